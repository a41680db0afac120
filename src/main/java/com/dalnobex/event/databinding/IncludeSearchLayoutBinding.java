/*
 * Binds the search header, whose root is a CollapsingToolbarLayout holding a search field and a
 * progress container. inflate loads the layout and passes it to bind. bind requires both et_search
 * and progress_includer and throws NullPointerException naming whichever is missing first.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.EditTextRichDrawable;

public final class IncludeSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * bind only checks that the view under et_search can be assigned to this EditTextRichDrawable
   * type.
   */
  @NonNull
  public final EditTextRichDrawable etSearch;

  @NonNull
  public final ConstraintLayout progressIncluder;

  private IncludeSearchLayoutBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull EditTextRichDrawable etSearch, @NonNull ConstraintLayout progressIncluder) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.progressIncluder = progressIncluder;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView so that
    // bind gets this root.
    View root = inflater.inflate(R.layout.include_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.et_search;
      EditTextRichDrawable etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Checked second, so a layout missing both views reports only et_search.
      id = R.id.progress_includer;
      ConstraintLayout progressIncluder = ViewBindings.findChildViewById(rootView, id);
      if (progressIncluder == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a CollapsingToolbarLayout.
      return new IncludeSearchLayoutBinding((CollapsingToolbarLayout) rootView, etSearch,
          progressIncluder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
