/*
 * Inflates the meeting-type layout into itself in the constructor; with no setters, its icon and
 * label come from the layout alone. The shorter constructors pass null attributes and style 0.
 */
package com.dalnobex.event.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalnobex.event.databinding.CardMeetingTypeViewBinding;

/**
 * The kind of a meeting (in person or online) as a labelled icon.
 */
public class CardMeetingTypeView extends FrameLayout {

    public CardMeetingTypeView(Context context) {
        this(context, null);
    }

    public CardMeetingTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardMeetingTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CardMeetingTypeViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
