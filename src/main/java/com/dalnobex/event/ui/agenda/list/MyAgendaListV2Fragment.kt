/*
 * Shows an agenda screen as a tabbed ViewPager2, with a themed toolbar, a TabLayout linked through
 * TabLayoutMediator, and an inner FragmentStateAdapter that supplies the pages. Whether B2B access
 * is allowed decides between four tabs (all, lectures, sessions, meetings) and two (lectures,
 * sessions). The same flag also sets the toolbar title margin and whether the reserve-time menu
 * icon shows. The bottom bar's hidden state is saved across recreation, refreshed on each page
 * change and applied again in onResume, while the page-change callback lives from onViewCreated
 * until onDestroyView.
 */
package com.dalnobex.event.ui.agenda.list

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnobex.event.R
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendasWithMeetingsMultiViewActivity
import com.dalnobex.event.ui.b2b.agenda.list.MeetingListFragment
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.toggleVisibility

class MyAgendaListV2Fragment : BaseFragment() {
    lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    lateinit var viewPager: ViewPager2
    lateinit var tabLayout: TabLayout
    /**
     * Comes from the saved bundle or from getBottomBarVisibilityState on each page selection, and
     * onResume applies it through toggleBottomBar.
     */
    var isBottomBarHidden: Boolean = false
    private val TAG: String = "MyAgendaListV2Fragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_my_agenda_v2, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the my_agenda string when no "title" argument is present, for example when
        // the fragment was not built through newInstance.
        var pageTitle = arguments?.getString("title", null)
        if (pageTitle == null) pageTitle = getString(R.string.my_agenda)
        createThemedToolbar(
            view.findViewById<Toolbar>(R.id.toolbar),
            view.findViewById<AppCompatTextView>(R.id.toolbar_title),
            view.findViewById<AppCompatImageButton>(R.id.imgBackButton),
            pageTitle, true
        )
        view.findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.GONE
        viewPager = view.findViewById(R.id.viewpager)
        tabLayout = view.findViewById(R.id.tab_layout)

        // In B2B mode the title gets a margin equal to the action bar height, on the right in RTL
        // and on the left otherwise; the params are read, changed and assigned back so the view
        // picks up the change.
        if (baseActivity.isB2BAccessAllowed())
            ((view.findViewById<AppCompatTextView>(R.id.toolbar_title)
                .layoutParams) as ConstraintLayout.LayoutParams).also {
                if (baseActivity.isRtl())
                    it.setMargins(0, 0, baseActivity.getActionbarHeight(), 0)
                else
                    it.setMargins(baseActivity.getActionbarHeight(), 0, 0, 0)
            }.let {
                view.findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = it
            }

        // The order here must match the adapter's page order, because createFragment and the tab
        // mediator both index this array by position.
        val sectionTitles = if (baseActivity.isB2BAccessAllowed()) arrayOf(
            getStringRes(R.string.all),
            getStringRes(R.string.lectures),
            getStringRes(R.string.sessions),
            getString(R.string.meetings)
        ) else arrayOf(
            getStringRes(R.string.lectures),
            getStringRes(R.string.sessions)
        )
        // Only restores the field; the saved value reaches the screen later, when onResume calls
        // toggleBottomBar.
        if (savedInstanceState != null) {
            restorePreviousStates(savedInstanceState)
        }
        val isB2BAccessAllowed = baseActivity.isB2BAccessAllowed()
        tabLayout.setSelectedTabIndicatorColor(mPrimaryColor)
        // The selected state maps to the primary colour, and the empty state array matches any
        // other state, giving grey 400; the selected entry must come first because the first
        // matching set wins.
        tabLayout.setTabTextColors(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(mPrimaryColor, ContextCompat.getColor(requireContext(), R.color.md_grey_400))
            )
        )

        mSectionsPagerAdapter =
            SectionsPagerAdapter(
                sectionTitles,
                isB2BAccessAllowed,
                this
            )
        // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2
        // has no adapter yet.
        view.findViewById<ViewPager2>(R.id.viewpager)?.adapter = mSectionsPagerAdapter
        TabLayoutMediator(
            tabLayout,
            view.findViewById<ViewPager2>(R.id.viewpager)
        ) { tab, position -> tab.text = sectionTitles[position] }.attach()
        // Both title arrays hold at least two entries, so this condition is true in either mode
        // and the tabs are shown.
        tabLayout.toggleVisibility(isB2BAccessAllowed || sectionTitles.size > 1)

        // Keeps one page on each side of the current one alive, so adjacent pages are not rebuilt
        // on every swipe.
        viewPager.offscreenPageLimit = 1
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                isBottomBarHidden = getBottomBarVisibilityState()
                super.onPageSelected(position)
            }
        }
        // Kept in a field so onDestroyView can unregister the same instance.
        pageChangeCallback = callback
        viewPager.registerOnPageChangeCallback(callback)
    }

    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    fun toggleBottomBar(isBottomBarHidden: Boolean) {
        if (isBottomBarHidden) hideBottomBar() else showBottomBar()
    }

    override fun onResume() {
        super.onResume()
        toggleBottomBar(isBottomBarHidden)
    }

    /**
     * For position 0 the end-side margin is zero; for any other position it equals the action bar
     * height, applied on the left in RTL and on the right otherwise. The same rule is used for
     * both the title and the subtitle.
     */
    fun updateToolbarMargin(position: Int) {
        ((requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)?.layoutParams) as ConstraintLayout.LayoutParams?).also {
            if (baseActivity.isRtl()) it?.setMargins(if (position == 0) 0 else baseActivity.getActionbarHeight(), 0, 0, 0)
            else it?.setMargins(0, 0, if (position == 0) 0 else baseActivity.getActionbarHeight(), 0)
        }.let { requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)?.layoutParams = it }

        ((requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.layoutParams) as ConstraintLayout.LayoutParams?).also {
            if (baseActivity.isRtl()) it?.setMargins(if (position == 0) 0 else baseActivity.getActionbarHeight(), 0, 0, 0)
            else it?.setMargins(0, 0, if (position == 0) 0 else baseActivity.getActionbarHeight(), 0)
        }.let { requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.layoutParams = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops page callbacks from updating this fragment once its view is gone;
        // clearing the field avoids a second unregister.
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // The menu item's action view is cast to ConstraintLayout, and its menu_text image is
        // shown only when B2B access is allowed.
        menuInflater.inflate(R.menu.menu_reserve_time, menu)
        (menu.findItem(R.id.item_reserve_time).actionView as ConstraintLayout).findViewById<AppCompatImageView>(R.id.menu_text)
            .also {
                if (baseActivity.isB2BAccessAllowed())
                    it.show()
                else it.hide()
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves a fresh reading of the bottom bar state rather than the cached field, so a change
        // made since the last page swipe is kept.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, getBottomBarVisibilityState())
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
    }

    /**
     * Pager Adapter
     */
    inner class SectionsPagerAdapter(
        private val titles: Array<String>,
        private val isB2BAllowed: Boolean = false,
        parentFragment: Fragment
    ) : FragmentStateAdapter(parentFragment) {
        /**
         * Filled in init in page order and sized to give getItemCount; createFragment then
         * replaces each entry with the instance it hands to the pager.
         */
        val fragments = arrayListOf<Fragment>()

        /**
         * Without B2B the title indexes shift down by one, because the "all" and "meetings" pages
         * and their titles are both absent.
         */
        init {
            if (isB2BAllowed) fragments.add(
                AgendasWithMeetingsMultiViewActivity.newInstance(
                    titles[0]
                )
            )
            fragments.add(
                AgendaLecturesListActivity.newInstance(
                    if (isB2BAllowed) titles[1] else titles[0]
                )
            )
            fragments.add(
                AgendaSessionsListActivity.newInstance(
                    if (isB2BAllowed) titles[2] else titles[1]
                )
            )
            if (isB2BAllowed) fragments.add(
                MeetingListFragment.newInstance(titles[3])
            )
        }

        /**
         * Gives 4 pages with B2B access and 2 without.
         */
        override fun getItemCount(): Int = fragments.size

        /**
         * Creates a new instance per call, in the same page order as the list built in init, and
         * keeps it in fragments as that page's current instance.
         */
        override fun createFragment(position: Int): Fragment {
            // The offset maps positions onto one fixed page order. Without B2B, position 0 becomes
            // 1, the lectures page with titles[0], and position 1 becomes 2, the sessions page
            // with titles[1]. With B2B, position 3 falls to the else branch, the meetings page.
            val offset = if (isB2BAllowed) 0 else 1
            return when (position + offset) {
                0 -> AgendasWithMeetingsMultiViewActivity.newInstance(titles[position])
                1 -> AgendaLecturesListActivity.newInstance(titles[position])
                2 -> AgendaSessionsListActivity.newInstance(titles[position])
                else -> MeetingListFragment.newInstance(titles[position])
            }.also { fragments[position] = it }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String): MyAgendaListV2Fragment {
            // The title is stored under "title", the key onViewCreated reads before it falls back
            // to the default string.
            val args = Bundle()
            val fragment = MyAgendaListV2Fragment()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
}
