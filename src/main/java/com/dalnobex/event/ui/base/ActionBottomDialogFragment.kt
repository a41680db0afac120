/*
 * Shows a bottom sheet with the registrant's name and a QR code built from edition, registration
 * and session-or-lecture ids, and blocks screenshots while it is on screen. newInstance packs the
 * registration (wrapped with Parceler), a color and the ids into the fragment arguments.
 * onViewCreated unpacks them, builds the QR text, renders it through QRCodeGenerator and dismisses
 * the sheet when the arguments or the bitmap are missing. onStart and onStop set and clear
 * FLAG_SECURE on both the activity and dialog windows. The close icon reports an empty string to
 * the listener and dismisses.
 */
package com.dalnobex.event.ui.base

import android.view.WindowManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnobex.event.R
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.firstCapitalOnly
import org.parceler.Parcels

class ActionBottomDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {
    private var mListener: ItemClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // attachToRoot is false because the bottom sheet dialog adds the view to its own
        // container.
        return inflater.inflate(R.layout.ebadge_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val txtName = view.findViewById<AppCompatTextView>(R.id.txt_name)
        val imgQrCode = view.findViewById<AppCompatImageView>(R.id.img_qr_code)
        val cardQrcode = view.findViewById<CardView>(R.id.card_qrcode)
        val imgClose = view.findViewById<AppCompatImageView>(R.id.img_close)
        view.findViewById<AppCompatTextView>(R.id.textView4).text =
            getString(R.string.please_use_this_qr_code)
        // Without arguments nothing can be shown, so the run block below dismisses the sheet at
        // once.
        arguments?.let { args ->
            var registration: RMRegistration? =
                Parcels.unwrap(args.getParcelable(REGISTRATION))
            var color: Int = args.getInt(COLOR, 0)
            val registrationId = registration!!.registrationId
            val sessionId: Int = args.getInt(SESSION_ID, 0)
            val lectureId: Int = args.getInt(LECTURE_ID, 0)
            val editionId: Int = args.getInt(EDITION_ID, 0)

            // The registration is non-null past the line above, so its screen color always
            // replaces the COLOR argument.
            registration?.let {
                color = it.getScreenColorInt()
            }

            cardQrcode.setCardBackgroundColor(color)

            // A session id of -1 (the newInstance default) selects the lecture form. For example,
            // edition 5, registration 42 and session 7 give "5_42_7_0". With session -1 and
            // lecture 9 the result is "5_42_9_1"; the trailing 0 or 1 tells the two forms apart.
            val qrString =
                if (sessionId != -1)
                //session id qr code
                    String.format(
                        "%s_%s_%s_%s",
                        editionId,
                        registrationId,
                        sessionId,
                        0
                    )
                //lecture id
                else
                    String.format(
                        "%s_%s_%s_%s",
                        editionId,
                        registrationId,
                        lectureId,
                        1
                    )

            val bitmap = QRCodeGenerator.createQrCode(content = qrString)
            val firstName = registration?.firstName?.firstCapitalOnly()
            val lastName = registration?.lastName?.firstCapitalOnly()
            // String.format prints a null name part as the text null.
            txtName.text = String.format(
                "%s %s",
                firstName,
                lastName
            )

            // If the QR bitmap could not be made, the sheet is dismissed instead of showing an
            // empty code.
            bitmap?.let {
                imgQrCode.setImageBitmap(it)
            } ?: dismiss()

            imgClose.setOnClickListener(this)
        } ?: kotlin.run {
            dismiss()
        }
    }


    override fun onDetach() {
        super.onDetach()
        // Dropping the listener here keeps the fragment from holding a caller that is no longer
        // attached.
        this.mListener = null
    }

    /**
     * Only the close icon is wired to this handler, so every click means close and carries an
     * empty item.
     */
    override fun onClick(view: View) {
        mListener?.onItemClick("")
        dismiss()
    }

    interface ItemClickListener {
        fun onItemClick(item: String)
    }

    /**
     * The listener lives only in this field and not in the arguments, so a fragment recreated by
     * the system starts without one until this is called again.
     */
    fun setOnItemCLickListener(itemClickListener: ItemClickListener?) {
        this.mListener = itemClickListener
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * FLAG_SECURE is applied to both windows because the sheet draws in its own dialog window
     * above the activity.
     */
    override fun onStart() {
        super.onStart()
        disableScreenShot()
        Log.d(TAG, "onStart: ")
    }

    /**
     * Clearing the flag on stop lets screenshots work again once the sheet is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        enableScreenShot()
        Log.d(TAG, "onStop: ")
    }

    private fun disableScreenShot() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    private fun enableScreenShot() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        const val TAG = "ActionBottomDialog"
        const val REGISTRATION = "REGISTRATION"
        const val COLOR = "COLOR"
        const val SESSION_ID = "SESSION_ID"
        const val LECTURE_ID = "LECTURE_ID"
        const val EDITION_ID = "EDITION_ID"

        /**
         * Both ids default to -1, so a caller passes either sessionId or lectureId; the one left
         * at -1 decides which QR form onViewCreated builds.
         */
        fun newInstance(
            loginDetail: RMRegistration,
            primaryColor: Int,
            sessionId: Int = -1,
            lectureId: Int = -1,
            editionId: Int,
        ): ActionBottomDialogFragment {
            val args = Bundle()
            val fragment = ActionBottomDialogFragment()
            args.putParcelable(REGISTRATION, Parcels.wrap(loginDetail))
            args.putInt(COLOR, primaryColor)
            args.putInt(SESSION_ID, sessionId)
            args.putInt(LECTURE_ID, lectureId)
            args.putInt(EDITION_ID, editionId)
            fragment.arguments = args
            return fragment
        }
    }
}
