/*
 * Binds the layout_show_case layout, whose ConstraintLayout root holds a button, a title and a
 * subtitle text view and a plain View. inflate creates the tree and passes it to bind, while bind
 * can also wrap a tree that was inflated elsewhere. bind fetches the four children by ID in order,
 * reuses the root itself as showCaseView, and either returns a complete binding or throws with the
 * name of the first missing ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class LayoutShowCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final ConstraintLayout showCaseView;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View view;

  private LayoutShowCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGotIt, @NonNull ConstraintLayout showCaseView,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.showCaseView = showCaseView;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the tree is always returned unattached; addView then attaches it
    // only when the caller asked.
    View root = inflater.inflate(R.layout.layout_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowCaseBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and falls through to the exception,
    // with id left on the lookup that failed.
    missingId: {
      id = R.id.btn_got_it;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // showCaseView is the root view itself rather than a looked-up child, so this step cannot
      // fail, does not touch id, and the binding ends up holding the root twice.
      ConstraintLayout showCaseView = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.text_sub_title;
      AppCompatTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here as well; a layout with a different top view type
      // fails with ClassCastException.
      return new LayoutShowCaseBinding((ConstraintLayout) rootView, btnGotIt, showCaseView,
          textSubTitle, textTitle, view);
    }
    // For example, if text_title is absent, id still holds that ID when the break happens, and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
