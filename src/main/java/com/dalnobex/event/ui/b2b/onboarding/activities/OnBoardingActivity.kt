/*
 * Collects a time zone ID from the user, either as the first onboarding step or, when
 * IS_INITIAL_REQUEST is false, as a standalone editor for the saved zone. onCreate reads the
 * launch extras, and onApplyTheme fills the toolbar, greeting and step indicator and wires the
 * click listeners. Tapping the time zone field fetches a list through MasterB2BDataManager and
 * shows it in a MasterDialogFragment; the pick comes back through onSpinnerDataSelected into
 * timeZone. Get Started sends timeZone to the server. On success, isInitialRequest and
 * onBoardingAllowed decide whether to open SetupAccountActivity, go home, or store the zone
 * locally and return RESULT_OK.
 */
package com.dalnobex.event.ui.b2b.onboarding.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.OnboardingActivityBinding
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.master.MasterB2BDataManager
import com.dalnobex.event.master.dialog.MasterDialogFragment
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.onboarding.request.SaveTimeZone
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.applyColorFilter
import com.dalnobex.event.utils.createLoader
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.loadImageWithLoader
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode

/**
 * Implements the master-list listener so the time zone dialog can report the chosen item back
 * through onSpinnerDataSelected.
 */
class OnBoardingActivity : BaseActivity(), MasterDialogFragment.IMasterItemSelectionListener {

    /**
     * Stays false until onApplyTheme derives it from the user's b2bOnBoardingStatus. It picks
     * between SetupAccountActivity and home after a save, and hides the step indicator when false.
     */
    var onBoardingAllowed: Boolean = false
    /**
     * Chosen time zone ID, from the SELECTED_TIME_ZONE extra or a dialog pick. It is null until
     * then, and getStartedClick refuses to save while it is empty.
     */
    var timeZone: String? = null
    private var masterb2bDataManager: MasterB2BDataManager? = null
    /**
     * Defaults to true when the launching intent lacks the extra. False means the screen was
     * opened only to change the zone, which switches the toolbar, the animations and the success
     * path.
     */
    var isInitialRequest: Boolean = true
    /**
     * Inflated on first access, which is setContentView in onCreate. NONE mode skips locking
     * because the binding is only touched from the main thread.
     */
    private val binding: OnboardingActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        OnboardingActivityBinding.inflate(layoutInflater)
    }

    /**
     * Request code passed along when navigating to SetupAccountActivity.
     */
    val ONBOARDING_CLOSE = 9336

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarLightMode(this, false)
        setContentView(binding.root)
        this.isInitialRequest = intent.getBooleanExtra(IS_INITIAL_REQUEST, true)
        // Slide-in animation only for the edit flow; finish() plays the mirrored slide-out under
        // the same condition.
        if (!this.isInitialRequest) {
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
        }
        if(intent.hasExtra(SELECTED_TIME_ZONE))
            timeZone = intent.getStringExtra(SELECTED_TIME_ZONE)
        getAppEditionDetail()
        // Built after the edition lookup starts. fetchTimeZones reaches it through a null-safe
        // call.
        masterb2bDataManager = MasterB2BDataManager(
            this,
            NetworkController.CacheInterceptor(this),
            cacheDir
        )
    }


    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // Initial flow: account setup title with no back button. Edit flow: themed toolbar titled
        // with the time zone string.
        if (isInitialRequest)
            setUpToolbarTitleWithOutBackButton(
                binding.toolbarInclude.toolbar,
                binding.toolbarInclude.toolbarTitle,
                getString(R.string.setup_account),
                true
            )
        else {
            createThemedToolbar(
                binding.toolbarInclude.toolbar,
                binding.toolbarInclude.toolbarTitle,
                getString(R.string.time_zone),
                true
            )
        }
        val logoUrl = ApiServiceUtil.makeUrl(appPreferenceManager, appEdition.logo)
        val loader = createLoader(mPrimaryColor)
        loader.start()
        loadImageWithLoader(this, logoUrl, binding.collapsingImage.imgBackDrop, loader)
        val user = fetchRegistrationDetails()
        binding.txtFirstName.text = String.format(getString(R.string.hello), user.fullName)
        binding.txtFirstName.setTextColor(mPrimaryColor)
        binding.txtEditionDescription.text = ViewUtils.fromHtml(appEdition.edition?.description)
        val getStartedBackground: Drawable =
            DrawableUtil.setButtonFilledDrawable(binding.btnGetStarted, mPrimaryColor)
        binding.btnGetStarted.background = getStartedBackground

        addSingleClickListener(binding.tilSelectTimeZone) {
            fetchTimeZones()
        }
        addSingleClickListener(binding.etSelectTimeZone) {
            fetchTimeZones()
        }
        addSingleClickListener(binding.btnGetStarted, ::getStartedClick)

        // True only when a user record exists and isAllowed accepts its onboarding status.
        onBoardingAllowed = if (user != null) {
            isAllowed(user.b2bOnBoardingStatus)
        } else {
            false
        }
        // Onboarding is shown as step 1 of 3, formatted with Locale.ENGLISH so the digits do not
        // vary with the device locale; the bar starts at 25.
        binding.txtSteps.text =
            String.format(Locale.ENGLISH, getStringRes(R.string.step_s_of_s), 1, 3)
        binding.progressBar.progress = 25
        // Assumes the bar's progress drawable is a LayerDrawable and tints only its progress
        // layer, leaving the track uncoloured.
        val layer = binding.progressBar.progressDrawable as (LayerDrawable)
        val progressDrawable = layer.findDrawableByLayerId(android.R.id.progress)
        progressDrawable.applyColorFilter(mPrimaryColor)

        // The step indicator stays only when both flags are true. For example, opening from
        // settings (isInitialRequest false) hides the text and the bar.
        if (!this.isInitialRequest || !this.onBoardingAllowed) {
            gone(binding.txtSteps)
            binding.progressBar.visibility = View.GONE
        }
        // Pre-fills the field when the zone arrived as an intent extra.
        timeZone?.let {
            binding.etSelectTimeZone.setText(it)
        }
    }

    /**
     * Builds the list locally from the JVM's known zone IDs, each wrapped as MasterData with id 0
     * and the ID as its value, and shows it in the same dialog used by fetchTimeZones.
     */
    private fun selectTimeZone() {
        val timeZones = TimeZone.getAvailableIDs()
        val time = timeZones.mapTo(ArrayList(timeZones.size)) {
            MasterData(0, it, true)
        }
        showListDialog(R.id.et_select_time_zone, getString(R.string.time_zone), time)
    }

    /**
     * Both checks set the same error, so an empty field with a set timeZone still shows an error
     * before saving. Only a non-empty timeZone reaches saveTimeZone, which is why the non-null
     * assertion holds.
     */
    private fun getStartedClick(v: View) {
        if (getTrimedText(binding.etSelectTimeZone).isEmpty()) {
            ControlUtil.getInstance()
                .setTilError(binding.tilSelectTimeZone, getString(R.string.cannot_be_empty))
        }
        if (TextUtils.isEmpty(timeZone)) {
            ControlUtil.getInstance()
                .setTilError(binding.tilSelectTimeZone, getString(R.string.cannot_be_empty))
        } else {
            saveTimeZone(timeZone!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (data != null) {
                val returnedResult = data.getStringExtra("MESSAGE")
            }
        }
    }

    /**
     * Adds the logout action; onOptionsItemSelected routes it to onLogoutClick.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_logout, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_logout) {
            onLogoutClick()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog is tagged with its title, so an open dialog with the same title is dismissed
     * first and repeated taps do not stack dialogs. Nothing is shown if the activity is finishing
     * or its fragment manager is destroyed.
     */
    fun showListDialog(viewId: Int, title: String, masterDataList: List<MasterData>) {
        val fm = supportFragmentManager
        val fragmentByTag = fm.findFragmentByTag(title)
        if (fragmentByTag is BaseDialogFragment) {
            fragmentByTag.dismiss()
        }
        val editFragment = MasterDialogFragment.newInstance()
        editFragment.title = title
        editFragment.setViewId(viewId)
        editFragment.addItems(masterDataList)
        if (!isFinishing && !fm.isDestroyed)
            editFragment.show(fm, title)
    }

    /**
     * Reacts only to picks from the time zone field; a null pick or another view ID is ignored.
     */
    override fun onSpinnerDataSelected(viewId: Int, masterData: MasterData?) {
        if (viewId == R.id.et_select_time_zone && masterData != null) {
            timeZone = masterData.value
            binding.etSelectTimeZone.setText(timeZone)
        }
    }

    /**
     * Shows a progress dialog, then loads the zone list asynchronously. The Handler is bound to
     * the main looper so the reply can touch views.
     */
    private fun fetchTimeZones() {
        showProgressDialog(getString(R.string.please_wait))
        masterb2bDataManager?.getTimeZones(
            Handler(
                Looper.getMainLooper(),
                object : MyHandlerImpl(this@OnBoardingActivity) {
                    // Every branch hides the progress dialog first. Success with a non-null
                    // payload opens the picker, a 404 shows the server's message, and anything
                    // else shows a generic download failure.
                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        hideProgressDialog()
                        if (isSuccess && msg.obj != null) {
                            showListDialog(
                                R.id.et_select_time_zone, getStringRes(R.string.time_zone),
                                msg.obj as List<MasterData>
                            )
                        } else if (responseCode == 404) {
                            this@OnBoardingActivity.customToast(message)
                        } else {
                            this@OnBoardingActivity.customToast(
                                getStringRes(R.string.failed_to_download)
                            )
                        }
                    }
                }
            )
        )
    }

    /**
     * Fills a SaveTimeZone object, then passes its fields one by one to storeTimeZone, so only
     * token, edition ID and zone are sent.
     */
    private fun saveTimeZone(timeZone: String) {
        showProgressDialog(getString(R.string.please_wait))
        val timeZoneRequest = SaveTimeZone()
        timeZoneRequest.token = appToken
        timeZoneRequest.editionId = editionID
        timeZoneRequest.timeZone = timeZone

        NetworkController.getInstance().NetworkCall(
            NetworkController.getInstance().b2BApi.storeTimeZone(
                timeZoneRequest.token,
                timeZoneRequest.editionId,
                timeZoneRequest.timeZone
            ), object :
                IApiResponse<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    hideProgressDialog()
                    showToastMessage(getStringRes(R.string.updated_success))
                    // Initial flow with onboarding allowed continues to SetupAccountActivity,
                    // carrying the zone. Initial flow without it marks the profile complete and
                    // goes home. The edit flow persists the zone and returns to its caller.
                    if (isInitialRequest) {
                        if (onBoardingAllowed) {
                            val bundle = Bundle()
                            bundle.putString(SELECTED_TIME_ZONE, timeZone)
                            navigateTo(SetupAccountActivity::class.java, bundle, ONBOARDING_CLOSE)
                        } else {
                            this@OnBoardingActivity.proceedToHome(timeZone)
                        }
                    } else {
                        // Same key string as SELECTED_TIME_ZONE. It updates the preference copy
                        // before the Realm session copy.
                        easyPreference.addString("selected_time_zone", timeZone).save()
                        val response: UserSession? = RealmSingleton.selectRecordAsRealmModel(
                            UserSession::class.java, "appId", selectedAppEditionId
                        ) as UserSession?
                        if (response != null) {
                            // The session is a managed Realm object, so its fields may only change
                            // inside a transaction. If no session matches selectedAppEditionId,
                            // only the preference is updated.
                            response.realm.executeTransaction {
                                response.selectedTimeZone = timeZone
                            }
                        }
                        setSuccessIntent()
                    }
                }

                // Network or parse failures show the throwable's localized message; the user stays
                // on the screen and can retry.
                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showToastMessage(throwable.localizedMessage)
                }
            }
        )
    }


    /**
     * Reports RESULT_CANCELED with an empty intent so callers can tell a back press from a
     * successful save.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setCancelIntent()
    }

    private fun setCancelIntent() {
        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
    }

    /**
     * RESULT_OK with reload_drawer=true tells the caller to refresh its drawer, then closes the
     * screen.
     */
    private fun setSuccessIntent() {
        val intent = Intent()
        intent.putExtra("reload_drawer", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Reverse slide for the edit flow, matching the entry animation chosen in onCreate.
     */
    override fun finish() {
        super.finish()
        if (!this.isInitialRequest) {
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
        }
    }

    /**
     * Marks the B2B profile complete (1) and stores the zone, in preferences and in the matching
     * Realm session when one exists, then opens home with the back stack cleared.
     */
    private fun proceedToHome(timeZone: String) {
        easyPreference.addInt("profile_complete_b2b", 1).save()
        easyPreference.addString("selected_time_zone", timeZone).save()
        val response: UserSession? = RealmSingleton.selectRecordAsRealmModel(
            UserSession::class.java,
            "appId",
            selectedAppEditionId
        ) as UserSession?
        if (response != null) {
            response.realm.executeTransaction {
                response.b2bCompletionProfile = 1
                response.selectedTimeZone = timeZone
            }
        }

        HomePageActivity.navigateAndClearStack(this)
    }

    companion object {

        const val IS_INITIAL_REQUEST = "is_initial_request"

        /**
         * CLEAR_TOP with REORDER_TO_FRONT reuses an existing instance when one is in the task. The
         * context must be an Activity or the cast throws, and that caller is finished.
         */
        fun navigateToSingleInstance(context: Context) {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
            (context as Activity).finish()
        }

        /**
         * Same launch, but finishAffinity closes the caller and every activity below it with the
         * same affinity, leaving this screen as the root.
         */
        fun navigateToSingleInstanceAndClearStack(context: Context) {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
            (context as Activity).finishAffinity()
        }

        /**
         * Variant that forwards extras such as IS_INITIAL_REQUEST or SELECTED_TIME_ZONE, which
         * onCreate reads.
         */
        fun navigateToSingleInstanceAndClearStack(context: Context, bundle: Bundle) {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtras(bundle)
            context.startActivity(intent)
            (context as Activity).finishAffinity()
        }
        /**
         * Intent and bundle key for the zone; reused by the SetupAccountActivity hand-off in
         * saveTimeZone.
         */
        val SELECTED_TIME_ZONE = "selected_time_zone"
    }
}
