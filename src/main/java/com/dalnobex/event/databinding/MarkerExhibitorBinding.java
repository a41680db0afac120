/*
 * Wraps the marker_exhibitor layout, whose root is a FrameLayout, in a typed handle on its title
 * text. Both inflate overloads build the view tree and pass it to bind, which finds the title by
 * id and keeps both views in final fields.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class MarkerExhibitorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textTitle;

  private MarkerExhibitorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. Attaching is done by hand afterwards, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.marker_exhibitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerExhibitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      // A null here leaves the labeled block with id still set, so the exception below names the
      // missing title.
      if (textTitle == null) {
        break missingId;
      }

      return new MarkerExhibitorBinding((FrameLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
