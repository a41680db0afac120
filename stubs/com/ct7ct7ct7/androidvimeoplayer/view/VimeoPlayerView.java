// Stand-in for Android-VimeoPlayer's VimeoPlayerView (com.ct7ct7ct7.androidvimeoplayer), which no
// registry here serves (JitPack only). Video decoding is a device engine, so this player is a plain
// one: initialize loads the video id (an id that is not a positive number fails, as a Vimeo id
// must be), the player then keeps its state and position, advances one second a second while
// playing and tells its listeners. Tapping the view plays or pauses; the full-screen control runs
// the caller's click listener. It pauses when its lifecycle stops and releases on destroy.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerErrorListener;
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerReadyListener;
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerStateListener;
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState;
import com.ct7ct7ct7.androidvimeoplayer.model.TextTrack;

import java.util.ArrayList;
import java.util.List;

public class VimeoPlayerView extends FrameLayout implements LifecycleObserver {

    private final List<VimeoPlayerReadyListener> readyListeners = new ArrayList<>();
    private final List<VimeoPlayerStateListener> stateListeners = new ArrayList<>();
    private final List<VimeoPlayerErrorListener> errorListeners = new ArrayList<>();
    private final Runnable tick = this::tick;
    private TextView label;
    private TextView fullscreenButton;
    private int videoId;
    private float currentTime;
    private PlayerState state = PlayerState.UNKNOWN;
    private int topicColor = Color.WHITE;

    public VimeoPlayerView(Context context) {
        super(context);
        init();
    }

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VimeoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.BLACK);
        label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        label.setOnClickListener(v -> {
            if (state == PlayerState.PLAYING) pause(); else play();
        });
        fullscreenButton = new TextView(getContext());
        fullscreenButton.setText("\u26F6");
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        fullscreenButton.setVisibility(GONE);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        setTopicColor(topicColor);
    }

    /**
     * Loads the video with this id. The ready (or init-failed) callbacks follow on the view's
     * thread, so listeners added right after this call get them. Caching is the web player's and
     * has no role here.
     */
    public void initialize(boolean enabledCache, int videoId) {
        this.videoId = videoId;
        currentTime = 0;
        removeCallbacks(tick);
        state = PlayerState.UNKNOWN;
        showState();
        post(() -> {
            if (videoId <= 0) {
                for (VimeoPlayerErrorListener l : new ArrayList<>(errorListeners))
                    l.onError("Not a Vimeo video id: " + videoId, "initialize", "InvalidVideoId");
                for (VimeoPlayerReadyListener l : new ArrayList<>(readyListeners)) l.onInitFailed();
                return;
            }
            state = PlayerState.LOADED;
            showState();
            for (VimeoPlayerStateListener l : new ArrayList<>(stateListeners)) l.onLoaded(videoId);
            // The title, duration and text tracks are fixed here as null, zero and none, whereas
            // the real player reports those of the loaded video.
            for (VimeoPlayerReadyListener l : new ArrayList<>(readyListeners)) l.onReady(null, 0f, new TextTrack[0]);
        });
    }

    public void addReadyListener(VimeoPlayerReadyListener listener) {
        readyListeners.add(listener);
    }

    public void addStateListener(VimeoPlayerStateListener listener) {
        stateListeners.add(listener);
    }

    public void addErrorListener(VimeoPlayerErrorListener listener) {
        errorListeners.add(listener);
    }

    public void play() {
        if (state != PlayerState.LOADED && state != PlayerState.PAUSED) return;
        state = PlayerState.PLAYING;
        postDelayed(tick, 1000);
        showState();
        for (VimeoPlayerStateListener l : new ArrayList<>(stateListeners)) l.onPlaying(0f);
    }

    public void pause() {
        if (state != PlayerState.PLAYING) return;
        state = PlayerState.PAUSED;
        removeCallbacks(tick);
        showState();
        for (VimeoPlayerStateListener l : new ArrayList<>(stateListeners)) l.onPaused(currentTime);
    }

    public void seekTo(float seconds) {
        currentTime = Math.max(seconds, 0f);
        showState();
    }

    /** Stops the video and puts it back at its start. */
    public void reset() {
        removeCallbacks(tick);
        currentTime = 0;
        if (state != PlayerState.UNKNOWN) state = PlayerState.LOADED;
        showState();
    }

    public float getCurrentTimeSeconds() {
        return currentTime;
    }

    public int getVideoId() {
        return videoId;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public int getTopicColor() {
        return topicColor;
    }

    /** Colours the player's controls. */
    public void setTopicColor(int color) {
        topicColor = color;
        label.setTextColor(color);
        fullscreenButton.setTextColor(color);
    }

    public void setFullscreenClickListener(View.OnClickListener listener) {
        fullscreenButton.setOnClickListener(listener);
    }

    public void setFullscreenVisibility(boolean visible) {
        fullscreenButton.setVisibility(visible ? VISIBLE : GONE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void release() {
        removeCallbacks(tick);
        readyListeners.clear();
        stateListeners.clear();
        errorListeners.clear();
    }

    private void tick() {
        if (state != PlayerState.PLAYING) return;
        // Time only counts up one second per tick with no known duration, so playback never
        // reaches an end and the listeners are never told the video ended, unlike a real video.
        currentTime += 1;
        showState();
        postDelayed(tick, 1000);
    }

    private void showState() {
        if (state == PlayerState.UNKNOWN) {
            label.setText("");
            return;
        }
        int s = (int) currentTime;
        label.setText(String.format("%s Vimeo %d  %d:%02d",
                state == PlayerState.PLAYING ? "\u275A\u275A" : "\u25B6", videoId, s / 60, s % 60));
    }
}
