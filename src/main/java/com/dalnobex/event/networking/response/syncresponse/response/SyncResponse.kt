/*
 * Gson root of a sync answer. sync starts as an empty ArrayList, so an answer without the key
 * still iterates as empty.
 */
package com.dalnobex.event.networking.response.syncresponse.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of a sync: the changed rows per table, in the order the request named the tables.
 */
class SyncResponse {
    @SerializedName("sync")
    @Expose
    var sync: List<SyncInnerObject> = ArrayList()
}
