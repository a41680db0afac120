// Stand-in for Android-VimeoPlayer's VimeoThumbnail (the library is not served here): the part of
// Vimeo's oEmbed answer the app reads, parsed by Gson from the "thumbnail_url" field.
package com.ct7ct7ct7.androidvimeoplayer.model;

import com.google.gson.annotations.SerializedName;

public class VimeoThumbnail {

    @SerializedName("thumbnail_url")
    private String thumbnailUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
