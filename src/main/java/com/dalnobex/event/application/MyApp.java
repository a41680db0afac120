/*
 * Sets up process-wide services when the app process starts and tracks which screen is in front.
 * onCreate runs in this order: it installs a security provider, builds the English/Arabic language
 * switcher, observes the whole-process lifecycle, starts Firebase Analytics and the Twitter kit,
 * sets the default Realm configuration, and registers for activity callbacks. Static fields hold
 * shared state: the application context, the current edition, the screen orientation and the
 * foreground flag. Instance fields hold the front screen and copies of session rows read from
 * Realm. Helpers copy a bundled Realm file into app storage, clear user preferences and data, and
 * wipe the app's directories.
 */
package com.dalnobex.event.application;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnobex.event.dao.db.DBHelper;
import com.dalnobex.event.dao.db.RealmSingleton;
import com.dalnobex.event.dao.db.migrations.Migrations;
import com.dalnobex.event.networking.response.authapp.RMAppEdition;
import com.dalnobex.event.networking.response.authuser.RMRegistration;
import com.dalnobex.event.networking.response.authuser.RMUserExhibitor;
import com.dalnobex.event.networking.response.user.UserSession;
import com.dalnobex.event.rosetta.LanguageSwitcher;
import com.dalnobex.event.ui.base.AppConstants;
import com.dalnobex.event.ui.base.BaseActivity;
import com.dalnobex.event.ui.base.ForegroundBackgroundListener;
import com.dalnobex.event.utils.EasyPreference;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class MyApp extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver,
        LifecycleEventObserver {
    /**
     * Action names and markers shared with other components; FORCE_LOGOUT is the action that
     * sendLogoutBroadCast sends locally.
     */
    public static final String ENTERED_TO_FENCE = "ENTERED";
    public static final String EXIT_FROM_FENCE = "EXIT";
    public static final String DOWNLOAD_STARTED = "DOWNLOAD_STARTED";
    public static final String FORCE_LOGOUT = "FORCE_LOGOUT";
    public static final String REMINDER_CALLED = "REMINDER_CALLED";
    public static final String REFRESH_PREFERENCES = "REFRESH_PREFERENCES";
    public static final String CALL_SYNC_API = "CALL_SYNC_API";
    public static final String ASK_PERMISSIONS = "ASK_PERMISSION";
    public static final String SHOW_FULLSCREEN_BANNER = "SHOW_FULL_SCREEN_BANNER";
    /**
     * Built in init with English as the first-launch locale and English plus Arabic as the
     * supported set; null until onCreate has run init.
     */
    public static LanguageSwitcher languageSwitcher;
    /**
     * Bottom bar colours of a temporary theme; while it is null the bar is left as it is.
     */
    public static TempSetting tempSetting;
    /**
     * The edition of the screen last resumed, copied from BaseActivity in onActivityResumed.
     */
    public static RMAppEdition appEdition;
    /**
     * One shared instance serves all callers, since convertDate holds no fields and builds new
     * formatters on each call.
     */
    public static final EventTimeUtils EVENT_TIME_UTILS = new EventTimeUtils();
    /**
     * Stays -1 until onCreate reads the configuration's orientation; setOrientation lets other
     * code update it later.
     */
    public static int orientation = -1;
    /**
     * Weak, so this static does not keep the application strongly reachable; it is assigned in
     * onCreate and read by getMyAppContext.
     */
    private static WeakReference<Context> mContext;
    /**
     * Opened lazily by getSQLiteDatabase and opened again if it was closed.
     */
    public SQLiteDatabase db;
    public static boolean wasInBackground;
    /**
     * Detached copies filled by getSessionBasedElements; insertSessionBasedElements reads them, so
     * it needs that method to have run first or these stay null.
     */
    List<UserSession> userSession;
    List<RMRegistration> registrations;
    RMUserExhibitor rmUserExhibitor;
    private final String TAG = "MyApp";
    /**
     * Both locale fields are filled by manualSupportedLocales before init passes them to the
     * LanguageSwitcher.
     */
    private Locale firstLaunchLocale;
    private HashSet<Locale> supportedLocales;
    /**
     * Weak reference to the last resumed activity; onActivityPaused clears it when an activity of
     * the same class pauses, and isOnForeground compares class names against it.
     */
    private WeakReference<Context> foregroundActivity;
    /**
     * Changed only through setCurrentActivity; the lifecycle callbacks here never update it.
     */
    private BaseActivity mCurrentActivity = null;
    /**
     * Overwritten by updateVersionPreferences from the force_update_data preference, and
     * forceDataUpdate reads it right after that.
     */
    private boolean forceUpdateData = true;
    /**
     * Resource id given to openRawResource whenever the bundled database is copied.
     */
    private final int dataBaseFile = -1;

    public static int getOrientation() {
        return orientation;
    }

    public static void setOrientation(int orientation) {
        MyApp.orientation = orientation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The security provider is installed first, ahead of the Twitter and Realm setup below.
        googlePayProvider();
        init();
        // Registers onStateChanged for process-wide start and stop events, which drive
        // onMoveToForeground and onMoveToBackground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        FirebaseAnalytics.getInstance(this);
        // Assigned after init, so code run from inside init cannot yet use getMyAppContext.
        mContext = new WeakReference<>(this);
        // initTwitter below reads TwitterCore's session manager, so the kit must be initialized
        // before it.
        Twitter.initialize(this);
        initCrashlytics();
        // Sets the default Realm configuration; any Realm.getDefaultInstance call must come after
        // this step.
        initRealm();
        initTwitter();
        // Registers for every activity's lifecycle; only the resumed and paused callbacks do any
        // work.
        registerActivityLifecycleCallbacks(this);
        orientation = this.getResources().getConfiguration().orientation;
    }

    /**
     * Parses a timestamp with milliseconds and a literal Z, reading it as UTC. It returns the time
     * without milliseconds, formatted in the device's default time zone, because only the input
     * formatter gets UTC. Text that does not match throws ParseException; the empty result is
     * returned only if parse gives null.
     */
    public static String convertToNewFormat(String dateStr) throws ParseException {
        SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // The trailing Z in the input is a quoted literal, so the zone comes from this setting and
        // not from the text.
        TimeZone cairo = TimeZone.getTimeZone("UTC");
        fromUser.setTimeZone(cairo);
        Date date = fromUser.parse(dateStr);
        if (date != null) {
            return myFormat.format(date);
        }
        return "";
    }

    /**
     * Builds one OkHttp client with basic request logging and the Stetho network interceptor. It
     * registers that client with Twitter for the stored user session, or for guest access when no
     * session is active.
     */
    private void initTwitter() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.BASIC);

        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();

        TwitterSession twitterSession =
                TwitterCore.getInstance().getSessionManager().getActiveSession();

        if (twitterSession != null) {
            TwitterApiClient client = new TwitterApiClient(twitterSession, okHttpClient);
            TwitterCore.getInstance().addApiClient(twitterSession, client);
        } else {
            TwitterApiClient client = new TwitterApiClient(okHttpClient);
            TwitterCore.getInstance().addGuestApiClient(client);
        }
    }

    /**
     * Returns the application held in mContext; called before onCreate assigns it, this throws
     * NullPointerException.
     */
    public static synchronized Context getMyAppContext() {
        return mContext.get();
    }

    /**
     * Reuses the open handle and asks a new DBHelper for a writable database only when none exists
     * yet or the previous one was closed.
     */
    public SQLiteDatabase getSQLiteDatabase() {
        if (db == null || (!db.isOpen())) {
            db = new DBHelper(this).getWritableDatabase();
        }
        return db;
    }

    private void initRealm() {
        Realm.init(this);
        initRealmConfiguration();
    }

    private void initRealmConfiguration() {
        // The schema version comes from AppConstants. If the stored schema would need a migration,
        // Realm deletes the file instead of migrating, so local data is lost. The compact callback
        // always returns true, so the file is compacted when it is first opened in the process.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("default.realm").allowWritesOnUiThread(true).allowQueriesOnUiThread(true)
                .schemaVersion(AppConstants.INSTANCE.getDATABASE_VERSION())
                .compactOnLaunch((totalBytes, usedBytes) -> {
                    Log.d("RealmCompact", totalBytes + "--" + usedBytes);
                    return true;
                })
                .deleteRealmIfMigrationNeeded().build();

        Realm.setDefaultConfiguration(realmConfiguration);

        // isFirstInstall is true when the install and last-update times match; copyInitialData is
        // then told whether the Realm file is still absent.
        if (isFirstInstall(this)) {
            copyInitialData(!(new File(realmConfiguration.getPath()).exists()));
        } else {
            isInstallFromUpdate(this);
        }

        Log.d("App_UPDATE_CHECK", "initRealmConfiguration: " + isFirstInstall(this));
        Log.d("App_UPDATE_CHECK", "initRealmConfiguration: " + isInstallFromUpdate(this));

    }

    /**
     * Alternative setup that seeds default.realm from the app's assets on first open. It upgrades
     * existing files through Migrations using the DataBaseVersions schema number, so it keeps data
     * where the main setup would delete it.
     */
    private void initRealmWithDefaultData() {
        Realm.init(this);
        RealmConfiguration defaultRealmConfiguration = new RealmConfiguration.Builder()
                .assetFile("default.realm").name("default.realm")
                .schemaVersion(DataBaseVersions.INSTANCE.getDataBaseVersion())
                .migration(new Migrations()).compactOnLaunch((totalBytes, usedBytes) -> {
                    Log.d("RealmCompact", totalBytes + "--" + usedBytes);
                    return true;
                }).build();
        Realm.setDefaultConfiguration(defaultRealmConfiguration);
    }

    /**
     * Enables Stetho's dumpapp plugins and its Chrome inspector modules for this app.
     */
    private void initStethoWithRealm() {
        Stetho.initialize(Stetho.newInitializerBuilder(this)
                .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                .enableWebKitInspector(
                        Stetho.defaultInspectorModulesProvider(this))
                .build());

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Log.d(TAG, "####onTerminate");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.d(TAG, "####onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.d(TAG, "####onTrimMemory -> " + level);
        // Passes the system's trim level on to Glide, which frees cached images to match it.
        Glide glide = Glide.get(this);
        glide.trimMemory(level);
    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        super.registerComponentCallbacks(callback);
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        super.unregisterComponentCallbacks(callback);
    }

    @Override
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        super.registerActivityLifecycleCallbacks(callback);
    }

    @Override
    public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        super.unregisterActivityLifecycleCallbacks(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = new WeakReference<>(activity);
        if (activity instanceof BaseActivity && ((BaseActivity) activity).getAppEdition() != null) {
            appEdition = ((BaseActivity) activity).getAppEdition();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String activityName = activity.getClass().getCanonicalName();
        if (foregroundActivity != null) {
            String foregroundActivityName = foregroundActivity.get().getClass().getCanonicalName();
            if (foregroundActivityName.equals(activityName)) {
                foregroundActivity = null;
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Deletes every entry in the app's data directory, which is the parent of the cache directory,
     * except the one named lib, handing each entry to deleteDir.
     */
    public void clearApplicationData() {
        File cacheDirectory = getCacheDir();
        String applicationDirectory = Objects.requireNonNull(cacheDirectory.getParent());
        File applicationDirectoryFile = new File(applicationDirectory);
        if (applicationDirectoryFile.exists()) {
            String[] fileNames = applicationDirectoryFile.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib")) {
                    deleteDir(new File(applicationDirectoryFile, fileName));
                    Log.i(
                            "TAG",
                            "File /data/data/APP_PACKAGE/" + fileName + " DELETED ");
                }
            }
        }
    }

    /**
     * Works depth-first: it empties a directory before deleting it, and at the first child that
     * cannot be removed it returns false and leaves the rest in place. A plain file is deleted
     * directly.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Streams the input into filesDir/outFileName in 1024-byte chunks, replacing any file already
     * there. It returns the absolute path, or null after an IOException. The loop ends when read
     * returns 0 or -1, and closing the input stays with the caller.
     */
    private String copyBundledRealmFile(InputStream inputStream, String outFileName) {
        try {
            File file = new File(this.getFilesDir(), outFileName);
            FileOutputStream outputStream = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, bytesRead);
            }
            outputStream.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void copyInitialData(boolean copyInitialData) {
    }

    /**
     * First refreshes the stored version and the force flag. When a force is due, it clears user
     * data and overwrites default.realm with the bundled copy. Otherwise it copies only if no file
     * of that name exists anywhere under filesDir. Either copy then saves the flag as false, so
     * the next start skips it.
     */
    private void forceDataUpdate() {
        updateVersionPreferences();
        if (forceUpdateData) {
            // copyBundledRealmFile will override the Database with data from file default.realm
            removeUserRelatedPreferences();
            copyBundledRealmFile(this.getResources().openRawResource(dataBaseFile), "default.realm");
            EasyPreference.INSTANCE.with(this).addBoolean("force_update_data", false).save();
        } else {
            // fileFound searches subdirectories too, so a default.realm in any nested folder
            // counts as present.
            if (!fileFound("default.realm", this.getFilesDir())) {
                removeUserRelatedPreferences();
                copyBundledRealmFileNew(this.getResources().openRawResource(dataBaseFile), "default.realm");
                EasyPreference.INSTANCE.with(this).addBoolean("force_update_data", false).save();
            }
        }
    }

    /**
     * Makes the same choice as forceDataUpdate but reads the flag straight from preferences,
     * defaulting to true, so a missing preference forces the copy. It does not refresh the version
     * preferences, and its local flag shadows the field, which stays unchanged.
     */
    private void shouldOverrideDataBaseOnStartUp() {
        boolean forceUpdateData = EasyPreference.INSTANCE.with(this).getBoolean("force_update_data", true);
        if (forceUpdateData) {

            // copyBundledRealmFile will override the Database with data from file default.realm
            removeUserRelatedPreferences();
            copyBundledRealmFile(this.getResources().openRawResource(dataBaseFile), "default.realm");
            EasyPreference.INSTANCE.with(this).addBoolean("force_update_data", false).save();
        } else {

            if (!fileFound("default.realm", this.getFilesDir())) {
                removeUserRelatedPreferences();
                copyBundledRealmFileNew(this.getResources().openRawResource(dataBaseFile), "default.realm");
                EasyPreference.INSTANCE.with(this).addBoolean("force_update_data", false).save();
            }
        }
    }

    private void checkDatabaseValidity() {
    }

    /**
     * Compares the stored version code and name with the pair held here. On a fresh install the
     * defaults -1 and "0.0.0" differ from that pair, so it sets force_update_data and stores the
     * new pair. The field then takes the stored flag, which stays true until a copy clears it.
     */
    private void updateVersionPreferences() {
        int appVersion = EasyPreference.INSTANCE.with(this).getInt("app_version",
                -1);
        String appVerion = EasyPreference.INSTANCE.with(this).getString("app_version_name",
                "0.0.0");

        String version = "19010101";
        String appVersionName = "1.1.1";

        if (appVersion != Integer.parseInt(version) || appVersionName == null || !appVersionName.equals(appVerion)) {
            EasyPreference.INSTANCE.with(this).addBoolean("force_update_data", true).save();
            EasyPreference.INSTANCE.with(this).addInt("app_version", Integer.parseInt(version)).save();
            EasyPreference.INSTANCE.with(this).addString("app_version_name", appVersionName).save();
        }
        forceUpdateData = EasyPreference.INSTANCE.with(this).getBoolean("force_update_data", true);
        Log.d("MyApp", "ForceUpdate: " + appVerion + "//" + appVersion + "//" + forceUpdateData);

    }

    /**
     * Same copy loop as copyBundledRealmFile but without returning the path; an IOException is
     * printed and otherwise ignored.
     */
    private void copyBundledRealmFileNew(InputStream inputStream, String outFileName) {
        try {
            File file = new File(this.getFilesDir(), outFileName);
            FileOutputStream outputStream = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, bytesRead);
            }
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches by name, ignoring case, through currentDir and all its subdirectories, depth-first.
     * listFiles gives null for a non-directory or unreadable one, and that counts as no match.
     */
    public boolean fileFound(String fileName, File currentDir) {
        File[] list = currentDir.listFiles();
        if (list != null) {
            for (File fil : list) {
                if (fil.isDirectory()) {
                    if (fileFound(fileName, fil)) {
                        return true;
                    }
                } else if (fileName.equalsIgnoreCase(fil.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initCustomCrashActivity() {
    }

    private void init() {
        // Init languages
        AutomatedSupportedLocales();
        // The locale set must be filled before the switcher is built, because setSupportedLocales
        // receives it right after.
        manualSupportedLocales();

        languageSwitcher = new LanguageSwitcher(this, firstLaunchLocale);
        languageSwitcher.setSupportedLocales(supportedLocales);
    }

    private void AutomatedSupportedLocales() {
    }

    private void manualSupportedLocales() {
        // The same English Locale object serves as the first-launch locale and as a member of the
        // set, next to Arabic.
        firstLaunchLocale = new Locale("en");
        supportedLocales = new HashSet<>();
        supportedLocales.add(new Locale("ar"));
        supportedLocales.add(firstLaunchLocale);
    }

    public synchronized BaseActivity getCurrentActivity() {
        return this.mCurrentActivity;
    }

    public void setCurrentActivity(BaseActivity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    /**
     * Compares canonical class names, so any instance of the front screen's class gives true.
     */
    public synchronized boolean isOnForeground(Context context) {
        String activityName = context.getClass().getCanonicalName();
        return isOnForeground(activityName);
    }

    public synchronized boolean isOnForeground(String activityName) {
        // Gives false when no activity is resumed or when the weak reference has been collected.
        if (foregroundActivity != null && foregroundActivity.get() != null) {
            String foregroundActivityName = foregroundActivity.get().getClass().getCanonicalName();
            return foregroundActivityName.equals(activityName);
        }
        return false;
    }

    private void getSessionBasedElements() {
        // Reads every UserSession and RMRegistration row and copies them out of Realm, so the
        // lists stay usable after the instance closes at the end of the try block.
        try (Realm realm = Realm.getDefaultInstance()) {
            userSession = realm.copyFromRealm(realm.where(UserSession.class)
                    .findAll());

            registrations = realm.copyFromRealm(realm.where(RMRegistration.class)
                    .findAll());

            Log.d("MyApp", "getUserSession: " + userSession);
            Log.d("MyApp", "getUserSession: " + registrations);

        }
    }

    private void insertSessionBasedElements() {
        // Writes back the lists that getSessionBasedElements filled, through RealmSingleton, and
        // skips any list that is empty.
        if (userSession.size() != 0) {
            Log.d("MyApp", "insertUserSession Session: " + userSession);
            RealmSingleton.INSTANCE.insertListSyncT(userSession);
        }

        if (registrations.size() != 0) {
            Log.d("MyApp", "insertUserSession Registration: " + registrations);
            RealmSingleton.INSTANCE.insertListSyncT(registrations);
        }


    }

    private void removeUserRelatedPreferences() {
        // Removes each login and session preference key, saving after each removal. It then
        // deletes all UserSession and RMRegistration rows in one transaction on the default Realm.
        EasyPreference.INSTANCE.with(this).remove("token").save();
        EasyPreference.INSTANCE.with(this).remove("is_guest_user").save();
        EasyPreference.INSTANCE.with(this).remove("is_user_logged_in").save();
        EasyPreference.INSTANCE.with(this).remove("show_sync_loader").save();
        EasyPreference.INSTANCE.with(this).remove("USER_SESSION_DETAILS").save();
        EasyPreference.INSTANCE.with(this).remove("user_registration_data").save();
        EasyPreference.INSTANCE.with(this).remove("USER_TYPE").save();
        EasyPreference.INSTANCE.with(this).remove("selected_time_zone").save();
        EasyPreference.INSTANCE.with(this).remove("pref_notify_from_date").save();

        //remove userData
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                realm.delete(UserSession.class);
                realm.delete(RMRegistration.class);
            });
        }

    }

    private void initCrashlytics() {
    }

    private void googlePayProvider() {
        try {
            // Asks Google Play services to update the security provider, then creates a TLSv1.2
            // context with the default key managers, trust managers and randomness. Each failure
            // is printed and start-up goes on.
            ProviderInstaller.installIfNeeded(getApplicationContext());
            SSLContext sslContext =  SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

    }

    public void registerForeGroundBackGroundListener() {
        // Adds a ForegroundBackgroundListener as a further process lifecycle observer; each call
        // adds a new one.
        ForegroundBackgroundListener foregroundBackgroundListener = new ForegroundBackgroundListener();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundBackgroundListener);
    }

    public static boolean isInForeground() {
        // True while at least one activity of the process is started, as ProcessLifecycleOwner
        // tracks it.
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(
                Lifecycle.State.STARTED);
    }

    public static boolean isFirstInstall(Context context) {
        try {
            // Equal first-install and last-update times mean the app has not been updated since
            // install; a missing package counts as a first install.
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime ==
                    context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return true;
        }
    }

    public static boolean isInstallFromUpdate(Context context) {
        try {
            // The inverse of isFirstInstall, except that a missing package counts as not updated.
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime !=
                    context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void sendLogoutBroadCast() {
        // Sends FORCE_LOGOUT with code 401 and a token-expired message through
        // LocalBroadcastManager, so only receivers in this process registered for that action get
        // it.
        Intent intent = new Intent();
        intent.setAction(MyApp.FORCE_LOGOUT);
        intent.putExtra("code", 401);
        intent.putExtra("message", "Token Expired");
        LocalBroadcastManager.getInstance(getMyAppContext()).sendBroadcast(intent);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP a short
        // delay after the last one stops; other events fall through.
        if (event == Lifecycle.Event.ON_START) {
            onMoveToForeground();
        } else if (event == Lifecycle.Event.ON_STOP) {
            onMoveToBackground();
        }
    }

    public void onMoveToForeground() {
        // wasInBackground is true after the latest ON_START and false after the latest ON_STOP.
        wasInBackground = true;
        Log.e(TAG, "************* foregrounded");
        Log.e(TAG, "************* " + MyApp.isInForeground());
    }

    public void onMoveToBackground() {
        wasInBackground = false;
        Log.e(TAG, "************* backgrounded");
        Log.e(TAG, "************* " + MyApp.isInForeground());

    }

    public static class TempSetting {
        /**
         * Both fields are Android colour ints read by screens that draw the bottom menu.
         */
        public int bottomMenuColor;
        public int menuNonSelectedColor;
    }

    public static class EventTimeUtils {
        /**
         * Re-formats a date from inPattern to outPattern. Text that is no such date, e.g. the
         * "not synced" label, comes back unchanged.
         */
        public String convertDate(String date, String inPattern, String outPattern) {
            try {
                // Both patterns use an English locale and the default time zone. A pattern that is
                // itself invalid throws IllegalArgumentException, which this catch does not
                // handle.
                Date parsed = new SimpleDateFormat(inPattern, Locale.ENGLISH).parse(date);
                return parsed == null ? date : new SimpleDateFormat(outPattern, Locale.ENGLISH).format(parsed);
            } catch (ParseException e) {
                return date;
            }
        }
    }
}
