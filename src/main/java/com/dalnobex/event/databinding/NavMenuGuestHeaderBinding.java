/*
 * Binds nav_menu_guest_header, a ConstraintLayout root with a sign-in button and a name text. bind
 * looks up those two children by id, uses the root itself as itemView, and throws a
 * NullPointerException naming the first id it cannot find. inflate only builds the tree and
 * delegates to bind.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class NavMenuGuestHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignIn;

  /**
   * Refers to the same object as rootView; bind fills it with the root rather than with a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textName;

  private NavMenuGuestHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignIn, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.itemView = itemView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuGuestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMenuGuestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind receives the
    // inflated root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_menu_guest_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMenuGuestHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // This cast runs only after btn_sign_in is found, and it throws ClassCastException unless
      // the layout's root is a ConstraintLayout.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new NavMenuGuestHeaderBinding((ConstraintLayout) rootView, btnSignIn, itemView,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
