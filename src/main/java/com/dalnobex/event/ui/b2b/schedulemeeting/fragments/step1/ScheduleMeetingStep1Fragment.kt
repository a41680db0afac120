/*
 * Runs the first step of scheduling a meeting: it shows the invitee read from Realm by the id in
 * the arguments, lets the user add participants and moves on once enough are chosen. The
 * add-participants card opens AllPeopleSelectionActivity with the current ids and limits, and
 * onActivityResult loads the returned ids and people into the removable list. Limits come from the
 * ScheduleMeeting held by the host ScheduleMeetingActivity, and handlerParticipantsSelectionCount
 * recomputes the remaining count, the minimum and the card's click after each change. On proceed,
 * the ids and the adapter's list go to the host before Proceed.move(true).
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step1

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleSelectionActivity
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleRemoveAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.HandleData
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.HandleDataDynamic
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.Proceed
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import com.mikhaellopez.circularimageview.CircularImageView

import java.util.Locale

import org.parceler.Parcels

/**
 * Serves as the step's contract View and as the click listener of the participants adapter, though
 * item clicks do nothing here.
 */
class ScheduleMeetingStep1Fragment :
    BaseFragment(), ScheduleMeetingStep1Contract.View, OnRecyclerViewClickListener {
    private val TAG: String = "Step1Fragment"
    /**
     * Created only when null in onViewCreated, so a recreated view reuses the same presenter.
     */
    private var presenter: ScheduleMeetingStep1Contract.Presenter? = null

    /**
     * Built in createRecyclerAdapter; it holds the people shown as removable participants.
     */
    private var peopleRemoveAdapter: AllPeopleRemoveAdapter? = null
    /**
     * Last people list parsed from the selection screen's JSON result.
     */
    private var selectedPeoples: MutableList<AllPeople>? = null

    companion object {
        const val INVITEE_ID = "invitee_id"
        /**
         * The invitee id is always stored; the meeting is wrapped with Parcels only when given,
         * and this class reads the meeting from the host activity rather than from these
         * arguments.
         */
        fun newInstance(scheduleMeeting: ScheduleMeeting? = null, inviteeId: Int): ScheduleMeetingStep1Fragment {
            val fragment = ScheduleMeetingStep1Fragment()
            val bundle = Bundle()
            bundle.putInt(INVITEE_ID, inviteeId)
            scheduleMeeting?.let {
                bundle.putParcelable("SCHEDULE_MEETING", Parcels.wrap(it))
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    var imgPerson : ImageView? = null
    lateinit var labelParticipants: TextView
    /**
     * Becomes true after the first removal from the list, and from then on each recount takes the
     * ids from the adapter's checked items instead of from the last selection result; nothing here
     * sets it back to false.
     */
    var fetchDataFromAdapter: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.schedule_meeting_step1_fragment, container, false)
    }

    /**
     * initViews must run first because it looks views up through requireView and builds the
     * adapter; the three lateinit views below must be assigned before handleDefaultData, which
     * uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        if (presenter == null) {
            presenter = ScheduleMeetingStep1Presenter(this)
        }
        presenter?.onViewAttached(this)
        val button = view!!.findViewById<AppCompatButton>(R.id.btnProceed)
        // Fills the proceed button's background with the theme's primary color.
        @SuppressLint("ResourceType") val drawable  = DrawableUtil.setButtonFilledDrawable(button, mPrimaryColor)
        requireView().findViewById<AppCompatButton>(R.id.btnProceed).background = drawable

        layoutAddParticipants = requireView().findViewById(R.id.layout_add_participants)
        labelParticipants = requireView().findViewById(R.id.lbl_participants)
        participantsGroup = requireView().findViewById(R.id.participants_group)
        handleDefaultData()
    }


    private fun hasEmptySelection(): Boolean {
        val items : MutableList<Boolean> = arrayListOf()
        items.add(true)
        return items.contains(false)
    }


    /**
     * The host activity supplies the navigation and data callbacks; each is kept only if the
     * context implements that interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Proceed) {
            proceed = context
        }
        if (context is HandleData) {
            handleData = context
        }

        if (context is HandleDataDynamic) {
            handleDataDynamic = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Together with the call in onViewCreated, this attaches the view again on every return to
        // the screen.
        presenter?.onViewAttached(this)
    }

    /**
     * Both helpers map onto showCustomMessage, with false marking an error and true a success.
     */
    fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    override fun proceedToNext(forward: Boolean) {
        proceed?.move(forward)
    }

    override fun onItemViewClick(item: Any?, parent: ViewGroup?, view: View?, position: Int) {
    }

    fun emptyLayoutVisibility(visibility: Boolean) {

    }

    fun populateData(matchMakings: MutableList<MatchMaking>) {
    }


    /**
     * Registration ids of the chosen participants; its size is checked against the minimum on
     * proceed.
     */
    var selectedIds: ArrayList<Int> = ArrayList()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: " + requestCode + resultCode + data)
        // 999 is the request code used when opening the people selection screen
        if (requestCode == AllPeopleSelectionActivity.PARTICIPANTS_SELECTION_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                // The returned ids replace the previous list outright; a missing extra gives an
                // empty list.
                selectedIds = it.getIntegerArrayListExtra("SELECTED_IDS") ?: arrayListOf()
                val jsonPeople = data.getStringExtra("SELECTED_PEOPLE")
                val peopleType = object : TypeToken<MutableList<AllPeople>>() {}.type
                // Parses the people JSON into a typed list with the Gson instance from
                // NetworkController, then hands it to the adapter.
                selectedPeoples =
                    NetworkController.getInstance().gsonAllFields.fromJson(jsonPeople, peopleType)
                selectedPeoples?.let {
                    peopleRemoveAdapter?.addItems(it)
                }
            }
            // Recounts so the subtitle and the remaining-selection limit follow the new ids.
            handlerParticipantsSelectionCount()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Only proceed is cleared here.
        proceed = null
    }

    private var inviteeId: Int = 0
    private var inviteeDetail: AllPeople? = null
    private fun handleDefaultData() {
        // Bundle.getInt gives 0 when the key is absent.
        inviteeId = requireArguments().getInt(INVITEE_ID)
        // Looks the invitee up in Realm by matching registrationId to the passed id.
        inviteeDetail =
            RealmSingleton.selectRecordAsJavaModel<AllPeople>(
                AllPeople::class.java,
                "registrationId",
                inviteeId
            )
        if (inviteeDetail == null) {  // In case not getting data lets go back
            requireActivity().onBackPressed()
        } else {

            // Set Name
            txtName?.text = inviteeDetail?.completeName

            // Set Organization/ Country
            val country = inviteeDetail?.country
            val countryName = country?.countryName

            // Example: entity X with country Y shows "X, Y " with a trailing space; with no
            // country or country name only X is shown.
            if (country != null && countryName != null) {
                txtTitle?.text = String.format(
                    "%s, %s ",
                    inviteeDetail?.entityName,
                    countryName
                )
            } else {
                txtTitle?.text = String.format(
                    "%s", inviteeDetail?.entityName
                )
            }

            // Set Profile Picture
            if (imgPerson != null) {
                // Loads the profile picture, showing the speaker placeholder until it is
                // available.
                imgPerson!!.loadWithPlaceHolder(
                    inviteeDetail?.profilePicture, R.drawable.speakers_place_holder
                )
            } else {
                // The screen closes when the image view was not found.
                requireActivity().onBackPressed()
            }
        }

        layoutAddParticipants.removeCardRadius()
        layoutAddParticipants.applyParentBackground()
        // The cast requires the host to be ScheduleMeetingActivity; any other host throws
        // ClassCastException.
        val scheduleMeeting = (requireActivity() as ScheduleMeetingActivity).scheduleMeeting
       // Elvis binds tighter than the comparison, so this reads (max ?: 0) > 0: a maximum of 5
       // shows the group, and no meeting or a maximum of 0 hides it.
       if(scheduleMeeting?.getMaximumParticipants() ?: 0>0)
       {
           participantsGroup.show()
       }else{
           participantsGroup.hide()
       }
        // Must run before the label is built, because it sets minimumParticipants from the
        // meeting.
        handlerParticipantsSelectionCount()
        // Builds the label from the participants string, two spaces and the minimum-required text
        // formatted with the English locale.
        val forPart = getString(R.string.participants)+"  "+java.lang.String.format(Locale.ENGLISH, getString(R.string.minimum_3_required), minimumParticipants)
        val spanText = SpannableString(forPart)
        // The bold span covers exactly the participants title; the color and normal-style spans
        // cover the two spaces and the minimum text after it.
        val startSpan: Int = getString(R.string.participants).length
        spanText.setSpan(
            StyleSpan(Typeface.BOLD), 0, startSpan,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(mPrimaryColor),
            startSpan, spanText.length, 0
        )
        spanText.setSpan(
            StyleSpan(Typeface.NORMAL), startSpan, spanText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        labelParticipants.text = spanText

        requireView().findViewById<AppCompatButton>(R.id.btnProceed).setOnClickListener {
            // Example: with a minimum of 3, two selected ids show the minimum message and three or
            // more proceed.
            if (selectedIds.size>=minimumParticipants) {
                    // The ids go to the host first and then the adapter's full list, before the
                    // step advances.
                    handleData?.passData(selectedIds)
                peopleRemoveAdapter?.let {
                    handleDataDynamic?.onDynamicData(it.list)
                }
                proceedToNext(true)
            } else {
                showCustomMessage(java.lang.String.format(getString(R.string.minimum_selected_participants), minimumParticipants),false)
            }
        }
    }

    /**
     * Runs on first display, after each selection result and after each removal, resetting the
     * card's icon and title and recomputing its subtitle and click.
     */
    private fun handlerParticipantsSelectionCount() {
        layoutAddParticipants.showRightIcon()
        layoutAddParticipants.setTitle(getStringRes(R.string.add_more_participants), mPrimaryColor)
        if (fetchDataFromAdapter) {
            // Takes the registration ids of the adapter's checked people as the current selection.
            selectedIds = peopleRemoveAdapter?.checkedList?.map {
                it.registrationId
            } as ArrayList<Int>
        }
            val scheduleMeeting =
                (requireActivity() as ScheduleMeetingActivity).scheduleMeeting
            scheduleMeeting?.let { scheduleMeeting ->
                val remainingSelections = scheduleMeeting.maximumParticipants - selectedIds.size
                layoutAddParticipants.setSubTitle(
                    java.lang.String.format(
                        getString(R.string.you_can_add_more_participants),
                        remainingSelections
                    )
                )
                // Kept in the field so the proceed check and the label use the meeting's current
                // minimum.
                minimumParticipants = scheduleMeeting.minimumParticipants
                // The handler uses remainingSelections as computed in this call, so it is
                // installed again on every recount.
                layoutAddParticipants.addSingleClickListener {
                    // With 0 remaining the selection screen is not opened and a max-reached
                    // message is shown instead.
                    if (remainingSelections != 0) {
                        val bundle = Bundle()
                        bundle.putInt("MIN_SELECTION", scheduleMeeting.minimumParticipants)
                        bundle.putInt("MAX_SELECTION", scheduleMeeting.maximumParticipants)
                        bundle.putInt("REMAINING_SELECTIONS", remainingSelections)
                        bundle.putInt("INVITEE_ID", this.inviteeId)

                        // The current ids are passed along with the limits and the invitee id.
                        bundle.putIntegerArrayList("SELECTED_IDS", selectedIds)

                        // Started with PARTICIPANTS_SELECTION_CODE, the same code onActivityResult
                        // checks.
                        navigateTo(
                            AllPeopleSelectionActivity::class.java, bundle, AllPeopleSelectionActivity.PARTICIPANTS_SELECTION_CODE
                        )
                    } else {
                        showCustomMessage(
                            java.lang.String.format(
                                getString(R.string.you_already_selected_max),
                                scheduleMeeting.maximumParticipants
                            ), false
                        )
                    }
                }
            } ?: kotlin.run {
                // Without a meeting there are no limits to apply, so the screen closes.
                requireActivity().onBackPressed()
            }

    }

    lateinit var layoutAddParticipants: CardAgendaView
    /**
     * Stays 0 until a recount reads the meeting's minimum.
     */
    var minimumParticipants: Int = 0
    /**
     * Supplied by the host in onAttach; proceedToNext does nothing while it is null.
     */
    var proceed: Proceed? = null
    var handleData: HandleData? = null
    var handleDataDynamic: HandleDataDynamic? = null

    var txtName: TextView? = null
    var txtTitle: TextView? = null
    lateinit var participantsGroup : Group
    /**
     * Finds the invitee views and builds the list; called from onViewCreated, since requireView
     * needs the created view.
     */
    private fun initViews() {
        txtName = requireView().findViewById<AppCompatTextView>(R.id.text_name)
        txtTitle = requireView().findViewById<AppCompatTextView>(R.id.text_title)
        imgPerson = requireView().findViewById<CircularImageView>(R.id.img_person)
        createRecyclerAdapter()
    }

    /**
     * Sets up a vertical linear list and an adapter in selection mode whose removal callback
     * triggers a recount.
     */
    private fun createRecyclerAdapter() {
        val rvAllPeople = requireView().findViewById<RecyclerView>(R.id.participantsRecyclerView)
        rvAllPeople?.apply {
            ControlUtil.getInstance()
                .setUpLinearRecyclerView(rvAllPeople, RecyclerView.VERTICAL, true)
            peopleRemoveAdapter = AllPeopleRemoveAdapter(requireContext(), this@ScheduleMeetingStep1Fragment)
            peopleRemoveAdapter?.setInSelectionMode(true)
            peopleRemoveAdapter?.setRemoved(object:AllPeopleRemoveAdapter.PeopleRemoved{
                override fun onRemove() {
                    // Switching to adapter-based ids makes the recount drop the removed person
                    // from selectedIds.
                    fetchDataFromAdapter = true
                    handlerParticipantsSelectionCount()
                }

            })
            adapter = peopleRemoveAdapter
        }
    }
}
