/*
 * Binds an icon and four text views of the home_empty_layout layout, whose root is a
 * ConstraintLayout, to typed fields. The inflate overloads build the layout and pass its root to
 * bind. bind fetches the five children in field order and throws a NullPointerException naming the
 * first missing id, so a binding it returns holds every view. Callers reach the views through the
 * public fields and the root through getRoot.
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

public final class HomeEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textExToolTitleEmpty;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textViewAllExhibitorError;

  /**
   * Private: bind is the only caller, and it passes only views it found.
   */
  private HomeEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textExToolTitleEmpty,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textViewAllExhibitorError) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.textExToolTitleEmpty = textExToolTitleEmpty;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textViewAllExhibitorError = textViewAllExhibitorError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the inflater does not attach, and the addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.home_empty_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // img_icon, text_sub_title and text_title are read from com.dalnobex.ifm2022.R, and the other
      // two ids from com.dalnobex.event.R. Each lookup succeeds only if the value matches the id in
      // the inflated layout.
      id = com.dalnobex.ifm2022.R.id.img_icon;
      // The lookups stop at the first null. If img_icon and text_title are both missing, the
      // exception names only img_icon.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.text_ex_tool_title_empty;
      AppCompatTextView textExToolTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textExToolTitleEmpty == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_sub_title;
      AppCompatTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_view_all_exhibitor_error;
      AppCompatTextView textViewAllExhibitorError = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllExhibitorError == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new HomeEmptyLayoutBinding((ConstraintLayout) rootView, imgIcon, textExToolTitleEmpty,
          textSubTitle, textTitle, textViewAllExhibitorError);
    }
    // id keeps the value of the lookup that failed, and it is turned into a resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
