/*
 * Binds the section_header_item_view layout, whose FrameLayout root holds a single title text
 * view. inflate creates the layout and delegates to bind, which looks up the title by ID and wraps
 * it together with the root. The root is stored twice, once as the private field behind getRoot
 * and once as the public frameLayout field.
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

public final class SectionHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  private SectionHeaderItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView textSectionTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textSectionTitle = textSectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.section_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderItemViewBinding bind(@NonNull View rootView) {
    // frameLayout is the root itself, cast before any lookup, so a root that is not a FrameLayout
    // fails with ClassCastException ahead of the ID check.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.text_section_title;
      AppCompatTextView textSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      return new SectionHeaderItemViewBinding((FrameLayout) rootView, frameLayout, textSectionTitle
          );
    }
    // Only reachable when text_section_title is absent, because it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
