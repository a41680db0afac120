/*
 * Draws a progress stroke along a closed border path, optionally over a thin outline of the whole
 * path. Each setter stores its value, updates the matching Paint and invalidates. onDraw then
 * rebuilds the border from the current size, stroke width and corner radius every time, and draws
 * the share of its length that progress gives.
 */
package com.dalnobex.event.utils.squareprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A progress line drawn along the border of the view, clockwise from the top centre; progress is
 * 0..100. An outline of the whole border can be drawn under it, and the corners rounded.
 */
public class SquareProgressView extends View {
    private double progress = 0;
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean outline = false;
    private boolean roundedCorners = false;
    private float cornerRadius = 0f;
    /**
     * Kept beside the paint because onDraw insets the border by half of it.
     */
    private float strokeWidth;

    public SquareProgressView(Context context) {
        this(context, null);
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke defaults to 10 dp, while the outline stays 1 pixel wide.
        strokeWidth = dp(10);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.GREEN);
        progressPaint.setStrokeWidth(strokeWidth);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setStrokeWidth(1);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        // Clamped to 0..100, so 150 draws the full border and -5 draws nothing.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setWidthInDp(int width) {
        strokeWidth = dp(width);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setOutline(boolean outline) {
        this.outline = outline;
        invalidate();
    }

    public void setRoundedCorners(boolean roundedCorners, float radius) {
        this.roundedCorners = roundedCorners;
        this.cornerRadius = radius;
        // Rounded corners also give the stroke round ends; otherwise it stops flat at the progress
        // point.
        progressPaint.setStrokeCap(roundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so insetting by half of it keeps the whole stroke
        // inside the view. With a 30 px stroke, the path runs 15 px in from each edge.
        float half = strokeWidth / 2;
        RectF rect = new RectF(half, half, getWidth() - half, getHeight() - half);
        Path border = new Path();
        // Without rounded corners the radius is 0, so each quadTo has zero length and the corners
        // stay square.
        float radius = roundedCorners ? cornerRadius : 0f;
        // Starts at the top centre so the line grows clockwise from there.
        border.moveTo(rect.centerX(), rect.top);
        border.lineTo(rect.right - radius, rect.top);
        border.quadTo(rect.right, rect.top, rect.right, rect.top + radius);
        border.lineTo(rect.right, rect.bottom - radius);
        border.quadTo(rect.right, rect.bottom, rect.right - radius, rect.bottom);
        border.lineTo(rect.left + radius, rect.bottom);
        border.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - radius);
        border.lineTo(rect.left, rect.top + radius);
        border.quadTo(rect.left, rect.top, rect.left + radius, rect.top);
        border.close();
        if (outline) canvas.drawPath(border, outlinePaint);
        // The measured length covers the whole loop, including the closing stretch of the top edge
        // back to the centre.
        PathMeasure measure = new PathMeasure(border, false);
        Path part = new Path();
        // The segment length is progress percent of the loop, starting at the top centre. For a
        // square border, progress 25 reaches halfway down the right side and 50 reaches the bottom
        // centre.
        measure.getSegment(0, (float) (measure.getLength() * progress / 100), part, true);
        canvas.drawPath(part, progressPaint);
    }
}
