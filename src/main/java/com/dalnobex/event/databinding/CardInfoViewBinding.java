/*
 * Binds the card_info_view layout, a ConstraintLayout root with a nested constraintLayout2, two
 * image views and three text views. inflate builds the view tree and hands its root to bind; bind
 * can also wrap a root inflated elsewhere. bind finds six children by id in a fixed order, takes
 * the root itself as parentLayout, and throws a NullPointerException naming the first id it fails
 * to find. The fields are final and set once, so the binding reflects the views that existed when
 * bind ran.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class CardInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  /**
   * The root cast to ConstraintLayout; same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Only bind calls this, after every lookup has succeeded; the three AppCompatTextView arguments
   * must keep their order or the text views get crossed.
   */
  private CardInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgRightIcon, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imgIcon = imgIcon;
    this.imgRightIcon = imgRightIcon;
    this.parentLayout = parentLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, keeping root equal to the layout root that bind
    // expects rather than to parent.
    View root = inflater.inflate(R.layout.card_info_view, parent, false);
    // Needs a non-null parent whenever this flag is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The six lookups stop at the first null, so a layout missing both text1 and textView3
      // reports only text1.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      AppCompatImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the first three lookups
      // succeed.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new CardInfoViewBinding((ConstraintLayout) rootView, constraintLayout2, imgIcon,
          imgRightIcon, parentLayout, text1, text2, textView3);
    }
    // Converts the failing integer id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
