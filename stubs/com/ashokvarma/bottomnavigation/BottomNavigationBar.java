// Stand-in for BottomNavigationBar (com.ashokvarma.bottomnavigation), in the form of the modified
// copy the app calls: the served 2.2.0 lacks getTabAt, getSelectedTabPosition, getDefaultColor and
// setTabSelectedListenerItem. A bar of equal-width tabs (fixed mode, static background), one per
// added item; its direct children are the tabs, so getChildCount() is the number of tabs. Tapping
// a tab selects it and tells the listener (selected, unselected, reselected). The bar can slide
// out of sight and back, and with auto-hide on it does so as a CoordinatorLayout sibling scrolls.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends LinearLayout implements CoordinatorLayout.AttachedBehavior {

    public static final int MODE_FIXED = 1;
    public static final int BACKGROUND_STYLE_STATIC = 1;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private final List<BottomNavigationItem> items = new ArrayList<>();
    private int firstSelectedPosition;
    private int selectedPosition = -1;
    private int activeColor;
    private int inActiveColor = Color.GRAY;
    private OnTabSelectedListener listener;
    private boolean hidden;
    private boolean autoHide;
    private int animationDuration = 200;

    public BottomNavigationBar(Context context) {
        super(context);
        init();
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        TypedValue value = new TypedValue();
        activeColor = getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.BLACK;
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        items.add(item);
        return this;
    }

    /** Removes every item and tab. */
    public void clearAll() {
        items.clear();
        removeAllViews();
        selectedPosition = -1;
    }

    /** The tab initialise() selects. */
    public BottomNavigationBar setFirstSelectedPosition(int position) {
        firstSelectedPosition = position;
        return this;
    }

    /** Fixed (equal-width tabs) is the only mode of this bar. */
    public BottomNavigationBar setMode(int mode) {
        // The argument is ignored here; in the library, other modes such as MODE_SHIFTING change
        // how the tabs are sized and titled.
        return this;
    }

    /** Static (one background colour) is the only background style of this bar. */
    public BottomNavigationBar setBackgroundStyle(int backgroundStyle) {
        // Ignored here; in the library, BACKGROUND_STYLE_RIPPLE changes the bar's background to
        // the selected item's colour.
        return this;
    }

    /** Colour code of selected tabs whose item sets none. */
    public BottomNavigationBar setActiveColor(String colorCode) {
        activeColor = Color.parseColor(colorCode);
        return this;
    }

    /** Colour code of unselected tabs whose item sets none. */
    public BottomNavigationBar setInActiveColor(String colorCode) {
        inActiveColor = Color.parseColor(colorCode);
        return this;
    }

    /** The bar's own active colour, used by items that set none. */
    public int getDefaultColor() {
        return activeColor;
    }

    public BottomNavigationBar setTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /** The modified copy's name for setTabSelectedListener. */
    public BottomNavigationBar setTabSelectedListenerItem(OnTabSelectedListener listener) {
        return setTabSelectedListener(listener);
    }

    /**
     * (Re)builds the tabs from the items and selects the first selected position without telling
     * the listener. Each item keeps its tab view, so tags set on tabs survive a rebuild.
     */
    public void initialise() {
        removeAllViews();
        selectedPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            BottomNavigationTab tab = items.get(i).tab(getContext(), activeColor, inActiveColor);
            tab.setTabSelected(false);
            final int position = i;
            tab.setOnClickListener(v -> selectTab(position, true));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (!items.isEmpty()) {
            selectTab(Math.max(0, Math.min(firstSelectedPosition, items.size() - 1)), false);
        }
    }

    /** The tab at this position, or null when there is none. */
    public BottomNavigationTab getTabAt(int position) {
        return position >= 0 && position < getChildCount() ? (BottomNavigationTab) getChildAt(position) : null;
    }

    /** The selected tab's position, -1 before any is selected. */
    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    /** Selects the tab at this position; with callListener, the listener hears of it. */
    public void selectTab(int position, boolean callListener) {
        BottomNavigationTab tab = getTabAt(position);
        if (tab == null) return;
        int old = selectedPosition;
        if (old != position) {
            BottomNavigationTab oldTab = getTabAt(old);
            if (oldTab != null) oldTab.setTabSelected(false);
            tab.setTabSelected(true);
            selectedPosition = position;
        }
        if (callListener && listener != null) {
            if (old == position) {
                listener.onTabReselected(position);
            } else {
                if (old >= 0) listener.onTabUnselected(old);
                listener.onTabSelected(position);
            }
        }
    }

    public void hide(boolean animate) {
        if (hidden) return;
        hidden = true;
        slideTo(getHeight(), animate);
    }

    public void show(boolean animate) {
        if (!hidden) return;
        hidden = false;
        slideTo(0, animate);
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setAutoHideEnabled(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public void setAnimationDuration(int millis) {
        animationDuration = millis;
    }

    private void slideTo(float translationY, boolean animate) {
        animate().cancel();
        if (animate) {
            animate().translationY(translationY).setDuration(animationDuration).start();
        } else {
            setTranslationY(translationY);
        }
    }

    @Override
    public CoordinatorLayout.Behavior<BottomNavigationBar> getBehavior() {
        return new CoordinatorLayout.Behavior<BottomNavigationBar>() {
            @Override
            public boolean onStartNestedScroll(CoordinatorLayout parent, BottomNavigationBar child, View directTarget,
                                               View target, int axes, int type) {
                return autoHide && axes == ViewCompat.SCROLL_AXIS_VERTICAL;
            }

            @Override
            public void onNestedPreScroll(CoordinatorLayout parent, BottomNavigationBar child, View target,
                                          int dx, int dy, int[] consumed, int type) {
                if (dy > 0) hide(true);
                else if (dy < 0) show(true);
            }
        };
    }
}
