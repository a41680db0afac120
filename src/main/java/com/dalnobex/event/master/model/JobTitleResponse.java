/*
 * Gson model of a job title: the nested JobTitle maps job_title_id and name, and the outer class
 * only scopes it.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A job title of the master list.
 */
public class JobTitleResponse {

    public static class JobTitle {

        @SerializedName("job_title_id")
        @Expose
        private Integer jobTitleId;

        @SerializedName("name")
        @Expose
        private String name;

        public Integer getJobTitleId() {
            return jobTitleId;
        }

        public void setJobTitleId(Integer jobTitleId) {
            this.jobTitleId = jobTitleId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
