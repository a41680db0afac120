/*
 * Gives typed access to the single TSProgressBar view of the full_screen_loading_layout layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate that layout and pass its root to
 * bind. bind finds tsProgressbar by ID and throws a NullPointerException naming the ID if it is
 * absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.TSProgressBar;

public final class FullScreenLoadingLayoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TSProgressBar tsProgressbar;

    private FullScreenLoadingLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                           @androidx.annotation.NonNull TSProgressBar tsProgressbar) {
        this.rootView = rootView;
        this.tsProgressbar = tsProgressbar;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FullScreenLoadingLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FullScreenLoadingLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, not the parent.
        // Attaching, when requested, happens explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.full_screen_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FullScreenLoadingLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is declared before the labeled block so the code after it can still name the ID.
        // Breaking out skips the return and falls through to the throw.
        int id;
        missingId: {
            id = com.dalnobex.ifm2022.R.id.tsProgressbar;
            TSProgressBar tsProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (tsProgressbar == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root, or ClassCastException is thrown instead.
            return new FullScreenLoadingLayoutBinding((ConstraintLayout) rootView, tsProgressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
