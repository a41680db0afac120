/*
 * An activity that lets the user choose a new date, duration and time slot for an existing B2B
 * meeting and submit them as a proposal. Intent extras supply the invitee, meeting, location,
 * sub-location, date and duration, and setup pre-fills the form with them. Each picker field works
 * the same way. A tap clears that field and every field after it, then MasterB2BDataManager
 * fetches the options and replies through a main-looper Handler. A single option is picked at
 * once; otherwise a MasterDialogFragment lists them and reports back through
 * onSpinnerDataSelected. Choosing a duration loads time slots into a TimeSlotsAdapter. Submitting
 * validates the form and posts a ProposeNewTime, then updates the matching local Realm Meeting,
 * returns the choices as the result and finishes.
 */
package com.dalnobex.event.ui.b2b.agenda.actions

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.ActivityProposeNewTimeBinding
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.master.MasterB2BDataManager
import com.dalnobex.event.master.dialog.MasterDialogFragment
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.schedulemeeting.TimeSlots
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.ScheduleMeetingStep2Contract
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.ScheduleMeetingStep2Presenter
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.adapter.TimeSlotsAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.Proceed
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.clear
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.trimedText
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

import retrofit2.Call

/**
 * Implements the step-2 View contract so ScheduleMeetingStep2Presenter can attach to it, takes
 * dialog picks as IMasterItemSelectionListener, and passes itself to TimeSlotsAdapter as its click
 * listener.
 */
class ProposeNewTimeActivity : BaseAnimationActivity(), ScheduleMeetingStep2Contract.View,
    MasterDialogFragment.IMasterItemSelectionListener, OnRecyclerViewClickListener {
    /**
     * Keeps the Retrofit call created in proposeNewTime so cancelApiCalls can cancel it; stays
     * null until a submit passes validation.
     */
    private var proposeNewTime: Call<BaseResponse<Meeting>>? = null
    private var presenter: ScheduleMeetingStep2Contract.Presenter? = null
    private var keyboardListener: Unregistrar? = null
    /**
     * Zero means no location is chosen: onSubLocationClick, onDateClick and onDurationClick all
     * return before any request while it is 0.
     */
    private var locationId: Int = 0
    private var subLocationId: Int = 0
    /**
     * Holds the date as yyyy-MM-dd; callMeetingSlots derives it from dateForUi, and callApi sends
     * it as smDateOfMeeting.
     */
    private var dateForServer: String = ""
    /**
     * Date string passed to getMeetingSlots; onSpinnerDataSelected fills it from the option's
     * baseValue, but callMeetingSlots recomputes it from dateForUi before the request.
     */
    private var dateForServeUTC: String = ""
    /**
     * Date as shown in the field, in the "E, dd MMM yyyy" form that callMeetingSlots parses.
     */
    private var dateForUi: String = ""
    /**
     * Holds only the number of the duration, such as "30", because callMeetingSlots and callApi
     * parse it as an Int.
     */
    private var duration: String = ""
    /**
     * Defaults to 2; onApplyTheme replaces it only when the extra parses as an Int, so "5" gives 5
     * while a missing or non-numeric extra keeps 2.
     */
    private var recommendedOrMmc = 2
    private var locationName = ""
    private var subLocationName = ""

    var proceed: Proceed? = null
    var timeSlotsAdapter: TimeSlotsAdapter? = null

    companion object {
        internal val TAG = ProposeNewTimeActivity::class.java.simpleName
        /**
         * Keys for the extras read in onApplyTheme; setSuccessIntent reuses the same keys for the
         * result, so callers can read both with these constants.
         */
        const val MEETING_RESPONSE = "meeting"
        const val PROPOSE_NEW_TIME = 1667
        const val SELECTED_DATE = "selected_date"
        const val SELECTED_DATE_FOR_UI = "selected_date_for_ui"
        const val SELECTED_DURATION = "selected_duration"
        const val SELECTED_TIME_SLOT = "selected_time_slot"
        const val SELECTED_TIME_SLOT_FOR_UI = "selected_time_slot_for_ui"
        const val INVITEE_ID = "invitee_id"
        const val MEETING_ID = "meeting_id"
        const val LOCATION_ID = "location_id"
        const val SUB_LOCATION_ID = "sub_location_id"
        const val LOCATION_NAME = "location_name"
        const val SUB_LOCATION_NAME = "sub_location_name"
        const val RECOMMENDED_OR_MMC = "recommended_or_mmc"
    }

    private var masterb2bDataManager: MasterB2BDataManager? = null

    private var _binding: ActivityProposeNewTimeBinding? = null
    /**
     * Non-null view on _binding; any access before onCreate inflates the layout throws, so all
     * view code runs from onCreate onward.
     */
    private val binding get() = _binding!!
    private var inviteeId = 0
    private var meetingId = 0

    /**
     * Only inflates the layout and requests the app edition; reading extras and building the form
     * happen in onApplyTheme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityProposeNewTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.statusBarLightMode(this, false)
        getAppEditionDetail()
    }

    /**
     * Builds the toolbar, copies every extra into the fields, rejects a missing invitee or meeting
     * id, then runs onViewCreated with the values just read.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<AppCompatTextView>(R.id.toolbar_title), getString(R.string.propose_new_time), true
        )
        inviteeId = intent.getIntExtra(INVITEE_ID, 0)
        meetingId = intent.getIntExtra(MEETING_ID, 0)

        locationId = intent.getIntExtra(LOCATION_ID, 0)
        locationName = intent.getStringExtra(LOCATION_NAME) ?: ""

        subLocationId = intent.getIntExtra(SUB_LOCATION_ID, 0)
        subLocationName = intent.getStringExtra(SUB_LOCATION_NAME) ?: ""

        dateForServer = intent.getStringExtra(SELECTED_DATE) ?: ""
        dateForUi = intent.getStringExtra(SELECTED_DATE_FOR_UI) ?: ""

        duration = intent.getStringExtra(SELECTED_DURATION) ?: ""
        // toIntOrNull turns a non-numeric extra into null, so the elvis keeps the current default.
        recommendedOrMmc = intent.getStringExtra(RECOMMENDED_OR_MMC)?.toIntOrNull() ?: recommendedOrMmc

        // getIntExtra returns 0 for an absent extra, so 0 here means the caller did not pass an
        // invitee; the screen reports it, sets a cancelled result and finishes.
        if (inviteeId == 0) {
            showCustomMessage(getString(R.string.unable_to_get_invitee), false)
            setCancelIntent()
            finish()
        }
        if (meetingId == 0) {
            showCustomMessage(getString(R.string.failed), false)
            setCancelIntent()
            finish()
        }

        onViewCreated()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        val item = menu?.findItem(R.id.item_submit)
        item?.title = getStringRes(R.string.submit)
        return true
    }

    /**
     * The submit item never goes straight to the request; callApi validates first and sends only
     * when every check passes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_submit) {
            callApi()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Marks the result as cancelled with an empty intent once the back press has been passed to
     * the base class.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setCancelIntent()
    }

    private fun setCancelIntent() {
        setResult(RESULT_CANCELED, Intent())
    }

    /**
     * Returns every choice to the caller under the same keys it sent. The time-slot extras come
     * from the adapter's current selection and are null if none is selected. Runs only from the
     * success path of proposeNewTime, after the local record is updated.
     */
    private fun setSuccessIntent() {
        val intent = Intent()
        intent.putExtra(INVITEE_ID, inviteeId)
        intent.putExtra(LOCATION_ID, locationId)
        intent.putExtra(LOCATION_NAME, locationName)
        intent.putExtra(SUB_LOCATION_ID, subLocationId)
        intent.putExtra(SUB_LOCATION_NAME, subLocationName)
        intent.putExtra(SELECTED_DATE, dateForServer)
        intent.putExtra(SELECTED_DATE_FOR_UI, dateForUi)
        intent.putExtra(SELECTED_DURATION, duration)
        intent.putExtra(SELECTED_TIME_SLOT, timeSlotsAdapter?.getSelected?.timeString)
        intent.putExtra(SELECTED_TIME_SLOT_FOR_UI, timeSlotsAdapter?.getSelected?.timeStringForUi)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setApiSuccessIntent(meeting: Meeting) {
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Wraps the submit title in a SpannableString with a white ForegroundColorSpan covering index
     * 0 to its full length, so the text shows white whatever colour the toolbar theme gives menu
     * items.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.item_submit)
        val spanString = SpannableString(menuItem.title)
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)),
            0,
            spanString.length,
            0
        )
        menuItem.title = spanString
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Set from the sub-location response: true when the list has at least one entry, false when it
     * is empty.
     */
    private var hasSublocations = true

    /**
     * A wrapping row Flexbox lets the slot items flow onto new lines like chips. Nested scrolling
     * is off so the list moves with its scrolling parent instead of scrolling inside it. The
     * adapter gets edit mode and the theme's primary colour before it is attached.
     */
    private fun createTimeSlotsAdapter() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        binding.optionsRecyclerView.layoutManager = layoutManager
        ViewCompat.setNestedScrollingEnabled(binding.optionsRecyclerView, false)
        timeSlotsAdapter = TimeSlotsAdapter(false, this, this)
        timeSlotsAdapter?.setEditMode(true)
        timeSlotsAdapter?.primaryColor = mPrimaryColor
        binding.optionsRecyclerView.adapter = timeSlotsAdapter
    }

    private var gridLayoutManager: GridLayoutManager? = null


    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
    }

    fun populateData(matchMakings: List<MatchMaking>) {
    }

    fun emptyLayoutVisibility(visibility: Boolean) {
    }


    /**
     * The presenter is built only once and then attached. Order matters here: the adapter and data
     * manager must exist before the pre-selection below, because pre-selecting a duration calls
     * callMeetingSlots, which uses both.
     */
    fun onViewCreated() {
        if (presenter == null) {
            presenter = ScheduleMeetingStep2Presenter(this)
        }
        presenter?.onViewAttached(this)

        createTimeSlotsAdapter()

        masterb2bDataManager = MasterB2BDataManager(this)

        binding.btnProceed.background =
            DrawableUtil.setButtonFilledDrawable(binding.btnProceed, mPrimaryColor)
        binding.btnProceed.setOnClickListener {
        }


        // Each select* call hooks the same handler to both the text input layout and its edit
        // text, so a tap on either opens the picker.
        selectLocation()
        selectSubLocation()
        selectDate()
        selectDuration()

        registerKeyBoardListener()

        // A location id of 0 means the caller sent none, so nothing is pre-selected for it.
        if (locationId != 0) {
            setPreselectedData(R.id.etLocation, locationId, locationName)
        }
        // This holds for 0 too, so the sub-location is always pre-filled when the id is
        // non-negative, and the date field is revealed as a side effect.
        if (subLocationId >= 0) {
            setPreselectedData(R.id.etSubLocation, subLocationId, subLocationName)
        }
        // setPreselectedData has just shown the sub-location field, but both location fields are
        // hidden here. Location stays fixed to what the caller passed, while the date field it
        // revealed stays visible.
        binding.tilLocation.gone()
        binding.etLocation.gone()
        binding.tilSubLocation.gone()
        binding.etSubLocation.gone()

        // Date must be set before duration: the duration branch calls callMeetingSlots at once,
        // and that parses dateForUi.
        if (!TextUtils.isEmpty(dateForServer)) setPreselectedData(R.id.etDate, value = dateForUi)
        if (!TextUtils.isEmpty(duration)) setPreselectedData(R.id.etDuration, value = duration)
    }

    /**
     * Mirrors onSpinnerDataSelected for values that come from extras. Each branch fills one field,
     * stores its value and reveals the next field. Unlike the dialog path, the date branch leaves
     * dateForServeUTC alone and the duration is stored as given, so an extra of "30" is used
     * unchanged.
     */
    private fun setPreselectedData(viewId: Int, valueId: Int = 0, value: String) {
        when (viewId) {
            R.id.etLocation -> {
                binding.etLocation.setText(value)
                locationId = valueId

                binding.tilSubLocation.show()
                binding.etSubLocation.show()

            }
            R.id.etSubLocation -> {
                binding.etSubLocation.setText(value)
                subLocationId = valueId

                binding.tilDate.show()
                binding.etDate.show()
            }
            R.id.etDate -> {
                binding.etDate.setText(value)
                binding.tilDuration.show()
                binding.etDuration.show()
                dateForUi = value
            }
            R.id.etDuration -> {
                binding.etDuration.setText(value)
                duration = value

                callMeetingSlots()
            }

            else -> {
            }
        }
    }


    fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    /**
     * Does nothing while proceed is null.
     */
    fun proceedToNext(forward: Boolean) {
        proceed?.move(forward)
    }

    /**
     * The checks run in order and only the first failure is reported. For example, with both date
     * and duration blank, only the date field shows an error.
     */
    private fun callApi() {
        // Validate the selected date, duration and time slot
        when {

            binding.etDate.trimedText.isEmpty() -> {
                ControlUtil.getInstance()
                    .setTilError(binding.tilDate, getString(R.string.cannot_be_empty))
            }

            binding.etDuration.trimedText.isEmpty() -> {
                ControlUtil.getInstance()
                    .setTilError(binding.tilDuration, getString(R.string.cannot_be_empty))
            }

            // An empty checked list and a missing selection both give the same "select a time"
            // message.
            timeSlotsAdapter?.getCheckedList()?.isEmpty()!! -> {
                showErrorMessage(getString(R.string.select_a_time))
            }
            timeSlotsAdapter?.getSelected == null -> {
                showErrorMessage(getString(R.string.select_a_time))
            }

            else -> {

                // Propose the new meeting time


                val selectedTime = timeSlotsAdapter?.getSelected!!.timeString
                // Builds the request from the stored date and the selected slot. duration must
                // hold digits only, since it is parsed here as an Int.
                val meetingTimeUi = timeSlotsAdapter?.getSelected?.timeStringForUi
                val proposeNewTime = ProposeNewTime().apply {
                    smDateOfMeeting = dateForServer
                    smDurationOfMeeting = Integer.parseInt(duration)
                    meetingTimeForUi = meetingTimeUi
                    meetingTime = selectedTime
                    token = appToken
                    editionId = editionID
                }

                // proposeNewTime adds meetingId to the request before sending it.
                proposeNewTime(meetingId, proposeNewTime)


            }
        }

    }

    private fun selectLocation() {
        binding.tilLocation.setOnClickListener {
            onLocationClick()
        }
        binding.etLocation.setOnClickListener {
            onLocationClick()
        }
    }

    /**
     * All dependent fields are cleared before the invitee check, so a stale sub-location, date,
     * duration or slot list never stays on screen, even when no request is made.
     */
    private fun onLocationClick() {
        //Reset location and the dependent selections
        locationId = 0
        resetSubLocation()
        resetDates()
        resetDuration()
        resetTimeSlots()

        //Check if invitee id is set, if not return
        if (inviteeId == 0) return

        showProgressDialog(getStringRes(R.string.please_wait_data_loading))
        masterb2bDataManager?.getLocations(
            inviteeId, Handler(
                Looper.getMainLooper(), object : MyHandlerImpl(this@ProposeNewTimeActivity) {
                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        hideProgressDialog()

                        // A failed request and a null payload both end in the "not found" message;
                        // one location is picked directly and any other count opens the dialog.
                        if (isSuccess && msg.obj != null) {
                            // Unchecked cast: the data manager's message object is read as a list
                            // of MasterData.
                            val masterDataList = msg.obj as List<MasterData>
                            if (masterDataList.size == 1)
                                onSpinnerDataSelected(R.id.etLocation, masterDataList[0])
                            else {
                                showListDialog(
                                    title = getStringRes(R.string.select_location),
                                    viewId = R.id.etLocation,
                                    masterDataList = masterDataList
                                )
                            }
                        } else {
                            val notFound =
                                String.format(getStringRes(R.string.no_s_found), getString(R.string.location))
                            showErrorMessage(notFound)
                        }
                    }
                }
            )
        )
    }

    private fun selectSubLocation() {
        binding.tilSubLocation.setOnClickListener {
            onSubLocationClick()
        }
        binding.etSubLocation.setOnClickListener {
            onSubLocationClick()
        }
    }

    /**
     * Clears everything after the sub-location but keeps the sub-location field visible, then
     * needs a chosen location before asking for the invitee's sub-locations there.
     */
    private fun onSubLocationClick() {
        subLocationId = 0
        resetDates()
        resetDuration()
        resetTimeSlots()

        //Check if location id is set, if not return
        if (locationId == 0) return
        showProgressDialog(getString(R.string.please_wait))
        masterb2bDataManager?.getSubLocations(
            inviteeId, locationId, Handler(
                Looper.getMainLooper(), object : MyHandlerImpl(this@ProposeNewTimeActivity) {
                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        hideProgressDialog()

                        if (isSuccess && msg.obj != null) {
                            val masterDataList = msg.obj as List<MasterData>
                            // An empty list is not treated as a failure; its size is not 1, so it
                            // goes to the dialog branch with no items.
                            hasSublocations = masterDataList.isNotEmpty()

                            if (masterDataList.size == 1)
                                onSpinnerDataSelected(R.id.etSubLocation, masterDataList[0])
                            else {
                                showListDialog(
                                    title = getStringRes(R.string.select_sub_location),
                                    viewId = R.id.etSubLocation,
                                    masterDataList = masterDataList
                                )
                            }
                        } else {
                            val notFound =
                                String.format(
                                    getStringRes(R.string.s_are_not_available_found),
                                    getString(R.string.sub_locations),
                                    getStringRes(R.string.location)
                                )
                            showErrorMessage(notFound)
                        }
                    }
                }
            )
        )
    }

    private fun selectDate() {
        binding.tilDate.setOnClickListener {
            onDateClick()
        }
        binding.etDate.setOnClickListener {
            onDateClick()
        }
    }

    /**
     * Clears both date strings without hiding the date field, unlike resetDates. Dates are
     * requested by location alone, with no invitee.
     */
    private fun onDateClick() {
        dateForUi = ""
        dateForServer = ""

        resetDuration()
        resetTimeSlots()

        //Check if location id is set, if not return
        if (locationId == 0) return
        showProgressDialog(getString(R.string.please_wait))
        masterb2bDataManager?.getDates(
            locationId = locationId, handler = Handler(
                Looper.getMainLooper(), object : MyHandlerImpl(this@ProposeNewTimeActivity) {
                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        hideProgressDialog()

                        if (isSuccess && msg.obj != null) {
                            val masterDataList = msg.obj as List<MasterData>
                            if (masterDataList.size == 1)
                                onSpinnerDataSelected(R.id.etDate, masterDataList[0])
                            else {
                                showListDialog(
                                    title = getStringRes(R.string.select_date),
                                    viewId = R.id.etDate,
                                    masterDataList = masterDataList
                                )
                            }
                        } else {
                            val notFound =
                                String.format(getStringRes(R.string.no_s_found), getString(R.string.date))
                            showErrorMessage(notFound)
                        }
                    }
                }
            )
        )
    }

    private fun selectDuration() {
        binding.tilDuration.setOnClickListener {
            onDurationClick()
        }
        binding.etDuration.setOnClickListener {
            onDurationClick()
        }
    }

    /**
     * Clears only the time slots after the duration; durations depend on both the location and the
     * invitee, so either id being 0 stops the request.
     */
    private fun onDurationClick() {
        //Reset duration
        duration = ""
        resetTimeSlots()

        //Check if location and invitee ids are set, if not return
        if (locationId == 0) return
        if (inviteeId == 0) return
        showProgressDialog(getString(R.string.please_wait))
        masterb2bDataManager?.getDurations(
            locationId, inviteeId, Handler(
                Looper.getMainLooper(), object : MyHandlerImpl(this@ProposeNewTimeActivity) {
                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        hideProgressDialog()

                        if (isSuccess && msg.obj != null) {
                            val masterDataList = msg.obj as List<MasterData>
                            if (masterDataList.size == 1)
                                onSpinnerDataSelected(R.id.etDuration, masterDataList[0])
                            else {
                                showListDialog(
                                    title = getStringRes(R.string.select_duration),
                                    viewId = R.id.etDuration,
                                    masterDataList = masterDataList
                                )
                            }
                        } else {
                            val notFound =
                                String.format(getStringRes(R.string.no_s_found), getString(R.string.duration))
                            showErrorMessage(notFound)
                        }
                    }
                }
            )
        )
    }

    /**
     * The title doubles as the fragment tag. Any earlier dialog with that tag is dismissed first,
     * so repeated taps do not stack two pickers. A null lookup fails the type check and is
     * skipped.
     */
    fun showListDialog(
        showSearch: Boolean = false,
        viewId: Int,
        title: String,
        masterDataList: List<MasterData>
    ) {
        supportFragmentManager.findFragmentByTag(title).let { fragment ->
            if (fragment is BaseDialogFragment) {
                fragment.dismiss()
            }
        }

        val masterDialogFragment = MasterDialogFragment.newInstance()
        masterDialogFragment.apply {
            setShowSearch(false)
            setTitle(title)
            setViewId(viewId)
            addItems(masterDataList)
            show(supportFragmentManager, title)
        }
    }

    /**
     * Receives picks from MasterDialogFragment and direct calls when a list has one entry; a null
     * pick is ignored. Each branch fills its field, stores the value and reveals the next field,
     * while the duration branch also starts the slot search.
     */
    override fun onSpinnerDataSelected(viewId: Int, masterData: MasterData?) {
        if (masterData == null) return

        val valueId = masterData.valueId
        val value = masterData.value
        val baseValue = masterData.baseValue
        when (viewId) {
            R.id.etLocation -> {
                binding.etLocation.setText(value)
                this.locationId = valueId

                binding.tilSubLocation.show()
                binding.etSubLocation.show()
            }

            R.id.etSubLocation -> {
                binding.etSubLocation.setText(value)
                subLocationId = valueId

                binding.tilDate.show()
                binding.etDate.show()
            }

            R.id.etDate -> {
                binding.etDate.setText(value)
                binding.tilDuration.show()
                binding.etDuration.show()
                dateForUi = value ?: ""
                // baseValue is the option's underlying value; a null leaves an empty string.
                dateForServeUTC = baseValue ?: ""
            }

            R.id.etDuration -> {
                binding.etDuration.setText(value)
                // Keeps only the first space-separated word of the label, so "30 min" splits into
                // ["30", "min"] and duration becomes "30"; a null label leaves an empty string.
                val mmt = value?.split(" ")
                Log.d(TAG, "onSpinnerDataSelected: $mmt")
                duration = mmt?.get(0) ?: ""
                callMeetingSlots()
            }

            else -> {

            }
        }
    }

    /**
     * Reformats dateForUi from "E, dd MMM yyyy" to "yyyy-MM-dd" for both date fields, so a short
     * day name, two-digit day, short month and year become year-month-day. It then asks for slots
     * at the chosen location, sub-location, date and duration. duration.toInt throws if duration
     * is not numeric, which is why only the number is stored.
     */
    private fun callMeetingSlots() {
        showProgressDialog(getString(R.string.checking_availble_slots))
        dateForServer = DateTimeUtil
            .getInstance().getServiceDateAsString(dateForUi, "E, dd MMM yyyy", "yyyy-MM-dd")
        dateForServeUTC = DateTimeUtil
            .getInstance().getServiceDateAsString(dateForUi, "E, dd MMM yyyy", "yyyy-MM-dd")
        masterb2bDataManager?.getMeetingSlots(
            locationId,
            subLocationId,
            dateForServeUTC,
            duration.toInt(),
            inviteeId,
            Handler(
                Looper.getMainLooper(), object : MyHandlerImpl(this@ProposeNewTimeActivity) {
                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        this@ProposeNewTimeActivity.hideProgressDialog()

                        if (this.isSuccess && msg.obj != null) {
                            Log.d(TAG, "receiveMessage: ${(msg.obj as MutableList<TimeSlots>).getString()}")
                            val list = msg.obj as MutableList<TimeSlots>
                            // A non-empty list reveals the header, divider and list and hides the
                            // "no time" text; an empty list shows only that text.
                            if (list.isNotEmpty()) {
                                binding.txtAvailableTimeSlots.show()
                                binding.viewAvailableTimeSlots.show()
                                binding.txtNoTimeAvailable.gone()
                                binding.optionsRecyclerView.show()
                                // Paths through onDurationClick clear the adapter first, so these
                                // items do not pile up on an earlier list.
                                timeSlotsAdapter?.addItems(list)
                            } else {
                                binding.txtNoTimeAvailable.show()
                            }
                        } else {
                            // On a 404 the handler's own message is shown; any other failure shows
                            // the generic download error.
                            if (this.responseCode == 404) {
                                this@ProposeNewTimeActivity.showErrorMessage(this.message)
                            } else {
                                showErrorMessage(getStringRes(R.string.failed_to_download))
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * The Unregistrar returned here is kept so onPause can remove the listener.
     */
    private fun registerKeyBoardListener() {
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    //hide btn container if keyboard is open
                    if (isOpen) {
                        binding.btnProceed.gone()
                    } else {
                        // Hide the bottom btn container again after 100 milli seconds
                        Handler(Looper
                            .getMainLooper()).postDelayed({
                            binding.btnProceed.gone()
                         }, 100)
                    }
                }
            })
    }

    private fun unregisterKeyBoardListener() {
        keyboardListener?.unregister()
    }

    override fun onPause() {
        super.onPause()
        unregisterKeyBoardListener()
    }

    private fun resetSubLocation() {
        binding.tilSubLocation.gone()
        binding.etSubLocation.gone()
        binding.etSubLocation.clear()
        subLocationId = 0
    }

    private fun resetDates() {
        binding.tilDate.gone()
        binding.etDate.gone()
        binding.etDate.clear()

        dateForUi = ""
        dateForServer = ""
        dateForServeUTC = ""
    }

    private fun resetDuration() {
        binding.tilDuration.gone()
        binding.etDuration.gone()
        binding.etDuration.clear()

        duration = ""
    }

    /**
     * Clears the selection position before the items, so callApi and setSuccessIntent cannot read
     * a slot from an earlier search.
     */
    private fun resetTimeSlots() {
        binding.txtAvailableTimeSlots.gone()
        binding.viewAvailableTimeSlots.gone()
        binding.txtNoTimeAvailable.gone()
        binding.optionsRecyclerView.gone()
        timeSlotsAdapter?.setSelectedItemPosition(-1)
        timeSlotsAdapter?.clearItems()
    }

    /**
     * Sends the proposal and keeps the Call for cancelApiCalls. On success the matching Meeting is
     * loaded from Realm by meetingId and updated inside one transaction. If no local record
     * exists, only the progress dialog is hidden and the screen stays open.
     */
    private fun proposeNewTime(meetingId: Int, newTime: ProposeNewTime) {
        showProgressDialog(getStringRes(R.string.please_wait))
        newTime.meetingId = meetingId
        proposeNewTime = NetworkController
            .getInstance()
            .b2BApi
            .proposeNewTime(newTime)

        NetworkController.getInstance()
            .NetworkCall(proposeNewTime, object : IApiResponse<BaseResponse<Meeting>> {
                override fun onSuccess(response: BaseResponse<Meeting>) {
                    hideProgressDialog()

                    val meetingToBeUpdated =
                        RealmSingleton
                            .selectRecordAsJavaModel(Meeting::class.java, "meetingId", meetingId)
                    if (meetingToBeUpdated != null) {
                        meetingToBeUpdated.realm?.executeTransaction {
                            meetingToBeUpdated.dateOfMeeting = newTime.smDateOfMeeting
                            meetingToBeUpdated.durationOfMeeting = newTime.smDurationOfMeeting

                            val startOfMeeting = response.data.startOfMeeting
                            // Picks the meridiem suffix, ignoring case, with " AM" as the default
                            // when neither is present.
                            val pmamStart = if (startOfMeeting.contains("AM", true)) " AM"
                            else if (startOfMeeting.contains("PM", true)) " PM"
                            else " AM"

                            // Case-insensitive replace turns "10:30 AM" into "10:30:00", and
                            // "02:30 PM" becomes "02:30:00". A string with no " AM" stays as it
                            // is.
                            val startOfMeetingTime = startOfMeeting.replace(pmamStart, ":00", true)
                            meetingToBeUpdated.startOfMeeting = startOfMeetingTime

                            val endOfMeeting = response.data.endOfMeeting
                            val pmamEnd = if (endOfMeeting.contains("AM", true)) " AM"
                            else if (endOfMeeting.contains("PM", true)) " PM"
                            else " AM"

                            val endOfMeetingTime = endOfMeeting.replace(pmamEnd, ":00", true)
                            meetingToBeUpdated.endOfMeeting = endOfMeetingTime

                            // The updated meeting goes back to pending and is marked as proposed
                            // by this user's registration number.
                            meetingToBeUpdated.meetingStatus = EnumMeetingStatus.PENDING.value
                            meetingToBeUpdated.proposedBy =
                                this@ProposeNewTimeActivity.registrationNumber

                            showCustomMessage(getStringRes(R.string.updated_success), true)

                            // Finishes the activity with the choices as a RESULT_OK intent; the
                            // flag written next tells the meetings view to refresh.
                            setSuccessIntent()

                            easyPreference.addBoolean("refresh_meetings_view", true).save()
                        }
                    }
                }

                // A failed request only hides the progress dialog and shows the generic failure,
                // so the form stays filled for another try.
                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showCustomMessage(getStringRes(R.string.failed), false)
                }
            })
    }

    /**
     * Cancels the stored propose call; does nothing if no submit has been sent.
     */
    fun cancelApiCalls() {
        proposeNewTime?.cancel()
    }
}
