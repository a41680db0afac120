/*
 * Binds the mark_as_read_menu_item layout, a ConstraintLayout root holding one image view named
 * menuText. The inflate overloads load the layout and pass it to bind, which finds that view by ID
 * and throws a NullPointerException naming the ID when it is absent.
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

import com.dalnobex.event.R;

public final class MarkAsReadMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this field is typed as an image view, matching the view that bind looks up
   * under menu_text.
   */
  @NonNull
  public final AppCompatImageView menuText;

  private MarkAsReadMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView menuText) {
    this.rootView = rootView;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkAsReadMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkAsReadMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView below performs the optional attach.
    View root = inflater.inflate(R.layout.mark_as_read_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkAsReadMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_text;
      // A null result means no view with menu_text exists below the root, which sends control to
      // the exception.
      AppCompatImageView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new MarkAsReadMenuItemBinding((ConstraintLayout) rootView, menuText);
    }
    // Reports the missing view by resource name rather than by numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
