/*
 * The job title of a favorite person, parsed from JSON and kept in Realm as one row per
 * jobTitleId.
 */
package com.dalnobex.event.networking.b2b.favpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavoriteJobTitle : RealmObject() {

    @SerializedName("job_title_id")
    @Expose
    @PrimaryKey
    var jobTitleId: Int = 0
    @SerializedName("name")
    @Expose
    var name: String? = null

}
