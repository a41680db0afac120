/*
 * Binds the card_event_info_view layout: a ConstraintLayout root with a nested constraintLayout2,
 * two image views and four text views. Callers reach bind either directly with a view they
 * inflated or through inflate, which inflates the layout and can add it to a parent first. bind
 * looks up seven children in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException with its resource name. parentLayout is not looked up but is the root cast
 * to ConstraintLayout, and once built the object only hands out the stored references.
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

public final class CardEventInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  /**
   * Same instance as rootView, so parentLayout and getRoot() always return one object.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text4;

  /**
   * There is no text3 field; the third text view is held here under its layout id textView3.
   */
  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Called only from bind once all lookups succeed; four arguments are AppCompatTextView, so a
   * swapped pair would compile and bind the wrong text views.
   */
  private CardEventInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgRightIcon, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imgIcon = imgIcon;
    this.imgRightIcon = imgRightIcon;
    this.parentLayout = parentLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEventInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEventInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; adding to it happens below, so the
    // returned binding wraps the layout's own root either way.
    View root = inflater.inflate(R.layout.card_event_info_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEventInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the constructor arguments and stop at the first miss; a layout
      // lacking both text2 and text4 reports only text2.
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

      id = R.id.text4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new CardEventInfoViewBinding((ConstraintLayout) rootView, constraintLayout2, imgIcon,
          imgRightIcon, parentLayout, text1, text2, text4, textView3);
    }
    // getResourceName turns the failing integer id into its full resource name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
