/*
 * Runs the support form: the user picks a message type, enters an e-mail address and a comment,
 * and sends them to the support API. onCreate first wires the views and reads the active edition
 * id, and it leaves for edition selection if that read fails. For logged-in users it also fills in
 * the e-mail field later, from the active user details that LoginDao returns. onSendClick checks
 * the connection, the e-mail and the comment in that order and builds the request. postAppSupport
 * adds the edition, event and token values from preferences, shows a progress dialog, and reports
 * the server's answer or the error as a toast.
 */
package com.dalnobex.event.ui.support

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.dalnobex.event.R
import com.dalnobex.event.custom.MyAppCompatEditText
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.local.LoginDao.Companion.NOT_FOUND
import com.dalnobex.event.dao.model.support.PostAppSupportRequest
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.ValidationUtil
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.setStatusBarColor

class SupportActivity : BaseAnimationActivity() {
    companion object {
        private const val TAG = "SupportActivity"
    }

    /**
     * Assigned in onCreate, so reading it before then throws because it is lateinit.
     */
    lateinit var editEmail: TextInputEditText
    private lateinit var editComment: TextInputEditText
    private lateinit var editType: MyAppCompatEditText
    /**
     * Index into typeList, always 0 to 2; it starts at the first entry.
     */
    private var selectedType = 0
    private lateinit var typeList: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        setUpEmptyToolBar(findViewById(R.id.toolbar))
        val tvTitle = findViewById<AppCompatTextView>(R.id.toolbar_title)
        tvTitle.text = getString(R.string.support)

        val imgBack = findViewById<AppCompatImageView>(R.id.back_icon)
        imgBack.setOnClickListener { onBackPressed() }
        BaseActivity.statusBarLightMode(this, false)

        editComment = findViewById(R.id.edit_comment)
        editEmail = findViewById(R.id.edit_email)
        editType = findViewById(R.id.edit_type)

        editType.setOnClickListener { onTypeClick() }
        findViewById<AppCompatTextView>(R.id.toolbar_submit)
            .setOnClickListener { onSendClick() }

        typeList = arrayOf(
            getString(R.string.suggestion),
            getString(R.string.question),
            getString(R.string.report_issue)
        )
        selectedType = 0
        editType.setText(typeList[selectedType])

        // If the active edition id can't be read, the screen shows the error, opens edition
        // selection and returns at once, so nothing below runs.
        try {
            selectedAppEditionId = appPreferenceManager.activeAppEditionId
        } catch (ex: Exception) {
            showToastMessage(ex.message)
            navigateToExSelectionAffinity()
            finish()
            return
        }

        getAppEditionDetail(selectedAppEditionId)

        if (isLoggedIn) {
            val loginDao = LoginDao(this)
            // The handler runs on the main looper so the callback can write to the view. A
            // NOT_FOUND reply leaves the field empty, and returning true marks the message as
            // handled.
            loginDao.getActiveUserDetail(Handler(Looper.getMainLooper(), Handler.Callback {
                if (it.what == NOT_FOUND) return@Callback true

                it.data.onGetActiveUserDetails()
                return@Callback true
            }))
        }
    }

    /** Fills the e-mail field with the active user's e-mail from LoginDao's reply. */
    private fun Bundle.onGetActiveUserDetails() {
        editEmail.setText(getString("email"))
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // mPrimaryColor is read after super.onApplyTheme, so the toolbar, status bar and field
        // tints use the edition's colour.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(mPrimaryColor)
        setStatusBarColor(this, mPrimaryColor)

        findViewById<AppCompatTextView>(R.id.toolbar_subtitle).gone()

        ViewCompat.setBackgroundTintList(editType, ColorUtil.getEditColorStateList(this, mPrimaryColor))
        ViewCompat.setBackgroundTintList(editEmail, ColorUtil.getEditColorStateList(this, mPrimaryColor))
        ViewCompat.setBackgroundTintList(editComment, ColorUtil.getEditColorStateList(this, mPrimaryColor))
    }

    private fun onTypeClick() {
        // Picking an entry stores its index, shows its label and clears any error on the type
        // field.
        AlertDialog.Builder(this@SupportActivity).setItems(typeList) { _, i ->
            selectedType = i
            editType.setText(typeList[selectedType])
            ControlUtil.getInstance().setEditError(editType, null)
        }.create().show()
    }

    private fun onSendClick() {
        // Connectivity is checked first, so no field errors appear while offline.
        if (!isNetworkConnected) {
            showToastMessage(R.string.no_internet)
            return
        }

        val email = editEmail.text.toString().trim { it <= ' ' }
        // Both errors are cleared before checking so stale messages disappear. Each check returns
        // on failure, so only the first bad field shows an error.
        ControlUtil.getInstance().setEditError(editEmail, null)
        ControlUtil.getInstance().setEditError(editComment, null)
        if (TextUtils.isEmpty(email) || !ValidationUtil.getInstance().validateEmail(email)) {
            ControlUtil.getInstance().setEditError(
                editEmail, getString(R.string.err_msg_field_required)
            )
            return
        }

        val comment = editComment.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(comment)) {
            ControlUtil.getInstance().setEditError(editComment, getString(R.string.err_msg_field_required))
            return
        }

        val request = PostAppSupportRequest()
        // The type is sent as the label shown in the field, not as selectedType.
        request.type = editType.text.toString().trim { it <= ' ' }
        request.email = email

        if (isLoggedIn) {
            // registrationId is set only for logged-in users; otherwise it keeps the request's
            // default.
            request.registrationId = registrationNumber
        }
        request.message = comment

        postAppSupport(request)
    }


    private fun postAppSupport(request: PostAppSupportRequest) {
        showProgressDialog(R.string.sending)
        // Missing preference keys give 0 for the ids and an empty string for the token.
        request.editionId = easyPreference.getInt("edition_id", 0)
        request.eventId = easyPreference.getInt("event_id", 0)
        val token = easyPreference.getString("token", "") ?: return

        val call = NetworkController.getInstance().apiMethods
            .postAppSupport(token, request)
        NetworkController.getInstance().NetworkCall(
            call,
            object : IApiResponse<BaseResponse<Any>> {
                // On success the dialog is hidden and the server's msg is toasted; the form keeps
                // its text and the screen stays open.
                override fun onSuccess(response: BaseResponse<Any>) {
                    hideProgressDialog()
                    customToast(
                        this@SupportActivity, response.msg, Toast.LENGTH_SHORT, true
                    )
                }

                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                    Log.e("Support", Unit.toString())
                    hideProgressDialog()
                    // An API failure shows its own message, or the generic failed text if it has
                    // none. Any other error shows its localized message, or the failed text when
                    // that is null.
                    if (throwable is FailureException) {
                        val errorModel = throwable.error
                        errorModel.message?.let {
                            customToast(
                                this@SupportActivity, it, Toast.LENGTH_SHORT, false
                            )
                        } ?: customToast(
                            this@SupportActivity, getStringRes(R.string.failed),
                            Toast.LENGTH_SHORT, false
                        )
                    } else if (throwable.localizedMessage != null) {
                        customToast(
                            this@SupportActivity, throwable.localizedMessage,
                            Toast.LENGTH_SHORT, false
                        )
                    } else {
                        customToast(
                            this@SupportActivity, getStringRes(R.string.failed),
                            Toast.LENGTH_SHORT, false
                        )
                    }
                }
            }
        )
    }
}
