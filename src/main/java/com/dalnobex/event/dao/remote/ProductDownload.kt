/*
 * Reads the ExProductCategory rows into a map from id to name and writes one product record per
 * ExProduct row, taking its category name from that map. It then writes one product_image record
 * per ExProductImage row in a second, separate replace call.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import com.dalnobex.event.api.ApiDownloadManager

/**
 * The edition's products, with their category's name, into the product table and their images
 * into product_image.
 */
class ProductDownload : ApiDownloadManager.Download {
    override fun download(manager: ApiDownloadManager) {
        // If a category id repeats, associate keeps the last name.
        val categories = manager.rows("ExProductCategory").associate { it.int("product_category_id") to it.text("name") }
        manager.replace("product", manager.rows("ExProduct").map {
            ContentValues().apply {
                put("prod_product_id", it.int("exhibitor_product_id"))
                put("prod_exhibitor_id", it.int("exhibitor_id"))
                put("prod_name", it.text("name"))
                put("prod_category_id", it.int("product_category_id"))
                // A category id of 0, or one with no category row, stores a null category name.
                put("prod_category", categories[it.int("product_category_id")])
                put("prod_approved", it.int("approved"))
                put("prod_status", it.int("published"))
            }
        })
        // Image rows are not checked against the products written above; pi_product_id is stored
        // as it comes.
        manager.replace("product_image", manager.rows("ExProductImage").map {
            ContentValues().apply {
                put("pi_product_id", it.int("product_id"))
                put("pi_name", it.text("path"))
            }
        })
    }
}
