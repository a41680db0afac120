/*
 * Binds the exhibition_item_view layout to typed fields for its root container, one icon and two
 * text views. inflate delegates to bind, and bind returns a binding only when all three child ids
 * are found under the root; otherwise it throws with the first missing id's resource name. The
 * container field and getRoot both return the root ConstraintLayout.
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

public final class ExhibitionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private ExhibitionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgIcon = imgIcon;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exhibition_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done first, before any lookup: the root is the container itself, so a root of another type
      // fails with ClassCastException before a missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // All three child ids are read from com.dalnobex.ifm2022.R, while the layout id comes from
      // com.dalnobex.event.R.
      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      return new ExhibitionItemViewBinding((ConstraintLayout) rootView, container, imgIcon,
          textSubTitle, textTitle);
    }
    // Reached only by a break, so id is always one of the three ids looked up above; a layout
    // lacking text_sub_title reports that id even if text_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
