/*
 * Maps each FavExhibitor row to a record holding only its exhibitor id, and passes the list to
 * manager.replace for fav_exhibitor.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import com.dalnobex.event.api.ApiDownloadManager

/**
 * The user's favourite exhibitors into the fav_exhibitor table.
 */
class FavoriteExhibitorDownload : ApiDownloadManager.Download {
    override fun download(manager: ApiDownloadManager) {
        manager.replace("fav_exhibitor", manager.rows("FavExhibitor").map {
            // An absent or null exhibitor_id is stored as 0.
            ContentValues().apply { put("fav_ex_exhibitor_id", it.int("exhibitor_id")) }
        })
    }
}
