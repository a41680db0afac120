package com.dalnobex.event.ui.voting.result

import com.dalnobex.event.helper.mvp.BasePresenter

/**
 * The results page reads the counts the sync stored on the options itself; the presenter only
 * holds the page while it is shown.
 */
class QuizResultPresenter(view: QuizResultContract.View) :
    BasePresenter<QuizResultContract.View>(view), QuizResultContract.Presenter
