/*
 * Binds the session_section_item_view layout: a ConstraintLayout root holding two IconInfoView
 * custom views and a section title text view. inflate creates the layout and passes the root to
 * bind. bind finds the two IconInfoView children, takes relativeLayout2 from the root, then finds
 * the title. The binding is returned only when all three lookups succeed, and the root is stored
 * in both rootView and relativeLayout2.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.IconInfoView;

public final class SessionSectionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconInfoView infoDate;

  @NonNull
  public final IconInfoView infoTime;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  private SessionSectionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconInfoView infoDate, @NonNull IconInfoView infoTime,
      @NonNull ConstraintLayout relativeLayout2, @NonNull AppCompatTextView textSectionTitle) {
    this.rootView = rootView;
    this.infoDate = infoDate;
    this.infoTime = infoTime;
    this.relativeLayout2 = relativeLayout2;
    this.textSectionTitle = textSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_section_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionSectionItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.info_date;
      // The generic result is assigned to an IconInfoView, so a view with this ID but of another
      // type throws ClassCastException.
      IconInfoView infoDate = ViewBindings.findChildViewById(rootView, id);
      if (infoDate == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.info_time;
      IconInfoView infoTime = ViewBindings.findChildViewById(rootView, id);
      if (infoTime == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root of the wrong type fails only if info_date and
      // info_time were both found; otherwise the missing-ID exception comes first.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.text_section_title;
      AppCompatTextView textSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      return new SessionSectionItemViewBinding((ConstraintLayout) rootView, infoDate, infoTime,
          relativeLayout2, textSectionTitle);
    }
    // Example: info_date and info_time are found but text_section_title is missing, so id still
    // holds the text_section_title ID and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
