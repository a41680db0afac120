/*
 * Loads speaker records from the Realm store for one edition and hands them to presenter
 * callbacks, either all at once or grouped into list sections. The sectioned `getSpeakerList` can
 * first narrow speakers to one track's ids. It then starts a Realm query, and a one-shot change
 * listener turns the loaded rows into `SpeakerSection` headers. Headers are grouped by first
 * letter, by country, or by role. For roles, speakers are reloaded through their session and
 * lecture links, tagged with a role, grouped, sorted by role name, and then sectioned. Every
 * public method reports through a handler object rather than a return value.
 */
package com.dalnobex.event.dao.local

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmResults
import com.dalnobex.event.helper.mvp.IPassRealmResultsAndSections
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassRealmResults
import com.dalnobex.event.helper.mvp.PassRealmResultsAndSections
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker
import com.dalnobex.event.networking.response.syncresponse.speakers.RMItemBased
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.b2b.agenda.model.DateGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.GeneralGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSection
import com.dalnobex.event.utils.calculateTimeElapsed
import com.dalnobex.event.utils.isEqualTo
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import java.util.Locale
import java.util.SortedMap

/**
 * Reads Realm only through `RealmSingleton`; the `dataManager` supplies the current user's
 * registration number and localized strings. The `speakers` and `speakersChangeListener` fields
 * are shared by all three sort branches, so each call replaces what the previous call left there.
 */
class SpeakerDao(
    val dataManager: IDataManager
) {
    private val db: SQLiteDatabase = dataManager.sqLiteDatabase
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager
    /**
     * Assigned just before a listener is attached in every sort branch; reading it before any
     * sectioned `getSpeakerList` call throws, because it is `lateinit`.
     */
    private lateinit var speakers : RealmResults<RMSpeaker>
    /**
     * Holds the listener for the latest query only. An earlier query keeps its own listener on its
     * own results object until that listener fires and removes itself.
     */
    private lateinit var speakersChangeListener : RealmChangeListener<RealmResults<RMSpeaker>>


    private var sessionsForTrackChangeListener: RealmChangeListener<RealmResults<RMSession>>? =
        null
    private var sessionsForTrackRealmResults: RealmResults<RMSession>? = null
    private var lecturesChangeListener: RealmChangeListener<RealmResults<RMLecture>>? =
        null
    private var lecturesRealmResults: RealmResults<RMLecture>? = null

    /**
     * Returns the current user's favourite speakers for the edition. It works synchronously and
     * calls the handler exactly once: with success true and the results, with success false when
     * there are none, or with error code 123 when the lookup throws.
     */
    fun getSpeakerList(
        appEditionId: Int,
        handler: IPassRealmResults<RMSpeaker>
    ) {
        val output =
            PassRealmResults<RMSpeaker>()
        try {
            val speakerDetails = getFavoriteSpeakers(appEditionId)
            // An empty result is reported as a failure with a fixed message, not as success with
            // no data.
            if (speakerDetails.isNotEmpty()) {
                output.success = true
                output.message = "Speaker Detail Received successful"
                output.data = speakerDetails
                handler.handleData(output)
            } else {
                output.success = false
                output.message = "No Speakers Found"
                handler.handleData(output)
            }
        } catch (e: Exception) {
            // On an exception `success` is never set here, so the handler sees the error code and
            // the exception text instead.
            output.errorCode = 123
            output.message = e.message.toString()
            handler.handleData(output)
        }
    }

    /**
     * Builds a sectioned speaker list for one edition, and optionally for one track, in the order
     * chosen by `sortById`. The handler is called from the Realm change listener once results
     * arrive, not before this method returns. Only the alphabet, country and role sort ids start a
     * query; any other value calls nothing. `isRefresh` is not read.
     */
    fun getSpeakerList(
        trackCoursesId: Int,
        appEditionId: Int,
        sortById: Int,
        isRefresh: Boolean,
        handler: IPassRealmResultsAndSections<SpeakerSection, RMSpeaker>
    ) {
        val output =
            PassRealmResultsAndSections<SpeakerSection, RMSpeaker>()

        try {
            var speakerSectionList = SparseArray<SpeakerSection>()
            var speakersRealmList: RealmResults<RMSpeaker>? = null
            var speakerIdsHashSet = HashSet<Int>()


            // Passing `R.id.sort_by_course` as the track id means no track filter. The id set then
            // stays empty and is still passed as `idValues` to the query.
            if (trackCoursesId != R.id.sort_by_course) {
                speakerIdsHashSet =
                    getSpeakerIdsOnly(trackCoursesId, appEditionId)
            }


            // Start time for the elapsed-time log; it is captured in the listener closures and
            // measured when their results are delivered.
            val start2 = "SpeakerInTimeTook"
            val start = System.nanoTime()

            // Alphabet sort: featured flag first, then first name, both ascending. That order is
            // what makes letters run in blocks for `createSectionByAlphabet`.
            if (sortById == R.id.sort_by_alphabet) {

                var sortData_ = arrayOf(
                    Sort.ASCENDING,
                    Sort.ASCENDING
                )
                var fieldNames_ = arrayOf(
                    "featured",
                    "speakerFirstName"
                )

                var idValues_ = speakerIdsHashSet.toTypedArray()
                var fieldNames = arrayOf(
                    "editionId",
                    "published"
                )
                var fieldValues = arrayOf(
                    appEditionId,
                    1
                )

                // The query combines the id filter with `editionId == appEditionId` and `published
                // == 1` by position: `fieldNames[0]` pairs with `fieldValues[0]`, and so on.
                speakers = RealmSingleton.inQueryWithBackLinkAsync(
                    RMSpeaker::class.java,
                    "id",
                    idValues = idValues_,
                    fieldNames = fieldNames,
                    fieldValues = fieldValues,
                    sortOrderFiledName = fieldNames_,
                    sortDataType = sortData_
                )

                // Removing all listeners on the first callback makes this a one-shot delivery. The
                // handler is called once per query, and later changes to the store do not re-emit.
                speakersChangeListener = RealmChangeListener { data ->
                    data.removeAllChangeListeners()
                    if (data.isNotEmpty()) {
                        speakersRealmList = data
                        // Always true inside this branch; the else arm returns an empty array.
                        speakerSectionList = if (sortById == R.id.sort_by_alphabet) {
                            createSectionByAlphabet(speakersRealmList!!)
                        } else SparseArray()

                        output.success = true
                        output.message = ""
                        output.sections = speakerSectionList
                        output.data = speakersRealmList!!

                        // The same `output` object is filled and passed. A caller that keeps it
                        // sees this call's sections together with `data`.
                        handler.handleData(output)
                        val end = System.nanoTime()

                        calculateTimeElapsed(start2, end, start)
                        Log.d(TAG, "getSpeakerList: $speakerSectionList")
                    } else {
                        // An empty result still reaches the handler, with a localized "no
                        // speakers" message.
                        output.success = false
                        output.message =
                            dataManager.getStringRes(R.string.no_speakers_found)
                        handler.handleData(output)
                    }
                }

                // The listener must be attached after both `speakers` and `speakersChangeListener`
                // are assigned; results only reach the handler through it.
                speakers.addChangeListener(speakersChangeListener)



            } else if (sortById == R.id.sort_by_country) {

                // Country sort: featured first, then the related country's name, then first name.
                // Speakers of one country therefore sit together within each featured group, as
                // `createSectionByCountry` expects.
                var sortData_ = arrayOf(
                    Sort.ASCENDING,
                    Sort.ASCENDING,
                    Sort.ASCENDING
                )
                var fieldNames_ = arrayOf(
                    "featured",
                    "spCountry.countryName",
                    "speakerFirstName"
                )

                var idValues_ = speakerIdsHashSet.toTypedArray()
                var fieldNames = arrayOf(
                    "editionId",
                    "published"
                )
                var fieldValues = arrayOf(
                    appEditionId,
                    1
                )

                speakers = RealmSingleton.inQueryWithBackLinkAsync(
                    RMSpeaker::class.java,
                    "id",
                    idValues = idValues_,
                    fieldNames = fieldNames,
                    fieldValues = fieldValues,
                    sortOrderFiledName = fieldNames_,
                    sortDataType = sortData_
                )

                // Same one-shot pattern as the alphabet branch, but sections are keyed by country
                // name and carry a flag image.
                speakersChangeListener = RealmChangeListener { data ->
                    data.removeAllChangeListeners()
                    if (data.isNotEmpty()) {
                        speakersRealmList = data
                        speakerSectionList = if (sortById == R.id.sort_by_country) {
                            createSectionByCountry(speakersRealmList!!)
                        } else SparseArray()
                        output.success = true
                        output.message = ""
                        output.sections = speakerSectionList
                        output.data = speakersRealmList!!

                        handler.handleData(output)
                        val end = System.nanoTime()

                        calculateTimeElapsed(start2, end, start)
                    } else {
                        output.success = false
                        output.message =
                            dataManager.getStringRes(R.string.no_speakers_found)
                        handler.handleData(output)
                    }
                }

                speakers.addChangeListener(speakersChangeListener)



            } else if (sortById == R.id.sort_by_role) {

                // Role sort queries with the same ordering as the alphabet sort. The rows are
                // later rebuilt and reordered by role, so this ordering is not what the user
                // finally sees.
                var sortData_ = arrayOf(
                    Sort.ASCENDING,
                    Sort.ASCENDING
                )
                var fieldNames_ = arrayOf(
                    "featured",
                    "speakerFirstName"
                )

                var idValues_ = speakerIdsHashSet.toTypedArray()
                var fieldNames = arrayOf(
                    "editionId",
                    "published"
                )
                var fieldValues = arrayOf(
                    appEditionId,
                    1
                )

                speakers = RealmSingleton.inQueryWithBackLinkAsync(
                    RMSpeaker::class.java,
                    "id",
                    idValues = idValues_,
                    fieldNames = fieldNames,
                    fieldValues = fieldValues,
                    sortOrderFiledName = fieldNames_,
                    sortDataType = sortData_
                )

                // For roles, the delivered rows are expanded through their session and lecture
                // links. A speaker with several roles can therefore appear several times, once per
                // role.
                speakersChangeListener = RealmChangeListener { data ->
                    data.removeAllChangeListeners()

                    val speakersRealmListWithRoles = RealmList<RMSpeaker>()

                    for (speak in data) {
                        //Session Speakers
                        val sessionSpeakers = speak.sessionSpeaker
                        if (sessionSpeakers != null) {
                            for (speaker in sessionSpeakers) {
                                val s = speaker.speaker
                                if (s != null) {
                                    speakersRealmListWithRoles.add(s)
                                }
                            }
                        }

                        //Lecture Speakers
                        val lectureSpeakers = speak.lectureSpeaker
                        if (lectureSpeakers != null) {
                            for (spk in lectureSpeakers) {
                                val s = spk.speaker
                                if (s != null) {
                                    speakersRealmListWithRoles.add(s)
                                }
                            }
                        }
                    }

                    // `speakersPerRole` returns rows already sorted by role name.
                    // `createSpeakerPerRoleSection` depends on that order, so each role's rows are
                    // contiguous.
                    val speakersPerRoleList =
                        speakersPerRole(data)
                    speakerSectionList =
                        createSpeakerPerRoleSection(speakersPerRoleList)

                    // Success here depends on the role-expanded list, not on `data`. Query rows
                    // with no links to a published speaker produce the "no speakers" message.
                    if (speakersPerRoleList.isNotEmpty()) {
                        output.success = true
                        output.sections = speakerSectionList
                        // The role branch fills `realmList` rather than `data`, so the handler
                        // must read that field for this sort.
                        output.realmList = speakersPerRoleList
                        handler.handleData(output)
                    } else {
                        output.success = false
                        output.message =
                            dataManager.getStringRes(R.string.no_speakers_found)
                        handler.handleData(output)
                    }
                }

                speakers.addChangeListener(speakersChangeListener)


            }
        } catch (e: Exception) {
            // Any exception thrown while building or starting a query lands here. An exception
            // thrown later, inside a listener callback, does not.
            e.printStackTrace()

            output.errorCode = 123
            output.message = e.message.toString()
            handler.handleData(output)
        }
    }


    /**
     * Collects the speaker ids for one track by looking up the `RMItemBased` row whose `id` and
     * `editionId` match. It unions its session-speaker and lecture-speaker id lists, and the
     * `HashSet` drops ids that occur in both. With no matching row it returns an empty set.
     */
    private fun getSpeakerIdsOnly(
        trackCoursesId: Int,
        appEditionId: Int
    ): HashSet<Int> {
        Log.d("Speakers", trackCoursesId.toString())

        val start2 = "SpeakerIdsTimeTook"
        var start = System.nanoTime()

        val fieldNames = arrayOf(
            "id",
            "editionId"
        )
        val fieldValues = arrayOf(
            trackCoursesId,
            appEditionId
        )

        // The two filter arrays pair by index: `id == trackCoursesId` and `editionId ==
        // appEditionId`.
        val item : RMItemBased? = RealmSingleton.selectRecordWithoutStatus(
            RMItemBased::class.java,
            fieldNames,
            fieldValues
        )
        val speakers = HashSet<Int>()
        if (item != null) {
            speakers.addAll(item.sessionSpeakerIds)
            speakers.addAll(item.lectureSpeakerIds)
        }
        Log.d("SpeakerIdsList", speakers.toString())


        val end = System.nanoTime()

        calculateTimeElapsed(start2, end, start)

        Log.d("SpeakerIdsList", speakers.toString())
        return speakers
    }


    /**
     * Flattens role groups into one mixed list, where each key becomes a header item followed by
     * one item per speaker in that group. Keys come out in the sorted map's string order. For
     * example, {"Host": [A], "Panelist": [B, C]} gives header Host, A, header Panelist, B, C.
     */
    private fun createSpeakersGroupPerRole(speakers: RealmList<RMSpeaker>): RealmList<ListItem> {

        val realmList =
            RealmList<ListItem>()

        val groupedHashMap: SortedMap<String, RealmList<RMSpeaker>> =
            groupDataIntoHashMap(
                speakers
            )
        for (date in groupedHashMap.keys) {
            val dateItem =
                DateGenericItem<RMSpeaker>()
            dateItem.date = date
            realmList.add(dateItem)
            // The key comes from the map's own key set, so the lookup finds a list and `error` is
            // not reached in practice.
            for (speaker in groupedHashMap[date] ?: error("Other")) {
                val generalItem =
                    GeneralGenericItem<RMSpeaker>()
                generalItem.data = speaker
                realmList.add(generalItem)
            }
        }
        return realmList
    }

    /**
     * Rebuilds the role list from the query rows. For every session and lecture link whose speaker
     * is set, the speaker is fetched again by id with `published == 1`. It is tagged with that
     * link's role id (0 when there is no role) and role name, then added. Links to unpublished or
     * missing speakers are skipped. The result is grouped by role id and then sorted by role name.
     */
    private fun speakersPerRole(speakers: RealmResults<RMSpeaker>): RealmList<RMSpeaker> {
        val speakersList =
            RealmList<RMSpeaker>()

        for (speak in speakers) {
            val sessionSpeaker = speak.sessionSpeaker
            if (sessionSpeaker != null) {
                for (spk in sessionSpeaker) {
                    val speaker = spk.speaker
                    if (speaker != null) {
                        //getting fields for speaker from local
                        val speakerColumnsArray = arrayOf(
                            "id",
                            "published"
                        )
                        val speakerColumnValuesArray = arrayOf(
                            speaker.id,
                            1
                        )

                        // A fresh record is loaded for every link. If one speaker has two roles,
                        // each list entry needs its own `roleId` and `speakerRole` rather than
                        // sharing one object's fields.
                        val speakerFromLocal =
                            RealmSingleton.selectRecordAsJavaModel(
                                RMSpeaker::class.java,
                                speakerColumnsArray,
                                speakerColumnValuesArray
                            )

                        if (speakerFromLocal != null) {
                            // A missing role gives role id 0 and a null name, so all role-less
                            // entries fall into one group.
                            speakerFromLocal.roleId = spk.role?.id ?: 0
                            speakerFromLocal.speakerRole = spk.role?.name
                            speakersList.add(speakerFromLocal)
                        }
                    }
                }
            }

            //From Lecture Speaker
            val lectureSpeaker = speak.lectureSpeaker
            if (lectureSpeaker != null) {
                for (spk in lectureSpeaker) {
                    val speaker = spk.speaker
                    if (speaker != null) {
                        //getting fields for speaker from local
                        val speakerColumnsArray = arrayOf(
                            "id",
                            "published"
                        )
                        val speakerColumnValuesArray = arrayOf(
                            speaker.id,
                            1
                        )

                        val speakerFromLocal =
                            RealmSingleton.selectRecordAsJavaModel(
                                RMSpeaker::class.java,
                                speakerColumnsArray,
                                speakerColumnValuesArray
                            )

                        if (speakerFromLocal != null) {
                            speakerFromLocal.roleId = spk.role?.id ?: 0
                            speakerFromLocal.speakerRole = spk.role?.name
                            speakersList.add(speakerFromLocal)
                        }
                    }
                }
            }
        }




        //now organise this list according to the role



        val groupedHashMap =
            groupSpeakersPerRole(
                speakersList
            )

        // The list is emptied and refilled from the groups. `groupSpeakersPerRole` has already
        // dropped entries equal to one in the same role group. The `sortBy` after the refill then
        // orders entries by role name; it is stable, and null role names sort first.
        speakersList.clear()


        for (entry in groupedHashMap.entries) {
            val subList = entry.value
            speakersList.addAll(subList)
        }

        //now sort this list by Role
        speakersList.sortBy { it.speakerRole }
        return speakersList
    }

    /**
     * Concatenates the groups in the sorted map's key order. For example, {"A": [x], "B": [y, z]}
     * gives x, y, z.
     */
    private fun speakersListPerRole(groupedHashMap: SortedMap<String, RealmList<RMSpeaker>>): RealmList<RMSpeaker> {
        val speakersList = RealmList<RMSpeaker>()

        for (entry in groupedHashMap.entries) {
            val subList = entry.value
            speakersList.addAll(subList)
        }
        return speakersList
    }

    /**
     * Maps each role name to the published speakers holding it. A speaker's roles come from its
     * session and lecture links whose linked speaker is published, and a link with no role counts
     * as "Other". The returned map is sorted by role name.
     */
    private fun groupDataIntoHashMap(speakers: RealmList<RMSpeaker>): SortedMap<String, RealmList<RMSpeaker>> {
        val groupedHashMap :  HashMap<String, RealmList<RMSpeaker>> = HashMap()

        for (speak in speakers) {

            // Built afresh for each speaker, so only that speaker's roles are used when placing
            // it.
            val setOfRoleNames = HashSet<String>()
            //NOTE: all Roles should be in this set
            //From Session Speaker
            if (speak != null) {
                val sessionSpeaker = speak.sessionSpeaker
                if (sessionSpeaker != null) {
                    for (spk in sessionSpeaker) {
                        val speaker = spk.speaker
                        // `isEqualTo` is a project helper; it is used here to keep only links
                        // whose speaker's `published` flag is 1.
                        if (speaker != null && isEqualTo(speaker.published,1)) {
                            val roleName = spk.role?.name ?: "Other"
                            setOfRoleNames.add(roleName)
                        }
                    }
                }
            }
            //From Lecture Speaker
            if (speak != null) {
                val lectureSpeaker = speak.lectureSpeaker
                if (lectureSpeaker != null) {
                    for (spk in lectureSpeaker) {
                        val speaker = spk.speaker
                        if (speaker != null && isEqualTo(speaker.published,1)) {
                            val roleName = spk.role?.name ?: "Other"
                            setOfRoleNames.add(roleName)
                        }
                    }
                }
            }

            //now getting data according to all role names present in set
            for (rolName in setOfRoleNames) {
                // A speaker is added at most once per role, even when several links give it the
                // same role name.
                if (groupedHashMap.containsKey(rolName)) {
                    //the list should not have duplicate element
                    if (!groupedHashMap[rolName]!!.contains(speak) && isEqualTo(speak.published,1)) {
                        groupedHashMap[rolName]!!.add(speak)
                    }
                } else {
                    // The first speaker seen for a role creates that role's entry. An unpublished
                    // speaker still creates the key, but with an empty list.
                    val list = RealmList<RMSpeaker>()
                    if (isEqualTo(speak.published, 1)) {
                        list.add(speak)
                    }

                    groupedHashMap[rolName] = list
                }
            }
        }
        // `toSortedMap` orders keys by natural string order, so uppercase names come before
        // lowercase ones.
        return groupedHashMap.toSortedMap()
    }


    /**
     * Buckets entries by `roleId`, skipping an entry already in its bucket per `contains`. A
     * `HashMap` gives no defined bucket order, so callers must sort afterwards.
     */
    private fun groupSpeakersPerRole(speakers: RealmList<RMSpeaker>): HashMap<Int, RealmList<RMSpeaker>>{
        val groupedHashMap = HashMap<Int, RealmList<RMSpeaker>>()
        for (speak in speakers)
        {
            if (groupedHashMap.containsKey(speak.roleId))
            {
                //the list should not have duplicate element
                if (!groupedHashMap[speak.roleId]!!.contains(speak))
                {
                    groupedHashMap[speak.roleId]!!.add(speak)
                }
            }
            else
            {
                val list = RealmList<RMSpeaker>()
                list.add(speak)
                groupedHashMap[speak.roleId] = list
            }
        }
        return groupedHashMap
    }

    /**
     * Looks up the `RMItem` rows for a track and edition, gathers the ids of the speakers of their
     * sessions, and queries speakers with those ids in the edition.
     */
    private fun getSpeakers(trackCoursesId: Int, appEditionId: Int): List<RMSpeaker> {


        Log.d("Speakers", trackCoursesId.toString())
        val columnsArray = arrayOf(
            "id",
            "editionId"
        )
        val valuesArray = arrayOf(
            trackCoursesId,
            appEditionId
        )



        val itemsRealm =
            RealmSingleton.fetchRealmListWithBackLinks(
                RMItem::class.java,
                columnsArray,
                valuesArray
            )


        // Only writes a count to the log and does not affect the result.
        Log.d("ItemSessions1", itemsRealm.where().notEqualTo(
            "sessions.id",
            0
        ).findAll().size.toString())

        val allSpeakersIds =
            HashSet<Int>()
        for (items: RMItem in itemsRealm) {
            if (allSpeakersIds.size > 0) {
                allSpeakersIds.clear()
            }
            Log.d("ItemSessions2", items.sessions.size.toString())
            for (session: RMSession in items.sessions) {
                for (sp in session.speakers) {
                    allSpeakersIds.add(sp.id)
                }
            }
        }

        Log.d("SpeakerIdsList", allSpeakersIds.toString())


        // Arguments pair positionally: `id` in the collected ids, and `editionId` equal to
        // `appEditionId`.
        return RealmSingleton.inQueryWithBackLink(
            RMSpeaker::class.java,
            "id",
            allSpeakersIds.toTypedArray(),
            "editionId",
            appEditionId
        )



    }


    /**
     * Finds the current user's favourite speakers in two steps. First it takes every favourite row
     * for the edition and extracts its speaker id. Then it queries speakers by those ids, further
     * filtered on `favoriteSpeaker.userId`, `published` and edition, ordered by featured and then
     * first name.
     */
    private fun getFavoriteSpeakers(
        appEditionId: Int
    ): RealmResults<RMSpeaker> {



        val sortData = arrayOf(
            Sort.ASCENDING,
            Sort.ASCENDING
        )
        val fieldNames_ = arrayOf(
            "featured",
            "speakerFirstName"
        )

        val speakersList : MutableList<RMFavoriteSpeaker> = RealmSingleton.fetchAsMutableList(
            RMFavoriteSpeaker::class.java,
            "editionId",
            appEditionId
        )
        // If no favourites exist, the id array is empty. What the query returns then is decided
        // inside `RealmSingleton`.
        val speakersIdList : List<Int> = speakersList.map { it.speakerId }
        val idValues_ = speakersIdList.toTypedArray()
        // Pairs with `fieldValues` by index; the user id comes from the stored registration
        // number.
        val fieldNames = arrayOf("favoriteSpeaker.userId","published")
        val fieldValues = arrayOf(dataManager.appPreferenceManager.registrationNumber,1)

        return RealmSingleton.inQueryWithBackLinkRealmResults(
            RMSpeaker::class.java,
            "id",
            idValues_,
            fieldNames,
            fieldValues,
            "editionId",
            appEditionId,
            fieldNames_,
            sortData
        )



    }


    /**
     * Turns an alphabet-sorted result into list headers keyed by the uppercase first letter of the
     * first name. Each header is stored at its position counting the headers above it. Example:
     * Ann, Alex, Bob gives "A" at first 0, position 0, count 2, and "B" at first 2, position 3,
     * count 1. If any step throws, it returns an empty array, not a partial one.
     */
    private fun createSectionByAlphabet(speakerDetails: RealmResults<RMSpeaker>): SparseArray<SpeakerSection> {
        try {
            var sectionManager = 0
            var counter = 0
            val sparseArray = SparseArray<SpeakerSection>()
            val gotSections = HashSet<String>()
            var currentSection: SpeakerSection? = null
            var lastKey: String? = null
            for (i in speakerDetails.indices) {
                var obj = ""
                var speaker: RMSpeaker? = null
                speaker = speakerDetails[i]
                // A null first name gives the key "Other". An empty first name makes `substring`
                // throw, which ends in the empty result from the catch.
                obj = speaker?.speakerFirstName?.substring(0, 1)
                    ?.uppercase(Locale.ENGLISH) ?: "Other"

                // A key that differs from the previous row's key opens a section, so a key split
                // by the sort gets a further header. A repeat bumps the count of the current section.
                if (gotSections.add(obj) || obj != lastKey) {
                    lastKey = obj
                    currentSection = SpeakerSection(
                        i,
                        obj, 1
                    )
                    // Adding the count of earlier headers converts a data index into a row index
                    // in the list that includes headers.
                    currentSection.sectionedPosition = currentSection.firstPosition + sectionManager
                    // `append` is meant for keys in rising order; `sectionedPosition` only grows
                    // here, which holds that order.
                    sparseArray.append(currentSection.sectionedPosition, currentSection)
                    sectionManager++
                    counter = 1
                } else {
                    // `counter` restarts at 1 for every new header, so the current section's count
                    // equals the length of its run of equal keys.
                    currentSection?.count = ++counter
                }
            }
            return sparseArray
        } catch (e: Exception) {
            return SparseArray()
        }
    }

    /**
     * Same header scheme as the alphabet sections, keyed by the speaker's country name, with
     * "Other" when there is no country or no name. Each header takes its flag image from the first
     * speaker in its run and sets the count to 1 before counting further rows.
     */
    private fun createSectionByCountry(speakerDetails: RealmResults<RMSpeaker>): SparseArray<SpeakerSection> {
        try {
            var sectionManager = 0
            var counter = 0
            val sparseArray = SparseArray<SpeakerSection>()
            val gotSections = HashSet<String>()
            var currentSection: SpeakerSection? = null
            var lastKey: String? = null
            var speaker: RMSpeaker? = null

            for (i in speakerDetails.indices) {
                var obj = ""
                speaker = speakerDetails[i]
                obj = speaker?.spCountry?.countryName ?: "Other"
                // The first clause only matters for a key never seen before. A key that reappears
                // after another key still opens a new header, because it differs from `lastKey`.
                if (gotSections.add(obj) || obj != lastKey) {
                    lastKey = obj
                    currentSection = SpeakerSection(
                        i,
                        obj
                    )
                    currentSection.flagUrl = speaker?.spCountry?.flagImage
                    currentSection.count = 1
                    currentSection.sectionedPosition = currentSection.firstPosition + sectionManager
                    sparseArray.append(currentSection.sectionedPosition, currentSection)
                    sectionManager++
                    counter = 1
                } else {
                    currentSection?.count = ++counter
                }
            }
            return sparseArray
        } catch (e: Exception) {
            return SparseArray()
        }
    }

    /**
     * Builds role headers straight from a sorted role map. Each header's position already counts
     * the earlier headers and rows. Example: {"Host": 2 speakers, "Panelist": 3} puts Host at 0
     * and Panelist at 3, so the Host rows fill 1 and 2.
     */
    private fun createSectionByRoles(speakerDetails: SortedMap<String, RealmList<RMSpeaker>>): SparseArray<SpeakerSection> {
        try {
            val sparseArray = SparseArray<SpeakerSection>()
            // Starts at -1 so the first increment places the first header at 0. After each header,
            // `index` is advanced past that section's rows.
            var index = -1

            for ((key, value) in speakerDetails.entries) {
                index++

                val roleName = key
                val speakerList = value

                val currentSection = SpeakerSection(index, roleName)
                currentSection.count = speakerList.size
                currentSection.sectionedPosition = currentSection.firstPosition
                sparseArray.append(currentSection.sectionedPosition, currentSection)
                index += currentSection.count
            }
            return sparseArray
        } catch (e: Exception) {
            return SparseArray()
        }
    }

    /**
     * Builds role headers over a list sorted by role name, keyed by `speakerRole`, with "Others"
     * when the role is null. Sections use the same positioning as `createSectionByAlphabet`. A
     * header opens only the first time its name appears, so the result is correct only when equal
     * names are contiguous, as `speakersPerRole` guarantees.
     */
    private fun createSpeakerPerRoleSection(speakersRealmList: RealmList<RMSpeaker>): SparseArray<SpeakerSection> {

        var sectionManager = 0
        var counter = 0
        val sparseArray = SparseArray<SpeakerSection>()
        val gotSections = HashSet<String>()
        var currentSection: SpeakerSection? = null

        for (i in speakersRealmList.indices) {
            val currentSpeaker: RMSpeaker? = speakersRealmList[i] //getting a speaker on current index

            val roleName: String =
                currentSpeaker?.speakerRole ?: "Others" //getting his roleName
            // Unlike the alphabet and country builders, there is no `lastKey` check. A role name
            // seen again after another role would only raise the current section's count.
            if (gotSections.add(roleName)) {
                //means this role name doesn't exist in the section
                currentSection =
                    SpeakerSection(
                        i,
                        roleName,
                        1
                    )
                currentSection.sectionedPosition = currentSection.firstPosition + sectionManager
                sparseArray.append(currentSection.sectionedPosition, currentSection)
                sectionManager++
                counter = 1
            } else {
                currentSection?.count = ++counter
            }
        }

        return sparseArray
    }

    companion object {
        private const val TAG = "SpeakerDao"
    }

    /**
     * Looks up one speaker by id and passes it to the callback at once. The handler gets null data
     * when no row matches, and `success` is not set.
     */
    fun getSpeakerDetail(speakerId: Int, iData: IPassData<RMSpeaker>){
        val output = PassDataObject<RMSpeaker>()
        output.data = getSpeakerDetail(speakerId)
        iData.handleData(output)
    }

    /**
     * Matches on `id` alone, with no edition or `published` filter.
     */
    private fun getSpeakerDetail(id: Int) : RMSpeaker?{
        return RealmSingleton.selectRecordAsJavaModel(RMSpeaker::class.java,"id",id)
    }

    val setSpeakersIdsFromTable: HashSet<Int> = HashSet()

}
