/*
 * Reads a favourite mark from the fav_ex_ columns of a cursor; it is held in
 * ExhibitorDetail.favExDetail.
 */
package com.dalnobex.event.dao.model.exhibitor

import android.database.Cursor

/**
 * The user's favourite mark on an exhibitor, from the local SQLite table "fav_exhibitor".
 */
class FavExDetail {
    var exhibitorId: Int = 0
    var status: Int = 0

    /**
     * Reads the fav_ex_* columns of the current row; a row without a favourite (LEFT JOIN) gives 0s.
     */
    fun parseCursorDetail(cursor: Cursor): FavExDetail {
        // Cursor.getInt reads a NULL column as 0, which is how a row without a favourite ends up
        // with 0s.
        exhibitorId = cursor.getInt(cursor.getColumnIndexOrThrow("fav_ex_exhibitor_id"))
        status = cursor.getInt(cursor.getColumnIndexOrThrow("fav_ex_status"))
        return this
    }
}
