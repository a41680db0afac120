/*
 * Shows the exhibitor's messages for the current edition and opens a chat when a row is tapped.
 * The fragment is the view for an ExMessagingPresenter: it asks for the list, and the presenter
 * answers through onBindMessages, setSwipeRefreshing and emptyLayoutVisibility. Views and the
 * adapter are built in onViewCreated. Each onResume reattaches the presenter, registers a local
 * receiver for this edition's message action and reloads, and onPause unregisters the receiver, so
 * new-message broadcasts only trigger reloads while the fragment is resumed. Tapping a row also
 * marks that visitor's stored messages as read in Realm.
 */
package com.dalnobex.event.ui.directory.message

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.receiver.MessageReceiver
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.directory.chat.ChatActivity
import com.dalnobex.event.utils.ControlUtil

import java.io.Serializable

class ExMessagingFragment : BaseFragment(), ExMessagingContract.View, OnRecyclerViewClickListener {
    var presenter: ExMessagingContract.Presenter? = null
    private lateinit var rvMessage: RecyclerView
    private lateinit var adapter: ExMessagingAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyLayout: EmptyStateLayout
    private var chatReceiver: MessageReceiver? = null
    /**
     * Stays 0 until onViewCreated reads it from the activity, and the broadcast listener ignores
     * refreshes while it is not positive.
     */
    private var appEditionId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appEditionId = baseActivity.editionID

        rvMessage = requireView().findViewById(R.id.rv_message)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        presenter = ExMessagingPresenter(this)

        ControlUtil.getInstance().setUpLinearRecyclerView(rvMessage)
        adapter = ExMessagingAdapter(baseActivity, this)
        // Set before the adapter is attached so that holders created later pick up this color for
        // their icon tint.
        adapter.setPrimaryColor(baseActivity.primaryColor)
        rvMessage.adapter = adapter

        swipeRefreshLayout.setColorSchemeColors(baseActivity.primaryColor)
        swipeRefreshLayout.setOnRefreshListener {
            this.presenter?.fetchMessageList(appEditionId, forceReload = true, showSwipeRefreshing = true)
        }
    }

    override fun refreshPage() {
        this.presenter?.fetchMessageList(appEditionId, forceReload = true, showSwipeRefreshing = true)
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        // The edition id is part of the action, so only broadcasts for this edition reach the
        // receiver.
        val chatIntentFilter = IntentFilter("com.dalnobex.ifm2022.MESSAGE_INTENT." + appEditionId)
        if (chatReceiver == null)
            // The receiver is created once and reused across resume/pause cycles. Each
            // registration here is paired with the unregister in onPause.
            chatReceiver = MessageReceiver(messageRefreshListener)
        LocalBroadcastManager.getInstance(baseActivity).registerReceiver(chatReceiver!!, chatIntentFilter)
        // Reloads with the spinner on every resume, including when coming back from ChatActivity.
        this.presenter?.fetchMessageList(appEditionId, forceReload = true, showSwipeRefreshing = true)
    }

    override fun onPause() {
        super.onPause()
        if (chatReceiver != null)
            LocalBroadcastManager.getInstance(baseActivity).unregisterReceiver(chatReceiver!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewDestroy()
    }

    override fun onBindMessages(list: List<RMExhibitorAppMessage>) {
        adapter.addItems(list)
    }

    override fun setSwipeRefreshing(refresh: Boolean) {
        swipeRefreshLayout.isRefreshing = refresh
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        // Looks the layout up again by id instead of using emptyLayout, and tints its no-messages
        // icon with the fragment's primary color on every call, whether showing or hiding.
        requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).fillVectorColor(R.drawable.ic_no_messages, mPrimaryColor)
    }

    private val messageRefreshListener = object : MessageReceiver.IMessageRefreshListener {
        override fun notifyMessage() {
            // Reloads only once a presenter exists and an edition id has been read.
            // Broadcast-driven reloads don't show the swipe spinner.
            if (presenter != null && appEditionId > 0)
                presenter?.fetchMessageList(appEditionId, forceReload = true, showSwipeRefreshing = false)
        }
    }

    override fun onItemViewClick(
        obj: Any?,
        parent: ViewGroup?,
        view: View?,
        position: Int
    ) {
        when (obj) {
            is RMExhibitorAppMessage -> {
                val intent = Intent(baseActivity, ChatActivity::class.java)
                // visitorId is nullable, so a message without an id still opens the chat with a
                // null extra.
                intent.putExtra("VISITOR_REG_ID", obj.visitorId as Serializable?)
                intent.putExtra("MSG_RECEIVED_FROM_NAME", obj.visitorInfo?.fullName)
                startActivity(intent)
                // The chat starts first, and messages are marked read only when visitorId is
                // non-null.
                obj.visitorId?.let { markAsRead(it) }
            }
        }
    }

    private fun markAsRead(visitorId: Int) {
        // Loads every stored RMExhibitorAppMessage with this visitorId. Setting read to 0 is the
        // read state, the reverse of the adapter's unread check, which treats read == 1 as unread.
        val messageList = RealmSingleton.fetchRealmResults(RMExhibitorAppMessage::class.java, "visitorId", visitorId)
        // Each message is changed in its own transaction on the Realm it belongs to, because
        // managed Realm objects may only be changed inside a write transaction.
        messageList.forEach { message ->
            message.realm.executeTransaction { realm ->
                message.read = 0
                realm.insertOrUpdate(message)
            }
        }
    }

    companion object {
        fun newInstance(): ExMessagingFragment {
            val fragment = ExMessagingFragment()

            // The bundle stays empty, since the fragment takes its edition id from the host
            // activity instead.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
