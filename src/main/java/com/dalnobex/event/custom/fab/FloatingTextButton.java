/*
 * Builds a clickable material card that holds one centred white TextView, with padding, radius and
 * elevation given in dp and scaled by the screen density. The title comes from android:text in the
 * layout or from setTitle. The corner radius is taken from cornerRadius, which subclasses
 * override.
 */
package com.dalnobex.event.custom.fab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * A floating round-ended button with a text title (android:text in the layout, or setTitle).
 */
public class FloatingTextButton extends MaterialCardView {
    private final TextView titleView;

    public FloatingTextButton(Context context) {
        this(context, null);
    }

    public FloatingTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleView = new TextView(context);
        // With a one-element attribute array, index 0 is android:text. A missing attribute gives
        // null, which leaves the title empty. The TypedArray is recycled right after use.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // At density 2.0 this gives 40 px left and right and 24 px top and bottom.
        titleView.setPadding((int) (20 * density), (int) (12 * density), (int) (20 * density), (int) (12 * density));
        addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // cornerRadius is called while this constructor is still running, before any subclass
        // constructor body has run, so an override must not use the subclass's own fields.
        setRadius(cornerRadius(density));
        setCardElevation(6 * density);
        setClickable(true);
    }

    protected float cornerRadius(float density) {
        return 28 * density;
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
