/*
 * Gson model of a city: the nested Cities maps city_id and name, and the outer class only scopes
 * it.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city of a state.
 */
public class CityResponse {

    public static class Cities {

        @SerializedName("city_id")
        @Expose
        private Integer cityId;

        @SerializedName("name")
        @Expose
        private String name;

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
