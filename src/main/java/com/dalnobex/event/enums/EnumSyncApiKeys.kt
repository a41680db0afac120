/*
 * Names the kinds of synced records, each rendering as text with only its first letter
 * capitalized.
 */
package com.dalnobex.event.enums

import java.util.Locale

enum class EnumSyncApiKeys {
    Event,
    Edition,
    Notification,
    Country,
    Exhibitor,
    ExProduct,
    ExProductCategory,
    ExProductImage,
    Sponsor,
    SponsorCategory,
    Item,
    Session,
    Location,
    Salutation,
    Role,
    Speaker,
    Lecture,
    LSPivot,
    SSPivot,
    FavExhibitor,
    FavProduct,
    MyAgenda;

    override fun toString(): String {
        // Multi-word names lose inner capitals: ExProduct gives "Exproduct", LSPivot gives
        // "Lspivot".
        return super.toString().substring(0,1).uppercase(Locale.ENGLISH) + super.toString().substring(1).lowercase(Locale.ENGLISH)
    }
}
