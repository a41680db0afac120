/*
 * Wraps the appbar_with_image_title layout as typed fields: the app bar root, an aspect-ratio
 * backdrop image, an overlay view and the event title text. inflate inflates the layout and
 * delegates to bind, which resolves each child by id and builds the binding only after all three
 * are found. No field can be null after construction, because a missing child stops binding with
 * an exception instead.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AspectRatioImageView;

public final class AppbarWithImageTitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AspectRatioImageView imgBackDrop;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatTextView textEventTitle;

  private AppbarWithImageTitleBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AspectRatioImageView imgBackDrop,
      @NonNull View overlayView, @NonNull AppCompatTextView textEventTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgBackDrop = imgBackDrop;
    this.overlayView = overlayView;
    this.textEventTitle = textEventTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarWithImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarWithImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so attaching
    // with a null parent fails at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.appbar_with_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarWithImageTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      AppBarLayout appbar = (AppBarLayout) rootView;

      // Lookups run in a fixed order: image, then overlay, then title. id is updated before each
      // one, so if the overlay is absent the exception names overlay_view and the title is never
      // searched.
      id = com.dalnobex.ifm2022.R.id.imgBackDrop;
      AspectRatioImageView imgBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDrop == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_event_title;
      AppCompatTextView textEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEventTitle == null) {
        break missingId;
      }

      return new AppbarWithImageTitleBinding((AppBarLayout) rootView, appbar, imgBackDrop,
          overlayView, textEventTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the error
    // message.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
