/*
 * Binds nav_menu_header, a RelativeLayout root holding a profile button, a ShapeableImageView and
 * four text views. The inflate overloads build the tree and pass it to bind, which checks six
 * children by id in a fixed order. The first id with no matching child stops the checks, and its
 * resource name goes into a NullPointerException. Otherwise the private constructor stores all six
 * references.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalnobex.event.R;

public final class NavMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnProfile;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final AppCompatTextView textCompanyName;

  @NonNull
  public final AppCompatTextView textJobTitle;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textRegistrationDetails;

  /**
   * Reached only after all six lookups succeed, so none of the stored references is null.
   */
  private NavMenuHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnProfile, @NonNull ShapeableImageView imgUser,
      @NonNull AppCompatTextView textCompanyName, @NonNull AppCompatTextView textJobTitle,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textRegistrationDetails) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.imgUser = imgUser;
    this.textCompanyName = textCompanyName;
    this.textJobTitle = textJobTitle;
    this.textName = textName;
    this.textRegistrationDetails = textRegistrationDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params do not come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the header root itself; addView attaches it
    // afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMenuHeaderBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that, after a break, it identifies the child that was not
    // found.
    int id;
    missingId: {
      // The constant keeps its capital P (btn_Profile); the lookup matches only a child whose id
      // equals that constant's value.
      id = R.id.btn_Profile;
      AppCompatButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_user;
      ShapeableImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      AppCompatTextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_job_title;
      AppCompatTextView textJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textJobTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_registration_details;
      AppCompatTextView textRegistrationDetails = ViewBindings.findChildViewById(rootView, id);
      if (textRegistrationDetails == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new NavMenuHeaderBinding((RelativeLayout) rootView, btnProfile, imgUser,
          textCompanyName, textJobTitle, textName, textRegistrationDetails);
    }
    // For example, if text_job_title is absent, btn_Profile, img_user and text_company_name have
    // passed, the two lookups after it are never tried, and the message names text_job_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
