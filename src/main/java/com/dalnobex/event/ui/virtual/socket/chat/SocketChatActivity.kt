/*
 * Shows a one-to-one chat screen that loads history through a presenter and receives live messages
 * over a shared socket connection. handleIntent reads the edition, chat id, chat type and the
 * other user's id from the intent, then requests the edition details. When the base activity calls
 * onApplyTheme, the screen styles itself, connects the socket if needed, registers itself as the
 * socket's connection and event listener, and asks the presenter for the chat. Pages come back
 * through onBindChats or onBindChatsWithSections, and socket events go to the bottom of a reversed
 * list. isLoading, isLastPage and offset are shared paging state between startLoading and those
 * bind callbacks.
 */
package com.dalnobex.event.ui.virtual.socket.chat

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.SparseArray
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo
import com.dalnobex.event.networking.response.messaging.SocketChatRequest
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.receiver.ChatReceiver
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.base.OnSocketConnected
import com.dalnobex.event.ui.virtual.socket.SocketConnector
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.adapter.ChatHeaderSection
import com.dalnobex.event.ui.virtual.socket.chat.adapter.SocketChatSectionAdapter
import com.dalnobex.event.ui.virtual.socket.chat.adapter.SocketChatWithBaseAdapter
import com.dalnobex.event.ui.virtual.socket.model.BaseSocketResponse
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isZero
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class SocketChatActivity : BaseAnimationActivity(), SocketChatContract.View, OnSocketConnected,
    OnListenerTriggered {

    private var mLoginDetail: RMRegistration? = null
    /**
     * Id of the other chat participant; 0 means the intent did not supply one, and handleIntent
     * then closes the screen.
     */
    private var toUserId: Int = 0
    private var titleName: String? = null

    private lateinit var appToolbar: Toolbar
    private lateinit var rvChat: RecyclerView
    private lateinit var editMessage: EditText
    private lateinit var emptyLayout: EmptyStateLayout
    private lateinit var fabSend: FloatingActionButton

    private var chatAdapter: SocketChatWithBaseAdapter? = null
    private var chatReceiver: ChatReceiver? = null
    private var sectionAdapter: SocketChatSectionAdapter? = null


    /**
     * Set by startLoading and cleared by stopLoading; while true, the bind callbacks treat the
     * last adapter item as the load-more placeholder and remove it.
     */
    var isLoading = false
    /**
     * Becomes true when a fetched page has fewer than PER_PAGE_COUNT items.
     */
    var isLastPage = false
    /**
     * Holds the adapter's item count at the moment a load starts, so it counts the items already
     * shown.
     */
    private var offset: Int = 0
    var presenter: SocketChatContract.Presenter? = null
    var serverTimeStamp: Long = 0

    private var visitorRegId: Int = 0
    private var senderRegId: Int = 0
    private var visitorInfo: RMVisitorInfo? = null
    private var animate = true
    private var CHANNEL = ""
    private var chatID = ""
    /**
     * displayEventData only acts on "u" and "e"; the same value is sent with each request and
     * outgoing message.
     */
    private var chatType: String = ""
    private var composeFrom = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        appToolbar = findViewById(R.id.toolbar)
        rvChat = findViewById(R.id.rv_chat)
        editMessage = findViewById(R.id.edit_message)
        emptyLayout = findViewById(R.id.empty_layout)
        fabSend = findViewById(R.id.fab_send)

        // Clears the field before the text watcher is attached in onApplyTheme, so no send-button
        // change is triggered here.
        editMessage.setText(null)
        // Defaults to true when there are no extras or the key is absent.
        animate = if (intent != null && intent.extras != null) {
            intent.extras!!.getBoolean(SocketChatActivity.ANIMATE, true)
        } else true

        rvChat.setHasFixedSize(true)
        // reverseLayout is true, so adapter position 0 is drawn at the bottom; the newest message
        // lives at index 0, which addMessage relies on.
        rvChat.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        // Item clicks only write a log line.
        chatAdapter = SocketChatWithBaseAdapter(this) { obj, parent, view, position ->
            Log.d(
                SocketChatActivity.TAG,
                "JANE_DOE onItemViewClick: $position ${if (obj != null) SocketConnector.getString(obj) else null}"
            )
        }
        rvChat.adapter = chatAdapter
        // Runs after the views are bound, because handleIntent can lead to theming and binding
        // that touch them.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // Without extras, the fields keep their earlier values, so a new intent with no extras
        // reuses the previous chat.
        val bundle = intent?.extras
        if (bundle != null) {
            selectedAppEditionId = bundle.getInt("app_edition_id", -1)
            titleName = bundle.getString(MSG_RECEIVED_FROM_NAME)
            CHANNEL = bundle.getString(CHANNEL_NAME, "")
            chatID = bundle.getString(CHAT_ID, "")
            chatType = bundle.getString(TYPE, "")
            toUserId = bundle.getInt(TO_USER_ID, 0)
        }

        // A missing or non-positive edition id (the default is -1) falls back to the stored active
        // edition; a valid one is saved as the new active edition.
        if (selectedAppEditionId <= 0) {
            selectedAppEditionId = appPreferenceManager.activeAppEditionId
        } else {
            appPreferenceManager.activeAppEditionId = selectedAppEditionId
        }

        // finish() only schedules the close, so the presenter and edition lookup below still run.
        if (toUserId == 0) {
            showToastMessage(getString(R.string.user_detail_not_found))
            finish()
        }
        // A new presenter is created for every handled intent, replacing the previous one.
        presenter = SocketChatPresenter(this)
        getAppEditionDetail(selectedAppEditionId)
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            titleName,
            true
        )
        // Enables input first, then disables it again below if the socket is not yet connected;
        // onSocketConnect re-enables it later.
        btnSendEnabled(true)
        emptyLayout.fillVectorColor(R.drawable.ic_no_messages, mPrimaryColor)
        chatAdapter?.setPrimaryColor(primaryColor)
        chatAdapter?.setActionColor(actionColor)

        if (chatAdapter?.hasObservers() == false) chatAdapter?.registerAdapterDataObserver(chatDataObserver)

        fabSend.setOnClickListener { onSendClick() }
        editMessage.addTextChangedListener(textChangeListener)

        if (!SocketConnector.clientConnected()) { // initialize and connect socket
            btnSendEnabled(false)
            // True when exhibitorId is zero; the channel is then built from registrationNumber
            // with the flag false, otherwise from exhibitorId with the flag true.
            val isUserIsWant: Boolean =
                isZero(appPreferenceManager.exhibitorId)

            SocketConnector.connectToSocket(
                this,
                SocketConstants.getChannelName(
                    if (isUserIsWant) registrationNumber else appPreferenceManager.exhibitorId,
                    !isUserIsWant
                )
            )
        }
        //setObserver on messages
        SocketConnector.onSocketConnection = this
        SocketConnector.onListenerTriggered = this

        // Built from the intent values, so it asks for the thread with toUserId of the current
        // chatType.
        val request = SocketChatRequest()
        request.setChatId(chatID)
        request.setType(chatType)
        request.setReceiverId(toUserId)
        presenter?.fetchChats(request)
    }

    override fun onResume() {
        super.onResume()
        // Attaches the view to the presenter on every resume, including the first one.
        presenter?.onViewAttached(this)
    }

    override fun onPause() {
        super.onPause()
        // Unregisters only if a receiver was set.
        if (chatReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(chatReceiver!!)
        }
    }

    private val recyclerViewOnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Loads more when the last visible position reaches the end of the adapter, which is
            // the top of this reversed list where older messages sit; e.g. 20 items, first visible
            // 14, 6 visible gives 20 ≥ 20; lists under 5 items never trigger it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mScrollLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager?
                val visibleItemCount: Int = mScrollLayoutManager!!.getChildCount()
                val totalItemCount: Int = mScrollLayoutManager.getItemCount()
                val firstVisibleItem: Int = mScrollLayoutManager.findFirstVisibleItemPosition()
                if (!isLoading && !isLastPage) {
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount &&
                        firstVisibleItem >= 0 &&
                        totalItemCount >= 5
                    ) {
                        loadMoreItems()
                    }
                }
            }
        }


    private val textChangeListener: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Enables sending only while the field has at least one character, separately from
            // btnSendEnabled.
            fabSend.isEnabled = !(s == null || s.isEmpty())
        }

        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    private val chatRefreshListener = object : ChatReceiver.IChatRefreshListener {
        // Resets paging so the next load starts from the beginning.
        override fun notifyAllMessages(intent: Intent) {
            offset = 0
            isLastPage = false
        }

        override fun notifyMessage(appMessageId: Int) {}
    }

    /**
     * Checks the network and then the raw text in that order; the button is turned off before
     * sending and only comes back on through a later btnSendEnabled(true).
     */
    private fun onSendClick() {
        if (!isNetworkConnected()) {
            showToastMessage(R.string.no_internet)
            return
        }
        if (editMessage.text.toString().isEmpty()) {
            ControlUtil.getInstance()
                .setEditError(editMessage, getStringRes(R.string.cannot_be_empty))
            return
        }
        btnSendEnabled(false)

        val message = SocketMessage()
        // 1 marks the message as sent by this user.
        message.setMine(1)
        message.setChatId(chatID)
        message.setType(chatType)
        message.setUserId(toUserId)
        message.setMessage(getTrimedText(editMessage))

        // Clears the field before handing off, so the text watcher disables the button as well.
        editMessage.clearFocus()
        editMessage.setText(null)

        presenter?.sendMessage(editionID, message)
    }

    override fun onBindChats(list: MutableList<SocketMessage>) {
        // Posted so the adapter is changed on the UI thread after any pending layout pass.
        rvChat.post {
            if (isLoading) {
                // Removes the placeholder that startLoading appended at the end; e.g. 21 items
                // with the placeholder removes index 20, and a null adapter gives index 0.
                chatAdapter?.removeAt((chatAdapter?.itemCount ?: 1) - 1)
            }

            chatAdapter?.addAllItemsUsingDiffUtils(list)
            // e.g. a page of 7 messages is below 10, so no further pages are requested.
            isLastPage = list.size < PER_PAGE_COUNT
            stopLoading()
        }
    }

    /**
     * Only the name is shown; image and country are not used here.
     */
    override fun bindChatElements(name: String, image: String, country: String) {
        val mTitle = findViewById<AppCompatTextView>(R.id.toolbar_title)
        mTitle?.text = name
    }

    /**
     * Records the first fully visible position when items are inserted and scrolls back to it 100
     * ms later, if it is still within the adapter's range.
     */
    private val chatDataObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                val layoutManager = rvChat.layoutManager as LinearLayoutManager
                val visiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    if (visiblePosition > -1 && visiblePosition < (chatAdapter?.itemCount ?: 0)) {
                        rvChat.scrollToPosition(visiblePosition)
                    }
                }, 100)
            }
        }

    override fun onBindChatsWithSections(
        mSections: SparseArray<ChatHeaderSection?>,
        list: MutableList<SocketMessage>
    ) {
        rvChat.post {
            if (isLoading) {
                chatAdapter?.removeAt((chatAdapter?.itemCount ?: 1) - 1)
            }

            // The RecyclerView switches to the section adapter here when one exists, while
            // chatAdapter is still fed the same list below.
            sectionAdapter?.let { rvChat.adapter = it }
            sectionAdapter?.addItems(mSections, list)

            chatAdapter?.addAllItemsUsingDiffUtils(list)
            isLastPage = list.size < PER_PAGE_COUNT
            stopLoading()
        }
    }


    /**
     * Index 0 is the bottom row in the reversed layout, so scrolling to 0 shows the new message.
     */
    override fun addMessage(exhibitorAppMessage: SocketMessage) {
        chatAdapter?.addItemAt(0, exhibitorAppMessage)
        rvChat.scrollToPosition(0)
    }

    override fun btnSendEnabled(enabled: Boolean) {
        // When the other user's id equals the stored exhibitorId, the input and button are hidden
        // whatever the enabled flag is.
        if (appPreferenceManager.exhibitorId == toUserId) {
            gone(fabSend)
            gone(editMessage)
        } else {
            fabSend.isClickable = enabled
            fabSend.isFocusable = enabled
            fabSend.isEnabled = enabled
            editMessage.isEnabled = enabled
            // Grey tint while disabled, action color while enabled.
            fabSend.backgroundTintList = ColorStateList.valueOf(
                if (enabled) actionColor
                else ContextCompat.getColor(this, R.color.subtitle_color)
            )
        }
    }

    /**
     * Only marks the load as started; no fetch is made here.
     */
    private fun loadMoreItems() {
        startLoading()
    }

    override fun stopLoading() {
        isLoading = false
    }

    override fun startLoading() {
        isLoading = true
        if (chatAdapter != null) {
            // offset is read before the placeholder is added; e.g. 10 messages give offset 10,
            // then 11 items with the placeholder.
            offset = chatAdapter!!.itemCount
            chatAdapter!!.addLoadMoreItem()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initLiveDataListener() {
        // Initialize LiveData observer
        SocketConnector.receivedEvent.observe(
            this
        ) { o: Any? ->
            if (o != null) {
                Log.d(SocketChatActivity.TAG, "initLiveDataListener: OBSERVER CALLED")
            }
        }
    }


    /**
     * Parses text in the "MMM dd, yyyy hh:mm:ss a" form with English month names; a null parse
     * result gives 0, and text not in this form makes parse throw.
     */
    private fun getServerTimeStampInMilliSeconds(serverTimeStamp: String): Long {
        val dateFormat: DateFormat =
            SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.ENGLISH)
        val date = dateFormat.parse(serverTimeStamp)
        return date?.time ?: 0
    }



    /**
     * Adds an event only when its sender is the current chat partner and chatType is "u" or "e";
     * any other type or sender is dropped.
     */
    private fun displayEventData(event: Any?) {
        if (event is BaseSocketResponse) {
            if (chatType == "u") {
                if (event.data.senderId == toUserId) {
                    addMessage(event.data)
                }
            } else if (chatType == "e") {
                if (event.data.senderId == toUserId) {
                    addMessage(event.data)
                }
            }
        }
    }

    override fun onSocketConnect() {
        // Re-enables sending once the socket reports it is connected.
        btnSendEnabled(true)
    }

    override fun onEventTriggered(event: BaseSocketResponse?) {
        if (event != null) {
            displayEventData(event)
        }
    }

    override fun finish() {
        super.finish()
    }


    companion object {
        /**
         * Page size; a page with fewer items than this marks the last page.
         */
        const val PER_PAGE_COUNT = 10
        /**
         * The constants below are intent extra keys read in onCreate and handleIntent.
         */
        const val ANIMATE = "animate"
        const val TAG = "SocketChatActivity"
        const val CHANNEL_NAME = "channel_name"
        const val CHAT_ID = "CHAT_ID"
        const val TO_USER_ID = "TO_USER_ID"
        const val TYPE = "TYPE"
        const val SOCKET_CHAT = "SOCKET_CHAT"
        const val MSG_RECEIVED_FROM_NAME = "MSG_RECEIVED_FROM_NAME"
    }
}
