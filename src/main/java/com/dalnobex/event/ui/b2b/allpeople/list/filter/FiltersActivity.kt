/*
 * Shows matchmaking questions as people-list filters, loads them through the onboarding presenter,
 * restores earlier answers and returns the user's choice to the caller. Setup continues in
 * onApplyTheme, which restores the incoming selection before onViewCreated starts the question
 * request. The presenter answers with populateData or showErrorMessage, and both merge a local
 * sort_by question and the restored answers into parentData. Dialog callbacks then write each new
 * answer into filterSelection, and industry answers narrow three dependent questions. Proceed
 * turns parentData into a UserInterestRequest JSON string and returns it together with
 * filterSelection.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.filter

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.app.Dialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.databinding.PeopleFiltersActivityBinding
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.helper.multiselect.MultiSelectDialogWithOutSearchFragment
import com.dalnobex.event.master.dialog.MasterDialogSingleSelectionWithOutSearchFragment
import com.dalnobex.event.master.dialog.MatchMakingMultiSelectCallBack
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestRequest
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.OnChildItemClickListener
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.ParentAdapter
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.Step1Contract
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.Step1Presenter
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.getObject
import com.dalnobex.event.utils.isNotZero
import com.dalnobex.event.utils.pascalCaseWithSpace
import com.dalnobex.event.utils.string
import org.parceler.Parcels

/**
 * Acts as presenter view, adapter click listener and dialog listener, so API data, question taps
 * and dialog results all arrive here and work on the same parentData and filterSelection.
 */
class FiltersActivity : BaseAnimationActivity(), Step1Contract.View, ParentAdapter.OnParentItemClickListener, OnChildItemClickListener, MultiSelectDialogWithOutSearchFragment.MultiSelectDialogListener<MatchMakingOptions>, MasterDialogSingleSelectionWithOutSearchFragment.IMasterItemSelectionListener {
    /**
     * Set only in onCreate; reading binding before that throws, because the getter unwraps with
     * !!.
     */
    private var _binding: PeopleFiltersActivityBinding? = null
    private val binding get() = _binding!!
    /**
     * Null until onViewCreated, and every use goes through ?., so a callback that arrives earlier
     * skips the list update.
     */
    private var adapter: ParentAdapter? = null
    /**
     * Question list shown by the adapter. populateData replaces it with a new filtered list, so
     * code holding the old reference does not see later changes.
     */
    var parentData =  mutableListOf<MatchMaking>()
    private var presenter: Step1Contract.Presenter? = null
    private val activityTag = "FiltersActivity"
    /**
     * Holds three maps: answers keyed by question id, answers keyed by question title, and checked
     * child positions keyed by parent position. handlePreviousSelections assigns it, and the
     * dialogs and Clear all update it.
     */
    lateinit var filterSelection: PeopleFilterSelection

    companion object {
        private const val TAG = "ProposeNewTimeActivity"
        const val FILTERS_CODE = 1993
        /**
         * FILTER_DATA and FILTERS_SELECTIONS are the extra keys read from the launch intent and
         * also written to the result intent, so a caller can pass back what it received.
         */
        val FILTER_DATA = "FILTER_DATA"
        val FILTERS_SELECTIONS = "FILTER_SELECTION"
    }

    /**
     * Only inflates the layout and requests edition details here; the toolbar, selections and list
     * are built in onApplyTheme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = PeopleFiltersActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.statusBarLightMode(this, false)
        getAppEditionDetail()
    }

    private fun handlePreviousSelections() {
        // The incoming request JSON is parsed only for logging; restoring the state depends on the
        // FILTERS_SELECTIONS extra alone.
        val data = intent.getStringExtra(FILTER_DATA)
        data?.let {
            val userInterestRequest = it.getObject(UserInterestRequest::class.java)
            Log.d("Meeting_Created", "onActivityResult: $userInterestRequest")
        }

        val dataSelections = Parcels.unwrap<PeopleFilterSelection>(intent.getParcelableExtra(FILTERS_SELECTIONS))
        // A fresh selection is assigned before the unwrapped one is checked, so filterSelection is
        // initialized even when no earlier selection was passed.
        filterSelection = PeopleFilterSelection()
        dataSelections?.let {
            Log.d("Meeting_Created", "onActivityResult: $it")
            filterSelection = it
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<AppCompatTextView>(R.id.toolbar_title),
            "Filters", true
        )
        // Must run before onViewCreated, because the data callbacks started there read
        // filterSelection to restore answers and choose the sort_by default.
        handlePreviousSelections()
        onViewCreated()
    }

    /**
     * Reuses the submit menu layout but shows it as Clear all.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        val item = menu?.findItem(R.id.item_submit)
        item?.title = getStringRes(R.string.clear_all)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_submit) {
            // Both the adapter and filterSelection are reset, and the following call re-adds
            // sort_by if needed and, because the selection is empty again, preselects the
            // recommendation sort option.
            adapter?.clearSelections()
            filterSelection = PeopleFilterSelection()
            handleDefaultOrPreviousSelections()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setCancelIntent()
    }

    private fun setCancelIntent() {
        setResult(RESULT_CANCELED, Intent())
    }

    /**
     * Writes the request JSON and the parcel-wrapped selection under the same keys that are read
     * on launch, then closes with RESULT_OK.
     */
    private fun setSuccessIntent(data: String?, peopleFilterSelection: PeopleFilterSelection) {
        val intent = Intent()
        intent.putExtra(FILTER_DATA, data)
        intent.putExtra(FILTERS_SELECTIONS, Parcels.wrap(peopleFilterSelection))
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.item_submit)
        val s = SpannableString(menuItem.title)
        // Colours the whole title white by spanning from 0 to the text length.
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), 0, s.length, 0)
        menuItem.title = s
        return super.onPrepareOptionsMenu(menu)
    }

    fun onViewCreated() {
        val cacheInterceptor = NetworkController.CacheInterceptor(this)
        // An existing presenter is kept, so calling onViewCreated again does not create a second
        // one.
        presenter = presenter ?: Step1Presenter(this, cacheInterceptor, cacheDir)
        presenter?.onViewAttached(this)
        val drawable = DrawableUtil.setButtonFilledDrawable(findViewById<AppCompatButton>(R.id.btnProceed), mPrimaryColor)
        findViewById<AppCompatButton>(R.id.btnProceed).background = drawable
        presenter?.callApiUsingCacheInterceptor()
        // Starts with the current parentData; the questions loaded later reach the adapter through
        // addItems.
        adapter = ParentAdapter(parentData = parentData, primaryColor = mPrimaryColor, onParentClickListener = this, onChildClickListener = this)
        binding.matchMakingRecyclerView.adapter = adapter
        binding.btnProceed.setOnClickListener {
            // Proceed needs at least one question with a checked option; otherwise only a message
            // is shown and the screen stays open.
            if (hasASelection()) {
                val selections = mutableListOf<AnswerB2B>()

                // Each question in parentData yields one AnswerB2B, including questions with
                // nothing checked, whose answer is then an empty JSON array.
                parentData.forEach {
                    val answers = mutableListOf<Any?>()
                    it.checkedOptions.forEach { matchMakingOption ->
                        if (it.cmmcType == "drop_down") {
                            if (it.type == "custom") {
                                answers.add(matchMakingOption.value)
                            } else {
                                answers.add(matchMakingOption.id.toString())
                            }
                        } else {
                            // The same rule applies to server radio and check box questions. The
                            // local sort_by question (id -1) contributes no answer entry.
                            if (it.matchMakingQuestionId != -1 && (it.cmmcType == "radio_btn" || it.cmmcType == "check_box")) {
                                if (it.type == "custom") {
                                    answers.add(matchMakingOption.value)
                                } else {
                                    answers.add(matchMakingOption.id.toString())
                                }
                            } else if (it.matchMakingQuestionId == -1 && it.cmmcType == "radio_btn") {
                                matchMakingOption.id.toString()
                            }
                        }
                    }

                    val answerB2B = AnswerB2B().apply {
                        type = it.type
                        id = it.matchMakingQuestionId
                        title = it.title
                        cmmc = it.cmmcType
                        // The answers list is turned to text by the string extension and parsed by
                        // Gson back into a JsonElement, so answer holds a JSON array such as
                        // ["12","15"].
                        answer = Gson().fromJson<JsonElement>(answers.string, object : TypeToken<JsonElement>() {}.type)
                    }
                    selections.add(answerB2B)
                }

                val userInterestRequest = UserInterestRequest()
                userInterestRequest.token = getAppToken()
                userInterestRequest.editionId = editionID
                userInterestRequest.answers = selections
                setSuccessIntent(userInterestRequest.string, filterSelection)
            } else {
                showCustomMessage(getString(R.string.select_at_least), false)
            }
        }
    }

    private fun hasEmptySelection(): Boolean {
        val flags = mutableListOf<Boolean>()
        for (matchMaking in parentData) {
            flags.add(matchMaking.checkedOptions.isNotEmpty())
        }
        return flags.contains(false)
    }

    /**
     * True as soon as any question, the local sort_by included, has a checked option; false for an
     * empty parentData.
     */
    private fun hasASelection(): Boolean {
        val flags = mutableListOf<Boolean>()
        for (matchMaking in parentData) {
            flags.add(matchMaking.checkedOptions.isNotEmpty())
        }
        return flags.contains(true)
    }

    override fun onResume() {
        super.onResume()
        // Attaches the view again each time the screen resumes, matching the attach made in
        // onViewCreated.
        presenter?.onViewAttached(this)
    }

    /**
     * After a load failure the screen still lists sort_by and any restored answers, using whatever
     * parentData holds at that point.
     */
    override fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
        handleDefaultOrPreviousSelections()
        adapter?.addItems(parentData)
    }

    /**
     * Builds the local sort_by radio question with id -1 and options from
     * FilterData.allPeopleFilterArray, where each option id is the entry's sortById. The contains
     * check and the later indexOf depend on MatchMaking equality matching this question.
     */
    private fun addDefaultSortBy() {
        val matchMaking = MatchMaking()
        matchMaking.type = "local"
        matchMaking.title = "sort_by"
        matchMaking.displayTitle = matchMaking.title.pascalCaseWithSpace()
        matchMaking.cmmcType = "radio_btn"
        matchMaking.matchMakingQuestionId = -1
        FilterData.allPeopleFilterArray(this).forEach {
            val matchMakingOptions = MatchMakingOptions()
            matchMakingOptions.id = it.sortById
            matchMakingOptions.label = it.label
            matchMaking.options.add(matchMakingOptions)
        }
        // Clear all and a load error call this again, and the question is listed once.
        if (!parentData.contains(matchMaking)) parentData.add(matchMaking)

        // The default is set only when no answer is recorded for any question; an earlier filter
        // with only an industry answer leaves sort_by unselected.
        if(filterSelection.questionsAndAnswers.isEmpty()) {
            val matchMakingSort = MatchMaking().apply {
                matchMakingQuestionId = -1
                title = "sort_by"
            }
            val matchMakingOptions = MatchMakingOptions().apply {
                // Probe option matched by id only; indexOf finds the listed option with this id if
                // it exists.
                id = com.dalnobex.event.R.id.sort_by_recommendation
            }
            val parentDataPosition = parentData.indexOf(matchMakingSort)
            if(parentDataPosition != -1) {
                val childDataPosition = parentData[parentDataPosition].options.indexOf(matchMakingOptions)
                if(childDataPosition != -1) {
                    // All three maps get the default, e.g. sort_by at index 3 with recommendation
                    // as option 0 gives parentAndChildPositions[3] = [0] and both answer maps
                    // [recommendation id].
                    filterSelection.parentAndChildPositions[parentDataPosition] = listOf(childDataPosition)
                    filterSelection.questionsAndAnswers[matchMakingSort.matchMakingQuestionId] = listOf(matchMakingOptions.id)
                    filterSelection.questionsAndAnswersUsingTitle[matchMakingSort.title] = listOf(matchMakingOptions.id)
                }
            }
        }
    }

    private fun handleDefaultOrPreviousSelections() {
        // Adds the local sort_by question unless it is listed already (after a load error or
        // Clear all), before previous answers are matched.
        addDefaultSortBy()
        if(this::filterSelection.isInitialized) {
            // Answers are matched by question title. A String answer is looked up by option value
            // and an Int answer by option id, which mirrors how the dialogs store them: an id when
            // it is non-zero, otherwise the value.
            filterSelection.questionsAndAnswersUsingTitle.onEach { entry ->
                val values = entry.value as List<Any>?
                values?.let {
                    values.onEach { answer ->
                        val matchMakingSort = MatchMaking().apply {
                            title = entry.key
                        }
                        Log.d(activityTag, "handleDefaultOrPreviousSelections: $answer")
                        val matchMakingOptions = MatchMakingOptions().apply {
                            when (answer) {
                                is String -> value = answer
                                is Int -> id = answer
                            }
                        }
                        // Lookups that find no question or no option are skipped, so answers for
                        // questions missing from the new data are kept in filterSelection but not
                        // shown.
                        val parentDataPosition = parentData.indexOf(matchMakingSort)
                        if(parentDataPosition != -1) {
                            val childDataPosition = parentData[parentDataPosition].options.indexOf(matchMakingOptions)
                            if(childDataPosition != -1) {
                                parentData[parentDataPosition].options[childDataPosition].checked = true
                                parentData[parentDataPosition].options[childDataPosition].checked = true
                                parentData[parentDataPosition].checkedOptions.add(parentData[parentDataPosition].options[childDataPosition])
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    /**
     * Keeps only questions with options and a non-zero filter flag, then restores answers, then
     * rebuilds the industry-dependent lists. That order is needed because the dependent lists are
     * built from the industry question's checkedOptions, which the restore step fills.
     */
    override fun populateData(matchMakings: MutableList<MatchMaking>) {
        parentData = matchMakings
        parentData = parentData.filter { it.options.isNotEmpty() && it.filter.isNotZero() }.toMutableList()
        handleDefaultOrPreviousSelections()
        val matchMaking = MatchMaking().apply {
            title = "industry"
        }
        val parentDataPosition = parentData.indexOf(matchMaking)
        if(parentDataPosition != -1) {
            handleDependentSelections(parentDataPosition)
        }
        adapter?.addItems(parentData)
    }

    /**
     * Any open dialog with the same tag is dismissed first, so only one dialog of each kind is
     * shown.
     */
    override fun showMatchMakingOptions(title: String, parentPosition: Int, isMultiSelect: Boolean, matchMakingOptions: MutableList<MatchMakingOptions>) {
        if (isMultiSelect) {
            val fm = supportFragmentManager
            val prev = fm.findFragmentByTag("select-dialog")
            if (prev is DialogFragment) prev.dismiss()
            val multiSelectDialogFragment = MultiSelectDialogWithOutSearchFragment<MatchMakingOptions>()
            val callBack = MatchMakingMultiSelectCallBack()
            callBack.primaryColor = mPrimaryColor
            multiSelectDialogFragment.setMultiSelectCallBack(callBack)
            multiSelectDialogFragment.parentPosition = parentPosition
            // Zero minimum lets the user confirm an empty list to clear a question; search is
            // shown only for a question titled country, ignoring case.
            multiSelectDialogFragment.minimumSelection = 0
            multiSelectDialogFragment.setShowSearch(title.equals("country", true))
            multiSelectDialogFragment.addItems(matchMakingOptions as List<MatchMakingOptions>?)
            multiSelectDialogFragment.show(fm, "select-dialog")
        } else {
            val fm = supportFragmentManager
            val prev = fm.findFragmentByTag("single-select-dialog")
            if (prev is BaseDialogFragment) prev.dismiss()
            val iMasterItemSelectionListener = MasterDialogSingleSelectionWithOutSearchFragment.newInstance()
            iMasterItemSelectionListener.addItems(matchMakingOptions)
            iMasterItemSelectionListener.setParentPosition(parentPosition)
            iMasterItemSelectionListener.show(fm, "single-select-dialog")
        }
    }

    /**
     * Chooses which options to show for the tapped question. The job_function, job_title and
     * company_business_activity questions use allowedOptions when it is non-empty, otherwise all
     * options, and only when an industry question exists.
     */
    override fun onParentItemClick(view: View, parentPosition: Int, data: MatchMaking) {
        val matchMakingIndustry = MatchMaking().apply {
            title = "industry"
        }
        val matchMakingJobFunction = MatchMaking().apply {
            title = "job_function"
        }
        val matchMakingJobTitle = MatchMaking().apply {
            title = "job_title"
        }
        val matchMakingCompanyBusinessActivity = MatchMaking().apply {
            title = "company_business_activity"
        }

        val industryParentDataPosition = parentData.indexOf(matchMakingIndustry)

        var options = mutableListOf<MatchMakingOptions>()

        if (industryParentDataPosition != -1) {
            val jobFunctionParentDataPosition = parentData.indexOf(matchMakingJobFunction)
            val jobTitleParentDataPosition = parentData.indexOf(matchMakingJobTitle)
            val companyBusinessActivityParentDataPosition = parentData.indexOf(matchMakingCompanyBusinessActivity)

            // Positions come from indexOf, so an absent dependent question is -1 and never equals
            // a real tap position; such a question falls through to else with its full options.
            when(parentPosition) {
                jobFunctionParentDataPosition -> {
                    options = if(data.allowedOptions.isNotEmpty()) {
                        data.allowedOptions
                    } else {
                        data.options
                    }
                }
                jobTitleParentDataPosition -> {
                    options = if(data.allowedOptions.isNotEmpty()) {
                        data.allowedOptions
                    } else {
                        data.options
                    }
                }
                companyBusinessActivityParentDataPosition -> {
                    options = if(data.allowedOptions.isNotEmpty()) {
                        data.allowedOptions
                    } else {
                        data.options
                    }
                }
                else -> {
                    options = data.options
                }
            }

            when(parentPosition) {
                    // A dependent question opens only after an industry is checked; e.g. industry
                    // at 0 with nothing checked and a tap on job_title at 2 shows
                    // select_industry_first and returns.
                    jobFunctionParentDataPosition, jobTitleParentDataPosition, companyBusinessActivityParentDataPosition -> {
                    if(parentData[industryParentDataPosition].checkedOptions.isEmpty()) {
                        showCustomMessage(getString(R.string.select_industry_first), false)
                        return
                    }
                }
            }
        } else {
            options = data.options
        }

        if(options.isNotEmpty()) {
            // Multi-select is used only for maestro questions of type drop_down or check_box; all
            // others, the local sort_by radio included, open the single-selection dialog.
            var multiSelect = false
            if(data.type == "maestro") {
                if(data.cmmcType == "drop_down" || data.cmmcType == "check_box") {
                    multiSelect = true
                }
            }
            showMatchMakingOptions(data.displayTitle, parentPosition, multiSelect, options)
        } else {
            showCustomMessage(getString(R.string.options_not_available), false)
        }
    }

    override fun proceedToNext(forward: Boolean) {

    }

    override fun emptyLayoutVisibility(visibility: Boolean) {

    }

    override fun onMultiSelectResponse(dialog: Dialog?, parentPosition: Int, viewId: Int, tList: MutableList<MatchMakingOptions>?, childPositions: HashSet<Int>?) {
        if (tList != null) {
            // The removal check runs before the adapter receives tList, comparing it with
            // checkedOptions as they stood before that call.
            handleSelectionsRemoval(parentPosition, tList)
        }
        adapter?.updateChildItem(parentPosition, tList)
        // Display answers keep the id when it is non-zero and the value otherwise, e.g. id 8 gives
        // 8 and id 0 with value "Startup" gives "Startup"; ids keeps raw ids, zeros included.
        val answersToDisplay = tList?.map { if (it.id != 0) it.id else it.value }?.toMutableList()
        val ids = tList?.map {it.id}?.toMutableList()
        // A null tList stores null in all three maps for this question.
        filterSelection.questionsAndAnswers[this.parentData[parentPosition].matchMakingQuestionId] = ids
        filterSelection.questionsAndAnswersUsingTitle[this.parentData[parentPosition].title] = answersToDisplay
        filterSelection.parentAndChildPositions[parentPosition] = childPositions?.toList()
        if(this.parentData[parentPosition].title == "industry") {
            // Changing the industry answer rebuilds the dependent allowed lists at once, so the
            // next tap on a dependent question sees the narrowed options.
            handleDependentSelections(parentPosition)
        }
        Log.d(activityTag, "onMultiSelectResponse: ${filterSelection.questionsAndAnswersUsingTitle}")
    }

    // Limits the job function, job title and business activity options to those linked to the checked industries.
    private fun handleDependentSelections(parentPosition: Int) {
        // Does nothing when no industry question is listed; the rebuild itself runs only when
        // parentPosition is the industry question.
        val industryParentDataPosition = parentData.indexOf(MatchMaking().apply {
            title = "industry"
        })

        if(industryParentDataPosition == -1){
            return
        }

        val jobFunctionParentDataPosition = parentData.indexOf(MatchMaking().apply {
            title = "job_function"
        })

        val jobTitleParentDataPosition = parentData.indexOf(MatchMaking().apply {
            title = "job_title"
        })

        val companyBusinessActivityParentDataPosition = parentData.indexOf(MatchMaking().apply {
            title = "company_business_activity"
        })

        // Sets collect option ids without duplicates when several checked industries link to the
        // same option, e.g. industries 5 and 7 with option C linked to both add C once.
        val jobFunctionParentDataPositionSet = HashSet<Int>()
        val jobTitleParentDataPositionSet = HashSet<Int>()
        val companyBusinessActivityParentDataPositionSet = HashSet<Int>()

        if(parentData[parentPosition].title == "industry") {
            if(jobFunctionParentDataPosition != -1) {
                if (parentData[jobFunctionParentDataPosition].allowedOptions.isNotEmpty()) {
                    // The list is emptied before rebuilding, so it holds only options linked to
                    // the current industries; with no industry checked it stays empty.
                    parentData[jobFunctionParentDataPosition].allowedOptions.clear()
                }
                parentData[parentPosition].checkedOptions.forEach {
                    parentData[jobFunctionParentDataPosition].options.forEach { matchMaking ->
                        if (matchMaking.industries.contains(it.id)) {
                            jobFunctionParentDataPositionSet.add(matchMaking.id)
                        }
                    }
                }
                jobFunctionParentDataPositionSet.forEach { optionId ->
                    parentData[jobFunctionParentDataPosition].allowedOptions.add(parentData[jobFunctionParentDataPosition].options.single {
                        it.id == optionId
                    })
                }
            }
            if(jobTitleParentDataPosition != -1) {
                if (parentData[jobTitleParentDataPosition].allowedOptions.isNotEmpty()) {
                    parentData[jobTitleParentDataPosition].allowedOptions.clear()
                }
                parentData[parentPosition].checkedOptions.forEach {
                    parentData[jobTitleParentDataPosition].options.forEach { matchMaking ->
                        if (matchMaking.industries.contains(it.id)) {
                            jobTitleParentDataPositionSet.add(matchMaking.id)
                        }
                    }
                }
                jobTitleParentDataPositionSet.forEach { optionId ->
                    parentData[jobTitleParentDataPosition].allowedOptions.add(parentData[jobTitleParentDataPosition].options.single {
                        it.id == optionId
                    })
                }
            }
            if(companyBusinessActivityParentDataPosition != -1) {
                if (parentData[companyBusinessActivityParentDataPosition].allowedOptions.isNotEmpty()) {
                    parentData[companyBusinessActivityParentDataPosition].allowedOptions.clear()
                }
                parentData[parentPosition].checkedOptions.forEach {
                    parentData[companyBusinessActivityParentDataPosition].options.forEach { matchMaking ->
                        if (matchMaking.industries.contains(it.id)) {
                            companyBusinessActivityParentDataPositionSet.add(matchMaking.id)
                        }
                    }
                }
                companyBusinessActivityParentDataPositionSet.forEach { optionId ->
                    val matchMakingOptions = parentData[companyBusinessActivityParentDataPosition].options.single {
                        it.id == optionId
                    }
                    Log.d(activityTag, "handleDependentSelections: ${matchMakingOptions.label}${matchMakingOptions.id}")
                    parentData[companyBusinessActivityParentDataPosition].allowedOptions.add(matchMakingOptions)
                }
            }
        }

        if(jobFunctionParentDataPosition != -1) {
            val jobFunctionallowedOptions = parentData[jobFunctionParentDataPosition].allowedOptions
            // The sets have no defined order, so the allowed lists are sorted by label to give a
            // stable order; a list of zero or one item is left as is.
            if(jobFunctionallowedOptions.size > 1) {
                jobFunctionallowedOptions.sortBy { it.label }
            }
        }
        if(jobTitleParentDataPosition != -1) {
            val jobTitleallowedOptions = parentData[jobTitleParentDataPosition].allowedOptions
            if(jobTitleallowedOptions.size > 1) {
                jobTitleallowedOptions.sortBy { it.label }
            }
        }
        if(companyBusinessActivityParentDataPosition != -1) {
            val companyBusinessActivityallowedOptions = parentData[companyBusinessActivityParentDataPosition].allowedOptions
            if(companyBusinessActivityallowedOptions.size > 1) {
                companyBusinessActivityallowedOptions.sortBy { it.label }
            }
        }
    }

    /**
     * Resets checked flags, checkedOptions and allowedOptions of the three dependent questions,
     * and drops their recorded answers so a reopen does not restore them. The industry question
     * itself is left as is.
     */
    private fun clearSelections() {
        val jobFunctionParentDataPosition = parentData.indexOf(MatchMaking().apply {
            title = "job_function"
        })

        val jobTitleParentDataPosition = parentData.indexOf(MatchMaking().apply {
            title = "job_title"
        })

        val companyBusinessActivityParentDataPosition = parentData.indexOf(MatchMaking().apply {
            title = "company_business_activity"
        })

        if(jobFunctionParentDataPosition != -1) {
            parentData[jobFunctionParentDataPosition].checkedOptions.clear()
            parentData[jobFunctionParentDataPosition].options.forEach { matchMakingOptions -> matchMakingOptions.checked = false }
            parentData[jobFunctionParentDataPosition].allowedOptions.clear()
         }
        if(jobTitleParentDataPosition != -1) {
            parentData[jobTitleParentDataPosition].checkedOptions.clear()
            parentData[jobTitleParentDataPosition].options.forEach { matchMakingOptions -> matchMakingOptions.checked = false }
            parentData[jobTitleParentDataPosition].allowedOptions.clear()
        }
        if(companyBusinessActivityParentDataPosition != -1) {
            parentData[companyBusinessActivityParentDataPosition].checkedOptions.clear()
            parentData[companyBusinessActivityParentDataPosition].options.forEach { matchMakingOptions -> matchMakingOptions.checked = false }
            parentData[companyBusinessActivityParentDataPosition].allowedOptions.clear()
        }
        // Absent questions (-1) are filtered out before parentData is indexed, and the answers are
        // removed from all three maps.
        listOf(jobFunctionParentDataPosition, jobTitleParentDataPosition, companyBusinessActivityParentDataPosition).filter { it != -1 }.forEach {
            filterSelection.questionsAndAnswers.remove(parentData[it].matchMakingQuestionId)
            filterSelection.questionsAndAnswersUsingTitle.remove(parentData[it].title)
            filterSelection.parentAndChildPositions.remove(it)
        }
        Log.d(activityTag, "clearSelections: +ALLCLEARED")
    }

    private fun handleSelectionsRemoval(parentPosition: Int, tList: List<MatchMakingOptions>) {
        if(this.parentData[parentPosition].title == "industry") {
            // Comparing sets ignores order and repeats, so [7,5] after [5,7] counts as unchanged
            // and keeps the dependent answers.
            val newIds = tList.map { it.id }.toSet()
            val checkedIds = parentData[parentPosition].checkedOptions.map { it.id }.toSet()
            // Dependents are cleared when the checked industries change, e.g. [5,7] to [5]; [5,7]
            // confirmed again keeps them. An empty list on either side clears nothing.
            Log.d(activityTag, "handleSelectionsRemoval: $checkedIds $newIds")
            if(newIds.isNotEmpty() && checkedIds.isNotEmpty() && newIds != checkedIds) {
                clearSelections()
            }
        }
    }

    override fun onChildItemClick(view: View, parentPosition: Int, childPosition: Int, data: MatchMakingOptions) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A single choice replaces the question's whole answer with one option. The answer maps change
     * only when masterData is not null, but the child position is recorded in either case.
     */
    override fun onSpinnerDataSelected(parentPosition: Int, childPosition: Int, viewId: Int, masterData: MatchMakingOptions?) {
        Log.d(activityTag, "onSpinnerDataSelected: ${this.parentData[parentPosition].options}--${parentPosition}")
        masterData?.let {
            val options = mutableListOf<MatchMakingOptions>(it)
            adapter?.updateChildItem(parentPosition, options)
            filterSelection.questionsAndAnswers[this.parentData[parentPosition].matchMakingQuestionId] = listOf(it.id)
            filterSelection.questionsAndAnswersUsingTitle[this.parentData[parentPosition].title] = listOf(if(it.id != 0) it.id else it.value)
        }
        filterSelection.parentAndChildPositions[parentPosition] = listOf(childPosition)
    }
}
