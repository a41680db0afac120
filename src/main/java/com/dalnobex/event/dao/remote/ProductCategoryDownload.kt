/*
 * Turns each ExProductCategory row into a product_categories record and passes them to
 * manager.replace in one call.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import com.dalnobex.event.api.ApiDownloadManager

/**
 * The edition's product categories into the product_categories table.
 */
class ProductCategoryDownload : ApiDownloadManager.Download {
    override fun download(manager: ApiDownloadManager) {
        manager.replace("product_categories", manager.rows("ExProductCategory").map {
            ContentValues().apply {
                put("pc_product_category_id", it.int("product_category_id"))
                put("pc_name", it.text("name"))
                // Status is not read from the row: every downloaded category is stored with
                // pc_status 1.
                put("pc_status", 1)
            }
        })
    }
}
