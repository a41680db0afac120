/*
 * Binds the session_break_item_view layout: a FrameLayout root holding a ConstraintLayout and two
 * text views. inflate creates the layout and delegates to bind. bind looks up the
 * ConstraintLayout, then the date-time text, then the title, stopping at the first one that is
 * absent. The inner itemView is found by lookup and is a separate view from the root.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class SessionBreakItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textDateTime;

  @NonNull
  public final AppCompatTextView textTitle;

  private SessionBreakItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textDateTime,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.textDateTime = textDateTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionBreakItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionBreakItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.session_break_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionBreakItemViewBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it names the view that was not found.
    // Example: itemView found but text_date_time missing leaves id at the text_date_time ID.
    int id;
    missingId: {
      // This ID is read from com.dalnobex.ifm2022.R. It must match an ID present in the inflated
      // layout, or binding always stops here.
      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_date_time;
      AppCompatTextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new SessionBreakItemViewBinding((FrameLayout) rootView, itemView, textDateTime,
          textTitle);
    }
    // getResourceName needs the ID to exist in the root's Resources; otherwise it throws
    // Resources.NotFoundException instead of reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
