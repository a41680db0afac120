/*
 * Realm row filled by Gson from the keys shown; id is the primary key, so Realm holds one row per
 * id. Strings stay empty and numbers 0 when their key is absent.
 */
package com.dalnobex.event.networking.response.appmodules

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An extra side-menu link (label and attachment) shown to one persona or to all.
 */
open class RMAppExtraModule : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("label")
    var label: String = ""

    @Expose
    @SerializedName("link_attachment")
    var linkAttachment: String = ""

    @Expose
    @SerializedName("type")
    var type: Int = 0

    @Expose
    @SerializedName("login_req")
    var loginReq: Int = 0

    @Expose
    @SerializedName("order")
    var order: Int = 0

    @Expose
    @SerializedName("edition_id")
    var editionId: Int = 0

    @Expose
    @SerializedName("persona")
    var persona: Int = 0
}
