/*
 * Inflates or binds the image item layout and holds its picture image, play-icon image and
 * VimeoPlayerView, with a ConstraintLayout root returned by getRoot. Both inflate overloads end in
 * bind, which looks up the three children in order and throws NullPointerException naming the
 * first absent one. The result is a binding whose every view field is non-null.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.dalnobex.event.R;

public final class LayoutImageItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPic;

  @NonNull
  public final AppCompatImageView imgPlayIcon;

  @NonNull
  public final VimeoPlayerView vimeoPlayerView;

  private LayoutImageItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPic, @NonNull AppCompatImageView imgPlayIcon,
      @NonNull VimeoPlayerView vimeoPlayerView) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgPlayIcon = imgPlayIcon;
    this.vimeoPlayerView = vimeoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attaching afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor. id still holds the id that failed, so with
    // img_pic present but img_play_icon absent, the message names img_play_icon.
    missingId: {
      id = R.id.img_pic;
      AppCompatImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_play_icon;
      AppCompatImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.vimeo_player_view;
      VimeoPlayerView vimeoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutImageItemViewBinding((ConstraintLayout) rootView, imgPic, imgPlayIcon,
          vimeoPlayerView);
    }
    // The numeric id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
