/*
 * Adapts Retrofit's asynchronous callback to the app's IApiResponse listener, routing each
 * response to onSuccess or onError. When the body is a BaseResponse, the body's own code field
 * decides the outcome; otherwise the HTTP status decides. Transport failures arrive through
 * onFailure and always go to onError.
 */
package com.dalnobex.event.networking

import android.util.Log
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomCallback<T>(private val mIApiResponse: IApiResponse<T>) : Callback<T> {
    private val TAG = "CustomCallback"
    override fun onResponse(call: Call<T>, response: Response<T>) {
        Log.d("ResponseMimeType", response.headers().toString())
        if (response.body() is BaseResponse<*>) {
            with(response.body() as BaseResponse<*>) {
                // This checks the body's code, not the HTTP status. A 200 reply whose body carries
                // code 404 goes to onError, yet the exception still holds HTTP status 200.
                if( code in 300..599) {
                    mIApiResponse.onError(FailureException(response.code(), response.message(), response));

                } else {
                    mIApiResponse.onSuccess(response.body()!!)
                }
            }
        } else {
            when(response.code()) {
                in 300..600 -> {
                    mIApiResponse.onError(FailureException(response.code(), response.message(), response));
                }
                else -> {
                    // A null body with a status outside 300..600 triggers neither callback.
                    if(response.body() != null) {
                        mIApiResponse.onSuccess(response.body()!!) }
                }
            }
        }
    }

    /**
     * Invoked when the request could not be executed; the cause is wrapped in a [FailureException].
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        if (t is UnknownHostException) {
            mIApiResponse.onError(FailureException(t))
        } else if (t is SocketTimeoutException) {
            mIApiResponse.onError(FailureException(t))
        } else {
            mIApiResponse.onError(FailureException(t))
        }
    }

}
