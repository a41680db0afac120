/*
 * Binds the section_item layout: a ConstraintLayout root with two text views, textMembersCaption
 * and textViewAllMembers. inflate creates the layout and delegates to bind. bind looks up both
 * text views in order and returns the binding only when both exist; otherwise it throws, naming
 * the missing one.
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

public final class SectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textMembersCaption;

  @NonNull
  public final AppCompatTextView textViewAllMembers;

  private SectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textMembersCaption,
      @NonNull AppCompatTextView textViewAllMembers) {
    this.rootView = rootView;
    this.textMembersCaption = textMembersCaption;
    this.textViewAllMembers = textViewAllMembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both IDs here come from com.dalnobex.event.R, the class that also supplies
      // R.layout.section_item.
      id = R.id.text_members_caption;
      AppCompatTextView textMembersCaption = ViewBindings.findChildViewById(rootView, id);
      if (textMembersCaption == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the exception names text_members_caption, not
      // this one.
      id = R.id.text_view_all_members;
      AppCompatTextView textViewAllMembers = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllMembers == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after both lookups pass.
      return new SectionItemBinding((ConstraintLayout) rootView, textMembersCaption,
          textViewAllMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
