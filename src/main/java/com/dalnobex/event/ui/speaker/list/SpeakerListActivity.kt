/*
 * Shows the event's speakers in a RecyclerView with a search box, a category bar with previous and
 * next arrows, and a bottom sheet of sort options. The presenter loads data and calls back into
 * one of three populateSpeakerList overloads. Each overload swaps the list between a sectioned
 * adapter, a flat adapter and a roles-sectioned adapter, then reapplies any search text. Picking a
 * category, arrow or sort option changes sessionCourseId or sortBy and asks the presenter to fetch
 * again, while a local broadcast from SaveDataService stops the refresh spinner or triggers a
 * reload. The sort, the filter selections, the search text and the category position are saved in
 * the state bundle and read back in onViewCreated before the first fetch; the selections also live
 * in the shared FilterData object.
 */
package com.dalnobex.event.ui.speaker.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.BuildConfig
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterBottomDialog
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.BottomOffsetDecoration
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.b2b.agenda.model.GeneralGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.list.adapter.SessionFilterAdapter
import com.dalnobex.event.ui.speaker.detail.SpeakerDetailActivity
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerListAdapter
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerRolesSectionedAdapter
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSection
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSectionAdapter
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.FullSizePopupSpinner
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.isGreaterThenZero
import com.rd.utils.DensityUtils

import io.realm.RealmList
import io.realm.RealmResults

import java.util.Collections

/**
 * Implements the contract's View so the presenter can drive it, and the click listener so the
 * speaker adapters pass row taps to onItemViewClick.
 */
class SpeakerListActivity : BaseFragment(), SpeakerListContract.View,
    OnRecyclerViewClickListener {

    private val TAG = "SpeakerListActivity"

    /**
     * Turns pull-to-refresh on only while the first row is fully visible, so a downward drag in
     * the middle of the list scrolls instead of refreshing. The change is posted so it runs after
     * the current scroll callback.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // For example, once row 0 is partly scrolled off, the first fully visible position
            // becomes 1 or more and isTop is false. The cast requires a LinearLayoutManager on the
            // list.
            val isTop =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
            recyclerView.post { swipeRefreshLayout.isEnabled = isTop }
        }
    }

    /**
     * The arrow buttons step through categoryList one entry at a time, and onBindFilterText hides
     * each one at its end of the list.
     */
    private lateinit var btnNext: ImageButton
    private lateinit var btnPrev: ImageButton
    private lateinit var filterLayout: ViewGroup
    private lateinit var textFilter: TextView
    /**
     * Created once and reused if the fragment instance outlives its view; onViewAttached rebinds
     * it to the new view each time.
     */
    private var presenter: SpeakerListContract.Presenter? = null
    private var speakerListAdapter: SpeakerListAdapter? = null
    /**
     * Built around speakerListAdapter in onViewCreated and used whenever the presenter supplies at
     * least one section.
     */
    private var sectionAdapter: SpeakerSectionAdapter? = null
    private var speakerRolesSectionedAdapter: SpeakerRolesSectionedAdapter? = null
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var rvSpeaker: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Holds the menu id of the current sort. Exactly one FilterModel in speakersFilterArray must
     * carry this sortById, or the single() calls in the populate methods throw.
     */
    var sortBy = R.id.sort_by_alphabet
    var sortItem: MenuItem? = null
    /**
     * Categories shown in the drop-down; mSelectedItemPosition indexes into it and sessionCourseId
     * takes the id of the chosen entry.
     */
    private var categoryList: List<SessionFilterDetail> = Collections.emptyList()
    /**
     * Category id passed to every fetchSpeakers call; it stays 0 until a category has been bound.
     */
    var sessionCourseId: Int = 0
    /**
     * A value of -1 means no category is selected yet; the arrows and the popup update it.
     */
    private var mSelectedItemPosition: Int = -1
    /**
     * When sorting by location and this is positive, updateCategoryList preselects the category
     * with this id instead of index 0.
     */
    private var locationId: Int = 0
    /**
     * At most one popup is kept; onClickFilter dismisses the previous one before building a new
     * one.
     */
    private var mPopupWindow: FullSizePopupSpinner.SpinnerPopupWindow? = null
    private var trackCount = 0
    /**
     * The current search text, or null when no search is active; the populate methods reapply it
     * after new rows are loaded.
     */
    var filterText: String? = null
    /**
     * Category position read from saved state and copied into mSelectedItemPosition during
     * restore.
     */
    var filterPosition = 0
    /**
     * Restored app bar state value; restorePreviousStates collapses the bar when it equals 1.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called, which builds the filter badge and its
        // click handler.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView")
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_speaker_list, container, false)
    }

    private var searchEditText: EditText? = null
    /**
     * Binds views, builds the adapters, attaches the presenter and restores saved state, then
     * requests the category list. Restoring comes before fetchCategoryList, so the presenter's
     * callbacks see the restored sortBy, position and fromSavedState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchEditText = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)

        // The themed toolbar is set up only when arguments exist, and newInstance always supplies
        // them together with the TITLE key.
        if(arguments != null){
            val title = arguments?.getString(TITLE,String()) ?: getString(R.string.speakers)
            val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
            val toolbarTextView: AppCompatTextView =  requireView().findViewById(R.id.toolbar_title)
            val toolbarBackButton: AppCompatImageButton = requireView().findViewById(R.id.imgBackButton)
            createThemedToolbar(toolbar,toolbarTextView,toolbarBackButton,title,true)
        }

        val tvTitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
        val params = tvTitle.layoutParams as ConstraintLayout.LayoutParams
        // Outside the "dihad" flavor the title gets a 56dp left margin and an action-bar-height
        // right margin. In that flavor only one side gets the action-bar margin: the left under
        // RTL and the right otherwise. setMargins takes left, top, right, bottom.
        if(BuildConfig.FLAVOR != "dihad") {
            params.setMargins(
                DimensionUtil.dpToPx(requireContext(), 56f),
                0,
                getActionbarHeight(baseActivity),
                0
            )
        }else{
            if(baseActivity.isRtl()) params.setMargins(getActionbarHeight(baseActivity),0,0,0)
            else params.setMargins(0, 0,  getActionbarHeight(baseActivity), 0)
        }
        // Assigning layoutParams back makes the view lay out again with the edited margins.
        tvTitle.layoutParams = params

        // The subtitle follows the same margin rules as the title; the populate methods write the
        // current sort label into it.
        val subTitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
        val subParams = subTitle.layoutParams as ConstraintLayout.LayoutParams
        if(BuildConfig.FLAVOR != "dihad") {
            subParams.setMargins(
                DimensionUtil.dpToPx(requireContext(), 56f),
                0,
                getActionbarHeight(baseActivity),
                0
            )
        }else{
            if(baseActivity.isRtl()) subParams.setMargins(getActionbarHeight(baseActivity),0,0,0)
            else subParams.setMargins(0, 0,  getActionbarHeight(baseActivity), 0)
        }
        subTitle.layoutParams = subParams

        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        rvSpeaker = requireView().findViewById<StatefulRecyclerView>(R.id.rv_speaker)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        filterLayout = requireView().findViewById(R.id.layout_filter)
        textFilter = requireView().findViewById(R.id.text_filter)
        btnNext = requireView().findViewById(R.id.btn_next)
        btnPrev = requireView().findViewById(R.id.btn_prev)
        btnNext.setOnClickListener { v -> onNextClick() }
        btnPrev.setOnClickListener { v -> onPrevClick() }
        filterLayout.setOnClickListener { v -> onClickFilter(v) }
        ControlUtil.getInstance().setUpLinearRecyclerView(rvSpeaker, 1, true)
        // Both speaker adapters get the storage base URL only when the preferences return one.
        speakerListAdapter = SpeakerListAdapter(requireContext(), this)
        speakerRolesSectionedAdapter = SpeakerRolesSectionedAdapter(requireContext(),this)
        // Stable ids let RecyclerView keep matching item views to rows across data changes.
        speakerListAdapter?.setHasStableIds(true)
        getAppPreferenceManager().getStorageUrl()?.let {
            speakerListAdapter?.setBaseStorageURL(it)
        }
        getAppPreferenceManager().getStorageUrl()?.let {
            speakerRolesSectionedAdapter?.setBaseStorageURL(it)
        }
        // The !! holds because speakerListAdapter was assigned just above. The section adapter is
        // attached first, and the populate methods replace it later as needed.
        sectionAdapter = SpeakerSectionAdapter(requireContext(), speakerListAdapter!!)
        sectionAdapter!!.setHasStableIds(true)
        sectionAdapter?.setBaseStorageURL(getAppPreferenceManager().getStorageUrl())
        rvSpeaker.setAdapter(sectionAdapter)
        // Only creates a presenter when none exists, so a fragment whose view is rebuilt keeps its
        // existing presenter.
        if (presenter == null) {
            presenter = SpeakerListPresenter(this)
        }
        presenter?.onViewAttached(this)
        Log.d(TAG, "ViewCreated" + savedInstanceState)
        // Its onHide and onShow cast the host to HomePageActivity, so this fragment must be hosted
        // by that activity.
        val mHideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }
        // On restore, fromSavedState keeps the restored category and app bar state from being
        // overwritten by the coming callbacks. The scroll listener is synced with the restored
        // bottom bar visibility so the next scroll toggles from the right state.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
            mHideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }
        rvSpeaker.addOnScrollListener(mHideShowScrollListener)
        // Theming and the 72dp bottom offset are applied only when the activity reports a primary
        // color; without one, both are skipped.
        baseActivity?.getPrimaryColor()?.let { color ->
            filterLayout.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.pop_up_drop_shadow_selectable
                )
            )
            btnNext.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.btn_selectable_background
                )
            )
            btnPrev.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.btn_selectable_background
                )
            )
            textFilter.setTextColor(color)
            btnNext.setColorFilter(color)
            btnPrev.setColorFilter(color)
            swipeRefreshLayout.setColorSchemeColors(color)
            speakerListAdapter?.setPrimaryColor(color)
            speakerRolesSectionedAdapter?.setPrimaryColor(color)
            baseActivity?.getActionColor()?.let {
                speakerListAdapter?.setActionColor(it)
            }
            val bottomOffsetDecoration = BottomOffsetDecoration(DensityUtils.dpToPx(72))
            rvSpeaker.addItemDecoration(bottomOffsetDecoration)
        }
        // Pull-to-refresh clears the search and asks the host to sync. The spinner is stopped
        // later by bReceiver when SaveDataService broadcasts.
        swipeRefreshLayout.setOnRefreshListener {
            resetSearch()
            (baseActivity as HomePageActivity).callSyncApi()
        }
        // Requests the categories for the filtersSort type; the presenter answers through
        // updateCategoryList.
        presenter?.fetchCategoryList(filtersSort, false)

        // Records each app bar state change into appBarState, which onSaveInstanceState writes
        // out.
        requireView().findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int) {
                appBarState = state
                Log.d("appBar", state.toString())
            }
        })
    }

    /**
     * Written to the bundle under "SCROLL_STATE" in onSaveInstanceState.
     */
    var mListState:  Parcelable? = null

    /**
     * Presenter callback that receives speakers as query results. The adapter swap is posted to
     * the list's queue, and setting a null adapter first detaches the old rows. The subtitle, the
     * app bar and the search hint are updated straight away rather than in the posted block.
     */
    override fun populateSpeakerList(
        mSections: SparseArray<SpeakerSection>,
        speakers: RealmResults<RMSpeaker>
    ) {
        rvSpeaker.post(Runnable {
                Log.d("populateList", "onApplyThemeAndFetchData" + sortBy)
                rvSpeaker.setAdapter(null)
                // For example, an alphabetical sort with sections A, B and C gives a size of 3 and
                // uses the sectioned adapter, while an empty SparseArray falls back to the flat
                // adapter.
                val enableSectionListener = mSections.size() > 0
                sectionAdapter?.enableSectionListener(enableSectionListener)
                sectionAdapter?.sortBy = sortBy;
                speakerListAdapter?.setSortBy(sortBy);
                if (enableSectionListener) {
                    sectionAdapter?.addItems(mSections, speakers)
                    rvSpeaker.setAdapter(sectionAdapter)
                } else {
                    speakerListAdapter?.addRealmResultItems(speakers)
                    rvSpeaker.setAdapter(speakerListAdapter)
                }
                // This applies the restored or typed search text to the freshly loaded items.
                // resetSearch nulls filterText, so after a manual change nothing is applied here.
                if (filterText != null)
                    performFilter(filterText!!)
        })

        // single() throws NoSuchElementException when no model matches sortBy and
        // IllegalArgumentException when more than one does.
        val model: FilterModel = FilterData.speakersFilterArray().single {
            it.sortById == sortBy
        }
        val tvToobarSubtitle: AppCompatTextView? = requireView().findViewById(R.id.toolbar_subtitle)
        tvToobarSubtitle?.text = model.label
        // A restored fragment keeps the app bar state set by restorePreviousStates; otherwise the
        // bar is expanded with animation.
        if (!fromSavedState)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        // Refreshes the search hint from the toolbar title and hooks the text listener on every
        // populate.
        searchViewEditText()
    }

    /**
     * Same flow as the query-results overload, but the flat path loads the list with addItems
     * instead of addRealmResultItems.
     */
    override fun populateSpeakerList(
        mSections: SparseArray<SpeakerSection>,
        speakers: RealmList<RMSpeaker>
    ) {
        rvSpeaker.post(Runnable {
                rvSpeaker.setAdapter(null)
                val enableSectionListener = mSections.size() > 0
                sectionAdapter?.enableSectionListener(enableSectionListener)
                sectionAdapter?.sortBy = sortBy;
                speakerListAdapter?.setSortBy(sortBy);
                if (enableSectionListener) {
                    sectionAdapter?.addItems(mSections, speakers)
                    rvSpeaker.setAdapter(sectionAdapter)
                } else {
                    speakerListAdapter?.addItems(speakers)
                    rvSpeaker.setAdapter(speakerListAdapter)
                }
                if (filterText != null)
                    performFilter(filterText!!)
        })

        val model: FilterModel = FilterData.speakersFilterArray().single {
            it.sortById == sortBy
        }
        val tvToobarSubtitle: AppCompatTextView? = requireView().findViewById(R.id.toolbar_subtitle)
        tvToobarSubtitle?.text = model.label
        if (!fromSavedState)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        searchViewEditText()
    }

    /**
     * Role-grouped variant: it always uses the roles-sectioned adapter, with no section check and
     * no sortBy pushed to the adapter.
     */
    override fun populateSpeakerList(speakers: RealmList<ListItem>) {
        rvSpeaker.post(Runnable {
            rvSpeaker.setAdapter(null)
            speakerRolesSectionedAdapter?.addItems(speakers)
            rvSpeaker.setAdapter(speakerRolesSectionedAdapter)
            if (filterText != null)
                performFilter(filterText!!)
        })

        val model: FilterModel = FilterData.speakersFilterArray().single {
            it.sortById == sortBy
        }
        val tvToobarSubtitle: AppCompatTextView? = requireView().findViewById(R.id.toolbar_subtitle)
        tvToobarSubtitle?.text = model.label
        if (!fromSavedState)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        searchViewEditText()

    }


    /**
     * Disables the filter menu item while loading so the sort can't change mid-fetch; if the menu
     * isn't created yet, only the spinner changes.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        sortItem?.setEnabled(!refreshing)
    }

    /**
     * The empty-state icon is tinted with the primary color on every call. When the empty view
     * shows, the flat adapter is emptied so no old rows remain behind it.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColor(R.drawable.ic_no_speakers, mPrimaryColor)
        if (visibility) {
            speakerListAdapter?.removeAll()
        }
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        requireActivity().supportFragmentManager.saveFragmentInstanceState(this)
        KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
        // Rows can arrive wrapped in GeneralGenericItem or as a bare RMSpeaker; any other type
        // makes the cast throw ClassCastException.
        val speaker: RMSpeaker = if (obj is GeneralGenericItem<*>) {
            obj.getData() as RMSpeaker
        } else {
            obj as RMSpeaker
        }
        handleSpeakerDetailClick(speaker.id, speaker.registrationId)
    }

    /**
     * The filter item uses an action layout that holds the badge. The badge shows only when a
     * filter was applied and FilterData holds at least one position. In the "dihad" flavor the
     * item is hidden and no dialog can open, so badgeFilter is assigned here before the dialog
     * handlers touch it.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_speaker_list, menu)
        sortItem = menu.findItem(R.id.item_filter)
        val badgeLayout = sortItem?.actionView as ConstraintLayout
        badgeFilter = badgeLayout.findViewById(R.id.badge) as AppCompatTextView
        if (filterApplied && FilterData.selectedPositions.size > 0) {
            badgeFilter.visibility = View.VISIBLE
        } else {
            badgeFilter.visibility = View.INVISIBLE
        }
        if(BuildConfig.FLAVOR != "dihad") {
            badgeLayout.setOnClickListener { view -> showFiltersBottomDialog() }
        }else{
            sortItem?.isVisible = false
            badgeFilter.visibility = View.INVISIBLE
        }
    }

    private fun searchViewEditText() {
        if (searchEditText != null) {
            // Builds the hint from the search_text format, using the toolbar title or the
            // search_speakers string when the title lookup gives null.
            val format = String.format(
                getString(R.string.search_text),
                (requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)?.text
                    ?: getString(R.string.search_speakers)).toString()
            )
            searchEditText?.setHint(format)
        }
        // Each change stores the text in filterText, so a later populate reapplies it, then
        // filters whatever adapter is attached.
        searchEditText?.afterTextChanged { it ->
            filterText = it
            performFilter(it)
        }
    }

    /**
     * Dispatches on the adapter actually attached rather than on sortBy, because the populate
     * methods swap adapters in a posted block. With no adapter or another type, nothing is
     * filtered.
     */
    private fun performFilter(filterText: String) {
        if (rvSpeaker.adapter is SpeakerListAdapter) {
            speakerListAdapter?.filter(filterText)
        } else if (rvSpeaker.adapter is SpeakerSectionAdapter) {
            if (sortBy != R.id.sort_by_role) {
                sectionAdapter?.filter(filterText)
            } else {
                sectionAdapter?.filter(filterText)
            }
        }else if (rvSpeaker.adapter is SpeakerRolesSectionedAdapter) {
            speakerRolesSectionedAdapter?.filter(filterText)
        }
    }

    /**
     * Refresh always refetches and passes true, as the reload broadcast does. The sort items
     * refetch only on a real change: tapping the current alphabetical sort does nothing, while
     * tapping country sets sortBy and fetches with false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_refresh -> {
                presenter?.fetchSpeakers(
                    sessionCourseId,
                    getEditionID(),
                    sortBy, true
                )
                return true
            }
            R.id.sort_by_alphabet, R.id.sort_by_track, R.id.sort_by_country, R.id.sort_by_all -> {
                if (sortBy != item.itemId) {
                    sortBy = item.itemId
                    presenter?.fetchSpeakers(
                        sessionCourseId,
                        getEditionID(),
                        sortBy, false
                    )
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Does nothing with no categories; otherwise it clears the search and advances one step unless
     * already at the last index. With 4 categories at index 3, the position stays 3 but the list
     * still scrolls to the top. setSelectedItemPosition triggers the fetch.
     */
    private fun onNextClick() {
        if (categoryList.size == 0) {
            return
        }
        resetSearch()
        val position: Int = categoryList.size - 1
        if (mSelectedItemPosition < position) {
            setSelectedItemPosition(++mSelectedItemPosition)
        }
        rvSpeaker.scrollToPosition(0)
    }

    /**
     * Mirror of onNextClick: at index 0 the position stays, but the search is still cleared and
     * the list scrolls to the top.
     */
    private fun onPrevClick() {
        if (categoryList.size == 0) {
            return
        }
        resetSearch()
        if (mSelectedItemPosition > 0) {
            setSelectedItemPosition(--mSelectedItemPosition)
        }
        rvSpeaker.scrollToPosition(0)
    }

    /**
     * Opens only when there are at least two categories. Each call builds a fresh popup: a divided
     * list whose container grows from its top edge over 150 ms while the overlay fades in, and a
     * tap on the overlay dismisses it.
     */
    private fun onClickFilter(widget: View) {
        if (categoryList.isNotEmpty() && categoryList.size != 1) {
            if (mPopupWindow != null) {
                mPopupWindow?.dismissRightAway()
            }
            val popup: View = LayoutInflater.from(requireContext())
                .inflate(R.layout.spinner_drop_down_popup, null, false)
            val recyclerView: RecyclerView =
                popup.findViewById(R.id.spinner_drop_down_popup__recyclerView)
            recyclerView.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setLayoutManager(layoutManager)
            val dividerItemDecoration =
                DividerItemDecoration(requireContext(), layoutManager.getOrientation())
            // The divider is tinted grey, and the decoration is added only when the drawable
            // resolves.
            val divider: Drawable? = DrawableUtil.applyDrawableColor(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.simple_divider_line
                ),
                ContextCompat.getColor(requireContext(), R.color.md_grey_100)
            )
            if (divider != null) {
                dividerItemDecoration.setDrawable(divider)
                recyclerView.addItemDecoration(dividerItemDecoration)
            }
            val overlay = popup.findViewById<View>(R.id.spinner_drop_down_popup__overlay)
            val scaleContainer =
                popup.findViewById<View>(R.id.spinner_drop_down_popup__itemsContainer)
            // A pivot at 0 with scale 0 makes the container open downward from its top edge
            // instead of from its center.
            scaleContainer.setPivotY(0f)
            scaleContainer.setScaleY(0F)
            scaleContainer.animate()
                .scaleY(1f)
                .setDuration(150)
                .start()
            mPopupWindow = FullSizePopupSpinner.SpinnerPopupWindow(popup, overlay, scaleContainer)
            mPopupWindow?.setOutsideTouchable(true)

            mPopupWindow?.setTouchable(true)
            mPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val valueChanged = java.util.concurrent.atomic.AtomicBoolean(false)
            // On Lollipop and later, the pre-Lollipop shadow view is hidden and the list gets a
            // white background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                popup.findViewById<View>(R.id.spinner_drop_down_popup__preLollipopShadow)
                    .setVisibility(View.GONE)
                recyclerView.setBackgroundColor(Color.WHITE)
            }
            // Picking a row clears the search and closes the popup, then selects that index, which
            // binds the label and fetches speakers.
            val adapter = SessionFilterAdapter(requireContext()
            ) { response, parent, view1, position ->
                valueChanged.set(true)
                resetSearch()
                mPopupWindow?.dismiss()
                setSelectedItemPosition(position)
            }
            adapter.addItems(this.categoryList)
            recyclerView.adapter = adapter
            overlay.setOnClickListener { v -> mPopupWindow?.dismiss() }
            overlay.setAlpha(0f)
            overlay.animate()
                .alpha(1f)
                .setDuration(150)
                .start()
            mPopupWindow?.setOnDismissListener { }
            mPopupWindow?.setAnimationStyle(0)
            // Anchored below the category bar passed in as widget, with no offset.
            PopupWindowCompat.showAsDropDown(mPopupWindow!!, widget, 0, 0, Gravity.TOP)
        }
    }

    /**
     * Stores the index even when it is out of range, but binds and fetches only for a valid one.
     * With 3 categories, index 3 is stored and nothing else happens.
     */
    private fun setSelectedItemPosition(selectedItemPosition: Int) {
        mSelectedItemPosition = selectedItemPosition
        var mSessionFilterDetail: SessionFilterDetail? = null
        if (selectedItemPosition >= 0 && selectedItemPosition < this.categoryList.size) {
            mSessionFilterDetail = this.categoryList.get(mSelectedItemPosition)
        }
        if (mSessionFilterDetail != null) {
            onBindFilterText(mSessionFilterDetail)
        }
    }

    private fun onBindFilterText(sessionFilterDetail: SessionFilterDetail?) {
        Log.d(
            TAG,
            "onBindFilterText: " + sessionFilterDetail?.id + " " + sessionFilterDetail?.name
        )
        // With 3 categories, index 0 hides the previous arrow and index 2 hides the next arrow;
        // with a single category both arrows are hidden.
        btnPrev.visibility =
            if (mSelectedItemPosition == 0) View.INVISIBLE else View.VISIBLE
        btnNext.visibility =
            if (mSelectedItemPosition == categoryList.size - 1) View.INVISIBLE else View.VISIBLE
        if (sessionFilterDetail != null) {
            // SPANNABLE makes the stored text a Spannable, so the cast below succeeds and the
            // underline can cover the whole name.
            textFilter.setText(sessionFilterDetail.name, TextView.BufferType.SPANNABLE)
            val p: Paint = Paint()
            val tp: TextPaint = TextPaint(p)
            tp.baselineShift = 10
            val span = UnderlineSpan()
            span.updateDrawState(tp)
            if (!TextUtils.isEmpty(sessionFilterDetail.name)) {
                (textFilter.text as Spannable).setSpan(
                    span, 0,
                    sessionFilterDetail.name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Every caller passes a non-null entry, so the !! holds. Binding always refetches speakers
        // for the new category with the current sort.
        sessionCourseId = sessionFilterDetail!!.id
        presenter?.fetchSpeakers(sessionCourseId, getEditionID(), sortBy, false)
    }

    /**
     * Enables or disables the whole category bar, the popup trigger and both arrows together.
     */
    override fun dropDownEnabled(enabled: Boolean) {
        filterLayout.isEnabled = enabled
        textFilter.isEnabled = enabled
        btnNext.isEnabled = enabled
        btnPrev.isEnabled = enabled
    }

    /**
     * Hides the bar entirely and disables the arrows when false; showing it also re-enables them.
     */
    override fun filterVisibility(visibility: Boolean) {
        btnNext.isEnabled = visibility
        btnPrev.isEnabled = visibility
        filterLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Presenter callback with the categories for a sort type. It first asks the presenter about
     * track availability, which comes back through onTrackMenuItemValidate. It then replaces the
     * list and picks index 0, or the stored location's index for location sorting. A restored
     * fragment keeps its restored index instead. Binding that index fetches speakers; an empty
     * list resets the index to 0 with no fetch.
     */
    override fun updateCategoryList(sortByTypeId: Int, categoryList: List<SessionFilterDetail>) {
        presenter?.isTrackAvailable(getEditionID())
        (this.categoryList as MutableList<SessionFilterDetail>).clear()
        this.categoryList = categoryList
        if (categoryList.isNotEmpty()) {
            val position =
                if (sortByTypeId == R.id.sort_by_location && locationId > 0) findSelectionById(
                    locationId
                ) else 0
            if (!fromSavedState)
                mSelectedItemPosition = position
            setSelectedItemPosition(mSelectedItemPosition)
        } else {
            mSelectedItemPosition = 0
        }
    }

    /**
     * Linear scan that returns the first index whose id matches, or 0 when id is 0 or no entry
     * matches. With ids [5, 9, 12], id 9 gives 1 and id 7 gives 0.
     */
    private fun findSelectionById(id: Int): Int {
        if (id == 0) return 0
        var position = 0
        var i = 0
        val size: Int = categoryList.size
        while (i < size) {
            if (id == categoryList.get(i).id) {
                position = i
                break
            }
            i++
        }
        return position
    }

    override fun onTrackMenuItemValidate(count: Int) {
        trackCount = count;
    }

    /**
     * Fragment-side copies of the single and multi filter choices. They are merged into the shared
     * FilterData before the dialog opens and refilled from saved state.
     */
    var selectedFilterIndex = 0
    var selectedPositions = hashSetOf<Int>()

    //For Filters Functionality
    var filtersSort = R.id.sort_by_course
    private lateinit var badgeFilter: AppCompatTextView
    private var bManager: LocalBroadcastManager? = null
    /**
     * Set on restore so updateCategoryList keeps the restored index and the populate methods leave
     * the app bar alone. Picking a sort in the dialog resets it.
     */
    var fromSavedState: Boolean = false

    companion object {
        private const val TAG = "SpeakerListActivitu"
        const val FROM_BACK_STACK = "speaker_id"
        const val TITLE = "title"

        @JvmStatic
        fun newInstance(isFromStack: Boolean = true, title: String): SpeakerListActivity {
            val bundle: Bundle = Bundle()
            val fragment: SpeakerListActivity = SpeakerListActivity()
            bundle.putBoolean(FROM_BACK_STACK, isFromStack)
            bundle.putString(TITLE,title)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    private fun createSyncApiCall() {
        // Builds a sync call from the current token, edition id, registration number and primary
        // color, then starts it.
        val callAndParseSyncApi = CallAndParseSyncApi(
            requireActivity(),
            mPrimaryColor,
            getAppToken(),
            getEditionID(),
            registrationNumber
        )
        callAndParseSyncApi.callSyncWebApi(false, null, true,false)
    }

    override fun onStart() {
        super.onStart()
        // The receiver is live only between onStart and onStop, so broadcasts sent while the
        // fragment is stopped are not seen.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(
            requireContext()
        )
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        try {
            // An IllegalArgumentException from unregistering is printed and swallowed so onStop
            // doesn't crash.
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Handles SaveDataService broadcasts. With isShow false, it stops the spinner and hides the
     * sync progress; with isShow true, it does nothing. When isShow is absent but reload is
     * present, it stops the spinner and refetches whatever the reload value. isShow is checked
     * first, so an intent carrying both extras is handled only as isShow.
     */
    private var bReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if(intent.hasExtra("reload")) {
                     Log.d("reload",intent.getBooleanExtra("reload",false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchSpeakers(
                        sessionCourseId,
                        getEditionID(),
                        sortBy, true
                    )
                }
            }
        }
    }

    private fun showFiltersBottomDialog() {
        // The dialog's adapter reads FilterData, so the local choices are copied in first. addAll
        // merges them with what is already there instead of replacing it.
        FilterData.selectedPosition = selectedFilterIndex
        FilterData.selectedPositions.addAll(selectedPositions)
        val dialog = FilterBottomDialog(
            mPrimaryColor,
            requireContext()
        )
        dialog.showDialog()
        prepareFilterAdapter(dialog, dialog.filtersRecyclerView, dialog.txtClearAll)

    }

    /**
     * Fills the sort sheet from speakersFilterArray, grouped into sections when FilterData
     * supplies any and as a flat list otherwise. Choosing an option changes the sort, refetches,
     * updates the badge and closes the sheet; Clear all resets to alphabetical.
     */
    private fun prepareFilterAdapter(
        dialog: BottomSheetDialog,
        recyclerView: RecyclerView,
        txtClearAll: AppCompatTextView
    ) {
        val list = FilterData.speakersFilterArray()
        val filterAdapter = FilterListAdapter(requireContext())
        val sectionedAdapter =
            FilterSectionAdapter(
                requireContext(),
                filterAdapter
            )
        val fList = FilterData.getFiltersAndSortBySections()

            filterAdapter.setRecyclerClickListener(object : OnRecyclerViewClickListener {
                override fun onItemViewClick(
                    data: Any,
                    parent: ViewGroup,
                    view: View,
                    position: Int
                ) {
                    // A tap marks the filter as applied and clears fromSavedState and the search
                    // before refetching with the chosen sort.
                    if (data is FilterModel) {
                        sortBy = data.sortById
                        filterApplied = true
                        fromSavedState = false
                        resetSearch()
                        presenter?.fetchSpeakers(
                            sessionCourseId,
                            getEditionID(),
                            sortBy, false
                        )
                        // For example, selecting the third option adds position 2 and makes 2 the
                        // single-select index; deselecting removes it.
                        if (data.isSelected) {
                            FilterData.selectedPositions.add(position)
                            selectedFilterIndex = position
                        } else {
                            FilterData.selectedPositions.remove(position)
                        }
                        // The badge stays hidden when the adapter reports no previous position,
                        // and otherwise shows only while some position is selected.
                        if (filterAdapter.previousPosition == -1) {
                            badgeFilter.visibility = View.INVISIBLE
                        } else if (FilterData.selectedPositions.size > 0) {
                            badgeFilter.visibility = View.VISIBLE
                        } else {
                            badgeFilter.visibility = View.INVISIBLE
                        }
                        dialog.dismiss()
                    }
                }
            })

        ControlUtil.getInstance().setUpLinearRecyclerView(
            recyclerView,
            1, false, true
        )

        val enableSections = FilterData.getFiltersAndSortBySections().size() > 0

        sectionedAdapter.enableSectionListener(enableSections)
        filterAdapter.setPrimaryColor(mPrimaryColor)

        if (enableSections) {
            sectionedAdapter.addItems(fList, list)
            recyclerView.adapter = sectionedAdapter

        } else {
            filterAdapter.addItems(list)
            recyclerView.adapter = filterAdapter
        }
        // Re-checks the earlier choices: every stored position in multi-select mode, or just
        // selectedPosition otherwise.
        if (filterAdapter.isMultiSelect) {
            for (item in FilterData.selectedPositions) {
                filterAdapter.selectItem(item)
            }
        } else {
            filterAdapter.selectItem(FilterData.selectedPosition)
        }


        // Resets to alphabetical with position 0 checked, hides the badge, clears filterApplied
        // and refetches. The sheet stays open.
        txtClearAll.setOnClickListener {
            FilterData.selectedPositions.clear()
            filterAdapter.items.forEach {
                it.isSelected = false
            }
            filterAdapter.notifyDataSetChanged()
            filterAdapter.previousPosition = -1
            badgeFilter.visibility = View.INVISIBLE
            FilterData.selectedPosition = 0
            FilterData.selectedPositions.clear()
            filterAdapter.selectItem(FilterData.selectedPosition)
            sortBy = R.id.sort_by_alphabet
            filterApplied = false
            presenter?.fetchSpeakers(
                sessionCourseId,
                getEditionID(),
                sortBy, false
            )
        }

    }

    /**
     * Writes the sort, the filter selections, the search text, the category position and the bar
     * states. restorePreviousStates reads the same keys back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("SCROLL_STATE",mListState )
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putInt(AppConstants.APPLIED_FILTER, sortBy)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putIntArray(
            AppConstants.SELECTED_POSITIONS,
            FilterData.selectedPositions.toIntArray()
        )
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
        outState.putInt(AppConstants.SORTING_POSITION, mSelectedItemPosition)

        Log.d(TAG, "onSave")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.d(TAG, "onRestore" + savedInstanceState)
    }

    /**
     * Reverses onSaveInstanceState. It uses requireView, so it must run from onViewCreated. The
     * saved positions are merged into FilterData together with selectedPosition: a saved
     * selectedPosition of 2 with positions {2, 4} yields {2, 4}, and with no positions yields {2}.
     * The restored category index goes into mSelectedItemPosition, which updateCategoryList then
     * keeps.
     */
    private fun restorePreviousStates(
        savedInstanceState: Bundle
    ) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        sortBy = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        filterPosition = savedInstanceState.getInt(AppConstants.SORTING_POSITION)
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)

        val positions = savedInstanceState.getIntArray(AppConstants.SELECTED_POSITIONS)
        if (positions != null) {
            selectedPositions.addAll(positions.toHashSet())
            FilterData.selectedPositions.addAll(selectedPositions)
        }
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        // A saved state value of 1 collapses the app bar without animation.
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
        mSelectedItemPosition = filterPosition
        selectedFilterIndex = FilterData.selectedPosition
        Log.d(TAG, "SelectetedPostions" + selectedPositions.toString())
    }

    var filterApplied = false

    var isBottomBarHidden = false
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        Log.d("ABCD", "JAMIE Doe Resume$isBottomBarHidden")
        // Re-applies the bottom bar visibility on every resume, since another screen may have
        // changed it.
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }

    /**
     * handle speaker detail click.
     */
    private fun handleSpeakerDetailClick(speakerId: Int, registrationId: Int) {
        // Opens the detail directly unless B2B access is allowed, the registration id is positive
        // and the network is up. In that case it checks for a stored AllPeople row with this
        // registrationId: it navigates when one exists and otherwise has the presenter fetch the
        // person's details first.
        if (baseActivity.isB2BAccessAllowed() && isGreaterThenZero(registrationId) && isNetworkConnected()) {
            val count = RealmSingleton.checkCount(
                AllPeople::class.java,
                "registrationId",
                registrationId
            )
            if (count != 0L) {
                navigateToDetailScreen(speakerId, registrationId, 3)
            } else {
                presenter?.fetchUserDetail(
                    getAppToken(), getEditionID(),
                    speakerId, registrationId, 3
                )
            }
        } else {
            navigateToDetailScreen(speakerId, registrationId, 3)
        }
    }

    override fun navigateToDetailScreen(speakerId: Int, registrationId: Int, recommendation: Int) {

        // A presenter callback can arrive after the fragment is detached, where requireActivity
        // would throw, so it returns early.
        if (!isAdded){
            return
        }
        val fragment = SpeakerDetailActivity.newInstance(speakerId, registrationId)
            (requireActivity() as HomePageActivity).showFragment(fragment)
    }

    override fun onDestroy() {
        // The presenter is detached and its calls cancelled before super.onDestroy, so no callback
        // reaches this fragment afterward.
        presenter?.onViewDestroy()
        presenter?.cancelApiCalls()
        super.onDestroy()
    }

    /**
     * Clears the stored search text, the search box and the flat adapter's keyword, so the next
     * category or sort loads unfiltered.
     */
    private fun resetSearch(){
        filterText = null
        searchEditText?.text?.clear()
        speakerListAdapter?.setFilterKeyword("")
    }
}
