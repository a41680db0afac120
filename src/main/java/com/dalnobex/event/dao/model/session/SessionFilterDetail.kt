package com.dalnobex.event.dao.model.session

/**
 * One choice of the session and speaker filters (a location, a track...).
 */
class SessionFilterDetail(var id: Int = 0, var name: String = "")
