/*
 * Full-screen YouTube player whose only state is currentSecond. It starts from saved state when
 * the activity is recreated, otherwise from the intent. Every exit, whether leaving full screen or
 * pressing back, goes through finishWithPosition, which returns the last reported second.
 */
package com.dalnobex.event.ui.epostersabstracts.detail

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalnobex.event.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Plays a YouTube video (extra VIDEO_ID) full screen from the second in SEEK_TO, and hands the
 * second it stopped at back under SEEK_TO, so the inline player that opened it goes on from there.
 * Leaving full screen, or going back, closes it.
 */
class YouTubeFullScreenViewActivity : AppCompatActivity() {

    /**
     * Updated on every onCurrentSecond tick, so it holds the position both for recreation and for
     * the result.
     */
    private var currentSecond = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_full_screen_view)
        val videoId = intent.getStringExtra("VIDEO_ID")
        // Saved state wins over the intent, so a recreated screen resumes where it was rather than
        // at the opening second; with neither, playback starts at 0.
        currentSecond = savedInstanceState?.getFloat("SEEK_TO") ?: intent.getFloatExtra("SEEK_TO", 0f)
        val playerView = findViewById<YouTubePlayerView>(R.id.youtube_player_view)
        // Registering the view as a lifecycle observer lets the player library follow the
        // activity's lifecycle.
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                if (videoId != null) {
                    // cueVideo loads the video at currentSecond without starting it, hence the
                    // play call; with no VIDEO_ID extra, the player stays empty.
                    youTubePlayer.cueVideo(videoId, currentSecond)
                    youTubePlayer.play()
                }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                currentSecond = second
            }
        })
        playerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {}
            override fun onYouTubePlayerExitFullScreen() = finishWithPosition()
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("SEEK_TO", currentSecond)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = finishWithPosition()

    private fun finishWithPosition() {
        // RESULT_OK is set on every exit, back included, so the caller always receives a position.
        setResult(RESULT_OK, Intent().putExtra("SEEK_TO", currentSecond))
        finish()
    }
}
