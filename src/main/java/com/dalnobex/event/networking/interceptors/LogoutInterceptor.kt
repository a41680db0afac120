/*
 * Lets each request go through unchanged, then checks the response for an authorization failure.
 * When the HTTP status is 401 or 403, or a JSON body's "code" or "status_code" field is, it sends
 * a local "FORCE_LOGOUT" broadcast. The response is always returned to the caller. A JSON body is
 * read in full and then re-attached so the caller can still read it.
 */
package com.dalnobex.event.networking.interceptors

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.utils.getObject
import com.dalnobex.event.utils.isJSONValid
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class LogoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        // peekBody copies the body without consuming it, so the JSON check can run before the real
        // body is read.
        val peekedBody = response.peekBody(Long.MAX_VALUE).string()
        // Response bodies can carry credentials, so they are only logged when debug logging is enabled for this tag
        if (Log.isLoggable("TAG", Log.DEBUG)) {
            Log.d("TAG", peekedBody)
        }

        if (isJSONValid(peekedBody)) {
            val body = response.body?.string() ?: ""
            val obj = getObject(body, JsonObject::class.java) ?: JsonObject()
            // "code" takes priority over "status_code". If neither is present, or the value cannot
            // be read as an int, the HTTP status is used. For example, an HTTP 200 with
            // {"code":401} gives statusCode 401 and triggers a logout.
            val statusCode: Int = try {
                when {
                    obj.get("code") != null -> obj.get("code").asInt
                    obj.get("status_code") != null -> obj.get("status_code").asInt
                    else -> response.code
                }
            } catch (e: Exception) {
                e.printStackTrace()
                response.code
            }
            when {
                (response.code == 401 || statusCode == 401) -> {
                    sendLogoutBroadCast(response)
                }
                (response.code == 403 || statusCode == 403) -> {
                    sendLogoutBroadCast(response)
                }
            }
            // the body was consumed above, so it is put back for the caller
            response = response.newBuilder().body(body.toResponseBody(response.body?.contentType())).build()

        } else {
            // A body that is not JSON is never read here, so only the HTTP status decides.
            when {
                response.code == 401 -> {
                    sendLogoutBroadCast(response)
                }
                response.code == 403 -> {
                    sendLogoutBroadCast(response)
                }
            }
        }

        return response
    }

    private fun sendLogoutBroadCast(response: Response) {
        // The intent carries the HTTP status and message, not the code taken from the body, so a
        // 200 response whose JSON code is 401 sends code 200.
        val intent = Intent().apply {
            action = "FORCE_LOGOUT"
            putExtra("code", response.code)
            putExtra("message", response.message)
        }
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }
}
