/*
 * Pairs the view and presenter of the second meeting step; neither adds methods, because the
 * fragment drives its lookups itself.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView

/**
 * Second step of the meeting wizard (and the propose-new-time screen): location, sub-location,
 * date, duration and a free slot, all read through MasterB2BDataManager.
 */
interface ScheduleMeetingStep2Contract {

    interface View : IBaseView

    interface Presenter : IBasePresenter<View>
}
