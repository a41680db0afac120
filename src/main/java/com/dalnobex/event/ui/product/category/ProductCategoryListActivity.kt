/*
 * Shows an event edition's product categories in a searchable list, as a fragment inside
 * HomePageActivity. onViewCreated finds the views, builds a flat adapter and a sectioned adapter,
 * attaches the presenter, restores saved UI state and then asks the presenter to fetch categories.
 * The presenter answers through onBindProductCategoryList, which puts one of the two adapters on
 * the RecyclerView and reapplies any filter text. Between onStart and onStop a local broadcast
 * receiver listens for SaveDataService messages that stop the refresh spinner or trigger a
 * refetch. Tapping a category with products opens its product list through the host activity.
 */
package com.dalnobex.event.ui.product.category

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.category.adapter.CategoryHeaderSection
import com.dalnobex.event.ui.product.category.adapter.CategorySectionAdapter
import com.dalnobex.event.ui.product.category.adapter.ProductCategoryListAdapter
import com.dalnobex.event.ui.product.list.ProductListActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import io.realm.RealmResults
import java.util.Locale

class ProductCategoryListActivity : BaseFragment(), ProductCategoryListContract.View, OnRecyclerViewClickListener {

    lateinit var productCategoryListAdapter: ProductCategoryListAdapter
    private var productCategorySectionAdapter: CategorySectionAdapter? = null
    private var presenter: ProductCategoryListContract.Presenter? = null
    lateinit var layoutProductCategories: ViewGroup
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var recyclerView: RecyclerView
    private var searchEditText: EditText? = null
    var appBarLayout: AppBarLayout? = null
    /**
     * Last search query; null means no filter is reapplied when new data is bound.
     */
    var filterText: String? = null
    /**
     * Set only when state is restored, so the app bar is not forced open over its restored
     * position.
     */
    var fromSavedState = false
    var isBottomBarHidden = false
    /**
     * Overwritten from the saved bundle, where it holds the appBarState value written in
     * onSaveInstanceState.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value
    private var bManager: LocalBroadcastManager? = null

    var title: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_product_category_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "title" key yields the empty string when arguments exist; the string resource
        // is used only when arguments is null.
        title = arguments?.getString("title", "") ?: getString(R.string.product_categories)
        createThemedToolbar(
            requireView().findViewById<Toolbar>(R.id.toolbar),
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title),
            requireView().findViewById<AppCompatImageButton>(R.id.imgBackButton),
            title,
            true
        )
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.GONE
        val layoutParams =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        // The margin of one action bar height goes on the left in right-to-left layouts and on the
        // right otherwise, so it always sits on the end side of the title.
        if (baseActivity.isRtl()) {
            layoutParams.setMargins(Activity::class.java.cast(baseActivity)!!.getActionbarHeight(), 0, 0, 0)
        } else
            layoutParams.setMargins(0, 0, Activity::class.java.cast(baseActivity)!!.getActionbarHeight(), 0)

        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = layoutParams

        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        layoutProductCategories = requireView().findViewById<ConstraintLayout>(R.id.layout_product_categories)
        recyclerView = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)

        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, verticalOffset: Int) {
                // Keeps the inherited appBarState current so onSaveInstanceState can store it.
                appBarState = state
            }
        })

        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, LinearLayoutManager.VERTICAL, true)

        //Normal Category Adapter
        productCategoryListAdapter = ProductCategoryListAdapter(requireContext(), this)

        //Categories with header
        productCategorySectionAdapter = CategorySectionAdapter(requireContext(), productCategoryListAdapter)

        // The presenter is created once per fragment instance and reused when the view is
        // recreated; onResume attaches it again.
        if (presenter == null)
            presenter = ProductCategoryListPresenter(this)
        presenter?.onViewAttached(this)


        //for hiding the bottom bar
        val onHideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }

        //restore the previous state after recreation
        if (savedInstanceState != null) {
            // Restoring state here runs before applyThemeAndFetchData, which reads fromSavedState.
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            // Syncs the scroll listener with the restored bottom bar state so the next scroll does
            // not toggle it the wrong way.
            onHideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }


        recyclerView.addOnScrollListener(onHideShowScrollListener)

        applyThemeAndFetchData()

    }

    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstCompletelyVisiblePos =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            val enable: Boolean = firstCompletelyVisiblePos == 0
            recyclerView.post { swipeRefreshLayout.isEnabled = enable }
        }
    }

    private fun applyThemeAndFetchData() {
        productCategoryListAdapter.setPrimaryColor(mPrimaryColor)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        // A pull to refresh drops the filter and asks the host activity to sync; the result comes
        // back through bReceiver.
        swipeRefreshLayout.setOnRefreshListener {
            //on swipe refresh filter text not maintain.
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }
        // The reload broadcast calls the same fetch with true instead of false.
        presenter?.fetchProductCategoryList(editionID, false)
        //expand the appbar unless restored from a saved state
        if (!fromSavedState)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)

        // The text listener is attached after the fetch request, and the search hint embeds the
        // screen title.
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the view after resume, because the presenter outlives view recreation.
        presenter?.onViewAttached(this)

        // isBottomBarHidden is set only by restorePreviousStates, so without a restore the bottom
        // bar is shown.
        if (isBottomBarHidden)
            hideBottomBar()
        else showBottomBar()
    }

    private fun searchViewEditText() {
        searchEditText?.hint = String.format(getString(R.string.search_hint), title)
        searchEditText?.afterTextChanged {
            filterText = it
            performFilter(it)
        }
    }

    /**
     * The adapter type check sends the query to whichever adapter is on the RecyclerView. The text
     * is lowercased with the English locale and trimmed of characters up to space, so "  Shoes "
     * becomes "shoes".
     */
    private fun performFilter(it: String) {
        if (recyclerView.adapter is BaseRecyclerViewAdapter<*, *>) {
            productCategoryListAdapter.filter(it.lowercase(Locale.ENGLISH).trim { it <= ' ' })
        } else {
            productCategorySectionAdapter?.filter(it.lowercase(Locale.ENGLISH).trim { it <= ' ' })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter only when the fragment itself is destroyed, not when its view is.
        presenter?.onViewDestroy()
    }

    override fun onBindProductCategoryList(
        mSection: SparseArray<CategoryHeaderSection>,
        productCategoryDetailList: RealmResults<RMProductCategory>
    ) {
        // The whole category area is hidden when the result set is empty.
        layoutProductCategories.visibility =
            if (!productCategoryDetailList.isEmpty()) View.VISIBLE else View.GONE

        // An empty section array means the categories have no headers, so the flat adapter is
        // used. Otherwise the sectioned adapter gets both the sections and the rows.
        if (mSection.size() == 0) {
            productCategoryListAdapter.addRealmResultItems(productCategoryDetailList)
            recyclerView.adapter = productCategoryListAdapter
        } else {
            if (productCategorySectionAdapter != null)
                productCategorySectionAdapter!!.addItems(mSection, productCategoryDetailList)
            recyclerView.adapter = productCategorySectionAdapter
        }
        // Reapplies the saved or typed query so a reload or restore keeps the filtered view.
        if (filterText != null)
            performFilter(filterText!!)
    }


    override fun swipeRefreshing(show: Boolean) {
        swipeRefreshLayout.isRefreshing = show
    }


    override fun productEmptyVisibility(visibility: Boolean) {
        this.emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        // The empty-state icon is tinted with the primary color on every call, whether shown or
        // hidden.
        emptyLayout.fillVectorColor(R.drawable.ic_no_product_categories, mPrimaryColor)
    }


    override fun onItemViewClick(
        `object`: Any,
        parent: ViewGroup,
        view: View,
        position: Int
    ) {
        // The keyboard is hidden first so it does not stay open over the next screen.
        KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
        val productCategory = `object` as RMProductCategory
        Log.d(TAG, "onItemViewClick: $productCategory")
        // Only categories with a nonzero productCount navigate; zero shows a message instead.
        if (productCategory.productCount != 0) {
            val productListActivity = ProductListActivity.newInstance(
                productCategory.productCategoryId,
                productCategory.name
            )
            (activity as HomePageActivity).showFragment(productListActivity)
        } else {
            showCustomMessage(getString(R.string.products_not_available), false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for either request code refetch the list the same way as the first load.
        if (requestCode == ADD_PROD_REQ_CODE || requestCode == REQ_UPDATE_CATEGORY) {
            if (presenter != null) {
                presenter?.fetchProductCategoryList(editionID, false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the exact action SaveDataService.TAG is handled, compared case-sensitively.
            if (intent.action.equals(SaveDataService.TAG, ignoreCase = false)) {
                // The "isShow" extra is checked first, so an intent carrying both extras is never
                // treated as a reload. A true value is ignored; only false stops the spinner and
                // hides the sync progress.
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    if (presenter != null)
                        presenter?.fetchProductCategoryList(
                            editionID,
                            true
                        )
                }
            }
        }
    }

    private fun createSyncApiCall() {
        CallAndParseSyncApi(
            requireActivity(), mPrimaryColor, appToken, editionID, registrationNumber
        ).callSyncWebApi(false, null, true, false)
    }

    private fun registerReceiver() {
        // The manager is kept in bManager, while unRegisterReceiver looks up its own instance from
        // the context.
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        // Registered in onStart and removed in onStop, so broadcasts are handled only while the
        // fragment is started.
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException from unregistering is printed and swallowed so onStop still
        // finishes.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the inherited bottom bar and app bar states plus the search text.
        // restorePreviousStates reads them back under the same keys.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        // The restored query is not applied here; onBindProductCategoryList applies it once data
        // arrives.
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        // The collapse runs without animation, unlike the animated expand in
        // applyThemeAndFetchData.
        if (isAppBarExpanded == 1)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
    }

    companion object {
        private const val TAG = "ProductCategoryList"
        private const val ADD_PROD_REQ_CODE = 10
        private const val REQ_UPDATE_CATEGORY = 20


        /**
         * The title is stored under the "title" key that onViewCreated reads for the toolbar and
         * search hint.
         */
        @JvmStatic
        fun newInstance(title: String) : ProductCategoryListActivity {
            val args = Bundle()
            val fragment = ProductCategoryListActivity()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
}
