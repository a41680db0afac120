package com.dalnobex.event.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalnobex.event.databinding.MeetingButtonsViewBinding;

/**
 * An action of a meeting (accept, reject...) drawn as a labelled card.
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
        MeetingButtonsViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
