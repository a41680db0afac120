/*
 * Lets the user change who takes part in an existing meeting and sends the new list to the server.
 * onCreate inflates the binding and asks for the app edition. Setup runs only from onApplyTheme:
 * it builds the toolbar and the participant list, then reads the meeting, the invitee and the
 * first selection from the launching intent. handlerParticipantsSelectionCount works out how many
 * seats are left and points the add card at AllPeopleSelectionActivity, whose result replaces the
 * selection in onActivityResult. The submit menu item and the proceed button both check the
 * minimum, post selectedIds and finish with RESULT_OK.
 */
package com.dalnobex.event.ui.b2b.agenda.actions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.ActivityUpdateParticipantsBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleSelectionActivity
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleRemoveAdapter
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.loadWithPlaceHolder
import org.parceler.Parcels

/**
 * Also acts as the click listener the participant adapter is built with, though item clicks are
 * ignored.
 */
class UpdateParticipantsActivity : BaseAnimationActivity(), OnRecyclerViewClickListener {

    /**
     * Assigned in onViewCreated before handleDefaultData runs; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutAddParticipants: CardAgendaView

    private lateinit var binding: ActivityUpdateParticipantsBinding

    /**
     * Built in createRecyclerAdapter; until then every ?. call on it does nothing.
     */
    private var peopleRemoveAdapter: AllPeopleRemoveAdapter? = null

    private var scheduleMeeting: ScheduleMeeting? = null
    /**
     * Stays 0 unless the intent carried a ScheduleMeeting; it is then copied from the meeting on
     * each recount.
     */
    var minimumParticipants = 0
    private var inviteeDetail: AllPeople? = null
    /**
     * Becomes true after the first removal in the list; from then on each recount rebuilds
     * selectedIds from the adapter's checked items rather than keeping the intent or picker list.
     */
    var fetchDataFromAdapter = false
    private var selectedPeoples: List<AllPeople>? = null
    var inviteeId = 0
    var meetingId = 0
    /**
     * Registration IDs of the chosen people; they are posted as their toString form, for example
     * "[5, 9]".
     */
    var selectedIds: ArrayList<Int> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpdateParticipantsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.statusBarLightMode(this, false)
        getAppEditionDetail()
    }


    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        createThemedToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<AppCompatTextView>(R.id.toolbar_title),
            getString(R.string.update_participants),
            true
        )
        // The list, button and add card are set up only from this callback, so they stay unset
        // until the theme has been applied.
        onViewCreated()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)

        menu?.findItem(R.id.item_submit)?.title = getStringRes(R.string.submit)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.item_submit -> {
                // Same path as the proceed button, so both apply the minimum check.
                handleNextStep()
                true

            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        setCancelIntent()
    }

    private fun setCancelIntent() {
        setResult(RESULT_CANCELED, Intent())
    }

    private fun setSuccessIntent(comment: String) {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.item_submit)
        val str = SpannableString(menuItem.title)
        // Colours the whole title white; the span covers index 0 to the title's length.
        str.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), 0, str.length, 0)
        menuItem.title = str
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * This method is convenient to initialize your UI object.
     */
    fun onViewCreated() {
        initViews()
        binding.btnProceed.background = DrawableUtil.setButtonFilledDrawable(binding.btnProceed, mPrimaryColor)
        layoutAddParticipants = binding.layoutAddParticipants
        handleDefaultData()
    }

    private fun hasEmptySelection(): Boolean {
        val checkList = mutableListOf<Any>()
        checkList.add(true)
        return checkList.contains(false)
    }

    /**
     * This method is convenient to show error message
     */
    fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    /**
     * This method is convenient to show success message
     */
    fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: $requestCode$resultCode$data")
        // Only successful results from the participant picker are handled; other codes and cancels
        // leave the selection as it was.
        if (requestCode == AllPeopleSelectionActivity.PARTICIPANTS_SELECTION_CODE && resultCode == RESULT_OK) {
            data?.let {
                // Replaces the selection outright with the picker's list, or with an empty list if
                // the extra is missing.
                selectedIds = it.getIntegerArrayListExtra("SELECTED_IDS") ?: arrayListOf()
                it.getStringExtra("SELECTED_PEOPLE").apply {
                    // A missing SELECTED_PEOPLE string makes Gson return null, which the let below
                    // skips.
                    val people: List<AllPeople>? = NetworkController.getInstance().gson.fromJson(
                        this,
                        object : TypeToken<List<AllPeople>>() {}.type
                    )
                    selectedPeoples = people
                    people?.let { peopleRemoveAdapter?.addItems(it) }
                }
            }
            // Recounts so the remaining-seat subtitle and the picker limit match the new
            // selection.
            handlerParticipantsSelectionCount()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun populateData(matchMakings: List<MatchMaking>) {

    }

    private fun handleDefaultData() {

        // Both IDs default to 0 when the extra is absent.
        inviteeId = intent.getIntExtra("invitee_id", 0)
        // The meeting, its participant limits and its current other participants come from the
        // meeting's page.
        meetingId = intent.getIntExtra("meeting_id", 0)
        // The parceled meeting supplies the minimum and maximum participant counts; without it no
        // limits apply and the add card gets no click listener.
        scheduleMeeting = Parcels.unwrap(intent.getParcelableExtra<Parcelable?>("SCHEDULE_MEETING"))
        // Looks up the invitee in Realm by registrationId to fill the header.
        inviteeDetail = RealmSingleton.selectRecordAsJavaModel(AllPeople::class.java, "registrationId", inviteeId)
        selectedIds = intent.getIntegerArrayListExtra("SELECTED_IDS") ?: arrayListOf()
        intent.getStringExtra("SELECTED_PEOPLE")?.let {
            // Safe to call here because initViews has already built the adapter; this path parses
            // with gsonAllFields, while onActivityResult uses gson.
            peopleRemoveAdapter?.addItems(NetworkController.getInstance().gsonAllFields.fromJson<List<AllPeople>>(it, object : TypeToken<List<AllPeople>>() {}.type))
        }
        inviteeDetail?.let {
            binding.textName.text = it.completeName
            // Renders as "Entity , Country "; a null country name is formatted as the text "null".
            binding.textTitle.text = "%s , %s ".format(it.entityName, it.country?.countryName)
            binding.imgPerson.loadWithPlaceHolder(inviteeDetail?.profilePicture, R.drawable.speakers_place_holder)

        }

        layoutAddParticipants.removeCardRadius()
        layoutAddParticipants.applyParentBackground()
        // The first count uses the IDs from the intent, since fetchDataFromAdapter is still false.
        handlerParticipantsSelectionCount()
        binding.btnProceed.setOnClickListener {
            handleNextStep()
        }
    }

    private fun handleNextStep() {
        // For example, with a minimum of 2 and one selected ID, the call is refused and the
        // message is formatted with 2.
        if (selectedIds.size < minimumParticipants) {

            showCustomMessage(getString(R.string.more_items).format(minimumParticipants), false)

        } else {
            showProgressDialog(getStringRes(R.string.please_wait))
            // The full selection replaces the meeting's participants, sent together with the app
            // token and edition.
            NetworkController.getInstance().NetworkCall(
                NetworkController.getInstance().b2BApi.updateParticipants(appToken, editionID, meetingId, selectedIds.toString()),
                object : IApiResponse<BaseResponse<Meeting>> {
                    override fun onSuccess(response: BaseResponse<Meeting>) {
                        hideProgressDialog()
                        setSuccessIntent("")
                    }

                    override fun onError(throwable: Throwable) {
                        hideProgressDialog()
                        // Falls back to the generic failure text when the throwable has no
                        // message.
                        showCustomMessage(throwable.message ?: getString(R.string.failed), false)
                    }
                })
        }
    }


    private fun handlerParticipantsSelectionCount() {

        layoutAddParticipants.showRightIcon()
        layoutAddParticipants.setTitle(getStringRes(R.string.add_more_participants), mPrimaryColor)

        if (fetchDataFromAdapter) {
            // Rebuilds the IDs from whatever is still checked in the list after a removal.
            selectedIds = peopleRemoveAdapter?.getCheckedList()?.map {
                it.registrationId
            } as ArrayList<Int>
        }

        scheduleMeeting?.let { meeting ->
            val remainingParticipant = meeting.maximumParticipants - selectedIds.size
            layoutAddParticipants.subTitle = getString(R.string.you_can_add_more_participants).format(remainingParticipant)
            minimumParticipants = meeting.minimumParticipants

            // The listener is set again on every recount, so it always uses the latest
            // remainingParticipant.
            layoutAddParticipants.addSingleClickListener {
                if (remainingParticipant != 0) {
                    val bundle = Bundle()
                    bundle.putInt("MIN_SELECTION", meeting.minimumParticipants)
                    bundle.putInt("MAX_SELECTION", remainingParticipant)
                    bundle.putInt("INVITEE_ID", inviteeId)
                    // Passes the current IDs so the picker can show who is already chosen.
                    bundle.putIntegerArrayList("SELECTED_IDS", selectedIds)
                    navigateTo(AllPeopleSelectionActivity::class.java, bundle, AllPeopleSelectionActivity.PARTICIPANTS_SELECTION_CODE)
                } else {
                    // Shown only when no seats are left, so the message is formatted with 0.
                    showCustomMessage(getString(R.string.you_already_selected_max).format(remainingParticipant), false)
                }
            }


        }


    }

    private fun initViews() {
        createRecyclerAdapter()

    }

    private fun createRecyclerAdapter() {
        binding.participantsRecyclerView.apply {
            ControlUtil.getInstance().setUpLinearRecyclerView(this, RecyclerView.VERTICAL, true)
            peopleRemoveAdapter = AllPeopleRemoveAdapter(this@UpdateParticipantsActivity, this@UpdateParticipantsActivity).apply {
                // Turns on checkbox mode, so getCheckedList can report which people are still
                // kept.
                setInSelectionMode(true)
            }

            // Each removal switches the selection source to the adapter and recounts the seats.
            peopleRemoveAdapter?.setRemoved(object : AllPeopleRemoveAdapter.PeopleRemoved {
                override fun onRemove() {
                    fetchDataFromAdapter = true
                    handlerParticipantsSelectionCount()
                }
            })
            adapter = peopleRemoveAdapter
        }
    }

    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {

    }

    /**
     * Holds the request code, the result extra key and the log tag used by this screen.
     */
    companion object {

        const val CANCEL_MEETING_CODE = 1666
        const val COMMENT = "reason"
        private const val TAG = "CancelMeetingActivity"
    }

}
