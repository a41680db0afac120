/*
 * Collects a typed reason for rejecting or withdrawing a meeting and hands it back to the calling
 * screen as an activity result. The launching intent supplies an optional TITLE and a STATUS,
 * which onApplyTheme reads to set the toolbar and the prompt label. The submit menu item drives
 * onSendClick, which checks the text and, if it is not empty, returns RESULT_OK carrying the
 * reason under COMMENT and the status under TYPE_KEY_ before finishing. Pressing back sets
 * RESULT_CANCELED with an empty intent instead.
 */
package com.dalnobex.event.ui.b2b.agenda.actions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityCancelMeetingBinding
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.ControlUtil

class CancelMeetingActivity : BaseAnimationActivity() {

    private lateinit var binding: ActivityCancelMeetingBinding

    /**
     * Holds its default only until onApplyTheme replaces it with the STATUS extra, and is sent
     * back unchanged in the result.
     */
    var type: EnumMeetingStatus = EnumMeetingStatus.WITH_DRAW

    companion object {
        private val TAG = CancelMeetingActivity::class.java.simpleName

        /**
         * Result extra key under which the trimmed reason text is returned.
         */
        const val COMMENT = "reason"

        const val TYPE_KEY_ = "type_key_"

        const val CANCEL_MEETING_CODE = 1666
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancelMeetingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        statusBarLightMode(this, false)

        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // When no TITLE extra is present, the reject_meeting string is used for both the toolbar
        // and the label.
        val title: String = if ((intent.extras?.getString("TITLE")) != null) {
            intent.extras?.getString("TITLE").toString()
        } else {
            getString(R.string.reject_meeting)
        }
        // The cast relies on the caller having put an EnumMeetingStatus under STATUS.
        type = intent.extras?.get("STATUS") as EnumMeetingStatus

        createThemedToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), title, true)


        // For withdrawals the prompt shows the status's own text, while other statuses reuse the
        // toolbar title.
        binding.lblRejection.text = if (type == EnumMeetingStatus.WITH_DRAW) {
            String.format(getStringRes(R.string.reason_for_rejection), EnumMeetingStatus.WITH_DRAW.getString())
        } else {
            String.format(getStringRes(R.string.reason_for_rejection), title)
        }
    }

    private fun onSendClick() {
        // Trimming every character up to and including space means whitespace-only input counts as
        // empty.
        val comment: String = binding.editComment.text.toString().trim { it <= ' ' }

        val cUtils = ControlUtil.getInstance()
        // Clears any earlier error first, so a now-valid entry no longer shows it.
        cUtils.setEditError(binding.editComment, null)

        //region validation
        if (TextUtils.isEmpty(comment)) {
            cUtils.setEditError(
                binding.editComment,
                getString(R.string.err_msg_field_required)
            )
            return
        }
        //endregion

        setSuccessIntent(comment, type)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_submit, menu)
        val item = menu?.findItem(R.id.item_submit)
        item?.title = getStringRes(R.string.submit)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_submit) {
            onSendClick()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setCancelIntent()
    }

    private fun setCancelIntent() {
        setResult(Activity.RESULT_CANCELED, Intent())
    }

    /**
     * The status is passed back explicitly so the caller knows which action the reason belongs to.
     */
    private fun setSuccessIntent(comment: String, type: EnumMeetingStatus) {
        val intent1 = Intent()
        intent1.apply {
            putExtra(COMMENT, comment)
            putExtra(TYPE_KEY_, type)
        }
        setResult(Activity.RESULT_OK, intent1)
        finish()
    }
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item: MenuItem = menu.findItem(R.id.item_submit)
        val spanString = SpannableString(item.title)
        // The span runs from 0 to the title's length, so the whole submit label is drawn white.
        spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), 0, spanString.length, 0);
        item.title = spanString
        return super.onPrepareOptionsMenu(menu)
    }
}
