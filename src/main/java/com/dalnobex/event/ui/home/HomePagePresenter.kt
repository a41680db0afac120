/*
 * Serves the home page view. Menu modules and notification registration go through DAOs whose
 * replies arrive via main-looper Handlers. The user record and edition count are read from Realm
 * and handed to the view at once. Each call first checks that the view is attached, or, for
 * notifications, that the network is connected.
 */
package com.dalnobex.event.ui.home

import android.os.Handler
import android.os.Looper
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.InboxDao
import com.dalnobex.event.dao.local.MenuDao
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.utils.EasyPreference

class HomePagePresenter(view: HomePageContract.View) : BasePresenter<HomePageContract.View>(view), HomePageContract.Presenter {

    override fun fetchAppModules(loggedIn: Boolean, appEditionId: Int) {
        if (!isViewAttached) return

        view!!.run {
            // The view itself is cast to IDataManager for the DAO; a view that does not implement
            // it throws ClassCastException.
            val menuDao = MenuDao(this as IDataManager)
            val fetchCallback = FetchAppModulesCallback(this@HomePagePresenter, view)
            val fetchHandler = Handler(Looper.getMainLooper(), fetchCallback)
            menuDao.getAppModuleList(appEditionId, loggedIn, true, fetchHandler)
        }
    }

    override fun fetchUserDetails(appEditionId: Int) {
        if (!isViewAttached) return

        // The registration id comes from the "reg_no" preference, defaulting to 0. If no
        // RMRegistration matches, the non-null cast throws.
        val userId = EasyPreference.with(MyApp.getMyAppContext()).getInt("reg_no", 0)
        val userDetail = RealmSingleton.selectRecordAsRealmModel(RMRegistration::class.java, "registrationId", userId) as RMRegistration
        view?.onBindUserDetail(userDetail)
    }

    override fun updateUserDetails(appEditionId: Int) {
        if (!isViewAttached) return

        val userId = EasyPreference.with(MyApp.getMyAppContext()).getInt("reg_no", 0)
        val userDetail = RealmSingleton.selectRecordAsRealmModel(RMRegistration::class.java, "registrationId", userId) as RMRegistration
        view?.onUpdateUserDetail(userDetail)
    }

    override fun registerNotification(editionPreferences: EditionPreferences) {
        // A null view counts as not connected, so nothing is sent.
        if (view?.isNetworkConnected != true) return

        view!!.run {
            val inboxDao = InboxDao(this as IDataManager)
            val isNotifyEnabled = editionPreferences.isNotificationEnabled
            val handler = Handler(Looper.getMainLooper(),
                    RegisterNotificationHandler(editionPreferences, this))
            inboxDao.registerNotificationUser(editionPreferences, isNotifyEnabled, handler)
        }
    }

    override fun validateExhibition() {
        if (isViewAttached) {
            val count = RealmSingleton.getTableCountAsInt(RMAppEdition::class.java)
            // True only when more than one edition is stored: 1 row gives false, 2 rows give true.
            view?.invalidateNavigationMenu(count > 1)
        }
    }

}
