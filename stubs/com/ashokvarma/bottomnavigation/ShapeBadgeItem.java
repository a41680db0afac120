// Stand-in for BottomNavigationBar's ShapeBadgeItem (com.ashokvarma.bottomnavigation), in the form
// of the modified copy the app calls (the served 2.2.0 differs). A badge on a tab: a coloured oval
// or rectangle with optional text (such as a count), at a corner of the tab; it can be shown or
// hidden, and hides when its tab gets selected if hideOnSelect is set.
package com.ashokvarma.bottomnavigation;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ShapeBadgeItem {

    public static final int SHAPE_OVAL = 0;

    private int shape = SHAPE_OVAL;
    private int shapeColor = 0xFFFF0000;
    private int shapeColorResource;
    private int gravity = Gravity.TOP | Gravity.END;
    private int shadowSize;
    private String text;
    private int textColor = 0xFFFFFFFF;
    private int textColorResource;
    private boolean hidden;
    private boolean hideOnSelect = true;
    private TextView view;

    public ShapeBadgeItem setShapeColorResource(int colorRes) {
        shapeColorResource = colorRes;
        apply();
        return this;
    }

    /** SHAPE_OVAL (0) draws an oval; any other value a rectangle. */
    public ShapeBadgeItem setShape(int shape) {
        this.shape = shape;
        apply();
        return this;
    }

    public ShapeBadgeItem setGravity(int gravity) {
        this.gravity = gravity;
        apply();
        return this;
    }

    public ShapeBadgeItem setShapeShadowSize(int px) {
        shadowSize = px;
        apply();
        return this;
    }

    public ShapeBadgeItem setText(String text) {
        this.text = text;
        apply();
        return this;
    }

    public ShapeBadgeItem setTextColor(int color) {
        textColor = color;
        textColorResource = 0;
        apply();
        return this;
    }

    public ShapeBadgeItem setTextColorResource(int colorRes) {
        textColorResource = colorRes;
        apply();
        return this;
    }

    public ShapeBadgeItem setHideOnSelect(boolean hideOnSelect) {
        this.hideOnSelect = hideOnSelect;
        return this;
    }

    public ShapeBadgeItem show() {
        hidden = false;
        apply();
        return this;
    }

    public ShapeBadgeItem hide() {
        hidden = true;
        apply();
        return this;
    }

    boolean isHideOnSelect() {
        return hideOnSelect;
    }

    /** Draws this badge in the tab's badge view from now on. */
    void bind(TextView badgeView) {
        if (view != null && view != badgeView) view.setVisibility(View.GONE);
        view = badgeView;
        apply();
    }

    void unbind(TextView badgeView) {
        if (view == badgeView) {
            badgeView.setVisibility(View.GONE);
            view = null;
        }
    }

    private void apply() {
        if (view == null) return;
        GradientDrawable background = new GradientDrawable();
        background.setShape(shape == SHAPE_OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        background.setColor(shapeColorResource != 0
                ? ContextCompat.getColor(view.getContext(), shapeColorResource) : shapeColor);
        view.setBackground(background);
        view.setElevation(shadowSize);
        view.setText(text);
        view.setTextColor(textColorResource != 0
                ? ContextCompat.getColor(view.getContext(), textColorResource) : textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        view.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (lp != null && lp.gravity != gravity) {
            lp.gravity = gravity;
            view.setLayoutParams(lp);
        }
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
