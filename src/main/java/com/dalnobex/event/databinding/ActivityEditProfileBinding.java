/*
 * Connects one inflated profile-editing screen layout to typed fields, so callers reach its
 * buttons, text inputs, image, list and toolbar without repeated lookups. Both inflate overloads
 * end in bind, which looks up every child view by resource id in a fixed order and stops at the
 * first one that is missing. Only when every lookup succeeds does bind call the private
 * constructor, which stores each view in a final field. A missing view ends in a
 * NullPointerException naming the resource, so any binding a caller holds has a non-null value in
 * each field. Instances hold no other state.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;
import com.dalnobex.event.custom.fab.FloatingTextButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it is given to RelativeLayout, so the layout's outermost element must be that class or a
   * subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public field below, this is assigned once in the constructor and is non-null,
   * because bind never reaches the constructor after a null lookup.
   */
  @NonNull
  public final AppCompatImageView btnEditImg;

  /**
   * Declared with the custom FloatingTextButton class, so the view with btn_update in the layout
   * must be that class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final FloatingTextButton btnUpdate;

  @NonNull
  public final TextInputEditText editAddress;

  /**
   * The edit fields use two classes: some are TextInputEditText, such as editAddress, and others
   * are MyAppCompatEditText, such as this one. Callers must use each field's own declared type,
   * and changing a view's class in the layout means changing its field and its lookup in bind
   * together.
   */
  @NonNull
  public final MyAppCompatEditText editAgeGroup;

  @NonNull
  public final MyAppCompatEditText editBusinessActivities;

  @NonNull
  public final MyAppCompatEditText editCity;

  @NonNull
  public final TextInputEditText editCompanyFax;

  @NonNull
  public final MyAppCompatEditText editCompanyIndustry;

  @NonNull
  public final TextInputEditText editCompanyName;

  @NonNull
  public final TextInputEditText editCompanyPhoneNo;

  @NonNull
  public final MyAppCompatEditText editCompanyType;

  @NonNull
  public final MyAppCompatEditText editCountry;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final MyAppCompatEditText editEntities;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final MyAppCompatEditText editGender;

  @NonNull
  public final MyAppCompatEditText editIndustry;

  @NonNull
  public final MyAppCompatEditText editJobFunction;

  @NonNull
  public final MyAppCompatEditText editJobTitle;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editMiddleName;

  @NonNull
  public final TextInputEditText editMobNo;

  @NonNull
  public final MyAppCompatEditText editNationality;

  @NonNull
  public final MyAppCompatEditText editOtherTitle;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText editPoBox;

  @NonNull
  public final MyAppCompatEditText editSalutation;

  @NonNull
  public final MyAppCompatEditText editSeniority;

  @NonNull
  public final MyAppCompatEditText editState;

  @NonNull
  public final TextInputEditText editZipCode;

  /**
   * Typed with the circular image view library's class, so the img_user view must be declared with
   * that class in the layout.
   */
  @NonNull
  public final CircularImageView imgUser;

  /**
   * Plain LinearLayout containers; the binding gives access to them but adds no children and sets
   * no properties.
   */
  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutProdInterest;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets an adapter or layout
   * manager on it, so that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView rvInterest;

  /**
   * The til fields are all TextInputLayout views, looked up by their own ids, separately from the
   * edit fields.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAgeGroup;

  @NonNull
  public final TextInputLayout tilBusinessActivities;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCompanyFax;

  @NonNull
  public final TextInputLayout tilCompanyIndustry;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilCompanyPhoneNo;

  @NonNull
  public final TextInputLayout tilCompanyType;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilEntities;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilIndustry;

  @NonNull
  public final TextInputLayout tilJobFunction;

  @NonNull
  public final TextInputLayout tilJobTitle;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilMiddleName;

  @NonNull
  public final TextInputLayout tilMobNo;

  @NonNull
  public final TextInputLayout tilNationality;

  @NonNull
  public final TextInputLayout tilOtherTitle;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPoBox;

  @NonNull
  public final TextInputLayout tilSalutation;

  @NonNull
  public final TextInputLayout tilSeniority;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilZipCode;

  /**
   * The import makes this androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so the
   * toolbar view in the layout must be the appcompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which calls this after all lookups have passed.
   * Parameters must stay in the same order as the arguments in bind; many share a type, so
   * swapping two TextInputLayout or two edit arguments would still compile and store the wrong
   * view in a field.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnEditImg, @NonNull FloatingTextButton btnUpdate,
      @NonNull TextInputEditText editAddress, @NonNull MyAppCompatEditText editAgeGroup,
      @NonNull MyAppCompatEditText editBusinessActivities, @NonNull MyAppCompatEditText editCity,
      @NonNull TextInputEditText editCompanyFax, @NonNull MyAppCompatEditText editCompanyIndustry,
      @NonNull TextInputEditText editCompanyName, @NonNull TextInputEditText editCompanyPhoneNo,
      @NonNull MyAppCompatEditText editCompanyType, @NonNull MyAppCompatEditText editCountry,
      @NonNull TextInputEditText editEmail, @NonNull MyAppCompatEditText editEntities,
      @NonNull TextInputEditText editFirstName, @NonNull MyAppCompatEditText editGender,
      @NonNull MyAppCompatEditText editIndustry, @NonNull MyAppCompatEditText editJobFunction,
      @NonNull MyAppCompatEditText editJobTitle, @NonNull TextInputEditText editLastName,
      @NonNull TextInputEditText editMiddleName, @NonNull TextInputEditText editMobNo,
      @NonNull MyAppCompatEditText editNationality, @NonNull MyAppCompatEditText editOtherTitle,
      @NonNull TextInputEditText editPhone, @NonNull TextInputEditText editPoBox,
      @NonNull MyAppCompatEditText editSalutation, @NonNull MyAppCompatEditText editSeniority,
      @NonNull MyAppCompatEditText editState, @NonNull TextInputEditText editZipCode,
      @NonNull CircularImageView imgUser, @NonNull LinearLayout layoutForm,
      @NonNull LinearLayout layoutProdInterest, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvInterest, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilAgeGroup, @NonNull TextInputLayout tilBusinessActivities,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCompanyFax,
      @NonNull TextInputLayout tilCompanyIndustry, @NonNull TextInputLayout tilCompanyName,
      @NonNull TextInputLayout tilCompanyPhoneNo, @NonNull TextInputLayout tilCompanyType,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilEntities, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilIndustry,
      @NonNull TextInputLayout tilJobFunction, @NonNull TextInputLayout tilJobTitle,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilMiddleName,
      @NonNull TextInputLayout tilMobNo, @NonNull TextInputLayout tilNationality,
      @NonNull TextInputLayout tilOtherTitle, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilPoBox, @NonNull TextInputLayout tilSalutation,
      @NonNull TextInputLayout tilSeniority, @NonNull TextInputLayout tilState,
      @NonNull TextInputLayout tilZipCode, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    // No null checks happen here; the non-null guarantee comes entirely from bind breaking out
    // before construction when any lookup fails.
    this.rootView = rootView;
    this.btnEditImg = btnEditImg;
    this.btnUpdate = btnUpdate;
    this.editAddress = editAddress;
    this.editAgeGroup = editAgeGroup;
    this.editBusinessActivities = editBusinessActivities;
    this.editCity = editCity;
    this.editCompanyFax = editCompanyFax;
    this.editCompanyIndustry = editCompanyIndustry;
    this.editCompanyName = editCompanyName;
    this.editCompanyPhoneNo = editCompanyPhoneNo;
    this.editCompanyType = editCompanyType;
    this.editCountry = editCountry;
    this.editEmail = editEmail;
    this.editEntities = editEntities;
    this.editFirstName = editFirstName;
    this.editGender = editGender;
    this.editIndustry = editIndustry;
    this.editJobFunction = editJobFunction;
    this.editJobTitle = editJobTitle;
    this.editLastName = editLastName;
    this.editMiddleName = editMiddleName;
    this.editMobNo = editMobNo;
    this.editNationality = editNationality;
    this.editOtherTitle = editOtherTitle;
    this.editPhone = editPhone;
    this.editPoBox = editPoBox;
    this.editSalutation = editSalutation;
    this.editSeniority = editSeniority;
    this.editState = editState;
    this.editZipCode = editZipCode;
    this.imgUser = imgUser;
    this.layoutForm = layoutForm;
    this.layoutProdInterest = layoutProdInterest;
    this.nestedScroll = nestedScroll;
    this.rvInterest = rvInterest;
    this.tilAddress = tilAddress;
    this.tilAgeGroup = tilAgeGroup;
    this.tilBusinessActivities = tilBusinessActivities;
    this.tilCity = tilCity;
    this.tilCompanyFax = tilCompanyFax;
    this.tilCompanyIndustry = tilCompanyIndustry;
    this.tilCompanyName = tilCompanyName;
    this.tilCompanyPhoneNo = tilCompanyPhoneNo;
    this.tilCompanyType = tilCompanyType;
    this.tilCountry = tilCountry;
    this.tilEmail = tilEmail;
    this.tilEntities = tilEntities;
    this.tilFirstName = tilFirstName;
    this.tilGender = tilGender;
    this.tilIndustry = tilIndustry;
    this.tilJobFunction = tilJobFunction;
    this.tilJobTitle = tilJobTitle;
    this.tilLastName = tilLastName;
    this.tilMiddleName = tilMiddleName;
    this.tilMobNo = tilMobNo;
    this.tilNationality = tilNationality;
    this.tilOtherTitle = tilOtherTitle;
    this.tilPhone = tilPhone;
    this.tilPoBox = tilPoBox;
    this.tilSalutation = tilSalutation;
    this.tilSeniority = tilSeniority;
    this.tilState = tilState;
    this.tilZipCode = tilZipCode;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view passed to the constructor. The return type is narrower than the View
    // declared by ViewBinding, so callers get RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container, and the
    // layout_ attributes on its outermost element are not applied until it is added to a parent
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent, which is the view bind needs. The parent is still passed so the
    // inflater can build matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent here throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached, so a layout lacking any required view fails here
    // with the NullPointerException from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls
    // through to the error code after the block. The label shares its name with the String
    // declared below, which Java allows because labels have their own namespace.
    missingId: {
      // The id is declared outside the block and assigned before every lookup, so after a break it
      // still holds the id that failed. If btn_edit_img is found but btn_update is not, id equals
      // R.id.btn_update when the break runs, and that is the name reported.
      id = R.id.btn_edit_img;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but a different class throws a ClassCastException here rather than
      // taking the missing-view path.
      AppCompatImageView btnEditImg = ViewBindings.findChildViewById(rootView, id);
      if (btnEditImg == null) {
        break missingId;
      }

      id = R.id.btn_update;
      FloatingTextButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // From here the edit lookups run in alphabetical order of their fields; reordering them
      // changes only which id is reported when more than one view is missing.
      id = R.id.edit_address;
      TextInputEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_age_group;
      MyAppCompatEditText editAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (editAgeGroup == null) {
        break missingId;
      }

      id = R.id.edit_business_activities;
      MyAppCompatEditText editBusinessActivities = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessActivities == null) {
        break missingId;
      }

      id = R.id.edit_city;
      MyAppCompatEditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_company_fax;
      TextInputEditText editCompanyFax = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyFax == null) {
        break missingId;
      }

      id = R.id.edit_company_industry;
      MyAppCompatEditText editCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.edit_company_name;
      TextInputEditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_company_phone_no;
      TextInputEditText editCompanyPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyPhoneNo == null) {
        break missingId;
      }

      id = R.id.edit_company_type;
      MyAppCompatEditText editCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyType == null) {
        break missingId;
      }

      id = R.id.edit_country;
      MyAppCompatEditText editCountry = ViewBindings.findChildViewById(rootView, id);
      if (editCountry == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_entities;
      MyAppCompatEditText editEntities = ViewBindings.findChildViewById(rootView, id);
      if (editEntities == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      TextInputEditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_gender;
      MyAppCompatEditText editGender = ViewBindings.findChildViewById(rootView, id);
      if (editGender == null) {
        break missingId;
      }

      id = R.id.edit_industry;
      MyAppCompatEditText editIndustry = ViewBindings.findChildViewById(rootView, id);
      if (editIndustry == null) {
        break missingId;
      }

      id = R.id.edit_job_function;
      MyAppCompatEditText editJobFunction = ViewBindings.findChildViewById(rootView, id);
      if (editJobFunction == null) {
        break missingId;
      }

      id = R.id.edit_job_title;
      MyAppCompatEditText editJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (editJobTitle == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      TextInputEditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_middle_name;
      TextInputEditText editMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (editMiddleName == null) {
        break missingId;
      }

      id = R.id.edit_mob_no;
      TextInputEditText editMobNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobNo == null) {
        break missingId;
      }

      id = R.id.edit_nationality;
      MyAppCompatEditText editNationality = ViewBindings.findChildViewById(rootView, id);
      if (editNationality == null) {
        break missingId;
      }

      id = R.id.edit_other_title;
      MyAppCompatEditText editOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (editOtherTitle == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_po_box;
      TextInputEditText editPoBox = ViewBindings.findChildViewById(rootView, id);
      if (editPoBox == null) {
        break missingId;
      }

      id = R.id.edit_salutation;
      MyAppCompatEditText editSalutation = ViewBindings.findChildViewById(rootView, id);
      if (editSalutation == null) {
        break missingId;
      }

      id = R.id.edit_seniority;
      MyAppCompatEditText editSeniority = ViewBindings.findChildViewById(rootView, id);
      if (editSeniority == null) {
        break missingId;
      }

      id = R.id.edit_state;
      MyAppCompatEditText editState = ViewBindings.findChildViewById(rootView, id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.edit_zip_code;
      TextInputEditText editZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editZipCode == null) {
        break missingId;
      }

      // The non-input views follow: the image, the two LinearLayout containers, the scroll view
      // and the RecyclerView, each checked the same way.
      id = R.id.img_user;
      CircularImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_prod_interest;
      LinearLayout layoutProdInterest = ViewBindings.findChildViewById(rootView, id);
      if (layoutProdInterest == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_interest;
      RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
        break missingId;
      }

      // The til lookups run alphabetically after all edit lookups, so a layout missing both an
      // edit view and a til view reports the edit id.
      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_age_group;
      TextInputLayout tilAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tilAgeGroup == null) {
        break missingId;
      }

      id = R.id.til_business_activities;
      TextInputLayout tilBusinessActivities = ViewBindings.findChildViewById(rootView, id);
      if (tilBusinessActivities == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_company_fax;
      TextInputLayout tilCompanyFax = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyFax == null) {
        break missingId;
      }

      id = R.id.til_company_industry;
      TextInputLayout tilCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.til_company_name;
      TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.til_company_phone_no;
      TextInputLayout tilCompanyPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyPhoneNo == null) {
        break missingId;
      }

      id = R.id.til_company_type;
      TextInputLayout tilCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyType == null) {
        break missingId;
      }

      id = R.id.til_country;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_entities;
      TextInputLayout tilEntities = ViewBindings.findChildViewById(rootView, id);
      if (tilEntities == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_gender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.til_industry;
      TextInputLayout tilIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tilIndustry == null) {
        break missingId;
      }

      id = R.id.til_job_function;
      TextInputLayout tilJobFunction = ViewBindings.findChildViewById(rootView, id);
      if (tilJobFunction == null) {
        break missingId;
      }

      id = R.id.til_job_title;
      TextInputLayout tilJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilJobTitle == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_middle_name;
      TextInputLayout tilMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tilMiddleName == null) {
        break missingId;
      }

      id = R.id.til_mob_no;
      TextInputLayout tilMobNo = ViewBindings.findChildViewById(rootView, id);
      if (tilMobNo == null) {
        break missingId;
      }

      id = R.id.til_nationality;
      TextInputLayout tilNationality = ViewBindings.findChildViewById(rootView, id);
      if (tilNationality == null) {
        break missingId;
      }

      id = R.id.til_other_title;
      TextInputLayout tilOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherTitle == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.til_po_box;
      TextInputLayout tilPoBox = ViewBindings.findChildViewById(rootView, id);
      if (tilPoBox == null) {
        break missingId;
      }

      id = R.id.til_salutation;
      TextInputLayout tilSalutation = ViewBindings.findChildViewById(rootView, id);
      if (tilSalutation == null) {
        break missingId;
      }

      id = R.id.til_seniority;
      TextInputLayout tilSeniority = ViewBindings.findChildViewById(rootView, id);
      if (tilSeniority == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.til_zip_code;
      TextInputLayout tilZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tilZipCode == null) {
        break missingId;
      }

      // The toolbar lookup's class comes from the appcompat import; a plain platform Toolbar with
      // this id would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means every id in the sequence resolved
      // to a non-null view.
      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every lookup has passed, so a root of
      // another class throws a ClassCastException here rather than the missing-view error.
      // Arguments must stay in constructor parameter order.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, btnEditImg, btnUpdate,
          editAddress, editAgeGroup, editBusinessActivities, editCity, editCompanyFax,
          editCompanyIndustry, editCompanyName, editCompanyPhoneNo, editCompanyType, editCountry,
          editEmail, editEntities, editFirstName, editGender, editIndustry, editJobFunction,
          editJobTitle, editLastName, editMiddleName, editMobNo, editNationality, editOtherTitle,
          editPhone, editPoBox, editSalutation, editSeniority, editState, editZipCode, imgUser,
          layoutForm, layoutProdInterest, nestedScroll, rvInterest, tilAddress, tilAgeGroup,
          tilBusinessActivities, tilCity, tilCompanyFax, tilCompanyIndustry, tilCompanyName,
          tilCompanyPhoneNo, tilCompanyType, tilCountry, tilEmail, tilEntities, tilFirstName,
          tilGender, tilIndustry, tilJobFunction, tilJobTitle, tilLastName, tilMiddleName, tilMobNo,
          tilNationality, tilOtherTitle, tilPhone, tilPoBox, tilSalutation, tilSeniority, tilState,
          tilZipCode, toolbar, toolbarTitle);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName gives
    // the full package:type/entry form, such as com.dalnobex.event:id/btn_update.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and both inflate
    // overloads. The message is the fixed prefix followed by the resource name, so the failing
    // view can be found in the layout by its id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
