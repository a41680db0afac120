/*
 * A Gson body holding the app edition id and the e-mail address for the registration-number
 * lookup.
 */
package com.dalnobex.event.dao.model.register

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks the server to e-mail the registration numbers held by an address in an app edition.
 */
class SendRequestRegister {
    @SerializedName("app_edition_id")
    @Expose
    var appEditionId: Int = 0

    @SerializedName("email")
    @Expose
    var email: String? = null
}
