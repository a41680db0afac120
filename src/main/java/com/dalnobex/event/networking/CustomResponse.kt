/*
 * Applies the same success-or-error routing as CustomCallback to a Response that is already in
 * hand, with 400..598 as the error range. Dispatch happens inside the constructor, so creating an
 * instance notifies the listener at once. Failures are passed in separately through onFailure.
 */
package com.dalnobex.event.networking

import java.net.UnknownHostException
import retrofit2.Response

@Suppress("unused", "UNCHECKED_CAST")
class CustomResponse<T>(private val response: Response<T>, private val mIApiResponse: IApiResponse<T>) {
    private val TAG = "CustomCallback"

    /**
     * This runs during construction, so the listener must be ready before the object is built.
     */
    init {
        onResponse(response)
    }
    private  fun onResponse(response: Response<T>) {
        if (response.body() is BaseResponse<*>) {
            with(response.body() as BaseResponse<*>) {
                if( code in 400..598)  {
                    mIApiResponse.onError(FailureException(response.code(), response.message(), response));

                } else {
                    mIApiResponse.onSuccess(response.body()!!)
                }
            }
        } else {
            when(response.code()) {
                in 400..598 -> {
                    mIApiResponse.onError(FailureException(response.code(), response.message(), response));
                }
                else -> {
                    // A 3xx status such as 304 lands here and is treated as success.
                    mIApiResponse.onSuccess(response.body() as T) }
            }
        }
    }

    /**
     * Reports a failed request to the listener wrapped in a [FailureException].
     */
      fun onFailure(t: Throwable) {
        if (t is UnknownHostException) {
            mIApiResponse.onError(FailureException(t))

        } else {
            mIApiResponse.onError(FailureException(t))
        }
    }

}
