package com.dalnobex.event.ui.home.home

import android.util.Log
import android.view.View
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorHomeListAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.ExToolGridAdapter
import com.dalnobex.event.ui.product.create.AddProductActivity
import com.dalnobex.event.ui.product.list.adapter.HomeProductListAdapter
import com.dalnobex.event.ui.product.terms.ProductTermsActivity
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.MultiStateSingleTon
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.setEmptySateWithConstraint
import com.dalnobex.event.utils.show
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.util.HashSet

/**
 * Home tab that shows one of three panels: exhibitors for guests, own products for exhibitors, or
 * upcoming lectures.
 */
class HomeFragment : BaseFragment(), OnRecyclerViewClickListener, View.OnClickListener,
    HomePageActivity.FragmentInterface, ReloadScreen, ReloadAttendees {
    private lateinit var multiStateView: MultiStateView
    private lateinit var multiStateViewLectures: MultiStateView
    private  var exhibitorListAdapter: ExhibitorHomeListAdapter? = null
    private var productsListAdapter: HomeProductListAdapter? = null
    private lateinit var multiStateMyProductsLayout: MultiStateView
    private lateinit var upcomingLectures: RealmResults<RMLecture>
    private lateinit var upcomingLecturesChangeListener: RealmChangeListener<RealmResults<RMLecture>>
    private lateinit var products: RealmResults<RMExhibitorProduct>
    private lateinit var productsChangeListener: RealmChangeListener<RealmResults<RMExhibitorProduct>>
    private var exToolGridAdapter: ExToolGridAdapter? = null
    private lateinit var categrories:RealmResults<RMProductCategory>
    private lateinit var exhibitors: RealmResults<RMExhibitor>
    private lateinit var exhibitorChangeListener:RealmChangeListener<RealmResults<RMExhibitor>>
    private lateinit var categoriesChangeListener:RealmChangeListener<RealmResults<RMProductCategory>>
    private var isBottomBarHidden:Boolean=false

    // Collects the exhibitors owning products of the given categories and loads them as recommendations.
    private fun onVisitorCategoriesChanged(exhibitorIds: HashSet<Int>, results: RealmResults<RMProductCategory>) {
        // Async callbacks may fire after detach, so return before touching views or resources.
        if(!isAdded)return
        // No matching categories means there is nothing to recommend.
        if (results.size > 0 && isAdded) {
            // Detach the category listener before doing any work, so later category changes do not
            // rebuild the exhibitor list. It is removed from the categrories field, not from
            // results.
            categrories.removeChangeListener(categoriesChangeListener)
            Log.d("TotalProducts", categrories.size.toString())
            for (category in results) {
                category.listofProducts.forEachIndexed { _, product ->
                    exhibitorIds.add(product.exhibitorId)
                }
            }
            // Only published exhibitors of the current edition whose ids appear in exhibitorIds
            // are queried, sorted by catalogName.
            exhibitors = RealmSingleton.inQueryAsync(
                RMExhibitor::class.java,
                "exhibitorId", exhibitorIds.toTypedArray(),
                arrayOf("editionId", "publish"),
                arrayOf(baseActivity.editionID, 1),
                "catalogName", 10
            )
            // The listener removes itself on its first callback. Each query run therefore fills
            // the adapter once.
            exhibitorChangeListener=RealmChangeListener{exhibitorsObj:RealmResults<RMExhibitor>->
                exhibitorsObj.removeChangeListener(exhibitorChangeListener)
                if (exhibitorsObj.size > 0 && isAdded) {
                    showContent(multiStateView)
                    exhibitorListAdapter?.addRealmResultItems(exhibitorsObj)
                    exToolGridAdapter?.notifyDataSetChanged()
                } else {
                    showEmptyState(getString(R.string.no_exhibitors))
                }
            }
            exhibitors.addChangeListener(exhibitorChangeListener)
        } else {
            showEmptyStateWithCustomLayout(getString(R.string.no_recommendations))
        }
    }

    /**
     * Exhibitor home: shows only the products owned by the logged-in exhibitor in the current
     * edition.
     */
    private fun createExhibitorView() {
        if(!isAdded)return
        multiStateView.gone()
        multiStateViewLectures.gone()
        multiStateMyProductsLayout.show()
        createProductsRecyclerView()
        // If "exhibitor_id" is missing from preferences, the query uses exhibitor id 0.
        products= RealmSingleton.fetchRealmResultsAsyncThree(
            RMExhibitorProduct::class.java,
            arrayOf(
                "exhibitorId",
                "owned",
                "editionId"
            ),
            arrayOf(
                easyPreference.getInt("exhibitor_id", 0),
                1, baseActivity.editionID
            ), "name", 10
        )

        productsChangeListener=RealmChangeListener{results :RealmResults<RMExhibitorProduct> ->
            products.removeChangeListener(productsChangeListener)
        // Async results can arrive after the fragment is detached. getString would then throw, so
        // bail out first.
        if(!isAdded)return@RealmChangeListener
            if (results.size > 0&& isAdded) {
                multiStateMyProductsLayout.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                applyBottomMargin(
                    multiStateMyProductsLayout
                )
                productsListAdapter?.addRealmResultItems(results)
            } else {
                multiStateMyProductsLayout.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                multiStateMyProductsLayout.setEmptySateWithConstraint(
                    R.drawable.ic_no_products, mPrimaryColor,
                    null,getString(R.string.no_products),
                    getString(R.string.click_here_to_start_adding)
                )
                // Tapping the empty state opens the terms screen until termsNoShowAgain is set.
                // After that it opens AddProductActivity directly. The no-internet toast does not
                // stop navigation.
                multiStateMyProductsLayout.setOnClickListener {
                    if (editionPreferences.termsNoShowAgain) {
                        if (!isNetworkConnected)
                            showToastMessage(R.string.no_internet)
                        navigateTo(AddProductActivity::class.java, 10)
                    } else {
                        navigateTo(ProductTermsActivity::class.java, 10)
                    }
                    // Remember the bottom bar state at the moment of leaving for the product
                    // screens.
                    isBottomBarHidden = bottomBarVisibilityState
                }
            }
        }

        products.addChangeListener(productsChangeListener)

    }

    private fun createGuestView() {
        if(!isAdded)return
        // A count above zero means this edition has an app module named "Exhibitors". Otherwise
        // the home screen falls back to upcoming lectures.
        val exhibtorCategovery = RealmSingleton.checkContains(
            RMAppModule::class.java,
            "editionId", selectedAppEditionID(),
            "name", "Exhibitors"
        )
        if (exhibtorCategovery > 0) {
            multiStateView.show()
            multiStateViewLectures.gone()
            multiStateMyProductsLayout.gone()
            createHomeRecyclerView()
            exhibitors = RealmSingleton.fetchRealmResultsAsync(
                RMExhibitor::class.java,
                arrayOf("editionId", "publish"),
                arrayOf(baseActivity.editionID, 1),
                "catalogName", 10
            )
            exhibitorChangeListener=RealmChangeListener{results:RealmResults<RMExhibitor>->
                exhibitors.removeChangeListener(exhibitorChangeListener)
                if(!isAdded)return@RealmChangeListener
                if (results.size > 0 && isAdded) {
                    showContent(multiStateView)
                    exhibitorListAdapter?.addRealmResultItems(results)
                } else {
                    // When no published exhibitors exist, the empty state is replaced by the
                    // lecture view.
                    showEmptyState(getString(R.string.no_exhibitors))
                    hideAllViews()
                    upcomingLecturesView()
                }
            }
            exhibitors.addChangeListener(exhibitorChangeListener)
        } else {
            hideAllViews()
            upcomingLecturesView()
        }
    }


    /**
     * showLive defaults to false, which selects the plain upcoming-lectures query.
     */
    private fun upcomingLecturesView(showLive:Boolean=false) {

        if(!isAdded)return
        multiStateView.gone()
        multiStateMyProductsLayout.gone()
        multiStateViewLectures.show()
        createLecturesRecyclerView()
        // The loading state stays visible until the first query callback arrives.
        multiStateViewLectures.setViewState(MultiStateView.VIEW_STATE_LOADING)
        MultiStateSingleTon.loadingLoaderTint(
            multiStateViewLectures,mPrimaryColor
        )

        // With showLive, only lectures matching isVirtual 1, videoIdLink 1 and videoStatus 2 are
        // used. Otherwise lectures are filtered by edition only. Both compare endtime with the
        // current date and sort by starttime.
        upcomingLectures =if(showLive) {
            RealmSingleton.fetchRealmListWithBackLinkMultiple(
                RMLecture::class.java,
                arrayOf(
                    "editionId",
                    "isVirtual",
                    "videoIdLink",
                    "videoStatus"
                ),
                arrayOf(baseActivity.editionID, 1, 1,2),
                "endtime",
                DateTimeUtil.getInstance().currentDate,
                "starttime", 5
            )
        }else{
            RealmSingleton.fetchRealmResultsContains(
                RMLecture::class.java, "editionId",
                baseActivity.editionID, "endtime",
                DateTimeUtil.getInstance().currentDate, "starttime", 5
            )
        }

        // Unlike the exhibitor and product listeners, this one does not remove itself here. Every
        // later change to upcomingLectures reaches upcomingLecturesChanged.
        upcomingLecturesChangeListener =RealmChangeListener { results:RealmResults<RMLecture> ->
            upcomingLecturesChanged(this, showLive, results)
        }
        upcomingLectures.addChangeListener(upcomingLecturesChangeListener)
    }

}
