/*
 * Maps an exhibitor row read from a SQLite cursor into plain fields. parseCursorDetail fills only
 * the columns of the exhibitor table itself; exProdCategory and favExDetail are set by the code
 * that builds the list.
 */
package com.dalnobex.event.dao.model.exhibitor

import android.database.Cursor

/**
 * An exhibitor row of the local SQLite table "exhibitor" (DBHelper).
 */
class ExhibitorDetail {
    var exhibitorId: Int = 0
    var catalogName: String? = null
    var boothNumber: String? = null
    var countryName: String? = null
    var flagUrl: String? = null
    var logo: String? = null

    /**
     * The product category the exhibitor is listed under when the list is grouped by category.
     */
    var exProdCategory: String? = null
    var favExDetail: FavExDetail? = null

    /**
     * Fills this instance from the cursor's current row, which must hold the exhibitor columns.
     */
    fun parseCursorDetail(cursor: Cursor): ExhibitorDetail {
        // getColumnIndexOrThrow fails with IllegalArgumentException when the query leaves out a
        // column, rather than reading a wrong index. The ex_ prefix keeps these names apart from
        // the fav_ex_ columns when both tables share one cursor.
        exhibitorId = cursor.getInt(cursor.getColumnIndexOrThrow("ex_exhibitor_id"))
        catalogName = cursor.getString(cursor.getColumnIndexOrThrow("ex_catalog_name"))
        boothNumber = cursor.getString(cursor.getColumnIndexOrThrow("ex_booth_number"))
        countryName = cursor.getString(cursor.getColumnIndexOrThrow("ex_country"))
        flagUrl = cursor.getString(cursor.getColumnIndexOrThrow("ex_flag_url"))
        logo = cursor.getString(cursor.getColumnIndexOrThrow("ex_logo"))
        // Returns this, so a caller can create, fill and add an instance in one expression.
        return this
    }
}
