/*
 * A countdown that, when it runs out, tells the app to show one full-screen ad. It does this by
 * sending a local broadcast that carries the ad and its position indexes. It then asks the
 * callback to restart timing and saves the index of the ad just shown. Ticks are only logged.
 */
package com.dalnobex.event.utils;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnobex.event.application.MyApp;
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class FullScreenAdsTimer extends CountDownTimer {

    private static final String TAG = "FullScreenAdsTimer";
    public static final String FULL_SCREEN_AD_SHOW = "show";
    public static final String FULL_SCREEN_AD_OBJECT = "ads_object";
    public static final String FULL_SCREEN_AD_ACTIVE_INDEX = "current_index";
    public static final String FULL_SCREEN_AD_LAST_INDEX = "last_index";
    private final IPendingTransactionCallback listener;
    private Context context;
    private int currentIndex;
    private int lastIndex;
    private RMAds ad;

    /**
     * currentIndex and lastIndex are passed through unchanged into the broadcast extras; only
     * currentIndex is saved when the timer finishes.
     */
    public FullScreenAdsTimer(Context context, IPendingTransactionCallback listener, long millisInFuture, long countDownInterval, int currentIndex, int lastIndex, RMAds ad) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
        this.context = context;
        this.currentIndex = currentIndex;
        this.lastIndex = lastIndex;
        this.ad = ad;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d(TAG, "onTickSeconds: " + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
    }

    @Override
    public void onFinish() {

        Log.d(TAG, "CheckingIndexes: FINISHED CALLED" + currentIndex + "--" + lastIndex);
        // The broadcast goes out before restartTimer is called, so the ad request is sent before
        // the callback reacts to the finish.
        sendPendingTransactions();
        listener.restartTimer();
        // Stores the shown ad's index under "last_shown_ad_index_key" in the app-wide context
        // rather than the timer's own context.
        EasyPreference.INSTANCE.with(MyApp.getMyAppContext())
                .addInt("last_shown_ad_index_key", currentIndex).save();

    }

    private void sendPendingTransactions() {
        Intent intent = new Intent();
        intent.setAction("SHOW_FULL_SCREEN_BANNER");
        intent.putExtra(FULL_SCREEN_AD_SHOW, true);
        intent.putExtra(FULL_SCREEN_AD_ACTIVE_INDEX, currentIndex);
        intent.putExtra(FULL_SCREEN_AD_LAST_INDEX, lastIndex);
        // Parcels.wrap turns the RMAds object into a Parcelable so it can travel as an intent
        // extra.
        intent.putExtra(FULL_SCREEN_AD_OBJECT, Parcels.wrap(ad));
        // LocalBroadcastManager delivers only to receivers registered in this app process for the
        // "SHOW_FULL_SCREEN_BANNER" action.
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent);
    }
}
