/*
 * Carries the question's position, the option's position among its chips, the tapped view and the
 * option itself.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import android.view.View
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions

/**
 * Told which chosen option (a chip under a question) was tapped.
 */
interface OnChildItemClickListener {
    fun onChildItemClick(view: View, parentPosition: Int, childPosition: Int, data: MatchMakingOptions)
}
