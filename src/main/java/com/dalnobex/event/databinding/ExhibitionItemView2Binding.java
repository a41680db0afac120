/*
 * Binds the exhibition_item_view_2 layout, whose root is a CardView, to typed fields for an inner
 * ConstraintLayout, two images and two text views. inflate builds the view tree and hands the root
 * to bind. bind resolves the five child ids in order and returns a binding only when all of them
 * exist; otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ExhibitionItemView2Binding implements ViewBinding {
  /**
   * The inflated root; getRoot hands it out, and it is the view that inflate attaches to the
   * parent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout exhibitionView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private ExhibitionItemView2Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout exhibitionView, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textSubTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.exhibitionView = exhibitionView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no view is attached and the root gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exhibition_item_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionItemView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // exhibition_view sits below the card root, so unlike the ConstraintLayout-rooted bindings
      // it is found by id rather than by casting the root.
      id = R.id.exhibition_view;
      ConstraintLayout exhibitionView = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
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

      // The root's cast is checked only here, after every lookup has succeeded; a root that is not
      // a CardView throws ClassCastException rather than the missing-view error.
      return new ExhibitionItemView2Binding((CardView) rootView, exhibitionView, imgArrow, imgIcon,
          textSubTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
