/*
 * A Realm model that holds one reminder's lecture title and place, together with the user and
 * edition it belongs to.
 */
package com.dalnobex.event.dao.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A lecture reminder scheduled on the device; id is the lecture id, so one reminder per lecture.
 */
open class RMLocalNotification : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    var userId: Int = 0

    var editionId: Int = 0

    var notificationTag: String = ""

    var lectureTitle: String = ""

    var lectureLocation: String = ""
}
