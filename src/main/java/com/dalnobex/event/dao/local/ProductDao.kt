/*
 * Loads, groups and edits exhibitor products for an event edition, using a SQLite database, Realm
 * storage and server calls. Methods that start a Thread do their work off the calling thread and
 * answer through a Handler Message, with data in msg.obj and the Bundle keys "SUCCESS", "MESSAGE"
 * and sometimes "response_code". The other public methods run on the caller's thread and answer
 * through an IPass callback. List methods read products from Realm, then getSectionsData or
 * getMyProductList sort the list in place and build a SparseArray of ProductSection headers, each
 * keyed by its place in a flat list where the header sits just before its products. Edit methods
 * call the server first, and only after a validated response do updateProductDetail and
 * deleteProduct write the change through saveProductsWithExhibitorsAndCategories, while
 * changePublishStatus writes the SQLite product table.
 */
package com.dalnobex.event.dao.local

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmBackground
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.product.DeleteProductResponse
import com.dalnobex.event.dao.model.product.ProdCategoryResponse.ProductCategoryDetail
import com.dalnobex.event.dao.model.product.ProdStatusResponse
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.remote.ExhibitorDownload
import com.dalnobex.event.dao.remote.FavoriteProductDownload
import com.dalnobex.event.dao.remote.ProductCategoryDownload
import com.dalnobex.event.dao.remote.ProductDownload
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassSectionsRealmListBackLinked
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassSectionsRealmListBackLinked
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.ui.product.create.AddProductDetail
import com.dalnobex.event.ui.product.list.adapter.ProductSection
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.ServiceValidationUtil
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import java.io.ByteArrayOutputStream
import java.util.Locale
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ProductDao(val dataManager: IDataManager) {
    /**
     * Shared SQLite handle taken from dataManager at construction. Every raw query and update in
     * this class runs on it, often from a worker thread.
     */
    private val db: SQLiteDatabase = dataManager.sqLiteDatabase
    /**
     * Assigned once in init. It supplies the edition ids, the token and the edition preferences
     * used by the server calls below.
     */
    private val appPreferences: AppPreferences
    /**
     * Set by the private getProductDetail on every lookup, so it becomes null when that lookup
     * finds nothing.
     */
    var productDetail: RMExhibitorProduct? = null

    init {
        this.appPreferences = dataManager.appPreferenceManager
    }

    /**
     * Runs on a new thread. When online it first syncs product categories from the server, then
     * reads the edition's categories from SQLite and posts them as MasterData to the handler.
     */
    fun getMasterProductCategories(appEditionId: Int, handler: Handler){
        Thread{
            // obtainMessage ties the message to this handler, and the Bundle is attached now so
            // that every branch below can fill it before the one send.
            val msg = handler.obtainMessage()
            val msgData = Bundle()
            msg.data = msgData
            val defaultErrorMessage = dataManager.getStringRes(R.string.failed_to_download)
            try {
                // When offline, no sync is tried and the local table is read as it is.
                if (dataManager.isNetworkConnected()) {
                    // Get product category data
                    ApiDownloadManager(dataManager)
                            .syncData(ProductCategoryDownload::class.java)
                }
            } catch (e: Exception) {
                // Only an unauthorized session stops here; other sync errors fall back to the local data
                if (e is WebServiceException && e.isUnAuthorized) {
                    // The unauthorized case reports only its status code in msg.what and leaves
                    // the Bundle empty, with no SUCCESS and no MESSAGE.
                    msg.what = e.statusCode
                    handler.sendMessage(msg)
                    return@Thread
                }
            }
            try {
                // The local read runs even after a failed sync, so earlier downloaded categories
                // are still shown.
                val productCategories = getMasterProductCategories(appEditionId)

                // A missing category list is treated as an error with code 500. The catch below
                // turns it into msg.what and MESSAGE.
                if (productCategories.isEmpty()) {
                    throw WebServiceException(dataManager.getStringRes(R.string.no_product_cat),
                            500)
                }
                // Category status 1 maps to true in MasterData and any other status maps to false.
                val masterDataList = productCategories.map {
                    MasterData(
                            it.productCategoryId,
                            it.name,
                            it.status == 1)
                }

                msg.obj = masterDataList
                msgData.putBoolean("SUCCESS", true)

            } catch (e: Exception) {
                // Any failure, including the empty-list case, goes through
                // validateDownloadException with the default text and 500. Its statusCode and
                // message are what the handler receives.
                val exception = ServiceValidationUtil.validateDownloadException(e,
                        defaultErrorMessage, 500)
                msg.what = exception.statusCode
                msgData.putString("MESSAGE", exception.message)
            }

            // This is the single send for both success and failure once the unauthorized case has
            // returned.
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Reads all product_categories rows of one edition, ordered by name ignoring case, and parses
     * each row with ProductCategoryDetail.parseCursorDetail.
     */
    private fun getMasterProductCategories(appEditionId: Int): List<ProductCategoryDetail> {
        val productCategoryDetailList = ArrayList<ProductCategoryDetail>()
        // appEditionId is an Int, so it is put into the SQL directly without quoting.
        val selectQuery = "SELECT * FROM product_categories " +
                " WHERE app_edition_id = $appEditionId" +
                " ORDER BY pc_name COLLATE NOCASE ASC"
        val c = db.rawQuery(selectQuery, null)
        // moveToFirst is false for an empty result, so an edition with no rows gives an empty
        // list.
        if (c!!.moveToFirst()) {
            do {
                productCategoryDetailList.add(ProductCategoryDetail().parseCursorDetail(c))
            } while (c.moveToNext())
        }
        c.close()
        return productCategoryDetailList
    }

    /**
     * Runs on a new thread. It may sync exhibitors, favorites, products and categories, then posts
     * the per-category product counts for products with status 1.
     */
    fun getProductCategoryList(refresh: Boolean, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val msgData = Bundle()
            msg.data = msgData
            // Stays 0 if reading the active edition throws, and in that case the local query below
            // then looks up edition 0.
            var appEditionId = 0
            var exception: Exception? = null

            try {
                appEditionId = appPreferences.activeAppEditionId
                // Counts the products already stored for the edition, so that a first load
                // triggers a download.
                val productCount = DatabaseUtils.longForQuery(db, "SELECT COUNT(prod_product_id) FROM product " + " WHERE app_edition_id = " + appEditionId, null).toInt()
                // A download happens only when online and either refresh is asked for or nothing
                // is stored. For example, refresh false with 12 stored products skips the sync,
                // and refresh false with 0 stored products while online syncs.
                if (dataManager.isNetworkConnected() && (refresh || productCount <= 0)) {
                    // Get Exhibitor Data
                    ApiDownloadManager(dataManager)
                            .syncData(ExhibitorDownload::class.java,
                                    FavoriteProductDownload::class.java,
                                    ProductDownload::class.java,
                                    ProductCategoryDownload::class.java)
                }
            } catch (e: Exception) {
                // Kept so that the step below can decide whether an empty local result is an
                // error.
                exception = e
                msgData.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    msgData.putInt("response_code", e.statusCode)
                    // An unauthorized session ends the call here, with only MESSAGE and
                    // response_code in the Bundle.
                    if (e.isUnAuthorized) {
                        handler.sendMessage(msg)
                        return@Thread
                    }
                }
            }

            try {
                // Status 1 limits the counts to products with prod_status 1.
                val productCategories = getProductCategoryList(appEditionId, 1)
                // An empty local list is only reported as an error when the sync failed as well
                if (productCategories.isEmpty() && exception != null) {
                    // Rethrowing the sync error makes the catch below report that failure instead
                    // of an empty list.
                    throw exception
                }

                // When the sync failed but local data exists, the MESSAGE and response_code from
                // the sync stay in the Bundle next to SUCCESS.
                msg.obj = productCategories
                msgData.putBoolean("SUCCESS", true)

            } catch (e: Exception) {
                msgData.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    msgData.putInt("response_code", e.statusCode)
                }
            }

            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Groups approved products of the edition by prod_category, with a count per group. Only
     * products whose exhibitor row exists in the same edition are counted, because of the inner
     * join.
     */
    private fun getProductCategoryList(appEditionId: Int, statusId: Int): List<ProductCategoryDetail> {
        val productCategoryDetailList = ArrayList<ProductCategoryDetail>()
        val selectQuery = "SELECT prod_category_id, prod_category, COUNT(P.prod_category) AS totalCount" +
                " FROM product P " +
                "  INNER JOIN exhibitor E ON E.ex_exhibitor_id = P.prod_exhibitor_id " +
                " AND E.app_edition_id = P.app_edition_id" +
                " WHERE P.app_edition_id = $appEditionId AND P.prod_approved = 1 "

        // statusId 0 or 1 filters on prod_status, 2 counts every status, and any other value
        // throws before a cursor is opened.
        val c = when (statusId) {
            0, 1 -> {
                val filtered = "$selectQuery AND P.prod_status = $statusId GROUP BY P.prod_category"
                db.rawQuery(filtered, null)
            }
            2 -> {
                val filtered = "$selectQuery GROUP BY P.prod_category"
                db.rawQuery(filtered, null)
            }
            else -> {
                throw IllegalArgumentException("Invalid status Id")
            }
        }

        // Columns are read by alias name, so the aliases in the SELECT must match these strings.
        if (c!!.moveToFirst()) {
            do {
                val detail = ProductCategoryDetail()
                detail.productCategoryId = c.getInt(c.getColumnIndexOrThrow("prod_category_id"))
                detail.name = c.getString(c.getColumnIndexOrThrow("prod_category"))
                detail.totalProdCount = c.getInt(c.getColumnIndexOrThrow("totalCount"))
                productCategoryDetailList.add(detail)
            } while (c.moveToNext())
        }

        c.close()
        return productCategoryDetailList
    }

    /**
     * Passes editionId, categoryId and sortByType to the three-argument overload, where sortByType
     * chooses the Realm sort order.
     */
    fun getProductListByCategory(editionId: Int, categoryId: Int, sortByType: Int, refresh: Boolean): List<RMExhibitorProduct> {
        return getProductListByCategory(editionId, categoryId, sortByType)
    }

    /**
     * Builds section headers for a product list and sorts that same list in place for the
     * alphabet, exhibitor and product category modes. The caller must show the list it passed in.
     * Any other sortByType returns an empty SparseArray.
     */
    fun getSectionsData(productCategoryDetails: MutableList<RMExhibitorProduct>, sortByType: Int, refresh: Boolean): SparseArray<ProductSection> {
        var alphabetSortBy = SparseArray<ProductSection>()
        when (sortByType) {
            R.id.sort_by_alphabet -> {
                alphabetSortBy = getAlphabetSortBy(productCategoryDetails)
            }

            R.id.sort_by_exhibitor -> {
                alphabetSortBy = getExhibitorSortBy(productCategoryDetails)
            }

            R.id.sort_by_product_category -> {
                alphabetSortBy = getProductCategoryBased(productCategoryDetails)
            }
            R.id.sort_by_type -> {
                alphabetSortBy = getRecommendedSections(productCategoryDetails) }
        }
        return alphabetSortBy

    }

    /**
     * Makes a section for each product type in the order the list already has, without sorting it.
     * Products with no type go under "Others".
     */
    private fun getRecommendedSections(products: List<RMExhibitorProduct>): SparseArray<ProductSection> {
        val sections = SparseArray<ProductSection>()
        val productTypes = mutableSetOf<String>()
        var section: ProductSection? = null
        var count = 0
        var sectionCount = 0
        products.forEachIndexed { position, product ->
            val type = product.linkOfProductType?.name ?: "Others"
            when {
                // add returns true only for a type not seen before, which opens a new section at
                // this position.
                productTypes.add(type) -> {
                    section = ProductSection(position, type, 1)
                    section?.imageUrl = product.linkOfProductType?.image
                    // The header key is the product position plus the number of earlier headers.
                    // For example, products [A, A, B] give header A at 0 and header B at 2 + 1 =
                    // 3.
                    section?.sectionedPosition = sectionCount + section?.firstPosition!!
                    sections.append(section?.sectionedPosition!!, section)
                    sectionCount++
                    count = 1
                }
                else -> {
                    // A type seen before is counted into the current section. This gives correct
                    // counts only when products of one type are adjacent.
                    count++
                    section?.count = count
                }
            }
        }
        return sections
    }

    private fun getProductCategoryBased(products: MutableList<RMExhibitorProduct>): SparseArray<ProductSection> {
        // Sorts by the first category name in natural, case-sensitive String order, with products
        // without a category or name placed last.
        products.sortWith(ProductCategoryBasedComparator(nullsLast()))
        val sections = SparseArray<ProductSection>()
        val productTypes = mutableSetOf<String>()
        var section: ProductSection? = null
        var count = 0
        var sectionCount = 0
        products.forEachIndexed { position, product ->
            val type = product.exProductsCategoriesList?.firstOrNull()?.name ?: "Others"
            when {
                productTypes.add(type) -> {
                    section = ProductSection(position, type, 1)
                    section?.sectionedPosition = sectionCount + section?.firstPosition!!
                    sections.append(section?.sectionedPosition!!, section)
                    sectionCount++
                    count = 1
                }
                else -> {
                    count++
                    section?.count = count
                }
            }
        }
        return sections
    }

    /**
     * Queries Realm for approved products of the edition whose exhibitor is published, by passing
     * matching arrays of field names and values. The sort id chooses the sort fields.
     */
    private fun getProductListByCategory(appEditionId: Int, categoryId: Int = 0, i: Int): List<RMExhibitorProduct> {
        return when(i) {
            // categoryId -1 means all categories, and any other value adds productCategoryId to
            // the filter.
            R.id.sort_by_category -> if (categoryId == -1) {
                RealmSingleton.fetchRealmListWithBackLinkWithSort(RMExhibitorProduct::class.java,
                        arrayOf("editionId", "approved","exhibitorList.publish"),
                        arrayOf(appEditionId, 1,1),
                        arrayOf("exProductsCategoriesList.name", "name"),
                        arrayOf(Sort.ASCENDING, Sort.ASCENDING)
                )
            } else {
                RealmSingleton.fetchRealmListWithBackLinkQuery(RMExhibitorProduct::class.java,
                        arrayOf("editionId", "productCategoryId", "approved","exhibitorList.publish"),
                        arrayOf(appEditionId, categoryId, 1,1),
                        arrayOf("exProductsCategoriesList.name", "name"),
                        arrayOf(Sort.ASCENDING, Sort.ASCENDING)
                )
            }
            R.id.sort_by_type -> if (categoryId == -1) {
                RealmSingleton.fetchRealmListWithBackLinkWithSort(RMExhibitorProduct::class.java,
                        arrayOf("editionId", "approved","exhibitorList.publish"),
                        arrayOf(appEditionId, 1,1),
                        arrayOf("linkOfProductType.order", "name"),
                        arrayOf(Sort.ASCENDING, Sort.ASCENDING)
                )
            } else {
                RealmSingleton.fetchRealmListWithBackLinkQuery(RMExhibitorProduct::class.java,
                        arrayOf("editionId", "productCategoryId", "approved","exhibitorList.publish"),
                        arrayOf(appEditionId, categoryId, 1,1),
                        arrayOf("linkOfProductType.order", "name"),
                        arrayOf(Sort.ASCENDING, Sort.ASCENDING))
            }
            else -> if (categoryId == -1) {
                RealmSingleton.fetchRealmListWithBackLinkWithSort(RMExhibitorProduct::class.java,
                        arrayOf("editionId", "approved","exhibitorList.publish"),
                        arrayOf(appEditionId, 1,1),
                        arrayOf("name"),
                        arrayOf(Sort.ASCENDING))
            } else {
                RealmSingleton.fetchRealmListWithBackLinkQuery(RMExhibitorProduct::class.java,
                        arrayOf("editionId", "productCategoryId", "approved","exhibitorList.publish"),
                        arrayOf(appEditionId, categoryId, 1,1),
                        arrayOf("name"),
                        arrayOf(Sort.ASCENDING))
            }
        }
    }

    /**
     * Reads every product of one edition and category from the default Realm and returns unmanaged
     * copies.
     */
    private fun getProductListByCategory(appEditionId: Int, categoryId: Int): List<RMExhibitorProduct> {
        var productImageList: RealmList<RMExhibitorProduct> = RealmList()
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            // The query and the copy run inside one transaction on this thread's Realm instance.
            realm!!.executeTransaction { realm ->
                val sponsors = realm.where(RMExhibitorProduct::class.java)
                        .equalTo("editionId", appEditionId)
                        .and()
                        .equalTo("productCategoryId", categoryId)
                        .findAll()
                // copyFromRealm detaches the results, so the returned list can still be used after
                // the Realm is closed below.
                productImageList.addAll(realm.copyFromRealm(sponsors))
            }
        } finally {
            // Closed in finally so that a failed query or copy does not leave the instance open.
            realm?.close()
        }
        return productImageList
    }

    /**
     * Runs on the caller's thread. It loads the products of one exhibitor for the current edition
     * and, for the category or alphabet mode, builds sections, then passes everything to the
     * callback.
     */
    fun getMyProductList(userExhibitorId:Int,i: Int, isRefresh: Boolean, iPassRealmList:
    IPassSectionsRealmListBackLinked<ProductSection, RMExhibitorProduct>) {
        // Uses editionId from preferences, not activeAppEditionId as getProductCategoryList does.
        val appEditionId = appPreferences.editionId
        val linkedSectionsRealmList = PassSectionsRealmListBackLinked<ProductSection, RMExhibitorProduct>(RMExhibitorProduct::class.java)
linkedSectionsRealmList.list = getMyProductList(appEditionId, userExhibitorId)
// Marked successful even when the list is empty.
linkedSectionsRealmList.isSuccess = true
// For an empty list, no sections are assigned.
if (linkedSectionsRealmList.list.isNotEmpty()) {
    linkedSectionsRealmList.sections = when(i) {
        // Category sections are built without sorting, so they depend on the order returned by the
        // Realm query.
        R.id.sort_by_product_category -> {
            getProductCategorySortBy(linkedSectionsRealmList.list) }
        // Alphabet mode sorts the fetched list in place before building its sections.
        R.id.sort_by_alphabet -> {
            getAlphabetSortBy(linkedSectionsRealmList.list)
        }
        else -> SparseArray()
    }
}
// Called directly on the calling thread, not posted through a Handler.
iPassRealmList.handleData(linkedSectionsRealmList)
}
    /**
     * Fetches products matching the exhibitor id and the edition id, with their back links.
     */
    private fun getMyProductList(appEditionId: Int, userExhibitorId: Int): RealmList<RMExhibitorProduct>{
        val exhibitor = appPreferences.registrationNumber
        val exhibitorID = appPreferences.exhibitorId
        return RealmSingleton.fetchRealmListWithBackLinks(RMExhibitorProduct::class.java, arrayOf("exhibitorId","editionId"), arrayOf(userExhibitorId ,appEditionId))
    }


    /**
     * Sorts the list in place by name ignoring case, then makes one section for each uppercase
     * first letter. Any exception gives an empty SparseArray.
     */
    private fun getAlphabetSortBy(productDetailList: MutableList<RMExhibitorProduct>): SparseArray<ProductSection> {
        try {
            // CASE_INSENSITIVE_ORDER puts "apple", "Banana" and "cherry" in that order, so the
            // initials come out as A, B and C.
            productDetailList.sortWith(compareBy<RMExhibitorProduct, String>(
                    String.CASE_INSENSITIVE_ORDER) { it.name })

            val sections = SparseArray<ProductSection>()
            val prodNames = mutableSetOf<String>()
            var section: ProductSection? = null
            var count = 0
            var sectionCount = 0
            productDetailList.forEachIndexed { position, product ->
                val prodNameInitial = product.name.substring(0, 1).uppercase(Locale.ENGLISH)
                when {
                    prodNames.add(prodNameInitial) -> {
                        section = ProductSection(position, prodNameInitial)
                        section?.count = 1
                        // Names "Ant", "Axe" and "Bee" give A at key 0 with count 2, and B at key
                        // 2 + 1 = 3 with count 1.
                        section?.sectionedPosition = sectionCount + section?.firstPosition!!
                        sections.append(section?.sectionedPosition!!, section)
                        sectionCount++
                        count = 1
                    }
                    else -> {
                        count++
                        section?.count = count
                    }
                }
            }
            return sections
        }catch (e:Exception){
            return SparseArray()
        }
    }

    /**
     * Does not sort. Products of one category must already be adjacent. A product with no category, or a null name, goes under "Other".
     */
    private fun getProductCategorySortBy(productDetailList: List<RMExhibitorProduct>): SparseArray<ProductSection> {
        try {
            val sections = SparseArray<ProductSection>()
            val productTypes = mutableSetOf<String>()
            var section: ProductSection? = null
            var count = 0
            var sectionCount = 0
            productDetailList.forEachIndexed { position, product ->
                val type = product.exProductsCategoriesList?.firstOrNull()?.name ?: "Other"
                when {
                    // The first time a category is seen it opens a section. A later product of
                    // that category that is not adjacent is counted into whatever section is
                    // current.
                    productTypes.add(type) -> {
                        section = ProductSection(position, type)
                        section?.count = 1
                        section?.sectionedPosition = sectionCount + section?.firstPosition!!
                        sections.append(section?.sectionedPosition!!, section)
                        sectionCount++
                        count = 1
                    }
                    else -> {
                        count++
                        section?.count = count
                    }
                }
            }
            return sections
        }catch (e:Exception){
            // Any exception while grouping gives the caller no sections at all.
            return SparseArray()
        }
    }

    /**
     * Sorting is skipped for zero or one product. Products are grouped by the first exhibitor's
     * catalogName, and a null name or an empty exhibitor list forms a section titled "".
     */
    private fun getExhibitorSortBy(productDetails: MutableList<RMExhibitorProduct>): SparseArray<ProductSection> {
        try {
            if (productDetails.size > 1) {
                // ExhibitorSortByComparator places products without an exhibitor name first, so a
                // "" section, if any, comes before the named ones.
                productDetails.sortWith(ExhibitorSortByComparator())
            }

            val sections = SparseArray<ProductSection>()
            val productTypes = mutableSetOf<String>()
            var section: ProductSection? = null
            var count = 0
            var sectionCount = 0
            productDetails.forEachIndexed { position, product ->
                val type = product.exhibitorList?.firstOrNull()?.catalogName ?: ""
                when {
                    productTypes.add(type) -> {
                        section = ProductSection(position, type)
                        section?.count = 1
                        // For example, exhibitors [X, X, Y] give section X at key 0 and section Y
                        // at key 2 + 1 = 3.
                        section?.sectionedPosition = sectionCount + section?.firstPosition!!
                        sections.append(section?.sectionedPosition!!, section)
                        sectionCount++
                        count = 1
                    }
                    else -> {
                        count++
                        section?.count = count
                    }
                }
            }
            return sections
        }catch (e:Exception){
            return SparseArray()
        }
    }

    /**
     * Runs on a new thread and posts the result of the private lookup to the handler, with SUCCESS
     * on success or MESSAGE and an optional response_code on failure.
     */
    fun getProductListByExhibitorId(appEditionId: Int, exhibitorId: Int, handler: Handler) {

        Thread {
            val msgData = Bundle()
            // Message.obtain does not bind a target, but handler.sendMessage sets this handler as
            // the target when it enqueues the message.
            val msg = Message.obtain()
            msg.data = msgData

            try {
                val products = getProductListByExhibitorId(appEditionId, exhibitorId)

                msg.obj = products
                msgData.putBoolean("SUCCESS", true)

            } catch (e: Exception) {
                if (e is WebServiceException) {
                    msgData.putInt("response_code", e.statusCode)
                }
                msgData.putString("MESSAGE", e.message)
            }

            handler.sendMessage(msg)
        }.start()
    }

    @Throws(Exception::class)
    private fun getProductListByExhibitorId(appEditionId: Int, exhibitorId: Int): List<RMExhibitorProduct> {
        return ArrayList()
    }

    /**
     * Looks up one product by edition and product id in the background Realm and returns a
     * detached copy, or null when none matches.
     */
    private fun deleteProductFromRealm(appEditionId: Int, productId: Int): RMExhibitorProduct? {
        val singleton = RealmBackground.getSingleton()
        // use closes the Realm when the block ends, whether it ends normally or by throwing.
        return singleton.realm.use {
            val product = singleton.selectRecordAsJavaModel(RMExhibitorProduct::class.java,
                    arrayOf("editionId", "exhibitorProductId"), arrayOf(appEditionId, productId))
            if (product != null)
                // The copy is made before the close, so the returned object can still be read
                // afterwards.
                it.copyFromRealm<RMExhibitorProduct>(product)
            else null
        }
    }

    /**
     * Runs on the caller's thread and always calls handleData once, either with the product and
     * success or with the error message.
     */
    fun getProductDetail(appEditionId: Int, productId: Int, handler: IPassData<RMExhibitorProduct>) {
        val msg = PassDataObject<RMExhibitorProduct>()

        try {
            msg.data = getProductDetail(appEditionId, productId)
            msg.success = true
            msg.message = "Success"

        } catch (e: Exception) {
            // A plain Exception, such as "Product details not found", leaves errorCode unset.
            if (e is WebServiceException) {
                msg.errorCode = e.statusCode
            }
            msg.message = e.message.toString()
        }

        handler.handleData(msg)
    }

    @Throws(java.lang.Exception::class)
    private fun getProductDetail(appEditionId: Int, productId: Int): RMExhibitorProduct {
        // Stores the lookup result in the productDetail field before checking it, so the field is
        // also updated when nothing is found.
        productDetail = RealmSingleton.selectRecordAsJavaModel<RMExhibitorProduct>(RMExhibitorProduct::class.java, arrayOf("editionId", "exhibitorProductId"), arrayOf(appEditionId, productId))
        if (productDetail == null) {
            throw java.lang.Exception("Product details not found")
        }

        return productDetail!!
    }


    // Name of the first image stored for the product
    @Throws(Exception::class)
    fun getProductImagePath(exProductId: Int): String? {
        // Returns null when the product has no image row.
        var productImgUrl: String? = null
        val addressQuery = "SELECT * FROM product_image" +
                " WHERE pi_product_id = " + exProductId + " LIMIT 1"

        val c = db.rawQuery(addressQuery, null)
        if (c!!.moveToFirst()) {
            productImgUrl = c.getString(c.getColumnIndexOrThrow("pi_name"))
        }
        c.close()
        return productImgUrl
    }

    /**
     * Runs on a new thread. It completes the product with user and edition ids, encodes its local
     * images, posts it to the server and reports the outcome to the handler.
     */
    fun addProductDetail(addProductDetail: AddProductDetail, handler: Handler) {

        Thread {
            val msg = handler.obtainMessage()
            val msgData = Bundle()
            msg.data = msgData
            // Used as the fallback text when validateDownloadException has no better message.
            val defaultErrorMessage = "Failed to upload product"
            try {
                val appEditionId = appPreferences.editionId
                val editionPreferences = appPreferences.editionPreferences
                val loginDao = LoginDao(dataManager)
                val detail = loginDao.getUserDetail(appEditionId)
                addProductDetail.registrationId = detail.registrationId
                addProductDetail.exhibitorId = detail.exhibitorId
                // A missing editionPreferences throws here, and the catch reports it with the
                // default upload message.
                addProductDetail.eventId = editionPreferences!!.eventId
                addProductDetail.editionId = editionPreferences.editionId
                // Convert image to Base64
                if (addProductDetail.imagePaths != null) {
                    // Only images with a local file path are encoded. Images without one are sent
                    // as they are.
                    addProductDetail.imagePaths!!.forEach { productImg ->
                        if (productImg.localFilePath != null) {
                            // decodeFile returns null for a missing or unreadable file, and the
                            // whole upload then stops with the Base64 error.
                            val bitmap = BitmapFactory.decodeFile(Uri.parse(productImg.localFilePath).path)
                            if (bitmap == null) {
                                throw Exception("Failed to convert into Base64")
                            } else {
                                val byteArrayOutputStream = ByteArrayOutputStream()
                                // Quality 100 is the highest JPEG quality Bitmap.compress accepts,
                                // which keeps the upload as close to the picture as JPEG allows.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                                val byteArray = byteArrayOutputStream.toByteArray()
                                // Base64.DEFAULT adds line breaks to long output, and that form is
                                // what gets sent in img.
                                productImg.img = Base64.encodeToString(byteArray, Base64.DEFAULT)
                            }
                        }
                    }
                }
                val token = editionPreferences.token
                val methods = ApiServiceUtil.getInstance().createInstance(ApiV2Methods::class.java)
                val response = methods.postExhibitorProduct(token, addProductDetail).execute()
                // Throws for a response that does not pass validation, so the code below only sees
                // accepted responses.
                ServiceValidationUtil.validateDownloadResponse(response, defaultErrorMessage)
                val newProduct = response.body()?.data
                if (newProduct != null) {
                    // Built from the values sent plus the id the server assigned.
                    val addedProduct = RMExhibitorProduct()
                    addedProduct.exhibitorId = addProductDetail.exhibitorId
                    addedProduct.productCategoryId = addProductDetail.productCategoryId
                    addedProduct.exhibitorProductId = newProduct.exhibitorProductId
                    addedProduct.name = addProductDetail.name
                    addedProduct.description = addProductDetail.description
                    addedProduct.approved = addProductDetail.approved
                    addedProduct.editionId = appEditionId

                    val st = newProduct.updatedAt
                    // updatedAt is parsed only when the server sends an object with a "date"
                    // string, and otherwise it stays unset.
                    if(st is JsonObject) {
                        val date = DateTimeUtil.stringToDate(st.get("date").asString)
                        addedProduct.updatedAt = date
                    }
                    Log.d("UpdatedAt", addedProduct.updatedAt.toString())

                    newProduct.imagePaths?.forEach {
                        val img = RMProductImage()
                        img.productImageId = it.productImageId
                        img.productId = it.productId
                        img.path = it.path
                        img.updatedAt = it.updatedAt
                        img.editionId = appEditionId

                        addedProduct.productImages.add(img)
                    }
                    msgData.putBoolean("SUCCESS", true)
                    // response.message() is the HTTP reason text of the response.
                    msgData.putString("MESSAGE", response.message())
                } else {
                    // newProduct is always null on this branch, so the text reported is always
                    // "Response not found", with code 500.
                    val error = newProduct?.message ?: "Response not found"
                    val exception = WebServiceException(error, 500)
                    msgData.putInt("response_code", exception.statusCode)
                    msgData.putString("MESSAGE", exception.message)
                }
            } catch (e: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(e,
                        defaultErrorMessage, 500)
                // Errors from this method go into response_code in the Bundle, while
                // updateProductDetail and the others report them in msg.what.
                msgData.putInt("response_code", exception.statusCode)
                msgData.putString("MESSAGE", exception.message)
            }

            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Applies one product change to Realm inside a single transaction, choosing the branch by
     * product.status: 1 adds, 2 updates and 3 marks as deleted.
     */
    private fun saveProductsWithExhibitorsAndCategories(product: RMExhibitorProduct, updatedProduct: RMExhibitorProduct?) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                //Add Products
                if (product.status == 1) {
                    realm.where<RMProductCategory>(RMProductCategory::class.java).equalTo("productCategoryId", product.productCategoryId).findFirst()?.let { prodCategory ->
                            prodCategory.listofProducts?.add(product)
                        }

                    val exhibitor = realm.where<RMExhibitor>(RMExhibitor::class.java).equalTo("exhibitorId", product.exhibitorId).findFirst()
                    exhibitor?.exProductList?.add(product)

                    realm.insertOrUpdate(product)
                } else
                    //Update Products
                    if (product.status == 2) {

                        val updProduct = realm.where<RMExhibitorProduct>(RMExhibitorProduct::class.java).equalTo("exhibitorProductId", product.exhibitorProductId).findFirst()
                        // Keeps the stored images and the fields that an update does not send.
                        // Throws when no stored product matches, which cancels the transaction.
                        product.productImages = updProduct?.productImages!!
                        product.owned = updProduct.owned
                        product.featured = updProduct.featured
                        product.createdByRegistrationId = updProduct.createdByRegistrationId
                        product.productTypeId = updProduct.productTypeId
                        product.linkOfProductType = updProduct.linkOfProductType
                        product.favoriteProduct = updProduct.favoriteProduct
                        // The category list is changed when no old product is given or when the
                        // category id differs from the old one. If they are equal, the links are
                        // left alone.
                        if (!(updatedProduct != null && (product.productCategoryId == updatedProduct.productCategoryId))) {
                            val categories = realm.where<RMProductCategory>(RMProductCategory::class.java).equalTo("productCategoryId", product.productCategoryId).findFirst()
                            categories?.listofProducts?.remove(updProduct)
                            categories?.listofProducts?.add(product)
                        }
                        // The same rule applies to the exhibitor's product list, comparing the
                        // exhibitor ids.
                        if (!(updatedProduct != null && (product.exhibitorId == updatedProduct.exhibitorId))) {
                            val exhibitor = realm.where<RMExhibitor>(RMExhibitor::class.java).equalTo("exhibitorId", product.exhibitorId).findFirst()
                            exhibitor?.exProductList?.remove(updProduct)
                            exhibitor?.exProductList?.add(product)
                        }

                        realm.insertOrUpdate(product)
                    } else
                        //Delete Products
                        if (product.status == 3) {
                            val updProduct = realm.where<RMExhibitorProduct>(RMExhibitorProduct::class.java).equalTo("exhibitorProductId", product.exhibitorProductId).findFirst()
                            if (updProduct != null) {
                                updProduct.status = 3
                                realm.insertOrUpdate(updProduct)
                            }
                        }
            }
        }
    }

    /**
     * Runs on a new thread. It completes the edited product with user and edition ids, sends it
     * with a serializer that sees both the new and the old values, and on success writes the
     * update into Realm.
     */
    fun updateProductDetail(newProductDetail: AddProductDetail, oldProductDetail: RMExhibitorProduct, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val msgData = Bundle()
            msg.data = msgData

            try {
                val loginDao = LoginDao(dataManager)
                val editionPreferences = appPreferences.editionPreferences
                val appEditionId = appPreferences.editionId

                // A missing editionPreferences throws here and is reported through the catch as a
                // failed upload.
                newProductDetail.eventId = editionPreferences!!.eventId
                newProductDetail.editionId = editionPreferences.editionId
                val detail = loginDao.getUserDetail(appEditionId)
                newProductDetail.registrationId = detail.registrationId
                newProductDetail.exhibitorId = detail.exhibitorId

                val token = editionPreferences.token
                // Only fields marked with @Expose are serialized, and AddProductDetail is written
                // by UpdateProductTypeAdapter, which is given both versions of the product.
                val gson = GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .setDateFormat(NetworkController.DATE_FORMAT)
                        .registerTypeAdapter(AddProductDetail::class.java, UpdateProductTypeAdapter(newProductDetail, oldProductDetail))
                        .create()

                // A separate Retrofit instance is built because the request must use this custom
                // Gson. It shares the base URL and HTTP client with ApiServiceUtil.
                val retrofit = Retrofit.Builder()
                        .baseUrl(ApiServiceUtil.getBaseUrl())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(ApiServiceUtil.getHttpClient())
                        .build()

                val methods = retrofit.create(ApiV2Methods::class.java)
                val response = methods.updateExhibitorProduct(token, newProductDetail).execute()
                ServiceValidationUtil.validateDownloadResponse(response, "Failed to upload product")
                val newProduct = response.body()?.data
                Log.d("ProductResponse", newProduct.toString())
                if (newProduct != null) {
                    // This local variable hides the productDetail field, which stays unchanged.
                    val productDetail = RMExhibitorProduct()
                    productDetail.exhibitorId = newProductDetail.exhibitorId
                    productDetail.productCategoryId = newProductDetail.productCategoryId
                    productDetail.exhibitorProductId = newProduct.exhibitorProductId
                    productDetail.name = newProductDetail.name
                    productDetail.description = newProductDetail.description
                    productDetail.editionId = appEditionId
                    // Status 2 sends saveProductsWithExhibitorsAndCategories down its update
                    // branch.
                    productDetail.status = 2
                    // The form's status is used for both approved and published.
                    productDetail.approved = newProductDetail.status
                    productDetail.published = newProductDetail.status

                    val st = newProduct.updatedAt
                    if(st is JsonObject) {
                        val date = DateTimeUtil.stringToDate(st.get("date").asString)
                        productDetail.updatedAt = date
                    }

                    newProduct.imagePaths?.forEach {
                        val img = RMProductImage()
                        img.productImageId = it.productImageId
                        img.productId = it.productId
                        img.path = it.path
                        img.updatedAt = it.updatedAt
                        img.editionId = appEditionId

                        productDetail.productImages.add(img)
                    }

                    // The old product lets the save step skip relinking when the category or
                    // exhibitor is the same.
                    saveProductsWithExhibitorsAndCategories(productDetail, oldProductDetail)
                    msgData.putBoolean("SUCCESS", true)
                } else {
                    // newProduct is null here, so the text is always "Response not found" with
                    // code 500.
                    val error = newProduct?.message ?: "Response not found"
                    val exception = WebServiceException(error, 500)
                    msgData.putInt("response_code", exception.statusCode)
                    msgData.putString("MESSAGE", exception.message)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                val exception = ServiceValidationUtil.validateDownloadException(e,
                        "Failed to upload product", 500)
                // The failure code goes in msg.what and the text in MESSAGE.
                msg.what = exception.statusCode
                msgData.putString("MESSAGE", exception.message)
            }

            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Runs on a new thread. It asks the server to set a product's status, then writes the same
     * status into the SQLite product table.
     */
    fun changePublishStatus(productId: Int, status: Int, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val msgData = Bundle()
            msg.data = msgData
            try {
                // Uses the ApiMethods interface, not ApiV2Methods as the add, update and delete
                // calls do.
                val methods = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
                val token = appPreferences.editionPreferences!!.token

                val stProd = ProdStatusResponse()
                stProd.exhibitorProductId = productId
                stProd.status = status

                val response = methods.postExhibitorProductChangeStatus(token, stProd).execute()
                ServiceValidationUtil.validateDownloadResponse(response, "Failed to change status")
                val newProduct = response.body()
                val contentValues = ContentValues()
                contentValues.put("prod_status", status)
                // Returns the number of rows changed, so a product missing from the local table
                // gives 0.
                val return_value = db.update("product", contentValues, "prod_product_id = $productId", null)
                Log.d("ProductDao", "####product update = $return_value")
                // Success is reported only when a local row changed, even though the server
                // already accepted the change.
                if (return_value > 0) {
                    msgData.putBoolean("SUCCESS", true)
                } else {
                    msgData.putString("MESSAGE", "Failed to change status")
                }

            } catch (e: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(e,
                        "Failed to change status", 500)
                msg.what = exception.statusCode
                msgData.putString("MESSAGE", exception.message)
                e.printStackTrace()
            }

            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Runs on a new thread. It asks the server to delete a product and, on an HTTP 200 response,
     * marks the product deleted in Realm.
     */
    fun deleteProduct(productId: Int, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val msgData = Bundle()
            msg.data = msgData
            try {
                val methods = ApiServiceUtil.getInstance().createInstance(ApiV2Methods::class.java)
                val token = appPreferences.editionPreferences!!.token


                val deleted = DeleteProductResponse()
                deleted.exhibitorProductId = productId

                val response = methods.deleteExhibitorProduct(token,deleted).execute()
                ServiceValidationUtil.validateDownloadResponse(response, "Failed to delete product")
                val deleteResponse = response.body()
                ServiceValidationUtil.validateDownloadResponse(response, "Failed to Delete")
                // Only code 200 counts as success. Any other code that passes validation leaves
                // the Bundle without SUCCESS or MESSAGE.
                if(response.code() == 200){
                    val deletedProduct = RMExhibitorProduct()
                    deletedProduct.exhibitorProductId = productId
                    // A product with only its id and status 3 is enough for the save step, which
                    // looks up the stored record by id.
                    deletedProduct.status = 3

                    // null means no old product is given, and that is not needed on the delete
                    // branch.
                    saveProductsWithExhibitorsAndCategories(deletedProduct,null)
                    msgData.putBoolean("SUCCESS", true)
                } else {
                    ServiceValidationUtil.validateDownloadResponse(response, "Failed to Delete")
                }
            } catch (e: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(e,
                        "Failed to delete product", 500)
                // The failure code goes in msg.what and the text in MESSAGE.
                msg.what = exception.statusCode
                msgData.putString("MESSAGE", exception.message)
                e.printStackTrace()
            }

            handler.sendMessage(msg)
        }.start()
    }


    companion object {
        private const val TAG = "ProductDao"
    }

}
