// Stand-in for VectorChildFinder (com.devs.vectorchildfinder), which no registry here serves
// (JitPack only). It reads a vector drawable resource, shows it in the given ImageView, and finds
// its <path> elements by android:name so that a path's fill colour can be changed on screen.
// Paths are drawn in document order with their fill colour; <group> transforms are not applied.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VectorChildFinder {

    /** One named path of the vector; setting its fill colour redraws the image. */
    public class VectorPath {
        private final String name;
        private final Path path;
        private int fillColor;

        VectorPath(String name, Path path, int fillColor) {
            this.name = name;
            this.path = path;
            this.fillColor = fillColor;
        }

        public int getFillColor() {
            return fillColor;
        }

        public void setFillColor(int color) {
            fillColor = color;
            drawable.invalidateSelf();
            imageView.invalidate();
        }
    }

    private static final int[] ATTRS = sorted(android.R.attr.name, android.R.attr.width, android.R.attr.height,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight, android.R.attr.pathData,
            android.R.attr.fillColor);

    private final ImageView imageView;
    private final List<VectorPath> paths = new ArrayList<>();
    private final VectorImage drawable = new VectorImage();
    private float width, height, viewportWidth, viewportHeight;

    public VectorChildFinder(Context context, int vectorResId, ImageView imageView) {
        this.imageView = imageView;
        Resources res = context.getResources();
        try (XmlResourceParser parser = res.getXml(vectorResId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) continue;
                TypedArray a = res.obtainAttributes(parser, ATTRS);
                if ("vector".equals(parser.getName())) {
                    width = a.getDimension(index(android.R.attr.width), 0);
                    height = a.getDimension(index(android.R.attr.height), 0);
                    viewportWidth = a.getFloat(index(android.R.attr.viewportWidth), width);
                    viewportHeight = a.getFloat(index(android.R.attr.viewportHeight), height);
                } else if ("path".equals(parser.getName())) {
                    String data = a.getString(index(android.R.attr.pathData));
                    paths.add(new VectorPath(a.getString(index(android.R.attr.name)),
                            data == null ? new Path() : PathParser.createPathFromPathData(data),
                            a.getColor(index(android.R.attr.fillColor), 0)));
                }
                a.recycle();
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Not a vector drawable: " + res.getResourceName(vectorResId), e);
        }
        imageView.setImageDrawable(drawable);
    }

    /** The path with this android:name, or null when the vector has none. */
    public VectorPath findPathByName(String name) {
        for (VectorPath p : paths) {
            if (name.equals(p.name)) return p;
        }
        return null;
    }

    private static int[] sorted(int... attrs) {
        Arrays.sort(attrs);
        return attrs;
    }

    private static int index(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    /** Draws the paths scaled from the viewport to the drawable's bounds. */
    private class VectorImage extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            if (viewportWidth <= 0 || viewportHeight <= 0) return;
            int save = canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            canvas.scale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
            for (VectorPath p : paths) {
                // Only each path's fill is painted; stroke colour, stroke width, alpha and fill
                // type in the XML are never read, unlike a platform vector drawable, which draws
                // them.
                paint.setColor(p.fillColor);
                canvas.drawPath(p.path, paint);
            }
            canvas.restoreToCount(save);
        }

        @Override
        public int getIntrinsicWidth() {
            return Math.round(width);
        }

        @Override
        public int getIntrinsicHeight() {
            return Math.round(height);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
