/*
 * Gson body of token, edition_id and answers, each entry an AnswerB2B; answers starts as an empty
 * list, so a request built without answers sends an empty array.
 */
package com.dalnobex.event.networking.b2b.onboarding.request

import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user's matchmaking answers, as filters of the people list or as the profile's interests.
 */
class UserInterestRequest {
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("answers")
    @Expose
    var answers: List<AnswerB2B> = ArrayList()
}
