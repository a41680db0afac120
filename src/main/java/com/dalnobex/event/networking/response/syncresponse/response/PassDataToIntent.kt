/*
 * Keeps one process-wide list of sync tables between receiving them and storing them, shared
 * through a Kotlin object.
 */
package com.dalnobex.event.networking.response.syncresponse.response

/**
 * Holds sync tables waiting to be stored; emptied after every store run.
 */
object PassDataToIntent {
    val syncArrayList = ArrayList<SyncInnerObject>()
}
