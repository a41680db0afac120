/*
 * The view is handed one question together with a batch number and an Int recurring flag. The
 * presenter adds nothing to the base presenter contract.
 */
package com.dalnobex.event.ui.voting.result

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion

/**
 * MVP contract of one question's results: each option's share of the votes the server counted,
 * in total or for one batch when the poll is recurring.
 */
interface QuizResultContract {
    interface View : IBaseView {
        fun onBindQuestion(question: RMVotingQuestion, batchNumber: Int, isRecurring: Int)
    }

    interface Presenter : IBasePresenter<View>
}
