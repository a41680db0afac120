/*
 * Shows a form to add, update or delete one exhibitor brochure: a name, a description, a publish
 * switch and a PDF file. Network work goes to the presenter. onCreate picks add or update mode
 * from the intent action, and in update mode it asks the presenter for details, which come back
 * through onBindBrochureDetails. onApplyTheme installs the file-picker and save click listeners,
 * so those buttons do nothing until it has run. A picked file arrives through onActivityResult
 * into selectedFilePath; save and delete both build an AddBrochure and call presenter.addBrochure
 * with type 1, 2 or 3; leaving posts a local broadcast telling the brochure list whether to
 * resync.
 */
package com.dalnobex.event.ui.brochure.create

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.databinding.ActivityAddBrochureBinding
import com.dalnobex.event.helper.MultiTextWatcher
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.getPath
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.setStatusBarColor
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.PermissionUtil
import java.io.File

class AddBrochureActivity : BaseActivity(), AddBrochureContract.View {

    /**
     * Created at most once in onCreate; it is nullable, so every call site goes through ?. and is
     * silently skipped while it is null.
     */
    private var presenter: AddBrochureContract.Presenter? = null
    private lateinit var binding: ActivityAddBrochureBinding
    /**
     * Marks the form as dirty. It becomes true on any text change and is set up front in update
     * mode; while it is true, goBack asks for confirmation before leaving.
     */
    private var promptEnabled: Boolean = false
    /**
     * True only when the intent action equals INTENT_BROCHURE_ACTION. It drives the toolbar title,
     * whether the delete item is visible, the detail fetch and the apiType used on save.
     */
    private var isUpdate: Boolean = false
    /**
     * Read from the "id" extra with a default of -1; if there are no extras at all it stays 0, and
     * both cases close the screen.
     */
    var brochureId: Int = 0
    /**
     * Holds either the server path taken from fetched details or a local path from the picker;
     * while it is empty, save is blocked.
     */
    var selectedFilePath: String = ""
    private var capturedFileUri: Uri? = null
    /**
     * Set only by onBindBrochureDetails. It supplies the id for update and delete, and the delete
     * confirmation does nothing while it is null.
     */
    var oldBrochure: RMExhibitorBrochure? = null
    /**
     * True only after a PDF has been picked here; in update mode it decides whether a new file
     * path goes into the request.
     */
    var localFileSelected = false
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    companion object {
        private const val TAG = "AddBrochureActivity"
        private const val REQ_SELECT_FILE = 9337
        const val INTENT_BROCHURE_ACTION = "com.dalnobex.ifm2022.BROCHURE_EVENT"
        const val UPDATE_BORCHURE_CODE = 1111
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBrochureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar(binding.toolbarInclude.toolbar)
        if (presenter == null) {
            presenter = AddBrochurePresenter(this, this)
        }
        presenter?.onViewAttached(this)
        // Update mode: the form starts out dirty because it will be filled with existing data.
        if (INTENT_BROCHURE_ACTION == intent.action) {
            promptEnabled = true
            isUpdate = true
            val extras = intent.extras
            extras?.let {
                brochureId = it.getInt("id", -1)
            }
            // Rejects both the -1 default and the 0 left by missing extras, finishing before any
            // watcher or fetch is set up.
            if (brochureId <= 0) {
                showToastMessage(getString(R.string.brochure_id_not_found))
                finish()
                return
            }
        }
        getAppEditionDetail()
        // Typing in either field sets promptEnabled, so leaving afterwards asks for confirmation.
        addTextWatcher(binding.editProdName)
        addTextWatcher(binding.editDescription)
        // Runs after the watchers are registered, so setText in onBindBrochureDetails also fires
        // them; this is harmless because update mode is already dirty.
        if (isUpdate) {
            presenter?.fetchBrochureDetails(getEditionID(), brochureId)
        }
    }

    /**
     * Each field gets its own MultiTextWatcher, and only onTextChanged does anything.
     */
    private fun addTextWatcher(editText: EditText) {
        val multiTextWatcher = MultiTextWatcher()
        multiTextWatcher.registerEditText(editText)
        multiTextWatcher.setCallback(object : MultiTextWatcher.IMultiTextWatcher{
            override fun onTextChanged(editText: EditText, text: CharSequence, i: Int, i1: Int, i2: Int) {
                promptEnabled = true
            }

            override fun beforeTextChanged(editText: EditText, charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editText: EditText, editable: Editable) {}
        })
    }

    /**
     * The message is shown whatever the outcome; only on success is the list told to resync (true)
     * and the screen closed, so a failure leaves the form open to retry.
     */
    override fun saved(message: String, success: Boolean) {
        showCustomMessage(message, true)
        if (success) {
            sendReloadBroadCast(true)
            closeActivity()
        }
    }

    /**
     * Fills the form from fetched data and keeps the brochure for the later update or delete.
     */
    override fun onBindBrochureDetails(brochure: RMExhibitorBrochure) {
        binding.editProdName.setText(brochure.name)
        binding.editDescription.setText(brochure.description)
        binding.switchPublish.isChecked = brochure.approved == 1

        // Putting the server path here lets save pass the empty-file check without a new pick;
        // localFileSelected stays false, so no file path is sent on update.
        selectedFilePath = brochure.files
        binding.fileSelectionLabel.text = getString(R.string.file_selected)
        // Shows only the last path segment: "docs/a/guide.pdf" has lastIndexOf('/') = 6, giving
        // "guide.pdf"; with no slash the index is -1 and the whole string is shown. This
        // overwrites the text set on the line above.
        val lastIndex = brochure.files.lastIndexOf('/')
        val fileName = brochure.files.substring(lastIndex + 1)
        binding.fileSelectionLabel.text = fileName

        oldBrochure = brochure
    }

    public override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        binding.toolbarInclude.toolbar.setBackgroundColor(mPrimaryColor)
        binding.toolbarInclude.toolbarTitle.text =  getString(if (isUpdate) R.string.update_brochure else R.string.add_brochure)
        setStatusBarColor(this, mPrimaryColor)
        // Each state array is paired with the color at the same index: checked gives the primary
        // color, unchecked gives grey 200.
        val checkedStates = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        val colors = intArrayOf(mPrimaryColor, ContextCompat.getColor(this, R.color.md_grey_200))
        val switchThumbTint = ColorStateList(checkedStates, colors)
        binding.switchPublish.thumbTintList = switchThumbTint

        DrawableUtil.setButtonStrokeDrawable(binding.chooseFiles, mPrimaryColor, 5F)
        binding.chooseFiles.setTextColor(mPrimaryColor)
        DrawableUtil.setButtonFilledDrawable(binding.btnSave, mActionColor, 0F)

        // Opens the PDF picker only when both storage permissions are held; otherwise it requests
        // them, and the user has to tap again after granting.
        binding.chooseFiles.setOnClickListener(View.OnClickListener {
            if (hasReadPermission() && hasWritePermission()) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)

                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "application/pdf"
                    startActivityForResult(intent, REQ_SELECT_FILE)

            } else {
                verifyStoragePermissions()
            }
        })

        ViewCompat.setBackgroundTintList(binding.editProdName, ColorUtil.getEditColorStateList(this, mPrimaryColor))
        ViewCompat.setBackgroundTintList(binding.editDescription, ColorUtil.getEditColorStateList(this, mPrimaryColor))

       // Giving the footer a click listener makes it consume taps, so they do not reach views
       // beneath it.
       binding.layoutFooter.setOnClickListener { }
        binding.btnSave.setOnClickListener { onSaveClick(it) }
    }


    private fun showFileChooser() {
        var intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        val pm = packageManager
        val lstIntents = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        lstIntents.size
    }

    /**
     * Requests both storage permissions under code 1, but only when write permission is not
     * already granted.
     */
    private fun verifyStoragePermissions() {
        if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE)
        }
    }

    private fun hasReadPermission(): Boolean {
        return PermissionUtil.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
    }

    private fun hasWritePermission(): Boolean {
        return PermissionUtil.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
    }

    /**
     * For the two text fields and the scroll view, a drag (ACTION_MOVE) hides the keyboard and
     * consumes the event; every other view or action returns false, so normal handling goes on.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun onViewTouch (view: View, event: MotionEvent): Boolean {

        when (view.id) {
            com.dalnobex.ifm2022.R.id.edit_description,
            com.dalnobex.ifm2022.R.id.edit_prod_name,
            com.dalnobex.ifm2022.R.id.nested_scroll  -> {
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        KeyboardUtils.hideSoftInput(this, view)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * When one of the two text fields loses focus, it strips characters <= ' ' from both ends and
     * flags the field as required if nothing is left. For "  ab \n", st stops at 2 and en at 3,
     * giving "ab". For "   ", st runs to 3, past en = 2, giving an empty string and the error.
     * Empty text gives en = -1, so the loop is skipped and the result is empty.
     */
    private fun onFormFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus)  // field out of focus
        {
            when (v.id) {
                com.dalnobex.ifm2022.R.id.edit_description, com.dalnobex.ifm2022.R.id.edit_prod_name  -> {
                    if (v is EditText) {
                        val errorValidator = ControlUtil.getInstance()
                        val tet = v
                        val text = tet.text.toString()
                        val len = text.length
                        var st = 0
                        var en = len - 1
                        var startFound = false
                        // trim whitespace and control characters from both ends
                        while (st <= en) {
                            val index = if (!startFound) st else en
                            val isBlank = text[index] <= ' '
                            if (!startFound) {
                                if (!isBlank) {
                                    startFound = true
                                } else {
                                    ++st
                                }
                            } else {
                                if (!isBlank) break
                                --en
                            }
                        }
                        var blankError: String? = null
                        val trimmedText = text.subSequence(st, en + 1).toString()
                        if (TextUtils.isEmpty(trimmedText)) {
                            blankError = getString(R.string.err_msg_field_required)
                        }
                        // Passing a null error clears any message shown earlier.
                        errorValidator.setEditError(tet, blankError)
                    }
                }
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_register_detail, menu)
        // Delete makes sense only for an existing brochure, so it is hidden in add mode.
        menu.findItem(R.id.item_delete).isVisible = isUpdate
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
                return true
            }
            R.id.item_delete -> {
                // Asks for confirmation before deleting; if details never loaded, confirming does
                // nothing.
                val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.product_delete_confirm)
                        .setPositiveButton(R.string.delete) { dialog, which -> if (oldBrochure != null) callDeleteBrochure() }
                        .setNegativeButton(R.string.cancel, null)
                val dialog = builder.create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }
        // The delete branch falls through to super; only home returns true directly.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The system back button goes through the same dirty-form check as the toolbar home button.
     */
    override fun onBackPressed() {
        goBack()
    }

    /**
     * A dirty form shows a confirmation dialog that cannot be dismissed by touching outside it or
     * by pressing back. Leaving sends false, so the list does not resync after an abandoned edit.
     */
    private fun goBack() {
        if (promptEnabled) {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.leave_form)
                    .setPositiveButton(R.string.leave) { dialog, which ->
                        sendReloadBroadCast(false)
                        closeActivity()
                    }
                    .setNegativeButton(R.string.cancel, null)

            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        } else {
            sendReloadBroadCast(false)
            closeActivity()
        }
    }

    override fun closeActivity() {
        finish()
    }

    /**
     * Local broadcast with action "FragmentBrochureList"; the callSyncApi extra tells the receiver
     * whether to reload.
     */
    private fun sendReloadBroadCast(isReload: Boolean) {
        val intent = Intent()
        intent.action = "FragmentBrochureList"
        intent.putExtra("callSyncApi", isReload)
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }

    /**
     * Handles only the picker request code and OK results; a cancel changes nothing. The URI comes
     * from the result data, falling back to capturedFileUri. A null URI or a null resolved path
     * throws at !!, which the catch turns into a generic error and an empty selectedFilePath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "requestCode = [$requestCode], resultCode = [$resultCode], data = [$data]")
        if (requestCode == REQ_SELECT_FILE) {
            if (resultCode == RESULT_OK) {
                try {
                    if (data == null) {
                        showCustomMessage(getString(R.string.failed), false)
                        return
                    }
                    val uri: Uri
                    var cameraUri: Uri? = capturedFileUri
                    if (data.data != null) {
                        cameraUri = data.data
                    }
                    uri = cameraUri!!
                    val filePath = getPath(this, uri)!!
                    val extension = ".pdf"

                    // The check runs on the resolved path's suffix, ignoring case; a rejected file
                    // leaves the earlier selection in place.
                    if (!filePath.endsWith(extension, ignoreCase = true)) {
                        showCustomMessage(getString(R.string.only_pdf_allowed), false)
                        return
                    }
                    selectedFilePath = filePath
                    val file = File(selectedFilePath)
                    // Unlike fetched details, which show only the file name, a local pick shows
                    // its full path.
                    binding.fileSelectionLabel.text = selectedFilePath
                    localFileSelected = true
                    showToastMessage(file.name)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    selectedFilePath = ""
                    showCustomMessage(getString(R.string.unable_to_select_file), false)
                }
            }
        }
    }



    /**
     * Validation runs in order (name, then description, then file) and stops at the first failure;
     * old errors are cleared first, so only the current problem is shown.
     */
    private fun onSaveClick(view: View) {
        KeyboardUtils.hideSoftInput(this, view)
        clearErrorMessage()
        val errorValidator = ControlUtil.getInstance()
        if (TextUtils.isEmpty(binding.editProdName.getTrimedText())) {
            errorValidator.setEditError(binding.editProdName, getString(R.string.err_msg_field_required))
            return
        }
        if (TextUtils.isEmpty(binding.editDescription.getTrimedText())) {
            errorValidator.setEditError(binding.editDescription, getString(R.string.err_msg_field_required))
            return
        }

        if (TextUtils.isEmpty(selectedFilePath)) {
            showCustomMessage(getString(R.string.please_select_file), true)
            return
        }
        val addBrochure = AddBrochure()
        addBrochure.name = binding.editProdName.getTrimedText()
        addBrochure.description = binding.editDescription.getTrimedText()
        addBrochure.approved = if (binding.switchPublish.isChecked) 1 else 0
        // 1 = add, 2 = update
        var apiType = 1
        if (!isUpdate) {
            addBrochure.localFileSelected = true
            addBrochure.setFilePath(selectedFilePath)
        } else {
            apiType = 2
            addBrochure.brochureId = oldBrochure?.id
            addBrochure.localFileSelected = localFileSelected
            // A file path is set only for a newly picked local file; otherwise the request carries
            // no path.
            if (localFileSelected) addBrochure.setFilePath(selectedFilePath)

        }
        presenter?.addBrochure(apiType, addBrochure, oldBrochure)
    }

    /**
     * Delete reuses the add/update request with approved 0, status 0 and type 3, keyed by the
     * fetched brochure's id.
     */
    private fun callDeleteBrochure() {
        val addBrochure = AddBrochure()
        addBrochure.approved = 0
        addBrochure.status = 0
        addBrochure.brochureId = oldBrochure?.id
        // 3 = delete
        presenter?.addBrochure(3, addBrochure, oldBrochure)
    }

    /**
     * Clears the error on both text fields before save validation runs again.
     */
    private fun clearErrorMessage() {
        val errorValidator = ControlUtil.getInstance()
        errorValidator.setEditError(binding.editProdName, null)
        errorValidator.setEditError(binding.editDescription, null)
    }
}
