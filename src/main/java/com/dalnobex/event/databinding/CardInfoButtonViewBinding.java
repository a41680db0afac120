/*
 * Holds the same set of views as CardEventInfoViewBinding but for the card_info_button_view
 * layout, so both classes bind any layout that carries those ids under a ConstraintLayout root.
 * Either inflate overload inflates the layout, optionally adds it to a parent, and passes the root
 * to bind. bind checks seven child ids in a fixed order, reuses the root as parentLayout, and
 * throws a NullPointerException naming the first absent id. A successful bind leaves every public
 * field set to a found view.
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

public final class CardInfoButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  /**
   * Not a child lookup: bind stores the root itself here, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Reached only through bind; the argument order must match the call in bind, because same-typed
   * views swapped here would compile silently.
   */
  private CardInfoButtonViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CardInfoButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and must be added
    // somewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root instead of parent; parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.card_info_button_view, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoButtonViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The first lookup that returns null ends the search, so only one missing view is ever
      // reported even when several are absent.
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

      // Throws ClassCastException when the root is not a ConstraintLayout, which happens only
      // after the first three lookups have passed.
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

      return new CardInfoButtonViewBinding((ConstraintLayout) rootView, constraintLayout2, imgIcon,
          imgRightIcon, parentLayout, text1, text2, text4, textView3);
    }
    // For example, a layout without img_right_icon leaves the block at that step, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
