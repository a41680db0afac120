/*
 * Shows one lecture as a fragment: its name, date and duration, room, description, course and
 * session, speakers, a live-video join button and an agenda toggle. The lecture id, name and list
 * position come in through the arguments that newInstance builds. onViewCreated binds the views
 * and the speaker adapter, then onActivityCreated creates a LectureDetailPresenter and asks it for
 * the lecture. Results come back through the LectureDetailContract.View methods:
 * onBindLectureDetail fills the screen, onUpdateAgendaStatus reflects an agenda change and syncs
 * the device calendar and reminder, and navigateToDetailScreen opens a speaker. The bound
 * RMLecture is held in lectureDetail, replaced by a Realm change listener that also broadcasts
 * LECTURE_ADDED, and that listener is released in onDestroyView.
 */
package com.dalnobex.event.ui.session.lecture.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.dao.db.RMLocalNotification
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.service.CreateWorkManagerOrAlarmManager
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
import com.dalnobex.event.ui.speaker.detail.SpeakerDetailActivity
import com.dalnobex.event.utils.AddToDeviceCalendar
import com.dalnobex.event.utils.CalendarObj
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.PhoneUtils
import com.dalnobex.event.utils.SessionDetailDialog
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.findRecords
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isEqualTo
import com.dalnobex.event.utils.isGreaterThenZero
import com.dalnobex.event.utils.show

import io.realm.RealmList

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.SortedMap
import java.util.concurrent.TimeUnit

/**
 * A BaseFragment that also serves as the calendar-event callback handed to AddToDeviceCalendar and
 * as the item listener of the ActionBottomDialogFragment it opens.
 */
class LectureDetailActivity : BaseFragment(), LectureDetailContract.View, AddToDeviceCalendar.DeviceCalendarEvent,
    ActionBottomDialogFragment.ItemClickListener {
    /**
     * Lecture to show, read from the LECTURE_ID argument; 0 stands for no lecture, and then
     * nothing is fetched.
     */
    private var lectureId  = 0

    /**
     * Name taken from the arguments and shown in textName before the lecture loads;
     * onBindHeaderView later replaces it with the HTML-rendered name from the lecture itself.
     */
    private var lectureName: String? = null

    /**
     * Card for lecture-based CPD attendance codes; its subtitle shows the current code, and
     * tapping it opens the CME code dialog.
     */
    lateinit var layoutCme: CardAgendaView

    //region==============================Views==============================

    private lateinit var textName: AppCompatTextView

    private lateinit var textDescription: AppCompatTextView

    private lateinit var layoutHeader: ViewGroup

    private lateinit var layoutDateTime: CardAgendaView

    private lateinit var layoutLocation: CardAgendaView

    private lateinit var nestedScrollView: NestedScrollView

    private lateinit var btnScan: FloatingActionButton

    private lateinit var btnJoin: FloatingTextButton

    private lateinit var btnFav: ImageButton

    private lateinit var layoutDescription: CardAgendaView


    //endregion

    private lateinit var rvSpeaker: RecyclerView

    private lateinit var layoutSpeaker: ConstraintLayout

    private lateinit var textSpErrorMsg: TextView

    private var lectureSpeakerListAdapter: LectureSpeakerListAdapter? = null

    //region==============================Objects==============================
    private var presenter: LectureDetailContract.Presenter? = null

    lateinit var imgIconAgenda: AppCompatImageView

    /**
     * The lecture currently bound. The Realm change listener swaps in each updated object, and the
     * agenda listener, the permission callback and onDestroyView all read it.
     */
    var lectureDetail: RMLecture?=null

    /**
     * Set when the view is rebuilt from a saved bundle, so that onBindLectureDetail scrolls back
     * to scrollX and scrollY once the content has been filled in.
     */
    var fromSavedState = false

    /**
     * Agenda tutorial overlay, kept so that onStop can dismiss it if it is still showing.
     */
    private var tapTargetView: TapTargetView? = null

    private var cmeCode: String?=null

    /**
     * The last CME dialog shown, kept so that a scanned registration id arriving in
     * onActivityResult can be passed to it.
     */
    private var cmeCodeDialogFragment: CMECodeDialogFragment? = null
    //endregion

    var isBottomBarHidden: Boolean = false

    /**
     * Scroll offsets of nestedScrollView read back from saved state; they are applied only after
     * the lecture is bound, because before that the content is too short to scroll.
     */
    var scrollX: Int = 0

    var scrollY: Int = 0

    /**
     * Set by onBindLectureDetail to show whether the join button was left visible for the current
     * lecture.
     */
    var joinAllowed: Boolean = false

    /**
     * List position sent back in the LECTURE_ADDED broadcast. It stays -1 only when there are no
     * arguments, since a missing key in a present bundle reads as 0.
     */
    private var index:Int = -1

    /**
     * Only inflates the layout; the views are looked up in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? = inflater.inflate(R.layout.activity_lecture_detail, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu stays off until applyThemeAndFetchData knows whether the user is logged in.
        setHasOptionsMenu(false)
    }

    /**
     * This runs after onViewCreated, so the lateinit views and the speaker adapter already exist
     * when applyThemeAndFetchData uses them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let { bundle ->
            lectureId = bundle.getInt(LECTURE_ID)
            lectureName = bundle.getString(LECTURE_NAME)

            // LECTURE_POSITION is read before the id check, so the position is kept even when the
            // lecture id turns out to be 0.
            index = bundle.getInt(LECTURE_POSITION)
            // With an id of 0 a toast is shown and no presenter is created, so the screen keeps
            // only the name from the arguments and its layout defaults.
            if (lectureId == 0) {
                showToastMessage(getString(R.string.lecture_detail_not_found))
                return
            }
            applyThemeAndFetchData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is themed before the other views are bound; the final true argument is
        // passed unchanged to createThemedToolbar.
        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            getString(R.string.lecture_details),
            true
        )

        // Only the saved values are read here. They take effect later: the bottom bar in onResume
        // and the scroll position after the lecture is bound.
        savedInstanceState?.let {
            fromSavedState = true
            restorePreviousStates(it)
            Log.d("BottomBar", isBottomBarHidden.toString())
        }


        textName = requireView().findViewById(R.id.text_lecture_name)
        textName.text = lectureName

        textDescription = requireView().findViewById(R.id.text_description)

        layoutHeader = requireView().findViewById(R.id.layout_header)

        layoutDateTime = requireView().findViewById(R.id.layout_date_time)

        layoutLocation = requireView().findViewById(R.id.layout_location)

        layoutDescription = requireView().findViewById(R.id.layout_description)

        layoutSpeaker = requireView().findViewById(R.id.layout_speaker)

        rvSpeaker = requireView().findViewById(R.id.rv_speaker)

        btnFav = requireView().findViewById(R.id.imgFavorite)

        imgIconAgenda = requireView().findViewById(R.id.img_ic_agenda)


        nestedScrollView = requireView().findViewById(R.id.nested_scroll)

        btnScan = requireView().findViewById(R.id.btn_scan)

        btnJoin = requireView().findViewById(R.id.fab_join_meeting)

        btnFav.visibility = View.GONE

        textSpErrorMsg = requireView().findViewById(R.id.text_sp_error_msg)

        layoutCme = requireView().findViewById(R.id.layout_cpd_attendance)

        // The location card gets a touch-feedback background because onBindLocationView makes it
        // clickable when a floor plan exists.
        layoutLocation.constraintLayout.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.selectable_background
            )


        ControlUtil.getInstance().setUpLinearRecyclerView(rvSpeaker, 1, true)
        // The adapter receives the storage base URL and the lecture id before any speakers arrive;
        // applyThemeAndFetchData then passes it the primary colour.
        lectureSpeakerListAdapter = LectureSpeakerListAdapter(requireContext(), onItemSpeakerClickListener)
        lectureSpeakerListAdapter!!.setBaseStorageURL(baseStorageURL = baseActivity.storageUrl())
        lectureSpeakerListAdapter?.setLectureId(lectureId)
        rvSpeaker.adapter = lectureSpeakerListAdapter
    }

    /**
     * Applies the theme colour, attaches the presenter (creating it once), requests the lecture,
     * and adjusts the menu and toolbar for logged-in and guest users.
     */
    private fun applyThemeAndFetchData() {
        mPrimaryColor.also { color ->
            lectureSpeakerListAdapter?.setPrimaryColor(color)
        }
        // The presenter is built only once per fragment instance; onResume attaches this same
        // instance again.
        if (presenter == null) {
            presenter = LectureDetailPresenter(this)
        }
        presenter?.onViewAttached(this)
        Log.d("LectureId", lectureId.toString())
        presenter?.fetchLectureDetail(lectureId)
        // The scan button ends up hidden in both branches. Logged-in users get it tinted with the
        // action colour first and also get the options menu.
        if (baseActivity.isLoggedIn) {
            setHasOptionsMenu(true)
            btnScan.backgroundTintList = ColorStateList.valueOf(mActionColor)
            btnScan.gone()
        } else {
            setHasOptionsMenu(false)
            btnScan.gone()

            // header space if scan button not visible
            val toolbarTitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
            // The title gets a margin one action-bar height wide on its end side: left in RTL
            // layouts and right otherwise.
            var toolbarTitleLayoutParams = toolbarTitle.layoutParams as ConstraintLayout.LayoutParams
            if (baseActivity.isRtl) {
                toolbarTitleLayoutParams.setMargins(baseActivity.getActionbarHeight(), 0, 0, 0)
            } else {
                toolbarTitleLayoutParams.setMargins(0, 0, baseActivity.getActionbarHeight(), 0)
            }
            toolbarTitle.layoutParams = toolbarTitleLayoutParams
        }
    }

    /**
     * Sets up the join button from the lecture's video fields, binds the header, date and location
     * cards, watches the Realm object for changes, filters the speakers, and restores the scroll
     * position.
     */
    override fun onBindLectureDetail(lectureDetail: RMLecture) {
        this.lectureDetail = lectureDetail
        val hasLiveVideo = lectureDetail.isVirtual.isAllowed()
        val hasVideoURL = lectureDetail.videoIdLink.isAllowed()
        val showLiveStatus = lectureDetail.videoStatus
        val showRecorded = lectureDetail.videoOnDemand.isAllowed()

        Log.d("LectureDetailActivity", "showLiveStatus: " + lectureDetail.videoStatus)
        Log.d("LectureDetailActivity", "showLiveStatus: " + this.lectureDetail?.videoStatus)
        // The join button is offered only when all of these hold: the device is online, the user
        // is logged in, the lecture is virtual, a B2B base URL and edition URL segment exist, and
        // a video link is allowed.
        val showLiveLecture =
            isNetworkConnected && baseActivity.isLoggedIn && hasLiveVideo
                    && b2BBaseURL.length > 0 &&
                    baseActivity.appEdition.b2bUrlSegment.isNotEmpty() && hasVideoURL


        if (showLiveLecture) {
            btnJoin.show()
            joinAllowed = true
            // Video status picks the button label: 2 shows join_now, 1 shows watch_now, and 3
            // shows watch_now only with on-demand video. Any other value hides the button and
            // clears joinAllowed.
            if (showLiveStatus == 2) {
                btnJoin.setTitle(getStringRes(R.string.join_now))
            }
            else if (showLiveStatus == 1) {
                btnJoin.setTitle(getString(R.string.watch_now))
            }
            else if (showLiveStatus == 3 && showRecorded) {
                btnJoin.setTitle(getString(R.string.watch_now))
            }
            else {
                btnJoin.gone()
                joinAllowed = false
            }
            // The button colour is set even in the branch that has just hidden it.
            btnJoin.setCardBackgroundColor(mPrimaryColor)

            // Each tap rebuilds the URL. The please-wait message shows on any online tap, but the
            // browser opens only for a logged-in user with a registration number above 0.
            btnJoin.addSingleClickListener {
                if (isNetworkConnected) {
                    showCustomMessage(getString(R.string.please_wait), true)
                    val activityURL = createLiveLectureUrl()
                    Log.d("LectureDetailActivity", "onBindLectureDetail: $activityURL")
                    if (baseActivity.isLoggedIn && getRegistrationNumber() > 0) {
                        NetworkUtil.openChromeBrowser(
                            requireActivity(),
                            activityURL, mPrimaryColor, false,
                            baseActivity.appEdition.name
                        )
                    }
                } else {
                    showCustomMessage(getStringRes(R.string.no_internet), false)
                }
            }

        } else {
            btnJoin.gone()
            joinAllowed = false
        }

        // The header, date and location cards each post their work to their view, so they fill in
        // after the current layout pass rather than in this call.
        onBindHeaderView(lectureDetail)

        onBindDateTimeView(lectureDetail)


        onBindLocationView(lectureDetail)

        // Every Realm change to this lecture sends the LECTURE_ADDED broadcast with index and
        // swaps in the new object. Each call to this method adds another listener; onDestroyView
        // removes them all.
        lectureDetail.addChangeListener<RMLecture> { mtmSession ->
            Log.d("ABCD", "TOGGLE_UI_BROADCAST")
            toggleUiBroadCast()
            this.lectureDetail = mtmSession
        }

        // Speakers are collected in two passes. First the pivot rows are narrowed to this edition
        // with status other than 3, then their speakers are kept when they are non-null, have
        // status other than 3 and are published (1).
        val sortedSpeakerList = RealmList<RMSpeaker>()
        lectureSpeakerListAdapter?.setLectureId(lectureId)
        if (lectureDetail.lectureSpeaker != null) {
            val filteredLectures = ArrayList<RMLectureSpeaker>()
            for(lectureSpeaker in lectureDetail.lectureSpeaker!!) {
                if (lectureSpeaker.editionId == getEditionID() && lectureSpeaker.status != 3) {
                    filteredLectures.add(lectureSpeaker)
                }
            }

            filteredLectures.forEach{
                Log.d("LectureDetailActivity", "onBindLectureDetail: " + it.status);
                Log.d("LectureDetailActivity", "onBindLectureDetail: " + it.speaker);
                if (it.speaker != null && it.speaker!!.status != 3 && it.speaker!!.published == 1) {
                    sortedSpeakerList.add(it.speaker)
                }
            }
            // The adapter is filled only when at least one speaker passes the filters; with none,
            // the empty-state text below is shown instead.
            if (sortedSpeakerList.isNotEmpty() && lectureSpeakerListAdapter != null) {
                if (sortedSpeakerList.size > 1) {
                    sortedSpeakerList.sortWith(LectureDetailComparator())
                }
                lectureSpeakerListAdapter?.addItems(sortedSpeakerList)
            }
        }

        // hasData decides the speaker section's look. The list, its label and the divider are set
        // to INVISIBLE rather than GONE, so they keep their space while the error text appears.
        val hasData = sortedSpeakerList.isNotEmpty()

        textSpErrorMsg.text = if (hasData) null else getString(R.string.no_speakers)

        rvSpeaker.visibility =
            if (hasData) View.VISIBLE else View.INVISIBLE

        textSpErrorMsg.visibility =
            if (hasData) View.GONE else View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.label_speaker)
            .visibility = if (hasData) View.VISIBLE else View.INVISIBLE

        requireView().findViewById<View>(R.id.view2).visibility = if (!hasData) View.INVISIBLE else View.VISIBLE

        // Scrolling happens after the cards are bound so that the saved offsets fall within the
        // filled content.
        if (fromSavedState) {
            nestedScrollView.scrollTo(scrollX, scrollY)
        }

        // The scan button opens the same bottom sheet as the options-menu scan item.
        btnScan.setOnClickListener {
            openBottomSheetDialog()
        }
    }

    /**
     * Applies the result of an agenda change. Status 1 marks the lecture as added, adds a
     * device-calendar event and schedules a reminder. Any other status reverses these steps.
     */
    override fun onUpdateAgendaStatus(lectureDetail: RMLecture) {
        Log.d("ABCD", "UPDATE_CALLED")
        val agenda = lectureDetail.agenda

        if (agenda?.status == 1) {
            imgIconAgenda.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_added_agenda_svg
                )
            )
            layoutDateTime.setAgendaText(
                getString(R.string.remove_from_agenda),
                ContextCompat.getColor(requireContext(), R.color.md_red_500)
            )
            // On devices from Marshmallow on, this can first trigger a permission request or a
            // settings prompt instead of adding the event right away.
            addToLocalDeviceCalendar(
                lectureDetail.name,
                lectureDetail.description,
                lectureDetail.location?.name,
                lectureDetail.starttime,
                lectureDetail.endtime
            )

            addToLocalNotification(lectureDetail)

        } else {
            imgIconAgenda.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_add_agenda_svg
                )
            )
            layoutDateTime.setAgendaText(getString(R.string.add_to_agenda), mPrimaryColor)
            removeFromLocalDeviceCalendar(
                lectureDetail.name,
                lectureDetail.description,
                lectureDetail.location?.name,
                lectureDetail.starttime,
                lectureDetail.endtime
            )
            //remove notification
            RealmSingleton.deleteRowsFromTableWT(RMLocalNotification::class.java, "id", lectureDetail.id)
            // After the stored RMLocalNotification rows with this lecture's id are deleted,
            // CreateWorkManagerOrAlarmManager is built with only the ids and a null event, without
            // the delay and texts that addToLocalNotification passes.
            CreateWorkManagerOrAlarmManager(
                requireContext(),
                getEditionID(),
                lectureDetail.id,
                getRegistrationNumber(),
                workManagerCreateEvent = null
            )
        }
        // The header is posted and runs after this method, so its rule (agenda status other than 3
        // means added) sets the final icon and agenda text.
        onBindHeaderView(lectureDetail)
    }




    /**
     * dateEnd is the lecture's start, so the reminder comes ten minutes before it (at once when
     * that is past). seconds and minutes are derived from difference but not passed on.
     */
    private fun addToLocalNotification(lectureDetail: RMLecture) {
        val dateEnd = Calendar.getInstance();
        // With no start time, dateEnd stays at the current moment, so difference is about 0 and
        // initialDelay about -600000 ms.
        lectureDetail.starttime?.let { dateEnd.time = it }

        val currentDateTime = Calendar.getInstance();
        val difference = dateEnd.getTimeInMillis() -currentDateTime.getTimeInMillis();

        val seconds = TimeUnit.MILLISECONDS.toSeconds(difference);
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference);

        // For example, a start 30 minutes away gives a difference of 1800000 ms; subtracting
        // 600000 leaves 1200000 ms, so the reminder is scheduled 20 minutes from now.
        val min10 = difference - TimeUnit.MINUTES.toMillis(10)

        // initialDelay equals min10, because this TimeUnit call converts milliseconds to
        // milliseconds.
        val initialDelay = TimeUnit.MILLISECONDS.toMillis(min10)


        // A missing location becomes an empty string, and "lecture" is passed as the item kind for
        // this reminder.
        CreateWorkManagerOrAlarmManager(
            requireContext(),
            getEditionID(),
            lectureDetail.id,
            getRegistrationNumber(),
            initialDelay,
            lectureDetail.name,
            lectureDetail.location?.name ?: "",
            "lecture",
            object : CreateWorkManagerOrAlarmManager.WorkManagerCreateEvent {}
        )

        // hh is the 12-hour field, so the logged time carries no AM/PM marker.
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
        val notificationTime = sdf.format(dateEnd.time)
        Log.d("AgendaListActivity", "Already Exist$notificationTime")
    }


    /**
     * Paints the header in the primary colour, then, after layout, sets up the agenda icon and its
     * click handling, the tutorial, the name and description, the CPD card, and the course and
     * session labels.
     */
    private fun onBindHeaderView(lectureDetail: RMLecture) {
        layoutHeader.setBackgroundColor(mPrimaryColor)
        // The block runs after the current layout pass; the isAdded guard stops it from touching
        // views or resources once the fragment has been detached.
        layoutHeader.post {
            if (!isAdded)
                return@post

            // The agenda icon shows only when the lecture's addToAgenda is 1; the tooltip further
            // down depends on this visibility.
            imgIconAgenda.visibility = if (lectureDetail.addToAgenda == 1) View.VISIBLE else View.GONE
            ImageViewCompat.setImageTintList(
                imgIconAgenda,
                ColorStateList.valueOf(mPrimaryColor)
            )
            // A lecture with no agenda row keeps the layout's default icon and agenda text; a row
            // with status 3 counts as not added, and any other status counts as added.
            val agenda = lectureDetail.agenda
            if (agenda != null) {
                if (agenda.status != 3) {
                    imgIconAgenda.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_added_agenda_svg
                        )
                    )
                    layoutDateTime.setAgendaText(
                        getString(R.string.remove_from_agenda),
                        ContextCompat.getColor(requireContext(), R.color.md_red_500)
                    )
                } else {
                    imgIconAgenda.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_add_agenda_svg
                        )
                    )
                    layoutDateTime.setAgendaText(getString(R.string.add_to_agenda), mPrimaryColor)
                }
            }
            imgIconAgenda.setOnClickListener(onAgendaClickListener)
            // Guests are offered the login screen and go no further. Without a connection a toast
            // is shown. Otherwise status 1 asks to confirm removal, and anything else requests
            // adding.
            imgIconAgenda.setOnClickListener {
                if (editionPreferences.isGuestUser == true) {
                    val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.guest_agenda_prompt_msg)
                        .setPositiveButton(R.string.str_continue) { dialog1: DialogInterface?, which: Int -> LoginActivity.navigate(requireActivity()) }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                    alertDialog.setCancelable(false)
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                    return@setOnClickListener
                }
                if (!isNetworkConnected) {
                    showToastMessage(R.string.no_internet)
                    return@setOnClickListener
                }
                // agenda is captured when the header was bound, so the check uses the status from
                // that binding; onUpdateAgendaStatus rebinds the header after each change.
                if (agenda?.status == 1) {
                    val alertDialog = AlertDialog.Builder(
                        requireActivity(),
                        R.style.AlertDialogTheme_Remove
                    )
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.update_agenda_confirmation)
                        .setPositiveButton(R.string.remove) { dialog12: DialogInterface?, which: Int ->
                            if (agenda.canBeRemoved == 0 ) {
                                // A row with canBeRemoved equal to 0 cannot be taken off the
                                // agenda, so only a message is shown and no request is sent.
                                showCustomMessage(getString(R.string.sorry_cannot_remove), false )
                            } else {
                                // Removal sends status 3 with false; the add path below sends
                                // status 1 with true.
                                presenter?.updateAgenda(editionID, lectureDetail.id, 3, false)
                            }
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                    alertDialog.setCancelable(false)
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                } else {
                    presenter?.updateAgenda(
                        editionID,
                        lectureDetail.id,
                        1, true
                    )
                }
            }



            // The tutorial is tried only when the agenda icon is visible and the user is logged
            // in; initToolTip itself returns if it has been shown before.
            if (imgIconAgenda.visibility == View.VISIBLE && baseActivity.isLoggedIn && isAdded) {
                initToolTip()
            }
            textName.text = ViewUtils.fromHtml(lectureDetail.name)
            // An empty or null description hides both the description card and its divider view.
            layoutDescription.visibility =
                if (lectureDetail.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            requireView().findViewById<View>(R.id.viewDescription).visibility =
                if (lectureDetail.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            layoutDescription.addReadMoreAsHtml(
                lectureDetail.description,
                mPrimaryColor,
                object : CardAgendaView.ReadMoreClick {}
            )
            layoutHeader.visibility = View.VISIBLE

            //region==============================Cpd Conversion==============================
            var isConfigOn: Boolean = false

            // CPD attendance applies only to users of type "Delegate" whose edition has
            // lecture-based CPD set to 1.
            if(baseActivity.userType == "Delegate") {
                if (baseActivity.appEdition.cpdConfiguration?.lectureBased == 1) {
                    isConfigOn = true
                    layoutCme.toggleIconVisibility()
                    // The subtitle shows the first stored CME code when there is one, and
                    // otherwise the enter_cme prompt.
                    val cmeSubTitle: String? =
                        if (lectureDetail.lectureCmeCode != null && lectureDetail.lectureCmeCode!!.firstOrNull() != null)
                            lectureDetail.lectureCmeCode!!.first()?.cmeCode
                        else getString(R.string.enter_cme)

                    layoutCme.setSubTitle(cmeSubTitle)
                    layoutCme.setOnClickListener {
                        if (editionPreferences.isGuestUser == true) {

                            val alertDialog =
                                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                                    .setTitle(R.string.confirmation)
                                    .setMessage(R.string.guest_agenda_prompt_msg)
                                    .setPositiveButton(R.string.str_continue) { dialog1: DialogInterface?, which: Int ->
                                        LoginActivity.navigate(
                                            requireActivity()
                                        )
                                    }
                                    .setNegativeButton(R.string.cancel, null)
                                    .create()
                            alertDialog.setCancelable(false)
                            alertDialog.setCanceledOnTouchOutside(false)
                            alertDialog.show()
                            return@setOnClickListener
                        }


                        // On each tap the stored code is looked up by lecture id, edition and
                        // registration number, so the dialog opens with the latest saved code, or
                        // with null when none exists.
                        val cmeLecturesCall = RealmSingleton.fetchRealmModelDynamic(
                            RMCmeLecture::class.java,
                            arrayOf("lecture.id", "editionId", "userId"),
                            arrayOf(lectureId, getEditionID(), getRegistrationNumber())
                        )
                        cmeCode = cmeLecturesCall?.cmeCode

                        showCMEDialog(
                            lectureDetailId = lectureDetail.id, title = lectureDetail.name,
                            cmeCode = cmeCode
                        )
                    }
                }
            }

            // isConfigOn stays false for non-delegates and for editions without lecture-based CPD.
            if(!isConfigOn) {
                layoutCme.gone()
            }

            layoutCme.gone()

            //endregion

            //region==============================Set Course And Session==============================
            var text = ""
            // The course label uses the first item of the session's item list. With a null session
            // or item list it is hidden; with an empty list it is left as it is.
            val itemList: List<RMItem>?
            val session = lectureDetail.session
            itemList = session?.itemsList
            if (session != null && itemList != null) {
                if (itemList.size > 0) {
                    val rmItem = itemList.first()
                    val courseName = rmItem?.name
                    if (!courseName.isNullOrEmpty()) {
                        requireView().findViewById<AppCompatTextView>(R.id.text_course).text =
                            courseName
                        // For example, a course "Cardiology" and a session "Opening" give the
                        // session label "Cardiology :Opening".
                        text = "$courseName :"
                        DrawableUtil.changeDrawableColor(
                            requireView().findViewById<AppCompatTextView>(R.id.text_course),
                            mPrimaryColor
                        )
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.text_course).visibility =
                            View.GONE
                    }
                }
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.text_course).visibility =
                    View.GONE
            }

            Log.d(
                "CourseBg",
                requireView().findViewById<AppCompatTextView>(R.id.text_course).background
                    .toString()
            )
            // Without a session name the session label is hidden, and the course prefix built
            // above is not shown anywhere.
            val sessionName = lectureDetail.session?.name
            if (!sessionName.isNullOrEmpty()) {
                text = text + sessionName
                requireView().findViewById<AppCompatTextView>(R.id.text_session).text = text
                DrawableUtil.changeDrawableColor(
                    requireView().findViewById<AppCompatTextView>(R.id.text_session),
                    mPrimaryColor
                )
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.text_session).visibility =
                    View.GONE
            }

            //endregion
        }
    }

    /**
     * Shows the location card only when the lecture has a location with an id above 0 and a
     * non-empty name; it links to the floor plan only if that plan is stored for this edition.
     */
    private fun onBindLocationView(lectureDetail: RMLecture) {
        layoutLocation.post {
            if (!isAdded)
                return@post
            val location = lectureDetail.location
            // A missing location gives id 0 and an empty name, so the card stays in its layout
            // state.
            val sessionLocationId = location?.sessionLocationId ?: 0
            val locationName = location?.name ?: ""

            //Visibility Check

            if (sessionLocationId > 0 && locationName.isNotEmpty()) {
                layoutLocation.apply {
                    val layoutTitle = findViewById<CardAgendaView>(com.dalnobex.ifm2022.R.id.layout_location)
                    layoutTitle.setIconColor(mPrimaryColor)
                    layoutTitle.setTitle(locationName)
                    layoutTitle.setSubTitle(
                        getString(R.string.view_location)
                    )
                    // The icon toggle and colours are applied before the subtitle is cleared
                    // below.
                    layoutTitle.toggleIconVisibility()

                    layoutTitle.setRightIconColor(mPrimaryColor)
                    layoutTitle.hideRightIcon()
                    // The subtitle is cleared and the card made unclickable; both are restored
                    // below only when checkValueExist finds an RMFloorPlan row for this edition
                    // and floor plan id.
                    layoutTitle.setSubTitle(
                        ""
                    )

                    layoutTitle.setClickable(false)
                    if (RealmSingleton.checkValueExist(
                            RMFloorPlan::class.java, "editionId",
                            getEditionID(), "floorPlanId",
                            location?.floorPlanId ?: 0
                        ) > 0) {
                        layoutTitle.setClickable(true)
                        layoutTitle.setSubTitle(getString(R.string.view_location))
                        // The tap handler assumes the host activity is a HomePageActivity; the
                        // cast throws otherwise.
                        layoutTitle.setOnClickListener {
                            (baseActivity as HomePageActivity).showFragment(
                                FloorPlanFragment.newInstance(
                                    location?.floorPlanId ?: 0,
                                    false,
                                    0,
                                    sessionLocationId
                                )
                            )
                        }
                    }
                    layoutLocation.visibility = View.VISIBLE
                }
            }
        }
    }



    /**
     * Fills the date card with the date or date range, the time range, the duration and the agenda
     * text, and wires the add-to-agenda text to onAgendaClickListener.
     */
    private fun onBindDateTimeView(lectureDetail: RMLecture) {
        layoutDateTime.post {
            if (!isAdded)
                return@post
            layoutDateTime.apply {
                val layoutDate=findViewById<CardAgendaView>(com.dalnobex.ifm2022.R.id.layout_date_time)
                layoutDate.setIconColor(mPrimaryColor)
                // A lecture on a single day shows one date; otherwise the title is "start - end".
                val title = if (lectureDetail.isSameDate)
                    String.format("%s", lectureDetail.startUIDate)
                else String.format("%s - %s", lectureDetail.startUIDate, lectureDetail.endUIDate)
                layoutDate.setTitle(title)


                layoutDate.setSubTitle(String.format(
                    "%s - %s",
                    lectureDetail.startUITime, lectureDetail.endUITime
                ))
                val endTime = lectureDetail.endtime
                val startTime = lectureDetail.starttime
                // Both start and end times must be set; a null in either throws here, inside the
                // posted block.
                val difference = endTime!!.time - startTime!!.time
                val hoursInMilli = (1000 * 60 * 60).toLong()
                val minutesInMilli = (1000 * 60).toLong()
                // For example, 10:00 to 11:30 gives 5400000 ms: 1 whole hour, with 1800000 ms
                // left, which is 30 minutes.
                val hours = (difference / hoursInMilli).toInt()
                var remainingMillis = difference % hoursInMilli
                val minutes = (remainingMillis / minutesInMilli).toInt()
                var hourString = ""
                if (hours > 0) {
                    hourString = "$hours ${getString(R.string.hr)}"
                }
                var minutesString = ""
                if (minutes > 0) {
                    // Minutes use R.string.min when there are no hours and ", N" with
                    // R.string.mins after an hour part. A whole number of hours shows only the
                    // hour part, and a span under one minute shows an empty string.
                    minutesString = if (hourString == "") "$minutes ${getString(R.string.min)}" else ", $minutes ${getString(R.string.mins)}"
                }
                layoutDate.setTime(hourString + minutesString, mPrimaryColor)
                layoutDate.setAgendaText(getString(R.string.add_to_agenda), mPrimaryColor)

                layoutDateTime.visibility = View.VISIBLE

                // The agenda text is first reset to add_to_agenda above, and is switched to the
                // red remove text unless the agenda row has status 3.
                if (lectureDetail.agenda != null) {
                    if (lectureDetail.agenda!!.status != 3) {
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
                // txtAddToMyAgenda must be present in the card; the non-null assertion throws
                // otherwise.
                layoutDateTime.txtAddToMyAgenda!!.setOnClickListener(onAgendaClickListener)
            }
        }
    }

    /**
     * Shows the one-time tutorial that points at the add-to-agenda text of the date card.
     */
    private fun initToolTip() {
        if (!isAdded)
            return

        // The stored flag keeps the tutorial from showing a second time once any of the listener
        // callbacks below has run.
        if (appPreferenceManager.isAgendaTutorialShown) {
            return
        }
        tapTargetView = TapTargetView.showFor(
            requireActivity(),
            TapTarget
                .forView(
                    layoutDateTime.txtAddToMyAgenda!!, getString(R.string.add_to_agenda),
                    getString(R.string.tap_plus_add_lecture_to_agenda)
                )
                .cancelable(false)
                .drawShadow(false)
                .targetRadius(60)
                .outerCircleColorInt(mPrimaryColor)
                .titleTextColor(android.R.color.white)
                .descriptionTextColor(android.R.color.white)
                .titleTextDimen(R.dimen.text_font_size_sm)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                // Tapping the target, tapping outside it, and dismissing it all mark the tutorial
                // as shown, so any way out counts.
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    view.dismiss(true)
                    appPreferenceManager.isAgendaTutorialShown = true
                }

                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                    view.dismiss(true)
                    Log.d("LectureDetailActivity", "####onOuterCircleClick :(")
                    appPreferenceManager.isAgendaTutorialShown = true
                }

                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    Log.d("LectureDetailActivity", "####onTargetDismissed :(")
                    appPreferenceManager.isAgendaTutorialShown = true
                }
            })
    }


    /**
     * Sends a local broadcast with action LECTURE_ADDED and the position from the arguments.
     */
    private fun toggleUiBroadCast() {
        val intent = Intent()
        intent.action = "LECTURE_ADDED"
        intent.putExtra("position", index)
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }

    /**
     * The view is detached from the presenter before its pending calls are cancelled.
     */
    override fun onDestroy() {
        presenter?.onViewDestroy()
        presenter?.cancelApiCalls()
        super.onDestroy()
    }

    /**
     * A visible tutorial is dismissed so that it does not remain over the activity after the
     * fragment stops.
     */
    override fun onStop() {
        if (tapTargetView?.isVisible == true)
            tapTargetView?.dismiss(true)
        super.onStop()
    }

    /**
     * Removes every Realm listener on the bound lecture, including the ones added by repeated
     * calls to onBindLectureDetail.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //region releasing listener for lecture detail model
        lectureDetail?.removeAllChangeListeners()
        //endregion
    }

    /**
     * Stores the bottom-bar state and the current scroll offsets under AppConstants keys, which
     * restorePreviousStates reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, getBottomBarVisibilityState())
        outState.putInt(AppConstants.SCROLL_X, nestedScrollView.scrollX)
        outState.putInt(AppConstants.SCROLL_Y, nestedScrollView.scrollY)

    }

    /**
     * Missing keys read as false and 0, which means the bottom bar is shown and there is no
     * scroll.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        scrollX = savedInstanceState.getInt(AppConstants.SCROLL_X)
        scrollY = savedInstanceState.getInt(AppConstants.SCROLL_Y)
    }

    /**
     * Attaches the presenter again on each resume and applies the bottom-bar state from saved
     * state; without saved state it is false, so the bar is shown.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)

        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }



    //region==============================Class Implementations==============================
    private val onItemSpeakerClickListener = OnRecyclerViewClickListener { any, parent, itemView, position ->
        val rmSpeaker:RMSpeaker = if(any is GeneralGenericItem<*>) { any.data as RMSpeaker }else{ any as RMSpeaker }
        // The clicked item is either a GeneralGenericItem wrapping an RMSpeaker or a bare
        // RMSpeaker; any other type throws a ClassCastException.
        handleSpeakerDetailClick(speakerId = rmSpeaker.id,registrationId = rmSpeaker.registrationId)
    }

    //region==============================Comparators==============================

    private class LectureDetailComparator: Comparator<RMSpeaker>{
        override fun compare(o1: RMSpeaker?, o2: RMSpeaker?): Int {

            return 0
        }

    }
    //endregion


    private val onAgendaClickListener = View.OnClickListener {
        // Handler for the date card's agenda text. Guests get a login prompt; status 1 asks to
        // confirm removal; anything else requests adding with status 1.
        if (editionPreferences.isGuestUser == true) {
            val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.guest_agenda_prompt_msg)
                .setPositiveButton(R.string.str_continue) { dialog1: DialogInterface?, which: Int -> LoginActivity.navigate(requireActivity()) }
                .setNegativeButton(R.string.cancel, null)
                .create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            return@OnClickListener
        }

        // The agenda is read from the current lectureDetail at tap time. When no lecture is bound,
        // the id falls back to 0.
        val agenda = lectureDetail?.agenda
        if (agenda?.status == 1) {
            val alertDialog = AlertDialog.Builder(
                requireActivity(),
                R.style.AlertDialogTheme_Remove
            )
                .setTitle(R.string.confirmation)
                .setMessage(R.string.update_agenda_confirmation)
                .setPositiveButton(R.string.remove) { dialog1: DialogInterface?, which: Int ->
                    if (agenda.canBeRemoved == 0 ) {
                        showCustomMessage(getString(R.string.sorry_cannot_remove), false )
                    } else {
                        // Removal is sent as status 3 with false, and only when the row allows
                        // removal (canBeRemoved other than 0).
                        presenter?.updateAgenda(editionID, lectureDetail?.id ?: 0, 3, false)
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        } else {
            presenter?.updateAgenda(editionID, lectureDetail?.id ?: 0, 1, true)
        }
    }
    //endregion==============================Class Implementations==============================

    //region==============================Custom methods for dialogs fragments==============================

    /**
     * Shows the given description in a message dialog
     */
    internal fun loadGeneralMessageDialog(description: String) {
        (childFragmentManager.findFragmentByTag("detail_message") as? BaseDialogFragment)?.dismiss()

        // Any dialog already under the tag detail_message is dismissed first, when it is a
        // BaseDialogFragment, so repeated calls do not stack dialogs.
        val sessionDetailDialog = SessionDetailDialog.newInstance(
            message = description
        )
        sessionDetailDialog.setIDialogClickCallBack(object : SessionDetailDialog.IDialogClickCallBack {})
        sessionDetailDialog.show(childFragmentManager, "detail_message")

    }


    /**
     * Opens the CME code dialog for this lecture with cpdFor 2. A successful code updates the CPD
     * card subtitle, and a scan request starts the QR scanner from this fragment.
     */
    private fun showCMEDialog(lectureDetailId: Int, title: String?, cmeCode: String?) {

        (childFragmentManager.findFragmentByTag("cmeDialog") as? BaseDialogFragment)?.dismiss()

        // Passes the current edition and registration number along with the stored code, which may
        // be null.
        val cmeCodeFragment = CMECodeDialogFragment.newInstance(
            id = lectureDetailId,
            title = title,
            authCode = cmeCode,
            cpdFor = 2,
            editionId = editionID,
            regNo = registrationNumber
        )
        // A successful result closes the dialog and shows the returned code on the CPD card.
        cmeCodeFragment.setAuthResult(object : CMECodeDialogFragment.IAuthResult {
            override fun onAuthResponse(position: Int, dialog: DialogFragment, subjectId: Int, isCreated: Boolean, authCode: String) {
                dialog.dismiss()
                layoutCme.setSubTitle(authCode)
            }
        })


        // The scan is started from this fragment, so the QR result comes back to its
        // onActivityResult.
        cmeCodeFragment.iScanClick = (object : CMECodeDialogFragment.IScanClick {
            override fun onScanClick() {
                this@LectureDetailActivity.onScanClick()
            }
        })

        cmeCodeFragment.show(
            childFragmentManager,
            "cmeDialog"
        )
        // The dialog is kept so that onActivityResult can apply a scanned registration id to it.
        cmeCodeDialogFragment = cmeCodeFragment

    }

    //endregion==============================Custom methods for dialogs fragments==============================

    //region==============================Calendar Handler==============================

    /**
     * Add lecture to local calendar; on Marshmallow and above the calendar permissions are checked first
     *
     */
    private fun addToLocalDeviceCalendar(
        title: String?, description: String?, eventLocation: String?,
        startDate: Date?, endDate: Date?
    ) {
        // AddToDeviceCalendar reports back through added() and removed() on this fragment.
        val addToDeviceCalendar = AddToDeviceCalendar(baseActivity, this)
        val calendarObj = CalendarObj(
            title = title,
            description = description,
            eventLocation = eventLocation,
            startDate = startDate,
            endDate = endDate
        )
        // From Marshmallow on, both calendar permissions must be granted. Otherwise a rationale
        // dialog leads to the app settings, or the permissions are requested with code 11.
        if (PhoneUtils.checkOSVersion(Build.VERSION_CODES.M)) {
            if (PermissionUtil.hasPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_CALENDAR
                ) && PermissionUtil.hasPermission(
                    requireActivity(),
                    Manifest.permission.READ_CALENDAR
                )
            ) {
                addToDeviceCalendar.addEventToCalender(calendarObj)
            } else if (PermissionUtil.showRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_CALENDAR
                )
            ) {
                // When the rationale should be shown, the only way forward is through the app
                // settings; the event is not added from this path.
                val alertDialog = AlertDialog.Builder(
                    requireActivity()
                )
                    .setTitle(getString(R.string.permission))
                    .setMessage(
                        getString(R.string.enable_calendar_access_for_adding_event_into_calendar)
                    )
                    .setPositiveButton(R.string.go_to_setting) { dialog: DialogInterface?, which: Int ->
                        PhoneUtils.gotoApplicationSetting(
                            requireActivity()
                        )
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                alertDialog.show()
            } else {
                // Request code 11 matches the check in onRequestPermissionsResult, which adds the
                // event after the grant.
                PermissionUtil.requestPermissionFragment(
                    this, arrayOf(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    ),
                    11
                )
            }
        } else {
            addToDeviceCalendar.addEventToCalender(calendarObj)
        }
    }


    /**
     * Remove lecture from local calendar
     *
     */
    private fun removeFromLocalDeviceCalendar(
        title: String?, description: String?, eventLocation: String?,
        startDate: Date?, endDate: Date?
    ) {
        val addToDeviceCalendar = AddToDeviceCalendar(baseActivity, this)
        val calendarObj = CalendarObj(
            title = title,
            description = description,
            eventLocation = eventLocation,
            startDate = startDate,
            endDate = endDate
        )
        // Works from the same fields used when adding, so the values must match the added event;
        // removed() is the callback for the result.
        addToDeviceCalendar.eventCalendarExist(baseActivity, calendarObj)
    }

    /**
     * Request permissions result callback
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result, WRITE_CALENDAR, is checked. The event is rebuilt from
        // lectureDetail, so nothing is added if no lecture is bound.
        if (requestCode == 11) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                lectureDetail?.let {
                    val addToDeviceCalendar = AddToDeviceCalendar(baseActivity, this,)
                    val calendarObj = CalendarObj(
                        title = it.name,
                        description = it.description,
                        eventLocation = it.location?.name,
                        startDate = it.starttime,
                        endDate = it.endtime
                    )
                    addToDeviceCalendar.addEventToCalender(calendarObj)
                }
            }
        }
    }

    /**
     * Event added callback
     */
    override fun added() {
        showCustomMessage(getString(R.string.add_to_calendar), true)

    }

    /**
     * Event removed callback
     */
    override fun removed() {
        showCustomMessage(getString(R.string.removed_from_calendar), true)

    }

    //endregion==============================Calendar Handler==============================

    override fun progressBarVisibility(visibility: Boolean) {
    }

    /**
     * Opens the action sheet with the login details, colour, lecture and edition; this fragment is
     * set as its item listener.
     */
    override fun openBottomSheetDialog() {
        val rmRegistration = baseActivity.loginDetail
        ActionBottomDialogFragment.newInstance(
            rmRegistration, mPrimaryColor, lectureId = lectureId,
            editionId = editionID
        ).apply {
            setOnItemCLickListener(this@LectureDetailActivity)
            show(childFragmentManager, "BOTTOM_DIALOG")
        }
    }

    /**
     * The scan-badge item is inflated but hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_scan_badge, menu)
        val scanMenu = menu.findItem(R.id.item_scan_badge)
        if (scanMenu != null) {
            scanMenu.isVisible = false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // change menu item color without changing toolbar color
        val menuItem = menu.getItem(0)
        // The first menu item's title is wrapped in a white ForegroundColorSpan that covers its
        // whole length; this assumes the menu has at least one item.
        val spannableTitle = SpannableString(menuItem.title)
        val startIndex = 0
        val endIndex = spannableTitle.length
        spannableTitle.setSpan(
            ForegroundColorSpan(Color.WHITE),
            startIndex,
            endIndex,
            0
        )
        menu.getItem(0).title = spannableTitle
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        if (item.itemId == R.id.item_scan_badge) {
            // The scan item opens the same bottom sheet as the scan button; the call to super
            // still follows.
            openBottomSheetDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(item: String) {

    }

    /**
     * Builds the live-session URL from the B2B base URL, the edition URL segment, and Base64
     * encodings of "lecture-<id>" and "<registration>-<event>-<edition>".
     */
    private fun createLiveLectureUrl(): String {
        val userId = getRegistrationNumber()
        // For example, registration 42, event 7 and edition 3 give the text "42-7-3" before
        // encoding.
        val eventIDUserID = "$userId-${getEventID()}-${getEditionID()}"
        // Each part is encoded as UTF-8 with Base64.DEFAULT; deviceType is encoded the same way
        // but is not part of the URL.
        val encryptedText = Base64.encodeToString(eventIDUserID.toByteArray(charset("UTF-8")), Base64.DEFAULT)
        val deviceType = Base64.encodeToString("Android".toByteArray(charset("UTF-8")), Base64.DEFAULT)
        val lectureID = Base64.encodeToString("lecture-$lectureId".toByteArray(charset("UTF-8")), Base64.DEFAULT)
        val activityURL =
            b2BBaseURL + baseActivity.appEdition.b2bUrlSegment + "/live-session-lecture/" + lectureID + "/" + encryptedText
        return activityURL
    }

    /**
     * Opens a speaker. With B2B access, a registration id above 0 and a connection, a cached
     * AllPeople row opens the speaker at once; without a cached row the user is fetched first. In
     * every other case the speaker opens directly.
     */
    private fun handleSpeakerDetailClick(speakerId: Int, registrationId: Int) {
        if (baseActivity.isB2BAccessAllowed && registrationId.isGreaterThenZero && isNetworkConnected) {
            if (RealmSingleton.checkCount(
                    AllPeople::class.java,
                    "registrationId",
                    registrationId
                ) != 0L
            ) {
                navigateToDetailScreen(speakerId, registrationId, 3)
            } else {
                // The fetch uses recommendation type 3, the same value passed when navigating
                // directly.
                presenter?.fetchUserDetail(
                    appToken,
                    editionID = editionID,
                    userId = speakerId,
                    registrationId = registrationId,
                    recommendationType = 3
                )
                return
            }
        } else {
            navigateToDetailScreen(speakerId, registrationId, 3)
        }
    }



    /**
     * The isAdded guard covers calls that arrive after an asynchronous fetch, when the fragment
     * may already be gone; the host must be a HomePageActivity.
     */
    override fun navigateToDetailScreen(speakerId: Int, registrationId: Int, recommendation: Int) {
        if (!isAdded) return

        (requireActivity() as HomePageActivity).showFragment(
            SpeakerDetailActivity.newInstance(
                speakerId = speakerId,
                registrationId = registrationId
            )
        )
    }

    private fun createSpeakersGroupPerRole(speakers: RealmList<RMSpeaker>): RealmList<ListItem> {
        val listItems = RealmList<ListItem>()
        val hashMap = groupDataIntoHashMap(speakers)
        for (date in hashMap.keys) {
            //add the role name first into main list of type ListItem
            val dateGenericItem = DateGenericItem<Any?>()
            dateGenericItem.setDate(date)
            listItems.add(dateGenericItem)
            val sessionList = hashMap[date] ?: throw IllegalStateException("Other")
            //now add all speakers of the role one by one into main list of type ListItem
            for (rmSession in sessionList) {
                val generalGenericItem = GeneralGenericItem<RMSpeaker>()
                generalGenericItem.data = rmSession
                listItems.add(generalGenericItem)
            }
        }
        return listItems
    }

    private fun groupDataIntoHashMap(speakers: RealmList<RMSpeaker>): SortedMap<String, RealmList<RMSpeaker>> {
        val groupedHashMap: HashMap<String, RealmList<RMSpeaker>> = HashMap()
        for (speaker in speakers) {
            val roles = HashSet<String>()
            val speakers = speaker.lectureSpeaker?.findRecords(arrayOf("lecture.lectureId","speaker.published"), arrayOf(lectureId,1))
            speakers?.let {
                for (lectureSpeaker: RMLectureSpeaker in it) {
                    roles.add(lectureSpeaker.role?.name ?: "Other")
                }
            }
            for (role in roles) {
                if (groupedHashMap.containsKey(role)) {
                    speaker?.let {
                        if (!groupedHashMap[role]!!.contains(speaker) && it.published.isEqualTo(1)) {
                            groupedHashMap[role]!!.add(speaker)
                        }
                    }
                } else {
                    val mList = RealmList<RMSpeaker>()
                    speaker?.let {
                        if (it.published.isEqualTo(1)) {
                            mList.add(speaker)
                        }
                    }
                    groupedHashMap[role] = mList
                }
            }
        }
        //sort to a TreeMap to maintain sorted key order
        return groupedHashMap.toSortedMap()
    }


    /**
     * Starts the QR scanner with the CME request code, so its result comes back to
     * onActivityResult below.
     */
    private fun onScanClick() {
        navigateTo(QRScannerActivity::class.java, CMECodeDialogFragment.QR_CODE_REQ_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are left to the superclass alone.
        if (requestCode == CMECodeDialogFragment.QR_CODE_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful scan must carry a non-empty registration_id extra; otherwise a
                // toast explains which part is missing.
                if (data == null) {
                    showToastMessage(getString(R.string.registration_number_not_found))
                    return
                }
                val registrationId = data.getStringExtra("registration_id")
                if (TextUtils.isEmpty(registrationId)) {
                    showToastMessage(getString(R.string.registration_id_null))
                    return
                }
                // The scanned id goes to the last CME dialog, if one was shown; with no dialog it
                // is dropped.
                registrationId?.let {
                    cmeCodeDialogFragment?.applyCMECode(it)
                }

            }
        }
    }

    //endregion


    companion object {
        /**
         * Argument keys read in onActivityCreated; newInstance writes them.
         */
        const val LECTURE_ID = "lt_id"
        const val LECTURE_NAME = "lt_name"
        const val LECTURE_POSITION = "index"
        private const val TAG = "LectureDetailActivity"

        /**
         * Builds the fragment with its lecture id, name and list position as arguments; these are
         * read back in onActivityCreated.
         */
        @JvmStatic
        fun newInstance(lectureId: Int, lectureName: String, lecturePosition: Int) =
            LectureDetailActivity().apply {
                arguments = Bundle().apply {
                    putInt(LECTURE_ID, lectureId)
                    putString(LECTURE_NAME, lectureName)
                    putInt(LECTURE_POSITION, lecturePosition)

                }
            }
    }
}
