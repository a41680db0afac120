package com.dalnobex.event.ui.splash

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.auth.AuthAppRequest
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.ActivityAppSplashBinding
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.AuthAppData
import com.dalnobex.event.networking.response.authapp.RMApp
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authapp.RMEvent
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.CompareVersionName
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.getObject
import com.dalnobex.event.utils.show
import com.rd.utils.DensityUtils

import io.realm.Realm
import io.realm.RealmModel

import kotlin.LazyThreadSafetyMode

/**
 * Splash screen that resolves the splash image and clears the stored session on first launch. On
 * every resume it checks the app version with the server, stores the returned URLs and app data,
 * then routes to SplashActivity, exhibition selection, onboarding or home.
 */
class AppSplashActivity : BaseActivity(){

    // Set log tag for debugging
    private val TAG = "AppSplashActivity"
    // Initialize updated version to the default app version
    private var updatedVersion = "1.1.1"
    // Flag to check if an update is required
    private var updateRequired: Boolean = false
    // URL for the placeholder image
    private lateinit var placeHolder: String
    // Start-up delay for the splash screen
    private var startUpDelay = 3000L

    // Initialize view binding for the Activity
    private val binding: ActivityAppSplashBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The binding is only touched from lifecycle and UI callbacks on the main thread, so no
        // lazy locking is used.
        ActivityAppSplashBinding.inflate(layoutInflater)
    }

    // Declare variables for UI elements
    private lateinit var progressBar: ProgressBar
    private lateinit var imgBackground: ImageView

    // Asset file name and resolved URL of the splash image
    private lateinit var childUrl: String
    private lateinit var splashUrl: String

    /**
     * Called when the activity is created.
     * Sets up the view, initializes UI elements, resolves the splash image and clears the stored session if required.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        statusBarLightMode(this, true)
        // Initialize UI elements
        progressBar = binding.progressBar
        imgBackground = binding.imgBg

        // Find the bundled splash image in the assets
        for (child in assetManager.list("images").orEmpty()) {
            Log.d(TAG, "Splash_IMAGE_onCreate: $child")
            if (child.startsWith("app_splash_screen")) {
                childUrl = child
            }
        }

        // Check and set the splash screen URL
        splashUrl = getSplashScreenUrl() ?: ("file:///android_asset/images/" + childUrl)
        Log.d(TAG, "onCreate: $splashUrl")

        // Set the progress bar color
        progressBar.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.md_grey_700),
                PorterDuff.Mode.SRC_ATOP
            )
        )

        // Check if a forced logout is required
        if (easyPreference.getBoolean("CLEAR_SESSION", true)) {
            RealmSingleton.deleteRealmTable(UserSession::class.java)
            easyPreference.addBoolean("CLEAR_SESSION", false).save()
        }
    }

    /**
     * Lays the content out behind the status bar and colors the status bar on Android Lollipop or higher.
     */
    private fun toolbarStatus() {
        // statusBarColor is only available from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.run {
                // Draw the layout behind the status bar
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }

            // Set the status bar color to red
            window.statusBarColor = ContextCompat.getColor(this, R.color.md_red_500)
        }
    }

    private fun initEditions() {
        // Check if the network is connected
        if (isNetworkConnected) {
            // Initiate a network call to check for app updates and fetch initial data
            generateNetworkCall()
        } else {
            // Check if there is an Edition available for use in the local Realm database
            if (RealmSingleton.getTableCountAsInt(RMAppEdition::class.java) != 0) {
                appProceedLogic()
            }
        }
    }

    private fun checkAppOfflineStatus() {
        if ((appPreferenceManager?.getInt("app_show_offline_image") ?: 0) > 0) {
            val url = ApiServiceUtil.makeUrl(appPreferenceManager, appPreferenceManager?.getString("app_offline_image"))
            // With no offline image URL, the splash image is shown and the progress bar hidden; no
            // dialog and no navigation follow.
            if (!url.isNullOrEmpty()) {
                imgBackground.show()
                Glide.with(this@AppSplashActivity)
                        .load(url)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A failed offline image falls back to the splash image and a
                                // dialog that can only be left through its buttons. Retry runs
                                // initEditions again, and Cancel goes back. Glide starts no load
                                // from inside its own callback, so the splash image waits for it
                                // to return.
                                imgBackground.post { visibleBackground() }
                                val proceedAlert = AlertDialog.Builder(this@AppSplashActivity)
                                        .setTitle(R.string.info)
                                        .setMessage(R.string.app_offline)
                                        .setPositiveButton(R.string.retry) { _, _ ->
                                            initEditions()
                                        }.setNegativeButton(R.string.cancel) { _, _ ->
                                            onBackPressed()
                                        }.create()
                                proceedAlert.setCanceledOnTouchOutside(false)
                                proceedAlert.setCancelable(false)
                                proceedAlert.show()
                                // Returning false lets Glide go on to deliver the failure to the
                                // target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // White background so the area around the offline image matches
                                // it.
                                binding.coordinatorLayout.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@AppSplashActivity,
                                        R.color.white
                                    )
                                )
                                return false
                            }
                        })
                        .into(imgBackground)
            } else {
                visibleBackground()
                progressBar.visibility = View.GONE
            }
        }
    }

    private fun visibleBackground() {
        Log.d(TAG, "visibleBackground: $splashUrl")
        loadImage(splashUrl)
    }

    private fun navigateToExhibitionSelection(){

        editionPreferences?.let {
            // The stored session is looked up by appId equal to the selected edition id, with 0
            // used when nothing is selected.
            it.getInt("selected_app_edition_id",0).apply {
                val userSession =
                    RealmSingleton.selectRecordAsRealmModel(
                        UserSession::class.java,
                        "appId",
                        this
                    ) as UserSession?
                Log.d(TAG, "navigateToExhibitionSelection: $userSession")
                userSession?.let { session ->
                    val profileCompletionBackUp: ProfileDetail? =
                        session.profileDetail?.getObject(ProfileDetail::class.java)

                    val completeProfile = when{
                        // A session value of -1 counts as unset: the backup profile's value is
                        // used, and 1 when there is no backup either.
                        session.b2bCompletionProfile == -1 -> {
                            profileCompletionBackUp?.b2bCompletionProfile ?:1
                        }else -> {
                            session.b2bCompletionProfile
                        }
                    }
                    // Token, profile flag and time zone are copied into preferences before the
                    // next screen reads them.
                    easyPreference.addString("token", session.accessToken).save()
                    easyPreference.addInt("profile_complete_b2b", completeProfile).save()
                    easyPreference.addString(
                        "selected_time_zone",
                        session.selectedTimeZone ?:  "Asia/Dubai"
                    ).save()

                    profileCompletionBackUp?.let { backUp ->
                        if (backUp.b2bStatus != 0 && (backUp.b2bStatus!= 1 || completeProfile != 1)){
                            navigateTo(
                                OnBoardingActivity::class.java,
                                Bundle().apply {
                                    putBoolean("is_initial_request", true)
                                    putString(OnBoardingActivity.SELECTED_TIME_ZONE, eventTimeZone)
                                }
                            )
                        }else {
                            navigateTo(HomePageActivity::class.java)
                        }
                    } ?: run {
                        navigateTo(HomePageActivity::class.java)
                    }

                    // Finished after either branch so Back does not return to the splash screen.
                    finish()

                }?: run {
                    navigateTo(ExhibitionSelectionActivity::class.java)
                    finish()
                }
            }
        } ?: run {
            navigateTo(ExhibitionSelectionActivity::class.java)
            finish()
        }

    }

    private fun navigateToSplashActivity() {
        navigateTo(SplashActivity::class.java)
        finish()
    }

    /**
     * Initiates the network call to check for app updates and fetch initial data.
     * Displays appropriate messages based on network connectivity status.
     */
    private fun generateNetworkCall() {
        if (isNetworkConnected) {
            val authAppRequest = AuthAppRequest()
            Log.d("AuthApp", authAppRequest.toString())
            val authApp = NetworkController.getInstance().apiMethods.authApp(authAppRequest)
            NetworkController.getInstance().NetworkCall(authApp, object :
                IApiResponse<BaseResponse<AuthAppData>> {
                override fun onSuccess(response: BaseResponse<AuthAppData>) {
                    updatedVersion = response.data.app.androidVersion
                    // Compares the version built into this code with the server's android version.
                    // Only when isLatestVersionName holds are URLs, flags and app data stored;
                    // otherwise the forced update dialog is shown and nothing is saved.
                    val isAppUpdated  = CompareVersionName("1.1.1", updatedVersion)
                    if (isAppUpdated.isLatestVersionName) {
                        updateRequired = false
                        // Stored URLs always end with "/", so paths can be appended directly; a
                        // value ending in "cdn" is saved ending in "cdn/". The same rule applies
                        // to the two base URLs below.
                        if (response.data.storageUrl.endsWith("/", true)) {
                            easyPreference.addString(
                                "storage_url",
                                response.data.storageUrl
                            ).save()
                        } else {
                            easyPreference.addString(
                                "storage_url",
                                response.data.storageUrl + "/"
                            ).save()
                        }

                        if (response.data.b2bBaseUrl.endsWith("/", true)) {
                            easyPreference.addString(
                                "b2b_base_url",
                                response.data.b2bBaseUrl
                            ).save()
                        } else {
                            easyPreference.addString(
                                "b2b_base_url",
                                response.data.b2bBaseUrl + "/"
                            ).save()
                        }

                        if (response.data.abstractBaseUrl.endsWith("/", true)) {
                            easyPreference.addString(
                                "abstract_base_url",
                                response.data.abstractBaseUrl
                            ).save()
                        } else {
                            easyPreference.addString(
                                "abstract_base_url",
                                response.data.abstractBaseUrl + "/"
                            ).save()
                        }

                        easyPreference.addInt("app_status", response.data.app.status).save()
                        easyPreference.addInt("app_show_offline_image", response.data.app.showOfflineImage).save()
                        easyPreference.addString("app_offline_image", response.data.app.offlineImage).save()
                        // Link editions to the app before saving them in the database
                        response.data.app.editionRealmList = response.data.appEditions
                        response.data.app.editionRealmList.forEach { edition ->
                            edition.event?.editionId = edition.editionId
                            edition.cpdConfiguration?.editionId = edition.editionId
                        }
                        saveDataInRealmDB(response.data.app)
                    }else {
                        updateRequired = true
                        // No dialog is shown on an activity that is already finishing, since its
                        // window may be gone.
                        if (!isFinishing) forceUpdate(updatedVersion)
                    }
                }
                override fun onError(t: Throwable) {
                    Log.d(TAG, "onError: $t")
                    // Server failures carry their own message. Other errors show the throwable's
                    // message, or the generic failure text when there is none.
                    if (t is FailureException) {
                        val msg = t.error?.message ?: getString(R.string.failed)
                        showCustomMessage(msg, false)
                    } else {
                        showToastMessage(t.localizedMessage ?: getString(R.string.failed))
                    }
                }
            })
        } else {
            // Only reached if connectivity is lost between the check in initEditions and this
            // call.
            customToast("Internet Not Connected!!", Toast.LENGTH_SHORT, false)
        }
    }

    /**
     * Saves the fetched data to the Realm database.
     */
    private fun saveDataInRealmDB(response: RMApp?) {
        // Delete existing data from the Realm database
        val rmList = ArrayList<Class<out RealmModel>>()
        rmList.add(RMApp::class.java)
        rmList.add(RMAppEdition::class.java)
        rmList.add(RMEvent::class.java)

        // Asynchronously insert new data into the Realm database
        RealmSingleton.deleteFromRealm(rmList)
        RealmSingleton.insertObjectAsync(response, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                // Check if a valid edition ID exists in Shared Preferences
                val selectedAppEditionId = easyPreference.getInt("selected_app_edition_id", 0)
                val rmAppEdition =
                    RealmSingleton.selectRecordAsJavaModel(RMAppEdition::class.java,"id",selectedAppEditionId)

                // A stored selection that no longer exists after the refresh forces a local
                // logout, but routing still continues afterwards.
                if (rmAppEdition == null) {
                    localLogoutWithoutLogin()
                }
                appProceedLogic()
            }

            override fun onFailed(error: Throwable) {
                error.printStackTrace()
                showToastMessage(error.localizedMessage)
            }
        })
    }

    /**
     * Processes the logic for the application after data retrieval.
     */
    private fun appProceedLogic() {
        // A non-zero offline flag takes precedence over edition routing; no navigation happens
        // from that branch.
        if ((easyPreference?.getInt("app_show_offline_image",0) ?: 0) > 0) {
            checkAppOfflineStatus()
        } else {
            // Fetch a list of active app editions from the Realm database
            val rmAppEditionList =  RealmSingleton.fetchAsMutableListActiveOnly(RMAppEdition::class.java,"status",1)
            try {
                // Check the size of the edition list
                when (rmAppEditionList.size) {
                    0 -> {
                        navigateTo(ExhibitionSelectionActivity::class.java)
                        finish()
                    }
                    1 -> storeActiveEditionPreferences(rmAppEditionList[0] as RMAppEdition)
                    else -> {
                        visibleBackground()
                        // Posted to the main looper so navigation runs on the UI thread once the
                        // delay has passed.
                        Handler(Looper.getMainLooper()).postDelayed({
                            navigateToExhibitionSelection()
                        }, startUpDelay)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores active edition preferences and navigates to the SplashActivity.
     */
    private fun storeActiveEditionPreferences(appEdition: RMAppEdition) {
        // Get the edition ID
        val id = appEdition.getId()
        // Save edition ID in shared preferences
        easyPreference.addInt("selected_app_edition_id", id).save()

        // Save event and edition IDs in shared preferences
        easyPreference.addInt("event_id", appEdition.getEventId()).save()
        easyPreference.addInt("edition_id", appEdition.getEditionId()).save()

        // Save event time zone in shared preferences
        easyPreference.addString(
            "event_time_zone",
            appEdition.getEdition()?.timeZone ?: "Asia/Dubai"
        ).save()

        // Set the default time zone in DateTimeUtil
        DateTimeUtil.getInstance().timeZone = easyPreference.getString("event_time_zone", "Asia/Dubai")

        // Navigate to the SplashActivity and finish the Activity
        navigateToSplashActivity()
    }

    private fun loadImage(logoUrl: String?) {
        // The application context keeps the request independent of this activity's lifecycle. DATA
        // caches the original source bytes on disk.
        Glide.with(applicationContext)
            .load(logoUrl)
            .placeholder(R.color.white)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Log a message when loading fails
                    Log.e(TAG, "####onLoadFailed ${e?.message}")
                    return false
                }

                // Triggered when resource (image) loading is successful
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Log a message when resource (image) loading is successful
                    Log.i(TAG, "####onResourceReady")

                    logoUrl?.let {
                        // Bundled splash assets and remote images fill the view with no padding.
                        // Any other URL keeps the view's current scale and padding.
                        if (it.contains("app_splash_screen") || it.startsWith("http") || it.startsWith("https")) {
                            // Adjust scaling and padding for the loaded image
                            imgBackground.show()
                            imgBackground.scaleType = ImageView.ScaleType.FIT_XY
                            val padding = DensityUtils.dpToPx(0)
                            imgBackground.setPadding(padding, padding, padding, padding)
                        }
                    }

                    return false
                }
            }).into(imgBackground) // Load the image into the imgBackground ImageView
    }

    /**
     * Overload that shows the bundled header icon centred, with 32 dp padding, instead of a
     * full-bleed image.
     */
    private fun loadImage() {
        placeHolder = "file:///android_asset/images/icon_header.png"
        Glide.with(applicationContext).load(placeHolder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("ResourceFailed", "onResourceReady")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("ResourceReady", "onResourceReady")
                    imgBackground.show()
                    imgBackground.scaleType = ImageView.ScaleType.FIT_CENTER
                    val padding = DensityUtils.dpToPx(32)
                    imgBackground.setPadding(padding, padding, padding, padding)
                    return false
                }
            }).into(imgBackground)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the Play Store or from the background repeats
        // the connectivity check and the auth call.
        initEditions()
    }

    /**
     * Displays a force update dialog when an update is required.
     */
    private fun forceUpdate(updatedVersion: String) {
        // Initialize the dialog click listener
        val iDialogButtonClick = object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                openPlayStore()
            }
        }

        // Prepare the update message
        val msg = getString(R.string.app_update)
        // The app_update string takes the app name and then the server version as its format
        // arguments.
        val forceUpdateMsg = String.format(msg, getString(R.string.app_name), updatedVersion)

        // Create and show the alert dialog
        val fromUpdate = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.update)
            .setMessage(forceUpdateMsg)
            .setPositiveButton(R.string.update) { dialog, which ->
                iDialogButtonClick.onClick(dialog, which)
            }.create()
        // The dialog cannot be dismissed, so the Update button is the only way out.
        fromUpdate.setCanceledOnTouchOutside(false)
        fromUpdate.setCancelable(false)
        fromUpdate.show()
    }

    /**
     * Helper method to open the Google Play Store page of the application.
     */
    internal fun openPlayStore() {
        try {
            // Redirect to the Google Play Store page of the application
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun getSplashScreenUrl(): String? {
        val selectedAppEditionId =  easyPreference.getInt("selected_app_edition_id", 0)
        // Initialize the default image URL
        var imageUrl: String? = null

        // use closes the Realm instance even if the transaction throws.
        val realmInstance = Realm.getDefaultInstance()
        realmInstance.use { realm ->
            realm.executeTransaction {
                val appEdition = it.where(RMAppEdition::class.java)
                    .equalTo("id", selectedAppEditionId)
                    .findFirst()

                // Fetch user preferences for login status and guest user status
                val isUserLoggedIn = easyPreference.getBoolean("is_user_logged_in", false)
                val isGuestUser = easyPreference.getBoolean("is_guest_user", false)

                // Check if appEdition is not null and the user is logged in or a guest
                if (appEdition != null && (isUserLoggedIn || isGuestUser)) {
                    imageUrl = ApiServiceUtil.makeUrl(appPreferenceManager, appEdition.splashScreen)
                }
            }
        }
        Log.d(TAG, "getSplashScreenUrl2: $imageUrl")
        return imageUrl
    }

    private fun testGif() {
    }

}
