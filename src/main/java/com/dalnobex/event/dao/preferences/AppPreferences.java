/*
 * Wraps EasyPreference with typed getters and setters for settings shared by all app editions, and
 * builds an EditionPreferences for the edition currently chosen. Every call opens the store again
 * through store(), so this object caches nothing and a value written elsewhere shows up on the
 * next read. Each setter calls save() itself, so every write reaches the store at once. The
 * tutorial flags all go through isShown and setShown. These default to false, so each tutorial
 * counts as not shown until it is marked.
 */
package com.dalnobex.event.dao.preferences;

import android.content.Context;

import com.dalnobex.event.utils.EasyPreference;

/**
 * App-wide settings, read from the same store and keys that EasyPreference writes ("reg_no",
 * "exhibitor_id", "selected_app_edition_id", "storage_url"...), plus the tutorial flags.
 */
public class AppPreferences {
    private final Context context;

    public AppPreferences(Context context) {
        // Keeping the application context avoids holding on to an Activity; the given context is
        // used only when no application context exists.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private EasyPreference.Builder store() {
        return EasyPreference.with(context);
    }

    /** Preferences of the active app edition. */
    public EditionPreferences getEditionPreferences() {
        // Built on each call from the stored id, so a change through setActiveAppEditionId affects
        // later calls. An instance that was already handed out keeps its old id.
        return new EditionPreferences(context, getActiveAppEditionId());
    }

    /**
     * A missing key reads as 0, the same as a stored 0.
     */
    public int getInt(String key) {
        return store().getInt(key, 0);
    }

    /**
     * A missing key reads as the empty string passed as the default here.
     */
    public String getString(String key) {
        return store().getString(key, "");
    }

    public int getExhibitorId() {
        return getInt("exhibitor_id");
    }

    public int getRegistrationNumber() {
        return getInt("reg_no");
    }

    public int getEditionId() {
        return getInt("edition_id");
    }

    public int getActiveAppEditionId() {
        return getInt("selected_app_edition_id");
    }

    public void setActiveAppEditionId(int appEditionId) {
        store().addInt("selected_app_edition_id", appEditionId).save();
    }

    /** Base of stored file paths; it ends with "/" once the app data is loaded. */
    public String getStorageUrl() {
        return getString("storage_url");
    }

    public String getFcmToken() {
        return getString("fcm_token");
    }

    public void setFcmToken(String fcmToken) {
        store().addString("fcm_token", fcmToken).save();
    }

    /** Whether the data of this app edition has been downloaded once. */
    public boolean isDataDownloaded(int appEditionId) {
        // The key carries the edition id; for example, edition 12 is kept under
        // "data_downloaded_12", so each edition tracks its own first download.
        return store().getBoolean("data_downloaded_" + appEditionId, false);
    }

    public void setDataDownloaded(int appEditionId, boolean downloaded) {
        store().addBoolean("data_downloaded_" + appEditionId, downloaded).save();
    }

    /**
     * Shared by every tutorial flag below; each flag differs only in its key.
     */
    private boolean isShown(String key) {
        return store().getBoolean(key, false);
    }

    private void setShown(String key, boolean shown) {
        store().addBoolean(key, shown).save();
    }

    public boolean isFavExTutorialShown() {
        return isShown("fav_ex_tutorial_shown");
    }

    public void setFavExTutorialShown(boolean shown) {
        setShown("fav_ex_tutorial_shown", shown);
    }

    public boolean isFavProdTutorialShown() {
        return isShown("fav_prod_tutorial_shown");
    }

    public void setFavProdTutorialShown(boolean shown) {
        setShown("fav_prod_tutorial_shown", shown);
    }

    public boolean isAddProdTutorialShown() {
        return isShown("add_prod_tutorial_shown");
    }

    public void setAddProdTutorialShown(boolean shown) {
        setShown("add_prod_tutorial_shown", shown);
    }

    public boolean isSessionScanShown() {
        return isShown("session_scan_shown");
    }

    public void setSessionScanShown(boolean shown) {
        setShown("session_scan_shown", shown);
    }

    public boolean isSessionTutorialShown() {
        return isShown("session_tutorial_shown");
    }

    public void setSessionTutorialShown(boolean shown) {
        setShown("session_tutorial_shown", shown);
    }

    public boolean isAgendaTutorialShown() {
        return isShown("agenda_tutorial_shown");
    }

    public void setAgendaTutorialShown(boolean shown) {
        setShown("agenda_tutorial_shown", shown);
    }

    public boolean isFavoriteSpeakerShown() {
        return isShown("favorite_speaker_shown");
    }

    public void setFavoriteSpeakerShown(boolean shown) {
        setShown("favorite_speaker_shown", shown);
    }

    public boolean isEditButtonTutorialShown() {
        return isShown("edit_button_tutorial_shown");
    }

    public void setEditButtonTutorialShown(boolean shown) {
        setShown("edit_button_tutorial_shown", shown);
    }
}
