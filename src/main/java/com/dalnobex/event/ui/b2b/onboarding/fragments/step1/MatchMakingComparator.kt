/*
 * Sorts ascending by matchMakingQuestionId, so with ids 3 and 5 the question with 3 comes first.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking

/**
 * Orders matchmaking questions as the server numbered them.
 */
class MatchMakingComparator : Comparator<MatchMaking> {
    override fun compare(o1: MatchMaking, o2: MatchMaking): Int =
        o1.matchMakingQuestionId.compareTo(o2.matchMakingQuestionId)
}
