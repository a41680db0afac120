/*
 * Wraps the layout item_custom_spinner, a FrameLayout root holding a single text view. inflate
 * builds the tree and passes it to bind. bind reuses the root as container and throws if
 * spinnerText cannot be found.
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

public final class ItemCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, so container and getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView spinnerText;

  private ItemCustomSpinnerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatTextView spinnerText) {
    this.rootView = rootView;
    this.container = container;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Adding the view to it is left to the flag below.
    View root = inflater.inflate(R.layout.item_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout fails at this cast before the lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.spinnerText;
      AppCompatTextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      return new ItemCustomSpinnerBinding((FrameLayout) rootView, container, spinnerText);
    }
    // Only spinnerText can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
