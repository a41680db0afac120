/*
 * Shows one meeting: first the copy stored in Realm, then the server's version, which is found by
 * id in the edition's meetings, stored and bound again. bind works out which buttons to show from
 * the status, the user's registration number, the proposer and the host. actionCode picks the set
 * of choices the actions sheet offers. Every request goes through call, which tracks it so
 * onDestroyView can cancel it and skips UI work once the view is gone. Reasons, new times and
 * participant changes are gathered by other activities and come back through onActivityResult.
 */
package com.dalnobex.event.ui.b2b.agenda.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.FragmentMeetingDetailBinding
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.ui.b2b.agenda.actions.CancelMeetingActivity
import com.dalnobex.event.ui.b2b.agenda.actions.ProposeNewTimeActivity
import com.dalnobex.event.ui.b2b.agenda.actions.UpdateParticipantsActivity
import com.dalnobex.event.ui.b2b.agenda.adapter.MeetingSelectedParticipantsAdapter
import com.dalnobex.event.ui.b2b.agenda.adapter.MeetingViewHolder
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.MeetingActionsBottomSheet
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.getStringAllFields
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import org.parceler.Parcels
import retrofit2.Call

/**
 * One meeting: with whom, when, where, its status and the user's role, its participants and what
 * the user can do with it. A request from someone else can be accepted or rejected; one's own
 * pending request withdrawn or moved; a confirmed meeting cancelled (host), declined ("cannot
 * attend", others) or moved, and joined when it is virtual. The host can change the participants.
 */
class MeetingDetailFragment : BaseFragment(), OnRecyclerViewClickListener {

    /**
     * Set only between onCreateView and onDestroyView. binding throws outside that window, which
     * is why callbacks check _binding first.
     */
    private var _binding: FragmentMeetingDetailBinding? = null
    private val binding get() = _binding!!
    /**
     * The last bound meeting. It is null until the stored copy or the server answer arrives, and
     * the actions sheet and the participants screen do nothing until then.
     */
    private var meeting: Meeting? = null
    private var participantsAdapter: MeetingSelectedParticipantsAdapter? = null
    /**
     * Requests still running. Each is removed when it answers, and the rest are cancelled with the
     * view.
     */
    private val calls = mutableListOf<Call<*>>()

    companion object {
        const val MEETING_ID = "meeting_id"
        private const val UPDATE_PARTICIPANTS_CODE = 1668

        /** Sheet action codes (MeetingActionsBottomSheet) for the user's choices. */
        private const val ACTION_OWN_PENDING = 1
        // Each code is passed to the sheet and handed back with the click. There,
        // ACTION_OWN_PENDING turns the withdraw button into a withdrawal, and any other code turns
        // it into cannot attend.
        private const val ACTION_HOST_CONFIRMED = 2
        private const val ACTION_ANSWER_PENDING = 3
        private const val ACTION_GUEST_CONFIRMED = 4

        // The id travels in the arguments so it survives re-creation. meetingId reads it back
        // through requireArguments, which throws if the fragment was made without them.
        @JvmStatic
        fun newInstance(meetingId: Int): MeetingDetailFragment {
            return MeetingDetailFragment().apply {
                arguments = Bundle().apply { putInt(MEETING_ID, meetingId) }
            }
        }
    }

    private val meetingId get() = requireArguments().getInt(MEETING_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMeetingDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ControlUtil.getInstance().setUpLinearRecyclerView(binding.participantsRecyclerView, RecyclerView.VERTICAL, false, true)
        // The color is given before the adapter is attached, so the first rows already use it.
        participantsAdapter = MeetingSelectedParticipantsAdapter(requireContext(), this).apply { setPrimaryColor(mPrimaryColor) }
        binding.participantsRecyclerView.adapter = participantsAdapter
        binding.btnAccept.setOnClickListener { changeStatus(EnumMeetingStatus.CONFIRMED, null) }
        binding.btnReject.setOnClickListener { askReason(EnumMeetingStatus.REJECTED, getString(R.string.reject_meeting)) }
        binding.fabJoinMeeting.setOnClickListener { joinMeeting() }
        binding.layoutAddParticipants.setOnClickListener { updateParticipants() }
        binding.lblActions.setOnClickListener { showActions() }
        // The stored copy is bound first so the page is filled while the server request runs. If
        // nothing is stored, the page stays unbound until the answer.
        loadStoredMeeting()
        refreshFromServer()
    }

    override fun onDestroyView() {
        // Iterates a copy, so calls can change during the loop without a
        // ConcurrentModificationException.
        calls.toList().forEach { it.cancel() }
        calls.clear()
        // Cleared after cancelling, so any late callback sees null and skips the view.
        _binding = null
        super.onDestroyView()
    }

    private fun loadStoredMeeting() {
        val realm = RealmSingleton.getRealm()
        // copyFromRealm returns an unmanaged copy, so bind and the later actions read a plain
        // object rather than a live Realm one.
        realm.where(Meeting::class.java).equalTo("meetingId", meetingId).findFirst()?.let {
            bind(realm.copyFromRealm(it))
        }
    }

    /** Stores the meeting as the server now has it, so every list shows the change. */
    private fun store(meeting: Meeting) {
        // meetingDate is derived from the service-format date string before saving, so the stored
        // row also carries it as a Date.
        meeting.meetingDate = DateTimeUtil.stringToDate(meeting.dateOfMeeting, DateTimeUtil.SERVICE_DATE_FORMAT)
        // copyToRealmOrUpdate replaces the stored meeting with the same primary key, or inserts it
        // if there is none.
        RealmSingleton.getRealm().executeTransaction { it.copyToRealmOrUpdate(meeting) }
        // The flag is saved after the transaction has committed, so a screen that reacts to it
        // finds the new row already there.
        getEasyPreference().addBoolean("refresh_meetings_view", true).save()
    }

    /**
     * Every request here goes through this wrapper. Either answer hides the progress dialog, and
     * nothing touches the view after onDestroyView. An error shows the throwable's message, or a
     * generic failure text when it has none.
     */
    private fun <T> call(call: Call<BaseResponse<T>>, onSuccess: (BaseResponse<T>) -> Unit) {
        calls.add(call)
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<T>> {
            override fun onSuccess(response: BaseResponse<T>) {
                calls.remove(call)
                hideProgressDialog()
                if (_binding != null) onSuccess(response)
            }

            override fun onError(throwable: Throwable) {
                calls.remove(call)
                hideProgressDialog()
                if (_binding != null) showCustomMessage(throwable.message ?: getString(R.string.failed), false)
            }
        })
    }

    private fun refreshFromServer() {
        // The edition's whole meeting list is fetched and searched for meetingId. If the meeting
        // is not in it, a message appears only when nothing was stored either, and otherwise the
        // stored copy stays on screen.
        call(NetworkController.getInstance().b2BApi.getMeetings(appToken, editionID)) { response: BaseResponse<MeetingParentObject> ->
            response.data?.meetings?.firstOrNull { it.meetingId == meetingId }?.let {
                // Stored before binding, so the lists learn of the server's version as soon as
                // this page shows it.
                store(it)
                bind(it)
            } ?: if (meeting == null) showCustomMessage(getString(R.string.no_record_found), false) else Unit
        }
    }

    private fun bind(meeting: Meeting) {
        // Kept so the actions sheet, the new-time screen and the participants screen all work on
        // what is on screen.
        this.meeting = meeting
        val me = registrationNumber
        // statusOf gives null for an unknown value. pending and confirmed are then false, so
        // accept, reject, participants, join and the actions label all stay hidden.
        val status = MeetingViewHolder.statusOf(meeting.meetingStatus)
        val pending = status == EnumMeetingStatus.PENDING
        val confirmed = status == EnumMeetingStatus.CONFIRMED
        val isHost = meeting.hostId == me

        // With both names present this gives "host & invitee". A missing name is simply left out,
        // with no stray separator.
        binding.textMeetingBetween.text = listOfNotNull(meeting.host?.name, meeting.invitee?.name).joinToString(" & ")
        binding.txtRoleInMeeting.text = getString(
            when (me) {
                meeting.hostId -> R.string.role_as_host
                meeting.inviteeId -> R.string.role_as_invitee
                else -> R.string.role_as_participant
            }
        )
        binding.textStatus.text = status?.string ?: ""
        binding.textStatus.setTextColor(mPrimaryColor)
        binding.layoutDateTime.setTime(
            "${meeting.startUIDate}, ${MeetingViewHolder.startTime(meeting)} - ${MeetingViewHolder.endTime(meeting)}",
            mPrimaryColor
        )
        binding.textCourse.text = listOfNotNull(meeting.location?.locationName, meeting.subLocation?.subLocationName)
            .filter { it.isNotEmpty() }.joinToString(", ")
        binding.editComment.setText(meeting.comment ?: "")
        // The comment is shown but cannot be edited here.
        binding.editComment.isEnabled = false

        // A decline reason wins over a cannot-attend reason. Empty strings count as absent, and
        // with neither present the reason layout is hidden.
        val reason = listOfNotNull(meeting.reasonForDecline, meeting.reasonForNotAttend).firstOrNull { it.isNotEmpty() }
        if (reason == null) binding.reasonLayout.gone() else {
            binding.reasonLayout.show()
            binding.lblRejection.text = reason
        }

        // The ids are set before addItems, so rows drawn by the adapter already see them.
        participantsAdapter?.hostId = meeting.hostId
        participantsAdapter?.inviteeId = meeting.inviteeId
        participantsAdapter?.addItems(meeting.participants)

        // A pending request from someone else waits for this user's answer.
        val answerable = pending && meeting.proposedBy != me
        // For example, on a pending meeting with proposedBy 7, user 12 sees accept and reject,
        // while user 7 sees neither and gets the actions sheet instead.
        if (answerable) { binding.btnAccept.show(); binding.btnReject.show() } else { binding.btnAccept.gone(); binding.btnReject.gone() }
        // The label follows actionCode, so the label and the sheet share one rule for when choices
        // exist.
        if (actionCode(meeting) != null) binding.lblActions.show() else binding.lblActions.gone()
        binding.lblActions.text = getString(R.string.meeting_actions)
        binding.lblActions.setTextColor(mPrimaryColor)
        // Only the host of a pending or confirmed meeting may change participants. Every other
        // state hides the entry.
        if (isHost && (pending || confirmed)) {
            binding.layoutAddParticipants.show()
            binding.layoutAddParticipants.setTitle(getString(R.string.update_participants), mPrimaryColor)
        } else binding.layoutAddParticipants.gone()
        // isVirtual is an int flag. Only 1 together with a confirmed status shows the join button.
        if (confirmed && meeting.isVirtual == 1) {
            binding.fabJoinMeeting.show()
            binding.fabJoinMeeting.title = getString(R.string.join_meeting)
        } else binding.fabJoinMeeting.gone()
    }

    /** Which choices the actions sheet offers, or null when there are none. */
    private fun actionCode(meeting: Meeting): Int? {
        val status = MeetingViewHolder.statusOf(meeting.meetingStatus)
        return when {
            // Order matters. The user's own pending request must be tested before any pending one,
            // and the host before a guest on a confirmed meeting.
            status == EnumMeetingStatus.PENDING && meeting.proposedBy == registrationNumber -> ACTION_OWN_PENDING
            // Accept and reject are on the page; the sheet offers another time.
            status == EnumMeetingStatus.PENDING -> ACTION_ANSWER_PENDING
            status == EnumMeetingStatus.CONFIRMED && meeting.hostId == registrationNumber -> ACTION_HOST_CONFIRMED
            status == EnumMeetingStatus.CONFIRMED -> ACTION_GUEST_CONFIRMED
            else -> null
        }
    }

    /**
     * Does nothing before a meeting is bound, or when no choices apply.
     */
    private fun showActions() {
        val meeting = meeting ?: return
        val action = actionCode(meeting) ?: return
        val sheet = MeetingActionsBottomSheet.newInstance(mPrimaryColor, editionID, action)
        sheet.setOnItemCLickListener(object : MeetingActionsBottomSheet.ItemClickListener {
            override fun onItemClick(view: View, action: Int) {
                // The choice is read from the clicked view's id. action is the code this sheet was
                // opened with, handed back with the click.
                when (view.id) {
                    R.id.btn_accept -> changeStatus(EnumMeetingStatus.CONFIRMED, null)
                    // Cancel is offered for a confirmed meeting the user hosts. Guests get cannot
                    // attend through the withdraw button instead.
                    R.id.btn_cancel_meeting -> askReason(EnumMeetingStatus.CANCELLED, getString(R.string.cancel_meeting))
                    R.id.btn_propose_new_time -> proposeNewTime(meeting)
                    // One button has two meanings: withdrawing the user's own pending request, or
                    // declining a confirmed meeting as a guest.
                    R.id.btn_with_draw_request ->
                        if (action == ACTION_OWN_PENDING) askReason(EnumMeetingStatus.WITH_DRAW, getString(R.string.withdraw_request))
                        else askReason(EnumMeetingStatus.CANT_ATTEND, getString(R.string.cannot_attend))
                }
            }
        })
        sheet.show(childFragmentManager, MeetingActionsBottomSheet.TAG)
    }

    /**
     * Opens the reason screen for a result. onActivityResult reads a status and a comment from
     * that result and sends them through changeStatus.
     */
    private fun askReason(status: EnumMeetingStatus, title: String) {
        navigateTo(CancelMeetingActivity::class.java, Bundle().apply {
            putString("TITLE", title)
            putSerializable("STATUS", status)
        }, CancelMeetingActivity.CANCEL_MEETING_CODE)
    }

    private fun proposeNewTime(meeting: Meeting) {
        // The other side of the meeting: the invitee when the user hosts, otherwise the host,
        // which is also what a plain participant gets.
        val other = if (meeting.hostId == registrationNumber) meeting.inviteeId else meeting.hostId
        navigateTo(ProposeNewTimeActivity::class.java, Bundle().apply {
            putInt(ProposeNewTimeActivity.INVITEE_ID, other)
            putInt(ProposeNewTimeActivity.MEETING_ID, meeting.meetingId)
            putInt(ProposeNewTimeActivity.LOCATION_ID, meeting.locationId)
            putString(ProposeNewTimeActivity.LOCATION_NAME, meeting.location?.locationName)
            // A missing sub-location is sent as 0.
            putInt(ProposeNewTimeActivity.SUB_LOCATION_ID, meeting.subLocationId ?: 0)
            putString(ProposeNewTimeActivity.SUB_LOCATION_NAME, meeting.subLocation?.subLocationName)
        }, ProposeNewTimeActivity.PROPOSE_NEW_TIME)
    }

    private fun changeStatus(status: EnumMeetingStatus, comment: String?) {
        // The dialog is closed by call on either answer.
        showProgressDialog(R.string.please_wait)
        // comment is null for an accept. Reject, cancel, withdraw and cannot attend bring the
        // reason typed in CancelMeetingActivity.
        call(NetworkController.getInstance().b2BApi.changeMeetingStatus(appToken, editionID, meetingId, status.value, comment)) { response: BaseResponse<Meeting> ->
            response.data?.let {
                // Only a reply carrying data is stored and bound. Without data the page keeps its
                // old state.
                store(it)
                bind(it)
            }
            // The server's message is preferred, and the success text is the fallback even when no
            // data came back.
            showCustomMessage(response.message ?: getString(R.string.updated_success), true)
        }
    }

    /**
     * The participants other than the host and the invitee can be replaced within the limits of
     * the meeting type, less the invitee's place.
     */
    private fun updateParticipants() {
        val meeting = meeting ?: return
        showProgressDialog(R.string.please_wait)
        // The meeting type is fetched for the invitee. When the reply has no type, nothing opens,
        // and the dialog is already closed by call.
        call(NetworkController.getInstance().b2BApi.getMeetingType(appToken, editionID, meeting.inviteeId)) { response: BaseResponse<ScheduleMeeting> ->
            val type = response.data ?: return@call
            // For example, limits of 2 to 5 become 1 to 4. maxOf keeps a limit of 0 at 0 instead
            // of letting it drop to -1.
            type.minimumParticipants = maxOf(0, type.minimumParticipants - 1)
            type.maximumParticipants = maxOf(0, type.maximumParticipants - 1)
            // Host and invitee are left out, so only the people who can be replaced are
            // preselected.
            val others = meeting.participants.filter { it.maestroRegistrationId != meeting.hostId && it.maestroRegistrationId != meeting.inviteeId }
            val people = others.map { participant ->
                AllPeople().apply {
                    registrationId = participant.maestroRegistrationId
                    firstName = participant.details?.name ?: ""
                    entityName = participant.details?.entityName
                    profilePicture = participant.profileImage
                }
            }
            navigateTo(UpdateParticipantsActivity::class.java, Bundle().apply {
                putInt("invitee_id", meeting.inviteeId)
                putInt("meeting_id", meeting.meetingId)
                putParcelable("SCHEDULE_MEETING", Parcels.wrap(type))
                // The ids and the serialized people come from the same list, so the ids and the
                // entries stay in step.
                putIntegerArrayList("SELECTED_IDS", ArrayList(people.map { it.registrationId }))
                putString("SELECTED_PEOPLE", people.getStringAllFields())
            }, UPDATE_PARTICIPANTS_CODE)
        }
    }

    private fun joinMeeting() {
        showProgressDialog(R.string.please_wait)
        call(NetworkController.getInstance().b2BApi.validateJoinMeeting(appToken, editionID, meetingId)) { response: BaseResponse<ValidateJoinMeeting> ->
            val join = response.data
            // Anything but a true flag, including a reply with no data, shows the not-started
            // message instead of opening the link.
            if (join != null && join.flag) {
                NetworkUtil.openChromeBrowser(requireActivity(), join.url, mPrimaryColor, false, baseActivity.appEdition.name)
            } else {
                showCustomMessage(getString(R.string.meeting_not_started_yet), false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A screen that was cancelled or failed brings nothing to act on.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            CancelMeetingActivity.CANCEL_MEETING_CODE -> {
                // A missing extra, or one that is not a status, returns without sending any
                // request.
                val status = data?.getSerializableExtra(CancelMeetingActivity.TYPE_KEY_) as? EnumMeetingStatus ?: return
                changeStatus(status, data.getStringExtra(CancelMeetingActivity.COMMENT))
            }
            // The new time is already stored by ProposeNewTimeActivity.
            ProposeNewTimeActivity.PROPOSE_NEW_TIME -> {
                // The stored copy is shown first, then the server answer replaces it.
                loadStoredMeeting()
                refreshFromServer()
            }
            // Only the server reload is done here; nothing is read from local storage first.
            UPDATE_PARTICIPANTS_CODE -> refreshFromServer()
        }
    }

    override fun onItemViewClick(item: Any?, parent: ViewGroup?, view: View?, position: Int) {
    }
}
