/*
 * Builds the profile screen from ProfileDetail once the theme is applied, since the lists take the
 * primary colour. Header texts come straight from the profile. showTabs then fills one list shared
 * by the personal and organisation rows, one matchmaking list and one category list. It wires the
 * tabs to showTab, which switches between them and shows the empty text when the chosen list has
 * no items.
 */
package com.dalnobex.event.ui.profile

import android.os.Bundle
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.ActivityProfileV2Binding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.ParentAdapter
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.toggleVisibility
import com.google.android.material.tabs.TabLayout

/**
 * The user's profile, opened from the home avatar: name, job title and company from the stored
 * registration details, with the initials in place of a picture. Its tabs show, read-only, the
 * personal and the organisation details the user filled in, the matchmaking answers and the
 * interested product categories; a tab with nothing shows the empty text.
 */
class ProfileDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityProfileV2Binding
    private val itemAdapter by lazy { ProfileItemAdapter(this) }
    /**
     * One list of label and value rows per text tab: index 0 is personal, 1 is organisation; empty
     * until showTabs runs.
     */
    private var tabRows: List<List<Pair<String, String>>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(binding.toolbar, binding.toolbarTitle, getString(R.string.my_profile), false)
        val profile = fetchRegistrationDetails()
        binding.emptyText.text = getString(R.string.no_data_found)
        // With no stored profile the method stops here: no tabs are built and only the empty text
        // remains.
        if (profile == null) return
        binding.emptyText.gone()
        binding.txtFullName.text = profile.fullName
        // Null and blank parts are dropped before joining: a job title "Manager" and an empty
        // company give "Manager".
        binding.txtDesignation.text = listOfNotNull(profile.jobTitle?.name, profile.entityName).filter { it.isNotBlank() }.joinToString(", ")
        // One upper-case letter per trimmed name, with blank names adding none: " sam" and "lee"
        // give "SL".
        binding.textInitials.text = listOfNotNull(profile.firstName, profile.lastName)
            .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }.joinToString("")
        showTabs(profile)
    }

    /**
     * Fills the tabs from the stored profile; a field is a row only when the user filled it in. A
     * matchmaking question shows with the options of its answers (by value or id).
     */
    private fun showTabs(profile: ProfileDetail) {
        tabRows = listOf(
            rows(
                R.string.salutation to profile.salutation?.salutation, R.string.name to profile.fullName,
                R.string.email to profile.email, R.string.mobile to profile.mobile, R.string.phone to profile.phone,
                R.string.gender to profile.gender, R.string.nationality to profile.nationality?.country,
                R.string.country_ to profile.country?.country, R.string.job_title to profile.userTitle
            ),
            rows(
                R.string.item_company to profile.entityName, R.string.entity_type to profile.entityType?.entityType,
                R.string.industry to profile.industry?.name,
                R.string.business_activity to profile.entityBusinessActivities?.joinToString { it.name },
                R.string.city to profile.city?.name, R.string.phone to profile.entityPhone,
                R.string.email to profile.entityEmail, R.string.website to profile.entityWebsite
            )
        )
        // onEach fills profileCheckedOptions on each question, matching an answer against either
        // an option's value or its id as text, so answer "3" picks the option with id 3. Questions
        // with no matching option are then left out.
        val matchMakings = profile.b2bMatchmakingCriteria.orEmpty().onEach { question ->
            question.profileCheckedOptions = question.options.filter { question.answers.contains(it.value) || question.answers.contains(it.id.toString()) }.toMutableList()
        }.filter { it.profileCheckedOptions.isNotEmpty() }
        binding.recyclerView.adapter = itemAdapter
        // The adapter starts with an empty list and receives the answered questions through
        // reAddItems; both click listeners are null.
        binding.matchMakingRecyclerView.adapter = ParentAdapter(
            removeRadius = true, removeBackground = true, parentData = arrayListOf(), forOnBoarding = true,
            showProfileTitle = true, primaryColor = mPrimaryColor, onParentClickListener = null, onChildClickListener = null
        ).apply { reAddItems(matchMakings) }
        // The user's own categories, so each shows as picked.
        val categories = profile.interestedProductCategories.orEmpty().onEach { it.isChecked = true }
        binding.rvInterest.adapter = UserProductCategoryAdapter(this, null).apply {
            setPrimaryColor(mPrimaryColor)
            addItems(categories)
        }
        // The tabs take their titles from these views and are added unselected, so no tab is
        // chosen before the listener below exists.
        listOf(binding.personalDetails, binding.organizationDetails, binding.matchMakingTab, binding.interestedProductCategories)
            .forEach { binding.tabs.addTab(binding.tabs.newTab().setText(it.text), false) }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Selecting the first tab only after the listener is attached makes showTab(0) run and
        // show the personal rows.
        binding.tabs.getTabAt(0)?.select()
    }

    /**
     * Blank or null values are dropped, which also drops an empty business activity list, since
     * joining it gives an empty text. The !! cannot fail after that filter.
     */
    private fun rows(vararg fields: Pair<Int, String?>) =
        fields.filter { !it.second.isNullOrBlank() }.map { getString(it.first) to it.second!! }

    private fun showTab(position: Int) {
        // Only the two text tabs refill itemAdapter; the other two lists keep the items given in
        // showTabs.
        if (position < 2) itemAdapter.addItems(tabRows[position])
        // Indexed by tab position, so tabs 0 and 1 both map to the shared recyclerView.
        val shown = listOf(binding.recyclerView, binding.recyclerView, binding.matchMakingRecyclerView, binding.rvInterest)[position]
        listOf(binding.recyclerView, binding.matchMakingRecyclerView, binding.rvInterest).forEach { it.toggleVisibility(it == shown) }
        // For example, a user with no interested categories who picks tab 3 sees the empty text
        // instead of the list.
        binding.emptyText.toggleVisibility(shown.adapter!!.itemCount == 0)
    }
}
