/*
 * Binds the progressbarview layout, a RelativeLayout holding an ImageView and the project's
 * SquareProgressBar. inflate builds the tree and passes it to bind. bind resolves both children in
 * order and throws, naming the first missing id, so a returned binding never holds a null view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.squareprogressbar.SquareProgressBar;

public final class ProgressbarviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Typed as SquareProgressBar, so the view with id squareProgressBar1 in the layout must be that
   * class or a subclass. Otherwise the generic result of findChildViewById fails its cast at the
   * assignment in bind.
   */
  @NonNull
  public final SquareProgressBar squareProgressBar1;

  private ProgressbarviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView1, @NonNull SquareProgressBar squareProgressBar1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.squareProgressBar1 = squareProgressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the RelativeLayout itself; attaching through addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.progressbarview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarviewBinding bind(@NonNull View rootView) {
    int id;
    // imageView1 is checked before squareProgressBar1. If both are missing, the message names only
    // imageView1, because the block is left before the second lookup.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.squareProgressBar1;
      SquareProgressBar squareProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (squareProgressBar1 == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ProgressbarviewBinding((RelativeLayout) rootView, imageView1, squareProgressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
