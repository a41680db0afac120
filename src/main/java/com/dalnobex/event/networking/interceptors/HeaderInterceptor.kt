/*
 * Adds fixed JSON Content-Type and Accept headers and a Keep-Alive Connection header to every
 * outgoing OkHttp request. It logs the request URL, logs the headers and body only when debug
 * logging is on, and then passes the rebuilt request down the chain.
 */
package com.dalnobex.event.networking.interceptors

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class HeaderInterceptor : Interceptor {
    private val TAG = "HeaderInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already set one of these
        // headers carries both values.
        val request: Request = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json;charset=utf-8")
            .addHeader("Accept", "application/json")
            .addHeader("Connection", "Keep-Alive")
            .build()

        Log.i(TAG, "url:" + request.url)
        // Headers and bodies can carry credentials, so they are only logged when debug logging is enabled for this tag
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.i(TAG, "request headers" + request.headers)
            Log.i(TAG, "request body:" + bodyToString(request))
        }
        return chain.proceed(request)
    }

    private fun bodyToString(request: Request): String {
        var string = "did not work"
        try {
            // The body is written into an in-memory Buffer and read back as UTF-8. A request with
            // no body yields an empty string, and an IOException keeps the fallback text.
            val copy: Request = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            string = buffer.readUtf8()
        } catch (e: IOException) {
            // keeps the fallback text
        }
        return string
    }
}
