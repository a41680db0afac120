/*
 * Binds collapsing_search_toolbar_with_button: a CollapsingToolbarLayout root with a search field,
 * an inner layout, a progress container and a text view. bind runs the four lookups in a fixed
 * order inside a labelled block and records each id before its lookup. The first null breaks out,
 * and the code after the block turns the recorded id into an error message. Only when all four
 * views are found does the block return a binding.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.EditTextRichDrawable;

public final class CollapsingSearchToolbarWithButtonBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final EditTextRichDrawable etSearch;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout progressIncluder;

  @NonNull
  public final TextView txtSearch;

  private CollapsingSearchToolbarWithButtonBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull EditTextRichDrawable etSearch, @NonNull ConstraintLayout innerLayout,
      @NonNull ConstraintLayout progressIncluder, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.innerLayout = innerLayout;
    this.progressIncluder = progressIncluder;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingSearchToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingSearchToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collapsing_search_toolbar_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingSearchToolbarWithButtonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Breaking out of this block skips the return and falls through to the error path. The block
    // has no normal exit other than the return.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.et_search;
      EditTextRichDrawable etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.progress_includer;
      ConstraintLayout progressIncluder = ViewBindings.findChildViewById(rootView, id);
      if (progressIncluder == null) {
        break missingId;
      }

      // txtSearch is checked last. For example, if both innerLayout and txtSearch are absent, the
      // message names innerLayout.
      id = com.dalnobex.ifm2022.R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new CollapsingSearchToolbarWithButtonBinding((CollapsingToolbarLayout) rootView,
          etSearch, innerLayout, progressIncluder, txtSearch);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
