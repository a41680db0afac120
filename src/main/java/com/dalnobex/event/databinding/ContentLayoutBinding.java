/*
 * Binds content_layout, a ConstraintLayout root holding one FrameLayout. inflate creates the tree
 * and passes it to bind. bind throws a NullPointerException naming fragment_attacher if no
 * descendant has that id. Otherwise it stores both views in a binding whose getRoot() returns the
 * ConstraintLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentAttacher;

  private ContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentAttacher) {
    this.rootView = rootView;
    this.fragmentAttacher = fragmentAttacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind expects.
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    // Both the layout and this id come from com.dalnobex.event.R.
    FrameLayout fragmentAttacher = ViewBindings.findChildViewById(rootView, R.id.fragment_attacher);
    if (fragmentAttacher == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fragment_attacher)));
    }
    // The root is cast after the lookup, so a missing frame is reported before a wrong root type.
    return new ContentLayoutBinding((ConstraintLayout) rootView, fragmentAttacher);
  }
}
