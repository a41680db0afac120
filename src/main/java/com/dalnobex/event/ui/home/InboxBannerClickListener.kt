/*
 * Opens the notification detail screen for a tapped banner, carrying the edition id, title, body
 * and a PUSH_NOTIFICATION flag as extras.
 */
package com.dalnobex.event.ui.home

import android.content.Intent
import com.andrognito.flashbar.Flashbar
import com.dalnobex.event.ui.base.BaseSocketActivity
import com.dalnobex.event.ui.inbox.detail.InboxDetailFromNotificationActivity

class InboxBannerClickListener(
    private val activity: HomePageActivity,
    private val editionId: Int,
    private val title: String?,
    private val body: String?
) : BaseSocketActivity.BannerClicked {
    override fun onBannerClicked(bar: Flashbar) {
        // While curTabId is 3 the tap does nothing. Title or body may be null and are passed as
        // they are.
        if (activity.curTabId != 3) {
            val intent1 = Intent(activity, InboxDetailFromNotificationActivity::class.java)
            intent1.putExtra("edition_id", editionId)
            intent1.putExtra("title", title)
            intent1.putExtra("body", body)
            intent1.putExtra("PUSH_NOTIFICATION", true)
            activity.startActivity(intent1)
        }
    }
}
