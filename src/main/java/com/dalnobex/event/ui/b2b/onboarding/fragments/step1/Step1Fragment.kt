/*
 * Runs the questions page. The presenter loads the questions into parentData, and ParentAdapter
 * shows each with its chosen options as chips. A tap on a question opens a single or multiple
 * choice dialog, whose callback writes the choice back through the adapter. The host is reached
 * through MoveViewPager and DataCommunicator, which are taken in onAttach and dropped in onDetach.
 * The binding lives between onCreateView and onDestroyView, while the presenter lives until
 * onDestroy.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.Step1FragmentBinding
import com.dalnobex.event.helper.multiselect.MultiSelectDialogWithOutSearchFragment
import com.dalnobex.event.master.dialog.MasterDialogSingleSelectionWithOutSearchFragment
import com.dalnobex.event.master.dialog.MatchMakingMultiSelectCallBack
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.b2b.onboarding.interfaces.DataCommunicator
import com.dalnobex.event.ui.b2b.onboarding.interfaces.MoveViewPager
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.utils.DrawableUtil

/**
 * First page of the B2B setup: the matchmaking questions, each answered through a selection
 * dialog. Proceed needs every question answered; it hands the answers to the host and moves on.
 */
class Step1Fragment : BaseFragment(), Step1Contract.View, ParentAdapter.OnParentItemClickListener,
    OnChildItemClickListener, MultiSelectDialogWithOutSearchFragment.MultiSelectDialogListener<MatchMakingOptions>,
    MasterDialogSingleSelectionWithOutSearchFragment.IMasterItemSelectionListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: Step1FragmentBinding? = null
    private val binding get() = _binding!!
    private var presenter: Step1Contract.Presenter? = null
    private var adapter: ParentAdapter? = null
    /**
     * Replaced, not refilled, by populateData, which is why populateData also hands the new list
     * to the adapter.
     */
    private var parentData = mutableListOf<MatchMaking>()
    /**
     * Null when the host does not implement them. Proceed then still checks the answers, but
     * neither passes data nor moves.
     */
    private var moveViewPager: MoveViewPager? = null
    private var dataCommunicator: DataCommunicator? = null

    companion object {
        fun newInstance(timeZone: String?): Step1Fragment {
            val fragment = Step1Fragment()
            fragment.arguments = Bundle().apply { putString(OnBoardingActivity.SELECTED_TIME_ZONE, timeZone) }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MoveViewPager) moveViewPager = context
        if (context is DataCommunicator) dataCommunicator = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = Step1FragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first view creation builds a presenter; later views reattach the same one.
        if (presenter == null) {
            presenter = Step1Presenter(this, NetworkController.CacheInterceptor(requireContext()), requireContext().cacheDir)
        }
        presenter?.onViewAttached(this)
        binding.btnProceed.background = DrawableUtil.setButtonFilledDrawable(binding.btnProceed, mPrimaryColor)
        // Built over the list as it is now, usually empty. The loaded questions arrive later
        // through reAddItems.
        adapter = ParentAdapter(
            parentData = parentData, primaryColor = mPrimaryColor,
            onParentClickListener = this, onChildClickListener = this
        )
        binding.matchMakingRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.matchMakingRecyclerView.adapter = adapter
        binding.btnProceed.setOnClickListener {
            // Every question needs at least one checked option. With no questions at all, any() is
            // false and Proceed goes ahead with an empty list.
            if (parentData.any { it.checkedOptions.isEmpty() }) {
                showErrorMessage(getString(R.string.select_at_least))
            } else {
                // The answers reach the host before the pager moves.
                dataCommunicator?.passData(parentData)
                proceedToNext(true)
            }
        }
        // Started last, once the adapter exists, because populateData fills the adapter only when
        // it is set.
        presenter?.callApiUsingCacheInterceptor()
    }

    override fun onResume() {
        super.onResume()
        // Reattaches on every resume as well as in onViewCreated, so the presenter points at this
        // view whenever it is in front.
        presenter?.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released with the fragment, not with its view.
        presenter?.onViewDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        moveViewPager = null
        dataCommunicator = null
    }

    /**
     * Questions without options are left out; answers the user gave before (their values) come
     * back checked.
     */
    override fun populateData(matchMakings: MutableList<MatchMaking>) {
        // Positions later passed to the dialogs are indexes into this filtered list.
        parentData = matchMakings.filter { it.options.isNotEmpty() }.toMutableList()
        parentData.forEach { question ->
            val checked = question.options.filter { question.answers.contains(it.value) || question.answers.contains(it.id.toString()) }
            // Sets the flag on the option objects themselves, and the dialogs later receive those
            // same objects.
            checked.forEach { it.checked = true }
            question.checkedOptions = checked.toMutableList()
        }
        adapter?.reAddItems(parentData)
    }

    override fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    override fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    override fun proceedToNext(forward: Boolean) {
        moveViewPager?.move(forward)
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
    }

    override fun onParentItemClick(view: View, parentPosition: Int, data: MatchMaking) {
        if (data.options.isEmpty()) {
            showErrorMessage(getString(R.string.options_not_available))
            return
        }
        // As in the people filters, only "maestro" drop-down and check-box questions take several
        // answers.
        val multiSelect = data.type == "maestro" && (data.cmmcType == "drop_down" || data.cmmcType == "check_box")
        // toMutableList hands the dialog a new list, though the option objects in it are still the
        // question's own.
        showMatchMakingOptions(data.displayTitle, parentPosition, multiSelect, data.options.toMutableList())
    }

    override fun onChildItemClick(view: View, parentPosition: Int, childPosition: Int, data: MatchMakingOptions) {
    }

    override fun showMatchMakingOptions(title: String, parentPosition: Int, isMultiSelect: Boolean, matchMakingOptions: MutableList<MatchMakingOptions>) {
        val fm = childFragmentManager
        if (isMultiSelect) {
            // A dialog of the same kind that is still showing is dismissed first, so a quick
            // second tap does not stack two dialogs.
            val prev = fm.findFragmentByTag("select-dialog")
            if (prev is DialogFragment) prev.dismiss()
            val dialog = MultiSelectDialogWithOutSearchFragment<MatchMakingOptions>()
            val callBack = MatchMakingMultiSelectCallBack()
            callBack.primaryColor = mPrimaryColor
            dialog.setMultiSelectCallBack(callBack)
            // The position comes back in onMultiSelectResponse to say which question the choice
            // belongs to.
            dialog.parentPosition = parentPosition
            dialog.minimumSelection = 1
            dialog.setShowSearch(false)
            dialog.addItems(matchMakingOptions as List<MatchMakingOptions>?)
            dialog.show(fm, "select-dialog")
        } else {
            val prev = fm.findFragmentByTag("single-select-dialog")
            if (prev is BaseDialogFragment) prev.dismiss()
            val dialog = MasterDialogSingleSelectionWithOutSearchFragment.newInstance()
            dialog.addItems(matchMakingOptions)
            dialog.setParentPosition(parentPosition)
            dialog.show(fm, "single-select-dialog")
        }
    }

    override fun onMultiSelectResponse(dialog: Dialog?, parentPosition: Int, viewId: Int, tList: MutableList<MatchMakingOptions>?, childPositions: HashSet<Int>?) {
        // The returned list becomes the chips of that question; a null list is passed on as it is.
        adapter?.updateChildItem(parentPosition, tList)
    }

    override fun onSpinnerDataSelected(parentPosition: Int, childPosition: Int, viewId: Int, masterData: MatchMakingOptions?) {
        masterData?.let {
            // Single choice: only the picked option stays checked, compared with ==, that is with
            // equals. Picking B among A, B and C leaves just B checked.
            parentData[parentPosition].options.forEach { option -> option.checked = option == it }
            adapter?.updateChildItem(parentPosition, mutableListOf(it))
        }
    }
}
