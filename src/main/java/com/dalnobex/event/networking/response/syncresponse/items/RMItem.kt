/*
 * Realm-stored schedule item with a name, description and start and end times, filled from sync
 * JSON by Gson. JSON supplies only session ids in sessionIds, while the sessions list of RMSession
 * objects has no Gson annotations and is filled elsewhere. Equality and hashing rest on id alone,
 * so two copies of one item compare equal whatever their other fields hold.
 */
package com.dalnobex.event.networking.response.syncresponse.items

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.showOnlyActive

import io.realm.Case
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class RMItem : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id : Int = 0

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("enddatetime")
    var endDateTime: Date = Date()

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("startdatetime")
    var startDateTime: Date = Date()

    override var editionId: Int = 0

    @Expose
    @SerializedName("sessions")
    var sessionIds: RealmList<Int> = RealmList()

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()


    var sessions: RealmList<RMSession> = RealmList()

    override var status: Int = 1

    override var isSynced: Boolean = true


    /**
     * Returns the sessions without the ones at status 3.
     */
    fun getSessionsList(): RealmList<RMSession> {
        // A managed list defers to showOnlyActive; an unmanaged list is copied into a new
        // RealmList keeping only sessions whose status is not 3, so statuses 1, 3, 1 yield two
        // sessions.
        val list = if(this.sessions.isManaged) this.sessions.showOnlyActive() else {
            RealmList<RMSession>().apply {
                for(session in sessions) {
                    if(session.status != 3) this.add(session)
                }
            }
        }
        return list
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime classes are compared, so an object of any subclass never equals a plain RMItem.
        if (javaClass != other?.javaClass) return false

        other as RMItem

        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashing on id alone keeps equal items in the same hash bucket, matching equals.
        return id
    }



    override fun toString(): String {
        return "RMItem(id=$id)"
    }

    fun getActiveSessions(id: Int){
        realm.where(RMSession::class.java)
            .contains("fieldToQueryBy", "", Case.INSENSITIVE)
            .findAll()

    }

}
