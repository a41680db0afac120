/*
 * Pairs the questions screen with its presenter. The presenter pushes loaded questions, messages
 * and the empty state into View, and View opens the option dialogs and moves the pager. The
 * progress dialog and string lookups the presenter uses come through IBaseView, and the attach and
 * destroy calls come through IBasePresenter.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions

/**
 * Contract of the matchmaking questions (the interests step of the B2B setup, and the people
 * filters) and their presenter, which loads the questions through the offline cache.
 */
interface Step1Contract {
    interface View : IBaseView {
        fun populateData(matchMakings: MutableList<MatchMaking>)
        fun showErrorMessage(message: String?)
        fun showSuccessMessage(message: String)
        /**
         * parentPosition names the question, so that the chosen options can be returned to it.
         * isMultiSelect picks a checklist over a single choice.
         */
        fun showMatchMakingOptions(
            title: String,
            parentPosition: Int,
            isMultiSelect: Boolean,
            matchMakingOptions: MutableList<MatchMakingOptions>
        )
        fun proceedToNext(forward: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Loads the edition's questions, with the user's own answers, and hands them sorted to
         * populateData; a failure goes to showErrorMessage.
         */
        fun callApiUsingCacheInterceptor()
    }
}
