/*
 * Wraps the activity_vimeo_web_view layout, whose only referenced child is a MultiStateView under
 * a ConstraintLayout root. inflate builds the layout and passes its root to bind, which finds the
 * child once or throws a NullPointerException naming the missing id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.MultiStateView;

public final class ActivityVimeoWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateView multistateLayout;

  private ActivityVimeoWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateView multistateLayout) {
    this.rootView = rootView;
    this.multistateLayout = multistateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimeoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVimeoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root comes back for bind; attaching, if asked
    // for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vimeo_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVimeoWebViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only come from multistate_layout, so that is always the id
    // named in the exception.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.multistate_layout;
      MultiStateView multistateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multistateLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVimeoWebViewBinding((ConstraintLayout) rootView, multistateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
