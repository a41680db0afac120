// Stand-in for BottomNavigationBar's BottomNavigationItem (com.ashokvarma.bottomnavigation), in the
// form of the modified copy the app calls (the served 2.2.0 differs). What one tab shows: its icon
// (and another icon while not selected), its title, its colours and its badge. The bar makes one
// tab view per item and keeps it across initialise() calls, so what callers put on the tab (its tag)
// stays.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

public class BottomNavigationItem {

    private final int iconRes;
    private final int titleRes;
    private final String title;
    private int inActiveIcon;
    private Integer activeColor;
    private Integer inActiveColor;
    private ShapeBadgeItem badgeItem;
    private BottomNavigationTab tab;

    public BottomNavigationItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.title = null;
    }

    public BottomNavigationItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.titleRes = 0;
        this.title = title;
    }

    public BottomNavigationItem setBadgeItem(ShapeBadgeItem badgeItem) {
        this.badgeItem = badgeItem;
        return this;
    }

    /** A colour code such as "#FF0000" for the tab while selected. */
    public BottomNavigationItem setActiveColor(String colorCode) {
        activeColor = Color.parseColor(colorCode);
        return this;
    }

    public BottomNavigationItem setActiveColor(int color) {
        activeColor = color;
        return this;
    }

    /** The drawable resource shown while the tab is not selected (0: the selected icon). */
    public int getInActiveIcon() {
        return inActiveIcon;
    }

    public void setInActiveIcon(int drawableRes) {
        inActiveIcon = drawableRes;
    }

    public int getInActiveColor() {
        return inActiveColor == null ? 0 : inActiveColor;
    }

    public void setInActiveColor(int color) {
        inActiveColor = color;
    }

    /** This item's tab view, made once and filled from the item with the bar's default colours. */
    BottomNavigationTab tab(Context context, int barActiveColor, int barInActiveColor) {
        if (tab == null) tab = new BottomNavigationTab(context);
        tab.setup(ContextCompat.getDrawable(context, iconRes),
                inActiveIcon != 0 ? ContextCompat.getDrawable(context, inActiveIcon) : null,
                titleRes != 0 ? context.getString(titleRes) : title,
                activeColor != null ? activeColor : barActiveColor,
                inActiveColor != null ? inActiveColor : barInActiveColor);
        if (badgeItem != null) tab.attachBadge(badgeItem);
        return tab;
    }
}
