/*
 * Lets the user pick people from a paged, optionally sectioned list and returns their registration
 * ids to the caller. The caller sets the selection limits through intent extras. The presenter
 * pushes each page back through populateAllPeople, updatePeopleList or updateSearchResult. Each of
 * these drops the invitee, re-marks preselected ids and feeds either the section adapter or the
 * flat adapter. The `offset` field tracks how many server rows have been consumed, and later "load
 * more" requests send it back to the presenter. On submit, the checked ids are returned only if
 * the minimum count is met.
 */
package com.dalnobex.event.ui.b2b.allpeople.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.putAll
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestRequest
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleAdapter
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSection
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSectionAdapter
import com.dalnobex.event.ui.b2b.allpeople.list.filter.FiltersActivity
import com.dalnobex.event.ui.b2b.allpeople.list.filter.PeopleFilterSelection
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.EndlessRecyclerViewScrollListener
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.getObject
import com.dalnobex.event.utils.getStringAllFields
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show

import org.parceler.Parcels

/**
 * Acts as the presenter's view and as the click listener handed to the flat adapter. Item clicks
 * are ignored because selection is handled inside the adapter.
 */
class AllPeopleSelectionActivity : BaseAnimationActivity(), AllPeopleContract.View,
    OnRecyclerViewClickListener {

    private val tagName = "AllPeopleSelectionActivity"

    /**
     * These are the extra keys shared with callers, both for the launch intent and for the result
     * intent.
     */
    companion object {
        const val TITLE = "title"
        const val PARTICIPANTS_SELECTION_CODE = 999
        const val MIN_SELECTION = "MIN_SELECTION"
        const val MAX_SELECTION = "MAX_SELECTION"
        const val REMAINING_SELECTIONS = "REMAINING_SELECTIONS"
        const val SELECTED_IDS = "SELECTED_IDS"
        const val INVITEE_ID = "INVITEE_ID"
        const val HOST_ID = "HOST_ID"

        private const val TAG = "AllPeopleActivity"
    }

    /**
     * This holds the filter answers last returned by FiltersActivity, parsed from its FILTER_DATA
     * string.
     */
    private var userSelection: UserInterestRequest? = null
    private var filterSelections: PeopleFilterSelection? = null
    private var btnLoadMore: AppCompatButton? = null
    private var allPeopleListAdapter: AllPeopleAdapter? = null
    private var searchEditText: EditTextRichDrawable? = null
    private var sectionAdapter: AllPeopleSectionAdapter? = null
    private var txtLoader: AppCompatTextView? = null
    private var badgeFilter: AppCompatTextView? = null
    lateinit var rvAllPeople: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var presenter: AllPeopleContract.Presenter? = null
    /**
     * Both paging counters are reset to 0 by initialWebCall before the first page is requested.
     */
    var scrolledPosition: Int = 0
    var offset: Int = 0
    /**
     * This holds a sort option id, not a position. It must match exactly one entry of
     * FilterData.allPeopleFilterArray(), or updateSubtitle throws because it uses single().
     */
    var sortBy = R.id.sort_by_recommendation
    lateinit var emptyLayout: EmptyStateLayout
    var minimumParticipants = 0
    var inviteeId = 0
    var hostId = 0
    var maxAllowedSelections = 0
    var remainingSelections = 0
    /**
     * Local copies of everything shown since the last reset. resetLocalRecords clears them, and
     * populateAllPeople and updatePeopleList append to them.
     */
    var peopleSections = SparseArray<AllPeopleSection>()
    var allPeoples = mutableListOf<AllPeople>()

    /**
     * These are ids preselected by the caller. When the list is non-empty, every incoming person
     * has isSelected set to whether their id is in it.
     */
    var selectedIds = arrayListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.statusBarLightMode(this, false)
        setContentView(R.layout.participants_selection_activity)
        getAppEditionDetail()

        // Pieces of the setup depend on earlier ones: the adapters must exist before
        // applyThemeAndFetchData colours them, and the presenter must exist before the first
        // fetch, or presenter?. would skip the request.
        searchEditText = findViewById(R.id.et_search)

        searchEditText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                // The search trigger text is visible only while the field holds at least one
                // character, so an empty search cannot be submitted from it.
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    val strLength: Int = charSequence?.length ?: 0
                    if (strLength > 0) {
                        val txtSearch: TextView = findViewById(R.id.txtSearch)
                        txtSearch.show()
                    } else {
                        val txtSearch: TextView = findViewById(R.id.txtSearch)
                        txtSearch.gone()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
        )
        val txtSearch: TextView = findViewById(R.id.txtSearch)
        // Starts a fresh search: offset 0 and scroll position 0 are sent together with the trimmed
        // query.
        txtSearch.addSingleClickListener {
            presenter?.fetchAllPeople(
                getRegistrationNumber(),
                getEditionID(),
                sortBy,
                0,
                searchEditText?.getTrimedText(),
                0,
                false
            )
        }

        swipeRefreshLayout = findViewById(R.id.swipe_refresh)
        rvAllPeople = findViewById<StatefulRecyclerView>(R.id.rv_all_people)
        emptyLayout = findViewById(R.id.empty_layout)
        btnLoadMore = findViewById(R.id.btn_load_more)
        txtLoader = findViewById(R.id.txtLoading)

        // The layout manager read later in this method and in initScrollListener is the one this
        // call installs. Both places cast it to LinearLayoutManager.
        ControlUtil.getInstance().setUpLinearRecyclerView(rvAllPeople, 1, true)

        // A missing extra yields 0. With a minimum of 0, submit is always accepted.
        minimumParticipants = intent.getIntExtra(MIN_SELECTION, 0)
        maxAllowedSelections = intent.getIntExtra(MAX_SELECTION, 0)

        remainingSelections = intent.getIntExtra(REMAINING_SELECTIONS, 0)

        inviteeId = intent.getIntExtra(INVITEE_ID, 0)
        hostId = intent.getIntExtra(HOST_ID, 0)

        // A missing list becomes empty, so no one is pre-marked as selected.
        selectedIds = (intent.getIntegerArrayListExtra(SELECTED_IDS) ?: arrayListOf())

        allPeopleListAdapter = AllPeopleAdapter(this, this).apply {
            isInSelectionMode = true
        }

        allPeopleListAdapter?.minSelection = minimumParticipants
        allPeopleListAdapter?.maxSelection = maxAllowedSelections
        allPeopleListAdapter?.remainingSelection = remainingSelections

        // This fires when the user tries to exceed the limit. The message receives the limit and
        // the slots still free. For example, with max 5 and 5 checked, it gets 5 and 0.
        allPeopleListAdapter?.maxReached = (object : AllPeopleAdapter.MaxSelectionDone {
            override fun onMaxReached() {
                val s1 = (maxAllowedSelections -
                        (allPeopleListAdapter?.getCheckedList()?.size ?: 0))
                showCustomMessage(
                    String.format(
                        getString(R.string.you_already_selected),
                        maxAllowedSelections,
                        s1
                    ), false
                )
            }
        })

        // The adapter reports the current selected count, shown as "count/max" in the subtitle,
        // for example "3/5".
        allPeopleListAdapter?.remaining = (object : AllPeopleAdapter.RemainingCount {
            override fun onRemainingCount(count: Int) {
                updateSubtitle(String.format("%d/%d", count, maxAllowedSelections))
            }
        })

        getAppPreferenceManager().getStorageUrl()?.let {
            allPeopleListAdapter?.setBaseStorageURL(it)
        }

        // The section adapter wraps the flat adapter, so both views share one selection state. The
        // !! holds because the flat adapter was assigned just above.
        sectionAdapter = AllPeopleSectionAdapter(this, allPeopleListAdapter!!).apply {
            setBaseStorageURL(getAppPreferenceManager().getStorageUrl())
        }

        rvAllPeople.adapter = sectionAdapter

        if (presenter == null) presenter =
            AllPeoplePresenter(this)

        presenter?.onViewAttached(this)

        applyThemeAndFetchData()

        searchEditText?.hint = getString(R.string.search_peoples)

        findViewById<TextView>(R.id.txtSearch).setTextColor(mPrimaryColor)

        // This is captured once and reused by the load-more click. If the cast yields null, the
        // request falls back to position 0.
        val layoutManager = rvAllPeople.layoutManager as LinearLayoutManager?

        btnLoadMore?.setOnClickListener {
            // Requests the next page from the current offset with no search text. The last fully
            // visible row is passed so that updatePeopleList can scroll back to it once the page
            // arrives.
            presenter?.fetchAllPeople(
                getRegistrationNumber(),
                getEditionID(),
                sortBy,
                offset,
                null,
                layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0,
                false
            )
        }
    }

    /**
     * Pull-to-refresh is disabled and given a no-op listener. The refresh indicator is then driven
     * only by showLoader, hideLoader and swipeRefreshing.
     */
    private fun applyThemeAndFetchData() {
        val primaryColor = getPrimaryColor()
        swipeRefreshLayout.setColorSchemeColors(primaryColor)
        allPeopleListAdapter?.setPrimaryColor(primaryColor)
        val acColor = getActionColor()
        allPeopleListAdapter?.setActionColor(acColor)
        swipeRefreshLayout.setOnRefreshListener { }
        swipeRefreshLayout.setEnabled(false)

        btnLoadMore?.background = DrawableUtil.setButtonStrokeDrawable(
            btnLoadMore!!,
            mPrimaryColor, 10f
        )
        btnLoadMore?.setTextColor(mPrimaryColor)
        txtLoader?.setTextColor(mPrimaryColor)

        // Called here, so the first page is requested only after the loader colours are set.
        initialWebCall()

        // When the search field is cleared successfully, the unfiltered first page is reloaded
        // from offset 0.
        searchEditText?.setDataClear { success ->
            Log.d(tagName, "onViewCreated: reset data array" + success)
            if (success) initialWebCall()
        }

        initScrollListener()
    }

    /**
     * Both counters go back to zero before the request, so the response starts a new list rather
     * than extending the old one.
     */
    private fun initialWebCall() {
        offset = 0
        scrolledPosition = 0
        presenter?.fetchAllPeople(
            getRegistrationNumber(),
            getEditionID(),
            sortBy,
            offset,
            null,
            0,
            false
        )
    }

    /**
     * Replaces the whole list with a first page. Local records are cleared first, then the
     * filtered items are stored and handed to one adapter.
     */
    override fun populateAllPeople(
        mSections: SparseArray<AllPeopleSection>,
        allPeoples: List<AllPeople>,
        offset: Int,
        lastItemPosition: Int,
        searchedString: String?,
        filters: List<AnswerB2B>?
    ) {
        // Removes the invitee by registration id. If inviteeId stayed at its default of 0, anyone
        // with id 0 is removed instead.
        val items = allPeoples.filter { it.getRegistrationId() != inviteeId }

        if (selectedIds.isNotEmpty()) {
            items.forEach {
                it.isSelected = selectedIds.contains(it.getRegistrationId())
            }
        }
        resetLocalRecords()
        peopleSections.putAll(mSections)
        this.allPeoples.addAll(items)

        // The adapter swap runs in a posted block after the current layout pass. Detaching the
        // adapter first makes the RecyclerView rebind from scratch. Sections present means the
        // section adapter, otherwise the flat one.
        rvAllPeople.post {
            rvAllPeople.adapter = null
            val span = mSections.size() > 0
            sectionAdapter?.enableSectionListener(span)
            sectionAdapter?.sortBy = sortBy
            allPeopleListAdapter?.setSortBy(sortBy)
            if (span) {
                sectionAdapter?.addItems(mSections, items)
                rvAllPeople.adapter = sectionAdapter
            } else {
                allPeopleListAdapter?.addItems(items)
                rvAllPeople.adapter = allPeopleListAdapter
            }
            // This runs after the synchronous updateSubtitle() below, which hides the subtitle.
            // The posted call then sets the count text and shows it again.
            updateCountTitle()
        }

        updateSubtitle()
        // This uses the parameter's size, counted before the invitee is filtered out. For example,
        // a page of 20 containing the invitee shows 19 rows but sets offset to 20, so the server
        // is not asked for the same rows again.
        this.offset = allPeoples.size

        Log.d(tagName, "Offset populateAllPeople: ${this.offset}")
    }

    /**
     * Appends a following page to the adapter already attached, without clearing, then restores
     * the scroll position sent with the request.
     */
    override fun updatePeopleList(
        mSections: SparseArray<AllPeopleSection>,
        allPeoples: List<AllPeople>,
        offset: Int,
        lastItemPosition: Int
    ) {
        val items = allPeoples.filter { it.getRegistrationId() != inviteeId }

        if (selectedIds.isNotEmpty()) {
            items.forEach {
                it.isSelected = selectedIds.contains(it.getRegistrationId())
            }
        }

        peopleSections.putAll(mSections)
        this.allPeoples.addAll(items)

        val span = mSections.size() > 0
        sectionAdapter?.enableSectionListener(span)
        sectionAdapter?.sortBy = sortBy
        allPeopleListAdapter?.setSortBy(sortBy)
        if (span) {
            sectionAdapter?.updateItems(mSections, items)
        } else {
            allPeopleListAdapter?.updateItems(items)
        }
        scrollToPosition(lastItemPosition)
        // The offset grows by the unfiltered page size, the same way populateAllPeople sets it.
        this.offset += allPeoples.size
        Log.d(tagName, "Offset updatePeopleList: ${this.offset}")
        updateCountTitle()
    }

    /**
     * Loads search results into the adapters without touching the offset or the local records, so
     * paging counters still describe the last non-search list.
     */
    override fun updateSearchResult(
        mSections: SparseArray<AllPeopleSection>,
        allPeoples: List<AllPeople>,
        offset: Int,
        lastItemPosition: Int
    ) {
        var span = false
        val items = allPeoples.filter { it.getRegistrationId() != inviteeId }
        if (mSections.size() > 0) span = true

        if (selectedIds.isNotEmpty()) {
            items.forEach {
                it.isSelected = selectedIds.contains(it.getRegistrationId())
            }
        }

        rvAllPeople.adapter = null
        sectionAdapter?.enableSectionListener(span)
        sectionAdapter?.sortBy = sortBy
        allPeopleListAdapter?.setSortBy(sortBy)
        if (span) {
            sectionAdapter?.addItems(mSections, items)
            rvAllPeople.adapter = sectionAdapter
        } else {
            allPeopleListAdapter?.addItems(items)
            rvAllPeople.adapter = sectionAdapter
        }
        scrollToPosition(lastItemPosition)
        updateCountTitle()
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    /**
     * The empty-state icon is tinted on every call. When the empty state is shown, the flat
     * adapter is emptied so no stale rows remain behind it.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColor(R.drawable.ic_no_speakers, mPrimaryColor)
        if (visibility) allPeopleListAdapter?.removeAll()
    }

    /**
     * Offsets 0 and 1 count as a first-page load and get the refresh spinner plus a blocking
     * dialog. Any later offset only shows the footer loader. The footer itself is hidden first in
     * both cases.
     */
    override fun showLoader(offset: Int, message: String) {
        findViewById<ConstraintLayout>(R.id.footerLayout).gone()
        if (offset == 0 || offset == 1) {
            swipeRefreshLayout.isRefreshing = true
            showProgressDialog(getStringRes(R.string.please_wait))
        } else findViewById<ConstraintLayout>(R.id.footerLoaderLayout).show()
    }

    /**
     * Mirrors showLoader, so the same offset must be passed to undo what it displayed.
     */
    override fun hideLoader(offset: Int) {
        if (offset == 0 || offset == 1) {
            hideProgressDialog()
            swipeRefreshLayout.isRefreshing = false
        } else findViewById<ConstraintLayout>(R.id.footerLoaderLayout).gone()
    }

    /**
     * The presenter is detached and its calls are cancelled before the activity is torn down. This
     * keeps late responses from reaching destroyed views.
     */
    override fun onDestroy() {
        presenter?.onViewDestroy()
        presenter?.cancelApiCalls()
        super.onDestroy()
    }

    private fun initScrollListener() {
        val layoutManager = rvAllPeople.layoutManager as LinearLayoutManager?
        rvAllPeople.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                Log.d(tagName, "onLoadMore: CAlLED")
                findViewById<ConstraintLayout>(R.id.footerLayout).show()
            }

            override fun getFooterViewType(defaultNoFooterViewType: Int): Int {
                return defaultNoFooterViewType
            }
        })
        rvAllPeople.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This is a second path to the footer: it is shown once scrolling stops with no
                // room left to scroll down.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    findViewById<ConstraintLayout>(R.id.footerLayout).show()
                }
            }
        })

        // Hides the footer again when the list is scrolled up
        val hideShowScrollListener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
            }

            override fun onShow() {
                if (findViewById<ConstraintLayout>(R.id.footerLayout).visibility == View.VISIBLE)
                    findViewById<ConstraintLayout>(R.id.footerLayout).gone()
            }
        }
        rvAllPeople.addOnScrollListener(hideShowScrollListener)
    }

    /**
     * Builds the themed toolbar with the add-participants title, then sets side margins on the
     * title and subtitle views.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        createThemedToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<AppCompatTextView>(R.id.toolbar_title),
            getString(R.string.add_participants),
            true
        )

        val layoutParams1 = findViewById<AppCompatTextView>(R.id.toolbar_title)
            .layoutParams as ConstraintLayout.LayoutParams
        if ("ifm" != "dihad") {
            // The start margin is 56dp and the end margin equals the action bar height.
            layoutParams1.setMargins(DimensionUtil.dpToPx(this, 56f), 0, getActionbarHeight(), 0)
        } else {
            if (isRtl()) {
                layoutParams1.setMargins(getActionbarHeight(), 0, 0, 0)
            } else {
                layoutParams1.setMargins(0, 0, getActionbarHeight(), 0)
            }
        }
        findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = layoutParams1

        val layoutParams2 = findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
            .layoutParams as ConstraintLayout.LayoutParams
        if ("ifm" != "dihad") {
            layoutParams2.setMargins(DimensionUtil.dpToPx(this, 56f), 0, getActionbarHeight(), 0)
        } else {
            if (isRtl()) {
                layoutParams2.setMargins(getActionbarHeight(), 0, 0, 0)
            } else {
                layoutParams2.setMargins(0, 0, getActionbarHeight(), 0)
            }
        }
        findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams = layoutParams2
    }

    /**
     * Adds the submit item, whose title is recoloured each time the menu is prepared.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val itemSubmit = menu.findItem(R.id.item_submit)
        val s = SpannableString(itemSubmit.title)
        // The span covers the whole title, from 0 to its length, so the full text is drawn white.
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), 0, s.length, 0)
        itemSubmit.title = s
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_submit) {
            // Collects the registration ids of every checked person. The count check below uses
            // these ids, and so does the result intent.
            val users = allPeopleListAdapter?.getCheckedList()?.map { it.getRegistrationId() } as ArrayList<Int>
            // Succeeds when at least the minimum are checked. For example, with a minimum of 2,
            // two checked ids finish with RESULT_OK, while one checked id only shows a message and
            // keeps the screen open.
            if (users.size >= minimumParticipants) {
                val data = Intent()
                data.putIntegerArrayListExtra(SELECTED_IDS, users)
                // The checked people are also returned as one string built by getStringAllFields,
                // under a key that is not among the companion constants.
                data.putExtra("SELECTED_PEOPLE", allPeopleListAdapter?.getCheckedList()?.getStringAllFields())
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                showCustomMessage(
                    String.format(
                        getString(R.string.minimum_selected_participants),
                        minimumParticipants
                    ), false
                )
            }
            // Submit is consumed in both branches, so the superclass never sees it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED, Intent())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from FiltersActivity is read. Any other result is just logged.
        if (resultCode == Activity.RESULT_OK &&
                requestCode == FiltersActivity.FILTERS_CODE) {
            if (data != null) {
                val extras: Bundle? = data.extras
                if (extras != null) {
                    extras.getString(FiltersActivity.FILTER_DATA)?.let { value ->
                        userSelection = value.getObject(UserInterestRequest::class.java)
                        Log.d("Meeting_Created", "onActivityResult: $userSelection")
                    }
                    val selections: PeopleFilterSelection? =
                        Parcels.unwrap(extras.getParcelable<Parcelable>(FiltersActivity.FILTERS_SELECTIONS))
                    if (selections != null) {
                        Log.d("Meeting_Created", "onActivityResult: $selections")
                        this.filterSelections = selections
                        // The sort choice is stored under key -1 of the questions-and-answers map.
                        // Its first answer becomes sortBy, falling back to recommendation when
                        // that entry is missing.
                        sortBy = this.filterSelections
                            ?.getQuestionsAndAnswers()
                            ?.get(-1)
                            ?.first()
                            ?: R.id.sort_by_recommendation
                        updateSubtitle()
                    }
                }
            }
        } else Log.d(tagName, "onActivityResult: FILTERS CANCELLED")
    }

    /**
     * Puts the label of the current sort option in the subtitle but leaves it hidden. The visible
     * subtitle is set by the count overload.
     */
    private fun updateSubtitle() {
        val selectedSortBy = FilterData.allPeopleFilterArray().single { it.sortById == sortBy }
        findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.text = selectedSortBy.label
        findViewById<AppCompatTextView>(R.id.toolbar_subtitle).hide()
    }

    /**
     * Replaces the subtitle with the given text and makes it visible.
     */
    private fun updateSubtitle(count: String) {
        findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.text = count
        findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.show()
    }

    /**
     * The shown selected count comes from the flat adapter, which holds selection for both
     * adapters.
     */
    private fun updateCountTitle() {
        val isItemSection = rvAllPeople.adapter is AllPeopleSectionAdapter
        if (isItemSection) updateSubtitle(String.format("%d/%d", allPeopleListAdapter?.selectedItems(), maxAllowedSelections))
        else updateSubtitle(String.format("%d/%d", allPeopleListAdapter?.selectedItems(), maxAllowedSelections))
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {}

    /**
     * Clears the offset, the stored sections and people, and the flat adapter's items.
     * populateAllPeople calls it before storing a new first page.
     */
    override fun resetLocalRecords() {
        offset = 0
        peopleSections.clear()
        allPeoples.clear()
        allPeopleListAdapter?.clearItems()
    }

    override fun scrollToPosition(position: Int) {
        rvAllPeople.scrollToPosition(position)
    }

    /**
     * Detaches the current adapter only when one is attached.
     */
    override fun resetAdapter() {
        if (rvAllPeople.adapter != null) rvAllPeople.adapter = null
    }
}
