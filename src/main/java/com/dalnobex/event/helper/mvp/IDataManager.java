/*
 * Lets DAOs and presenters work the same whether they run from a screen or from a background
 * component. Each getter hands out a platform object or an app helper, and each implementation
 * decides how it gets it.
 */
package com.dalnobex.event.helper.mvp;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.dao.preferences.EditionPreferences;

/**
 * What the DAOs need from their host: strings, preferences, the SQLite database and the network
 * state. Activities and fragments give it through IBaseView; DataManager gives it from a plain
 * Context.
 */
public interface IDataManager {
    /**
     * DataManager returns null here, rather than throwing, when the id can't be read.
     */
    String getStringRes(int stringId);

    String getStringRes(int stringId, Object... args);

    AppPreferences getAppPreferenceManager();

    EditionPreferences getEditionPreferences();

    SQLiteDatabase getSQLiteDatabase();

    boolean isNetworkConnected();

    String getAppUniqueId();

    AssetManager getAssetManager();

    ContentResolver getAppContentResolver();
}
