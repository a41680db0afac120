/*
 * A layout that, whichever constructor runs, adds one SquareProgressView sized to match it, so the
 * border progress spans the whole box. The inner view is held in no field and sits among the
 * layout's children.
 */
package com.dalnobex.event.utils.squareprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A box holding a SquareProgressView that draws the progress around its border.
 */
public class SquareProgressBar extends RelativeLayout {
    public SquareProgressBar(Context context) {
        this(context, null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(new SquareProgressView(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
