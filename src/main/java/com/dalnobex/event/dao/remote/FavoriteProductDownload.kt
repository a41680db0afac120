/*
 * Maps each FavProduct row to a one-column record and passes the list to manager.replace.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import com.dalnobex.event.api.ApiDownloadManager

/**
 * The user's favourite products into the fav_product table.
 */
class FavoriteProductDownload : ApiDownloadManager.Download {
    override fun download(manager: ApiDownloadManager) {
        manager.replace("fav_product", manager.rows("FavProduct").map {
            // The id comes from exhibitor_product_id, the same key that ProductDownload stores as
            // prod_product_id.
            ContentValues().apply { put("fav_prod_product_id", it.int("exhibitor_product_id")) }
        })
    }
}
