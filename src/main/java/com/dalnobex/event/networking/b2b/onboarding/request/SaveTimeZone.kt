/*
 * Plain holder without Gson annotations; token and timeZone stay null and editionId 0 until a
 * caller sets them.
 */
package com.dalnobex.event.networking.b2b.onboarding.request

/**
 * The time zone a B2B user picks for meetings; sent as the three arguments of storeTimeZone.
 */
class SaveTimeZone {
    var token: String? = null
    var editionId: Int = 0
    var timeZone: String? = null
}
