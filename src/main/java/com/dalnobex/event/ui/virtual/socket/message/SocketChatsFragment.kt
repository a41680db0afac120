/*
 * Shows the user's socket chat conversations in a pull-to-refresh list and opens a chat screen
 * when one is tapped. A SocketChatsPresenter, created once per fragment instance, loads the chats
 * on every resume, on pull-to-refresh, and when a local message_received broadcast asks for a
 * reload. It pushes results back through onBindMessages, emptyLayoutVisibility and
 * refreshLayoutVisibility. The presenter is attached in onActivityCreated, after onViewCreated has
 * filled the lateinit views it drives. The broadcast receiver is registered in onStart and removed
 * in onStop, so broadcast reloads only happen while the fragment is started.
 */
package com.dalnobex.event.ui.virtual.socket.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.FragmentLifecycle
import com.dalnobex.event.networking.response.messaging.SocketChatHistory
import com.dalnobex.event.receiver.MessageReceiver
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.inbox.list.InboxActivity
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.ui.virtual.socket.message.adapter.SocketChatsAdapter
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.isZero

class SocketChatsFragment : BaseFragment(), SocketChatsContract.View, OnRecyclerViewClickListener,
    FragmentLifecycle {

    private val TAG = "SocketChatsFragment"
    private var presenter: SocketChatsContract.Presenter? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    private var socketChatsAdapter: SocketChatsAdapter? = null
    lateinit var emptyLayout: EmptyStateLayout
    /**
     * Filled from the edition_id argument written by newInstance; stays 0 when the fragment has no
     * arguments.
     */
    private var appEditionId: Int = 0
    /**
     * Read from the parent on resume when it is an InboxActivity, and from
     * bottomBarVisibilityState on start and after opening a chat.
     */
    var isBottomBarHidden: Boolean = false
    private var inboxReceiver: MessageReceiver? = null
    private var bManager: LocalBroadcastManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.visitor_messaging_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            this.appEditionId = requireArguments().getInt("edition_id")
        }
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        recyclerView = requireView().findViewById(R.id.recycler_view)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true, true)
        swipeRefreshLayout.setColorSchemeColors(baseActivity.primaryColor)
        // The adapter is colored and given the storage URL before it is attached, so the first
        // bind already uses both.
        this.socketChatsAdapter = SocketChatsAdapter(baseActivity, this).apply {
            this.setPrimaryColor(baseActivity.primaryColor)
        }
        socketChatsAdapter!!.setBaseStorageURL(baseActivity?.storageUrl())
        recyclerView.adapter = socketChatsAdapter

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The null check keeps one presenter for the life of this fragment object; onViewAttached
        // runs on each activity creation and pairs with onViewDestroy in onDestroyView.
        if (presenter == null) {
            presenter = SocketChatsPresenter(this)
        }
        presenter?.onViewAttached(this)
        swipeRefreshLayout.setOnRefreshListener { this.presenter?.fetchChats() }
    }

    override fun onResume() {
        super.onResume()
        val activity = parentFragment
        // Bottom bar syncing only happens when the parent fragment is an InboxActivity; otherwise
        // only the fetch below runs.
        if (activity is InboxActivity) {
            isBottomBarHidden = activity.isBottomBarHidden()
            activity.toggleBottomBar(isBottomBarHidden)
        }
        // Fetching on every resume reloads the list after returning from a chat screen.
        presenter?.fetchChats()
    }

    override fun onPause() {
        super.onPause()
        val activity = parentFragment
        if (activity is InboxActivity) {
            activity.setBottomBarHidden(bottomBarVisibilityState)
        }
    }

    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
        // The cast throws ClassCastException for anything other than a SocketChatHistory, and
        // chatHistory.id!! below throws if the id is null.
        val chatHistory = obj as SocketChatHistory
        Log.d(TAG, "onItemViewClick: " + appPreferenceManager.exhibitorId)
        val bundle = Bundle()
        // When exhibitorId is non-zero it names the channel and the flag is true. When it is zero
        // the registration number is used with the flag false, and registrationNumber!! throws if
        // that is null too.
        bundle.putString(
            "channel_name",
            SocketConstants.getChannelName(
                if (appPreferenceManager.exhibitorId.isZero()) registrationNumber!! else appPreferenceManager.exhibitorId,
                appPreferenceManager.exhibitorId != 0
            )
        )
        bundle.putString("MSG_RECEIVED_FROM_NAME", chatHistory.name)
        bundle.putInt("TO_USER_ID", chatHistory.id!!)
        bundle.putString("TYPE", chatHistory.type)
        // The chat id travels as text under CHAT_ID, while the other user's id goes as an int
        // under TO_USER_ID.
        bundle.putString("CHAT_ID", java.lang.String.valueOf(chatHistory.chatId))
        navigateTo(SocketChatActivity::class.java, bundle)
        isBottomBarHidden = bottomBarVisibilityState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewDestroy()
    }

    override fun onBindMessages(list: List<SocketChatHistory>) {
        socketChatsAdapter?.addItems(list)
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        // The icon is tinted on every call, whether the layout is being shown or hidden.
        emptyLayout.fillVectorColor(R.drawable.ic_no_messages, mPrimaryColor)
    }

    override fun refreshLayoutVisibility(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun onPauseFragment() {
        Log.i(TAG, "onPauseFragment()")
    }

    override fun onResumeFragment() {
        Log.i(TAG, "onResumeFragment()")
    }

    override fun onStart() {
        super.onStart()
        isBottomBarHidden = bottomBarVisibilityState
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.item_mark_all_read)
        // The mark-all-read action is hidden for this list; the ?. leaves menus without that item
        // untouched.
        menuItem?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter().apply {
            addAction("message_received")
        }
        bManager?.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException from unregistering is printed and swallowed, so onStop still
        // completes.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    // Reloads the chat list when an incoming message broadcast asks for it.
    private val bReceiver = object : BroadcastReceiver() {
        // Only message_received broadcasts whose reload_chat_history extra is present and true
        // trigger a fetch; other actions, or the extra set to false, are ignored.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "message_received" && intent.hasExtra(
                    "reload_chat_history"
                ) && intent.getBooleanExtra(
                    "reload_chat_history", false
                )
            ) {
                presenter?.fetchChats()
            }
        }
    }

    companion object {
        /**
         * Stores the edition id under edition_id, the key that onViewCreated reads back.
         */
        fun newInstance(appEditionId: Int): SocketChatsFragment {
            val fragment = SocketChatsFragment()
            val args = Bundle()
            args.putInt("edition_id", appEditionId)
            fragment.arguments = args
            return fragment
        }
    }
}
