/*
 * Keeps FloatingTextButton unchanged except for the corner radius it asks for while being built.
 */
package com.dalnobex.event.custom.fab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A FloatingTextButton with slightly rounded square corners.
 */
public class FloatingSquareTextButton extends FloatingTextButton {
    public FloatingSquareTextButton(Context context) {
        this(context, null);
    }

    public FloatingSquareTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingSquareTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float cornerRadius(float density) {
        // This is 4 dp in pixels, for example 8 px at density 2.0, compared with the parent's 28
        // dp.
        return 4 * density;
    }
}
