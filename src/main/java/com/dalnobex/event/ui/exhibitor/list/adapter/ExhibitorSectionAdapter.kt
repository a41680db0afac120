/*
 * Adds section headers to an exhibitor list by wrapping an ExhibitorListAdapter, which still
 * creates and binds the ordinary exhibitor rows. Header rows use view type 0, and their layout
 * depends on the current sortBy value when the holder is created: a country header, a type header
 * or a plain title header. mSections maps sectioned positions to ExhibitorSection entries, and
 * onBindViewHolder reads it to tell headers apart from rows. filter() rebuilds mSections from the
 * base adapter's backup list and then gives the matching exhibitors to the base adapter.
 */
package com.dalnobex.event.ui.exhibitor.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.databinding.CountrySecHeaderItemViewBinding
import com.dalnobex.event.databinding.SectionHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.CountrySectionViewHolder
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadImageWithRequestOptions
import com.dalnobex.event.utils.search
import java.util.Locale

class ExhibitorSectionAdapter(context: Context,
                              exhibitorListAdapter: ExhibitorListAdapter) :
        BaseRealmSectionRecyclerViewAdapter<ExhibitorSection, RMExhibitor, RecyclerView.ViewHolder>(context, exhibitorListAdapter) {
    /**
     * Holds a sort menu id such as R.id.sort_by_country; any other value, including the default 0,
     * falls through to the plain title header and the first-letter grouping.
     */
    var sortBy: Int = 0
    /**
     * Read once at construction and used as both the top and bottom margin of country headers
     * only.
     */
    private val dimensionPixelSize = mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        val itemViewHolder: RecyclerView.ViewHolder
        // View type 0 is a section header; item view types are shifted by one
        if (typeView != 0) {
            // Row view types are stored one higher than the base adapter's own types, so type 1
            // reaches the base adapter as 0.
            itemViewHolder = mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        } else {
            when (sortBy) {
                R.id.sort_by_country -> {
                    val headerItemViewBinding = CountrySecHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    // The binding is inflated against parent with attachToRoot false, so its root
                    // already has RecyclerView layout params that can take the margins.
                    val layoutParams = headerItemViewBinding.root.layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(0, dimensionPixelSize, 0, dimensionPixelSize)
                    itemViewHolder = CountrySectionViewHolder(headerItemViewBinding)
                }
                R.id.sort_by_type -> {
                    val headerItemView = LayoutInflater.from(mContext).inflate(R.layout.sponsor_header_item_view, parent, false)
                    itemViewHolder = TypeSectionViewHolder(headerItemView)
                }
                else -> {
                    val sectionHeaderItemViewBinding =
                            SectionHeaderItemViewBinding.inflate(
                                    LayoutInflater.from(parent.context),
                                    parent, false)
                    itemViewHolder = SectionViewHolder(sectionHeaderItemViewBinding)
                }
            }
        }
        return itemViewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // mSections is keyed by sectioned position, so header positions are counted in the same
        // index space as the rows.
        if (isSectionHeaderPosition(position)) {
            if (viewHolder is CountrySectionViewHolder) {
                val countrySection = mSections[position]
                viewHolder.binding.textTitle.text = countrySection.title
                val exhibitorsCount = countrySection.count
                // The count text is still filled in below, but it stays hidden.
                viewHolder.binding.textCount.gone()
                viewHolder.binding.textCount.text = String.format(Locale.ENGLISH,
                        mContext.getString(R.string.exhibitors_text), exhibitorsCount)
                // flagUrl holds a path relative to the storage base, so the full URL is built by
                // concatenating the two.
                viewHolder.onBindFlagImage(mContext, getBaseStorageURL() + countrySection.flagUrl)
            } else if (viewHolder is TypeSectionViewHolder) {
                val typeSection = mSections[position]
                viewHolder.onBindThumbnail(mContext, mBaseAdapter.getBaseStorageURL() + typeSection.flagUrl)
                viewHolder.title.text = typeSection.title
            } else {
                viewHolder as SectionViewHolder
                val title = mSections[position].title
                viewHolder.binding.textSectionTitle.text = title
            }
        } else {
            // getSectionedPosition removes the headers before this position, which turns the
            // adapter position into an index in the base adapter's list.
            mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
        }
    }

    /**
     * Rebuilds the sections and the visible list for a keyword by doing one pass over the base
     * adapter's backup list, with the grouping rule taken from sortBy.
     */
    fun filter(keyword: String) {
        val keywordLower = keyword.lowercase(Locale.ENGLISH)
        val updatingList = mBaseAdapter.getBackupList()
        val newList = ArrayList<RMExhibitor>()
        val filterKeyword = keywordLower.lowercase(Locale.ENGLISH)
        var section: ExhibitorSection? = null
        // The keyword is passed to the base adapter before its list is replaced at the end of this
        // method.
        mBaseAdapter.setFilterKeyword(filterKeyword)
        mSections.clear()
        newList.clear()
        // An empty keyword restores the precomputed backup sections and the full unfiltered list.
        if (filterKeyword.isEmpty()) {
            mSections = mBackupSections.clone()
            newList.addAll(updatingList)
        } else {
            val set = HashSet<String>()
            var itemPosition = 0
            var count = 0
            var position = 0
            val heightList = updatingList.size
            for (index in 0 until heightList) {
                val item: RMExhibitor? = updatingList[index]
                // A null catalog name is compared as an empty string, so the search extension
                // decides whether such items match.
                if ((item?.catalogName?.lowercase(Locale.ENGLISH) ?: "").search(filterKeyword)) {
                    item?.let { newList.add(it) }
                    // Items with a null grouping value all fall into one section named "Others".
                    val sectionName = when (sortBy) {
                        R.id.sort_by_country -> {
                            item?.rmCountry?.countryName ?: "Others"
                        }
                        R.id.sort_by_product_category -> {
                            item?.categoryName ?: "Others"
                        }
                        R.id.sort_by_type -> {
                            item?.linkOfExhibitorType?.name ?: "Others"
                        }
                        else -> {
                            item?.catalogName?.substring(0, 1)?.uppercase(Locale.ENGLISH) ?: "Others"
                        }
                    }
                    // A new name starts a new section. Otherwise the count goes to the most
                    // recently created section, so the counts are right only when matching items
                    // of one section sit next to each other in the backup list.
                    if (set.add(sectionName)) {
                        count = 1
                        section = ExhibitorSection(itemPosition, sectionName, 1)
                        section.flagUrl = when (sortBy) {
                            R.id.sort_by_country -> {
                                item?.rmCountry?.flagImage
                            }
                            R.id.sort_by_product_category -> {
                                item?.logo
                            }
                            R.id.sort_by_type -> {
                                item?.linkOfExhibitorType?.image
                            }
                            else -> {
                                item?.rmCountry?.flagImage
                            }
                        }
                        // Adds the number of headers created so far. For example, the first
                        // section at item 0 gets 0, and a second section whose first item is at 3
                        // gets 3 + 1 = 4.
                        section.sectionedPosition = section.firstPosition + position
                        mSections.append(section.sectionedPosition, section)
                        position++
                    } else {
                        count++
                        section?.count = count
                    }
                    itemPosition++
                }
            }
        }
        // The sections are already rebuilt at this point, so the base adapter's new list must line
        // up with them.
        mBaseAdapter.addFilterItems(newList)
    }

    /**
     * Header holder for the type sort, built from the sponsor header layout.
     */
    class TypeSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.text_section_name)
        private var imgSponsorCategory: ImageView = view.findViewById(R.id.img_sponsor_badge)
        private var parentLayout: ConstraintLayout = view.findViewById(R.id.parent_layout)

        init {
            // The gray background is set once, when the holder is created, so it is not set again
            // when the holder is rebound.
            parentLayout.setBackgroundColor(ContextCompat.getColor(view.context, R.color.gray_color))
        }

        fun onBindThumbnail(context: Context, imageUrl: String) {
            // Asks for a 40-pixel target and fits the image inside it without cropping.
            val options = RequestOptions()
                    .override(40)
                    .centerInside()
            context.loadImageWithRequestOptions(
                    imageUrl,
                    imgSponsorCategory,
                    options
            )
        }
    }
}
