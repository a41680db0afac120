/*
 * Maps one country entry, by country_id and country, onto the nested Countries; the outer class
 * carries nothing itself.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country of the master list.
 */
public class CountryResponse {

    public static class Countries {

        @SerializedName("country_id")
        @Expose
        private Integer countryId;

        @SerializedName("country")
        @Expose
        private String country;

        public Integer getCountryId() {
            return countryId;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }
}
