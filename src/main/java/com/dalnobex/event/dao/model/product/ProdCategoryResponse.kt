/*
 * Holds the product category shape shared by the server's JSON and the local SQLite rows.
 * parseCursorDetail reads the pc_ columns, while the product count and the check flag are set by
 * callers.
 */
package com.dalnobex.event.dao.model.product

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Product categories as the server and the local SQLite table "product_categories" hold them.
 */
class ProdCategoryResponse {

    class ProductCategoryDetail {
        @SerializedName("product_category_id")
        @Expose
        var productCategoryId: Int = 0

        @SerializedName("name")
        @Expose
        var name: String = ""

        @SerializedName("status")
        @Expose
        var status: Int = 0

        /**
         * How many approved products the category holds; counted by the list query.
         */
        var totalProdCount: Int = 0

        /**
         * Picked by the user in a category list; not sent.
         */
        var isChecked: Boolean = false

        fun parseCursorDetail(cursor: Cursor): ProductCategoryDetail {
            productCategoryId = cursor.getInt(cursor.getColumnIndexOrThrow("pc_product_category_id"))
            // A NULL name becomes an empty string, so assigning it to the non-null name field
            // cannot fail.
            name = cursor.getString(cursor.getColumnIndexOrThrow("pc_name")) ?: ""
            status = cursor.getInt(cursor.getColumnIndexOrThrow("pc_status"))
            return this
        }
    }
}
