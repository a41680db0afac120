/*
 * Gson model of one company entry; the nested Entity maps entity_id and name, and the enclosing
 * class adds nothing.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A company of the master list.
 */
public class EntityResponse {

    public static class Entity {

        @SerializedName("entity_id")
        @Expose
        private Integer entityId;

        @SerializedName("name")
        @Expose
        private String name;

        public Integer getEntityId() {
            return entityId;
        }

        public void setEntityId(Integer entityId) {
            this.entityId = entityId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
