/*
 * Represents one selectable option of a matchmaking question, filled from JSON and passed by
 * Parceler as a bean; checked has no JSON key and holds selection state.
 */
package com.dalnobex.event.networking.b2b.onboarding.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import java.util.Locale

@Parcel(Parcel.Serialization.BEAN)
class MatchMakingOptions {
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("label")
    var label: String = ""

    var checked: Boolean = false

    @Expose
    @SerializedName("value")
    var value: String = ""

    @Expose
    @SerializedName("industry")
    var industries: List<Int> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MatchMakingOptions

        // If either id is nonzero the ids decide equality alone; when both are 0 the values are compared ignoring case.
        if (id != 0 || other.id != 0) {
            if (id != other.id) return false
        } else if (value.lowercase(Locale.ENGLISH) != other.value.lowercase(Locale.ENGLISH))
            // With both ids 0, "Finance" and "finance" match, and Locale.ENGLISH keeps the
            // lowercasing independent of the device locale.
            return false

        return true
    }

    override fun hashCode(): Int {
        // Objects equal by value both have id 0, so returning id keeps equal objects on equal hash
        // codes.
        return id
    }

    override fun toString(): String {
        return "MatchMakingOptions(id=$id " + label + " " + value + ")"
    }
}
