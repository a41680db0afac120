/*
 * Gets its question from the hosting VotingActivity by page position. It rebuilds one radio button
 * per option in optionOrder and checks the one already answered in the batch. The checked-change
 * listener is detached while the buttons are rebuilt, so checks made by code never count as votes.
 * Once attached, a user's check stores the answer through QuizPresenter, or redraws from the
 * stored answers when offline. A closed poll, or a refused update with code 405, shows a dialog
 * that ends the activity.
 */
package com.dalnobex.event.ui.voting.quiz

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.CompoundButtonCompat
import com.bumptech.glide.Glide
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.voting.detail.VotingActivity
import io.realm.RealmList

/**
 * Shows one single-choice question: its options as radio buttons, the user's answer of the
 * current batch checked. Checking another option replaces that answer.
 */
class QuizFragment : BaseFragment(), QuizContract.View {

    private var presenter: QuizContract.Presenter? = null
    private var mQuestion: RMVotingQuestion? = null
    private lateinit var textQuestion: TextView
    private lateinit var imgQuestion: AppCompatImageView
    private lateinit var rgOptions: RadioGroup
    private lateinit var quizContainer: ViewGroup
    private lateinit var emptyStateLayout: EmptyStateLayout
    /**
     * The position is -1 until it is read from the saved state or the arguments.
     */
    private var mPosition = -1
    private var mBatchNumber = 1
    /**
     * The host must be a VotingActivity. Otherwise this is never set, and reading it in
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var mVotingActivity: VotingActivity

    companion object {
        const val QUESTION_ID = "question_id"
        const val POSITION = "position"

        fun newInstance(questionId: Int, position: Int): QuizFragment = QuizFragment().apply {
            arguments = Bundle().apply {
                putInt(QUESTION_ID, questionId)
                putInt(POSITION, position)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VotingActivity) mVotingActivity = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_quiz, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is kept across view recreation and reattached here and in onResume.
        if (presenter == null) presenter = QuizPresenter(this)
        presenter?.onViewAttached(this)
        imgQuestion = view.findViewById(R.id.img_q_image)
        quizContainer = view.findViewById(R.id.quiz_container)
        emptyStateLayout = view.findViewById(R.id.empty_layout)
        textQuestion = view.findViewById(R.id.text_question)
        // One answer only: the radio group is used and the checkbox list stays hidden.
        view.findViewById<View>(R.id.rv_options).visibility = View.GONE
        rgOptions = view.findViewById(R.id.rg_options)
        rgOptions.visibility = View.VISIBLE
        // Saved state wins over the arguments, so the page keeps its position after recreation; if
        // neither has a position, it is -1.
        mPosition = (savedInstanceState ?: arguments)?.getInt(POSITION, -1) ?: -1

        // A null question shows the empty layout instead of the quiz.
        val question = mVotingActivity.getQuestion(mPosition)
        if (question != null) {
            // The current batch is the subject's batch count, as for the multiple-choice page.
            mBatchNumber = question.subjects?.firstOrNull()?.batchesCount ?: 1
            emptyStateLayout.visibility = View.GONE
            quizContainer.visibility = View.VISIBLE
            // activeOnly true leaves out answers marked as removed, which have status 3.
            onBindQuestionAndAnswers(question, presenter?.fetchAnswers(editionPreferences.editionId, question.id, mBatchNumber, true))
        } else {
            quizContainer.visibility = View.GONE
            emptyStateLayout.visibility = View.VISIBLE
        }
    }

    override fun onBindQuestionAndAnswers(question: RMVotingQuestion, votingAnswerModels: RealmList<RMVotingAnswer>?) {
        mQuestion = question
        textQuestion.text = question.name
        val imgUrl = ApiServiceUtil.makeUrl(baseActivity.appPreferenceManager, question.image)
        // A null or empty URL hides the image view.
        if (!imgUrl.isNullOrEmpty()) Glide.with(this).load(imgUrl).into(imgQuestion) else imgQuestion.visibility = View.GONE

        // The listener is detached before removeAllViews and check(), so the rebuild fires no
        // vote.
        rgOptions.setOnCheckedChangeListener(null)
        rgOptions.removeAllViews()
        // These are the answered option ids; with no answers the list is empty and nothing is
        // checked.
        val answered = votingAnswerModels?.map { it.optionId }.orEmpty()
        for (option in question.votingOptions.sortedBy { it.optionOrder }) {
            val button = AppCompatRadioButton(requireContext()).apply {
                // Each button needs its own id, because RadioGroup.check and checkedId work by id.
                id = View.generateViewId()
                text = option.name
                // The option is stored on the tag, so the listener can get it back from the
                // checked id.
                tag = option
                CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(mPrimaryColor))
            }
            rgOptions.addView(button)
            // If several options are answered, the last one in order stays checked, because a
            // radio group holds only one.
            if (option.id in answered) rgOptions.check(button.id)
        }
        // The listener is reattached only after the checked state matches what is stored.
        rgOptions.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * A vote needs the network, as it is sent with the next sync; offline the previous choice is
     * checked again.
     */
    private val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        val question = mQuestion ?: return@OnCheckedChangeListener
        // A checked id with no RMVotingOption tag is ignored. For example, -1 after the group is
        // cleared finds no view.
        val option = group.findViewById<View>(checkedId)?.tag as? RMVotingOption
            ?: return@OnCheckedChangeListener
        if (isNetworkConnected) {
            // The activity's success result is set before the presenter stores the answer.
            mVotingActivity.setSuccessIntent()
            presenter?.updateAnswer(editionPreferences.editionId, question, option, mBatchNumber, appUniqueId)
        } else {
            showToastMessage(R.string.no_internet)
            // Redrawing from the stored answers moves the check back to the previous choice and
            // drops the user's new check.
            onBindQuestionAndAnswers(question, presenter?.fetchAnswers(editionPreferences.editionId, question.id, mBatchNumber, true))
        }
    }

    /**
     * Nothing to do here, because the radio group already shows the choice.
     */
    override fun answerUpdated(selectedOptionId: Int) {}

    override fun subjectClosed(message: String?) {
        val dialog = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
            .setTitle(R.string.poll_closed)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                mVotingActivity.setResult(Activity.RESULT_OK)
                closeActivity()
            }.create()
        // The dialog can't be cancelled, so only OK leaves it, setting RESULT_OK and closing the
        // activity.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun answerNotUpdated(message: String?, responseCode: Int) {
        // Code 405 is treated as a closed poll; any other code only shows the message.
        if (responseCode == 405) subjectClosed(message) else showToastMessage(message)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The position is saved so onViewCreated can restore the same page after recreation.
        outState.putInt(POSITION, mPosition)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is reattached on every resume.
        presenter?.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewDestroy()
    }
}
