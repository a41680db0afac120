/*
 * Gives typed access to one app edition's stored values over EasyPreference. Each call opens the
 * store again, and every setter saves at once, so two instances for the same edition always agree.
 * editionKey is the only thing that separates editions: keys passed through it are private to this
 * instance's edition, while every other key is shared by all instances.
 */
package com.dalnobex.event.dao.preferences;

import android.content.Context;

import com.dalnobex.event.utils.EasyPreference;

/**
 * Session and settings of one app edition. The session keys ("token", "is_guest_user",
 * "is_user_logged_in", "event_id", "edition_id") are the ones the login and splash screens write
 * through EasyPreference; the edition's own settings are kept under keys that carry its id.
 */
public class EditionPreferences {
    private final Context context;
    private final int appEditionId;

    public EditionPreferences(Context context, int appEditionId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appEditionId = appEditionId;
    }

    private EasyPreference.Builder store() {
        return EasyPreference.with(context);
    }

    private String editionKey(String key) {
        // For edition 7, "notification_enabled" becomes "notification_enabled_7".
        return key + "_" + appEditionId;
    }

    public String getString(String key) {
        return store().getString(key, "");
    }

    /**
     * Unlike AppPreferences.getInt, the caller chooses the default.
     */
    public int getInt(String key, int defaultValue) {
        return store().getInt(key, defaultValue);
    }

    public String getToken() {
        return getString("token");
    }

    public boolean isGuestUser() {
        return store().getBoolean("is_guest_user", false);
    }

    public boolean isUserLoggedIn() {
        return store().getBoolean("is_user_logged_in", false);
    }

    public int getEventId() {
        return getInt("event_id", 0);
    }

    public void setEventId(int eventId) {
        store().addInt("event_id", eventId).save();
    }

    public int getEditionId() {
        return getInt("edition_id", 0);
    }

    public void setEditionId(int editionId) {
        store().addInt("edition_id", editionId).save();
    }

    /** When notifications were last registered with the server; empty before the first time. */
    public String getNotifyFromDate() {
        return getString("pref_notify_from_date");
    }

    public void setNotifyFromDate(String date) {
        store().addString("pref_notify_from_date", date).save();
    }

    public boolean isNotificationEnabled() {
        // Defaults to true, so notifications count as on until they are turned off for this
        // edition.
        return store().getBoolean(editionKey("notification_enabled"), true);
    }

    public void setNotificationEnabled(boolean enabled) {
        store().addBoolean(editionKey("notification_enabled"), enabled).save();
    }

    public boolean getTermsNoShowAgain() {
        return store().getBoolean(editionKey("terms_no_show_again"), false);
    }

    public void setTermsNoShowAgain(boolean noShowAgain) {
        store().addBoolean(editionKey("terms_no_show_again"), noShowAgain).save();
    }

    public String getEZToken() {
        return store().getString(editionKey("ez_token"), "");
    }

    /** Clears this edition's session: token, login state, notify date and its own settings. */
    public void removeAll() {
        // Only the shared session keys and this edition's own keys are removed. event_id and
        // edition_id stay, and the settings of other editions are untouched.
        store().remove("token")
                .remove("is_guest_user")
                .remove("is_user_logged_in")
                .remove("pref_notify_from_date")
                .remove(editionKey("notification_enabled"))
                .remove(editionKey("terms_no_show_again"))
                .remove(editionKey("ez_token"))
                .save();
    }
}
