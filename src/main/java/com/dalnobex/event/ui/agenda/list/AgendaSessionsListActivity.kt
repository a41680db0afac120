/*
 * A fragment that shows the user's agenda sessions as a date-grouped list with sticky section
 * headers, and opens a session's detail screen when a session row is tapped. On view creation it
 * wires up the views and the presenter, then asks the presenter for the sessions; the presenter
 * answers through the AgendaListContract.View callbacks, which fill the adapter or show the empty
 * state. A local broadcast receiver, active between onStart and onStop, listens for
 * SaveDataService sync events to stop the refresh spinners or reload the list. The options menu
 * carries a calendar icon that reflects and requests calendar permission. The app bar state is
 * saved in the instance state and restored when the fragment is recreated.
 */
package com.dalnobex.event.ui.agenda.list

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.BottomOffsetDecoration
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.service.CreateWorkManagerOrAlarmManager
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.agenda.AgendaGroup
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendaWithMeetingsGroup
import com.dalnobex.event.ui.agenda.sessions.AgendaSessionsListAdapter
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.utils.AddToDeviceCalendar
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.CalendarObj
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.PhoneUtils
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.StickyHeaderDecoration
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.fillVectorColor
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.rd.utils.DensityUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Sessions list of My Agenda.
 */
class AgendaSessionsListActivity : BaseFragment(), AgendaListContract.View,
    AddToDeviceCalendar.DeviceCalendarEvent {

    /**
     * Created in onViewCreated, so it must not be touched before the view exists; onResume
     * attaches this view to it again each time the fragment resumes.
     */
    lateinit var presenter: AgendaListContract.Presenter
    var check = true
    lateinit var menuIcon: AppCompatImageView
    lateinit var frameLayout: FrameLayout
    lateinit var emptyLayout: EmptyStateLayout

    /**
     * Holds the raw integer value of an EnumAppBarState rather than the enum;
     * restorePreviousStates overwrites it with the saved value.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value
    /**
     * Set only when the fragment is rebuilt from saved state, so onBindAgendaSessionsGroupByDate
     * leaves the restored app bar position alone instead of expanding it again.
     */
    var fromSavedState = false
    /**
     * Written only in onResume from the parent MyAgendaListV2Fragment; onViewCreated, which runs
     * earlier, reads whatever value the field already holds.
     */
    var isBottomBarHidden = false
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rvAgenda: RecyclerView
    private var agendaSessionsListAdapter: AgendaSessionsListAdapter? = null
    /**
     * Reacts only to RMSession items; any other clicked object is ignored. The host activity must
     * be HomePageActivity, or the cast throws ClassCastException.
     */
    private val onItemClickListener = OnRecyclerViewClickListener { any, _, _, _ ->
        if (any is RMSession) {
            val item = any as RMSession
            val fragment = SessionDetailActivity.newInstance(item.id, item.name)
            (requireActivity() as HomePageActivity).showFragment(fragment)
        }
    }

    companion object {

        /**
         * Stores the title in the arguments under the key "title", so the value survives
         * recreation of the fragment by the system.
         */
        @JvmStatic
        fun newInstance(title: String): AgendaSessionsListActivity {
            val bundle = Bundle()
            val fragment = AgendaSessionsListActivity()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        val view = inflater.inflate(R.layout.activity_my_agenda, container, false)
        return view
    }

    /**
     * setHasOptionsMenu(true) is required, or onPrepareOptionsMenu below is never called for this
     * fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is shared with other agenda screens, and its search field is hidden because
        // this list has no search.
        val etSearch = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        etSearch.gone()
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)
        rvAgenda = requireView().findViewById<StatefulRecyclerView>(R.id.rv_agenda)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        // The presenter is created before fetchData runs, because fetchData ends by calling
        // presenter.fetchAgendaSessionsList.
        presenter = AgendaListPresenter(this)
        presenter.onViewAttached(this)




        // Scrolling hides or shows the host's bottom bar, which again assumes the host is
        // HomePageActivity.
        val scrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (baseActivity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (baseActivity as HomePageActivity).showBottomBar()
            }
        }

        // Restoring state first lets the scroll listener start with the bottom bar visibility that
        // the restored state implies.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            scrollListener.setControlsVisible(!isBottomBarHidden)
        }

        rvAgenda.addOnScrollListener(scrollListener)

        fetchData()
    }

    /**
     * Order matters here: the adapter must exist before StickyHeaderDecoration, which takes it as
     * an argument, and both decorations are added before the adapter is set.
     */
    private fun fetchData() {
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        ControlUtil.getInstance().setUpLinearRecyclerView(rvAgenda, 1, true)
        agendaSessionsListAdapter = AgendaSessionsListAdapter(false, requireContext(), null, onItemClickListener)
        agendaSessionsListAdapter!!.setPrimaryColor(mPrimaryColor)
        // Adds 72 dp of bottom spacing, converted to pixels for the screen density; at density 3.0
        // this is 216 px.
        rvAgenda.addItemDecoration(BottomOffsetDecoration(DensityUtils.dpToPx(72)))
        // requireContext throws when the fragment is not attached, so the header decoration is
        // added only while it is.
        if (isAdded)
            rvAgenda.addItemDecoration(StickyHeaderDecoration(agendaSessionsListAdapter!!, requireContext()))
        rvAgenda.adapter = agendaSessionsListAdapter
        agendaSessionsListAdapter?.isLoggedIn = baseActivity.isLoggedIn

        // A pull would start a full sync through the host, but the layout is disabled on the next
        // line, so the spinner is driven only by swipeRefreshing and the broadcast receiver.
        swipeRefreshLayout.setOnRefreshListener { (baseActivity as HomePageActivity).callSyncApi() }
        swipeRefreshLayout.isEnabled = false
        val mAppBarLayout = requireView().findViewById<AppBarLayout>(R.id.appbar)
        // Keeps appBarState current on every offset change so that onSaveInstanceState can store
        // the latest collapsed or expanded state.
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int) {
                appBarState = state
                Log.d("appBar", appBarState.toString())
            }
        })


        // The second argument is false for the first load and true for reloads triggered by a sync
        // broadcast.
        presenter.fetchAgendaSessionsList(editionID, false)
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewAttached(this)
        // Copies the parent's bottom bar state and reapplies it, so the bar matches the parent
        // after this child fragment comes back.
        if (parentFragment is MyAgendaListV2Fragment) {
            isBottomBarHidden = (parentFragment as MyAgendaListV2Fragment).isBottomBarHidden
            (parentFragment as MyAgendaListV2Fragment).toggleBottomBar(isBottomBarHidden)
        }
        Log.d("ABCD", "JANE Doe Resume" + isBottomBarHidden)
    }


    /**
     * The sections are built in the same order as the groups, one label per AgendaGroup. For
     * example, two date groups give two header labels, which the sticky header decoration pairs
     * with the groups at the same index.
     */
    override fun onBindAgendaSessionsGroupByDate(list: List<AgendaGroup>) {
        // After a restore the app bar keeps the position applied by restorePreviousStates;
        // otherwise every bind expands it with animation.
        if (!fromSavedState)
            (view?.findViewById(R.id.appbar) as AppBarLayout?)?.setExpanded(true, true)
        val sub: List<String> = list.map { it.sectionLabel }
        agendaSessionsListAdapter?.sections = sub
        agendaSessionsListAdapter?.addItems(list)

        if (hasCalendarPermissions()) {
            for(item in list){
                item.sessionDetails?.let {
                    for (session in it) {
                    }
                }
            }
        }
    }

    override fun swipeRefreshing(isVisible: Boolean) {
        swipeRefreshLayout.isRefreshing = isVisible
    }

    /**
     * Showing the empty state also clears the adapter, so rows from an earlier load do not stay
     * visible behind it.
     */
    override fun emptyLayoutVisibility(isVisible: Boolean) {
        emptyLayout.visibility = if (isVisible) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
        if (isVisible)
            agendaSessionsListAdapter?.removeAll()

        // Tints the named paths of the empty-state vector with the primary colour so it matches
        // the event theme.
        emptyLayout.fillVectorColors(
            R.drawable.ic_no_agenda, mPrimaryColor, arrayOf(
                "path1",
                "path2"
            )
        )
        // The agenda info string is a format string; its placeholder is filled with the localized
        // word for sessions.
        emptyLayout.setSubTitle(
            getString(R.string.agenda_info_text_string).format(
                getStringRes(
                    R.string.sessions
                )
            )
        )
        Log.d("SESSIONS_AGENDA", "onBindAgendaSessionsGroupByDate: CALLED INSIDE" + isVisible)
    }

    private fun createSyncApiCall() {
        CallAndParseSyncApi(requireActivity(), mPrimaryColor, appToken, editionID, registrationNumber).callSyncWebApi(false, null, true, false);
    }

    /* ---------------------Sync data flow----------------------------*/

    private var bManager: LocalBroadcastManager? = null
    /**
     * Registering in onStart and unregistering in onStop means sync broadcasts are handled only
     * while the fragment is visible.
     */
    override fun onStart() {
        super.onStart()
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private fun registerReceiver() {
        // The manager is kept in bManager for registering, but unregistering fetches the same
        // singleton again through LocalBroadcastManager.getInstance.
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager?.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException from unregistering is printed and swallowed, so onStop
        // always completes.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // "isShow" is checked first: an intent carrying it with the value false only stops the
            // spinners and never reloads. Only intents without "isShow" but with "reload" trigger
            // a refetch, whatever value "reload" has.
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        // requireActivity is safe here, because the receiver is registered only
                        // between onStart and onStop.
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("reload", "" + intent.getBooleanExtra("reload", false))
                    swipeRefreshLayout.isRefreshing = false
                    presenter.fetchAgendaSessionsList(editionID, true)
                }
            }
        }
    }

    /*
      Add to Calendar Permission Handling
     */


    override fun onPrepareOptionsMenu(menu: Menu) {
        // The menu items use custom action views: item_add_calendar must be a FrameLayout that
        // contains menu_icon, or the cast and lookup fail.
        frameLayout = menu.findItem(R.id.item_add_calendar).actionView as FrameLayout
        menuIcon = frameLayout.findViewById(R.id.menu_icon)
        updateMenuIcon()

        // A tap on the icon starts the calendar permission flow rather than adding anything to a
        // calendar.
        menuIcon.setOnClickListener {
            giveCalendarPermission()
        }

        if (agendaSessionsListAdapter?.itemCount == 0) {
            menuIcon.hide()
        } else {
            menuIcon.hide()
        }

        (menu.findItem(R.id.item_reserve_time).actionView as ConstraintLayout).findViewById<AppCompatImageView>(
            R.id.menu_text
        ).hide()

        // The options menu comes from the host, and this fragment only adjusts the action views of
        // its items.
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * The icon shows the "added" drawable as soon as either calendar permission is held. Only that
     * drawable fills its "path1" with the primary colour; the other is tinted without naming a
     * path.
     */
    private fun updateMenuIcon() {
        if (hasCalendarPermissions()) {
            menuIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_added_to_calendar)
            (menuIcon as ImageView).fillVectorColor(
                R.drawable.ic_added_to_calendar,
                mPrimaryColor,
                "path1"
            )
        } else {
            menuIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_to_calendar)
            (menuIcon as ImageView).fillVectorColor(
                R.drawable.ic_add_to_calendar,
                mPrimaryColor
            )
        }
    }

    /**
     * Either permission is enough for this check to return true, while giveCalendarPermission asks
     * again when either one is missing.
     */
    private fun hasCalendarPermissions(): Boolean {
        return PermissionUtil.hasPermission(
            requireActivity(),
            Manifest.permission.WRITE_CALENDAR
        ) || PermissionUtil.hasPermission(requireActivity(), Manifest.permission.READ_CALENDAR)
    }

    /**
     * Runtime permissions exist only from Android M, so on older versions this does nothing.
     * Otherwise, if the system says a rationale should be shown, a dialog offers to open the app
     * settings; if not, both permissions are requested together under request code 11.
     */
    private fun giveCalendarPermission() {
        if (PhoneUtils.checkOSVersion(Build.VERSION_CODES.M) && (!PermissionUtil.hasPermission(
                requireActivity(),
                Manifest.permission.WRITE_CALENDAR
            ) || !PermissionUtil.hasPermission(
                requireActivity(),
                Manifest.permission.READ_CALENDAR
            ))
        ) {
            if (PermissionUtil.showRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_CALENDAR
                )
            ) {
                val dialog = AlertDialog.Builder(requireActivity())
                    .setTitle(getString(R.string.permission))
                    .setMessage(getString(R.string.enable_calendar_access_for_adding_event_into_calendar))
                    .setPositiveButton(R.string.go_to_setting) { _, _ -> PhoneUtils.gotoApplicationSetting(requireActivity()) }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                dialog.show()
            } else {
                // Request code 11 must match the check in onRequestPermissionsResult, or the menu
                // icon never refreshes after the user grants access.
                PermissionUtil.requestPermissionFragment(this,
                    arrayOf(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    ), 11
                )
            }
        }
    }

    private fun addToLocalCalendar(lectureDetail: RMLecture) {
        val addToDeviceCalendar = AddToDeviceCalendar(baseActivity, this)

        val calendarObj = CalendarObj(
            eventName = lectureDetail.name,
            eventDesc = lectureDetail.description,
            eventLocation = lectureDetail.location?.name,
            eventStartTime = lectureDetail.starttime,
            eventEndTime = lectureDetail.endtime
        )


        //Not exist add to calendar
        if (!addToDeviceCalendar.isEventExist(calendarObj)) {

            // calendar object get instance
            val calendar = Calendar.getInstance()

            calendar.add(Calendar.MINUTE, 5)

            // get the set time in millisecond
            val time1 = calendar.timeInMillis

            // get the current time in millisecond
            val current = Calendar.getInstance()
            val time2 = current.timeInMillis

            // calculate the different in milli second
            val differentInSecond = time1 - time2

            val seconds = TimeUnit.MILLISECONDS.toSeconds(differentInSecond)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(differentInSecond)
            val milliSec = TimeUnit.MILLISECONDS.toMillis(differentInSecond)

            CreateWorkManagerOrAlarmManager(
                requireContext(),
                editionID,
                lectureDetail.id,
                registrationNumber,
                milliSec,
                lectureDetail.name,
                lectureDetail.location?.name ?: "",
                "lecture",
                object : CreateWorkManagerOrAlarmManager.WorkManagerCreateEvent {}
            )
            val sf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)

            val str = sf.format(calendar.time)

            Toast.makeText(requireContext(), "Alarm Set for" + str, Toast.LENGTH_SHORT).show()
            Log.d(
                "AgendaListActivity",
                "Already Exist" + str
            )
        } else
            Log.d(
                "AgendaListActivity",
                "Already Exist"
            )
    }

    private fun removeFromLocalDeviceCalendar(lectureDetail: RMLecture) {
        val addToDeviceCalendar = AddToDeviceCalendar(baseActivity, this)
        val calendarObj = CalendarObj(
            eventName = lectureDetail.name,
            eventDesc = lectureDetail.description,
            eventLocation = lectureDetail.location?.name,
            eventStartTime = lectureDetail.starttime,
            eventEndTime = lectureDetail.endtime
        )
        addToDeviceCalendar.eventCalendarExist(baseActivity, calendarObj)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read. That is WRITE_CALENDAR, the first entry in the request
        // array, so granting READ_CALENDAR alone does not refresh the icon here.
        if (requestCode == 11 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateMenuIcon()
        }
    }

    //DeviceCalendarEvent Interface Callbacks
    override fun added() {
        // Called by AddToDeviceCalendar through the DeviceCalendarEvent interface once an event
        // has been written to the device calendar.
        showCustomMessage(getString(R.string.add_to_calendar), true)
    }

    /**
     * Counterpart of added(), called by AddToDeviceCalendar once an event has been removed from
     * the device calendar.
     */
    override fun removed() {
        showCustomMessage(getString(R.string.removed_from_calendar), true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When appBarState is null the key is not written, and restorePreviousStates then reads
        // the Bundle default of 0.
        appBarState?.let { outState.putInt(AppConstants.APP_BAR_STATE, it.value) }
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        // The value is whatever onSaveInstanceState stored. A stored value of 1 collapses the app
        // bar without animation, and any other value leaves it as the layout sets it.
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        if (isAppBarExpanded == 1) {
            (view?.findViewById(R.id.appbar) as AppBarLayout?)?.setExpanded(false)
        }
    }

    /**
     * The shared View contract also serves the combined agenda-and-meetings screens, and this list
     * ignores those callbacks.
     */
    override fun onBindAgendaAndMeetingsGroupByDate(list: List<AgendaWithMeetingsGroup>) {
        //DO Nothing
    }

    override fun onBindAgendaAndMeetingsGroupByDateSingleRecycler(list: List<ListItem>) {
        //DO Nothing
    }

    /**
     * Only the sessions callback fills this list, so grouped agenda data sent through this
     * callback is ignored.
     */
    override fun onBindAgendaGroupByDate(list: List<AgendaGroup>) {
       //nothing
    }


}
