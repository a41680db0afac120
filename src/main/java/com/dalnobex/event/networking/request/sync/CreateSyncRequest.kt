/*
 * Gathers from the local Realm tables what a sync sends: for each known table its newest
 * updated_at, and for the tables the user writes, the rows waiting under each status. Callers
 * first set the four shared fields, then read syncArray or call createSyncArray, and pass the list
 * to createSyncParentObject, which copies those fields into a new SyncRequest. Since the fields
 * live on a singleton, a value left by one caller reaches the next unless it is overwritten.
 * CreateSyncRequestUsingAsync keeps its own copy of the fields and reuses createSyncArray.
 */
package com.dalnobex.event.networking.request.sync

import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.networking.response.authapp.RMEdition
import com.dalnobex.event.networking.response.authapp.RMEvent
import com.dalnobex.event.networking.response.notes.RMNote
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorType
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLeadProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductType
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.networking.response.syncresponse.fencing.RMGeoFence
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.networking.response.syncresponse.items.RMRole
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartnerType
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker
import com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import io.realm.RealmModel

/**
 * Builds the body of a sync. Its values are set by each caller before use and stay for the next.
 */
object CreateSyncRequest {
    /**
     * These defaults match SyncRequest's own, so a request built before any caller sets them
     * carries an empty token, edition 0, cpdFor -1 and not logged in.
     */
    var token: String = ""
    var editionID: Int = 0
    var cpdFor: Int = -1
    var isLoggedIn: Boolean = false

    /**
     * Every table, built anew on each read, so a caller may clear the list it got.
     */
    val syncArray: ArrayList<Sync>
        get() = createSyncArray(editionID)

    /**
     * The list is copied, so clearing it afterwards does not change the request.
     */
    fun createSyncParentObject(list: List<Sync>): SyncRequest {
        val request = SyncRequest()
        // The four fields are read now, not when the list was built, so set them before either
        // step and leave them until both are done.
        request.token = token
        request.editionId = editionID
        request.cpdFor = cpdFor
        request.isLoggedIn = isLoggedIn
        // The copy is shallow: the Sync entries themselves are shared, so editing one afterwards
        // still changes the request.
        request.sync = ArrayList(list)
        return request
    }

    /**
     * The tables by the names the server and SyncResponseHandler use, parents before the rows that
     * link to them, since the answer lists them in this order.
     */
    private val TABLES: List<Pair<String, Class<out RealmModel>>> = listOf(
        "Edition" to RMEdition::class.java,
        "Event" to RMEvent::class.java,
        "Country" to RMCountry::class.java,
        "Salutation" to RMSalutation::class.java,
        "Role" to RMRole::class.java,
        "Location" to RMLocation::class.java,
        "Track" to RMTrack::class.java,
        "ExhibitorType" to RMExhibitorType::class.java,
        "ProductType" to RMProductType::class.java,
        "PartnerType" to RMPartnerType::class.java,
        "SponsorCategory" to RMSponsorCategory::class.java,
        "AbstractType" to RMAbstractType::class.java,
        "VotingCategory" to RMVotingCategory::class.java,
        "Exhibitor" to RMExhibitor::class.java,
        "FloorPlan" to RMFloorPlan::class.java,
        "ExProductCategory" to RMProductCategory::class.java,
        "ExProduct" to RMExhibitorProduct::class.java,
        "ExProductImage" to RMProductImage::class.java,
        "ExBrochure" to RMExhibitorBrochure::class.java,
        "Partner" to RMPartner::class.java,
        "Sponsor" to RMSponsor::class.java,
        "Ads" to RMAds::class.java,
        "Geofencing" to RMGeoFence::class.java,
        "Notification" to RMNotification::class.java,
        "Session" to RMSession::class.java,
        "Lecture" to RMLecture::class.java,
        "Item" to RMItem::class.java,
        "Speaker" to RMSpeaker::class.java,
        "SSPivot" to RMSessionSpeaker::class.java,
        "LSPivot" to RMLectureSpeaker::class.java,
        "Abstract" to RMAbstract::class.java,
        "AbstractAuthor" to RMAuthor::class.java,
        "AbstractContent" to RMAbstractContent::class.java,
        "Subject" to RMVotingSubject::class.java,
        "Question" to RMVotingQuestion::class.java,
        "Option" to RMVotingOption::class.java,
        "FavExhibitor" to RMFavoriteExhibitor::class.java,
        "FavProduct" to RMFavoriteProduct::class.java,
        "FavSpeaker" to RMFavoriteSpeaker::class.java,
        "MyAgenda" to RMAgenda::class.java,
        "MyAgendaSession" to RMAgendaSession::class.java,
        "MyBag" to RMMyBag::class.java,
        "SessionCME" to RMCmeSession::class.java,
        "LectureCME" to RMCmeLecture::class.java,
        "ExLead" to RMLead::class.java,
        "ExLeadProduct" to RMLeadProduct::class.java,
        "OfflineNotes" to RMNote::class.java,
        "Answer" to RMVotingAnswer::class.java
    )

    /** Tables the user writes on the device; their unsent rows go with the request. */
    private val USER_TABLES = setOf(
        "FavExhibitor", "FavProduct", "FavSpeaker", "MyAgenda", "MyAgendaSession", "MyBag", "SessionCME", "LectureCME", "ExLead", "ExLeadProduct", "OfflineNotes", "Answer"
    )

    /**
     * One entry per table with the newest synced updated_at of the edition and, for the user's
     * tables, the rows not yet synced by their status (1 create, 2 update, 3 delete).
     */
    fun createSyncArray(editionId: Int): ArrayList<Sync> {
        // Each call gives one entry per TABLES pair, in that order, 48 in all; for an edition that
        // means 48 getUpdatedAt reads plus three fetchModifiedRecords reads for each of the 12
        // user tables, 36 more.
        val list = ArrayList<Sync>()
        // Tables are matched to USER_TABLES by name, so a name spelt differently in the two sets
        // makes that table send only empty change lists.
        for ((name, aClass) in TABLES) {
            // A fresh SyncData starts with three empty lists, which is what every table outside
            // USER_TABLES sends.
            val value = SyncData<RealmModel>()
            if (name in USER_TABLES) {
                // The same table and edition are queried three times, once per status, filling
                // create, update and delete in turn.
                value.create = RealmSingleton.fetchModifiedRecords(aClass, 1, editionId)
                value.update = RealmSingleton.fetchModifiedRecords(aClass, 2, editionId)
                value.delete = RealmSingleton.fetchModifiedRecords(aClass, 3, editionId)
            }
            // The editionId argument, not the editionID field, picks both the changed rows and the
            // updated_at, so a caller may build another edition's list without touching the shared
            // state.
            list.add(Sync(type = name, updatedAt = RealmSingleton.getUpdatedAt(aClass, editionId), value = value))
        }
        return list
    }
}
