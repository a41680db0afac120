/*
 * Lazily created process-wide singleton; getInstance is synchronized, so concurrent first calls
 * still share one instance.
 */
package com.dalnobex.event.ui.base;

/**
 * Settings of the full-screen ads: interval is the tick of the ad timer, in milliseconds.
 */
public class AdsConstants {
    private static AdsConstants instance;
    /**
     * Nothing here changes it, so every caller gets 1000.
     */
    private long interval = 1000;

    public static synchronized AdsConstants getInstance() {
        if (instance == null) {
            instance = new AdsConstants();
        }
        return instance;
    }

    public long getInterval() {
        return interval;
    }

}
