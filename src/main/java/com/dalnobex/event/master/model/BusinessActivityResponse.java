/*
 * The nested BusinessActivity is read from JSON by id and name; the outer class only scopes it.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A business activity of an industry; isChecked marks the ones the user picked.
 */
public class BusinessActivityResponse {

    public static class BusinessActivity {

        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Has no Expose mark, so the expose-only Gson neither reads nor writes it. It starts false
         * and changes only through setChecked.
         */
        private boolean isChecked;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }
}
