// Stand-in for Android-VimeoPlayer (com.ct7ct7ct7.androidvimeoplayer), which no registry here
// serves (JitPack only): told when the player has loaded its video or failed to.
package com.ct7ct7ct7.androidvimeoplayer.listeners;

import com.ct7ct7ct7.androidvimeoplayer.model.TextTrack;

public interface VimeoPlayerReadyListener {

    void onReady(String title, float duration, TextTrack[] textTrackArray);

    void onInitFailed();
}
