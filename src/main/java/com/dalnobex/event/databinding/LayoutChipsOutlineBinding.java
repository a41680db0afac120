/*
 * Binds the layout_chips_outline layout: a ConstraintLayout root with one text view, textTitle.
 * Instances come from inflate, which creates the tree and passes it to bind, or from bind on an
 * existing tree. bind finds the text view by id and throws a NullPointerException naming the id
 * when it is missing.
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

public final class LayoutChipsOutlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayoutChipsOutlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipsOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipsOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chips_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipsOutlineBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: the break leads straight to the
    // exception after it.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutChipsOutlineBinding((ConstraintLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
