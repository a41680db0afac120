/*
 * Realm row keyed by id, read by Gson from the keys shown, with ints at 0 and strings empty when a
 * key is absent. editionRealmList has no Gson keys and is the link that RMAppEdition's
 * @LinkingObjects("editionRealmList") follows back, so renaming it breaks that backlink.
 */
package com.dalnobex.event.networking.response.authapp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The app record of the auth-app call: its status, offline image and current Android version.
 */
open class RMApp : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("status")
    var status: Int = 0

    @Expose
    @SerializedName("show_offline_image")
    var showOfflineImage: Int = 0

    @Expose
    @SerializedName("offline_image")
    var offlineImage: String = ""

    @Expose
    @SerializedName("android_version")
    var androidVersion: String = ""

    /**
     * Filled from the auth-app answer's edition list before the app is saved.
     */
    var editionRealmList: RealmList<RMAppEdition> = RealmList()
}
