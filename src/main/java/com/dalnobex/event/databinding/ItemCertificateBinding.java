/*
 * Wraps the layout item_certificate, whose root ConstraintLayout also serves as itemView. It holds
 * a RecyclerView and a TextView that bind finds by id. inflate always ends in bind, and bind
 * throws unless both views are found, so a returned binding is fully populated.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView txtItemText;

  private ItemCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull RecyclerView rvSub,
      @NonNull TextView txtItemText) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.rvSub = rvSub;
    this.txtItemText = txtItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and parent only provides its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemView needs no lookup because it is the root, and a root of another type fails here
      // with ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // These ids come from com.dalnobex.event.R, the same class that supplies the layout.
      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.txt_item_text;
      TextView txtItemText = ViewBindings.findChildViewById(rootView, id);
      if (txtItemText == null) {
        break missingId;
      }

      return new ItemCertificateBinding((ConstraintLayout) rootView, itemView, rvSub, txtItemText);
    }
    // If rvSub is absent the message names rvSub even when txt_item_text is also missing, because
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
