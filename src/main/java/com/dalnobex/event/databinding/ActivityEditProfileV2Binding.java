/*
 * Inflates or wraps the activity_edit_profile_v2 layout and holds typed references to its views,
 * so callers never look them up by id themselves. Both inflate overloads lead into bind. bind
 * looks up every required child view in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. Only when every lookup succeeds does bind call the
 * private constructor, so a finished binding holds a non-null reference in each field. The ids
 * come from two R classes, and each must exist in the tree passed to bind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;
import com.dalnobex.event.custom.fab.FloatingSquareTextButton;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. An instance is
 * created only by bind and does not change after that.
 */
public final class ActivityEditProfileV2Binding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind stores the view it was given after
     * casting it to RelativeLayout, so the layout's root must be that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field below, this is assigned once in the constructor and never
     * reassigned. A caller holding a binding can read any field without a null check, because bind
     * refuses to build one when a lookup returns null.
     */
    @NonNull
    public final Barrier barrierImageTextInitials;

    @NonNull
    public final View bottomView;

    /**
     * btnEditImg, imgCamera and the image views are only references. No click handling or image
     * loading is set up here, so the caller has to wire those.
     */
    @NonNull
    public final AppCompatImageView btnEditImg;

    /**
     * Typed as the project's own FloatingSquareTextButton. The view inflated under btn_update must
     * be that class or a subclass, otherwise the generic lookup in bind fails at the assignment
     * with ClassCastException.
     */
    @NonNull
    public final FloatingSquareTextButton btnUpdate;

    @NonNull
    public final TextInputEditText editAddress;

    /**
     * The edit fields mix two classes, MyAppCompatEditText and TextInputEditText. When a view's
     * class changes in the layout, the field type here, the constructor parameter and the local in
     * bind must change with it, because the lookup casts to the declared type.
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

    @NonNull
    public final AppCompatImageView imgCamera;

    /**
     * imgProfilePicture and imgUser are both CircularImageView from the circularimageview library.
     * bind looks each one up under its own id, so they are distinct views, and setting an image on
     * one leaves the other unchanged.
     */
    @NonNull
    public final CircularImageView imgProfilePicture;

    @NonNull
    public final CircularImageView imgUser;

    /**
     * One of four TabItem fields. Their ids are read from com.dalnobex.event.R, unlike the
     * TabLayout beside them, whose id comes from com.dalnobex.ifm2022.R.
     */
    @NonNull
    public final TabItem interestedProductCategories;

    @NonNull
    public final ConstraintLayout layoutHeader;

    /**
     * The four LinearLayout fields give access to whole sections of the form. The binding never
     * shows or hides them, so any change to their visibility is left to the caller.
     */
    @NonNull
    public final LinearLayout layoutMatchMaking;

    @NonNull
    public final LinearLayout layoutPersonalForm;

    @NonNull
    public final LinearLayout layoutProdInterest;

    @NonNull
    public final LinearLayout layoutProfessionalInformation;

    /**
     * matchMakingRecyclerView and rvInterest only give access to the RecyclerView instances. The
     * binding sets no adapter or layout manager, so nothing is listed until the caller attaches
     * them.
     */
    @NonNull
    public final RecyclerView matchMakingRecyclerView;

    @NonNull
    public final TabItem matchMakingTab;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final TabItem organizationDetails;

    @NonNull
    public final TabItem personalDetails;

    @NonNull
    public final RecyclerView rvInterest;

    /**
     * The TabLayout is bound next to the TabItem views, but the binding adds no tab-selection
     * listener. Reacting to tab changes is up to the caller.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final AppCompatTextView textInitials;

    /**
     * The TextInputLayout fields are kept apart from the edit fields, and the binding makes no
     * link between them. Whatever nesting the layout gives them is neither checked nor relied on
     * here.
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
     * Only a reference. Nothing here calls setSupportActionBar or sets a title, so toolbar and
     * toolbarTitle stay as the layout defines them until the caller changes them.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Declared as plain View, like bottomView, so the lookup in bind accepts whatever class the
     * layout uses under this id.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final AppCompatTextView txtDesignation;

    /**
     * Last field. Its position matches the last constructor parameter and the last lookup in bind,
     * and all three lists follow the same order throughout, which keeps the long positional call
     * in bind easy to check.
     */
    @NonNull
    public final AppCompatTextView txtFullName;

    /**
     * Private, so bind is the only way to create a binding. The constructor copies each argument
     * into its field with no checks of its own and relies on bind having tested every view for
     * null first. The parameters are positional and many share a type, so swapping two
     * TextInputLayout arguments in the call in bind would compile and quietly cross the two
     * fields.
     */
    private ActivityEditProfileV2Binding(@NonNull RelativeLayout rootView,
            @NonNull Barrier barrierImageTextInitials, @NonNull View bottomView,
            @NonNull AppCompatImageView btnEditImg, @NonNull FloatingSquareTextButton btnUpdate,
            @NonNull TextInputEditText editAddress, @NonNull MyAppCompatEditText editAgeGroup,
            @NonNull MyAppCompatEditText editBusinessActivities,
            @NonNull MyAppCompatEditText editCity, @NonNull TextInputEditText editCompanyFax,
            @NonNull MyAppCompatEditText editCompanyIndustry,
            @NonNull TextInputEditText editCompanyName,
            @NonNull TextInputEditText editCompanyPhoneNo,
            @NonNull MyAppCompatEditText editCompanyType,
            @NonNull MyAppCompatEditText editCountry, @NonNull TextInputEditText editEmail,
            @NonNull MyAppCompatEditText editEntities, @NonNull TextInputEditText editFirstName,
            @NonNull MyAppCompatEditText editGender, @NonNull MyAppCompatEditText editIndustry,
            @NonNull MyAppCompatEditText editJobFunction,
            @NonNull MyAppCompatEditText editJobTitle, @NonNull TextInputEditText editLastName,
            @NonNull TextInputEditText editMiddleName, @NonNull TextInputEditText editMobNo,
            @NonNull MyAppCompatEditText editNationality,
            @NonNull MyAppCompatEditText editOtherTitle, @NonNull TextInputEditText editPhone,
            @NonNull TextInputEditText editPoBox,
            @NonNull MyAppCompatEditText editSalutation,
            @NonNull MyAppCompatEditText editSeniority, @NonNull MyAppCompatEditText editState,
            @NonNull TextInputEditText editZipCode, @NonNull AppCompatImageView imgCamera,
            @NonNull CircularImageView imgProfilePicture, @NonNull CircularImageView imgUser,
            @NonNull TabItem interestedProductCategories,
            @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout layoutMatchMaking,
            @NonNull LinearLayout layoutPersonalForm, @NonNull LinearLayout layoutProdInterest,
            @NonNull LinearLayout layoutProfessionalInformation,
            @NonNull RecyclerView matchMakingRecyclerView, @NonNull TabItem matchMakingTab,
            @NonNull NestedScrollView nestedScroll, @NonNull TabItem organizationDetails,
            @NonNull TabItem personalDetails, @NonNull RecyclerView rvInterest,
            @NonNull TabLayout tabs, @NonNull AppCompatTextView textInitials,
            @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilAgeGroup,
            @NonNull TextInputLayout tilBusinessActivities, @NonNull TextInputLayout tilCity,
            @NonNull TextInputLayout tilCompanyFax, @NonNull TextInputLayout tilCompanyIndustry,
            @NonNull TextInputLayout tilCompanyName, @NonNull TextInputLayout tilCompanyPhoneNo,
            @NonNull TextInputLayout tilCompanyType, @NonNull TextInputLayout tilCountry,
            @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilEntities,
            @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilGender,
            @NonNull TextInputLayout tilIndustry, @NonNull TextInputLayout tilJobFunction,
            @NonNull TextInputLayout tilJobTitle, @NonNull TextInputLayout tilLastName,
            @NonNull TextInputLayout tilMiddleName, @NonNull TextInputLayout tilMobNo,
            @NonNull TextInputLayout tilNationality, @NonNull TextInputLayout tilOtherTitle,
            @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilPoBox,
            @NonNull TextInputLayout tilSalutation, @NonNull TextInputLayout tilSeniority,
            @NonNull TextInputLayout tilState, @NonNull TextInputLayout tilZipCode,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
            @NonNull View topView, @NonNull AppCompatTextView txtDesignation,
            @NonNull AppCompatTextView txtFullName) {
        // Plain assignments in declaration order. No view is touched or configured, so building a
        // binding changes nothing in the layout.
        this.rootView = rootView;
        this.barrierImageTextInitials = barrierImageTextInitials;
        this.bottomView = bottomView;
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
        this.imgCamera = imgCamera;
        this.imgProfilePicture = imgProfilePicture;
        this.imgUser = imgUser;
        this.interestedProductCategories = interestedProductCategories;
        this.layoutHeader = layoutHeader;
        this.layoutMatchMaking = layoutMatchMaking;
        this.layoutPersonalForm = layoutPersonalForm;
        this.layoutProdInterest = layoutProdInterest;
        this.layoutProfessionalInformation = layoutProfessionalInformation;
        this.matchMakingRecyclerView = matchMakingRecyclerView;
        this.matchMakingTab = matchMakingTab;
        this.nestedScroll = nestedScroll;
        this.organizationDetails = organizationDetails;
        this.personalDetails = personalDetails;
        this.rvInterest = rvInterest;
        this.tabs = tabs;
        this.textInitials = textInitials;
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
        this.topView = topView;
        this.txtDesignation = txtDesignation;
        this.txtFullName = txtFullName;
    }

    /**
     * Returns the RelativeLayout that bind received. The return type is narrower than the View
     * that ViewBinding declares, so callers get the layout class without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attach. With no parent, the
     * inflater does not turn the root's layout_ attributes from the XML into LayoutParams.
     */
    @NonNull
    public static ActivityEditProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent makes false the only valid attach value, and this call always
        // passes false.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds the root to parent, then binds. A non-null parent with
     * attachToParent false still lets the inflater build the root's LayoutParams from that parent
     * without attaching the root.
     */
    @NonNull
    public static ActivityEditProfileV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching. LayoutInflater with attachToRoot true returns the
        // parent rather than the inflated view, and bind needs the layout's own RelativeLayout
        // root.
        View root = inflater.inflate(R.layout.activity_edit_profile_v2, parent, false);
        // attachToParent true requires a non-null parent. With parent null, the addView call below
        // throws NullPointerException before bind runs.
        if (attachToParent) {
            // The root is added as parent's last child and keeps the LayoutParams the inflater
            // produced from parent above.
            parent.addView(root);
        }
        // The lookups run after attaching, but they search only below root, so being inside parent
        // has no effect on which views are found.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one just inflated, such as a view already set as content.
     * rootView must be a RelativeLayout that contains every id looked up below. Otherwise the call
     * ends in NullPointerException or ClassCastException and returns no binding.
     */
    @NonNull
    public static ActivityEditProfileV2Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported in the exception below.
        int id;
        // Labeled block: each break jumps past the return to the code after the block, with id
        // still holding the id that failed. The label shares the name missingId with the String
        // declared later, but Java keeps labels and variables in separate namespaces, so they do
        // not clash.
        missingId: {
            // Worked case: if rootView is a lone TextView rather than a ViewGroup,
            // findChildViewById returns null for this first id. The exception then names
            // barrier_image_text_initials, even though no view of the layout is present at all.
            id = R.id.barrier_image_text_initials;
            // findChildViewById calls findViewById on each direct child of rootView in turn and
            // returns the first match. rootView's own id is never matched, and when an id appears
            // twice, the earliest child subtree wins. The return type is inferred from the local,
            // so the cast to Barrier happens at this assignment.
            Barrier barrierImageTextInitials = ViewBindings.findChildViewById(rootView, id);
            // A null result is the only failure checked. A break leaves every later local
            // unassigned, which Java allows because none of them is used outside the block.
            if (barrierImageTextInitials == null) {
                break missingId;
            }

            // bottomView is declared as View, so any class found under this id passes. Only a null
            // result ends the lookup.
            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // Lookups run strictly in this order and stop at the first null. When several views
            // are absent, only the earliest one in this list is reported.
            id = R.id.btn_edit_img;
            AppCompatImageView btnEditImg = ViewBindings.findChildViewById(rootView, id);
            if (btnEditImg == null) {
                break missingId;
            }

            // From here on, many ids come from com.dalnobex.ifm2022.R instead of com.dalnobex.event.R.
            // Each must still match an id inside this inflated tree, or its lookup returns null
            // and bind throws.
            id = com.dalnobex.ifm2022.R.id.btn_update;
            // A view found under this id that is not a FloatingSquareTextButton fails here with
            // ClassCastException. That exception is not caught and is not turned into the
            // missing-view message below.
            FloatingSquareTextButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            // Edit fields are bound as views only. Their text is neither read nor written, so a
            // binding made over a filled form keeps whatever the fields already hold.
            id = com.dalnobex.ifm2022.R.id.edit_address;
            TextInputEditText editAddress = ViewBindings.findChildViewById(rootView, id);
            if (editAddress == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_age_group;
            MyAppCompatEditText editAgeGroup = ViewBindings.findChildViewById(rootView, id);
            if (editAgeGroup == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_business_activities;
            MyAppCompatEditText editBusinessActivities = ViewBindings.findChildViewById(rootView, id);
            if (editBusinessActivities == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_city;
            MyAppCompatEditText editCity = ViewBindings.findChildViewById(rootView, id);
            if (editCity == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_company_fax;
            TextInputEditText editCompanyFax = ViewBindings.findChildViewById(rootView, id);
            if (editCompanyFax == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_company_industry;
            MyAppCompatEditText editCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
            if (editCompanyIndustry == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_company_name;
            TextInputEditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (editCompanyName == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_company_phone_no;
            TextInputEditText editCompanyPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (editCompanyPhoneNo == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_company_type;
            MyAppCompatEditText editCompanyType = ViewBindings.findChildViewById(rootView, id);
            if (editCompanyType == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_country;
            MyAppCompatEditText editCountry = ViewBindings.findChildViewById(rootView, id);
            if (editCountry == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_email;
            TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_entities;
            MyAppCompatEditText editEntities = ViewBindings.findChildViewById(rootView, id);
            if (editEntities == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_first_name;
            TextInputEditText editFirstName = ViewBindings.findChildViewById(rootView, id);
            if (editFirstName == null) {
                break missingId;
            }

            // Worked case: a layout that lacks edit_gender but has every view before it passes the
            // earlier lookups. It breaks here with id set to the ifm2022 edit_gender id, and the
            // message below reports that name. The remaining lookups, including til_gender, are
            // never tried.
            id = com.dalnobex.ifm2022.R.id.edit_gender;
            MyAppCompatEditText editGender = ViewBindings.findChildViewById(rootView, id);
            if (editGender == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_industry;
            MyAppCompatEditText editIndustry = ViewBindings.findChildViewById(rootView, id);
            if (editIndustry == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_job_function;
            MyAppCompatEditText editJobFunction = ViewBindings.findChildViewById(rootView, id);
            if (editJobFunction == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_job_title;
            MyAppCompatEditText editJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (editJobTitle == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_last_name;
            TextInputEditText editLastName = ViewBindings.findChildViewById(rootView, id);
            if (editLastName == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_middle_name;
            TextInputEditText editMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (editMiddleName == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_mob_no;
            TextInputEditText editMobNo = ViewBindings.findChildViewById(rootView, id);
            if (editMobNo == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_nationality;
            MyAppCompatEditText editNationality = ViewBindings.findChildViewById(rootView, id);
            if (editNationality == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_other_title;
            MyAppCompatEditText editOtherTitle = ViewBindings.findChildViewById(rootView, id);
            if (editOtherTitle == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_phone;
            TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_po_box;
            TextInputEditText editPoBox = ViewBindings.findChildViewById(rootView, id);
            if (editPoBox == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_salutation;
            MyAppCompatEditText editSalutation = ViewBindings.findChildViewById(rootView, id);
            if (editSalutation == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_seniority;
            MyAppCompatEditText editSeniority = ViewBindings.findChildViewById(rootView, id);
            if (editSeniority == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_state;
            MyAppCompatEditText editState = ViewBindings.findChildViewById(rootView, id);
            if (editState == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.edit_zip_code;
            TextInputEditText editZipCode = ViewBindings.findChildViewById(rootView, id);
            if (editZipCode == null) {
                break missingId;
            }

            // From imgCamera on, several id names switch to camelCase. The lookup does not care,
            // because findViewById compares ids as integers, not names.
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

            id = com.dalnobex.ifm2022.R.id.img_user;
            CircularImageView imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            // This id is read from com.dalnobex.event.R again, between ifm2022 ids. Each line
            // picks its R class separately, so moving a view's id from one resource set to the
            // other means changing that line.
            id = R.id.interested_product_categories;
            TabItem interestedProductCategories = ViewBindings.findChildViewById(rootView, id);
            if (interestedProductCategories == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.layout_header;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.layout_match_making;
            LinearLayout layoutMatchMaking = ViewBindings.findChildViewById(rootView, id);
            if (layoutMatchMaking == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.layout_personal_form;
            LinearLayout layoutPersonalForm = ViewBindings.findChildViewById(rootView, id);
            if (layoutPersonalForm == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.layout_prod_interest;
            LinearLayout layoutProdInterest = ViewBindings.findChildViewById(rootView, id);
            if (layoutProdInterest == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.layout_professional_information;
            LinearLayout layoutProfessionalInformation = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfessionalInformation == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.match_making_recycler_view;
            RecyclerView matchMakingRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (matchMakingRecyclerView == null) {
                break missingId;
            }

            id = R.id.match_making_tab;
            TabItem matchMakingTab = ViewBindings.findChildViewById(rootView, id);
            if (matchMakingTab == null) {
                break missingId;
            }

            // nestedScroll is found like any other view. Other bound views are not required to lie
            // inside it, because every search starts at rootView.
            id = com.dalnobex.ifm2022.R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.organization_details;
            TabItem organizationDetails = ViewBindings.findChildViewById(rootView, id);
            if (organizationDetails == null) {
                break missingId;
            }

            id = R.id.personal_details;
            TabItem personalDetails = ViewBindings.findChildViewById(rootView, id);
            if (personalDetails == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.rv_interest;
            RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
            if (rvInterest == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.text_initials;
            AppCompatTextView textInitials = ViewBindings.findChildViewById(rootView, id);
            if (textInitials == null) {
                break missingId;
            }

            // The TextInputLayout lookups mostly use com.dalnobex.event.R. til_country, til_email
            // and til_other_title are the ones read from com.dalnobex.ifm2022.R.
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

            id = com.dalnobex.ifm2022.R.id.til_country;
            TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
            if (tilCountry == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.til_email;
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

            id = com.dalnobex.ifm2022.R.id.til_other_title;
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

            // toolbar and toolbar_title are looked up separately. toolbarTitle is not searched for
            // inside toolbar, so it can sit anywhere below rootView and still be found.
            id = com.dalnobex.ifm2022.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.toolbar_title;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.txtDesignation;
            AppCompatTextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
            if (txtDesignation == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every view in the list was found with a
            // non-null reference.
            id = com.dalnobex.ifm2022.R.id.txtFullName;
            AppCompatTextView txtFullName = ViewBindings.findChildViewById(rootView, id);
            if (txtFullName == null) {
                break missingId;
            }

            // The null checks above do not cover this cast. A rootView that is a ViewGroup other
            // than RelativeLayout passes every lookup, then throws ClassCastException here after
            // all the searching is done.
            return new ActivityEditProfileV2Binding((RelativeLayout) rootView,
                    barrierImageTextInitials, bottomView, btnEditImg, btnUpdate, editAddress,
                    editAgeGroup, editBusinessActivities, editCity, editCompanyFax,
                    editCompanyIndustry, editCompanyName, editCompanyPhoneNo, editCompanyType,
                    editCountry, editEmail, editEntities, editFirstName, editGender, editIndustry,
                    editJobFunction, editJobTitle, editLastName, editMiddleName, editMobNo,
                    editNationality, editOtherTitle, editPhone, editPoBox, editSalutation,
                    editSeniority, editState, editZipCode, imgCamera, imgProfilePicture, imgUser,
                    interestedProductCategories, layoutHeader, layoutMatchMaking, layoutPersonalForm,
                    layoutProdInterest, layoutProfessionalInformation, matchMakingRecyclerView,
                    matchMakingTab, nestedScroll, organizationDetails, personalDetails, rvInterest,
                    tabs, textInitials, tilAddress, tilAgeGroup, tilBusinessActivities, tilCity,
                    tilCompanyFax, tilCompanyIndustry, tilCompanyName, tilCompanyPhoneNo,
                    tilCompanyType, tilCountry, tilEmail, tilEntities, tilFirstName, tilGender,
                    tilIndustry, tilJobFunction, tilJobTitle, tilLastName, tilMiddleName, tilMobNo,
                    tilNationality, tilOtherTitle, tilPhone, tilPoBox, tilSalutation, tilSeniority,
                    tilState, tilZipCode, toolbar, toolbarTitle, topView, txtDesignation, txtFullName);
        }
        // Runs only after a break. getResourceName gives the full name in package:type/entry form.
        // If id is unknown to rootView's resources, it throws Resources.NotFoundException instead,
        // and that exception replaces the one below.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as NullPointerException carrying the view's resource name rather
        // than the raw integer id, so a log shows which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
