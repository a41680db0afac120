/*
 * Shows one inbox message, chosen by the INBOX_ID extra, with a themed toolbar and clickable
 * message text. onCreate checks the id and attaches InboxDetailPresenter. Each onResume attaches
 * the presenter again and asks it for the detail, which comes back through onBindInboxDetail. That
 * callback updates the read status, puts the message title in the toolbar and shows the body.
 */
package com.dalnobex.event.ui.inbox.detail

import android.os.Bundle
import android.widget.TextView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.TextViewClickMovement
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity

class InboxDetailActivity : BaseAnimationActivity(), InboxDetailContract.View {

    /**
     * 0 means "not supplied"; any value of 0 or less closes the screen in onCreate.
     */
    private var inboxId: Int = 0
    private var inboxDetail: RMNotification? = null
    private var presenter: InboxDetailContract.Presenter? = null
    private lateinit var textDate: TextView
    private lateinit var textMessage: TextView
    private lateinit var textTime: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox_detail)
        textDate = findViewById(R.id.text_date)
        textMessage = findViewById(R.id.text_msg)
        textTime = findViewById(R.id.text_time)
        val bundle: Bundle? = intent.extras
        if (null != bundle) {
            inboxId = bundle.getInt(INBOX_ID, 0)
        }
        // A missing extras bundle leaves inboxId at 0, so it is caught by this same check.
        if (inboxId <= 0) {
            showToastMessage(getString(R.string.inbox_id_not_found))
            finish()
            return
        }
        getAppEditionDetail()
        // The presenter is only created when it is null.
        if (null == presenter) {
            presenter = InboxDetailPresenter(this)
        }
        presenter?.onViewAttached(this)
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            "",
            true,
            mPrimaryColor
        )
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        // The fetch runs in onResume, so the detail is reloaded every time the activity comes back
        // to the foreground.
        presenter?.fetchInboxDetail(inboxId)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    override fun onBindInboxDetail(inboxDetail: RMNotification) {
        this.inboxDetail = inboxDetail
        // The read status is updated on every bind, so a reload repeats the call.
        presenter?.updateReadStatus(inboxId)
        // Rebuilds the toolbar with the message title, replacing the empty title set in
        // onApplyTheme.
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            inboxDetail.title,
            true,
            mPrimaryColor
        )
        textMessage.text = inboxDetail.body
        textMessage.movementMethod = TextViewClickMovement(this)
    }

    companion object {
        const val INBOX_ID = "INBOX_ID"
    }
}
