/*
 * Gives typed access to every view of an inflated step2_fragment layout under a ConstraintLayout
 * root: TextInputEditText and TextInputLayout views, three AutoCompleteSpinner fields, two images,
 * a NestedScrollView, a RecyclerView, two barriers, two TextViews, two plain Views, two inner
 * ConstraintLayouts and a proceed button. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked and pass the root to bind. bind looks up 29
 * children in field order and casts the root once along the way. It throws on the first absent id,
 * so a returned binding holds no null field.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AutoCompleteSpinner;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class Step2FragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument once for parent and again for this field, so both
   * are the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view, so it is found by id like any child, and its
   * absence fails bind the same way.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierPersonalInfo;

  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * A ConstraintLayout below the root, distinct from parent and scrollParent; it is found by id,
   * not cast from the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextInputEditText etCompanyEmailAddress;

  @NonNull
  public final TextInputEditText etCompanyPhoneNumber;

  /**
   * The view with this id must be an AutoCompleteSpinner; any other class makes the assignment in
   * bind throw ClassCastException, as for etEntityCountry and etGender.
   */
  @NonNull
  public final AutoCompleteSpinner etCompanyType;

  @NonNull
  public final TextInputEditText etCompanyWebSite;

  @NonNull
  public final TextInputEditText etEntityAddress;

  @NonNull
  public final AutoCompleteSpinner etEntityCountry;

  @NonNull
  public final AutoCompleteSpinner etGender;

  @NonNull
  public final TextInputEditText etShortBio;

  @NonNull
  public final AppCompatImageView imgCamera;

  /**
   * Typed to the imported CircularImageView class; a plain image view with this id fails the cast
   * in bind.
   */
  @NonNull
  public final CircularImageView imgProfilePicture;

  /**
   * Each lookup searches the whole subtree below the root, so a view nested at any depth,
   * including inside this scroll view, is still found through rootView.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Only found and exposed here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView optionsRecyclerView;

  /**
   * The root itself rather than a child, so it is the one field bind never searches for.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * A ConstraintLayout found by id below the root, unlike parent, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout scrollParent;

  /**
   * The TextInputLayout fields are looked up separately from the et fields; the layout must
   * provide an id for each.
   */
  @NonNull
  public final TextInputLayout tilCompanyEmailAddress;

  @NonNull
  public final TextInputLayout tilCompanyPhoneNumber;

  @NonNull
  public final TextInputLayout tilCompanyType;

  @NonNull
  public final TextInputLayout tilCompanyWebSite;

  @NonNull
  public final TextInputLayout tilEntityAddress;

  @NonNull
  public final TextInputLayout tilEntityCountry;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilShortBio;

  /**
   * txtCompanyInfo and txtPersonalInfo are plain TextViews, so any TextView subclass with these
   * ids passes the cast in bind.
   */
  @NonNull
  public final TextView txtCompanyInfo;

  @NonNull
  public final TextView txtPersonalInfo;

  /**
   * Declared as plain View, so bind only requires that some view carries the id, whatever its
   * class; viewPersonalInfo works the same way.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewPersonalInfo;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private Step2FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierPersonalInfo, @NonNull AppCompatButton btnProceed,
      @NonNull ConstraintLayout constraintLayout5,
      @NonNull TextInputEditText etCompanyEmailAddress,
      @NonNull TextInputEditText etCompanyPhoneNumber, @NonNull AutoCompleteSpinner etCompanyType,
      @NonNull TextInputEditText etCompanyWebSite, @NonNull TextInputEditText etEntityAddress,
      @NonNull AutoCompleteSpinner etEntityCountry, @NonNull AutoCompleteSpinner etGender,
      @NonNull TextInputEditText etShortBio, @NonNull AppCompatImageView imgCamera,
      @NonNull CircularImageView imgProfilePicture, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView optionsRecyclerView, @NonNull ConstraintLayout parent,
      @NonNull ConstraintLayout scrollParent,
      @NonNull TextInputLayout tilCompanyEmailAddress,
      @NonNull TextInputLayout tilCompanyPhoneNumber, @NonNull TextInputLayout tilCompanyType,
      @NonNull TextInputLayout tilCompanyWebSite, @NonNull TextInputLayout tilEntityAddress,
      @NonNull TextInputLayout tilEntityCountry, @NonNull TextInputLayout tilGender,
      @NonNull TextInputLayout tilShortBio, @NonNull TextView txtCompanyInfo,
      @NonNull TextView txtPersonalInfo, @NonNull View view, @NonNull View viewPersonalInfo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierPersonalInfo = barrierPersonalInfo;
    this.btnProceed = btnProceed;
    this.constraintLayout5 = constraintLayout5;
    this.etCompanyEmailAddress = etCompanyEmailAddress;
    this.etCompanyPhoneNumber = etCompanyPhoneNumber;
    this.etCompanyType = etCompanyType;
    this.etCompanyWebSite = etCompanyWebSite;
    this.etEntityAddress = etEntityAddress;
    this.etEntityCountry = etEntityCountry;
    this.etGender = etGender;
    this.etShortBio = etShortBio;
    this.imgCamera = imgCamera;
    this.imgProfilePicture = imgProfilePicture;
    this.nestedScroll = nestedScroll;
    this.optionsRecyclerView = optionsRecyclerView;
    this.parent = parent;
    this.scrollParent = scrollParent;
    this.tilCompanyEmailAddress = tilCompanyEmailAddress;
    this.tilCompanyPhoneNumber = tilCompanyPhoneNumber;
    this.tilCompanyType = tilCompanyType;
    this.tilCompanyWebSite = tilCompanyWebSite;
    this.tilEntityAddress = tilEntityAddress;
    this.tilEntityCountry = tilEntityCountry;
    this.tilGender = tilGender;
    this.tilShortBio = tilShortBio;
    this.txtCompanyInfo = txtCompanyInfo;
    this.txtPersonalInfo = txtPersonalInfo;
    this.view = view;
    this.viewPersonalInfo = viewPersonalInfo;
  }

  /**
   * Returns the same ConstraintLayout as the parent field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Step2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root receives no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Step2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the parent only supplies layout params; addView
    // below throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.step2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the new root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static Step2FragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still held in `id`.
    int id;
    missingId: {
      // The barrier ids, scrollParent, the two txt ids and the two view ids come from this
      // package's R. The rest come from com.dalnobex.ifm2022.R, so moving an id between the two
      // changes which resource is searched.
      id = R.id.barrier;
      // findChildViewById returns null when no descendant has the id. Its result is cast to the
      // declared type, so a view of another class throws ClassCastException rather than reaching
      // the missing-view message.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierPersonalInfo;
      Barrier barrierPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierPersonalInfo == null) {
        break missingId;
      }

      // The lookup order fixes which id the error names when several views are missing.
      id = com.dalnobex.ifm2022.R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.etCompanyEmailAddress;
      TextInputEditText etCompanyEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyEmailAddress == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.etCompanyPhoneNumber;
      TextInputEditText etCompanyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhoneNumber == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.etCompanyType;
      AutoCompleteSpinner etCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyType == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.etCompanyWebSite;
      TextInputEditText etCompanyWebSite = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyWebSite == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.etEntityAddress;
      TextInputEditText etEntityAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEntityAddress == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.etEntityCountry;
      AutoCompleteSpinner etEntityCountry = ViewBindings.findChildViewById(rootView, id);
      if (etEntityCountry == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.etGender;
      AutoCompleteSpinner etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.etShortBio;
      TextInputEditText etShortBio = ViewBindings.findChildViewById(rootView, id);
      if (etShortBio == null) {
        break missingId;
      }

      // imgCamera is checked before imgProfilePicture, so the camera image's absence is reported
      // even if the profile picture is also gone.
      id = com.dalnobex.ifm2022.R.id.imgCamera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.imgProfilePicture;
      CircularImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      // The root is cast midway through the lookups: a root that is not a ConstraintLayout throws
      // ClassCastException before scrollParent and the views after it are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // scrollParent is checked right after the root cast, so it is reached only when the root is
      // a ConstraintLayout.
      id = R.id.scrollParent;
      ConstraintLayout scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tilCompanyEmailAddress;
      TextInputLayout tilCompanyEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyEmailAddress == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tilCompanyPhoneNumber;
      TextInputLayout tilCompanyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyPhoneNumber == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tilCompanyType;
      TextInputLayout tilCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyType == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tilCompanyWebSite;
      TextInputLayout tilCompanyWebSite = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyWebSite == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tilEntityAddress;
      TextInputLayout tilEntityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEntityAddress == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tilEntityCountry;
      TextInputLayout tilEntityCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilEntityCountry == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tilGender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tilShortBio;
      TextInputLayout tilShortBio = ViewBindings.findChildViewById(rootView, id);
      if (tilShortBio == null) {
        break missingId;
      }

      id = R.id.txtCompanyInfo;
      TextView txtCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyInfo == null) {
        break missingId;
      }

      id = R.id.txtPersonalInfo;
      TextView txtPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalInfo == null) {
        break missingId;
      }

      // view and viewPersonalInfo are the last two lookups, so their absence is only reported when
      // everything before them was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPersonalInfo;
      View viewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfo == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; casting rootView again yields the same
      // object already stored in parent.
      return new Step2FragmentBinding((ConstraintLayout) rootView, barrier, barrierPersonalInfo,
          btnProceed, constraintLayout5, etCompanyEmailAddress, etCompanyPhoneNumber, etCompanyType,
          etCompanyWebSite, etEntityAddress, etEntityCountry, etGender, etShortBio, imgCamera,
          imgProfilePicture, nestedScroll, optionsRecyclerView, parent, scrollParent,
          tilCompanyEmailAddress, tilCompanyPhoneNumber, tilCompanyType, tilCompanyWebSite,
          tilEntityAddress, tilEntityCountry, tilGender, tilShortBio, txtCompanyInfo, txtPersonalInfo,
          view, viewPersonalInfo);
    }
    // Example: with every view through tilGender present and tilShortBio absent, id still holds
    // the tilShortBio id, and getResourceName turns it into the package:type/name text of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
