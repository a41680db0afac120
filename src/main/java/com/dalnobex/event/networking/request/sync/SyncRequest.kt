/*
 * Gson body of one sync call, built by createSyncParentObject; its defaults equal those of the
 * builders' fields, and sync starts as an empty ArrayList, so an unfilled request sends no tables.
 */
package com.dalnobex.event.networking.request.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the sync call: the session, the edition and one [Sync] entry per table.
 */
class SyncRequest {
    @SerializedName("token")
    @Expose
    var token: String = ""

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    /** 1 session-based CPD, 2 lecture-based, -1 none. */
    @SerializedName("cpd_for")
    @Expose
    var cpdFor: Int = -1

    @SerializedName("is_logged_in")
    @Expose
    var isLoggedIn: Boolean = false

    @SerializedName("sync")
    @Expose
    var sync: ArrayList<Sync> = ArrayList()
}
