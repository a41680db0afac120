/*
 * Binds one icon-and-text info item: an image view, a text view, and the root layout, which also
 * serves as infoItemView. inflate loads the layout and passes its root to bind. bind finds
 * img_icon and text_info by id and throws, naming the id, when either is missing.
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

public final class IconInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout infoItemView;

  @NonNull
  public final AppCompatTextView textInfo;

  private IconInfoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout infoItemView,
      @NonNull AppCompatTextView textInfo) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.infoItemView = infoItemView;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately so that bind gets the item layout, not the parent.
    View root = inflater.inflate(R.layout.icon_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconInfoItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // infoItemView is the root cast, not looked up; id is set again before the text_info lookup,
      // so a later failure reports text_info.
      ConstraintLayout infoItemView = (ConstraintLayout) rootView;

      id = R.id.text_info;
      AppCompatTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      return new IconInfoItemViewBinding((ConstraintLayout) rootView, imgIcon, infoItemView,
          textInfo);
    }
    // For example, with img_icon present and text_info absent, the message ends with the resource
    // name of text_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
