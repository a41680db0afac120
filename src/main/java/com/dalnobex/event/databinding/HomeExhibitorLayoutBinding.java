/*
 * Binds the home_exhibitor_layout layout, a ConstraintLayout root holding a StatefulRecyclerView
 * and two text views, to typed fields. The inflate overloads build the layout and pass its root to
 * bind. bind casts the root, looks up the three children in field order, and throws a
 * NullPointerException naming the first missing id. The root appears twice: as the private
 * rootView that getRoot returns and as the public exToolsLayout field.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class HomeExhibitorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from a cast of the root rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout exToolsLayout;

  @NonNull
  public final StatefulRecyclerView homeRecyclerview;

  @NonNull
  public final AppCompatTextView textExToolTitle;

  @NonNull
  public final AppCompatTextView textViewAll;

  /**
   * Private: bind is its only caller, and exToolsLayout and rootView arrive as the same instance.
   */
  private HomeExhibitorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exToolsLayout, @NonNull StatefulRecyclerView homeRecyclerview,
      @NonNull AppCompatTextView textExToolTitle, @NonNull AppCompatTextView textViewAll) {
    this.rootView = rootView;
    this.exToolsLayout = exToolsLayout;
    this.homeRecyclerview = homeRecyclerview;
    this.textExToolTitle = textExToolTitle;
    this.textViewAll = textViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExhibitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeExhibitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is left to addView below, which throws if
    // attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.home_exhibitor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExhibitorLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-ConstraintLayout root throws ClassCastException
      // even when every child exists. It cannot break out of the block, so id is always set before
      // the error path reads it.
      ConstraintLayout exToolsLayout = (ConstraintLayout) rootView;

      // If home_recyclerview and text_view_all are both missing, only home_recyclerview is
      // reported, because it is checked first.
      id = com.dalnobex.ifm2022.R.id.home_recyclerview;
      StatefulRecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_ex_tool_title;
      AppCompatTextView textExToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExToolTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_view_all;
      AppCompatTextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      // rootView is passed twice, filling both the private root and exToolsLayout.
      return new HomeExhibitorLayoutBinding((ConstraintLayout) rootView, exToolsLayout,
          homeRecyclerview, textExToolTitle, textViewAll);
    }
    // Resolves the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
