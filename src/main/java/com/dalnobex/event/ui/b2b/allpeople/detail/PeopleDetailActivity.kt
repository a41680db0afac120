/*
 * Shows one attendee's profile in a fragment: name, persona badge, match percentage, job title,
 * bio, organisation, areas of interest and meeting history, with buttons to favourite, chat, meet
 * now or schedule a meeting. The person is read from Realm by the id in the arguments.
 * onBindPeopleDetail fills the views, which onViewCreated has already looked up because it runs
 * before onActivityCreated. User actions go to a PeopleDetailContract.Presenter, whose results
 * come back through View callbacks such as populateMeeting, updateFavoriteIcon,
 * proceedToScheduleMeeting and navigateToMeetingScreen. The inflated view and the meeting adapter
 * live in fields and are reused when the view is recreated, and bottom-bar visibility is
 * remembered across navigation and restored in onResume.
 */
package com.dalnobex.event.ui.b2b.allpeople.detail

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardWithButtonInfoView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.allpeople.detail.adapter.MeetingWithUserAdapter
import com.dalnobex.event.ui.b2b.allpeople.detail.adapter.PeopleAreaOfInterestAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.InteractiveNestedScrollView
import com.dalnobex.event.utils.NestedScrollViewBehaviour
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.TextViewRichDrawable
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.getSpannableText
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isNotZero
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.isZeroOrLess
import com.dalnobex.event.utils.loadMeetingSuccess
import com.dalnobex.event.utils.show
import com.mikhaellopez.circularimageview.CircularImageView

import org.parceler.Parcels

class PeopleDetailActivity :
    BaseFragment(),
    PeopleDetailContract.View,
    OnRecyclerViewClickListener, View.OnClickListener {

    /**
     * Inflated view kept for the life of this fragment instance. onCreateView returns it again
     * instead of inflating anew, and onDestroyView detaches it from its old parent.
     */
    private var cachedView: View? = null
    private var presenter: PeopleDetailContract.Presenter? = null
    /**
     * Registration id of the shown person, read from the arguments. It is compared with
     * getRegistrationNumber() to hide chat and scheduling on the user's own profile.
     */
    private var peopleId: Int = 0
    /**
     * Passed on unchanged to the scheduling screen under "type_key_". It is 2 when newInstance is
     * called without a value.
     */
    private var recommendedOrMmc: Int = 2
    /**
     * When set, tapping the organisation row goes back instead of opening a new exhibitor detail.
     */
    private var fromExhibitorDetail: Boolean = false

    /**
     * Realm copy of the shown person. updateFavoriteIcon writes its favoriteUser flag.
     */
    private var peopleDetail: AllPeople? = null
    private var adapter: PeopleAreaOfInterestAdapter? = null

    private lateinit var txtUserPersona: TextView
    private lateinit var textDesignation: CardWithButtonInfoView
    lateinit var txtBio: CardWithButtonInfoView
    lateinit var txtOrganisation: CardWithButtonInfoView
    lateinit var txtMatchPercent: AppCompatTextView
    lateinit var rvAreaOfInterest: RecyclerView

    /**
     * Separate favourite record for the same registrationId. Its favoriteUser flag is kept in step
     * with peopleDetail's in updateFavoriteIcon.
     */
    private var favoritePeople: FavoritePeople? = null
    lateinit var layoutSheduleMeeting: TextViewRichDrawable
    lateinit var textDescription: CardWithButtonInfoView
    lateinit var imgPerson: AppCompatImageView
    lateinit var areasOfInteresetLayout: ConstraintLayout
    lateinit var imgPersonBadge: ImageView
    lateinit var rvMeetings: RecyclerView
    lateinit var layoutMeetNowMeeting: TextViewRichDrawable
    lateinit var textName: TextView
    private lateinit var btnChat: FloatingActionButton
    private var meetingsAdapter: MeetingWithUserAdapter? = null
    private var viewOnlineStatus: View? = null
    private lateinit var headerContainer: View
    /**
     * Captured just before leaving for the chat or scheduling screen, or read from saved state,
     * and applied in onResume.
     */
    var isBottomBarHidden: Boolean = false
    /**
     * True when the view is recreated while meetingsAdapter already holds the history, so
     * onBindPeopleDetail skips the fetch.
     */
    var fromSavedState: Boolean = false
    var scrollX: Int = 0
    var scrollY: Int = 0
    var activeTabIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates. Later calls hand back the same view tree, so the lookups
        // in onViewCreated find the same widgets again.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.activity_people_detail, container, false)
        }
        return cachedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments nothing is loaded or bound, and the screen keeps only its static setup
        // from onViewCreated. Both records are looked up by registrationId, and if no AllPeople
        // row matches, onBindPeopleDetail is not called. initAdapter runs first so the meeting
        // list has its adapter before the history request made during binding can answer.
        arguments?.let { bundle ->
            peopleId = bundle.getInt(PEOPLE_DETAIL_ID)
            recommendedOrMmc = bundle.getInt(TYPE_KEY)
            fromExhibitorDetail = bundle.getBoolean(FROM_EXHIBITOR_DETAIL, false)
            peopleDetail =
                RealmSingleton.selectRecordAsJavaModel(AllPeople::class.java, "registrationId", peopleId)
            favoritePeople = RealmSingleton.selectRecordAsJavaModel(
                FavoritePeople::class.java,
                "registrationId",
                peopleId
            )
            initAdapter()

            peopleDetail?.let { peopleDetail ->
                onBindPeopleDetail(peopleDetail = peopleDetail)
            }
        }

        // Scrolling one way hides the bottom bar and scrolling back shows it, through the
        // NestedScrollViewBehaviour callbacks. If nested_scroll is not found, no listener is set
        // and the bar is left alone.
        requireView().findViewById<InteractiveNestedScrollView?>(R.id.nested_scroll)?.apply {
            setOnScrollChangeListener(object : NestedScrollViewBehaviour() {
                override fun onHide() {
                    Log.i(TAG, "HIDE")
                    hideBottomBar()
                }

                override fun onShow() {
                    Log.i(TAG, "SHOW")
                    showBottomBar()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(
            requireView().findViewById<Toolbar>(R.id.toolbar),
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title),
            "",
            true
        )
        // All views are looked up here. This runs before onActivityCreated, so the lateinit fields
        // are ready when onBindPeopleDetail uses them.
        textName = requireView().findViewById(R.id.text_name)
        txtUserPersona = requireView().findViewById(R.id.txt_user_persona)
        textDesignation = requireView().findViewById(R.id.text_designation)
        txtBio = requireView().findViewById(R.id.txt_bio)
        txtOrganisation = requireView().findViewById(R.id.txt_organisation)
        txtMatchPercent = requireView().findViewById(R.id.txt_match_percent)
        rvAreaOfInterest = requireView().findViewById(R.id.rv_area_of_interest)
        layoutSheduleMeeting = requireView().findViewById(R.id.layout_schedule_meeting)
        layoutMeetNowMeeting = requireView().findViewById(R.id.layout_meet_now)
        areasOfInteresetLayout = requireView().findViewById(R.id.areas_of_interest_layout)
        headerContainer = requireView().findViewById(R.id.header_container)
        imgPerson = requireView().findViewById<CircularImageView>(R.id.img_person)
        rvMeetings = requireView().findViewById(R.id.rv_meetings)
        viewOnlineStatus = requireView().findViewById(R.id.view_online_status)
        btnChat = requireView().findViewById(R.id.btn_chat)

        // The presenter is created once per fragment instance and survives view recreation.
        // onViewAttached is called again in onResume.
        if (presenter == null) {
            presenter = PeopleDetailPresenter(this)
        }
        presenter?.onViewAttached(this)

        headerContainer.setBackgroundColor(mPrimaryColor)

        // Starts with a neutral star. updateFavoriteIcon replaces it during binding with the
        // marked or unmarked icon.
        requireView().findViewById<AppCompatImageButton>(R.id.imgFavorite)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_star_border_grey_600
                )
            )
        requireView().findViewById<AppCompatImageButton>(R.id.imgFavorite).setColorFilter(Color.WHITE)
        layoutSheduleMeeting.setTextColor(mPrimaryColor)
        layoutMeetNowMeeting.setTextColor(mPrimaryColor)


        val scheduleText: String = getStringRes(R.string.schedule_a_meeting)
        val nexLineText = getString(R.string.click_here_to_schedule_meeting)
        let {
            // The button reads as two lines. Both spans start at scheduleText.length, so the
            // newline and the second line get the sub-title colour at 75% size. For example, with
            // a first line of 18 characters the spans cover index 18 to the end.
            val spannedText = SpannableString("$scheduleText\n$nexLineText")
            spannedText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.sub_title_color
                    )
                ),
                scheduleText.length,
                spannedText.length,
                0
            )
            spannedText.setSpan(
                RelativeSizeSpan(0.75f),
                scheduleText.length,
                spannedText.length,
                0
            )
            layoutSheduleMeeting.text = spannedText
        }

        // Scroll and bottom-bar values are only copied into fields here. fromSavedState stops the
        // meeting history from being fetched again while its adapter already exists.
        if (savedInstanceState != null) {
            fromSavedState = meetingsAdapter != null
            restorePreviousStates(savedInstanceState = savedInstanceState)
        }
    }

    override fun onBindPeopleDetail(peopleDetail: AllPeople) {

        textName.text = peopleDetail.completeName

        // A zero preference id becomes -1 so that a user without an exhibitor id never matches a
        // person whose exhibitorId is also 0. If 0 were kept, the chat check below would hide chat
        // for every such person.
        val exhibitorId = if (isZero(getAppPreferenceManager().exhibitorId))
            -1
        else
            getAppPreferenceManager().exhibitorId

        // When the person's online flag passes isAllowed and a meeting id is present, the online
        // dot is replaced by the meet-now button. Tapping it asks the presenter to validate
        // joining that meeting, and the answer arrives in navigateToMeetingScreen.
        if (peopleDetail.online.isAllowed() && peopleDetail.meetingId.isNotZero()) {
            viewOnlineStatus?.gone()
            layoutMeetNowMeeting.show()
            layoutMeetNowMeeting.addSingleClickListener {
                presenter?.validateJoinMeeting(
                    getAppToken(),
                    getEditionID(),
                    peopleDetail.meetingId
                )
            }
        }

        // Chat shows only when all of these hold: there is a network connection, the person allows
        // chat, the profile is not the user's own, and the person is not from the user's own
        // exhibitor.
        if (isNetworkConnected() && peopleDetail.canChat.isAllowed() && getRegistrationNumber() != peopleId
            && exhibitorId != peopleDetail.exhibitorId
        ) {
            btnChat.show()
        } else {
            btnChat.gone()
        }
        btnChat.backgroundTintList = ColorStateList.valueOf(mPrimaryColor)
        // The click goes to onClick, which matches on the button id.
        btnChat.setOnClickListener(this)

        // A group's colour and name take precedence. Without a group, the badge uses screenColor
        // and the persona name. In both cases mPrimaryColor is passed to ColorUtil as the fallback
        // colour.
        if (peopleDetail.groupDetail != null) {
            val intColor = ColorUtil.getIntColor(peopleDetail.groupDetail?.color, mPrimaryColor)
            val drawable = DrawableUtil.setTextFilledDrawable(txtUserPersona, intColor)
            txtUserPersona.background = drawable
            txtUserPersona.text = peopleDetail.groupDetail?.name
        } else {
            val intColor = ColorUtil.getIntColor(peopleDetail.screenColor, mPrimaryColor)
            val drawable = DrawableUtil.setTextFilledDrawable(txtUserPersona, intColor)
            txtUserPersona.background = drawable
            txtUserPersona.text = getPersonaName(peopleDetail.mobilePersona)
        }

        // A favoriteUser value of 1 counts as marked, and any other value as not marked.
        updateFavoriteIcon(peopleDetail.favoriteUser == 1)

        val drawable = DrawableUtil.setTextFilledDrawable(txtMatchPercent, mPrimaryColor)
        txtMatchPercent.background = drawable
        // The percentage is formatted into the match string, and is 0 when the person has no
        // matchmaking criteria.
        txtMatchPercent.text = String.format(
            getString(R.string.match),
            peopleDetail.clientMatchmakingCriterias?.matchmakingCriteriaPercentage ?: 0
        )

        // An absent job title or an empty bio hides that row together with its divider view.
        if (peopleDetail.jobTitle != null) {
            textDesignation.setSubTitle(peopleDetail.jobTitle?.name)
        } else {
            textDesignation.gone()
            requireView().findViewById<View>(R.id.view1).gone()
        }
        if (TextUtils.isEmpty(peopleDetail.userBio)) {
            txtBio.gone()
            requireView().findViewById<View>(R.id.view3).gone()
        } else {
            txtBio.setSubTitle(peopleDetail.userBio)
        }

        // The history is fetched only on a fresh bind and only for users with B2B access. The list
        // is filled later through populateMeeting.
        if (!fromSavedState && baseActivity.isB2BAccessAllowed())
            presenter?.getMeetingHistory(getAppToken(), getEditionID(), peopleId)

        // A new interest adapter is built on every bind. With no interests, the whole section is
        // hidden.
        if (peopleDetail.matchmakingInterests.isNotEmpty()) {
            ControlUtil.getInstance().setUpLinearRecyclerView(
                rvAreaOfInterest,
                RecyclerView.VERTICAL,
                false,
                true
            )
            adapter = PeopleAreaOfInterestAdapter(requireContext(), this)
                .apply {
                    setPrimaryColor(mPrimaryColor)
                }
            adapter?.setHasStableIds(true)
            adapter?.addItems(peopleDetail.matchmakingInterests)
            rvAreaOfInterest.adapter = adapter
        } else {
            areasOfInteresetLayout.gone()
        }

        // favoriteUser is read when the star is tapped, not when the listener is set. After
        // updateFavoriteIcon writes the new flag to this same object, the next tap sends the
        // updated state.
        requireView().findViewById<AppCompatImageButton>(R.id.imgFavorite).addSingleClickListener {
            presenter?.callFavoriteApi(
                getAppToken(), getEditionID(), peopleId,
                peopleDetail.favoriteUser
            )
        }

        // The profile picture loads into the circular image, with the exhibitor placeholder shown
        // while it loads.
        Glide.with(requireContext())
            .load(peopleDetail.profilePicture)
            .apply(
                RequestOptions()
                    .placeholder(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.exhibitor_place_holder
                        )
                    )
            )
            .into(imgPerson)
        // The organisation row is tappable only when the person has a positive exhibitorId and
        // that exhibitor exists in the local RMExhibitor table. In either other case, the right
        // icon is hidden and taps do nothing.
        if (!peopleDetail.entityName.isNullOrEmpty()) {
            txtOrganisation.show()
            txtOrganisation.setSubTitle(peopleDetail.entityName)
            /**
             * Handling more option icon click by checking exhibitorId.
             */
            if (peopleDetail.exhibitorId.isZeroOrLess()) {
                txtOrganisation.hideRightIcon()
                txtOrganisation.isClickable = false
            } else if (RealmSingleton.checkCount(
                    RMExhibitor::class.java,
                    "exhibitorId",
                    peopleDetail.exhibitorId
                ) == 0L
            ) {
                txtOrganisation.hideRightIcon()
                txtOrganisation.isClickable = false
            } else {
                txtOrganisation.isClickable = true
                txtOrganisation.addSingleClickListener {
                    // When opened from an exhibitor detail, the tap returns to it rather than
                    // stacking a second exhibitor screen on top.
                    if (!fromExhibitorDetail) {
                        (requireActivity() as HomePageActivity)
                            .showFragment(ExhibitorDetailActivity.newInstance(peopleDetail.exhibitorId))
                    } else {
                        (baseActivity as HomePageActivity).onBackPressed()
                    }
                }
            }

        } else {
            txtOrganisation.gone()
            requireView().findViewById<View>(R.id.viewMessage).gone()
        }

         // Scheduling appears only on someone else's profile and only for users with B2B access.
         // Tapping it asks the presenter for this person's meeting types.
         if (getRegistrationNumber() != peopleId && baseActivity.isB2BAccessAllowed()) {
            layoutSheduleMeeting.show()
            layoutSheduleMeeting.addSingleClickListener {
                presenter?.callGetMeetingTypeApi(getAppToken(), getEditionID(), peopleId)
            }
        } else {
            layoutSheduleMeeting.gone()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the scheduling screen that carries extras is handled.
        // Names arrive as one comma-separated string, along with date and time strings.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SCHEDULE_MEETING_CODE && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val selectedPeopleString = bundle.getString("SELECTED_NAMES")
                    val selectedDate = bundle.getString("SELECTED_DATE")
                    val selectedTime = bundle.getString("SELECTED_TIME")
                    Log.d("Meeting_Created", "onActivityResult: $selectedPeopleString$selectedDate$selectedTime")
                    selectedPeopleString?.let { friendSelectedName ->
                        val selectedPeopleList: List<String> = friendSelectedName.split(",")
                        val mainText = getString(R.string.your_meeting_with)
                        val subBoldText = getString(R.string.on)
                        // Date and time sit on their own line, between the names and the
                        // has_been_created text.
                        val secondSubText = "\n$selectedDate , $selectedTime\n"
                        val thirdText = getString(R.string.has_been_created)
                        val names: StringBuilder = StringBuilder(mainText)
                        selectedPeopleList.forEachIndexed { index: Int, s: String ->
                            if (selectedPeopleList.size == 1) {
                                names.append(s)
                            } else if (index != selectedPeopleList.size - 1) {
                                names.append(s)
                                if (index != selectedPeopleList.size - 2)
                                    names.append(",")
                            } else if (index == selectedPeopleList.size - 1) {
                                names.append(getStringRes(R.string.and)).append(s).append(subBoldText)
                            }
                        }

                        // The message is built by getSpannableText from the names, the date line
                        // and the closing text, with text_color_light passed in. The reload hook
                        // given to loadMeetingSuccess refetches this person's meeting history.
                        loadMeetingSuccess(
                            activity = baseActivity as AppCompatActivity,
                            spannable = SpannableString(
                                getSpannableText(
                                    names.toString(),
                                    secondSubText,
                                    thirdText,
                                    ContextCompat.getColor(requireContext(), R.color.text_color_light)
                                )
                            ),
                            reloadMeetingListingApi = object : ReloadMeetingListingApi {
                                override fun reloadApi() {
                                    presenter?.getMeetingHistory(getAppToken(), getEditionID(), peopleId)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    override fun showErrorMessage(message: String) {
        showCustomMessage(message, false)
    }

    /**
     * The icon is swapped and tinted white. When an object has a realm, its flag is written as 1
     * or 0 inside a transaction, so a later rebind and the next star tap see the new value.
     */
    override fun updateFavoriteIcon(favorite: Boolean) {
        requireView().findViewById<AppCompatImageButton>(R.id.imgFavorite)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (favorite) R.drawable.ic_people_marked_fav else R.drawable.ic_mark_people_fav
                )
            )
        requireView().findViewById<AppCompatImageButton>(R.id.imgFavorite).setColorFilter(Color.WHITE)
        peopleDetail?.realm?.executeTransaction { peopleDetail?.favoriteUser = if (favorite) 1 else 0 }
        favoritePeople?.realm?.executeTransaction { favoritePeople?.favoriteUser = if (favorite) 1 else 0 }
    }

    override fun proceedToScheduleMeeting(scheduleMeeting: ScheduleMeeting) {
        // The presenter's answer can arrive after the fragment is detached, and returning early
        // here avoids using a context that is gone.
        if (!isAdded) return
        val bundle = Bundle().apply {
            putInt("PERSON_ID", peopleId)
            putInt("type_key_", recommendedOrMmc)
            // The schedule data is wrapped with Parceler so it can travel in the bundle. The
            // request code brings the result back to onActivityResult.
            putParcelable("SCHEDULE_MEETING", Parcels.wrap(scheduleMeeting))
        }
        navigateTo(ScheduleMeetingActivity::class.java, bundle, SCHEDULE_MEETING_CODE)
        // The bar state is recorded here so onResume restores it when the user returns from
        // scheduling.
        isBottomBarHidden = getBottomBarVisibilityState()
    }

    override fun populateMeeting(list: List<Meeting>) {
        // A non-empty list shows the history header and list and adds the items to the adapter. An
        // empty list hides both.
        if (list.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.txtMeetingHistory)?.show()
            rvMeetings.show()
            meetingsAdapter?.addItems(list)
        } else {
            requireView().findViewById<TextView>(R.id.txtMeetingHistory)?.gone()
            rvMeetings.gone()
        }
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        // Both adapters report clicks to this fragment, but only Meeting items react, by opening
        // the meeting detail. Other objects, such as interest rows, are ignored.
        when (obj) {
            is Meeting -> {
                (requireActivity() as HomePageActivity).showFragment(MeetingDetailFragment.newInstance(obj.meetingId))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending presenter requests are cancelled only when the fragment itself is destroyed.
        // They keep running while only the view is torn down, because the cached view may come
        // back.
        presenter?.cancelApiCall()
    }


    private fun initAdapter() {

        // Runs once per fragment instance. Later calls keep the existing adapter and its items,
        // which is what fromSavedState relies on.
        if (meetingsAdapter != null) return
        ControlUtil.getInstance().setUpLinearRecyclerView(
            rvMeetings,
            RecyclerView.VERTICAL,
            false, true
        )
        // The adapter gets the selected time zone and the user's registration number along with
        // the primary colour.
        meetingsAdapter = MeetingWithUserAdapter(getSelectedTimeZone(), requireContext(), this)
            .apply {
                setPrimaryColor(mPrimaryColor)
            }
        meetingsAdapter?.setRegistrationNumber(getRegistrationNumber())
        rvMeetings.adapter = meetingsAdapter
    }

    override fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting) {
        if (!isAdded) return
        // A true flag hands the meeting URL to NetworkUtil.openChromeBrowser with the primary
        // colour and the edition name, then shows a wait message. A false flag only shows the
        // not-started message.
        if (validateJoinMeeting.flag) {
            NetworkUtil.openChromeBrowser(
                requireActivity(),
                validateJoinMeeting.url,
                mPrimaryColor,
                false,
                baseActivity.appEdition.name
            )
            showCustomMessage(getString(R.string.please_wait), true)
        } else {
            showCustomMessage(getString(R.string.meeting_not_started_yet), false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the bar state and both scroll offsets. Each offset falls back to 0 when the view
        // or the scroll view is missing.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, getBottomBarVisibilityState())
        outState.putInt(
            AppConstants.SCROLL_X,
            view?.findViewById<InteractiveNestedScrollView>(R.id.nested_scroll)?.scrollX ?: 0
        )
        outState.putInt(
            AppConstants.SCROLL_Y,
            view?.findViewById<InteractiveNestedScrollView>(R.id.nested_scroll)?.scrollY ?: 0
        )
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        // Keys missing from the bundle read as false and 0.
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        scrollX = savedInstanceState.getInt(AppConstants.SCROLL_X)
        scrollY = savedInstanceState.getInt(AppConstants.SCROLL_Y)
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        // Applied on every resume, so returning from chat or scheduling restores the bar as it was
        // when the user left.
        if (isBottomBarHidden) hideBottomBar() else showBottomBar()
    }

    override fun onDestroyView() {
        /**
         * The view is cached and reused, so it is detached from its parent here
         * to allow attaching it again later.
         */
        if (view != null) {
            (view?.parent as ViewGroup?)?.removeView(view)
        }
        super.onDestroyView()
    }

    /**
     * Callback handed to loadMeetingSuccess so it can trigger a refetch of the meeting list.
     */
    interface ReloadMeetingListingApi {
        fun reloadApi()
    }

    companion object {
        /**
         * Argument keys, read back in onActivityCreated.
         */
        const val PEOPLE_DETAIL_ID = "people_detail_id"
        const val TYPE_KEY = "type_key"
        const val PEOPLE_DETAIL = "people_detail"
        /**
         * Request code for the scheduling screen, matched in onActivityResult.
         */
        const val SCHEDULE_MEETING_CODE = 111
        private const val FROM_EXHIBITOR_DETAIL = "FROM_EXHIBITOR_DETAIL"
        private const val TAG = "PeopleDetailActivity"

        @JvmStatic
        fun newInstance(peopleId: Int, recommendedOrMmc: Int = 2, fromExhibitorDetail: Boolean = false): PeopleDetailActivity {
            val bundle = Bundle().apply {
                putInt(PEOPLE_DETAIL_ID, peopleId)
                putInt(TYPE_KEY, recommendedOrMmc)
                putBoolean(FROM_EXHIBITOR_DETAIL, fromExhibitorDetail)
            }
            return PeopleDetailActivity().apply {
                arguments = bundle
            }
        }
    }

    override fun onClick(v: View?) {
        // Null views are ignored.
        if (v == null) return

        when (v.id) {
            com.dalnobex.ifm2022.R.id.btn_chat -> {
                peopleDetail?.let { peopleDetail->
                    val bundle = Bundle().apply {
                        // The user counts as an attendee when no exhibitor id is stored, and this
                        // role picks every value below. The channel is keyed by the user's
                        // registration number or by their exhibitor id. The recipient name is the
                        // person's full name or their organisation, the recipient id is their
                        // registrationId or exhibitorId, and TYPE is "u" or "e".
                        val isAttendee = isZero(getAppPreferenceManager().exhibitorId)
                        putString(
                            "channel_name",
                            SocketConstants.getChannelName(
                                uniqueUserIdentifier = if (isAttendee) getRegistrationNumber() else getAppPreferenceManager().exhibitorId,
                                isFromExhibitor = getAppPreferenceManager().exhibitorId != 0
                            )
                        )

                        putString("MSG_RECEIVED_FROM_NAME", if (isAttendee) {
                            peopleDetail.completeName
                        } else {
                            peopleDetail.entityName
                        })

                        putInt("TO_USER_ID", if (isAttendee) {
                            peopleDetail.registrationId
                        } else {
                            peopleDetail.exhibitorId
                        })

                        putString("TYPE", if (isAttendee) {
                            "u"
                        } else {
                            "e"
                        })
                    }
                    navigateTo(SocketChatActivity::class.java, bundle)
                    // The bar state is recorded here as well, so onResume restores it when the
                    // user returns from chat.
                    isBottomBarHidden = getBottomBarVisibilityState()
                }
            }
        }
    }
}
