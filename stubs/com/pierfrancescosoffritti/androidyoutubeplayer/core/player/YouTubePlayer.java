// Stand-in for android-youtube-player 10.x (com.pierfrancescosoffritti.androidyoutubeplayer), whose
// served versions (11+) lack the API the app calls. The player the app drives: the members it calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {

    /** Loads the video at this second without starting it. */
    void cueVideo(String videoId, float startSeconds);

    void play();

    void pause();

    void seekTo(float seconds);
}
