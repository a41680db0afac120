/*
 * Binds nav_menu_item_view, a RelativeLayout root holding two image views, a title text, a
 * ConstraintLayout and a RecyclerView. inflate builds the view tree and hands it to bind, which
 * finds all five children by id in declaration order before the private constructor stores them. A
 * child that cannot be found ends the search at once and is reported by resource name in a
 * NullPointerException.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class NavMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView menuArrow;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatTextView menuTitle;

  @NonNull
  public final ConstraintLayout navItemView;

  /**
   * Stored as a plain RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView subNavRecyclerView;

  /**
   * Called only from bind, with five non-null children found under rootView.
   */
  private NavMenuItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView menuArrow, @NonNull AppCompatImageView menuIcon,
      @NonNull AppCompatTextView menuTitle, @NonNull ConstraintLayout navItemView,
      @NonNull RecyclerView subNavRecyclerView) {
    this.rootView = rootView;
    this.menuArrow = menuArrow;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
    this.navItemView = navItemView;
    this.subNavRecyclerView = subNavRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that inflate returns the inflated root and not the parent. addView
    // then attaches it, and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.nav_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMenuItemViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it identifies the absent child.
    int id;
    missingId: {
      // menu_arrow is read from com.dalnobex.ifm2022.R while the other ids use this package's R. Each
      // must match the value carried in the layout.
      id = com.dalnobex.ifm2022.R.id.menu_arrow;
      AppCompatImageView menuArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      AppCompatTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_view;
      ConstraintLayout navItemView = ViewBindings.findChildViewById(rootView, id);
      if (navItemView == null) {
        break missingId;
      }

      id = R.id.sub_nav_recycler_view;
      RecyclerView subNavRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subNavRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new NavMenuItemViewBinding((RelativeLayout) rootView, menuArrow, menuIcon, menuTitle,
          navItemView, subNavRecyclerView);
    }
    // For example, if nav_item_view is absent, menu_arrow, menu_icon and menu_title pass,
    // sub_nav_recycler_view is never looked up, and the message names nav_item_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
