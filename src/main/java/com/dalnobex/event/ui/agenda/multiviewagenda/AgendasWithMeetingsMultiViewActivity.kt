/*
 * onViewCreated builds the adapter and presenter and loads from the local store. A pull to refresh
 * only asks HomePageActivity to sync, and the list reloads when the sync's broadcast carries
 * "reload". The receiver lives between onStart and onStop, and the presenter is attached on each
 * onResume and released in onDestroyView. Subclasses change only isForAll, which picks the fetch,
 * the adapter mode and the empty-state subtitle.
 */
package com.dalnobex.event.ui.agenda.multiviewagenda

import android.content.BroadcastReceiver
import android.content.Context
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
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.agenda.AgendaGroup
import com.dalnobex.event.ui.agenda.AgendaListWithMeetingsConcatAdapter
import com.dalnobex.event.ui.agenda.list.AgendaListContract
import com.dalnobex.event.ui.agenda.list.AgendaListPresenter
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.utils.ControlUtil

/**
 * The "all" tab of My Agenda: the user's lectures with their B2B meetings and reserved times, one
 * row per day. AgendaLecturesListActivity is the same screen with the lectures only. A sync that
 * reports a reload refreshes the list.
 */
open class AgendasWithMeetingsMultiViewActivity : BaseFragment(), AgendaListContract.View {

    protected open val isForAll = true
    private lateinit var presenter: AgendaListContract.Presenter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyLayout: EmptyStateLayout
    private var agendaAdapter: AgendaListWithMeetingsConcatAdapter? = null

    /**
     * The host activity must be HomePageActivity, or the cast throws; the lecture's id, name and
     * list position go to the detail screen.
     */
    private val onLectureClickListener = OnRecyclerViewClickListener { any, _, _, position ->
        if (any is RMLecture)
            (requireActivity() as HomePageActivity).showFragment(LectureDetailActivity.newInstance(any.id, any.name, position))
    }

    private val onMeetingClickListener = OnRecyclerViewClickListener { any, _, _, _ ->
        if (any is Meeting)
            (requireActivity() as HomePageActivity).showFragment(MeetingDetailFragment.newInstance(any.meetingId))
    }

    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The sync's loader, progress and error broadcasts share this action; only the one
            // with "reload" refreshes the list.
            if (intent.action == SaveDataService.TAG && intent.hasExtra("reload")) {
                // swipeRefreshLayout is set in onViewCreated, which runs before onStart registers
                // this receiver.
                swipeRefreshLayout.isRefreshing = false
                // isRefresh true lets the presenter show a toast when the device is offline.
                fetch(true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_agenda_all_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        emptyLayout = view.findViewById(R.id.empty_layout)
        val rvAgenda = view.findViewById<RecyclerView>(R.id.rv_agenda)
        ControlUtil.getInstance().setUpLinearRecyclerView(rvAgenda, 1, true)
        agendaAdapter = AgendaListWithMeetingsConcatAdapter(
            selectedTimeZone, isForAll, requireContext(), null,
            onLectureClickListener, onMeetingClickListener, null
        ).also {
            // registrationNumber and the primary color are set before the adapter is attached to
            // the list.
            it.registrationNumber = registrationNumber
            it.setPrimaryColor(mPrimaryColor)
        }
        rvAgenda.adapter = agendaAdapter
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        // The refresh does not reload directly; the reload comes back through bReceiver when the
        // sync broadcasts it.
        swipeRefreshLayout.setOnRefreshListener { (baseActivity as HomePageActivity).callSyncApi() }
        presenter = AgendaListPresenter(this)
        // The first load passes false, so no offline toast is shown on opening.
        fetch(false)
    }

    private fun fetch(isRefresh: Boolean) {
        if (isForAll) presenter.fetchAgendaList(editionID, isRefresh)
        else presenter.fetchAgendaLecturesList(editionID, isRefresh)
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so a hidden tab does not reload; each register must stay
        // paired with the unregister in onStop.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(bReceiver, IntentFilter(SaveDataService.TAG))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Reattaches this view on every resume and restores the parent's bottom bar to its stored
        // hidden state.
        presenter.onViewAttached(this)
        (parentFragment as? MyAgendaListV2Fragment)?.let { it.toggleBottomBar(it.isBottomBarHidden) }
    }

    override fun onDestroyView() {
        // The presenter is released before the views go, so it stops calling back into them.
        presenter.onViewDestroy()
        super.onDestroyView()
    }

    override fun onBindAgendaGroupByDate(list: List<AgendaGroup>) {
        agendaAdapter?.addItems(list)
    }

    override fun swipeRefreshing(isVisible: Boolean) {
        swipeRefreshLayout.isRefreshing = isVisible
    }

    override fun emptyLayoutVisibility(isVisible: Boolean) {
        emptyLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        // When the list is empty, the adapter is also cleared, so days from an earlier load do not
        // stay in the list.
        if (isVisible) agendaAdapter?.removeAll()
        emptyLayout.fillVectorColors(R.drawable.ic_no_agenda, mPrimaryColor, arrayOf("path1", "path2"))
        // The subtitle names the tab, "all" or "lectures", through the format argument of
        // agenda_info_text_string.
        emptyLayout.setSubTitle(
            getString(R.string.agenda_info_text_string).format(getStringRes(if (isForAll) R.string.all else R.string.lectures))
        )
    }

    override fun onBindAgendaSessionsGroupByDate(list: List<AgendaGroup>) {}

    override fun onBindAgendaAndMeetingsGroupByDate(list: List<AgendaWithMeetingsGroup>) {}

    override fun onBindAgendaAndMeetingsGroupByDateSingleRecycler(list: List<ListItem>) {}

    companion object {
        @JvmStatic
        fun newInstance(title: String) = AgendasWithMeetingsMultiViewActivity().apply {
            arguments = Bundle().apply { putString("title", title) }
        }
    }
}
