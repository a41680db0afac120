package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step1

import com.dalnobex.event.helper.mvp.BasePresenter

/**
 * The participants are chosen on AllPeopleSelectionActivity, so this step has no calls of its own.
 */
class ScheduleMeetingStep1Presenter(view: ScheduleMeetingStep1Contract.View) :
    BasePresenter<ScheduleMeetingStep1Contract.View>(view), ScheduleMeetingStep1Contract.Presenter
