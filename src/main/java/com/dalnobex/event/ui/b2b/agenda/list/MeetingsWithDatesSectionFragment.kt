/*
 * Shows the user's meetings as one list, grouped under date headers, and lets the user pick a
 * status filter from a bottom sheet. In onViewCreated it creates the presenter, restores any saved
 * filter and app bar state, and wires the scroll listener and adapter before asking the presenter
 * for meetings. The presenter answers through populateMeeting or emptyLayoutVisibility, which fill
 * the adapter or the empty layout. Filter state is kept partly here (appliedEnum, sortBy,
 * selectedFilterIndex) and partly in the FilterData singleton, and both parts are written in
 * onSaveInstanceState and read back on recreation. onResume attaches the view to the presenter,
 * and onDestroyView releases the presenter before clearing the adapter and binding.
 */
package com.dalnobex.event.ui.b2b.agenda.list

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R
import com.dalnobex.event.databinding.MeetingsFragmentBinding
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.BottomOffsetDecoration
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.b2b.agenda.adapter.MeetingsAdapterWithDates
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.agenda.model.DateItem
import com.dalnobex.event.ui.b2b.agenda.model.GeneralItem
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HeaderItemDecoration
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show
import com.rd.utils.DensityUtils
import java.util.Locale

class MeetingsWithDatesSectionFragment : BaseFragment(), MeetingListContract.View {
    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView;
     * reading binding outside that window throws through the !! operator.
     */
    private var _binding: MeetingsFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Nulled in onDestroyView so that initAdapter builds a fresh adapter for the next view instead
     * of returning early.
     */
    private var meetingsAdapter: MeetingsAdapterWithDates? = null
    lateinit var menuIcon: AppCompatImageView
    lateinit var presenter: MeetingListContract.Presenter
    lateinit var frameLayout: FrameLayout
    /**
     * Filled from the saved APP_BAR_STATE int; restorePreviousStates collapses the app bar when it
     * equals 1.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value
    var filterApplied = false
    var isBottomBarHidden = false

    /**
     * Mirrors FilterData.selectedPosition; showFiltersBottomDialog copies it back into FilterData
     * before the sheet is built.
     */
    var selectedFilterIndex = 0

    var fromSavedState = false
    var check = true

    /**
     * Applied status filter, ALL by default; it is reset to ALL by Clear all and replaced when a
     * filter row is clicked.
     */
    var appliedEnumValue = EnumMeetingStatus.ALL.value
    var appliedEnum = EnumMeetingStatus.ALL
    /**
     * Holds the sortById of the chosen filter row, so it stores an id value rather than an index.
     */
    var sortBy = R.id.filter_by_all

    /**
     * Per-status counters passed to FilterData.meetingsFilters; prepareFilterAdapter lists them in
     * this exact order, so a new counter must go into that array at the matching position.
     */
    private var all = 0
    private var pending = 0
    private var confirmed = 0
    private var rejected = 0
    private var attended = 0
    private var cancelled = 0
    private var noShow = 0
    private var withDraw = 0
    private var cannotAttend = 0

    private var asHost = 0
    private var asInvitee = 0
    private var asParticipant = 0

    /**
     * Flat list fed to the adapter: each DateItem header is followed by the GeneralItem rows for
     * that date.
     */
    var consolidatedList = mutableListOf<ListItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MeetingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the framework calls onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById may return null, and the safe call then skips hiding the search field.
        requireView().findViewById<EditTextRichDrawable>(R.id.et_search)?.gone()
        // The presenter must exist before onResume calls presenter.onViewAttached and before the
        // fetch below.
        presenter = MeetingListPresenter(this)

        // Hides or shows the bottom bar while the list scrolls; the cast throws ClassCastException
        // if the host activity is not HomePageActivity.
        val hideShowListener = object : HideShowScrollListener() {
            override fun onHide() {
                (baseActivity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (baseActivity as HomePageActivity).showBottomBar()
            }
        }
        // State is restored before the adapter is set up and meetings are fetched, so the restored
        // filter fields are already in place when results arrive.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            // Aligns the listener's own visibility flag with isBottomBarHidden, so its first hide
            // or show call matches the bar's current state.
            hideShowListener.setControlsVisible(!isBottomBarHidden)
        }

        binding.rvMeetings.addOnScrollListener(hideShowListener)
        initAdapter()
        presenter.fetchMeetingsFromRealm()
    }

    /**
     * Initialize the meeting adapter
     */
    private fun initAdapter() {
        // Setup runs only while meetingsAdapter is null, so the layout manager, adapter and bottom
        // offset are attached once per view.
        if (meetingsAdapter != null) return
        ControlUtil.getInstance().setUpLinearRecyclerView(binding.rvMeetings, RecyclerView.VERTICAL, true)
        Log.d(TAG, "initAdapter: " + selectedTimeZone)
        // The adapter receives the time zone, registration number and primary color from
        // BaseFragment before it is attached to the RecyclerView.
        meetingsAdapter = MeetingsAdapterWithDates(selectedTimeZone, false, requireContext(), onItemClickListener)
        meetingsAdapter?.registrationNumber = registrationNumber
        meetingsAdapter?.setPrimaryColor(mPrimaryColor)
        binding.rvMeetings.adapter = meetingsAdapter

        // Adds a bottom offset of 72 dp, converted to pixels, after the last item.
        val offsetDecoration = BottomOffsetDecoration(DensityUtils.dpToPx(72))
        binding.rvMeetings.addItemDecoration(offsetDecoration)
    }

    /**
     * Tracks whether the app bar is expanded or collapsed.
     */
    private fun initAppbarListener() {
        val appbar = requireView().findViewById<AppBarLayout>(R.id.appbar)
        appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, verticalOffset: Int) {
                // Stores the latest state in BaseFragment's appBarState, which onSaveInstanceState
                // writes out.
                appBarState = state
            }
        })
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewAttached(this)
        initAppbarListener()
        // keep the bottom bar in sync with the parent fragment
        if (parentFragment is MyAgendaListV2Fragment) {
            val myParentFragment = (parentFragment as MyAgendaListV2Fragment)
            isBottomBarHidden = myParentFragment.isBottomBarHidden
            myParentFragment.toggleBottomBar(isBottomBarHidden)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // appBarState is written under APP_BAR_STATE and read back into isAppBarExpanded by
        // restorePreviousStates.
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        // The FilterData singleton position is saved here so that restore can write it back after
        // the fragment is recreated.
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putInt(AppConstants.APPLIED_ENUM_VALUE, appliedEnum.value)
        outState.putSerializable(AppConstants.APPLIED_ENUM, appliedEnum)
        outState.putInt(AppConstants.APPLIED_FILTER, sortBy)
        Log.d(TAG, "onSaveInstanceState: MEETING LIST" + FilterData.selectedPosition)
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        this.isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        this.filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        this.sortBy = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        // The restored position is also appended to selectedPositions; Clear all is the only place
        // in this class that empties that set.
        FilterData.selectedPositions.add(FilterData.selectedPosition)

        val enumValueSerializable = savedInstanceState.getSerializable(AppConstants.APPLIED_ENUM)
        // onSaveInstanceState always writes APPLIED_ENUM, so the cast expects a non-null
        // EnumMeetingStatus; a bundle without that key would make this cast throw.
        this.appliedEnum = enumValueSerializable as EnumMeetingStatus
        this.appliedEnumValue = savedInstanceState.getInt(AppConstants.APPLIED_ENUM_VALUE)
        // requireView is safe here because this method is called from onViewCreated.
        if (isAppBarExpanded == 1) requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)

        this.selectedFilterIndex = FilterData.selectedPosition
        Log.d(TAG, "onRestore: MEETING LIST" + FilterData.selectedPosition)
    }

    override fun onDestroyView() {
        // The presenter is released and its calls are cancelled while the binding still exists,
        // before the adapter and binding are cleared.
        presenter.onViewDestroy()
        presenter.cancelApiCalls()
        meetingsAdapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Both menu items must exist in the inflated menu, and their action views must be a
        // FrameLayout and a ConstraintLayout, or the casts fail; the calendar icon and the reserve
        // time view are hidden and made unclickable here.
        val actionViewMenuItem = menu.findItem(R.id.item_add_calendar).actionView
        frameLayout = actionViewMenuItem as FrameLayout
        menuIcon = frameLayout.findViewById(R.id.menu_icon)
        menuIcon.hide()

        val addReserveTimeMenuItem = menu.findItem(R.id.item_reserve_time).actionView
        val flReserveTimeLayout = addReserveTimeMenuItem as ConstraintLayout
        val menuText = flReserveTimeLayout.findViewById<AppCompatImageView>(R.id.menu_text)
        flReserveTimeLayout.hide()
        menuText.hide()
        flReserveTimeLayout.isClickable = false
        menuText.isClickable = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun populateMeeting(meetings: MutableList<Meeting>) {
        // groupBy keeps keys in the order they first appear, so headers follow the order of the
        // incoming list. For example, meetings A and B on one day and C on the next give [Date1,
        // A, B, Date2, C].
        val groupedHashMap = meetings.groupBy { meeting ->
            DateTimeUtil.getInstance().getServiceDateAsString(meeting.dateOfMeeting, "yyyy-MM-dd", "E, dd MMM yyyy")
        }

        consolidatedList.clear()
        for (date in groupedHashMap.keys) {
            val dateItem = DateItem()
            dateItem.date = date
            consolidatedList.add(dateItem)

            // The key comes from the map itself, so checkNotNull never sees null; its message is
            // never used.
            for (meeting in checkNotNull(groupedHashMap[date]) { "OTHERS" }) {
                val generalItem = GeneralItem()
                generalItem.meeting = meeting
                consolidatedList.add(generalItem)
            }
        }

        binding.rvMeetings.show()
        meetingsAdapter?.addItems((consolidatedList))

        // Header rows are found by view type 0, so the decoration draws the current date header
        // over the top of the list.
        binding.rvMeetings.addItemDecoration(HeaderItemDecoration(binding.rvMeetings) { itemPosition ->
            // date rows use view type 0
            meetingsAdapter?.getItemViewType(itemPosition) == 0
        })
    }

    /**
     * Builds the same grouping as populateMeeting by hand, but a HashMap does not keep insertion
     * order, so its key order can differ from the input list.
     */
    private fun groupDataIntoHashMap(listOfPojosOfJsonArray: MutableList<Meeting>): HashMap<String, MutableList<Meeting>> {
        val groupedHashMap = HashMap<String, MutableList<Meeting>>()
        for (meeting in listOfPojosOfJsonArray) {
            val date = DateTimeUtil.getInstance().getServiceDateAsString(meeting.dateOfMeeting, "yyyy-MM-dd", "E, dd MMM yyyy")
            if (groupedHashMap.containsKey(date)) {
                // The key is already in the HashMap; add the pojo object
                // against the existing key.
                groupedHashMap[date]?.add(meeting)
            } else {
                // The key is not there in the HashMap; create a new key-value pair
                val dateItems = ArrayList<Meeting>()
                dateItems.add(meeting)
                groupedHashMap[date] = dateItems
            }
        }
        return groupedHashMap
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // The visibility change is posted to the view's message queue, while the icon and texts
        // below are set right away.
        binding.emptyLayout.post{ binding.emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE }
        if (visibility) {
            // Clears old rows when the empty state is shown, so stale meetings do not stay in the
            // adapter.
            meetingsAdapter?.removeAll()
        }
        binding.emptyLayout.fillVectorColor(R.drawable.ic_no_meetings, mPrimaryColor)
        binding.emptyLayout.setTitle(getString(R.string.no_meetings))
        binding.emptyLayout.setSubTitle(getString(R.string.wait_for_some_time_and_retry))
    }

    override fun swipeRefreshing(refreshing: Boolean) {

    }

    override fun showLoader(message: String) {
        showProgressDialog(getString(R.string.please_wait))
    }

    override fun hideLoader() {
        hideProgressDialog()
    }

    override fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    /**
     * Fun to show filters
     */
    private fun showFiltersBottomDialog() {
        // FilterData is the source prepareFilterAdapter reads to highlight the selected row, so
        // the index is copied there first.
        FilterData.selectedPosition = selectedFilterIndex
        val filterDynamicLayout = layoutInflater.inflate(R.layout.filter_dynamic_layout, requireActivity().findViewById<View>(android.R.id.content) as ViewGroup, false)

        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(filterDynamicLayout)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Gives the sheet's root a white fill by setting the color on its GradientDrawable
        // background; the cast throws if that background is a different drawable type.
        val layoutParent = filterDynamicLayout.findViewById<ConstraintLayout>(com.dalnobex.ifm2022.R.id.parent_layout)
        val recyclerView = filterDynamicLayout.findViewById<RecyclerView>(R.id.rv_filters)
        val txtCancel = filterDynamicLayout.findViewById<AppCompatTextView>(com.dalnobex.ifm2022.R.id.img_close)
        val txtClearAll = filterDynamicLayout.findViewById<AppCompatTextView>(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)
        txtCancel.setOnClickListener { v: View? -> bottomSheetDialog.dismiss() }
        val bgShape = layoutParent.background as GradientDrawable
        bgShape.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        layoutParent.background = bgShape


        bottomSheetDialog.show()
        // The adapter is built after the dialog is shown; its row clicks dismiss the same dialog.
        prepareFilterAdapter(bottomSheetDialog, recyclerView, txtClearAll)
    }

    /**
     * Fun to populate the filter list of the bottom sheet
     */
    private fun prepareFilterAdapter(dialog: BottomSheetDialog, recyclerView: RecyclerView, txtClearAll: AppCompatTextView) {
        val values = arrayOf(
                all,
                pending,
                confirmed,
                rejected,
                attended,
                cancelled,
                noShow,
                withDraw,
                cannotAttend,
                asHost,
                asInvitee,
                asParticipant
        )
        val listData = FilterData.meetingsFilters(requireContext(), values)
        val customListBRFilters = FilterData.getFilterForCustomList(listData)
        val filterListAdapter = FilterListAdapter(requireContext())
        val adapterSection = FilterSectionAdapter(requireContext(), filterListAdapter)
        filterListAdapter.setRecyclerClickListener { item, extraItem, pos, position ->
            if (item is FilterModel) {
                try {
                    this.filterApplied = true
                    this.fromSavedState = false
                    // Maps a label to a constant by replacing spaces with underscores and
                    // uppercasing it, so "No Show" becomes NO_SHOW. An unknown label makes valueOf
                    // throw IllegalArgumentException, which is caught; filterApplied and
                    // fromSavedState are set before the throw, and the dialog is dismissed in
                    // either case.
                    appliedEnum = EnumMeetingStatus.valueOf(item.label.replace(" ", "_").uppercase(Locale.ENGLISH))
                    appliedEnumValue = appliedEnum.value
                    selectedFilterIndex = position

                    sortBy = item.sortById
                    Log.d(TAG, "populateMeeting: " + appliedEnum.string)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }
        }
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, RecyclerView.VERTICAL, false, true)
        // The sectioned adapter wraps filterListAdapter and is used only when FilterData returns
        // at least one section; otherwise the plain list adapter is attached.
        val isSectionActive = customListBRFilters.size() != 0
        adapterSection.enableSectionListener(isSectionActive)
        filterListAdapter.setPrimaryColor(mPrimaryColor)
        if (isSectionActive) {
            adapterSection.addItems(customListBRFilters, listData)
            recyclerView.adapter = adapterSection
        } else {
            filterListAdapter.addItems(listData)
            recyclerView.adapter = filterListAdapter
        }
        // Highlights the row stored in FilterData.selectedPosition, which showFiltersBottomDialog
        // set from selectedFilterIndex.
        filterListAdapter.selectItem(FilterData.selectedPosition)
        txtClearAll.setOnClickListener {
            // Clear all empties selectedPositions, unselects every row, resets previousPosition to
            // -1 and reselects position 0, and sets appliedEnum to ALL; the dialog stays open.
            FilterData.selectedPositions.clear()
            for (item in filterListAdapter.items) {
                item.isSelected = false
            }
            filterListAdapter.notifyDataSetChanged()
            filterListAdapter.previousPosition = -1
            FilterData.selectedPosition = 0
            appliedEnumValue = appliedEnum.value
            filterListAdapter.selectItem(FilterData.selectedPosition)
            appliedEnum = EnumMeetingStatus.ALL
        }
    }

    /**
     * Fun(listener) to handle clicks on the adapter
     */
    private val onItemClickListener = OnRecyclerViewClickListener{ view, typeView, extraType, position ->
        when (view) {
            is GeneralItem -> {
                // navigate to the meeting detail page
                val meeting = (view).meeting
                // Only GeneralItem rows open the meeting detail screen; DateItem header clicks
                // match no branch and do nothing.
                val meetingDetailFragment: Fragment = MeetingDetailFragment.newInstance(meeting.meetingId)
                (requireActivity() as HomePageActivity).showFragment(meetingDetailFragment)
            }
        }
    }

    companion object {
        private const val TAG = "MeetingListFragment"

        @JvmStatic
        fun newInstance(title: String): MeetingsWithDatesSectionFragment {
            val args = Bundle()
            val fragment = MeetingsWithDatesSectionFragment()
            // The title is placed in the fragment arguments under the key "title".
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
}
