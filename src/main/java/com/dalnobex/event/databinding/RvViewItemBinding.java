/*
 * Binds the rv_view_item layout to typed fields: its ConstraintLayout root, repeated as itemView,
 * and a TextView under txt_item_text. The structure matches RvItemCertificateBinding except that
 * the text field is typed as a plain TextView. bind is the single point where the tree is checked,
 * and both inflate overloads end there.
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

import com.dalnobex.event.R;

public final class RvViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView txtItemText;

  private RvViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemView,
      @NonNull TextView txtItemText) {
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
  public static RvViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached and without parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a search; a non-ConstraintLayout root throws ClassCastException before the
      // text view is looked up.
      ConstraintLayout itemView = (ConstraintLayout) rootView;
      id = R.id.txt_item_text;
      TextView txtItemText = ViewBindings.findChildViewById(rootView, id);
      if (txtItemText == null) {
        break missingId;
      }

      return new RvViewItemBinding((ConstraintLayout) rootView, itemView, txtItemText);
    }
    // id is the only looked-up ID here, so the message always names txt_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
