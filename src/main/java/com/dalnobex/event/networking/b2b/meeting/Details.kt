/*
 * Describes a meeting participant by entity name, display name and Country. The strings default to
 * "" and country to null when keys are missing, and the Country link reuses the row keyed by
 * countryId.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.b2b.allpeople.Country

import io.realm.RealmObject

/**
 * Who a meeting participant is. No primary key, so every stored participant keeps its own row.
 */
open class Details : RealmObject() {

    @SerializedName("entity_name")
    @Expose
    var entityName: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("country")
    @Expose
    var country: Country? = null
}
