/*
 * Base activity that the app's screens extend, joining session state, theming, common UI feedback,
 * navigation, logout and full-screen ads. onCreate reads session and edition values from
 * EasyPreference into AppConstants. getAppEditionDetail then loads the chosen edition from Realm
 * and hands it to onApplyTheme, which caches the colors that the toolbar, progress HUD and ad
 * helpers use. serverLogout and forceLogOut reach the server on a worker thread, then call
 * localLogout to clear preferences, per-user Realm rows and the FloorPlan folder before restarting
 * at LoginActivity. attachBaseContext and applyOverrideConfiguration apply the stored language
 * before any resource is read. Most preference getters dereference easyPreference directly, so
 * they need onCreate to have run first.
 */
package com.dalnobex.event.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnobex.event.R;
import com.dalnobex.event.api.ApiMethods;
import com.dalnobex.event.api.ApiServiceUtil;
import com.dalnobex.event.application.MyApp;
import com.dalnobex.event.dao.db.DBHelper;
import com.dalnobex.event.dao.db.RMLocalNotification;
import com.dalnobex.event.dao.db.RealmSingleton;
import com.dalnobex.event.dao.local.LoginDao;
import com.dalnobex.event.dao.model.auth.LogoutRequest;
import com.dalnobex.event.dao.model.profile.ProfileDetail;
import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.dao.preferences.EditionPreferences;
import com.dalnobex.event.dao.remote.exception.WebServiceException;
import com.dalnobex.event.enums.EnumMobilePersona;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.networking.NetworkController;
import com.dalnobex.event.networking.api.ApiV2Methods;
import com.dalnobex.event.networking.b2b.allpeople.AllPeople;
import com.dalnobex.event.networking.b2b.allpeople.ClientMatchmakingCriterias;
import com.dalnobex.event.networking.b2b.allpeople.Country;
import com.dalnobex.event.networking.b2b.allpeople.GroupDetail;
import com.dalnobex.event.networking.b2b.allpeople.JobTitle;
import com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest;
import com.dalnobex.event.networking.b2b.allpeople.Value;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteClientMatchmakingCriterias;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteCountry;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteGroupDetail;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteJobTitle;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteMatchMakingInterest;
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteValue;
import com.dalnobex.event.networking.b2b.meeting.Details;
import com.dalnobex.event.networking.b2b.meeting.Host;
import com.dalnobex.event.networking.b2b.meeting.Invitee;
import com.dalnobex.event.networking.b2b.meeting.Location;
import com.dalnobex.event.networking.b2b.meeting.Meeting;
import com.dalnobex.event.networking.b2b.meeting.Participant;
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime;
import com.dalnobex.event.networking.b2b.meeting.SubLocation;
import com.dalnobex.event.networking.response.announcements.RMNotification;
import com.dalnobex.event.networking.response.authapp.RMAppEdition;
import com.dalnobex.event.networking.response.authuser.RMRegistration;
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage;
import com.dalnobex.event.networking.response.messaging.RMExhibitorInfo;
import com.dalnobex.event.networking.response.messaging.RMJobTitle;
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo;
import com.dalnobex.event.networking.response.notes.RMNote;
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract;
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor;
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds;
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture;
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLeadProduct;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker;
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer;
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory;
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption;
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion;
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject;
import com.dalnobex.event.networking.response.user.UserSession;
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor;
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct;
import com.dalnobex.event.rosetta.ContextWrapper;
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity;
import com.dalnobex.event.ui.login.LoginActivity;
import com.dalnobex.event.utils.CustomToast;
import com.dalnobex.event.utils.DateTimeUtil;
import com.dalnobex.event.utils.EasyPreference;
import com.dalnobex.event.utils.FileUtil;
import com.dalnobex.event.utils.FullScreenAdsTimer;
import com.dalnobex.event.utils.IPendingTransactionCallback;
import com.dalnobex.event.utils.ISyncPendingTransactionCallback;
import com.dalnobex.event.utils.ImageExtentionKt;
import com.dalnobex.event.utils.KTXKt;
import com.dalnobex.event.utils.NetworkUtil;
import com.dalnobex.event.utils.PhoneUtils;
import com.dalnobex.event.utils.ProgressHUD;
import com.dalnobex.event.utils.ServiceValidationUtil;
import com.dalnobex.event.utils.SyncApiCallTimer;
import com.dalnobex.event.utils.ViewUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public abstract class BaseActivity extends BaseSocketActivity implements IBaseView, IPendingTransactionCallback, ISyncPendingTransactionCallback {
    static {
        // Runs once when the class loads; on devices below Lollipop it lets AppCompat load vector
        // drawables from resources.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }
    }

    /**
     * Stays 0 until onApplyTheme sets it from the edition; 0 as an ARGB int is fully transparent,
     * so toolbars, the progress HUD and the ad close button tinted before theming show no color.
     */
    protected int mPrimaryColor = 0;
    /**
     * Not assigned in this class; lockDrawer, unLockDrawer, closeDrawer and onConfigurationChanged
     * (when the layout is right-to-left) call methods on it, so it must be set before any of them
     * runs.
     */
    public DrawerLayout drawerLayout;
    public ViewGroup drawerView;
    protected int mActionColor;
    /**
     * Set in onApplyTheme to the same primary color string as mPrimaryColorString.
     */
    protected String mScreenColor;
    protected String mPrimaryColorString;
    /**
     * Created in onCreate; getAppPreferenceManager falls back to a new AppPreferences when this is
     * still null.
     */
    private AppPreferences appPreferences;
    /**
     * First taken from AppPreferences in refreshPreferences, then replaced in onApplyTheme with
     * preferences bound to the selected edition id; forceLogOut and serverLogout read the token
     * from it.
     */
    protected EditionPreferences editionPreferences;
    /**
     * Single HUD reused by showProgressDialog while it is showing; hideProgressDialog passes it to
     * ProgressHUD even when null.
     */
    private ProgressHUD progressHUD;
    /**
     * Set to this in onCreate; until then showProgressDialog and showInfoDialog do nothing because
     * both require it to be non-null.
     */
    private Context mContext;
    /**
     * Created lazily by createPendingTransactionTimer and reused by restartTimer and finishTimer.
     */
    protected FullScreenAdsTimer fullScreenAdsTimer;
    protected SyncApiCallTimer syncApiCallTimer;
    /**
     * Realm-managed registration cached by setLoginDetail; getLoginDetail checks isValid before
     * using it.
     */
    private RMRegistration loginDetail;
    /**
     * Assigned in onCreate; the getters that read it directly throw a NullPointerException if
     * called earlier, unlike getEasyPreference.
     */
    private EasyPreference.Builder easyPreference;
    /**
     * Detached copy filled by getAppEditionDetail(int) only when a matching edition exists; a
     * failed lookup leaves the earlier value.
     */
    protected RMAppEdition appEdition;
    /**
     * The edition last passed to onApplyTheme; the color fields are read from it.
     */
    public RMAppEdition mAppEdition;
    /**
     * Set from preferences in getAppEditionDetail() and from the edition in onApplyTheme;
     * forceLogOut uses it to pick which SQLite user tables to clear.
     */
    public int selectedAppEditionId;
    /**
     * Cached copy of "is_user_logged_in", read in refreshPreferences and onApplyTheme;
     * checkUserIsLoggedIn reads the preference live instead.
     */
    public boolean isLoggedIn = false;
    /**
     * Created by the first showFullScreenAd and reused afterwards; dismissWithTryCatch resets it
     * to null, so the next ad builds a new dialog.
     */
    private Dialog fullScreenDialog = null;
    /**
     * Holds the GUEST persona string until refreshPreferences reads "USER_TYPE".
     */
    private String userType = EnumMobilePersona.GUEST.getString();
    /**
     * Index into fullScreenAds of the ad handed to a new FullScreenAdsTimer; restartTimer passes
     * it with maxIndex.
     */
    protected int currentIndex = 0;
    protected int maxIndex = 0;
    /**
     * createPendingTransactionTimer reads fullScreenAds.get(currentIndex), so the list must hold
     * that index before a timer is created.
     */
    protected List<RMAds> fullScreenAds = new ArrayList<>();
    /**
     * True while getAppEditionDetail(int) runs; it returns to false only when an edition was
     * found, and stays true on the path that leaves for exhibition selection.
     */
    public boolean fetchingEditionDetail = false;
    /**
     * Set by forceLogOut around its localLogout call so that localLogout returns before starting
     * LoginActivity itself; forceLogOut then starts the login screen with its own extras.
     */
    private boolean skipLoginNavigation = false;

    /**
     * Tick interval passed to createPendingTransactionTimer by restartTimer; not set in this
     * class.
     */
    protected long interval;

    /**
     * Both end as 0L: the initializer of globalGifEnd assigns 0L to globalGifStart first and then
     * takes that value.
     */
    Long globalGifStart, globalGifEnd = globalGifStart = 0L;

    /**
     * Before onCreate this builds a fresh builder on every call without storing it; afterwards it
     * returns the builder made in onCreate.
     */
    public EasyPreference.Builder getEasyPreference() {
        if (easyPreference == null) {
            return EasyPreference.INSTANCE.with(this);
        } else {
            return easyPreference;
        }
    }

    public RMAppEdition getAppEdition() {
        return appEdition;
    }

    public FullScreenAdsTimer getFullScreenAdsTimer() {
        return fullScreenAdsTimer;
    }

    public void setFullScreenAdsTimer(FullScreenAdsTimer fullScreenAdsTimer) {
        this.fullScreenAdsTimer = fullScreenAdsTimer;
    }

    public SyncApiCallTimer getSyncApiCallTimer() {
        return syncApiCallTimer;
    }

    public void setSyncApiCallTimer(SyncApiCallTimer syncApiCallTimer) {
        this.syncApiCallTimer = syncApiCallTimer;
    }

    /**
     * Tick length in milliseconds for the sync timer: 1000 ms, so one tick per second.
     */
    protected final long INTERVAL = 1000;
    /**
     * Total sync timer length: 30 * 1000 = 30000 ms, logged as 30 seconds when the timer is
     * created.
     */
    protected final long PENDING_TRANSACTION_CALL_TIME = 30 * 1000;
    /**
     * Total time for the ad timer, passed by restartTimer; not assigned in this class.
     */
    protected long pendingCallTime;


    public RMRegistration getLoginDetail() {
        // Uses the cached record only while isValid() holds (a Realm object turns invalid once it
        // is deleted or its Realm is closed); otherwise it asks RealmSingleton for the
        // RMRegistration whose registrationId equals getRegistrationNumber().
        return loginDetail != null && loginDetail.isValid() ? RealmSingleton.INSTANCE.copFromRealm(loginDetail) : RealmSingleton.INSTANCE.selectRecordAsCopy(RMRegistration.class, "registrationId", getRegistrationNumber());
    }

    public void setLoginDetail(RMRegistration loginDetail) {
        this.loginDetail = loginDetail;
    }

    /**
     * Default shared preferences, assigned in attachBaseContext (and again on API 24+ in
     * applyOverrideConfiguration), so checkPreferenceIsArabic and forceArabicLanguage can read
     * "user_preferred_language" even before onCreate.
     */
    SharedPreferences mSharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: refreshPreferences and every getter passed to AppConstants below read
        // easyPreference.
        easyPreference = EasyPreference.INSTANCE.with(this);
        // Passing false clears the light-status-bar request on whichever path statusBarLightMode
        // takes, so status bar icons stay light.
        statusBarLightMode(this, false);
        appPreferences = new AppPreferences(this);
        mContext = this;
        refreshPreferences();
        // Copies the session into AppConstants; keys that were never stored arrive as 0 or an
        // empty token.
        AppConstants.INSTANCE.setEditionId(getEditionID());
        AppConstants.INSTANCE.setActiveAppId(getSelectedAppEditionId());
        AppConstants.INSTANCE.setEventId(getEventID());
        AppConstants.INSTANCE.setAccessToken(getAppToken());
        AppConstants.INSTANCE.setRegistrationCategoryId(getRegistrationCategoryId());
        // Stored last; onResume, onPause and onDestroy dereference mMyApp through clearReferences
        // and setCurrentActivity.
        mMyApp = (MyApp) getApplicationContext();
    }
    /**
     * Reloads editionPreferences, the login flag and the user type; any exception is printed and
     * the fields keep their earlier values.
     */
    public void refreshPreferences() {
        try {
            editionPreferences = (getAppPreferenceManager() == null ? new AppPreferences(this) : getAppPreferenceManager()).getEditionPreferences();
            isLoggedIn = easyPreference.getBoolean("is_user_logged_in", false);
            userType = easyPreference.getString("USER_TYPE", EnumMobilePersona.GUEST.getString());
            Log.d("BaseActivity", "isLoggedIn: " + userType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getAppEditionDetail() {
        try {
            // Stores the id from preferences before the lookup; if the lookup throws, the message
            // is shown as a toast, the user is sent to exhibition selection and this activity
            // finishes.
            selectedAppEditionId = getSelectedAppEditionId();
            getAppEditionDetail(selectedAppEditionId);
        } catch (Exception e) {
            showToastMessage(e.getMessage());
            navigateToExSelectionAffinity();
            finish();
            e.printStackTrace();
        }
    }

    protected int getSelectedAppEditionId() {
        // Returns 0 when no edition was stored; getAppEditionDetail(int) then searches for an
        // RMAppEdition with id 0.
        return easyPreference.getInt("selected_app_edition_id", 0);
    }

    public boolean isB2BAccessAllowed() {
        // Access needs the stored value to be exactly 1; a missing key reads as 0 and gives false.
        return easyPreference.getInt("status_b2b", 0) == 1;
    }

    /**
     * Unlike the neighbouring getters this reads AppPreferences, so it needs onCreate to have set
     * appPreferences.
     */
    public String storageUrl() {
        return appPreferences.getStorageUrl();
    }

    public String getB2BBaseURL() {
        return easyPreference.getString("b2b_base_url", "");
    }

    public String getAbstractBaseUrl() {
        return easyPreference.getString("abstract_base_url", "");
    }

    protected int getRegistrationCategoryId() {
        return easyPreference.getInt("registration_category_id", 0);
    }

    public int getRegistrationNumber() {
        // Wrapped in try so that a failed read yields 0 instead of throwing; the other getters let
        // such errors propagate.
        int regNo = 0;
        try {
            regNo = easyPreference.getInt("reg_no", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return regNo;
    }

    protected int getEventID() {
        return easyPreference.getInt("event_id", 0);
    }

    public String getSelectedTimeZone() {
        // Falls back to the device's current zone from DateTimeUtil when the user has not picked
        // one.
        return easyPreference.getString("selected_time_zone", DateTimeUtil.getInstance().getCurrentTimeZone());
    }

    public String getEventTimeZone() {
        // Falls back to "Asia/Dubai" when no event time zone has been stored.
        return easyPreference.getString("event_time_zone", "Asia/Dubai");
    }

    protected void setToolbarTitle(Toolbar toolbar) {
        // Only an intent carrying a "TITLE" extra changes the toolbar; a key mapped to null gives
        // the "" default through Bundle.getString.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("TITLE")) {
                if (toolbar != null) {
                    toolbar.setTitle(getIntent().getExtras().getString("TITLE", ""));
                }
            }
        }
    }

    public boolean checkUserIsLoggedIn() {
        // Reads the stored flag each time, so it reflects changes made after isLoggedIn was
        // cached.
        return easyPreference.getBoolean("is_user_logged_in", false);
    }

    public int getEditionID() {
        return easyPreference.getInt("edition_id", 0);
    }

    public String getAppToken() {
        return easyPreference.getString("token", "");
    }

    protected void getAppEditionDetail(int id) {
        // Runs a synchronous Realm transaction on the calling thread; copyFromRealm detaches the
        // found edition so appEdition stays usable after the transaction ends.
        fetchingEditionDetail = true;
        RealmSingleton.INSTANCE.getRealm().executeTransaction(realm -> {
            RMAppEdition rmAppEdition = realm.where(RMAppEdition.class)
                    .equalTo("id", id)
                    .findFirst();
            if (rmAppEdition != null) {
                appEdition = realm.copyFromRealm(rmAppEdition);
            }
        });
        Log.d("EditionIdBase", id + "");
        // With an edition present the theme is applied at once; otherwise the user is sent to
        // exhibition selection and this activity finishes.
        if (appEdition != null) {
            fetchingEditionDetail = false;
            onApplyTheme(appEdition);
        } else {
            navigateToExSelectionAffinity();
            finish();
        }
    }

    @Override
    public void onApplyTheme(RMAppEdition appEdition) {
        // Stores the edition and its id first, because the EditionPreferences built next are keyed
        // by that id.
        mAppEdition = appEdition;
        selectedAppEditionId = appEdition.getId();
        editionPreferences = new EditionPreferences(this, selectedAppEditionId);
        try {
            isLoggedIn = easyPreference.getBoolean("is_user_logged_in", false);
            // The status bar color is set here only on API 21 and 22; the window flag lets the app
            // draw the status bar background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(appEdition.getPrimaryColorInt());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These cached colors feed createThemedToolbar, showProgressDialog and showFullScreenAd.
        mPrimaryColor = mAppEdition.getPrimaryColorInt();
        mPrimaryColorString = mAppEdition.getPrimaryColorString();
        mScreenColor = mAppEdition.getPrimaryColorString();
        mActionColor = mAppEdition.getActionColorInt();
    }

    @Override
    public void navigateToExSelectionAffinity() {
        ExhibitionSelectionActivity.navigateToSelectionAffinity(this, true);
    }

    /**
     * Pins fontScale to 1.0 so text ignores the system font size setting; scaledDensity is
     * recomputed as 1.0 * density, e.g. a density of 2.75 gives a scaledDensity of 2.75.
     */
    private void adjustFontScale(Configuration configuration) {
        if (configuration == null) {
            return;
        }
        Resources resources = getResources();
        if (resources == null) {
            return;
        }
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        configuration.fontScale = new Float((float) 1.0);
        DisplayMetrics metrics = resources.getDisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    @Override
    public EditionPreferences getEditionPreferences() {
        return editionPreferences;
    }

    /**
     * Installs the toolbar as the action bar with a white up arrow (SRC_ATOP keeps the arrow's
     * shape and replaces its color) and hides the built-in title; a "TITLE" intent extra is then
     * written to the toolbar.
     */
    public void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
            upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        setToolbarTitle(toolbar);
    }

    /**
     * Same steps as setUpToolbar(Toolbar), but the up arrow is tinted black.
     */
    public void setUpToolbar(Toolbar toolbar, int tintColor) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
            upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        setToolbarTitle(toolbar);
    }


    /**
     * Keeps the action bar's own title visible and leaves the default up indicator.
     */
    public void setUpToolbarForFragments(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);

        }
    }

    /**
     * Shows the default up indicator and hides the built-in title; no tint is applied.
     */
    protected void setToolbarWithOutTitle(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Like setUpToolbar(Toolbar) with a white up arrow, but it does not apply a "TITLE" extra.
     */
    protected void setToolbarBackWithOutTitle(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
            upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

    /**
     * Hides the up arrow and the title while keeping the home display option on.
     */
    protected void setToolbarTitleWithOutBackButton(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Turns off home, up and title display, leaving a bare toolbar.
     */
    protected void setToolbarBackWithOutTitleAndBackButton(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    protected void setUpEmptyToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * drawable and color are resource ids; SRC_IN tints the arrow's opaque pixels with the color,
     * and the navigation button gets a borderless selectable background.
     */
    protected void setToolbarBackButtonIcon(Toolbar toolbar, int drawable, int color) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            Drawable upArrow = ContextCompat.getDrawable(this, drawable);
            upArrow.setColorFilter(ContextCompat.getColor(this, color), android.graphics.PorterDuff.Mode.SRC_IN);
            // The navigation view is found through getToolbarNavigationIcon, which returns null
            // when no matching view exists.
            View navigationIcon = BaseActivity.getToolbarNavigationIcon(toolbar);
            navigationIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.selectable_background_borderless_with_size));
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

    /**
     * Toolbar exposes no getter for its navigation button, so this gives the button a content
     * description, finds views carrying that text and takes the first match; a temporary
     * description is removed afterwards, while an existing one is kept and used for the search.
     */
    public static View getToolbarNavigationIcon(Toolbar toolbar) {
        boolean hadContentDescription = !TextUtils.isEmpty(toolbar.getNavigationContentDescription());
        String contentDescription = !hadContentDescription ? "navigationIcon" : String.valueOf(toolbar.getNavigationContentDescription());
        toolbar.setNavigationContentDescription(contentDescription);
        ArrayList<View> potentialViews = new ArrayList<View>();
        toolbar.findViewsWithText(potentialViews, contentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View navIcon = null;
        if (potentialViews.size() > 0) {
            navIcon = potentialViews.get(0);
        }
        if (!hadContentDescription) {
            toolbar.setNavigationContentDescription(null);
        }
        return navIcon;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed to onBackPressed, so screens that override back handling also
        // handle the toolbar arrow.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showToastMessage(int message) {
        showToastMessage(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showCustomMessage(String msg, boolean isError) {
        // Passes 0 as the length argument to customToast.
        KTXKt.customToast(this, msg, 0, isError);
    }

    @Override
    public void showToastMessage(int message, int duration) {
        // Resolves the string on the UI thread; a bad resource id or a toast failure is printed
        // instead of thrown.
        runOnUiThread(() -> {
            try {
                CustomToast.Companion.showToast(BaseActivity.this, (getString(message)), duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void showToastMessage(String message) {
        showToastMessage(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showToastMessage(String message, int duration) {
        // Null or empty messages are dropped, so callers can pass getStringRes results that may be
        // null.
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(message))
                CustomToast.Companion.showToast(BaseActivity.this, message, duration);
        });
    }

    public ProgressHUD getProgressHUD() {
        return progressHUD;
    }

    @Override
    public void showProgressDialog(String message) {
        // Nothing is shown once the activity is finishing or destroyed, since a dialog cannot
        // attach to a dead window.
        if (mContext != null && !((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
            if (progressHUD != null && progressHUD.isShowing()) {
                // When the HUD is already up only its text changes; an empty message becomes the
                // "processing" string here, while a new HUD receives the message unchanged along
                // with the current primary color.
                progressHUD.setMessage(TextUtils.isEmpty(message) ? getString(R.string.processing) : message);
            } else {
                progressHUD = ProgressHUD.Companion.show(this, message, true, true, mPrimaryColor);
            }
        }
    }

    @Override
    public void showProgressDialog(int message) {
        String strMessage;
        // A missing resource id falls back to the literal "Some error occurred" instead of
        // throwing.
        try {
            strMessage = getString(message);
        } catch (Exception e) {
            e.printStackTrace();
            strMessage = "Some error occurred";
        }
        showProgressDialog(strMessage);
    }

    @Override
    public void showInfoDialog(String message) {
        // Empty messages and finishing activities show nothing; the dialog can only be closed with
        // its OK button because back and outside taps are disabled.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            if (!TextUtils.isEmpty(message)) {
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.warning)
                        .setMessage(message)
                        .setPositiveButton(R.string.ok, null)
                        .create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }

    @Override
    public void hideProgressDialog() {
        ProgressHUD.Companion.hideProgress(progressHUD);
    }

    @Override
    public String getStringRes(int stringId) {
        // Returns null instead of throwing for an unknown id, so callers must handle null.
        try {
            return getString(stringId);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getStringRes(int stringId, Object... args) {
        try {
            return getString(stringId, args);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isInternetConnected(this);
    }

    @Override
    public void forceLogOut(String msg) {
        showProgressDialog(msg == null ? getString(R.string.logging_out) : msg);
        new Thread(() -> {
            // Server logout is best effort: the response code is only logged, and offline or
            // failing calls still lead to the local cleanup below.
            if (isNetworkConnected()) {
                try {
                    ApiMethods apiCalls = ApiServiceUtil.getInstance().createInstance(ApiMethods.class);
                    LogoutRequest logoutRequest = new LogoutRequest();
                    logoutRequest.setToken(editionPreferences.getToken());
                    logoutRequest.setFcmToken(getAppPreferenceManager().getFcmToken());

                    logoutRequest.setRegistrationId(new LoginDao(this).getRegistrationId());
                    Response logoutResponse = apiCalls.logout(logoutRequest).execute();
                    int code = logoutResponse.code();
                    Log.e("LogOut", "####ResponseCode = " + code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                File filesDir = getExternalFilesDir(null);
                if (filesDir != null) {
                    // Removes downloaded floor plans under the app's external files directory; a
                    // missing directory is raised and logged the same way as a failed delete.
                    File floorPlanFolder = new File(filesDir + File.separator + "FloorPlan");
                    FileUtil.deleteRecursive(floorPlanFolder);
                } else
                    throw new IOException("File directory not found");
            } catch (Exception e) {
                Log.e("BaseActivity", "####File delete ->" + e.getMessage());
                e.printStackTrace();
            }

            try {
                // Clears edition preferences and the SQLite user tables of selectedAppEditionId
                // before localLogout clears the shared preferences and Realm rows.
                editionPreferences.removeAll();
                DBHelper.clearUserTables(getSQLiteDatabase(), selectedAppEditionId);
                skipLoginNavigation = true;
                localLogout();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sits outside the try, so the flag is reset even when the cleanup throws.
            skipLoginNavigation = false;
            runOnUiThread(() -> {
                hideProgressDialog();
                Bundle bundle = new Bundle();
                // Only an explicit message marks the login screen as a forced logout and passes
                // the text; logOut sends null, giving an empty bundle.
                if (msg != null) {
                    bundle.putBoolean("force_log_out", true);
                    bundle.putString("force_log_out_msg", msg);
                }
                Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // finishAffinity closes every activity in this task so Back cannot return to a
                // logged-in screen.
                finishAffinity();
            });
        }).start();
    }

    public void logOut() {
        // A null message means the default "logging out" text and no forced-logout extras.
        forceLogOut(null);
    }

    @Override
    public SQLiteDatabase getSQLiteDatabase() {
        return (((MyApp) getApplicationContext())).getSQLiteDatabase();
    }

    @Override
    public AppPreferences getAppPreferenceManager() {
        // Before onCreate this returns a new AppPreferences on each call without storing it.
        return appPreferences == null ? new AppPreferences(this) : appPreferences;
    }

    @Override
    public String getAppUniqueId() {
        return PhoneUtils.getAppUniqueId(this);
    }

    @Override
    public AssetManager getAssetManager() {
        return getAssets();
    }

    @Override
    public ContentResolver getAppContentResolver() {
        return getContentResolver();
    }

    public void navigateTo(Class<?> activityClass) {
        Intent i = new Intent(this, activityClass);
        startActivity(i);
    }

    public void navigateTo(Class<?> activityClass, int requestCode) {
        Intent i = new Intent(this, activityClass);
        startActivityForResult(i, requestCode);
    }

    /**
     * CLEAR_TOP finishes activities above an existing instance of the target in this task;
     * REORDER_TO_FRONT asks for an existing instance to be brought forward.
     */
    public void navigateToSingleInstance(Class<?> activityClass) {
        Intent i = new Intent(this, activityClass);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
    }

    public void navigateTo(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void navigateTo(Class<?> activityClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * transitionActivityOptions must be non-null because toBundle() is called on it.
     */
    public void navigateTo(Class<?> activityClass, Bundle bundle, ActivityOptionsCompat transitionActivityOptions) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(this, intent, transitionActivityOptions.toBundle());
    }

    /**
     * Starts the given service class with the bundle as its extras.
     */
    public void startService(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startService(intent);
    }

    public void navigateTo(Class<?> activityClass, Bundle bundle, ActivityOptionsCompat transitionActivityOptions, int requestCode) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        ActivityCompat.startActivityForResult(this, intent, requestCode, transitionActivityOptions.toBundle());
    }

    /**
     * Sets every item except the given one (compared by reference) to visibility; e.g. menu
     * {search, filter, share} with search and false hides filter and share and leaves search as it
     * was.
     */
    public void setMenuItemsVisibility(Menu menu, MenuItem menuItem, boolean visibility) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != menuItem)
                item.setVisible(visibility);
        }
    }

    public void setMenuItemsVisibility(Menu menu, boolean visibility, MenuItem... menuItems) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i);
            if (menuItems.length > 0) {
                for (MenuItem item : menuItems) {
                    item.setVisible(visibility);
                }
            }
        }
    }

    /**
     * Returns which path handled the request: 1 for MIUISetStatusBarLightMode, 2 for
     * FlymeSetStatusBarLightMode, 3 for the standard API 23 flag, and 0 below KitKat or when both
     * reflective paths fail below API 23.
     */
    public static int statusBarLightMode(Activity activity, boolean mode) {
        int result = 0;
        Window window = activity.getWindow();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (MIUISetStatusBarLightMode(activity, mode)) {
                result = 1;
            } else if (FlymeSetStatusBarLightMode(activity.getWindow(), mode)) {
                result = 2;
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                View decorView = window.getDecorView();
                if (mode) {
                    ViewUtils.INSTANCE.setLightStatusBar(decorView);
                } else
                    ViewUtils.INSTANCE.clearLightStatusBar(decorView);
                result = 3;
            }
        }
        return result;
    }

    /**
     * ORs the light-status-bar flag into the existing visibility flags so the others stay, then
     * paints the bar white so the dark icons remain readable.
     */
    public static void setLightStatusBar(@NonNull final View view, final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Reads a flag constant and a per-window flag field from WindowManager.LayoutParams by
     * reflection; dark sets the bit and !dark clears it, e.g. value 0b0100 with bit 0b0001 becomes
     * 0b0101. Any exception, such as the fields being absent, returns false.
     */
    private static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Sets the flag through the window's setExtraFlags(value, mask): dark passes the flag as both
     * value and mask to set it, !dark passes 0 with the flag as mask to clear it. Only the listed
     * reflection exceptions are caught, and they return false so statusBarLightMode moves to its
     * next path.
     */
    private static boolean MIUISetStatusBarLightMode(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | NoSuchFieldException ignored) {
                return false;
            }
            // After a successful reflective call on API 23+, the standard flags are also written;
            // the !dark branch replaces all visibility flags with SYSTEM_UI_FLAG_VISIBLE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (dark) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        }
        return result;
    }

    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    public int getActionColor() {
        return mActionColor;
    }

    void fullScreenVisibility() {
        // A View holds one such listener, so this empty one replaces any earlier listener on the
        // decor view.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
        });
    }

    private void hideStatusBar() {
        // Below API 16 the window FULLSCREEN flag is used; above it, SYSTEM_UI_FLAG_FULLSCREEN
        // replaces every other system UI visibility flag on the decor view.
        if (Build.VERSION.SDK_INT < 16) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = this.getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    private void showStatusBar() {
        // Reverses hideStatusBar by the same API split, resetting the decor view's visibility
        // flags to SYSTEM_UI_FLAG_VISIBLE.
        if (Build.VERSION.SDK_INT < 16) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Confirming starts serverLogout; outside taps are ignored, but the dialog stays cancelable
     * with Back because setCancelable is left at its default.
     */
    protected void onLogoutClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.logout_confirmation)
                .setPositiveButton(getString(R.string.sure), (dialog, id) -> serverLogout())
                .setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /**
     * Clears the signed-in state on the calling thread: session preference keys, then one Realm
     * transaction for user rows, then the FloorPlan folder, and finally, unless
     * skipLoginNavigation is set, the login screen.
     */
    protected void localLogout() {
        // Each key is removed and saved on its own, so keys already removed stay removed if a
        // later step throws.
        easyPreference.remove("token").save();
        easyPreference.remove("is_guest_user").save();
        easyPreference.remove("is_user_logged_in").save();
        easyPreference.remove("show_sync_loader").save();
        easyPreference.remove("USER_SESSION_DETAILS").save();
        easyPreference.remove("user_registration_data").save();
        easyPreference.remove("USER_TYPE").save();
        easyPreference.remove("selected_time_zone").save();
        easyPreference.remove("pref_notify_from_date").save();
        easyPreference.remove("booth_availability").save();
        easyPreference.remove("can_go_online").save();
        easyPreference.remove("b2bProfileStatus").save();
        easyPreference.remove("meet_now_meeting_id").save();
        Intent loginIntent = new Intent(BaseActivity.this, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("force_log_out", false);
        // try-with-resources closes this thread's Realm instance; if the transaction throws, Realm
        // cancels it, nothing in it is kept, and the exception leaves localLogout before the file
        // and navigation steps.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                // realm and realm1 are the same instance inside executeTransaction, so querying
                // through the outer name stays within the write transaction.
                RealmResults<UserSession> userSession = realm.where(UserSession.class)
                        .equalTo("appId", easyPreference.getInt("selected_app_edition_id", 0))
                        .findAll();
                if (userSession != null) userSession.deleteAllFromRealm();

                RealmResults<RMRegistration> rmRegistrations = realm.where(RMRegistration.class)
                        .equalTo("registrationId", easyPreference.getInt("reg_no", 0))
                        .findAll();
                if (rmRegistrations != null) {
                    for (RMRegistration registration : rmRegistrations) {
                        // Removal of each matching registration, and of what it reaches, is left
                        // to RMRegistration.cascadeDelete.
                        registration.cascadeDelete(registration);
                    }
                }

                // deleteRealmTable has no edition filter, so these per-user tables are emptied for
                // every edition, not only the selected one.
                deleteRealmTable(realm, RMAgenda.class);
                deleteRealmTable(realm, RMAgendaSession.class);
                deleteRealmTable(realm, RMFavoriteExhibitor.class);
                deleteRealmTable(realm, RMFavoriteProduct.class);
                deleteRealmTable(realm, RMLead.class);
                deleteRealmTable(realm, RMLeadProduct.class);
                deleteRealmTable(realm, RMExhibitorAppMessage.class);
                deleteRealmTable(realm, RMExhibitorInfo.class);
                deleteRealmTable(realm, RMVisitorInfo.class);
                deleteRealmTable(realm, RMVisitorsFavExhibitor.class);
                deleteRealmTable(realm, RMVisitorsFavProduct.class);
                deleteRealmTable(realm, RMJobTitle.class);
                deleteRealmTable(realm, RMNotification.class);
                deleteRealmTable(realm, RMVotingSubject.class);
                deleteRealmTable(realm, RMVotingCategory.class);
                deleteRealmTable(realm, RMVotingAnswer.class);
                deleteRealmTable(realm, RMVotingOption.class);
                deleteRealmTable(realm, RMVotingQuestion.class);
                deleteRealmTable(realm, RMConnection.class);
                deleteRealmTable(realm, RMNote.class);
                deleteRealmTable(realm, RMCmeSession.class);
                deleteRealmTable(realm, RMCmeLecture.class);
                deleteRealmTable(realm, RMLocalNotification.class);
                deleteRealmTable(realm, RMMyBag.class);
                deleteRealmTable(realm, RMFavoriteSpeaker.class);
                deleteRealmTable(realm, RMNote.class);
                deleteB2BRelatedData(realm);
                deleteAbstractRelatedData(realm);

                // Catalog rows stay; only their link to the user's favorite is cut. Exhibitors and
                // brochures are filtered by "selected_app_edition_id", while products below use
                // getEditionID(), which reads "edition_id".
                RealmResults<RMExhibitor> favoriteExhibitorData = realm.where(RMExhibitor.class)
                        .equalTo("editionId", easyPreference.getInt("selected_app_edition_id", 0))
                        .isNotNull("favoriteExhibitor").findAll();
                for (RMExhibitor exhibitor : favoriteExhibitorData) {
                    exhibitor.setFavoriteExhibitor(null);
                }

                RealmResults<RMExhibitorBrochure> rmExhibitorBrochureData = realm.where(RMExhibitorBrochure.class)
                        .equalTo("editionId", easyPreference.getInt("selected_app_edition_id", 0))
                        .isNotNull("myBag")
                        .findAll();
                for (RMExhibitorBrochure myBag : rmExhibitorBrochureData) {
                    myBag.setMyBag(null);
                }

                RealmResults<RMExhibitorProduct> favoriteProduct = realm.where(RMExhibitorProduct.class)
                        .equalTo("editionId", getEditionID())
                        .isNotNull("favoriteProduct")
                        .findAll();
                for (RMExhibitorProduct rmExhibitorProduct : favoriteProduct) {
                    rmExhibitorProduct.setFavoriteProduct(null);
                }

                // Products with owned equal to 1 are deleted outright: their image ids are
                // collected first, because a deleted Realm object can no longer be read, then the
                // product is taken out of its category and exhibitor lists and deleted.
                ArrayList<Integer> deletedProducts = new ArrayList<>();
                RealmResults<RMExhibitorProduct> productRealmResults = realm.where(RMExhibitorProduct.class)
                        .equalTo("editionId", getEditionID())
                        .equalTo("owned", 1)
                        .findAll();
                for (RMExhibitorProduct rmExhibitorProduct : productRealmResults) {
                    for (RMProductImage rmProductImage : rmExhibitorProduct.getProductImages()) {
                        deletedProducts.add(rmProductImage.getProductImageId());
                    }
                    RMProductCategory rmProductCategory = realm.where(RMProductCategory.class)
                            .equalTo("editionId", getEditionID())
                            .equalTo("productCategoryId", rmExhibitorProduct.getProductCategoryId())
                            .findFirst();
                    if (rmProductCategory != null)
                        rmProductCategory.getListofProducts().remove(rmExhibitorProduct);
                    RMExhibitor rmExhibitor = realm.where(RMExhibitor.class)
                            .equalTo("editionId", getEditionID())
                            .equalTo("exhibitorId", rmExhibitorProduct.getExhibitorId())
                            .findFirst();
                    if (rmExhibitor != null)
                        rmExhibitor.getExhibitorProducts().remove(rmExhibitorProduct);
                    rmExhibitorProduct.deleteFromRealm();
                }

                // RealmQuery.in takes an array, so the collected ids are copied into one; e.g.
                // owned products with images [11, 12] and [13] give {11, 12, 13}, and those three
                // images are deleted.
                Integer[] ids = new Integer[deletedProducts.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = deletedProducts.get(i);
                }
                RealmResults<RMProductImage> rmProductImageRealmResults = realm.where(RMProductImage.class)
                        .equalTo("editionId", getEditionID())
                        .in("productImageId", ids)
                        .findAll();
                for (RMProductImage rmProductImage : rmProductImageRealmResults) {
                    rmProductImage.deleteFromRealm();
                }

                // Agenda, session and speaker entries lose their links to the user's agenda and
                // favorite rows, which were deleted above; the lectures, sessions and speakers
                // themselves remain.
                RealmResults<RMLecture> rmLectureData = realm.where(RMLecture.class)
                        .equalTo("editionId", easyPreference.getInt("selected_app_edition_id", 0))
                        .isNotNull("agenda")
                        .findAll();
                for (RMLecture rmLecture : rmLectureData) {
                    rmLecture.setAgenda(null);
                }

                RealmResults<RMSession> rmAgendaSessionData = realm.where(RMSession.class)
                        .equalTo("editionId", easyPreference.getInt("selected_app_edition_id", 0))
                        .isNotNull("agendaSession")
                        .findAll();
                for (RMSession rmSession : rmAgendaSessionData) {
                    rmSession.setAgendaSession(null);
                }

                RealmResults<RMSpeaker> rmSpeakerData = realm.where(RMSpeaker.class)
                        .equalTo("editionId", easyPreference.getInt("selected_app_edition_id", 0))
                        .isNotNull("favoriteSpeaker")
                        .findAll();
                for (RMSpeaker rmSpeaker : rmSpeakerData) {
                    rmSpeaker.setFavoriteSpeaker(null);
                }
            });
        }
        try {
            File filesDir = getExternalFilesDir(null);
            if (filesDir != null) {
                File floorPlanFolder = new File(filesDir + File.separator + "FloorPlan");
                FileUtil.deleteRecursive(floorPlanFolder);
            } else
                throw new IOException("File directory not found");
        } catch (Exception e) {
            Log.e("BaseActivity", "####File delete ->" + e.getMessage());
            e.printStackTrace();
        }
        // Posted to the UI thread because callers may run on a worker thread; forceLogOut starts
        // the login screen itself.
        // finishAffinity closes every activity of this task below the login screen.
        if (skipLoginNavigation) return;
        runOnUiThread(() -> {
            hideProgressDialog();
            bundle.putBoolean("force_log_out", false);
            loginIntent.putExtras(bundle);
            startActivity(loginIntent);
            finishAffinity();
        });
    }

    /**
     * Empties each B2B table for all editions; it writes, so it must run inside the caller's
     * transaction, as localLogout and localLogoutWithoutLogin do.
     */
    private void deleteB2BRelatedData(Realm realm) {
        deleteRealmTable(realm, AllPeople.class);
        deleteRealmTable(realm, MatchMakingInterest.class);
        deleteRealmTable(realm, ClientMatchmakingCriterias.class);
        deleteRealmTable(realm, Country.class);
        deleteRealmTable(realm, JobTitle.class);
        deleteRealmTable(realm, Value.class);
        deleteRealmTable(realm, GroupDetail.class);
        deleteRealmTable(realm, Details.class);
        deleteRealmTable(realm, Host.class);
        deleteRealmTable(realm, Invitee.class);
        deleteRealmTable(realm, Location.class);
        deleteRealmTable(realm, Meeting.class);
        deleteRealmTable(realm, Participant.class);
        deleteRealmTable(realm, SubLocation.class);
        deleteRealmTable(realm, ReserveMeetingTime.class);
        deleteRealmTable(realm, FavoritePeople.class);
        deleteRealmTable(realm, FavoriteMatchMakingInterest.class);
        deleteRealmTable(realm, FavoriteClientMatchmakingCriterias.class);
        deleteRealmTable(realm, FavoriteJobTitle.class);
        deleteRealmTable(realm, FavoriteValue.class);
        deleteRealmTable(realm, FavoriteGroupDetail.class);
        deleteRealmTable(realm, FavoriteCountry.class);
    }

    /**
     * Empties the authors list of each abstract in the selected edition, then deletes every
     * RMAuthor row regardless of edition; it needs the caller's write transaction.
     */
    private void deleteAbstractRelatedData(Realm realm) {
        RealmResults<RMAbstract> rmAbstractData = realm.where(RMAbstract.class)
                .equalTo("editionId", easyPreference.getInt("selected_app_edition_id", 0))
                .findAll();
        for (RMAbstract rmAbstract : rmAbstractData) {
            rmAbstract.setAuthors(new RealmList<>());
        }

        realm.delete(RMAuthor.class);
    }

    /**
     * Deletes every row of the given model class; it must be called inside a write transaction on
     * the same Realm.
     */
    private <T extends RealmModel> void deleteRealmTable(Realm realm, Class<T> classType) {
        RealmResults<T> realmObject = realm.where(classType).findAll();
        if (realmObject != null) {
            realmObject.deleteAllFromRealm();
        }
    }

    /**
     * Logout that asks the server first. It only acts when connected; offline, the thread only
     * hides the progress dialog.
     */
    public void serverLogout() {
        showProgressDialog(getStringRes(R.string.logging_out));
        new Thread(() -> {
            if (isNetworkConnected()) {
                try {
                    // Uses NetworkController and ApiV2Methods, whereas forceLogOut calls the older
                    // ApiMethods through ApiServiceUtil.
                    ApiV2Methods apiCalls = NetworkController.getInstance().createInstance(ApiV2Methods.class);
                    LogoutRequest logoutRequest = new LogoutRequest();
                    logoutRequest.setToken(editionPreferences.getToken());
                    logoutRequest.setFcmToken(getAppPreferenceManager().getFcmToken());
                    logoutRequest.setRegistrationId(easyPreference.getInt("reg_no", 0));
                    logoutRequest.setRegistrationId(new LoginDao(this).getRegistrationId());
                    Response logoutResponse = apiCalls.logout(logoutRequest).execute();
                    int code = logoutResponse.code();
                    Log.e("LogOut", "####ResponseCode = " + code);
                    // Only HTTP 200 clears local data; any other code keeps the session and shows
                    // the server's error text in a red toast.
                    if (code == 200) {
                        hideProgressDialog();
                        localLogout();
                    } else {
                        hideProgressDialog();
                        WebServiceException ex = ServiceValidationUtil.validateErrorBody(logoutResponse, "Failed...");
                        runOnUiThread(() -> KTXKt.customToast(BaseActivity.this, ex.getMessage(), 0, false, ContextCompat.getColor(BaseActivity.this, R.color.md_red_300)));
                    }
                } catch (Exception e) {
                    // A thrown call, e.g. no response at all, still logs the user out locally,
                    // running localLogout on this worker thread.
                    e.printStackTrace();
                    hideProgressDialog();
                    localLogout();
                }
            } else {
                runOnUiThread(this::hideProgressDialog);
            }
        }).start();
    }

    /**
     * Clears local data using RealmSingleton helpers in several separate transactions instead of
     * one. It removes fewer preference keys: is_user_logged_in, USER_TYPE and the registration
     * data stay. It starts LoginActivity directly, so it has to run on the main thread.
     */
    private void localLogoutMainThread() {
        easyPreference.remove("token").save();
        easyPreference.remove("is_guest_user").save();
        easyPreference.remove("show_sync_loader").save();
        easyPreference.remove("show_sync_save_loader").save();
        easyPreference.remove("booth_availability").save();
        easyPreference.remove("can_go_online").save();
        easyPreference.remove("b2bProfileStatus").save();
        easyPreference.remove("meet_now_meeting_id").save();

        Intent loginIntent = new Intent(BaseActivity.this, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("force_log_out", false);

        // Removes the UserSession rows whose appId is the selected edition.
        RealmSingleton.INSTANCE.deleteRowsFromTable(UserSession.class, "appId", easyPreference.getInt("selected_app_edition_id", 0));

        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<RMRegistration> rmRegistrations = realm.where(RMRegistration.class)
                    .equalTo("registrationId", easyPreference.getInt("reg_no", 0))
                    .findAll();
            if (rmRegistrations != null) {
                for (RMRegistration registration : rmRegistrations) {
                    registration.cascadeDeleteT(registration);
                }
            }
        }

        RealmSingleton.INSTANCE.deleteRealmTable(RMAgenda.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMAgendaSession.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMFavoriteExhibitor.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMFavoriteProduct.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMLead.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMLeadProduct.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMExhibitorAppMessage.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMExhibitorInfo.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMVisitorInfo.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMVisitorsFavExhibitor.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMVisitorsFavProduct.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMJobTitle.class);


        RealmSingleton.INSTANCE.deleteRealmTable(RMNotification.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMVotingSubject.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMVotingCategory.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMVotingAnswer.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMVotingOption.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMVotingQuestion.class);
        RealmSingleton.INSTANCE.deleteRealmTable(RMFavoriteSpeaker.class);
        // Exhibitors with a favorite link are gathered before the write transaction that clears
        // those links.
        RealmList<RMExhibitor> rmExhibitors = RealmSingleton.INSTANCE.fetchRealmListWithoutNull(RMExhibitor.class, "favoriteExhibitor");

        RealmSingleton.INSTANCE.getRealm().executeTransaction(realm -> {
            for (RMExhibitor exhibitor : rmExhibitors) {
                exhibitor.setFavoriteExhibitor(null);
            }
        });
        RealmSingleton.INSTANCE.getRealm().executeTransaction(realm -> {

            // Only favorites on products whose status is not 3 are unlinked here, unlike
            // localLogout, which unlinks all of them.
            RealmResults<RMExhibitorProduct> favoriteProduct = realm.where(RMExhibitorProduct.class)
                    .equalTo("editionId", getEditionID())
                    .notEqualTo("status", 3)
                    .isNotNull("favoriteProduct")
                    .findAll();
            for (RMExhibitorProduct rmExhibitorProduct : favoriteProduct) {
                rmExhibitorProduct.setFavoriteProduct(null);
            }

            // Same owned-product removal as in localLogout: image ids are collected, list links
            // are dropped, products are deleted, then the images are deleted by id.
            ArrayList<Integer> deletedProducts = new ArrayList<>();
            RealmResults<RMExhibitorProduct> productRealmResults = realm.where(RMExhibitorProduct.class)
                    .equalTo("editionId", getEditionID())
                    .equalTo("owned", 1)
                    .findAll();
            for (RMExhibitorProduct rmExhibitorProduct : productRealmResults) {
                for (RMProductImage rmProductImage : rmExhibitorProduct.getProductImages()) {
                    deletedProducts.add(rmProductImage.getProductImageId());
                }
                RMProductCategory rmProductCategory = realm.where(RMProductCategory.class)
                        .equalTo("editionId", getEditionID())
                        .equalTo("productCategoryId", rmExhibitorProduct.getProductCategoryId())
                        .findFirst();
                if (rmProductCategory != null)
                    rmProductCategory.getListofProducts().remove(rmExhibitorProduct);
                RMExhibitor rmExhibitor = realm.where(RMExhibitor.class)
                        .equalTo("editionId", getEditionID())
                        .equalTo("exhibitorId", rmExhibitorProduct.getExhibitorId())
                        .findFirst();
                if (rmExhibitor != null)
                    rmExhibitor.getExhibitorProducts().remove(rmExhibitorProduct);
                rmExhibitorProduct.deleteFromRealm();
            }

            Integer[] ids = new Integer[deletedProducts.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = deletedProducts.get(i);
            }
            RealmResults<RMProductImage> rmProductImageRealmResults = realm.where(RMProductImage.class)
                    .equalTo("editionId", getEditionID())
                    .in("productImageId", ids)
                    .findAll();
            for (RMProductImage rmProductImage : rmProductImageRealmResults) {
                rmProductImage.deleteFromRealm();
            }
        });
        RealmList<RMLecture> rmLectures = RealmSingleton.INSTANCE.fetchRealmListWithoutNull(RMLecture.class, "agenda");
        RealmSingleton.INSTANCE.getRealm().executeTransaction(realm -> {
            for (RMLecture lecture : rmLectures) {
                lecture.setAgenda(null);
            }
        });
        RealmList<RMSession> rmSessions = RealmSingleton.INSTANCE.fetchRealmListWithoutNull(RMSession.class, "agendaSession");
        RealmSingleton.INSTANCE.getRealm().executeTransaction(realm -> {
            for (RMSession rmsession : rmSessions) {
                rmsession.setAgendaSession(null);
            }
        });
        RealmList<RMSpeaker> rmspeakers = RealmSingleton.INSTANCE.fetchRealmListWithoutNull(RMSpeaker.class, "favoriteSpeaker");
        RealmSingleton.INSTANCE.getRealm().executeTransaction(realm -> {
            for (RMSpeaker speaker : rmspeakers) {
                speaker.setFavoriteSpeaker(null);
            }
        });

        // Called directly rather than through runOnUiThread, which is why this method needs the
        // main thread.
        loginIntent.putExtras(bundle);
        startActivity(loginIntent);
        finishAffinity();

    }

    /**
     * Lets subclasses pick the toast length and error styling that the public overloads fix.
     */
    protected void showToastMessage(String message, int length, boolean error) {
        KTXKt.customToast(this, message, length, error);
    }


    public void lockDrawer() {
        // Closes the drawer before locking it shut, on the UI thread; drawerLayout must already be
        // set.
        runOnUiThread(() -> {
            closeDrawer();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        });
    }

    public void unLockDrawer() {
        // Closes the drawer and then allows it to be swiped open again.
        runOnUiThread(() -> {
            closeDrawer();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        });
    }

    private void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START, true);
    }

    public String getUserType() {
        return userType;
    }

    /**
     * true picks setToolbarBackWithOutTitle, false picks setUpToolbar; toolbar and status bar then
     * take mPrimaryColor, so call it after onApplyTheme, and a null title shows the app name.
     */
    public void createThemedToolbar(Toolbar toolbar, AppCompatTextView textView, String title, boolean isBackButtonHide) {
        if (isBackButtonHide)
            setToolbarBackWithOutTitle(toolbar);
        else
            setUpToolbar(toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(mPrimaryColor);
        }
        KTXKt.setStatusBarColor(this, mPrimaryColor);
        if (textView != null) {
            textView.setText(title == null ? getString(R.string.app_name) : title);
        }
    }

    /**
     * Unlike createThemedToolbar, toolbar is used without a null check here.
     */
    protected void setUpToolbarTitleWithOutBackButton(Toolbar toolbar, AppCompatTextView textView, String title, boolean isBackButtonHide) {
        if (isBackButtonHide)
            setToolbarTitleWithOutBackButton(toolbar);
        else
            setUpToolbar(toolbar);
        toolbar.setBackgroundColor(mPrimaryColor);
        KTXKt.setStatusBarColor(this, mPrimaryColor);
        if (textView != null) {
            textView.setText(title == null ? getString(R.string.app_name) : title);
        }
    }

    /**
     * The given color replaces mPrimaryColor for both the toolbar and the status bar.
     */
    public void createThemedToolbar(Toolbar toolbar, AppCompatTextView textView, String title, boolean isBackButtonHide, int color) {
        if (isBackButtonHide)
            setToolbarBackWithOutTitle(toolbar);
        else
            setUpToolbar(toolbar);
        toolbar.setBackgroundColor(color);
        KTXKt.setStatusBarColor(this, color);
        if (textView != null) {
            textView.setText(title == null ? getString(R.string.app_name) : title);
        }
    }

    public Dialog getFullScreenDialog() {
        return fullScreenDialog;
    }

    /**
     * Accepts styled text; the color comes from getPrimaryColor(), the same value as
     * mPrimaryColor.
     */
    protected void createThemedToolbar(Toolbar toolbar, AppCompatTextView textView, SpannableString title, boolean isBackButtonHide) {
        if (isBackButtonHide)
            setToolbarBackWithOutTitle(toolbar);
        else setUpToolbar(toolbar);
        toolbar.setBackgroundColor(getPrimaryColor());
        KTXKt.setStatusBarColor(this, getPrimaryColor());
        if (textView != null) {
            textView.setText(title == null ? getString(R.string.app_name) : title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the profile that EasyPreference stored as an object under "user_registration_data";
     * localLogout removes that key.
     */
    public ProfileDetail fetchRegistrationDetails() {
        return easyPreference.getObject("user_registration_data", ProfileDetail.class);
    }

    public void showFullScreenAd(String fullScreenAdImage, int showCloseIcon, long timer) {
        Log.d("FULL_SCREEN_AD", "showFullScreenAd: " + fullScreenAdImage);
        Long startTime = 0L, endTime = 0L;


        // The dialog is reused between ads, but its content view is set again on each call, so
        // views and listeners are rebuilt.
        if (fullScreenDialog == null) {
            fullScreenDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        }
        Window window = Objects.requireNonNull(fullScreenDialog.getWindow());
        window.getAttributes().windowAnimations = R.style.FadeDialogAnimation;
        fullScreenDialog.setCancelable(false);

        fullScreenDialog.setContentView(R.layout.fullscreen_ad_dialog);
        AppCompatImageView btnIvClose = fullScreenDialog.findViewById(R.id.btnIvClose);
        ImageView ivPreviewImage = fullScreenDialog.findViewById(R.id.iv_preview_image);
        // INVISIBLE, rather than GONE, keeps the close button's space in the layout while hiding
        // it.
        if (showCloseIcon == 1) {
            btnIvClose.setVisibility(View.VISIBLE);
        } else {
            btnIvClose.setVisibility(View.INVISIBLE);
        }
        btnIvClose.getBackground().setColorFilter(mPrimaryColor, PorterDuff.Mode.SRC_IN);
        // Both callbacks return false, so Glide still places the drawable into the view; only GIFs
        // start an automatic hide.
        ImageExtentionKt.loadImage(this, fullScreenAdImage, ivPreviewImage, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof GifDrawable) {
                    GifDrawable gifDrawable = ((GifDrawable) resource);
                    // The lambda below can only change a final array element, so the wait time is
                    // kept in one.
                    long[] gifTime = {timer};

                    new HandleGif(gifTime[0], false, gifDrawable, duration -> {
                        // The ad stays up for the longer of timer and the GIF's duration: timer
                        // 5000 with an 8000 ms GIF waits 8000, and with a 3000 ms GIF waits 5000.
                        if (duration > timer) {
                            gifTime[0] = duration;
                        }
                        hideFullScreenAd(gifTime[0], () -> {

                        });
                    });
                }

                return false;
            }
        });


        // The close button dismisses the dialog but keeps the field, so the next showFullScreenAd
        // reuses it.
        btnIvClose.setOnClickListener(v -> {
            fullScreenDialog.dismiss();
        });

        Window window1 = Objects.requireNonNull(fullScreenDialog.getWindow());
        // The window stays non-focusable while show() runs; the activity's system UI flags are
        // then copied to the dialog's decor view before the window is made focusable again.
        window1.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        fullScreenDialog.show();
        fullScreenDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        //Clear the not focusable flag from the window
        fullScreenDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Every key is consumed, including Back, so with setCancelable(false) the ad closes only
        // through the close button or hideFullScreenAd.
        fullScreenDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                }
                return true; // pretend we've processed it

            }
        });

    }

    protected void hideFullScreenAd(long duration, onFullScreenAdDismissed onFullScreenAdDismissed) {
        // new Handler() binds to the calling thread's Looper, so the caller needs one; after
        // duration ms the callback runs on the UI thread before the banner is dismissed.
        new Handler().postDelayed(() -> {
            runOnUiThread(() -> {
                Log.d("HomePageActivity", "FullScreenAds: time completed");
                if (onFullScreenAdDismissed != null)
                    onFullScreenAdDismissed.onDismiss();
                hideFullScreenBanner();
            });
        }, duration);
    }

    private void getDialogPermission() {
        // On API 23+ the overlay settings screen opens when permission is missing; this does not
        // wait for the user's choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivity(myIntent);
            }
        }
    }

    private void hideSystemUI() {
        // Enables regular immersive mode and re-applies it whenever the system UI visibility changes.
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener
                (new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        hideSystemUI();
                    }
                });
        // Immersive, not sticky: a swipe reveals the bars, and the listener above hides them
        // again.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    protected void hideFullScreenBanner() {
        // Nothing happens unless the dialog is showing; when its base context is an
        // AppCompatActivity that is finishing or destroyed, the dialog is left as it is, because
        // dismissing against a torn-down window can throw.
        if (fullScreenDialog != null && fullScreenDialog.isShowing()) {
            Context context = null;
            // The dialog's context is unwrapped from the language ContextWrapper to reach the
            // activity underneath.
            if (fullScreenDialog.getContext() instanceof com.dalnobex.event.rosetta.ContextWrapper) {
                context = ((com.dalnobex.event.rosetta.ContextWrapper) fullScreenDialog.getContext()).getBaseContext();
            } else if (fullScreenDialog.getContext() instanceof com.dalnobex.event.rosetta.ContextWrapper) {
                context = ((com.dalnobex.event.rosetta.ContextWrapper) fullScreenDialog.getContext()).getBaseContext();
            }
            if (context instanceof AppCompatActivity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    dismissWithTryCatch();
                }
            } else {
                dismissWithTryCatch();
            }
        }
    }

    /**
     * Exceptions from dismiss are printed, and finally always nulls the field so the next ad
     * builds a new dialog.
     */
    private void dismissWithTryCatch() {
        try {
            fullScreenDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            fullScreenDialog = null;
        }
    }


    protected void createPendingTransactionTimer(long callTime, long interval, int currentIndex, int maxIndex) {
        Log.d("BaseActivity", "createPendingTransactionTimer: " + currentIndex + maxIndex);
        // A timer already present is kept, so repeated calls do not start a second one; the first
        // ad passed in is fullScreenAds.get(currentIndex).
        if (fullScreenAdsTimer == null) {
            fullScreenAdsTimer = new FullScreenAdsTimer(this, this, callTime, interval, currentIndex, maxIndex, fullScreenAds.get(currentIndex));
            fullScreenAdsTimer.start();
        }
    }

    protected void createPendingSyncTransactionTimer() {
        // Creates and starts a 30-second timer with 1-second ticks only when none exists yet.
        if (syncApiCallTimer == null) {
            Log.d("BaseActivity", "onTickSeconds Create: " + TimeUnit.MILLISECONDS.toSeconds(PENDING_TRANSACTION_CALL_TIME));
            syncApiCallTimer = new SyncApiCallTimer(this, this, PENDING_TRANSACTION_CALL_TIME, INTERVAL);
            syncApiCallTimer.start();
        }
    }


    @Override
    protected void onDestroy() {
        // Drops the app-wide current-activity reference and any progress HUD before the window
        // goes away.
        clearReferences();
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void restartSyncTimer() {
        // An existing timer is started again; otherwise a new one is created.
        if (syncApiCallTimer != null) {
            syncApiCallTimer.start();
        } else
            createPendingSyncTransactionTimer();
    }

    @Override
    public void finishSyncTimer() {
        if (syncApiCallTimer != null)
            syncApiCallTimer.cancel();
    }

    @Override
    public void restartTimer() {
        // The fallback builds a new ad timer from pendingCallTime, interval, currentIndex and
        // maxIndex.
        if (fullScreenAdsTimer != null) {
            fullScreenAdsTimer.start();
        } else
            createPendingTransactionTimer(pendingCallTime, interval, currentIndex, maxIndex);
    }

    @Override
    public void finishTimer() {
        Log.d("BaseActivity", "finishTimer: FINISH_TIMER");
        if (fullScreenAdsTimer != null)
            fullScreenAdsTimer.cancel();
    }

    /**
     * Callback run just before hideFullScreenAd dismisses the banner.
     */
    public interface onFullScreenAdDismissed {
        void onDismiss();
    }

    /**
     * Clears the reference only if it still points here; e.g. when B finishes and A resumes, B's
     * later onDestroy must not wipe A, which A.onResume has just set.
     */
    private void clearReferences() {
        if (this.equals(mMyApp.getCurrentActivity())) {
            mMyApp.setCurrentActivity(null);
        }
    }

    /**
     * Set in onCreate; the lifecycle callbacks below rely on it.
     */
    protected MyApp mMyApp;

    @Override
    protected void onResume() {

        super.onResume();

        Log.d("BaseActivity", "onResume: Called");

        // Marks this as the app's current activity on every resume; onPause and onDestroy clear it
        // through clearReferences.
        mMyApp.setCurrentActivity(this);
    }

    @Override
    protected void onPause() {

        clearReferences();
        super.onPause();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource lookup in this activity uses the stored
        // language, "en" when unset.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(newBase);
        Context context = com.dalnobex.event.rosetta.ContextWrapper.wrap(newBase, new Locale(mSharedPreferences.getString("user_preferred_language", "en")));
        super.attachBaseContext(context);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 24+ the same language is set on the override configuration, so AppCompat's
        // configuration handling keeps the chosen locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            overrideConfiguration.setLocale(new Locale(mSharedPreferences.getString("user_preferred_language", "en")));
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    public boolean isRtl() {
        // A result of 1 is the right-to-left layout direction.
        Configuration config = getResources().getConfiguration();
        int check = TextUtilsCompat.getLayoutDirectionFromLocale(config.locale);
        return check == 1;
    }

    public boolean isArabic() {
        return isArabic(Locale.ENGLISH);
    }

    /**
     * Returns true when the first character of the locale's display name has right-to-left
     * directionality.
     */
    private boolean isArabic(Locale string) {
        int directionality = Character.getDirectionality(string.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    public boolean checkPreferenceIsArabic() {
        // True only when the stored language is exactly "ar".
        return mSharedPreferences.getString("user_preferred_language", "en").equals("ar");
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only right-to-left layouts reapply the stored language and close the drawers, which
        // needs drawerLayout to be set.
        if (isRtl()) {
            forceArabicLanguage();
            drawerLayout.closeDrawers();
        }

    }


    public void forceArabicLanguage() {
        // Applies the stored preferred language, whatever it is, as the JVM default locale and as
        // the application configuration's locale and layout direction.
        Locale myLocale = new Locale(mSharedPreferences.getString("user_preferred_language", "en"));
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = getApplicationContext().getResources().getConfiguration();
        config.locale = myLocale;
        config.setLayoutDirection(myLocale);
        // On API 24+ a configuration context is created from config; below that the application
        // resources are updated in place with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getApplicationContext().createConfigurationContext(config);
        } else
            getApplicationContext().getResources().updateConfiguration(config, getResources().getDisplayMetrics());

    }


    /**
     * Same cleanup as localLogout, minus the login navigation and the skipLoginNavigation check,
     * so the user stays on the current screen. The RMFavoriteSpeaker table and the speakers'
     * favorite links are left untouched.
     */
    protected void localLogoutWithoutLogin() {
        easyPreference.remove("token").save();
        easyPreference.remove("is_guest_user").save();
        easyPreference.remove("is_user_logged_in").save();
        easyPreference.remove("show_sync_loader").save();
        easyPreference.remove("USER_SESSION_DETAILS").save();
        easyPreference.remove("user_registration_data").save();
        easyPreference.remove("USER_TYPE").save();
        easyPreference.remove("selected_time_zone").save();
        easyPreference.remove("pref_notify_from_date").save();
        easyPreference.remove("booth_availability").save();
        easyPreference.remove("can_go_online").save();
        easyPreference.remove("b2bProfileStatus").save();
        easyPreference.remove("meet_now_meeting_id").save();

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                RealmResults<UserSession> userSession = realm.where(UserSession.class)
                        .equalTo("appId", easyPreference.getInt("selected_app_edition_id", 0))
                        .findAll();
                if (userSession != null) userSession.deleteAllFromRealm();

                RealmResults<RMRegistration> rmRegistrations = realm.where(RMRegistration.class)
                        .equalTo("registrationId", easyPreference.getInt("reg_no", 0))
                        .findAll();
                if (rmRegistrations != null) {
                    for (RMRegistration registration : rmRegistrations) {
                        registration.cascadeDelete(registration);
                    }
                }

                deleteRealmTable(realm, RMAgenda.class);
                deleteRealmTable(realm, RMAgendaSession.class);
                deleteRealmTable(realm, RMFavoriteExhibitor.class);
                deleteRealmTable(realm, RMFavoriteProduct.class);
                deleteRealmTable(realm, RMLead.class);
                deleteRealmTable(realm, RMLeadProduct.class);
                deleteRealmTable(realm, RMExhibitorAppMessage.class);
                deleteRealmTable(realm, RMExhibitorInfo.class);
                deleteRealmTable(realm, RMVisitorInfo.class);
                deleteRealmTable(realm, RMVisitorsFavExhibitor.class);
                deleteRealmTable(realm, RMVisitorsFavProduct.class);
                deleteRealmTable(realm, RMJobTitle.class);
                deleteRealmTable(realm, RMNotification.class);
                deleteRealmTable(realm, RMVotingSubject.class);
                deleteRealmTable(realm, RMVotingCategory.class);
                deleteRealmTable(realm, RMVotingAnswer.class);
                deleteRealmTable(realm, RMVotingOption.class);
                deleteRealmTable(realm, RMVotingQuestion.class);
                deleteRealmTable(realm, RMConnection.class);
                deleteRealmTable(realm, RMNote.class);
                deleteRealmTable(realm, RMCmeSession.class);
                deleteRealmTable(realm, RMCmeLecture.class);
                deleteRealmTable(realm, RMLocalNotification.class);
                deleteRealmTable(realm, RMMyBag.class);
                deleteRealmTable(realm, RMNote.class);
                deleteB2BRelatedData(realm);
                deleteAbstractRelatedData(realm);

                RealmResults<RMExhibitor> favoriteExhibitorData = realm.where(RMExhibitor.class)
                        .equalTo("editionId", easyPreference.getInt("selected_app_edition_id", 0))
                        .isNotNull("favoriteExhibitor").findAll();
                for (RMExhibitor exhibitor : favoriteExhibitorData) {
                    exhibitor.setFavoriteExhibitor(null);
                }

                RealmResults<RMExhibitorBrochure> rmExhibitorBrochureData = realm.where(RMExhibitorBrochure.class)
                        .equalTo("editionId", easyPreference.getInt("selected_app_edition_id", 0))
                        .isNotNull("myBag")
                        .findAll();
                for (RMExhibitorBrochure myBag : rmExhibitorBrochureData) {
                    myBag.setMyBag(null);
                }

                RealmResults<RMExhibitorProduct> favoriteProduct = realm.where(RMExhibitorProduct.class)
                        .equalTo("editionId", getEditionID())
                        .isNotNull("favoriteProduct")
                        .findAll();
                for (RMExhibitorProduct rmExhibitorProduct : favoriteProduct) {
                    rmExhibitorProduct.setFavoriteProduct(null);
                }

                ArrayList<Integer> deletedProducts = new ArrayList<>();
                RealmResults<RMExhibitorProduct> productRealmResults = realm.where(RMExhibitorProduct.class)
                        .equalTo("editionId", getEditionID())
                        .equalTo("owned", 1)
                        .findAll();
                for (RMExhibitorProduct rmExhibitorProduct : productRealmResults) {
                    for (RMProductImage rmProductImage : rmExhibitorProduct.getProductImages()) {
                        deletedProducts.add(rmProductImage.getProductImageId());
                    }
                    RMProductCategory rmProductCategory = realm.where(RMProductCategory.class)
                            .equalTo("editionId", getEditionID())
                            .equalTo("productCategoryId", rmExhibitorProduct.getProductCategoryId())
                            .findFirst();
                    if (rmProductCategory != null)
                        rmProductCategory.getListofProducts().remove(rmExhibitorProduct);
                    RMExhibitor rmExhibitor = realm.where(RMExhibitor.class)
                            .equalTo("editionId", getEditionID())
                            .equalTo("exhibitorId", rmExhibitorProduct.getExhibitorId())
                            .findFirst();
                    if (rmExhibitor != null)
                        rmExhibitor.getExhibitorProducts().remove(rmExhibitorProduct);
                    rmExhibitorProduct.deleteFromRealm();
                }

                Integer[] ids = new Integer[deletedProducts.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = deletedProducts.get(i);
                }
                RealmResults<RMProductImage> rmProductImageRealmResults = realm.where(RMProductImage.class)
                        .equalTo("editionId", getEditionID())
                        .in("productImageId", ids)
                        .findAll();
                for (RMProductImage rmProductImage : rmProductImageRealmResults) {
                    rmProductImage.deleteFromRealm();
                }

                RealmResults<RMLecture> rmLectureData = realm.where(RMLecture.class)
                        .equalTo("editionId", easyPreference.getInt("selected_app_edition_id", 0))
                        .isNotNull("agenda")
                        .findAll();
                for (RMLecture rmLecture : rmLectureData) {
                    rmLecture.setAgenda(null);
                }

                RealmResults<RMSession> rmAgendaSessionData = realm.where(RMSession.class)
                        .equalTo("editionId", easyPreference.getInt("selected_app_edition_id", 0))
                        .isNotNull("agendaSession")
                        .findAll();
                for (RMSession rmSession : rmAgendaSessionData) {
                    rmSession.setAgendaSession(null);
                }

            });
        }
        try {
            File filesDir = getExternalFilesDir(null);
            if (filesDir != null) {
                File floorPlanFolder = new File(filesDir + File.separator + "FloorPlan");
                FileUtil.deleteRecursive(floorPlanFolder);
            } else
                throw new IOException("File directory not found");
        } catch (Exception e) {
            Log.e("BaseActivity", "####File delete ->" + e.getMessage());
            e.printStackTrace();
        }
    }

    private boolean isTimeZoneAutomatic(Context context) {
        // Reads the global auto time zone setting; an unset value counts as 0 and gives false.
        return android.provider.Settings.Global.getInt(
                context.getContentResolver(),
                android.provider.Settings.Global.AUTO_TIME_ZONE, 0
        ) == 1;
    }

    private boolean isAutoSetTimeEnabled(Context context) {
        // Reads the global auto time setting; an unset value counts as 0 and gives false.
        return android.provider.Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * Checks if both the auto time and auto time zone features are enabled.
     */
    public final boolean isTimeValid(Context context) {
        return isAutoSetTimeEnabled(context) && isTimeZoneAutomatic(context);
    }

    public final IntentFilter intentFilters() {
        // ACTION_TIME_TICK fires each minute and reaches only receivers registered at runtime, so
        // this filter is for registerReceiver, not the manifest.
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Intent.ACTION_TIME_TICK);
        mIntentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        mIntentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        return mIntentFilter;
    }

    protected void setupFullHeightBottomSheet(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        // The sheet container is found by the Material id design_bottom_sheet and used without a
        // null check, so the dialog's content must be in place first.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            // The sheet takes the full display height in pixels, e.g. 1920 on a 1920-pixel-high
            // display, then opens expanded and cannot be dragged down.
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setFitToContents(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);

    }

    private int getWindowHeight() {
        // Height comes from the default display's metrics, in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


}
