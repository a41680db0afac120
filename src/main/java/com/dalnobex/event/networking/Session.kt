/*
 * Builds snapshots of the signed-in user and the active app from the default Realm. Each instance
 * opens and closes its own Realm on the calling thread.
 */
package com.dalnobex.event.networking

import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.user.UserSession
import io.realm.Realm

object Session {
    data class ActiveUserDetails(
            var registration:RMRegistration = Realm.getDefaultInstance().use { realm ->
                // Detached copy of the stored registration, or an empty one
                realm.where(RMRegistration::class.java).findFirst()?.let {
                    // The copy is detached so that it stays usable after use closes the Realm.
                    realm.copyFromRealm(it)
                }?: RMRegistration()
            }) {

    }

    data class ActiveAppDetails(
            var editionId: Int = 0,
            var activeAppId:Int? = 0, // ActiveAppId gets overridden by the stored UserSession
            var eventId: Int = 0) {
        /**
         * Constructor arguments act only as fallbacks. When a session is stored,
         * ActiveAppDetails(editionId = 5) ends up with the session's editionId instead.
         */
        init {
            Realm.getDefaultInstance().use { realm ->
                realm.where(UserSession::class.java).findFirst()?.let {
                    editionId = it.editionId
                    activeAppId = it.appId
                    eventId = it.eventId
                }
            }
        }
    }
}
