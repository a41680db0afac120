// Stand-in for android-youtube-player 10.x's full-screen listener (the served 11+ API differs):
// told when the player view's full-screen button is toggled or full screen is left.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

public interface YouTubePlayerFullScreenListener {

    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
