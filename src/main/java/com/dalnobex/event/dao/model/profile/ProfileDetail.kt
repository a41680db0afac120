/*
 * Holds one attendee or exhibitor profile, filled either by Gson from JSON through the
 * @SerializedName keys or by parseCursorDetail from a local database row. The cursor path replaces
 * the nested lookup objects (salutation, industry, job title, location, age group, entity type)
 * with fresh ones built from id and name columns, and it is the only code here that composes
 * fullAddress. The fullName, fullNameWithSalutation and userTitle properties are worked out again
 * on every read from the current fields, so they follow any later change to names, salutation or
 * job title. The inner classes model nested JSON arrays and objects.
 */
package com.dalnobex.event.dao.model.profile

import android.database.Cursor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.dao.model.auth.LoginResponse
import com.dalnobex.event.dao.model.product.ProdCategoryResponse
import com.dalnobex.event.master.model.AgeGroupResponse
import com.dalnobex.event.master.model.BusinessActivityResponse
import com.dalnobex.event.master.model.CityResponse
import com.dalnobex.event.master.model.CountryResponse
import com.dalnobex.event.master.model.EntityTypeResponse
import com.dalnobex.event.master.model.IndustryResponse
import com.dalnobex.event.master.model.JobFunctionResponse
import com.dalnobex.event.master.model.JobTitleResponse
import com.dalnobex.event.master.model.SalutationResponse
import com.dalnobex.event.master.model.SeniorityLevelResponse
import com.dalnobex.event.master.model.StateData
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking

/**
 * When a key is missing from the JSON, a field keeps its initializer, because Gson builds this
 * class through its no-argument constructor; that is why some numeric flags start at 0 or 1 and
 * not null.
 */
open class ProfileDetail {
    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    /**
     * Typed Any, so whatever JSON value arrives is kept in Gson's generic form (string, number,
     * map or list), and readers must check its type before use.
     */
    @SerializedName("etouches_reference_number")
    @Expose
    var etouchesReferenceNumber: Any? = null

    @SerializedName("salutation_id")
    @Expose
    var salutationId: Int? = null

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null

    @SerializedName("middle_name")
    @Expose
    var middleName: String? = null

    @SerializedName("last_name")
    @Expose
    var lastName: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("mobile")
    @Expose
    var mobile: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("p_o_box")
    @Expose
    var pOBox: String? = null

    @SerializedName("zip_code")
    @Expose
    var zipCode: String? = null

    @SerializedName("age_group_id")
    @Expose
    var ageGroupId: Int? = null

    @SerializedName("industry_id")
    @Expose
    var industryId: Int? = null

    @SerializedName("industry_job_function_id")
    @Expose
    var industryJobFunctionId: Int? = null

    @SerializedName("job_title_id")
    @Expose
    var jobTitleId: Int? = null

    @SerializedName("other_title")
    @Expose
    var otherTitle: String? = null

    @SerializedName("seniority_level_id")
    @Expose
    var seniorityLevelId: Int? = null

    @SerializedName("nationality_id")
    @Expose
    var nationalityId: Int? = null

    @SerializedName("country_id")
    @Expose
    var countryId: Int? = null

    @SerializedName("state_id")
    @Expose
    var stateId: Int? = null

    @SerializedName("city_id")
    @Expose
    var cityId: Int? = null

    @SerializedName("entity_id")
    @Expose
    var entityId: Int? = null

    @SerializedName("entity_type_id")
    @Expose
    var entityTypeId: Int? = null

    @SerializedName("entity_industry_id")
    @Expose
    var entityIndustryId: Int? = null

    @SerializedName("entity_industry")
    @Expose
    var entityIndustry: IndustryResponse.Industry? = null

    @SerializedName("entity_name")
    @Expose
    var entityName: String? = null

    /**
     * Typed Any like etouchesReferenceNumber, and parseCursorDetail never sets it, so on the
     * cursor path it keeps whatever value it already had.
     */
    @SerializedName("entity_address")
    @Expose
    var entityAddress: Any? = null

    @SerializedName("entity_p_o_box")
    @Expose
    var entityPOBox: String? = null

    @SerializedName("entity_zip_code")
    @Expose
    var entityZipCode: String? = null

    @SerializedName("entity_fax")
    @Expose
    var entityFax: String? = null

    @SerializedName("entity_phone")
    @Expose
    var entityPhone: String? = null

    @SerializedName("entity_email")
    @Expose
    var entityEmail: String? = null

    @SerializedName("entity_website")
    @Expose
    var entityWebsite: String? = null

    @SerializedName("entity_country_id")
    @Expose
    var entityCountryId: Int? = null

    @SerializedName("entity_state_id")
    @Expose
    var entityStateId: Int? = null

    @SerializedName("entity_city_id")
    @Expose
    var entityCityId: Int? = null

    @SerializedName("registration_items")
    @Expose
    var registrationItems: List<RegistrationItems>? = null

    @SerializedName("registration_options")
    @Expose
    var registrationOptions: List<RegistrationOptions>? = null

    /**
     * Starts as an empty string, not null, so callers can test isEmpty() without a null check.
     */
    @SerializedName("public_certificates_url")
    @Expose
    var publicCertificateUrl = ""

    @SerializedName("dtcm_code")
    @Expose
    var dtcmCode: String? = null

    /** A short name shown before the DTCM code on the badge. */
    @SerializedName("alias")
    @Expose
    var alias: String? = null

    /**
     * Non-null Int defaulting to 0, so a missing key cannot be told apart from an explicit 0.
     */
    @SerializedName("meeting_id")
    @Expose
    var meetingId = 0

    @SerializedName("salutation")
    @Expose
    var salutation: SalutationResponse.Salutation? = null

    // Callers always get an industry; an empty one stands in when none is set
    @SerializedName("industry")
    @Expose
    var industry: IndustryResponse.Industry? = null
        get() = if (field != null) field else IndustryResponse.Industry()

    @SerializedName("job_function")
    @Expose
    var industryJobFunction: JobFunctionResponse.JobFunctionData? = null

    @SerializedName("job_title")
    @Expose
    var jobTitle: JobTitleResponse.JobTitle? = null

    @SerializedName("country")
    @Expose
    var country: CountryResponse.Countries? = null

    @SerializedName("state")
    @Expose
    var state: StateData.States? = null

    @SerializedName("city")
    @Expose
    var city: CityResponse.Cities? = null

    @SerializedName("entity_business_activities")
    @Expose
    var entityBusinessActivities: List<BusinessActivityResponse.BusinessActivity>? = null

    @SerializedName("seniority_level")
    @Expose
    var seniorityLevel: SeniorityLevelResponse.SeniorityLevel? = null

    @SerializedName("age_group")
    @Expose
    var ageGroup: AgeGroupResponse.AgeGroup? = null

    @SerializedName("exhibitor")
    @Expose
    var exhibitor: LoginResponse.Exhibitor? = null

    @SerializedName("zoom_link")
    @Expose
    var zoomLink = ""

    /**
     * Only the JSON path fills this list; parseCursorDetail leaves it untouched.
     */
    @Expose
    @SerializedName("interested_product_categories")
    var interestedProductCategories: List<ProdCategoryResponse.ProductCategoryDetail>? = null

    /**
     * Non-null Int flags like this one, b2bStatus and canGoOnline default to 0 when the key is
     * absent.
     */
    @SerializedName("booth_availability")
    @Expose
    var boothAvailability: Int = 0

    @SerializedName("entity_type")
    @Expose
    var entityType: EntityTypeResponse.EntityType? = null

    @SerializedName("nationality")
    @Expose
    var nationality: CountryResponse.Countries? = null

    @Expose
    @SerializedName("cpd_certificates")
    var cpdCertificates: List<CpdCertificate>? = null

    @Expose
    @SerializedName("profile_completion")
    var profileCompletion: ProfileCompletion? = null

    @Expose
    @SerializedName("b2b_status")
    var b2bStatus: Int = 0

    @Expose
    @SerializedName("b2b_profile_image")
    var b2bProfileImage: String? = null

    /**
     * Unlike the neighbouring flags this one is nullable, so a missing key stays null instead of
     * becoming 0.
     */
    @Expose
    @SerializedName("exhibitor_app_access")
    var exhibitorAppAccess: Int? = null

    @Expose
    @SerializedName("can_go_online")
    var canGoOnline: Int = 0

    @Expose
    @SerializedName("b2b_match_making_criteria")
    var b2bMatchmakingCriteria: List<MatchMaking>? = null
    /**
     * Private and without Gson annotations; parseCursorDetail fills it from the remarks column.
     */
    private var remarks: String? = null

    @Expose
    @SerializedName("b2b_profile_status")
    var b2bProfileStatus: Int = 0

    @Expose
    @SerializedName("b2b_onboarding_status")
    var b2bOnBoardingStatus: Int = 0

    @Expose
    @SerializedName("category_alias")
    var categoryAlias: String? = null

    @Expose
    @SerializedName("registration_category_id")
    var registrationCategoryId: Int? = null

    /**
     * Unlike the other flags, this one and b2bCompletionProfile default to 1 when the key is
     * absent.
     */
    @Expose
    @SerializedName("mobile_persona")
    var mobilePersona: Int = 1

    @Expose
    @SerializedName("b2b_completion_profile")
    var b2bCompletionProfile: Int = 1

    /**
     * Carries no Gson annotations, and parseCursorDetail does not set it.
     */
    var statusId: Int = 0

    /**
     * Starts with firstName, then adds middle and last names only when they are non-empty, each
     * after one space; "Ana", "" and "Ruiz" give "Ana Ruiz".
     */
    val fullName: String
        get() {
            val fName = StringBuilder()
            fName.append(firstName)
            if (!middleName.isNullOrEmpty())
                fName.append(" ").append(middleName)
            if (!lastName.isNullOrEmpty())
                fName.append(" ").append(lastName)
            return fName.toString()
        }

    val fullNameWithSalutation: String
        get() {
            val fName = StringBuilder()
            // The salutation text and one space go in front only when it is non-empty; "Dr" with
            // "Ana Ruiz" gives "Dr Ana Ruiz", and a null or blank salutation gives just "Ana
            // Ruiz".
            fName.append(if (salutation?.salutation.isNullOrEmpty()) "" else "${salutation?.salutation} ").append(fullName)
            return fName.toString()
        }


    /**
     * Filled by parseCursorDetail from the img_path column.
     */
    var imgPath: String? = null

    /**
     * Groups the certificates issued under one registration id, with a display name for the group.
     */
    inner class CpdCertificate {
        @SerializedName("registration_id")
        @Expose
        var registrationId: Int? = null

        @SerializedName("certificates")
        @Expose
        var certificates: MutableList<Certificate>? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

    }

    /**
     * The JSON key "link" maps to path, and both fields start as empty strings.
     */
    inner class Certificate {
        @SerializedName("link")
        @Expose
        var path = ""

        @SerializedName("name")
        @Expose
        var name = ""

    }

    /**
     * Each registration item wraps one nested object under the key "item".
     */
    inner class RegistrationItems {
        @SerializedName("item")
        @Expose
        var item: item? = null
    }

    inner class RegistrationOptions {

        @SerializedName("name")
        @Expose
        var name: String = ""

    }

    /**
     * Holds only the display name of a registration item, defaulting to an empty string.
     */
    inner class item {
        @SerializedName("name")
        @Expose
        var name: String = ""
    }

    /**
     * Completion starts at 0 but is nullable, so an explicit JSON null still gives null.
     */
    inner class ProfileCompletion {
        @SerializedName("completion")
        @Expose
        var completion: Int? = 0
    }

    /**
     * Fills this instance from the cursor's current row and returns the same instance, so the
     * caller must have moved the cursor onto a row first; getColumnIndexOrThrow throws
     * IllegalArgumentException if any named column is missing from the query.
     */
    fun parseCursorDetail(cursor: Cursor): ProfileDetail {
        // The id comes from the ct_registration_id column, not registration_id, so the query must
        // alias it that way.
        registrationId = cursor.getInt(cursor.getColumnIndexOrThrow("ct_registration_id"))
        firstName = cursor.getString(cursor.getColumnIndexOrThrow("first_name"))
        middleName = cursor.getString(cursor.getColumnIndexOrThrow("middle_name"))
        lastName = cursor.getString(cursor.getColumnIndexOrThrow("last_name"))
        gender = cursor.getString(cursor.getColumnIndexOrThrow("gender"))
        mobile = cursor.getString(cursor.getColumnIndexOrThrow("mobile"))
        phone = cursor.getString(cursor.getColumnIndexOrThrow("phone"))
        email = cursor.getString(cursor.getColumnIndexOrThrow("email"))
        address = cursor.getString(cursor.getColumnIndexOrThrow("address"))
        pOBox = cursor.getString(cursor.getColumnIndexOrThrow("p_o_box"))
        zipCode = cursor.getString(cursor.getColumnIndexOrThrow("zip_code"))

        // Each lookup object is replaced with a new instance and not updated in place, so any id
        // or name it held before is dropped.
        salutation = SalutationResponse.Salutation()
        salutation!!.setSalutationId(cursor.getInt(cursor.getColumnIndexOrThrow("salutation_id")))
        salutation!!.setSalutation(cursor.getString(cursor.getColumnIndexOrThrow("salutation_name")))

        // Because a non-null industry is stored here, the property's fallback of an empty Industry
        // does not come into play on this path.
        industry = IndustryResponse.Industry()
        industry!!.setIndustryId(cursor.getInt(cursor.getColumnIndexOrThrow("industry_id")))
        industry!!.setName(cursor.getString(cursor.getColumnIndexOrThrow("industry_name")))

        industryJobFunction = JobFunctionResponse.JobFunctionData()
        industryJobFunction!!.setJobFunctionId(cursor.getInt(cursor.getColumnIndexOrThrow("job_function_id")))
        industryJobFunction!!.setJobFunction(cursor.getString(cursor.getColumnIndexOrThrow("job_function_name")))

        jobTitle = JobTitleResponse.JobTitle()
        jobTitle!!.setJobTitleId(cursor.getInt(cursor.getColumnIndexOrThrow("job_title_id")))
        jobTitle!!.setName(cursor.getString(cursor.getColumnIndexOrThrow("job_title_name")))
        otherTitle = cursor.getString(cursor.getColumnIndexOrThrow("other_title"))

        country = CountryResponse.Countries()
        country!!.setCountryId(cursor.getInt(cursor.getColumnIndexOrThrow("country_id")))
        country!!.setCountry(cursor.getString(cursor.getColumnIndexOrThrow("country_name")))

        state = StateData.States()
        state!!.setStateId(cursor.getInt(cursor.getColumnIndexOrThrow("state_id")))
        state!!.setState(cursor.getString(cursor.getColumnIndexOrThrow("state_name")))

        city = CityResponse.Cities()
        city!!.cityId = cursor.getInt(cursor.getColumnIndexOrThrow("city_id"))
        city!!.name = cursor.getString(cursor.getColumnIndexOrThrow("city_name"))

        nationality = CountryResponse.Countries()
        nationality!!.setCountryId(cursor.getInt(cursor.getColumnIndexOrThrow("nationality_id")))
        nationality!!.setCountry(cursor.getString(cursor.getColumnIndexOrThrow("nationality_name")))

        ageGroup = AgeGroupResponse.AgeGroup()
        ageGroup!!.setAgeGroupId(cursor.getInt(cursor.getColumnIndexOrThrow("age_group_id")))
        ageGroup!!.setAgeGroup(cursor.getString(cursor.getColumnIndexOrThrow("age_group_name")))

        // The same entity_type_id column feeds both entityTypeId and the id inside entityType, so
        // the two stay equal after parsing.
        entityTypeId = cursor.getInt(cursor.getColumnIndexOrThrow("entity_type_id"))
        entityType = EntityTypeResponse.EntityType()
        entityType!!.setId(cursor.getInt(cursor.getColumnIndexOrThrow("entity_type_id")))
        entityType!!.setEntityType(cursor.getString(cursor.getColumnIndexOrThrow("entity_type")))
        entityName = cursor.getString(cursor.getColumnIndexOrThrow("entity_name"))
        entityFax = cursor.getString(cursor.getColumnIndexOrThrow("entity_fax"))
        entityEmail = cursor.getString(cursor.getColumnIndexOrThrow("entity_email"))
        entityPhone = cursor.getString(cursor.getColumnIndexOrThrow("entity_phone"))

        // As with entity type, one column feeds both entityIndustryId and the nested industry id;
        // the industry's name comes from the entity_industry column.
        entityIndustryId = cursor.getInt(cursor.getColumnIndexOrThrow("entity_industry_id"))
        entityIndustry = IndustryResponse.Industry()
        entityIndustry!!.setIndustryId(cursor.getInt(cursor.getColumnIndexOrThrow("entity_industry_id")))
        entityIndustry!!.setName(cursor.getString(cursor.getColumnIndexOrThrow("entity_industry")))
        imgPath = cursor.getString(cursor.getColumnIndexOrThrow("img_path"))
        remarks = cursor.getString(cursor.getColumnIndexOrThrow("remarks"))

        // Builds a multi-line postal address from the parsed parts, skipping empty ones. Example:
        // address "12 Main St", city "Dubai", empty state, country "UAE", empty zip and PO box
        // "123" gives "12 Main St,\nDubai, UAE, PO Box: 123".
        val builder = java.lang.StringBuilder()

        if (!address.isNullOrEmpty()) builder.append(address).append(",\n")
        // Runs after city, state and country have been rebuilt above, so it reads the freshly
        // parsed names; null names count as empty.
        if ((city?.getName() ?: "").isNotEmpty()) builder.append(city?.getName()).append(", ")
        if ((state?.state ?: "").isNotEmpty()) builder.append(state?.state).append(", ")
        if ((country?.country ?: "").isNotEmpty()) builder.append(country?.country)
        if (!zipCode.isNullOrEmpty()) builder.append(",\nZip Code: ").append(zipCode)
        if (!pOBox.isNullOrEmpty()) builder.append(", PO Box: ").append(pOBox)
        // The trim predicate strips leading and trailing characters with codes up to a space,
        // newlines included, so an address alone gives "12 Main St," and not "12 Main St,\n".
        fullAddress = builder.toString().trim { it <= ' ' }

        return this
    }

    /**
     * Starts empty, and only parseCursorDetail composes it, so a profile built from JSON alone
     * keeps the empty string.
     */
    var fullAddress = ""

    /**
     * With no jobTitle, otherTitle is returned. Otherwise the title's name is returned, unless it
     * equals "Other" or "Others" in any letter case, in which case otherTitle is returned. So
     * "OTHERS" gives otherTitle and "Manager" gives "Manager", and a null name is returned as
     * null, since Kotlin's nullable equals yields false for it.
     */
    val userTitle: String?
        get() {
            if (jobTitle == null) return otherTitle
            val jobName = jobTitle?.let {
                it.getName()
            }
            return if (jobName.equals("Other", ignoreCase = true) || jobName.equals("Others", ignoreCase = true)) otherTitle else jobName
        }

    /**
     * Returns 0 in every case and reads none of this object's fields.
     */
    fun getRequestStatus(): Int {
        return 0;
    }
}
