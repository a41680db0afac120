/*
 * Runs a login screen that offers sign-in with an email and a numeric registration number, guest
 * access, a sign-up page and a registration request. handleIntent creates the presenter once and
 * requests the app edition details, and onApplyTheme styles the screen from the edition it is
 * given. Each click builds a GuestRequest and hands it to presenter.login. The view callbacks
 * loggedInSuccess and guestAccessSuccess then choose which data to download, and downloadSuccess
 * or downloadFailed move on to the home page. proceedAsGuest turns a registration into a stored
 * UserSession and preference flags, then routes on to onboarding, a result for the caller, or
 * home. The companion flags forceRefresh and isActivityResult are set by the static navigators and
 * are read at the end of proceedAsGuest.
 */
package com.dalnobex.event.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.textfield.TextInputEditText
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.ActivityLoginBinding
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authapp.RMEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.IBaseRepository
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.register.RegisterActivity
import com.dalnobex.event.ui.signup.SignUpActivity
import com.dalnobex.event.utils.ClearAbleInputEditText
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.ShowHidePasswordEditText
import com.dalnobex.event.utils.ValidationUtil
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.makeStatusBarTransparent
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.createLoader
import com.dalnobex.event.utils.loadImageWithLoader
import kotlin.LazyThreadSafetyMode

class LoginActivity : BaseActivity(), LoginContract.View {

    /**
     * Inflated on first access without locking, which assumes every access happens on the main
     * thread.
     */
    private val binding: ActivityLoginBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }
    private lateinit var btnLogin: AppCompatButton
    private lateinit var btnSignUp: AppCompatButton
    private lateinit var txtContinueGuest: AppCompatButton
    private lateinit var editRegNo: ShowHidePasswordEditText
    private lateinit var acEmail: ClearAbleInputEditText
    private lateinit var textLoginMsg :TextView
    /**
     * Stays null until handleIntent creates it, and every call goes through ?. so nothing happens
     * before then.
     */
    private var presenter: LoginContract.Presenter? = null
    /**
     * Assigned only in onLoginClick once the email has passed validation, so reading it before a
     * login attempt throws.
     */
    private lateinit var userEmail: String
    /**
     * Stays 0 until a registration number has been parsed successfully.
     */
    private var userRegNo = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.statusBarLightMode(this, true)
        makeStatusBarTransparent()
        setContentView(binding.root)

        setToolbarBackButtonIcon(binding.appBarImage.transparentToolBar?.toolbar,R.drawable.ic_close_svg,R.color.back_icon_color)
        acEmail = binding.editEmail
        editRegNo = binding.editRegNo
        btnLogin = binding.btnLogin
        btnSignUp = binding.btnSignUp
        textLoginMsg = binding.textLoginMsg
        txtContinueGuest = binding.textContinueGuest
        btnLogin.setOnClickListener(this::onLoginClick)
        btnSignUp.setOnClickListener(this::onSignUpClick)
        txtContinueGuest.setOnClickListener { onGuestClick() }
        binding.textReqReg.setOnClickListener { onRequestClick() }

        // The keyboard's Done action triggers the same path as tapping login and returns true to
        // consume it; any other action returns false and is left to the default handling.
        editRegNo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onLoginClick(btnLogin)
                true
            } else {
                false
            }
        }
        handleIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that onApplyTheme reads the force-logout extras of the
        // newest intent rather than the first one.
        setIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        if (presenter == null) {
            // Created only once, so repeated new intents reuse the same presenter and keep its
            // attached view.
            presenter = LoginPresenter(this as LoginContract.View, IBaseRepository(easyPreference))
        }
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // Runs the presenter's exhibition check before any of the styling below.
        presenter?.validateExhibition()
        val context = this

        val color = ContextCompat.getColor(context, R.color.icon_tint)
        editRegNo.setTintColor(color)
        acEmail.setShowClearIcon(false)
        editRegNo.setShowPasswordToggle(false)
        acEmail.setTintColor(color)
        // The button is enabled only when the flag is exactly 1; a value such as 0 or 2 disables
        // it.
        enableLoginButton(appEdition.enableLoginButton == 1)
        // The let block always runs, but the text is replaced only when enableLoginMessage is 1;
        // otherwise it keeps the layout's text.
        appEdition.loginMessage.let {
            if(appEdition.enableLoginMessage == 1){
                textLoginMsg.text = it
            }
        }

        val extras = intent.extras
        if(extras != null){
            // A dialog appears only when the force-logout flag is true and the message is
            // non-empty. TextUtils.isEmpty treats null as empty, so the !! after it cannot throw.
            if(extras.getBoolean(FORCE_LOG_OUT, false)){
                val msg = extras.getString(FORCE_LOG_OUT_MSG, null)
                if(!TextUtils.isEmpty(msg))
                    showInfoDialog(msg!!)
            }
        }

        val url = ApiServiceUtil.makeUrl(appPreferenceManager, appEdition.logo)
        // The spinner is started before the load so that it animates while the logo image is
        // fetched.
        val circularProgressDrawable = context.createLoader(mPrimaryColor)
        circularProgressDrawable.start()
        loadImageWithLoader(
            context, url, binding.appBarImage.imgBackDrop, circularProgressDrawable
        )

        // Both filled buttons and the outlined guest button take the edition's primary color.
        DrawableUtil.setButtonFilledDrawable(btnLogin, mPrimaryColor)
        DrawableUtil.setButtonFilledDrawable(btnSignUp, mPrimaryColor)
        DrawableUtil.setButtonStrokeDrawable(txtContinueGuest, mPrimaryColor)
        txtContinueGuest.setTextColor(mPrimaryColor)
    }

    private fun enableLoginButton(isEnabled: Boolean){
        btnLogin.isEnabled = isEnabled
    }

    override fun onResume() {
        super.onResume()
        // The view is attached again on every resume and released only in onDestroy.
        presenter?.onViewAttached(this as IBaseView)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    private fun onBackClick() {
        navigateToExSelectionAffinity()
        finish()
    }

    private fun onRequestClick() {
        // The register screen receives the email only when the typed text passes validation;
        // otherwise it opens with no extras.
        val emailString = acEmail.text.toString()
        if (ValidationUtil.getInstance().validateEmail(emailString)) {
            val bundle = Bundle()
            bundle.putString("email", emailString)
            navigateTo(RegisterActivity::class.java, bundle)
        } else navigateTo(RegisterActivity::class.java)
    }

    private fun onLoginClick(view: View) {
        // Earlier errors are cleared first. Because showErrorMessage also requests focus, clearing
        // the registration field last leaves the focus on it.
        KeyboardUtils.hideSoftInput(this, view)
        showErrorMessage(acEmail, null)
        showErrorMessage(editRegNo, null)
        val email_address = acEmail.text.toString()
        // The email is checked before the number, and the first failure returns with only that
        // field's error shown.
        if (!ValidationUtil.getInstance().validateEmail(email_address)) {
            showErrorMessage(acEmail, getString(R.string.email_validation_msg))
            return
        }
        // Null text becomes an empty string, so it fails the empty check instead of throwing.
        val regNo = editRegNo.text?.toString()?: ""
        if (TextUtils.isEmpty(regNo)) {
            showErrorMessage(editRegNo, getString(R.string.reg_validation_msg))
            return
        }
        try {
            // For an input of "12a" the mail is saved and then toInt throws, so reg_no is not
            // written and only the stack trace is printed.
            easyPreference.addString("mail", email_address).save()
            easyPreference.addInt("reg_no", regNo.toInt()).save()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        userEmail = email_address
        try {
            // A non-numeric value, or one outside the Int range such as "9999999999", throws here
            // and shows the invalid-number error before any request is sent.
            userRegNo = regNo.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorMessage(editRegNo, getString(R.string.reg_invalid_reg_no))
            return
        }
        val request = GuestRequest()
        // The request's edition id comes from preferences with a default of 0, while the ids
        // passed to login come from BaseActivity.
        request.appEditionId = easyPreference.getInt("selected_app_edition_id", 0)
        request.deviceId = appUniqueId
        request.email = userEmail
        request.registrationID = userRegNo
        presenter?.login(selectedAppEditionId, editionID, request)
    }

    private fun onGuestClick() {
        val request = GuestRequest()
        // A guest request carries no email and leaves registrationID at its default.
        request.appEditionId = easyPreference.getInt("selected_app_edition_id", 0)
        request.deviceId = appUniqueId
        request.email = null
        presenter?.login(selectedAppEditionId, editionID, request)
    }

    override fun loggedInSuccess(appEditionId: Int) {
        // The first login for an edition downloads every service; once that edition is marked as
        // downloaded, only the credential services are fetched.
        if (!appPreferenceManager.isDataDownloaded(appEditionId)) presenter?.downloadAllData(
            appEditionId, ApiDownloadManager.getAllApiServices()
        )
        else presenter?.downloadAllData(
            appEditionId, ApiDownloadManager.getCredentialApiServices()
        )
    }

    override fun guestAccessSuccess(appEditionId: Int) {
        // A guest downloads with a null service list the first time; later it goes straight to
        // downloadSuccess without calling the presenter.
        if (!appPreferenceManager.isDataDownloaded(appEditionId)) presenter?.downloadAllData(
            appEditionId, null
        )
        else downloadSuccess(appEditionId)
    }

    override fun showErrorMessage(editText: TextInputEditText, message: String?) {
        // A null message clears the error, and the field takes focus in either case.
        editText.error = message
        editText.requestFocus()
        ControlUtil.getInstance().removeError(editText)
    }

    override fun showResponseMessage(message: String, isSuccess: Boolean) {
        customToast(this, message, Toast.LENGTH_SHORT, isSuccess)
    }

    override fun downloadSuccess(appEditionId: Int) {
        // The edition is marked as downloaded, so the next login for it takes the shorter
        // credential-only path.
        appPreferenceManager.setDataDownloaded(appEditionId, true)
        Log.d(TAG, "downloadSuccess: $appEditionId")
        HomePageActivity.navigateToAffinity(this)
    }

    override fun downloadFailed(message: String) {
        Log.d(TAG, "downloadFailed: $message")
        // Failure still opens home but does not set the downloaded flag, so the next login
        // requests the full download again.
        HomePageActivity.navigateToAffinity(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling this navigates up within the same task and then sets a
        // cancelled result.
        NavUtils.navigateUpFromSameTask(this)
        setCancelIntent()
    }

    override fun proceedAsGuest(registration: RMRegistration?, profileDetail: ProfileDetail?) {
        // The session is built from stored preferences, with 0 or an empty token when a key is
        // absent.
        val session = UserSession()
        session.appId = easyPreference.getInt("selected_app_edition_id", 0)
        session.editionId = easyPreference.getInt("edition_id", 0)
        session.eventId = easyPreference.getInt("event_id", 0)
        session.accessToken = easyPreference.getString("token", "")

        // With a registration, the user id and type come from it; without one, the user is a guest
        // with id 0.
        if (registration != null) {
            session.userId = registration.registrationId
            if (registration.exhibitorAppAccess == 1)
                session.userType = createUserType(registration.mobilePersona)
            else session.userType = createUserType(registration.mobilePersona)
        } else {
            session.userId = 0
            session.userType = EnumMobilePersona.GUEST.string
        }
        easyPreference.addObject("USER_SESSION_DETAILS", session).save()
        easyPreference.addString("USER_TYPE", session.userType).save()
        // -1 is stored when there is no registration.
        easyPreference.addInt("MOBILE_PERSONA", registration?.mobilePersona ?: -1).save()
        easyPreference.addBoolean("app_first_launch", true).save()
        easyPreference.addBoolean("show_sync_loader", true).save()
        easyPreference.addBoolean("show_sync_save_loader", true).save()
        easyPreference.addBoolean("home_reload", true).save()
        easyPreference.addBoolean("check_attendees_module", true).save()
        easyPreference.addBoolean("reload_persona_based_elements", false).save()
        easyPreference.addBoolean("pref_is_notification_enabled", true).save()
        // exhibitor_id is written only when the registration has one; otherwise the previously
        // stored value stays.
        registration?.exhibitorId?.let {
            easyPreference.addInt("exhibitor_id", it).save()
        }
        // The edition's time zone is copied into preferences and AppConstants, and DateTimeUtil
        // then reads it back from preferences.
        val rmEdition =
            RealmSingleton.selectRecordAsCopy(RMEdition::class.java, "editionId", session.editionId)
        if (rmEdition != null) {
            easyPreference.addString("event_time_zone", rmEdition.timeZone).save()
            AppConstants.eventTimeZone = rmEdition.timeZone
            DateTimeUtil.getInstance().timeZone = easyPreference.getString("event_time_zone", null)
        }

            // Both objects are stored on the session as strings through the getString extension,
            // and each stays null when its source is null.
            session.profileDetail = profileDetail?.getString()
            session.registration = registration?.getString()
        if (registration != null ) {
            easyPreference.addInt("status_b2b", registration.b2bStatus).save()
        }else{
            easyPreference.addInt("status_b2b", 0).save()
        }

        // The registration's time zone is used if present; otherwise the device's current zone is
        // stored.
        registration?.timeZone?.let {
            easyPreference.addString("selected_time_zone", it).save()
        } ?: easyPreference.addString("selected_time_zone", DateTimeUtil.getInstance().currentTimeZone).save()

        if (registration != null) {
            easyPreference.addInt("profile_complete_b2b", registration.b2bCompletionProfile).save()
        }else{
            easyPreference.addInt("profile_complete_b2b", 0).save()
        }
        // The same choice is recorded on the session.
        session.selectedTimeZone = if (registration?.timeZone != null) registration.timeZone else DateTimeUtil.getInstance().currentTimeZone

        // The registration takes precedence over the profile; with neither, the value is -1.
        session.b2bCompletionProfile = when {
            registration != null ->{
                registration.b2bCompletionProfile
            }
            profileDetail != null ->{
                profileDetail.b2bCompletionProfile
            }
            else -> {
                -1
            }
        }

        // The session is written to Realm before the author cleanup and the routing below.
        RealmSingleton.insertObjectSyncT(session)

        // Drop cached abstract authors of this edition
        val results = RealmSingleton.fetchRealmResults(RMAbstract::class.java, "editionId", editionID)
        // Only this edition's author records are deleted, inside one transaction. Other editions'
        // authors are kept.
        results.realm.executeTransaction { realm ->
            for (rmAbstract in results) rmAbstract.authors.clear()
            realm.where(RMAuthor::class.java).equalTo("editionId", editionID).findAll().deleteAllFromRealm()
        }

        // The logged-in state comes from is_user_logged_in, which this method reads but does not
        // write.
        DateTimeUtil.getInstance().isLoggedIn =  easyPreference.getBoolean("is_user_logged_in", false)
        // B2B access is allowed only when status_b2b equals 1.
        DateTimeUtil.getInstance().b2bAccessAllowed = easyPreference.getInt("status_b2b", 0) == 1
        // B2B registrations without a completed profile go through onboarding
        if (registration != null && registration.b2bStatus != 0 && (registration.timeZone == null || registration.b2bStatus != 1 || registration.b2bCompletionProfile != 1)) {
            val bundle = Bundle()
            bundle.putBoolean("is_initial_request", true)
            bundle.putString(OnBoardingActivity.SELECTED_TIME_ZONE, eventTimeZone)
            OnBoardingActivity.navigateToSingleInstanceAndClearStack(this,bundle)
        } else {
            // When opened through navigateTo, the caller receives RESULT_OK and this screen
            // finishes; otherwise the home page opens.
            if (isActivityResult) {
                setSuccessIntent()
            } else{
                HomePageActivity.navigateToSingleInstance(this)
            }
            Log.d(TAG, "proceedAsGuest: $callingActivity--")
        }
        Log.d("LogIN", forceRefresh.toString())
        // The refresh broadcast is sent after whichever navigation was chosen above, whenever
        // forceRefresh is set.
        if(forceRefresh) sendLoggedInIntent()
    }
    /**
     * Maps the persona codes 0 to 4 to their names; any other code gives an empty string.
     */
    private fun createUserType(mobilePersona: Int): String {
        return when (mobilePersona) {
            0 -> EnumMobilePersona.EXHIBITOR.string
            1 -> EnumMobilePersona.GUEST.string
            2 -> EnumMobilePersona.VISITOR.string
            3 -> EnumMobilePersona.DELEGATE.string
            4 -> EnumMobilePersona.ORGANIZER.string
            else -> ""
        }
    }

    /**
     * Both are empty implementations required by the view contract.
     */
    override fun invalidateNavigationMenu(visibility: Boolean) {}
    override fun showErrorMessage(message: String) {}
    fun onSignUpClick(view: View) {
        val bundle = Bundle()
        // The sign-up page URL ends with the current editionID.
        bundle.putString("URL","https://portal.example/online-forms/"+editionID)
        navigateTo(SignUpActivity::class.java, bundle)
        Log.d(TAG, "onSignUpClick: https://portal.example/online-forms/"+editionID)
    }

    fun showPopup(){
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A focusable 250 by 250 pixel popup is shown centered relative to the login button's
        // window.
        PopupWindow(inflater.inflate(R.layout.popup_layout, null, false), 250, 250, true)
            .showAtLocation(findViewById<View>(R.id.btn_login), Gravity.CENTER, 0, 0)
    }

    companion object {
        private const val TAG = "LoginActivity"

        /**
         * These flags are static, so they are shared by every instance and keep their values
         * between launches. navigate sets only forceRefresh and leaves isActivityResult as it last
         * was.
         */
        var isActivityResult = false
        var forceRefresh = false
        /**
         * The request code used by navigateTo when it starts this screen for a result.
         */
        const val LOGIN_REFRESH_CODE = 5470
        const val FORCE_LOG_OUT = "force_log_out"
        const val FORCE_LOG_OUT_MSG = "force_log_out_msg"
        fun navigate(activity: Activity, forceRefresh: Boolean = true) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            // The flag is set after the start call, but it is read only at the end of
            // proceedAsGuest, which runs well after this assignment.
            this.forceRefresh = forceRefresh
        }

        fun navigateTo(
            activity: Activity,
            forceRefresh: Boolean = true,
            isActivityResult: Boolean = true
        ) {

            activity.startActivityForResult(
                Intent(activity, LoginActivity::class.java),
                LOGIN_REFRESH_CODE
            )
            this.forceRefresh = forceRefresh
            this.isActivityResult = isActivityResult
        }
    }

    private fun sendLoggedInIntent() {
        val intent = Intent()
        intent.action = "REFRESH_PREFERENCES"
        // Sends the REFRESH_PREFERENCES action to receivers registered in this process.
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }

    private fun setCancelIntent(){
        // Reports cancellation with an empty intent and does not finish the screen.
        setResult(Activity.RESULT_CANCELED, Intent())
    }

    private fun setSuccessIntent(){
        // Reports success with an empty intent and then closes the screen so that the caller
        // regains control.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
