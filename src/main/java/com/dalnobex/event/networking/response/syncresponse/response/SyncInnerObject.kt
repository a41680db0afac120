/*
 * Gson model for one entry of the sync list. value stays a raw JsonObject so that each table's
 * rows, which differ in shape, can be read into their own model once the table name is known.
 */
package com.dalnobex.event.networking.response.syncresponse.response

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One table of a sync answer: its name, the newest updated_at among its rows and the rows by what
 * happened to them on the server, as {"create": [...], "update": [...], "delete": [...]}.
 * [ParseSyncResponse] reads the rows as the table's model.
 */
class SyncInnerObject {
    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * This is kept as text, unlike the Date fields of the row models.
     */
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("value")
    @Expose
    var value: JsonObject? = null
}
