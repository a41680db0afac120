/*
 * Holds only integer ids, not Realm links, so turning them into speakers takes a query on those
 * ids; the primary key allows one row per item, and none of the fields carries a JSON mapping.
 */
package com.dalnobex.event.networking.response.syncresponse.speakers

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The speakers of one item (track course): the speaker ids of its sessions and of their lectures.
 * Rebuilt after each sync.
 */
open class RMItemBased : RealmObject() {

    /**
     * The item's id.
     */
    @PrimaryKey
    var id: Int = 0

    var editionId: Int = 0

    var sessionSpeakerIds: RealmList<Int> = RealmList()

    var lectureSpeakerIds: RealmList<Int> = RealmList()
}
