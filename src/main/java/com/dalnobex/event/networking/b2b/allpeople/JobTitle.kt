/*
 * Holds a job title's name keyed by jobTitleId, so people with the same title share one stored
 * row; name stays null when the key is absent.
 */
package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class JobTitle : RealmObject() {

    @SerializedName("job_title_id")
    @Expose
    @PrimaryKey
    var jobTitleId: Int = 0
    @SerializedName("name")
    @Expose
    var name: String? = null
}
