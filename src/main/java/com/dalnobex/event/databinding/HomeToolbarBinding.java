/*
 * Gives typed access to the home toolbar's views: login button, profile group, progress bar,
 * initials text and title text, with the Toolbar itself as root. Both inflate overloads load the
 * layout and defer to bind. bind finds each child by id and throws NullPointerException naming the
 * first one missing. The toolbar field and getRoot refer to the same Toolbar instance, since bind
 * fills both from the root view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final Group profileGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textInitials;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private HomeToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatButton buttonLogin,
      @NonNull Group profileGroup, @NonNull ProgressBar progressBar,
      @NonNull TextView textInitials, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.profileGroup = profileGroup;
    this.progressBar = progressBar;
    this.textInitials = textInitials;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView afterwards so that bind receives the Toolbar root and not the
    // parent.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order; if both button_login and progress_bar were absent, only
      // button_login would be reported, because the first break leaves the block.
      id = com.dalnobex.ifm2022.R.id.button_login;
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.profile_group;
      // A ConstraintLayout Group is itself a View in the hierarchy, so it is found by id like the
      // other children.
      Group profileGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileGroup == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_initials;
      TextView textInitials = ViewBindings.findChildViewById(rootView, id);
      if (textInitials == null) {
        break missingId;
      }

      // The toolbar is the root cast, not a lookup; it sits between lookups but can only fail with
      // ClassCastException when the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = com.dalnobex.ifm2022.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new HomeToolbarBinding((Toolbar) rootView, buttonLogin, profileGroup, progressBar,
          textInitials, toolbar, toolbarTitle);
    }
    // id still holds the value set before the failed lookup, because the toolbar step leaves it
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
