// Stand-in for PageIndicatorView (com.rd), which no registry here serves (JCenter only).
// A row of dots, one per page, with the selected page's dot in the selected colour; the callers
// set the count and colours and move the selection as their pager turns.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.utils.DensityUtils;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius = DensityUtils.dpToPx(3);
    private final int spacing = DensityUtils.dpToPx(8);
    private int count;
    private int selection;
    private int selectedColor = Color.DKGRAY;
    private int unselectedColor = Color.LTGRAY;

    public PageIndicatorView(Context context) {
        super(context);
    }

    /**
     * The layout attributes are ignored here, so the count and colours keep their defaults until
     * set in code; the library's view reads its own piv_ attributes from the layout.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        if (selection >= this.count) selection = Math.max(this.count - 1, 0);
        requestLayout();
        invalidate();
    }

    /** Selects the page at this position (the dot to draw in the selected colour). */
    public void setSelected(int position) {
        if (position < 0 || position >= count) return;
        selection = position;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    /** Pager callback: follows the page the pager turned to. */
    public void onPageSelected(int position) {
        setSelected(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : count * 2 * radius + (count - 1) * spacing;
        width += getPaddingLeft() + getPaddingRight();
        int height = 2 * radius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rowWidth = count == 0 ? 0 : count * 2 * radius + (count - 1) * spacing;
        float x = (getWidth() - rowWidth) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
