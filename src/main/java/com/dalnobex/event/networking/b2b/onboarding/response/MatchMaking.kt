/*
 * Models one matchmaking question from the server, with ids, titles, type markers, its options and
 * a set of answer strings, and Parceler passes it between components through bean accessors. The
 * three option lists without JSON keys start empty.
 */
package com.dalnobex.event.networking.b2b.onboarding.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class MatchMaking {
    @Expose
    @SerializedName("match_making_question_id")
    var matchMakingQuestionId: Int = 0

    @Expose
    @SerializedName("type")
    var type: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("display_title")
    var displayTitle: String = ""

    /**
     * Stays 1, as cmmcType stays radio_btn, when the JSON omits the key.
     */
    @Expose
    @SerializedName("filter")
    var filter: Int = 1

    @Expose
    @SerializedName("user_profile_title")
    var userProfileTitle: String = ""

    @Expose
    @SerializedName("cmmc_type")
    var cmmcType: String = "radio_btn"

    @Expose
    @SerializedName("options")
    var options: MutableList<MatchMakingOptions> = arrayListOf()

    @Expose
    @SerializedName("answer")
    var answers: HashSet<String> = hashSetOf()

    var allowedOptions: MutableList<MatchMakingOptions> = arrayListOf()

    var checkedOptions: MutableList<MatchMakingOptions> = arrayListOf()

    var profileCheckedOptions: MutableList<MatchMakingOptions> = arrayListOf()

    /**
     * Only title counts, so two questions sharing a title match in lists and collapse into one
     * entry in a HashSet, whatever their ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MatchMaking

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return title
    }
}
