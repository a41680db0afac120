/*
 * Shows the detail screen for one abstract record, as a fragment. It reads the record from the
 * Realm store using the id in its arguments, then fills in the header, description, badge,
 * thumbnail, a paged content slider and an author list split into online and offline sections.
 * Author taps and join-meeting taps go to the presenter, which calls back navigateToDetailScreen
 * or navigateToMeetingScreen. E-poster, slider and meeting links open in a browser tab through
 * NetworkUtil, and relative paths are prefixed with the host activity's abstractBaseUrl.
 * Bottom-bar state and scroll offsets are saved in onSaveInstanceState, and onResume applies the
 * bottom-bar state again.
 */
package com.dalnobex.event.ui.epostersabstracts.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.AbstractDetailActivityBinding
import com.dalnobex.event.databinding.AuthorsSectionBinding
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.ButtonRichDrawable
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.FileUtils
import com.dalnobex.event.utils.FullScreenHelper
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isNotZero
import com.dalnobex.event.utils.loadImageAsBitmap
import com.dalnobex.event.utils.loadWithPlaceHolderAndSize
import com.dalnobex.event.utils.show
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener

class AbstractDetailActivity : BaseFragment(), AbstractDetailContract.View {

    companion object {

        /**
         * Argument key for the abstract id. newInstance writes it and onActivityCreated reads it.
         */
        const val DETAIL_ID = "detail_id"

        @JvmStatic
        fun newInstance(primaryKey: Int): AbstractDetailActivity {
            val args = Bundle()
            val fragment = AbstractDetailActivity()
            args.putInt(DETAIL_ID, primaryKey)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Relative link of the bound record's e-poster. It is used only after abstractBaseUrl is put
     * in front of it.
     */
    var url: String? = null

    private var _binding: AbstractDetailActivityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!

    /**
     * Both menu items are looked up and hidden each time onPrepareOptionsMenu runs.
     */
    var menuItemActions: MenuItem? = null
    var menuItemInvisibleItem: MenuItem? = null

    /**
     * Stays 0 when the arguments hold no id, because Bundle.getInt falls back to 0.
     */
    private var primaryKey: Int = 0

    private var detail: RMAbstract? = null

    /**
     * These are filled by restorePreviousStates when the fragment is recreated from a saved
     * bundle.
     */
    var fromSavedState = false
    var scrollX = 0
    var scrollY = 0
    /**
     * onResume reads this flag to hide or show the bottom bar. It is set from saved state and
     * again when the e-poster link is opened.
     */
    var isBottomBarHidden = false

    private var presenter: AbstractDetailContract.Presenter? = null
    private var productPagerAdapter: ProductPagerAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = AbstractDetailActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the options menu turned off, the menu callbacks further down run only if this is
        // switched on somewhere else.
        setHasOptionsMenu(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This runs after onViewCreated, so the presenter and binding already exist when
        // onBindDetail fills the views.
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments;
        if (bundle != null) {
            primaryKey = bundle.getInt(DETAIL_ID)
            // The lookup uses the abstractId field and runs before the zero check, so an id of 0
            // is still queried once.
            detail = RealmSingleton.selectRecordAsJavaModel(RMAbstract::class.java, "abstractId", primaryKey)
            // For a missing id the user sees the not-found message and every view stays unbound.
            if (primaryKey == 0) {
                showToastMessage(getString(R.string.sponsor_detail_not_found))
                return
            }
            // A nonzero id that has no stored record also leaves the views unbound, but no message
            // is shown.
            if (detail != null) {
                onBindDetail(detail!!)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(requireView().findViewById(R.id.toolbar),
                requireView().findViewById(R.id.toolbar_title), getString(R.string.abstract_details), true)

        // The fragment instance can outlive its view, so an existing presenter is reused and
        // reattached to the new view rather than replaced.
        if (this.presenter == null) {
            this.presenter = AbstractDetailPresenter(this)
        }
        this.presenter!!.onViewAttached(this)

        binding.headerContainer.setBackgroundColor(mPrimaryColor)

        // savedInstanceState is non-null only when the fragment is being recreated. Only then are
        // the saved bottom-bar and scroll values read back.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
        }
    }

    /**
     * Fills every section from one record. It is called from onActivityCreated, and as a contract
     * view method it can also be called by the presenter.
     */
    override fun onBindDetail(detail: RMAbstract) {
        this.detail = detail

        Log.d("PartnerDetailActivity", "onBindDetail: ${this.detail}")

        url = detail.link

        // With no link, both the download row and its divider are hidden.
        if (url.isNullOrEmpty()) {
            binding.viewDownload.gone()
            binding.layoutDownloadEposter.gone()
        } else {
            binding.viewDownload.show()
            binding.layoutDownloadEposter.show()

            // The click shows a wait message and opens the full e-poster URL. It then copies
            // bottomBarVisibilityState into isBottomBarHidden so that onResume restores that state
            // when the user returns.
            binding.layoutDownloadEposter.addSingleClickListener {
                showCustomMessage(getStringRes(R.string.please_wait), true)
                NetworkUtil.openChromeBrowser(requireActivity(), baseActivity.abstractBaseUrl + url, mPrimaryColor)
                isBottomBarHidden = bottomBarVisibilityState
            }
        }

        // The slider is built only when the record has content entries. Otherwise the pager area
        // is hidden.
        if (detail.abstractContents.isNotEmpty()) {
            initAbstractSlider(detail)
        } else {
            binding.contentSlider.gone()
        }

        val mDetailTitle = detail.title
        binding.textName.text = mDetailTitle

        val mCategoryName = detail.linkOfAbstractType?.name
        binding.textCategory.text = mCategoryName

        binding.layoutDescriptionContainer.setTitle(getString(R.string.description))
        binding.layoutDescriptionContainer.setSubTitleFromHtml(detail.description)

        // The badge URL is abstractBaseUrl plus the abstract type's image path, passed through
        // ApiServiceUtil.makeUrl.
        val mBadgeUrl = ApiServiceUtil.makeUrl(appPreferenceManager, baseActivity.abstractBaseUrl
                + detail.linkOfAbstractType?.image.toString())

        baseActivity?.let { it.loadImageAsBitmap(mBadgeUrl, binding.imgSponsorBadge) }
        val mMobileNo = ""

        val isLayoutContactVisible = mMobileNo.isNotEmpty()
        binding.layoutContact.setIconColor(mPrimaryColor)
        binding.layoutWebSite.setIconColor(mPrimaryColor)
        binding.layoutDescriptionContainer.setIconColor(mPrimaryColor)
        if (isLayoutContactVisible) {
            binding.layoutContact.setOnClickListener {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mMobileNo")))
            }
        } else {
            binding.layoutContact.setOnClickListener(null)
        }

        if (isLayoutContactVisible) {
            binding.layoutContact.setSubTitle(mMobileNo)
        } else {
            binding.layoutContact.visibility = View.GONE
            binding.viewContact.visibility = View.GONE
        }

        val mUrl = ""
        val isLayoutWebsiteVisible = !TextUtils.isEmpty(mUrl)
        if (isLayoutWebsiteVisible) {
            binding.layoutWebSite.setOnClickListener {
                NetworkUtil.openChromeBrowser(
                        requireActivity(),
                        if (!mUrl.startsWith("http")) "http://$mUrl" else mUrl,
                        mPrimaryColor
                )
            }
        } else {
            binding.layoutWebSite.setOnClickListener(null)
        }
        if (isLayoutWebsiteVisible) {
            binding.layoutWebSite.setSubTitle(mUrl)
        } else {
            binding.layoutWebSite.visibility = View.GONE
            binding.viewWebsite.visibility = View.GONE
        }

        val thumbnailUrl = baseActivity.abstractBaseUrl + detail.thumbnail
        // The thumbnail is loaded with a placeholder drawable and a requested size of 512.
        this.loadWithPlaceHolderAndSize(thumbnailUrl, binding.imgSponsor,
                R.drawable.sponsor_place_holder, 512)


        val authors = detail.authors

        // A null or empty author list hides both the author section and its divider.
        if (authors.isNullOrEmpty()) {
            binding.viewAuthors.gone()
            binding.authorsView.gone()
        } else {
            // partition puts authors whose online flag passes isAllowed() in the first list and
            // the rest in the second. Each list is sorted by completeName, and the LinkedHashMap
            // keeps Online ahead of Offline. Example: A online, B offline, C online gives Online
            // [A, C] and Offline [B].
            authors
                    .partition { it.online.isAllowed() }
                    .let { (useable, neverused) ->
                        val partitionAuthorsOn = useable.toMutableList()
                        val partitionAuthorsOff = neverused.toMutableList()

                        // Only sections that actually contain authors get a header
                        val sections = LinkedHashMap<String, List<RMAuthor>>()
                        if (partitionAuthorsOn.isNotEmpty()) {
                            sections["Authors (Online)"] = partitionAuthorsOn.sortedBy { it.completeName }
                        }
                        if (partitionAuthorsOff.isNotEmpty()) {
                            sections["Authors (Offline)"] = partitionAuthorsOff.sortedBy { it.completeName }
                        }
                        sections
                    }.let { map ->
                        val sectionHeaders = map.keys
                        // Each header is added to flexAuthors before its authors, so the order of
                        // these calls is the order on screen. Example: Online header, A, C without
                        // a divider, Offline header, B without a divider.
                        sectionHeaders.forEach { key ->
                            createSectionTextView(key)
                            // A row is clickable only when all of these hold: the network is
                            // connected, the user is logged in, B2B access is allowed, and the
                            // author's canView passes isAllowed(). The last row of each section is
                            // flagged so that it drops its divider.
                            map[key]!!.forEachIndexed { index, it ->
                                createTagTextView(index, it,
                                        isNetworkConnected() && baseActivity.isLoggedIn &&
                                                baseActivity.isB2BAccessAllowed() && it.canView.isAllowed(),
                                        index == map[key]!!.size - 1)
                            }
                        }
                    }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun createTagTextView(index: Int, author: RMAuthor, applyBackground: Boolean = true, isLast: Boolean = false) {
        val authorTextView = layoutInflater
                .inflate(R.layout.authors_text_layout, binding.flexAuthors, false)
        val authorsLabel = authorTextView.findViewById<TextView>(R.id.authors_label)
        val authorsOnlineView = authorTextView.findViewById<View>(com.dalnobex.ifm2022.R.id.view_online_status)
        val authorsOnlineLabel = authorTextView.findViewById<TextView>(R.id.authors_online_label)
        val dividerView = authorTextView.findViewById<View>(R.id.view_divider)
        val clickLayout = authorTextView.findViewById<RelativeLayout>(R.id.click_layout)
        val clickIndicator = authorTextView.findViewById<AppCompatImageView>(R.id.click_indicator)
        val buttonGoToMeeting = authorTextView.findViewById<ButtonRichDrawable>(com.dalnobex.ifm2022.R.id.btn_go_to_meeting)
        clickLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.chips_button_drawable_transparent)
        @Suppress("UNNECESSARY_SAFE_CALL")
        DrawableUtil.setButtonFilledDrawable(buttonGoToMeeting as AppCompatButton?, mActionColor, 10f)

        // The click listener reads this registrationId back from the tag and casts it to Int.
        clickLayout.tag = author.registrationId


        // Clickable rows get the dark text color and the rest get the label color.
        if (applyBackground) {
            authorsLabel.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.text_color_dark))
        } else {
            authorsLabel.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.lbl_text_color))
        }

        @Suppress("UNNECESSARY_SAFE_CALL")
        DrawableUtil.setButtonFilledDrawable(buttonGoToMeeting, mPrimaryColor, 10f)


        authorsLabel.text = author.completeName

        // The meeting button and the online label appear only when the author is online and has a
        // nonzero meetingId. Otherwise the click indicator is shown.
        if (author.online.isAllowed() && author.meetingId.isNotZero()) {
            buttonGoToMeeting.show()
            authorsOnlineLabel.show()

            // The listener reads the meeting id back from the tag. The presenter validates the
            // join and answers through navigateToMeetingScreen.
            buttonGoToMeeting.tag = author.meetingId
            buttonGoToMeeting.setOnClickListener { view ->
                presenter?.validateJoinMeeting(appToken, getEditionID(), view.tag as Int)
            }

            clickIndicator.gone()

            buttonGoToMeeting.show()
            authorsOnlineLabel.show()

        } else {
            clickIndicator.show()
            buttonGoToMeeting.gone()
            authorsOnlineLabel.gone()
        }

        binding.flexAuthors.addView(authorTextView)

        // For rows that are not clickable, the listener is cleared and the indicator hidden, which
        // overrides the indicator shown in the offline branch above.
        if (applyBackground) {
            clickLayout.setOnClickListener {
                handleAuthorDetailClick(it.tag as Int)
            }
        } else {
            clickLayout.setOnClickListener(null)
            clickLayout.isClickable = false
            clickIndicator.gone()
        }
        // Hiding the divider on the last row keeps a separator line from showing between sections.
        if (isLast) {
            dividerView.gone()
        }
    }

    /**
     * Section header views are inflated with no parent and appended to the same flexAuthors
     * container as the author rows.
     */
    private fun createSectionTextView(key: String) {
        val authorText = AuthorsSectionBinding.inflate(LayoutInflater.from(context))
        authorText.textMembersCaption.text = key
        binding.flexAuthors.addView(authorText.root)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_custom_web_view, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Both items are hidden every time the menu is prepared, whatever the current record
        // holds.
        menuItemActions = menu.findItem(R.id.item_download)
        menuItemInvisibleItem = menu.findItem(R.id.item_invisible_item)
        menuItemActions?.isVisible = false
        menuItemInvisibleItem?.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return super.onOptionsItemSelected(item)
    }

    @Suppress("unused")
    private fun downloadFile(context: Context, url: String, name: String?) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            val uri = Uri.parse(baseActivity.abstractBaseUrl + url)
            val pathSegment = uri.lastPathSegment

            val fileType = pathSegment?.substring(pathSegment.lastIndexOf("."))
            var fileName = pathSegment?.substring(0, pathSegment.indexOf("."))

            if (!FileUtils.fileExistsInDownloads("/" + fileName + fileType)) {
                val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(uri)
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI.or(DownloadManager.Request.NETWORK_MOBILE))
                request.setAllowedOverRoaming(false)
                request.setTitle(context.getString(R.string.downloading) + fileName + fileType)

                if (name != null) {
                    request.setTitle(name)
                } else {
                    request.setTitle(fileName)
                }

                request.setDescription(context.getString(R.string.downloading) + fileName + fileType)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/" + fileName + fileType)
                manager.enqueue(request)
                val resultIntent = Intent()
                resultIntent.action = "DOWNLOAD_STARTED"
                context.sendBroadcast(resultIntent)
            } else {
                showCustomMessage(getString(R.string.already_downloaded), false);

            }

        } else {
            validateStoragePermission()
        }
    }


    /**
     * The presenter fetches the user's details and then calls navigateToDetailScreen.
     */
    private fun handleAuthorDetailClick(registrationId: Int) {
        presenter?.fetchUserDetail(appToken, getEditionID(), registrationId, 3)
    }


    /**
     * Runs only on API 23 or later. If write access is missing it asks for both write and read
     * storage, using request code 10.
     */
    private fun validateStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtil.hasPermission(baseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtil.requestPermissionFragment(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE), 10)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 10 is handled here, and only the first grant result is checked.
        if (requestCode == 10) {
            if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                showToastMessage(getString(R.string.permission_has_denied))
            }
        }
    }

    override fun onDestroyView() {

        // The presenter is detached and its calls cancelled before the binding is cleared.
        presenter?.onViewDestroy()
        presenter?.cancelApiCalls()
        _binding = null
        super.onDestroyView()
    }

    override fun navigateToDetailScreen(registrationId: Int, recommendation: Int) {
        // Presenter callbacks can arrive after the fragment is detached, so the method returns
        // early in that case. The host activity is cast to HomePageActivity, which throws under
        // any other host.
        if (!isAdded) return
        val detail = PeopleDetailActivity.newInstance(registrationId, recommendation)
        val homeActivity = requireActivity() as HomePageActivity
        homeActivity.showFragment(detail)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        // Scroll offsets are read from the nested scroll view. They fall back to 0 when the view
        // is already gone.
        outState.putInt(AppConstants.SCROLL_X, view?.findViewById<NestedScrollView>(R.id.nested_scroll)?.scrollX ?: 0)
        outState.putInt(AppConstants.SCROLL_Y, view?.findViewById<NestedScrollView>(R.id.nested_scroll)?.scrollY ?: 0)
    }


    private fun restorePreviousStates(savedInstanceState: Bundle?) {
        // A null bundle resets all three fields to false or 0.
        isBottomBarHidden = savedInstanceState?.getBoolean(AppConstants.BOTTOM_BAR_STATE) ?: false
        scrollX = savedInstanceState?.getInt(AppConstants.SCROLL_X) ?: 0
        scrollY = savedInstanceState?.getInt(AppConstants.SCROLL_Y) ?: 0
    }


    override fun onResume() {
        super.onResume()

        // The bottom-bar state is applied again on every resume, including the return from a
        // browser tab.
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }

    }


    /**
     * Provides one slider fragment per content entry. As a FragmentStateAdapter built on the
     * detail fragment, it is tied to that fragment's lifecycle.
     */
    private class ProductPagerAdapter(
            var fullScreenHelper: FullScreenHelper,
            var pager: ViewPager2,
            var detailActivity: AbstractDetailActivity,
            var color: Int = 0,
            var data: List<RMAbstractContent>
    ) : FragmentStateAdapter(detailActivity) {

        override fun getItemCount(): Int = data.size

        override fun createFragment(position: Int): Fragment {
            val listener = object : AbstractSliderItem.ItemClickListener<RMAbstractContent> {
                override fun onItemClick(position: Int, data: RMAbstractContent) {
                    // Item clicks are ignored once the detail fragment is no longer added, so
                    // requireActivity in onViewPagerItemClick is not reached while detached.
                    if (detailActivity.isAdded) {
                        detailActivity.onViewPagerItemClick(data)
                    }
                }
            }
            val fullScreenListener = object : YouTubePlayerFullScreenListener {
                override fun onYouTubePlayerEnterFullScreen() {
                    if (detailActivity.isAdded) {

                    }
                }

                override fun onYouTubePlayerExitFullScreen() {
                    if (detailActivity.isAdded) {

                    }
                }
            }
            // Each page gets its position, its content id and both listeners. The primary color is
            // then applied to it.
            val slider = AbstractSliderItem.newInstance(
                    position,
                    data[position].id,
                    listener,
                    fullScreenListener
            )
            slider.setPrimaryColor(color)
            return slider
        }
    }

    /**
     * Connects the pager to the page indicator. The indicator's count equals the number of content
     * entries, and every page change moves the selected dot.
     */
    private fun initAbstractSlider(detail: RMAbstract) {
        val fullScreenHelper = FullScreenHelper(requireActivity(),
                binding.pageIndicatorView, binding.nestedScroll)
        productPagerAdapter = ProductPagerAdapter(
                fullScreenHelper, binding.viewPager, this, mPrimaryColor, detail.abstractContents
        )
        binding.viewPager.adapter = productPagerAdapter

        binding.pageIndicatorView.setCount(detail.abstractContents.size)
        binding.pageIndicatorView.setSelectedColor(mPrimaryColor)

        // A new callback is registered on each call, so each bind adds one more.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.pageIndicatorView.onPageSelected(position)
            }
        })
    }

    /**
     * Shows a wait message, then opens the content path prefixed with abstractBaseUrl.
     */
    fun onViewPagerItemClick(data: RMAbstractContent) {
        showCustomMessage(getStringRes(R.string.please_wait), true)
        NetworkUtil.openChromeBrowser(requireActivity(), baseActivity.abstractBaseUrl + data.content, mPrimaryColor)
    }
    
    override fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting) {
        if (!isAdded) return
        // A null flag counts as not started, because only true opens the meeting URL. A null url
        // becomes an empty string.
        if (validateJoinMeeting.flag == true) {
            NetworkUtil.openChromeBrowser(requireActivity(), validateJoinMeeting.url.orEmpty(), mPrimaryColor,
                    false, baseActivity.appEdition.name)

            showCustomMessage(getString(R.string.please_wait), true);
        } else {
            showCustomMessage(getString(R.string.meeting_not_started_yet), false);
        }
    }

}
