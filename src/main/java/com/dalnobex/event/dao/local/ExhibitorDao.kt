/*
 * Loads exhibitor data for the active app edition from a SQLite database and from Realm, and
 * returns results either directly or through a Handler. The Handler-based methods do their work on
 * a new Thread. They then send one Message whose Bundle holds "SUCCESS", "MESSAGE" and sometimes
 * "response_code", with the payload in msg.obj. The list path may first sync exhibitors, products
 * and favourites from the network. It then reads local rows, sorts them in place and builds a
 * SparseArray of section headers keyed by adapter position, grouped by alphabet, country or
 * product category. The remaining methods look up one exhibitor, or the logged-in user's
 * registration, in Realm.
 */
package com.dalnobex.event.dao.local

import android.database.DatabaseUtils
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmBackground
import com.dalnobex.event.dao.model.exhibitor.ExhibitorDetail
import com.dalnobex.event.dao.model.exhibitor.FavExDetail
import com.dalnobex.event.dao.remote.ExhibitorDownload
import com.dalnobex.event.dao.remote.FavoriteExhibitorDownload
import com.dalnobex.event.dao.remote.FavoriteProductDownload
import com.dalnobex.event.dao.remote.ProductDownload
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorSection
import com.dalnobex.event.utils.EasyPreference
import io.realm.Realm
import io.realm.RealmList
import java.util.Locale

/**
 * Both the SQLite handle and the preference manager are taken from dataManager once, at
 * construction, and every query below reuses them.
 */
class ExhibitorDao(val dataManager: IDataManager) {

    private val db = dataManager.sqLiteDatabase
    private val appPreferences = dataManager.appPreferenceManager

    /**
     * Works in two phases. The optional sync phase stores its error in ex instead of stopping. The
     * local read phase then runs even after a failed sync, so cached rows are still shown. The
     * stored error is surfaced only when the local list comes back empty. For example, if the
     * device is offline with 40 cached rows and no refresh is requested, there is no sync and the
     * 40 rows arrive sorted with sections.
     */
    fun getExhibitorListByType(sortBy: Int, isRefresh: Boolean, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            var ex: Exception? = null
            // If reading the preference throws, appEditionId stays 0, and the local queries below
            // then run against edition 0.
            var appEditionId = 0
            try {
                appEditionId = appPreferences.activeAppEditionId
                val exCountQuery = "SELECT COUNT(ex_exhibitor_id) FROM exhibitor  WHERE app_edition_id = $appEditionId"
                // The sync runs only while the network is connected, and then only when a refresh
                // is requested or no exhibitor rows are cached for this edition.
                val exhibitorCount = DatabaseUtils.longForQuery(db, exCountQuery, null).toInt()
                if (dataManager.isNetworkConnected) {
                    if (isRefresh || exhibitorCount <= 0) {
                        val dataDownloader = ApiDownloadManager(dataManager)
                        // Products and both favourite sets are synced together with exhibitors,
                        // because the product-category path joins product rows to exhibitor rows.
                        dataDownloader.syncData(arrayOf(ExhibitorDownload::class.java, ProductDownload::class.java, FavoriteExhibitorDownload::class.java, FavoriteProductDownload::class.java))
                    }
                }
            } catch (exception: Exception) {
                ex = exception
                data.putString("MESSAGE", exception.message)
                if (exception is WebServiceException) {
                    data.putInt("response_code", exception.statusCode)
                    // An unauthorized response ends the thread right away. The message carries
                    // only MESSAGE and response_code, with no SUCCESS flag and no list.
                    if (exception.isUnAuthorized) {
                        handler.sendMessage(msg)
                        return@Thread
                    }
                }
            }
            try {
                // The category path returns one entry per exhibitor and category pair, so the same
                // exhibitor can appear in several sections.
                val exhibitorDetailList = if (sortBy == R.id.sort_by_product_category) {
                    getExProdCategorySortByList(appEditionId)
                } else {
                    getExhibitorListByType(appEditionId, sortBy)
                }
                if (exhibitorDetailList.isNotEmpty()) {
                    // Each section builder sorts exhibitorDetailList in place. The positions in
                    // sectionArr therefore refer to the same sorted list that is put into msg.obj.
                    // A sortBy id other than these three still returns the rows, but with no
                    // sections.
                    val sectionArr = when (sortBy) {
                        R.id.sort_by_alphabet -> {
                            getAlphabetSortBy(exhibitorDetailList)
                        }
                        R.id.sort_by_country -> {
                            getCountrySortBy(exhibitorDetailList)
                        }
                        R.id.sort_by_product_category -> {
                            getExProductCategorySection(exhibitorDetailList)
                        }
                        else -> {
                            SparseArray()
                        }
                    }
                    msg.obj = exhibitorDetailList
                    data.putSparseParcelableArray("data", sectionArr)
                    data.putBoolean("SUCCESS", true)
                    data.putString("MESSAGE", dataManager.getStringRes(R.string.success))
                } else {
                    // An empty list with no earlier error still counts as success, with empty
                    // sections. With an earlier error, the error is rethrown so that the catch
                    // below fills in MESSAGE and response_code and SUCCESS stays unset.
                    if (ex == null) {
                        msg.obj = exhibitorDetailList
                        data.putSparseParcelableArray("data", SparseArray<ExhibitorSection>())
                        data.putBoolean("SUCCESS", true)
                        data.putString("MESSAGE", dataManager.getStringRes(R.string.success))
                    } else {
                        throw ex
                    }
                }
            } catch (exception: Exception) {
                data.putString("MESSAGE", exception.message)
                if (exception is WebServiceException) {
                    data.putInt("response_code", exception.statusCode)
                }
            }
            // Apart from the unauthorized early return, this is the single place the message is
            // sent, whether the read succeeded or failed.
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * The SQL order is only a first pass; the section builders sort the list again. The alphabet
     * id orders by catalog name, and every other id falls back to country order.
     */
    private fun getExhibitorListByType(appEditionId: Int, filterType: Int): MutableList<ExhibitorDetail> {
        val exhibitorDetailList = arrayListOf<ExhibitorDetail>()
        var query = ("SELECT * FROM exhibitor WHERE app_edition_id = " + appEditionId)
        query = when (filterType) {
            R.id.sort_by_alphabet -> {
                query.plus(" ORDER BY ex_catalog_name ASC")
            }
            R.id.sort_by_country -> {
                query.plus(" ORDER BY ex_country ASC")
            }
            else -> {
                query.plus(" ORDER BY ex_country ASC")
            }
        }
        val cursor = db.rawQuery(query, null)
        // An empty result skips the loop and returns an empty list. Each row is turned into an
        // ExhibitorDetail by parseCursorDetail.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val exhibitorDetail = ExhibitorDetail().parseCursorDetail(cursor)
                exhibitorDetailList.add(exhibitorDetail)
                cursor.moveToNext()
            }
            cursor.close()
        }
        return exhibitorDetailList
    }

    /**
     * Works in two stages. The outer query lists distinct category and exhibitor pairs drawn from
     * active, approved products. For each pair, the inner query fetches that exhibitor's row
     * joined to a matching product, grouped to one row. For example, an exhibitor with approved
     * products in two categories yields two ExhibitorDetail entries, one per category.
     */
    private fun getExProdCategorySortByList(appEditionId: Int): MutableList<ExhibitorDetail> {
        val exhibitorDetailList: MutableList<ExhibitorDetail> = arrayListOf()
        val query = "SELECT DISTINCT prod_category, ex_exhibitor_id,  ex_catalog_name, ex_booth_number " +
                " FROM product P " +
                " INNER JOIN exhibitor E ON P.prod_exhibitor_id = E.ex_exhibitor_id " +
                " AND P.app_edition_id = E.app_edition_id " +
                " WHERE P.prod_status = 1 AND P.prod_approved = 1 " +
                " AND E.app_edition_id = " + appEditionId
        val cursor = db.rawQuery(query, null)
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val prodCategory: String? = cursor.getString(cursor.getColumnIndexOrThrow("prod_category"))
                val exhibitorQuery = "SELECT * FROM exhibitor Ex " +
                        " LEFT JOIN  product P ON P.prod_exhibitor_id = Ex.ex_exhibitor_id " +
                        " WHERE Ex.ex_exhibitor_id = " + cursor.getInt(cursor.getColumnIndexOrThrow("ex_exhibitor_id")) +
                        "  AND P.prod_category = ? " +
                        " AND P.prod_status = 1 AND P.prod_approved = 1 " +
                        " GROUP BY Ex.ex_exhibitor_id"
                // the category is bound as an argument; a missing one is matched as the text "null"
                val cursorTemp = db.rawQuery(exhibitorQuery, arrayOf(prodCategory.toString()))
                if (cursorTemp.moveToFirst()) {
                    val exhibitorDetail = ExhibitorDetail().parseCursorDetail(cursorTemp)
                    // exProdCategory is the key that getExProductCategorySection uses to group and
                    // sort.
                    exhibitorDetail.exProdCategory = cursorTemp.getString(cursorTemp.getColumnIndexOrThrow("prod_category"))
                    exhibitorDetailList.add(exhibitorDetail)
                }
                cursorTemp.close()
                cursor.moveToNext()
            }
            cursor.close()
        }
        return exhibitorDetailList
    }

    /**
     * The LEFT JOIN lets a single row feed both ExhibitorDetail and FavExDetail; when the
     * exhibitor has no favourite row, the favourite columns are null. If no exhibitor matches,
     * msg.obj stays null while SUCCESS is still true.
     */
    fun getExhibitorDetail(exhibitorId: Int, handler: Handler) {
        Thread {
            val data = Bundle()
            val msg = Message.obtain()
            msg.data = data
            try {
                var exhibitorDetail: ExhibitorDetail? = null
                val query = "SELECT * FROM exhibitor E " +
                        " LEFT JOIN fav_exhibitor FavEx ON " +
                        " E.ex_exhibitor_id = FavEx.fav_ex_exhibitor_id " +
                        " AND E.app_edition_id = FavEx.app_edition_id " +
                        " WHERE E.ex_exhibitor_id = " + exhibitorId
                val cursor = db.rawQuery(query, null)
                // Only the first joined row is parsed, so any further favourite rows for the same
                // exhibitor are ignored.
                if (cursor.moveToFirst()) {
                    exhibitorDetail = ExhibitorDetail().parseCursorDetail(cursor)
                    exhibitorDetail.favExDetail = FavExDetail().parseCursorDetail(cursor)
                    cursor.close()
                }
                msg.obj = exhibitorDetail
                data.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                data.putString("MESSAGE", e.message)
            }
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Sorts by catalog name without regard to case and moves null or empty names to the end. It
     * then opens a section each time a new first letter appears. sectionedPosition adds the number
     * of earlier headers, because every header takes one adapter row. For example, Apple, Axe and
     * Bolt give section A with firstPosition 0, sectionedPosition 0 and count 2, then section B
     * with firstPosition 2 and sectionedPosition 3.
     */
    private fun getAlphabetSortBy(exhibitorDetailList: MutableList<ExhibitorDetail>): SparseArray<ExhibitorSection> {
        return try {
            exhibitorDetailList.sortWith { o1, o2 ->
                val catalogNameOne = o1?.catalogName
                val catalogNameTwo = o2?.catalogName
                if (catalogNameOne.isNullOrEmpty() && catalogNameTwo.isNullOrEmpty())
                    0
                else if (catalogNameOne.isNullOrEmpty()) 1
                else if (catalogNameTwo.isNullOrEmpty()) -1
                else {
                    catalogNameOne.compareTo(catalogNameTwo, ignoreCase = true)
                }
            }
            val sectionedArr = SparseArray<ExhibitorSection>()
            val alphabetHashSet = HashSet<String>()
            var exSection: ExhibitorSection? = null
            var count = 0
            var sectionCount = 0
            for (x in exhibitorDetailList.indices) {
                val exhibitorDetail = exhibitorDetailList[x]
                val autoCompleteText = exhibitorDetail.catalogName ?: ""
                // Only names longer than one character contribute a letter. One-character, empty
                // and null names all share the "" section.
                val alphabet = if (autoCompleteText.length > 1) {
                    autoCompleteText.substring(0, 1).uppercase(Locale.ENGLISH)
                } else {
                    ""
                }
                // add returns false for a key that has already been seen. After the sort, rows
                // with the same key sit next to each other, so such a row extends the most recent
                // section's count.
                val insert = alphabetHashSet.add(alphabet)
                if (insert) {
                    exSection = ExhibitorSection(x, alphabet, 1)
                    exSection.flagUrl = exhibitorDetail.flagUrl
                    exSection.sectionedPosition = exSection.firstPosition + sectionCount
                    sectionedArr.append(exSection.sectionedPosition, exSection)
                    sectionCount++
                    count = 1
                } else {
                    count++
                    if (exSection != null) {
                        exSection.count = count
                    }
                }
            }
            sectionedArr
        } catch (e: Exception) {
            SparseArray()
        }
    }

    /**
     * Groups by country using the same position arithmetic as the alphabet sections. A null
     * country name is grouped under "Others".
     */
    private fun getCountrySortBy(exhibitorDetailList: MutableList<ExhibitorDetail>): SparseArray<ExhibitorSection> {
        return try {
            exhibitorDetailList.sortWith { o1, o2 ->
                val countryNameOne = o1?.countryName
                val countryNameTwo = o2?.countryName

                if (countryNameOne.isNullOrEmpty() && countryNameTwo.isNullOrEmpty())
                    0
                else if (countryNameOne.isNullOrEmpty())
                    1
                else if (countryNameTwo.isNullOrEmpty())
                    -1
                else {
                    countryNameOne.compareTo(countryNameTwo, ignoreCase = true)
                }
            }
            val sectionHashTable = SparseArray<ExhibitorSection>()
            val alphabetHashSet = HashSet<String>()
            var exSection: ExhibitorSection? = null
            var count = 0
            var sectionCount = 0
            for (x in exhibitorDetailList.indices) {
                val exhibitorDetail = exhibitorDetailList[x]
                val countryName = exhibitorDetail.countryName ?: "Others"
                val isSectionInsert = alphabetHashSet.add(countryName)
                if (isSectionInsert) {
                    exSection = ExhibitorSection(x, countryName, 1)
                    exSection.flagUrl = exhibitorDetail.flagUrl
                    exSection.sectionedPosition = exSection.firstPosition + sectionCount
                    sectionHashTable.append(exSection.sectionedPosition, exSection)
                    sectionCount++
                    count = 1
                } else {
                    count++
                    if (exSection != null) {
                        exSection.count = count
                    }
                }
            }
            sectionHashTable
        } catch (e: Exception) {
            SparseArray()
        }
    }

    /**
     * Groups by product category using the same position arithmetic. A null exProdCategory makes
     * the !! below throw, and the catch then returns an empty section array.
     */
    private fun getExProductCategorySection(exhibitorDetailList: MutableList<ExhibitorDetail>): SparseArray<ExhibitorSection> {
        return try {
            exhibitorDetailList.sortWith { o1, o2 ->
                val exProdCategoryOne = o1?.exProdCategory
                val exProdCategoryTwo = o2?.exProdCategory
                if (exProdCategoryOne.isNullOrEmpty() && exProdCategoryTwo.isNullOrEmpty())
                    0
                else if (exProdCategoryOne.isNullOrEmpty()) 1
                else if (exProdCategoryTwo.isNullOrEmpty()) -1
                else {
                    exProdCategoryOne.compareTo(exProdCategoryTwo, ignoreCase = true)
                }
            }
            val sectionHashTable = SparseArray<ExhibitorSection>()
            val alphabetHashSet: MutableSet<String> = HashSet()
            var exSection: ExhibitorSection? = null
            var count = 0
            var sectionCount = 0
            for (x in exhibitorDetailList.indices) {
                val exhibitorDetail = exhibitorDetailList[x]
                val categoryName = exhibitorDetail.exProdCategory!!
                val isSectionInsert = alphabetHashSet.add(categoryName)
                if (isSectionInsert) {
                    exSection = ExhibitorSection(x, categoryName, 1)
                    exSection.flagUrl = exhibitorDetail.flagUrl
                    exSection.sectionedPosition = exSection.firstPosition + sectionCount
                    sectionHashTable.append(exSection.sectionedPosition, exSection)
                    sectionCount++
                    count = 1
                } else {
                    count++
                    if (exSection != null) {
                        exSection.count = count
                    }
                }
            }
            sectionHashTable
        } catch (e: Exception) {
            SparseArray()
        }
    }

    /**
     * The query keeps rows on the given floor plan and edition whose status is not 3. The returned
     * list holds objects still managed by the caller's realm, so that realm must stay open while
     * they are used.
     */
    fun getMapExhibitorList(realm: Realm, appEditionId: Int, floorPlanId: Int): RealmList<RMExhibitor> {
        val mapExhibitorList = RealmList<RMExhibitor>()
        val realmResult = realm.where(RMExhibitor::class.java)
                .equalTo("floorPlanId", floorPlanId).and()
                .equalTo("editionId", appEditionId).and().notEqualTo("status", 3)
                .findAll()
        mapExhibitorList.addAll(realmResult.subList(0, realmResult.size))
        return mapExhibitorList
    }

    /**
     * The checks run in order. A guest user gets a message without SUCCESS. A user who is not
     * logged in gets a 401. The registration is then found by the stored "reg_no", and an
     * exhibitorId of 0 or less gives a 500. Unlike the list method, the status code goes into
     * msg.what, not into "response_code".
     */
    fun getMyExhibitorDetail(appEditionId: Int, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            try {
                val editionPreferences = dataManager.editionPreferences
                if (editionPreferences.isGuestUser) {
                    data.putString("MESSAGE", dataManager.getStringRes(R.string.you_are_using_guest))
                    handler.sendMessage(msg)
                    return@Thread
                }
                if (!editionPreferences.isUserLoggedIn) {
                    throw WebServiceException("Session expired. Please login again.", 401)
                }
                // use closes this Realm instance when the block ends. copyFromRealm detaches the
                // registration, so msg.obj stays readable on the handler's thread after the close.
                val realm = Realm.getDefaultInstance()
                realm.use {
                    val regNo = EasyPreference.with(MyApp.getMyAppContext()).getInt("reg_no", 0)
                    val rmRegistrationTemp = realm.where(RMRegistration::class.java).
                            equalTo("registrationId", regNo).findFirst()
                    if (rmRegistrationTemp != null) {
                        val rmRegistration = realm.copyFromRealm(rmRegistrationTemp)
                        // A null exhibitorId throws at the !!, and the catch below puts that
                        // exception's message into MESSAGE.
                        val exhibitorId = if (rmRegistration != null) rmRegistration.exhibitorId!! else 0
                        if (exhibitorId > 0) {
                            msg.obj = rmRegistration
                            data.putBoolean("SUCCESS", rmRegistration != null)
                        } else {
                            throw WebServiceException(dataManager.getStringRes(R.string.you_have_not_permission), 500)
                        }
                    } else {
                        data.putBoolean("SUCCESS", false)
                        data.putString("MESSAGE", dataManager.getStringRes(R.string.exhibitor_detail_not_found))
                    }
                }
            } catch (e: Exception) {
                if (e is WebServiceException) msg.what = e.statusCode
                data.putString("MESSAGE", e.message)
            }
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Runs the same login and registration checks, but on the calling thread. Every exception,
     * including the 401 and 500 thrown here, is caught locally, so nothing reaches the caller.
     */
    fun getMyExhibitorDetail(appEditionId: Int, handler: IPassData<RMExhibitorProduct>) {
        try {
            val editionPreferences = dataManager.editionPreferences
            editionPreferences.isGuestUser
            if (!editionPreferences.isUserLoggedIn) {
                throw WebServiceException("Session expired. Please login again.", 401)
            }
            val realmBackground = RealmBackground.singleton
            realmBackground.realm.use {
                val regNo = EasyPreference.with(MyApp.getMyAppContext()).getInt("reg_no", 0)
                val objRmRegistration = realmBackground.selectRecordAsCopy(
                        RMRegistration::class.java,
                        "registrationId", regNo) as RMRegistration?
                val exhibitorId = if (objRmRegistration != null) objRmRegistration.exhibitorId!! else 0
                if (exhibitorId <= 0) {
                    throw WebServiceException(dataManager.getStringRes(R.string.you_have_not_permission), 500)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on the calling thread and opens and closes its own default Realm instance. The match is
     * copied out with copyFromRealm so the returned object stays usable after the close. The
     * method returns null when no exhibitor matches both the id and the edition.
     */
    fun getExhibitorDetail(appEditionId: Int, exhibitorId: Int): RMExhibitor? {
        val realm = Realm.getDefaultInstance()
        realm.use {
            val exhibitor = realm.where(RMExhibitor::class.java)
                    .equalTo("exhibitorId", exhibitorId)
                    .equalTo("editionId", appEditionId).findFirst()
            return if (exhibitor != null) {
                realm.copyFromRealm(exhibitor)
            } else {
                null
            }
        }
    }

    companion object {
        private const val TAG = "ExhibitorDao"
    }
}
