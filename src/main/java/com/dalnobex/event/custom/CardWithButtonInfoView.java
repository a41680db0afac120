/*
 * Inflates the button info layout and binds its icon, arrow and two text lines into BaseCardView.
 * setClickableText fills the action line, text4, with its text and colour and makes it visible.
 */
package com.dalnobex.event.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnobex.event.databinding.CardInfoButtonViewBinding;

/**
 * An info card with a tappable action text (e.g. "Add to my bag").
 */
public class CardWithButtonInfoView extends BaseCardView {
    private final CardInfoButtonViewBinding binding;

    public CardWithButtonInfoView(Context context) {
        this(context, null);
    }

    public CardWithButtonInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardWithButtonInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CardInfoButtonViewBinding.inflate(LayoutInflater.from(context), this, true);
        bind(binding.imgIcon, binding.imgRightIcon, binding.text1, binding.text2);
    }

    public void setClickableText(String text, int color) {
        // Calling it again replaces the text and colour; nothing here hides the line again.
        binding.text4.setText(text);
        binding.text4.setTextColor(color);
        binding.text4.setVisibility(View.VISIBLE);
    }
}
