/*
 * Holds typed references to the icon image and the two text views of the home sessions empty-state
 * layout, so callers need no repeated id lookups. Both inflate overloads load the layout resource
 * and pass its root to bind, and callers with an already inflated view can call bind directly.
 * bind looks up each child by id and throws on the first one that is missing. The root is kept for
 * getRoot, and the children are exposed as final fields.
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

public final class HomeSessionsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private HomeSessionsEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textSubTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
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
  public static HomeSessionsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSessionsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make the inflater return
    // the parent rather than the layout root that bind needs. A true attachToParent requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.home_sessions_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSessionsEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; with
      // img_icon found and text_sub_title absent, the message names text_sub_title.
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

      // Reached only when all three lookups found views; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new HomeSessionsEmptyLayoutBinding((ConstraintLayout) rootView, imgIcon, textSubTitle,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
