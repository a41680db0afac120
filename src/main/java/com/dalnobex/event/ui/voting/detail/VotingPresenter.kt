/*
 * Loads one voting subject from the local VotingDao and sends the result to the view. The callback
 * is ignored once the view has detached. A success with data binds the subject, and every other
 * outcome reports subjectNotFound with the response message.
 */
package com.dalnobex.event.ui.voting.detail

import com.dalnobex.event.dao.local.VotingDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject

class VotingPresenter(view: VotingContract.View) :
    BasePresenter<VotingContract.View>(view as IBaseView), VotingContract.Presenter {

    private val votingDao = VotingDao(view as IDataManager)

    override fun fetchSubject(appEditionId: Int, subjectId: Int, batchNumber: Int) {

        votingDao.getSubject(appEditionId, subjectId, object : IPassData<RMVotingSubject> {
            override fun handleData(response: PassDataObject<RMVotingSubject>) {
                if (!isViewAttached()) return

                if (response.isSuccess) {
                    // A successful response with null data is treated as not found, just like a
                    // failure.
                    response.data?.let { view?.onBindSubject(it) } ?: view?.subjectNotFound(response.message)
                } else {
                    view?.subjectNotFound(response.message)
                }
            }
        })
    }
}
