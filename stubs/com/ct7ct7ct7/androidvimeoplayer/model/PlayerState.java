// Stand-in for Android-VimeoPlayer's player states (the library is not served here). The
// full-screen activity hands the state back by name.
package com.ct7ct7ct7.androidvimeoplayer.model;

public enum PlayerState {
    UNKNOWN, LOADED, PLAYING, PAUSED, ENDED
}
