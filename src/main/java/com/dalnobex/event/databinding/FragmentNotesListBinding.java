/*
 * Gives typed access to the views of the fragment_notes_list layout. Both inflate overloads
 * inflate that layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up four child views by ID in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names it. A built instance only holds the
 * references it was given and keeps no other state.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;
import com.dalnobex.event.utils.TextViewRichDrawable;

/**
 * 备注列表
 */
public final class FragmentNotesListBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and returned by getRoot as the ViewBinding interface
     * requires.
     */
    @androidx.annotation.NonNull
    private final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final EmptyStateLayout emptyLayout;
    @androidx.annotation.NonNull
    public final RecyclerView rvNotes;
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @androidx.annotation.NonNull
    public final TextViewRichDrawable txtDisclaimer;

    /**
     * Private so that instances are made only by bind, after each view has been found non-null.
     */
    private FragmentNotesListBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
                                     @androidx.annotation.NonNull EmptyStateLayout emptyLayout,
                                     @androidx.annotation.NonNull RecyclerView rvNotes,
                                     @androidx.annotation.NonNull SwipeRefreshLayout swipeRefresh,
                                     @androidx.annotation.NonNull TextViewRichDrawable txtDisclaimer) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.rvNotes = rvNotes;
        this.swipeRefresh = swipeRefresh;
        this.txtDisclaimer = txtDisclaimer;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentNotesListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentNotesListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true inflate would return the
        // parent instead of the layout's own root. The parent is still passed so the root gets
        // layout params generated from it.
        View root = inflater.inflate(R.layout.fragment_notes_list, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentNotesListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        // id is declared outside the block so that, after a break, it still holds the ID that
        // failed.
        missingId: {
            id = com.dalnobex.ifm2022.R.id.empty_layout;
            EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.rv_notes;
            RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
            if (rvNotes == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.txtDisclaimer;
            TextViewRichDrawable txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (txtDisclaimer == null) {
                break missingId;
            }
            // The cast expects the root to be a CoordinatorLayout; any other root type throws
            // ClassCastException here instead of a missing-view error.
            return new FragmentNotesListBinding((CoordinatorLayout) rootView, emptyLayout, rvNotes, swipeRefresh, txtDisclaimer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
