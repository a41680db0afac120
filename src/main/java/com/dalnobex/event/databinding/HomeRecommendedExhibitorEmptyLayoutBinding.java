/*
 * Gives typed access to the views of R.layout.home_recommended_exhibitor_empty_layout. inflate
 * builds the tree and passes its root to bind, which resolves the icon, the empty-title text,
 * subtitle, title and error view-all text in that order and hands them to the private constructor.
 * Any absent child ends bind with a NullPointerException naming its resource, so callers either
 * get every field set or no binding at all.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class HomeRecommendedExhibitorEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textExToolTitleEmpty;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textViewAllExhibitorError;

  private HomeRecommendedExhibitorEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textExToolTitleEmpty,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textViewAllExhibitorError) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.textExToolTitleEmpty = textExToolTitleEmpty;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textViewAllExhibitorError = textViewAllExhibitorError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendedExhibitorEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendedExhibitorEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent adds it below and needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.home_recommended_exhibitor_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendedExhibitorEmptyLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both img_icon and text_title are absent,
      // only img_icon appears in the message.
      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.text_ex_tool_title_empty;
      AppCompatTextView textExToolTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textExToolTitleEmpty == null) {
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

      // Like text_ex_tool_title_empty, this ID comes from the imported R class, while the other
      // three come from com.dalnobex.ifm2022.R.
      id = R.id.text_view_all_exhibitor_error;
      AppCompatTextView textViewAllExhibitorError = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllExhibitorError == null) {
        break missingId;
      }

      // The root becomes a ConstraintLayout only at this cast, which throws ClassCastException if
      // the layout's root is another type.
      return new HomeRecommendedExhibitorEmptyLayoutBinding((ConstraintLayout) rootView, imgIcon,
          textExToolTitleEmpty, textSubTitle, textTitle, textViewAllExhibitorError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
