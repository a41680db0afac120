/*
 * Gson model of an age group; the outer class is empty and only scopes the nested AgeGroup, which
 * maps age_group_id and age_group.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An age group of the master list.
 */
public class AgeGroupResponse {

    public static class AgeGroup {

        @SerializedName("age_group_id")
        @Expose
        private Integer ageGroupId;

        @SerializedName("age_group")
        @Expose
        private String ageGroup;

        public Integer getAgeGroupId() {
            return ageGroupId;
        }

        public void setAgeGroupId(Integer ageGroupId) {
            this.ageGroupId = ageGroupId;
        }

        public String getAgeGroup() {
            return ageGroup;
        }

        public void setAgeGroup(String ageGroup) {
            this.ageGroup = ageGroup;
        }
    }
}
