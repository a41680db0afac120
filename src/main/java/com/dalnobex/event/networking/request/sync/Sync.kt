package com.dalnobex.event.networking.request.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One table of a sync: its name as the server knows it, the newest updated_at the device holds
 * ("0000-00-00 00:00:00" for none, asking for every row) and the device's unsent changes.
 */
class Sync(
    @field:SerializedName("type")
    @field:Expose
    var type: String,
    @field:SerializedName("updated_at")
    @field:Expose
    var updatedAt: String,
    @field:SerializedName("value")
    @field:Expose
    var value: SyncData<*>
)
