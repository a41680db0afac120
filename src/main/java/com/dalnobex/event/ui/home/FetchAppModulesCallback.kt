/*
 * Turns a looper Message from the module query into two view calls. The same module list feeds the
 * exhibitor tool list and, together with the extra modules, the explore list.
 */
package com.dalnobex.event.ui.home

import android.os.Message
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.dalnobex.event.networking.response.appmodules.RMAppModule

/**
 * Receives MenuDao's answer (obj = the edition's modules and extra modules) on the main looper and
 * hands both lists to the view, unless the presenter has lost its view meanwhile.
 */
class FetchAppModulesCallback(private val presenter: HomePagePresenter, private val view: HomePageContract.View?) : MyHandlerImpl(view) {
    override fun receiveMessage(msg: Message) {
        // Drops the result if the view detached while the query ran, so no calls reach a screen
        // that is gone.
        if (!presenter.isViewAttached || view == null) return
        @Suppress("UNCHECKED_CAST")
        val lists = msg.obj as? Pair<List<RMAppModule>, List<RMAppExtraModule>> ?: return
        view.onBindExhibitorToolList(lists.first)
        view.onBindExploreList(lists.first, lists.second)
    }
}
