/*
 * Shows a pin-entry dialog with OK and Cancel buttons and passes the typed code to a callback held
 * in a public field. The caller creates it with newInstance, sets iDialogClickCallBack, then shows
 * it. onCreateDialog builds the window, onViewCreated binds and tints the buttons, and onStart
 * widens the window. Clicks go only to the callback, so closing the dialog after OK is up to
 * whoever implements it.
 */
package com.dalnobex.event.utils

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardButton
import com.dalnobex.event.ui.base.BaseDialogFragment

/**
 * Collects a code and hands it to the callback. With a callback it never dismisses itself, so the
 * callback's owner has to close it.
 */
class OverrideErrorDialog : BaseDialogFragment() {

    /**
     * Set it before the dialog is shown. While this is null (as after a recreation), OK does
     * nothing and Cancel closes the dialog.
     */
    var iDialogClickCallBack: IDialogClickCallBack? = null
    private lateinit var inputCode: PinEntryEditText
    private lateinit var btnOk: CardButton
    private lateinit var btnCancel: CardButton

    /**
     * Taps outside the dialog do not close it. ADJUST_RESIZE lets the keyboard shrink the window
     * instead of covering the code field.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(baseActivity, R.style.DialogFragment)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val layoutParams = window.attributes
            layoutParams.windowAnimations = R.style.FadeDialogAnimation
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_override_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Tints both buttons with the host activity's primary colour. The OK listener reads the
     * field's text at click time, so the callback gets whatever is typed when OK is pressed,
     * including an empty string.
     */
    private fun initView(view: View) {
        inputCode = view.findViewById(R.id.input_code)
        btnOk = view.findViewById(R.id.btn_ok)
        btnOk.updateCardBackgroundColor(baseActivity.primaryColor)
        btnOk.setOnClickListener { onClickOk(inputCode.text.toString()) }
        btnCancel = view.findViewById(com.dalnobex.ifm2022.R.id.btn_cancel)
        btnCancel.updateCardBackgroundColor(baseActivity.primaryColor)
        btnCancel.setOnClickListener { onClickCancel() }
    }

    /**
     * The full-width, wrap-height layout is set here, once the dialog exists, so it applies to the
     * shown window.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun onClickOk(code: String) {
        iDialogClickCallBack?.onOKClick(this, code)
    }

    private fun onClickCancel() {
        // onCancelClick returns Unit, which is never null, so dismiss() runs only when no callback
        // is set.
        iDialogClickCallBack?.onCancelClick(this) ?: dismiss()
    }

    /**
     * Both methods have empty default bodies, so an implementation can override just the one it
     * needs. The dialog is passed in so the handler can dismiss it.
     */
    interface IDialogClickCallBack {
        fun onOKClick(dialog: DialogFragment, code: String) {}
        fun onCancelClick(dialog: DialogFragment) {}
    }

    companion object {

        @JvmStatic
        fun newInstance(): OverrideErrorDialog {
            return OverrideErrorDialog()
        }
    }
}
