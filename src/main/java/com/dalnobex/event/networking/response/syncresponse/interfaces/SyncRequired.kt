/*
 * Overrides status and isSynced from ISyncRequired as var properties, so ParseSyncResponse and the
 * savers can assign both on any synced model.
 */
package com.dalnobex.event.networking.response.syncresponse.interfaces

import com.dalnobex.event.intrfaces.ISyncRequired

/**
 * A synced table: rows with status 3 are deleted ones that stay until the server confirms, and
 * isSynced is false while a local change still has to be sent.
 */
interface SyncRequired : ISyncRequired {
    override var status: Int
    override var isSynced: Boolean
}
