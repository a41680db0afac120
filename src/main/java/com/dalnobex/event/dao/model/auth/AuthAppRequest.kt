/*
 * Request body for app authentication, serialized by Gson as hash_key, access_key and versionName,
 * each preset to a non-null value.
 */
package com.dalnobex.event.dao.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthAppRequest {

    @SerializedName("hash_key")
    @Expose
    var hashKey: String = "YOUR_HASH_KEY"

    @SerializedName("access_key")
    @Expose
    var accessKey: String = "YOUR_ACCESS_KEY"

    @SerializedName("versionName")
    @Expose
    var versionName: String = "1.1.1"
}
