/*
 * The view shows a question with its answers and reacts to an accepted answer, a closed poll or a
 * refused update. The presenter reads the answers and records a single-choice answer.
 */
package com.dalnobex.event.ui.voting.quiz

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import io.realm.RealmList

/**
 * MVP contract of one poll question: its options with the user's answers of the current batch.
 * The answers are stored on the device and sent with the next sync, where the server counts them.
 */
interface QuizContract {
    interface View : IBaseView {
        /**
         * votingAnswerModels may be null; the fragment then treats the question as unanswered.
         */
        fun onBindQuestionAndAnswers(question: RMVotingQuestion, votingAnswerModels: RealmList<RMVotingAnswer>?)
        fun answerUpdated(selectedOptionId: Int)
        fun subjectClosed(message: String?)
        /**
         * responseCode lets the view tell a closed poll apart from other failures; QuizFragment
         * treats 405 as closed.
         */
        fun answerNotUpdated(message: String?, responseCode: Int)
    }

    interface Presenter : IBasePresenter<View> {
        /** The user's answers to the question in the batch; activeOnly leaves out removed ones. */
        fun fetchAnswers(editionId: Int, questionId: Int, batchNumber: Int, activeOnly: Boolean): RealmList<RMVotingAnswer>

        /** Makes the option the user's only answer to a single-choice question in the batch. */
        fun updateAnswer(editionId: Int, question: RMVotingQuestion, option: RMVotingOption, batchNumber: Int, deviceId: String)
    }
}
