/*
 * Shows one of two people lists, "my favorites" or "favorited me", chosen by a fragment argument.
 * Data flows from the presenter back into populateFavorites, updateFavorites or
 * updateSearchResult, which feed a section adapter or a plain list adapter and copy each person
 * into Realm. Paging relies on offset, the running count of loaded people: the bottom footer
 * offers a load-more button that fetches the next page from that offset. The inflated view is
 * cached and reused across view recreation. After a restore from a saved Bundle, the list is
 * rebuilt from Realm instead of the network.
 */
package com.dalnobex.event.ui.b2b.favorite.list

import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.putAll
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.favorite.list.adapter.FavoriteAdapter
import com.dalnobex.event.ui.b2b.favorite.list.adapter.FavoriteSection
import com.dalnobex.event.ui.b2b.favorite.list.adapter.FavoriteSectionAdapter
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.EndlessRecyclerViewScrollListener
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show

/**
 * Acts as the contract's View for the presenter and as the click listener for rows in both
 * adapters.
 */
class FavoriteFragment : BaseFragment(), FavoriteContract.View, OnRecyclerViewClickListener {
    private val logTag = "FavoriteFragment"
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var rvFavoites: RecyclerView
    lateinit var emptyLayout: EmptyStateLayout
    private var presenter: FavoriteContract.Presenter? = null
    /**
     * Handed to both adapters every time data is set; a restore overwrites it, and a missing key
     * gives 0.
     */
    var sortBy: Int = R.id.sort_by_alphabet
    /**
     * Row count from the adapter at save time, handed to the Realm reload so it returns as many
     * rows as were on screen.
     */
    var limit:Long =0
    private var sectionAdapter: FavoriteSectionAdapter? = null
    private var listAdapter: FavoriteAdapter? = null
    /**
     * sections and favoriteList build up across pages and are cleared only by initialWebCall.
     */
    var sections: SparseArray<FavoriteSection> = SparseArray()
    var favoriteList: MutableList<FavoritePeople> = mutableListOf()
    private var btnLoadMore: AppCompatButton? = null
    private var txtLoader: AppCompatTextView? = null
    var isBottomBarHidden = false
    /**
     * Number of people loaded so far and the start offset of the next fetch. Example: 20 loaded
     * plus a 15-person page makes 35.
     */
    var offset: Int = 0
    /**
     * Last fully visible position from the saved Bundle, passed to the Realm reload.
     */
    var scrolledPosition: Int = 0
    var isFooterVisible: Boolean = false
    /**
     * True while the view is rebuilt from a Bundle. It sends applyThemeAndFetchData to Realm
     * instead of the network and stops insertIntoRealm from rewriting rows. Load more and
     * initialWebCall reset it.
     */
    var fromSavedState = false
    /**
     * Picks fetchMyFavorites or fetchFavoritedMe, and which Realm flag insertIntoRealm sets.
     */
    var isMyFavorite: Boolean = true

    // Allows pull-to-refresh only while the first item is fully visible
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val isAtTop = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
            recyclerView.post { swipeRefreshLayout.isEnabled = isAtTop }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Inflated once and returned on every later onCreateView, so onViewCreated can run again
     * against the same widgets.
     */
    private var cachedView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(logTag, "onCreateView: JORDAN" + cachedView)
        // onDestroyView detaches the cached view from its old parent; Android refuses to add a
        // view that still has a parent.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.activity_favorite_list, container, false)
        }
        return cachedView
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument counts as my-favorites mode.
        isMyFavorite =  requireArguments().getBoolean(IS_MY_FAVORITE, true)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        rvFavoites = requireView().findViewById<StatefulRecyclerView>(R.id.rv_favoites)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        btnLoadMore = requireView().findViewById(R.id.btn_load_more)
        txtLoader = requireView().findViewById(R.id.txtLoading)
        Log.d("JORDAN_FAVORITE_TEST","ViewCreated"+listAdapter)
        // listAdapter is null only on the first pass over the cached view. Adding the divider
        // again would stack another decoration on the same RecyclerView, which lists its rows
        // one under another.
        if(listAdapter==null){
            ControlUtil.getInstance().setUpLinearRecyclerView(rvFavoites, DividerItemDecoration.VERTICAL, true, true)

        }
        // Each pass builds a fresh, empty pair of adapters; the section adapter wraps the list
        // adapter and is attached first.
        listAdapter = FavoriteAdapter(requireContext(), this)
        appPreferenceManager.getStorageUrl()?.let { listAdapter?.setBaseStorageURL(it) }
        sectionAdapter = FavoriteSectionAdapter(requireContext(), listAdapter!!).apply {
            setBaseStorageURL(appPreferenceManager.getStorageUrl())
        }
        rvFavoites.adapter = sectionAdapter
        // The presenter outlives view recreation because the fragment instance does; only the view
        // attachment is redone.
        if (presenter == null) {
            presenter = FavoritePresenter(this)
        }
        presenter?.onViewAttached(this as IBaseView)
        Log.d(logTag, "ViewCreated"+savedInstanceState)
        // Initialize and manage scroll listener
        val scrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                Log.d(logTag, "onHide: ")
                (baseActivity as HomePageActivity).hideBottomBar()



            }

            override fun onShow() {
                Log.d(logTag, "onShow: ")
                (baseActivity as HomePageActivity).showBottomBar()

                if (requireView().findViewById<ConstraintLayout>(R.id.footerLayout).visibility == View.VISIBLE) {
                    requireView().findViewById<ConstraintLayout>(R.id.footerLayout).gone()
                }
            }
        }

        // Check if savedInstanceState is not null
        if (savedInstanceState != null) {
            fromSavedState = true
            // Restore the saved state
            restorePreviousStates(savedInstanceState)
            // Update the scroll listener based on the restored state
            Log.d("BottomBar", isBottomBarHidden.toString())
            // Starts the listener in the bar state that was saved, so the first scroll does not
            // toggle it the wrong way.
            scrollListener.setControlsVisible(!isBottomBarHidden)
        }
        // Apply the scroll listener to the RecyclerView
        rvFavoites.addOnScrollListener(scrollListener)
        // Runs after the restore so fromSavedState is already set when it picks network or Realm.
        applyThemeAndFetchData()
        val layoutManager = rvFavoites.layoutManager as LinearLayoutManager?
        btnLoadMore?.setOnClickListener {
            fromSavedState = false
            if (isMyFavorite) {
                presenter?.fetchMyFavorites(
                    registrationNumber,
                    editionID,
                    0,
                    offset,
                    layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                )
            } else {
                presenter?.fetchFavoritedMe(
                    registrationNumber,
                    editionID,
                    0,
                    offset,
                    layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                )
            }
        }

        // The parent fragment must be a FavoriteActivity; otherwise the cast throws.
        Log.d(logTag, "onViewCreated: ${(parentFragment as FavoriteActivity).currentActiveTab}")

    }



    /**
     * Colors apply only when the activity has a primary color. Pull-to-refresh always restarts
     * from the first page. After picking the data source it installs the footer scroll listeners.
     */
    private fun applyThemeAndFetchData() {
        val color = baseActivity?.primaryColor
        color?.let {
            swipeRefreshLayout.setColorSchemeColors(it)
            listAdapter?.let { it1 ->
                it1.setPrimaryColor(it)
                baseActivity?.actionColor?.let { it2 -> it1.setActionColor(it2) }
            }
        }
        swipeRefreshLayout.setOnRefreshListener {
            initialWebCall()
        }
        btnLoadMore?.let {
            it.background = DrawableUtil.setButtonStrokeDrawable(it, mPrimaryColor, 10f)
            it.setTextColor(mPrimaryColor)
        }
        txtLoader?.let {
            it.setTextColor(mPrimaryColor)
        }
        if (!fromSavedState) {
            initialWebCall()
        } else {
            loadOrReloadData()
        }
        initScrollListener()
    }


    /**
     * Rebuilds the list from Realm using the restored limit, offset, mode and scroll position;
     * does nothing if there is no presenter.
     */
    override fun loadOrReloadData() {
        presenter?.let {
            presenter?.loadDataFromRealm(
                limit,
                0,
                offset,
                isMyFavorite,
                scrolledPosition
            )
        }

    }
    /**
     * Offline it returns at once and keeps the current list. Otherwise it clears every piece of
     * paging state and requests the first page at offset 0.
     */
    private fun initialWebCall() {
        if (!isNetworkConnected()) return
        offset = 0
        sections.clear()
        favoriteList.clear()
        scrolledPosition = 0
        fromSavedState = false
       val isSpeakerActivity: Boolean = baseActivity is HomePageActivity
        if (isMyFavorite) {
            presenter?.fetchMyFavorites(
                registrationNumber,
                editionID,
                0,
                offset
            )
        } else {
            presenter?.fetchFavoritedMe(
                registrationNumber,
                editionID,
                0,
                offset
            )
        }
    }


    /**
     * Handles the first page and the Realm reload. The offset parameter hides the field, so
     * hideLoader gets the presenter's value and this.offset gets the new running count.
     */
    override fun populateFavorites(
        mSections: SparseArray<FavoriteSection>,
        favoriteList: List<FavoritePeople>,
        offset: Int
    ) {
        emptyLayoutVisibility(favoriteList.isEmpty())
       sections.putAll(mSections)
       this.favoriteList.addAll(favoriteList)
        // Posted to the view's queue. Detaching the adapter before reattaching makes the
        // RecyclerView bind from scratch. Sections, if there are any, choose the section adapter;
        // otherwise the plain list is used.
        rvFavoites.post {
            rvFavoites.adapter = null
            val isSectionEnabled = mSections.size() > 0
            sectionAdapter?.enableSectionListener(isSectionEnabled)
            sectionAdapter?.sortBy = sortBy
            listAdapter?.setSortBy(sortBy)

            if (isSectionEnabled) {
                sectionAdapter?.addItems(mSections, favoriteList)
                rvFavoites.adapter = sectionAdapter
            } else {
                listAdapter?.addItems(favoriteList)
                rvFavoites.adapter = listAdapter
            }
        }
       // Runs right away, before the posted adapter swap, and does nothing on the restore path.
       insertIntoRealm(favoriteList)
       this.offset = this.favoriteList.size
        hideLoader(offset)
        // Only on the restore path: shows the footer again if it was visible when state was saved.
        if (fromSavedState)
            if (isFooterVisible)
                requireView()?.findViewById<ConstraintLayout>(R.id.footerLayout)?.show()
    }

    /**
     * Writes all people in one transaction, each matched to a stored row by registrationId.
     * My-favorites mode sets myFavorite to 1; the other mode sets favoritedMe to 2. Both modes set
     * favoriteUser to 1 and stamp an insert order from System.nanoTime.
     */
    override fun insertIntoRealm(list: List<FavoritePeople>) {
        if (fromSavedState) return
        RealmSingleton.getRealm().executeTransaction { realm ->
            for (favoritePerson in list) {
                val favPeopleFromRealm: FavoritePeople? = RealmSingleton.selectRecordAsJavaModel(
                    FavoritePeople::class.java,
                    "registrationId",
                    favoritePerson.registrationId
                )
                // For an existing row the fields are set on the looked-up object, and the incoming
                // object is not written.
                if (favPeopleFromRealm != null) { // record already exists, update it
                    if (isMyFavorite) {
                        favPeopleFromRealm.myFavorite = 1
                        // nanoTime increases within the process, so people later in the list get
                        // larger stamps and their arrival order is kept.
                        favPeopleFromRealm.setInsertOrderFavorite(System.nanoTime())
                    } else {
                        favPeopleFromRealm.setFavoritedMe(2)
                        favPeopleFromRealm.setInsertOrderFavoritedMe(System.nanoTime())
                    }
                    favPeopleFromRealm.favoriteUser = 1
                } else {
                    if (isMyFavorite) {
                        favoritePerson.myFavorite = 1
                        favoritePerson.setInsertOrderFavorite(System.nanoTime())
                    } else {
                        favoritePerson.setFavoritedMe(2)
                        favoritePerson.setInsertOrderFavoritedMe(System.nanoTime())
                    }
                    val obj = favoritePerson
                    obj.favoriteUser = 1
                    realm.insertOrUpdate(obj)
                }
            }
        }
    }

    /**
     * Handles a load-more page. New items are appended with updateItems, and the adapter is not
     * detached, so rows already loaded stay bound.
     */
    override fun updateFavorites(mSections: SparseArray<FavoriteSection>, favoriteList: List<FavoritePeople>, offset: Int,lastItemPosition:Int) {
        sections.putAll(mSections)
        this.favoriteList.addAll(favoriteList)
        val isSectionEnabled = mSections.size() > 0

        sectionAdapter?.let {
            it.enableSectionListener(isSectionEnabled)
            it.sortBy = sortBy
        }

        listAdapter?.let {
            it.sortBy = sortBy
        }

        if (isSectionEnabled) {
            sectionAdapter?.updateItems(mSections, favoriteList)

        } else {
            listAdapter?.updateItems(favoriteList)
        }
        // Scrolls one past the last row that was fully visible when load more was pressed: 19
        // becomes 20, the first row after it.
        rvFavoites.scrollToPosition(lastItemPosition+1)
        insertIntoRealm(favoriteList)
        this.offset = this.favoriteList.size
        hideLoader(offset)
    }

    /**
     * Replaces the adapter contents the way populateFavorites does, but synchronously. It leaves
     * sections, favoriteList and offset unchanged, scrolls to lastItemPosition exactly and still
     * writes to Realm.
     */
    override fun updateSearchResult(mSections: SparseArray<FavoriteSection>, favoriteList: List<FavoritePeople>, offset: Int,lastItemPosition:Int) {
        val isSectionEnabled = mSections.size() > 0
        rvFavoites.adapter = null
        sectionAdapter?.enableSectionListener(isSectionEnabled)
        sectionAdapter?.sortBy = sortBy
        listAdapter?.setSortBy(sortBy)
        if (isSectionEnabled) {
            sectionAdapter?.addItems(mSections, favoriteList)
            rvFavoites.adapter = sectionAdapter
        } else {
            listAdapter?.addItems(favoriteList)
            rvFavoites.adapter = listAdapter
        }
        rvFavoites.scrollToPosition(lastItemPosition)
        insertIntoRealm(favoriteList)
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing

    }

    /**
     * Also ends any loader and the refresh spinner, using the field offset. An empty result clears
     * the list adapter too.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        hideLoader(offset)
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColor(R.drawable.ic_no_favorite, mPrimaryColor)
        if (visibility)
            listAdapter?.removeAll()
        swipeRefreshLayout.isRefreshing = false

    }


    /**
     * Hides the load-more footer first. Offset 0 or 1 counts as a first page: the refresh spinner
     * starts, plus a dialog only when the parent's active tab matches (3 in my-favorites mode, 4
     * otherwise). Any other offset shows the footer loader.
     */
    override fun showLoader(offset: Int, message: String) {
        requireView()?.findViewById<ConstraintLayout>(R.id.footerLayout)?.gone()
        if (offset == 0 || offset == 1) {
            swipeRefreshLayout.isRefreshing = true
            parentFragment?.let {
                val tab = if (this.requireArguments().getBoolean(IS_MY_FAVORITE, true)) 3 else 4

                if ((it as FavoriteActivity).currentActiveTab == tab)
                    showProgressDialog(getStringRes(R.string.please_wait))
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.footerLoaderLayout).show()
        }

    }

    /**
     * Mirrors showLoader: offset 0 or 1 ends the dialog and spinner, any other offset hides the
     * footer loader.
     */
    override fun hideLoader(offset: Int) {
        if (offset == 0 || offset == 1) {
            hideProgressDialog()
            swipeRefreshLayout.isRefreshing = false

        } else {
            requireView()?.findViewById<ConstraintLayout>(R.id.footerLoaderLayout)?.gone()
        }
    }

    /**
     * Finds the stored row for the clicked person and converts it to AllPeople. The copy is
     * written asynchronously, and only after a successful write does the detail screen open with
     * that registrationId. A missing row or a failed write shows the not-found message.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        parentFragmentManager.saveFragmentInstanceState(this)
        val favoritePerson = obj as FavoritePeople
        val allPeoples = RealmSingleton.selectRecordAsJavaModel(
            FavoritePeople::class.java,
            "registrationId",
            favoritePerson.registrationId
        )
        if (allPeoples != null) {
            // copyFromRealm gives a detached copy, so the Gson conversion reads plain field values
            // and not a live Realm object.
            val favoritePeople = RealmSingleton.getRealm().copyFromRealm(allPeoples)
            val insertObj: AllPeople = copyFavoritePeopleToAllPeople(favoritePeople)
            RealmSingleton.insertObjectASyncT(insertObj, object : RealmSingleton.RealmCallBack {
                override fun onSuccess() {
                    val peopleDetailActivity = PeopleDetailActivity.newInstance(favoritePerson.registrationId, 2)
                    (requireActivity() as HomePageActivity).showFragment(peopleDetailActivity)
                }

                override fun onFailed(error: Throwable) {
                    showCustomMessage(getString(R.string.person_detail_not_found), false)
                }
            })
        } else {
            showCustomMessage(getString(R.string.person_detail_not_found), false)
        }
        Log.d(logTag, "onItemViewClick: " + listAdapter?.itemCount)
    }

    /**
     * LIMIT is the adapter's row count (0 without an adapter). LAST_ITEM_POSITION is the last
     * fully visible row. Both feed loadOrReloadData after a restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.LOAD_MORE_VISIBLE, cachedView?.findViewById<ConstraintLayout>(R.id.footerLayout)?.visibility ==View.VISIBLE)
        outState.putInt(AppConstants.OFFSET, offset)
        outState.putLong(AppConstants.LIMIT, listAdapter?.itemCount?.toLong()?:0)
        outState.putInt(AppConstants.LAST_ITEM_POSITION, (rvFavoites.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()?:0)
    }


    /**
     * Bundle getters give false or 0 for keys that are missing.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isFooterVisible = savedInstanceState.getBoolean(AppConstants.LOAD_MORE_VISIBLE)
        sortBy = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        offset = savedInstanceState.getInt(AppConstants.OFFSET)
        scrolledPosition = savedInstanceState.getInt(AppConstants.LAST_ITEM_POSITION)
        limit= savedInstanceState.getLong(AppConstants.LIMIT)


    }

    /**
     * Takes the parent's stored bottom-bar state and applies it; onPause writes the current state
     * back, so the tabs share one setting.
     */
    override fun onResume() {
        super.onResume()
        if (parentFragment is FavoriteActivity) {
            val activity = parentFragment as FavoriteActivity?
            isBottomBarHidden = activity!!.isBottomBarHidden
            activity.toggleBottomBar(isBottomBarHidden) // Toggle the bottom bar state
        }
    }

    /**
     * The presenter is detached and its calls cancelled before the fragment itself is torn down.
     */
    override fun onDestroy() {
        presenter?.onViewDestroy()
        presenter?.cancelApiCalls()
        super.onDestroy()
    }

    /**
     * Two listeners reveal the load-more footer: the endless listener's onLoadMore, and scrolling
     * that stops once the list cannot move further down. The footer's button starts the fetch
     * itself.
     */
    private fun initScrollListener() {
        val linearLayoutManager: LinearLayoutManager? = rvFavoites.layoutManager as LinearLayoutManager?
        rvFavoites.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                requireView().findViewById<ConstraintLayout>(R.id.footerLayout)?.show()
        }
        override fun getFooterViewType(defaultNoFooterViewType: Int): Int {
            return defaultNoFooterViewType
        }
        })
        rvFavoites.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the last row is reached.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    requireView().findViewById<ConstraintLayout>(R.id.footerLayout)?.show()
                }
            }
        })
    }
    override fun onPause() {
        super.onPause()
        if (parentFragment is FavoriteActivity) {
            val activity = parentFragment as FavoriteActivity?
            activity!!.setBottomBarHidden(bottomBarVisibilityState)
        }
    }

    /**
     * Detaches the cached view so the next onCreateView can attach it to a new container.
     */
    override fun onDestroyView() {
        if (view != null) {
            val parentViewGroup: ViewGroup? = view?.parent as ViewGroup?
            parentViewGroup?.removeView(view)
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Read in onViewCreated and showLoader; a missing value means my-favorites mode.
         */
        const val IS_MY_FAVORITE = "is_for"
        const val TITLE = "title"
        const val FROM_BACK_STACK = "speaker_id"

        @JvmStatic
        fun newInstance(
            title: String, isMyFavorite: Boolean, favoriteType: Int = 1
        ): FavoriteFragment {
            // Only title and mode go into the arguments.
            val aboutFragment = FavoriteFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putBoolean(IS_MY_FAVORITE, isMyFavorite)
            aboutFragment.arguments = bundle
            return aboutFragment
        }
    }


    /**
     * Converts by Gson round trip: serialize as FavoritePeople, parse as AllPeople. Fields whose
     * JSON names match carry over; the others are dropped or left unset.
     */
    private fun copyFavoritePeopleToAllPeople(favoritePeoples: FavoritePeople): AllPeople {
        val fromType = object : TypeToken<FavoritePeople>() {}.type
        val gson = Gson()
        val converted = gson.toJson(favoritePeoples, fromType)
        val toType = object : TypeToken<AllPeople>() {}.type
        return gson.fromJson(converted, toType)
    }

}
