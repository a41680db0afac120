/*
 * A fragment that shows one sponsor: name, category, badge, logo, phone, website and description,
 * plus lists of products, organization members and brands. Fragment lifecycle order matters here.
 * onViewCreated binds the views, creates and attaches the presenter, and builds the three
 * adapters. onActivityCreated then reads the sponsor id from the arguments and asks the presenter
 * to fetch it. The presenter answers through onBindSponsorDetail, which may start the members and
 * brands request, and later through the show and hide layout callbacks. onDestroyView detaches the
 * presenter and onResume attaches it again.
 */
package com.dalnobex.event.ui.sponsors.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.custom.CardSponsorView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.Brands
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.exhibitor.detail.adapter.ExProductListAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.ExhibitorBrandsAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.OrganizationMembersAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadImageAsBitmap
import com.dalnobex.event.utils.loadWithPlaceHolderAndSize
import com.dalnobex.event.utils.show

import io.realm.RealmList

class SponsorDetailActivity : BaseFragment(), SponsorDetailContract.View,
    OnRecyclerViewClickListener {

    lateinit var imgSponsor: AppCompatImageView
    lateinit var imgSponsorBadge: ImageView
    private lateinit var textCategory: TextView
    lateinit var textName: TextView
    lateinit var layoutContact: CardSponsorView
    lateinit var layoutWebsite: CardSponsorView
    lateinit var layoutDescription: CardSponsorView
    private lateinit var headerContainer: View
    private var recyclerView: RecyclerView? = null
    /**
     * The inflated layout is kept here and handed back on every later onCreateView, so the views,
     * their adapters and their items survive when the fragment's view is recreated, for example
     * after returning from the back stack.
     */
    private var cachedView: View? = null
    /**
     * Created once in onViewCreated and then reused, so it outlives view destruction along with
     * the adapters.
     */
    private var presenter: SponsorDetailContract.Presenter? = null
    private var sponsorDetail: RMSponsor? = null
    /**
     * Stays 0 when the arguments carry no id, because Bundle.getInt returns 0 for a missing key,
     * and 0 is treated as "not found".
     */
    private var sponsorId: Int = 0
    private var exProductListAdapter: ExProductListAdapter? = null
    private var organizationMembersAdapter: OrganizationMembersAdapter? = null
    private var exhibitorBrandsAdapter: ExhibitorBrandsAdapter? = null
    /**
     * Read back from the saved bundle and applied in onResume to hide or show the bottom bar.
     */
    var isBottomBarHidden: Boolean = false
    var scrollX = 0
    var scrollY = 0
    /**
     * When true, onBindSponsorDetail skips the members and brands request because the existing
     * adapters still hold that data.
     */
    var fromSavedState: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only when nothing is cached keeps the same view tree, so the lateinit fields
        // found in onViewCreated still point at live views.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.activity_sponsor_detail, container, false)
        }
        return cachedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments at all, nothing is fetched and no message is shown.
        arguments?.let { bundle ->
            sponsorId = bundle.getInt(SPONSOR_DETAIL_ID)
            if (sponsorId == 0) {
                showToastMessage(getString(R.string.sponsor_detail_not_found))
                return
            }
            // This runs after onViewCreated, so the presenter normally exists by now; if it were
            // null the safe call would silently skip the fetch.
            presenter?.fetchSponsorDetail(getEditionID(), sponsorId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(
            requireView().findViewById<Toolbar>(R.id.toolbar),
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title),
            getString(R.string.sponsor_details),
            true
        )
        textName = requireView().findViewById(R.id.text_name)
        textCategory = requireView().findViewById(R.id.text_category)
        imgSponsor = requireView().findViewById(R.id.img_sponsor)
        imgSponsorBadge = requireView().findViewById(R.id.img_sponsor_badge)
        layoutContact = requireView().findViewById(R.id.layout_contact)
        layoutWebsite = requireView().findViewById(R.id.layout_web_site)
        layoutDescription = requireView().findViewById(R.id.layout_description_container)
        headerContainer = requireView().findViewById(R.id.header_container)
        recyclerView = requireView().findViewById(R.id.recycler_view)
        // A presenter kept from an earlier view is reused rather than replaced, so any request it
        // has in flight still reports back to this fragment.
        if (presenter == null) {
            presenter = SponsorDetailPresenter(this)
        }
        presenter?.onViewAttached(this)
        headerContainer.setBackgroundColor(mPrimaryColor)

        // Restoring from saved state while the adapters already exist sets fromSavedState, which
        // stops onBindSponsorDetail from repeating the members and brands API call.
        savedInstanceState?.let { bundle ->
            fromSavedState = organizationMembersAdapter != null && exhibitorBrandsAdapter != null
            restorePreviousStates(bundle)
        }

        // Each init method returns early when its adapter exists, so calling all three on every
        // view creation builds each adapter just once.
        createProductsAdapter()
        initMembersAdapter()
        initBrandsAdapter()
    }

    /**
     * Fills the header from the sponsor record and, for a logged-in user with B2B access whose
     * sponsor has an exhibitor id, also asks the presenter for the exhibitor's members and brands.
     */
    override fun onBindSponsorDetail(sponsorDetail: RMSponsor) {
        if (!fromSavedState && baseActivity.isLoggedIn && baseActivity.isB2BAccessAllowed() && sponsorDetail.exhibitorId != null) {
            // The non-null assertion holds because the condition above has just checked
            // exhibitorId for null.
            presenter?.callApi(getAppToken(), getEditionID(), sponsorDetail.exhibitorId!!)
        }

        this.sponsorDetail = sponsorDetail
        textName.text = sponsorDetail.name
        textCategory.text = sponsorDetail.sponsorCategory?.name
        // TextUtils.isEmpty is true for both null and an empty string, so either hides the
        // description card.
        if (TextUtils.isEmpty(sponsorDetail.description)) {
            layoutDescription.gone()
        } else {
            layoutDescription.setTitle(getString(R.string.description))
            layoutDescription.setSubTitleFromHtml(sponsorDetail.description)
        }
        // The category may be null, in which case makeUrl receives a null image path.
        val badge = ApiServiceUtil.makeUrl(getAppPreferenceManager(), sponsorDetail.sponsorCategory?.image)
        baseActivity?.let {
            it.loadImageAsBitmap(
                badge,
                imgSponsorBadge
            )
        }
        val entityPhone = sponsorDetail.entityPhone
        val hasEntityPhone = !entityPhone.isNullOrEmpty()
        layoutContact.setIconColor(mPrimaryColor)
        layoutWebsite.setIconColor(mPrimaryColor)
        layoutDescription.setIconColor(mPrimaryColor)
        // The click listener is cleared when there is no phone, so a recycled view can't keep
        // dialing a number from an earlier bind.
        if (hasEntityPhone) {
            layoutContact.setOnClickListener {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$entityPhone"))
                startActivity(intent)
            }
        } else {
            layoutContact.setOnClickListener(null)
        }

        if (hasEntityPhone) {
            layoutContact.setSubTitle(entityPhone)
            layoutContact.showRightIcon()
        } else {
            // Both the card and its separate view_contact view are hidden, so no empty row
            // remains.
            layoutContact.visibility = View.GONE
            requireView().findViewById<View>(R.id.view_contact).visibility = View.GONE
        }
        val entityWebsite = sponsorDetail.entityWebsite
        val hasEntityWebsite = !TextUtils.isEmpty(entityWebsite)
        if (hasEntityWebsite) {
            layoutWebsite.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "URL",
                    if (!entityWebsite!!.startsWith("http")) "http://$entityWebsite" else entityWebsite)
                bundle.putString("TITLE", sponsorDetail.name)
                // The URL and the sponsor name reach the web view screen under the "URL" and
                // "TITLE" keys.
                navigateTo(CustomWebViewActivity::class.java, bundle)
            }
        } else {
            layoutWebsite.setOnClickListener(null)
        }

        if (hasEntityWebsite) {
            layoutWebsite.setSubTitle(entityWebsite)
            layoutWebsite.showRightIcon()
        } else {
            layoutWebsite.visibility = View.GONE
            requireView().findViewById<View>(R.id.view_website).visibility = View.GONE
        }

        val logo = sponsorDetail.logoDefinedSize
        // The logo URL is the storage base URL with the logo path appended directly. A 512 size is
        // requested, and the placeholder drawable shows until the image loads.
        loadWithPlaceHolderAndSize(
            "${baseActivity?.storageUrl()}$logo",
            imgSponsor,
            R.drawable.sponsor_place_holder,
            512
        )

        // A sponsor with no exhibitor has no product list, so the products section is hidden.
        sponsorDetail.exhibitor?.let {
            populateExProductList(it.exhibitorProductsApprovedandActive)
        } ?: hideProductsView()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewDestroy()
    }

    override fun navigateToDetailScreen(registrationId: Int, recommendation: Int) {
        // Returns when the fragment is no longer attached, because requireActivity below would
        // throw otherwise.
        if (!isAdded) return
        val peopleDetailActivity =
            PeopleDetailActivity.newInstance(registrationId, recommendation)
        (requireActivity() as HomePageActivity).showFragment(peopleDetailActivity)
    }

    private fun createProductsAdapter() {
        // The early return keeps the first adapter and its items when the cached view is reused.
        if (exProductListAdapter != null) return
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.setHasFixedSize(true)
        exProductListAdapter = ExProductListAdapter(requireActivity(), this)
        // The base storage URL is passed on only when it is set, and the adapter presumably uses
        // it to build image addresses.
        appPreferenceManager.storageUrl?.let { exProductListAdapter?.setBaseStorageURL(it) }
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.adapter = exProductListAdapter
    }

    private fun initMembersAdapter() {
        if (organizationMembersAdapter != null) return
        // Stable ids let the RecyclerView match rows by id rather than by position when items
        // change.
        organizationMembersAdapter = OrganizationMembersAdapter(requireContext(), this).apply {
            setHasStableIds(true)
        }
        appPreferenceManager.storageUrl?.let {
            organizationMembersAdapter?.setBaseStorageURL(it)
        }
        organizationMembersAdapter?.setPrimaryColor(mPrimaryColor)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_members)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_members)?.isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler_view_members)?.adapter = organizationMembersAdapter
        // Adds a divider between the member rows.
        ControlUtil.getInstance().setUpRecyclerViewDivider(requireView().findViewById(R.id.recycler_view_members), 1)
    }

    private fun initBrandsAdapter() {
        if (exhibitorBrandsAdapter != null) return
        exhibitorBrandsAdapter = ExhibitorBrandsAdapter(requireContext(), this).apply {
            setHasStableIds(true)
        }
        appPreferenceManager.storageUrl?.let {
            exhibitorBrandsAdapter?.setBaseStorageURL(it)
        }
        exhibitorBrandsAdapter?.setPrimaryColor(mPrimaryColor)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_brands)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_brands)?.adapter = exhibitorBrandsAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view_brands)?.isNestedScrollingEnabled = false
    }

    override fun onItemViewClick(data: Any?, parent: ViewGroup?, view: View?, position: Int) {
        // Product rows open the product detail screen. Person rows open the profile directly when
        // it is already stored locally, and otherwise go through the presenter's fetch.
        if (data is RMExhibitorProduct) {
            // The non-null assertion assumes every product row has an exhibitorProductId.
            val productDetail = ProductDetailActivity.newInstance(data.exhibitorProductId!!, "", false)
            (requireActivity() as HomePageActivity).showFragment(productDetail)
        } else if (data is AllPeople) {
            // Open the stored profile directly, otherwise fetch it first
            if (RealmSingleton.checkCount(AllPeople::class.java, "registrationId", data.registrationId) != 0L) {
                navigateToDetailScreen(data.registrationId, 2)
            } else {
                // The presenter's result is expected to come back through navigateToDetailScreen,
                // which guards against a detached fragment.
                presenter?.fetchUserDetail(getAppToken(), getEditionID(), data.registrationId, 2)
            }
        }
    }

    override fun populateExProductList(productDetails: RealmList<RMExhibitorProduct>) {
        // An empty list hides both product containers rather than showing an empty section.
        if (productDetails.isNotEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.products_layout)?.let { it.show() }
            requireView().findViewById<RelativeLayout>(R.id.layout_product_list)?.let { it.show() }
            // Items are added to the adapter, so they build on whatever it already holds.
            exProductListAdapter?.addItems(productDetails)
        } else {
            hideProductsView()
        }
    }

    override fun hideProductsView() {
        requireView().findViewById<RelativeLayout>(R.id.products_layout)?.let { it.gone() }
        requireView().findViewById<RelativeLayout>(R.id.layout_product_list)?.let { it.gone() }
    }

    /**
     * Called by the presenter when there are no brands to show; hides both the header layout and
     * the list layout.
     */
    override fun hideBrandsView() {
        requireView().findViewById<RelativeLayout>(R.id.brands_layout)?.let { it.gone() }
        requireView().findViewById<RelativeLayout>(R.id.layout_brands_list).let { it.gone() }
    }

    override fun hideMembersView() {
        requireView().findViewById<RelativeLayout>(R.id.members_layout)?.let { it.gone() }
        requireView().findViewById<RelativeLayout>(R.id.layout_members_list).let { it.gone() }
    }

    /**
     * Shows both brand containers and hands the list to the adapter, which keeps it across view
     * recreation.
     */
    override fun showBrandsLayout(brands: MutableList<Brands>) {
        requireView().findViewById<RelativeLayout>(R.id.brands_layout)?.let { it.show() }
        requireView().findViewById<RelativeLayout>(R.id.layout_brands_list).let { it.show() }
        exhibitorBrandsAdapter?.addItems(brands)
    }

    override fun showMembersLayout(members: MutableList<AllPeople>) {
        requireView().findViewById<RelativeLayout>(R.id.members_layout)?.let { it.show() }
        requireView().findViewById<RelativeLayout>(R.id.layout_members_list).let { it.show() }
        organizationMembersAdapter?.addItems(members)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bottom bar state and the nested scroll offsets are saved, with 0 used when the view
        // or the scroll view is missing.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.SCROLL_X, view?.findViewById<NestedScrollView>(R.id.nested_scroll)?.scrollX ?: 0)
        outState.putInt(AppConstants.SCROLL_Y, view?.findViewById<NestedScrollView>(R.id.nested_scroll)?.scrollY ?: 0)
    }

    /**
     * Fills the fields from the bundle; keys that are absent come back as false and 0.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        scrollX = savedInstanceState.getInt(AppConstants.SCROLL_X)
        scrollY = savedInstanceState.getInt(AppConstants.SCROLL_Y)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is set in onViewCreated, which always runs before onResume, so the
        // assertion holds. Attaching again here matches the detach in onDestroyView.
        presenter!!.onViewAttached(this)
        if (isBottomBarHidden) hideBottomBar() else showBottomBar()
    }

    companion object {
        const val SPONSOR_DETAILS = "sponsor_details"
        const val SPONSOR_DETAIL_ID = "sponsor_detail_id"
        private const val TAG = "SponsorDetailActivity"

        /**
         * Puts the sponsor id into the arguments, where onActivityCreated reads it back.
         */
        @JvmStatic
        fun newInstance(sponsorId: Int, sponsor: RMSponsor): SponsorDetailActivity {
            val bundle = Bundle()
            val fragment = SponsorDetailActivity()
            bundle.putInt(SPONSOR_DETAIL_ID, sponsorId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
