/*
 * Hosts the people list on HomePageActivity and acts as the View for AllPeoplePresenter. Every
 * load goes through fetch, which passes the current sort, the offset, the search text and the row
 * to keep in view. Results return through populateAllPeople for a first page and updatePeopleList
 * for a later one. The fragment swaps the RecyclerView between a plain list adapter and a section
 * adapter built around it, depending on whether headers came back. offset counts the people shown
 * and is the next page's offset. sortBy, userSelection and filterSelections carry the filter
 * screen's result from one opening to the next.
 */
package com.dalnobex.event.ui.b2b.allpeople.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleAdapter
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSection
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSectionAdapter
import com.dalnobex.event.ui.b2b.allpeople.list.filter.FiltersActivity
import com.dalnobex.event.ui.b2b.allpeople.list.filter.PeopleFilterSelection
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.getObject
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.string
import org.parceler.Parcels

/**
 * The attendees module (ALL_PEOPLE / ATTENDEES): the edition's B2B people, best matches first,
 * searched by name or company, filtered by matchmaking answers on FiltersActivity and paged with
 * "load more". A tap opens the person's profile.
 */
class AllPeopleFragment : BaseFragment(), AllPeopleContract.View, OnRecyclerViewClickListener {

    private var presenter: AllPeopleContract.Presenter? = null
    private var listAdapter: AllPeopleAdapter? = null
    /**
     * Built around listAdapter; the RecyclerView shows one or the other, never both.
     */
    private var sectionAdapter: AllPeopleSectionAdapter? = null
    private lateinit var rvAllPeople: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyLayout: EmptyStateLayout
    private var searchEditText: EditTextRichDrawable? = null
    /**
     * Kept from the last FiltersActivity result: userSelection as its decoded data,
     * filterSelections as the parcelled selection state.
     */
    private var userSelection: UserInterestRequest? = null
    private var filterSelections: PeopleFilterSelection? = null
    /**
     * A menu id rather than a server value; the presenter maps it to a sort key and decides from
     * it whether headers are made.
     */
    private var sortBy = R.id.sort_by_recommendation
    /**
     * The number of people shown so far, sent as the next page's offset; each first page starts it
     * again.
     */
    private var offset = 0
    /**
     * The headers of the list currently shown; each later page merges its own headers into it.
     */
    private val peopleSections = SparseArray<AllPeopleSection>()

    companion object {
        const val FROM_MY_MEETING = "from_my_meeting"
        const val TITLE = "title"

        @JvmStatic
        fun newInstance(fromMyMeeting: Boolean, moduleIdentifier: String): AllPeopleFragment {
            return AllPeopleFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FROM_MY_MEETING, fromMyMeeting)
                    putString(TITLE, moduleIdentifier)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which puts the filter and refresh items on
        // the toolbar.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.participants_selection_activity, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(
            view.findViewById<Toolbar>(R.id.toolbar),
            view.findViewById<AppCompatTextView>(R.id.toolbar_title),
            view.findViewById<AppCompatImageButton>(R.id.imgBackButton),
            arguments?.getString(TITLE), true
        )
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
        rvAllPeople = view.findViewById(R.id.rv_all_people)
        emptyLayout = view.findViewById(R.id.empty_layout)
        searchEditText = view.findViewById(R.id.et_search)
        searchEditText?.hint = getString(R.string.search_peoples)

        rvAllPeople.layoutManager = LinearLayoutManager(requireContext())
        // The plain list is shown first; populateAllPeople may swap in the section adapter once
        // results arrive.
        listAdapter = AllPeopleAdapter(requireContext(), this).apply {
            setPrimaryColor(mPrimaryColor)
            setBaseStorageURL(appPreferenceManager.storageUrl)
        }
        sectionAdapter = AllPeopleSectionAdapter(requireContext(), listAdapter!!)
        rvAllPeople.adapter = listAdapter
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        // A pull to refresh reloads the first page without any search, even when the search field
        // still holds text.
        swipeRefreshLayout.setOnRefreshListener { fetch(0, null, 0) }

        val txtSearch = view.findViewById<TextView>(R.id.txtSearch)
        txtSearch.setTextColor(mPrimaryColor)
        // A search always starts again from the first page.
        txtSearch.addSingleClickListener { fetch(0, searchEditText?.getTrimedText(), 0) }
        val btnLoadMore = view.findViewById<AppCompatButton>(R.id.btn_load_more)
        btnLoadMore.background = DrawableUtil.setButtonStrokeDrawable(btnLoadMore, mPrimaryColor, 10f)
        btnLoadMore.setTextColor(mPrimaryColor)
        btnLoadMore.setOnClickListener {
            // findLastCompletelyVisibleItemPosition is -1 when no row is fully visible, hence
            // maxOf(0, ...). The presenter passes this position back so the list can scroll to it
            // once the page is added.
            val last = (rvAllPeople.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            fetch(offset, searchEditText?.getTrimedText(), maxOf(0, last))
        }
        // The footer with "load more" shows once the list is scrolled to its end.
        rvAllPeople.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false only at the bottom, and waiting for the idle
                // state shows the footer once a fling ends instead of on every scroll frame.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    requireView().findViewById<ConstraintLayout>(R.id.footerLayout).show()
                }
            }
        })
        // Both footers start hidden; the scroll listener shows the load more footer, and
        // showLoader shows the footer loader.
        view.findViewById<ConstraintLayout>(R.id.footerLayout).gone()
        view.findViewById<ConstraintLayout>(R.id.footerLoaderLayout).gone()

        // The presenter is kept across view recreation, so a new view reuses it and only attaches
        // itself.
        if (presenter == null) presenter = AllPeoplePresenter(this)
        presenter?.onViewAttached(this)
        updateSubtitle()
        // Each new view loads the first page afresh, with no search.
        fetch(0, null, 0)
    }

    private fun fetch(offset: Int, search: String?, lastItemPosition: Int) {
        presenter?.fetchAllPeople(registrationNumber, editionID, sortBy, offset, search, lastItemPosition, false)
    }

    private fun updateSubtitle() {
        val subtitle = view?.findViewById<AppCompatTextView>(R.id.toolbar_subtitle) ?: return
        // The subtitle is the label of the filter entry whose sortById equals the current sort; if
        // none matches, the text is set to null and the subtitle shows empty.
        subtitle.text = FilterData.allPeopleFilterArray(requireContext()).firstOrNull { it.sortById == sortBy }?.label
        subtitle.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_exhibitor_list, menu)
        // A click on an item's action view does not reach onOptionsItemSelected, so the filter
        // item's click is wired here as well.
        menu.findItem(R.id.item_filter)?.actionView?.setOnClickListener { openFilters() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_filter -> openFilters()
            // Refresh keeps the current search text, unlike a pull to refresh.
            R.id.item_refresh -> fetch(0, searchEditText?.getTrimedText(), 0)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The filters open with the choices made last time. */
    private fun openFilters() {
        val bundle = Bundle()
        // Both extras are optional, so the first opening sends an empty bundle.
        userSelection?.let { bundle.putString(FiltersActivity.FILTER_DATA, it.string) }
        filterSelections?.let { bundle.putParcelable(FiltersActivity.FILTERS_SELECTIONS, Parcels.wrap(it)) }
        navigateTo(FiltersActivity::class.java, bundle, FiltersActivity.FILTERS_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and a cancelled filter screen, leave the current filters and sort
        // unchanged.
        if (requestCode != FiltersActivity.FILTERS_CODE || resultCode != Activity.RESULT_OK) return
        val extras = data?.extras ?: return
        // A missing FILTER_DATA leaves userSelection null, so setFilters receives null and the
        // following fetches are unfiltered.
        userSelection = extras.getString(FiltersActivity.FILTER_DATA)?.getObject(UserInterestRequest::class.java)
        filterSelections = Parcels.unwrap(extras.getParcelable<Parcelable>(FiltersActivity.FILTERS_SELECTIONS))
        // The sort choice is the answer of the local question -1.
        sortBy = filterSelections?.questionsAndAnswers?.get(-1)?.firstOrNull() ?: R.id.sort_by_recommendation
        // The filters must be set before the fetch below, because the presenter reads them while
        // building the request.
        presenter?.setFilters(userSelection?.answers)
        updateSubtitle()
        // A new filter or sort restarts at the first page and keeps the current search.
        fetch(0, searchEditText?.getTrimedText(), 0)
    }

    override fun populateAllPeople(
        mSections: SparseArray<AllPeopleSection>,
        allPeoples: List<AllPeople>,
        offset: Int,
        lastItemPosition: Int,
        searchedString: String?,
        filters: List<AnswerB2B>?
    ) {
        // An empty header map means the recommended order, which is shown as a plain list.
        val sectioned = mSections.size() > 0
        peopleSections.clear()
        // Replaced rather than merged, because a first page starts a new list.
        peopleSections.putAll(mSections)
        sectionAdapter?.sortBy = sortBy
        sectionAdapter?.enableSectionListener(sectioned)
        if (sectioned) {
            sectionAdapter?.addItems(mSections, allPeoples)
            rvAllPeople.adapter = sectionAdapter
        } else {
            listAdapter?.addItems(allPeoples)
            rvAllPeople.adapter = listAdapter
        }
        // The offset becomes the first page's size; for example, 20 people make the next page
        // start at 20.
        this.offset = allPeoples.size
    }

    override fun updatePeopleList(mSections: SparseArray<AllPeopleSection>, allPeoples: List<AllPeople>, offset: Int, lastItemPosition: Int) {
        // The whole list, earlier people followed by the new page, is passed to addItems.
        val people = listAdapter?.items.orEmpty() + allPeoples
        // The adapter currently set shows which mode the first page chose. The new page's headers
        // are merged into the existing ones, because the presenter sends only the new headers,
        // keyed by their final rows.
        if (rvAllPeople.adapter == sectionAdapter) {
            peopleSections.putAll(mSections)
            sectionAdapter?.addItems(peopleSections, people)
        } else {
            listAdapter?.addItems(people)
        }
        // For example, 20 shown plus a page of 20 makes the next offset 40.
        this.offset += allPeoples.size
        // Brings back the row that was last fully visible when load more was pressed, now that the
        // list has been rebuilt.
        scrollToPosition(lastItemPosition)
    }

    override fun updateSearchResult(mSections: SparseArray<AllPeopleSection>, allPeoples: List<AllPeople>, offset: Int, lastItemPosition: Int) {
        // populateAllPeople ignores the search and filter arguments, so nulls are passed for them.
        populateAllPeople(mSections, allPeoples, offset, lastItemPosition, null, null)
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColor(R.drawable.ic_no_speakers, mPrimaryColor)
        // Showing the empty state also drops the listed rows, so old results do not stay under it.
        if (visibility) listAdapter?.removeAll()
    }

    override fun showLoader(offset: Int, message: String) {
        view?.findViewById<ConstraintLayout>(R.id.footerLayout)?.gone()
        // A first page blocks the screen with the progress dialog. A later page hides the load
        // more footer and shows the footer loader in its place.
        if (offset == 0) showProgressDialog(message)
        else view?.findViewById<ConstraintLayout>(R.id.footerLoaderLayout)?.show()
    }

    override fun hideLoader(offset: Int) {
        // The offset must match the one given to showLoader so that the same loader is hidden.
        if (offset == 0) hideProgressDialog()
        else view?.findViewById<ConstraintLayout>(R.id.footerLoaderLayout)?.gone()
    }

    override fun resetLocalRecords() {
        // The offset goes back to 0 as well, so the next load more asks for a first page.
        offset = 0
        listAdapter?.removeAll()
    }

    override fun scrollToPosition(position: Int) {
        rvAllPeople.scrollToPosition(position)
    }

    override fun resetAdapter() {
        rvAllPeople.adapter = null
    }

    override fun onItemViewClick(item: Any?, parent: ViewGroup?, view: View?, position: Int) {
        // Only AllPeople items open a profile; clicks on any other item are ignored.
        if (item is AllPeople) {
            (requireActivity() as HomePageActivity).showFragment(PeopleDetailActivity.newInstance(item.registrationId, 2))
        }
    }

    override fun onDestroyView() {
        // The presenter is told the view is gone before its pending request is cancelled. The
        // presenter object stays in the field for the next onViewCreated.
        presenter?.onViewDestroy()
        presenter?.cancelApiCalls()
        super.onDestroyView()
    }
}
