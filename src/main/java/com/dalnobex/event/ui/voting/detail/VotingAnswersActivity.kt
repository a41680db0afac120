/*
 * Shows a subject's voting answers as swipeable batch tabs, one fragment per batch, with a themed
 * toolbar. The subject id, batch count and status come from the launching intent and are handed to
 * the pager adapter, which makes one fragment per batch and keeps it in a map by position. When
 * the selected page changes, the item index of the page being left is passed to the new page. Tabs
 * are built only in onApplyTheme, because they need the primary colour set by the base class.
 */
package com.dalnobex.event.ui.voting.detail

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityVotingAnswersBinding
import com.dalnobex.event.intrfaces.ISyncIndex
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity

import java.util.HashMap
import java.util.Locale

class VotingAnswersActivity : BaseAnimationActivity() {

    private lateinit var binding: ActivityVotingAnswersBinding

    /**
     * Stays 0 if the intent has no extras, but becomes -1 when extras exist without this key.
     */
    var mSubjectId: Int = 0
    var batchCount = 1
    private var mSubjectStatus: String? = ""

    private var currentPosition = 0

    companion object {
        private const val TAG = "VotingAnswersActivity"
        const val SUBJECT_ID = "subject_id"
        const val SUBJECT_BATCH_COUNT = "batch_count"
        const val SUBJECT_STATUS = "subject_status"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVotingAnswersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent.extras
        if (intent != null) {
            mSubjectId = intent.getInt(SUBJECT_ID, -1)
            batchCount = intent.getInt(SUBJECT_BATCH_COUNT, 1)
            // A missing status is read as null, which is then passed to each fragment.
            mSubjectStatus = intent.getString(SUBJECT_STATUS, null)
        }
        getAppEditionDetail()

    }

    /**
     * Tab colours use mPrimaryColor, so the tabs are prepared here after the base class has
     * applied the theme, not in onCreate.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        val toolbar = binding.toolbarInclude.toolbar
        val toolbarTitle = binding.toolbarInclude.toolbarTitle

        createThemedToolbar(
            toolbar,
            toolbarTitle,
            getString(R.string.voting_answers),
            true,
            mPrimaryColor
        )
        prepareTabs()
    }

    private fun prepareTabs() {

        binding.tabLayout.setSelectedTabIndicatorColor(mPrimaryColor)

        // The first matching state wins: a selected tab gets the primary colour, and the empty
        // state set matches any tab, so every other tab is grey. Reversing the two entries would
        // make every tab grey.
        val stateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(),
            ),
            intArrayOf(mPrimaryColor, ContextCompat.getColor(this, R.color.md_grey_400))
        )

        binding.tabLayout.tabTextColors = stateList

        val adapter = VotingAnswerBatchesAdapter(this, batchCount, mSubjectId, mSubjectStatus)
        binding.pager.adapter = adapter

        binding.pager.offscreenPageLimit = 1

        // Each label uses the batch_label format with the one-based batch number, so position 0
        // shows 1. Locale.ENGLISH keeps the digits the same in any device locale.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            TabLayoutMediator.TabConfigurationStrategy
            { tab, position ->
                tab.text = String.format(
                    Locale.ENGLISH,
                    getString(R.string.batch_label),
                    position + 1
                )
            }
        ).attach()


        binding.tabLayout.background =
            ColorDrawable(ContextCompat.getColor(this, R.color.windowBackground))

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val adapter = binding.pager.adapter as VotingAnswerBatchesAdapter
                Log.d(TAG, "onPageSelected: $currentPosition--$position")
                // carry the item index of the previous batch over to the newly selected one
                val oldFragment = adapter.fragmentsMap[currentPosition] as? VotingAnswersFragment
                val oldIndex = oldFragment?.getCurrentItem()
                val newFragment = adapter.fragmentsMap[position] as? ISyncIndex
                if (oldIndex != null) newFragment?.onActiveIndex(oldIndex)
                // Updated last so that the next page change reads the page being left now.
                currentPosition = position
            }
        })
    }

    /**
     * Passes the batch number to each fragment as position + 1, which matches the tab labels.
     */
    class VotingAnswerBatchesAdapter(
        fragment: AppCompatActivity,
        val count: Int,
        private val subjectId: Int,
        private val subjectStatus: String?
    ) :
        FragmentStateAdapter(fragment) {

        /**
         * Holds the latest fragment made for each position; a recreated page replaces its entry.
         */
        val fragmentsMap = HashMap<Int, Fragment>()

        override fun getItemCount(): Int {
            return count
        }

        override fun createFragment(position: Int): Fragment {
            val fragment = VotingAnswersFragment.newInstance(
                subjectId,
                position + 1,
                subjectStatus,
                false
            )
            fragmentsMap[position] = fragment
            return fragment
        }

    }

    fun getActiveTabIndex(): Int {
        return binding.pager.currentItem
    }

    fun getTotalTabs(): Int {
        // After the mediator is attached, this matches the adapter's batch count.
        return binding.tabLayout.tabCount
    }

    fun moveToNextTab() {
        binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
    }

    fun moveToPreviousTab() {
        binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
    }

    fun setSuccessIntent() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Unlike setSuccessIntent, this only sets the result and does not finish the activity.
     */
    fun setCancelIntent() {
        setResult(Activity.RESULT_CANCELED, Intent())
    }
}
