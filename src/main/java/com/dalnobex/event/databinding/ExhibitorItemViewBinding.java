/*
 * Binds the exhibitor_item_view layout, rooted at a FrameLayout, to typed fields for eight child
 * views: three ConstraintLayouts, three images and two text views. inflate builds the tree and
 * passes its root to bind, which checks the eight ids in a fixed order. It creates the binding
 * only if every one of them is present. A missing child stops the checks and raises a
 * NullPointerException carrying that id's full resource name.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ExhibitorItemViewBinding implements ViewBinding {
  /**
   * FrameLayout root handed out by getRoot; none of the public fields refers to it, since every
   * field is a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout frameImagebg;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  /**
   * Found by the item_view id under the root, unlike the grid menu binding, where itemView is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView textBooth;

  @NonNull
  public final AppCompatTextView textExName;

  private ExhibitorItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout frameImagebg, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgExhibitor, @NonNull AppCompatImageView imgTitleIcon,
      @NonNull ConstraintLayout itemView, @NonNull ConstraintLayout layoutContent,
      @NonNull AppCompatTextView textBooth, @NonNull AppCompatTextView textExName) {
    this.rootView = rootView;
    this.frameImagebg = frameImagebg;
    this.imgArrow = imgArrow;
    this.imgExhibitor = imgExhibitor;
    this.imgTitleIcon = imgTitleIcon;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textBooth = textBooth;
    this.textExName = textExName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while still
    // returning the root; addView below then attaches it, and needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exhibitor_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids come from both com.dalnobex.event.R and com.dalnobex.ifm2022.R. Whichever one breaks
      // must resolve through the root's resources, or getResourceName throws
      // Resources.NotFoundException instead of the missing-view error.
      id = R.id.frame_imagebg;
      ConstraintLayout frameImagebg = ViewBindings.findChildViewById(rootView, id);
      if (frameImagebg == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = ViewBindings.findChildViewById(rootView, id);
      if (imgExhibitor == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      AppCompatImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_booth;
      AppCompatTextView textBooth = ViewBindings.findChildViewById(rootView, id);
      if (textBooth == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_ex_name;
      AppCompatTextView textExName = ViewBindings.findChildViewById(rootView, id);
      if (textExName == null) {
        break missingId;
      }

      // All eight lookups passed; the FrameLayout cast is only checked now, so a root of another
      // type throws ClassCastException.
      return new ExhibitorItemViewBinding((FrameLayout) rootView, frameImagebg, imgArrow,
          imgExhibitor, imgTitleIcon, itemView, layoutContent, textBooth, textExName);
    }
    // id holds the lookup that broke, so with frame_imagebg missing the message names
    // frame_imagebg regardless of any later ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
