/*
 * Reads and writes voting answers in Realm. fetchAnswers filters the stored answers by edition,
 * question and batch. updateAnswer works in one transaction: it retires every other active answer
 * of the question, then finds or creates the answer for the chosen option and leaves it unsynced.
 * It also updates each affected option's answerId and isChecked so the question object matches the
 * stored choice.
 */
package com.dalnobex.event.ui.voting.quiz

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.utils.GuidGenerator
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.isValidServerId
import io.realm.RealmList
import java.util.Date

/**
 * Answers are rows of the user's Answer table: a new or changed one is left unsynced (status 1),
 * a removed one that the server has keeps status 3 until the sync deletes it there.
 */
class QuizPresenter(view: QuizContract.View) : BasePresenter<QuizContract.View>(view), QuizContract.Presenter {

    /**
     * With activeOnly false, removed rows are returned too. The result is a new RealmList, not a
     * live query.
     */
    override fun fetchAnswers(editionId: Int, questionId: Int, batchNumber: Int, activeOnly: Boolean): RealmList<RMVotingAnswer> =
        RealmSingleton.fetchRealmListForVoting(
            RMVotingAnswer::class.java, arrayOf("editionId", "questionId", "batchNumber"), arrayOf(editionId, questionId, batchNumber)
        ).filterTo(RealmList()) { !activeOnly || it.status != 3 }

    /**
     * Refused once the poll is no longer in progress. The question's other answers in the batch
     * are removed, so the server counts one answer per user.
     */
    override fun updateAnswer(editionId: Int, question: RMVotingQuestion, option: RMVotingOption, batchNumber: Int, deviceId: String) {
        val view = view ?: return
        // Only the exact status "In progress" passes; a question with no subject also counts as
        // closed.
        if (question.subjects?.firstOrNull()?.votingStatus != "In progress") {
            view.subjectClosed(view.getStringRes(R.string.poll_closed))
            return
        }
        val realm = RealmSingleton.getRealm()
        // Everything below runs as one transaction, so an exception stores none of the changes.
        realm.executeTransaction {
            for (other in fetchAnswers(editionId, question.id, batchNumber, true)) {
                // The chosen option's own answer is kept and updated below.
                if (other.optionId == option.id) continue
                question.votingOptions.firstOrNull { it.id == other.optionId }?.apply {
                    answerId = null
                    isChecked = false
                }
                // An answer that was never synced and has no server id is deleted outright. Any
                // other is marked removed and unsynced so that the next sync deletes it on the
                // server.
                if (!other.isSynced && !isValidServerId(other.id)) {
                    other.deleteFromRealm()
                } else {
                    other.status = 3
                    other.isSynced = false
                }
            }
            // The answer is looked up by option and batch only; when none exists, a new one with a
            // fresh GUID is created.
            val answer = realm.where(RMVotingAnswer::class.java).equalTo("optionId", option.id)
                .equalTo("batchNumber", batchNumber).findFirst()
                ?: realm.copyToRealmOrUpdate(RMVotingAnswer().apply {
                    id = GuidGenerator.getGuid()
                    optionId = option.id
                    questionId = question.id
                    this.batchNumber = batchNumber
                    this.editionId = editionId
                })
            // Both a reused answer and a new one are reset to status 1 and unsynced, so a
            // previously removed answer becomes active again.
            answer.status = 1
            answer.isSynced = false
            answer.deviceId = deviceId
            answer.updatedAt = forceDateToDubai(Date())
            option.answerId = answer.id
            option.isChecked = true
        }
        // The view is told only after the transaction has finished.
        view.answerUpdated(option.id)
    }
}
