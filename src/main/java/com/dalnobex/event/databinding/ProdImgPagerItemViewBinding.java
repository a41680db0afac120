/*
 * Binds a pager item layout holding a product image, a play icon, a frame layout and two video
 * player views, one YouTube and one Vimeo, under a ConstraintLayout root. All five views are
 * required together: bind looks each one up by id in turn, so both players exist in every bound
 * item, and choosing which medium to show is left to the caller. inflate builds the tree and
 * passes its root to bind. A missing id ends in a NullPointerException that names it.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.dalnobex.event.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ProdImgPagerItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPlayIcon;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final FrameLayout parentFrame;

  /**
   * The binding only stores this reference and does not configure the player.
   */
  @NonNull
  public final VimeoPlayerView vimeoPlayerView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ProdImgPagerItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPlayIcon, @NonNull AppCompatImageView imgProduct,
      @NonNull FrameLayout parentFrame, @NonNull VimeoPlayerView vimeoPlayerView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.imgPlayIcon = imgPlayIcon;
    this.imgProduct = imgProduct;
    this.parentFrame = parentFrame;
    this.vimeoPlayerView = vimeoPlayerView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProdImgPagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProdImgPagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below so that bind
    // gets this layout's root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.prod_img_pager_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProdImgPagerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image icon, product image, frame, Vimeo, YouTube; that order
    // decides which id is reported when more than one is absent.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_play_icon;
      AppCompatImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_product;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.parent_frame;
      FrameLayout parentFrame = ViewBindings.findChildViewById(rootView, id);
      if (parentFrame == null) {
        break missingId;
      }

      // A view under vimeo_player_view that is not a VimeoPlayerView throws a ClassCastException
      // at this assignment instead of reaching the missing-id path.
      id = com.dalnobex.ifm2022.R.id.vimeo_player_view;
      VimeoPlayerView vimeoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Every media view is passed even if the item will only ever show an image, because each
      // lookup above had to succeed to get here.
      return new ProdImgPagerItemViewBinding((ConstraintLayout) rootView, imgPlayIcon, imgProduct,
          parentFrame, vimeoPlayerView, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the three image and frame views exist but youtube_player_view does not, id
    // holds that id and the message reports its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
