/*
 * Shows sponsors grouped under category headers by wrapping a SponsorListAdapter: adapter
 * positions that are section headers are bound here, and every other position is converted with
 * getSectionedPosition and handed to the wrapped adapter. The header table mSections is keyed by
 * list position and shares its numbering with the wrapped adapter's items. filter rebuilds that
 * table and the wrapped adapter's item list together, so both stay in step for later binding.
 */
package com.dalnobex.event.ui.brochure.list.adapter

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
import java.util.Locale

class BrochureSectionAdapter(context: Context, sponsorListAdapter: SponsorListAdapter)
    : BaseSectionRecyclerViewAdapter<BrochureHeaderSection, RMSponsor, RecyclerView.ViewHolder>(context, sponsorListAdapter) {

    /**
     * Header row showing the category badge and category name.
     */
    class SectionViewHolder(val view: SponsorHeaderItemViewBinding) : RecyclerView.ViewHolder(view.root) {

        fun onBindThumbnail(context: Context, imageUrl: String) {
            // Glide's override(40) asks for a 40 by 40 pixel image, and centerInside fits the
            // badge within that box without cropping.
            context.loadImageWithRequestOptions(
                    imageUrl,
                    view.imgSponsorBadge,
                    RequestOptions().override(40).centerInside())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        // View type 0 is reserved for headers, so every other type is reduced by one before it
        // goes to the wrapped adapter.
        return if (typeView == 0) {
            val layoutView = SponsorHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SectionViewHolder(layoutView)
        } else {
            mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            (viewHolder as SectionViewHolder).run {
                // mSections is keyed by adapter position, so a header position looks up its
                // section directly.
                val section: BrochureHeaderSection = mSections.get(position)
                // The full image address is the wrapped adapter's base storage URL followed by the
                // section's relative image path.
                onBindThumbnail(mContext, mBaseAdapter.baseStorageURL + section.imageUrl)
                view.textSectionName.text = section.title
            }
        } else {
            // Converts the adapter position into the position in the wrapped adapter's list before
            // delegating.
            mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
        }
    }

    fun filter(keyword: String) {
        // Lowercasing with a fixed English locale keeps matching the same whatever the device
        // language.
        val filterKeyword: String = keyword.lowercase(Locale.ENGLISH)
        val backupList: MutableList<RMSponsor> = mBaseAdapter.backupList
        val filteredList: MutableList<RMSponsor> = mutableListOf()
        // The keyword is passed to the wrapped adapter.
        mBaseAdapter.setFilterKeyword(filterKeyword)
        mSections.clear()
        filteredList.clear()
        if (filterKeyword.isEmpty()) {
            // An empty keyword restores the saved unfiltered sections and the full sponsor list.
            mSections = mBackupSections.clone()
            filteredList.addAll(backupList)
        } else {
            // sectionCount is the number of headers placed so far, and itemCount is the number of
            // matching sponsors so far.
            var currentSectionItemCount = 0
            var sectionCount = 0
            var itemCount = 0
            var currentSection: BrochureHeaderSection? = null
            val sections = mutableSetOf<String>()
            for (i in 0 until backupList.size) {
                val sponsor: RMSponsor = backupList[i]
                if ((sponsor.name.lowercase(Locale.ENGLISH) ?: "").contains(filterKeyword)) {
                    filteredList.add(sponsor)
                    // Sponsors with no category are grouped under "Others".
                    val sectionName = sponsor.sponsorCategory?.name ?: "Others"
                    // A new category opens a header placed before its first matching item
                    if (sections.add(sectionName)) {
                        currentSectionItemCount = 1
                        currentSection = BrochureHeaderSection(itemCount, sectionName, currentSectionItemCount)
                        currentSection.imageUrl = sponsor.sponsorCategory?.image
                        // Every earlier header shifts the position by one; matches A(X), B(X),
                        // C(Y) give header X at 0, A at 1, B at 2, header Y at 3 and C at 4.
                        currentSection.sectionedPosition = currentSection.firstPosition + sectionCount
                        mSections.append(currentSection.sectionedPosition, currentSection)
                        sectionCount++
                    } else {
                        currentSectionItemCount++
                        currentSection?.count = currentSectionItemCount
                    }
                    itemCount++
                }
            }
        }
        // The filtered sponsors are passed to the wrapped adapter.
        mBaseAdapter.addFilterItems(filteredList)
    }

    companion object
}
