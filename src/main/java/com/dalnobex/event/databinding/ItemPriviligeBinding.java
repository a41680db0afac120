/*
 * Gives typed access to the views of the item_privilige layout, whose root is a ConstraintLayout.
 * Both inflate overloads end in bind, which treats the root as itemView and looks up only the one
 * text child before calling the private constructor.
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

public final class ItemPriviligeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView txtItemText;

  private ItemPriviligeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPriviligeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriviligeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches the root and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_privilige, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriviligeBinding bind(@NonNull View rootView) {
    // The root view itself is the item view; only the text child has to be looked up.
    ConstraintLayout itemView = (ConstraintLayout) rootView;

    // Declared outside the labeled block so the throw below can read the id that was being looked
    // up when the break happened.
    int id;
    missingId: {
      id = R.id.txt_item_text;
      AppCompatTextView txtItemText = ViewBindings.findChildViewById(rootView, id);
      if (txtItemText == null) {
        break missingId;
      }

      // itemView and rootView are the same ConstraintLayout.
      return new ItemPriviligeBinding((ConstraintLayout) rootView, itemView, txtItemText);
    }
    // Only txt_item_text can be missing here, so the message always ends in id/txt_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
