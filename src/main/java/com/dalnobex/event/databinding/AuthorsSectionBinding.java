/*
 * Wraps the authors_section layout, a card whose only bound child is the members caption text.
 * Both inflate overloads lead to bind, which looks up that caption once and throws if it is
 * absent, so a constructed binding always holds a non-null caption.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class AuthorsSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView textMembersCaption;

  private AuthorsSectionBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView textMembersCaption) {
    this.rootView = rootView;
    this.textMembersCaption = textMembersCaption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies only layout params here. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.authors_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorsSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_members_caption;
      AppCompatTextView textMembersCaption = ViewBindings.findChildViewById(rootView, id);
      if (textMembersCaption == null) {
        break missingId;
      }

      // The root must be a CardView, and getRoot() returns this same object.
      return new AuthorsSectionBinding((CardView) rootView, textMembersCaption);
    }
    // Example: without text_members_caption, the thrown message ends with that id's full resource
    // name.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
