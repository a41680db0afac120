package com.dalnobex.event.ui.profile

import android.os.Bundle
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityProfileV2Binding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.gone

/**
 * The user's profile, opened from the home avatar: name, job title and company from the stored
 * registration details, with the initials in place of a picture.
 */
class ProfileDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityProfileV2Binding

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
        if (profile == null) {
            binding.emptyText.text = getString(R.string.no_data_found)
            return
        }
        binding.emptyText.gone()
        binding.txtFullName.text = profile.fullName
        binding.txtDesignation.text = listOfNotNull(profile.jobTitle?.name, profile.entityName).filter { it.isNotBlank() }.joinToString(", ")
        binding.textInitials.text = listOfNotNull(profile.firstName, profile.lastName)
            .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }.joinToString("")
    }
}
