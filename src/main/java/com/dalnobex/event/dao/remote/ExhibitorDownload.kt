/*
 * Builds one exhibitor-table record per Exhibitor row, looks its country up in a map of the
 * Country rows keyed by country_id, and passes all the records to manager.replace in one call.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import com.dalnobex.event.api.ApiDownloadManager

/**
 * The edition's exhibitors, with their country's name and flag, into the exhibitor table.
 */
class ExhibitorDownload : ApiDownloadManager.Download {
    override fun download(manager: ApiDownloadManager) {
        val countries = manager.rows("Country").associateBy { it.int("country_id") }
        manager.replace("exhibitor", manager.rows("Exhibitor").map {
            ContentValues().apply {
                put("ex_exhibitor_id", it.int("exhibitor_id"))
                put("ex_catalog_name", it.text("catalog_name"))
                put("ex_booth_number", it.text("booth_number"))
                put("ex_logo", it.text("logo"))
                // If the exhibitor has no country_id (read as 0), or no Country row has that id,
                // ex_country and ex_flag_url stay null.
                val country = countries[it.int("country_id")]
                put("ex_country", country?.text("country_name"))
                put("ex_flag_url", country?.text("flag_image"))
            }
        })
    }
}
