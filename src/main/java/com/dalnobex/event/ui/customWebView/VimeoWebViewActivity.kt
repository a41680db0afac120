/*
 * Plays a Vimeo video whose numeric id arrives as the URL extra, under a toolbar titled from the
 * TITLE extra. The extras are read and the player is set up in onApplyTheme, which closes the
 * screen when URL is absent. A loader stays visible until the player reports ready or failed. The
 * fullscreen button hands the player to VimeoPlayerActivity for a result, and onActivityResult
 * seeks to the returned second and restores play or pause.
 */
package com.dalnobex.event.ui.customWebView

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerReadyListener
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.model.TextTrack
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.dalnobex.event.R
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.loadingLoaderTint
import com.dalnobex.event.utils.showContent
import com.dalnobex.event.utils.showLoader

class VimeoWebViewActivity: BaseAnimationActivity() {

  /**
   * These fields are overwritten from intent extras in onApplyTheme; getStringExtra gives null
   * when an extra is missing.
   */
  var showFullScreen: Boolean = false
  var title: String? = ""
  var url: String? = ""
  /**
   * Matches the fullscreen launch to its result in onActivityResult.
   */
  var REQUEST_CODE = 1010



  /**
   * Extra keys that callers put into the starting Intent.
   */
  companion object {
    const val URL = "URL"
    const val TITLE = "TITLE"
    const val SHOW_FULL_SCREEN = "SHOW_FULL_SCREEN"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
     // The layout is set first so the findViewById lookups in onApplyTheme and loadWeb find their
     // views.
     setContentView(R.layout.activity_vimeo_web_view)
    getAppEditionDetail()

  }

  override fun onApplyTheme(appEdition: RMAppEdition) {
    super.onApplyTheme(appEdition)
    intent.also {
      url = it.getStringExtra(URL)
      title = it.getStringExtra(TITLE)
      showFullScreen = it.getBooleanExtra(SHOW_FULL_SCREEN,false)

    }

    createThemedToolbar(
      findViewById<Toolbar>(R.id.toolbar),
      findViewById<AppCompatTextView>(R.id.toolbar_title),
      title,
      true
    )

    // Without a URL there is nothing to play, so the activity finishes.
    url?.also{
      loadWeb(url!!)
    } ?: run {
      finish()
    }
  }

  private fun loadWeb(url: String){
    findViewById<MultiStateView>(R.id.multistate_layout).showLoader()
    findViewById<MultiStateView>(R.id.multistate_layout).loadingLoaderTint(primaryColor)
    // Registering the player as a lifecycle observer lets it follow this activity's lifecycle.
    this.lifecycle.addObserver(findViewById<VimeoPlayerView>(R.id.webView))

    // The URL extra must be a plain integer video id, such as "123456" giving 123456; toInt throws
    // NumberFormatException on anything else.
    findViewById<VimeoPlayerView>(R.id.webView).initialize(true, url.toInt())
    findViewById<VimeoPlayerView>(R.id.webView).setFullscreenVisibility(showFullScreen)

    findViewById<VimeoPlayerView>(R.id.webView).setFullscreenClickListener {
      startActivityForResult(
          VimeoPlayerActivity.createIntent(
          this,
          "REQUEST_ORIENTATION_AUTO",
          findViewById<VimeoPlayerView>(R.id.webView)
        ), REQUEST_CODE
      )

    }

    // Both callbacks switch to content, so the loader is hidden on success and on failure alike.
    findViewById<VimeoPlayerView>(R.id.webView).addReadyListener(object: VimeoPlayerReadyListener{
      override fun onReady(title: String?, duration: Float, textTrackArray: Array<out TextTrack>) {
        findViewById<MultiStateView>(R.id.multistate_layout).showContent()
      }

      override fun onInitFailed() {
        findViewById<MultiStateView>(R.id.multistate_layout).showContent()
      }

    })
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only successful results from this screen's own fullscreen request are handled, and their
    // data is assumed present.
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
      data!!.also { intent: Intent ->
        val currentSecond = intent.getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0f)
        findViewById<VimeoPlayerView>(R.id.webView).seekTo(currentSecond)

        when (PlayerState.valueOf(intent.getStringExtra("RESULT_STATE_PLAYER_STATE") ?: "")) {
          PlayerState.PLAYING -> findViewById<VimeoPlayerView>(R.id.webView).play()
          PlayerState.PAUSED -> findViewById<VimeoPlayerView>(R.id.webView).pause()
          // ENDED and any other state leave the player where the seek put it.
          PlayerState.ENDED -> {
          }
          else -> {
          }
        }
      }
    }
  }

}
