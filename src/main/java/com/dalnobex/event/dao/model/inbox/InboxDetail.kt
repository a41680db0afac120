/*
 * Maps an inbox row from a SQLite cursor into plain fields; parseInboxDetail fills this instance
 * and returns it.
 */
package com.dalnobex.event.dao.model.inbox

import android.database.Cursor

/**
 * An inbox message of the local SQLite table "inbox".
 */
class InboxDetail {
    var inboxId: Int = 0
    var appEditionId: Int = 0
    var title: String? = null
    var body: String? = null
    var createdOn: String? = null
    var isRead: Boolean = false

    fun parseInboxDetail(cursor: Cursor): InboxDetail {
        inboxId = cursor.getInt(cursor.getColumnIndexOrThrow("ib_inbox_id"))
        appEditionId = cursor.getInt(cursor.getColumnIndexOrThrow("ib_app_edition_id"))
        title = cursor.getString(cursor.getColumnIndexOrThrow("ib_title"))
        body = cursor.getString(cursor.getColumnIndexOrThrow("ib_body"))
        createdOn = cursor.getString(cursor.getColumnIndexOrThrow("ib_created_on"))
        // The read flag is stored as an integer; only 1 counts as read, and any other value counts
        // as unread.
        isRead = cursor.getInt(cursor.getColumnIndexOrThrow("ib_is_read")) == 1
        return this
    }
}
