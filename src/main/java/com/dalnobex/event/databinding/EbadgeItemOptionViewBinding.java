/*
 * Binds the ebadge_item_option_view layout, whose ConstraintLayout root holds one required text
 * view, to final fields. inflate hands the new view to bind, and bind also works on a view
 * inflated elsewhere.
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

/**
 * @noinspection NullableProblems
 */
public final class EbadgeItemOptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView txtItemText;

  private EbadgeItemOptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView txtItemText) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.txtItemText = txtItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbadgeItemOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbadgeItemOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent, if given, only shapes the root's layout params, and
    // attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ebadge_item_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbadgeItemOptionViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the text view is checked. itemView and rootView are the same
    // object.
    ConstraintLayout itemView = (ConstraintLayout) rootView;

    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.txt_item_text;
      AppCompatTextView txtItemText = ViewBindings.findChildViewById(rootView, id);
      if (txtItemText == null) {
        break missingId;
      }

      // Reached only when txt_item_text was found. The root is passed twice, as rootView and as
      // itemView.
      return new EbadgeItemOptionViewBinding((ConstraintLayout) rootView, itemView, txtItemText);
    }
    // With a single lookup, id can only hold R.id.txt_item_text here, so that is always the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
