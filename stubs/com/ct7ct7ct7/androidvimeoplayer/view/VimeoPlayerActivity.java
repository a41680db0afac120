// Stand-in for Android-VimeoPlayer's full-screen activity (the library is not served here). It plays
// the video of the player view it was made from, from the same second and in the same state, and
// hands the second and state back as its result when it closes (back or the full-screen control).
// It needs a manifest entry like any activity.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerReadyListener;
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState;
import com.ct7ct7ct7.androidvimeoplayer.model.TextTrack;

public class VimeoPlayerActivity extends Activity {

    public static final String REQUEST_ORIENTATION_AUTO = "REQUEST_ORIENTATION_AUTO";
    public static final String RESULT_STATE_VIDEO_ID = "RESULT_STATE_VIDEO_ID";
    public static final String RESULT_STATE_VIDEO_PLAY_AT = "RESULT_STATE_VIDEO_PLAY_AT";
    public static final String RESULT_STATE_PLAYER_STATE = "RESULT_STATE_PLAYER_STATE";
    private static final String EXTRA_ORIENTATION = "EXTRA_ORIENTATION";
    private static final String EXTRA_TOPIC_COLOR = "EXTRA_TOPIC_COLOR";

    private VimeoPlayerView player;

    public static Intent createIntent(Context context, String orientation, VimeoPlayerView playerView) {
        Intent intent = new Intent(context, VimeoPlayerActivity.class);
        intent.putExtra(EXTRA_ORIENTATION, orientation);
        intent.putExtra(EXTRA_TOPIC_COLOR, playerView.getTopicColor());
        intent.putExtra(RESULT_STATE_VIDEO_ID, playerView.getVideoId());
        intent.putExtra(RESULT_STATE_VIDEO_PLAY_AT, playerView.getCurrentTimeSeconds());
        intent.putExtra(RESULT_STATE_PLAYER_STATE, playerView.getPlayerState().name());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (REQUEST_ORIENTATION_AUTO.equals(intent.getStringExtra(EXTRA_ORIENTATION))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
        player = new VimeoPlayerView(this);
        setContentView(player);
        player.setTopicColor(intent.getIntExtra(EXTRA_TOPIC_COLOR, player.getTopicColor()));
        player.setFullscreenVisibility(true);
        player.setFullscreenClickListener(v -> finish());
        float playAt = intent.getFloatExtra(RESULT_STATE_VIDEO_PLAY_AT, 0f);
        boolean playing = PlayerState.PLAYING.name().equals(intent.getStringExtra(RESULT_STATE_PLAYER_STATE));
        player.addReadyListener(new VimeoPlayerReadyListener() {
            @Override
            public void onReady(String title, float duration, TextTrack[] textTrackArray) {
                player.seekTo(playAt);
                if (playing) player.play();
            }

            @Override
            public void onInitFailed() {
                finish();
            }
        });
        player.initialize(true, intent.getIntExtra(RESULT_STATE_VIDEO_ID, 0));
    }

    @Override
    public void finish() {
        Intent result = new Intent();
        result.putExtra(RESULT_STATE_VIDEO_ID, player.getVideoId());
        result.putExtra(RESULT_STATE_VIDEO_PLAY_AT, player.getCurrentTimeSeconds());
        result.putExtra(RESULT_STATE_PLAYER_STATE, player.getPlayerState().name());
        setResult(RESULT_OK, result);
        super.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.onStop();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
