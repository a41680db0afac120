/*
 * Builds a centred white label in code inside a card, takes its text from the layout's
 * android:text, and makes the card clickable. The card stays dark grey until
 * updateCardBackgroundColor gives the edition's colour.
 */
package com.dalnobex.event.custom;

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
 * A button drawn as a card in the edition's colour, with the layout's android:text on it.
 */
public class CardButton extends MaterialCardView {

    public CardButton(Context context) {
        this(context, null);
    }

    public CardButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextView label = new TextView(context);
        // A missing android:text gives null here, which leaves the label empty; the array is
        // recycled right after it is read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label.setText(a.getText(0));
        a.recycle();
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        // 12dp on every side: at density 2.0 this is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // grey until a caller gives the edition's colour, so the white label always reads
        setCardBackgroundColor(Color.DKGRAY);
        setClickable(true);
    }

    public void updateCardBackgroundColor(int color) {
        setCardBackgroundColor(color);
    }
}
