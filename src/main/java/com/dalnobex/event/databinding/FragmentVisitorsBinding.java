/*
 * Gives typed access to the ten views of the fragment_visitors layout and its ConstraintLayout
 * root. The inflate overloads inflate the layout and pass its root to bind, which callers may also
 * invoke on a root inflated elsewhere. bind looks up each child by ID in the order of the fields,
 * stopping at the first one missing and throwing a NullPointerException with that ID's resource
 * name. The IDs include two matching sets, ex_fav_by and fav/favorite_by, each with a text label,
 * a ConstraintLayout and a RecyclerView. All of them must be present for a binding to be built.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

/**
 * 访客
 */
public final class FragmentVisitorsBinding implements ViewBinding {
    /**
     * The root, private and returned through getRoot; it is a different object from the
     * constraintLayout field.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by its own ID as a child of the root. It is distinct from rootView
     * even though both have the same type.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final EmptyStateLayout emptyLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelExFavBy;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelFavoriteBy;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutExFavBy;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutFavBy;
    @androidx.annotation.NonNull
    public final NestedScrollView nestedScrollLayout;
    @androidx.annotation.NonNull
    public final RecyclerView rvExFavBy;
    @androidx.annotation.NonNull
    public final RecyclerView rvFavoriteBy;
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so instances come only from bind once all ten lookups have succeeded.
     */
    private FragmentVisitorsBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ConstraintLayout constraintLayout,
                                    @androidx.annotation.NonNull EmptyStateLayout emptyLayout, @androidx.annotation.NonNull AppCompatTextView labelExFavBy,
                                    @androidx.annotation.NonNull AppCompatTextView labelFavoriteBy, @androidx.annotation.NonNull ConstraintLayout layoutExFavBy,
                                    @androidx.annotation.NonNull ConstraintLayout layoutFavBy,
                                    @androidx.annotation.NonNull NestedScrollView nestedScrollLayout, @androidx.annotation.NonNull RecyclerView rvExFavBy,
                                    @androidx.annotation.NonNull RecyclerView rvFavoriteBy,
                                    @androidx.annotation.NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.emptyLayout = emptyLayout;
        this.labelExFavBy = labelExFavBy;
        this.labelFavoriteBy = labelFavoriteBy;
        this.layoutExFavBy = layoutExFavBy;
        this.layoutFavBy = layoutFavBy;
        this.nestedScrollLayout = nestedScrollLayout;
        this.rvExFavBy = rvExFavBy;
        this.rvFavoriteBy = rvFavoriteBy;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentVisitorsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentVisitorsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root instead of the parent. The
        // parent is still used to build layout params for that root.
        View root = inflater.inflate(R.layout.fragment_visitors, parent, false);
        // When attachToParent is true, parent must be non-null for this addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentVisitorsBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        // id is kept outside the block so the ID of the failed lookup survives the break.
        missingId: {
            // This lookup runs first. If it fails, no other ID is examined, and the message names
            // constraintLayout even when later views are also absent.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.empty_layout;
            EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.label_ex_fav_by;
            AppCompatTextView labelExFavBy = ViewBindings.findChildViewById(rootView, id);
            if (labelExFavBy == null) {
                break missingId;
            }

            id = R.id.label_favorite_by;
            AppCompatTextView labelFavoriteBy = ViewBindings.findChildViewById(rootView, id);
            if (labelFavoriteBy == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.layout_ex_fav_by;
            ConstraintLayout layoutExFavBy = ViewBindings.findChildViewById(rootView, id);
            if (layoutExFavBy == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.layout_fav_by;
            ConstraintLayout layoutFavBy = ViewBindings.findChildViewById(rootView, id);
            if (layoutFavBy == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.nested_scroll_layout;
            NestedScrollView nestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollLayout == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.rv_ex_fav_by;
            RecyclerView rvExFavBy = ViewBindings.findChildViewById(rootView, id);
            if (rvExFavBy == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.rv_favorite_by;
            RecyclerView rvFavoriteBy = ViewBindings.findChildViewById(rootView, id);
            if (rvFavoriteBy == null) {
                break missingId;
            }

            // This lookup runs last, so a missing swipe_refresh_layout is reported only when all
            // nine earlier views were found.
            id = com.dalnobex.ifm2022.R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
            return new FragmentVisitorsBinding((ConstraintLayout) rootView, constraintLayout, emptyLayout, labelExFavBy, labelFavoriteBy,
                    layoutExFavBy, layoutFavBy, nestedScrollLayout, rvExFavBy, rvFavoriteBy, swipeRefreshLayout);
        }
        // getResourceName gives the package:type/entry form of the failed ID, and it throws
        // Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
