/*
 * Connects the activity_about layout to typed references: a button, two images, two text views,
 * the root itself and a nested binding for an included toolbar. bind resolves the views in order
 * and reuses the root as one of the fields. It then builds the toolbar's own binding from the
 * include view before constructing this object. A missing view stops the sequence and raises an
 * exception naming its id.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imgCompanyLogo;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final AppCompatTextView textDevelopedBy;

  @NonNull
  public final AppCompatTextView textVersion;

  /**
   * A nested binding rather than a view. The views inside the included toolbar layout are reached
   * through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView imgCompanyLogo, @NonNull AppCompatImageView imgLogo,
      @NonNull ConstraintLayout relativeLayout3, @NonNull AppCompatTextView textDevelopedBy,
      @NonNull AppCompatTextView textVersion, @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.button = button;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgLogo = imgLogo;
    this.relativeLayout3 = relativeLayout3;
    this.textDevelopedBy = textDevelopedBy;
    this.textVersion = textVersion;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies the root's layout params, while attachToRoot false keeps the returned view
   * as the root. Passing true for attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. It is cast twice below, once for relativeLayout3 and once
   * for the constructor.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks here, leaving id at the view that was missing.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_company_logo;
      AppCompatImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root layout itself is exposed as relativeLayout3
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      // Because relativeLayout3 needs no lookup, it cannot fail, and id is not reassigned for it.
      id = R.id.text_developed_by;
      AppCompatTextView textDevelopedBy = ViewBindings.findChildViewById(rootView, id);
      if (textDevelopedBy == null) {
        break missingId;
      }

      id = R.id.text_version;
      AppCompatTextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The include is first found as a plain View through its include id. That view is then
      // passed on so the toolbar's views can be resolved inside it.
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // If ToolbarLayoutBinding.bind throws, the exception leaves this method directly and does
      // not go through the missingId exit below.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // The root is passed twice, as rootView and as relativeLayout3, so getRoot and
      // relativeLayout3 return the same object.
      return new ActivityAboutBinding((ConstraintLayout) rootView, button, imgCompanyLogo, imgLogo,
          relativeLayout3, textDevelopedBy, textVersion, binding_toolbarInclude);
    }
    // Reached only after a break. getResourceName turns the failing id into a name such as
    // package:id/text_version for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
