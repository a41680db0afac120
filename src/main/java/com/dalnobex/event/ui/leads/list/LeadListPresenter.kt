/*
 * Queries this edition's and exhibitor's stored leads, skipping status 3, and sorts them by the
 * chosen field. It copies them out of Realm, groups runs of leads with the same title under header
 * sections, and hands both to the view with the spinner wrapped around the work.
 */
package com.dalnobex.event.ui.leads.list

import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.ui.leads.list.adapter.LeadHeaderSection
import com.dalnobex.event.utils.DateTimeUtil
import io.realm.RealmList
import io.realm.Sort
import java.util.Locale

class LeadListPresenter(view: LeadListContract.View) : BasePresenter<LeadListContract.View>(view), LeadListContract.Presenter {

    override fun populateLeads(sortById: Int, reload: Boolean) {
        // Returns at once when no view is attached, so nothing is queried.
        val view = view ?: return
        if (reload) view.clearLoadedData()
        view.refreshLayoutVisibility(true)
        // Date sorts newest first, while creator and name sort A to Z; any other id falls back to
        // sorting by name.
        val (field, order) = when (sortById) {
            R.id.sort_by_date -> "updatedAt" to Sort.DESCENDING
            R.id.sort_by_user -> "createdByName" to Sort.ASCENDING
            else -> "name" to Sort.ASCENDING
        }
        // Status 3 marks a deleted lead, so deleted leads are never listed.
        val leads = RealmSingleton.getRealm().where(RMLead::class.java)
            .equalTo("editionId", view.editionPreferences.editionId)
            .equalTo("exhibitorId", view.appPreferenceManager.exhibitorId)
            .notEqualTo("status", 3)
            .sort(field, order)
            .findAll()
        // copyFromRealm detaches the leads, so the list does not change when Realm does.
        val list = RealmList<RMLead>().apply { addAll(RealmSingleton.getRealm().copyFromRealm(leads)) }
        val sections = SparseArray<LeadHeaderSection>()
        var lastTitle: String? = null
        list.forEachIndexed { index, lead ->
            val title = when (sortById) {
                // Date headers name the day, so all leads updated on the same day share one
                // header.
                R.id.sort_by_date -> DateTimeUtil.getInstance().getServiceDateAsString(lead.updatedAt, "dd MMM yyyy")
                R.id.sort_by_user -> lead.createdByName
                else -> lead.name?.take(1)?.uppercase(Locale.ENGLISH)
            }
            // The list is sorted by the field the title comes from, so equal titles sit next to
            // each other; a new header starts only when the title changes.
            if (index == 0 || title != lastTitle) {
                val section = LeadHeaderSection(index, title, 0)
                // Adds the number of headers placed so far to the lead's index. For example, with
                // leads Anna, Alan and Bob, A gets 0 and B gets 2 + 1 = 3, giving rows A, Anna,
                // Alan, B, Bob.
                section.sectionedPosition = index + sections.size()
                sections.append(section.sectionedPosition, section)
                lastTitle = title
            }
            // The newest header is the one this lead falls under, so its count grows by one.
            sections.get(sections.keyAt(sections.size() - 1)).count++
        }
        view.onBindLeads(sections, list)
        view.emptyLayoutVisibility(list.isEmpty())
        view.refreshLayoutVisibility(false)
    }
}
