/*
 * A clear icon is shown at the end of the field while it has text and showClearIcon is on. An
 * ACTION_UP on that end icon empties the field. The icon is a wrapped, mutated platform close
 * icon, so tinting it leaves other uses of that drawable unchanged. afterTextChanged keeps the
 * icon's visibility in step with the text, and setShowClearIcon refreshes it at once.
 */
package com.dalnobex.event.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A text field with a clear icon at its end while it holds text (when showClearIcon); tapping the
 * icon empties the field. setTintColor colours the underline and the icon.
 */
public class ClearAbleInputEditText extends TextInputEditText {
    private boolean showClearIcon = true;
    private Drawable clearIcon;

    public ClearAbleInputEditText(Context context) {
        this(context, null);
    }

    public ClearAbleInputEditText(Context context, AttributeSet attrs) {
        // Defaults to the theme's editTextStyle.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearAbleInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If the icon can't be loaded, clearIcon stays null and updateClearIcon never shows it.
        Drawable icon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (icon != null) {
            clearIcon = DrawableCompat.wrap(icon).mutate();
            // Bounds must be set here because setCompoundDrawablesRelative draws with the
            // drawable's own bounds.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs after setText(""), so clearing hides the icon.
                updateClearIcon();
            }
        });
    }

    public boolean getShowClearIcon() {
        return showClearIcon;
    }

    public void setShowClearIcon(boolean showClearIcon) {
        this.showClearIcon = showClearIcon;
        updateClearIcon();
    }

    public void setTintColor(int color) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
        // Tints the underline always, and the icon only when it loaded.
        if (clearIcon != null) DrawableCompat.setTint(clearIcon, color);
    }

    private void updateClearIcon() {
        boolean visible = showClearIcon && clearIcon != null && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Keeps the start, top and bottom drawables and sets or empties only the end slot.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the end slot in relative order. The hit test uses whatever drawable is there.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // In left-to-right layout with width 600, paddingEnd 24 and a 48-wide icon, x of 528
            // or more counts as a tap on the icon.
            boolean onIcon = rtl ? x <= getPaddingStart() + end.getBounds().width()
                    : x >= getWidth() - getPaddingEnd() - end.getBounds().width();
            if (onIcon) {
                setText("");
                // The event is consumed and super is skipped, so this tap neither moves the cursor
                // nor clicks.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
