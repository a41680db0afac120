/*
 * Binds the lead_section_item_view layout, a RelativeLayout root holding one title text view.
 * inflate creates the tree and calls bind, which finds the text view by ID and throws a
 * NullPointerException naming that ID if it is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class LeadSectionItemViewBinding implements ViewBinding {
  /**
   * Root is a RelativeLayout here, unlike the ConstraintLayout roots of the neighbouring item
   * bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  private LeadSectionItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView textSectionTitle) {
    this.rootView = rootView;
    this.textSectionTitle = textSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches the view and gives it no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching, when requested, happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.lead_section_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadSectionItemViewBinding bind(@NonNull View rootView) {
    int id;
    // One lookup only, so any break leaves id on text_section_title.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.text_section_title;
      AppCompatTextView textSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout's top view is not a RelativeLayout.
      return new LeadSectionItemViewBinding((RelativeLayout) rootView, textSectionTitle);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
