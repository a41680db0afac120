/*
 * Loads voting subjects through VotingDao and passes the outcome to the view, controlling its
 * refresh spinner, empty layout and offline message. It also stores a subject's access result
 * through the DAO and tells the view on the main thread once that is done.
 */
package com.dalnobex.event.ui.voting.subject

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.VotingDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmListBackLinked
import com.dalnobex.event.helper.mvp.PassRealmListBackLinked
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.utils.Constants

import io.realm.RealmList

class SubjectListPresenter(view: SubjectListContract.View)
  :BasePresenter<SubjectListContract.View>(view), SubjectListContract.Presenter {

  /**
   * The view must also implement IDataManager, or this cast throws while the presenter is being
   * built.
   */
  private val votingDao: VotingDao = VotingDao(view as IDataManager)

  override fun fetchSubjects(appEditionId: Int, refresh: Boolean) {
    view?.swipeRefreshing(true)

    votingDao.getSubjects(appEditionId, refresh, object : IPassRealmListBackLinked<RMVotingSubject> {
      override fun handleData(response: PassRealmListBackLinked<RMVotingSubject>) {
        // If the view has detached, the response is dropped, and the spinner state is left to the
        // new view.
        if (!isViewAttached())
          return
        // A failed load binds an empty list, so old rows are cleared, not kept.
        if (response.isSuccess) {
          view?.onBindSubjects(response.list)
        }
        else
          view?.onBindSubjects(RealmList())

        view?.emptyLayoutVisibility(response.list.isEmpty())

        view?.swipeRefreshing(false)

        // The offline message appears only for refresh requests. It is shown after the data has
        // been bound, so any loaded rows stay visible, and the fallback text is used when no
        // string is returned.
        if (view?.isNetworkConnected() != true && refresh)
          view?.showSnackMessage(view?.getStringRes(R.string.no_internet) ?: Constants.ERROR_OCCURED)
      }
    })
  }

  override fun validateAuthenticateCode(subjectId: Int, batchCount: Int, access: Boolean) {
    // the view is captured when the request starts
    val currentView = view
    votingDao.updateAuthenticateCode(subjectId, access, Handler(
            Looper.getMainLooper(),
            object : Handler.Callback {
              override fun handleMessage(msg: Message): Boolean {
                // The callback runs on the main looper. It checks that a view is attached now but
                // notifies the view captured at the start, passing batchCount through unchanged.
                if (isViewAttached())
                  currentView?.onAuthenticated(subjectId, batchCount)
                return true
              }
            }
    ))
  }
}
