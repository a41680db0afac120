/*
 * Drives the signed-in user's product list screen through DAOs. Each request first shows a
 * swipe-refresh or progress indicator. Its result then arrives on the main thread, through a
 * Handler Message or an IPassSectionsRealmListBackLinked callback. The result reaches the view
 * only while isViewAttached is true. Handler results are read from the "SUCCESS" and "MESSAGE"
 * data keys and from msg.obj. The exhibitor registration from fetchMyExhibitorDetails goes to the
 * view, and its exhibitor id is what getMyProductList is called with.
 */
package com.dalnobex.event.ui.product.userlist

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.ExhibitorDao
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.local.ProductDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassSectionsRealmListBackLinked
import com.dalnobex.event.helper.mvp.PassSectionsRealmListBackLinked
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.product.list.adapter.ProductSection

class MyProductListPresenter(view: MyProductListContract.View) : BasePresenter<MyProductListContract.View>(view), MyProductListContract.Presenter {

     /**
      * Built once from the view passed to the constructor and reused for both list and
      * publish-status requests.
      */
     private val productDao: ProductDao = ProductDao(view)

     override fun fetchUserExhibitorInfo(appEditionId: Int) {
          view?.swipeRefreshing(true)
          val dao = LoginDao(view!!)
          // Captured so the callback talks to the view that started the request, not whatever view
          // is current later.
          val currentView = view
          dao.getUserExhibitorInfo(appEditionId, Handler(Looper.getMainLooper()) {
               // The view may have been detached while the request was running
               if (isViewAttached) currentView?.swipeRefreshing(false)
               true
          })
     }

     override fun fetchMyExhibitorDetails(appEditionId: Int) {
          view?.swipeRefreshing(true)
          val dao = ExhibitorDao(view!!)
          val currentView = view
          dao.getMyExhibitorDetail(appEditionId, Handler(Looper.getMainLooper()) { msg ->
               if (isViewAttached) {
                    currentView?.swipeRefreshing(false)
                    // The signed-in exhibitor's registration carries the exhibitor id the product
                    // list is read by.
                    val registration = msg.obj as? RMRegistration
                    // Both the flag and a non-null registration are needed. For example, SUCCESS
                    // true with no obj falls to the else branch and shows MESSAGE if one exists.
                    if (msg.data.getBoolean("SUCCESS") && registration != null) currentView?.onBindMyExhibitorDetail(registration)
                    else msg.data.getString("MESSAGE")?.let { currentView?.showToastMessage(it) }
               }
               true
          })
     }

     override fun getMyProductList(userExhibitorId: Int, sortByType: Int, isRefresh: Boolean) {
          Log.d("Called", "MyProductList Called")
          view?.swipeRefreshing(true)
          productDao.getMyProductList(userExhibitorId, sortByType, isRefresh, object : IPassSectionsRealmListBackLinked<ProductSection, RMExhibitorProduct> {
               override fun handleData(response: PassSectionsRealmListBackLinked<ProductSection, RMExhibitorProduct>) {
                    // Once detached, nothing runs, including turning off the refresh indicator.
                    if (!isViewAttached) return
                    if (response.isSuccess) {
                         view?.onBindProductList(sortByType, response.sections, response.list)
                    } else {
                         view?.showToastMessage(response.message)
                    }
                    // Emptiness comes from the list whether or not the request succeeded, so a
                    // failed response still sets the empty state.
                    val empty = !(response.list!!.isNotEmpty())
                    view?.productEmptyVisibility(empty)
                    view?.swipeRefreshing(false)
                    // Shown after the list is bound, so on an offline refresh the view still gets
                    // whatever list came back, followed by the warning.
                    if (isRefresh && view?.isNetworkConnected != true) {
                         view?.showToastMessage(R.string.no_internet)
                    }
               }
          })
     }

     override fun changePublishStatus(productId: Int, status: Int, position: Int) {
          // Returns before any progress dialog is shown. When view is null, the safe call makes
          // the toast a no-op.
          if (view == null || !(view!!.isNetworkConnected)) {
               view?.showToastMessage(R.string.no_internet)
               return
          }
          view!!.showProgressDialog(R.string.updating)
          val currentView = view
          productDao.changePublishStatus(productId, status, Handler(Looper.getMainLooper()) { msg ->
               if (isViewAttached) {
                    currentView?.hideProgressDialog()
                    val success = msg.data.getBoolean("SUCCESS")
                    // On success, productId, status and position go back to the view unchanged,
                    // with true.
                    if (success) currentView?.updatePublishStatusSuccess(productId, status, position, true)
                    else msg.data.getString("MESSAGE")?.let { currentView?.showToastMessage(it) }
               }
               true
          })
     }
}
