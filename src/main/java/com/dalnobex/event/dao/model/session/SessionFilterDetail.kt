/*
 * A plain holder for one filter choice: its id, its label and a count that is set after
 * construction.
 */
package com.dalnobex.event.dao.model.session

/**
 * One choice of the session and speaker filters (a location, a track...); dataCount is how many
 * items it holds.
 */
class SessionFilterDetail(var id: Int = 0, var name: String = "") {
    var dataCount: Int = 0
}
