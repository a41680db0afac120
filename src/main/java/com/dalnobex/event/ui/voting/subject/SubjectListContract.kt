/*
 * The view shows the subjects, the refresh spinner, the empty state and snack messages. The
 * presenter fetches subjects for an edition and receives the verdict on an entered access code.
 */
package com.dalnobex.event.ui.voting.subject

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import io.realm.RealmList

/**
 * MVP contract of the poll list: the subjects open to the user's registration category, and the
 * subject's access code once entered.
 */
interface SubjectListContract {
    interface View : IBaseView {
        fun onBindSubjects(subjects: RealmList<RMVotingSubject>)
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun showSnackMessage(message: String)

        /** The subject's code was accepted: its questions can be opened. */
        fun onAuthenticated(subjectId: Int, batchCount: Int)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * SubjectListActivity passes refresh false on its first load and true after a sync's
         * reload broadcast.
         */
        fun fetchSubjects(appEditionId: Int, refresh: Boolean)
        /**
         * access carries the dialog's verdict for subjectId.
         */
        fun validateAuthenticateCode(subjectId: Int, batchCount: Int, access: Boolean)
    }
}
