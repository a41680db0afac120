/*
 * Binds the rv_item_certificate layout: a ConstraintLayout root, exposed both as getRoot() and
 * itemView, and one AppCompatTextView. inflate always routes through bind, which casts the root
 * and then requires txt_item_text to be present.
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

public final class RvItemCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root, set in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView txtItemText;

  private RvItemCertificateBinding(@NonNull ConstraintLayout rootView,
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
  public static RvItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens solely through addView when
    // requested.
    View root = inflater.inflate(R.layout.rv_item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout itemView = (ConstraintLayout) rootView;
      id = R.id.txt_item_text;
      // The search covers the root's descendants, not the root itself; a null result sends control
      // to the error path.
      AppCompatTextView txtItemText = ViewBindings.findChildViewById(rootView, id);
      if (txtItemText == null) {
        break missingId;
      }

      return new RvItemCertificateBinding((ConstraintLayout) rootView, itemView, txtItemText);
    }
    // Reached only when the text view was missing, so the name reported is always that of
    // txt_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
