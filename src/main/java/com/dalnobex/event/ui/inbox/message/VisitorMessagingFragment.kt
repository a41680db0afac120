/*
 * Lists exhibitor messages for one app edition and opens a chat when a row is tapped. The views
 * and adapter are set up in onViewCreated. The presenter is created in onActivityCreated, then
 * loads data and reports back through onBindMessages, emptyLayoutVisibility and
 * refreshLayoutVisibility. Every onResume registers a local broadcast receiver for this edition
 * and fetches from the API. onPause unregisters the receiver. A broadcast triggers a fetch with
 * isNeedToCallApi false. Tapping a row updates the read field of that exhibitor's messages in
 * Realm before starting ChatActivity.
 */
package com.dalnobex.event.ui.inbox.message

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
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
import com.dalnobex.event.intrfaces.FragmentLifecycle
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.receiver.MessageReceiver
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.directory.chat.ChatActivity
import com.dalnobex.event.ui.inbox.list.InboxActivity
import com.dalnobex.event.utils.ControlUtil
import java.io.Serializable

class VisitorMessagingFragment : BaseFragment(),
    VisitorMessagingContract.View,
    OnRecyclerViewClickListener,
    FragmentLifecycle {

    /**
     * The presenter is created only once per fragment instance and outlives onDestroyView. Later
     * views reattach to it through onViewAttached.
     */
    private var presenter: VisitorMessagingContract.Presenter? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var emptyLayout: EmptyStateLayout
    private var visitorMessagingAdapter: VisitorMessagingAdapter? = null
    private var inboxReceiver: MessageReceiver? = null
    /**
     * This stays 0 when no arguments were supplied. It is used both in the broadcast action and in
     * every fetch call.
     */
    private var appEditionId: Int = 0
    var isBottomBarHidden = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.visitor_messaging_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // getInt returns 0 if the bundle lacks "edition_id".
            appEditionId = requireArguments().getInt("edition_id")
        }

        swipeRefreshLayout = requireView().findViewById<View>(R.id.swipe_refresh) as SwipeRefreshLayout
        recyclerView = requireView().findViewById<View>(R.id.recycler_view) as RecyclerView
        emptyLayout = requireView().findViewById<View>(R.id.empty_layout) as EmptyStateLayout

        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true, false)

        swipeRefreshLayout.setColorSchemeColors(baseActivity.primaryColor)

        visitorMessagingAdapter =
            VisitorMessagingAdapter(baseActivity, this).also {
                it.setPrimaryColor(baseActivity.primaryColor)
            }

        // The URL must be set before the adapter creates holders, because each holder copies it at
        // construction.
        visitorMessagingAdapter?.setBaseStorageURL(baseActivity?.storageUrl())

        recyclerView.adapter = visitorMessagingAdapter

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initialized presenter
        if (presenter == null) presenter = VisitorMessagingPresenter(this)
        // onViewAttached is called here and again in every onResume, so the presenter is given the
        // view more than once.
        presenter?.onViewAttached(this)

        // on refresh listener for fetching data
        swipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh always asks the presenter to call the API.
            presenter?.fetchVisitorMessages(appEditionId, isRefresh = true, isNeedToCallApi = true)
        }
    }

    override fun onResume() {
        super.onResume()

        (parentFragment as? InboxActivity)?.let {
            isBottomBarHidden = it.isBottomBarHidden()
            it.toggleBottomBar(isBottomBarHidden)
        }

        presenter?.onViewAttached(this)

        // The edition id is part of the action, so for edition 7 only broadcasts whose action ends
        // in ".7" reach this receiver.
        val filter = IntentFilter("com.dalnobex.ifm2022.MESSAGE_INTENT.$appEditionId")
        // One receiver instance is reused, so the same object is registered here and unregistered
        // in onPause.
        if (inboxReceiver == null) {
            inboxReceiver = MessageReceiver(messageRefreshListener)
        }
        LocalBroadcastManager.getInstance(baseActivity).registerReceiver(inboxReceiver!!, filter)

        // Every resume triggers a fresh API fetch, including the first one after
        // onActivityCreated.
        presenter?.fetchVisitorMessages(appEditionId, isRefresh = true, isNeedToCallApi = true)
    }

    override fun onPause() {
        super.onPause()

        //unregister receiver when fragment goes in background!
        if (inboxReceiver != null)
            // Unregistering here balances the registration in onResume, so broadcasts are not
            // handled while the fragment is paused.
            LocalBroadcastManager.getInstance(baseActivity)
                .unregisterReceiver(inboxReceiver!!)

        (parentFragment as? InboxActivity)?.setBottomBarHidden(bottomBarVisibilityState)
    }

    private val messageRefreshListener: MessageReceiver.IMessageRefreshListener =
        object : MessageReceiver.IMessageRefreshListener {
            override fun notifyMessage() {
                // Broadcast-driven fetches pass isNeedToCallApi = false, unlike the resume and
                // refresh paths.
                presenter?.fetchVisitorMessages(
                    appEditionId,
                    isRefresh = true,
                    isNeedToCallApi = false
                )
            }
        }

    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
        // The cast assumes every clicked object is an adapter item.
        val item = obj as RMExhibitorAppMessage
        val intent = Intent(baseActivity, ChatActivity::class.java).apply {
            putExtra("VISITOR_REG_ID", item.visitorId as Serializable?)
            putExtra("EXHIBITOR_ID", item.exhibitorId as Serializable?)
            putExtra("MSG_RECEIVED_FROM_NAME", item.exhibitorDetail?.catalogName)
        }
        // A message with a null exhibitorId still opens the chat but updates no Realm rows.
        item.exhibitorId?.let {
            markAsRead(it)
        }
        startActivity(intent)
    }

    private fun markAsRead(exhibitorId: Int) {
        // Every stored RMExhibitorAppMessage with this exhibitorId is updated, each in its own
        // transaction. Once read becomes 0, the adapter shows the name in normal weight.
        val list = RealmSingleton.fetchRealmResults(
            RMExhibitorAppMessage::class.java,
            "exhibitorId",
            exhibitorId
        )
        list.forEach {
            RealmSingleton.getRealm().executeTransaction { realm ->
                it.read = 0
                realm.copyToRealmOrUpdate(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the presenter's view link is released here; the presenter field stays set.
        presenter?.onViewDestroy()
    }

    override fun onBindMessages(list: List<RMExhibitorAppMessage>) {
        visitorMessagingAdapter?.addItems(list)
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        // The empty-state icon is tinted again with the primary color on every call, whatever the
        // visibility.
        emptyLayout.fillVectorColor(R.drawable.ic_no_messages, mPrimaryColor)
    }

    override fun refreshLayoutVisibility(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun onStart() {
        super.onStart()
        // This value is copied in onStart, before onResume overwrites it from the parent's state.
        isBottomBarHidden = bottomBarVisibilityState
        Log.d("VisitorMessaging", "onStart: $isBottomBarHidden")
    }


    private val TAG: String = "VisitorMessaging"

    override fun onPauseFragment() {
        Log.i(TAG, "onPauseFragment()")
    }

    override fun onResumeFragment() {
        Log.i(TAG, "onResumeFragment()")
    }


    companion object {


        /**
         * Instance of VisitorMessagingFragment.
         * @param appEditionId app edition id
         * @return instance of VisitorMessagingFragment
         */
        fun newInstance(appEditionId: Int): VisitorMessagingFragment {
            // The edition id is stored under "edition_id", the same key that onViewCreated reads.
            val fragment = VisitorMessagingFragment()
            val args = Bundle()
            args.putInt("edition_id", appEditionId)
            fragment.arguments = args

            return fragment
        }
    }

}
