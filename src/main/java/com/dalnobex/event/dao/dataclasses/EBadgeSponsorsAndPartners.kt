package com.dalnobex.event.dao.dataclasses

import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor

/**
 * One logo of the e-badge's strip: a sponsor or a partner (type AppConstants.SPONSOR or
 * AppConstants.PARTNER), sorted with the others by name.
 */
data class EBadgeSponsorsAndPartners(
    val name: String?,
    val type: Int,
    val sponsor: RMSponsor? = null,
    var partner: RMPartner? = null
)
