/*
 * Shows a dialog that asks for a subject's access code and checks the typed text against the
 * expected code it was given. newInstance stores the subject id, title and code in the arguments.
 * onCreateDialog builds a centred window that cannot be cancelled, onViewCreated binds the views,
 * and onActivityCreated reads the arguments and shows the title. Pressing OK compares the codes;
 * on a match it calls authResult with access true and passes itself, so the receiver decides
 * whether to dismiss.
 */
package com.dalnobex.event.ui.voting.subject

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dalnobex.event.R
import com.dalnobex.event.custom.CardButton
import com.dalnobex.event.ui.base.BaseDialogFragment

class AuthCodeDialogFragment : BaseDialogFragment() {

    /**
     * The code here only ever calls this with access set to true, and only after a matching code.
     */
    interface IAuthResult {
        fun onAuthResponse(dialog: DialogFragment, subjectId: Int, access: Boolean)
    }

    /**
     * If this is null when the codes match, nothing happens and the dialog stays open.
     */
    var authResult: IAuthResult? = null

    private lateinit var textErrorMsg: TextView
    private lateinit var editAuthCode: EditText
    private lateinit var textSubjectTitle: TextView
    private var btnOk: CardButton? = null
    private var btnCancel: CardButton? = null

    /**
     * These keep their defaults until onActivityCreated copies them from the arguments.
     */
    private var mSubjectId: Int = 0
    private var mSubjectTitle: String? = null
    private var mAuthCode: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(baseActivity, R.style.DialogFragment)
        // With both flags off, the back key and outside taps do nothing, so the dialog closes only
        // through Cancel, an empty expected code or the receiver of authResult.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            attributes.windowAnimations = R.style.FadeDialogAnimation
        }
        // The attributes are read, changed and assigned back so the window applies the new
        // gravity.
        val layoutParams = dialog.window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        dialog.window?.attributes = layoutParams
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_auth_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * This runs after onViewCreated, so textSubjectTitle is already bound when the title is set
     * below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            mSubjectId = it.getInt(SUBJECT_ID)
            mSubjectTitle = it.getString(SUBJECT_TITLE)
            mAuthCode = it.getString(AUTH_CODE)
        }
        textSubjectTitle.text = mSubjectTitle
    }

    private fun initView(view: View) {
        textErrorMsg = requireView().findViewById(R.id.text_error_msg)
        editAuthCode = view.findViewById<EditText>(R.id.edit_auth).apply {
            requestFocus()
        }
        textSubjectTitle = view.findViewById(R.id.text_title)
        btnOk = view.findViewById<CardButton>(R.id.btn_ok).apply {
            updateCardBackgroundColor(baseActivity.getPrimaryColor())
            setOnClickListener { onClickOk() }
        }
        btnCancel = view.findViewById<CardButton>(R.id.btn_cancel).apply {
            // Cancel closes the dialog without calling authResult.
            setOnClickListener { dialog?.dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets the dialog to full width with height wrapping its content, applied each time it
        // starts.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // forcefully set focus
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            // This second request runs on the main thread 400 ms after start, once the window is
            // showing, because the request in initView happens before the dialog is displayed.
            editAuthCode.requestFocus()
        }, 400)
    }

    private fun onClickOk() {
        // With no expected code, no input can match, so the dialog shows a generic error and
        // closes without a callback.
        if (mAuthCode.isNullOrEmpty()) {
            showToastMessage(getString(R.string.something_went_wrong))
            dialog?.dismiss()
            return
        }
        // Clears any earlier error so that only this attempt's result is shown.
        setErrorMsg(null)
        val code = editAuthCode.text.toString()
        if (code.isEmpty()) {
            setErrorMsg(getString(R.string.err_msg_field_required))
        } else {
            // This is an exact, case-sensitive match with no trimming, so "1234 " does not match
            // "1234".
            if (code == mAuthCode) {
                authResult?.onAuthResponse(this, mSubjectId, true)
            } else {
                setErrorMsg(getString(R.string.incorrect_code))
            }
        }
    }

    private fun setErrorMsg(message: String?) {
        textErrorMsg.text = message
        // A null or empty message hides the label, so it takes no space.
        textErrorMsg.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val SUBJECT_ID = "subject_id"
        private const val SUBJECT_TITLE = "subject_title"
        private const val AUTH_CODE = "auth_code"

        /**
         * authCode must not be null but can be empty, and an empty code leads to the dismiss path
         * in onClickOk.
         */
        @JvmStatic
        fun newInstance(
                subjectId: Int,
                subjectTitle: String?,
                authCode: String
        ): AuthCodeDialogFragment {
            return AuthCodeDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(SUBJECT_ID, subjectId)
                    putString(SUBJECT_TITLE, subjectTitle)
                    putString(AUTH_CODE, authCode)
                }
            }
        }
    }
}
