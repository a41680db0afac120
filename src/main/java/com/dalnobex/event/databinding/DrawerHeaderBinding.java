/*
 * Binds the views of the drawer_header layout, whose ConstraintLayout root also serves as the
 * headerParent field. The view tree comes either from inflate, which calls bind, or from a caller
 * that already holds it; the drawer layout binding calls bind on its included header view. bind
 * resolves each child by id in a fixed order and returns an instance only when none is null,
 * otherwise throwing a NullPointerException that names the first missing id.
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

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout detailsParent;

  @NonNull
  public final AppCompatTextView headerEventDatetime;

  @NonNull
  public final AppCompatTextView headerEventName;

  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final AppCompatImageView imgEventImage;

  @NonNull
  public final AppCompatImageView menuArrow;

  @NonNull
  public final ConstraintLayout switchEdition;

  @NonNull
  public final AppCompatTextView txtSwitchEdition;

  /**
   * Called only from bind. rootView and headerParent receive the same object, so getRoot() and
   * headerParent always refer to one view.
   */
  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout detailsParent,
      @NonNull AppCompatTextView headerEventDatetime, @NonNull AppCompatTextView headerEventName,
      @NonNull ConstraintLayout headerParent, @NonNull AppCompatImageView imgEventImage,
      @NonNull AppCompatImageView menuArrow, @NonNull ConstraintLayout switchEdition,
      @NonNull AppCompatTextView txtSwitchEdition) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.detailsParent = detailsParent;
    this.headerEventDatetime = headerEventDatetime;
    this.headerEventName = headerEventName;
    this.headerParent = headerParent;
    this.imgEventImage = imgEventImage;
    this.menuArrow = menuArrow;
    this.switchEdition = switchEdition;
    this.txtSwitchEdition = txtSwitchEdition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout parameters and no attachment.
   */
  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout parameters, with attach false. The explicit
   * addView then attaches the root, which requires a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // appCompatImageView and txtSwitchEdition take their ids from the imported
      // com.dalnobex.event.R, while the other lookups use com.dalnobex.ifm2022.R. A null from any
      // lookup jumps straight to the error after the block.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.details_parent;
      ConstraintLayout detailsParent = ViewBindings.findChildViewById(rootView, id);
      if (detailsParent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.header_event_datetime;
      AppCompatTextView headerEventDatetime = ViewBindings.findChildViewById(rootView, id);
      if (headerEventDatetime == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.header_event_name;
      AppCompatTextView headerEventName = ViewBindings.findChildViewById(rootView, id);
      if (headerEventName == null) {
        break missingId;
      }

      // headerParent is the root itself, so there is no lookup and no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout headerParent = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.img_event_image;
      AppCompatImageView imgEventImage = ViewBindings.findChildViewById(rootView, id);
      if (imgEventImage == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.menu_arrow;
      AppCompatImageView menuArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.switch_edition;
      ConstraintLayout switchEdition = ViewBindings.findChildViewById(rootView, id);
      if (switchEdition == null) {
        break missingId;
      }

      id = R.id.txtSwitchEdition;
      AppCompatTextView txtSwitchEdition = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchEdition == null) {
        break missingId;
      }

      // Every field passed here has been checked, or is the root cast above.
      return new DrawerHeaderBinding((ConstraintLayout) rootView, appCompatImageView,
          detailsParent, headerEventDatetime, headerEventName, headerParent, imgEventImage,
          menuArrow, switchEdition, txtSwitchEdition);
    }
    // Runs only after a break. The message uses the last id assigned, which is the first missing
    // view in the lookup order: if menu_arrow and switch_edition are both absent, only menu_arrow
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
