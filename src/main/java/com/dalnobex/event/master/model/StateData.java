/*
 * Gson model of a state entry: the nested States maps state_id and state, and StateData itself
 * only scopes it.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A state of a country.
 */
public class StateData {

    public static class States {

        @SerializedName("state_id")
        @Expose
        private Integer stateId;

        @SerializedName("state")
        @Expose
        private String state;

        public Integer getStateId() {
            return stateId;
        }

        public void setStateId(Integer stateId) {
            this.stateId = stateId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
