/*
 * Hosts two favourite-people pages in a ViewPager2 with tabs and builds each page's
 * FavoriteFragment from pageIds. A page change records the page id in currentActiveTab and copies
 * bottomBarVisibilityState into isBottomBarHidden. onResume then applies that flag, and the state
 * survives recreation under BOTTOM_BAR_STATE. The page callback is registered in onViewCreated and
 * removed in onDestroyView.
 */
package com.dalnobex.event.ui.favorite

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnobex.event.R
import com.dalnobex.event.ui.b2b.favorite.list.FavoriteFragment
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment

/**
 * The favourites module (MY_FAVORITES): the people the user marked and the people who marked the
 * user, one FavoriteFragment page each. currentActiveTab is the id of the page shown, 3 for the
 * user's favourites and 4 for who favourited the user, the ids FavoriteFragment checks before
 * showing its progress dialog. The pages share one bottom bar state.
 */
class FavoriteActivity : BaseFragment() {

    /**
     * Maps page index to page id: index 0 is MY_FAVORITES_TAB and index 1 is FAVORITED_ME_TAB. The
     * page count and each fragment's mode both come from here.
     */
    private val pageIds = intArrayOf(MY_FAVORITES_TAB, FAVORITED_ME_TAB)
    var currentActiveTab = MY_FAVORITES_TAB

    /**
     * The setter is renamed for the JVM so it does not clash with setBottomBarHidden below, which
     * would otherwise have the same signature.
     */
    @set:JvmName("updateBottomBarHidden")
    var isBottomBarHidden: Boolean = false

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var viewPager: ViewPager2? = null

    companion object {
        const val MODULE_IDENTIFIER = "title"
        const val MY_FAVORITES_TAB = 3
        const val FAVORITED_ME_TAB = 4

        @JvmStatic
        fun newInstance(moduleIdentifier: String): FavoriteActivity {
            return FavoriteActivity().apply {
                arguments = Bundle().apply { putString(MODULE_IDENTIFIER, moduleIdentifier) }
            }
        }
    }

    fun setBottomBarHidden(hidden: Boolean) {
        isBottomBarHidden = hidden
    }

    /**
     * The parameter shadows the property; the caller passes the state to apply.
     */
    fun toggleBottomBar(isBottomBarHidden: Boolean) {
        if (isBottomBarHidden) hideBottomBar() else showBottomBar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_my_agenda_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A title in the arguments wins; without one, the toolbar shows the my-favourites string.
        val title = arguments?.getString(MODULE_IDENTIFIER) ?: getString(R.string.my_favorite_people)
        createThemedToolbar(
            view.findViewById<Toolbar>(R.id.toolbar),
            view.findViewById<AppCompatTextView>(R.id.toolbar_title),
            view.findViewById<AppCompatImageButton>(R.id.imgBackButton),
            title, true
        )
        view.findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.GONE
        // Restored here so the next onResume applies the saved state rather than the default
        // false.
        if (savedInstanceState != null) isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)

        val titles = arrayOf(getString(R.string.my_favorite_people), getString(R.string.favorited_me))
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.setSelectedTabIndicatorColor(mPrimaryColor)
        tabLayout.setTabTextColors(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(mPrimaryColor, ContextCompat.getColor(requireContext(), R.color.md_grey_400))
            )
        )
        val pager = view.findViewById<ViewPager2>(R.id.viewpager)
        viewPager = pager
        // The pages are child fragments of this fragment, and the page count and each page's title
        // follow the pageIds and titles arrays by index.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pageIds.size

            override fun createFragment(position: Int): Fragment =
                FavoriteFragment.newInstance(titles[position], pageIds[position] == MY_FAVORITES_TAB)
        }
        // attach links the tabs and the pages so that selecting either one moves the other; tab
        // text comes from the same titles array the pages use.
        TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = titles[position] }.attach()
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentActiveTab = pageIds[position]
                // Captures the current bar state on each page change, so a later onResume applies
                // what was showing then.
                isBottomBarHidden = bottomBarVisibilityState
            }
        }
        pageChangeCallback = callback
        pager.registerOnPageChangeCallback(callback)
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the stored bar state every time the fragment returns to the foreground.
        toggleBottomBar(isBottomBarHidden)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes bottomBarVisibilityState rather than isBottomBarHidden, so the saved value is the
        // state at save time.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops page changes from updating this fragment once its view is gone; the
        // viewPager field keeps its reference.
        pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
    }
}
