/*
 * Keeps its own token, edition, cpdFor and login fields, apart from CreateSyncRequest's, and reads
 * the tables through CreateSyncRequest.createSyncArray with its own editionID, so setting one
 * object never changes the other.
 */
package com.dalnobex.event.networking.request.sync

/**
 * The sync body for callers that build it off the main thread; same tables as [CreateSyncRequest].
 */
object CreateSyncRequestUsingAsync {
    var token: String = ""
    var editionID: Int = 0
    var cpdFor: Int = -1
    var loggedIn: Boolean = false

    val syncArray: ArrayList<Sync>
        get() = CreateSyncRequest.createSyncArray(editionID)

    fun createSyncParentObject(list: List<Sync>): SyncRequest {
        val request = SyncRequest()
        request.token = token
        request.editionId = editionID
        request.cpdFor = cpdFor
        request.isLoggedIn = loggedIn
        request.sync = ArrayList(list)
        return request
    }
}
