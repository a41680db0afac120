/*
 * Binds the center_title_toolbar_with_subtitle_filter layout, a Toolbar root holding a back
 * button, a ConstraintLayout, and title and subtitle text views. inflate builds the tree and
 * passes it to bind. bind finds the back button and the ConstraintLayout by id, casts the root,
 * then finds the subtitle and the title. It returns a binding only if all four lookups succeed;
 * otherwise a NullPointerException names the first missing id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class CenterTitleToolbarWithSubtitleFilterBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageButton imgBackButton;

  @NonNull
  public final ConstraintLayout layoutNeedsMargin;

  /**
   * Same object as rootView, taken by cast rather than by id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private CenterTitleToolbarWithSubtitleFilterBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageButton imgBackButton, @NonNull ConstraintLayout layoutNeedsMargin,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarSubtitle,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.layoutNeedsMargin = layoutNeedsMargin;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the Toolbar as the return value; attachToParent true needs a non-null parent for
    // the addView.
    View root = inflater.inflate(R.layout.center_title_toolbar_with_subtitle_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // From com.dalnobex.ifm2022.R, unlike layoutNeedsMargin, which uses the imported R; each must
      // match the id set in the layout.
      id = com.dalnobex.ifm2022.R.id.imgBackButton;
      AppCompatImageButton imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      // Checked second, so if both this and the back button are missing, only the back button's id
      // is reported.
      id = R.id.layoutNeedsMargin;
      ConstraintLayout layoutNeedsMargin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeedsMargin == null) {
        break missingId;
      }

      // The root cast comes after two lookups. A missing back button or ConstraintLayout is
      // therefore reported before a root of the wrong class raises ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      // Searches descendants of the root; the root Toolbar itself is never matched.
      id = com.dalnobex.ifm2022.R.id.toolbar_subtitle;
      AppCompatTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CenterTitleToolbarWithSubtitleFilterBinding((Toolbar) rootView, imgBackButton,
          layoutNeedsMargin, toolbar, toolbarSubtitle, toolbarTitle);
    }
    // id holds the id set just before the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
