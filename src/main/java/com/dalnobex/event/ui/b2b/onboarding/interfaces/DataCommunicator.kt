/*
 * One-method callback; the implementing host receives each step's list of MatchMaking answers.
 */
package com.dalnobex.event.ui.b2b.onboarding.interfaces

import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking

/**
 * Hands the matchmaking answers of one setup step to the host activity, where the next step reads
 * them.
 */
interface DataCommunicator {
    fun passData(matchMakings: List<MatchMaking>)
}
