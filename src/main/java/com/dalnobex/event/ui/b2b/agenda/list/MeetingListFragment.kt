/*
 * Shows the user's B2B meetings in a RecyclerView and lets them filter the list by meeting status
 * from a bottom sheet. The list is loaded through MeetingListPresenter, which calls back into
 * populateMeeting, emptyLayoutVisibility and the loader methods. A tapped filter label becomes an
 * EnumMeetingStatus that MeetingsAdapter filters on. The chosen status, filter index and sort id
 * are held in fields and in the shared FilterData object, saved to the instance Bundle and read
 * back in onViewCreated. Scrolling the list hides or shows the HomePageActivity bottom bar, and
 * tapping a meeting opens its detail screen.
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
import com.dalnobex.event.ui.b2b.agenda.adapter.MeetingsAdapter
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.RecyclerSectionItemDecoration
import com.rd.utils.DensityUtils

import java.util.Locale

/**
 * Acts as the View side of MeetingListContract; the presenter only exists from onViewCreated on,
 * so every presenter-driven callback assumes a view is attached.
 */
class MeetingListFragment : BaseFragment(), MeetingListContract.View {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws, because it unwraps with !!.
     */
    private var _binding: MeetingsFragmentBinding? = null
    private val binding get() = _binding!!
    private var meetingsAdapter: MeetingsAdapter? = null

    lateinit var menuIcon: AppCompatImageView
    lateinit var frameLayout: FrameLayout
    lateinit var presenter: MeetingListContract.Presenter

    /**
     * Hit counts handed to FilterData.meetingsFilters; their order in prepareFilterAdapter is
     * positional, so it has to match the filter entries built there.
     */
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
    private var all = 0

    /**
     * Set to true when state is restored from a Bundle, and back to false as soon as the user taps
     * a filter.
     */
    var fromSavedState = false
    var filterApplied = false
    var selectedFilterIndex = 0
    /**
     * Holds the raw Int saved under APP_BAR_STATE; restorePreviousStates collapses the app bar
     * when it equals 1.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value
    var isBottomBarHidden = false
    var check = true

    companion object {
        private const val TAG = "MeetingListFragment"

        @JvmStatic
        fun newInstance(title: String): MeetingListFragment {
            val args = Bundle()
            val fragment = MeetingListFragment()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment manager adds the returned root
        // itself.
        _binding = MeetingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onPrepareOptionsMenu would not run, and the toolbar actions hidden
        // there would stay visible.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses a safe call, so a layout without et_search is tolerated.
        view.findViewById<EditTextRichDrawable>(R.id.et_search)?.gone()
        // A new presenter is made for each view; onResume attaches it again each time the fragment
        // resumes.
        presenter = MeetingListPresenter(this)
        presenter.onViewAttached(this)

        // Both callbacks cast baseActivity to HomePageActivity, so the fragment must be hosted
        // there or scrolling throws ClassCastException.
        val onScrollListener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (baseActivity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (baseActivity as HomePageActivity).showBottomBar()
            }
        }
        // Restoring comes before the listener is added and before the adapter is built, so
        // restored filter fields are already set when data arrives.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            // Seeds the listener with the current bar visibility so its first hide or show call
            // matches what is on screen.
            onScrollListener.setControlsVisible(!isBottomBarHidden)
        }
        binding.rvMeetings.addOnScrollListener(onScrollListener)

        initAdapter()
        // Runs after initAdapter because populateMeeting feeds meetingsAdapter through a safe
        // call; fetched meetings would be dropped if the adapter were still null.
        presenter.fetchMeetingsFromRealm()
    }

    private fun initAdapter() {
        // The adapter is built once per fragment instance, and later calls attach it to the new view.
        ControlUtil.getInstance().setUpLinearRecyclerView(binding.rvMeetings, 1, true)
        Log.d(TAG, "initAdapter: ${getSelectedTimeZone()}")
        if (meetingsAdapter == null) {
            meetingsAdapter = MeetingsAdapter(getSelectedTimeZone(), false, requireContext(), onItemClickListener)
                .also { it.setRegistrationNumber(getRegistrationNumber()) }
        }

        meetingsAdapter?.setPrimaryColor(mPrimaryColor)
        binding.rvMeetings.adapter = meetingsAdapter
        // Adds 72 dp of empty space after the last item so the final row can scroll clear of
        // overlapping controls.
        val bottomOffset = DensityUtils.dpToPx(72)
        val offsetDecoration = BottomOffsetDecoration(bottomOffset)
        binding.rvMeetings.addItemDecoration(offsetDecoration)
    }

    /**
     * Keeps appBarState updated with every expand or collapse so onSaveInstanceState writes out
     * the latest value.
     */
    private fun initAppbarListener() {
        val localView = requireView()
        val appBarLayout = localView.findViewById<AppBarLayout>(R.id.appbar)
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int) {
                appBarState = state
            }
        })
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewAttached(this)
        initAppbarListener()

        // Copies the parent's bottom-bar flag so this tab shows the same bar state as its sibling
        // tabs.
        if (parentFragment is MyAgendaListV2Fragment) {
            isBottomBarHidden = (parentFragment as MyAgendaListV2Fragment).isBottomBarHidden
            (parentFragment as MyAgendaListV2Fragment).toggleBottomBar(isBottomBarHidden)
        }
    }

    /**
     * Saves the status both as its Int value and as the serialized enum. FilterData is accessed
     * statically, so the saved position is whatever was last written there, possibly by another
     * screen.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putInt(AppConstants.APPLIED_ENUM_VALUE, appliedEnum.value)
        outState.putSerializable(AppConstants.APPLIED_ENUM, appliedEnum)
        outState.putInt(AppConstants.APPLIED_FILTER, sortBy)
        Log.d(TAG, "onSaveInstanceState: MEETING LIST${FilterData.selectedPosition}")
    }

    /**
     * Expects a Bundle written by onSaveInstanceState. If APPLIED_ENUM is missing, getSerializable
     * returns null and the cast to the non-null EnumMeetingStatus throws.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        sortBy = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        FilterData.selectedPosition =
            savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        appliedEnum =
            savedInstanceState.getSerializable(AppConstants.APPLIED_ENUM) as EnumMeetingStatus
        appliedEnumValue = savedInstanceState.getInt(AppConstants.APPLIED_ENUM_VALUE)
        // requireView works here because this runs from onViewCreated, after the view exists.
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
        // Keeps the bottom sheet's pre-selection in step with the restored position.
        selectedFilterIndex = FilterData.selectedPosition
        Log.d(TAG, "onRestore: MEETING LIST${FilterData.selectedPosition}")
    }

    /**
     * Detaches the presenter and cancels its calls before clearing _binding, because callbacks
     * such as populateMeeting read binding and would throw once it is null.
     */
    override fun onDestroyView() {
        presenter.onViewDestroy()
        presenter.cancelApiCalls()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Hides the add-calendar icon and the reserve-time action and makes them unclickable. Both
     * items need custom action views, or the casts throw.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        frameLayout = menu.findItem(R.id.item_add_calendar).actionView as FrameLayout
        menuIcon = frameLayout.findViewById(R.id.menu_icon)
        menuIcon.hide()
        val clDelete =
            menu.findItem(R.id.item_reserve_time).actionView as ConstraintLayout
        val tvDelete = clDelete.findViewById<AppCompatImageView>(R.id.menu_text)
        clDelete.hide()
        tvDelete.hide()
        clDelete.isClickable = false
        tvDelete.isClickable = false

        super.onPrepareOptionsMenu(menu)
    }


    override fun populateMeeting(meetings: MutableList<Meeting>) {
        Log.d(
            "FetchMeeting",
            "fetchMeetingsFromRealm: Meetings Saved4" + meetings.size + meetingsAdapter
        )
        // Makes the list visible in case an earlier empty state left it hidden.
        binding.rvMeetings.show()
        meetingsAdapter?.addItems(meetings)
        Log.d(TAG, "populateMeeting: ${appliedEnum.string}")
    }

    /**
     * Posts the visibility change so it runs on the next UI pass. Showing the empty state also
     * clears the adapter, and the loader is hidden in both cases.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        binding.emptyLayout.post {
            binding.emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        }
        if (visibility) {
            meetingsAdapter?.removeAll()
        }
        binding.emptyLayout.fillVectorColor(R.drawable.ic_no_meetings, mPrimaryColor)
        binding.emptyLayout.setTitle(getString(R.string.no_meetings))
        binding.emptyLayout.setSubTitle(getString(R.string.wait_for_some_time_and_retry))
        hideLoader()
    }

    /**
     * Always shows the please_wait string; the message argument is not used.
     */
    override fun showLoader(message: String) {
        showProgressDialog(getString(R.string.please_wait))
    }

    override fun hideLoader() {
        hideProgressDialog()
    }

    override fun showErrorMessage(message: String) {
        showCustomMessage(message, false)
    }

    override fun swipeRefreshing(refreshing: Boolean) {
    }

    /**
     * Ignores any item that is not a Meeting; for a Meeting it opens the detail screen by
     * meetingId through the host activity.
     */
    private val onItemClickListener =
        OnRecyclerViewClickListener { item, v, viewType, pos ->
            if (item is Meeting) {
                val fragment = MeetingDetailFragment.newInstance(item.meetingId)
                (requireActivity() as HomePageActivity).showFragment(fragment)
            }
        }

    private fun showFiltersBottomDialog() {
        // Copies this screen's own index into the shared FilterData before the sheet is built,
        // since another screen may have changed it.
        FilterData.selectedPosition = selectedFilterIndex
        val view = this.layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(view)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val clFilterMain: ConstraintLayout =
            view.findViewById(com.dalnobex.ifm2022.R.id.parent_layout)
        val rvFilter = view.findViewById<RecyclerView>(R.id.rv_filters)
        val imgClose = view.findViewById<AppCompatTextView>(com.dalnobex.ifm2022.R.id.img_close)
        val txtClearAll = view.findViewById<AppCompatTextView>(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)
        imgClose.setOnClickListener { dialog.dismiss() }
        // Casts the root background to GradientDrawable, so parent_layout must use a shape
        // drawable; the colour is then forced to white.
        val background = clFilterMain.background as GradientDrawable
        background.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        clFilterMain.background = background
        dialog.show()

        // Adapters are bound after dialog.show, once the sheet's views exist.
        prepareFilterAdapter(dialog, rvFilter, txtClearAll)
    }

    private fun prepareFilterAdapter(
        dialog: BottomSheetDialog,
        rvFilter: RecyclerView,
        txtClearAll: AppCompatTextView
    ) {
        // Positional: index 0 is the total, then eight status counts, then the three role counts
        // (host, invitee, participant).
        val hitCount: Array<Int> =
            arrayOf(
                all,
                pending, confirmed, rejected,
                attended, cancelled, noShow, withDraw,
                cannotAttend,
                asHost, asInvitee, asParticipant
            )
        val filterModels = FilterData
            .meetingsFilters(requireContext(), hitCount)

        val sectionFilterModelsHashMap = FilterData.getFilterForCustomList(filterModels)
        val facInnerAdapter = FilterListAdapter(requireContext())
        val filterAdapter = FilterSectionAdapter(requireContext(), facInnerAdapter)
        facInnerAdapter.setRecyclerClickListener { item, v, viewType, pos ->
            if (item is FilterModel) {
                // A label becomes an enum name by replacing spaces with underscores and
                // upper-casing, e.g. "Cannot Attend" → "CANNOT_ATTEND". If there is no constant of
                // that name, valueOf throws and the catch logs it. filterApplied and
                // fromSavedState are already changed by then, and the dialog still closes.
                try {
                    filterApplied = true
                    fromSavedState = false
                    // Filter labels map to EnumMeetingStatus constant names
                    appliedEnum = EnumMeetingStatus.valueOf(
                        item.label.replace(
                            " ",
                            "_"
                        ).uppercase(
                            Locale.ENGLISH
                        )
                    )
                    appliedEnumValue = appliedEnum.value
                    meetingsAdapter?.filterOnMeetingStatus(appliedEnum)
                    // Remembered so showFiltersBottomDialog pre-selects this entry the next time
                    // the sheet opens.
                    selectedFilterIndex = pos
                    sortBy = item.sortById
                    Log.d(TAG, "populateMeeting: ${appliedEnum.string}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }
        }
        ControlUtil.getInstance().setUpLinearRecyclerView(rvFilter, 1, false, true)
        // Uses the section adapter when getFilterForCustomList returns any groups; otherwise shows
        // the flat list adapter directly.
        val isSection = sectionFilterModelsHashMap.size() != 0
        filterAdapter.enableSectionListener(isSection)
        facInnerAdapter.setPrimaryColor(mPrimaryColor)
        if (isSection) {
            filterAdapter.addItems(sectionFilterModelsHashMap, filterModels)
            rvFilter.adapter = filterAdapter
        } else {
            facInnerAdapter.addItems(filterModels)
            rvFilter.adapter = facInnerAdapter
        }

        // Pre-selection happens after the adapter is attached so the highlighted row is drawn.
        facInnerAdapter.selectItem(FilterData.selectedPosition)
        // Resets to position 0 and status ALL and re-filters the list without closing the sheet.
        // appliedEnumValue is read before appliedEnum becomes ALL, so it keeps the value of the
        // status in effect before the reset.
        txtClearAll.setOnClickListener {
            FilterData.selectedPositions.clear()
            for (filterModel in facInnerAdapter.getItems()) {
                filterModel.isSelected = false
            }
            facInnerAdapter.notifyDataSetChanged()
            facInnerAdapter.setPreviousPosition(-1)
            FilterData.selectedPosition = 0
            appliedEnumValue = appliedEnum.value
            facInnerAdapter.selectItem(FilterData.selectedPosition)
            appliedEnum = EnumMeetingStatus.ALL
            meetingsAdapter?.filterOnMeetingStatus(appliedEnum)
        }
    }

    /**
     * Marks a header wherever startUIDate changes. For dates A, A, B, positions 0 and 2 start
     * sections. The position must be within meetings' bounds.
     */
    private fun getSectionCallback(meetings: List<Meeting>): RecyclerSectionItemDecoration.SectionCallback {
        return object : RecyclerSectionItemDecoration.SectionCallback {
            override fun isSection(position: Int): Boolean {
                return position == 0 || meetings[position]
                    .startUIDate != meetings[position - 1].startUIDate
            }

            override fun getSectionHeader(position: Int): CharSequence {
                return meetings[position].startUIDate
            }
        }
    }

    /**
     * Default to the ALL status and the filter_by_all sort id until a filter tap or
     * restorePreviousStates changes them.
     */
    var appliedEnumValue = EnumMeetingStatus.ALL.value
    var appliedEnum: EnumMeetingStatus = EnumMeetingStatus.ALL
    var sortBy = R.id.filter_by_all

}
