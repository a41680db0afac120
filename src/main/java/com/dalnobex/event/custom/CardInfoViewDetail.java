/*
 * Inflates the detail layout and binds its icon, arrow and two text lines into BaseCardView, so
 * the inherited setters do all the work.
 */
package com.dalnobex.event.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalnobex.event.databinding.CardInfoViewDetailBinding;

/**
 * An info card of the product detail (its category).
 */
public class CardInfoViewDetail extends BaseCardView {

    public CardInfoViewDetail(Context context) {
        this(context, null);
    }

    public CardInfoViewDetail(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardInfoViewDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CardInfoViewDetailBinding binding = CardInfoViewDetailBinding.inflate(LayoutInflater.from(context), this, true);
        bind(binding.imgIcon, binding.imgRightIcon, binding.text1, binding.text2);
    }

    /**
     * Same as the inherited showRightIcon; it only shows the arrow if the layout has one.
     */
    public void showRightICon() {
        showRightIcon();
    }
}
