/*
 * Drives a product's detail screen: it loads the product through ProductDao, deletes it, toggles
 * its favorite record in Realm and saves a lead through LeadDao, then passes each result to the
 * view. Loading reports back through an IPassData callback. Deletion and lead saving report
 * through a Handler on the main looper, whose Message bundle carries the keys SUCCESS and MESSAGE.
 * Every callback returns early once the view is detached, so late results never reach it.
 * changeFavorite works on productDao.productDetail and does nothing while that field is null.
 */
package com.dalnobex.event.ui.product.detail

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.local.LeadDao
import com.dalnobex.event.dao.local.ProductDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.forceDateToDubai
import io.realm.Realm
import java.util.Date

class ProductDetailPresenter(view: ProductDetailContract.View) : BasePresenter<ProductDetailContract.View>(view),
    ProductDetailContract.Presenter {


    /**
     * productDao also supplies the productDetail and dataManager that changeFavorite reads, so
     * both paths share the same DAO instance.
     */
    private val productDao: ProductDao = ProductDao(view)
    private val leadDao: LeadDao = LeadDao(view)

    /**
     * On success the product is bound only when data is non-null. On failure the message is shown
     * and the screen is closed, so no empty detail screen is left open.
     */
    override fun populateProductDetail(appEditionId: Int, exProductId: Int) {
        productDao.getProductDetail(appEditionId, exProductId, object : IPassData<RMExhibitorProduct> {
            override fun handleData(response: PassDataObject<RMExhibitorProduct>) {
                if (!isViewAttached)
                    return

                if (response.isSuccess) {
                    val exhibitorProduct = response.data
                    exhibitorProduct?.let { view?.onBindProductDetail(it) }
                } else {
                    view?.showToastMessage(response.message)
                    view?.closeActivity()
                }
            }
        })
    }

    /**
     * Connectivity is checked first: when offline, the no-internet toast is shown and no progress
     * dialog ever appears. Otherwise the dialog stays up until the handler's message arrives.
     */
    override fun deleteProduct(productDetail: RMExhibitorProduct) {
        if (view?.isNetworkConnected() != true) {
            view?.showToastMessage(view?.getStringRes(R.string.no_internet))
            return
        }
        view?.showProgressDialog(R.string.deleting)

        val exhibitorProductId: Int = productDetail.exhibitorProductId

        productDao.deleteProduct(exhibitorProductId, Handler(Looper.getMainLooper(),
            object : MyHandlerImpl(view) {
                override fun receiveMessage(msg: Message) {
                    if (!isViewAttached)
                        return
                    val bundle = msg.data
                    val isSuccess = bundle.getBoolean("SUCCESS")
                    val message = bundle.getString("MESSAGE")
                    // The dialog is hidden and the message shown in both outcomes; the screen
                    // closes only when SUCCESS is true.
                    view?.hideProgressDialog()
                    view?.showToastMessage(message)
                    if (isSuccess) {
                        view?.closeActivity()
                    }
                }
            }))

    }


    /**
     * Builds a fresh RMFavoriteProduct for the product and writes it in one transaction on the
     * realm that productDetail belongs to. The view is notified from inside that transaction, with
     * the added or removed string.
     */
    override fun changeFavorite(
        previousReference: RMFavoriteProduct?,
        editionId: Int,
        productId: Int,
        prodCategoryId: Int,
        favorite: Boolean
    ) {

        if (!isViewAttached)
            return

        val productDetail = productDao.productDetail ?: return

        productDetail.realm.executeTransaction { realm: Realm ->
            val favoriteProduct = RMFavoriteProduct()
            favoriteProduct.exhibitorProductId = productDetail.exhibitorProductId
            favoriteProduct.editionId = editionId


            val myAppContext = MyApp.getMyAppContext()
            val appTimeZone =
                EasyPreference.with(myAppContext).getString("event_time_zone", "Asia/Dubai")
            favoriteProduct.updatedAt = forceDateToDubai(Date())

            favoriteProduct.userId = productDao.dataManager.appPreferenceManager.registrationNumber

            // The status is chosen case by case. With no previous reference, the new record gets
            // status 1 and isSynced false. With a previous reference that is synced and whose
            // status is not 3, it gets status 2 and isSynced true. In any other case, status and
            // isSynced are not set here.
            if (favorite) {

                if (previousReference == null) {
                    favoriteProduct.status = 1
                    favoriteProduct.isSynced = false
                } else if (previousReference.status != 3) {
                    if (previousReference.isSynced) {
                        favoriteProduct.status = 2
                        favoriteProduct.isSynced = true
                    }
                }

                // The managed copy returned by Realm, not the unmanaged object, is what
                // productDetail keeps.
                productDetail.favoriteProduct = realm.copyToRealmOrUpdate(favoriteProduct)
            } else {
                // On removal, a synced favorite is kept as a row with status 3 and isSynced false.
                // An unsynced one is deleted outright by exhibitorProductId. Either way the
                // product's link is then cleared.
                if (productDetail.favoriteProduct!!.isSynced) {
                    favoriteProduct.status = 3
                    favoriteProduct.isSynced = false
                    realm.insertOrUpdate(favoriteProduct)
                } else {
                    val objectToDelete = realm.where<RMFavoriteProduct>(RMFavoriteProduct::class.java)
                        .equalTo("exhibitorProductId", favoriteProduct.exhibitorProductId).findFirst()
                    objectToDelete?.deleteFromRealm()
                }
                productDetail.favoriteProduct = null
            }
            view?.favoriteUpdated(
                favorite,
                productDao.dataManager.getStringRes(if (favorite) R.string.added else R.string.removed)
            )
        }
    }


    /**
     * When offline, this returns before any dialog is shown. The dialog text depends on isCreate:
     * the registering string when it is true, the updating string otherwise.
     */
    override fun saveLead(exhibitorId: Int, leadDetail: RMLead) {
        if (view?.isNetworkConnected() != true) {
            view!!.showToastMessage(view!!.getStringRes(R.string.no_internet))
            return
        }
        if (leadDetail.isCreate) {
            view?.showProgressDialog(view?.getStringRes(R.string.registering))
        } else {
            view?.showProgressDialog(view?.getStringRes(R.string.updating))
        }


        leadDao.saveRegistration(
            exhibitorId, leadDetail, Handler(
                Looper.getMainLooper(),
                object : MyHandlerImpl(view) {
                    override fun receiveMessage(msg: Message) {
                        if (!isViewAttached)
                            return
                        val bundle = msg.data
                        val isSuccess = bundle.getBoolean("SUCCESS")
                        val message = bundle.getString("MESSAGE")
                        // On success the view shows the added string rather than the returned
                        // MESSAGE; on failure it shows MESSAGE. The dialog is hidden only after
                        // the message.
                        if (isSuccess) {
                            view?.showCustomMessage(view?.getStringRes(R.string.added), true)
                        } else {
                            view?.showCustomMessage(message, true)
                        }

                        view?.hideProgressDialog()
                    }
                }
            )
        )

    }


}
