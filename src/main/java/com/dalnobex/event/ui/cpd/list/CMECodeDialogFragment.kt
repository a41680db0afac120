/*
 * Shows a modal dialog where the user enters a CME code for a session (cpdFor 1) or a lecture
 * (cpdFor 2), and stores that code in the local Realm database. newInstance packs the arguments,
 * initView binds the views in onViewCreated, and onActivityCreated then reads the arguments.
 * Pressing OK finds the record matching the reference id, edition and user. It inserts a new
 * unsynced record if none exists, or edits the existing one in a transaction, and then reports
 * through IAuthResult. The scan button opens a QR scanner through resultLauncher, and the returned
 * "registration_id" extra is copied into the code field.
 */
package com.dalnobex.event.ui.cpd.list

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardButton
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.leads.QRScannerActivity
import com.dalnobex.event.utils.GuidGenerator
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.convertFromDubaiToUtcToSelectedTimeZone
import com.dalnobex.event.utils.gone
import java.util.Date

class CMECodeDialogFragment : BaseDialogFragment() {

    /**
     * Not read by this class; it is passed back unchanged as the first argument of onAuthResponse.
     */
    private var postion: Int = 0
    private var editionId: Int = 0
    private var userId: Int = 0
    private var referenceId: Int = 0
    /**
     * 1 selects the session path and 2 the lecture path; with any other value OK only clears the
     * error and does nothing more.
     */
    private var cpdFor: Int = 1

    private var referenceTitle: String? = null
    /**
     * Preloaded code from the arguments, copied into the input in onActivityCreated.
     */
    private var mCMECode: String? = null

    private lateinit var btnOk: CardButton
    private lateinit var btnCancel: CardButton
    private lateinit var textErrorMsg: TextView
    private lateinit var editAuthCode: EditText
    private lateinit var textSubjectTitle: TextView
    private lateinit var textCaption: TextView
    private lateinit var btnScan: FloatingActionButton

    /**
     * Receives the save result; when null, the record is still written but nothing is notified.
     */
    private var authResult: IAuthResult? = null

    /**
     * isCreated is true after an insert and false after an update; subjectId is always
     * referenceId, and authCode is the text that was stored.
     */
    interface IAuthResult {
        fun onAuthResponse(position: Int, dialog: DialogFragment, subjectId: Int, isCreated: Boolean, authCode: String)
    }

    fun getAuthResult(): IAuthResult? {
        return authResult
    }

    fun setAuthResult(authResult: IAuthResult?) {
        this.authResult = authResult
    }

    var iScanClick: IScanClick? = null

    interface IScanClick {
        fun onScanClick()
    }

    /**
     * Neither the back key nor an outside touch closes the dialog, so it closes only through
     * Cancel, hideDialog, or whoever gets the dialog in onAuthResponse.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(baseActivity, R.style.DialogFragment)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (null != window) {
            // Resize mode shrinks the window when the keyboard opens, so the code field stays
            // visible.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val layoutParams = window.attributes
            layoutParams.windowAnimations = R.style.FadeDialogAnimation
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_cme_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * Runs after onViewCreated, so the lateinit views already exist here; without arguments every
     * field keeps its default, including cpdFor 1.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments

        if (null != bundle) {
            referenceId = bundle.getInt(ID)
            userId = bundle.getInt(REGISTRATION_NUMBER)
            editionId = bundle.getInt(EDITION_ID)
            postion = bundle.getInt(POSITION)
            referenceTitle = bundle.getString(TITLE)
            mCMECode = bundle.getString(CME_CODE)
            cpdFor = bundle.getInt(CPD_FOR)
        }
        textSubjectTitle.text = getString(R.string.cme_code)
        // A null code leaves the field as the layout defines it rather than clearing it.
        mCMECode?.let {
            editAuthCode.setText(it)
        }
    }

    private fun initView(view: View) {
        textErrorMsg = requireView().findViewById(R.id.text_error_msg)

        editAuthCode = view.findViewById(R.id.edit_auth)
        editAuthCode.requestFocus()

        textSubjectTitle = view.findViewById(R.id.text_title)
        textCaption = view.findViewById(R.id.text_caption)
        val textHint = view.findViewById<AppCompatTextView>(R.id.text_hint)
        if (cpdFor == 1) {
            textHint.text = String.format(getString(R.string.auth_code_hint), getString(R.string.session))
        } else if (cpdFor == 2) {
            textHint.text = String.format(getString(R.string.auth_code_hint), getString(R.string.lecture))
        }
        textCaption.text = getString(R.string.enter_4_digit_code)
        // The hint string is formatted above, but the view is then hidden, so only the caption is
        // shown.
        textHint.gone()

        btnOk = view.findViewById(R.id.btn_ok)
        btnOk.updateCardBackgroundColor(baseActivity.primaryColor)
        btnOk.setOnClickListener { onClickOk() }

        btnCancel = view.findViewById(R.id.btn_cancel)
        // Only dismisses; authResult is not called, so the caller receives nothing on cancel.
        btnCancel.setOnClickListener { dialog?.dismiss() }

        btnScan = view.findViewById(R.id.btn_scan)
        btnScan.backgroundTintList = ColorStateList.valueOf(baseActivity.actionColor)
        btnScan.setOnClickListener { startScannerActivity() }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window only gets its final size once shown; this
        // makes it full width and as tall as its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val handler = Handler(Looper.getMainLooper())
        // The 400 ms delay requests focus again after the show animation, since the request made
        // in initView can be lost while the window is appearing.
        handler.postDelayed({ editAuthCode.requestFocus() }, 400)
        // Clears the error as soon as the user types; emptying the field again does not bring the
        // error back until OK is pressed.
        editAuthCode.afterTextChanged {
            if (it.isNotEmpty()) {
                setErrorMsg(null)
            }
        }
    }

    /**
     * Only emptiness is checked, so any non-empty text, of any length, is passed on as the code.
     */
    private fun onClickOk() {
        setErrorMsg(null)
        val authCode = editAuthCode.text.toString()
        if (authCode.isEmpty()) {
            setErrorMsg(getString(R.string.err_msg_field_required))
        } else {
            if (cpdFor == 1) {
                createOrUpdateCMESession(authCode)
            } else if (cpdFor == 2) {
                createOrUpdateCMELecture(authCode)
            }
        }
    }

    /**
     * A null or empty message both hides the view, so setErrorMsg(null) is how errors are cleared.
     */
    private fun setErrorMsg(message: String?) {
        textErrorMsg.text = message
        textErrorMsg.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Finds an existing RMCmeSession whose session.id, editionId and userId equal referenceId,
     * editionId and userId. If there is none, it builds a new one with a GUID id; otherwise it
     * edits the found one. Both paths mark the record unsynced and re-link it to the RMSession
     * matching referenceId and editionId.
     */
    private fun createOrUpdateCMESession(cmeCode: String) {
        val fieldNames = arrayOf("session.id", "editionId", "userId")
        val cmeSession = RealmSingleton.selectRecordAsJavaModelForThree(
            RMCmeSession::class.java, fieldNames,
            arrayOf(referenceId, editionId, userId)
        )
        if (null == cmeSession) {
            val cmeSession = RMCmeSession()
            val id = GuidGenerator.getGuid()
            cmeSession.id = id
            cmeSession.cmeCode = cmeCode
            cmeSession.editionId = editionId
            cmeSession.userId = userId
            cmeSession.isSynced = false
            // The current time is converted by convertFromDubaiToUtcToSelectedTimeZone using the
            // activity's event time zone before it is stored.
            val convertedDate = Date().convertFromDubaiToUtcToSelectedTimeZone(baseActivity.eventTimeZone)
            cmeSession.updatedAt = convertedDate
            cmeSession.sessionId = referenceId
            val fieldNames = arrayOf("id", "editionId")
            cmeSession.session = RealmSingleton.selectRecordAsJavaModel(
                RMSession::class.java, fieldNames,
                arrayOf(referenceId, editionId)
            )
            // The new record is written before the callback, so a listener reading Realm in
            // onAuthResponse already sees it.
            RealmSingleton.insertObjectSyncT(cmeSession)
            authResult?.onAuthResponse(postion, this, referenceId, true, cmeCode)
        } else {
            // The record came from Realm, so its fields may only change inside a write transaction
            // on its own realm; assigning them outside one fails.
            cmeSession.realm.executeTransaction {
                cmeSession.cmeCode = cmeCode
                // Status is set to 2 only on this update path; the insert path leaves status at
                // the model's default.
                cmeSession.status = 2
                cmeSession.updatedAt = Date().convertFromDubaiToUtcToSelectedTimeZone(baseActivity.eventTimeZone)
                cmeSession.isSynced = false
                cmeSession.sessionId = referenceId
                val fieldNames = arrayOf("id", "editionId")
                cmeSession.session = RealmSingleton.selectRecordAsJavaModel(
                    RMSession::class.java, fieldNames, arrayOf(
                        referenceId,
                        editionId
                    )
                )
            }
            authResult?.onAuthResponse(postion, this, referenceId, false, cmeCode)
        }
    }

    /**
     * The same create-or-update flow as createOrUpdateCMESession, but it matches on lecture.id and
     * links an RMLecture instead of an RMSession.
     */
    private fun createOrUpdateCMELecture(cmeCode: String) {
        val fieldNames = arrayOf("lecture.id", "editionId", "userId")
        val cmeLecture = RealmSingleton.selectRecordAsJavaModelForThree(
            RMCmeLecture::class.java, fieldNames,
            arrayOf(referenceId, editionId, userId)
        )
        if (null == cmeLecture) {
            val cmeLecture = RMCmeLecture()
            cmeLecture.id = GuidGenerator.getGuid()
            cmeLecture.cmeCode = cmeCode
            cmeLecture.editionId = editionId
            cmeLecture.userId = userId
            cmeLecture.updatedAt = Date().convertFromDubaiToUtcToSelectedTimeZone(baseActivity.eventTimeZone)
            cmeLecture.isSynced = false
            cmeLecture.lectureId = referenceId
            val fieldNames = arrayOf("id", "editionId")
            cmeLecture.lecture = RealmSingleton.selectRecordAsJavaModel(
                RMLecture::class.java, fieldNames,
                arrayOf(referenceId, editionId)
            )
            RealmSingleton.insertObjectSyncT(cmeLecture)
            authResult?.onAuthResponse(postion, this, referenceId, true, cmeCode)
        } else {
            // Same rule as the session path: the Realm-managed record is changed only inside
            // executeTransaction.
            cmeLecture.realm.executeTransaction {
                cmeLecture.cmeCode = cmeCode
                cmeLecture.status = 2
                cmeLecture.updatedAt = Date().convertFromDubaiToUtcToSelectedTimeZone(baseActivity.eventTimeZone)
                cmeLecture.isSynced = false
                cmeLecture.lectureId = referenceId
                val fieldNames = arrayOf("id", "editionId")
                cmeLecture.lecture = RealmSingleton.selectRecordAsJavaModel(
                    RMLecture::class.java, fieldNames,
                    arrayOf(referenceId, editionId)
                )
            }
            authResult?.onAuthResponse(postion, this, referenceId, false, cmeCode)
        }
    }

    /**
     * Does nothing when the dialog is null or already hidden, so callers can run it more than
     * once.
     */
    fun hideDialog() {
        dialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * A scan result can come back before initView has run; in that case the code is dropped
     * instead of throwing on the uninitialised property.
     */
    fun applyCMECode(cmeCode: String) {
        if (!this::editAuthCode.isInitialized) return
        editAuthCode.setText(cmeCode)
    }

    private fun onScanClick() {
        navigateTo(QRScannerActivity::class.java, QR_CODE_REQ_CODE)
    }

    /**
     * The older request-code path; it handles only QR_CODE_REQ_CODE with RESULT_OK and otherwise
     * does the same as resultLauncher.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == QR_CODE_REQ_CODE && resultCode == Activity.RESULT_OK) {
            if (null == data) {
                showToastMessage(getString(R.string.registration_number_not_found))
                return
            }
            // The scanner's "registration_id" extra is used directly as the CME code text.
            val registrationID: String? = data.getStringExtra("registration_id")
            if (TextUtils.isEmpty(registrationID)) {
                showToastMessage(getString(R.string.registration_id_null))
                return
            }
            registrationID?.let { applyCMECode(it) }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, as AndroidX requires before the fragment is created. A cancelled scan is
     * ignored without a message, a missing Intent and an empty id show different toasts, and a
     * non-empty id fills the field.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (null == data) {
                    showToastMessage(getString(R.string.registration_number_not_found))
                    return@registerForActivityResult
                }
                val registrationID: String? = data.getStringExtra("registration_id")
                if (TextUtils.isEmpty(registrationID)) {
                    showToastMessage(getString(R.string.registration_id_null))
                    return@registerForActivityResult
                }
                registrationID?.let { applyCMECode(it) }
            }
        }

    /**
     * requireActivity throws if the fragment is not attached, so this must only be called while
     * the dialog is shown.
     */
    fun startScannerActivity() {
        val intent = Intent(requireActivity(), QRScannerActivity::class.java)
        resultLauncher.launch(intent)
    }


    companion object {

        /**
         * Public so callers can match it; used by the older onActivityResult path.
         */
        const val QR_CODE_REQ_CODE: Int = 15
        /**
         * These are the argument bundle keys; newInstance and onActivityCreated must use the same
         * constants.
         */
        private const val ID = "id"
        private const val REGISTRATION_NUMBER = "registration_number"
        private const val TITLE = "title"
        private const val CME_CODE = "cme_code"
        private const val CPD_FOR = "cpd_for"

        private const val POSITION = "position"
        private const val EDITION_ID = "edition_id"

        /**
         * id is a session id when cpdFor is 1 and a lecture id when cpdFor is 2; regNo becomes
         * userId for the record lookup. For example, newInstance(3, 57, t, null, 2, 9, 1200)
         * stores the code against lecture 57, edition 9 and user 1200, and reports position 3.
         */
        @JvmStatic fun newInstance(position: Int = 0, id: Int, title: String?, authCode: String?, cpdFor: Int, editionId: Int, regNo: Int): CMECodeDialogFragment {
            val instance = CMECodeDialogFragment()
            val args = Bundle()
            args.putInt(ID, id)
            args.putInt(EDITION_ID, editionId)
            args.putInt(REGISTRATION_NUMBER, regNo)
            args.putString(TITLE, title)
            args.putString(CME_CODE, authCode)
            args.putInt(CPD_FOR, cpdFor)
            args.putInt(POSITION, position)
            instance.arguments = args
            return instance
        }
    }

}
