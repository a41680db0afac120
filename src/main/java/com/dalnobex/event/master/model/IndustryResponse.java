/*
 * Gson model of an industry entry, read into the nested Industry by industry_id and name; the
 * outer class holds nothing.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An industry of the master list.
 */
public class IndustryResponse {

    public static class Industry {

        @SerializedName("industry_id")
        @Expose
        private Integer industryId;

        @SerializedName("name")
        @Expose
        private String name;

        public Integer getIndustryId() {
            return industryId;
        }

        public void setIndustryId(Integer industryId) {
            this.industryId = industryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
