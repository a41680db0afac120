/*
 * Shows a speaker's detail screen as a fragment: photo, name, title, organization, country, bio, a
 * favorite star, and two tabs that list the speaker's lectures and sessions. The presenter loads
 * data and calls back into the onBind… methods. Session ids from the session and lecture callbacks
 * collect in a shared set, and that set drives a Realm query for the sessions tab, so session ids
 * must arrive before lectures are bound. onPrepareTabs then uses the adapters' item counts to
 * choose which tabs stay visible. Scroll position, active tab and bottom-bar state survive through
 * the saved-state bundle, a local broadcast reloads the speaker, and the matchmaking members
 * handle meeting history, scheduling and chat.
 */
package com.dalnobex.event.ui.speaker.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.custom.CardSponsorView
import com.dalnobex.event.custom.CardWithButtonInfoView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.allpeople.detail.adapter.MeetingWithUserAdapter
import com.dalnobex.event.ui.b2b.allpeople.detail.adapter.PeopleAreaOfInterestAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.session.list.adapter.LectureListAdapter
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.TextViewRichDrawable
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.checkVisibilityAndGone
import com.dalnobex.event.utils.checkVisibilityAndShow
import com.dalnobex.event.utils.getFormattedString
import com.dalnobex.event.utils.getSpannableText
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.loadImageAsBitmap
import com.dalnobex.event.utils.loadMeetingSuccess
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import io.realm.RealmList
import io.realm.RealmResults
import kotlin.jvm.JvmStatic
import org.parceler.Parcels

/**
 * Although named like an activity, this is a BaseFragment, and it opens its detail screens by
 * casting the host to HomePageActivity, so hosting it anywhere else makes those casts throw.
 */
class SpeakerDetailActivity : BaseFragment(), SpeakerDetailContract.View, OnRecyclerViewClickListener,
    View.OnClickListener {
    private var tapTargetView: TapTargetView? = null
    private var mTabs: TabLayout? = null
    private var lectureTab: TabLayout.Tab? = null
    private var sessionTab: TabLayout.Tab? = null
    private var textSessionMsg: TextView? = null
    private var rvSessions: RecyclerView? = null
    private var rvLecture: RecyclerView? = null
    /**
     * Read from the arguments in onActivityCreated; 0 is treated as "no speaker" and closes the
     * screen.
     */
    private var speakerId = 0
    private var textName: AppCompatTextView? = null
    private var spSeAdapter: SpeakerSessionListAdapter? = null
    private var spLtAdapter: LectureListAdapter? = null
    private var imgSpeaker: ImageView? = null
    private var presenter: SpeakerDetailContract.Presenter? = null
    /**
     * Mirrors the speaker's favorite state and chooses between the add path and the confirm-remove
     * path in onFavClick; it is kept in sync by onBindSpeakerDetail and favoriteUpdated.
     */
    private var favorite = false
    /**
     * Collects the session id of every bound lecture and may hold duplicates; uniqueSessionIds
     * removes them before the query.
     */
    val sessionIds = ArrayList<Int>()
    /**
     * Ids of every session to show in the sessions tab, fed both by the session callbacks and by
     * lecture session ids; as a set it keeps each id once.
     */
    private var uniqueSessionIds = HashSet<Int>()
    /**
     * Holds the inflated layout across view recreations, so onCreateView returns the same view
     * tree instead of inflating a new one.
     */
    private var cachedView: View? = null
    private var nestedScrollView: NestedScrollView? = null
    var isBottomBarHidden: Boolean = false
    /**
     * Set only when a saved bundle was restored; it makes onPrepareTabs reapply the saved tab and
     * scroll instead of opening the lectures tab.
     */
    var fromSavedState: Boolean = false
    var scrollX: Int = 0
    var scrollY: Int = 0
    var activeTabIndex: Int = 0

    // Matchmaking
    lateinit var rvAreaOfInterest: RecyclerView
    private var adapter: PeopleAreaOfInterestAdapter? = null
    lateinit var txtMatchPercent: AppCompatTextView
    lateinit var txtBio: CardWithButtonInfoView
    private var bManager: LocalBroadcastManager? = null
    private var peopleDetail: AllPeople? = null
    lateinit var layoutSheduleMeeting: TextViewRichDrawable
    private var btnChat: FloatingActionButton? = null
    lateinit var areasOfInteresetLayout: ConstraintLayout
    lateinit var rvMeetings: RecyclerView
    /**
     * Passed to the presenter when the meeting history is reloaded after a meeting is scheduled.
     */
    private var registrationId = 0
    private var meetingsAdapter: MeetingWithUserAdapter? = null
    /**
     * Runs after onViewCreated, so the presenter already exists here. When arguments are missing
     * nothing is fetched.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            speakerId = it.getInt(SPEAKER_ID)
            registrationId = it.getInt(REGISTRATION_ID)
            // An id of 0 (also what getInt returns for a missing key) shows a toast and pops the
            // screen before any fetch.
            if (speakerId == 0) {
                showToastMessage(getString(R.string.speaker_detail_not_found))
                baseActivity.onBackPressed()
                return
            }
            presenter?.fetchSpeakerDetail(speakerId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates only on the first call; later calls reuse the cached tree, so field lookups in
        // onViewCreated find the same views again.
        if (cachedView == null)
            cachedView = inflater.inflate(R.layout.activity_speaker_detail, container, false)
        return cachedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // fragment instance, not just its view.
        registerReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            getString(R.string.speaker_details),
            true
        )
        textName = requireView().findViewById(R.id.text_name)
        imgSpeaker = requireView().findViewById(R.id.img_speaker)
        rvSessions = requireView().findViewById(R.id.rv_sessions)
        rvLecture = requireView().findViewById(R.id.rv_lecture)
        textSessionMsg = requireView().findViewById(R.id.text_error_msg)
        nestedScrollView = requireView().findViewById(R.id.nested_scroll)

        //// MatchMaking
        txtMatchPercent = requireView().findViewById(R.id.txt_match_percent)
        rvAreaOfInterest = requireView().findViewById(R.id.rv_area_of_interest)
        layoutSheduleMeeting = requireView().findViewById(R.id.layout_schedule_meeting)
        areasOfInteresetLayout = requireView().findViewById(R.id.areas_of_interest_layout)

        btnChat = requireView().findViewById(R.id.btn_chat)
        mTabs = requireView().findViewById(R.id.tabs)
        rvMeetings = requireView().findViewById(R.id.rv_meetings)

        // Tab 0 is lectures and tab 1 is sessions; the same indices are used by the tab listener
        // and by the saved ACTIVE_TAB value.
        lectureTab = mTabs!!.getTabAt(0)
        sessionTab = mTabs!!.getTabAt(1)

        ControlUtil.getInstance().setUpLinearRecyclerView(rvSessions!!, 1, false, true)
        spSeAdapter = SpeakerSessionListAdapter(requireContext(), this)
        rvSessions!!.adapter = spSeAdapter
        ControlUtil.getInstance().setUpLinearRecyclerView(rvLecture!!, 1, false, true)
        spLtAdapter = LectureListAdapter(requireContext(), this)
        rvLecture!!.adapter = spLtAdapter
        spLtAdapter?.isLoggedIn = baseActivity.isLoggedIn

        // The presenter is created once per fragment instance and re-attached to this view on each
        // view creation and again in onResume.
        if (presenter == null)
            presenter = SpeakerDetailPresenter(this)
        presenter?.onViewAttached(this)

        // Restoring here, before onApplyThemeAndFetchData and before any presenter callback,
        // ensures fromSavedState and the saved tab and scroll are set by the time onPrepareTabs
        // runs.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
        }

        onApplyThemeAndFetchData()
    }

    /**
     * Applies the theme colors to the header and both adapters, then schedules the one-time
     * favorite tooltip.
     */
    private fun onApplyThemeAndFetchData() {
        requireView().findViewById<View>(R.id.header_container).setBackgroundColor(mPrimaryColor)
        spSeAdapter?.setPrimaryColor(mPrimaryColor)
        spSeAdapter?.setActionColor(mActionColor)
        spLtAdapter?.setPrimaryColor(mPrimaryColor)
        spLtAdapter?.setActionColor(mActionColor)
        if (isAdded) {
            // The 500 ms delay lets the star button be laid out first; because the fragment may
            // detach during the wait, initToolTip checks isAdded again.
            Handler(Looper.getMainLooper()).postDelayed({
                initToolTip()
            }, 500)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindSpeakerDetail(speakerDetail: RMSpeaker) {
        // The image URL is the storage base URL joined directly with the speaker's image path.
        baseActivity.loadWithPlaceHolder(
            baseActivity.storageUrl() + speakerDetail.speakerImage,
            imgSpeaker!!,
            R.drawable.speakers_place_holder
        )
        val name = if ("ifm" == "derma")
            speakerDetail.fullName
        else
            speakerDetail.fullNameWithSalutation
        val favoriteSpeaker = speakerDetail.favoriteSpeaker
        // A favorite record whose status is 3 counts as not favorite. With no record the previous
        // value of favorite is kept.
        if (favoriteSpeaker != null) {
            favorite = favoriteSpeaker.status != 3
        }
        textName!!.text = name
        requireView().findViewById<AppCompatImageButton>(R.id.img_fav_speaker)?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (favorite) R.drawable.ic_star_amber_600 else R.drawable.ic_star_border_grey_600
            )
        )
        // When the speaker is the signed-in registrant, the star is hidden so users cannot
        // favorite themselves.
        if (speakerDetail.id == registrationNumber) {
            requireView().findViewById<AppCompatImageButton>(R.id.img_fav_speaker)?.gone()
        }
        requireView().findViewById<AppCompatImageButton>(R.id.img_fav_speaker)
            ?.addSingleClickListener { onFavClick(speakerDetail) }
        // HTML in the title is rendered to text; a null result becomes an empty string, which
        // hides the designation card.
        val title: CharSequence = ViewUtils.fromHtml(speakerDetail.speakerTitle) ?: ""
        requireView().findViewById<CardSponsorView>(R.id.text_designation).setSubTitle(title.toString())
        requireView().findViewById<CardSponsorView>(R.id.text_designation).visibility =
            if (title.isEmpty()) View.GONE else View.VISIBLE
        val entityName = speakerDetail.entity.getFormattedString()
        requireView().findViewById<CardSponsorView>(R.id.layout_organization)
            .setSubTitle(entityName)
        requireView().findViewById<CardSponsorView>(R.id.layout_organization).visibility =
            if (entityName.isEmpty()) View.GONE else View.VISIBLE
        val countryName = speakerDetail.spCountry?.countryName
        requireView().findViewById<AppCompatTextView>(R.id.text_category).text = countryName
        requireView().findViewById<AppCompatTextView>(R.id.text_category).visibility =
            if (countryName.isNullOrEmpty()) View.GONE else View.VISIBLE
        if ("ifm" == "aeedc" || "ifm" == "derma") {
            requireView().findViewById<AppCompatImageView>(R.id.img_speaker_badge).gone()
        } else
            baseActivity.loadImageAsBitmap(
                baseActivity.storageUrl() + speakerDetail.spCountry?.flagImage,
                requireView().findViewById(R.id.img_speaker_badge)
            )
        // The bio is rendered from HTML with links in the action color; a link tap records the
        // bottom-bar state so onResume can restore it on return.
        requireView().findViewById<CardSponsorView>(R.id.layout_bio).setSubTitleFromHtml(
            speakerDetail.speakerBio,
            mActionColor,
            object : CardSponsorView.OnLinkClicked {
                override fun onLinkClicked() {
                    isBottomBarHidden = getBottomBarVisibilityState()
                }
            }
        )

        mTabs!!.setSelectedTabIndicatorColor(mPrimaryColor)
        if ("ifm" == "dihad") {
            requireView().findViewById<AppCompatImageView>(R.id.img_speaker_badge).gone()
            requireView().findViewById<AppCompatTextView>(R.id.text_category).gone()
            requireView().findViewById<CardSponsorView>(R.id.layout_organization).gone()
            requireView().findViewById<View>(R.id.view_organization).gone()
        }
    }

    /**
     * Both error setters write to the same text view; INVISIBLE keeps its space reserved when the
     * message is empty or null.
     */
    override fun setSessionListErrorMsg(msg: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.text_error_msg).visibility =
            if (TextUtils.isEmpty(msg)) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.text_error_msg).text = msg
    }

    override fun setLectureListErrorMsg(msg: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.text_error_msg).visibility =
            if (TextUtils.isEmpty(msg)) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.text_error_msg).text = msg
    }

    /**
     * Only records the ids; the sessions list is filled later, when the lecture callback queries
     * Realm for the whole id set.
     */
    override fun onBindSpeakerSessionList(speakerSessions: RealmList<RMSession>) {
        speakerSessions.forEach { uniqueSessionIds.add(it.id) }

    }

    /**
     * Example: lectures with session ids 4, 4 and 7, after a session callback added 9, give the
     * set {4, 7, 9}. inQuery then loads those sessions for the current edition, ordered by
     * startTime.
     */
    override fun onBindSpeakerLectureList(speakerLectures: RealmList<RMLecture>) {
        spLtAdapter?.addItems(speakerLectures)
        rvLecture!!.checkVisibilityAndShow()
        speakerLectures.forEach { sessionIds.add(it.sessionId) }
        uniqueSessionIds.addAll(sessionIds)
        val sessions = RealmSingleton.inQuery(
            RMSession::class.java,
            "id",
            uniqueSessionIds.toTypedArray(),
            editionID,
            "startTime"
        )
        spSeAdapter?.addItems(sessions)
        rvSessions!!.checkVisibilityAndShow()
    }

    /**
     * Same as onBindSpeakerSessionList, but for a live Realm result instead of a RealmList.
     */
    override fun onBindSpeakerSessionRealmResultList(speakerSessions: RealmResults<RMSession>) {
        speakerSessions.forEach { uniqueSessionIds.add(it.id) }
    }

    /**
     * Mirrors onBindSpeakerLectureList for a RealmResults source: it adds the lectures, merges
     * their session ids into the set, and reloads the session adapter from Realm.
     */
    override fun onBindSpeakerLectureRealmResultList(speakerLectures: RealmResults<RMLecture>) {
        spLtAdapter?.addRealmResultItems(speakerLectures)
        rvLecture!!.checkVisibilityAndShow()
        speakerLectures.forEach { sessionIds.add(it.sessionId) }
        uniqueSessionIds.addAll(sessionIds)
        val sessions = RealmSingleton.inQuery(
            RMSession::class.java,
            "id",
            uniqueSessionIds.toTypedArray(),
            editionID,
            "startTime"
        )
        spSeAdapter?.addItems(sessions)
        rvSessions!!.checkVisibilityAndShow()
    }

    /**
     * Both lists start hidden, and the chosen tab then shows its list. The adapter counts, which
     * must already be bound by this point, decide which tabs stay visible.
     */
    override fun onPrepareTabs() {
        rvSessions!!.gone()
        rvLecture!!.gone()
        mTabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.d("TabSelected", tab.toString())
                when (tab.position) {
                    0 -> lecturesTabSelected()
                    1 -> sessionTabSelected()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.d("TabReselected", tab.toString())
            }
        })
        // A restored screen reselects the saved tab. The scroll is applied on the first global
        // layout, because before layout the content has no height and scrollTo would be clamped to
        // zero.
        if (fromSavedState) {
            val tab = mTabs!!.getTabAt(activeTabIndex)
            tab?.select()
            if (activeTabIndex == 0) lecturesTabSelected()
            else sessionTabSelected()
            nestedScrollView!!.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the saved offset is applied only once, not on every later
                    // layout pass.
                    nestedScrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    nestedScrollView?.scrollTo(scrollX, scrollY)
                }
            })

        } else {
            val tab = mTabs!!.getTabAt(0)
            tab?.select()
            lecturesTabSelected()
        }
        // A null adapter counts as non-empty in every check below. Example: 0 lectures and 3
        // sessions hide the lectures tab and then select sessions; 0 of both hide the whole tab
        // bar and stop here.
        if ((spLtAdapter != null && spLtAdapter!!.itemCount == 0) && (spSeAdapter != null && spSeAdapter!!.itemCount == 0)) {
            mTabs!!.hide()
            return
        }
        if (spLtAdapter != null && spLtAdapter!!.itemCount == 0)
            hideLecturesTab()
        if (spSeAdapter != null && spSeAdapter!!.itemCount == 0)
            hideSessionsTab()
        if (!(spLtAdapter != null && spLtAdapter!!.itemCount == 0) && (spSeAdapter != null && spSeAdapter!!.itemCount == 0))
            lecturesTabSelected()
        if ((spLtAdapter != null && spLtAdapter!!.itemCount == 0) && !(spSeAdapter != null && spSeAdapter!!.itemCount == 0))
            sessionTabSelected()
    }

    /**
     * Calling select() on a tab that is not yet selected fires onTabSelected, which calls this
     * method again. On that second pass the tab is already selected, so only onTabReselected fires
     * and the calls end.
     */
    private fun lecturesTabSelected() {
        rvSessions!!.checkVisibilityAndGone()
        showLecturesTab()
        if (spLtAdapter != null && spLtAdapter!!.itemCount == 0)
            setLectureListErrorMsg(getString(R.string.no_lectures_found))
        // The lectures list is shown even when empty; in that case the shared error text carries
        // the "no lectures" message.
        rvLecture!!.show()
    }

    private fun sessionTabSelected() {
        rvSessions!!.show()
        showSessionsTab()
        if (spSeAdapter != null && spSeAdapter!!.itemCount == 0)
            setSessionListErrorMsg(getString(R.string.no_sessions_found))
        rvLecture!!.checkVisibilityAndGone()
    }

    /**
     * Dispatches row clicks from all adapters by the clicked item's type: lectures, sessions and
     * meetings each open their own detail fragment. A lecture's agenda icon instead toggles its
     * agenda entry.
     */
    override fun onItemViewClick(any: Any, view: ViewGroup, v: View, position: Int) {
        Log.d("OnPosition", position.toString())
        if (any is RMLecture) {
            Log.d("OnPosition", any.toString())
            if (v.id == com.dalnobex.ifm2022.R.id.img_agenda) {
                // Guests are never sent to the presenter; they get a non-cancelable prompt whose
                // positive button opens login.
                if (editionPreferences.isGuestUser) {
                    val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.guest_agenda_prompt_msg)
                        .setPositiveButton(R.string.str_continue) { _: DialogInterface?, _: Int ->
                            LoginActivity.navigate(
                                requireActivity()
                            )
                        }
                        .setNegativeButton(R.string.cancel, null).create()
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } else {
                    val id = any.id
                    val agenda = any.agenda
                    if (isNetworkConnected) {
                        // Agenda status 1 means the lecture is already on the agenda, so the user
                        // must confirm removal, which is sent as status 3. Otherwise the lecture
                        // is added with status 1.
                        if (any.agenda != null && any.agenda!!.status == 1) {
                            val dialog = AlertDialog.Builder(
                                requireActivity(), R.style.AlertDialogTheme_Remove
                            )
                                .setTitle(R.string.confirmation)
                                .setMessage(R.string.update_agenda_confirmation)
                                .setPositiveButton(
                                    R.string.remove
                                ) { _, _ ->
                                    if (any.agenda != null && any.agenda!!.canBeRemoved == 0) return@setPositiveButton
                                    presenter?.updateAgenda(
                                        editionID,
                                        any,
                                        3,
                                        position
                                    )
                                }
                                .setNegativeButton(R.string.cancel, null).create()
                            dialog.setCancelable(false)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()
                        } else {
                            presenter?.updateAgenda(
                                editionID,
                                any,
                                1,
                                position
                            )
                        }
                    } else {
                        // Agenda changes need a connection; offline taps only show a toast.
                        showToastMessage(R.string.no_internet)
                    }
                }
            } else {
                (activity as HomePageActivity).showFragment(
                    LectureDetailActivity.newInstance(
                        any.id, any.name, position
                    )
                )
            }
        } else if (any is RMSession) {
            (activity as HomePageActivity).showFragment(
                SessionDetailActivity.newInstance(
                    any.id,
                    any.name
                )
            )
        } else if (any is Meeting) {
            (requireActivity() as HomePageActivity).showFragment(
                MeetingDetailFragment.newInstance(any.meetingId)
            )
        }
    }

    /**
     * Requires a created view, because the scroll view and tabs are dereferenced with !!. The
     * stored values are read back by restorePreviousStates.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            AppConstants.BOTTOM_BAR_STATE,
            getBottomBarVisibilityState()
        )
        outState.putInt(AppConstants.SCROLL_X, nestedScrollView!!.scrollX)
        outState.putInt(AppConstants.SCROLL_Y, nestedScrollView!!.scrollY)
        outState.putInt(AppConstants.ACTIVE_TAB, mTabs!!.selectedTabPosition)
    }

    /**
     * Keys missing from the bundle fall back to false and 0, which means a visible bottom bar, no
     * scroll, and the lectures tab.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(
            AppConstants.BOTTOM_BAR_STATE
        )

        scrollX = savedInstanceState.getInt(
            AppConstants.SCROLL_X
        )
        scrollY = savedInstanceState.getInt(
            AppConstants.SCROLL_Y
        )
        activeTabIndex = savedInstanceState.getInt(
            AppConstants.ACTIVE_TAB
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches in case the view was detached while stopped, then reapplies the bottom-bar
        // visibility recorded before leaving.
        presenter?.onViewAttached(this)
        if (isBottomBarHidden)
            hideBottomBar()
        else
            showBottomBar()
    }

    /**
     * Hides the tab header and its list together with the shared error text, so an empty tab
     * leaves no message behind.
     */
    private fun hideLecturesTab() {
        lectureTab?.view?.gone()
        rvLecture!!.checkVisibilityAndGone()
        textSessionMsg!!.gone()
    }

    private fun showLecturesTab() {
        mTabs!!.show()
        lectureTab?.view?.show()
        lectureTab?.select()
    }

    private fun showSessionsTab() {
        mTabs!!.show()
        sessionTab?.view?.show()
        sessionTab?.select()
    }

    private fun hideSessionsTab() {
        sessionTab?.view?.gone()
        rvSessions!!.checkVisibilityAndGone()
        textSessionMsg!!.gone()
    }

    /**
     * Guests get a login prompt, removal needs confirmation, and adding goes straight to the
     * presenter. The icon changes only when the presenter calls favoriteUpdated.
     */
    private fun onFavClick(speakerDetail: RMSpeaker) {
        try {
            if (editionPreferences.isGuestUser) {
                val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_fav_prompt_msg)
                    .setPositiveButton(R.string.str_continue) { _: DialogInterface?, _: Int ->
                        LoginActivity.navigate(
                            requireActivity()
                        )
                    }
                    .setNegativeButton(R.string.cancel, null).create()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            } else if (favorite) {
                val dialog = AlertDialog.Builder(
                    requireContext(), R.style.AlertDialogTheme_Remove
                )
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.remove_from_fav)
                    .setPositiveButton(R.string.remove) { _: DialogInterface?, _: Int ->
                        presenter?.changeFavorite(speakerDetail, false)
                    }
                    .setNegativeButton(R.string.cancel, null).create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
            } else {
                presenter?.changeFavorite(speakerDetail, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(e.message.orEmpty())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun favoriteUpdated(favorite: Boolean, message: String) {
        this.favorite = favorite
        Log.d("MarkFav", favorite.toString())
        requireView().findViewById<AppCompatImageButton>(R.id.img_fav_speaker)?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (this.favorite) R.drawable.ic_star_amber_600 else R.drawable.ic_star_border_grey_600
            )
        )
    }

    override fun sessionProgressVisibility(visibility: Boolean) {}
    override fun lectureProgressVisibility(visibility: Boolean) {}
    /**
     * Shows the favorite-star tooltip at most once per install. Any target click, outer-circle
     * click or dismissal sets the preference flag, and because cancelable is false, those are the
     * only ways it closes.
     */
    private fun initToolTip() {
        if (appPreferenceManager.isFavoriteSpeakerShown)
            return
        if (!isAdded) return

        tapTargetView = TapTargetView.showFor(requireActivity(),
            TapTarget.forView(
                requireView().findViewById(R.id.img_fav_speaker),
                getString(R.string.add_fav),
                getString(R.string.tap_star_favorite_speaker)
            )
                .cancelable(false).drawShadow(false).targetRadius(60)
                .outerCircleColorInt(mPrimaryColor) // Specify a color for the outer circle
                .titleTextColor(android.R.color.white)
                .descriptionTextColor(android.R.color.white) // Specify a color for both the title and description text
                .titleTextDimen(R.dimen.text_font_size_sm).tintTarget(true),
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    view.dismiss(true) // Dismiss the view when the target is clicked
                    appPreferenceManager.isFavoriteSpeakerShown = true
                }

                override fun onOuterCircleClick(view: TapTargetView?) {
                    super.onOuterCircleClick(view)
                    view!!.dismiss(true) // Dismiss the view when the user clicks the outer circle
                    Log.d(TAG, "####onOuterCircleClick :(");
                    appPreferenceManager.isFavoriteSpeakerShown = true
                }

                override fun onTargetDismissed(
                    view: TapTargetView?, userInitiated: Boolean,
                ) {
                    Log.d(TAG, "####onTargetDismissed :(");
                    appPreferenceManager.isFavoriteSpeakerShown = true
                }
            })
    }

    /**
     * A tooltip still on screen is dismissed when the fragment stops, so it does not stay attached
     * to the activity.
     */
    override fun onStop() {
        super.onStop()
        val view = tapTargetView
        if (view != null && view.isVisible) {
            view.dismiss(true)
        }
    }

    ////////////////////////////////////////Matchmaking/////////////////////////////
    private fun prepareMatchMakingUi() {
        if (adapter != null)
            return

        ControlUtil.getInstance()
            .setUpLinearRecyclerView(rvAreaOfInterest, 1, false, false)
        adapter = PeopleAreaOfInterestAdapter(requireContext(), this)
        adapter!!.setPrimaryColor(mPrimaryColor)
        adapter?.setHasStableIds(true)
        rvAreaOfInterest.adapter = adapter

    }

    /**
     * Set up only once. The adapter gets the signed-in registration number and the selected time
     * zone for formatting meetings.
     */
    private fun initAdapter() {

        if (meetingsAdapter != null)
            return

        ControlUtil.getInstance().setUpLinearRecyclerView(rvMeetings, 1, false, true)
        meetingsAdapter = MeetingWithUserAdapter(
            selectedTimeZone,
            requireContext(),
            this
        )
        meetingsAdapter!!.setPrimaryColor(mPrimaryColor)
        meetingsAdapter?.setRegistrationNumber(registrationNumber)
        rvMeetings.adapter = meetingsAdapter
    }


    /**
     * Starts scheduling with a result code, so the created meeting comes back through
     * onActivityResult. The ScheduleMeeting object is wrapped with Parceler to fit into the
     * bundle.
     */
    override fun proceedToScheduleMeeting(userId: Int, scheduleMeeting: ScheduleMeeting) {
        val bundle = Bundle()
        bundle.putInt("PERSON_ID", userId)
        bundle.putInt("type_key_", 3)
        bundle.putParcelable("SCHEDULE_MEETING", Parcels.wrap(scheduleMeeting))
        navigateTo(ScheduleMeetingActivity::class.java, bundle, PeopleDetailActivity.SCHEDULE_MEETING_CODE)
        isBottomBarHidden = getBottomBarVisibilityState()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun populateMeeting(list: List<Meeting>) {
        if (list.isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.meetings_layout)?.show()
            requireView().findViewById<TextView>(R.id.txtMeetingHistory)?.show()
            rvMeetings.show()
            meetingsAdapter?.addItems(list)
        }
    }

    /**
     * Opens a chat with the viewed person. A zero exhibitor id makes this a user-to-user chat
     * keyed by the registration number; otherwise the chat is keyed by the exhibitor id and
     * addressed to the person's exhibitor.
     */
    override fun onClick(v: View?) {
        if (v == null)
            return
        if (v.id == com.dalnobex.ifm2022.R.id.btn_chat) {
            // Without a loaded person there is no recipient, so the tap is ignored.
            if (peopleDetail == null)
                return
            val bundle = Bundle()
            val isMyMeeting =
                getAppPreferenceManager().getExhibitorId().isZero()
            bundle.putString(
                "channel_name",
                SocketConstants.getChannelName(
                    if (isMyMeeting) registrationNumber else getAppPreferenceManager().getExhibitorId(),
                    getAppPreferenceManager().getExhibitorId() != 0
                )
            )
            bundle.putString(
                "MSG_RECEIVED_FROM_NAME", if (isMyMeeting) peopleDetail!!.completeName
                else
                    peopleDetail!!.entityName
            )
            bundle.putInt(
                "TO_USER_ID",
                if (isMyMeeting) peopleDetail!!.registrationId else peopleDetail!!.exhibitorId
            )
            bundle.putString("TYPE", if (isMyMeeting) "u" else "e")
            navigateTo(SocketChatActivity::class.java, bundle)
            isBottomBarHidden = getBottomBarVisibilityState()
        }
    }

    /**
     * Handles only a successful result from scheduling that carries extras; the result's names,
     * date and time become a confirmation message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PeopleDetailActivity.SCHEDULE_MEETING_CODE && data != null) {
            val extras = data.extras
            if (extras != null) {
                val userName = extras.getString("SELECTED_NAMES")
                val meetingDate = extras.getString("SELECTED_DATE")
                val meetingTime = extras.getString("SELECTED_TIME")
                Log.d(
                    "Meeting_Created",
                    "onActivityResult: $userName$meetingDate$meetingTime"
                )
                if (userName != null) {
                    // Example: "A,B,C" builds "A,B" + and + "C" + on. Every name except the last
                    // two gets a trailing comma. A single name is appended alone, without the "on"
                    // text.
                    val selectedUserNames = userName.split(",").toTypedArray()
                    val startSpanText = getString(R.string.your_meeting_with)
                    val beforeSpanStartText = getString(R.string.on)
                    val spanText = StringBuilder()
                    // The date and time go on their own line between the name sentence and the
                    // closing text, and getSpannableText colors them with the light text color.
                    val dateTime = "\n" + meetingDate + " , " + meetingTime + "\n"
                    val endSpanText = getString(R.string.has_been_created)
                    spanText.append(startSpanText)
                    for ((index, name) in selectedUserNames.withIndex()) {
                        if (selectedUserNames.size == 1) {
                            spanText.append(name)
                        } else {
                            if (index != selectedUserNames.size - 1) {
                                spanText.append(name)
                                if (index != selectedUserNames.size - 2) {
                                    spanText.append(",")
                                }
                            } else if (index == selectedUserNames.size - 1) {
                                spanText.append(getStringRes(R.string.and))
                                spanText.append(name)
                                spanText.append(beforeSpanStartText)
                            }
                        }
                    }
                    (baseActivity as AppCompatActivity).loadMeetingSuccess(
                        SpannableString(
                            getSpannableText(
                                spanText.toString(),
                                dateTime,
                                endSpanText,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_color_light
                                )
                            )
                        ), object : PeopleDetailActivity.ReloadMeetingListingApi {
                            // Called from the success message, this refreshes the meeting history
                            // with the current token, edition and registration id.
                            override fun reloadApi() {
                                presenter?.getMeetingHistory(
                                    getAppToken(),
                                    editionID,
                                    registrationId
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Uses the application context, so registration does not depend on the host activity. Only the
     * REFRESH_PREFERENCES action is delivered.
     */
    private fun registerReceiver() {
        bManager =
            LocalBroadcastManager.getInstance(MyApp.getMyAppContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction("REFRESH_PREFERENCES")
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
    }

    /**
     * An IllegalArgumentException during unregistering is logged and swallowed, so onDestroy
     * always completes.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Initialized when the fragment is constructed, before onCreate registers it. Every refresh
     * broadcast fetches this speaker again through the presenter.
     */
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "REFRESH_PREFERENCES") {
                Log.d(TAG, "onReceive: LogIN")
                presenter?.fetchSpeakerDetail(speakerId)
            }
        }
    }

    /**
     * Redraws only the changed row; the lecture at that position already carries its updated
     * agenda state.
     */
    override fun updateAgendaSuccess(position: Int, lecture: RMLecture) {
        spLtAdapter?.notifyItemChanged(position)
    }

    companion object {
        const val SPEAKER_ID = "speaker_id"
        const val REGISTRATION_ID = "registration_id"

        /**
         * Returns the new instance of [SpeakerDetailActivity]
         *
         * @param speakerId Id of the Speaker
         * @return [SpeakerDetailActivity]
         */
        @JvmStatic
        fun newInstance(speakerId: Int, registrationId: Int): SpeakerDetailActivity {
            // The ids travel in the arguments bundle, so they survive fragment recreation and are
            // read again in onActivityCreated.
            val speakerDetailActivity = SpeakerDetailActivity()
            val bundle = Bundle()
            bundle.putInt(SPEAKER_ID, speakerId)
            bundle.putInt(REGISTRATION_ID, registrationId)
            speakerDetailActivity.arguments = bundle
            return speakerDetailActivity
        }
    }

    private val TAG = SpeakerDetailActivity::class.java.simpleName
}
