/*
 * Pairs the view and presenter of the first meeting step; the view adds proceedToNext, and the
 * presenter adds nothing beyond IBasePresenter.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step1

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView

/**
 * First step of the meeting wizard: the invitee and the extra participants.
 */
interface ScheduleMeetingStep1Contract {

    interface View : IBaseView {
        fun proceedToNext(forward: Boolean)
    }

    interface Presenter : IBasePresenter<View>
}
