/*
 * Handles the message that carries a cached match-making list. It hides the presenter view's
 * progress dialog, then either sorts the list with MatchMakingComparator and hands it to the view,
 * or shows a download-failure message.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import android.os.Message
import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking

class CachedCallHandler(private val presenter: Step1Presenter,private val view:Step1Contract.View,callback: Step1Contract.View?) :
    MyHandlerImpl(callback) {
    override fun receiveMessage(msg: Message) {
        super.receiveMessage(msg)
        val baseView = presenter.view
        baseView?.hideProgressDialog()
        // A null payload counts as failure even when isSuccess is true.
        if (isSuccess && msg.obj != null) {
            Log.d("CACHED CALL", "receiveMessage: " + (msg.obj as MutableList<MatchMaking>))
            val list = msg.obj as MutableList<MatchMaking>
            list.sortWith(MatchMakingComparator())
            view.populateData(list)
        } else {
            view.showErrorMessage(view.getStringRes(R.string.failed_to_download))
        }
    }
}
