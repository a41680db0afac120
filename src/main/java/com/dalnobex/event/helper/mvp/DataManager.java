/*
 * Answers the IDataManager calls from the application Context alone, so a component with no screen
 * can still reach strings, preferences, the database, network state, assets and the content
 * resolver. Each call hands straight off to Context or to an app helper, and the context is the
 * only state kept.
 */
package com.dalnobex.event.helper.mvp;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.dalnobex.event.application.MyApp;
import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.dao.preferences.EditionPreferences;
import com.dalnobex.event.utils.NetworkUtil;
import com.dalnobex.event.utils.PhoneUtils;

/**
 * IDataManager for code that has only a Context (services, receivers, the socket base).
 */
public class DataManager implements IDataManager {
    private final Context context;

    public DataManager(Context context) {
        // Only the application context is kept, so a manager built from an Activity or Service
        // does not keep that component alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public String getStringRes(int stringId) {
        // An id that can't be read makes Context.getString throw, and callers get null instead of
        // an exception.
        try {
            return context.getString(stringId);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getStringRes(int stringId, Object... args) {
        try {
            return context.getString(stringId, args);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public AppPreferences getAppPreferenceManager() {
        // Builds a new AppPreferences on every call, and getEditionPreferences goes through a
        // fresh one too.
        return new AppPreferences(context);
    }

    @Override
    public EditionPreferences getEditionPreferences() {
        return getAppPreferenceManager().getEditionPreferences();
    }

    @Override
    public SQLiteDatabase getSQLiteDatabase() {
        // Works only when the application object is MyApp; any other application class makes this
        // cast throw ClassCastException.
        return ((MyApp) context).getSQLiteDatabase();
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isInternetConnected(context);
    }

    @Override
    public String getAppUniqueId() {
        return PhoneUtils.getAppUniqueId(context);
    }

    @Override
    public AssetManager getAssetManager() {
        return context.getAssets();
    }

    @Override
    public ContentResolver getAppContentResolver() {
        return context.getContentResolver();
    }
}
