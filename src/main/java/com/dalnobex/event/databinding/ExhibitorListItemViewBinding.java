/*
 * Binds the exhibitor_list_item_view layout, rooted at a FrameLayout, to typed fields: a
 * SlantedTextView label, two images, two ConstraintLayouts and two text views. inflate delegates
 * to bind. bind checks the seven child ids in order and builds the binding only when each is
 * found; otherwise it throws with the first missing id's resource name. Compared with the
 * exhibitor item binding, it adds the featured label and has no arrow image and no frame_imagebg
 * layout.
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
import com.dalnobex.event.custom.SlantedTextView;

public final class ExhibitorListItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as SlantedTextView; the generic lookup result is cast to that type on assignment, so a
   * view with this id of another class fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final SlantedTextView featuredLabel;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView textBooth;

  @NonNull
  public final AppCompatTextView textExName;

  private ExhibitorListItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull SlantedTextView featuredLabel, @NonNull AppCompatImageView imgExhibitor,
      @NonNull AppCompatImageView imgTitleIcon, @NonNull ConstraintLayout itemView,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatTextView textBooth,
      @NonNull AppCompatTextView textExName) {
    this.rootView = rootView;
    this.featuredLabel = featuredLabel;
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
  public static ExhibitorListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the XML root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exhibitor_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorListItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first check, so a layout lacking featured_label reports that id even if other
      // children are missing too.
      id = R.id.featured_label;
      SlantedTextView featuredLabel = ViewBindings.findChildViewById(rootView, id);
      if (featuredLabel == null) {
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

      // item_view and the root are distinct views here: item_view is a ConstraintLayout found
      // under the FrameLayout root.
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

      return new ExhibitorListItemViewBinding((FrameLayout) rootView, featuredLabel, imgExhibitor,
          imgTitleIcon, itemView, layoutContent, textBooth, textExName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
