/*
 * onViewCreated builds a flat adapter and a section adapter, wires the search and pull to refresh,
 * and asks PartnerListPresenter for data sorted by category. The presenter answers through
 * populateData, swipeRefreshing and emptyLayoutVisibility. A refresh takes two steps. The pull
 * starts the host's sync. Then the receiver, registered between onStart and onStop, fetches again
 * when the sync broadcasts reload. The presenter is attached in onViewCreated and onResume, and
 * onPause calls onViewDestroy.
 */
package com.dalnobex.event.ui.partners.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.partners.list.adapter.PartnerHeaderSection
import com.dalnobex.event.ui.partners.list.adapter.PartnerListAdapter
import com.dalnobex.event.ui.partners.list.adapter.PartnerSectionAdapter
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import io.realm.RealmResults

/**
 * The edition's partners under one heading per partner type, with a search by name. Shown inside
 * HomePageActivity (drawer PARTNERS); it shares the sponsor list's layout.
 */
class PartnerListActivity : BaseFragment(), PartnerListContract.View {
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyLayout: EmptyStateLayout
    private var searchEditText: EditText? = null
    private lateinit var listAdapter: PartnerListAdapter
    private lateinit var sectionAdapter: PartnerSectionAdapter
    private var presenter: PartnerListContract.Presenter? = null

    companion object {
        private const val TITLE = "title"

        @JvmStatic
        fun newInstance(moduleIdentifier: String): PartnerListActivity = PartnerListActivity().apply {
            arguments = Bundle().apply { putString(TITLE, moduleIdentifier) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.activity_sponsor_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
        emptyLayout = view.findViewById(R.id.empty_layout)
        searchEditText = view.findViewById(R.id.et_search)
        // A missing or empty module title falls back to the partners string. The title also fills
        // the search hint.
        val title = arguments?.getString(TITLE).takeUnless { it.isNullOrEmpty() } ?: getString(R.string.menu_partners)
        createThemedToolbar(view.findViewById(R.id.toolbar), view.findViewById(R.id.toolbar_title),
            view.findViewById(R.id.imgBackButton), title, true)
        view.findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.GONE

        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true)
        // The flat adapter sits inside the section adapter and is shown on its own when there are
        // no sections.
        listAdapter = PartnerListAdapter(requireContext(), null)
        listAdapter.setPrimaryColor(mPrimaryColor)
        sectionAdapter = PartnerSectionAdapter(requireContext(), listAdapter)
        sectionAdapter.setBaseStorageURL(baseActivity.storageUrl())
        recyclerView.adapter = sectionAdapter
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        // A pull asks the host to sync; the list is read again on the sync's "reload" broadcast.
        swipeRefreshLayout.setOnRefreshListener {
            // Clearing the text fires the search listener with an empty string, so the reloaded
            // list is not filtered by an old query.
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }
        searchEditText?.hint = String.format(getString(R.string.search_text), title)
        searchEditText?.afterTextChanged { performFilter(it) }

        if (presenter == null) presenter = PartnerListPresenter(this, this)
        presenter?.onViewAttached(this)
        // Sort and edition match the reload call in the receiver; only the last flag differs,
        // false here.
        presenter?.fetchData(R.id.sort_by_category, getEditionID(), false)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onViewDestroy in onPause; on the first resume this attaches a view that
        // onViewCreated already attached.
        presenter?.onViewAttached(this)
    }

    override fun onPause() {
        super.onPause()
        presenter?.onViewDestroy()
    }

    override fun populateData(sections: SparseArray<PartnerHeaderSection>, partners: RealmResults<RMPartner>) {
        // With no headings (alphabetical order) the flat adapter is shown instead of the sections.
        val isSection = sections.size() > 0
        sectionAdapter.enableSectionListener(isSection)
        if (isSection) {
            sectionAdapter.addItems(sections, partners)
            recyclerView.adapter = sectionAdapter
        } else {
            listAdapter.addRealmResultItems(partners)
            recyclerView.adapter = listAdapter
        }
        // Applies a search typed before the data came, or kept across a reload, to the new list.
        searchEditText?.text?.toString()?.takeIf { it.isNotEmpty() }?.let { performFilter(it) }
    }

    private fun performFilter(text: String) {
        // Filters whichever adapter populateData last put on the list.
        if (recyclerView.adapter is PartnerListAdapter) listAdapter.filter(text) else sectionAdapter.filter(text)
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // INVISIBLE rather than GONE, so the empty layout keeps its space; the icon is tinted
        // again on each call.
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        emptyLayout.fillVectorColor(R.drawable.ic_no_sponsors, mPrimaryColor)
    }

    override fun onStart() {
        super.onStart()
        // Listens for the SaveDataService.TAG action only while the fragment is started.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(bReceiver, IntentFilter(SaveDataService.TAG))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
    }

    /** The sync's broadcasts: "isShow" false hides its progress, "reload" reads the list again. */
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // isShow is checked first, so an intent carrying both extras never reloads.
            if (intent.hasExtra("isShow")) {
                if (!intent.getBooleanExtra("isShow", false)) {
                    swipeRefreshLayout.isRefreshing = false
                    // Only a false isShow acts; a true one is ignored here.
                    SyncLoader.hideSyncProgress(requireActivity(), false)
                }
            } else if (intent.hasExtra("reload")) {
                swipeRefreshLayout.isRefreshing = false
                // Fetches again with the last flag true; populateData then applies any search text
                // again.
                presenter?.fetchData(R.id.sort_by_category, getEditionID(), true)
            }
        }
    }
}
