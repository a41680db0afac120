/*
 * Wraps SponsorListAdapter so that a category header row, with a badge image and a title, comes
 * before each group of sponsors. View type SECTION_TYPE builds a header holder, and every other
 * type is handed to the wrapped adapter. Non-header positions are converted with
 * getSectionedPosition before the wrapped adapter binds them. filter rebuilds mSections and the
 * sponsor list from the wrapped adapter's backupList, then hands the filtered sponsors back
 * through addFilterItems.
 */
package com.dalnobex.event.ui.cpd.list.adapter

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

class CPDSectionAdapter(
    context: Context,
    sponsorListAdapter: SponsorListAdapter
) :
    BaseSectionRecyclerViewAdapter<CPDHeaderSection, RMSponsor, RecyclerView.ViewHolder>(
        context,
        sponsorListAdapter
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        // Subtracts one from every non-header type before passing it on, so item types are
        // expected to arrive offset by one.
        return if (typeView == SECTION_TYPE) {
            val binding = SponsorHeaderItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SectionViewHolder(binding)
        } else mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            val holder = viewHolder as SectionViewHolder
            // mSections is keyed by the header's adapter position.
            val section = mSections.get(position)
            // The image URL is baseStorageURL with the section's imageUrl appended.
            holder.onBindThumbnail(mContext, mBaseAdapter.baseStorageURL + section.imageUrl)
            holder.view.textSectionName.text = section.title

        } else {
            mBaseAdapter.onBindViewHolder(
                viewHolder,
                getSectionedPosition(position)
            )
        }
    }

    class SectionViewHolder(val view: SponsorHeaderItemViewBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun onBindThumbnail(context: Context, imageUrl: String) {
            val imgView = view.imgSponsorBadge
            // Glide loads the badge at 40 px and scales it with centerInside, so it fits without
            // cropping.
            val options = RequestOptions().override(40).centerInside()
            loadImageWithRequestOptions(context, imageUrl, imgView, options)
        }
    }

    fun filter(keyword: String) {
        val text = keyword.lowercase(Locale.ENGLISH)
        val newList = mBaseAdapter.backupList
        val filteredList = ArrayList<RMSponsor>()
        mBaseAdapter.filterKeyword = text.lowercase(Locale.ENGLISH)
        mSections.clear()
        filteredList.clear()
        if (text.isEmpty()) {
            // An empty keyword restores the sections from a clone of mBackupSections and the items
            // from the full backupList.
            mSections = mBackupSections.clone()
            filteredList.addAll(newList)

        } else {
            // group records the category names already given a header. ix counts the matches so
            // far, and items counts the headers so far. For matches A1, A2, B1 in categories A, A,
            // B: A gets firstPosition 0 and sectionedPosition 0, A2 raises A's count to 2, and B
            // gets firstPosition 2 and sectionedPosition 2+1=3. That puts the headers at 0 and 3
            // and the sponsors at 1, 2 and 4.
            val group = HashSet<String?>()
            var sectionItemCount = 0
            var ix = 0
            var items = 0
            var lastSection: CPDHeaderSection? = null
            var i = 0
            val size = newList.size
            while (i < size) {
                val list = newList[i]
                val value = list.name.lowercase(Locale.ENGLISH)
                if (value.contains(text)) {
                    filteredList.add(list)
                    // Sponsors with no category are grouped under "Others".
                    val sectionName = list.sponsorCategory?.name ?: "Others"
                    if (group.add(sectionName)) {
                        sectionItemCount = 1
                        lastSection = CPDHeaderSection(ix, sectionName, sectionItemCount)
                        lastSection.setImageUrl(list.sponsorCategory?.image)
                        lastSection.sectionedPosition = lastSection.firstPosition + items
                        mSections.append(lastSection.sectionedPosition, lastSection)
                        items++
                    } else {
                        // A repeated category only raises the count on lastSection, the most
                        // recently created header.
                        sectionItemCount++
                        lastSection?.count = sectionItemCount
                    }
                    ix++
                }
                i++
            }
        }

        // Called last, after mSections has been rebuilt for the same keyword.
        mBaseAdapter.addFilterItems(filteredList)
    }

    companion object {
        /**
         * View type reserved for header rows.
         */
        private const val SECTION_TYPE = 0
    }
}
