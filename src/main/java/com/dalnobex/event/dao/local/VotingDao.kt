/*
 * Reads voting subjects from the local Realm store and records whether a subject's access code was
 * accepted. getSubjects first gathers the subject ids named by the edition's voting categories,
 * then loads only those subjects. getSubject looks up one subject without that category check.
 * Every method runs on the caller's thread and answers before it returns, through the callback or
 * the Handler. Rows with status 3 are skipped wherever subjects or categories are read.
 */
package com.dalnobex.event.dao.local

import android.os.Handler
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmListBackLinked
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassRealmListBackLinked
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject

/**
 * Polls as the sync stores them. The sync keeps only the voting categories of the user's
 * registration category, so a subject is open to the user when one of those rows names it.
 */
class VotingDao(private val dataManager: IDataManager) {

    /**
     * Answers with failure and the not-found text when the subject is missing, belongs to another
     * edition or has status 3; it does not check the user's voting categories.
     */
    fun getSubject(appEditionId: Int, subjectId: Int, callback: IPassData<RMVotingSubject>) {
        val response = PassDataObject<RMVotingSubject>()
        response.data = RealmSingleton.getRealm().where(RMVotingSubject::class.java)
                .equalTo("editionId", appEditionId)
                .equalTo("id", subjectId)
                .notEqualTo("status", 3)
                .findFirst()
        response.isSuccess = response.data != null
        if (response.data == null) response.message = dataManager.getStringRes(R.string.record_not_found)
        callback.handleData(response)
    }

    /**
     * The edition's subjects open to the user, by id. refresh asks nothing more: the subjects come
     * with the sync.
     */
    fun getSubjects(appEditionId: Int, refresh: Boolean, callback: IPassRealmListBackLinked<RMVotingSubject>) {
        val realm = RealmSingleton.getRealm()
        // distinct keeps the in-filter short when several categories name the same subject; an
        // edition with no categories leaves the list empty.
        val subjectIds = realm.where(RMVotingCategory::class.java)
                .equalTo("editionId", appEditionId)
                .notEqualTo("status", 3)
                .findAll()
                .map { it.subjectId }
                .distinct()
        val response = PassRealmListBackLinked<RMVotingSubject>()
        // With no ids, the answer is an empty list that is still marked successful.
        if (subjectIds.isNotEmpty()) {
            response.list.addAll(realm.where(RMVotingSubject::class.java)
                    .equalTo("editionId", appEditionId)
                    .`in`("id", subjectIds.toTypedArray())
                    .notEqualTo("status", 3)
                    .sort("id")
                    .findAll())
        }
        response.isSuccess = true
        callback.handleData(response)
    }

    /**
     * Stores whether the user has entered the subject's access code, then sends an empty
     * message.
     */
    fun updateAuthenticateCode(subjectId: Int, access: Boolean, handler: Handler) {
        val realm = RealmSingleton.getRealm()
        // Every stored row with this id is set, whatever its edition.
        realm.executeTransaction {
            it.where(RMVotingSubject::class.java).equalTo("id", subjectId).findAll()
                    .forEach { subject -> subject.authenticated = access }
        }
        // executeTransaction has committed by this point, so the receiver reads the new flag.
        handler.sendEmptyMessage(0)
    }
}
