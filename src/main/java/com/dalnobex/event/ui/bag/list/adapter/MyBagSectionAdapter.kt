/*
 * Wraps a SponsorListAdapter and puts a header row above each sponsor category. Headers use view
 * type 0. Item rows are created and bound by the base adapter, with their type shifted down by one
 * and their position mapped through getSectionedPosition. filter rebuilds both mSections and the
 * base adapter's list together, so header positions and item positions stay in step.
 */
package com.dalnobex.event.ui.bag.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.databinding.SponsorHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorListAdapter
import com.dalnobex.event.utils.loadImageWithRequestOptions
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

class MyBagSectionAdapter(context: Context, sponsorListAdapter: SponsorListAdapter) : BaseSectionRecyclerViewAdapter<MyBagHeaderSection, RMSponsor, RecyclerView.ViewHolder>(context, sponsorListAdapter) {


    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        return if (typeView == VIEW_TYPE_HEADER) {
            val binding = SponsorHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SectionViewHolder(binding)
        } else {
            // The base adapter is asked for typeView - 1, so item view types here are one above
            // the base adapter's own.
            mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            viewHolder as SectionViewHolder
            // mSections is keyed by each header's adapter position, the value that filter stores
            // as sectionedPosition.
            val section = mSections[position]
            viewHolder.onBindThumbnail(mContext, mBaseAdapter.baseStorageURL + section.imageUrl)
            viewHolder.view.textSectionName.text = section.title //SponsorCategory name
        } else {
            // get data for position
            mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
        }
    }

    // filter items and rebuild the category sections
    fun filter(keyword: String) {
        // Unlike MyBagListAdapter.filter, the keyword is not trimmed, so spaces take part in the
        // match.
        val filterKeyword = keyword.lowercase(Locale.ENGLISH)
        val backupList = mBaseAdapter.backupList
        val newList: MutableList<RMSponsor> = ArrayList()
        val filterNewKeyword = filterKeyword.lowercase(Locale.ENGLISH)
        mBaseAdapter.setFilterKeyword(filterNewKeyword)
        // The sections are always cleared first. An empty keyword restores a clone of
        // mBackupSections, so later edits leave the backup intact.
        mSections.clear()

        // clear old list
        newList.clear()
        if (filterNewKeyword.isEmpty()) {
            // clear sections and fill it from backup
            mSections = mBackupSections.clone()

            // clear old list and fill it with new values
            newList.addAll(backupList)
        } else {
            // Headers are made in the order their categories first match, and each header's count
            // grows with later matches.
            var headerCount = 0
            var customHeader: MyBagHeaderSection? = null
            val headerTitles = HashSet<String>()
            var itemPosition = 0 // position of the item in the filtered list
            var sectionedPosition = 0
            for (i in backupList.indices) {
                val rmSponsor = backupList[i]
                if (rmSponsor.name.lowercase(Locale.ENGLISH).contains(filterNewKeyword)) {
                    newList.add(rmSponsor)
                    // A sponsor with no category is grouped under "Others".
                    val headerTitle = rmSponsor.sponsorCategory?.name ?: "Others"
                    // add only one title with count in it
                    if (headerTitles.add(headerTitle)) {
                        headerCount = 1
                        customHeader = MyBagHeaderSection(itemPosition, headerTitle, headerCount)
                        customHeader.imageUrl = rmSponsor.sponsorCategory?.image
                        // A header's position is the index of its first filtered item plus the
                        // headers before it. Take A and B in category X, then C in Y: X sits at
                        // 0+0=0, A and B at 1 and 2, Y at 2+1=3, and C at 4.
                        customHeader.sectionedPosition = customHeader.firstPosition + sectionedPosition // add number of section to it
                        mSections.append(customHeader.sectionedPosition, customHeader)
                        sectionedPosition++ // increase count of total sections
                    } else {
                        // Later matches add to the count of the most recently created header.
                        headerCount++
                        customHeader?.count = headerCount
                    }
                    itemPosition++
                }
            }
        }
        // The filtered list goes to the base adapter only after mSections is rebuilt, so both
        // match when the list refreshes.
        mBaseAdapter.addFilterItems(newList)
    }

    class SectionViewHolder(val view: SponsorHeaderItemViewBinding) : RecyclerView.ViewHolder(view.root) {

        fun onBindThumbnail(context: Context, imageUrl: String) {
            // Glide loads the badge through loadImageWithRequestOptions, sized to 40 by 40 pixels
            // and scaled to fit inside without cropping.
            loadImageWithRequestOptions(context, imageUrl, view.imgSponsorBadge, RequestOptions().override(40).centerInside())
        }
    }

    companion object {
        /**
         * Header rows use type 0, which is why item types are offset by one.
         */
        private const val VIEW_TYPE_HEADER = 0
    }
}
