/*
 * Creates a set of SQLite tables on first open. On any version change, it drops every table named
 * in TABLE_NAMES and creates them again, losing their rows. clearUserTables is a static helper
 * that deletes one edition's favourites, inbox and visitor rows from a database the caller opens.
 * Most tables are keyed by edition plus row id, so the same id can exist once per edition.
 */
package com.dalnobex.event.dao.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The legacy SQLite database kept beside Realm: the exhibitor, product, inbox and visitor tables
 * that the DAOs still query with SQL. Rows are kept per app edition (app_edition_id).
 */
class DBHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // Runs the CREATE statements in array order. Each is a plain CREATE TABLE, so running this
        // on a database that already has the tables fails.
        TABLES.forEach { db.execSQL(it) }
    }

    /**
     * The tables only cache server data, so an upgrade drops and rebuilds them.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // TABLE_NAMES must name every table in TABLES. A table left out survives the drop, and its
        // CREATE in onCreate then fails.
        TABLE_NAMES.forEach { db.execSQL("DROP TABLE IF EXISTS $it") }
        onCreate(db)
    }

    companion object {
        private const val DATABASE_NAME = "event.db"
        /**
         * Raising this number makes the next open call onUpgrade, which empties every table.
         */
        private const val DATABASE_VERSION = 1

        /**
         * product_image is the only table without a primary key, so the same image row can be
         * stored more than once. The inbox table is keyed by ib_inbox_id alone, not by edition.
         */
        private val TABLES = arrayOf(
            "CREATE TABLE exhibitor (app_edition_id INTEGER NOT NULL, ex_exhibitor_id INTEGER NOT NULL, " +
                    "ex_catalog_name TEXT, ex_booth_number TEXT, ex_country TEXT, ex_flag_url TEXT, ex_logo TEXT, " +
                    "PRIMARY KEY (app_edition_id, ex_exhibitor_id))",
            "CREATE TABLE product (app_edition_id INTEGER NOT NULL, prod_product_id INTEGER NOT NULL, " +
                    "prod_exhibitor_id INTEGER, prod_name TEXT, prod_category_id INTEGER, prod_category TEXT, " +
                    "prod_status INTEGER DEFAULT 1, prod_approved INTEGER DEFAULT 0, " +
                    "PRIMARY KEY (app_edition_id, prod_product_id))",
            "CREATE TABLE product_image (app_edition_id INTEGER NOT NULL, pi_product_id INTEGER, pi_name TEXT)",
            "CREATE TABLE product_categories (app_edition_id INTEGER NOT NULL, pc_product_category_id INTEGER NOT NULL, " +
                    "pc_name TEXT, pc_status INTEGER DEFAULT 1, PRIMARY KEY (app_edition_id, pc_product_category_id))",
            "CREATE TABLE fav_exhibitor (app_edition_id INTEGER NOT NULL, fav_ex_exhibitor_id INTEGER NOT NULL, " +
                    "fav_ex_status INTEGER DEFAULT 1, PRIMARY KEY (app_edition_id, fav_ex_exhibitor_id))",
            "CREATE TABLE fav_product (app_edition_id INTEGER NOT NULL, fav_prod_product_id INTEGER NOT NULL, " +
                    "PRIMARY KEY (app_edition_id, fav_prod_product_id))",
            "CREATE TABLE inbox (ib_inbox_id INTEGER PRIMARY KEY, ib_app_edition_id INTEGER NOT NULL, " +
                    "ib_title TEXT, ib_body TEXT, ib_created_on TEXT, ib_is_read INTEGER DEFAULT 0)",
            "CREATE TABLE visitor (v_app_edition_id INTEGER NOT NULL, v_reg_id INTEGER NOT NULL, " +
                    "v_first_name TEXT, v_middle_name TEXT, v_last_name TEXT, v_job_title_id INTEGER, v_job_title TEXT, " +
                    "v_other_title TEXT, v_entity_name TEXT, PRIMARY KEY (v_app_edition_id, v_reg_id))"
        )

        private val TABLE_NAMES = arrayOf("exhibitor", "product", "product_image", "product_categories",
                "fav_exhibitor", "fav_product", "inbox", "visitor")

        /**
         * Removes what belongs to the signed-in user in one edition: favourites, inbox and the
         * visitors they talked to. Shared exhibitor and product rows stay.
         */
        @JvmStatic
        fun clearUserTables(db: SQLiteDatabase, appEditionId: Int) {
            // The edition id is passed as a bound argument for each ?, and the counts that delete
            // returns are not used.
            val args = arrayOf(appEditionId.toString())
            db.delete("fav_exhibitor", "app_edition_id = ?", args)
            db.delete("fav_product", "app_edition_id = ?", args)
            db.delete("inbox", "ib_app_edition_id = ?", args)
            db.delete("visitor", "v_app_edition_id = ?", args)
        }
    }
}
