/*
 * Reads one job function entry into the nested JobFunctionData, from the keys job_function_id and
 * job_function; the enclosing class only groups it.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A job function of an industry.
 */
public class JobFunctionResponse {

    public static class JobFunctionData {

        @SerializedName("job_function_id")
        @Expose
        private Integer jobFunctionId;

        @SerializedName("job_function")
        @Expose
        private String jobFunction;

        public Integer getJobFunctionId() {
            return jobFunctionId;
        }

        public void setJobFunctionId(Integer jobFunctionId) {
            this.jobFunctionId = jobFunctionId;
        }

        public String getJobFunction() {
            return jobFunction;
        }

        public void setJobFunction(String jobFunction) {
            this.jobFunction = jobFunction;
        }
    }
}
