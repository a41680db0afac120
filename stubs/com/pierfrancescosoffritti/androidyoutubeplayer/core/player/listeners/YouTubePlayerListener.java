// Stand-in for android-youtube-player 10.x's player listener (the served 11+ API differs): the
// callbacks the app implements.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface YouTubePlayerListener {

    /** The player can take commands. */
    void onReady(YouTubePlayer youTubePlayer);

    /** The playing position moved to this second. */
    void onCurrentSecond(YouTubePlayer youTubePlayer, float second);
}
