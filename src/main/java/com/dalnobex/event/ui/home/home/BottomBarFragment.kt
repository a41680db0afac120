/*
 * Hosts a bottom navigation bar and swaps the content fragment in a child container when a tab is
 * chosen. onViewCreated finds the bar and calls bottomNavigationSelection, which tints icons and
 * labels (a fixed color when unchecked, the base class's primary color when checked), registers
 * this fragment as the selection listener and then selects the home item. Registering before
 * setting selectedItemId is what lets that first selection run onNavigationItemSelected and place
 * the initial HomeFragment. Each selection commits a replace on childFragmentManager, so the
 * content fragments belong to this fragment.
 */
package com.dalnobex.event.ui.home.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalnobex.event.R
import com.dalnobex.event.ui.base.BaseFragment

class BottomBarFragment : BaseFragment(), BottomNavigationView.OnNavigationItemSelectedListener {
    private var bottomNavigationView: BottomNavigationView? = null


    companion object {
        @JvmStatic
        fun newInstance(): BottomBarFragment {
            return BottomBarFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottombar_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The cast throws if nav_view is missing or is not a BottomNavigationView.
        bottomNavigationView = requireView().findViewById<View>(R.id.nav_view) as BottomNavigationView
        bottomNavigationSelection()


    }

    private fun bottomNavigationSelection() {
        // The first matching entry wins: the negated state_checked entry matches any unchecked
        // item, so a checked tab fails it and takes mPrimaryColor from the second entry.
        val iconState = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ), intArrayOf(
                Color.parseColor("#8E8E93"),
                mPrimaryColor
            )
        )
        // Same two-state mapping for labels, built as a separate list.
        val textState = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ), intArrayOf(
                Color.parseColor("#8E8E93"),
                mPrimaryColor
            )
        )
        if (bottomNavigationView != null) {
            bottomNavigationView!!.itemIconTintList = iconState
            bottomNavigationView!!.itemTextColor = textState
            bottomNavigationView!!.setOnNavigationItemSelectedListener(this)
            // Must stay after the listener is set; set earlier, the initial home selection would
            // not place any fragment.
            bottomNavigationView!!.selectedItemId = R.id.navigation_home
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = this.arguments

    }

    /**
     * replace removes whatever fragment is in bottom_fragment_attacher; commit schedules the
     * change rather than running it at once.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.bottom_fragment_attacher, fragment)
        transaction.commit()
    }


    // Every tab currently shows the home screen
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each accepted tab builds a new HomeFragment instance; returning true marks the item
        // selected, while false for an unknown id leaves the bar's selection as it was.
        return when (item.itemId) {
            R.id.navigation_home -> {
                replaceFragment(HomeFragment.newInstance())
                true
            }
            R.id.navigation_ebadge -> {
                replaceFragment(HomeFragment.newInstance())
                true
            }
            R.id.navigation_connect -> {
                replaceFragment(HomeFragment.newInstance())
                true
            }
            R.id.navigation_notifications -> {
                replaceFragment(HomeFragment.newInstance())
                true
            }
            else -> false
        }
    }

}
