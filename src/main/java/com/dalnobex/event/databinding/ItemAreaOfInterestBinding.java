/*
 * Wraps the card layout item_area_of_interest, holding its root CardView and three child views
 * found by id. inflate creates the tree and always routes it through bind. bind checks the views
 * in a fixed order and throws on the first one it cannot find, so every public field of a returned
 * binding is filled.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnobex.event.R;

public final class ItemAreaOfInterestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlexboxLayout flexMatchInterest;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textName;

  private ItemAreaOfInterestBinding(@NonNull CardView rootView,
      @NonNull FlexboxLayout flexMatchInterest, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.flexMatchInterest = flexMatchInterest;
    this.itemView = itemView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaOfInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself rather than the parent. The parent
    // is attached afterwards only on request.
    View root = inflater.inflate(R.layout.item_area_of_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaOfInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids come from com.dalnobex.ifm2022.R. If an inflated view lacks that id value, the lookup
      // returns null and bind throws.
      id = com.dalnobex.ifm2022.R.id.flexMatchInterest;
      FlexboxLayout flexMatchInterest = ViewBindings.findChildViewById(rootView, id);
      if (flexMatchInterest == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups succeed. A non-CardView root with all three
      // views present therefore fails with ClassCastException at this point.
      return new ItemAreaOfInterestBinding((CardView) rootView, flexMatchInterest, itemView,
          textName);
    }
    // The message names the first missing view in lookup order. For example, with both item_view
    // and text_name absent, only item_view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
