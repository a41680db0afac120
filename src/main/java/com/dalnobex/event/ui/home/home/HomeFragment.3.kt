package com.dalnobex.event.ui.home.home

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.custom.AutoScrollViewPager
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.profile.ProfileDetailActivity
import com.dalnobex.event.utils.actionbarHeight
import com.dalnobex.event.utils.applyColor
import com.dalnobex.event.utils.applyColorFilterIn
import com.dalnobex.event.utils.createLoader
import com.dalnobex.event.utils.disable
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.loadImageCustomSize
import com.dalnobex.event.utils.show
import com.rd.PageIndicatorView

class HomeFragment : BaseFragment(), OnRecyclerViewClickListener, View.OnClickListener,
    HomePageActivity.FragmentInterface, ReloadScreen, ReloadAttendees {
    private val TAG = HomeFragment::class.simpleName
    private lateinit var viewPager: AutoScrollViewPager
    private lateinit var mPageIndicatorView: PageIndicatorView
    private lateinit var mToolbar: Toolbar
    private lateinit var sliderContainer: View

    private lateinit var homeSliders: ArrayList<RMAds>

    private lateinit var textInitials: TextView
    private lateinit var profileGroup: Group
    private lateinit var btnLogin: AppCompatButton
    private lateinit var toolbarTitle: AppCompatTextView
    private lateinit var profileProgress: ProgressBar

    private fun createOrUpdateHomeUI(from: String?) {
        // Returns early when the fragment is not attached, because every later step reads the host
        // activity or the fragment's view.
        if (!isAdded) return
        Log.d("RefreshHomeCAlled", from)
        createSlider()
        createToolsMenuRecyclerView()
        val oldDetails = baseActivity.fetchRegistrationDetails()


        Log.d(TAG, "upcomingLecturesView: ${baseActivity.editionID}")
        fetchHomeRecyclerList()

        val userType = baseActivity.userType
        val homeTitle = createHomeToolbarTitle(userType)
        createToolbarWithToggle(mToolbar, toolbarTitle, btnLogin, homeTitle)


        /* offset the toolbar title by half the action bar height, on the side matching the layout direction */
        val params = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams

        if (baseActivity.isRtl)
            params.setMargins(0, 0, baseActivity.actionbarHeight / 2, 0)
        else
            params.setMargins(baseActivity.actionbarHeight / 2, 0, 0, 0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = params

        Log.d("LoginButtonWidth", requireView().findViewById<AppCompatButton>(R.id.button_login).width.toString())
        Log.d("LoginButtonHeight", requireView().findViewById<AppCompatButton>(R.id.button_login).height.toString())
        // A guest is recognised only when both the preference flag and the user type agree. If
        // neither branch matches, the button and profile visibility are left unchanged.
        if (editionPreferences.isGuestUser && baseActivity.userType == EnumMobilePersona.GUEST.string) {
            btnLogin.visibility = View.VISIBLE
            profileGroup.visibility = View.GONE
        } else if (editionPreferences.isUserLoggedIn) {
            btnLogin.visibility = View.INVISIBLE
            profileGroup.visibility = View.VISIBLE
            profileProgress.visibility = View.INVISIBLE
            // Takes the first letter of each name, so first name "Sam" and last name "Lee" give
            // "SL".
            val initials = baseActivity.loginDetail?.firstName?.get(0).toString() + "" + baseActivity.loginDetail?.lastName?.get(0).toString()
            textInitials.background.applyColor(R.id.text_bg_color, mActionColor)
            textInitials.text = initials


            /* exhibitors with a known profile completion see the percentage instead of their initials */
            val percentCompletion = oldDetails?.profileCompletion?.completion ?: 0
            // Only exhibitors with a completion above zero see the progress ring. A completion of
            // 75 sets the progress to 75 and the text to "75%".
            if (percentCompletion > 0 && baseActivity.userType == EnumMobilePersona.EXHIBITOR.name) {
                profileProgress.visibility = View.VISIBLE
                profileProgress.progress = percentCompletion
                textInitials.text = String.format("%d%s", percentCompletion, "%")
                textInitials.setTypeface(textInitials.typeface, Typeface.BOLD)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // View elevation can only be set from API 21.
                    textInitials.elevation = 50f
                }
            }

            // Defaults to false when the registration details or the B2B status are missing.
            val isAllowed = oldDetails?.b2bProfileStatus?.isAllowed ?: false

            // The profile opens on tap only when B2B gating is on and the user is allowed, or when
            // gating is off. Otherwise the initials are disabled.
            if(baseActivity.isB2BAccessAllowed) {

                if (isAllowed) {
                    textInitials.setOnClickListener {
                        baseActivity?.navigateTo(ProfileDetailActivity::class.java)
                    }
                } else {
                    textInitials.isClickable = false
                    textInitials.disable()
                }
            }else{
                textInitials.setOnClickListener {
                    baseActivity?.navigateTo(ProfileDetailActivity::class.java)
                }
            }

            Log.d(TAG, "createOrUpdateHomeUI: $oldDetails")
            Log.d(TAG, "createOrUpdateHomeUI: ${oldDetails?.b2bProfileStatus}")

        }


    }


    private fun createSlider() {
        Log.d(TAG, "createSlider: CREATE_SLIDER_CALLED")
        mPrimaryColor = baseActivity.primaryColor
        mAppEdition = baseActivity.mAppEdition
        sliderContainer.setBackgroundColor(mPrimaryColor)
        // The background color is applied before this return, so it is set even when there is no
        // edition. homeSliders is not reset in that case.
        if (mAppEdition == null) return

        /* clear all data */
        homeSliders = java.util.ArrayList()
        val slids: MutableList<RMAds> = java.util.ArrayList()


        if (mAppEdition!!.isValid) {

            val slider1 = mAppEdition!!.homeSlider1
            val slider2 = mAppEdition!!.homeSlider2
            val slider3 = mAppEdition!!.homeSlider3
            if (slider1.isNotEmpty()) {
                val rmSlid = RMAds()
                rmSlid.setImage(slider1)
                slids.add(rmSlid)
            }
            if (!slider2.isNullOrEmpty()) {
                val rmSlid = RMAds()
                rmSlid.setImage(slider2)
                slids.add(rmSlid)
            }
            if (!slider3.isNullOrEmpty()) {
                val rmSlid = RMAds()
                rmSlid.setImage(slider3)
                slids.add(rmSlid)
            }

        }


        /* get saved slider ads */
        val databaseSliders = RealmSingleton.fetchAsMutableList(
            RMAds::class.java, arrayOf(
                "editionId", "type"
            ), arrayOf(editionID, 1)
        )

        // Saved ads of type 1 for this edition take priority. The edition's own slider images are
        // used only when no such ads exist, and then only as a single static placeholder.
        if (databaseSliders.isNotEmpty()) {
            requireView().findViewById<AppCompatImageView>(R.id.placeHolder).hide()
            requireView().findViewById<AutoScrollViewPager>(R.id.view_pager).show()
            requireView().findViewById<PageIndicatorView>(R.id.page_indicator_view).show()
            // The ad label is hidden in both branches, but it is still tinted red here.
            requireView().findViewById<AppCompatTextView>(R.id.txtAdLabel).hide()

            requireView().findViewById<AppCompatTextView>(R.id.txtAdLabel).background.applyColorFilterIn(
                ContextCompat.getColor(requireContext(), R.color.md_red_500)
            )
            homeSliders.addAll(databaseSliders)
            viewPager.adapter = HeaderPagerAdapter(
                this,
                childFragmentManager, mAppEdition!!,
                homeSliders
            )

            // The limit equals the page count, so every slide stays loaded and auto-scroll never
            // reloads a page.
            viewPager.setOffscreenPageLimit(homeSliders.size)
            val customDuration = 5000 /* 5 seconds */
            // Each slide stays for 5000 ms before the pager advances.
            viewPager.interval = customDuration.toLong()
            val scrollDurationFactor = 3.0 /* make the animation three times as slow */
            viewPager.setScrollDurationFactor(scrollDurationFactor)
            viewPager.startAutoScroll()

            if (homeSliders.size > 0) {
                viewPager.currentItem = 0
            }


            // The indicator count must match the pager's page count so the dots stay in step.
            mPageIndicatorView.count = homeSliders.size
            mPageIndicatorView.selectedColor = mPrimaryColor
            mPageIndicatorView.unselectedColor = Color.WHITE

        } else {

            // display default slider if data is empty
            requireView().findViewById<AppCompatImageView>(R.id.placeHolder).show()
            requireView().findViewById<AutoScrollViewPager>(R.id.view_pager).hide()
            requireView().findViewById<PageIndicatorView>(R.id.page_indicator_view).hide()
            requireView().findViewById<AppCompatTextView>(R.id.txtAdLabel).hide()
            if (slids.isNotEmpty()) {
                // show the first edition slider image in the placeholder
                val url = NetworkController.getInstance().makeUrl(slids[0].image)
                val progressBar = requireContext().createLoader(mPrimaryColor)
                progressBar.start()
                loadImageCustomSize(url, 600, 300, requireView().findViewById<AppCompatImageView>(R.id.placeHolder), 6, progressBar)

            }

        }
    }
}
