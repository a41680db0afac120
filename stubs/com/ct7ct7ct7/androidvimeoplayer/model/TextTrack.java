// Stand-in for Android-VimeoPlayer's text track (the library is not served here): a subtitle track
// of the video. The plain player of this stand-in has none to offer.
package com.ct7ct7ct7.androidvimeoplayer.model;

public class TextTrack {
}
