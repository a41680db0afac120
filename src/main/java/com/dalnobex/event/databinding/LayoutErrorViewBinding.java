/*
 * Inflates or wraps the error-view layout and keeps typed references to its root ConstraintLayout
 * and four child views: a button, an image and two text views. Callers either call inflate, which
 * builds the view tree and hands its root to bind, or call bind on a tree they already have. bind
 * looks up every child once and fails as a whole if any one is absent, so a constructed instance
 * never holds a null view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClick;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field has
   * passed its lookup.
   */
  private LayoutErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClick, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.imgIcon = imgIcon;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-generated layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent; a parent, when given, only supplies layout params. Attaching is then done by
    // hand, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first view that was not
    // found in this order. For example, if both img_icon and text_title are absent, the message
    // names img_icon.
    missingId: {
      id = R.id.btn_click;
      AppCompatButton btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutErrorViewBinding((ConstraintLayout) rootView, btnClick, imgIcon,
          textSubTitle, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
