// Stand-in for Android-VimeoPlayer's error listener (the library is not served here): the player's
// error message, the player method that failed and the error's name.
package com.ct7ct7ct7.androidvimeoplayer.listeners;

public interface VimeoPlayerErrorListener {

    void onError(String message, String method, String name);
}
