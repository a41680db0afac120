/*
 * Reads one seniority level into the nested SeniorityLevel from seniority_level_id and
 * seniority_level; the outer class has no fields of its own.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A seniority level of the master list.
 */
public class SeniorityLevelResponse {

    public static class SeniorityLevel {

        @SerializedName("seniority_level_id")
        @Expose
        private Integer seniorityLevelId;

        @SerializedName("seniority_level")
        @Expose
        private String seniorityLevel;

        public Integer getSeniorityLevelId() {
            return seniorityLevelId;
        }

        public void setSeniorityLevelId(Integer seniorityLevelId) {
            this.seniorityLevelId = seniorityLevelId;
        }

        public String getSeniorityLevel() {
            return seniorityLevel;
        }

        public void setSeniorityLevel(String seniorityLevel) {
            this.seniorityLevel = seniorityLevel;
        }
    }
}
