// Stand-in for android-youtube-player's UI controller (the served 11+ API has no
// getPlayerUiController): colours the player view's controls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

import android.widget.TextView;

public class PlayerUiController {

    private final TextView[] controls;

    public PlayerUiController(TextView... controls) {
        this.controls = controls;
    }

    public void setDefaultPlayerUiColor(int color) {
        for (TextView control : controls) control.setTextColor(color);
    }
}
