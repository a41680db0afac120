/*
 * Shows the meeting about to be sent and leaves the sending to the host. Nothing is kept between
 * visits: onResume reads the invitee from the local Realm store by registration id, and the stored
 * meeting and selected people from the ScheduleMeetingActivity host. Because of that, changes made
 * on earlier steps appear each time the page returns. onResume also writes the joined participant
 * names back to the host. The host must be a ScheduleMeetingActivity, or the casts in onResume and
 * the click handler throw.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.ScheduleMeetingStep3FragmentBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.SelectedParticipantsAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show

/**
 * Last step of the meeting wizard: the invitee, the other participants and the chosen date and
 * time, read from the host each time the step is shown. Proceed sends the request.
 */
class ScheduleMeetingStep3Fragment : BaseFragment(), OnRecyclerViewClickListener {

    private var _binding: ScheduleMeetingStep3FragmentBinding? = null
    private val binding get() = _binding!!
    private var participantsAdapter: SelectedParticipantsAdapter? = null

    companion object {
        const val INVITEE_ID = "invitee_id"

        fun newInstance(inviteeId: Int): ScheduleMeetingStep3Fragment {
            return ScheduleMeetingStep3Fragment().apply {
                arguments = Bundle().apply { putInt(INVITEE_ID, inviteeId) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ScheduleMeetingStep3FragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ControlUtil.getInstance().setUpLinearRecyclerView(binding.participantsRecyclerView, RecyclerView.VERTICAL, true)
        participantsAdapter = SelectedParticipantsAdapter(requireContext(), this)
        binding.participantsRecyclerView.adapter = participantsAdapter
        binding.btnProceed.background = DrawableUtil.setButtonFilledDrawable(binding.btnProceed, mPrimaryColor)
        // This step holds no request of its own; the host's callApi does the sending.
        binding.btnProceed.setOnClickListener { (requireActivity() as ScheduleMeetingActivity).callApi() }
    }

    override fun onResume() {
        super.onResume()
        val host = requireActivity() as ScheduleMeetingActivity
        // When the invitee is not in the local store, invitee is null and the name and title are
        // set to empty text.
        val invitee = RealmSingleton.selectRecordAsJavaModel(
            AllPeople::class.java, "registrationId", requireArguments().getInt(INVITEE_ID)
        )
        binding.textName.text = invitee?.completeName
        // Only the parts present are joined, so entity and country give "entity, country", and
        // with no country just the entity.
        binding.textTitle.text = listOfNotNull(invitee?.entityName, invitee?.country?.countryName).joinToString(", ")
        binding.imgPerson.loadWithPlaceHolder(invitee?.profilePicture, R.drawable.speakers_place_holder)

        val meeting = host.storeMeeting
        // Date and time are joined the same way; with no stored meeting the title is empty.
        binding.layoutDateTime.setTitle(
            listOfNotNull(meeting?.smDateOfMeetingForUi, meeting?.meetingTimeWithDateForUi).joinToString(", "),
            mPrimaryColor
        )
        // The invitee is left out here because the header already shows it.
        val others = host.selectedParticipants.orEmpty().filter { it.registrationId != invitee?.registrationId }
        participantsAdapter?.addItems(others)
        // The participants heading hides when only the invitee was chosen.
        if (others.isEmpty()) binding.textSectionTitle2.gone() else binding.textSectionTitle2.show()
        binding.textSectionTitle2.text = getString(R.string.participants)
        // The names go back to the caller, which lists them in its confirmation.
        host.participantNames = (listOfNotNull(invitee?.completeName) + others.map { it.completeName }).joinToString(",")
    }

    override fun onDestroyView() {
        // The binding is dropped so the view can be freed; onResume runs again only after a new
        // view exists.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Taps on participant rows are ignored here.
     */
    override fun onItemViewClick(item: Any?, parent: ViewGroup?, view: View?, position: Int) {
    }
}
