package com.dalnobex.event.ui.home.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorHomeListAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.ExToolGridAdapter
import com.dalnobex.event.ui.product.list.adapter.HomeProductListAdapter
import com.dalnobex.event.ui.session.list.adapter.HomeLectureListAdapter
import com.dalnobex.event.ui.session.list.adapter.HomeSessionListAdapter
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.MultiStateSingleTon
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.util.HashMap
import java.util.HashSet

/**
 * Home screen that shows different lists depending on the user type. It reacts to row clicks and
 * button clicks, and to reload requests from the host activity.
 */
class HomeFragment : BaseFragment(), OnRecyclerViewClickListener, View.OnClickListener, HomePageActivity.FragmentInterface, ReloadScreen ,ReloadAttendees{

    private lateinit var multiStateViewLectures: MultiStateView

    private lateinit var multiStateView: MultiStateView

    private lateinit var multiStateMyProductsLayout: MultiStateView

    private lateinit var homeRecyclerView: RecyclerView
    private lateinit var homeRecyclerViewLectures: RecyclerView
    private lateinit var homeRecyclerViewProducts: RecyclerView
    private var lecturesListAdapter: HomeLectureListAdapter? = null
    private var exhibitorListAdapter: ExhibitorHomeListAdapter? = null
    private var productsListAdapter: HomeProductListAdapter? = null
    private lateinit var menuTools: RecyclerView
    private var exToolGridAdapter: ExToolGridAdapter? = null

    private var sessionListAdapter: HomeSessionListAdapter? = null

    /**
     * Each create*RecyclerView method returns early when the fragment is detached, because
     * requireContext() throws once it is no longer added.
     */
    private fun createHomeRecyclerView() {
        if (!isAdded)
            return

        val controlUtil = ControlUtil.getInstance()
        controlUtil.setUpLinearRecyclerView(homeRecyclerView, 0, false, false)
        // Stable ids are set before the adapter is attached, because RecyclerView rejects a change
        // to that flag once the adapter has observers.
        exhibitorListAdapter = ExhibitorHomeListAdapter(requireContext(), this).apply { setHasStableIds(true) }
        // The storage URL is assigned only when a value is stored. Otherwise the adapter keeps its
        // own default baseStorageURL.
        appPreferenceManager.getStorageUrl()?.let { exhibitorListAdapter?.baseStorageURL = it }
        homeRecyclerView.adapter = exhibitorListAdapter
        homeRecyclerView.setHasFixedSize(true)
    }

    private fun createProductsRecyclerView() {
        if (!isAdded)
            return
        val controlUtil = ControlUtil.getInstance()
        controlUtil.setUpLinearRecyclerView(homeRecyclerViewProducts, 0, false, false)
        productsListAdapter = HomeProductListAdapter(requireContext(), this).apply { setHasStableIds(true) }
        appPreferenceManager.getStorageUrl()?.let { productsListAdapter?.baseStorageURL = it }
        homeRecyclerViewProducts.adapter = productsListAdapter
        homeRecyclerViewProducts.setHasFixedSize(true)
    }
    private fun createLecturesRecyclerView() {
        if (!isAdded)
            return

        val controlUtil = ControlUtil.getInstance()
        // Lectures and sessions share homeRecyclerViewLectures. Whichever create method runs last
        // decides which adapter the list shows.
        controlUtil.setUpLinearRecyclerView(homeRecyclerViewLectures, 1, true)
        // Nested scrolling is turned off so this list scrolls with the outer page instead of on
        // its own.
        ViewCompat.setNestedScrollingEnabled(homeRecyclerViewLectures, false)
        lecturesListAdapter =HomeLectureListAdapter(requireContext(), this).apply { setFromHome(true) }
        lecturesListAdapter?.isLoggedIn = baseActivity.isLoggedIn
        lecturesListAdapter?.setPrimaryColor(mPrimaryColor)
        // This is set after construction but still before the adapter is assigned to the list,
        // which the stable-id flag requires.
        lecturesListAdapter?.setHasStableIds(true)
        appPreferenceManager.getStorageUrl()?.let { lecturesListAdapter?.baseStorageURL = it }
        homeRecyclerViewLectures.adapter = lecturesListAdapter
        homeRecyclerViewLectures.setHasFixedSize(true)
    }

    private fun createSessionsRecyclerView() {
        if (!isAdded)
            return
        val controlUtil = ControlUtil.getInstance()
        controlUtil.setUpLinearRecyclerView(homeRecyclerViewLectures, 1, true)
        ViewCompat.setNestedScrollingEnabled(homeRecyclerViewLectures, false)
        sessionListAdapter = HomeSessionListAdapter(requireContext(), this).apply { isLoggedIn=baseActivity.isLoggedIn }
        sessionListAdapter?.setPrimaryColor(mPrimaryColor)
        sessionListAdapter?.setHasStableIds(true)
        appPreferenceManager.getStorageUrl()?.let { sessionListAdapter?.baseStorageURL = it }
        // This replaces any lecture adapter that was set on the same list earlier.
        homeRecyclerViewLectures.adapter = sessionListAdapter
        homeRecyclerViewLectures.setHasFixedSize(true)
    }
    private fun createToolsMenuRecyclerView() {
        if (!isAdded)
            return
        val controlUtil = ControlUtil.getInstance()
        controlUtil.setUpLinearRecyclerView(menuTools, 1, true)
        val isGuestUser =  editionPreferences.isGuestUser

        exToolGridAdapter = ExToolGridAdapter(isGuestUser,requireContext(), this).apply {
            isLoggedIn =baseActivity.isLoggedIn
        }
        exToolGridAdapter?.isRtl = baseActivity.isRtl
        exToolGridAdapter?.setType(baseActivity.userType)
        // The adapter is attached and given its colour before fetchToolsMenuList() is called.
        menuTools.adapter = exToolGridAdapter
        exToolGridAdapter?.setPrimaryColor(mPrimaryColor)

        menuTools.setHasFixedSize(true)

        fetchToolsMenuList()
        ViewCompat.setNestedScrollingEnabled(menuTools, false)
    }

    /**
     * The listener is kept in a field so the same instance can be removed once the category
     * results have been used.
     */
    private lateinit var categoriesChangeListener: RealmChangeListener<RealmResults<RMProductCategory>>
    private lateinit var categrories: RealmResults<RMProductCategory>


    /**
     * Picks the home content from baseActivity.userType. An unrecognised type hides every section
     * and then falls back to the guest view.
     */
    private fun fetchHomeRecyclerList(personaReloadMap: HashMap<String, HashMap<Int, Boolean>> = HashMap()) {
        val userType = baseActivity.userType
        if (userType == EnumMobilePersona.VISITOR.getString()) {
            createVisitorView()
        } else if (userType == EnumMobilePersona.GUEST.getString()) {
            createGuestView()
        } else if (userType == EnumMobilePersona.EXHIBITOR.getString()) {
            createExhibitorView()
        } else if (userType == EnumMobilePersona.DELEGATE.getString()) {
            // For delegates, 1 shows upcoming sessions and 2 shows lectures with true. Any other
            // value, or a missing edition, shows the default lecture view.
            when (mAppEdition.edition?.isSessionBase ?: 0) {
                1 -> upcomingSessionsView()
                2 -> upcomingLecturesView(true)
                else -> upcomingLecturesView()


            }

        } else {
            hideAllViews()
            createGuestView()
        }

    }

  

    /**
     * The visitor view builds recommended exhibitors through a chain of async Realm queries:
     * interests, then categories, products, exhibitors, recommended exhibitor data and recommended
     * product data. Each step starts inside the listener of the one before it.
     */
    private fun createVisitorView() {
        if (!isAdded)
            return
        // The exhibitor section counts as active only when this edition has at least one app
        // module named "Exhibitors". With no such module the visitor sees upcoming lectures
        // instead.
        val  isPersonaActive= RealmSingleton.checkContains(RMAppModule::class.java,"editionId",  selectedAppEditionID(), "name", "Exhibitors")>0

        if(isPersonaActive)
        {
            show(multiStateView)
            gone(multiStateViewLectures)
            gone(multiStateMyProductsLayout)
            createHomeRecyclerView()
            multiStateView.viewState = 3
            // The loading indicator is tinted with the edition's primary colour before the first
            // async result arrives.
            MultiStateSingleTon.loadingLoaderTint(multiStateView, mPrimaryColor)
            val textView = multiStateView.findViewById<AppCompatTextView>(com.dalnobex.ifm2022.R.id.text_ex_tool_title)
            textView.text = getStringRes(R.string.home_recommended_exhibitor)
            val interestedProductCategoryIds = ArrayList<Int>()
            val exhibitorIds = HashSet<Int>()

           // When there are no registration details, the interest id list stays empty and the
           // category query receives an empty array.
           val profileDetail = baseActivity.fetchRegistrationDetails()
            if(profileDetail!=null)
                profileDetail?.interestedProductCategories?.forEach {
                    interestedProductCategoryIds.add(it.productCategoryId)
                }
            //fetch interests
            categrories = RealmSingleton.inQueryAsync(
                RMProductCategory::class.java,
                "productCategoryId",
                interestedProductCategoryIds.toTypedArray(),
                "editionId",
                editionID
            )
            // An async RealmResults calls this listener when the query finishes and again on later
            // changes. Invalid or empty results are ignored, so the chain waits for data.
            categoriesChangeListener = RealmChangeListener { results ->

                if (categrories.isValid && categrories.isNotEmpty()) {
                    products.clear()
                    // A set is used so that a product listed under several interested categories
                    // is queried only once.
                    val productIds = HashSet<Int>()
                    categrories.forEach { cat ->

                        productIds.addAll(cat.productIds)
                    }
                    if (productIds.isNotEmpty())
                    {
                        // The category listener is detached before the product query starts, so
                        // later category changes cannot start a second chain.
                        categrories.removeChangeListener(categoriesChangeListener)

                        products = RealmSingleton.inQueryAsync(
                            RMProduct::class.java,
                            "productId",
                            productIds.toTypedArray(),
                            "editionId",
                            editionID
                        )

                        exhibitorDataChangeListener = RealmChangeListener { results ->

                            if (exhibitorData.isValid && exhibitorData.isNotEmpty()) {
                                // Detaches from products so this step runs at most once per load.
                                products.removeChangeListener(exhibitorDataChangeListener!!)
                                val data = exhibitorData.map{it.exhibitorId}

                                exhibitors = RealmSingleton.inQueryAsync(
                                    RMExhibitorDetails::class.java,
                                    "exhibitorId",
                                    data.toTypedArray<Int>(),
                                    "editionId",
                                    editionID
                                )
                                exhibitorsChangeListener = RealmChangeListener { results ->
                                    if (exhibitors.isValid && exhibitors.isNotEmpty()) {
                                        exhibitors.removeChangeListener(exhibitorsChangeListener!!)
                                        // Cleared before refilling so the ids reflect only the
                                        // current exhibitor results.
                                        exhibitorIds.clear()

                                        exhibitorIds.addAll(exhibitors.map { it.exhibitorId })
                                        val recommendedExhibitorData = RealmSingleton.inQueryAsync(
                                            RMVisitorRecommendedExhibitorData::class.java,
                                            "exhibitorId",
                                            exhibitorIds.toTypedArray<Int>(),
                                            "editionId",
                                            editionID
                                        )
                                        visitorRecommendedExhibitorChangeListener =
                                            RealmChangeListener { realmResults ->
                                                if (realmResults?.isValid!! && realmResults.isNotEmpty()) {
                                                    // The tag is set to true only once recommended
                                                    // exhibitor rows have arrived.
                                                    multiStateView.tag = true
                                                    recommendedExhibitorData.removeChangeListener(
                                                        visitorRecommendedExhibitorChangeListener!!
                                                    )

                                                    val items = ArrayList<Exhibitor>()

                                                    // Only recommendations whose exhibitor is among the
                                                    // loaded exhibitors are kept. Each kept row is
                                                    // paired with its exhibitor details.
                                                    realmResults.forEach { item ->

                                                        val ex = exhibitors.firstOrNull { it.exhibitorId == item.exhibitorId }

                                                        if (ex != null) {
                                                            items.add(Exhibitor(ex, item))
                                                        }
                                                    }
                                                    // addAll is followed by a full refresh because the
                                                    // whole list may have changed.
                                                    exhibitorListAdapter!!.addAll(items)
                                                    exhibitorListAdapter!!.notifyDataSetChanged()
                                                    // Recommended product data is looked up by the
                                                    // productId values carried on the recommended
                                                    // exhibitor rows.
                                                    val productData = RealmSingleton.inQueryAsync(
                                                        RMVisitorRecommendedProductData::class.java, "productId",
                                                        realmResults.map { it.productId }
                                                            .toTypedArray(),
                                                        "editionId", editionID
                                                    )
                                                    visitorRecommendedProductChangeListener =
                                                        RealmChangeListener {
                                                            if (productData.isValid && productData.isNotEmpty()) {
                                                                productData.removeChangeListener(
                                                                    visitorRecommendedProductChangeListener!!
                                                                )
                                                                val items = ArrayList<Product>()

                                                                productData.forEach { item ->

                                                                    val ex = products.firstOrNull { it.productId == item.productId }

                                                                    if (ex != null)
                                                                        items.add(
                                                                            Product(
                                                                                ex,
                                                                                item
                                                                            )
                                                                        )
                                                                }
                                                                // The lecture title is shown only when at least one
                                                                // recommended product matched a loaded product.
                                                                if (items.isNotEmpty()) {
                                                                    show(
                                                                        findViewById<View>(R.id.text_ex_lecture_title) as TextView
                                                                    )
                                                                }
                                                                multiStateView.viewState =
                                                                    MultiStateView.ViewState.CONTENT

                                                                // The reload button looks the fragment up by the tag
                                                                // "HomeFragment". The `!!` throws if no fragment is
                                                                // registered under that tag.
                                                                findViewById<MaterialButton>(R.id.home_reload_btn).setOnClickListener(
                                                                    View.OnClickListener {
                                                                        multiStateView.viewState =
                                                                            MultiStateView.ViewState.LOADING
                                                                        (this@HomeFragment.requireActivity()
                                                                            .supportFragmentManager.findFragmentByTag(
                                                                                "HomeFragment"
                                                                            )!! as HomeFragment).refreshData()
                                                                    }
                                                                )

                                                            } else {
                                                                // With no recommended products, the section still
                                                                // shows content if exhibitors were already listed.
                                                                // The error state appears only when the exhibitor
                                                                // list is empty too.
                                                                if (exhibitorListAdapter!!.getItemCount() > 0) {
                                                                    multiStateView.viewState =
                                                                        MultiStateView.ViewState.CONTENT
                                                                } else {
                                                                    multiStateView.viewState =
                                                                        MultiStateView.ViewState.ERROR

                                                                    findViewById<MaterialButton>(R.id.home_reload_btn).setOnClickListener(
                                                                        View.OnClickListener {
                                                                            multiStateView.viewState =
                                                                                MultiStateView.ViewState.LOADING
                                                                            (this@HomeFragment.requireActivity()
                                                                                .supportFragmentManager.findFragmentByTag(
                                                                                    "HomeFragment"
                                                                                )!! as HomeFragment).refreshData()
                                                                        }
                                                                    )
                                                                }
                                                            }
                                                        }

                                                    productData.addChangeListener(
                                                        visitorRecommendedProductChangeListener!!
                                                    )
                                                } else {
                                                    // An empty or invalid recommended-exhibitor result
                                                    // shows the error state with a reload button. This
                                                    // listener stays attached in that case.
                                                    multiStateView.viewState =
                                                        MultiStateView.ViewState.ERROR

                                                    multiStateView.findViewById<MaterialButton>(R.id.home_reload_btn).setOnClickListener {
                                                        multiStateView.viewState =
                                                            MultiStateView.ViewState.LOADING
                                                        (this@HomeFragment.requireActivity().supportFragmentManager.findFragmentByTag(
                                                            "HomeFragment"
                                                        )!! as HomeFragment).refreshData()
                                                    }

                                                }
                                            }
                                        recommendedExhibitorData.addChangeListener(
                                            visitorRecommendedExhibitorChangeListener!!
                                        )
                                    }
                                }

                                exhibitors.addChangeListener(exhibitorsChangeListener!!)
                            }
                        }
                            products.addChangeListener(exhibitorDataChangeListener!!)
                        }
                    else
                        {
                            // No interested category carries any product id, so the chain stops
                            // here and the lecture view is shown with false.
                            categrories.removeChangeListener(categoriesChangeListener)
                            upcomingLecturesView(false)
                        }

                }
            }

            // The listener is registered right after the async query is created. The first result
            // arrives through it, not synchronously.
            categrories.addChangeListener(categoriesChangeListener)
        }
        else
        {
            upcomingLecturesView()
        }



    }
}
