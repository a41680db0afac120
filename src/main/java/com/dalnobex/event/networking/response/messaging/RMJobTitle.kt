/*
 * Holds a job title as a Realm row keyed by jobTitleId and is parcelled through its bean
 * accessors; RMVisitorInfo.getUserTitle reads its name.
 */
package com.dalnobex.event.networking.response.messaging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
open class RMJobTitle : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("job_title_id")
    var jobTitleId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null
}
