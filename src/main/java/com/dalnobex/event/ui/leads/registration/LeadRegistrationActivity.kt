/*
 * Runs a form for creating a new lead or editing an existing one, with the data loaded and saved
 * through a RegistrationContract presenter. onCreate reads the intent to pick create or edit mode,
 * wires the fields and attaches the presenter. Once the edition theme is applied, onApplyTheme
 * asks the presenter for exhibitor products and, in edit mode, the lead itself. The presenter then
 * answers through the onBind callbacks. On save, the form is turned into an RMLead, validated and
 * handed to saveLead. The promptEnabled flag is shared by the cancel, back and home paths to
 * decide whether leaving needs confirmation.
 */
package com.dalnobex.event.ui.leads.registration

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.dalnobex.event.R
import com.dalnobex.event.custom.MyAppCompatEditText
import com.dalnobex.event.helper.MultiTextWatcher
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLeadProduct
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.leads.QRScannerActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.ValidationUtil
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.convertFromDubaiToUtcToSelectedTimeZone
import io.realm.RealmList
import java.util.Date

/**
 * Implements RegistrationContract.View, so the presenter pushes results back through the
 * overridden callbacks below rather than by return values.
 */
class LeadRegistrationActivity : BaseActivity(), RegistrationContract.View {

    private lateinit var btnSave: Button

    private lateinit var editName: EditText

    private lateinit var editEmail: EditText

    private lateinit var editCompany: EditText

    private lateinit var editPriority: MyAppCompatEditText

    private lateinit var editNotes: EditText

    private lateinit var editMobileNo: EditText

    private lateinit var layoutCreatedBy: ViewGroup

    private lateinit var textCreatedBy: TextView

    private lateinit var layoutProdInterest: ViewGroup

    private lateinit var btnScan: FloatingActionButton

    private lateinit var rvLeads: RecyclerView

    /**
     * Marks the form as changed. It is set by any text change in a watched field or by picking a
     * priority, and cleared only in clearFields; while true, leaving goes through a confirmation
     * dialog.
     */
    private var promptEnabled: Boolean = false

    /**
     * Comes from the presenter through registrationData() or onBindRegistrationDetail and supplies
     * registrationId and createdByName for a new lead; it is reset to null after a successful
     * save.
     */
    private var registrationData: RMRegistration? = null

    private var presenter: RegistrationContract.Presenter? = null

    /**
     * In create mode this lead is created on the first save and reused on later saves; in edit
     * mode it holds the lead bound by onBindLeadDetail until save or delete replaces it with a
     * detached copy.
     */
    private var leadDetail: RMLead? = null

    /**
     * Becomes true only when the intent action equals UPDATE_LEAD_ACTION, ignoring case, and never
     * changes afterwards; it decides the save label, the scan button, the delete item, the lead
     * fetch and the restoring of product selections.
     */
    private var updateLead = false

    /**
     * Read from the LEAD_REG_ID extra in edit mode; if it is empty, the activity finishes before
     * the presenter is attached.
     */
    private var leadRegId: String = ""

    /**
     * Assigned from the bound lead's exhibitorsProductsList in onBindLeadDetail.
     */
    private var selectedExhibitorProducts: RealmList<RMExhibitorProduct> = RealmList()

    /**
     * Choices offered by the priority dialog; index 0 is the default written into the field in
     * onCreate.
     */
    private lateinit var priorities: Array<String>

    /**
     * Products already linked to the lead being edited, used by onBindExhibitorLeadProducts to
     * re-check them in the list.
     */
    private var selectedLeadProducts: RealmList<RMLeadProduct> = RealmList()
    private var leadProdInterestAdapter: LeadProdInterestAdapter? = null

    /**
     * Stores the registration without touching any field, unlike onBindRegistrationDetail, which
     * also fills the form.
     */
    override fun registrationData(registrationData: RMRegistration) {
        this.registrationData = registrationData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)

        // Each free-text field gets a watcher that marks the form dirty; priority is not typed but
        // picked through a click dialog.
        editName = findViewById<TextInputEditText>(R.id.edit_name).apply {
            addTextWatcher(this)
        }
        editEmail = findViewById<TextInputEditText>(R.id.edit_email).apply {
            addTextWatcher(this)
        }
        editCompany = findViewById<TextInputEditText>(R.id.edit_company).apply {
            addTextWatcher(this)
        }
        editMobileNo = findViewById<TextInputEditText>(R.id.edit_mob_no).apply {
            addTextWatcher(this)
        }
        editPriority = findViewById<MyAppCompatEditText>(R.id.edit_priority).apply {
            setOnClickListener {
                onClickPriority()
            }
        }
        editNotes = findViewById<TextInputEditText>(R.id.edit_notes).apply {
            addTextWatcher(this)
        }
        textCreatedBy = findViewById(R.id.text_created_by)
        layoutCreatedBy = findViewById(R.id.layout_created_by)
        layoutProdInterest = findViewById(R.id.layout_prod_interest)
        rvLeads = findViewById(R.id.rv_leads)
        btnScan = findViewById<FloatingActionButton>(R.id.btn_scan).apply {
            setOnClickListener {
                onScanClick()
            }
        }
        findViewById<AppCompatButton>(R.id.btn_cancel).setOnClickListener {
            onClickCancel()
        }
        btnSave = findViewById<Button>(R.id.btn_save).apply {
            setOnClickListener {
                onClickSave()
            }
        }

        // Starting with the first priority means the status check in onClickSave passes unless the
        // field is emptied.
        priorities = arrayOf("Normal", "Hot")
        editPriority.setText(priorities.get(0))

        // Only this exact action, in any letter case, switches to edit mode; a missing or
        // different action keeps create mode.
        intent.action?.let {
            if (!it.isNullOrEmpty() && it.equals(UPDATE_LEAD_ACTION, true))
                updateLead = true
        }

        if (updateLead) {

            // Missing extras or an empty id both show a toast and finish; the return leaves
            // onCreate early, so the list and presenter are never set up.
            intent.extras?.let {
                leadRegId = it.getString(LEAD_REG_ID, "")
                if (leadRegId.isEmpty()) {
                    showToastMessage(R.string.lead_not_found)
                    finish()
                    return
                }
            } ?: run {
                showToastMessage(R.string.lead_not_found)
                finish()
                return
            }

            // In edit mode scanning is hidden and the save button reads as update.
            btnScan.hide()
            btnSave.text = this.getStringRes(R.string.update)
        } else {
            btnScan.show()
        }

        ControlUtil.getInstance().setUpLinearRecyclerView(rvLeads, RecyclerView.VERTICAL, false, true)
        leadProdInterestAdapter = LeadProdInterestAdapter(this, null)
        rvLeads.apply {
            adapter = leadProdInterestAdapter
        }
        // A presenter is created only if none exists; it is attached here and again in every
        // onResume.
        if (presenter == null) {
            presenter = RegistrationPresenter(this)
        }
        presenter?.run {
            onViewAttached(this@LeadRegistrationActivity)
        }

        getAppEditionDetail()
    }

    /**
     * Besides tinting views with the edition colors, this starts data loading, so products and, in
     * edit mode, the lead arrive only after the theme is applied.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById<Toolbar>(R.id.toolbar), findViewById<AppCompatTextView>(R.id.toolbar_title),
            this.getString(R.string.leads_registration), true
        )
        leadProdInterestAdapter?.setPrimaryColor(mPrimaryColor)
        btnSave.setBackgroundColor(mPrimaryColor)
        btnScan.backgroundTintList = ColorStateList.valueOf(mActionColor)
        editPriority.setTintColor(mPrimaryColor)

        ViewCompat.setBackgroundTintList(
            editName, ColorUtil.getEditColorStateList(
                this, mPrimaryColor
            )
        )
        ViewCompat.setBackgroundTintList(
            editCompany, ColorUtil.getEditColorStateList(
                this, mPrimaryColor
            )
        )
        ViewCompat.setBackgroundTintList(
            editPriority, ColorUtil.getEditColorStateList(
                this, mPrimaryColor
            )
        )
        ViewCompat.setBackgroundTintList(
            editMobileNo, ColorUtil.getEditColorStateList(
                this, mPrimaryColor
            )
        )
        ViewCompat.setBackgroundTintList(
            editEmail, ColorUtil.getEditColorStateList(
                this, mPrimaryColor
            )
        )
        ViewCompat.setBackgroundTintList(
            editNotes, ColorUtil.getEditColorStateList(
                this, mPrimaryColor
            )
        )
        // Products are requested before the lead detail, but both answer asynchronously through
        // callbacks.
        presenter?.fetchExhibitorLeadProducts()

        if (updateLead) {
            presenter?.fetchLeadRegisterDetail(leadRegId)
        }
    }

    /**
     * Registers one MultiTextWatcher per field; only onTextChanged has any effect, setting the
     * dirty flag.
     */
    private fun addTextWatcher(editText: EditText) {
        val multiTextWatcher = MultiTextWatcher().also { textWatcher ->
            textWatcher.registerEditText(editText)
        }
        // any edit marks the form as dirty so leaving asks for confirmation
        multiTextWatcher.setCallback(object : MultiTextWatcher.IMultiTextWatcher {
            override fun beforeTextChanged(
                editText: EditText, s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                editText: EditText, s: CharSequence, start: Int, before: Int, count: Int
            ) {
                promptEnabled = true
            }

            override fun afterTextChanged(editText: EditText, editable: Editable) {
            }
        })
    }

    /**
     * Re-attaches the presenter and reloads the registration stored under "reg_no" (0 when absent)
     * each time the activity returns to the foreground, including after the scanner closes.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        presenter?.fetchRegistration(easyPreference.getInt("reg_no", 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    /**
     * Picking an entry writes it into the priority field, clears any error on that field and marks
     * the form dirty.
     */
    private fun onClickPriority() {
        val dialog = AlertDialog.Builder(this)
            .setItems(priorities) { _, which ->
                editPriority.setText(priorities.get(which))
                ControlUtil.getInstance().setEditError(editPriority, null)
                promptEnabled = true
            }
            .create()
        dialog.show()

    }

    /**
     * Scanning requires a network connection; the scanner's result comes back in onActivityResult
     * under QR_CODE_REQ_CODE.
     */
    private fun onScanClick() {
        if (!isNetworkConnected) {
            showToastMessage(R.string.no_internet)
            return
        }
        navigateTo(QRScannerActivity::class.java, QR_CODE_REQ_CODE)
    }

    /**
     * Reports RESULT_OK to the caller whether the form was saved or simply left.
     */
    override fun closeActivity() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * With unsaved changes, a confirmation dialog appears that cannot be dismissed by back or
     * outside touch, so only Leave or Cancel closes it; without changes the activity closes at
     * once.
     */
    private fun onClickCancel() {
        if (promptEnabled) {
            val dialog =
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.leave_form)
                    .setPositiveButton(R.string.leave) { _, _ ->
                        closeActivity()
                    }.setNegativeButton(R.string.cancel, null)
                    .create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        } else {
            closeActivity()
        }
    }

    /**
     * Clears old errors, checks the network, builds the lead, then validates name, email, company
     * and status in that order, stopping at the first failure so only one field shows an error at
     * a time.
     */
    private fun onClickSave() {
        clearErrorMessage()
        if (!isNetworkConnected) {
            showToastMessage(R.string.no_internet)
            return
        }

        // Create mode fills the reused lead, while edit mode builds a fresh detached copy; any
        // exception while building shows a failure toast and aborts the save.
        try {
            leadDetail = if (!updateLead) {
                onPrepareLeadDetails()
            } else {
                onPrepareLeadDetailsDetached()
            }
        } catch (e: Exception) {
            showToastMessage(this.getString(R.string.failed_to_save_lead))
            e.printStackTrace()
            return
        }

        val control = ControlUtil.getInstance()
        val name = leadDetail?.name ?: ""
        if (TextUtils.isEmpty(name)) {
            control.setEditError(editName, this.getString(R.string.err_msg_field_required))
            return
        }
        // Email is read straight from the field and must be non-empty and pass validateEmail.
        val email = editEmail.text.toString().trim()
        if (TextUtils.isEmpty(email) || !ValidationUtil.getInstance().validateEmail(email)) {
            control.setEditError(editEmail, this.getString(R.string.err_msg_field_required))
            return
        }
        val company = leadDetail?.company ?: ""
        if (TextUtils.isEmpty(company)) {
            control.setEditError(editCompany, this.getString(R.string.err_msg_field_required))
            return
        }

        // leadStatus holds the priority text, so this rejects an empty priority field.
        val status = leadDetail?.leadStatus ?: ""
        if (TextUtils.isEmpty(status)) {
            control.setEditError(editPriority, this.getString(R.string.err_msg_field_required))
            return
        }

        // Both builders return a non-null lead, so leadDetail is set by this point.
        presenter?.saveLead(leadDetail!!)
    }

    /**
     * Creates the lead only on the first call, copying registration id and creator name from
     * registrationData if present; later calls overwrite the form fields of the same object. It
     * marks the lead as new and unsynced with status 1, rebuilds exhibitorProducts from the
     * adapter's checked items, each holding only the product id, and copies the priority into
     * leadStatus. With products 4 and 9 checked, the list ends as exactly those two whatever it
     * held before.
     */
    private fun onPrepareLeadDetails(): RMLead {
        if (leadDetail == null) {
            leadDetail = RMLead()
            registrationData?.let {
                leadDetail?.registrationId = it.registrationId
                leadDetail?.createdByName = it.firstName + " " + it.lastName
            }
        }
        leadDetail?.name = editName.text.toString().trim()
        leadDetail?.email = editEmail.text.toString().trim()
        leadDetail?.phone = editMobileNo.text.toString().trim()
        leadDetail?.company = editCompany.text.toString().trim()
        leadDetail?.note = editNotes.text.toString().trim()

        // updatedAt is the current time passed through convertFromDubaiToUtcToSelectedTimeZone
        // with eventTimeZone.
        leadDetail?.editionId = editionID
        leadDetail?.status = 1
        leadDetail?.create = true
        leadDetail?.isSynced = false
        leadDetail?.updatedAt =
            convertFromDubaiToUtcToSelectedTimeZone(Date(), eventTimeZone)
        // Clearing first keeps repeated saves from adding the same products again.
        leadDetail?.exhibitorProducts?.clear()
        leadProdInterestAdapter?.checkItem?.let {
            it.map {
                val pro = RMExhibitorProduct()
                pro.exhibitorProductId = it.exhibitorProductId
                leadDetail?.exhibitorProducts?.add(pro)
            }
        }
        leadDetail?.leadStatus = editPriority.text.toString().trim()
        return leadDetail!!
    }

    /**
     * Returns a new RMLead on each call, so the lead bound by onBindLeadDetail is never modified.
     * It takes registrationId and exhibitorLeadId from that lead, falling back to 0 and "0", and
     * marks the copy as not new and synced, with updatedAt from forceDateToDubai.
     */
    private fun onPrepareLeadDetailsDetached(): RMLead {
        // builds an unmanaged copy of the lead from the form
        val lead = RMLead()
        registrationData?.let {
            lead.registrationId = it.registrationId
            lead.createdByName = it.firstName + " " + it.lastName
        }
        // This assignment runs after the registrationData branch, so the id is always the bound
        // lead's id, or 0 when no lead is bound.
        lead.registrationId = leadDetail?.registrationId ?: 0

        lead.name = editName.text.toString().trim()
        lead.email = editEmail.text.toString().trim()
        lead.phone = editMobileNo.text.toString().trim()
        lead.company = editCompany.text.toString().trim()
        lead.note = editNotes.text.toString().trim()

        lead.editionId = editionID
        lead.isSynced = true
        lead.updatedAt = forceDateToDubai(Date())
        lead.exhibitorLeadId = leadDetail?.exhibitorLeadId ?: "0"
        lead.create = false

        leadProdInterestAdapter?.checkItem?.let {
            it.map {
                val pro = RMExhibitorProduct()
                pro.exhibitorProductId = it.exhibitorProductId
                lead.exhibitorProducts.add(pro)
            }
        }
        lead.leadStatus = editPriority.text.toString().trim()
        return lead
    }

    /**
     * Fills name, email, company and mobile from a registration, leaving notes and priority alone;
     * a first name "A" and last name "B" give the name "A B". Any exception while filling shows a
     * toast instead.
     */
    override fun onBindRegistrationDetail(registrationData: RMRegistration) {
        this.registrationData = registrationData
        try {
            editName.setText(
                String.format(
                    "%s %s", registrationData.firstName, registrationData.lastName
                )
            )
            editEmail.setText(registrationData.email)
            editCompany.setText(registrationData.entityName)
            editMobileNo.setText(registrationData.mobile)

        } catch (e: Exception) {
            showToastMessage(this.getString(R.string.failed_to_populate_data))
        }
    }

    /**
     * Stores the lead and fills every field, priority included; the created-by row is shown only
     * when createdByName is non-empty. It also keeps the lead's product lists for later selection
     * restore.
     */
    override fun onBindLeadDetail(leadDetail: RMLead) {
        this.leadDetail = leadDetail

        try {
            editName.setText(leadDetail.name)
            editEmail.setText(leadDetail.email)
            editCompany.setText(leadDetail.company)
            editMobileNo.setText(leadDetail.phone)
            editNotes.setText(leadDetail.note)
            editPriority.setText(leadDetail.leadStatus)
            leadDetail.createdByName.let {
                layoutCreatedBy.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                textCreatedBy.text = it
            }

            selectedExhibitorProducts = leadDetail.exhibitorsProductsList
            selectedLeadProducts = leadDetail.productsList

        } catch (e: Exception) {
            showToastMessage(this.getString(R.string.failed_to_populate_data))
        }
    }

    /**
     * Posting to the list runs the work on the UI thread after pending layout. The interest
     * section is hidden when there are no products. In edit mode, products are re-checked only
     * from the selectedLeadProducts set at this point, so the lead detail must already be bound
     * for its selections to show.
     */
    override fun onBindExhibitorLeadProducts(exLeadProducts: RealmList<RMExhibitorProduct>) {
        rvLeads.post {
            layoutProdInterest.visibility =
                if (exLeadProducts.size > 0) View.VISIBLE else View.GONE
            leadProdInterestAdapter!!.addItems(exLeadProducts)
            // when editing, restore the products already selected for the lead
            if (updateLead) {
                selectedLeadProducts.map { lpro ->
                    lpro.exhibitorProduct?.let { epro ->
                        leadProdInterestAdapter!!.setChecked(epro)
                    }
                }
            }
        }
    }

    /**
     * After a successful save this shows a toast, drops the lead and registration, requests the
     * registration again, clears selections and fields, and finishes with RESULT_OK.
     */
    override fun onRegistrationSuccess() {
        customToast(
            this, this.getString(R.string.msg_lead_added),
            Toast.LENGTH_SHORT, true
        )

        leadDetail = null
        registrationData = null
        presenter?.fetchRegistration(easyPreference.getInt("reg_no", 0))

        leadProdInterestAdapter?.clearSelection()

        clearFields()

        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onRegistrationFailed(message: String) {
        showInfoDialog(message)
    }

    /**
     * Removes errors from all six fields, so each save attempt shows only the errors found on that
     * attempt.
     */
    private fun clearErrorMessage() {
        val controlUtil: ControlUtil = ControlUtil.getInstance()
        controlUtil.setEditError(editName, null)
        controlUtil.setEditError(editCompany, null)
        controlUtil.setEditError(editEmail, null)
        controlUtil.setEditError(editMobileNo, null)
        controlUtil.setEditError(editPriority, null)
        controlUtil.setEditError(editNotes, null)
    }

    /**
     * Empties the text fields and product selection but leaves priority unchanged, then resets the
     * dirty flag; exceptions are printed and swallowed.
     */
    private fun clearFields() {
        try {
            val controlUtil: ControlUtil = ControlUtil.getInstance()
            controlUtil.resetField(editName)
            editName.setText(null)
            editCompany.setText(null)
            editEmail.setText(null)
            editMobileNo.setText(null)
            editNotes.setText(null)
            leadProdInterestAdapter?.clearSelection()
            promptEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The delete item appears only in edit mode.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_register_detail, menu)
        menu.findItem(R.id.item_delete).isVisible = updateLead
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onClickCancel()
                true
            }

            // Deleting asks for confirmation in a dialog that cannot be cancelled by back or
            // outside touch, then builds a detached copy from the current form and passes it to
            // the presenter's deleteLead; the copy carries the bound lead's exhibitorLeadId.
            R.id.item_delete -> {

                val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
                    .setTitle(this.getString(R.string.confirmation))
                    .setMessage(this.getString(R.string.lead_delete_confirmation))
                    .setPositiveButton(this.getString(R.string.delete),
                        DialogInterface.OnClickListener { _, _ ->
                            leadDetail = onPrepareLeadDetailsDetached()
                            presenter!!.deleteLead(leadDetail!!)
                        }
                    )
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only a RESULT_OK reply to QR_CODE_REQ_CODE is handled, so a cancelled scan does nothing. A
     * missing intent or an empty "registration_id" extra shows a toast; otherwise the presenter
     * looks up the scanned registration.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(
            TAG,
            "requestCode = [$requestCode], resultCode = [$resultCode], data = [$data]"
        )
        if (requestCode == QR_CODE_REQ_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val registrationNo = data.getStringExtra("registration_id")
                if (TextUtils.isEmpty(registrationNo)) {
                    showToastMessage(this.getString(R.string.registration_id_null))
                    return
                }
                if (presenter != null) {
                    presenter?.fetchScanRegistrationDetail(registrationNo!!)
                }
            } else {
                showToastMessage(this.getString(R.string.registration_number_not_found))
            }
        }
    }

    /**
     * The system back action goes through the same unsaved-changes check as the cancel button.
     */
    override fun onBackPressed() {
        onClickCancel()
    }

    /**
     * Shown when the presenter reports that a lead already exists for this registration; Edit asks
     * the presenter to load that lead, while Cancel only closes the dialog.
     */
    override fun showAlreadyExistLeadPrompt(registrationId: Int) {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.dialog_lead_exist)
            .setMessage(R.string.dialog_lead_message)
            .setPositiveButton(R.string.edit) { _, _ ->
                presenter?.fetchExistingLeadDetail(registrationId)
            }.setNegativeButton(R.string.cancel, null)
            .create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * UPDATE_LEAD_ACTION and LEAD_REG_ID form the intent contract a caller must use to open edit
     * mode; QR_CODE_REQ_CODE is passed to navigateTo and matched in onActivityResult.
     */
    companion object {
        const val QR_CODE_REQ_CODE = 15
        private const val TAG = "LeadsActivity"
        const val UPDATE_LEAD_ACTION = "com.dalnobex.ifm2022.UPDATE_LEAD_ACTION"
        const val LEAD_REG_ID = "lead_detail_id"

    }
}
