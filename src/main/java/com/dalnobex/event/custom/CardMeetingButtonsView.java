/*
 * Inflates the meeting button layout into itself and copies the android:text given to this view
 * into txtMeetingType, once, in the constructor. It offers no setter, so the label cannot be
 * changed from here afterwards.
 */
package com.dalnobex.event.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalnobex.event.databinding.MeetingButtonsViewBinding;

/**
 * An action of a meeting (accept, reject...) drawn as a labelled card. The label is the
 * android:text given to the card in the layout.
 */
public class CardMeetingButtonsView extends FrameLayout {

    public CardMeetingButtonsView(Context context) {
        this(context, null);
    }

    public CardMeetingButtonsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardMeetingButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MeetingButtonsViewBinding binding = MeetingButtonsViewBinding.inflate(LayoutInflater.from(context), this, true);
        // With null attributes or no android:text the label is left empty; recycle returns the
        // array once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.txtMeetingType.setText(a.getText(0));
        a.recycle();
    }
}
