/*
 * Stores parsed sync rows in Realm and keeps the object links between tables consistent in both
 * directions. Each saver writes its rows through save, then fills the stored row's own links from
 * the tables it points to, and adds it to, or removes it from, the lists of rows pointing at it.
 * The helpers find, active, replaceWith and link hold the lookup and list rules every saver
 * shares, and mark records changes in the three maps. Callers take the shared object from
 * getInstance, run savers inside the open write transaction, read the maps, then call destroy.
 */
package com.dalnobex.event.networking.response.syncresponse.response

import com.dalnobex.event.dao.db.RealmBackground
import com.dalnobex.event.networking.response.announcements.RMNotification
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
import com.dalnobex.event.networking.response.syncresponse.speakers.RMItemBased
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

/**
 * Writes the parsed sync tables into Realm, inside the transaction SyncResponseHandler holds open
 * on [instance]'s Realm. A row is stored as it came, with its status: a row with status 3 stays as
 * a deleted row (the queries leave those out) and is taken out of the links of other rows. The
 * links the JSON only gives as ids (an exhibitor's country and products, a lecture's session...)
 * are rebuilt from those ids on every save, so a table may arrive before or after the tables it
 * points to and an update never drops them.
 *
 * The three maps tell the receivers of the reload broadcast what changed: table name to
 * {module: reload}, see HomeFragment.
 */
class SaveResponseBackgroundThread private constructor() {

    /**
     * Taken once, when the object is built; calling destroy and then getInstance is what picks up
     * a new one.
     */
    val instance: RealmBackground = RealmBackground.getSingleton()

    /**
     * The keys written here are MyAgenda, MyAgendaSession, SessionCME and LectureCME; adsReloadMap
     * gets Ads and notificationBadgeMap gets Notification. Nothing in this class sets false or
     * removes a key.
     */
    val personaReloadMap = HashMap<String, HashMap<Int, Boolean>>()
    val adsReloadMap = HashMap<String, HashMap<Int, Boolean>>()
    val notificationBadgeMap = HashMap<String, HashMap<Int, Boolean>>()

    private var editionId = 0
    private var userRegistrationId = 0

    /**
     * Read from instance on every use. copyToRealmOrUpdate and the list changes need the write
     * transaction to be open on this Realm, or Realm throws.
     */
    private val realm: Realm
        get() = instance.realm

    fun setEditionID(editionId: Int) {
        this.editionId = editionId
    }

    fun setUserRegistrationId(registrationId: Int) {
        this.userRegistrationId = registrationId
    }

    /** Drops this run's state; the next getInstance starts with empty maps. */
    fun destroy() {
        // Clears the shared reference only if it still points at this object, so destroying an
        // older saver cannot drop a newer one.
        synchronized(SaveResponseBackgroundThread::class.java) {
            if (saver === this) saver = null
        }
    }

    /**
     * Writes by primary key and returns the stored copy; the savers change that copy afterwards,
     * because later changes to the parsed object are not stored. Whatever links the parsed row
     * holds overwrite the stored ones, which is why each saver sets them again right after. The
     * notification, subject and option savers copy device-only fields onto the parsed row before
     * this call.
     */
    private fun <T : RealmModel> save(row: T): T = realm.copyToRealmOrUpdate(row)

    /**
     * A null value skips the query and returns null, so a nullable id such as floorPlanId or
     * sessionTrackId clears the link it feeds. Otherwise it returns the first match, or null if
     * there is none.
     */
    private fun <T : RealmModel> find(aClass: Class<T>, field: String, value: Int?): T? =
        if (value == null) null else realm.where(aClass).equalTo(field, value).findFirst()

    /** Rows of a table whose field holds the value, deleted ones left out. */
    private fun <T : RealmModel> active(aClass: Class<T>, field: String, value: Int): List<T> =
        realm.where(aClass).equalTo(field, value).notEqualTo("status", 3).findAll()

    /**
     * An empty id list returns an empty list without querying; otherwise it returns the rows whose
     * field holds any of the values, leaving out status 3.
     */
    private fun <T : RealmModel> active(aClass: Class<T>, field: String, values: List<Int>): List<T> =
        if (values.isEmpty()) emptyList()
        else realm.where(aClass).`in`(field, values.toTypedArray()).notEqualTo("status", 3).findAll()

    /**
     * Clears the list, then refills it in the given order, so afterwards it holds exactly items.
     */
    private fun <T> RealmList<T>.replaceWith(items: Collection<T>) {
        clear()
        addAll(items)
    }

    /**
     * Adds the item once when linked and removes it when not. For example, link(x, true) on [x]
     * leaves [x], and link(x, false) on [] changes nothing.
     */
    private fun <T> RealmList<T>.link(item: T, linked: Boolean) {
        if (!linked) remove(item) else if (!contains(item)) add(item)
    }

    /**
     * getOrPut creates the table's inner map on first use.
     */
    private fun mark(map: HashMap<String, HashMap<Int, Boolean>>, table: String, module: Int) {
        map.getOrPut(table) { HashMap() }[module] = true
    }

    // ---- exhibitors and products

    fun saveExhibitorWithCountries(list: RealmList<RMExhibitor>) {
        for (row in list) {
            // Read before save, because save overwrites floorPlanId with the incoming value; null
            // for an exhibitor that is not stored yet.
            val formerFloorPlanId = find(RMExhibitor::class.java, "exhibitorId", row.exhibitorId)?.floorPlanId
            val exhibitor = save(row)
            // an exhibitor that moved leaves its former floor plan
            if (formerFloorPlanId != exhibitor.floorPlanId) find(RMFloorPlan::class.java, "floorPlanId", formerFloorPlanId)?.exhibitors?.remove(exhibitor)
            // Country, type and favorite are looked up again on every save, so rows stored earlier
            // in this run are picked up here.
            exhibitor.rmCountry = find(RMCountry::class.java, "countryId", exhibitor.countryId)
            exhibitor.linkOfExhibitorType = find(RMExhibitorType::class.java, "id", exhibitor.exhibitorTypeId)
            exhibitor.favoriteExhibitor = active(RMFavoriteExhibitor::class.java, "exhibitorId", exhibitor.exhibitorId).firstOrNull()
            exhibitor.exProductList.replaceWith(active(RMExhibitorProduct::class.java, "exhibitorId", exhibitor.exhibitorId))
            exhibitor.exBrochureList.replaceWith(active(RMExhibitorBrochure::class.java, "exhibitorId", exhibitor.exhibitorId))
            // For example, an exhibitor moving from plan 4 to plan 7 left plan 4 above and joins
            // plan 7 here. With status 3 it is removed from plan 7 instead, and a null floorPlanId
            // skips both steps.
            exhibitor.floorPlanId?.let { id -> find(RMFloorPlan::class.java, "floorPlanId", id) }?.exhibitors
                ?.link(exhibitor, exhibitor.status != 3)
        }
    }

    fun saveFloorPlanWithExhibitor(list: MutableList<RMFloorPlan>) {
        for (row in list) {
            val floorPlan = save(row)
            // Refilled from the non-deleted exhibitors with this floorPlanId, so a plan saved
            // after its exhibitors still lists them.
            floorPlan.exhibitors.replaceWith(active(RMExhibitor::class.java, "floorPlanId", floorPlan.floorPlanId))
        }
    }

    /**
     * Types have no links of their own; the product and exhibitor savers point at them.
     */
    fun saveProductType(list: RealmList<RMProductType>) {
        list.forEach { save(it) }
    }

    fun saveExhibitorType(list: RealmList<RMExhibitorType>) {
        list.forEach { save(it) }
    }

    fun saveProductsWithExhibitorsAndCategories(list: RealmList<RMExhibitorProduct>) {
        for (row in list) {
            val product = save(row)
            product.linkOfProductType = find(RMProductType::class.java, "id", product.productTypeId)
            product.favoriteProduct = active(RMFavoriteProduct::class.java, "exhibitorProductId", product.exhibitorProductId).firstOrNull()
            product.productImages.replaceWith(active(RMProductImage::class.java, "productId", product.exhibitorProductId))
            val listed = product.status != 3
            // a product that moved leaves its former exhibitor and category
            product.exhibitorList?.toList()?.forEach { if (it.exhibitorId != product.exhibitorId) it.exProductList.remove(product) }
            // Handles categories the same way as the exhibitor line above; toList copies first, so
            // the removals do not change the collection being walked.
            product.exProductsCategoriesList?.toList()?.forEach { if (it.productCategoryId != product.productCategoryId) it.listofProducts.remove(product) }
            // Then joins its current exhibitor and category, or leaves them when status is 3. For
            // example, a product moved from category 2 to category 5 is removed from 2 above and
            // added to 5 here.
            find(RMExhibitor::class.java, "exhibitorId", product.exhibitorId)?.exProductList?.link(product, listed)
            find(RMProductCategory::class.java, "productCategoryId", product.productCategoryId)?.listofProducts?.link(product, listed)
        }
    }

    /** A category keeps the products filed under it when the category itself changes. */
    fun saveProductCategories(list: MutableList<RMProductCategory>) {
        for (row in list) {
            val category = save(row)
            category.listofProducts.replaceWith(active(RMExhibitorProduct::class.java, "productCategoryId", category.productCategoryId))
            // Counts only products with approved equal to 1 among the refilled, non-deleted list;
            // five products with three approved give 3.
            category.productCount = category.listofProducts.count { it.approved == 1 }
        }
    }

    /** Each category of these products counts its products again (approved, not deleted). */
    fun updateProductCategoryCount(list: RealmList<RMExhibitorProduct>) {
        // Counts the category lists as they stand, so it must run after
        // saveProductsWithExhibitorsAndCategories has linked or unlinked these products. distinct
        // updates each category once, however many of its products are in the list.
        list.map { it.productCategoryId }.distinct().forEach { categoryId ->
            find(RMProductCategory::class.java, "productCategoryId", categoryId)?.let { category ->
                category.productCount = category.listofProducts.count { it.status != 3 && it.approved == 1 }
            }
        }
    }

    fun saveImageWithProductImage(list: RealmList<RMProductImage>) {
        for (row in list) {
            val image = save(row)
            // A deleted image leaves its product's list; any other image joins it once.
            find(RMExhibitorProduct::class.java, "exhibitorProductId", image.productId)?.productImages
                ?.link(image, image.status != 3)
        }
    }

    fun saveFavoriteExhibitors(list: MutableList<RMFavoriteExhibitor>) {
        for (row in list) {
            val favorite = save(row)
            // Each exhibitor keeps one favorite: a saved favorite replaces it and a deleted one
            // clears it. An exhibitor that is not stored yet picks the favorite up later in
            // saveExhibitorWithCountries.
            find(RMExhibitor::class.java, "exhibitorId", favorite.exhibitorId)?.favoriteExhibitor =
                if (favorite.status != 3) favorite else null
        }
    }

    fun saveFavoriteProducts(list: MutableList<RMFavoriteProduct>) {
        for (row in list) {
            val favorite = save(row)
            // Same rule as for favorite exhibitors, keyed by exhibitorProductId.
            find(RMExhibitorProduct::class.java, "exhibitorProductId", favorite.exhibitorProductId)?.favoriteProduct =
                if (favorite.status != 3) favorite else null
        }
    }

    fun saveExhibitorBrochures(list: RealmList<RMExhibitorBrochure>) {
        for (row in list) {
            val brochure = save(row)
            // Matches the bag row by the brochure's own id, the rule saveMyBags uses from the
            // other side.
            brochure.myBag = active(RMMyBag::class.java, "id", brochure.id).firstOrNull()
            find(RMExhibitor::class.java, "exhibitorId", brochure.exhibitorId)?.exBrochureList
                ?.link(brochure, brochure.status != 3)
        }
    }

    /** A bag row has the id of the brochure it holds. */
    fun saveMyBags(list: MutableList<RMMyBag>) {
        for (row in list) {
            val bag = save(row)
            // A deleted bag row stays stored with status 3 but no longer hangs on the brochure.
            find(RMExhibitorBrochure::class.java, "id", bag.id)?.myBag = if (bag.status != 3) bag else null
        }
    }

    fun saveLead(list: RealmList<RMLead>) {
        for (row in list) {
            val lead = save(row)
            // Both lead lists come from the same non-deleted lead products: the pivot rows
            // themselves and their exhibitor products. Pivots whose exhibitorProduct is still null
            // are left out of the second list.
            val products = realm.where(RMLeadProduct::class.java).equalTo("exhibitorLeadId", lead.exhibitorLeadId)
                .notEqualTo("status", 3).findAll()
            lead.productsList.replaceWith(products)
            lead.exhibitorProducts.replaceWith(products.mapNotNull { it.exhibitorProduct })
        }
    }

    fun saveLeadProduct(list: MutableList<RMLeadProduct>) {
        for (row in list) {
            val leadProduct = save(row)
            leadProduct.exhibitorProduct = find(RMExhibitorProduct::class.java, "exhibitorProductId", leadProduct.exhibitorProductId)
            // Found by exhibitorLeadId with no status filter. When no lead is stored yet, saveLead
            // fills both lists later.
            realm.where(RMLead::class.java).equalTo("exhibitorLeadId", leadProduct.exhibitorLeadId).findFirst()?.let { lead ->
                val listed = leadProduct.status != 3
                // The two lists change together, so a deleted pivot also takes its exhibitor
                // product off the lead.
                lead.productsList.link(leadProduct, listed)
                leadProduct.exhibitorProduct?.let { lead.exhibitorProducts.link(it, listed) }
            }
        }
    }

    // ---- sponsors, partners, ads, notifications

    fun savePartners(list: RealmList<RMPartner>) {
        for (row in list) {
            val partner = save(row)
            // The type link is set only here; savePartnerTypes stores types without touching
            // partners.
            partner.linkOfPartnerType = find(RMPartnerType::class.java, "id", partner.partnerTypeId)
        }
    }

    fun savePartnerTypes(list: RealmList<RMPartnerType>) {
        list.forEach { save(it) }
    }

    /** The home screen restarts the ads of each type (1 home, 2 important, 3 my schedule) that changed. */
    fun saveAds(list: MutableList<RMAds>) {
        for (row in list) {
            save(row)
            // For example, two ads of type 1 and one of type 3 leave Ads mapped to {1: true, 3:
            // true}, whatever each ad's status.
            mark(adsReloadMap, "Ads", row.type)
        }
    }

    /** New notifications light the inbox badge. */
    fun saveNotifications(list: MutableList<RMNotification>) {
        for (row in list) {
            // the read flag is the device's own
            val stored = find(RMNotification::class.java, "id", row.id)
            // Without this, the parsed row's read flag would overwrite the stored one in save.
            if (stored != null) row.isRead = stored.isRead
            save(row)
            // Only rows from the create list light the badge; updates and deletes do not.
            if (row.status == 1) mark(notificationBadgeMap, "Notification", 1)
        }
    }

    // ---- programme: speakers, sessions, lectures, items

    fun saveSpeakerWithCountryAndSalutation(list: RealmList<RMSpeaker>) {
        for (row in list) {
            val speaker = save(row)
            speaker.spCountry = find(RMCountry::class.java, "countryId", speaker.countryId)
            // Country and salutation are looked up on each save; either stays null while its table
            // has no matching row.
            speaker.spSalutation = find(RMSalutation::class.java, "salutationId", speaker.salutationId)
            speaker.favoriteSpeaker = active(RMFavoriteSpeaker::class.java, "speakerId", speaker.id).firstOrNull()
            // sessionIds and lectureIds come with the speaker. Only non-deleted sessions and
            // lectures already stored are linked, and an empty id list gives an empty list.
            speaker.sessions.replaceWith(active(RMSession::class.java, "id", speaker.sessionIds.toList()))
            speaker.lectures.replaceWith(active(RMLecture::class.java, "id", speaker.lectureIds.toList()))
        }
    }

    fun saveFavoriteSpeakers(list: MutableList<RMFavoriteSpeaker>) {
        for (row in list) {
            val favorite = save(row)
            // Same one-favorite rule as for exhibitors, keyed by the speaker's id.
            find(RMSpeaker::class.java, "id", favorite.speakerId)?.favoriteSpeaker = if (favorite.status != 3) favorite else null
        }
    }

    fun saveSessionSpeaker(list: MutableList<RMSessionSpeaker>) {
        for (row in list) {
            val pivot = save(row)
            pivot.session = find(RMSession::class.java, "id", pivot.sessionId)
            pivot.speaker = find(RMSpeaker::class.java, "id", pivot.speakerId)
            pivot.role = find(RMRole::class.java, "id", pivot.roleId)
            // Only the speaker joins or leaves the session's list; the role stays on the pivot
            // row. Nothing changes while the speaker or the session is not stored.
            pivot.speaker?.let { pivot.session?.speakers?.link(it, pivot.status != 3) }
        }
    }

    fun saveLectureSpeaker(list: MutableList<RMLectureSpeaker>) {
        for (row in list) {
            val pivot = save(row)
            // The lecture gets no list update: RMLecture.lectureSpeaker is a backlink on this
            // field, so setting the field is enough.
            pivot.lecture = find(RMLecture::class.java, "id", pivot.lectureId)
            pivot.speaker = find(RMSpeaker::class.java, "id", pivot.speakerId)
            pivot.role = find(RMRole::class.java, "id", pivot.roleId)
        }
    }

    fun saveTracks(list: MutableList<RMTrack>) {
        list.forEach { save(it) }
    }

    fun saveSessionsWithItemsAndLectures(list: RealmList<RMSession>) {
        for (row in list) {
            val session = save(row)
            session.sessionLocation = find(RMLocation::class.java, "sessionLocationId", session.sessionLocationId)
            session.agendaSession = active(RMAgendaSession::class.java, "sessionId", session.id).firstOrNull()
            // Rebuilt from the non-deleted pivots, skipping pivots whose speaker link is still
            // null.
            session.speakers.replaceWith(active(RMSessionSpeaker::class.java, "sessionId", session.id).mapNotNull { it.speaker })
            val listed = session.status != 3
            // Loads every item of the session's edition, deleted items included, and checks
            // sessionIds in memory. Each item containing this id gains the session, or loses it
            // when the session has status 3.
            realm.where(RMItem::class.java).equalTo("editionId", session.editionId).findAll()
                .filter { session.id in it.sessionIds }.forEach { it.sessions.link(session, listed) }
            // Lectures of this session point back at it, so a session saved after its lectures
            // still links them.
            active(RMLecture::class.java, "sessionId", session.id).forEach { it.session = session }
        }
    }

    fun saveItemsWithSessions(list: RealmList<RMItem>) {
        for (row in list) {
            val item = save(row)
            // Refilled from the non-deleted sessions whose ids the item lists.
            item.sessions.replaceWith(active(RMSession::class.java, "id", item.sessionIds.toList()))
        }
    }

    fun saveLectures(list: RealmList<RMLecture>) {
        for (row in list) {
            val lecture = save(row)
            lecture.session = find(RMSession::class.java, "id", lecture.sessionId)
            lecture.location = find(RMLocation::class.java, "sessionLocationId", lecture.locationId)
            // A null sessionTrackId makes find return null without a query.
            lecture.track = find(RMTrack::class.java, "id", lecture.sessionTrackId)
            // The first non-deleted agenda row for this lecture, the same row
            // saveLecturesWithAgenda would set.
            lecture.agenda = active(RMAgenda::class.java, "lectureId", lecture.id).firstOrNull()
        }
    }

    /** Agenda changes reload the home screen's upcoming lectures. */
    fun saveLecturesWithAgenda(list: MutableList<RMAgenda>) {
        for (row in list) {
            val agenda = save(row)
            // A deleted agenda row clears the lecture's link; the row itself stays stored with
            // status 3.
            find(RMLecture::class.java, "id", agenda.lectureId)?.agenda = if (agenda.status != 3) agenda else null
            // Marked once per row, whatever its status, so any agenda change flags MyAgenda for
            // module 1.
            mark(personaReloadMap, "MyAgenda", 1)
        }
    }

    fun saveSessionsWithAgenda(list: MutableList<RMAgendaSession>) {
        for (row in list) {
            val agenda = save(row)
            // Same rule for sessions, keyed by sessionId.
            find(RMSession::class.java, "id", agenda.sessionId)?.agendaSession = if (agenda.status != 3) agenda else null
            mark(personaReloadMap, "MyAgendaSession", 1)
        }
    }

    /** CME codes reload the home screen's learning section. */
    fun saveCMESessions(list: MutableList<RMCmeSession>) {
        for (row in list) {
            val code = save(row)
            code.session = find(RMSession::class.java, "id", code.sessionId)
            mark(personaReloadMap, "SessionCME", 2)
        }
    }

    fun saveCMELectures(list: MutableList<RMCmeLecture>) {
        for (row in list) {
            val code = save(row)
            // Setting lecture is what puts the code into RMLecture.lectureCmeCode.
            code.lecture = find(RMLecture::class.java, "id", code.lectureId)
            mark(personaReloadMap, "LectureCME", 2)
        }
    }

    /**
     * For each item (track course) of the edition, the ids of the speakers of its sessions and of
     * those sessions' lectures, which the speaker list filters on.
     */
    fun saveItemBasedSessionLecturesRelation(editionId: Int) {
        // Only the non-deleted items of the given edition are covered; a deleted item keeps
        // whatever RMItemBased row it already had.
        for (item in realm.where(RMItem::class.java).equalTo("editionId", editionId).notEqualTo("status", 3).findAll()) {
            val sessionIds = item.sessionIds.toList()
            // A fresh object every time: save writes it over the stored row with the same id, so
            // both id lists are rebuilt rather than appended to.
            val itemBased = RMItemBased()
            itemBased.id = item.id
            itemBased.editionId = editionId
            // For example, sessions 10 and 11 with pivots for speakers 5, 5 and 8 give [5, 8]. An
            // item with no sessions gets empty lists, since active returns early.
            itemBased.sessionSpeakerIds.addAll(active(RMSessionSpeaker::class.java, "sessionId", sessionIds).map { it.speakerId }.distinct())
            // Works in two steps: first the non-deleted lectures of those sessions, then the
            // non-deleted lecture pivots of those lectures.
            itemBased.lectureSpeakerIds.addAll(
                active(RMLectureSpeaker::class.java, "lectureId", active(RMLecture::class.java, "sessionId", sessionIds).map { it.id })
                    .map { it.speakerId }.distinct()
            )
            save(itemBased)
        }
    }

    // ---- abstracts

    fun saveAbstracts(list: RealmList<RMAbstract>) {
        for (row in list) {
            val abstract = save(row)
            abstract.linkOfAbstractType = find(RMAbstractType::class.java, "id", abstract.abstractTypeId)
            // Authors and contents are refilled from their own tables on each save of the
            // abstract.
            abstract.authors.replaceWith(active(RMAuthor::class.java, "abstractId", abstract.abstractId))
            abstract.abstractContents.replaceWith(active(RMAbstractContent::class.java, "abstractId", abstract.abstractId))
        }
    }

    fun saveAbstractTypes(list: RealmList<RMAbstractType>) {
        list.forEach { save(it) }
    }

    fun saveAbstractAuthors(list: RealmList<RMAuthor>) {
        for (row in list) {
            val author = save(row)
            // A deleted author leaves the abstract's list; any other author joins it once.
            find(RMAbstract::class.java, "abstractId", author.abstractId)?.authors?.link(author, author.status != 3)
        }
    }

    fun saveAbstractContent(list: RealmList<RMAbstractContent>) {
        for (row in list) {
            val content = save(row)
            find(RMAbstract::class.java, "abstractId", content.abstractId)?.abstractContents?.link(content, content.status != 3)
        }
    }

    // ---- voting

    /** Only the categories of the user's registration category are kept. */
    fun saveVotingCategory(list: MutableList<RMVotingCategory>, registrationCategoryId: Int) {
        // Rows for other registration categories are neither stored nor deleted. For example, with
        // 4, a row for category 7 is skipped, even a delete.
        list.filter { it.registrationCategoryId == registrationCategoryId }.forEach { save(it) }
    }

    fun saveSubjects(list: MutableList<RMVotingSubject>) {
        for (row in list) {
            // the access code check is the device's own
            find(RMVotingSubject::class.java, "id", row.id)?.let { row.authenticated = it.authenticated }
            val subject = save(row)
            // Questions are refilled from the non-deleted rows with this subjectId.
            subject.votingQuestions.replaceWith(active(RMVotingQuestion::class.java, "subjectId", subject.id))
        }
    }

    fun saveQuestionWithSubject(list: MutableList<RMVotingQuestion>) {
        for (row in list) {
            val question = save(row)
            // Options are refilled from the option table; then the question joins or leaves its
            // subject's list.
            question.votingOptions.replaceWith(active(RMVotingOption::class.java, "questionId", question.id))
            find(RMVotingSubject::class.java, "id", question.subjectId)?.votingQuestions?.link(question, question.status != 3)
        }
    }

    fun saveOptionWithQuestions(list: MutableList<RMVotingOption>) {
        for (row in list) {
            // the device's own answer stays on the option
            find(RMVotingOption::class.java, "id", row.id)?.let {
                // Copied onto the parsed row before save; otherwise save would overwrite them with
                // the parsed values.
                row.answerId = it.answerId
                row.isChecked = it.isChecked
            }
            val option = save(row)
            option.votingAnswer = active(RMVotingAnswer::class.java, "optionId", option.id).firstOrNull()
            find(RMVotingQuestion::class.java, "id", option.questionId)?.votingOptions?.link(option, option.status != 3)
        }
    }

    fun saveAnswersWithQuestionId(list: MutableList<RMVotingAnswer>) {
        for (row in list) {
            val answer = save(row)
            // Does nothing while the option is not stored; saveOptionWithQuestions then picks the
            // answer up from the answer table.
            find(RMVotingOption::class.java, "id", answer.optionId)?.let { option ->
                if (answer.questionId == 0) answer.questionId = option.questionId
                // A questionId of 0 was taken as missing and filled from the option just above, on
                // the stored answer. The option's answer and answerId are then set or cleared
                // together, so a deleted answer 9 leaves null in both.
                option.votingAnswer = if (answer.status != 3) answer else null
                option.answerId = if (answer.status != 3) answer.id else null
            }
        }
    }

    // ---- notes

    fun saveOfflineNotes(list: MutableList<RMNote>) {
        // Notes are written as parsed, with no links to rebuild.
        list.forEach { save(it) }
    }

    companion object {
        /**
         * The shared instance; destroy sets it back to null.
         */
        private var saver: SaveResponseBackgroundThread? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SaveResponseBackgroundThread {
            // Builds a new instance, with empty maps, on the first call after start or after
            // destroy, and returns that same instance on later calls.
            return saver ?: SaveResponseBackgroundThread().also { saver = it }
        }
    }
}
