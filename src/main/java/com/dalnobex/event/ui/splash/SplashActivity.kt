/*
 * Shows a splash image, then routes the user according to the session stored for the selected app
 * edition. The image comes from the edition's configured splash URL when the user is logged in or
 * a guest, and otherwise from a bundled asset; onApplyTheme loads it with Glide. Once it is ready,
 * or once a GIF reports the end of its animation, validateCredential either asks the presenter to
 * download data or schedules the login screen. The presenter answers through the
 * SplashContract.View callbacks, and most of them reach navigateToNext or navigateToLogin through
 * postDelayed. Those delays use the shared timeDelay field, which the GIF path can replace before
 * navigation is scheduled.
 */
package com.dalnobex.event.ui.splash

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.ActivitySplashBinding
import com.dalnobex.event.intrfaces.GifAnimationCompleted
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.HandleGif
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.getObject
import com.dalnobex.event.utils.isGreaterThenZero
import com.rd.utils.DensityUtils
import io.realm.Realm
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity(), SplashContract.View {
    /**
     * Created lazily without synchronisation, so the binding must only be touched from the main
     * thread, as the lifecycle methods here are.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }
    private lateinit var progressLayout: ViewGroup
    private lateinit var textStatus: TextView
    private lateinit var imgBackground: ImageView
    /**
     * Delay in milliseconds before each scheduled navigation; starts at 3000 and is overwritten by
     * the delay value the GIF completion callback reports.
     */
    var timeDelay = 3000L
    private var gifStart: Long = 0L
    private var gifEnd: Long = 0L

    private var playedCount = 0

    private lateinit var splashUrl: String
    /**
     * True after the image loads and the credential check starts, false after a failed load.
     */
    private var splashLoaded: Boolean = false
    private var isUserLoggedIn: Boolean = false
    private var isGuestUser: Boolean = false
    private lateinit var childUrl: String
    private var presenter: SplashContract.Presenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        statusBarLightMode(this, true)

        imgBackground = binding.imgBg

        // When getSplashScreenUrl returns null, some asset under images must start with
        // app_splash_screen, because childUrl is lateinit and is read only in that fallback; with
        // several matches the last one listed wins.
        val files = assetManager.list("images")
        // Log the asset file names and pick the bundled splash image
        files?.forEach { fileName ->
            Log.d(TAG, "Splash_IMAGE_2_onCreate: $fileName")
            if (fileName.startsWith("app_splash_screen")) {
                childUrl = fileName
            }
        }

        // The elvis branch builds the asset path only when no remote splash URL applies, for
        // example when nobody is logged in yet.
        val splashScreenUrl = getSplashScreenUrl() ?: "file:///android_asset/images/$childUrl"
        splashUrl = splashScreenUrl
        Log.d(TAG, "onCreate: $splashUrl")
        progressLayout = binding.progressLayout
        textStatus = binding.textStatus

        // Reuse the existing presenter if there is one
        if (presenter == null) {
            // The presenter is given this activity at construction and attached again below;
            // onResume repeats the attach on each return to the foreground.
            presenter = SplashPresenter(this)
        }
        presenter?.onViewAttached(this)

        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        // Uses progressLayout and splashUrl, so onCreate must have set these lateinit fields
        // before the theme is applied.
        progressLayout.setBackgroundColor(mPrimaryColor)
        // An empty edition splashScreen falls back to the URL chosen in onCreate, either the
        // remote one or the bundled asset path.
        val baseUrl = if (appEdition.splashScreen.isEmpty()) splashUrl else appEdition.splashScreen
        loadImage(ApiServiceUtil.makeUrl(appPreferenceManager, baseUrl), appEdition.primaryColorInt)
    }


    private fun loadImage(logoUrl: String?, primaryColor: Int) {
        Log.d("ImageURLSp", logoUrl.toString())
        val circularDrawable = CircularProgressDrawable(this).apply {
            strokeWidth = 5f
            centerRadius = 30f
            setColorSchemeColors(primaryColor)
            start()
        }
        // A GIF is stretched edge to edge with zero padding, since the animation is meant to fill
        // the screen; other images keep the layout's settings until proceedAfterImageLoad.
        if (logoUrl != null && logoUrl.endsWith(".gif", ignoreCase = true)) {
            imgBackground.scaleType = ImageView.ScaleType.FIT_XY
            val padding = DensityUtils.dpToPx(0)
            imgBackground.setPadding(padding, padding, padding, padding)
        }
        Glide.with(this)
            .load(logoUrl)
            .placeholder(circularDrawable)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(object : RequestListener<Drawable> {
                // A failed load still runs the credential check, so the user is routed onward
                // rather than left on the spinner placeholder; returning false lets Glide finish
                // its normal failure handling on the target.
                override fun onLoadFailed(
                    e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    Log.e(TAG, "####onLoadFailed ${e?.message}")
                    validateCredential()
                    splashLoaded = false
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.i(TAG, "####onResourceReady$resource")
                    // A GIF defers routing until HandleGif reports the animation's end and passes
                    // back a delay, which becomes timeDelay for the navigation that follows;
                    // static images proceed at once.
                    if (resource is GifDrawable) {
                        HandleGif(timeDelay, false, resource, object : GifAnimationCompleted {
                            override fun onAnimationEnd(delay: Long) {
                                timeDelay = delay
                                proceedAfterImageLoad()
                            }
                        })
                    } else {
                        proceedAfterImageLoad()
                    }
                    return false
                }
            })
            .into(imgBackground)
    }

    private fun handleGifUsingAnimationListener(resource: GifDrawable, onAnimationEnd: GifAnimationCompleted) {
        // A loop count of 1 makes the animation stop after one pass, which is what lets
        // onAnimationEnd fire.
        resource.setLoopCount(1)
        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationStart(drawable: Drawable) {
                super.onAnimationStart(drawable)
                gifStart = System.currentTimeMillis()
            }

            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                gifEnd = System.currentTimeMillis()
                val duration = gifEnd - gifStart
                if (duration.isGreaterThenZero()) {
                    timeDelay = TimeUnit.SECONDS.convert(duration, TimeUnit.NANOSECONDS)
                }
                Log.d(TAG, "onAnimationEnd: $timeDelay")
                onAnimationEnd.onAnimationEnd(timeDelay)
            }
        })
    }

    private fun handleGifTime(resource: GifDrawable, onAnimationEnd: GifAnimationCompleted) {
        gifStart = System.nanoTime()
        // Polls the drawable on a background thread; the callback fires only when playedCount
        // first reaches 1, that is, the first time the last frame is seen while running.
        Thread {
            do {
                if (resource.isRunning) {
                    if (resource.frameIndex == resource.frameCount - 1) {
                        playedCount++
                        if (playedCount == 1) {      // 1. Change this if we have to play more than once
                            gifEnd = System.nanoTime()
                            val duration = gifEnd - gifStart
                            if (duration.isGreaterThenZero()) {
                                timeDelay = TimeUnit.SECONDS.convert(duration, TimeUnit.NANOSECONDS)
                            }
                            Log.d(TAG, "onAnimationEnd: $timeDelay")
                            onAnimationEnd.onAnimationEnd(timeDelay)
                        }
                    }
                    if (Thread.interrupted()) {
                        break
                    }
                }
            } while (true)
        }.start()
    }

    private fun proceedAfterImageLoad() {
        // Switching to FIT_XY here also applies to non-GIF images once they have loaded.
        imgBackground.scaleType = ImageView.ScaleType.FIT_XY
        validateCredential()
        splashLoaded = true
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    private fun validateCredential() {
        // The session is looked up by the edition id stored under selected_app_edition_id, with 0
        // when none is saved.
        val appId = easyPreference.getInt("selected_app_edition_id", 0)
        val userSession = RealmSingleton.selectRecordAsRealmModel(UserSession::class.java, "appId", appId) as UserSession?
        if (userSession != null && !TextUtils.isEmpty(userSession.accessToken) && userSession.userId != -1) {
            if (userSession.userId == 0) {
                easyPreference.addBoolean("is_guest_user", true).save()
                easyPreference.addBoolean("is_user_logged_in", false).save()
                presenter?.downloadAllData(selectedAppEditionId, ApiDownloadManager.getGuestApiServices())
                isGuestUser = true;
            } else {
                easyPreference.addBoolean("is_user_logged_in", true).save()
                easyPreference.addBoolean("is_guest_user", false).save()
                // Reads back the flag just saved as true, so the date utility sees the user as
                // logged in.
                DateTimeUtil.getInstance().isLoggedIn = easyPreference.getBoolean("is_user_logged_in", false)
                presenter?.downloadAllData(selectedAppEditionId, ApiDownloadManager.getAllApiServices())
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed(this::navigateToLogin, timeDelay)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    override fun progressLayoutVisibility(visibility: Boolean) {
        progressLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    override fun updateProgressStatus(message: String?) {
        textStatus.text = message
    }

    override fun downloadSuccess(appEditionId: Int) {
        // Marks this edition's data as downloaded before navigating.
        appPreferenceManager.setDataDownloaded(appEditionId, true)
        Handler(Looper.getMainLooper()).postDelayed(this::navigateToNext, timeDelay)
    }

    override fun downloadFailed(message: String?) {
        Log.i(TAG, "####downloadFailed $message")
        // A failed download still goes to navigateToNext, which then decides only from the stored
        // session.
        Handler(Looper.getMainLooper()).postDelayed(this::navigateToNext, timeDelay)
    }

    override fun guestAccessSuccess(appEditionId: Int) {
        // Once guest access is granted, the guest set of services is downloaded and the flow
        // continues through downloadSuccess or downloadFailed.
        presenter?.downloadAllData(appEditionId, ApiDownloadManager.getGuestApiServices())
    }

    override fun guestAccessFailed(message: String?) {
        Log.d("LoginCalled", "GuestAccessFailed")
        Handler(Looper.getMainLooper()).postDelayed(this::navigateToLogin, timeDelay)
    }

    private fun navigateToNext() {
        // Without edition preferences the user goes to login.
        editionPreferences?.let { prefs ->
            val appId = prefs.getInt("selected_app_edition_id", 0)
            val userSession = RealmSingleton.selectRecordAsRealmModel(UserSession::class.java, "appId", appId) as UserSession?
            Log.d(TAG, "navigateToExhibitionSelection: $userSession")
            if (userSession != null) {

                val b2BProfileModel = if (userSession.profileDetail != null) {
                    userSession.profileDetail?.getObject(ProfileDetail::class.java)
                } else null

                // The session's value wins unless it is -1; then the profile's value is used, or 1
                // when no profile exists. For example, session -1 with profile value 0 gives 0,
                // and session -1 with no profile gives 1.
                val profileComplete = if (userSession.b2bCompletionProfile == -1) {
                    if (b2BProfileModel != null) b2BProfileModel.b2bCompletionProfile
                    else 1
                } else userSession.b2bCompletionProfile

                easyPreference.addString("token", userSession.accessToken).save()
                easyPreference.addInt("profile_complete_b2b", profileComplete).save()
                // Falls back to Asia/Dubai when the session has no time zone.
                easyPreference.addString("selected_time_zone", userSession.selectedTimeZone ?: "Asia/Dubai").save()

                // Onboarding is chosen when a profile exists, its status is not 0, and it is not
                // the finished case of status 1 with complete 1. For example, status 1 with
                // complete 0 goes to onboarding, status 1 with complete 1 goes home, and status 2
                // always goes to onboarding.
                if (b2BProfileModel != null && b2BProfileModel.b2bStatus != 0 && (b2BProfileModel.b2bStatus != 1 || profileComplete != 1)) {
                    val bundle = Bundle().apply {
                        putBoolean("is_initial_request", true)
                        putString(OnBoardingActivity.SELECTED_TIME_ZONE, getEventTimeZone()) // To display correct time zone selection
                    }
                    navigateTo(OnBoardingActivity::class.java, bundle)
                } else {
                    navigateToHome()
                }
                finish()
            } else {
                navigateToLogin()
                finish()
            }
        } ?: run {
            navigateToLogin()
            finish()
        }
    }

    private fun navigateToLogin() {
        Log.d("LoginCalled", "Login")
        navigateTo(LoginActivity::class.java)
        finish()
    }

    private fun navigateToHome() {
        easyPreference.addBoolean("check_attendees_module", true).save()
        navigateTo(HomePageActivity::class.java)
        // finishAffinity closes this activity and those below it in the task, so back does not
        // return to the splash or login screens.
        finishAffinity()
    }

    private fun getSplashScreenUrl(): String? {
        var url: String? = null
        val appId = easyPreference.getInt("selected_app_edition_id", 0)
        // The Realm instance is closed by use after the transaction; the transaction only reads
        // the edition row.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                val appEdition = transactionRealm.where(RMAppEdition::class.java)
                    .equalTo("id", appId)
                    .findFirst()
                val isUserLoggedIn = easyPreference.getBoolean("is_user_logged_in", false)
                val isGuest = easyPreference.getBoolean("is_guest_user", false)
                // A remote URL is returned only when the edition row exists and either the
                // logged-in or the guest flag is set; otherwise null makes onCreate use the
                // bundled asset.
                if (appEdition != null && (isUserLoggedIn || isGuest)) {
                    url = ApiServiceUtil.makeUrl(appPreferenceManager, appEdition.splashScreen)
                }
            }
        }
        Log.d(TAG, "getSplashScreenUrl1: $url")
        return url
    }

    companion object {
        private const val TAG = "SplashActivity"
    }
}
