/*
 * Writes a server sync response into the local Realm database and reports each stage to the app
 * through local broadcasts. handleParsingAndStorageInBackgroundThread shows a loader and gives up
 * if the app is not in the foreground. Otherwise it routes every named table in the response to a
 * save call on the SaveResponseBackgroundThread singleton, all inside one Realm transaction. It
 * then collects that singleton's reload maps and tears it down. Last it broadcasts the loader
 * result and a reload event. Most broadcasts share the action SaveDataService.TAG, so receivers
 * tell them apart by the extra keys declared at the bottom of the object.
 */
package com.dalnobex.event.networking.response.syncresponse.response

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmBackground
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
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants

import java.io.Serializable
import java.util.concurrent.TimeUnit

object SyncResponseHandler {
    /**
     * Delay in milliseconds that sendReloadBroadCastWithDelay waits before it posts its broadcast
     * on the main looper.
     */
    private const val DELAY: Long = 1000

    /**
     * Logs the gap between two System.nanoTime readings in milliseconds and in whole seconds. Both
     * conversions truncate: 1,500,000,000 ns logs as 1500 ms and 1 s.
     */
    private fun calculateTimeElapsed(end: Long, start: Long) {
        val elapsedTime = end - start
        val elapsedTimeMS = TimeUnit.MILLISECONDS.convert(elapsedTime, TimeUnit.NANOSECONDS)
        val elapsedTimeSec = TimeUnit.SECONDS.convert(elapsedTime, TimeUnit.NANOSECONDS)
        Log.d("TimeTook", "$elapsedTimeMS ms")
        Log.d("TimeTook", "$elapsedTimeSec s")
    }

    /**
     * Broadcasts the reload flag together with three maps, each keyed by String and holding
     * Int-to-Boolean maps. The Serializable casts select the putExtra(String, Serializable)
     * overload, which HashMap satisfies. Each default argument is a new empty map, so a caller can
     * pass only the maps it has and receivers still find all three extras present. Delivery goes
     * through LocalBroadcastManager, so only receivers registered in this app process for
     * SaveDataService.TAG see it.
     */
    fun sendReloadBroadCast(isReload: Boolean, personaReloadMap: HashMap<String, HashMap<Int, Boolean>> = HashMap(), adsReloadMap: HashMap<String, HashMap<Int, Boolean>> = HashMap(), notificationBadgeMap: HashMap<String, HashMap<Int, Boolean>> = HashMap()) {
        val intent = Intent()
        intent.action = SaveDataService.TAG
        intent.putExtra(RELOAD, isReload)
        intent.putExtra(RELOAD_MAP, personaReloadMap as Serializable)
        intent.putExtra(RELOAD_ADS, adsReloadMap as Serializable)
        intent.putExtra(NOTIFICATION_BADGE_MAP, notificationBadgeMap as Serializable)
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }

    /**
     * Sends the same payload as sendReloadBroadCast, but only after DELAY on the main looper. The
     * Intent is built inside the posted lambda, so the maps are read when the runnable runs, not
     * when this method is called. Any changes made to them in the meantime are included.
     */
    fun sendReloadBroadCastWithDelay(isReload: Boolean, personaReloadMap: HashMap<String, HashMap<Int, Boolean>> = HashMap(), adsReloadMap: HashMap<String, HashMap<Int, Boolean>> = HashMap(), notificationBadgeMap: HashMap<String, HashMap<Int, Boolean>> = HashMap()) {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent()
            intent.action = SaveDataService.TAG
            intent.putExtra(RELOAD, isReload)
            intent.putExtra(RELOAD_MAP, personaReloadMap as Serializable)
            intent.putExtra(RELOAD_ADS, adsReloadMap as Serializable)
            intent.putExtra(NOTIFICATION_BADGE_MAP, notificationBadgeMap as Serializable)
            LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
        }, DELAY)
    }

    /**
     * Uses its own action string instead of SaveDataService.TAG, so only receivers registered for
     * that action get it. Its single extra UPDATED is always true. The only caller is the
     * Geofencing branch, which sends it from inside the Realm transaction, before that transaction
     * commits.
     */
    private fun sendGeoFenceUpdated() {
        val intent = Intent()
        intent.action = "GEO_FENCE_UPDATED_OR_CREATED"
        intent.putExtra(UPDATED, true)
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }

    /**
     * Shows or hides the loader. isSuccess only carries meaning when isShow is false, after a sync
     * has finished. LocalBroadcastManager.sendBroadcast returns true when at least one registered
     * receiver matched, and that value is logged here as a check that someone is listening.
     */
    fun sendLoaderBroadCast(isShow: Boolean, isSuccess: Boolean) {
        val intent = Intent()
        intent.action = SaveDataService.TAG
        intent.putExtra(IS_SHOW, isShow)
        intent.putExtra(IS_SUCCESS, isSuccess)
        val resp: Boolean = LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
        Log.d("TEST_DEBUG", "sendLoaderBroadCast: $resp")
    }

    /**
     * Reports a failure. The EXCEPTION extra is added only when the message is non-null, so
     * receivers must handle its absence. The one caller in this object always passes a non-null
     * string.
     */
    private fun sendExceptionBroadCast(isException: Boolean, exception: String?, throwable: Throwable? = null) {
        val intent = Intent()
        intent.action = SaveDataService.TAG
        intent.putExtra(IS_EXCEPTION, isException)
        exception?.let {
            intent.putExtra(EXCEPTION, it)
        }
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }

    private fun sendProgressBroadCast(percentage: Int) {
        val intent = Intent()
        intent.action = SaveDataService.TAG
        intent.putExtra(PERCENTAGE, percentage)
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }

    /**
     * Entry point for storing a sync batch. Control runs: loader on, foreground check, one
     * transaction over all tables, a relation pass, teardown of the singleton, loader off with the
     * result, reload broadcast, then cleanup of shared state. AppConstants.syncInProcess is set to
     * false on both the success and the exception path.
     */
    fun handleParsingAndStorageInBackgroundThread(response: List<SyncInnerObject>, editionId: Int, isReload: Boolean, registrationId: Int, desiredTimeZone: String = "Asia/Dubai", isInitialRequest: Boolean = false){
        var percentage = 0f
        var isExceptionOccurred = false
        Log.d(SaveDataService.TAG, "onHandleIntent")
        // The loader is shown before the foreground check. The early-return branch below therefore
        // has to send a matching hide.
        sendLoaderBroadCast(true, false)
        val startTime = System.nanoTime()
        Log.d("TEST_DEBUG", "onHandleIntent" + MyApp.isInForeground())
        // When the app is in the background, nothing is parsed or written. The loader is hidden
        // with isSuccess false and the method returns before any Realm access.
        if (!MyApp.isInForeground()) {
            sendLoaderBroadCast(false, false)
            return
        }
        val realmInstance: RealmBackground = RealmBackground.getSingleton()
        Log.d("RealmInstance", realmInstance.toString())
        try {
            // Every write for the whole batch runs in one executeTransaction block. If any save
            // call throws, Realm cancels the transaction and rethrows, so a failed batch leaves
            // none of its tables partly written. The exception then reaches the catch below.
            realmInstance.realm.executeTransaction {
                val instance = SaveResponseBackgroundThread.getInstance()
                // The edition and registration ids are set on ParseSyncResponse, RealmBackground
                // and the save singleton before any table is handled. Every branch below therefore
                // runs with the same ids for this batch.
                ParseSyncResponse.setEditionId(editionId)
                ParseSyncResponse.setUserRegistrationId(registrationId)
                realmInstance.setEditionID(editionId)
                instance.setEditionID(editionId)
                instance.setUserRegistrationId(registrationId)
                // Items are handled in the order the response lists them. An item with a null name
                // is skipped. A name with no matching branch is ignored, because the when has no
                // else. A name that appears twice is parsed and saved twice.
                for (item in response) {
                    item.name?.let {
                        // Each table name in the sync response is routed to its own store call
                        when (it) {
                            "Country" -> {
                                percentage += 3.3333333f
                                // Tables that need no linking to other records go straight to the
                                // generic insertListSync on the singleton's inner instance. The
                                // named save methods used by other branches take care of the
                                // tables whose records are joined to related objects.
                                instance.instance.insertListSync(ParseSyncResponse.responseAsMutableList(item, RMCountry::class.java, true))
                            }
                            "Exhibitor" -> {
                                percentage += 3.3333333f
                                instance.saveExhibitorWithCountries(ParseSyncResponse.responseAsRealmList(item, RMExhibitor::class.java, true))
                            }
                            "FloorPlan" -> {
                                percentage += 3.3333333f
                                instance.saveFloorPlanWithExhibitor(ParseSyncResponse.responseAsMutableList(item, RMFloorPlan::class.java, true))
                            }
                            "Partner" -> {
                                percentage += 3.3333333f
                                instance.savePartners(ParseSyncResponse.responseAsRealmList(item, RMPartner::class.java, true))
                            }
                            "PartnerType" -> {
                                percentage += 3.3333333f
                                instance.savePartnerTypes(ParseSyncResponse.responseAsRealmList(item, RMPartnerType::class.java, true))
                            }
                            "ExProductCategory" -> {
                                percentage += 3.3333333f
                                instance.saveProductCategories(ParseSyncResponse.responseAsMutableList(item, RMProductCategory::class.java, true))
                            }
                            "ProductType" -> {
                                percentage += 3.3333333f
                                instance.saveProductType(ParseSyncResponse.responseAsRealmList(item, RMProductType::class.java, true))
                            }
                            "ExhibitorType" -> {
                                percentage += 3.3333333f
                                instance.saveExhibitorType(ParseSyncResponse.responseAsRealmList(item, RMExhibitorType::class.java, true))
                            }
                            "Sponsor" -> {
                                percentage += 3.3333333f
                                instance.instance.insertListSync(ParseSyncResponse.responseAsMutableList(item, RMSponsor::class.java, true))
                            }
                            "SponsorCategory" -> {
                                percentage += 3.3333333f
                                instance.instance.insertListSync(ParseSyncResponse.responseAsMutableList(item, RMSponsorCategory::class.java, true))
                            }
                            "Ads" -> {
                                percentage += 3.3333333f
                                instance.saveAds(ParseSyncResponse.responseAsMutableList(item, RMAds::class.java, true))
                            }
                            "Event" -> {
                                percentage += 3.3333333f
                                instance.instance.insertListSync(ParseSyncResponse.responseAsMutableList(item, RMEvent::class.java, true))
                            }
                            "Edition" -> {
                                percentage += 3.3333333f
                                instance.instance.insertListSync(ParseSyncResponse.responseAsMutableList(item, RMEdition::class.java, true))
                            }
                            "ExProductImage" -> {
                                percentage += 3.3333333f
                                instance.saveImageWithProductImage(ParseSyncResponse.responseAsRealmList(item, RMProductImage::class.java, true))
                            }
                            "ExProduct" -> {
                                percentage += 3.3333333f
                                // The product list is parsed once and reused. Products are saved
                                // with their exhibitors and categories first, and the category
                                // counts are then updated from the same list.
                                val objectHandler = ParseSyncResponse.responseAsRealmList(item, RMExhibitorProduct::class.java, true)
                                instance.saveProductsWithExhibitorsAndCategories(objectHandler)
                                instance.updateProductCategoryCount(objectHandler)
                            }
                            "FavExhibitor" -> {
                                percentage += 3.3333333f
                                instance.saveFavoriteExhibitors(ParseSyncResponse.responseAsMutableList(item, RMFavoriteExhibitor::class.java, true))
                            }
                            "Speaker" -> {
                                percentage += 3.3333333f
                                instance.saveSpeakerWithCountryAndSalutation(ParseSyncResponse.responseAsRealmList(item, RMSpeaker::class.java, true))
                            }
                            "FavProduct" -> {
                                percentage += 3.3333333f
                                instance.saveFavoriteProducts(ParseSyncResponse.responseAsMutableList(item, RMFavoriteProduct::class.java, true))
                            }
                            "FavSpeaker" -> {
                                percentage += 3.3333333f
                                instance.saveFavoriteSpeakers(ParseSyncResponse.responseAsMutableList(item, RMFavoriteSpeaker::class.java, true))
                            }
                            "Salutation" -> {
                                percentage += 3.3333333f
                                instance.instance.insertListSync(ParseSyncResponse.responseAsMutableList(item, RMSalutation::class.java, true))
                            }
                            "SSPivot" -> {
                                percentage += 3.3333333f
                                instance.saveSessionSpeaker(ParseSyncResponse.responseAsMutableList(item, RMSessionSpeaker::class.java, true))
                            }
                            "Track" -> {
                                percentage += 3.3333333f
                                Log.d("CallingSequence", "Track")
                                instance.saveTracks(ParseSyncResponse.responseAsMutableList(item, RMTrack::class.java, true))
                            }
                            "Session" -> {
                                percentage += 3.3333333f
                                instance.saveSessionsWithItemsAndLectures(ParseSyncResponse.responseAsRealmList(item, RMSession::class.java, true))
                            }
                            "Item" -> {
                                percentage += 3.3333333f
                                instance.saveItemsWithSessions(ParseSyncResponse.responseAsRealmList(item, RMItem::class.java, true))
                            }
                            "Location" -> {
                                percentage += 3.3333333f
                                instance.instance.insertListSync(ParseSyncResponse.responseAsMutableList(item, RMLocation::class.java, true))
                            }
                            "Geofencing" -> {
                                percentage += 3.3333333f
                                // The parsed list is inserted first. The geofence broadcast goes
                                // out only when the list has at least one entry, so an empty
                                // Geofencing table triggers no update event.
                                val objectHandler = ParseSyncResponse.responseAsMutableList(item, RMGeoFence::class.java, true)
                                instance.instance.insertListSync(objectHandler)
                                if(objectHandler.isNotEmpty()){
                                    sendGeoFenceUpdated()
                                }
                            }
                            "Role" -> {
                                percentage += 3.3333333f
                                instance.instance.insertListSync(ParseSyncResponse.responseAsMutableList(item, RMRole::class.java, true))
                            }
                            "Lecture" -> {
                                percentage += 3.3333333f
                                Log.d("CallingSequence", "Lecture")
                                instance.saveLectures(ParseSyncResponse.responseAsRealmList(item, RMLecture::class.java, true))
                            }
                            "LSPivot" -> {
                                percentage += 3.3333333f
                                instance.saveLectureSpeaker(ParseSyncResponse.responseAsMutableList(item, RMLectureSpeaker::class.java, true))
                            }
                            "MyAgenda" -> {
                                percentage += 3.3333333f
                                instance.saveLecturesWithAgenda(ParseSyncResponse.responseAsMutableList(item, RMAgenda::class.java, true))
                            }
                            "MyAgendaSession" -> {
                                percentage += 3.3333333f
                                instance.saveSessionsWithAgenda(ParseSyncResponse.responseAsMutableList(item, RMAgendaSession::class.java, true))
                            }
                            "MyBag" -> {
                                percentage += 3.3333333f
                                instance.saveMyBags(ParseSyncResponse.responseAsMutableList(item, RMMyBag::class.java, true))
                            }
                            "SessionCME" -> {
                                percentage += 3.3333333f
                                instance.saveCMESessions(ParseSyncResponse.responseAsMutableList(item, RMCmeSession::class.java, true))
                            }
                            "LectureCME" -> {
                                percentage += 3.3333333f
                                instance.saveCMELectures(ParseSyncResponse.responseAsMutableList(item, RMCmeLecture::class.java, true))
                            }
                            "ExBrochure" -> {
                                percentage += 3.3333333f
                                instance.saveExhibitorBrochures(ParseSyncResponse.responseAsRealmList(item, RMExhibitorBrochure::class.java, true))
                            }
                            "Notification" -> {
                                percentage += 3.3333333f
                                instance.saveNotifications(ParseSyncResponse.responseAsMutableList(item, RMNotification::class.java, true))
                            }
                            "Abstract" -> {
                                percentage += 3.3333333f
                                instance.saveAbstracts(ParseSyncResponse.responseAsRealmList(item, RMAbstract::class.java, true))
                            }
                            "AbstractType" -> {
                                percentage += 3.3333333f
                                instance.saveAbstractTypes(ParseSyncResponse.responseAsRealmList(item, RMAbstractType::class.java, true))
                            }
                            "AbstractAuthor" -> {
                                percentage += 3.3333333f
                                instance.saveAbstractAuthors(ParseSyncResponse.responseAsRealmList(item, RMAuthor::class.java, true))
                            }
                            "AbstractContent" -> {
                                percentage += 3.3333333f
                                instance.saveAbstractContent(ParseSyncResponse.responseAsRealmList(item, RMAbstractContent::class.java, true))
                            }
                            "VotingCategory" -> {
                                percentage += 3.3333333f
                                // Voting categories are saved against
                                // AppConstants.registrationCategoryId as it is at this moment.
                                // That value is global state read during the transaction, not a
                                // parameter of this method.
                                instance.saveVotingCategory(ParseSyncResponse.responseAsMutableList(item, RMVotingCategory::class.java, true), AppConstants.registrationCategoryId)
                            }
                            "Subject" -> {
                                percentage += 3.3333333f
                                instance.saveSubjects(ParseSyncResponse.responseAsMutableList(item, RMVotingSubject::class.java, true))
                            }
                            "Question" -> {
                                percentage += 3.3333333f
                                instance.saveQuestionWithSubject(ParseSyncResponse.responseAsMutableList(item, RMVotingQuestion::class.java, true))
                            }
                            "Option" -> {
                                percentage += 3.3333333f
                                instance.saveOptionWithQuestions(ParseSyncResponse.responseAsMutableList(item, RMVotingOption::class.java, true))
                            }
                            "Answer" -> {
                                percentage += 3.3333333f
                                instance.saveAnswersWithQuestionId(ParseSyncResponse.responseAsMutableList(item, RMVotingAnswer::class.java, true))
                            }
                            "ExLead" -> {
                                percentage += 3.3333333f
                                instance.saveLead(ParseSyncResponse.responseAsRealmList(item, RMLead::class.java, true))
                            }
                            "ExLeadProduct" -> {
                                percentage += 3.3333333f
                                instance.saveLeadProduct(ParseSyncResponse.responseAsMutableList(item, RMLeadProduct::class.java, true))
                            }
                            "OfflineNotes" -> {
                                percentage += 3.3333333f
                                instance.saveOfflineNotes(ParseSyncResponse.responseAsMutableList(item, RMNote::class.java, true))
                            }
                        }
                    }
                }
                // Runs after the whole loop but still inside the transaction, so it is part of the
                // same commit or rollback. It is called for every batch, whichever tables arrived,
                // including an empty response.
                instance.saveItemBasedSessionLecturesRelation(editionId)
            }
        } catch (e: Exception) {
            // Failure path: the flag set here later decides the loader's isSuccess. The error is
            // recorded in Crashlytics, and the singleton is destroyed.
            isExceptionOccurred = true
            AppConstants.syncInProcess = false
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            SaveResponseBackgroundThread.getInstance().destroy()
            var errorMessages: String = ""
            for (element in e.stackTrace) {
                errorMessages = "$errorMessages$element"
            }
            // Formatting with %s turns a null localizedMessage into the text "null". The string
            // passed to sendExceptionBroadCast is therefore never null, and the EXCEPTION extra is
            // always present on this path.
            val exception = String.format("%s", e.localizedMessage)
            sendExceptionBroadCast(true, exception)
        }
        Log.d("ReloadTakeTime1", isReload.toString())
        // The three maps are taken from the singleton before destroy() is called on the next line.
        // The references held here are what gets broadcast. On the exception path destroy() has
        // already run in the catch, so these reads go through getInstance() again after that call.
        val personaReloadMap = SaveResponseBackgroundThread.getInstance().personaReloadMap
        val adsReloadMap = SaveResponseBackgroundThread.getInstance().adsReloadMap
        val notificationBadgeMap = SaveResponseBackgroundThread.getInstance().notificationBadgeMap
        SaveResponseBackgroundThread.getInstance().destroy()
        // Hides the loader. isSuccess is true only when the whole transaction block completed
        // without throwing.
        if (isExceptionOccurred) {
            sendLoaderBroadCast(false, false)
        } else {
            sendLoaderBroadCast(false, true)
        }
        // On an initial request, the persona and notification-badge maps are emptied before they
        // are broadcast. The ads map is sent unchanged. Receivers therefore get empty persona and
        // badge maps but the ads entries collected during this batch.
        if (isInitialRequest) {
            personaReloadMap.clear()
            notificationBadgeMap.clear()
        }
        // The reload broadcast goes out on both the success and the exception path, always after
        // the loader broadcast.
        sendReloadBroadCast(isReload, personaReloadMap, adsReloadMap, notificationBadgeMap)
        // Empties the shared PassDataToIntent.syncArrayList once this batch has been handled. The
        // size check only skips clear() when the list is already empty.
        if (PassDataToIntent.syncArrayList.size > 0) {
            PassDataToIntent.syncArrayList.clear()
        }
        val endTime = System.nanoTime()
        calculateTimeElapsed(endTime, startTime)
        // Cleared last, after all broadcasts have been sent. A caller that checks this flag sees
        // the sync as running until the very end of the method.
        AppConstants.syncInProcess = false
    }

    private const val PERCENTAGE = "percentage"
    /**
     * Extra keys are public so that receivers of SaveDataService.TAG broadcasts can read the same
     * names. PERCENTAGE is the only private one and is used only by sendProgressBroadCast.
     */
    const val IS_EXCEPTION = "isException"
    const val EXCEPTION = "exception"
    const val IS_SHOW = "isShow"
    const val IS_SUCCESS = "isSuccess"
    const val RELOAD = "reload"
    const val RELOAD_MAP = "reload_map"
    const val RELOAD_ADS = "reload_ads"
    /**
     * Key for the boolean extra on the GEO_FENCE_UPDATED_OR_CREATED broadcast. The only sender
     * sets it to true.
     */
    const val UPDATED = "updated"
    /**
     * Key for the badge map sent with the reload broadcast. It holds the same String to
     * Int-to-Boolean structure as the persona and ads maps.
     */
    const val NOTIFICATION_BADGE_MAP = "notification_badge_map"
}
