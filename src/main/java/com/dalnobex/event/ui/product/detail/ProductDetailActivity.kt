/*
 * Shows one exhibitor product inside a fragment: a pager of images and videos with a page
 * indicator, the product name, its category, its description and the exhibitor card, plus a
 * favourite star, an edit button, a delete menu item and a button to drop a business card. The
 * widgets are bound in onViewCreated. onActivityCreated then reads the arguments set by
 * newInstance and calls handleIntent, which builds the pager adapter and the presenter and asks
 * the presenter for the product. The presenter answers through onBindProductDetail,
 * favoriteUpdated and deleteProductSuccess, which update the shared fields productDetail, favorite
 * and previousFavoriteReference. The click handlers read those same fields later.
 */
package com.dalnobex.event.ui.product.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.custom.CardInfoViewDetail
import com.dalnobex.event.custom.ExpandableTextView
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.gallery.GalleryActivity
import com.dalnobex.event.helper.gallery.GalleryFragment
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.customWebView.VimeoWebViewActivity
import com.dalnobex.event.ui.product.create.AddProductActivity
import com.dalnobex.event.ui.product.list.ProductListActivity
import com.dalnobex.event.utils.TextViewRichDrawable
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import com.rd.PageIndicatorView

import io.realm.RealmList
import io.realm.RealmResults

import java.util.ArrayList
import java.util.Date

import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_product_detail.view.*

class ProductDetailActivity : BaseFragment(), ProductDetailContract.View {

    // widgets
    private lateinit var viewPager: ViewPager2
    private lateinit var btnFav: ImageButton
    private lateinit var fabEdit: FloatingTextButton
    private lateinit var pageIndicatorView: PageIndicatorView

    private lateinit var textProdName: TextView
    private lateinit var textDescription: ExpandableTextView
    private lateinit var textExCaption: TextView
    private lateinit var imgExhibitor: AppCompatImageView

    private var dialogFragment: GalleryFragment? = null

    private lateinit var layoutCategory: CardInfoViewDetail

    private lateinit var exhibitorLayout: ViewGroup
    private lateinit var dropBusinessCard: TextViewRichDrawable

    // logic vars
    private var productPagerAdapter: ProductPagerAdapter? = null
    // Exhibitor id of the current user, read from the "exhibitor_id" preference in onViewCreated;
    // 0 when unset. It is compared with the product's exhibitorId to decide whether the edit
    // button and the delete item appear.
    private var exhibitorId = 0
    // Product id taken from the "product_id" argument; 0 stops loading with a "not found" toast,
    // and -1 shows the "failed to open" toast instead of fetching.
    private var exProductId: Int = 0
    // Null until the presenter calls onBindProductDetail, so every handler that reads it guards
    // for null first.
    private var productDetail: RMExhibitorProduct? = null
    // Detached copy of the product's favourite record, handed back to the presenter on every
    // favourite change.
    private var previousFavoriteReference: RMFavoriteProduct? = null
    // True only when the action argument equals MY_PRODUCT_INTENT_ACTION; it hides the star for
    // logged-in users and skips the star tooltip.
    private var isMyProductIntent = false
    // When set, tapping the category goes back instead of opening a new product list.
    private var fromProductList = false
    // True when the favourite record's status is 1 or 2; it picks the star icon and which branch
    // onFavClick takes.
    private var favorite = false
    private var maxLines = 0

    // When set, tapping the exhibitor card goes back instead of pushing another exhibitor detail
    // screen.
    private var fromExhibitorDetailActivity = false
    // Created once in onApplyThemeAndFetchData and kept for all later calls.
    private var presenter: ProductDetailContract.Presenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here; the fragment manager adds it to the container.
        return inflater.inflate(R.layout.activity_product_detail, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework would not call onCreateOptionsMenu, and the delete item
        // would never appear.
        setHasOptionsMenu(true)
    }

    // Binds every lateinit widget, which must happen before onActivityCreated runs, because
    // handleIntent and the presenter callbacks touch these views.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(view.toolbar, view.toolbar_title, getString(R.string.product_details), true)
        viewPager = view.view_pager.apply {
            // Keeps the page indicator in step with swipes through the selected-page callback
            // below.
            registerOnPageChangeCallback(onPageChangeListener)
        }

        btnFav = view.btn_fav.apply {
            setOnClickListener {onFavClick()}
        }

        fabEdit = view.fab_edit.apply {
            setOnClickListener { onClickEditProduct() }
        }

        pageIndicatorView = view.page_indicator_view
        textProdName = view.text_prod_name
        layoutCategory = view.layout_category
        textDescription = view.text_description
        textExCaption = view.text_ex_caption
        imgExhibitor = view.img_exhibitor
        dropBusinessCard = view.layout_drop_buisness_card
        layoutCategory.showRightICon()
        // The synthetic property is cast so the field keeps its ViewGroup type.
        exhibitorLayout = view.exhibitor_layout.apply {
            setOnClickListener { onClickExhibitor(it) }
        } as ViewGroup
        // A missing preference gives 0, which matches no real product owner, so the edit button
        // stays hidden.
        exhibitorId = easyPreference.getInt("exhibitor_id", 0)

    }

    // Decides the product mode from the action string and starts loading. An empty action means a
    // normal product, and MY_PRODUCT_INTENT_ACTION marks the user's own product.
    private fun handleIntent(intentAction: String) {
        isMyProductIntent = if (!TextUtils.isEmpty(intentAction)) {
            TextUtils.equals(intentAction, MY_PRODUCT_INTENT_ACTION)
        } else {
            false
        }

        if (exProductId == -1) {
            showToastMessage(getString(R.string.failed_to_open_detail))
        } else {
            onApplyThemeAndFetchData()
        }
    }

    // Applies the theme colours and creates the pager adapter and the presenter, then requests the
    // product. The presenter's answer arrives later through onBindProductDetail.
    private fun onApplyThemeAndFetchData() {
        fabEdit.setCardBackgroundColor(mActionColor)
        pageIndicatorView.setSelectedColor(mPrimaryColor)

        // This fragment is passed both as the detail owner and as the FragmentStateAdapter host.
        // The page fragments therefore become child fragments, which createFragment depends on
        // when it looks up parentFragment.
        productPagerAdapter = ProductPagerAdapter(this,this).apply {
            setPrimaryColor(mPrimaryColor)
        }

        viewPager.adapter = productPagerAdapter
        if (presenter == null) {
            presenter = ProductDetailPresenter(this)
        }

        presenter?.let {
            // The view is attached before the fetch so the presenter has somewhere to deliver the
            // result.
            it.onViewAttached(this)
            it.populateProductDetail(getEditionID(), exProductId)
        }

        // The lead button appears only for a logged-in user whose two stored exhibitor ids differ.
        // Otherwise it is hidden.
        if (baseActivity.isLoggedIn && appPreferenceManager.exhibitorId != exhibitorId) {
            dropBusinessCard.show()
            dropBusinessCard.addSingleClickListener {
                if (presenter != null) {
                    // leadObject is a computed property, so each click builds a fresh lead from
                    // the current login details.
                    presenter!!.saveLead(exhibitorId, leadObject)
                }
            }
        } else dropBusinessCard.gone()
    }

    // Called by a page fragment's click callback. It uses the pager's current position as an index
    // into the product's images: type 0 opens the gallery at that position, and any other type is
    // treated as a video and opened in a full-screen web view. When the product has no images, the
    // placeholder page shown by the pager does nothing on click.
    fun onViewPagerItemClick() {
        productDetail?.let {
            val productImages: RealmList<RMProductImage>? = it.productImages
            val titleProdName: String? = it.name

            if (!productImages.isNullOrEmpty()) {
                val item: RMProductImage? = productImages[viewPager.currentItem]
                // An empty string stands in for a missing path so the bundle value is never null.
                val url: String = item?.path ?: ""
                if (item?.type == 0) { // When item is Image
                    val intent = Intent(requireActivity(), GalleryActivity::class.java)
                    val extras = Bundle()
                    extras.putString("pi_title_key", titleProdName)
                    extras.putInt("pi_selected_position", viewPager.currentItem)
                    productDetail?.let { product -> extras.putInt("product_id", product.exhibitorProductId) }
                    Log.d("ProductDetailActivity", "onViewPagerItemClick: ${productImages[viewPager.currentItem]}")
                    intent.putExtras(extras)
                    startActivity(intent)
                } else { // When item is video
                    // A null path shows a "failed to load video" message instead of opening the
                    // web view.
                    item?.path?.let {
                        val extra = Bundle()
                        extra.putString("URL", url)
                        extra.putString("TITLE", titleProdName)
                        extra.putBoolean("SHOW_FULL_SCREEN", true)
                        navigateTo(VimeoWebViewActivity::class.java, extra)
                    } ?: showCustomMessage(getString(R.string.failed_to_load_video), false)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the gallery dialog, if one is held, when the screen loses focus.
        dialogFragment?.dismiss()

    }

    // Opens the product's exhibitor, or goes back when this screen was reached from that
    // exhibitor's detail. This lets the user return to the earlier screen rather than stacking a
    // copy. Nothing happens before the product has loaded.
    private fun onClickExhibitor(view: View) {

        val exhibitorId = productDetail?.exhibitorId
        exhibitorId?.let {
            if (fromExhibitorDetailActivity) {
                (baseActivity as HomePageActivity).onBackPressed()
            } else {
                val exhibitorDetailFragment = ExhibitorDetailActivity.newInstance(it)
                (activity as HomePageActivity).showFragment(exhibitorDetailFragment)
            }
        }
    }

    // Only page selection matters, so the scroll callbacks are left empty.
    private val onPageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            pageIndicatorView.setSelected(position)
        }
        override fun onPageScrollStateChanged(i: Int) {}
    }

    /**
     * view pager adapter
     */
    private class ProductPagerAdapter(var detailActivity: ProductDetailActivity, fm: Fragment) : FragmentStateAdapter(fm) {
        /**
         * Starts empty, so getItemCount is 0 and no pages exist until addItems runs.
         */
        private var productImages: List<RMProductImage>? = ArrayList()
        private var primaryColor = 0
        /**
         * Replaces the whole list and redraws every page; it is called once per product bind.
         */
        fun addItems(productImages: List<RMProductImage>) {
            this.productImages = productImages
            notifyDataSetChanged()
        }

        /**
         * The click callback is built before its fragment exists, so a Ref holder lets the lambda
         * reach the fragment later. The lambda resolves parentFragment at click time, which is
         * this detail fragment because of how the adapter was hosted.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = Ref.ObjectRef<ProductImageFragment>()
            val imageClicked = ProductImageFragment.OnImageClicked {
                (fragment.element?.parentFragment as? ProductDetailActivity)?.onViewPagerItemClick()
            }
            fragment.element = ProductImageFragment.newInstance(productImages!![position], imageClicked)
            // The colour is copied into each page as it is created, so setPrimaryColor affects
            // only pages created after the call.
            fragment.element!!.setPrimaryColor(primaryColor)
            return fragment.element!!
        }

        override fun getItemCount() = productImages!!.size

        /**
         * Called right after construction in onApplyThemeAndFetchData, before any page is created.
         */
        fun setPrimaryColor(primaryColor: Int) {
            this.primaryColor = primaryColor
        }
    }

    // Fills the screen from the loaded product. For example, a favourite status of 2 gives true,
    // while 0 or a missing record gives false.
    override fun onBindProductDetail(productDetail: RMExhibitorProduct) {
        this.productDetail = productDetail
        favorite = productDetail.favoriteProduct?.status == 1 || productDetail.favoriteProduct?.status == 2
        // Only a record still valid in Realm is copied; otherwise the earlier copy, or null, is
        // kept.
        if (productDetail.favoriteProduct?.isValid() == true) {
            previousFavoriteReference = RealmSingleton.copFromRealm(productDetail.favoriteProduct) as RMFavoriteProduct?
        }
        // The user type comes from the "USER_TYPE" preference, falling back to the activity's own
        // user type.
        val isExhibitorLogin = easyPreference.getString("USER_TYPE", baseActivity.userType) == EnumMobilePersona.EXHIBITOR.getString()
        //fab edit visibility
        fabEdit.visibility = if (isExhibitorLogin && productDetail.exhibitorId == exhibitorId) View.VISIBLE else View.GONE
        // Set first from login state and intent mode. The next line can still hide it when the two
        // stored exhibitor ids are equal.
        btnFav.visibility = if (baseActivity.isLoggedIn && isMyProductIntent) View.GONE else View.VISIBLE
        if (appPreferenceManager.exhibitorId == exhibitorId) btnFav.gone()
        invalidateFavorite()
        textProdName.text = productDetail.name
        // Tooltips run only while the fragment is attached and the star is showing, because both
        // targets need visible views.
        if (isAdded) {
            if (btnFav.visibility == View.VISIBLE) {
                initToolTips()
            }
        }

        // Only the first category is shown and linked; an empty or null result leaves the category
        // row as laid out.
        val rmProductCategories: RealmResults<RMProductCategory>? = productDetail.exProductsCategoriesList
        rmProductCategories?.let {
            if (!it.isEmpty()) {
                layoutCategory.setTitle(it.first()?.name)
                layoutCategory.setOnClickListener {
                    if (!fromProductList) {
                        val productCategoryDetailFragment: Fragment
                        // The list title falls back in order: the "Exhibitor Products" module's
                        // name, then the category name, then the generic products string. A
                        // missing category id becomes 0.
                        val module = RealmSingleton.getModuleIdentifier(RMAppModule::class.java, "Exhibitor Products", selectedAppEditionID())
                        productCategoryDetailFragment = ProductListActivity.newInstance(rmProductCategories.first()?.productCategoryId ?: 0, module?.name ?: (rmProductCategories.first()?.name ?:
                        getString(R.string.products)), 1)
                        (baseActivity as HomePageActivity).showFragment(productCategoryDetailFragment)
                    } else {
                        (baseActivity as HomePageActivity).onBackPressed()
                    }
                }
            }
        }
        layoutCategory.setIconColor(mPrimaryColor)
        // The description is stored as HTML and converted to styled text.
        textDescription.text = ViewUtils.fromHtml(productDetail.description)

        val productImages: MutableList<RMProductImage> = productDetail.productImages
        for (image in productImages) {
            Log.d("ProductDetailActivity", "onBindProductDetailSlider: ${image.path}")
        }
        // With images, the indicator shows one dot per image. Without images, a single blank
        // RMProductImage gives the pager one placeholder page while the indicator count stays 0.
        if (productImages.isNotEmpty()) {
            pageIndicatorView.count = productImages.size
            productPagerAdapter?.addItems(productImages)
        } else {
            val productImageList = ArrayList<RMProductImage>().apply { add(RMProductImage()) }
            productPagerAdapter?.addItems(productImageList)
            pageIndicatorView.count = 0
        }


        // Posted to run after the current layout pass. view?.let skips the name updates if the
        // view has already been destroyed.
        exhibitorLayout.post {
            val exhibitorList: RealmResults<RMExhibitor>? = productDetail.exhibitorList
            if (exhibitorList != null) {
                if (exhibitorList.isNotEmpty()) {
                    view?.let {
                        it.findViewById<AppCompatTextView>(R.id.text_ex_name)?.apply {
                            text = exhibitorList.first()?.catalogName
                        }
                        it.findViewById<AppCompatTextView>(R.id.text_booth)?.text = getString(R.string.exhibitor)
                    }
                    // The logo URL is the activity's storage base URL followed by the logo path.
                    // Only the first exhibitor is shown.
                    exhibitorList.first()?.let {
                        it.logo?.let { logo ->
                            baseActivity?.let { context ->
                                loadWithPlaceHolder(context, "${baseActivity?.storageUrl()}${logo}", imgExhibitor, R.drawable.exhibitor_place_holder)
                            }
                        }
                    }
                } else {
                    // An empty exhibitor list hides both the caption and the card. A null list
                    // leaves them unchanged.
                    textExCaption.visibility = View.GONE
                    exhibitorLayout.visibility = View.GONE
                }
            }
        }
    }

    // Picks the filled or outlined star from the current favorite flag.
    private fun invalidateFavorite() {
        btnFav.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                if (favorite) R.drawable.ic_star_amber_600 else R.drawable.ic_star_border_grey_600))
    }

    // Presenter callback after a favourite change; the message argument is not used here.
    override fun favoriteUpdated(favorite: Boolean, message: String) {
        this.favorite = favorite
        invalidateFavorite()
    }

    // Notifies the product list to reload, then leaves this screen.
    override fun deleteProductSuccess() {
        sendReloadBroadCast(true)
        (baseActivity as HomePageActivity).onBackPressed()
    }

    // Sent through LocalBroadcastManager on the application context. Only receivers registered for
    // the "MyProductListActivity" action in this process receive the "reload" flag.
    private fun sendReloadBroadCast(isReload: Boolean) {
        val intent = Intent()
        intent.action = "MyProductListActivity"
        intent.putExtra("reload", isReload)
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext())
                .sendBroadcast(intent)
    }

    // The delete item is shown only to an exhibitor-type user who owns the product. If the menu is
    // built before the product loads, the item keeps the visibility set in the menu resource.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuID = R.menu.menu_prod_detail
        inflater.inflate(menuID, menu)
        productDetail?.let {
            menu.findItem(R.id.item_delete)?.isVisible =
                    easyPreference.getString("USER_TYPE",
                            baseActivity.userType) == EnumMobilePersona.EXHIBITOR.getString() &&
                            it.exhibitorId == exhibitorId
        }


    }

    // Delete asks for confirmation in a dialog that ignores outside taps. Confirming passes the
    // loaded product to the presenter, whose success comes back through deleteProductSuccess.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_delete) {
            val deleteDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Remove)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.product_delete_confirm)
                .setPositiveButton(R.string.delete) { _, _ ->productDetail?.let { presenter?.deleteProduct(it) } }.setNegativeButton(R.string.cancel, null)
                .create()
            deleteDialog.setCanceledOnTouchOutside(false)
            deleteDialog.show()
        }
        return super.onOptionsItemSelected(item)
    }

    // Opens the product editor in update mode for this product id. The result is handled in
    // onActivityResult under REQ_UPDATE_PROD.
    private fun onClickEditProduct() {
        val bundle = Bundle().apply {
            putInt("product_id", exProductId)
        }
        val addProdIntent = Intent(requireActivity(), AddProductActivity::class.java).apply {
            action =  "com.dalnobex.ifm2022.UPDATE_PRODUCT"
            putExtras(bundle)
        }
        startActivityForResult(addProdIntent, REQ_UPDATE_PROD)
    }


    // After a successful edit, the returned intent is copied and started with
    // FLAG_ACTIVITY_SINGLE_TOP so the updated product is shown. Any exception while building or
    // starting it is only printed.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_UPDATE_PROD && resultCode == Activity.RESULT_OK) {
            try {
                val restartIntent = Intent(data)
                restartIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(restartIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Three cases: a guest is offered a login, a current favourite asks before removing, and
    // anything else is added at once. Each of the last two goes through presenter.changeFavorite,
    // whose result arrives in favoriteUpdated.
    private fun onFavClick() {
        if (editionPreferences.isGuestUser) {
            val materialAlertDialogBuilder: AlertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.guest_fav_prompt_msg)
                .setPositiveButton(R.string.str_continue) { _, _ ->
                    LoginActivity.navigate(requireActivity())
                }
                .setNegativeButton(R.string.cancel, null).create()
            materialAlertDialogBuilder.setCancelable(false)
            materialAlertDialogBuilder.setCanceledOnTouchOutside(false)
            materialAlertDialogBuilder.show()
        } else if (favorite) {
            val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Remove)
                .setTitle(getString(R.string.confirmation))
                .setMessage(getString(R.string.remove_from_fav))
                .setPositiveButton(R.string.remove) { _, _ ->
                    presenter?.changeFavorite(previousFavoriteReference, getEditionID(), productDetail?.exhibitorProductId ?: 0, productDetail?.productCategoryId ?: 0, false)
                }.setNegativeButton(R.string.cancel, null).create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()

        } else {
            // This branch requires productDetail to be loaded.
            presenter?.changeFavorite(previousFavoriteReference, getEditionID(), productDetail!!.exhibitorProductId, productDetail!!.productCategoryId, true)
        }
    }

    // Builds at most two tooltip targets: id 1 for the edit button and id 2 for the star. Each is
    // added only while its "tutorial shown" flag is false, and the edit target also needs the
    // button to be visible.
    private fun initToolTips() {
        val tapTargets: MutableList<TapTarget> = ArrayList()
        var booleanExprResult = appPreferenceManager.isEditButtonTutorialShown
        if (!booleanExprResult) {
            if (fabEdit.visibility == View.VISIBLE) tapTargets.add(TapTarget.forView(fabEdit, getString(R.string.edit_product), getString(R.string.tap_edit_product)).cancelable(false)
                .drawShadow(false).titleTextColorInt(Color.WHITE).descriptionTextColorInt(Color.WHITE).outerCircleColorInt(mPrimaryColor).titleTextDimen(R.dimen.text_font_size_sm).tintTarget(false).id(
                    1))
        }
        booleanExprResult = appPreferenceManager.isFavProdTutorialShown
        if (!booleanExprResult && !isMyProductIntent) tapTargets.add(TapTarget.forView(btnFav, getString(R.string.add_favorite), getString(R.string.tap_star_favorite)).cancelable(false)
            .drawShadow(false).titleTextColorInt(Color.WHITE).descriptionTextColorInt(Color.WHITE).outerCircleColorInt(mPrimaryColor).titleTextDimen(R.dimen.text_font_size_sm).tintTarget(false).id(
                2))
        // The sequence starts only if at least one target was added.
        if (tapTargets.size > 0) TapTargetSequence(requireActivity()).targets(tapTargets).listener(object : TapTargetSequence.Listener {
            // This listener will tell us when interesting(tm) events happen in regards
            // to the sequence
            override fun onSequenceFinish() {
                Log.d(TAG, "####onSequenceFinish")
            }

            override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                // A flag is stored only when its target was tapped, so a skipped target appears
                // again next time.
                when (lastTarget.id()) {
                    1 -> if (targetClicked) appPreferenceManager.isEditButtonTutorialShown = true
                    2 -> if (targetClicked) appPreferenceManager.isFavProdTutorialShown = true
                    else -> {
                    }
                }
            }

            override fun onSequenceCanceled(lastTarget: TapTarget) {
                Log.d(TAG, "####onSequenceCanceled")
            }
        }).start()
    }

    // Reads the arguments written by newInstance. A product id of 0, which includes a missing id,
    // shows "not found" and skips loading.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            exProductId = it.getInt("product_id")
            fromProductList = it.getBoolean(FROM_PRODUCT_LISTING, false)
            fromExhibitorDetailActivity = it.getBoolean(FROM_EXHIBITOR_DETAIL, false)
            val action = it.getString(ACTION) as String
            if (exProductId == 0) {
                showToastMessage(getString(R.string.product_detail_not_found))
                return
            }
            handleIntent(action)
        }
    }

    // Computed on every access from the current login details. The name joins first and last names
    // with no separator, so "Ann" and "Lee" become "AnnLee". A null company becomes "N/A" and a
    // null phone becomes "".
    private val leadObject: RMLead
        private get () {
            val lead = RMLead()
            lead.name = baseActivity.loginDetail.firstName + baseActivity.loginDetail.lastName
            lead.email = baseActivity.loginDetail.email
            lead.phone = baseActivity.loginDetail.phone ?: ""
            lead.company = if (baseActivity.loginDetail.entityName == null) "N/A" else baseActivity.loginDetail.entityName!!
            lead.editionId = getEditionID()
            // The lead is marked for creation and not yet synced, with this product as its source.
            lead.status = 1
            lead.isCreate = true
            lead.sourceId = exProductId
            lead.source = "product"
            lead.isSynced = false
            lead.updatedAt = forceDateToDubai(Date())
            lead.leadStatus = "Normal"
            // The lead's product list gets a new RMExhibitorProduct that carries only the product
            // id.
            val rmExhibitorProduct = RMExhibitorProduct()
            rmExhibitorProduct.exhibitorProductId = exProductId
            lead.exhibitorProducts!!.add(rmExhibitorProduct)
            return lead
        }

    companion object {
        private const val TAG = "ProductDetailActivity"
        /**
         * Public so callers can open the product in "my product" mode through newInstance.
         */
        const val MY_PRODUCT_INTENT_ACTION = "com.dalnobex.ifm2022.MY_PRODUCT_INTENT_ACTION"
        private const val ACTION = "ACTION"
        private const val FROM_PRODUCT_LISTING = "FROM_PRODUCT_LISTING"
        private const val FROM_EXHIBITOR_DETAIL = "FROM_EXHIBITOR_DETAIL"
        /**
         * Request code linking onClickEditProduct to onActivityResult.
         */
        private const val REQ_UPDATE_PROD = 10

        /**
         * Builds the fragment and its arguments; both navigation flags default to false.
         */
        @JvmStatic
        fun newInstance(exProductId: Int, action: String,
                        fromProductList: Boolean = false,
                        fromExhibitorDetailActivity : Boolean= false): ProductDetailActivity {
            val bundle = Bundle()
            val fragment = ProductDetailActivity()
            bundle.putInt("product_id", exProductId)
            bundle.putString(ACTION, action)
            bundle.putBoolean(FROM_PRODUCT_LISTING, fromProductList)
            bundle.putBoolean(FROM_EXHIBITOR_DETAIL, fromExhibitorDetailActivity)
            fragment.arguments = bundle
            return fragment
        }
    }
}
