/*
 * Shows one exhibitor's profile as a fragment inside HomePageActivity: name, logo, flag, booth,
 * description, promo video, brochures, brands, products, organisation members, favourite, bag,
 * lead and chat actions. onViewCreated binds the views, wires the click listeners and creates or
 * reattaches the presenter. onActivityCreated then reads the exhibitor id and calls
 * applyThemeAndFetchData, which sets up adapters and colours and asks the presenter for the user,
 * the exhibitor and the B2B data. The presenter answers through the ExhibitorDetailContract.View
 * callbacks, which fill the views and keep state such as favorite, exhibitorDetail and the
 * previous favourite and bag references. The inflated layout, adapters and presenter live on the
 * fragment instance and are reused when the view is recreated, so player listeners and observers
 * are removed in onDestroyView and video, scroll and bottom bar state travel through the saved
 * bundle and full-screen activity results.
 */
package com.dalnobex.event.ui.exhibitor.detail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerReadyListener
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.model.TextTrack
import com.ct7ct7ct7.androidvimeoplayer.model.VimeoThumbnail
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.custom.CardWithButtonInfoView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.Brands
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.brochure.list.FragmentBrochureList
import com.dalnobex.event.ui.brochure.list.adapter.BrochureListAdapter
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.customWebView.VimeoWebViewActivity
import com.dalnobex.event.ui.directory.chat.ChatActivity
import com.dalnobex.event.ui.epostersabstracts.detail.YouTubeFullScreenViewActivity
import com.dalnobex.event.ui.exhibitor.detail.adapter.DataItem
import com.dalnobex.event.ui.exhibitor.detail.adapter.ExProductListAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.ExhibitorBrandsAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.GeneralItem
import com.dalnobex.event.ui.exhibitor.detail.adapter.OrganizationMembersAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.OrganizationMembersWithOnlineAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.SectionItem
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.map.FloorPlanFragment
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.LollipopFixedWebView
import com.dalnobex.event.utils.NestedScrollViewBehaviour
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.TextViewRichDrawable
import com.dalnobex.event.utils.YouTubeHelper
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.getVimeoVideoId
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isEqualTo
import com.dalnobex.event.utils.isValidServerId
import com.dalnobex.event.utils.isValidVimeoId
import com.dalnobex.event.utils.isValidVimeoUrl
import com.dalnobex.event.utils.isValidYoutubeId
import com.dalnobex.event.utils.isValidYoutubeUrl
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.loadImageAsBitmap
import com.dalnobex.event.utils.onBindImage
import com.dalnobex.event.utils.populateIfNotNullOrEmpty
import com.dalnobex.event.utils.show
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.rd.utils.DensityUtils
import io.realm.RealmList

/**
 * Implements the contract view and the recycler click listener, so presenter results and taps from
 * every adapter on this screen come back into this one fragment. Navigation casts the host to
 * HomePageActivity, so the fragment must be shown inside that activity.
 */
class ExhibitorDetailActivity : BaseFragment(), ExhibitorDetailContract.View, OnRecyclerViewClickListener {

    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var textName: TextView
    private lateinit var btnFav: ImageButton
    private lateinit var imgBtnBrochures: ImageButton
    private lateinit var imgExhibitor: AppCompatImageView
    private lateinit var imgFlag: ImageView
    private lateinit var txtCountryName: AppCompatTextView
    private lateinit var headerContainer: View
    private lateinit var textAddToBag: CardWithButtonInfoView
    private lateinit var locationLayout: TextViewRichDrawable
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var textDescription: CardWithButtonInfoView
    private lateinit var productsLayout: RelativeLayout
    private lateinit var exProductListAdapter: ExProductListAdapter
    /**
     * Exhibitor shown on this screen, read from the "exhibitor_id" argument in onActivityCreated;
     * a value of 0 means the argument was missing, and nothing is then fetched.
     */
    private var exhibitorId: Int = 0
    /**
     * Exhibitor id of the logged-in user, filled by onBindUserDetail; compared with exhibitorId to
     * decide whether the chat button appears and whether a brochure opens with its add-to-bag
     * option.
     */
    private var userExhibitorId: Int = 0
    /**
     * Registration id of the logged-in user, filled by onBindUserDetail and sent as VISITOR_REG_ID
     * when ChatActivity is opened.
     */
    private var userRegistrationId: Int = 0
    private var presenter: ExhibitorDetailContract.Presenter? = null
    /**
     * Whether the exhibitor is currently a favourite. It is set from the record's status when the
     * exhibitor is bound and from favoriteUpdated, and it picks both the star icon and whether a
     * tap asks to remove or adds straight away.
     */
    private var favorite: Boolean = false
    private var textExProdMsg: TextView? = null
    private lateinit var textProductCaption: TextView
    private lateinit var layoutProductList: ViewGroup
    private var loginDetail: RMRegistration? = null
    private lateinit var btnVisitorMessage: TextViewRichDrawable
    private lateinit var brochuresLayout: RelativeLayout
    /**
     * Result of copFromRealm on the favourite record, taken when the exhibitor is bound and handed
     * to presenter.changeFavorite as the previous state on every toggle.
     */
    private var previousFavoriteReference: RMFavoriteExhibitor? = null
    /**
     * Same for the bag entry of the first brochure; handed to presenter.addToMyBag as the previous
     * state.
     */
    private var previousBagReference: RMMyBag? = null
    private lateinit var layoutViewBrochures: TextViewRichDrawable
    private lateinit var layoutBrochureList: RelativeLayout
    var brochuresAdapter: BrochureListAdapter? = null
    private var tapTargetView: TapTargetView? = null
    private lateinit var layoutDropBuisnessCard: TextViewRichDrawable
    private var exhibitorBrandsAdapter: ExhibitorBrandsAdapter? = null
    private lateinit var viewMessageExhibitor: View
    private var videoThumbnail: ImageView? = null
    private lateinit var playIcon: ImageView
    private lateinit var cardView: CardView

    private var organizationMembersAdapter: OrganizationMembersAdapter? = null
    private var organizationMembersAdapterWithOnline: OrganizationMembersWithOnlineAdapter? = null
    /**
     * Flat list of section headers and member rows that showMembersLayout rebuilds and passes to
     * the online-aware members adapter.
     */
    private var consolidatedData: MutableList<DataItem> = ArrayList()
    private var youTubeFullScreenlistener: YouTubePlayerFullScreenListener? = null
    private var youtubePLayerListener: YouTubePlayerListener? = null
    private var vimeoReadyPlayerListener: VimeoPlayerReadyListener? = null
    private lateinit var btnChat: FloatingActionButton
    /**
     * Bottom bar visibility to restore in onResume; captured just before navigating away to chat,
     * meeting or brochure screens and restored from the saved bundle.
     */
    private var isBottomBarHidden: Boolean = false
    private var scrollX = 0
    private var scrollY = 0
    /**
     * True only when the view is recreated on a fragment instance that still holds its adapters.
     * It suppresses the B2B API call in applyThemeAndFetchData because the earlier results are
     * still in those adapters.
     */
    private var fromSavedState: Boolean = false
    /**
     * Last YouTube position in seconds, kept current by onCurrentSecond. It is the cue position
     * when the player becomes ready and the start point passed to the full-screen activity.
     */
    private var youtubeCurrentSecond: Float = 0F
    private var vimeoCurrentSecond: Float = 0F
    /**
     * Latest exhibitor bound by onBindExhibitorDetail; it stays null until then, and while it is
     * null applyThemeAndFetchData hides the video section.
     */
    private var exhibitorDetail: RMExhibitor? = null
    private var maxLines: Int = 0
    /**
     * Layout inflated once per fragment instance and returned by every later onCreateView, so
     * views, adapters and scroll position survive a return from the back stack.
     */
    private var cachedView: View? = null
    private var bManager: LocalBroadcastManager? = null

    companion object {
        private const val TAG = "ExhibitorDetailActivity"

        // Build flavor this screen is compiled for
        private const val APP_FLAVOR = "ifm"

        @JvmStatic
        fun newInstance(exhibitorID: Int): ExhibitorDetailActivity {
            // The key "exhibitor_id" must match the one read in onActivityCreated, or the screen
            // falls back to the not-found toast.
            val bundle = Bundle()
            val activity = ExhibitorDetailActivity()
            bundle.putInt("exhibitor_id", exhibitorID)
            activity.arguments = bundle
            return activity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; later calls return the same view, which onDestroyView
        // detaches from its old parent so it can be attached to the new container.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.activity_exhibitor_detail, container, false)
        }
        return cachedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so the views and the presenter already exist
        // when applyThemeAndFetchData is reached.
        val bundle = arguments
        if (bundle != null) {
            exhibitorId = arguments!!.getInt("exhibitor_id")
        }
        // A missing argument leaves exhibitorId at 0; the screen then shows only a toast and skips
        // all setup and fetching.
        if (exhibitorId == 0) {
            showToastMessage(getString(R.string.exhibitor_detail_not_found))
            return
        }
        applyThemeAndFetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(requireView().findViewById(R.id.toolbar), requireView().findViewById(R.id.toolbar_title), getString(R.string.exhibitor_details), true)

        //BIND VIEWS///////////////////////////////////////////////////////////
        nestedScrollView = requireView().findViewById(R.id.nested_scroll)
        textName = requireView().findViewById(R.id.text_name)
        btnFav = requireView().findViewById(R.id.imgFavorite)
        // The header-level favourite button is hidden and btnFav is rebound to the exhibitor-level
        // button, which every later call on btnFav uses.
        hide(btnFav)
        btnFav = requireView().findViewById(R.id.imgFavoriteExhibitor)
        imgBtnBrochures = requireView().findViewById(R.id.imgBrochures)
        imgExhibitor = requireView().findViewById(R.id.img_exhibitor)
        imgFlag = requireView().findViewById(R.id.img_flag)
        txtCountryName = requireView().findViewById(R.id.txt_flag)
        headerContainer = requireView().findViewById(R.id.header_container)
        textDescription = requireView().findViewById(R.id.text_description)
        textAddToBag = requireView().findViewById(R.id.layoutAddToBag)
        // The add-to-bag card and its divider start hidden, although onBindExhibitorDetail and
        // localMyBagUpdated still set the card's text and colours.
        gone(textAddToBag)
        gone(requireView().findViewById(R.id.viewAddToBag))
        locationLayout = requireView().findViewById(R.id.layout_location)
        recyclerView = requireView().findViewById(R.id.recycler_view)
        progressBar = requireView().findViewById(R.id.progress_products)
        textExProdMsg = requireView().findViewById(R.id.text_error_msg)
        textProductCaption = requireView().findViewById(R.id.text_product_caption)
        productsLayout = requireView().findViewById(R.id.products_layout)
        layoutProductList = requireView().findViewById(R.id.layout_product_list)
        btnVisitorMessage = requireView().findViewById(R.id.txt_send_message)
        layoutViewBrochures = requireView().findViewById(R.id.layout_view_brochures)
        brochuresLayout = requireView().findViewById(R.id.brochures_layout)
        layoutBrochureList = requireView().findViewById(R.id.layout_brochure_list)
        layoutDropBuisnessCard = requireView().findViewById(R.id.layout_drop_buisness_card)
        viewMessageExhibitor = requireView().findViewById(R.id.viewMessage)
        videoThumbnail = requireView().findViewById(R.id.thumbnailView)
        playIcon = requireView().findViewById(R.id.img_play_icon)
        cardView = requireView().findViewById(R.id.card_view)
        btnChat = requireView().findViewById(R.id.btn_chat)
        //BIND VIEWS///////////////////////////////////////////////////////////

        nestedScrollView.setOnScrollChangeListener(object : NestedScrollViewBehaviour() {

            override fun onHide() {
                hideBottomBar()
            }

            override fun onShow() {
                showBottomBar()
            }
        })

        if (savedInstanceState != null) {
            // Adapters are fields of the fragment and outlive the view, so a non-null brands
            // adapter means this instance ran applyThemeAndFetchData before and its B2B data is
            // already loaded.
            fromSavedState = exhibitorBrandsAdapter != null
            restorePreviousStates(savedInstanceState)
        }

        Log.d(TAG, "onViewCreated: ${appPreferenceManager.getExhibitorId()}--$exhibitorId")

        btnFav.setColorFilter(Color.WHITE)
        btnFav.setOnClickListener {
            onFavClick()
        }

        btnVisitorMessage.setOnClickListener {
            onChatClick()
        }

        // Unlike the brochure, brand and member adapters, which are created once per instance in
        // applyThemeAndFetchData, the product adapter is created anew on each onViewCreated and
        // gets the storage URL when one is stored.
        exProductListAdapter = ExProductListAdapter(requireActivity(), this@ExhibitorDetailActivity)
        appPreferenceManager.getStorageUrl()?.let { exProductListAdapter.setBaseStorageURL(it) }
        recyclerView.adapter = exProductListAdapter

        // The presenter is kept across view recreations; onViewAttached links it to this view on
        // every creation and again in onResume.
        if (presenter == null) {
            presenter = ExhibitorDetailPresenter(this@ExhibitorDetailActivity)
        }
        presenter?.onViewAttached(this)

        btnChat.backgroundTintList = ColorStateList.valueOf(mPrimaryColor)
        btnChat.setOnClickListener {
            // Tapping chat does nothing until onBindExhibitorDetail has stored an exhibitor, since
            // the recipient id and name come from it.
            if (exhibitorDetail != null) {
                val bundle = Bundle().apply {
                    // The channel name is built from the user's registration number and whether
                    // the user is an exhibitor, which here means a non-zero stored exhibitor id;
                    // the recipient is the shown exhibitor, marked with type "e".
                    putString("channel_name", SocketConstants.getChannelName(
                        registrationNumber, appPreferenceManager.getExhibitorId() != 0
                    ))
                    putString("MSG_RECEIVED_FROM_NAME", exhibitorDetail!!.catalogName)
                    putInt("TO_USER_ID", exhibitorDetail!!.exhibitorId)
                    putString("TYPE", "e")
                }
                navigateTo(SocketChatActivity::class.java, bundle)
                // Records the current bottom bar visibility so onResume puts it back the same way
                // when the chat screen closes.
                isBottomBarHidden = this.bottomBarVisibilityState!!
            }
        }
        // The broadcast receiver is registered here and unregistered in onDestroy.
        registerReceiver()
    }

    private fun applyThemeAndFetchData() {

        // When the user views their own exhibitor, the favourite button is removed and the
        // products caption reads my products.
        if (appPreferenceManager.getExhibitorId() == exhibitorId) {
            gone(btnFav)
            textProductCaption.text = getStringRes(R.string.my_products)
        }

        // Each init is guarded by a null check, so the adapters are created at most once per
        // fragment instance even when this runs again.
        initBrochuresAdapter()
        initBrandsAdapter()
        initMembersAdapterWithOnline()

        nestedScrollView.scrollTo(0,0)
        // Products show in a two-column grid; nested scrolling is turned off so the outer
        // NestedScrollView does all the scrolling.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.isNestedScrollingEnabled = false

        playIcon.setColorFilter(mPrimaryColor)
        headerContainer.setBackgroundColor(mPrimaryColor)
        exProductListAdapter.setPrimaryColor(mPrimaryColor)
        btnVisitorMessage.richDrawableHelper.applyDrawableTint(mPrimaryColor)
        locationLayout.richDrawableHelper.applyDrawableTint(mPrimaryColor)

        // User info is fetched only for logged-in users; its result reaches onBindUserDetail,
        // which sets userExhibitorId and userRegistrationId.
        if (baseActivity.isLoggedIn) {
            presenter?.fetchUserInfo()
        }

        presenter?.fetchExhibitorDetail(
            editionID,
            exhibitorId
        )
        // The B2B request needs appToken, so it runs only for logged-in users with B2B access, and
        // only on first setup of this instance.
        if (!fromSavedState && baseActivity.isLoggedIn && baseActivity.isB2BAccessAllowed) {
            presenter?.callApi(
                appToken!!,
                editionID,
                exhibitorId
            )
        }

        // Adds the bottom margin before the video section is handled, so the margin is set even
        // when the video layout ends up hidden.
        bottomMarginToContent()

        // exhibitorDetail is non-null here only if onBindExhibitorDetail has already run, for
        // example on a reused instance; otherwise the run block hides the whole video layout.
        exhibitorDetail?.let {
            it.video?.let { video ->
                val thumbnailView = requireView().findViewById(R.id.thumbnailView) as AppCompatImageView
                // The thumbnail is requested from video_thumbnail.php on the API base URL with the
                // raw video value as file_path, before the player type is decided.
                thumbnailView.onBindImage("${ApiServiceUtil.getBaseUrl()}video_thumbnail.php?file_path=$video")

                // Resolves a Vimeo id: extracted with getVimeoVideoId from a Vimeo URL, taken
                // as-is when the value already passes isValidVimeoId, and empty otherwise, which
                // rules out the Vimeo branch below.
                val vimeoId = if (video.isValidVimeoUrl()) {
                    video.getVimeoVideoId()
                }
                else if (video.isValidVimeoId()) {
                    video
                }
                else ""

                Log.d(TAG, "applyThemeAndFetchData: ${exhibitorDetail!!.type}")

                // Type 1 is a Vimeo video, type 2 a YouTube video
                if (vimeoId.isNotEmpty() && exhibitorDetail!!.type == 1) {
                    // Only one of the two players is visible at a time; the Vimeo player is shown
                    // and the YouTube player is gone.
                    show(requireView().findViewById(R.id.vimeoPlayerView) as VimeoPlayerView)
                    (requireView().findViewById(R.id.youtube_player_view) as YouTubePlayerView?)?.let { gone(it) }
                    val vimeoPlayerView = requireView().findViewById(R.id.vimeoPlayerView) as VimeoPlayerView?
                    vimeoPlayerView?.let { playerView ->
                        lifecycle.addObserver(playerView)
                        // If the id does not parse as an Int, the stack trace is printed and the
                        // player is initialised with 0.
                        var vimeoVideoNumber = 0
                        try {
                            vimeoVideoNumber = Integer.parseInt(vimeoId)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        playerView.initialize(true, vimeoVideoNumber)
                        playerView.setTopicColor(mPrimaryColor)
                        playerView.setFullscreenVisibility(true)
                        // Full screen opens the library's VimeoPlayerActivity for a result under
                        // REQUEST_CODE; onActivityResult then seeks the inline player and restores
                        // its playing or paused state.
                        playerView.setFullscreenClickListener {
                            startActivityForResult(
                                VimeoPlayerActivity.createIntent(requireContext(), "REQUEST_ORIENTATION_AUTO", playerView),
                                REQUEST_CODE
                            )
                        }
                        val vimeoReadyListener = object : VimeoPlayerReadyListener {
                            // A failed player initialisation hides the whole video layout; onReady
                            // needs no action because the player was already initialised above.
                            override fun onInitFailed() {
                                ((requireView().findViewById(R.id.exhibitor_video_layout) as ConstraintLayout?)?.let { gone(it) })
                            }

                            override fun onReady(
                                title: String?,
                                duration: Float,
                                textTracks: Array<TextTrack>
                            ) {
                            }

                        }
                        playerView.addReadyListener(vimeoReadyListener)
                    }
                } else if (video.isNotEmpty() && exhibitorDetail!!.type == 2) {
                    gone(requireView().findViewById(R.id.vimeoPlayerView) as VimeoPlayerView)
                    (requireView().findViewById(R.id.youtube_player_view) as YouTubePlayerView?)?.let { show(it) }
                    val youTubeView = requireView().findViewById(R.id.youtube_player_view) as YouTubePlayerView?
                    youTubeView?.also {
                        // The player controls take the edition's primary colour, the same as the
                        // Vimeo player's topic colour.
                        it.playerUiController.setDefaultPlayerUiColor(mPrimaryColor)

                        var utubeId: String? = null

                        // A YouTube URL yields its id through YouTubeHelper, a bare id is used
                        // as-is; if neither matches, utubeId stays null and nothing below runs.
                        when {
                            video.isValidYoutubeUrl() -> {
                                utubeId = YouTubeHelper.extractVideoIdFromUrl(video)
                            }
                            video.isValidYoutubeId() -> {
                                utubeId = video
                            }
                        }

                        Log.d("YOUTUBE_VIDOE", "applyThemeAndFetchData: $utubeId")

                        utubeId?.let {
                            lifecycle.addObserver(requireView().findViewById(R.id.youtube_player_view) as YouTubePlayerView)
                            if(youTubePlayer != null && fromSavedState) resumeYouTubePlayBack(youTubePlayer!!)

                            val videoId = it
                            // On ready, the player is stored for onActivityResult and the video is
                            // cued at youtubeCurrentSecond, so a position restored from the saved
                            // bundle is kept; onCurrentSecond keeps that value current while
                            // playing.
                            youtubePLayerListener = object : AbstractYouTubePlayerListener() {
                                override fun onReady(youTubePlayer: YouTubePlayer) {
                                    this@ExhibitorDetailActivity.youTubePlayer = youTubePlayer
                                    youTubePlayer.cueVideo(videoId, youtubeCurrentSecond)
                                }

                                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                                    youtubeCurrentSecond = second
                                }
                            }
                            (requireView().findViewById(R.id.youtube_player_view) as YouTubePlayerView?)?.addYouTubePlayerListener(youtubePLayerListener!!)
                            // Entering full screen launches YouTubeFullScreenViewActivity with the
                            // current second and the video id; its result under
                            // REQUEST_CODE_YOU_TUBE makes onActivityResult resume the inline
                            // player at the returned second.
                            youTubeFullScreenlistener =  object : YouTubePlayerFullScreenListener {
                                override fun onYouTubePlayerEnterFullScreen() {
                                    val intent = Intent(requireContext(), YouTubeFullScreenViewActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putFloat("SEEK_TO", youtubeCurrentSecond)
                                    bundle.putString("VIDEO_ID", videoId)
                                    intent.putExtras(bundle)
                                    startActivityForResult(intent, REQUEST_CODE_YOU_TUBE)
                                    Log.d("FULL_SCREEN", "onYouTubePlayerExitFullScreen: ENTER_FULL_SCREEN")
                                }

                                override fun onYouTubePlayerExitFullScreen() {
                                    Log.d("FULL_SCREEN", "onYouTubePlayerExitFullScreen: EXIT_FULL_SCREEN")
                                }

                            }
                            val youTubePlayerView = requireView().findViewById(R.id.youtube_player_view) as YouTubePlayerView
                            // Both YouTube listeners are kept in fields because the player view
                            // comes back with the cached layout, and onDestroyView must remove
                            // them before they are added again.
                            youTubePlayerView.addFullScreenListener(youTubeFullScreenlistener!!)

                            Log.d("VIDEO_ID", "onViewCreated: $utubeId")
                        }
                    }
                } else {
                    ((requireView().findViewById(R.id.exhibitor_video_layout) as ConstraintLayout?)?.let { gone(it) })
                }
            }
        } ?: run {
            ((requireView().findViewById(R.id.exhibitor_video_layout) as ConstraintLayout?)?.let { gone(it) })
        }
    }

    private fun resumeVimeoPlayBack() {
        val vimeoPlayerView = requireView().findViewById(R.id.vimeoPlayerView) as VimeoPlayerView
        vimeoPlayerView.reset()
    }

    /**
     * Values that pass isValidServerId open in VimeoWebViewActivity with full screen allowed;
     * anything else is treated as a YouTube id and opened as a watch URL in CustomWebViewActivity
     * with downloads off.
     */
    private fun playVimeoVideo(videoID: String) {
        if (videoID.isValidServerId()) {
            val bundle = Bundle().apply {
                putString("URL", videoID)
                putString("TITLE", exhibitorDetail?.catalogName)
                putBoolean("SHOW_FULL_SCREEN", true)
            }
            navigateTo(VimeoWebViewActivity::class.java, bundle)
        } else {
            val bundle = Bundle().apply {
                putString("URL", "https://www.youtube.com/watch?v=$videoID")
                putString("TITLE", exhibitorDetail?.catalogName)
                putBoolean("SHOW_DOWNLOAD", false)
            }
            navigateTo(CustomWebViewActivity::class.java, bundle)
        }
    }

    /**
     * The exhibitor id falls back to 0 and the name to null if no exhibitor has been bound yet.
     */
    private fun onChatClick() {
        val intent = Intent(requireContext(), ChatActivity::class.java)
        intent.putExtra("VISITOR_REG_ID", userRegistrationId)
        intent.putExtra("EXHIBITOR_ID", exhibitorDetail?.exhibitorId ?: 0)
        intent.putExtra("MSG_RECEIVED_FROM_NAME", exhibitorDetail?.catalogName)
        startActivity(intent)
        isBottomBarHidden = this.bottomBarVisibilityState!!
    }

    override fun onResume() {
        super.onResume()
        // presenter!! relies on onViewCreated having created the presenter, which always happens
        // before onResume.
        presenter!!.onViewAttached(this)
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }

    /**
     * The receiver is removed first, then the presenter is detached and its pending request
     * cancelled before the fragment goes.
     */
    override fun onDestroy() {
        unRegisterReceiver()
        presenter?.onViewDestroy()
        presenter?.cancelApiCall()
        super.onDestroy()
    }

    /**
     * Examples: a null floorPlanId becomes 0 and shows the not-available message; id 7 with no
     * RMFloorPlan row for the current edition shows the same message; with a matching row,
     * FloorPlanFragment opens focused on this exhibitor.
     */
    private fun onLocationClick() {
        val floorPlanId = exhibitorDetail?.floorPlanId ?: 0
        if (floorPlanId > 0) {
            val count = RealmSingleton.checkValueExist(RMFloorPlan::class.java, "editionId", editionID, "floorPlanId", floorPlanId)
            if (count > 0) {
                (baseActivity as HomePageActivity).showFragment(FloorPlanFragment.newInstance(floorPlanId, false, exhibitorId, 0))
            } else {
                showCustomMessage(getString(R.string.location_not_available), false)
            }
        } else {
            showCustomMessage(getString(R.string.location_not_available), false)
        }
    }

    /**
     * Each user bind also hides the visitor message button and its divider.
     */
    override fun onBindUserDetail(loginDetail: RMRegistration) {
        this.loginDetail = loginDetail
        userExhibitorId = loginDetail.exhibitorId ?: 0
        userRegistrationId = loginDetail.registrationId
        btnVisitorMessage.visibility = View.GONE
        viewMessageExhibitor.visibility = View.GONE
    }

    /**
     * Fills the whole profile from one exhibitor record and captures the state that later taps
     * depend on: favourite flag, previous favourite and bag copies, and the exhibitor itself for
     * chat, video and navigation.
     */
    override fun onBindExhibitorDetail(exhibitorDetail: RMExhibitor) {
        Log.d(TAG, "onBindExhibitorDetail: $exhibitorDetail")
        this.exhibitorDetail = exhibitorDetail
        exhibitorDetail.favoriteExhibitor?.let {
            // Status 3 counts as not favourite and any other status as favourite; with no
            // favourite record the earlier value of favorite stays.
            favorite = it.status != 3
        }
        // isValid is checked first so only live Realm objects are passed to copFromRealm.
        if (exhibitorDetail.favoriteExhibitor != null && exhibitorDetail.favoriteExhibitor!!.isValid()) {
            previousFavoriteReference = RealmSingleton.copFromRealm(exhibitorDetail.favoriteExhibitor) as RMFavoriteExhibitor?
        }
        // Only the first brochure's bag entry is kept, which fits callMyBagOrBroucher adding to
        // the bag only when a visitor sees exactly one brochure.
        if (exhibitorDetail.exBrochureList!!.firstOrNull()?.myBag != null && exhibitorDetail.exBrochureList!!.firstOrNull()!!.myBag!!.isValid()) {
            previousBagReference = RealmSingleton.copFromRealm(exhibitorDetail.exBrochureList!!.firstOrNull()?.myBag) as RMMyBag?
        }


        // The tooltip is posted 500 ms later on the main looper and only while the star is
        // visible, so one's own exhibitor, whose star is gone, never gets it; initToolTip checks
        // isAdded again because the fragment may be removed in between.
        if(isAdded) {
            if (btnFav.visibility == View.VISIBLE) {
                Handler(Looper.getMainLooper())
                    .postDelayed({
                        initToolTip()
                    }, 500)
            }
        }

        // An empty or null booth number hides the location row altogether.
        if (exhibitorDetail.boothNumber.isNullOrEmpty()) {
            gone(locationLayout)
        } else {
            show(locationLayout)
            locationLayout.text = exhibitorDetail.boothNumber
        }
        // The booth is clickable only when a floor plan row exists for this edition; otherwise the
        // end drawable, index 2 of start, top, end and bottom, is removed so the row shows no link
        // arrow.
        if (RealmSingleton.checkValueExist(RMFloorPlan::class.java, "editionId", editionID, "floorPlanId", exhibitorDetail.floorPlanId ?: 0) > 0) {
            locationLayout.setOnClickListener { onLocationClick() }
        } else {
            val drawables = locationLayout.compoundDrawablesRelative
            locationLayout.setCompoundDrawablesRelative(drawables[0], drawables[1], null, drawables[3])
        }

        textName.text = exhibitorDetail.catalogName
        // An empty or null profile hides the description card.
        if (TextUtils.isEmpty(exhibitorDetail.profile)) {
            gone(textDescription)
        } else {
            // Raw newline and carriage-return characters are stripped before the profile is
            // rendered as HTML.
            textDescription.setSubTitleFromHtml(exhibitorDetail.profile?.replace("\n","")?.replace("\r",""))
        }

        textAddToBag.setTitle(getStringRes(R.string.ex_brochures))
        textAddToBag.setSubTitle(null)
        textAddToBag.iconColor = mPrimaryColor
        // One's own exhibitor gets the add-to-my-bag wording on the card, visitors the
        // view-brochures wording.
        if (exhibitorId == appPreferenceManager.getExhibitorId()) {
            textAddToBag.setClickableText(getString(R.string.add_to_my_bag), mPrimaryColor)
        } else {
            textAddToBag.setClickableText(getString(R.string.view_brouchures), mPrimaryColor)
        }

        textAddToBag.showRightIcon()

        // Decides the brochure filtering below, the title of the brochure list and what a brochure
        // tap does.
        val isMyExhibitor = appPreferenceManager.getExhibitorId() == exhibitorId
        val brochureTitle = if (isMyExhibitor) {
            getStringRes(R.string.menu_brochure)
        } else {
            getStringRes(R.string.ex_brochures)
        }

        // With at least one brochure, the inline brochure list replaces the view-brochures link
        // and its divider.
        if (exhibitorDetail.exBrochureList!!.isNotEmpty()) {
            gone(requireView().findViewById(R.id.view5))
            gone(layoutViewBrochures)
            show(brochuresLayout)
            show(layoutBrochureList)

            var list = exhibitorDetail.exBrochureList

            // Other exhibitors' visitors only see approved brochures
            if (!isMyExhibitor) {
                // Visitors get a fresh RealmList with only brochures whose approved value passes
                // isEqualTo(); for example three brochures with one approved leave one row.
                list = RealmList()

                for (item in exhibitorDetail.exBrochureList!!) {
                    if (item.approved.isEqualTo())
                        list!!.add(item)
                }
            }

            // If filtering removed every brochure, the brochure section and its link are hidden
            // altogether.
            if (list!!.isNotEmpty()) {
                brochuresAdapter?.addItems(list)
            } else {
                gone(brochuresLayout)
                gone(layoutViewBrochures)
                gone(layoutBrochureList)
            }
        }

        // The brochure icon and the link both go through callMyBagOrBroucher with the title chosen
        // above.
        imgBtnBrochures.setOnClickListener {
            callMyBagOrBroucher(isMyExhibitor, exhibitorDetail, brochureTitle)
        }

        layoutViewBrochures.addSingleClickListener {
            callMyBagOrBroucher(isMyExhibitor, exhibitorDetail, brochureTitle)
        }

        // The business-card drop shows only for logged-in users viewing someone else's exhibitor;
        // each tap saves a new lead built by getLeadObject.
        if (baseActivity.isLoggedIn && appPreferenceManager.getExhibitorId() != exhibitorId) {
            show(layoutDropBuisnessCard)
            layoutDropBuisnessCard.addSingleClickListener {
                presenter?.saveLead(exhibitorId, getLeadObject())
            }
        } else {
            gone(layoutDropBuisnessCard)
        }


        val flagImage = exhibitorDetail.rmCountry?.flagImage

        // With APP_FLAVOR set to "ifm", the first branch runs, so the flag loads from storage URL
        // plus image path whenever the country has a flag image.
        flagImage?.let {
            if (APP_FLAVOR != "aeedc" && APP_FLAVOR != "derma") {
                requireContext().loadImageAsBitmap(baseActivity.storageUrl() + it, imgFlag)
            } else {
                hide(imgFlag)
            }
        }
        txtCountryName.text = exhibitorDetail.rmCountry?.countryName

        // The star icon follows favorite as just derived from the favourite record.
        btnFav.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), if (favorite) R.drawable.ic_star_amber_600 else R.drawable.ic_star_border_grey_600
            )
        )

        // Example: storage URL "S/" and logo "L.png" give "S/L.png", which becomes the file_path
        // of resize.php on the API base URL; the placeholder shows while Glide loads it.
        var exhibitorLogoUrl = appPreferenceManager.getStorageUrl() + exhibitorDetail.logo
        exhibitorLogoUrl = "${ApiServiceUtil.getBaseUrl()}resize.php?file_path=$exhibitorLogoUrl"
        Glide.with(requireContext())
            .load(exhibitorLogoUrl)
            .apply(
                RequestOptions()
                    .placeholder(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.exhibitor_place_holder
                        )
                    )
            )
            .into(imgExhibitor)

        // The message button stays hidden here whichever bind arrives first, matching
        // onBindUserDetail.
        gone(btnVisitorMessage)
        gone(viewMessageExhibitor)
    }

    /**
     * Outcomes by case: one's own exhibitor always opens the brochure list; a visitor with two or
     * more brochures opens the list; a visitor with exactly one goes straight to the add-to-bag
     * flow for it; a visitor with none gets no action.
     */
    private fun callMyBagOrBroucher(isMyExhibitor: Boolean, exhibitorDetail: RMExhibitor, title: String) {
        if (isMyExhibitor || exhibitorDetail.exBrochureList.size > 1) {
            val fragment = FragmentBrochureList.newInstance(title, exhibitorId)
            (requireActivity() as HomePageActivity).showFragment(fragment)
        } else if (isMyExhibitor && exhibitorDetail.exBrochureList.size == 0) {
            val fragment = FragmentBrochureList.newInstance(title, exhibitorId)
            (requireActivity() as HomePageActivity).showFragment(fragment)
        } else if (!isMyExhibitor && exhibitorDetail.exBrochureList.size == 1) {
            Log.d("AddToBag", "Call Add To Bag Function")
            onAddToMyBagClick(exhibitorDetail.exBrochureList.firstOrNull())
        }
    }

    override fun populateExProductList(productDetails: RealmList<RMExhibitorProduct>) {
        // An empty product list hides both product containers; otherwise the containers show and
        // the rows are added to the adapter.
        if (productDetails.size.isZero) {
            gone(productsLayout)
            gone(layoutProductList)
        } else {
            show(productsLayout)
            show(layoutProductList)
            exProductListAdapter.addItems(productDetails)
        }
    }

    /**
     * Shows the products spinner while loading and removes it from layout otherwise.
     */
    override fun productProgressBarVisibility(visibility: Boolean) {
        progressBar.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * The order of branches matters: the meeting button check comes first, so a tap on that button
     * inside a member row validates the meeting instead of opening the member's profile.
     */
    override fun onItemViewClick(obj: Any, viewGroup: ViewGroup, view: View, position: Int) {
        when {
            // The id is compared against the R class of the com.dalnobex.ifm2022 package, not
            // com.dalnobex.event.R.
            view.id == com.dalnobex.ifm2022.R.id.btn_go_to_meeting -> {
                if (obj is GeneralItem<*>) {
                    val allPeople = obj.data as AllPeople
                    // The presenter validates the meeting id and reports back through
                    // navigateToMeetingScreen; the bottom bar state is saved for the return.
                    presenter?.validateJoinMeeting(appToken!!, editionID, allPeople.meetingId)
                    isBottomBarHidden = this.bottomBarVisibilityState!!
                }
            }
            obj is RMExhibitorProduct -> {
                val product = obj as RMExhibitorProduct
                val fragment = ProductDetailActivity.newInstance(product.exhibitorProductId, "", false, true)
                (requireActivity() as HomePageActivity).showFragment(fragment)
            }
            // A member opens from the local AllPeople record when one exists; otherwise the
            // presenter fetches the user remotely with the same recommended value 2.
            obj is GeneralItem<*> -> {
                val allPeople = obj.data as AllPeople
                if (RealmSingleton.checkCount(AllPeople::class.java, "registrationId", allPeople.registrationId) != 0L) {
                    navigateToDetailScreen(allPeople.registrationId, 2)
                } else {
                    presenter?.fetchUserDetail(appToken!!, editionID, allPeople.registrationId, 2)
                }
            }
            else -> {
                // Brochures open in the web view with the file URL from NetworkController.makeUrl;
                // ADD_TO_BAG is true only when the shown exhibitor is not the user's own.
                if (obj is RMExhibitorBrochure) {
                    val bundle = Bundle().apply {
                        putInt("ID", obj.id)
                        putString("URL", NetworkController.getInstance().makeUrl(obj.files))
                        putString("TITLE", exhibitorDetail?.catalogName)
                        putBoolean("ADD_TO_BAG", exhibitorId != userExhibitorId)
                        putBoolean("SHOW_BROCHURE_DETAILS", true)
                    }
                    navigateTo(CustomWebViewActivity::class.java, bundle)
                    isBottomBarHidden = this.bottomBarVisibilityState!!
                }
            }
        }
    }

    override fun navigateToDetailScreen(registrationID: Int, recommended: Int) {
        // Presenter callbacks can arrive after the fragment has been removed; the isAdded check
        // keeps requireActivity from throwing.
        if(!isAdded) return
        (requireActivity() as HomePageActivity).showFragment(PeopleDetailActivity.newInstance(registrationID, recommended, true))
    }

    /**
     * Shows the brands section and appends the brands; any brand taps reach onItemViewClick.
     */
    override fun showBrandsLayout(brands: List<Brands>) {
        requireView().findViewById<RelativeLayout>(R.id.brands_layout)?.let {
            show(it)
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_brands_list)?.let {
            show(it)
        }
        exhibitorBrandsAdapter?.addItems(brands)
    }

    fun getConsolidatedData(): MutableList<DataItem> {
        return consolidatedData
    }

    fun setConsolidatedData(consolidatedData: MutableList<DataItem>) {
        this.consolidatedData = consolidatedData
    }

    /**
     * The members header layout is removed and only the list is shown; the list is rebuilt as
     * section headers followed by member rows.
     */
    override fun showMembersLayout(members: List<AllPeople>) {
        if(!isAdded) return
        requireView().findViewById<RelativeLayout>(R.id.members_layout)?.let {
            gone(it)
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_members_list)?.let {
           show(it)
        }

        // Cleared first so the list holds only this call's members.
        if(consolidatedData.isNotEmpty()) {
            consolidatedData.clear()
        }

        var online = ArrayList<AllPeople>()
        var offline = ArrayList<AllPeople>()

        // Members are split on whether their online value passes isAllowed(); every member lands
        // in exactly one group.
        members.forEach {
            if (it.online.isAllowed()) {
                online.add(it)
            } else offline.add(it)
        }

        val groupedBy = Pair(online, offline)

        // LinkedHashMap keeps insertion order, so the online section always precedes the offline
        // one and an empty group gets no header. Example: A online, C offline, B online give
        // Online header, A, B, Offline header, C.
        val splitBySection = LinkedHashMap<String, List<AllPeople>>()

        if (groupedBy.first.isNotEmpty()) {
            splitBySection["Members of this Organisation (Online)"] = groupedBy.first.sortedBy { it.firstName }
        }

        if (groupedBy.second.isNotEmpty()) {
            splitBySection["Members of this Organisation (Offline)"] = groupedBy.second.sortedBy { it.firstName }
        }

        splitBySection.keys.forEach { section ->

            val sectionItem = SectionItem<AllPeople>()
            sectionItem.section = section
            consolidatedData.add(sectionItem)

            splitBySection[section]?.run {

                forEach { item ->
                    val generalItem = GeneralItem<AllPeople>()
                    generalItem.data = item
                    consolidatedData.add(generalItem)
                }
            }
        }

        // The adapter receives the list only when it is not empty.
        consolidatedData.populateIfNotNullOrEmpty {
            organizationMembersAdapterWithOnline?.addItems(getConsolidatedData())
        }
    }

    override fun handleChatUi(canChat: Int) {

        Log.d("ExhibitorDetailActivity", "handleChatUi:$userExhibitorId--$exhibitorId")

        // The chat button appears only when the server reports canChat 1, the user is logged in
        // and the exhibitor is not the user's own; otherwise it is removed from layout.
        if (canChat == 1 && baseActivity.isLoggedIn && userExhibitorId != exhibitorId) btnChat.show()
        else gone(btnChat)
    }

    /**
     * Stores the new state and swaps the star icon; the next tap then asks to remove or adds
     * according to it.
     */
    override fun favoriteUpdated(favorite: Boolean, message: String) {
        this.favorite = favorite
        Log.d("MarkFav", this.favorite.toString())
        btnFav.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), if (this.favorite) R.drawable.ic_star_amber_600 else R.drawable.ic_star_border_grey_600
            )
        )
    }

    /**
     * Any product error hides the whole product section, its caption and the error text itself.
     */
    override fun setProductErrorMsg(message: String?) {
        textExProdMsg!!.visibility = View.GONE
        gone(productsLayout)
        textProductCaption.visibility = View.GONE
        layoutProductList.visibility = View.GONE
    }

    /**
     * After adding, the card offers removal in red; after removing, it offers adding in the
     * primary colour.
     */
    override fun localMyBagUpdated(add: Boolean, message: String) {
        if (add) {
            textAddToBag.setClickableText(getString(R.string.remove_from_my_bag), ContextCompat.getColor(requireContext(), R.color.md_red_500))
        } else {
            textAddToBag.setClickableText(getString(R.string.add_to_my_bag), mPrimaryColor)
        }
    }

    /**
     * Replaces the thumbnail set in applyThemeAndFetchData with the one from the Vimeo thumbnail
     * data.
     */
    override fun loadVimeoThumbnail(vimeoThumbnail: VimeoThumbnail) {
        val thumbnailView = requireView().findViewById(R.id.thumbnailView) as AppCompatImageView
        thumbnailView.onBindImage(vimeoThumbnail.thumbnailUrl)
    }

    /**
     * Three cases: a guest is asked to log in, an existing favourite needs confirmation before
     * removal, and a non-favourite is added at once. Any exception is printed and shown as a
     * toast, empty if it has no message.
     */
    private fun onFavClick() {
        try {
            // The guest prompt cannot be dismissed by back or outside taps; only continue or
            // cancel close it.
            if (editionPreferences.isGuestUser) {
                val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_fav_prompt_msg)
                    .setPositiveButton(R.string.str_continue) { _, _ ->
                        LoginActivity.navigate(requireActivity())
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            } else {
                if (favorite) {
                    val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Remove)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.remove_from_fav)
                        .setPositiveButton(R.string.remove) { _, _ ->
                            presenter?.changeFavorite(previousFavoriteReference, editionID, exhibitorDetail!!.exhibitorId, false, registrationNumber)
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.show()
                } else {
                    // Adding falls back to exhibitor id 0 when no exhibitor has been bound yet.
                    presenter?.changeFavorite(previousFavoriteReference, editionID, exhibitorDetail?.exhibitorId ?: 0, true, registrationNumber)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(e.message ?: "")
        }
    }

    /**
     * Shows the favourite-star tutorial at most once per install and only while the fragment is
     * attached.
     */
    private fun initToolTip() {
        val favExTutorialShown = appPreferenceManager.isFavExTutorialShown
        Log.d("TOOL_TIP", "initToolTip: $favExTutorialShown")
        if (favExTutorialShown) return
        if (!isAdded) return
        tapTargetView = TapTargetView.showFor(requireActivity(),
            TapTarget.forView(
                btnFav, getString(R.string.add_fav), getString(R.string.tap_star_to_mark_fav_exhibitor)
            )
                .cancelable(false)
                .drawShadow(false)
                .outerCircleColorInt(mPrimaryColor)
                .titleTextColor(android.R.color.white)
                .descriptionTextColor(android.R.color.white)
                .titleTextDimen(R.dimen.text_font_size_sm)
                .tintTarget(true),
            object : TapTargetView.Listener() {
                // Target click, outer-circle click and dismissal all set the preference, so any
                // way of leaving the tutorial stops it from appearing again.
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    view.dismiss(true)
                    appPreferenceManager.isFavExTutorialShown = true
                }

                override fun onOuterCircleClick(view: TapTargetView?) {
                    super.onOuterCircleClick(view)
                    view?.dismiss(true)
                    Log.d(TAG, "####onOuterCircleClick :(")
                    appPreferenceManager.isFavExTutorialShown = true
                }

                override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                    Log.d(TAG, "####onTargetDismissed :(")
                    appPreferenceManager.isFavExTutorialShown = true
                }
            }
        )
    }

    /**
     * On the local broadcast "MyProductListActivity", asks the presenter to fetch this exhibitor
     * again for the current edition.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("MyProductListActivity")) {
                presenter?.fetchExhibitorDetail(editionID, exhibitorId)
            }
        }
    }

    /**
     * Uses the activity's LocalBroadcastManager, so only broadcasts sent inside this app process
     * reach the receiver.
     */
    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireActivity())
        val intentFilter = IntentFilter()
        intentFilter.addAction("MyProductListActivity")
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    /**
     * Unregistering is wrapped so an IllegalArgumentException is only printed and onDestroy still
     * continues.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(
                bReceiver
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Accessors for the player listener fields; onDestroyView reads the fields directly.
     */
    fun getYouTubeFullScreenlistener(): YouTubePlayerFullScreenListener? {
        return youTubeFullScreenlistener
    }

    fun setYouTubeFullScreenlistener(youTubeFullScreenlistener: YouTubePlayerFullScreenListener?) {
        this.youTubeFullScreenlistener = youTubeFullScreenlistener
    }

    fun getYoutubePLayerListener(): YouTubePlayerListener? {
        return youtubePLayerListener
    }

    fun setYoutubePLayerListener(youtubePLayerListener: YouTubePlayerListener?) {
        this.youtubePLayerListener = youtubePLayerListener
    }

    fun getVimeoReadyPlayerListener(): VimeoPlayerReadyListener? {
        return vimeoReadyPlayerListener
    }

    fun setVimeoReadyPlayerListener(vimeoReadyPlayerListener: VimeoPlayerReadyListener?) {
        this.vimeoReadyPlayerListener = vimeoReadyPlayerListener
    }

    /**
     * A visible tutorial is dismissed when the screen stops; its dismissal callback then marks it
     * as shown.
     */
    override fun onStop() {
        super.onStop()
        if (this.tapTargetView != null && tapTargetView!!.isVisible) {
            tapTargetView!!.dismiss(true)
        }
    }

    /**
     * Runs before the cached view is reused, so it must leave that view free of its old parent,
     * listeners and observers.
     */
    override fun onDestroyView() {
        // The view is cached between creations, so detach it from its old parent
        if (view != null) {
            // A view can have only one parent, so the cached view is detached here and the next
            // onCreateView can hand it to a new container.
            val parentViewGroup = view!!.parent as ViewGroup?
            parentViewGroup?.removeView(view)
        }

        (requireView().findViewById(R.id.youtube_player_view) as YouTubePlayerView?)?.let {
            // Listeners and lifecycle observers come off the reused player views because
            // applyThemeAndFetchData adds them again on the next setup.
            if(youTubeFullScreenlistener != null) it.removeFullScreenListener(youTubeFullScreenlistener!!)
            if(youtubePLayerListener != null) it.removeYouTubePlayerListener(youtubePLayerListener!!)
            lifecycle.removeObserver(it)
        }
        (requireView().findViewById(R.id.vimeoPlayerView) as VimeoPlayerView?)?.let {
           lifecycle.removeObserver(it)
        }
        // super runs last so requireView still returns the view in the steps above.
        super.onDestroyView()
    }

    /**
     * Sets a 72 dp bottom margin on the scroll content, applied only when its layout params are
     * FrameLayout params.
     */
    private fun bottomMarginToContent() {
        (requireView().findViewById<LinearLayout>(R.id.nested_scroll_layout).layoutParams as? FrameLayout.LayoutParams)?.bottomMargin = DensityUtils.dpToPx(72)
    }

    /**
     * Same three-way flow as onFavClick, applied to one brochure's bag entry, with the previous
     * bag copy sent to the presenter.
     */
    private fun onAddToMyBagClick(rmExhibitorBrochure: RMExhibitorBrochure?) {
        try {
            if (editionPreferences.isGuestUser) {
                val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_fav_prompt_msg)
                    .setPositiveButton(R.string.str_continue) { _, _ ->
                        LoginActivity.navigate(requireActivity())
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            } else {
                val myBag = rmExhibitorBrochure?.myBag
                // This local isAdded hides Fragment.isAdded within the block; it is true when the
                // brochure has a bag entry with the same id as the brochure.
                val isAdded = rmExhibitorBrochure != null && myBag != null && rmExhibitorBrochure.id == myBag.id
                if (isAdded) {
                    val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Remove)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.remove_from_fav)
                        .setPositiveButton(R.string.remove) { _, _ ->
                            presenter?.addToMyBag(previousBagReference, editionID, false, rmExhibitorBrochure)
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.show()
                } else {
                    presenter?.addToMyBag(previousBagReference, editionID, true, rmExhibitorBrochure)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(e.message ?: "")
        }
    }

    /**
     * Accessors for the bottom bar, scroll, saved-state and video-position fields.
     */
    fun isBottomBarHidden(): Boolean {
        return isBottomBarHidden
    }

    fun setBottomBarHidden(isBottomBarHidden: Boolean) {
        this.isBottomBarHidden = isBottomBarHidden
    }

    fun getScrollX(): Int {
        return scrollX
    }

    fun setScrollX(scrollX: Int) {
        this.scrollX = scrollX
    }

    fun getScrollY(): Int {
        return scrollY
    }

    fun setScrollY(scrollY: Int) {
        this.scrollY = scrollY
    }

    fun getFromSavedState(): Boolean {
        return fromSavedState
    }

    fun setFromSavedState(fromSavedState: Boolean) {
        this.fromSavedState = fromSavedState
    }

    fun getYoutubeCurrentSecond(): Float {
        return youtubeCurrentSecond
    }

    fun setYoutubeCurrentSecond(youtubeCurrentSecond: Float) {
        this.youtubeCurrentSecond = youtubeCurrentSecond
    }

    fun getVimeoCurrentSecond(): Float {
        return vimeoCurrentSecond
    }

    fun setVimeoCurrentSecond(vimeoCurrentSecond: Float) {
        this.vimeoCurrentSecond = vimeoCurrentSecond
    }

    /**
     * Saves bottom bar state, scroll position (0 while the scroll view is not yet bound), the
     * YouTube second and the Vimeo player's current time, or 0 when that player view is missing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, this.bottomBarVisibilityState!!)
        outState.putInt(AppConstants.SCROLL_X, if (this::nestedScrollView.isInitialized) nestedScrollView.scrollX else 0)
        outState.putInt(AppConstants.SCROLL_Y, if (this::nestedScrollView.isInitialized) nestedScrollView.scrollY else 0)
        outState.putFloat("you_tube_player_seek_position", youtubeCurrentSecond)
        val vimeoPlayerView = view?.findViewById<VimeoPlayerView>(R.id.vimeoPlayerView)
        outState.putFloat("vimeo_player_seek_position", vimeoPlayerView?.getCurrentTimeSeconds() ?: 0F)
    }

    /**
     * Reads back the keys written by onSaveInstanceState; called from onViewCreated only when a
     * bundle exists.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        this.isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        this.scrollX = savedInstanceState.getInt(AppConstants.SCROLL_X)
        this.scrollY = savedInstanceState.getInt(AppConstants.SCROLL_Y)
        this.youtubeCurrentSecond = savedInstanceState.getFloat("you_tube_player_seek_position")
        this.vimeoCurrentSecond = savedInstanceState.getFloat("vimeo_player_seek_position")
    }

    /**
     * Example: first name "Ana" and last name "Li" give name "AnaLi"; a null entity becomes "N/A"
     * and a null phone empty. The lead has status 1, source organization with this exhibitor as
     * sourceId, is unsynced and is stamped through forceDateToDubai.
     */
    private fun getLeadObject(): RMLead {
        val lead = RMLead()
        lead.name = baseActivity.loginDetail.firstName + baseActivity.loginDetail.lastName
        lead.email = baseActivity.loginDetail.email
        lead.phone = baseActivity.loginDetail.phone ?: ""
        lead.company = if (baseActivity.loginDetail.entityName == null) "N/A" else baseActivity.loginDetail.entityName!!
        lead.editionId = editionID
        lead.status = 1
        lead.isCreate = true
        lead.sourceId = exhibitorId
        lead.source = "organization"
        lead.isSynced = false
        lead.updatedAt = java.util.Date().forceDateToDubai()
        lead.leadStatus = "Normal"
        return lead
    }

    private fun callApi() {
    }

    /**
     * Only a flag of exactly true opens the meeting URL, or empty if null, in the browser in the
     * primary colour; false or null shows the not-started message.
     */
    override fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting) {
        if(!isAdded) return
        if (validateJoinMeeting.flag == true) {
            NetworkUtil.openChromeBrowser(requireActivity(), validateJoinMeeting.url.orEmpty(), mPrimaryColor, false, baseActivity.appEdition.name)
            showCustomMessage(getString(R.string.please_wait), true)
        }else {
            showCustomMessage(getString(R.string.meeting_not_started_yet), false)
        }
    }

    fun getYouTubePlayer(): YouTubePlayer? {
        return youTubePlayer
    }

    fun setYouTubePlayer(youTubePlayer: YouTubePlayer?) {
        this.youTubePlayer = youTubePlayer
    }


    /**
     * Set in the YouTube ready callback; while null, the play and seek in onActivityResult do
     * nothing.
     */
    private var youTubePlayer: YouTubePlayer? = null



    /**
     * Creates the plain members adapter once and binds it to recycler_view_members with dividers;
     * the online-aware version below targets the same RecyclerView.
     */
    private fun initMembersAdapter() {
        if (organizationMembersAdapter != null) return
        organizationMembersAdapter = OrganizationMembersAdapter(requireContext(), this).apply { setHasStableIds(true) }
        appPreferenceManager.getStorageUrl()?.let { organizationMembersAdapter?.setBaseStorageURL(it) }
        organizationMembersAdapter?.setPrimaryColor(mPrimaryColor)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_members)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_members)?.adapter = organizationMembersAdapter
        ControlUtil.getInstance().setUpRecyclerViewDivider(requireView().findViewById<RecyclerView>(R.id.recycler_view_members), 1)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_members).setNestedScrollingEnabled(false)
    }

    /**
     * Creates the online-aware members adapter once with stable ids, primary and action colours,
     * binds it to recycler_view_members and turns off nested scrolling so the page scrolls as one.
     */
    private fun initMembersAdapterWithOnline() {
        if (organizationMembersAdapterWithOnline != null) return
        organizationMembersAdapterWithOnline =
            OrganizationMembersWithOnlineAdapter(requireContext(), this).apply { setHasStableIds(true) }
        appPreferenceManager.getStorageUrl()?.let { organizationMembersAdapterWithOnline?.setBaseStorageURL(it) }
        organizationMembersAdapterWithOnline?.setPrimaryColor(mPrimaryColor)
        organizationMembersAdapterWithOnline?.setActionColor(mActionColor)

        requireView().findViewById<RecyclerView>(R.id.recycler_view_members)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_members)?.adapter =
            organizationMembersAdapterWithOnline
        ControlUtil.getInstance()
            .setUpRecyclerViewDividerOnlyItems(requireView().findViewById<RecyclerView>(R.id.recycler_view_members), 1)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_members).setNestedScrollingEnabled(false)
    }

    /**
     * Creates the brands adapter once with stable ids and the storage URL and colours, and binds
     * it to recycler_view_brands.
     */
    private fun initBrandsAdapter() {
        if (exhibitorBrandsAdapter != null) return
        exhibitorBrandsAdapter = ExhibitorBrandsAdapter(requireContext(), this).apply { setHasStableIds(true) }
        appPreferenceManager.getStorageUrl()?.let { exhibitorBrandsAdapter?.setBaseStorageURL(it) }
        exhibitorBrandsAdapter?.setPrimaryColor(mPrimaryColor)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_brands)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_brands)?.adapter = exhibitorBrandsAdapter
    }

    /**
     * Creates the brochure adapter once, and only when the brochure RecyclerView exists in this
     * layout; isMyBrochure is fixed at creation from whether the shown exhibitor is the user's
     * own.
     */
    private fun initBrochuresAdapter() {
        if (brochuresAdapter == null && requireView().findViewById<RecyclerView>(R.id.recycler_view_brochures) != null) {
            ControlUtil.getInstance()
                .setUpLinearRecyclerView(requireView().findViewById<RecyclerView>(R.id.recycler_view_brochures), 1, false, true)
            brochuresAdapter = BrochureListAdapter(requireContext(), this@ExhibitorDetailActivity)
            brochuresAdapter!!.setBaseStorageURL(baseActivity?.storageUrl().orEmpty())
            brochuresAdapter!!.setPrimaryColor(mPrimaryColor)
            brochuresAdapter!!.isMyBrochure = exhibitorId == appPreferenceManager.getExhibitorId()
            requireView().findViewById<RecyclerView>(R.id.recycler_view_brochures).setAdapter(brochuresAdapter)
        }
    }

    /**
     * Request codes that onActivityResult matches to tell the Vimeo and YouTube full-screen
     * results apart.
     */
    private var REQUEST_CODE = 1234
    private var REQUEST_CODE_YOU_TUBE = 5678

    private fun resumeYouTubePlayBack(youTubePlayer: YouTubePlayer) {
    }


    fun getREQUEST_CODE(): Int {
        return REQUEST_CODE
    }

    fun setREQUEST_CODE(REQUEST_CODE: Int) {
        this.REQUEST_CODE = REQUEST_CODE
    }

    /**
     * Vimeo result: seek the inline player to the returned time, then play or pause according to
     * the returned state name, leaving other states alone. YouTube result: leave the in-place full
     * screen, play, and seek to the returned second.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val seekTo = data!!.getFloatExtra(
                "RESULT_STATE_VIDEO_PLAY_AT",
                0f
            )
            (requireView().findViewById(R.id.vimeoPlayerView) as VimeoPlayerView?)?.seekTo(seekTo)
            val playerState = PlayerState.valueOf(data.getStringExtra("RESULT_STATE_PLAYER_STATE") ?: "")
            when(playerState) {
                PlayerState.PLAYING -> {
                    (requireView().findViewById(R.id.vimeoPlayerView) as VimeoPlayerView?)?.play()
                }
                PlayerState.PAUSED -> {
                    (requireView().findViewById(R.id.vimeoPlayerView) as VimeoPlayerView?)?.pause()
                }
                else -> {}
            }
        }
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_YOU_TUBE) {
            val seekTo = data!!.getFloatExtra("SEEK_TO", 0f)
            val youtube_player_view = (requireView().findViewById(R.id.youtube_player_view) as YouTubePlayerView?)
            youtube_player_view?.exitFullScreen()
            youTubePlayer?.play()
            youTubePlayer?.seekTo(seekTo)
        }
    }

    /**
     * Builds an iframe pointing at the Vimeo player with url as the video path and loads it as
     * HTML into the web view with JavaScript on; the HTML load comes after the plain URL load.
     */
    private fun loadIFrame(url: String) {
        requireView().findViewById<LollipopFixedWebView>(R.id.iframWebView)?.apply {
            settings.setAppCacheEnabled(true)
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(url)
            val html =
                "<iframe src=\"https://player.vimeo.com/video/" + url + "\" frameborder=\"0\" height=\"100%\" width=\"100%\"></iframe>"
            loadData(html, "text/html", "UTF-8")
        }
    }

    /**
     * Accessors for the YouTube request code used when starting and matching the full-screen
     * activity.
     */
    fun getREQUEST_CODE_YOU_TUBE(): Int {
        return REQUEST_CODE_YOU_TUBE
    }

    fun setREQUEST_CODE_YOU_TUBE(REQUEST_CODE_YOU_TUBE: Int) {
        this.REQUEST_CODE_YOU_TUBE = REQUEST_CODE_YOU_TUBE
    }
}
