/*
 * A FrameLayout that holds three state views as children alongside any content children from XML
 * and shows one group at a time. viewState picks the group, and updateVisibility walks all
 * children, setting each VISIBLE or GONE. Content children added later get their visibility in
 * onViewAdded. setEmptyView swaps in a new empty view at the old one's child index.
 */
package com.dalnobex.event.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dalnobex.event.R;

/**
 * Shows one of four states of a screen part: its content (the children given in the layout), an
 * error view, an empty view or a loading view. The three state views are made from the app's
 * error, empty-state and loading layouts; setEmptyView puts another empty layout in place.
 */
public class MultiStateView extends FrameLayout {
    /**
     * setViewState accepts any int; a value not listed here leaves every child GONE, because each
     * branch in updateVisibility tests for equality.
     */
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /** The states under the names some screens use. */
    public static final class ViewState {
        public static final int CONTENT = VIEW_STATE_CONTENT;
        public static final int ERROR = VIEW_STATE_ERROR;
        public static final int EMPTY = VIEW_STATE_EMPTY;
        public static final int LOADING = VIEW_STATE_LOADING;

        private ViewState() {
        }
    }

    private final View errorView;
    private View emptyView;
    private final View loadingView;
    /**
     * Starts on content, so XML children are visible until another state is set.
     */
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching and added below, so the three state views come first and XML
        // content children, inflated after the constructor, follow them.
        errorView = inflater.inflate(R.layout.layout_error_view, this, false);
        emptyView = inflater.inflate(R.layout.layout_empty_state, this, false);
        loadingView = inflater.inflate(R.layout.loading_layout, this, false);
        addView(errorView);
        addView(emptyView);
        addView(loadingView);
        updateVisibility();
    }

    private boolean isStateView(View view) {
        return view == errorView || view == emptyView || view == loadingView;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // State views are left to updateVisibility; any other child added later, for example by
        // inflation, is shown only while the state is CONTENT.
        if (errorView != null && loadingView != null && !isStateView(child)) {
            child.setVisibility(viewState == VIEW_STATE_CONTENT ? VISIBLE : GONE);
        }
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int viewState) {
        this.viewState = viewState;
        updateVisibility();
    }

    /** The view of a state; for the content state, the first content child. */
    @Nullable
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_ERROR:
                return errorView;
            case VIEW_STATE_EMPTY:
                return emptyView;
            case VIEW_STATE_LOADING:
                return loadingView;
            default:
                for (int i = 0; i < getChildCount(); i++) {
                    // Returns the first child that is not a state view; with several content
                    // children, only the first is returned.
                    if (!isStateView(getChildAt(i))) return getChildAt(i);
                }
                return null;
        }
    }

    public void setEmptyView(int layoutRes) {
        View newEmptyView = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        // Reusing the old index keeps the children in the same order, so the new empty view sits
        // where the old one did among its siblings.
        int index = indexOfChild(emptyView);
        removeView(emptyView);
        emptyView = newEmptyView;
        // onViewAdded skips the new view, because emptyView already points to it and isStateView
        // therefore matches it.
        addView(emptyView, index);
        updateVisibility();
    }

    private void updateVisibility() {
        if (errorView == null || emptyView == null || loadingView == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown;
            if (child == errorView) shown = viewState == VIEW_STATE_ERROR;
            else if (child == emptyView) shown = viewState == VIEW_STATE_EMPTY;
            else if (child == loadingView) shown = viewState == VIEW_STATE_LOADING;
            else shown = viewState == VIEW_STATE_CONTENT;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
