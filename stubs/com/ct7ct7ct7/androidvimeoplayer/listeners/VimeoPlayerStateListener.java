// Stand-in for Android-VimeoPlayer's state listener (the library is not served here): told as the
// player loads, plays, pauses and ends.
package com.ct7ct7ct7.androidvimeoplayer.listeners;

public interface VimeoPlayerStateListener {

    void onLoaded(int videoId);

    void onPlaying(float duration);

    void onPaused(float seconds);

    void onEnded(float duration);
}
