/*
 * Runs the details page. prefill fills the fields from the stored registration details, and the
 * gender, company type and country fields open pick lists whose choices return through
 * onSpinnerDataSelected. The answers of the first page are read from SetupAccountActivity each
 * time the page resumes. onProceedClick gathers everything into a SaveOnBoarding for the
 * presenter, and success lands in onProfileSaved. The binding lives between onCreateView and
 * onDestroyView, and the presenter lives until onDestroy.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.Step2FragmentBinding
import com.dalnobex.event.master.dialog.MasterDialogFragment
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.b2b.onboarding.activities.SetupAccountActivity
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.ParentAdapter
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.gone
import com.google.gson.JsonArray

/**
 * Last page of the B2B setup: shows the answers of the first page and asks for the personal and
 * company details. Proceed saves the whole setup; the profile is then complete and home opens.
 */
class Step2Fragment : BaseFragment(), Step2Contract.View, MasterDialogFragment.IMasterItemSelectionListener {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var _binding: Step2FragmentBinding? = null
    private val binding get() = _binding!!
    private var presenter: Step2Contract.Presenter? = null
    private var answersAdapter: ParentAdapter? = null
    /**
     * Ids of the chosen company type and country, kept apart from the names the fields show and
     * sent as they are. They are null when neither prefilled nor picked.
     */
    private var entityTypeId: Int? = null
    private var entityCountryId: Int? = null

    companion object {
        /**
         * The time zone is read back from the arguments both when saving and when storing the
         * finished profile.
         */
        fun newInstance(timeZone: String?): Step2Fragment {
            val fragment = Step2Fragment()
            fragment.arguments = Bundle().apply { putString(OnBoardingActivity.SELECTED_TIME_ZONE, timeZone) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = Step2FragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once per fragment and reattached on later views.
        if (presenter == null) {
            presenter = Step2Presenter(this, NetworkController.CacheInterceptor(requireContext()), requireContext().cacheDir)
        }
        presenter?.onViewAttached(this)
        binding.btnProceed.background = DrawableUtil.setButtonFilledDrawable(binding.btnProceed, mPrimaryColor)
        binding.txtPersonalInfo.setTextColor(mPrimaryColor)
        binding.txtCompanyInfo.setTextColor(mPrimaryColor)
        // The picture is shown as it is; it is not changed during the setup.
        binding.imgCamera.gone()
        // Starts empty, and the null listeners leave its rows without click handling; onResume
        // fills it.
        answersAdapter = ParentAdapter(
            removeRadius = true, parentData = mutableListOf(), showProfileTitle = true,
            primaryColor = mPrimaryColor, onParentClickListener = null, onChildClickListener = null
        )
        binding.optionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.optionsRecyclerView.adapter = answersAdapter
        // A missing registration record leaves every field empty.
        prefill(baseActivity.fetchRegistrationDetails())

        addSingleClickListener(binding.etGender) {
            // The two choices are kept as their text, as the profile holds them.
            showListDialog(R.id.etGender, listOf(MasterData(1, "Male", true), MasterData(2, "Female", true)))
        }
        // The choice lists are fetched on each tap, and the presenter answers through
        // showListDialog with the same view id.
        addSingleClickListener(binding.etCompanyType) { presenter?.fetchEntityTypes(R.id.etCompanyType) }
        addSingleClickListener(binding.etEntityCountry) { presenter?.fetchCountries(R.id.etEntityCountry) }
        binding.btnProceed.setOnClickListener { onProceedClick() }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        // The first page hands its answers to the host before this page is shown.
        answersAdapter?.reAddItems(matchMakings())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    /**
     * Empty when the host is not SetupAccountActivity or holds no answers yet, so the page then
     * shows and sends no answers.
     */
    private fun matchMakings(): List<MatchMaking> = (activity as? SetupAccountActivity)?.matchMakings ?: emptyList()

    private fun prefill(profile: ProfileDetail?) {
        profile ?: return
        binding.etGender.setText(profile.gender)
        binding.etCompanyWebSite.setText(profile.entityWebsite)
        binding.etCompanyEmailAddress.setText(profile.entityEmail)
        binding.etCompanyPhoneNumber.setText(profile.entityPhone)
        // The address goes through toString; a null address sets null, which TextView shows as
        // empty.
        binding.etEntityAddress.setText(profile.entityAddress?.toString())
        binding.etCompanyType.setText(profile.entityType?.entityType)
        // The ids are taken from the profile, so Proceed sends them even if the pick lists are
        // never opened.
        entityTypeId = profile.entityTypeId
        entityCountryId = profile.entityCountryId
    }

    override fun showListDialog(viewId: Int, masterDataList: List<MasterData>) {
        // The dialog title is the hint of the matching field; any other view id falls back to the
        // country hint.
        val title = when (viewId) {
            R.id.etGender -> binding.tilGender.hint
            R.id.etCompanyType -> binding.tilCompanyType.hint
            else -> binding.tilEntityCountry.hint
        }.toString()
        val dialog = MasterDialogFragment.newInstance()
        dialog.title = title
        dialog.setViewId(viewId)
        // Search appears only for lists longer than 10: the two genders get none, and a list of 11
        // countries gets it.
        dialog.setShowSearch(masterDataList.size > 10)
        dialog.addItems(masterDataList)
        // The title doubles as the fragment tag.
        dialog.show(childFragmentManager, title)
    }

    override fun onSpinnerDataSelected(viewId: Int, masterData: MasterData?) {
        // A dismissal with nothing picked changes nothing.
        masterData ?: return
        when (viewId) {
            // Gender keeps only the text; no id is stored for it.
            R.id.etGender -> binding.etGender.setText(masterData.value)
            R.id.etCompanyType -> {
                entityTypeId = masterData.valueId
                binding.etCompanyType.setText(masterData.value)
            }
            R.id.etEntityCountry -> {
                entityCountryId = masterData.valueId
                binding.etEntityCountry.setText(masterData.value)
            }
        }
    }

    /**
     * Each answer lists the values of the chosen options, which is how the profile's answers come
     * back from the server.
     */
    private fun onProceedClick() {
        val request = SaveOnBoarding()
        request.token = appToken
        request.editionId = editionID
        request.timeZone = arguments?.getString(OnBoardingActivity.SELECTED_TIME_ZONE)
        // One answer per question, in the host's order. A question with checked values A and B
        // sends [A, B], and one with nothing checked sends an empty array.
        request.answers = matchMakings().map { question ->
            AnswerB2B().apply {
                id = question.matchMakingQuestionId
                type = question.type
                title = question.title
                cmmc = question.cmmcType
                answer = JsonArray().apply {
                    question.checkedOptions.forEach { add(it.value) }
                }
            }
        }
        // The text fields are read from the inputs at click time, not kept in fields.
        request.gender = getTrimedText(binding.etGender)
        request.shortBio = getTrimedText(binding.etShortBio)
        request.entityTypeId = entityTypeId
        request.entityWebsite = getTrimedText(binding.etCompanyWebSite)
        request.entityEmail = getTrimedText(binding.etCompanyEmailAddress)
        request.entityPhone = getTrimedText(binding.etCompanyPhoneNumber)
        request.entityAddress = getTrimedText(binding.etEntityAddress)
        request.entityCountryId = entityCountryId
        // Nothing is sent while no presenter exists.
        presenter?.saveOnBoarding(request)
    }

    override fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    /**
     * The profile is complete from now on: the preferences and the stored session say so, and
     * home opens with the setup screens cleared.
     */
    override fun onProfileSaved(profileDetail: ProfileDetail?) {
        val timeZone = arguments?.getString(OnBoardingActivity.SELECTED_TIME_ZONE)
        val preferences = easyPreference
        // Each preference is saved right after it is added.
        preferences.addInt("profile_complete_b2b", 1).save()
        // The time zone and the profile are stored only when present, while the completion flag
        // always is.
        timeZone?.let { preferences.addString("selected_time_zone", it).save() }
        profileDetail?.let { preferences.addObject("user_registration_data", it).save() }
        // The session is found by appId equal to the selected edition. With no session the Realm
        // part is skipped, while the preferences above are already written.
        val session = RealmSingleton.selectRecordAsRealmModel(UserSession::class.java, "appId", selectedAppEditionID()) as UserSession?
        session?.realm?.executeTransaction {
            session.b2bCompletionProfile = 1
            timeZone?.let { session.selectedTimeZone = it }
            // The profile is kept in the session as the text that getString produces.
            profileDetail?.let { session.profileDetail = it.getString() }
        }
        // Navigation comes last, after both stores have been updated.
        HomePageActivity.navigateAndClearStack(requireActivity())
    }
}
