// Stand-in for android-youtube-player 10.x's AbstractYouTubePlayerListener (the served 11+ API
// differs): a listener whose callbacks do nothing unless overridden.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
    }
}
