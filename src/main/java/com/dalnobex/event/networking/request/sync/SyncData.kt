/*
 * Gson shape of one table's changes; each list starts empty, so a table with no changes still
 * sends all three arrays.
 */
package com.dalnobex.event.networking.request.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Rows of one table by what happened to them on the device (status 1, 2 and 3).
 */
class SyncData<T> {
    @SerializedName("create")
    @Expose
    var create: List<T> = ArrayList()

    @SerializedName("update")
    @Expose
    var update: List<T> = ArrayList()

    @SerializedName("delete")
    @Expose
    var delete: List<T> = ArrayList()
}
