/*
 * Gives typed access to six children of an item layout rooted in a FrameLayout: an arrow image, an
 * inner ConstraintLayout and four text views. Either inflate overload feeds the new root into
 * bind, which searches the ids in field order. It constructs the binding only once all six are
 * found. The first missing id stops the search and is named in a thrown NullPointerException.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class SpSeItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textDateTime;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  private SpSeItemViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textDateTime,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView txtLiveStatus,
      @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.textDateTime = textDateTime;
    this.textName = textName;
    this.txtLiveStatus = txtLiveStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpSeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpSeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so attaching happens once, below, when attachToParent is true.
    // In that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sp_se_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpSeItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves the failing id in place for the
    // message. Searches cover views below rootView only.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_date_time;
      AppCompatTextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // txt_live_status comes from this package's R while the other ids use
      // com.dalnobex.ifm2022.R. Each value must match an id present in the inflated tree.
      id = R.id.txt_live_status;
      AppCompatTextView txtLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass; a root that is not a FrameLayout then
      // throws ClassCastException.
      return new SpSeItemViewBinding((FrameLayout) rootView, imgArrow, itemView, textDateTime,
          textName, txtLiveStatus, txtTime);
    }
    // Example: if text_name is missing, the first three lookups pass and the message ends with
    // id/text_name. txt_live_status and txtTime are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
