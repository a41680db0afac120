// Stand-in for BottomNavigationBar's tab view (com.ashokvarma.bottomnavigation), in the form of the
// modified copy the app calls (the served 2.2.0 hides these members). One tab of the bar: icon over
// title, drawn in the active colour while selected and the inactive colour otherwise, with an
// optional badge at a corner. Icons are coloured by tint, so a colour filter a caller puts on the
// icon takes precedence.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomNavigationTab extends FrameLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView badgeView;
    private Drawable activeIcon;
    private Drawable inActiveIcon;
    private int activeColor;
    private int inActiveColor;
    private boolean tabSelected;
    private ShapeBadgeItem badgeItem;

    BottomNavigationTab(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        content.addView(iconView, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setSingleLine();
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        badgeView = new TextView(context);
        int pad = (int) (3 * density);
        badgeView.setPadding(pad, 0, pad, 0);
        badgeView.setMinWidth((int) (8 * density));
        badgeView.setMinHeight((int) (8 * density));
        badgeView.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        badgeParams.setMargins(pad, pad, pad, pad);
        addView(badgeView, badgeParams);
    }

    void setup(Drawable activeIcon, Drawable inActiveIcon, String title, int activeColor, int inActiveColor) {
        this.activeIcon = activeIcon;
        this.inActiveIcon = inActiveIcon;
        this.activeColor = activeColor;
        this.inActiveColor = inActiveColor;
        titleView.setText(title);
        refresh();
    }

    public Drawable getIcon() {
        return iconView.getDrawable();
    }

    /** Shows this icon whether the tab is selected or not. */
    public void setIcon(Drawable icon) {
        activeIcon = icon;
        inActiveIcon = null;
        refresh();
    }

    public int getActiveColor() {
        return activeColor;
    }

    public void setActiveColor(int color) {
        activeColor = color;
        refresh();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Puts this badge on the tab and shows it. */
    public void setBadgeItem(ShapeBadgeItem badge) {
        attachBadge(badge);
        badge.show();
    }

    public ShapeBadgeItem getBadgeItem() {
        return badgeItem;
    }

    public void hideBadge() {
        if (badgeItem != null) badgeItem.hide();
    }

    void attachBadge(ShapeBadgeItem badge) {
        if (badgeItem != null && badgeItem != badge) badgeItem.unbind(badgeView);
        badgeItem = badge;
        badge.bind(badgeView);
    }

    void setTabSelected(boolean selected) {
        tabSelected = selected;
        if (selected && badgeItem != null && badgeItem.isHideOnSelect()) badgeItem.hide();
        refresh();
    }

    private void refresh() {
        Drawable icon = tabSelected || inActiveIcon == null ? activeIcon : inActiveIcon;
        int color = tabSelected ? activeColor : inActiveColor;
        iconView.setImageDrawable(icon);
        iconView.setImageTintList(ColorStateList.valueOf(color));
        titleView.setTextColor(color);
    }
}
