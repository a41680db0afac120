/*
 * Shows one event session: a header with name, description and course, a date card with duration
 * and an agenda action, a location card linked to a floor plan, an optional CME code card, a
 * join-or-watch button for virtual sessions, and tabs for the session's lectures and its speakers
 * grouped by role. onViewCreated builds the views, adapters and presenter, and onActivityCreated
 * asks the presenter for the session. The presenter answers through the contract callbacks,
 * chiefly onBindSessionDetail, which fills every card and loads the collected speakers from Realm
 * asynchronously. Agenda, CME and user lookups go back to the presenter, and a local broadcast
 * refreshes single lecture rows.
 */
package com.dalnobex.event.ui.session.detail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker
import com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.b2b.agenda.model.DateGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.GeneralGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.base.ActionBottomDialogFragment
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.cpd.list.CMECodeDialogFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.leads.QRScannerActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.map.FloorPlanFragment
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.session.list.adapter.LectureListAdapter
import com.dalnobex.event.ui.speaker.detail.SpeakerDetailActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.InteractiveNestedScrollView
import com.dalnobex.event.utils.NestedScrollViewBehaviour
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.SessionDetailDialog
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.checkVisibilityAndGone
import com.dalnobex.event.utils.checkVisibilityAndShow
import com.dalnobex.event.utils.findRecords
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isEqualTo
import com.dalnobex.event.utils.isGreaterThenZero
import com.dalnobex.event.utils.parseAsHtml
import com.dalnobex.event.utils.show
import com.rd.utils.DensityUtils

import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults

import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.SortedMap

import kotlin.text.Charsets

/**
 * A BaseFragment that acts as the view of SessionDetailContract and also receives item clicks from
 * the ActionBottomDialogFragment it opens. Its state is split between view references bound in
 * onViewCreated, values restored from the saved bundle, and data set by the presenter callbacks.
 */
class SessionDetailActivity:BaseFragment(),SessionDetailContract.View, ActionBottomDialogFragment.ItemClickListener {

    companion object{
        const val SESSION_ID = "SESSION_ID"
        const val SESSION_NAME = "session_name"
        const val LECTURE_UI_UPDATE = "LECTURE_ADDED"

        /**
         * Puts the session id and name into the arguments bundle so they survive recreation.
         * onActivityCreated reads them back, and an id of 0 makes the screen show a not-found
         * toast and navigate back instead of loading.
         */
        @JvmStatic
        fun newInstance(sessionID: Int, sessionName: String): SessionDetailActivity {
            val mInstance = SessionDetailActivity()
            val args = Bundle()
            args.putInt(SESSION_ID, sessionID)
            args.putString(SESSION_NAME, sessionName)
            mInstance.arguments = args
            return mInstance
        }
    }

    private val TAG = "SessionDetailActivity"

    /**
     * Filled from the arguments in onActivityCreated. It is used as the Realm filter for session
     * speakers, lecture speakers and CME records, and it becomes the "session-<id>" part of the
     * live-session URL.
     */
    private var sessionId = 0
    private var sessionName: String? = null
    private lateinit var rvLecture: RecyclerView
    private lateinit var rvSpeaker: RecyclerView
    /**
     * Both adapters are created in onViewCreated. The tab helpers below decide what to show by
     * reading their item counts, so those helpers only give meaningful answers after the adapters
     * have been filled.
     */
    var lectureListAdapter: LectureListAdapter? = null
    var seSpListAdapter: SessionSpeakerListPerRoleAdapter? = null
    private var tapTargetView: TapTargetView? = null

    /**
     * Holds the session last passed to onBindSessionDetail. The agenda click listener does nothing
     * while this is null, which is the case until the presenter has answered.
     */
    var session: RMSession? = null

    private lateinit var layoutSessions: ConstraintLayout
    private lateinit var layoutHeader: ViewGroup
    private lateinit var textSessionName: TextView
    private lateinit var textSessionMsg: TextView
    private lateinit var nestedScrollView: InteractiveNestedScrollView
    private lateinit var btnScan: FloatingActionButton
    private lateinit var btnJoin: FloatingTextButton
    private  lateinit var layoutDescription:CardAgendaView
    private lateinit var layoutDateTime:ViewGroup
    private lateinit var layoutLocation:ViewGroup
    private lateinit var mTabs:TabLayout
    internal lateinit var layoutCme:CardAgendaView

    /**
     * Kept after showCMEDialog so that a badge scanned through QRScannerActivity can be handed to
     * the open dialog in onActivityResult.
     */
    private var cmeCodeDialogFragment: CMECodeDialogFragment? = null

    private var lectureTab:TabLayout.Tab? = null
    private var speakerTab:TabLayout.Tab? = null

    /**
     * Copied from the saved bundle by restorePreviousStates. onResume uses isBottomBarHidden, and
     * onBindSessionDetail uses scrollX, scrollY and activeTabIndex, but only when fromSavedState
     * is true. On a fresh start all of these stay at false or 0.
     */
    var isBottomBarHidden = false
    var scrollX = 0
    var scrollY = 0
    var activeTabIndex = 0
    /**
     * Set in onCmeClick from the stored RMCmeSession for this session and user, so the CME dialog
     * opens prefilled. It stays null when no record exists.
     */
    private var cmeCode:String? = null
    /**
     * Becomes true only when onViewCreated receives a non-null bundle. It makes both the Realm
     * speaker callback and onBindSessionDetail reselect the saved tab instead of defaulting to the
     * lectures tab.
     */
    var fromSavedState = false
    /**
     * True only while the join button is shown with a join or watch label. The scroll listener
     * that shows and hides the button is attached only in that case.
     */
    var joinAllowed = false

    private var presenter: SessionDetailContract.Presenter? = null

    /**
     * Handles two kinds of taps on a lecture row. A tap on the agenda icon adds the lecture to the
     * agenda or removes it through the presenter. Any other tap opens the lecture detail screen.
     * Items that are not RMLecture are ignored.
     */
    private val onItemLectureClickListener = OnRecyclerViewClickListener { object1, adapterPos, view, viewPos ->
        if (object1 is RMLecture){
            Log.d("OnPosition", object1.toString())
            val LectureId = object1.id
            when (view.id) {
                com.dalnobex.ifm2022.R.id.img_agenda -> {
                    // Guests cannot change their agenda. The non-cancellable dialog lets them
                    // either go to login or dismiss it.
                    if (editionPreferences.isGuestUser) {
                        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                            .setTitle(R.string.confirmation)
                            .setMessage(R.string.guest_agenda_prompt_msg)
                            .setPositiveButton(R.string.str_continue) { dialog, which ->
                                LoginActivity.navigate(requireActivity())
                            }
                            .setNegativeButton(R.string.cancel, null).create()
                            .apply {
                                setCancelable(false)
                                setCanceledOnTouchOutside(false)
                            }
                            .show()
                    } else {
                        // The agenda is changed online only. When offline, the user gets a toast
                        // and nothing is sent.
                        if (isNetworkConnected) {
                            // A lecture whose agenda entry has status 1 asks for confirmation and,
                            // once confirmed, sends 3 with false. Any other lecture, including one
                            // with no agenda entry, is sent straight to the presenter with 1 and
                            // true. viewPos goes along as the position argument.
                            if (object1.agenda != null && object1.agenda?.status == 1) {
                                AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme_Remove)
                                    .setTitle(R.string.confirmation)
                                    .setMessage(R.string.update_agenda_confirmation)
                                    .setPositiveButton(R.string.remove) { _, _ ->
                                        // Lectures whose agenda entry may not be removed are left untouched
                                        if (object1.agenda?.canBeRemoved != 0) {
                                            presenter?.updateAgenda(
                                                editionID,
                                                object1,
                                                3,
                                                viewPos,
                                                false
                                            )
                                        }
                                    }
                                    .setNegativeButton(R.string.cancel, null)
                                    .create()
                                    .apply {
                                        setCancelable(false)
                                        setCanceledOnTouchOutside(false)
                                    }.show()
                            } else {
                                presenter?.updateAgenda(
                                    editionID,
                                    object1,
                                    1,
                                    viewPos,
                                    true
                                )
                            }
                        } else {
                            showToastMessage(R.string.no_internet)
                        }
                    }
                }
                else -> {
                    // Every tap outside the agenda icon opens LectureDetailActivity with the
                    // lecture id, name and row position. The cast to HomePageActivity assumes the
                    // host is that activity.
                    Log.d("OnPositionElse", LectureId.toString())

                    val fragment = LectureDetailActivity.newInstance(LectureId, object1.name, viewPos)
                    (activity as HomePageActivity?)!!.showFragment(fragment)
                }
            }
        }
    }

    /**
     * Speaker rows from createSpeakersGroupPerRole arrive wrapped in GeneralGenericItem, so the
     * RMSpeaker is unwrapped first. A bare RMSpeaker is also accepted. The id and registration id
     * then decide the route in handleSpeakerDetailClick.
     */
    private val onItemSpeakerClickListener =
        OnRecyclerViewClickListener { object1, adapterPos, view, viewPos ->
            val speaker: RMSpeaker = if (object1 is GeneralGenericItem<*>) {
                object1.data as RMSpeaker
            } else {
                object1 as RMSpeaker
            }
            val SpeakerId = speaker.id
            val speakerRegId = speaker.registrationId
            handleSpeakerDetailClick(SpeakerId, speakerRegId)
        }

    /**
     * Collects every speaker id found on this session's speakers and on its lectures' speakers, as
     * input to the asynchronous Realm speaker query. Being a set, it stores each id once. Ids from
     * an earlier bind stay in it because it is never cleared.
     */
    val speakerIds: HashSet<Int> = HashSet<Int>()

    private var viewScrolled = 0f

    private var bManager: LocalBroadcastManager? = null
    /**
     * Listens for the LECTURE_ADDED local broadcast sent when a lecture changes elsewhere. When
     * the intent carries a "position" extra, only that row of the lecture list is redrawn. Intents
     * without the extra are ignored, so the -1 default is never used.
     */
    private val bReceiver:BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            Log.d("INTENT", intent.action + "" + intent.extras)

            // LECTURE_UI_UPDATE holds "LECTURE_ADDED", the same action string that
            // registerReceiver adds to the filter, so the two must change together.
            if (intent.action.equals(LECTURE_UI_UPDATE)) {
                if (intent.hasExtra("position")) {
                    val position = intent.getIntExtra("position", -1)
                    lectureListAdapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * The options menu starts off. onApplyThemeAndFetchData switches it on once it knows whether
     * the user is logged in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun progressBarVisibility(visibility: Boolean) {}

    /**
     * Reads the arguments and starts the load. In the fragment lifecycle onViewCreated runs before
     * this method, so the presenter created there already exists when fetchSessionDetail is
     * called.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null) {
            sessionId = requireArguments().getInt(SESSION_ID)
            sessionName = requireArguments().getString(SESSION_NAME)
            // A zero id means no usable session was passed. The screen reports it and goes back
            // without asking the presenter for anything.
            if (sessionId == 0) {
                showToastMessage(getString(R.string.session_detail_not_found))
                baseActivity.onBackPressed()
                return
            }
            presenter?.fetchSessionDetail(sessionId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        return inflater.inflate(
            R.layout.activity_session_detail,
            container,
            false
        )
    }

    /**
     * Sets the themed toolbar, binds every view, creates both adapters, creates or reuses the
     * presenter, and restores any saved state. This order matters: the presenter must be attached
     * before onActivityCreated fetches, and fromSavedState must be set before the session is
     * bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            getString(R.string.session_details),
            true
        )
        rvLecture = requireView().findViewById(R.id.rv_lecture)
        rvSpeaker = requireView().findViewById(R.id.rv_speaker)
        layoutHeader = requireView().findViewById(R.id.layout_header)
        layoutDateTime = requireView().findViewById(R.id.layout_date_time)
        layoutLocation = requireView().findViewById(R.id.layout_location)
        layoutDescription = requireView().findViewById(R.id.layout_description)
        layoutCme = requireView().findViewById(R.id.layout_cpd_attendance)
        textSessionMsg = requireView().findViewById(R.id.text_error_msg)
        textSessionName = requireView().findViewById(R.id.text_session_name)
        btnScan = requireView().findViewById(R.id.btn_scan)
        btnJoin = requireView().findViewById(R.id.fab_join_meeting)
        nestedScrollView = requireView().findViewById(R.id.nested_scroll)
        layoutSessions = requireView().findViewById(R.id.layout_sessions)
        mTabs = requireView().findViewById(R.id.tabs)
        lectureTab = mTabs?.getTabAt(0)
        speakerTab = mTabs?.getTabAt(1)
        // Registered here and unregistered in onDestroy, so lecture row updates are received while
        // the fragment exists, even when it is stopped.
        registerReceiver()

        ControlUtil.getInstance().setUpLinearRecyclerView(rvLecture, 1, false, true)
        lectureListAdapter = LectureListAdapter(requireContext(), onItemLectureClickListener)
        lectureListAdapter?.fromSessionDetail = true
        // The lecture adapter is told whether the user is logged in. It is also marked as running
        // inside the session detail screen, which it may use to render rows differently.
        lectureListAdapter?.isLoggedIn = baseActivity.isLoggedIn
        rvLecture.adapter = lectureListAdapter

        ControlUtil.getInstance().setUpLinearRecyclerView(rvSpeaker, 1, false, true)
        seSpListAdapter = SessionSpeakerListPerRoleAdapter(requireContext(), onItemSpeakerClickListener)
        seSpListAdapter?.setBaseStorageURL(baseActivity.storageUrl())

        rvSpeaker.adapter = seSpListAdapter
        textSessionName.text = sessionName

        // Kept when it already exists, for example when the view is recreated while the fragment
        // instance survives. onViewAttached then rebinds it to this view.
        if (presenter == null) {
            presenter = SessionDetailPresenter(this)
        }
        presenter?.onViewAttached(this)

        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
        }

        onApplyThemeAndFetchData()
    }


    /**
     * Applies the primary color to the header and both adapters and turns the options menu on only
     * for logged-in users. Despite its name, it starts no data loading. The scan button is hidden
     * in both branches, and only its tint is set for logged-in users.
     */
    private fun  onApplyThemeAndFetchData() {
        layoutHeader.setBackgroundColor(mPrimaryColor)
        lectureListAdapter?.setPrimaryColor(mPrimaryColor)
        seSpListAdapter?.setPrimaryColor(mPrimaryColor)
        if (baseActivity.isLoggedIn) {
            setHasOptionsMenu(true)
            btnScan.backgroundTintList = ColorStateList.valueOf(mActionColor)
            btnScan.gone()
        } else {
            setHasOptionsMenu(false)
            btnScan.gone()
        }
    }

    /**
     * Reapplies the bottom bar state every time the screen resumes. It is hidden only when the
     * restored flag says it was hidden. A fresh screen therefore always shows the bar.
     */
    override fun onResume() {
        super.onResume()
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }

    /**
     * Unregisters the receiver before detaching the presenter and cancelling its requests, then
     * calls super. Removing the listener and the callback target first keeps a late broadcast or
     * response from reaching a destroyed view.
     */
    override fun onDestroy() {
        unRegisterReceiver()
        presenter?.onViewDestroy()
        presenter?.cancelApiCalls()
        super.onDestroy()
    }

    /**
     * Called by the presenter with the loaded session. It configures the join button, defers the
     * header, date and location cards to posted runnables, and sets up the CME card. It then
     * collects speaker ids, fills the lecture list, starts the asynchronous speaker query, and
     * wires the tabs and saved state. The session is stored first so the agenda listener can use
     * it.
     */
    override fun onBindSessionDetail(sessionDetail: RMSession) {
        Log.d(TAG, "" + createLiveSessionUrl())
        session = sessionDetail

        val isVirtual = sessionDetail.isVirtual.isAllowed()
        val hasVideoLink = sessionDetail.videoIdLink.isAllowed()
        val videoStatus = sessionDetail.videoStatus
        val isVideoAvailable = sessionDetail.videoOnDemand.isAllowed()

        // The join button needs every one of these to hold: a connection, a logged-in user, a
        // virtual session, a non-empty B2B base URL and edition segment, and a video link. If any
        // one fails, the button is hidden and joinAllowed is false.
        val shouldJoinLive = isNetworkConnected && baseActivity.isLoggedIn && isVirtual
        && b2BBaseURL.isNotEmpty()
        && baseActivity.appEdition.b2bUrlSegment.isNotEmpty()
        && hasVideoLink

        if (shouldJoinLive) {
            btnJoin.show()
            joinAllowed = true
            // Picks the label from videoStatus. 2 shows "join now" and 1 shows "watch now". 3 also
            // shows "watch now", but only when video on demand is allowed. Any other value, or 3
            // without on-demand video, hides the button again.
            when{
                videoStatus == 2 -> {
                    btnJoin.setTitle(getStringRes(R.string.join_now))
                }
                videoStatus == 1 -> {
                    btnJoin.setTitle(getString(R.string.watch_now))
                }
                videoStatus == 3 && isVideoAvailable -> {
                    btnJoin.setTitle(getString(R.string.watch_now))
                }
                else -> {
                    btnJoin.gone()
                    joinAllowed = false
                }
            }
            // While joining is allowed, the join button hides when the user scrolls one way and
            // reappears the other way. onStop removes this listener again.
            if (joinAllowed) {
                nestedScrollView.setOnScrollChangeListener(object : NestedScrollViewBehaviour() {
                    override fun onShow() {
                        showView(btnJoin)
                    }

                    override fun onHide() {
                        hideView(btnJoin)
                    }
                })
            }
            btnJoin.setCardBackgroundColor(mPrimaryColor)
            // Each click shows a wait message, then opens the live-session URL in a Chrome tab,
            // but only for a logged-in user with a positive registration number. Otherwise the
            // wait message is the only visible effect. Offline clicks only show the no-internet
            // message.
            btnJoin.addSingleClickListener {
                if (isNetworkConnected) {
                    showCustomMessage(getString(R.string.please_wait), true)
                    val LiveSessionLink: String = createLiveSessionUrl()
                    if (baseActivity.isLoggedIn && registrationNumber > 0) {
                        Log.d(
                            TAG,
                            "onBindSessionDetail: $LiveSessionLink"
                        )
                        NetworkUtil.openChromeBrowser(
                            requireActivity(),
                            LiveSessionLink,
                            mPrimaryColor,
                            false,
                            baseActivity.appEdition.name
                        )
                    }
                } else {
                    showCustomMessage(
                        getStringRes(R.string.no_internet),
                        false
                    )
                }
            }
        } else {
            btnJoin.gone()
            joinAllowed = false
        }

        // The three card binders are posted to their views' message queues, so they run after this
        // method returns rather than inline.
        layoutHeader.post {
            onBindSessionDetailHeader(sessionDetail)
        }

        // The CME card appears only for users of type "Delegate" in an edition whose CPD
        // configuration is session based (sessionBased == 1). Every other user or configuration
        // hides it.
        if (baseActivity.userType == "Delegate") {
            val cpdConfiguration = baseActivity.appEdition.cpdConfiguration
            if (cpdConfiguration != null && cpdConfiguration.sessionBased == 1) {
                layoutCme.toggleIconVisibility()
                // Shows the first CME code stored on the session when one exists, otherwise the
                // "enter CME" prompt. Tapping the card opens the guest prompt or the CME dialog
                // through onCmeClick.
                layoutCme.subTitle =
                    if ((sessionDetail.sessionCmeCode != null && sessionDetail.sessionCmeCode.firstOrNull() != null)) sessionDetail.sessionCmeCode.first()?.cmeCode else getString(
                        R.string.enter_cme
                    )
                layoutCme.setOnClickListener { onCmeClick(sessionDetail) }
            } else {
                layoutCme.gone()
            }
        } else {
            layoutCme.gone()
        }

        layoutDateTime.post {
            onBindSessionDetailDate(sessionDetail)
        }

        layoutLocation.post {
            onBindSessionDetailLocation(sessionDetail)
        }

        // Only session speakers from the current edition whose status is not 3 count. When
        // sessionSpeaker is null, the list stays null and no ids are taken from it.
        val speakers: List<RMSessionSpeaker>? = sessionDetail.sessionSpeaker?.filter { sessionSpeaker ->
            sessionSpeaker.editionId == editionID && sessionSpeaker.status != 3
        }

        //region filtering Speaker ids
        if (speakers != null) {
            for (sessionSpeaker in speakers) {
                Log.d("SessionSpeakerRoleDeta1", "${sessionSpeaker.speaker?.id}---${sessionId}")
                if (sessionSpeaker.speaker != null) {
                    speakerIds.add(sessionSpeaker.speaker!!.id)
                }
            }
        }
        //endregion

        seSpListAdapter?.sessionId = sessionId

        // region lectures(schedule)
        val lectures = sessionDetail.lecturesList.sort("starttime")
        // The lectures are sorted by start time. With none, the lecture tab is hidden. Otherwise
        // it is shown and the sorted Realm results feed the adapter.
        if (lectures.isEmpty()) {
            hideLecturesTab()
        } else {
            showLecturesTab()
            lectureListAdapter?.addRealmResultItems(lectures)
        }

        // Lecture speakers add their speakerId to the same set. A speaker who presents both at the
        // session level and in a lecture is therefore queried once.
        lectures.forEach {
            if(it?.lectureSpeaker != null) {
                for (lectureSpeaker in it?.lectureSpeaker!!) {
                    speakerIds.add(lectureSpeaker!!.speakerId)
                }
            }
        }
        //endregion

        val speakerOrderByAttributes: List<String> = listOf("editionId", "published")
        // Queries RMSpeaker asynchronously, passing the collected ids for field "id", the fields
        // editionId and published paired with editionID and 1, and "speakerFirstName" as the sort
        // field. The callback can fire again whenever the results change.
        RealmSingleton.inQueryAsync(
            RMSpeaker::class.java,
            "id",
            speakerIds.toTypedArray(),
            speakerOrderByAttributes.toTypedArray(),
            arrayOf(editionID, 1),
            "speakerFirstName",
            object : RealmSingleton.CallBackWithChangeListener<RealmResults<RMSpeaker>> {
                override fun onChange(
                    t: RealmResults<RMSpeaker>,
                    changeListener: RealmChangeListener<RealmResults<RMSpeaker>>
                ) {
                    // The result can arrive after the fragment has left its activity. In that case
                    // no views are touched.
                    if (!isAdded) {
                        return
                    }

                    toggleTabVisibility()

                    // After recreation the saved tab is selected again here, because the tabs may
                    // have changed visibility since the selection in onBindSessionDetail.
                    if (fromSavedState) {
                        val mTab = mTabs.getTabAt(activeTabIndex)
                        mTab?.select()
                    }

                    if (t.isNotEmpty()) {
                        // A session without lectures switches to the speakers tab whenever the
                        // saved index is 0 or 1, so the empty lecture tab is never the one
                        // showing.
                        if (lectures.isEmpty() && (activeTabIndex == 0 || activeTabIndex == 1)) {
                            val mTab = mTabs.getTabAt(1)
                            mTab?.let { it.select() }
                            showSpeakersTab()
                        }

                        // Speakers are regrouped by role into header and speaker items before
                        // reaching the adapter. An empty result hides the speakers tab.
                        val sections = createSpeakersGroupPerRole(t)
                        Log.d(TAG, "sections: $sections")
                        seSpListAdapter?.addItems(sections)
                    } else {
                        hideSpeakersTab()
                    }


                }

            })


        mTabs!!.setSelectedTabIndicatorColor(mPrimaryColor)

        // Both lists are hidden first. The tab selection below then shows the list that belongs to
        // the selected tab.
        rvLecture!!.hide()
        rvSpeaker!!.hide()

        // Position 0 shows the lecture list and position 1 the speaker list. Reselecting the
        // current tab only logs it.
        mTabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.d("TabReselected", "" + tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.d(TAG, "onTabSelected: $tab")
                if (tab.position == 0) {
                    selectLecturesTab()
                }
                if (tab.position == 1) {
                    selectSpeakersTab()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // On recreation the saved tab is selected after layout through post. The lecture content
        // is shown immediately when that tab was 0. The saved scroll offsets are then applied. A
        // fresh screen always starts on the lectures tab.
        if (fromSavedState) {
            mTabs!!.post {
                val mTab = mTabs.getTabAt(activeTabIndex)
                mTab?.select()
            }
            when (activeTabIndex) {
                0 -> {
                    selectLecturesTab()
                }
            }
            nestedScrollView.scrollTo(scrollX, scrollY)
        } else {
            // Select By Default
            val mTab = mTabs.getTabAt(0)
            mTab?.select()
            selectLecturesTab()
        }
        // Hides the whole tab bar when both lists are already empty. The speaker callback repeats
        // this check once the asynchronous query answers.
        toggleTabVisibility()


        // The scan button opens the same action bottom sheet as the scan menu item.
        btnScan.setOnClickListener {
            openBottomSheetDialog()
        }
    }


    /**
     * Fills the header from the session. The title joins name and heading, and is parsed as HTML.
     * The description card shows read-more text that opens a full dialog. The first linked item's
     * name appears as the course label. The header becomes visible only at the end.
     */
    private fun onBindSessionDetailHeader(sessionDetail: RMSession) {
        var sessionName: String? = sessionDetail.name
        // For a session named "Keynote" with heading "Opening", the title becomes "Keynote:
        // Opening". Without a heading, only the name is shown.
        sessionName =
            if (sessionDetail.heading != null) "$sessionName: ${sessionDetail.heading}" else sessionName
        val title:AppCompatTextView= requireView().findViewById(R.id.text_session_name)
        title.text = sessionName.parseAsHtml()

        // The description card and its divider view hide together when the description is null or
        // empty.
        layoutDescription.visibility = if (TextUtils.isEmpty(sessionDetail.description)) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.viewDescription).visibility = if (TextUtils.isEmpty(sessionDetail.description)) View.GONE else View.VISIBLE
        layoutDescription.addReadMoreAsHtml(
            sessionDetail.description, mPrimaryColor,
            object : CardAgendaView.ReadMoreClick {
                override fun onClick() {
                    loadGeneralMessageDialog(sessionDetail.description)
                }
            })

        // Only the first item of itemsList is shown. With no items, the name is null and the
        // course label is hidden.
        val item: RMItem? = sessionDetail.itemsList.firstOrNull()
        val itemName: String? = item?.name

        requireView().findViewById<AppCompatTextView>(R.id.text_course).visibility=
            if (TextUtils.isEmpty(itemName)) View.GONE else View.VISIBLE

        requireView().findViewById<AppCompatTextView>(R.id.text_course).text = itemName

        DrawableUtil.changeDrawableColor(requireView().findViewById<AppCompatTextView>(R.id.text_course), mPrimaryColor)

        layoutHeader.visibility = View.VISIBLE
    }


    /**
     * Guests get the same login prompt as for agenda changes. Other users see the CME code dialog,
     * prefilled with any code already stored for this session, edition and registration number.
     */
    private fun onCmeClick(sessionDetail: RMSession) {
        if (editionPreferences.isGuestUser) {
            val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.guest_agenda_prompt_msg)
                .setPositiveButton(R.string.str_continue) { _, _ ->
                    LoginActivity.navigate(
                        requireActivity()
                    )
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
            builder.setCancelable(false)
            builder.setCanceledOnTouchOutside(false)
            builder.show()
        } else {
            // The stored CME code is matched on session.id, editionId and userId. The user's
            // registration number is the value compared with userId.
            val cmeSession = RealmSingleton.fetchRealmModelDynamic(RMCmeSession::class.java,
                    arrayOf("session.id", "editionId", "userId"),
                    arrayOf(sessionId, editionID, registrationNumber)
                )
            cmeCode = cmeSession?.cmeCode
            showCMEDialog(sessionDetail.id, getString(R.string.cme_code), cmeCode)
        }
    }


    /**
     * Fills the date card with a day title, a start-end time subtitle and the duration text. It
     * also labels and wires the agenda action.
     */
    private fun onBindSessionDetailDate(sessionDetail: RMSession) {
        val layoutDateTime: CardAgendaView =
            layoutDateTime.findViewById(com.dalnobex.ifm2022.R.id.layout_date_time)
        layoutDateTime.setIconColor(mPrimaryColor)

        var title: String
        // A session that starts and ends on the same day shows only its start day. Otherwise it
        // shows "start day - end day".
        if (sessionDetail.isSameDate) {
            title = String.format("%s", sessionDetail.startUIDateDay)
        } else {
            title = String.format(
                "%s - %s",
                sessionDetail.startUIDateDay,
                sessionDetail.endUIDateDay
            )
        }

        layoutDateTime.title = title
        title = String.format("%s - %s", sessionDetail.startUITime, sessionDetail.endUITime)
        layoutDateTime.subTitle = title

        val startTime: Date = sessionDetail.startTime
        val endTime: Date = sessionDetail.endTime
        val timer = endTime.time - startTime.time

        // Session length split into whole hours and remaining minutes
        val hours = (timer / (60 * 60 * 1000)).toInt()
        val minutes = (timer / (60 * 1000)).toInt() % 60
        var time = ""
        // A session from 10:00 to 11:45 lasts 6,300,000 ms, giving 1 hour and 105 % 60 = 45
        // minutes, which shows as "1" plus the hr string, then ", 45" plus the mins string. A
        // 45-minute session shows "45" plus the min string. An exact 2 hours shows only "2" plus
        // hr. A zero or negative length leaves the text empty.
        if (hours > 0) time += hours.toString() + " " + getString(R.string.hr)
        if (minutes > 0) time += if (time == "") {
            minutes.toString() + " " + getString(R.string.min)
        } else {
            ", " + minutes + " " + getString(R.string.mins)
        }

        var differeceDate = "" + hours + ":" + minutes
        Log.d("DATE_DIFFERENCE", "onBindSessionDetail: $differeceDate")
        layoutDateTime.setTime(time, mPrimaryColor)


        // region add to agenda
        layoutDateTime.setAgendaText(
            getString(R.string.add_to_agenda),
            mPrimaryColor
        )
        layoutDateTime.visibility = View.VISIBLE
        // The label defaults to "add to agenda". An existing agenda session with any status other
        // than 3 switches it to "remove from agenda" in red.
        if (sessionDetail.agendaSession != null) {
            if (sessionDetail.agendaSession!!.status != 3) {
                layoutDateTime.setAgendaText(
                    getString(R.string.remove_from_agenda),
                    ContextCompat.getColor(requireContext(), R.color.md_red_500)
                )
            } else {
                layoutDateTime.setAgendaText(
                    getString(R.string.add_to_agenda),
                    mPrimaryColor
                )
            }
        }
        // The link text opens onAgendaClickListener. That listener decides between add and remove
        // from the stored session, not from the label shown here.
        layoutDateTime.getTxtAddToMyAgenda().setOnClickListener(onAgendaClickListener)
        layoutDateTime.getTxtAddToMyAgenda().show()
        // endregion
    }

    /**
     * Builds the location card only when the session has a location with a positive id and a
     * non-empty name. Otherwise the card keeps its default visibility.
     */
    private fun onBindSessionDetailLocation(sessionDetail: RMSession) {
        var sessionLocation = sessionDetail.sessionLocation
        val sessionLocationId = sessionLocation?.sessionLocationId ?: 0
        val locationName = sessionLocation?.name ?: ""
        if (sessionLocationId > 0 && locationName.isNotEmpty()) {
            val layoutLocation: CardAgendaView =
                layoutLocation.findViewById(com.dalnobex.ifm2022.R.id.layout_location)
            layoutLocation.setIconColor(mPrimaryColor)
            layoutLocation.title = locationName
            layoutLocation.subTitle = getString(R.string.view_location)
            layoutLocation.toggleIconVisibility()
            // Checks whether a floor plan with this edition and the location's floorPlanId exists
            // locally. The result is compared with zero below, so any positive value counts as
            // found.
            val hasLocation :Int = RealmSingleton.checkValueExist(
                    RMFloorPlan::class.java,
                    "editionId",
                    editionID,
                    "floorPlanId",
                    sessionLocation?.floorPlanId ?: 0
                )
            //Setting Default Right Icon color
            layoutLocation.setRightIconColor(mPrimaryColor)
            //keeping the right icon hidden by default
            layoutLocation.hideRightIcon()
            // The "view location" subtitle set above is cleared and the card made unclickable.
            // Both come back only when a floor plan exists. A location without a floor plan
            // therefore shows just its name.
            layoutLocation.subTitle = ""
            layoutLocation.isClickable = false
            if (hasLocation > 0) {
                layoutLocation.isClickable = true
                layoutLocation.subTitle = getString(R.string.view_location)
                layoutLocation.setOnClickListener {
                    // Opens the floor plan for this location's plan and location id. The else
                    // branch reports a missing location and turns the card back into a plain
                    // label.
                    if (sessionLocation != null) {
                        (baseActivity as HomePageActivity?)!!.showFragment(
                            FloorPlanFragment.newInstance(
                                sessionLocation?.floorPlanId!!, false, 0, sessionLocationId
                            )
                        )
                    } else {
                        showCustomMessage(getString(R.string.location_not_available), false)
                        //Hiding Tick icon and clickability
                        layoutLocation.hideRightIcon()
                        layoutLocation.isClickable = false
                        layoutLocation.subTitle = ""
                    }
                }
            }
            layoutLocation.visibility = View.VISIBLE
        }
    }

    private fun googleTranslate() {
    }

    /**
     * Hides the tab bar only when both adapters exist and both are empty. Nothing here shows it
     * again; showLecturesTab and showSpeakersTab do that.
     */
    private fun toggleTabVisibility() {
        if (lectureListAdapter != null && lectureListAdapter!!.itemCount == 0) {
            if (seSpListAdapter != null && seSpListAdapter!!.getItemCount() == 0) {
                mTabs.hide()
            }
        }
    }

    /**
     * Runs both selection checks in turn. Each check acts only when exactly one of the two lists
     * has items.
     */
    private fun toggleSelection() {
        toggleLecturesSelection()
        toggleSpeakersSelection()
    }

    /**
     * Runs only the check for the given index: 0 for lectures, 1 for speakers. Other indexes do
     * nothing.
     */
    private fun toggleSelection(index: Int) {
        if (index == 0) {
            toggleLecturesSelection()
        }
        if (index == 1) {
            toggleSpeakersSelection()
        }
    }

    /**
     * Selects the lecture content when the lecture adapter is missing or has items and the speaker
     * adapter exists and is empty.
     */
    private fun toggleLecturesSelection() {
        if (!(lectureListAdapter != null && lectureListAdapter!!.getItemCount() == 0)) {
            if (seSpListAdapter != null && seSpListAdapter!!.getItemCount() == 0) {
                selectLecturesTab()
            }
        }
    }

    /**
     * Mirrors toggleLecturesSelection. The speaker content is selected when lectures are empty and
     * the speaker adapter is missing or has items.
     */
    private fun toggleSpeakersSelection() {
        if (lectureListAdapter != null && lectureListAdapter!!.getItemCount() == 0) {
            if (!(seSpListAdapter != null && seSpListAdapter!!.getItemCount() == 0)) {
                selectSpeakersTab()
            }
        }
    }

    /**
     * Shows the lecture list and hides the speaker list. When the lecture adapter is empty, it
     * also passes "No Lectures found" to setSessionListErrorMsg.
     */
    private fun selectLecturesTab() {
        Log.d(TAG, "selectLecturesTab: ")
        rvLecture.show()
        if (lectureListAdapter != null && lectureListAdapter!!.getItemCount() == 0) {
            setSessionListErrorMsg("No Lectures found")
        }
        rvSpeaker.gone()
    }

    /**
     * Shows the speaker list and hides the lecture list. An empty speaker adapter first passes "No
     * Speakers found" to setSpeakerListErrorMsg.
     */
    private fun selectSpeakersTab() {
        Log.d(TAG, "selectSpeakersTab: ")
        rvLecture.gone()
        if (seSpListAdapter != null && seSpListAdapter!!.getItemCount() == 0) {
            setSpeakerListErrorMsg("No Speakers found")
        }
        rvSpeaker.show()
    }

    override fun setSpeakerListErrorMsg(msg: String?) {
        rvSpeaker.gone()
        textSessionMsg!!.visibility = if (TextUtils.isEmpty(msg)) View.INVISIBLE else View.VISIBLE
        textSessionMsg!!.text = msg
        textSessionMsg!!.hide()
    }

    /**
     * Hides the speakers tab header, its list and the message text. The lecture tab and its list
     * are not touched.
     */
    private fun hideSpeakersTab() {
        speakerTab?.view?.gone()
        rvSpeaker.gone()
        textSessionMsg.gone()
    }

    /**
     * Brings back the tab bar and the speakers tab, shows the speaker list, clears the message
     * text and hides the lecture list.
     */
    private fun showSpeakersTab() {
        mTabs.show()
        speakerTab?.view?.show()
        rvSpeaker.checkVisibilityAndShow()
        textSessionMsg.gone()
        rvLecture.checkVisibilityAndGone()
    }

    /**
     * Brings back the tab bar and the lectures tab, shows the lecture list, clears the message
     * text and hides the speaker list.
     */
    private fun showLecturesTab() {
        mTabs.show()
        lectureTab?.view?.show()
        rvLecture.checkVisibilityAndShow()
        textSessionMsg.gone()
        rvSpeaker.checkVisibilityAndGone()
    }

    /**
     * Hides the lectures tab header and its list. Used when the session has no lectures.
     */
    private fun hideLecturesTab() {
        lectureTab?.view?.gone()
        rvLecture.checkVisibilityAndGone()
        textSessionMsg.gone()
    }

    override fun setSessionListErrorMsg(msg: String?) {
        rvLecture.checkVisibilityAndGone()
        textSessionMsg!!.visibility = if (TextUtils.isEmpty(msg)) View.INVISIBLE else View.VISIBLE
        textSessionMsg!!.text = msg
        textSessionMsg!!.hide()
    }

    /**
     * Called by the presenter after an agenda change on a lecture. Only the row at the given
     * position is redrawn; this is the position the click listener handed to updateAgenda.
     */
    override fun onUpdateAgendaStatus(lectureDetail: RMLecture, position: Int) {
        Log.d("UpdateAgendA", lectureDetail.toString() + "--" + position)
       lectureListAdapter?.notifyItemChanged(position)
    }

    /**
     * Opens the action sheet for this session under the tag "BOTTOM_DIALOG" in the child fragment
     * manager. Its item clicks come back to onItemClick.
     */
    override fun openBottomSheetDialog() {
        val dialogFragment = ActionBottomDialogFragment.newInstance(baseActivity.loginDetail, mPrimaryColor, sessionId, 0, editionID)
        dialogFragment.setOnItemCLickListener(this)
        dialogFragment.show(childFragmentManager, "BOTTOM_DIALOG")

    }

    /**
     * Called by the presenter after a session agenda change. The label is updated on a posted
     * runnable. Here only status 1 shows "remove from agenda"; every other status, or a missing
     * agenda session, shows "add to agenda".
     */
    override fun onUpdateAgendaSessionStatus(sessionDetail: RMSession, position: Int) {
        layoutDateTime.post {
            val layoutDateTime: CardAgendaView =
                layoutDateTime.findViewById(com.dalnobex.ifm2022.R.id.layout_date_time)
            if (sessionDetail.agendaSession != null && sessionDetail.agendaSession!!.status == 1) {
                layoutDateTime.setAgendaText(
                    getString(R.string.remove_from_agenda),
                    ContextCompat.getColor(requireContext(), R.color.md_red_500)
                )
            } else {
                layoutDateTime.setAgendaText(
                    getString(R.string.add_to_agenda),
                    mPrimaryColor
                )
            }
        }
    }

    /**
     * Registers bReceiver for the "LECTURE_ADDED" action on the activity's LocalBroadcastManager.
     */
    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireActivity())
        val intentFilter = IntentFilter().apply {
            addAction("LECTURE_ADDED")
        }
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    /**
     * Unregisters bReceiver from the same manager. An IllegalArgumentException is caught and
     * printed, so onDestroy always goes on to release the presenter.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the bottom bar state, both scroll offsets and the selected tab. restorePreviousStates
     * reads them back with the same AppConstants keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, getBottomBarVisibilityState())
        outState.putInt(AppConstants.SCROLL_X, nestedScrollView.getScrollX())
        outState.putInt(AppConstants.SCROLL_Y, nestedScrollView.getScrollY())
        outState.putInt(AppConstants.ACTIVE_TAB, mTabs.selectedTabPosition)
    }

    /**
     * Reads back what onSaveInstanceState stored. Missing keys fall back to false and 0, which
     * means a visible bar, no scroll and the first tab.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        scrollX = savedInstanceState.getInt(AppConstants.SCROLL_X)
        scrollY = savedInstanceState.getInt(AppConstants.SCROLL_Y)
        activeTabIndex = savedInstanceState.getInt(AppConstants.ACTIVE_TAB)
    }

    /**
     * Adjusts the session content inside its ConstraintLayout parent. A width of 0 there means
     * "match constraints", the height wraps its content, and the bottom margin becomes 72dp
     * converted to pixels so the end of the content stays clear of a floating button. Other layout
     * param types are left unchanged.
     */
    private fun bottomMarginToContent() {
        val params: ViewGroup.LayoutParams = layoutSessions.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            params.width = 0
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                DensityUtils.dpToPx(72)
            )
            layoutSessions.layoutParams = params
        }
    }

    /**
     * Shows the full description in a SessionDetailDialog tagged "detail_message". An earlier
     * dialog with that tag that is a BaseDialogFragment is dismissed first, so only one stays
     * open. Both dialog callbacks do nothing.
     */
    internal fun loadGeneralMessageDialog(description: String?) {
        val fm: FragmentManager = childFragmentManager
        val fragmentPrevious: Fragment? = fm.findFragmentByTag("detail_message")
        if (fragmentPrevious != null && fragmentPrevious is BaseDialogFragment) {
            fragmentPrevious.dismiss()
        }

        val dialogFragment: SessionDetailDialog = SessionDetailDialog.newInstance(null, description)

        dialogFragment.setIDialogClickCallBack(object : SessionDetailDialog.IDialogClickCallBack {
            override fun onOkClick(parameter: String?) {
            }

            override fun onCancelButtonClick() {}
        })
        dialogFragment.show(fm, "detail_message")
    }

    /**
     * Opens the CME code dialog tagged "cmeDialog" after dismissing any earlier one with that tag.
     * It passes the session, title, the code found so far, the edition and the registration
     * number.
     */
    private fun showCMEDialog(sessionId: Int, title: String, cmeCode: String?) {
        val fm: FragmentManager = childFragmentManager
        val fragmentPrevious: Fragment? = fm.findFragmentByTag("cmeDialog")
        if (fragmentPrevious != null && fragmentPrevious is BaseDialogFragment) {
            fragmentPrevious.dismiss()
        }

        val dialogFragment: CMECodeDialogFragment = CMECodeDialogFragment.newInstance(0, sessionId, title, cmeCode, 1,
            editionID, registrationNumber)

        // When the dialog reports a result, it is closed and the CME card's subtitle shows the
        // returned code.
        dialogFragment.setAuthResult(object : CMECodeDialogFragment.IAuthResult {
            override fun onAuthResponse(position: Int, dialog: DialogFragment, subjectId: Int, isCreated: Boolean, authCode: String) {
                dialog.dismiss()
                layoutCme.subTitle = authCode
            }
        })

        // The dialog's scan request is forwarded to onScanClick. The badge then travels back
        // through onActivityResult to the dialog kept in cmeCodeDialogFragment.
        dialogFragment.iScanClick = (object : CMECodeDialogFragment.IScanClick {
            override fun onScanClick() {
                this@SessionDetailActivity.onScanClick()
            }
        })
        dialogFragment.show(fm, "cmeDialog")
        cmeCodeDialogFragment = dialogFragment
    }


    /**
     * Inflates the scan menu but hides its item at once. openBottomSheetDialog still handles the
     * item if it ever becomes visible.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_scan_badge, menu)
        val scanBadge:MenuItem? = menu.findItem(R.id.item_scan_badge)
        scanBadge?.isVisible = false
    }

    /**
     * The scan item opens the action sheet. The result of super is returned in every case,
     * including for that item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        if (item.itemId == R.id.item_scan_badge) {
            openBottomSheetDialog()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Shows a one-time highlight on the scan menu item. Clicking the target, clicking the outer
     * circle or dismissing it each set isSessionScanShown, so it is not shown again. It also
     * returns early when the fragment is no longer attached.
     */
    private fun initToolTip() {
        if (appPreferenceManager.isSessionScanShown) {
            return
        }

        if (!isAdded) {
            return
        }

        tapTargetView =
            TapTargetView.showFor(
                requireActivity(),
                TapTarget
                    .forToolbarMenuItem(
                        requireView().findViewById<Toolbar>(R.id.toolbar),
                        R.id.item_scan_badge,
                        getString(R.string.scan_badge),
                        getString(R.string.scan_qr_code)
                    )
                    .cancelable(false)
                    .drawShadow(false)
                    .outerCircleColorInt(mPrimaryColor)
                    .titleTextColor(android.R.color.white)
                    .descriptionTextColor(android.R.color.white)
                    .titleTextDimen(R.dimen.text_font_size_sm)
                    .tintTarget(true),
                object : TapTargetView.Listener() {
                    override fun onTargetClick(view: TapTargetView) {
                        super.onTargetClick(view)
                        view.dismiss(true)
                        appPreferenceManager.isSessionScanShown = true
                    }

                    override fun onOuterCircleClick(view: TapTargetView?) {
                        super.onOuterCircleClick(view)
                        view?.dismiss(true)
                        appPreferenceManager.isSessionScanShown = true
                    }

                    override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                        appPreferenceManager.isSessionScanShown = true
                    }
                })
    }

    /**
     * Closes any visible highlight and removes the scroll listener that drives the join button.
     * The listener is attached again only when onBindSessionDetail runs.
     */
    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop SessionDetail: ${tapTargetView?.isVisible}")
        tapTargetView?.dismiss(true)

        nestedScrollView.removeScrollListener()
    }

    /**
     * Opens QRScannerActivity with the CME request code. The scan comes back in onActivityResult.
     */
    private fun onScanClick() {
        navigateTo(QRScannerActivity::class.java, CMECodeDialogFragment.QR_CODE_REQ_CODE)
    }

    /**
     * Accepts only successful results for the CME request code. A missing intent or an empty
     * "registration_id" extra shows a toast. A present value goes to the open CME dialog, and
     * nothing happens when that dialog reference is null.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CMECodeDialogFragment.QR_CODE_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if(data == null) {
                    showToastMessage(getString(R.string.registration_number_not_found))
                    return;
                }

                val numberAttribute = data.getStringExtra("registration_id")
                if (TextUtils.isEmpty(numberAttribute)) {
                    showToastMessage(getString(R.string.registration_id_null))
                    return
                }
                if (numberAttribute != null) {
                    cmeCodeDialogFragment?.applyCMECode(numberAttribute)
                }
            }
        }
    }


    /**
     * Builds the live-session link. The Base64 form of "session-<id>" is the first path segment
     * after "/live-session-lecture", and the Base64 form of "registration-event-edition" is the
     * second. Both follow the B2B base URL and the edition's URL segment.
     */
    private fun createLiveSessionUrl(): String {
        //Getting Live Session Url
        val REG_NUM = registrationNumber.toString()
        // For registration 42, event 7 and edition 3, the text encoded here is "42-7-3". For
        // session 15, the other segment encodes "session-15".
        var plain = REG_NUM + "-" + eventID + "-" + editionID
        var bytes: ByteArray = plain.toByteArray(Charsets.UTF_8)
        bytes = Base64.encode(bytes, Base64.DEFAULT)

        val platfrom = "Android"
        var platfromStr: ByteArray = platfrom.toByteArray(Charsets.UTF_8)
        platfromStr = Base64.encode(platfromStr, Base64.DEFAULT)

        val mSessionId = "session-" + sessionId
        var tmp: ByteArray = mSessionId.toByteArray(Charsets.UTF_8)
        tmp = Base64.encode(tmp, Base64.DEFAULT)

        // String(bytes) uses the platform default charset, and Base64 output is plain ASCII, so
        // the characters are unchanged.
        return b2BBaseURL + baseActivity.appEdition.b2bUrlSegment + "/live-session-lecture" + "/"+ String(tmp) + "/" + String(bytes)
    }

    /**
     * Handles speaker detail click
     * With B2B access, a registration id and a connection, users not stored locally are fetched first
     * @param speakerId
     * @param speakerRegId
     */
    private fun handleSpeakerDetailClick(speakerId: Int, speakerRegId: Int) {
        // The local AllPeople count for the registration id decides the route: zero means the
        // presenter fetches the user first. Without B2B access, without a positive registration
        // id, or offline, the screen opens directly. Every path passes 3 as the origin.
        if(baseActivity.isB2BAccessAllowed && speakerRegId.isGreaterThenZero && isNetworkConnected) {
            val user = RealmSingleton.checkCount(AllPeople::class.java, "registrationId", speakerRegId)
            if (user != 0L) navigateToDetailScreen(speakerId, speakerRegId, 3)
            else presenter?.fetchUserDetail(appToken, editionID, speakerId, speakerRegId, 3)
        } else {
            navigateToDetailScreen(speakerId, speakerRegId, 3)
        }
    }

    override fun onItemClick(item: String) {
        }

    /**
     * May be called back by the presenter after the user fetch, so it returns early when the
     * fragment is detached. The registration id and user id go to SpeakerDetailActivity; from is
     * not used here.
     */
    override fun navigateToDetailScreen(userId: Int, registrationId: Int, from: Int) {
        if(!isAdded) return
        val fragment = SpeakerDetailActivity.newInstance(userId,registrationId)
        (requireActivity() as HomePageActivity?)!!.showFragment(fragment)
    }

    /**
     * Handles Agenda click
     *
     * If Guest user, will show dialog to login
     */
    private val onAgendaClickListener = View.OnClickListener {
        if(editionPreferences.isGuestUser) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(
                requireContext(),
                R.style.AlertDialogTheme
            )
                .setTitle(R.string.confirmation)
                .setMessage(R.string.guest_agenda_prompt_msg)
                .setPositiveButton(R.string.str_continue) { _, _ ->
                    LoginActivity.navigate(requireActivity())
                }
                .setNegativeButton(R.string.cancel, null)
            builder.create().apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }.show()
        } else {
            // Update Agenda Session
            session?.let { session ->
                val agendaSession = session.agendaSession
                // The elvis operator binds tighter than ==, so a missing agenda session or status
                // counts as 0 and leads to the add branch. Only status 1 asks for removal.
                if(agendaSession?.status ?: 0 == 1) {
                    AlertDialog.Builder(requireActivity(),R.style.AlertDialogTheme_Remove)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.update_agenda_confirmation)
                        .setPositiveButton(R.string.remove) { _, _ ->
                            onAgendaRemove(agendaSession, this)
                        }.setNegativeButton(R.string.cancel, null).create().apply {
                            setCancelable(false)
                            setCanceledOnTouchOutside(false)
                        }.show()
                } else {
                    // Adds the whole session with status 1, position 0 and true. The result
                    // returns through onUpdateAgendaSessionStatus.
                    presenter?.updateAgendaSession(
                        editionID,
                        this.session!!,
                        1,
                        0,
                        true
                    )
                }
            }
        }
    }

    /**
     * Handle remove button on Confirmation dialog
     * @param agendaSession Agenda session on which the remove click invoked
     * @param activity SessionDetail activity
     */
    private fun onAgendaRemove(agendaSession: RMAgendaSession?, activity: SessionDetailActivity) {
        // Refuses removal only when canBeRemoved is exactly 0. A null agenda session or a null
        // flag lets the removal go to the presenter with status 3 and false.
        if(agendaSession?.canBeRemoved == 0) {
            activity.showCustomMessage(
                activity.getString(R.string.sorry_cannot_remove),
                false
            )
        } else {
            activity.presenter?.updateAgendaSession(
                activity.editionID,
                activity.session!!,
                3,
                0,
                false
            )
        }
    }

    /**
     * Creating sections for speaker Listing
     * @param speakers
     * @return Items list with a header item for each role, followed by that role's speakers
     * A speaker with several roles appears once in each of those sections
     */
    private fun createSpeakersGroupPerRole(speakers: RealmResults<RMSpeaker>): RealmList<ListItem?> {
        // Turns the role map into one flat list for the adapter. Each role becomes a
        // DateGenericItem header carrying the role name, followed by one GeneralGenericItem per
        // speaker. Roles follow the sorted map order.
        val sections1 = RealmList<ListItem?>()
        val groupedHashMap: SortedMap<String, RealmList<RMSpeaker>> = groupDataIntoHashMap(speakers)

        for (date in groupedHashMap.keys) {
            val dateItem = DateGenericItem<ListItem?>()
            dateItem.setDate(date)
            sections1.add(dateItem)
            // The keys come from the same map, so the lookup always finds a list and the error
            // call is never reached.
            val speakerList = groupedHashMap[date] ?: error("Other")
            for (st in speakerList) {
                val generalItem = GeneralGenericItem<Any?>()
                generalItem.setData(st)
                sections1.add(generalItem)
            }
        }
        return sections1
    }

    /**
     * Group speakers per role
     * Speakers can have multiple roles, so they will appear multiples time
     * @param speakers
     * @return role names mapped to their published speakers, sorted by role name
     */
    private fun groupDataIntoHashMap(speakers: RealmResults<RMSpeaker>): SortedMap<String, RealmList<RMSpeaker>> {
        // For each speaker it gathers the distinct role names from its session-speaker rows for
        // this session and its lecture-speaker rows whose lecture belongs to this session,
        // counting only rows whose speaker is published. Missing roles count as "Other". Each
        // published speaker is then added once under each of its roles.
        val groupedHashMap: MutableMap<String, RealmList<RMSpeaker>> = HashMap()
        var roleName: String?
        for(speaker in speakers) {
            val uniqueRoles:HashSet<String> = HashSet()
            //region Adding roles from Session speaker
            val seSpeaker: RealmResults<RMSessionSpeaker>? = speaker.sessionSpeaker?.findRecords(
                fieldNames = arrayOf("sessionId","speaker.published"),
                values = arrayOf(sessionId,1)
            )
            // Each role is added to a per-speaker set. A speaker who is chair in two lectures
            // therefore yields "Chair" once.
            seSpeaker?.let {
                for(se in it) {
                    roleName = se.role?.name ?: "Other"
                    uniqueRoles.add(roleName!!)
                }
            }
            //endregion

            //region Adding roles from Lecture speaker
            val leSpeaker: RealmResults<RMLectureSpeaker>? = speaker.lectureSpeaker?.findRecords(
                fieldNames = arrayOf("lecture.sessionId","speaker.published"),
                values = arrayOf(sessionId,1)
            )
            leSpeaker?.let {
                for (le in it) {
                    roleName = le.role?.name ?: "Other"
                    uniqueRoles.add(roleName!!)
                }
            }
            //endregion

            //region Add all speakers per its role
            if(speaker.published.isEqualTo(1)) {
                // For example, a speaker who is "Chair" at the session level and "Speaker" in a
                // lecture ends up in both lists. A speaker with no matching rows has no roles and
                // appears in no section.
                for(roleName in uniqueRoles) {
                    if (groupedHashMap.containsKey(roleName)) {
                        // The contains check keeps a speaker from being listed twice under one
                        // role.
                        if (groupedHashMap[roleName]!!.contains(speaker)) {

                        } else {
                            if (speaker.published.isEqualTo(1)) {
                                groupedHashMap[roleName]!!.add(speaker)
                            }
                        }
                    } else {
                        val userList = RealmList<RMSpeaker>()
                        if (speaker.published.isEqualTo(1)) {
                            userList.add(speaker)
                        }
                        groupedHashMap[roleName] = userList
                    }
                }
            }
            //endregion

        }
        // Sorting uses natural String order on role names. "Chair" comes before "Other", and
        // upper-case names come before lower-case ones.
        return groupedHashMap.toSortedMap()
    }

}
