/*
 * Wraps an inflated icon-and-text layout in a frame and exposes only its text, which callers read
 * and write through getText and setText. The three constructors chain down to the one that
 * inflates.
 */
package com.dalnobex.event.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalnobex.event.databinding.IconInfoItemViewBinding;

/**
 * A small icon with a line of text beside it (date, time, place of a session).
 */
public class IconInfoView extends FrameLayout {
    private final IconInfoItemViewBinding binding;

    public IconInfoView(Context context) {
        this(context, null);
    }

    public IconInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this as the parent and attaches, so the layout's views become the frame's
        // children.
        binding = IconInfoItemViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public CharSequence getText() {
        return binding.textInfo.getText();
    }

    public void setText(CharSequence text) {
        binding.textInfo.setText(text);
    }
}
