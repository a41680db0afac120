package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2

import com.dalnobex.event.helper.mvp.BasePresenter

/**
 * The choices of this step come from MasterB2BDataManager, which the view drives itself.
 */
class ScheduleMeetingStep2Presenter(view: ScheduleMeetingStep2Contract.View) :
    BasePresenter<ScheduleMeetingStep2Contract.View>(view), ScheduleMeetingStep2Contract.Presenter
