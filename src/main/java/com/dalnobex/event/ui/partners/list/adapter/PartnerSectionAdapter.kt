/*
 * Wraps a PartnerListAdapter to put a header row, with the partner type's name and badge, before
 * each run of partners of one type. Header positions come from mSections, a SparseArray keyed by
 * adapter position; every other position is mapped to the wrapped adapter's list index and bound
 * by it. filter rebuilds the partner list and the headers together, so header positions match the
 * filtered list handed back to the wrapped adapter.
 */
package com.dalnobex.event.ui.partners.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.databinding.SponsorHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.utils.loadImageWithRequestOptions
import com.dalnobex.event.utils.search
import java.util.Locale

class PartnerSectionAdapter(context: Context, listAdapter: PartnerListAdapter) :
    BaseRealmSectionRecyclerViewAdapter<PartnerHeaderSection, RMPartner, RecyclerView.ViewHolder>(context, listAdapter) {


    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        // View type 0 marks a header; other types are shifted down by one before being passed to
        // the list adapter, which ignores them.
        return if (typeView == 0) {
            val binding = SponsorHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SectionViewHolder(binding)
        } else {
            mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            val sectionHolder = viewHolder as SectionViewHolder

            // mSections is keyed by sectionedPosition, so a header at adapter position 3 is found
            // directly under key 3.
            val section = mSections[position]
            val imageUrl = mBaseAdapter.getBaseStorageURL() + section.imageUrl
            sectionHolder.onBindThumbnail(mContext, imageUrl)
            sectionHolder.view.textSectionName.text = section.title

        } else {
            // getSectionedPosition removes the headers above this row, giving the index in the
            // list adapter's items.
            mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
        }
    }


    class SectionViewHolder(val view: SponsorHeaderItemViewBinding) : RecyclerView.ViewHolder(view.root) {

        init {
            // The gray header background is set once when the holder is created.
            view.parentLayout.setBackgroundColor(ContextCompat.getColor(view.root.context, R.color.gray_color))
        }

        fun onBindThumbnail(context: Context, imageUrl: String) {
            // Badges are small, so the image is scaled to at most 40 px and fitted inside the
            // view.
            loadImageWithRequestOptions(
                context, imageUrl, view.imgSponsorBadge,
                RequestOptions().override(40).centerInside()
            )
        }
    }

    fun filter(keyword: String) {
        val key = keyword.lowercase(Locale.ENGLISH)
        val data= mBaseAdapter.backupList
        val filteredList= mutableListOf<RMPartner>()
        val filter= key.lowercase(Locale.ENGLISH)
        // The keyword is passed on so the list rows can highlight matches.
        mBaseAdapter.setFilterKeyword(filter)
        mSections.clear()
        filteredList.clear()

        if (filter.isEmpty()) {
            // A copy is taken so that later changes to mSections leave mBackupSections intact.
            mSections = mBackupSections.clone()
            filteredList.addAll(data)
        } else {

            val mutableNameSet = mutableSetOf<String>()
            var counter = 0
            // itemPosition counts only matching partners, so firstPosition indexes into
            // filteredList rather than backupList.
            var itemPosition = 0
            var sectionPosition = 0
            var section: PartnerHeaderSection? = null
            data.forEach { item ->
                val name = item?.getName()?.lowercase(Locale.ENGLISH) ?: ""
                if (name.search(filter)) {
                    filteredList.add(item!!)
                    val type = item.getLinkOfPartnerType()?.getName() ?: "Others"
                    if (mutableNameSet.add(type)) {
                        counter = 1
                        section = PartnerHeaderSection(itemPosition, type, 1)
                        section?.imageUrl = item.getLinkOfPartnerType()?.getImage()
                        // Matches of types A, A, B give headers at 0+0 = 0 and 2+1 = 3, as in the
                        // unfiltered layout.
                        section?.sectionedPosition = section?.firstPosition!! + sectionPosition
                        mSections.append(section?.sectionedPosition!!, section)
                        sectionPosition++
                    } else {
                        counter++
                        section?.count = counter
                    }
                    itemPosition++
                }
            }

        }

        // The filtered partners go to the list adapter only after the sections for them are
        // rebuilt.
        mBaseAdapter.addFilterItems(filteredList)
    }
}
