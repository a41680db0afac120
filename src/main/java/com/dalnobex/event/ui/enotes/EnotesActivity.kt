/*
 * Lets the user create, edit or soft-delete a note kept in Realm. onCreate reads the active app
 * edition id and requests its details. onApplyTheme then tints the views and picks a mode from the
 * "notesId" intent extra, loading the existing note when an id is given. Save and delete both
 * write the note asynchronously with isSynced false, and on success they return RESULT_OK and
 * finish. The value "0" in currentNotesId marks a new note for onApplyTheme, onSendClick and the
 * options menu.
 */
package com.dalnobex.event.ui.enotes

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat

import com.google.android.material.textfield.TextInputEditText
import com.dalnobex.event.R
import com.dalnobex.event.custom.MyAppCompatEditText
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.notes.RMNote
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.GuidGenerator
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.setStatusBarColor
import com.dalnobex.event.utils.show

import kotlinx.android.synthetic.main.activity_create_notes.*

import java.util.Date

class EnotesActivity : BaseAnimationActivity() {

    /**
     * Holds the record loaded in onApplyTheme, or the one built in onSendClick for a new note; it
     * is null until then.
     */
    private var note: RMNote? = null
    private lateinit var editTitle: TextInputEditText
    private lateinit var editNotes: MyAppCompatEditText
    // "0" marks a new note that has not been saved yet
    private var currentNotesId = "0"

    companion object {
        private val TAG = "EnotesActivity"
        /**
         * Key of the intent extra that carries the id of the note to edit; without it the screen
         * opens in new-note mode.
         */
        val notesId = "notesId"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_notes)

        setUpEmptyToolBar(findViewById(R.id.toolbar))
        statusBarLightMode(this, false)
        editTitle = findViewById(R.id.edit_title)
        editNotes = findViewById(R.id.edit_notes)

        // If no active edition id can be read, the screen shows the error, opens the selection
        // screen and finishes; the return keeps getAppEditionDetail from running without an id.
        try {
            selectedAppEditionId = appPreferenceManager.getActiveAppEditionId()
        } catch (e: Exception) {
            showToastMessage(e.message)
            navigateToExSelectionAffinity()
            finish()
            return
        }
        getAppEditionDetail(selectedAppEditionId)

    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(mPrimaryColor)
        setStatusBarColor(this, mPrimaryColor)

        editNotes.setTintColor(mPrimaryColor)

        ViewCompat.setBackgroundTintList(editNotes, ColorUtil.getEditColorStateList(this, mPrimaryColor))

        ViewCompat.setBackgroundTintList(editTitle, ColorUtil.getEditColorStateList(this, mPrimaryColor))
        val drawableSend = DrawableUtil.setButtonFilledDrawable(btn_save, mPrimaryColor)
        btn_save.background = drawableSend

        // A missing extra falls back to "0", so the screen runs as a new note with the delete menu
        // item hidden.
        currentNotesId = intent.getStringExtra(notesId) ?: "0"
        if (currentNotesId == "0") {
            toolbar_title.text = getString(R.string.new_note)
            toolbar_subtitle.gone()
            btn_save.gone()
            toolbar_submit.text = getString(R.string.save)
        } else {
            // Only a note whose id, current edition and current user all match is opened; if none
            // matches, the activity finishes.
            val param = HashMap<String, Any?>()
            param["id"] = currentNotesId
            param["editionId"] = editionID
            param["userId"] = registrationNumber

            note = RealmSingleton.fetchRealmModelDynamicUsingMapCopy(RMNote::class.java, param, null)

            if (note != null) {

                toolbar_title.text = note?.title
                toolbar_subtitle?.show()


                // Gives the last-updated time in the pattern "hh:mm aa dd/MM/yyyy", such as "03:15
                // PM 21/06/2024", for the subtitle.
                val strDate = DateTimeUtil.getInstance().getServiceDateAsString(
                    note?.updatedAt, "hh:mm aa dd/MM/yyyy", false
                )

                toolbar_subtitle?.run {
                    this.text = String.format(getString(R.string.last_updated_text), strDate)
                }
                btn_save.show()
                toolbar_submit.gone()

                editTitle.setText(note?.title)
                editNotes.setText(note?.notes)
            } else {
                finish()
            }
        }

        // Both buttons save, but each mode shows only one: toolbar_submit for a new note and
        // btn_save when editing.
        toolbar_submit.setOnClickListener { onSendClick() }

        btn_save.setOnClickListener { onSendClick() }

        back_icon.setOnClickListener {
            onBackPressed()
        }


    }


    private fun onSendClick() {

        // Trimming every character at or below a space also removes control characters, so input
        // made only of whitespace becomes empty and fails the required check.
        val title = editTitle.text.toString().trim { it <= ' ' }
        val notes = editNotes.text.toString().trim { it <= ' ' }
        // Old errors are cleared first, so a field the user has fixed stops showing one; the title
        // is checked before the notes, so only the first empty field is flagged.
        ControlUtil.getInstance().setEditError(editTitle, null)
        ControlUtil.getInstance().setEditError(editNotes, null)

        if (TextUtils.isEmpty(title)) {
            ControlUtil.getInstance().setEditError(
                editTitle, getString(R.string.err_msg_field_required)
            )
            return
        }

        if (TextUtils.isEmpty(notes)) {
            ControlUtil.getInstance().setEditError(
                editNotes, getString(R.string.err_msg_field_required)
            )
            return
        }


        // A new note gets a fresh GUID and no status here. An edit keeps its id, sets createdAt
        // only when it is missing, and sets status 2.
        if (currentNotesId == "0") {
            note = RMNote().apply {
                this.id = GuidGenerator.getGuid()
                this.title = title
                this.notes = notes
                this.editionId = editionID
                this.userId = registrationNumber
                this.isSynced = false
                this.updatedAt = Date().forceDateToDubai()
            }
        } else {
            note?.apply {
                this.title = title
                this.notes = notes
                this.createdAt = this.createdAt ?: Date().forceDateToDubai()
                this.updatedAt = Date().forceDateToDubai()
                this.editionId = editionID
                this.userId = registrationNumber
                this.status = 2
                this.isSynced = false
            }
        }

        Log.d(TAG, "onSendClick: ${note?.updatedAt}")


        // The write runs asynchronously and the callbacks run later; nothing is written if note is
        // null.
        note?.apply {
            RealmSingleton.insertObjectASyncT(this, object : RealmSingleton.RealmCallBack {

                override fun onSuccess() {

                    // currentNotesId is not changed by the save, so it still tells whether this
                    // was an add or an update.
                    if (currentNotesId == "0") {
                        showCustomMessage(getString(R.string.added_to_your_notes), true)
                    } else {
                        showCustomMessage(getString(R.string.notes_updated), true)
                    }
                    setSuccessIntent()
                }

                // After a failure the activity stays open and no result is set.
                override fun onFailed(error: Throwable) {
                    showCustomMessage(getString(R.string.notes_deleted), true)
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_notes, menu)
        // The delete item is shown only when an existing note id was given.
        menu?.findItem(R.id.item_delete)?.isVisible = currentNotesId != "0"

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_delete) {
            deleteConfirmation()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * The delete is soft: the record is fetched again by id and user, given status 3, marked
     * unsynced and written back instead of removed. If nothing matches, nothing is written and no
     * message appears.
     */
    private fun deleteNote() {
        val note = RealmSingleton.selectRecordAsCopy(
            RMNote::class.java, "id", currentNotesId, "userId", registrationNumber
        )
        note?.apply {
            this.status = 3
            this.isSynced = false
            this.updatedAt = Date().forceDateToDubai()

            RealmSingleton.insertObjectASyncT(this, object : RealmSingleton.RealmCallBack {
                override fun onSuccess() {
                    showCustomMessage(getString(R.string.notes_deleted), true)
                    setSuccessIntent()
                }

                override fun onFailed(error: Throwable) {
                    showCustomMessage(getString(R.string.failed), true)
                    setFailureIntent()
                }
            })
        }

    }

    /**
     * Sets the result to canceled, so the caller sees that no change was made.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setFailureIntent()
    }

    /**
     * The dialog cannot be dismissed by the back key or an outside touch, so only Delete, which
     * calls deleteNote, or Cancel closes it.
     */
    private fun deleteConfirmation() {
        val builder =
            AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove).setTitle(getString(R.string.confirmation))
                .setMessage(getString(R.string.note_delete_confirmation))
                .setPositiveButton(getString(R.string.delete)) { _: DialogInterface, _: Int ->
                    deleteNote()
                }.setNegativeButton(R.string.cancel, null)
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * The returned intent has no extras; only the result code reports success.
     */
    fun setSuccessIntent() {
        val returnIntent = Intent()
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Unlike setSuccessIntent, this does not finish the activity; onBackPressed closes the screen
     * through super, and after a failed delete the screen stays open.
     */
    fun setFailureIntent() {
        val returnIntent = Intent()
        setResult(RESULT_CANCELED, returnIntent)
    }
}
