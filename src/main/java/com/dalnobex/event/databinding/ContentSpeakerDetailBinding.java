/*
 * Holds typed references to the views of the content_speaker_detail layout, whose root is an
 * InteractiveNestedScrollView. Both inflate overloads pass the new view to bind, which finds each
 * required child by ID and either builds the binding or throws, naming the first ID it could not
 * find. Callers read the public final fields once inflate or bind returns, and none of them
 * changes after construction.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.ExpandableTextView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

/**
 * Instances come only from bind, because the constructor is private, so a binding never exists
 * with a missing view.
 */
public final class ContentSpeakerDetailBinding implements ViewBinding {
  /**
   * The same object as nestedScroll: bind passes the cast root for both, so getRoot() and
   * nestedScroll refer to one view.
   */
  @NonNull
  private final InteractiveNestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imgCountryIcon;

  @NonNull
  public final AppCompatImageView imgEntityIcon;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final ConstraintLayout layoutEntity;

  @NonNull
  public final LinearLayout layoutSpeakerDetail;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout nestedScrollLayout;

  @NonNull
  public final AppCompatTextView textCountry;

  /**
   * The declared type must match the element in the layout; findChildViewById returns a generic T,
   * so a mismatch throws ClassCastException at this assignment in bind rather than returning null.
   */
  @NonNull
  public final ExpandableTextView textDescription;

  @NonNull
  public final AppCompatTextView textEntity;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textShowMore;

  @NonNull
  public final AppCompatTextView textTitle;

  private ContentSpeakerDetailBinding(@NonNull InteractiveNestedScrollView rootView,
      @NonNull AppCompatImageView imgCountryIcon, @NonNull AppCompatImageView imgEntityIcon,
      @NonNull AppCompatImageView imgTitleIcon, @NonNull ConstraintLayout layoutCountry,
      @NonNull ConstraintLayout layoutEntity, @NonNull LinearLayout layoutSpeakerDetail,
      @NonNull ConstraintLayout layoutTitle, @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull LinearLayout nestedScrollLayout, @NonNull AppCompatTextView textCountry,
      @NonNull ExpandableTextView textDescription, @NonNull AppCompatTextView textEntity,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textShowMore,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgCountryIcon = imgCountryIcon;
    this.imgEntityIcon = imgEntityIcon;
    this.imgTitleIcon = imgTitleIcon;
    this.layoutCountry = layoutCountry;
    this.layoutEntity = layoutEntity;
    this.layoutSpeakerDetail = layoutSpeakerDetail;
    this.layoutTitle = layoutTitle;
    this.nestedScroll = nestedScroll;
    this.nestedScrollLayout = nestedScrollLayout;
    this.textCountry = textCountry;
    this.textDescription = textDescription;
    this.textEntity = textEntity;
    this.textName = textName;
    this.textShowMore = textShowMore;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public InteractiveNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root element are not resolved against any
   * container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ContentSpeakerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so that parent only supplies LayoutParams, then
   * adds the view by hand when asked. parent must be non-null when attachToParent is true, or
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ContentSpeakerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_speaker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the inflated
    // view is already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be an InteractiveNestedScrollView and must contain all thirteen looked-up
   * descendants; otherwise the casts throw ClassCastException or the missing-ID path throws
   * NullPointerException.
   */
  @NonNull
  public static ContentSpeakerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. Example:
    // if layout_entity is absent, the lookups of img_country_icon, img_entity_icon, img_title_icon
    // and layout_country succeed, the break leaves id equal to R.id.layout_entity, and the message
    // names that resource.
    missingId: {
      id = R.id.img_country_icon;
      AppCompatImageView imgCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryIcon == null) {
        break missingId;
      }

      id = R.id.img_entity_icon;
      AppCompatImageView imgEntityIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEntityIcon == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      AppCompatImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.layout_country;
      ConstraintLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_entity;
      ConstraintLayout layoutEntity = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntity == null) {
        break missingId;
      }

      id = R.id.layout_speaker_detail;
      LinearLayout layoutSpeakerDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeakerDetail == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // There is no lookup here because this view is the root itself, and findChildViewById
      // searches only the descendants of rootView; id keeps its previous value.
      InteractiveNestedScrollView nestedScroll = (InteractiveNestedScrollView) rootView;

      // This ID and several below come from com.dalnobex.ifm2022.R instead of the imported R, so
      // their values must equal the IDs the inflated layout assigns, or the lookup returns null.
      id = com.dalnobex.ifm2022.R.id.nested_scroll_layout;
      LinearLayout nestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_country;
      AppCompatTextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_description;
      ExpandableTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_entity;
      AppCompatTextView textEntity = ViewBindings.findChildViewById(rootView, id);
      if (textEntity == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      AppCompatTextView textShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textShowMore == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast a second time for rootView, which
      // gives the same object as nestedScroll.
      return new ContentSpeakerDetailBinding((InteractiveNestedScrollView) rootView, imgCountryIcon,
          imgEntityIcon, imgTitleIcon, layoutCountry, layoutEntity, layoutSpeakerDetail,
          layoutTitle, nestedScroll, nestedScrollLayout, textCountry, textDescription, textEntity,
          textName, textShowMore, textTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException instead if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path; the exception is raised before any instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
