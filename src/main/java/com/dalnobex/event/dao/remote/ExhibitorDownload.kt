package com.dalnobex.event.dao.remote

import android.content.ContentValues
import com.dalnobex.event.api.ApiDownloadManager

/**
 * The edition's exhibitors, with their country's name, into the exhibitor table.
 */
class ExhibitorDownload : ApiDownloadManager.Download {
    override fun download(manager: ApiDownloadManager) {
        val countries = manager.rows("Country").associate { it.int("country_id") to it.text("country_name") }
        manager.replace("exhibitor", manager.rows("Exhibitor").map {
            ContentValues().apply {
                put("ex_exhibitor_id", it.int("exhibitor_id"))
                put("ex_catalog_name", it.text("catalog_name"))
                put("ex_booth_number", it.text("booth_number"))
                put("ex_country", countries[it.int("country_id")])
            }
        })
    }
}
