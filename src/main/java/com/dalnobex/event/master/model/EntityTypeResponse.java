/*
 * One kind of company as Gson reads it into EntityType: the key id fills id, and entity_type fills
 * the label. The outer class only groups it.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A kind of company of the master list.
 */
public class EntityTypeResponse {

    public static class EntityType {

        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("entity_type")
        @Expose
        private String entityType;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getEntityType() {
            return entityType;
        }

        public void setEntityType(String entityType) {
            this.entityType = entityType;
        }
    }
}
