/*
 * Collects an email address, checks it, and sends it with the selected app edition id to the
 * presenter, which later calls back registerResponse or showErrorMessage to show the outcome as a
 * toast. onCreate inflates the layout, caches the views and wires the button. It fills in the
 * email from the launching intent and creates and attaches the presenter before asking for the app
 * edition details. onApplyTheme tints the button and the request icon with the primary colour and
 * installs the keyboard Done handler.
 */
package com.dalnobex.event.ui.register

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.devs.vectorchildfinder.VectorChildFinder
import com.google.android.material.textfield.TextInputLayout
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityRegisterBinding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ClearAbleInputEditText
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.ValidationUtil
import com.dalnobex.event.utils.customToast
import kotlin.LazyThreadSafetyMode

class RegisterActivity : BaseActivity(),RegisterContract.View {
    private var presenter: RegisterContract.Presenter? = null
    companion object{
        /**
         * Intent extra key; its string value, when present, fills in the email field on start.
         */
        const val EMAIL = "email"
    }

    private lateinit var tilEmail: TextInputLayout
    private lateinit var editMail: ClearAbleInputEditText
    private lateinit var textErrorMsg: TextView
    private lateinit var mIconRequest: AppCompatImageView

    /**
     * Built on first access in onCreate; LazyThreadSafetyMode.NONE means the lazy takes no lock.
     */
    private val binding: ActivityRegisterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        statusBarLightMode(this, true)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setToolbarBackButtonIcon(binding.transparentToolBar.toolbar, R.drawable.ic_arrow_back_black_24dp, R.color.back_icon_color)

        tilEmail = binding.tilEmail
        editMail = binding.editEmail
        textErrorMsg = binding.textErrorMsg
        mIconRequest = binding.icRequest

        binding.btnRequestRegister.setOnClickListener { onRequestRegister() }
        editMail.showClearIcon = false

        // With no extras the field keeps its initial text; a missing key gives null, which setText
        // treats as empty.
        val bundle = intent.extras
        if (null != bundle) {
            editMail.setText(bundle.getString(EMAIL, null))
        }

        // The presenter is created only if none exists yet and is then attached, so doRegister can
        // reach this view.
        if (null == presenter) presenter = RegisterPresenter(this)
        presenter?.onViewAttached(this)

        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        val buttonDrawable = DrawableUtil.setButtonFilledDrawable(binding.btnRequestRegister, mPrimaryColor)
        binding.btnRequestRegister.background = buttonDrawable

        // Finds the path named "vector_icon" inside ic_req_regi as shown in mIconRequest, so only
        // that path's fill takes the primary colour.
        val vectorChildFinder = VectorChildFinder(this, R.drawable.ic_req_regi,mIconRequest)

        val vector = vectorChildFinder.findPathByName("vector_icon")
        vector.fillColor = mPrimaryColor

        // The Done handler is installed here rather than in onCreate, so the keyboard only submits
        // once the theme has been applied.
        editMail.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE){
                //hides keyboard
                KeyboardUtils.hideSoftInput(this, v)
                onRequestRegister()
                // Returning true consumes Done after hiding the keyboard and submitting just as
                // the button does; other actions return false and keep their default handling.
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }


    private fun onRequestRegister(){
        val mEmail = editMail.text.toString()
        // An invalid address sets the field error, moves focus to the field and returns before the
        // presenter is called, so no request is sent.
        if (!ValidationUtil.getInstance().validateEmail(mEmail)) {
            editMail.error = getString(R.string.email_validation_msg)
            editMail.requestFocus()
            ControlUtil.getInstance().removeError(editMail)
            return
        }

        // selectedAppEditionId comes from BaseActivity.
        presenter?.doRegister(selectedAppEditionId, mEmail)
    }

    private fun hideError(){
        val handler = Handler(Looper.getMainLooper())
        // Hides textErrorMsg 2000 ms later on the main looper; INVISIBLE keeps the space it takes
        // in the layout.
        handler.postDelayed(
            {
                runOnUiThread { textErrorMsg.visibility = View.INVISIBLE }
            }, 2000
        )
    }

    override fun registerResponse(message: String) {
        // Server reply text is shown with the success flag set to true.
        customToast(this, message, 0, true)
    }

    override fun showErrorMessage(message: String, isSuccess: Boolean) {
       customToast(this, message, 0, isSuccess)
    }
}
