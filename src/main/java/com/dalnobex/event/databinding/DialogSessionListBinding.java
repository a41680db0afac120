/*
 * Gives typed access to the views of the dialog_session_list layout, a FrameLayout holding a
 * toolbar area, a list, a progress bar and an EmptyStateLayout. inflate creates the view tree and
 * hands it to bind, and bind can also wrap an existing tree. bind checks each required child by id
 * and either returns a binding with every field set or throws a NullPointerException that names
 * the first view it could not find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

public final class DialogSessionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final AppCompatImageButton imgClear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private DialogSessionListBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull EmptyStateLayout emptyLayout, @NonNull AppCompatImageButton imgClear,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rlToolbar, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.imgClear = imgClear;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), which leaves the root detached and without
   * parent layout parameters.
   */
  @NonNull
  public static DialogSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true, the root is added to parent
   * with addView before bind runs, so parent must not be null in that case. Either way, the
   * binding returned wraps the newly inflated root.
   */
  @NonNull
  public static DialogSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Seven lookups run in sequence, and the first null result skips the rest. Apart from
      // rl_toolbar, the ids are taken from com.dalnobex.ifm2022.R.
      id = com.dalnobex.ifm2022.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_clear;
      AppCompatImageButton imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from the imported com.dalnobex.event.R, unlike the surrounding lookups.
      id = R.id.rl_toolbar;
      ConstraintLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, whatever the state of
      // its children.
      return new DialogSessionListBinding((FrameLayout) rootView, divider, emptyLayout, imgClear,
          progressBar, recyclerView, rlToolbar, textTitle);
    }
    // id still holds the lookup that broke out of the block. For example, with progress_bar and
    // text_title both missing, only progress_bar is named. getResourceName itself throws
    // Resources.NotFoundException if that id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
