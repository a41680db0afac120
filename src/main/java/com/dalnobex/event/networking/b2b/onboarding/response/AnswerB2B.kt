/*
 * Gson model of one answer; answer is kept as a raw JsonElement, so any JSON shape is accepted and
 * sent back unchanged, and callers read it as an array or a single value themselves.
 */
package com.dalnobex.event.networking.b2b.onboarding.response

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer to one matchmaking question: the question (id, title, type, cmmc control) and the
 * chosen option ids or custom values as a JSON array.
 */
class AnswerB2B {
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("cmmc")
    @Expose
    var cmmc: String? = null

    @SerializedName("answer")
    @Expose
    var answer: JsonElement? = null
}
