// Stand-in for Flashbar (com.andrognito.flashbar), which no registry here serves (JCenter only).
// A banner with a title and a message laid over the activity's content at the top or bottom; it
// goes away after its duration or when tapped. Only the builder calls the app makes are here.
package com.andrognito.flashbar;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Flashbar {

    public enum Gravity { TOP, BOTTOM }

    private final Builder builder;
    private View bar;

    private Flashbar(Builder builder) {
        this.builder = builder;
    }

    /** Adds the banner over the activity's content view; it stays for the builder's duration. */
    public void show() {
        if (bar != null) return;
        Activity activity = builder.activity;
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(builder.backgroundColor);
        layout.addView(text(builder.title, builder.titleColor, builder.titleSizeInSp, Typeface.BOLD));
        layout.addView(text(builder.message, builder.messageColor, builder.messageSizeInSp, Typeface.NORMAL));
        // Tapping removes the banner before the listener is told; in the library a tap only calls
        // the listener, which calls dismiss() itself if it wants the banner gone.
        layout.setOnClickListener(v -> {
            dismiss();
            if (builder.tapListener != null) builder.tapListener.onTap(this);
        });

        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.gravity == Gravity.TOP ? android.view.Gravity.TOP : android.view.Gravity.BOTTOM));
        bar = layout;
        if (builder.duration > 0) layout.postDelayed(this::dismiss, builder.duration);
    }

    /**
     * Private in this stub, whereas the library's Flashbar has a public dismiss(); here the banner
     * leaves only when its duration runs out or when it is tapped.
     */
    private void dismiss() {
        if (bar == null) return;
        ViewGroup parent = (ViewGroup) bar.getParent();
        if (parent != null) parent.removeView(bar);
        bar = null;
    }

    private TextView text(String value, int color, float sizeSp, int style) {
        TextView view = new TextView(builder.activity);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTypeface(null, style);
        view.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    /** Told when the user taps the banner (which then goes away). */
    public interface OnTapListener {
        void onTap(Flashbar flashbar);
    }

    public static class Builder {
        private final Activity activity;
        private Gravity gravity = Gravity.BOTTOM;
        private String title;
        private int titleColor = 0xFFFFFFFF;
        private float titleSizeInSp = 16f;
        private String message;
        private int messageColor = 0xFFFFFFFF;
        private float messageSizeInSp = 14f;
        private int backgroundColor = 0xFF333333;
        private long duration = -1;
        private OnTapListener tapListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder gravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder titleSizeInSp(float size) {
            this.titleSizeInSp = size;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder messageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public Builder messageSizeInSp(float size) {
            this.messageSizeInSp = size;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** Milliseconds the banner stays; without one it stays until tapped. */
        public Builder duration(long millis) {
            this.duration = millis;
            return this;
        }

        public Builder listenBarTaps(OnTapListener listener) {
            this.tapListener = listener;
            return this;
        }

        public Flashbar build() {
            return new Flashbar(this);
        }
    }
}
