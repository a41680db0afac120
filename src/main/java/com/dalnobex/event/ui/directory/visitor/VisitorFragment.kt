/*
 * Displays two lists of visitor favourite records, one for products and one for exhibitors, and
 * opens a chat screen when a row is tapped. onViewCreated finds the views, creates a
 * VisitorListPresenter bound to this fragment, attaches an adapter to each RecyclerView, then asks
 * for data. The presenter answers through the onBind methods, setSwipeRefreshing and
 * emptyStateVisibility. Both click listeners fill the same bundle keys for SocketChatActivity and
 * differ only in how they decide whether the other party is a user or an exhibitor.
 */
package com.dalnobex.event.ui.directory.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.isZero

class VisitorFragment : BaseFragment(), VisitorContract.View {

    private lateinit var rvFavBy: RecyclerView
    private lateinit var rvExFavBy: RecyclerView
    private lateinit var layoutFavBy: ViewGroup
    private lateinit var layoutExFavBy: ViewGroup
    private lateinit var vFavProdAdapter: VisitorFavProdListAdapter
    private lateinit var vFavExAdapter: VisitorFavExListAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyLayout: EmptyStateLayout

    private lateinit var presenter: VisitorContract.Presenter

    companion object {
        fun newInstance(): VisitorFragment {
            val fragment = VisitorFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_visitors, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvFavBy = requireView().findViewById(R.id.rv_favorite_by)
        rvExFavBy = requireView().findViewById(R.id.rv_ex_fav_by)
        layoutFavBy = requireView().findViewById(R.id.layout_fav_by)
        layoutExFavBy = requireView().findViewById(R.id.layout_ex_fav_by)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)
        emptyLayout = requireView().findViewById(R.id.empty_layout)

        // The presenter keeps this fragment as its view, so every callback below may arrive after
        // the view is gone, which is why most of them check view first.
        presenter = VisitorListPresenter(this)
        val controlUtil = ControlUtil.getInstance()

        //exhibitor originators
        controlUtil.setUpLinearRecyclerView(rvExFavBy, 1, false, false)
        vFavExAdapter = VisitorFavExListAdapter(baseActivity, onFavExItemClickListener)
        vFavExAdapter.setPrimaryColor(baseActivity.primaryColor)
        rvExFavBy.adapter = vFavExAdapter

        //product originators
        controlUtil.setUpLinearRecyclerView(rvFavBy, 1, false, false)
        vFavProdAdapter = VisitorFavProdListAdapter(baseActivity, onFavProdItemClickListener)
        vFavProdAdapter.setPrimaryColor(baseActivity.primaryColor)
        rvFavBy.adapter = vFavProdAdapter

        swipeRefreshLayout.setColorSchemeColors(baseActivity.primaryColor)
        swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh and refreshPage pass true, while the first load in onViewCreated
            // passes false.
            presenter.fetchFavoriteBy(true)
        }

        // The fetch comes last so that both lateinit adapters are assigned before any onBind
        // callback uses them.
        presenter.fetchFavoriteBy(false)
    }

    override fun refreshPage() {
        // The presenter is only assigned in onViewCreated, so calling fetch without a view would
        // hit an uninitialized lateinit.
        if (view != null) {
            presenter.fetchFavoriteBy(true)
        }
    }

    override fun onBindFavoriteByList(list: List<RMVisitorsFavProduct>) {
        if (view != null) {
            // The update is posted to the section's view, and the whole section is hidden when the
            // list is empty. For example, an empty list gives GONE while the adapter still
            // receives it.
            layoutFavBy.post {
                layoutFavBy.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                vFavProdAdapter.addItems(list)
            }
        }
    }

    override fun onBindExhibitorFavoriteByList(list: List<RMVisitorsFavExhibitor>) {
        if (view != null) {
            layoutExFavBy.post {
                layoutExFavBy.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                vFavExAdapter.addItems(list)
            }
        }
    }

    override fun setSwipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun emptyStateVisibility(visibility: Boolean) {
        // Returns early when the fragment is detached or has no view, because requireView below
        // would throw.
        if (!isAdded || view == null) { return }

        // Guards against a call that arrives before onViewCreated has assigned emptyLayout.
        if (this::emptyLayout.isInitialized) {
            emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE

            // The icon is tinted with mPrimaryColor on every call, whether the layout is being
            // shown or hidden.
            requireView().findViewById<EmptyStateLayout>(R.id.empty_layout)
                    .apply {
                        fillVectorColor(R.drawable.ic_no_visitor, mPrimaryColor)
                    }
        }
    }

    private val onFavProdItemClickListener = OnRecyclerViewClickListener { item, group, view, i ->
        if (item is RMVisitorsFavProduct) {
            val bundle = Bundle()

            // True when the signed-in account has a zero exhibitorId. In that case the channel is
            // keyed by registrationNumber; otherwise it is keyed by that exhibitorId with the flag
            // set to true. For example, an exhibitorId of 0 gives
            // getChannelName(registrationNumber, false).
            val isLoginUser = appPreferenceManager.exhibitorId.isZero()

            //Exhibitor Id
            val exhibitorId = item.exhibitorId

            // A null exhibitorId on the item is treated the same as zero, so the other party
            // counts as a user.
            val isUser = if (exhibitorId == null) true else exhibitorId.isZero()

            bundle.putString("channel_name", SocketConstants.getChannelName(
                    if (isLoginUser) registrationNumber else appPreferenceManager.exhibitorId,
                    appPreferenceManager.exhibitorId != 0)
            )

            bundle.putString("MSG_RECEIVED_FROM_NAME", if (isUser) item.registration?.fullName else item.registration?.entityName)
            // The null check lets exhibitorId be used as an Int. For example, exhibitorId 42 sends
            // 42, type "e" and entityName, while null or 0 sends registrationId, type "u" and
            // fullName.
            bundle.putInt("TO_USER_ID", if (!isUser && exhibitorId != null) exhibitorId else item.registrationId)

            bundle.putString("TYPE", if (isUser) "u" else "e")

            navigateTo(SocketChatActivity::class.java, bundle)
        }
    }

    private val onFavExItemClickListener = OnRecyclerViewClickListener { item, group, view, i ->
        if (item is RMVisitorsFavExhibitor) {
            val bundle = Bundle()

            val isLoginUser = appPreferenceManager.exhibitorId.isZero()

            //Exhibitor Id
            val exhibitorId = item.exhibitorId

            // Here exhibitorId is a non-null Int, as the putInt below requires, so only zero marks
            // a user.
            val isUser = exhibitorId.isZero()

            bundle.putString("channel_name", SocketConstants.getChannelName(
                    if (isLoginUser) registrationNumber else appPreferenceManager.exhibitorId,
                    appPreferenceManager.exhibitorId != 0)
            )

            bundle.putString("MSG_RECEIVED_FROM_NAME", if (isUser) item.registration?.fullName else item.registration?.entityName)
            // A user is addressed by registrationId and an exhibitor by its exhibitorId, matching
            // the TYPE value set next.
            bundle.putInt("TO_USER_ID", if (isUser) item.registrationId else exhibitorId)

            bundle.putString("TYPE", if (isUser) "u" else "e")

            navigateTo(SocketChatActivity::class.java, bundle)
        }
    }
}
