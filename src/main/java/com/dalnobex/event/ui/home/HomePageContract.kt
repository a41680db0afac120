/*
 * Declares the home screen contract. The presenter loads modules, user details and the
 * notification registration for an edition. The view then rebuilds the drawer, the bottom tabs and
 * the explore and exhibitor tool lists from the results, and shows counts on the tab and the
 * e-badge.
 */
package com.dalnobex.event.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.authuser.RMRegistration

interface HomePageContract {

    interface View : IBaseView {
        /** Rebuilds the fixed drawer groups; multipleEvent is true when more than one edition is stored. */
        fun invalidateNavigationMenu(multipleEvent: Boolean)

        fun onBindUserDetail(response: RMRegistration?)

        fun onUpdateUserDetail(response: RMRegistration?)

        /**
         * Receives the same module list that onBindExploreList gets as its first argument.
         */
        fun onBindExhibitorToolList(exToolList: List<RMAppModule>)

        /** The edition's active modules (by moduleOrder) and its extra link modules (by order). */
        fun onBindExploreList(exploreList: List<RMAppModule>, extraModules: List<RMAppExtraModule>)

        fun setupListViewWithMenuItems(linearLayoutManager: LinearLayoutManager)

        fun setupListViewWithSettings(linearLayoutManager: LinearLayoutManager)

        fun setBottomTabCount(count: String)

        fun handleClick(data: Any?, v: android.view.View?, position: Int)

        fun clearMenu()

        fun isBottomMenuShown(): Boolean

        fun setEbadgeMessageBadge(count: String?)

        fun detail()
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchAppModules(loggedIn: Boolean, appEditionId: Int)

        fun fetchUserDetails(appEditionId: Int)

        fun updateUserDetails(appEditionId: Int)

        fun registerNotification(editionPreferences: EditionPreferences)

        fun validateExhibition()
    }
}
