/*
 * Inflates the event info layout and binds its icon, arrow and two text lines into BaseCardView.
 * setTime fills textView3 and setAddToCalendar fills text4, each setting text and colour and
 * making the line visible. Callers attach their own listener to text4 through
 * getTxtAddToDeviceCalendar.
 */
package com.dalnobex.event.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalnobex.event.databinding.CardEventInfoViewBinding;

/**
 * The date, place or contact card of the event guide and of a meeting, with a time line and the
 * "add to device calendar" action.
 */
public class CardEventInfoView extends BaseCardView {
    private final CardEventInfoViewBinding binding;

    public CardEventInfoView(Context context) {
        this(context, null);
    }

    public CardEventInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardEventInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CardEventInfoViewBinding.inflate(LayoutInflater.from(context), this, true);
        bind(binding.imgIcon, binding.imgRightIcon, binding.text1, binding.text2);
    }

    public AppCompatTextView getTxtAddToDeviceCalendar() {
        // The add-to-calendar action is text4, the same view setAddToCalendar fills.
        return binding.text4;
    }

    public void setTime(String time, int color) {
        binding.textView3.setText(time);
        binding.textView3.setTextColor(color);
        binding.textView3.setVisibility(View.VISIBLE);
    }

    public void setAddToCalendar(String text, int color) {
        binding.text4.setText(text);
        binding.text4.setTextColor(color);
        binding.text4.setVisibility(View.VISIBLE);
    }
}
