/*
 * Merges header rows with the rows of LeadListAdapter into a single list: view type 0 is a header,
 * and all other types are created and bound by the lead adapter. Filtering first runs the lead
 * adapter's keyword filter, then rebuilds the headers from the unfiltered ones in mBackupSections,
 * so every remaining lead stays under its original group title.
 */
package com.dalnobex.event.ui.leads.list.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.LeadSectionItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead

/** The leads list with a header above each group (first letter or date, as sorted). */
class LeadSectionAdapter(context: Context, private val leadListAdapter: LeadListAdapter) :
    BaseRealmSectionRecyclerViewAdapter<LeadHeaderSection, RMLead, RecyclerView.ViewHolder>(context, leadListAdapter) {
    private var sortBy: Int = 0

    fun setSortBy(sortBy: Int) {
        this.sortBy = sortBy
    }

    class HeaderVH(val binding: LeadSectionItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder =
        // View type 0 is a section header; item view types are shifted by one
        if (typeView != 0) mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        else HeaderVH(LeadSectionItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        /**
         * mSections is keyed by header row, so a header position looks up its title directly. Any
         * other position is turned by getSectionedPosition into the lead's index and bound by
         * leadListAdapter.
         */
        if (isSectionHeaderPosition(position)) (viewHolder as HeaderVH).binding.textSectionTitle.text = mSections[position].title
        else leadListAdapter.onBindViewHolder(viewHolder as LeadListAdapter.LeadVH, getSectionedPosition(position))
    }

    /** Filters the leads and keeps only the headers of the groups that still hold a lead. */
    fun filter(keyword: String) {
        // This must run first: the header rebuild below walks the filtered items.
        leadListAdapter.filter(keyword)
        val sections = SparseArray<LeadHeaderSection>()
        var lastTitle: String? = null
        // Each remaining lead takes the title of the last unfiltered header whose firstPosition is
        // not after the lead's index in backupList. For example, with headers at 0 (A) and 2 (B),
        // the lead at backup index 3 gets B.
        leadListAdapter.items.forEachIndexed { index, lead ->
            val title = mBackupSections.let { backup ->
                (0 until backup.size()).map { backup.valueAt(it) }.lastOrNull { it.firstPosition <= leadListAdapter.backupList.indexOf(lead) }?.title
            }
            // Places headers the same way LeadListPresenter does, adding one for each header
            // already placed; here count stays 0.
            if (index == 0 || title != lastTitle) {
                val section = LeadHeaderSection(index, title, 0)
                section.sectionedPosition = index + sections.size()
                sections.append(section.sectionedPosition, section)
                lastTitle = title
            }
        }
        // Replaces the shown headers, while mBackupSections still holds the unfiltered ones for
        // later searches.
        mSections = sections
        notifyDataSetChanged()
    }
}
