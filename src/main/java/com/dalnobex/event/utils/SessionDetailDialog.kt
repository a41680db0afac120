/*
 * Reads a title and an HTML message from the arguments that newInstance sets, and shows them on
 * the general message layout with the icon hidden. A host registers an IDialogClickCallBack to
 * hear about the OK tap, which also dismisses the dialog. The callback also hears about a cancel
 * by back press or outside tap. The binding exists only between onCreateView and onDestroyView.
 */
package com.dalnobex.event.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.dalnobex.event.databinding.LayoutGeneralMessageBinding
import com.dalnobex.event.ui.base.BaseDialogFragment

/**
 * Shows a session's or lecture's full description (HTML) with an OK button; the title row is
 * hidden when no title is given.
 */
class SessionDetailDialog : BaseDialogFragment() {

    /**
     * Both methods have empty bodies by default, so a host overrides only the one it needs.
     */
    interface IDialogClickCallBack {
        fun onOkClick(parameter: String?) {}
        fun onCancelButtonClick() {}
    }

    private var callBack: IDialogClickCallBack? = null
    private var binding: LayoutGeneralMessageBinding? = null

    fun setIDialogClickCallBack(callBack: IDialogClickCallBack) {
        this.callBack = callBack
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The window title has to be removed before the dialog's content is set, which is why
            // this happens here and not in onCreateView. The transparent background lets the
            // layout's own shape show without the default frame.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutGeneralMessageBinding.inflate(inflater, container, false)
        this.binding = binding
        val title = arguments?.getString(TITLE)
        // A null title and an empty title both hide the title row.
        if (title.isNullOrEmpty()) binding.textTitle.gone() else binding.textTitle.text = title
        binding.imgIcon.gone()
        binding.textErrorMessage.text = ViewUtils.fromHtml(arguments?.getString(MESSAGE))
        baseActivity?.let { binding.btnOk.updateCardBackgroundColor(it.primaryColor) }
        binding.btnOk.setOnClickListener {
            // OK always reports a null parameter.
            callBack?.onOkClick(null)
            dismiss()
        }
        return binding.root
    }

    /**
     * dismiss() from the OK button does not pass through onCancel, so this callback fires only for
     * a back press or an outside tap.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        callBack?.onCancelButtonClick()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself may live on.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"

        /**
         * Title and message survive fragment recreation as arguments, but the callback field does
         * not, so a host sets it again on a recreated dialog.
         */
        fun newInstance(title: String? = null, message: String?): SessionDetailDialog =
            SessionDetailDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                }
            }
    }
}
