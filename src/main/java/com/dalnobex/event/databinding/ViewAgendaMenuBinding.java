/*
 * Binds the view_agenda_menu layout, whose FrameLayout root holds one required image view,
 * menuIcon. inflate builds the tree and passes its root to bind. bind looks up the icon and throws
 * a NullPointerException naming its id when the icon is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

/**
 * A view binding for the layout file R.layout.view_agenda_menu.
 */
public final class ViewAgendaMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView menuIcon;

  private ViewAgendaMenuBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView menuIcon) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgendaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgendaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done below, so both cases return the
    // same binding.
    View root = inflater.inflate(R.layout.view_agenda_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgendaMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_icon;
      // Searches the root's descendants for menu_icon; null means it is not present.
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, else this cast throws ClassCastException.
      return new ViewAgendaMenuBinding((FrameLayout) rootView, menuIcon);
    }
    // Reached only when the icon lookup breaks out, with id still holding menu_icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
