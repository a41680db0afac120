/*
 * Checks the local Realm data layer against hand-built rows. Each test saves model objects in one
 * transaction, runs a RealmSingleton, RealmBackground or DAO call whose callback stores the
 * answer, and compares the result. The assertions read each callback's result right after the
 * call, so they rely on the DAOs answering before they return.
 */
package com.dalnobex.event.dao

import android.app.Application
import com.dalnobex.event.dao.db.RealmBackground
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.FavoriteDao
import com.dalnobex.event.dao.local.VotingDao
import com.dalnobex.event.helper.mvp.DataManager
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.IPassRealmListBackLinked
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.helper.mvp.PassRealmListBackLinked
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.EasyPreference
import io.realm.RealmModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * The rules the sync and the favourite, voting and edition screens rest on, through the app's own
 * RealmSingleton, RealmBackground and DAOs.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private lateinit var app: Application
    private val user = 77

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The favourite query must pick this user's rows, so the favourite saved for user + 1
        // below is expected to be left out.
        EasyPreference.with(app).addInt("reg_no", user).save()
    }

    private fun save(vararg rows: RealmModel) {
        // All rows go in one transaction, so the queries see them together.
        RealmSingleton.getRealm().executeTransaction { realm -> rows.forEach { realm.copyToRealmOrUpdate(it) } }
    }

    @Test
    fun syncAsksForRowsNewerThanTheLatestSyncedRowOfTheEdition() {
        // An edition with no rows yields the all-zero timestamp string.
        assertEquals("0000-00-00 00:00:00", RealmSingleton.getUpdatedAt(RMFavoriteProduct::class.java, 5))
        val synced = Date(1_700_000_000_000)
        // Only the synced row of edition 5 counts. Row 2 is newer but not synced, and row 3
        // belongs to edition 6, so the answer is row 1's time rather than the latest of the three.
        save(favoriteProduct(1, 5, synced, true),
                favoriteProduct(2, 5, Date(synced.time + 3_600_000), false),
                favoriteProduct(3, 6, Date(synced.time + 7_200_000), true))
        assertEquals(DateTimeUtil.getFormattedString(synced), RealmSingleton.getUpdatedAt(RMFavoriteProduct::class.java, 5))
    }

    @Test
    fun favoriteExhibitorsAreThoseTheUserMarkedAndDidNotRemove() {
        // Exhibitor 1 has this user's favourite with status 1. Exhibitor 2 has status 3, exhibitor
        // 3 has another user's favourite, and exhibitor 4 has none, so only 1 is expected.
        save(exhibitor(1, "Alpha", favorite(1, user, 1)), exhibitor(2, "Beta", favorite(2, user, 3)),
                exhibitor(3, "Gamma", favorite(3, user + 1, 1)), exhibitor(4, "Delta", null))
        var result: PassRealmList<RMExhibitor>? = null
        FavoriteDao(DataManager(app)).getFavoriteExhibitorList(5, false, object : IPassRealmList<RMExhibitor> {
            override fun handleData(response: PassRealmList<RMExhibitor>) {
                result = response
            }
        })
        assertEquals(listOf(1), result!!.list.map { it.exhibitorId })

        // With the exhibitor table emptied, the DAO reports failure instead of an empty success.
        RealmSingleton.getRealm().executeTransaction { it.delete(RMExhibitor::class.java) }
        FavoriteDao(DataManager(app)).getFavoriteExhibitorList(5, false, object : IPassRealmList<RMExhibitor> {
            override fun handleData(response: PassRealmList<RMExhibitor>) {
                result = response
            }
        })
        assertFalse(result!!.isSuccess)
    }

    @Test
    fun votingListsOnlyTheSubjectsOfTheUsersCategory() {
        // Categories point at subjects 1 and 3 and none at subject 2, so only 1 and 3 come back,
        // in that order.
        save(subject(1), subject(2), subject(3), category(10, 1), category(11, 3))
        var subjects: List<Int> = emptyList()
        VotingDao(DataManager(app)).getSubjects(5, false, object : IPassRealmListBackLinked<RMVotingSubject> {
            override fun handleData(response: PassRealmListBackLinked<RMVotingSubject>) {
                subjects = response.list.map { it.id }
            }
        })
        assertEquals(listOf(1, 3), subjects)
    }

    @Test
    fun backgroundQueriesFollowTheEditionTheSyncSets() {
        // Both images belong to product 9 but to different editions, so the returned path shows
        // which edition the background query used.
        save(image(1, 5, "five.png"), image(2, 6, "six.png"))
        val background = RealmBackground.getSingleton()
        // The select takes no edition argument, so the edition set on the singleton decides what
        // later selects return.
        background.setEditionID(5)
        assertEquals("five.png", background.selectRecordAsJavaModel(RMProductImage::class.java, "productId", 9)!!.path)
        background.setEditionID(6)
        assertEquals("six.png", background.selectRecordAsJavaModel(RMProductImage::class.java, "productId", 9)!!.path)
    }

    /**
     * Row builders that fill only the fields the tested queries use; every other field keeps the
     * model's default.
     */
    private fun favoriteProduct(id: Int, edition: Int, updatedAt: Date, synced: Boolean) = RMFavoriteProduct().apply {
        exhibitorProductId = id
        editionId = edition
        userId = user
        this.updatedAt = updatedAt
        isSynced = synced
    }

    /**
     * The edition is fixed at 5, the edition the favourite query asks for.
     */
    private fun favorite(id: Int, userId: Int, status: Int) = RMFavoriteExhibitor().apply {
        exhibitorId = id
        editionId = 5
        this.userId = userId
        this.status = status
    }

    private fun exhibitor(id: Int, name: String, favorite: RMFavoriteExhibitor?) = RMExhibitor().apply {
        exhibitorId = id
        editionId = 5
        catalogName = name
        favoriteExhibitor = favorite
    }

    private fun subject(id: Int) = RMVotingSubject().apply {
        this.id = id
        editionId = 5
        name = "Subject $id"
    }

    private fun category(id: Int, subjectId: Int) = RMVotingCategory().apply {
        this.id = id
        editionId = 5
        this.subjectId = subjectId
    }

    private fun image(id: Int, edition: Int, path: String) = RMProductImage().apply {
        productImageId = id
        productId = 9
        editionId = edition
        this.path = path
    }
}
