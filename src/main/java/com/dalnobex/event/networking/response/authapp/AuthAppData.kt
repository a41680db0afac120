/*
 * Plain Gson holder, not a Realm object: app and appEditions start as an unmanaged RMApp and an
 * empty standalone RealmList, so both are non-null when the answer omits them, and the three URLs
 * default to empty.
 */
package com.dalnobex.event.networking.response.authapp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

/**
 * The answer of authApp: where files, the B2B API and abstracts live, the app and its editions.
 */
class AuthAppData {
    @SerializedName("storage_url")
    @Expose
    var storageUrl: String = ""

    @SerializedName("b2b_base_url")
    @Expose
    var b2bBaseUrl: String = ""

    @SerializedName("abstract_base_url")
    @Expose
    var abstractBaseUrl: String = ""

    @SerializedName("app")
    @Expose
    var app: RMApp = RMApp()

    @SerializedName("app_editions")
    @Expose
    var appEditions: RealmList<RMAppEdition> = RealmList()
}
