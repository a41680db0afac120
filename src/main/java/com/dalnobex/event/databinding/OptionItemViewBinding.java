/*
 * Binds option_item_view, a FrameLayout root holding a single checkbox. inflate builds the tree
 * and calls bind, which requires the check_option child and otherwise throws a
 * NullPointerException naming it. optionItemView is the root itself, so it and getRoot refer to
 * the same FrameLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

@SuppressWarnings("ALL")
public final class OptionItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkOption;

  @NonNull
  public final FrameLayout optionItemView;

  private OptionItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox checkOption, @NonNull FrameLayout optionItemView) {
    this.rootView = rootView;
    this.checkOption = checkOption;
    this.optionItemView = optionItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attachment happens below, so root stays the
    // item's own view; a null parent with attachToParent true throws on the addView call.
    View root = inflater.inflate(R.layout.option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one id is looked up, so any missing-view exception from this method names check_option.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.check_option;
      AppCompatCheckBox checkOption = ViewBindings.findChildViewById(rootView, id);
      if (checkOption == null) {
        break missingId;
      }

      // The root fills this field directly, and the cast throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout optionItemView = (FrameLayout) rootView;

      return new OptionItemViewBinding((FrameLayout) rootView, checkOption, optionItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
