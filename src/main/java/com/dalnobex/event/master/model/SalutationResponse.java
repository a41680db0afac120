/*
 * Gson model of one salutation entry; the nested Salutation maps salutation_id and salutation, and
 * the outer class only scopes it.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A salutation of the master list ("Mr", "Dr"...).
 */
public class SalutationResponse {

    public static class Salutation {

        @SerializedName("salutation_id")
        @Expose
        private Integer salutationId;

        @SerializedName("salutation")
        @Expose
        private String salutation;

        public Integer getSalutationId() {
            return salutationId;
        }

        public void setSalutationId(Integer salutationId) {
            this.salutationId = salutationId;
        }

        public String getSalutation() {
            return salutation;
        }

        public void setSalutation(String salutation) {
            this.salutation = salutation;
        }
    }
}
