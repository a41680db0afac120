/*
 * Wraps the views of the content_setting layout, an InteractiveNestedScrollView holding two
 * dividers, two icons, two ConstraintLayout rows, a switch and two texts. The inflate overloads
 * build the tree and pass its root to bind. bind fetches nine descendants by id in a fixed order
 * and builds the holder only when all are present. The first missing one ends the search with a
 * NullPointerException naming its id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

public final class ContentSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to this type only after all nine lookups
   * pass.
   */
  @NonNull
  private final InteractiveNestedScrollView rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView icLogout;

  @NonNull
  public final AppCompatImageView icNotification;

  @NonNull
  public final ConstraintLayout layoutLogout;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final AppCompatTextView menuTitle;

  /**
   * Typed as SwitchCompat. A view of another type under switch_notification makes bind throw
   * ClassCastException at its lookup, instead of the missing-id exception.
   */
  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final AppCompatTextView textLogout;

  /**
   * Private: bind is the only way to create a holder, and it passes only views its lookups found.
   */
  private ContentSettingBinding(@NonNull InteractiveNestedScrollView rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatImageView icLogout,
      @NonNull AppCompatImageView icNotification, @NonNull ConstraintLayout layoutLogout,
      @NonNull ConstraintLayout layoutNotification, @NonNull AppCompatTextView menuTitle,
      @NonNull SwitchCompat switchNotification, @NonNull AppCompatTextView textLogout) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.icLogout = icLogout;
    this.icNotification = icNotification;
    this.layoutLogout = layoutLogout;
    this.layoutNotification = layoutNotification;
    this.menuTitle = menuTitle;
    this.switchNotification = switchNotification;
    this.textLogout = textLogout;
  }

  @Override
  @NonNull
  public InteractiveNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself, which is what
    // bind must receive; attaching happens in the next step.
    View root = inflater.inflate(R.layout.content_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break below skips the return and lands on the throw, with id left at the failing
    // lookup's id. With divider_2 and text_logout both absent, divider_2 is reported because it is
    // looked up first.
    missingId: {
      // divider_1, divider_2, menu_title and text_logout resolve through com.dalnobex.event.R while
      // the others use com.dalnobex.ifm2022.R. A view matches only if the layout carries that exact
      // id.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.ic_logout;
      AppCompatImageView icLogout = ViewBindings.findChildViewById(rootView, id);
      if (icLogout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.ic_notification;
      AppCompatImageView icNotification = ViewBindings.findChildViewById(rootView, id);
      if (icNotification == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_logout;
      ConstraintLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_notification;
      ConstraintLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.menu_title;
      AppCompatTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.switch_notification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.text_logout;
      AppCompatTextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      // A root that is not an InteractiveNestedScrollView throws ClassCastException here, since no
      // lookup checks the root's type.
      return new ContentSettingBinding((InteractiveNestedScrollView) rootView, divider1, divider2,
          icLogout, icNotification, layoutLogout, layoutNotification, menuTitle, switchNotification,
          textLogout);
    }
    // getResourceName gives the id's package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
