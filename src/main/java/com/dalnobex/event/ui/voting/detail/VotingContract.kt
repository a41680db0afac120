/*
 * The view is given the subject, a not-found message or a refresh flag. The presenter's single
 * call loads a subject for an edition and a batch.
 */
package com.dalnobex.event.ui.voting.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject

/**
 * MVP contract of a poll's pages: the subject with its questions, one page a question.
 */
interface VotingContract {
    interface View : IBaseView {
        fun onBindSubject(subject: RMVotingSubject)
        fun subjectNotFound(message: String)
        fun swipeRefreshing(refreshing: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchSubject(appEditionId: Int, subjectId: Int, batchNumber: Int)
    }
}
