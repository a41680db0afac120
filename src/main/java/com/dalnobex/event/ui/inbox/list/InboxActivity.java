/*
 * Builds the inbox screen: a themed toolbar, then a ViewPager whose pages are chosen each time the
 * view is created, based on login state and exhibitor id. The tab strip shows only when there is
 * more than one page. Page switches are passed on to the pages as pause and resume calls through
 * FragmentLifecycle. The bottom bar flag and toggle are public so that child pages can read, store
 * and apply them.
 */
package com.dalnobex.event.ui.inbox.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.intrfaces.FragmentLifecycle;
import com.dalnobex.event.ui.base.BaseFragment;
import com.dalnobex.event.ui.inbox.message.VisitorMessagingFragment;
import com.dalnobex.event.ui.inbox.notification.NotificationFragment;
import com.dalnobex.event.ui.virtual.socket.message.SocketChatsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The inbox, root of the fourth bottom tab: the edition's notifications, and for a signed-in user
 * the live chats and, unless the user works for an exhibitor, the message threads with
 * exhibitors. Each page is a child fragment that reads and restores the bottom bar state kept here.
 */
public class InboxActivity extends BaseFragment {

    /**
     * Holds the bottom bar state for the child pages: they set it and read it back to restore the
     * bar.
     */
    private boolean bottomBarHidden;
    /**
     * Holds the page fragments, index for index with titles; the pager adapter reads both.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * The index of the page that was last resumed; it starts at 0, which is always the
     * notifications page.
     */
    private int currentPage;

    public static InboxActivity newInstance() {
        return new InboxActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment never receives onCreateOptionsMenu, so the inbox menu
        // would not be inflated.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inbox, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createThemedToolbar((Toolbar) view.findViewById(R.id.toolbar), (AppCompatTextView) view.findViewById(R.id.toolbar_title),
                true, getString(R.string.bottom_menu_notifications));
        // The fields outlive the view, and onViewCreated runs again when the view is rebuilt;
        // clearing both lists keeps pages and titles from being added twice.
        pages.clear();
        titles.clear();
        // Notifications always come first, and it is the only page a guest sees.
        addPage(NotificationFragment.Companion.newInstance(selectedAppEditionID(), getEditionID()), R.string.inbox_tab_notifications);
        if (getBaseActivity().checkUserIsLoggedIn()) {
            // An exhibitor id of 0 means the user is not an exhibitor's staff member; only such
            // users get the messages page.
            if (getAppPreferenceManager().getExhibitorId() == 0) {
                addPage(VisitorMessagingFragment.Companion.newInstance(getEditionID()), R.string.inbox_tab_messages);
            }
            addPage(SocketChatsFragment.Companion.newInstance(getEditionID()), R.string.inbox_tab_chats);
        }
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // With this behaviour only the visible page reaches RESUMED; getItem hands out the
        // fragments already built in pages instead of creating new ones.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Pauses the page being left and resumes the one selected. Every page must implement
        // FragmentLifecycle, or the cast throws.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((FragmentLifecycle) pages.get(currentPage)).onPauseFragment();
                ((FragmentLifecycle) pages.get(position)).onResumeFragment();
                currentPage = position;
            }
        });
        // The tabs take their labels from getPageTitle, and that is why titles must stay
        // index-aligned with pages.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(mPrimaryColor);
        // Hides the tab strip when notifications is the only page, as it is for a guest.
        tabLayout.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds the page and its title together, so the two lists keep the same order.
     */
    private void addPage(Fragment page, int title) {
        pages.add(page);
        titles.add(getString(title));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_inbox_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public boolean isBottomBarHidden() {
        return bottomBarHidden;
    }

    public void setBottomBarHidden(boolean bottomBarHidden) {
        this.bottomBarHidden = bottomBarHidden;
    }

    /**
     * Passes the choice to the BaseFragment bar methods: true hides the bar, false shows it.
     */
    public void toggleBottomBar(boolean hide) {
        if (hide) hideBottomBar();
        else showBottomBar();
    }
}
