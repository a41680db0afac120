/*
 * Every fragment screen takes its colours and edition from the host twice, in onAttach and again
 * in onCreate, where the later read wins. Pager pages are carried over when Home shows the same
 * instance again. onDestroyView records each pager's current page, onViewCreated keeps those
 * pagers out of the restore of the kept view state, and onViewStateRestored turns their saving
 * back on and moves them to the recorded pages. pagers() walks the view tree in the same order
 * each time, which is what pairs a recorded page with its pager. Toolbar helpers paint the toolbar
 * and status bar with mPrimaryColor, and bottom-bar helpers act only when the host layout has that
 * bar.
 */
package com.dalnobex.event.ui.base;

import com.dalnobex.event.ui.home.HomePageActivity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.dalnobex.event.R;
import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.dao.preferences.EditionPreferences;
import com.dalnobex.event.enums.EnumAppBarState;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.networking.response.authapp.RMAppEdition;
import com.dalnobex.event.utils.EasyPreference;
import com.dalnobex.event.utils.KTXKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens shown as fragments inside HomePageActivity. It takes the edition colours and
 * the session values from its BaseActivity host and passes the IBaseView calls on to it.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    /**
     * Both colours stay 0 until the host or onApplyTheme sets them. A toolbar themed while they
     * are still 0 gets a fully transparent colour.
     */
    protected int mPrimaryColor = 0;
    protected int mActionColor = 0;
    /**
     * Null until an edition arrives; applyHostTheme never replaces a value here with null.
     */
    protected RMAppEdition mAppEdition;
    /** Last state reported by the screen's app bar listener; screens save it across recreation. */
    protected EnumAppBarState appBarState = EnumAppBarState.EXPANDED;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity already returns the host here, so screens can use the colours from the start
        // of onCreate on.
        applyHostTheme();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyHostTheme();
    }

    /**
     * The page each pager of the last view showed. Home shows the same instance again after
     * removing it, with that view's kept state, in which a pager of fragments names pages of a
     * child fragment manager that is gone: the new view's pagers skip that state (and save their
     * own again from onViewStateRestored) and go back to these pages.
     */
    private List<Integer> lastPages;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only for an instance shown again, because lastPages is set only by onDestroyView.
        // Its pagers then skip the stale state of the kept hierarchy.
        if (lastPages != null) for (View pager : pagers(view, new ArrayList<>())) pager.setSaveFromParentEnabled(false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Null on first display, so a fresh fragment leaves pager restore entirely to the
        // framework.
        if (lastPages == null) return;
        List<View> pagers = pagers(getView(), new ArrayList<>());
        for (int i = 0; i < pagers.size(); i++) {
            View pager = pagers.get(i);
            // Turned back on here, before the next save, so this view's pagers are saved with the
            // hierarchy again.
            pager.setSaveFromParentEnabled(true);
            // A view with more pagers than were recorded leaves the extra ones on their own start
            // page. For example, recorded pages [2, 0] and three pagers leave the third untouched.
            if (i >= lastPages.size()) continue;
            // false jumps straight to the page without animating. The i-th pager found gets the
            // i-th recorded page.
            if (pager instanceof ViewPager2) ((ViewPager2) pager).setCurrentItem(lastPages.get(i), false);
            else ((ViewPager) pager).setCurrentItem(lastPages.get(i), false);
        }
        // Cleared so that only the next onDestroyView decides whether the following view is
        // treated as shown again.
        lastPages = null;
    }

    @Override
    public void onDestroyView() {
        // Recorded before super.onDestroyView, while getView still returns the hierarchy. An empty
        // list, from a view with no pagers, still marks the instance as shown before.
        lastPages = new ArrayList<>();
        for (View pager : pagers(getView(), new ArrayList<>())) {
            lastPages.add(pager instanceof ViewPager2 ? ((ViewPager2) pager).getCurrentItem() : ((ViewPager) pager).getCurrentItem());
        }
        super.onDestroyView();
    }

    /** The pagers in this view (none when it is null), outermost first (not those on their pages). */
    private static List<View> pagers(View view, List<View> found) {
        // A depth-first walk in child order, stopping at each pager. Both the recording and the
        // restoring rely on this order to pair pages with pagers.
        if (view instanceof ViewPager2 || view instanceof ViewPager) found.add(view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pagers(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** Colours and edition come from the host once it has applied its theme. */
    private void applyHostTheme() {
        // Null before attach; the fields then keep whatever they held.
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            mPrimaryColor = activity.getPrimaryColor();
            mActionColor = activity.getActionColor();
            // A null edition on the host leaves an earlier one in place, for example one from
            // onApplyTheme.
            if (activity.mAppEdition != null) mAppEdition = activity.mAppEdition;
        }
    }

    /** Shows the inbox badge on the home screen's bottom bar, when the home screen hosts this fragment. */
    public void showNotificationBadge() {
        if (getActivity() instanceof HomePageActivity) ((HomePageActivity) getActivity()).showNotificationBadge(true);
    }

    /** Hides the inbox badge on the home screen's bottom bar, when the home screen hosts this fragment. */
    public void hideNotificationBadge() {
        if (getActivity() instanceof HomePageActivity) ((HomePageActivity) getActivity()).hideNotificationBadge(false);
    }

    public BaseActivity getBaseActivity() {
        // Null while detached. The forwarding methods below that call it without a null check need
        // an attached fragment with a BaseActivity host.
        return (BaseActivity) getActivity();
    }

    @Override
    public void onApplyTheme(RMAppEdition appEdition) {
        mAppEdition = appEdition;
        // appEdition must be non-null. The colours are then taken from the edition itself instead
        // of from the host.
        mPrimaryColor = appEdition.getPrimaryColorInt();
        mActionColor = appEdition.getActionColorInt();
    }

    public int getEditionID() {
        // This and the session getters below read the host's values on every call, so none of them
        // is cached in the fragment.
        return getBaseActivity().getEditionID();
    }

    public int selectedAppEditionID() {
        return getBaseActivity().getSelectedAppEditionId();
    }

    public int getRegistrationNumber() {
        return getBaseActivity().getRegistrationNumber();
    }

    public String getAppToken() {
        return getBaseActivity().getAppToken();
    }

    public int getEventID() {
        return getBaseActivity().getEventID();
    }

    public String getB2BBaseURL() {
        return getBaseActivity().getB2BBaseURL();
    }

    public String getSelectedTimeZone() {
        return getBaseActivity().getSelectedTimeZone();
    }

    public EasyPreference.Builder getEasyPreference() {
        return getBaseActivity().getEasyPreference();
    }

    /** The bottom tab bar of the host (HomePageActivity), or null when the host has none. */
    private BottomNavigationBar hostBottomBar() {
        // Looked up by id on each call. A host whose layout lacks that view gives null, and the
        // bar methods then do nothing.
        return getActivity() == null ? null : getActivity().findViewById(R.id.bottom_navigation_bar);
    }

    /** True while the host's bottom bar is hidden. */
    public boolean getBottomBarVisibilityState() {
        BottomNavigationBar bar = hostBottomBar();
        // Also false when there is no bar, so a false result doesn't prove the bar is shown.
        return bar != null && bar.isHidden();
    }

    public void hideBottomBar() {
        BottomNavigationBar bar = hostBottomBar();
        // Acts only when the state would change; the true argument asks for an animated hide, as
        // show(true) does below.
        if (bar != null && !bar.isHidden()) bar.hide(true);
    }

    public void showBottomBar() {
        BottomNavigationBar bar = hostBottomBar();
        if (bar != null && bar.isHidden()) bar.show(true);
    }

    public void createThemedToolbar(Toolbar toolbar, AppCompatTextView textView, String title, boolean isBackButtonHide) {
        getBaseActivity().createThemedToolbar(toolbar, textView, title, isBackButtonHide);
    }

    /**
     * The same as the overload above, with its last two parameters in the other order.
     */
    public void createThemedToolbar(Toolbar toolbar, AppCompatTextView textView, boolean isBackButtonHide, String title) {
        createThemedToolbar(toolbar, textView, title, isBackButtonHide);
    }

    /**
     * For toolbars with their own back button: the toolbar becomes the action bar (for the
     * screen's menu) without the default up arrow, and the button, shown when showBackButton,
     * goes back like the system back key.
     */
    public void createThemedToolbar(Toolbar toolbar, AppCompatTextView textView, AppCompatImageButton backButton, String title, boolean showBackButton) {
        BaseActivity activity = getBaseActivity();
        activity.setToolbarBackWithOutTitleAndBackButton(toolbar);
        toolbar.setBackgroundColor(mPrimaryColor);
        KTXKt.setStatusBarColor(activity, mPrimaryColor);
        if (textView != null) {
            // A null title falls back to the app name, while an empty one is shown as empty.
            textView.setText(title == null ? getString(R.string.app_name) : title);
        }
        if (backButton != null) {
            backButton.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
            // The listener holds the activity this toolbar was built for.
            backButton.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    /**
     * The home toolbar: themed with the given title, the drawer toggle as its navigation icon, and
     * the login button only for a guest.
     */
    public void createToolbarWithToggle(Toolbar toolbar, AppCompatTextView textView, AppCompatButton btnLogin, CharSequence title) {
        BaseActivity activity = getBaseActivity();
        activity.setToolbarBackWithOutTitleAndBackButton(toolbar);
        toolbar.setBackgroundColor(mPrimaryColor);
        KTXKt.setStatusBarColor(activity, mPrimaryColor);
        if (textView != null) textView.setText(title);
        // isLoggedIn is read only while the toolbar is built, so a later login leaves the button
        // visible until this runs again.
        if (btnLogin != null) btnLogin.setVisibility(activity.isLoggedIn ? View.GONE : View.VISIBLE);
        // Hosts other than HomePageActivity get no drawer toggle.
        if (activity instanceof HomePageActivity) ((HomePageActivity) activity).setupDrawerToggle(toolbar);
    }

    /** Turns the home screen's bottom bar hiding on scroll on or off, when the home screen hosts this fragment. */
    public void setBottomBarAutoHide(boolean enabled) {
        if (getActivity() instanceof HomePageActivity) ((HomePageActivity) getActivity()).setBottomBarAutoHide(enabled);
    }

    public void navigateTo(Class<?> activityClass) {
        // requireContext throws IllegalStateException when the fragment isn't attached; the same
        // holds for every navigateTo overload.
        startActivity(new Intent(requireContext(), activityClass));
    }

    public void navigateTo(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(requireContext(), activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** The result comes back to this fragment's onActivityResult. */
    public void navigateTo(Class<?> activityClass, int requestCode) {
        startActivityForResult(new Intent(requireContext(), activityClass), requestCode);
    }

    public void navigateTo(Class<?> activityClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(requireContext(), activityClass);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showToastMessage(int message) {
        getBaseActivity().showToastMessage(message);
    }

    @Override
    public void showToastMessage(int message, int duration) {
        getBaseActivity().showToastMessage(message, duration);
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().showToastMessage(message);
    }

    @Override
    public void showToastMessage(String message, int duration) {
        getBaseActivity().showToastMessage(message, duration);
    }

    @Override
    public void showCustomMessage(String msg, boolean isError) {
        getBaseActivity().showCustomMessage(msg, isError);
    }

    @Override
    public void showProgressDialog(String message) {
        getBaseActivity().showProgressDialog(message);
    }

    @Override
    public void showProgressDialog(int message) {
        getBaseActivity().showProgressDialog(message);
    }

    @Override
    public void showInfoDialog(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    @Override
    public void hideProgressDialog() {
        // The null check, which the toast and other dialog calls lack, makes hiding a no-op once
        // the fragment is detached.
        if (getBaseActivity() != null) getBaseActivity().hideProgressDialog();
    }

    /** A fragment screen closes by going back, as the back key would. */
    @Override
    public void closeActivity() {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    @Override
    public void forceLogOut(String msg) {
        getBaseActivity().forceLogOut(msg);
    }

    @Override
    public void navigateToExSelectionAffinity() {
        getBaseActivity().navigateToExSelectionAffinity();
    }

    @Override
    public String getStringRes(int stringId) {
        // Any failure gives null instead of throwing, for example an unknown id or a detached
        // fragment, since getString needs a context. Callers must handle null.
        try {
            return getString(stringId);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getStringRes(int stringId, Object... args) {
        try {
            // A format argument that doesn't fit the string also ends up as null here.
            return getString(stringId, args);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public AppPreferences getAppPreferenceManager() {
        return getBaseActivity() != null ? getBaseActivity().getAppPreferenceManager() : new AppPreferences(requireContext());
    }

    @Override
    public EditionPreferences getEditionPreferences() {
        return getBaseActivity().getEditionPreferences();
    }

    @Override
    public SQLiteDatabase getSQLiteDatabase() {
        return getBaseActivity().getSQLiteDatabase();
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports no connection while detached instead of throwing.
        return getBaseActivity() != null && getBaseActivity().isNetworkConnected();
    }

    @Override
    public String getAppUniqueId() {
        return getBaseActivity().getAppUniqueId();
    }

    @Override
    public AssetManager getAssetManager() {
        // Read from the fragment's own context, so it needs an attached fragment but no
        // BaseActivity host.
        return requireContext().getAssets();
    }

    @Override
    public ContentResolver getAppContentResolver() {
        return requireContext().getContentResolver();
    }
}
