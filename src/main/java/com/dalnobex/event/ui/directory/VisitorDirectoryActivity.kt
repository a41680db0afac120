/*
 * It is a fragment. It inflates a layout holding an app bar with tabs and a pager, adds its
 * toolbar in code, and fills the pager with two child fragments through a FragmentPagerAdapter on
 * the child fragment manager. newInstance stores the module identifier in the arguments, where
 * onViewCreated reads it as the title. The binding lives only from onCreateView to onDestroyView.
 */
package com.dalnobex.event.ui.directory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityVisitorDirectoryBinding
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.directory.message.ExMessagingFragment
import com.dalnobex.event.ui.directory.visitor.VisitorFragment

/**
 * The exhibitor's messaging module (a fragment shown inside HomePageActivity): one tab lists the
 * visitors who favourited the exhibitor or its products, the other the message threads with
 * visitors.
 */
class VisitorDirectoryActivity : BaseFragment() {

    /**
     * Null outside the view's lifetime, so the fragment holds no destroyed view.
     */
    private var binding: ActivityVisitorDirectoryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActivityVisitorDirectoryBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super comes first, because BaseFragment switches off pager state restore there when the
        // instance is shown again.
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The layout's app bar holds only the tabs, so the toolbar and its title are added here.
        val toolbar = Toolbar(requireContext())
        val titleView = AppCompatTextView(requireContext())
        toolbar.addView(titleView)
        // Index 0 places the toolbar above the tabs in the app bar.
        binding.appbar.addView(toolbar, 0)
        // A missing or empty identifier falls back to the messaging string.
        val title = arguments?.getString(MODULE_IDENTIFIER).takeUnless { it.isNullOrEmpty() } ?: getString(R.string.messaging)
        // true is passed as isBackButtonHide.
        createThemedToolbar(toolbar, titleView, title, true)

        val titles = arrayOf(getString(R.string.tab_visitors), getString(R.string.tab_messages))
        // The child fragment manager makes the pages belong to this fragment.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach RESUMED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getItem(position: Int): Fragment =
                if (position == 0) VisitorFragment.newInstance() else ExMessagingFragment.newInstance()
            override fun getPageTitle(position: Int) = titles[position]
        }
        // Tabs take their labels from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // mPrimaryColor was read from the host in onAttach and onCreate; if it is still 0, the
        // indicator is transparent.
        binding.tabLayout.setSelectedTabIndicatorColor(mPrimaryColor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, where BaseFragment still reads the pagers' pages from
        // the view.
        binding = null
    }

    companion object {
        private const val MODULE_IDENTIFIER = "module_identifier"

        @JvmStatic
        fun newInstance(moduleIdentifier: String): VisitorDirectoryActivity {
            val fragment = VisitorDirectoryActivity()
            // Kept in the arguments so the identifier survives the system recreating the fragment.
            fragment.arguments = Bundle().apply { putString(MODULE_IDENTIFIER, moduleIdentifier) }
            return fragment
        }
    }
}
