/*
 * Exposes a record's status code and whether that record has already been synchronized.
 */
package com.dalnobex.event.intrfaces

interface ISyncRequired {
    val status: Int
    val isSynced: Boolean
}
