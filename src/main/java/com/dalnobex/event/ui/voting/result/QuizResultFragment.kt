/*
 * Shows the results of one voting question. The question comes from whichever host it is attached
 * to, either a VotingActivity or a parent VotingAnswersFragment, looked up by position. Question
 * id, position and batch number come from the arguments or from saved state. Binding loads the
 * question's options from Realm when none are attached, sorts them and finds the total vote count.
 * Each option's totalPercentage is written back inside Realm transactions before the list goes to
 * ResultListAdapter. onAttach must find a host before onActivityCreated runs, because that step
 * force-unwraps the parent fragment when there is no activity host.
 */
package com.dalnobex.event.ui.voting.result

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.voting.RMPerBatchCount
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.voting.detail.VotingActivity
import com.dalnobex.event.ui.voting.detail.VotingAnswersFragment
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.TopRoundedOutlineProvider
import com.dalnobex.event.utils.isZero
import io.realm.RealmList

class QuizResultFragment : BaseFragment(), QuizResultContract.View {
    /**
     * -1 marks an unset value, and it is also the default when the key is missing from the
     * arguments or the saved state.
     */
    private var mQuestionId: Int = -1
    private var mPosition: Int = -1
    private var mVotingActivity: VotingActivity? = null
    private var mVotingAnswersFragment: VotingAnswersFragment? = null
    private var mQuestion: RMVotingQuestion? = null
    /**
     * Selects which per-batch count entries are used when the question is batch-based, and
     * defaults to 1.
     */
    private var batchNumber = 1

    private lateinit var resultAdapter: ResultListAdapter
    private lateinit var textQuestion: TextView
    private lateinit var resultContainer: ViewGroup
    private lateinit var emptyStateLayout: EmptyStateLayout
    private lateinit var rvResult: RecyclerView
    private lateinit var imgQuestion: AppCompatImageView
    private var presenter: QuizResultContract.Presenter? = null

    companion object {
        const val QUESTION_ID = "question_id"
        const val POSITION = "position"
        const val BATCH_NUMBER = "batch_number"
        /**
         * The three values go into the arguments, and onViewCreated reads them back only when
         * there is no saved state.
         */
        fun newInstance(questionId: Int, batchNumber: Int, position: Int): QuizResultFragment {
            val fragment = QuizResultFragment()
            val bundle = Bundle()
            bundle.putInt(QUESTION_ID, questionId)
            bundle.putInt(BATCH_NUMBER, batchNumber)
            bundle.putInt(POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Each host reference is set only when its type matches, so neither, one or both may be set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VotingActivity) {
            mVotingActivity = context
        }
        val parentFragment = parentFragment
        if (parentFragment is VotingAnswersFragment) {
            mVotingAnswersFragment = parentFragment
        }
        Log.d("ParentFragment", "onAttach: $parentFragment $context")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quiz_result, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created only once per fragment instance, and it is attached again in
        // onResume.
        if (presenter == null) {
            presenter = QuizResultPresenter(this)
        }
        presenter?.onViewAttached(this)

        imgQuestion = requireView().findViewById(R.id.img_q_image)
        // Outline clipping rounds only the image's top corners and is applied on API 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imgQuestion.outlineProvider = TopRoundedOutlineProvider()
            imgQuestion.clipToOutline = true
        }
        resultContainer = requireView().findViewById(R.id.quiz_result_container)
        emptyStateLayout = requireView().findViewById(R.id.empty_layout)
        textQuestion = requireView().findViewById(R.id.text_question)
        // The adapter has no click listener, so item clicks are ignored.
        resultAdapter = ResultListAdapter(baseActivity, null).also {
            it.setPrimaryColor(baseActivity.primaryColor)
        }
        rvResult = requireView().findViewById<RecyclerView>(R.id.rv_result).apply {
            ControlUtil.getInstance().setUpLinearRecyclerView(this, RecyclerView.VERTICAL, false, false)
            adapter = resultAdapter
        }

        // Saved state takes precedence; apply returns the non-null bundle, so the arguments are
        // read only when savedInstanceState is null.
        savedInstanceState?.apply {
            mPosition = getInt(POSITION, -1)
            mQuestionId = getInt(QUESTION_ID, -1)
            batchNumber = getInt(BATCH_NUMBER, 1)
        } ?: arguments?.apply {
            mQuestionId = getInt(QUESTION_ID, -1)
            mPosition = getInt(POSITION, -1)
            batchNumber = getInt(BATCH_NUMBER, 1)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity host is preferred; otherwise the parent fragment is force-unwrapped, which
        // throws if neither host was found in onAttach.
        val question = if (mVotingActivity != null) {
            mVotingActivity!!.getQuestion(mPosition)
        } else {
            mVotingAnswersFragment!!.getQuestion(mPosition)
        }
        if (question != null) {
            // The batch flag comes from the first subject only, and a missing subject list or
            // subject gives 0, which selects the non-batch totals.
            val isBatch = question.subjects?.firstOrNull()?.isBatch() ?: 0
            emptyStateLayout.visibility = View.GONE
            resultContainer.visibility = View.VISIBLE
            onBindQuestion(question, batchNumber, isBatch)
        } else {
            resultContainer.visibility = View.GONE
            emptyStateLayout.visibility = View.VISIBLE
        }
    }

    /**
     * When isRecurring is zero, percentages come from each option's answerCount; otherwise they
     * come from the entries for batchNumber in perBatchCounts.
     */
    override fun onBindQuestion(question: RMVotingQuestion, batchNumber: Int, isRecurring: Int) {
        mQuestion = question
        textQuestion.text = question.name
        val imageUrl = ApiServiceUtil.makeUrl(baseActivity.appPreferenceManager, question.image)
        // A null or empty URL hides the image; both listener callbacks return false, so Glide
        // still updates the target itself.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(this).load(imageUrl).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    Log.e("TAG", "####onLoadFailed " + e?.message)
                    imgQuestion.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    Log.i("TAG", "####onResourceReady")
                    imgQuestion.visibility = View.VISIBLE
                    return false
                }
            }).into(imgQuestion)
        } else {
            imgQuestion.visibility = View.GONE
        }
        // This is the question's own list, so the options added below become part of the question.
        val options = question.votingOptions
        // Load the options from the database when none are attached to the question
        if (options.isEmpty()) {
            // The safe call skips the fill when the question has no realm, leaving the list empty.
            mQuestion?.realm?.executeTransaction {
                // The options are matched on the editionId and questionId fields against the
                // current edition and this question.
                val votingOptions: MutableList<RMVotingOption> = RealmSingleton.fetchRealmListWithBackLink(
                        RMVotingOption::class.java,
                        arrayOf("editionId", "questionId"),
                        arrayOf(editionID, question.id))
                options.addAll(votingOptions)
            }
        }
        var totalVotes = 0F
        // Sorting rewrites the managed list, so it must run inside a write transaction; ascending
        // optionOrder sets the display order.
        options.realm.executeTransaction {
            options.sortBy { it.optionOrder }
        }
        // For the non-batch path, options with answerCount 3 and 1 give a total of 4.
        totalVotes = if (isZero(isRecurring)) {
            options.forEach {
                Log.d("ABCDEFGH", "onBindQuestion: CHECK_NOT${it.answerCount}")
            }
            options.where().sum("answerCount").toFloat()
        } else {
            options.forEach {
                val type = object : TypeToken<RealmList<RMPerBatchCount>>() {}.type
                // perBatchCounts is a JSON string parsed for every option. With entries for batch
                // 1 (5 answers) and batch 2 (7 answers) and batchNumber 2, only 7 is added.
                // Duplicate entries for the same batch are each added.
                val listPerCount = NetworkController.getInstance().gson.fromJson<RealmList<RMPerBatchCount>>(it.perBatchCounts, type)
                listPerCount.forEach { perBatch ->
                    if (perBatch.batchNumber == batchNumber) {
                        totalVotes += perBatch.answersCount.toFloat()
                    }
                }
            }
            totalVotes
        }

        // Each option is written in its own transaction before the whole list is handed to the
        // adapter.
        totalVotes.let { total ->
            options.forEach { option ->
                options.realm.executeTransaction {
                    // A zero total sets every percentage to 0 instead of dividing by zero.
                    // Otherwise, 3 answers out of 4 gives 75.0.
                    if (total != 0f) {
                        if (isZero(isRecurring)) {
                            option.totalPercentage = (option.answerCount / total) * 100
                        } else {
                            val type = object : TypeToken<RealmList<RMPerBatchCount>>() {}.type
                            val listPerCount = NetworkController.getInstance().gson.fromJson<RealmList<RMPerBatchCount>>(option.perBatchCounts, type)
                            // An option with no entry for this batch gets 0.
                            option.totalPercentage = 0.0f
                            listPerCount.forEach { perBatch ->
                                if (perBatch.batchNumber == batchNumber) {
                                    option.totalPercentage = (perBatch.answersCount / total) * 100
                                }
                            }
                        }
                    } else {
                        option.totalPercentage = 0.0f
                    }
                }
            }
            resultAdapter.addItems(options)
        }
    }

    /**
     * These are the same three keys that onViewCreated reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(QUESTION_ID, mQuestionId)
        outState.putInt(POSITION, mPosition)
        outState.putInt(BATCH_NUMBER, batchNumber)
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view is detached from the presenter; the presenter object is kept and
        // reattached if the view is recreated.
        presenter?.onViewDestroy()
    }
}
