/*
 * Shows one voting question as a checkbox list, so the user can pick several options, and stores
 * each pick as a local RMVotingAnswer record. On start it reads the question by position from the
 * hosting VotingActivity and gets saved answers through the presenter. It marks the matching
 * options checked inside Realm transactions, sorts them by optionOrder and gives them to
 * MultiOptionListAdapter. Each checkbox click, only while online, creates, reactivates or retires
 * the answer record for that option. Position, question id and last selected option id survive
 * recreation through the saved-state bundle. The view callbacks at the end react to answer results
 * and closed subjects.
 */
package com.dalnobex.event.ui.voting.quiz

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.voting.detail.VotingActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.GuidGenerator
import com.dalnobex.event.utils.TopRoundedOutlineProvider
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.isValidServerId
import io.realm.RealmList
import java.util.Date

class MultiQuizFragment : BaseFragment(), QuizContract.View {

    private lateinit var optionAdapter: MultiOptionListAdapter
    private var presenter: QuizContract.Presenter? = null
    private var mQuestion: RMVotingQuestion? = null
    private lateinit var textQuestion: TextView
    private lateinit var imgQuestion: AppCompatImageView
    private lateinit var rvOption: RecyclerView
    /**
     * -1 means no id was given; it is filled from the arguments or from saved state, but the
     * question itself is looked up by mPosition.
     */
    private var mQuestionId = -1
    private var mPosition = -1
    private lateinit var quizContainer: ViewGroup
    private lateinit var emptyStateLayout: EmptyStateLayout
    /**
     * Only answerUpdated writes this value; it is kept across recreation through the saved-state
     * bundle.
     */
    private var mLastSelectedOptionId = -1
    private lateinit var mVotingActivity: VotingActivity

    companion object {

        private const val TAG = "MultiQuizFragment"
        const val QUESTION_ID = "question_id"
        const val POSITION = "position"
        const val LAST_SELECTED_OPTION_ID = "last_selected_option_id"

        /**
         * Initiates new object for current class and set data to its bundle.
         *
         * @param questionId question id that is being initiated.
         * @param position Current question's position in the questions list.
         * @return the new MultiQuizFragment.
         */
        fun newInstance(questionId: Int, position: Int): MultiQuizFragment {
            val fragment = MultiQuizFragment()
            val bundle = Bundle()
            // The same keys are read back from saved state in onViewCreated, so both restore paths
            // use one set of names.
            bundle.putInt(QUESTION_ID, questionId)
            bundle.putInt(POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mVotingActivity is lateinit, so a host that is not a VotingActivity leaves it unset and
        // the access in onActivityCreated would throw; the fragment must be hosted by
        // VotingActivity.
        if (context is VotingActivity) {
            mVotingActivity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quiz, container, false)
    }

    private var asyncTask: AsyncTask<Int, Void, Any>? = null
    /**
     * These defaults are replaced by dimension pixel sizes in onViewCreated.
     */
    private var verticalPadding = 28
    private var horizontalPadding = 32

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verticalPadding = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin);
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        // The presenter is kept if the fragment instance outlives its view; onViewAttached is
        // called here and again in onResume.
        if (presenter == null) {
            presenter = QuizPresenter(this)
        }
        presenter?.onViewAttached(this)
        imgQuestion = view.findViewById(R.id.img_q_image)
        // Outline clipping needs API 21, so older devices show the image without the clip from
        // TopRoundedOutlineProvider.
        if (Build.VERSION.SDK_INT >= 21) {
            imgQuestion.outlineProvider = TopRoundedOutlineProvider()
            imgQuestion.clipToOutline = true
        }
        quizContainer = view.findViewById(R.id.quiz_container)
        emptyStateLayout = view.findViewById(R.id.empty_layout)
        // The shared layout holds both a RadioGroup and a RecyclerView; this multi-choice screen
        // uses only the list.
        view.findViewById<RadioGroup>(R.id.rg_options).visibility = View.GONE // Force disable radio group

        textQuestion = view.findViewById(R.id.text_question)
        optionAdapter = MultiOptionListAdapter(baseActivity, onItemClickListener)
        optionAdapter.setPrimaryColor(baseActivity.primaryColor)

        rvOption = view.findViewById(R.id.rv_options)
        rvOption.visibility = View.VISIBLE // Force enable recycler view

        ControlUtil.getInstance().setUpLinearRecyclerView(
            rvOption,
            RecyclerView.VERTICAL,
            false,
            false
        )
        rvOption.adapter = optionAdapter

        // Saved state wins over the arguments, so a recreated fragment keeps the values written by
        // onSaveInstanceState, including the last selected option.
        if (savedInstanceState != null) {
            mPosition = savedInstanceState.getInt(POSITION, -1)
            mQuestionId = savedInstanceState.getInt(QUESTION_ID, -1)
            mLastSelectedOptionId = savedInstanceState.getInt(LAST_SELECTED_OPTION_ID, -1)
        } else {
            if (arguments != null) {
                mQuestionId = requireArguments().getInt(QUESTION_ID, -1)
                mPosition = requireArguments().getInt(POSITION, -1)
            }
        }
    }

    /**
     * Shows the question at the current position with its answers, or the empty state if there is none.
     *
     * @param savedInstanceState saved instance state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null question, for example a position outside the activity's list, shows the empty
        // layout instead of the quiz.
        val question = mVotingActivity.getQuestion(mPosition)
        if (question != null) {
            // The first subject's batchesCount picks the batch whose answers are fetched; with no
            // subjects it falls back to 1. The same value becomes batchNumber on new answers.
            val batchesCount = question.subjects?.firstOrNull()?.batchesCount ?: 1
            emptyStateLayout.visibility = View.GONE
            quizContainer.visibility = View.VISIBLE
            // If the presenter is null the answers are null, and no option is pre-checked from
            // stored answers.
            val votingAnswerModels = presenter?.fetchAnswers(editionPreferences.editionId, question.id, batchesCount, true)
            onBindQuestionAndAnswers(question, votingAnswerModels)
        } else {
            quizContainer.visibility = View.GONE
            emptyStateLayout.visibility = View.VISIBLE
        }
    }

    override fun onBindQuestionAndAnswers(question: RMVotingQuestion, votingAnswerModels: RealmList<RMVotingAnswer>?) {
        mQuestion = question
        textQuestion.text = question.name

        val imgUrl =
            ApiServiceUtil.makeUrl(baseActivity.appPreferenceManager, question.image)
        // A null or empty URL hides the image view and skips Glide.
        if (!imgUrl.isNullOrEmpty()) {
            Glide.with(this).load(imgUrl)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("TAG", "####onLoadFailed " + e?.message)
                        imgQuestion.visibility = View.GONE
                        // Returning false lets Glide carry on with its default handling of the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.i("TAG", "####onResourceReady")
                        imgQuestion.visibility = View.VISIBLE
                        return false
                    }
                })
                .into(imgQuestion)
        } else imgQuestion.visibility = View.GONE

        // options is the question's managed RealmList, so options added to question.votingOptions
        // in the transaction below show up in this same reference.
        val options = question.votingOptions
        if (options.isEmpty()) {
            question.realm.executeTransaction {
                val fetchedOptions = RealmSingleton.fetchRealmListWithBackLink(
                    RMVotingOption::class.java,
                    arrayOf("editionId", "questionId"),
                    arrayOf(editionID, question.id)
                )
                question.votingOptions.addAll(fetchedOptions)
            }
        }

        // Each option is compared with every answer, so the cost is options times answers. Each
        // match is written in its own transaction, while options without a match keep whatever
        // isChecked they already had.
        for (option in options) {
            if (votingAnswerModels != null) {
                for (answerModel in votingAnswerModels) {
                    if (option.id == answerModel.optionId) {
                        option.realm.executeTransaction {
                            option.answerId = answerModel.id
                            option.isChecked = true
                        }
                    }
                }
            }
        }

        // The list is managed by Realm, so reordering must run in a write transaction.
        // compareValues places null orders first; orders 3, 1, 2 become 1, 2, 3.
        options.realm.executeTransaction {
            if (options.size > 1) {
                options.sortWith(Comparator<RMVotingOption?> { o1, o2 ->
                    compareValues(
                        o1?.optionOrder,
                        o2?.optionOrder
                    )
                })
            }
        }
        // The adapter gets the managed, sorted list itself.
        optionAdapter.addItems(options)
    }

    /**
     * Click listener to handle clicks on options.
     */
    private val onItemClickListener: OnRecyclerViewClickListener =
        OnRecyclerViewClickListener { clickedObject, _, view, _ ->
            if (clickedObject is RMVotingOption && view.id == com.dalnobex.ifm2022.R.id.check_option) {
                val option = clickedObject
                // Offline clicks change no data; the else branch flips the checkbox back so it
                // matches the stored state.
                val networkConnected = isNetworkConnected
                if (networkConnected) {
                    (requireActivity() as VotingActivity).setSuccessIntent()
                    // The answer is found by optionId alone, so each option maps to at most the
                    // one record this query returns.
                    val votingAnswerModel = RealmSingleton.selectRecordAsJavaModel(
                        RMVotingAnswer::class.java,
                        "optionId",
                        option.id) as RMVotingAnswer?

                    if (view is CheckBox) {
                        val votingActivity = requireActivity() as VotingActivity
                        // isChecked already holds the state after the click, so true means the
                        // user just selected the option.
                        if (view.isChecked) {
                            // With no record yet, a new unsynced answer with a fresh GUID is
                            // built. It is inserted asynchronously, while the option's answerId
                            // and isChecked are written at once in a separate transaction.
                            if (votingAnswerModel == null) {
                                val votingAnswerModelNew = RMVotingAnswer()
                                votingAnswerModelNew.id = GuidGenerator.getGuid()

                                // mQuestion is set in onBindQuestionAndAnswers, and this !! throws
                                // if a click arrives before that.
                                votingAnswerModelNew.questionId = mQuestion?.id!!
                                votingAnswerModelNew.optionId = option.id

                                val batchNumber = mQuestion?.subjects?.firstOrNull()?.batchesCount ?: 1
                                votingAnswerModelNew.batchNumber = batchNumber
                                votingAnswerModelNew.deviceId = appUniqueId
                                votingAnswerModelNew.isSynced = false
                                votingAnswerModelNew.updatedAt = forceDateToDubai(Date())
                                votingAnswerModelNew.editionId = editionPreferences.editionId
                                RealmSingleton.insertObjectAsync(votingAnswerModelNew, object : RealmSingleton.RealmCallBack {
                                    override fun onSuccess() {
                                        Log.d(TAG, "Voting answer saved")
                                    }
                                })
                                option.realm.executeTransaction {
                                    option.answerId = votingAnswerModelNew.id
                                    option.isChecked = true
                                }
                            } else {
                                // An existing record gets status 1 and is marked unsynced so it is
                                // sent again; the option's own fields are not changed in this
                                // branch.
                                Log.d("VotingAnswer", "Already Created" + votingAnswerModel.optionId)
                                votingAnswerModel.realm.executeTransaction {
                                    votingAnswerModel.status = 1
                                    votingAnswerModel.isSynced = false
                                }
                            }
                        } else {
                            // Unchecking an option with no stored record does nothing.
                            if (votingAnswerModel != null) {
                                // Unsynced local answers are removed, synced ones are marked for deletion
                                if (!votingAnswerModel.isSynced && !isValidServerId(
                                        votingAnswerModel.id)
                                ) {
                                    // Deleting the record and clearing the option's answerId and
                                    // isChecked in one transaction keeps the two from disagreeing.
                                    votingAnswerModel.realm.executeTransaction {
                                        votingAnswerModel.deleteFromRealm()
                                        option.answerId = null
                                        option.isChecked = false
                                    }
                                } else {
                                    votingAnswerModel.realm.executeTransaction {
                                        // Status 3 keeps the row for a later sync while the option
                                        // shows as unselected.
                                        votingAnswerModel.status = 3
                                        votingAnswerModel.isSynced = false
                                        option.answerId = null
                                        option.isChecked = false
                                    }
                                }
                            }
                        }
                    }
                } else {
                    showToastMessage(R.string.no_internet)
                    if (view is CheckBox) {
                        // This restores the state the checkbox had before the click.
                        view.isChecked = !view.isChecked
                    }
                }
            }
        }

    override fun answerUpdated(selectedOptionId: Int) {
        // The id is only stored here, so onSaveInstanceState can keep it.
        mLastSelectedOptionId = selectedOptionId
    }

    override fun subjectClosed(message: String?) {
        // The dialog cannot be dismissed by back or an outside touch. OK is the only way out: it
        // sets RESULT_OK on the activity and closes it.
        val dialog = AlertDialog.Builder(
            baseActivity, R.style.AlertDialogTheme
        ).setTitle("Voting Closed")
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                mVotingActivity.setResult(Activity.RESULT_OK)
                closeActivity()
            }.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Shows the closed-subject dialog for response code 405, otherwise shows the message as toast
     * when failed to save answer.
     *
     * @param message      message to be displayed
     * @param responseCode http response code from time of error
     */
    override fun answerNotUpdated(message: String?, responseCode: Int) {
        if (responseCode == 405) {
            subjectClosed(message)
        } else {
            showToastMessage(message)
        }
    }

    /**
     * Stores instance data when activity is killed.
     *
     * @param outState instance data to saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only these three values are kept; the question and its options are read again in
        // onActivityCreated.
        outState.putInt(QUESTION_ID, mQuestionId)
        outState.putInt(POSITION, mPosition)
        outState.putInt(LAST_SELECTED_OPTION_ID, mLastSelectedOptionId)
    }

    /**
     * Reattaches listeners to be operated on result of certain operation when paused.
     */
    override fun onResume() {
        super.onResume()

        // Attaching again on resume pairs with onViewDestroy in onDestroyView, so the presenter
        // gets its view back after the fragment returns.
        presenter?.onViewAttached(this)
    }


    /**
     * Unsubscribe references of current view and data from presenter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewDestroy()
    }
}
