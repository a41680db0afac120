/*
 * Shows the sponsor list grouped under category header rows by wrapping a SponsorListAdapter and
 * slotting headers between its rows. Header rows are looked up in mSections, which is keyed by
 * adapter position, and every other row is created and bound by the wrapped adapter. filter()
 * always starts again from the wrapped adapter's unfiltered backupList. It rebuilds the headers
 * from the matching sponsors and hands those sponsors back to the wrapped adapter, so headers and
 * items stay in step.
 */
package com.dalnobex.event.ui.sponsors.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.databinding.SponsorHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.utils.loadImageWithRequestOptions
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

class SponsorSectionAdapter(
    context: Context,
    sponsorListAdapter: SponsorListAdapter
) : BaseSectionRecyclerViewAdapter<SponsorHeaderSection, RMSponsor, RecyclerView.ViewHolder>(
    context, sponsorListAdapter
) {
    companion object {
        private const val HEADER_TYPE = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        return when (typeView) {
            HEADER_TYPE -> {
                val binding = SponsorHeaderItemViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SectionViewHolder(binding)
            }
            // item view types are shifted by one to make room for the header type
            else -> mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A position is a header row only if mSections holds an entry keyed by that adapter
        // position, so the same key is used to fetch the header data.
        if (isSectionHeaderPosition(position)) {
            (viewHolder as SectionViewHolder).apply {
                val header = mSections[position]
                // The category image path is stored relative to the wrapped adapter's storage
                // base, so the two are joined before loading.
                onBindThumbnail(mContext, mBaseAdapter.baseStorageURL + header.imageUrl)
                view.textSectionName.text = header.title
            }
        } else {
            // The adapter position counts header rows, so it is converted to the wrapped adapter's
            // own index before delegating.
            mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
        }
    }

    fun filter(keyword: String) {
        @Suppress("LocalVariableName")
        val _text = keyword.lowercase(Locale.ENGLISH)
        // Filtering always reads the unfiltered list, so a new keyword never narrows the result of
        // the previous one.
        val copySourceItems: MutableList<RMSponsor> = mBaseAdapter.backupList
        val mutableList: MutableList<RMSponsor> = ArrayList()

        val text = _text.lowercase(Locale.ENGLISH)
        mBaseAdapter.setFilterKeyword(text)
        mSections.clear()
        mutableList.clear()

        // An empty keyword restores a copy of the original sections and every sponsor, with no
        // searching.
        if (text.isEmpty()) {
            mSections = mBackupSections.clone()
            mutableList.addAll(copySourceItems)
        } else {
            // rebuild one section per sponsor category from the matching sponsors
            val categorySet = HashSet<String?>()
            var header: SponsorHeaderSection? = null
            var itemCount = 0
            var sectionCount = 0
            // position counts the matches found so far, so it is the sponsor's index in the
            // filtered list.
            var position = 0
            for (sponsor in copySourceItems) {

                val sponsorName: String? = sponsor.name.lowercase(Locale.ENGLISH)
                if (sponsorName?.contains(text) == true) {
                    mutableList.add(sponsor)

                    // Sponsors with no category are grouped under "Others".
                    val sponsorCategory: String = sponsor.sponsorCategory?.name ?: "Others"
                    // HashSet.add returns true only the first time a category is seen, and only
                    // then is a header opened. Later matches raise the count of the header opened
                    // most recently.
                    if (categorySet.add(sponsorCategory)) {
                        itemCount = 1
                        header =
                            SponsorHeaderSection(
                                position,
                                sponsorCategory,
                                itemCount
                            )
                        header.imageUrl = sponsor.sponsorCategory?.image
                        // Each earlier header adds one row before this one. For example, with 3
                        // matches in the first category, that header sits at 0 + 0 = 0 and the
                        // second sits at 1 + 3 = 4.
                        header.sectionedPosition = sectionCount + header.firstPosition
                        mSections.append(header.sectionedPosition, header)
                        sectionCount++
                    } else {
                        itemCount++
                        header?.count = itemCount
                    }
                    position++
                }
            }
        }
        // The wrapped adapter takes the filtered list, whose indexes match the firstPosition
        // values given to the headers.
        mBaseAdapter.addFilterItems(mutableList)
    }

    /**
     * Holds one category header row; its gray background is set once when the holder is created,
     * not on every bind.
     */
    class SectionViewHolder(val view: SponsorHeaderItemViewBinding) :
        RecyclerView.ViewHolder(view.root) {

        init {
            view.parentLayout.setBackgroundColor(
                ContextCompat.getColor(view.root.context, R.color.gray_color)
            )
        }

        fun onBindThumbnail(context: Context, imageUrl: String) {
            // Resizes the badge to 40 px and fits it inside the view without cropping.
            val options = RequestOptions().override(40).centerInside()
            loadImageWithRequestOptions(context, imageUrl, view.imgSponsorBadge, options)
        }
    }
}
