/*
 * Runs a two-page onboarding flow inside a ViewPager2 with swiping turned off. Pages change only
 * through move(), the MoveViewPager callback, or through back presses. The time zone read from the
 * launching intent goes to both step fragments when the adapter builds them. A page-change
 * callback rewrites the header title, the step counter and the progress bar, offset by one so the
 * pager's first page reads as step 2. Matchmaking data reported through passData is kept in
 * matchMakings.
 */
package com.dalnobex.event.ui.b2b.onboarding.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.R
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.Step1Fragment
import com.dalnobex.event.ui.b2b.onboarding.fragments.step2.Step2Fragment
import com.dalnobex.event.ui.b2b.onboarding.interfaces.DataCommunicator
import com.dalnobex.event.ui.b2b.onboarding.interfaces.MoveViewPager
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.applyColorFilter
import java.util.ArrayList
import java.util.Locale

class SetupAccountActivity : BaseActivity(), MoveViewPager, DataCommunicator {

    private lateinit var mSetUpAccountPagerAdapter: SetupAccountPagerAdapter
    /**
     * Indexed by page position in onPageSelected, so it needs one entry per adapter page, in page
     * order.
     */
    private val titles = mutableListOf<String>()
    private lateinit var viewPager: ViewPager2
    private val TAG = "SetupAccountActivity"
    /**
     * Null when the intent lacks the extra; it is passed unchanged to both step fragments.
     */
    var userSelectedTimeZone: String? = null
    /**
     * Stays null until passData is first called.
     */
    var matchMakings: List<MatchMaking>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        statusBarLightMode(this, false)
        setContentView(R.layout.setup_account_activity)
        getAppEditionDetail()


        userSelectedTimeZone = intent.getStringExtra(OnBoardingActivity.SELECTED_TIME_ZONE)
        // The order of these adds must match the pages: index 0 titles Step1Fragment and index 1
        // titles Step2Fragment.
        titles.add(getStringRes(R.string.select_your_interest))
        titles.add(getString(R.string.complete_your_information))

        viewPager = findViewById(R.id.viewpager2)
        // With swiping off, only move() and onBackPressed change the page.
        viewPager.isUserInputEnabled = false

        mSetUpAccountPagerAdapter = SetupAccountPagerAdapter(userSelectedTimeZone, this)
        viewPager.adapter = mSetUpAccountPagerAdapter

        findViewById<TextView>(R.id.txtSelectInterests).setTextColor(mPrimaryColor)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(TAG, "onPageSelected: $position")
                findViewById<TextView>(R.id.txtSelectInterests).text = titles[position]
                // With two pages, position 0 formats 2 and 3 into the string and position 1
                // formats 3 and 3.
                findViewById<TextView>(R.id.txtSteps).text = String.format(
                    Locale.ENGLISH,
                    getStringRes(R.string.step_s_of_s),
                    position + 2,
                    mSetUpAccountPagerAdapter.itemCount + 1
                )
                // Gives 50 on the first page and 100 on the second.
                findViewById<ProgressBar>(R.id.progressBar).progress = (position + 1) * 50
                // The progress drawable must be a LayerDrawable with an android.R.id.progress
                // layer, or the cast or the non-null assignment below throws.
                val progressBar: LayerDrawable =
                    findViewById<ProgressBar>(R.id.progressBar).progressDrawable as LayerDrawable
                val progress: Drawable = progressBar.findDrawableByLayerId(android.R.id.progress)

                progress.applyColorFilter(mPrimaryColor)


            }
        })
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            getString(R.string.setup_account),
            true
        )
    }


    /**
     * Builds both step fragments up front, in init, and hands out those same instances.
     */
    inner class SetupAccountPagerAdapter(timeZone: String?, activity: AppCompatActivity) :
        FragmentStateAdapter(activity) {

        private val fragments: ArrayList<Fragment>

        init {
            fragments = ArrayList()
            fragments.add(Step1Fragment.newInstance(timeZone))
            fragments.add(Step2Fragment.newInstance(timeZone))

        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

    }

    @SuppressLint("WrongConstant")
    override fun onBackPressed() {
        // On the first page the normal back handling runs; on later pages it only steps back one
        // page.
        when (viewPager.currentItem) {
            0 -> super.onBackPressed()
            else -> viewPager.currentItem = viewPager.currentItem - 1
        }
        // Runs on every back press, whichever branch ran.
        setResult(RESULT_CANCELED, Intent())
    }

    /**
     * No bounds check is needed because ViewPager2 clamps the target into 0 until itemCount, so
     * moving forward on the last page stays put.
     */
    override fun move(forward: Boolean) {
        if (forward) viewPager.currentItem =
            viewPager.currentItem + 1 else viewPager.currentItem = viewPager.currentItem - 1
    }

    override fun passData(matchMakings: List<MatchMaking>) {
        this.matchMakings = matchMakings
    }


}
