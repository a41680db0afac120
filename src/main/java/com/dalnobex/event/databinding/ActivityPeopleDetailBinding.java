/*
 * Binds the people detail screen, which exposes a single floating chat button besides its
 * CoordinatorLayout root. inflate builds the layout and calls bind. bind does one lookup and
 * throws with the id's resource name if the button is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnobex.event.R;

public final class ActivityPeopleDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnChat;

  private ActivityPeopleDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnChat) {
    this.rootView = rootView;
    this.btnChat = btnChat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_people_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleDetailBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if is used instead of the labelled break block used by
    // the other bindings. The id is read from the com.dalnobex.ifm2022 R class.
    int id = com.dalnobex.ifm2022.R.id.btn_chat;
    FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
    if (btnChat == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to CoordinatorLayout here, so any other root type throws
    // ClassCastException.
    return new ActivityPeopleDetailBinding((CoordinatorLayout) rootView, btnChat);
  }
}
