/*
 * Declares reloadData, a callback with no arguments and no result, for screens to implement.
 */
package com.dalnobex.event.networking.response.syncresponse.interfaces

/**
 * A screen that rebuilds its list when a sync has changed the stored rows.
 */
interface ReloadData {
    fun reloadData()
}
