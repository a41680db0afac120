/*
 * Builds a meeting request field by field. Each field click fetches its options from
 * MasterB2BDataManager for the invitee and the chosen location, and the reply comes back as a
 * Message on the main looper. listHandler applies a single option at once or opens
 * MasterDialogFragment, whose pick returns through onSpinnerDataSelected; picking a duration calls
 * callMeetingSlots, which fills TimeSlotsAdapter. The chosen ids and strings live in fragment
 * fields that resetFrom clears in step with the visible fields, and onProceed reads them together
 * with the adapter's selected slot. The host must be a ScheduleMeetingActivity, and move(true)
 * reaches it only when it also implements Proceed.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ScheduleMeetingStep2FragmentBinding
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.master.MasterB2BDataManager
import com.dalnobex.event.master.dialog.MasterDialogFragment
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.b2b.schedulemeeting.TimeSlots
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.adapter.TimeSlotsAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.StoreMeeting
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.Proceed
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.clear
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.trimedText

/**
 * Second step of the meeting wizard: location, sub-location, date and duration are picked in
 * turn (each pick clears the ones after it), then a free slot. Proceed leaves the request in the
 * host's storeMeeting for the confirmation step.
 */
class ScheduleMeetingStep2Fragment : BaseFragment(), ScheduleMeetingStep2Contract.View,
    MasterDialogFragment.IMasterItemSelectionListener, OnRecyclerViewClickListener {

    private var _binding: ScheduleMeetingStep2FragmentBinding? = null
    /**
     * _binding is set only between onCreateView and onDestroyView, and binding throws outside that
     * window, so the async callbacks check _binding before touching views.
     */
    private val binding get() = _binding!!
    private var presenter: ScheduleMeetingStep2Contract.Presenter? = null
    private var masterB2BDataManager: MasterB2BDataManager? = null
    private var timeSlotsAdapter: TimeSlotsAdapter? = null
    /**
     * Set only when the attached context implements Proceed; when it is null, move(true) is
     * skipped.
     */
    private var proceed: Proceed? = null

    /**
     * Registration id of the invitee, read from the arguments in onViewCreated; every lookup sends
     * it.
     */
    private var inviteeId = 0
    /**
     * 0 means no location chosen; while it is 0, the sub-location, date and duration clicks skip
     * their lookups.
     */
    private var locationId = 0
    /**
     * Stays 0 when no sub-location was picked, and is sent as 0 to getMeetingSlots and in
     * StoreMeeting.
     */
    private var subLocationId = 0
    private var dateForUi = ""
    /**
     * The date as sent to the server; when converted in onSpinnerDataSelected it is in yyyy-MM-dd
     * form, and while it is empty callMeetingSlots does nothing.
     */
    private var dateForServer = ""
    /**
     * Duration in minutes as a decimal string; it stays empty until a duration is picked and is
     * parsed with toInt before sending.
     */
    private var duration = ""

    companion object {
        /**
         * Argument key for the invitee id; onViewCreated reads it with requireArguments, which
         * throws for an instance created without newInstance.
         */
        const val INVITEE_ID = "invitee_id"

        fun newInstance(inviteeId: Int): ScheduleMeetingStep2Fragment {
            return ScheduleMeetingStep2Fragment().apply {
                arguments = Bundle().apply { putInt(INVITEE_ID, inviteeId) }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Proceed) proceed = context
    }

    override fun onDetach() {
        super.onDetach()
        proceed = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ScheduleMeetingStep2FragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inviteeId = requireArguments().getInt(INVITEE_ID)
        // The presenter is built once per fragment instance and reattached to each new view, and
        // again in onResume.
        if (presenter == null) presenter = ScheduleMeetingStep2Presenter(this)
        presenter?.onViewAttached(this)
        // A new manager is made per view; its replies go to handlers bound to the main looper.
        masterB2BDataManager = MasterB2BDataManager(this)

        // Rows that wrap let the slot chips flow onto further lines.
        binding.optionsRecyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        // Edit mode lets a tap check a slot, and multiSelect false keeps at most one checked,
        // which is the slot onProceed reads.
        timeSlotsAdapter = TimeSlotsAdapter(false, requireContext(), this).apply {
            setEditMode(true)
            primaryColor = mPrimaryColor
        }
        binding.optionsRecyclerView.adapter = timeSlotsAdapter
        binding.btnProceed.background = DrawableUtil.setButtonFilledDrawable(binding.btnProceed, mPrimaryColor)
        binding.btnProceed.setOnClickListener { onProceed() }

        binding.etLocation.setOnClickListener { onLocationClick() }
        binding.etSubLocation.setOnClickListener { onSubLocationClick() }
        binding.etDate.setOnClickListener { onDateClick() }
        binding.etDuration.setOnClickListener { onDurationClick() }
        // The location field is left untouched, so the form opens with sub-location, date,
        // duration and slots hidden and cleared.
        resetFrom(R.id.etSubLocation)
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    override fun onDestroyView() {
        // The presenter is told first, while the binding is still set.
        presenter?.onViewDestroy()
        _binding = null
        super.onDestroyView()
    }

    /** Hides and clears the field viewId and every field after it, and the slots. */
    private fun resetFrom(viewId: Int) {
        // The fields after location, in cascade order. dropWhile skips the entries before viewId,
        // so R.id.etDate hides and clears only date and duration; an id not in the list, such as
        // R.id.etLocation, drops every entry and clears no field.
        val order = listOf(
            R.id.etSubLocation to (binding.tilSubLocation to binding.etSubLocation),
            R.id.etDate to (binding.tilDate to binding.etDate),
            R.id.etDuration to (binding.tilDuration to binding.etDuration)
        )
        order.dropWhile { it.first != viewId }.forEach { (_, views) ->
            views.first.gone()
            views.second.clear()
        }
        // The stored values are cleared together with their fields, so a value from an earlier
        // pick is not left behind when a field above it changes; locationId is cleared by
        // onLocationClick instead.
        when (viewId) {
            R.id.etSubLocation -> { subLocationId = 0; dateForUi = ""; dateForServer = ""; duration = "" }
            R.id.etDate -> { dateForUi = ""; dateForServer = ""; duration = "" }
            R.id.etDuration -> duration = ""
        }
        binding.txtAvailableTimeSlots.gone()
        binding.viewAvailableTimeSlots.gone()
        binding.txtNoTimeAvailable.gone()
        binding.optionsRecyclerView.gone()
        // Every reset hides the slot area and empties the adapter, which also drops the checked
        // slot.
        timeSlotsAdapter?.clearItems()
    }

    private fun onLocationClick() {
        // With locationId cleared first, a failed or empty location lookup leaves the later fields
        // blocked, because their clicks return early on 0.
        locationId = 0
        resetFrom(R.id.etSubLocation)
        showProgressDialog(getStringRes(R.string.please_wait_data_loading))
        masterB2BDataManager?.getLocations(inviteeId, listHandler(R.id.etLocation, R.string.select_location, R.string.location))
    }

    private fun onSubLocationClick() {
        // A sub-location click also clears date and duration, because the reset starts at the
        // sub-location.
        resetFrom(R.id.etSubLocation)
        // The sub-location and date fields are shown even when locationId is 0; the lookup is then
        // skipped and they stay empty.
        binding.tilSubLocation.show()
        binding.tilDate.show()
        if (locationId == 0) return
        showProgressDialog(getString(R.string.please_wait))
        masterB2BDataManager?.getSubLocations(inviteeId, locationId,
            listHandler(R.id.etSubLocation, R.string.select_sub_location, R.string.sub_locations))
    }

    private fun onDateClick() {
        resetFrom(R.id.etDate)
        binding.tilDate.show()
        if (locationId == 0) return
        showProgressDialog(getString(R.string.please_wait))
        // Dates are looked up by location alone, not by sub-location.
        masterB2BDataManager?.getDates(locationId, listHandler(R.id.etDate, R.string.select_date, R.string.date))
    }

    private fun onDurationClick() {
        resetFrom(R.id.etDuration)
        binding.tilDuration.show()
        if (locationId == 0) return
        showProgressDialog(getString(R.string.please_wait))
        // Durations are looked up with both the location and the invitee.
        masterB2BDataManager?.getDurations(locationId, inviteeId,
            listHandler(R.id.etDuration, R.string.select_duration, R.string.duration))
    }

    /**
     * A single choice is applied at once; several open the list dialog; none (or a failure)
     * shows "no ... found".
     */
    private fun listHandler(viewId: Int, title: Int, name: Int) = Handler(Looper.getMainLooper(),
        object : MyHandlerImpl(this) {
            override fun receiveMessage(msg: Message) {
                // The progress dialog is hidden before the binding check, so it does not stay up
                // when the view went away during the wait.
                hideProgressDialog()
                if (_binding == null) return
                @Suppress("UNCHECKED_CAST")
                val list = if (isSuccess) msg.obj as? List<MasterData> else null
                when {
                    // The name string fills no_s_found, so the location lookup names the location
                    // field in its message.
                    list.isNullOrEmpty() -> showCustomMessage(String.format(getStringRes(R.string.no_s_found), getString(name)), false)
                    // Example: a location with exactly one date sets that date at once and shows
                    // the duration field, without opening a dialog.
                    list.size == 1 -> onSpinnerDataSelected(viewId, list[0])
                    else -> {
                        val text = getString(title)
                        MasterDialogFragment.newInstance().apply {
                            setShowSearch(false)
                            setTitle(text)
                            setViewId(viewId)
                            addItems(list)
                            // The user's choice returns through onSpinnerDataSelected with this
                            // same viewId, which picks the branch there.
                            show(this@ScheduleMeetingStep2Fragment.childFragmentManager, text)
                        }
                    }
                }
            }
        })

    override fun onSpinnerDataSelected(viewId: Int, masterData: MasterData?) {
        // A null item or a destroyed view ends the call without changing any state.
        if (masterData == null || _binding == null) return
        when (viewId) {
            R.id.etLocation -> {
                binding.etLocation.setText(masterData.value)
                // The later fields are not reset here, because onLocationClick cleared them before
                // the lookup.
                locationId = masterData.valueId
                binding.tilSubLocation.show()
                binding.tilDate.show()
            }
            R.id.etSubLocation -> {
                binding.etSubLocation.setText(masterData.value)
                subLocationId = masterData.valueId
            }
            R.id.etDate -> {
                binding.etDate.setText(masterData.value)
                dateForUi = masterData.value ?: ""
                // baseValue, when the item has one, wins over converting the shown text, and the
                // conversion expects the text in the E, dd MMM yyyy pattern.
                dateForServer = masterData.baseValue
                    ?: DateTimeUtil.getInstance().getServiceDateAsString(dateForUi, "E, dd MMM yyyy", "yyyy-MM-dd")
                binding.tilDuration.show()
            }
            R.id.etDuration -> {
                binding.etDuration.setText(masterData.value)
                // "30 min" is sent as its minutes, which is also the item's id.
                duration = masterData.valueId.toString()
                // Slots are fetched only after a duration is picked, since the request needs both
                // the date and the minutes.
                callMeetingSlots()
            }
        }
    }

    private fun callMeetingSlots() {
        // Without a date or a duration there is nothing to ask for, so the call returns without a
        // message.
        if (dateForServer.isEmpty() || duration.isEmpty()) return
        showProgressDialog(getString(R.string.checking_availble_slots))
        masterB2BDataManager?.getMeetingSlots(locationId, subLocationId, dateForServer, duration.toInt(), inviteeId,
            Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
                override fun receiveMessage(msg: Message) {
                    hideProgressDialog()
                    if (_binding == null) return
                    @Suppress("UNCHECKED_CAST")
                    val list = if (isSuccess) msg.obj as? List<TimeSlots> else null
                    if (!list.isNullOrEmpty()) {
                        binding.txtAvailableTimeSlots.show()
                        binding.viewAvailableTimeSlots.show()
                        binding.optionsRecyclerView.show()
                        // addItems replaces the list and unchecks everything, so a new reply never
                        // keeps an old selection.
                        timeSlotsAdapter?.addItems(list)
                    } else {
                        binding.txtNoTimeAvailable.show()
                        // A 404 counts as no slots and shows only the empty text; other failures
                        // also show a download error.
                        if (responseCode != 404 && !isSuccess) showCustomMessage(getStringRes(R.string.failed_to_download), false)
                    }
                }
            }))
    }

    private fun onProceed() {
        // The last checked slot; with single select there is at most one.
        val slot = timeSlotsAdapter?.getSelected
        when {
            // The checks run top to bottom and stop at the first failure, so each tap shows only
            // one error.
            binding.etDate.trimedText.isEmpty() ->
                ControlUtil.getInstance().setTilError(binding.tilDate, getString(R.string.cannot_be_empty))
            binding.etDuration.trimedText.isEmpty() ->
                ControlUtil.getInstance().setTilError(binding.tilDuration, getString(R.string.cannot_be_empty))
            slot == null -> showCustomMessage(getString(R.string.select_a_time), false)
            else -> {
                // The cast throws if any other activity hosts this fragment.
                val host = requireActivity() as ScheduleMeetingActivity
                host.storeMeeting = StoreMeeting().apply {
                    token = appToken
                    editionId = editionID
                    // Stays null when the host's scheduleMeeting is null.
                    meetingTypeId = host.scheduleMeeting?.meetingTypeId
                    smDateOfMeeting = dateForServer
                    smDurationOfMeeting = duration.toInt()
                    meetingTime = slot.timeString
                    locationId = this@ScheduleMeetingStep2Fragment.locationId
                    subLocationId = this@ScheduleMeetingStep2Fragment.subLocationId
                    // The invitee goes first: the server takes the first participant as invitee.
                    participants = listOf(inviteeId) + (host.selectedIds ?: arrayListOf()).filter { it != inviteeId }
                    smDateOfMeetingForUi = dateForUi
                    meetingTimeWithDateForUi = slot.timeStringForUi
                }
                // Without a Proceed host the request is still stored, but the pager does not move.
                proceed?.move(true)
            }
        }
    }

    /**
     * Slot taps need no handling here; onProceed reads the selection from the adapter.
     */
    override fun onItemViewClick(item: Any?, parent: ViewGroup?, view: View?, position: Int) {
    }
}
