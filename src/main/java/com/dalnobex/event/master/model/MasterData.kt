/*
 * One pickable value shared by the master lists and dialogs. It holds an id, display text, an
 * active flag and an optional baseValue, and comes with a comparator that sorts by the text.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One choice of a master list: its id, the text shown, and for some lists the value sent to the
 * server (baseValue, e.g. a date in UTC).
 */
class MasterData(
    @SerializedName("value_id") @Expose var valueId: Int,
    @SerializedName("value") @Expose var value: String?,
    var isActive: Boolean = true
) {

    @SerializedName("base_value")
    @Expose
    var baseValue: String? = null

    /**
     * Builds an active choice that also carries a baseValue.
     */
    constructor(valueId: Int, value: String?, baseValue: String?) : this(valueId, value, true) {
        this.baseValue = baseValue
    }

    /**
     * Orders choices by their text, ignoring case.
     */
    class MasterValueCompare : Comparator<MasterData> {
        override fun compare(o1: MasterData, o2: MasterData): Int {
            // A null text compares as empty, so it sorts first: null, "apple", "Banana".
            return (o1.value ?: "").compareTo(o2.value ?: "", ignoreCase = true)
        }
    }
}
