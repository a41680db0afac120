/*
 * Runs a three-step meeting-scheduling wizard in a ViewPager2 whose swiping is disabled. Intent
 * extras supply the invitee id, a type value and an optional ScheduleMeeting, and these are passed
 * into the step fragments. The steps hand their selections back through passData and
 * onDynamicData. callApi sends whatever StoreMeeting has been placed in storeMeeting, and on
 * success it returns the names, date and time with RESULT_OK and finishes. Each page change
 * refreshes the title, the step counter and the tinted progress bar.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.R
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step1.ScheduleMeetingStep1Fragment
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.ScheduleMeetingStep2Fragment
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.ScheduleMeetingStep3Fragment
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.StoreMeeting
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.HandleData
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.HandleDataDynamic
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.Proceed
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.applyColorFilter
import java.util.ArrayList
import java.util.Locale
import org.parceler.Parcels

class ScheduleMeetingActivity : BaseAnimationActivity(), Proceed,  HandleData,
    HandleDataDynamic {

    private lateinit var mSetUpAccountPagerAdapter: SetupAccountPagerAdapter
    private lateinit var viewPager: ViewPager2
    /**
     * Step titles are indexed by page position, and the list's size is the progress bar's total,
     * so it has to match the adapter's fragment count.
     */
    private var titles: MutableList<String> = ArrayList()
    private val TAG = "SetupAccountActivity"
    var selectedIds: ArrayList<Int>? = null
    var selectedParticipants: List<AllPeople>? = null
    var inviteeId:Int = 0
    /**
     * Defaults to 2 when the intent has no TYPE_KEY_ extra, and is copied into the StoreMeeting
     * just before it is sent.
     */
    var recommendedOrMmc:Int = 2
    /**
     * Returned as the SELECTED_NAMES result after a successful store call.
     */
    var participantNames:String =""
    var scheduleMeeting: ScheduleMeeting?=null

    var storeMeeting: StoreMeeting?=null

    companion object {
        const val PERSON_ID  = "PERSON_ID"
        const val SCHEDULE_MEETING = "SCHEDULE_MEETING"
        const val TYPE_KEY_ = "type_key_"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.statusBarLightMode(this, false)
        setContentView(R.layout.schedule_meeting_activity)
        getAppEditionDetail()

        // Must run before the adapter is built, because the adapter reads scheduleMeeting and
        // inviteeId.
        handleBundleData()

        titles.add(getString(R.string.select_participants))
        titles.add(getString(R.string.select_location_date_time))
        titles.add(getString(R.string.confirm_meeting_request))

        viewPager = findViewById(R.id.viewpager2)
        // With swiping off, pages change only through move() and onBackPressed, so the user cannot
        // skip a step by swiping.
        viewPager.isUserInputEnabled = false
        mSetUpAccountPagerAdapter= SetupAccountPagerAdapter(this,scheduleMeeting,inviteeId)
        viewPager.adapter = mSetUpAccountPagerAdapter
        findViewById<TextView>(R.id.txtSelectInterests).setTextColor(mPrimaryColor)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(TAG, "onPageSelected: $position")
                findViewById<TextView>(R.id.txtSelectInterests).text =
                    titles[position]

                // The counter receives position + 1 and the page count, so the second page passes
                // 2 and 3.
                findViewById<TextView>(R.id.txtSteps).setText(String.format(Locale.ENGLISH,
                    getStringRes(R.string.step_s_of_s),(position + 1),mSetUpAccountPagerAdapter.itemCount))

                //Update Progressbar...
                findViewById<ProgressBar>(R.id.progressBar).progress = calculatePercentage(
                    position + 1,
                    titles.size
                )

                // Only the layer with id android.R.id.progress is tinted with mPrimaryColor; the
                // drawable's other layers are left as they are.
                val progressDrawable = findViewById<ProgressBar>(R.id.progressBar).progressDrawable as LayerDrawable
                val progress = progressDrawable.findDrawableByLayerId(android.R.id.progress)
                applyColorFilter(progress, mPrimaryColor)

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Integer division truncates the result, so step 2 of 3 gives 2 * 100 / 3 = 66.
     */
    fun calculatePercentage(obtained: Int, total: Int): Int {
        return obtained * 100 / total
    }

    /**
     * All three step fragments are created up front, and createFragment returns those same
     * instances, so the order of the fragments list defines the step order.
     */
    inner class SetupAccountPagerAdapter(
        activity: AppCompatActivity,scheduleMeeting: ScheduleMeeting?,inviteeId: Int
    ) :
        FragmentStateAdapter(activity) {
        private val fragments = ArrayList<Fragment>()

        init {
            fragments.add(ScheduleMeetingStep1Fragment.newInstance(scheduleMeeting,inviteeId))
            fragments.add(ScheduleMeetingStep2Fragment.newInstance(inviteeId))
            fragments.add(ScheduleMeetingStep3Fragment.newInstance(inviteeId))
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(findViewById(R.id.toolbar),findViewById(R.id.toolbar_title),getString(R.string.schedule_meeting),true)
    }

    override fun onBackPressed() {
        // On the first step, back leaves the activity; on any later step it returns one page.
        if (viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        }
        // RESULT_CANCELED is set after every back press; a later setSuccessIntent call replaces it
        // with RESULT_OK.
        setResult(RESULT_CANCELED, Intent())
    }

    override fun move(forward: Boolean) {
       // Moves one page either way with smooth scrolling, which fires onPageSelected so the header
       // is refreshed.
       if (forward) viewPager.setCurrentItem(viewPager.currentItem + 1, true) else viewPager.setCurrentItem(viewPager.currentItem - 1, true)
    }

    private fun handleBundleData() {
        // A missing PERSON_ID yields 0, which the check below treats as no invitee.
        inviteeId = intent.getIntExtra(PERSON_ID,0)
        recommendedOrMmc = intent.getIntExtra(TYPE_KEY_,2)
        scheduleMeeting = Parcels.unwrap(intent.getParcelableExtra<Parcelable?>(
            SCHEDULE_MEETING))
        // When both an invitee id and a ScheduleMeeting are present, the minimum and maximum
        // participant counts each drop by one, so 2 and 5 become 1 and 4. A null count here throws
        // through the !! operator.
        if (inviteeId!=0 && scheduleMeeting!=null){
            scheduleMeeting?.minimumParticipants  = scheduleMeeting?.minimumParticipants!!.minus(1)
            scheduleMeeting?.maximumParticipants  = scheduleMeeting?.maximumParticipants!!.minus(1)
        }
    }


    override fun passData(selectedIds: ArrayList<Int>) {
            this.selectedIds = selectedIds
    }

     override fun onDynamicData(data: List<AllPeople>) {
        selectedParticipants = data
    }


    /**
     * Sets RESULT_OK with the three values under fixed extra keys; the caller still has to call
     * finish() itself.
     */
    fun setSuccessIntent(names: String, date: String, time: String) {
        val intent = Intent()
        intent.putExtra("SELECTED_NAMES",names)
        intent.putExtra("SELECTED_DATE",date)
        intent.putExtra("SELECTED_TIME",time)
        setResult(RESULT_OK,intent)
    }

    fun callApi() {
        val meeting = storeMeeting
        // Without a StoreMeeting, no request is sent and the user is asked to recheck the steps.
        if (meeting!=null) {
            meeting.recommendedOrMmc = recommendedOrMmc
            showProgressDialog(getStringRes(R.string.please_wait))
            val call = NetworkController.getInstance().getB2BApi()
                .storeMeeting(meeting)
            NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<Any?>> {
                override fun onSuccess(response: BaseResponse<Any?>) {
                    hideProgressDialog()

                    // The result is set before finish() so that the calling screen receives it.
                    setSuccessIntent(participantNames,meeting.smDateOfMeetingForUi,
                        meeting.meetingTimeWithDateForUi.toString()
                    )
                    finish()
                }

                // On failure the activity stays open with its entered data, and only a message is
                // shown.
                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showCustomMessage(getString(R.string.failed_to_create_meeting), false)
                }
            })
        } else
            showCustomMessage(getString(R.string.please_recheck_all_steps_meeting),false)
    }
}
