/*
 * Requests a Vimeo video's thumbnail as soon as the object is constructed and forwards the result
 * to an optional listener. The call is kept in a field so that cancelApiCall can cancel it later.
 * The listener is read only when a result arrives, so setting it to null beforehand suppresses
 * delivery.
 */
package com.dalnobex.event.networking

import com.ct7ct7ct7.androidvimeoplayer.model.VimeoThumbnail
import retrofit2.Call

class FetchVimeoThumbnail(videoId: String,  var onVimeoThumbnailResponse: OnVimeoThumbnailResponse?) {

    private var fetchVimeoThumbnail: Call<VimeoThumbnail>? = null
    init {
        callVimeoThumbnailApi(videoId)
    }

    private fun callVimeoThumbnailApi(videoId: String) {
        fetchVimeoThumbnail = NetworkController.getInstance().vimeoApi.getVideoThumbnail("https://player.vimeo.com/video/$videoId")
        NetworkController.getInstance().NetworkCall(fetchVimeoThumbnail!!, object : IApiResponse<VimeoThumbnail> {
            override fun onSuccess(response: VimeoThumbnail) {
                if(onVimeoThumbnailResponse != null) onVimeoThumbnailResponse!!.onSuccess(response)
            }

            override fun onError(throwable: Throwable) {
                if(onVimeoThumbnailResponse != null) onVimeoThumbnailResponse!!.onFailure(throwable)
            }
        })
    }

    fun cancelApiCall() {
        if(fetchVimeoThumbnail != null) {
            fetchVimeoThumbnail!!.cancel()
        }
    }

    interface OnVimeoThumbnailResponse {
        fun onFailure(throwable: Throwable)
        fun onSuccess(response: VimeoThumbnail)
    }
}
