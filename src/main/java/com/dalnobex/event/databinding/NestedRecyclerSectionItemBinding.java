/*
 * Binds nested_recycler_section_item, a FrameLayout root with one required section-header text
 * view. bind exposes the root a second time as frameLayout, looks up text_section_header, and
 * throws a NullPointerException naming that id when it is absent. The inflate overloads only build
 * the tree and delegate to bind.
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

public final class NestedRecyclerSectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; no child lookup fills it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView textSectionHeader;

  private NestedRecyclerSectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView textSectionHeader) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textSectionHeader = textSectionHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedRecyclerSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedRecyclerSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.nested_recycler_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedRecyclerSectionItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the header is checked.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.text_section_header;
      AppCompatTextView textSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSectionHeader == null) {
        break missingId;
      }

      return new NestedRecyclerSectionItemBinding((FrameLayout) rootView, frameLayout,
          textSectionHeader);
    }
    // Reached only when text_section_header is absent, since that is the one id this method
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
