/*
 * Shows one chat thread between a visitor and an exhibitor and lets the signed-in user send
 * messages into it. The intent supplies the edition, visitor and exhibitor ids, and the presenter
 * then supplies the user through onBindUserInfo. That callback decides whether the user writes as
 * exhibitor or visitor, which fixes the ids a sent message carries and whether visitor info is
 * fetched before the chats. Chats arrive in pages into a reversed list whose position 0 is the
 * newest message, with offset, isLoading and isLastPage shared by startLoading, onBindChats and
 * the scroll listener. A local broadcast receiver, registered once the user is known and
 * unregistered in onPause, either reloads the whole thread or fetches one message.
 */
package com.dalnobex.event.ui.directory.chat

import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.networking.response.messaging.RMExhibitorInfo
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo
import com.dalnobex.event.receiver.ChatReceiver
import com.dalnobex.event.ui.announcement.AnnouncementListActivity
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.forceDateToDubai

class ChatActivity : BaseActivity(), ChatContract.View {

    companion object {
        const val TAG = "ChatActivity"
        const val MSG_RECEIVED_FROM_NAME = "MSG_RECEIVED_FROM_NAME"
        const val VISITOR_REG_ID = "VISITOR_REG_ID"
        const val EXHIBITOR_ID = "EXHIBITOR_ID"

        /**
         * Page size: a page shorter than this makes onBindChats mark the last page, so a page of 7
         * items stops further loading.
         */
        const val PER_PAGE_COUNT = 10
    }

    /*[ Controls Start ]*/
    private lateinit var appToolbar: Toolbar
    private lateinit var rvChat: RecyclerView
    private lateinit var editMessage: AppCompatEditText
    private lateinit var emptyLayout: EmptyStateLayout

    private lateinit var fabSend: FloatingActionButton
    /**
     * Created in handleIntent; every use is null-safe, so a callback that runs before then does
     * nothing.
     */
    private var presenter: ChatContract.Presenter? = null
    /*[ Controls End ]*/

    private var chatAdapter: ChatAdapter? = null
    /**
     * Set only on the exhibitor path, either from onBindVisitorInfo or built in
     * visitorInfoNotFound; onSendClick checks isInitialized before reading it.
     */
    private lateinit var visitorInfo: RMVisitorInfo
    /**
     * Set in onBindUserInfo; onSendClick returns early while it is uninitialized.
     */
    private lateinit var mLoginDetail: RMRegistration

    private var titleName: String? = null

    private var visitorRegId: Int = 0
    private var exhibitorId: Int = 0
    /**
     * Registration id of the signed-in user: the visitor id when composing as visitor, the
     * exhibitor's registration id when composing as exhibitor.
     */
    private var senderRegId: Int = 0
    /**
     * Holds "Exhibitor" or "Visitor" once onBindUserInfo runs and stays empty before then.
     */
    private var composeFrom: String = ""

    /**
     * Adapter item count when the latest page load began; passed to fetchChats and reset to 0 when
     * the whole thread is reloaded.
     */
    private var offset: Int = 0
    private var isLastPage: Boolean = false
    private var isLoading: Boolean = false

    fun getPresenter(): ChatContract.Presenter? {
        return presenter
    }

    fun setPresenter(presenter: ChatContract.Presenter?) {
        this.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        appToolbar = findViewById(R.id.toolbar)
        rvChat = findViewById(R.id.rv_chat)
        editMessage = findViewById(R.id.edit_message)
        emptyLayout = findViewById(R.id.empty_layout)
        fabSend = findViewById(R.id.fab_send)



        editMessage.setText(null)
        // Sending stays off until text is typed; textChangeListener turns the enabled state back
        // on.
        btnSendEnabled(false)
        rvChat.setHasFixedSize(true)
        // reverseLayout is true, so adapter position 0, the newest message, sits at the bottom and
        // older pages appended at the end show above it.
        rvChat.setLayoutManager(LinearLayoutManager(this@ChatActivity, RecyclerView.VERTICAL, true))
        chatAdapter = ChatAdapter(this, null)
        rvChat.setAdapter(chatAdapter)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see the newest extras.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        var bundle: Bundle? = null
        if (intent != null)
            bundle = intent.getExtras()
        // Without extras the fields keep their earlier values; a bundle missing a key gets the
        // defaults -1 or 0 for that key.
        if (bundle != null) {
            selectedAppEditionId = bundle.getInt("app_edition_id", -1)
            titleName = bundle.getString(MSG_RECEIVED_FROM_NAME)
            visitorRegId = bundle.getInt(VISITOR_REG_ID, 0)
            exhibitorId = bundle.getInt(EXHIBITOR_ID, 0)
        }
        // A missing or non-positive edition id (default -1) falls back to the stored active
        // edition, while a positive id becomes the stored active edition.
        if (selectedAppEditionId <= 0) {
            selectedAppEditionId = getAppPreferenceManager().getActiveAppEditionId()
        } else {
            getAppPreferenceManager().setActiveAppEditionId(selectedAppEditionId)
        }

        // A visitor id of 0, which is also the default for a missing extra, ends the screen before
        // any presenter is created.
        if (visitorRegId == 0) {
            showToastMessage(getString(R.string.invalid_visitor_id))
            finish()
            return
        }

        Log.i(TAG, "####AppEditionId = $selectedAppEditionId and Visitor Reg ID = $visitorRegId")

        /*Set Their Screen Title*/
        appToolbar.setTitle("ALEX MORGAN")
        getSupportActionBar()?.setTitle("ALEX MOR")
        // Each call, including one from onNewIntent, creates a fresh presenter that replaces the
        // earlier one.
        presenter = ChatPresenter(this@ChatActivity)
        getAppEditionDetail(selectedAppEditionId)
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(findViewById(R.id.toolbar),
                findViewById(R.id.toolbar_title), titleName, true);
        emptyLayout.fillVectorColor(R.drawable.ic_no_messages,mPrimaryColor)
        val mActionColor = appEdition.getActionColorInt()
        chatAdapter?.run {
            primaryColor = mPrimaryColor
        }
        fabSend.setBackgroundTintList(ColorStateList.valueOf(mActionColor))

        // The observer is registered only while the adapter has none, so a repeated theme call
        // does not add chatDataObserver twice.
        if (chatAdapter?.hasObservers() == false)
            chatAdapter?.registerAdapterDataObserver(chatDataObserver)
        fabSend.setOnClickListener {
            onSendClick()
        }
        editMessage.addTextChangedListener(textChangeListener)
        // The presenter's answer arrives in onBindUserInfo, which picks the sending role and
        // starts loading chats.
        presenter?.fetchUserInfo(editionID)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is given this view again on every resume.
        presenter?.onViewAttached(this@ChatActivity)
    }

    override fun onPause() {
        super.onPause()
        // The receiver exists only after onBindUserInfo has run; unregistering here stops chat
        // broadcasts while the screen is paused.
        if (chatReceiver != null) {
            LocalBroadcastManager.getInstance(this@ChatActivity).unregisterReceiver(chatReceiver!!)
        }
    }

    /** Presenter View Callbacks Start */
    override fun onBindUserInfo(loginDetail: RMRegistration) {
        mLoginDetail = loginDetail
        senderRegId = loginDetail.registrationId
        val mExhibitorId = loginDetail.exhibitorId
        // A positive exhibitorId on the user means they write as exhibitor, so the other party is
        // the intent's visitor, whose info is fetched before chats; otherwise the user is the
        // visitor and chats load at once.
        if (mExhibitorId != null && mExhibitorId > 0) {
             // Cancels the notification keyed by the other party: visitorRegId on the exhibitor
             // path, exhibitorId on the visitor path.
             AnnouncementListActivity.cancelNotification(this@ChatActivity, visitorRegId)
             composeFrom = "Exhibitor"
             this.exhibitorId = mExhibitorId
            presenter?.fetchVisitorInfo(visitorRegId)
        } else {
            AnnouncementListActivity.cancelNotification(this@ChatActivity, exhibitorId)
            composeFrom = "Visitor"
            rvChat.addOnScrollListener(recyclerViewOnScrollListener)
            presenter?.fetchChats(editionID, visitorRegId, exhibitorId, offset)
        }
        // Matches a thread-specific action built from both ids, so visitor 12 with exhibitor 5
        // gives the suffix "_12_5", plus one general chat action.
        val intentFilter = IntentFilter("com.dalnobex.ifm2022.CHAT_INTENT_" + visitorRegId + "_" + exhibitorId)
        intentFilter.addAction("com.dalnobex.ifm2022.CHAT_INTENT")
        // The same receiver instance is reused, so onPause unregisters exactly the object
        // registered here.
        if (chatReceiver == null) {
            chatReceiver = ChatReceiver(chatRefreshListener)
        }

        LocalBroadcastManager.getInstance(this@ChatActivity).registerReceiver(chatReceiver!!, intentFilter)
    }

    override fun onBindVisitorInfo(visitorInfo: RMVisitorInfo) {
        this.visitorInfo = visitorInfo
        findViewById<AppCompatTextView>(R.id.toolbar_title).text = visitorInfo.getFullName()

        // Paging starts only after the other party is known, so the scroll listener is added here
        // rather than in onCreate.
        rvChat.addOnScrollListener(recyclerViewOnScrollListener)
        presenter?.fetchChats(editionID, visitorRegId, exhibitorId, offset)
    }

    override fun visitorInfoNotFound(message: String) {
        // Builds a minimal visitor from the intent's title and id so the exhibitor path of
        // onSendClick still has visitorInfo to attach.
        visitorInfo = RMVisitorInfo()
        visitorInfo.setFirstName(titleName)
        visitorInfo.setRegistrationId(visitorRegId)

        findViewById<AppCompatTextView>(R.id.toolbar_title).text = visitorInfo.getFullName()

        rvChat.addOnScrollListener(recyclerViewOnScrollListener)
        presenter?.fetchChats(editionID, visitorRegId, exhibitorId, offset)
    }

    private fun onSendClick() {
        if (!isNetworkConnected()) {
            showToastMessage(R.string.no_internet)
            return
        }

        val messageText = editMessage.text.toString()
        // Empty text sends nothing; text of only spaces is still sent.
        if (messageText.length == 0)
            return
        if (!::mLoginDetail.isInitialized || (composeFrom.equals("Exhibitor") && !::visitorInfo.isInitialized))
            return

        // The button stays disabled until typing re-enables it or the presenter calls
        // btnSendEnabled.
        btnSendEnabled(false)
        editMessage.clearFocus()

        val message = RMExhibitorAppMessage()
        message.setFrom(composeFrom)
        // Relies on onBindUserInfo having run; sending is skipped above until mLoginDetail (and an
        // exhibitor's visitorInfo) is set.
        if (composeFrom.equals("Exhibitor")) {
            message.setUserExhibitorId(exhibitorId)
            message.setVisitorId(visitorRegId)
            message.setExhibitorRegistrationId(senderRegId)
            message.setVisitorInfo(visitorInfo)

            val exhibitorInfo = RMExhibitorInfo()
            exhibitorInfo.setFirstName(mLoginDetail.firstName)
            exhibitorInfo.setLastName(mLoginDetail.lastName)
            exhibitorInfo.setRegistrationId(mLoginDetail.registrationId)
            exhibitorInfo.setEmail(mLoginDetail.email)
            message.setExhibitorInfo(exhibitorInfo)

        } else {
            // A visitor's own registration id is the visitor id; the exhibitor comes from the
            // intent's exhibitorId.
            message.setVisitorId(senderRegId)
            val visitorInfo = RMVisitorInfo()
            visitorInfo.setRegistrationId(senderRegId)
            visitorInfo.setFirstName(mLoginDetail.firstName)
            visitorInfo.setLastName(mLoginDetail.lastName)
            message.setVisitorInfo(visitorInfo)
        }

        // On the exhibitor path exhibitorId was replaced in onBindUserInfo with the user's own
        // exhibitor id, so both roles name the same exhibitor field here.
        message.setExhibitorId(exhibitorId)
        message.setMessage(messageText)
        message.setCreatedAt(forceDateToDubai(DateTimeUtil.getInstance().getTodayDate()))
        message.setUpdatedAt(forceDateToDubai(DateTimeUtil.getInstance().getTodayDate()))
        message.setStatus(1)
        // Date and time strings come from createdAt, formatted as day, short month and four-digit
        // year, and as 12-hour time with an AM/PM marker.
        message.setCreatedDate(
                DateTimeUtil.getInstance().getServiceDateAsString(message.getCreatedAt(),
                        "dd MMM yyyy", false))
        message.setCreatedTime(
                DateTimeUtil.getInstance().getServiceDateAsString(message.getCreatedAt(),
                        "hh:mm aa", false))

        // The text is already copied into the message, so clearing the field before the send call
        // loses nothing.
        editMessage.setText(null)
        presenter?.sendMessage(editionID, message)
    }

    override fun onBindChats(list: List<RMExhibitorAppMessage>) {
        // Posting to the RecyclerView runs the adapter changes on its UI thread after the current
        // pass.
        rvChat.post(Runnable {
            // While loading, the last item is the null placeholder added by startLoading, which is
            // removed before the page is appended.
            if (isLoading)
                chatAdapter?.run {
                    removeAt(getItemCount() - 1)
                }
            chatAdapter?.run {
                addAllItem(list)
            }

            // A full page of 10 keeps paging on; a page of 3 marks the end.
            isLastPage = list.size < PER_PAGE_COUNT
            stopLoading()
        })
    }

    override fun addMessage(exhibitorAppMessage: RMExhibitorAppMessage) {
        Log.i(TAG, "####Message -> ${exhibitorAppMessage.getMessage()}")
        Log.i(TAG, "####Message -> ${exhibitorAppMessage.getId()}")
        Log.i(TAG, "####Message -> $exhibitorAppMessage")

        chatAdapter?.run {
            // Position 0 is the newest slot, shown at the bottom in the reversed layout, so
            // scrolling to 0 shows the new message.
            addItemAt(0, exhibitorAppMessage)
        }
        rvChat.scrollToPosition(0)
    }

    override fun btnSendEnabled(enabled: Boolean) {
        fabSend.setClickable(enabled)
        fabSend.setFocusable(enabled)
        fabSend.setEnabled(enabled)
    }
    /** Presenter View Callbacks End */

    /*Send Button Enabling and Disabling depending on Message Text*/
    private val textChangeListener = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the enabled state follows the text; a null or zero-length value turns it off.
            fabSend.setEnabled(!(s == null || s.length == 0))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }
    }


    /*Custom Scroll Listener Class for RecyclerView*/
    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            if (!isLoading && !isLastPage) {
                // Fires when the last adapter item, the oldest message shown at the top, comes
                // into view and at least 5 items exist; for example, 10 items with first visible 4
                // and 6 visible children gives 10 >= 10.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 5) {
                    loadMoreItems()
                }
            }
        }
    }

    private fun loadMoreItems() {
    }

    /*Keeps the first completely visible item in place after new items are inserted*/
    private val chatDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)

            // Captures the first completely visible position at the moment of the insert, before
            // the list lays out the new items.
            val lastVisiblePosition = (rvChat.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            // After 100 ms the list scrolls back to that position, but only if it is still inside
            // the adapter's current item count.
            Handler(Looper.getMainLooper())
                    .postDelayed(Runnable {

                        if (lastVisiblePosition > -1 && lastVisiblePosition < (chatAdapter?.getItemCount() ?: 0)) {
                            rvChat.scrollToPosition(lastVisiblePosition)
                        }
                    }, 100)

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                // The toolbar's home arrow acts the same as the back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /*Loading*/
    fun isLastPage(): Boolean {
        return isLastPage
    }

    fun setLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun stopLoading() {
        isLoading = false;
    }

    override fun startLoading() {
        isLoading = true
        chatAdapter?.run {
            // Offset is read before the placeholder is added, so 20 loaded items give offset 20
            // and a null item at index 20 that onBindChats removes.
            offset = getItemCount()
            addItem(null)
        }
    }


    /*BroadCast Receiver for chat refresh*/
    private var chatReceiver: ChatReceiver? = null
    private val chatRefreshListener = object : ChatReceiver.IChatRefreshListener {


        override fun notifyAllMessages(intent: Intent) {

            /*Re-Call API*/

            offset = 0
            isLastPage = false
            chatAdapter?.run {
                while (getItemCount() > 0) removeAt(getItemCount() - 1)
                notifyDataSetChanged()
            }

            presenter?.fetchChats(editionID, visitorRegId, exhibitorId, offset)
        }

        /*Refresh View after notification fetch*/
        override fun notifyMessage(appMessageId: Int) {
            /*Fetch the single message*/
            Log.d("FetchChat",appMessageId.toString())
            // Only the message with this id is fetched rather than the whole thread.
            presenter?.fetchChat(appMessageId)
        }
    }

}
