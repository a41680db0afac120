/*
 * Declares how the exhibitor's lead list is built: the presenter sorts and groups the stored
 * leads, and the view receives them with their section headers.
 */
package com.dalnobex.event.ui.leads.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.ui.leads.list.adapter.LeadHeaderSection
import io.realm.RealmList

interface LeadListContract {
    interface View : IBaseView {
        /**
         * Called before a reload, so the view drops the leads and headers it holds.
         */
        fun clearLoadedData()
        /**
         * mSections maps each header's position in the combined header-and-lead list to that
         * header; leadList holds only the leads, in display order.
         */
        fun onBindLeads(mSections: SparseArray<LeadHeaderSection>, leadList: RealmList<RMLead>)
        /**
         * True when no leads are left to show.
         */
        fun emptyLayoutVisibility(visibility: Boolean)
        fun refreshLayoutVisibility(refreshing: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Lists the exhibitor's leads of the edition sorted by sortById (sort_by_alphabet,
         * sort_by_date, sort_by_user) with a header per group; reload first clears what is shown.
         */
        fun populateLeads(sortById: Int, reload: Boolean)
    }
}
