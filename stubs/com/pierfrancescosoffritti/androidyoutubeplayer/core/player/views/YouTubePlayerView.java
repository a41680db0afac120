// Stand-in for android-youtube-player 10.x's YouTubePlayerView (the served 11+ API lacks
// getPlayerUiController and the fork's setDefaultPlayerUiColor). Video decoding is a device
// engine, so this player is a plain one: it keeps the cued video, its position and whether it
// plays, advances one second a second while playing and reports it to the listeners. Each listener
// gets onReady once it is added. Tapping the view plays or pauses; the full-screen control tells
// the full-screen listeners. It pauses when its lifecycle stops and releases on destroy.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {

    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private final Player player = new Player();
    private TextView label;
    private TextView fullScreenButton;
    private PlayerUiController uiController;
    private boolean fullScreen;

    public YouTubePlayerView(Context context) {
        super(context);
        init();
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.BLACK);
        label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        label.setOnClickListener(v -> {
            if (player.playing) player.pause(); else player.play();
        });
        fullScreenButton = new TextView(getContext());
        fullScreenButton.setText("\u26F6");
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        fullScreenButton.setPadding(pad, pad, pad, pad);
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        fullScreenButton.setOnClickListener(v -> {
            if (fullScreen) exitFullScreen(); else enterFullScreen();
        });
        uiController = new PlayerUiController(label, fullScreenButton);
        uiController.setDefaultPlayerUiColor(Color.WHITE);
        player.showState();
    }

    public PlayerUiController getPlayerUiController() {
        return uiController;
    }

    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        if (listeners.contains(listener)) return false;
        listeners.add(listener);
        post(() -> {
            if (listeners.contains(listener)) listener.onReady(player);
        });
        return true;
    }

    public boolean removeYouTubePlayerListener(YouTubePlayerListener listener) {
        return listeners.remove(listener);
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        if (fullScreenListeners.contains(listener)) return false;
        return fullScreenListeners.add(listener);
    }

    public boolean removeFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.remove(listener);
    }

    private void enterFullScreen() {
        // Only the flag and the listeners change here, and the view keeps the size it was laid out
        // with, whereas the library's view stretches itself to fill its parent on entering full
        // screen.
        fullScreen = true;
        for (YouTubePlayerFullScreenListener l : new ArrayList<>(fullScreenListeners)) l.onYouTubePlayerEnterFullScreen();
    }

    /** Leaves full screen if the player is in it, telling the full-screen listeners. */
    public void exitFullScreen() {
        if (!fullScreen) return;
        fullScreen = false;
        for (YouTubePlayerFullScreenListener l : new ArrayList<>(fullScreenListeners)) l.onYouTubePlayerExitFullScreen();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        player.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void release() {
        player.pause();
        listeners.clear();
        fullScreenListeners.clear();
    }

    /** The plain player behind the view. */
    private final class Player implements YouTubePlayer, Runnable {
        private String videoId;
        private float second;
        private boolean playing;

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            second = startSeconds;
            pause();
        }

        @Override
        public void play() {
            if (videoId == null || playing) return;
            playing = true;
            postDelayed(this, 1000);
            showState();
        }

        @Override
        public void pause() {
            playing = false;
            removeCallbacks(this);
            showState();
        }

        @Override
        public void seekTo(float seconds) {
            second = seconds;
            report();
        }

        /** One second of playing. */
        @Override
        public void run() {
            if (!playing) return;
            second += 1;
            report();
            postDelayed(this, 1000);
        }

        private void report() {
            for (YouTubePlayerListener l : new ArrayList<>(listeners)) l.onCurrentSecond(this, second);
        }

        private void showState() {
            if (label == null) return;
            label.setText(videoId == null ? "" : (playing ? "\u275A\u275A " : "\u25B6 ") + "YouTube " + videoId);
        }
    }
}
