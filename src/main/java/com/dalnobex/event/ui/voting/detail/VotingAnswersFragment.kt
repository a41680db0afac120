/*
 * Loads its batch's subject through VotingPresenter, then builds one QuizResultFragment page per
 * question in questionOrder. It keeps Prev, Next, the page counter and the Finish label in step
 * with both the pager position and the activity's active tab. Moving past either end of the pager
 * is handed to VotingAnswersActivity. The activity may choose a page through onActiveIndex before
 * the subject arrives, and pendingIndex holds that page until onBindSubject applies it.
 */
package com.dalnobex.event.ui.voting.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.FragmentVotingAnswersBinding
import com.dalnobex.event.intrfaces.ISyncIndex
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.voting.result.QuizResultFragment

/**
 * One batch tab of VotingAnswersActivity: the poll's questions with this batch's results, a page a
 * question. Next on the last question moves to the next batch tab, or closes the screen on the
 * last one; Prev on the first question goes back a tab.
 */
class VotingAnswersFragment : BaseFragment(), VotingContract.View, ISyncIndex {

    private var _binding: FragmentVotingAnswersBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that span
     * throws.
     */
    private val binding get() = _binding!!
    private var presenter: VotingContract.Presenter? = null
    private var questions: List<RMVotingQuestion> = emptyList()
    private var subjectId = 0
    private var batchNumber = 1
    /**
     * This is the page to show once the pages exist. It starts at 0 and is set by onActiveIndex.
     */
    private var pendingIndex = 0

    companion object {
        private const val SUBJECT_ID = "subject_id"
        private const val BATCH_NUMBER = "batch_number"
        private const val SUBJECT_STATUS = "subject_status"
        private const val FROM_BACK_STACK = "from_back_stack"

        /** fromBackStack is kept in the arguments like the other screens' FROM_BACK_STACK. */
        fun newInstance(subjectId: Int, batchNumber: Int, subjectStatus: String?, fromBackStack: Boolean): VotingAnswersFragment =
            VotingAnswersFragment().apply {
                arguments = Bundle().apply {
                    putInt(SUBJECT_ID, subjectId)
                    putInt(BATCH_NUMBER, batchNumber)
                    putString(SUBJECT_STATUS, subjectStatus)
                    putBoolean(FROM_BACK_STACK, fromBackStack)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVotingAnswersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give subject 0 and batch 1.
        subjectId = arguments?.getInt(SUBJECT_ID) ?: 0
        batchNumber = arguments?.getInt(BATCH_NUMBER, 1) ?: 1
        binding.btnNext.setOnClickListener { onClickNext() }
        binding.btnPrev.setOnClickListener { onClickPrev() }
        binding.myViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Every page change refreshes the counter and the button states.
            override fun onPageSelected(position: Int) = updateView()
        })
        // The presenter is kept across view recreation while the fragment lives, and it is
        // reattached to each new view.
        if (presenter == null) presenter = VotingPresenter(this)
        presenter?.onViewAttached(this)
        presenter?.fetchSubject(getEditionID(), subjectId, batchNumber)
    }

    override fun onBindSubject(subject: RMVotingSubject) {
        binding.textSubject.text = subject.name
        // Sorting fixes the page order, and getQuestion reads the same sorted list, so its
        // positions match the pages.
        questions = subject.votingQuestions.sortedBy { it.questionOrder }
        val pages = ArrayList<BaseFragment>()
        questions.forEachIndexed { index, question -> pages.add(QuizResultFragment.newInstance(question.id, batchNumber, index)) }
        // With no questions the footer and its buttons are hidden.
        binding.layoutFooter.visibility = if (pages.isEmpty()) View.GONE else View.VISIBLE
        binding.myViewPager.adapter = VotingActivity.QuizPagerAdapter(childFragmentManager, pages)
        // Every page is kept alive; for example, 5 questions keep 5 offscreen. With no questions
        // the limit is still 1.
        binding.myViewPager.offscreenPageLimit = pages.size.coerceAtLeast(1)
        // This applies the index that onActiveIndex stored before the pages existed.
        binding.myViewPager.currentItem = pendingIndex
        // It is called directly because setting currentItem to the page already shown fires no
        // onPageSelected.
        updateView()
    }

    /**
     * This throws if the fragment is hosted by any other activity.
     */
    private val answersActivity get() = requireActivity() as VotingAnswersActivity

    private fun updateView() {
        val position = binding.myViewPager.currentItem
        // For example, page index 2 of 5 questions shows "3 of 5".
        binding.textPageCount.text = String.format("%d of %d", position + 1, questions.size)
        // Prev is disabled only on the first question of the first tab.
        binding.btnPrev.isEnabled = position > 0 || answersActivity.getActiveTabIndex() > 0
        // Finish appears only on the last question of the last tab. For example, the last question
        // on tab 2 of 3 still shows Next.
        val lastPage = position == questions.size - 1 && answersActivity.getActiveTabIndex() == answersActivity.getTotalTabs() - 1
        binding.btnNext.text = getString(if (lastPage) R.string.finish else R.string.next_q)
    }

    private fun onClickNext() {
        val position = binding.myViewPager.currentItem
        // The order matters: the pager moves first, then the tab, and the screen is finished only
        // on the last tab.
        when {
            position < questions.size - 1 -> binding.myViewPager.currentItem = position + 1
            answersActivity.getActiveTabIndex() < answersActivity.getTotalTabs() - 1 -> answersActivity.moveToNextTab()
            else -> answersActivity.setSuccessIntent()
        }
    }

    private fun onClickPrev() {
        val position = binding.myViewPager.currentItem
        // On the first page, Prev steps back a tab; updateView has already disabled it on the
        // first tab.
        if (position > 0) binding.myViewPager.currentItem = position - 1 else answersActivity.moveToPreviousTab()
    }

    /** The question shown on this batch's tab at the given page, or null out of range. */
    fun getQuestion(position: Int): RMVotingQuestion? = questions.getOrNull(position)

    /**
     * Before the view exists, or after it is destroyed, the pending index is returned instead.
     */
    fun getCurrentItem(): Int = _binding?.myViewPager?.currentItem ?: pendingIndex

    /** Shows the question the previous batch tab was on, once the pages exist. */
    override fun onActiveIndex(index: Int) {
        pendingIndex = index
        // Without a view or pages only the index is kept, and onBindSubject applies it later.
        if (_binding != null && questions.isNotEmpty()) binding.myViewPager.currentItem = index
    }

    override fun subjectNotFound(message: String) {
        // The message passed in is ignored and a fixed string is shown.
        showToastMessage(getString(R.string.poll_not_ready))
    }

    /**
     * This screen has no refresh indicator, so the call does nothing.
     */
    override fun swipeRefreshing(refreshing: Boolean) {}

    override fun onDestroyView() {
        // The presenter is released before the binding is cleared.
        presenter?.onViewDestroy()
        _binding = null
        super.onDestroyView()
    }
}
