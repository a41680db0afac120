/*
 * Wraps a FavoriteAdapter so a RecyclerView shows favorite people grouped under titled header
 * rows. onCreateViewHolder and onBindViewHolder build and bind the header rows themselves, and
 * pass every other row to the list adapter with a mapped view type and position. filter and
 * filterNew rebuild mSections from the list adapter's backupList for a query, then hand the
 * matching people back through addFilterItems. An empty query restores mBackupSections and the
 * full list. Both view creation and filtering read sortBy, so it must be set before either runs.
 */
package com.dalnobex.event.ui.b2b.favorite.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.CountrySecHeaderItemViewBinding
import com.dalnobex.event.databinding.SectionHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.CountrySectionViewHolder
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople
import com.dalnobex.event.utils.gone
import java.util.Locale

class FavoriteSectionAdapter(
    context: Context, listAdapter: FavoriteAdapter
) : BaseSectionRecyclerViewAdapter<FavoriteSection, FavoritePeople, RecyclerView.ViewHolder>(
    context, listAdapter
) {

    private val dimensionPixelSize = mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)
    /**
     * Holds an id that is compared with R.id.sort_by_country and R.id.sort_by_alphabet; the
     * default 0 matches neither, so headers use the plain layout and filtering puts every match
     * under one "Other" section.
     */
    var sortBy = 0

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // View type 0 is a header; any other type is passed to the list adapter reduced by one, so
        // type 1 reaches it as 0.
        if (typeView == 0) {
            if (sortBy == R.id.sort_by_country) {
                val sectionHeaderBinding =
                    CountrySecHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                (sectionHeaderBinding.root.layoutParams as RecyclerView.LayoutParams).let { lp ->
                    lp.setMargins(0, dimensionPixelSize, 0, dimensionPixelSize)
                    sectionHeaderBinding.root.layoutParams = lp
                }
                viewHolder = CountrySectionViewHolder(sectionHeaderBinding)
            } else {
                val sectionHeaderBinding =
                    SectionHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = SectionViewHolder(sectionHeaderBinding)
            }
        } else {
            viewHolder = mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
        return viewHolder
    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        // Header rows are looked up in mSections by the raw adapter position, because sections are
        // keyed by sectionedPosition; other rows are converted by getSectionedPosition before the
        // list adapter binds them.
        if (isSectionHeaderPosition(position)) {
            if (sectionViewHolder is SectionViewHolder) {
                sectionViewHolder.binding.textSectionTitle.text = mSections.get(position).title
            } else if (sectionViewHolder is CountrySectionViewHolder) {
                // Country headers show the title, a count formatted with speakers_text, and a flag
                // loaded from baseStorageURL joined with the section's image path.
                val section = mSections.get(position)
                sectionViewHolder.binding.textTitle.text = section.title
                sectionViewHolder.binding.textCount.gone()
                sectionViewHolder.binding.textCount.text =
                    String.format(Locale.ENGLISH, mContext.getString(R.string.speakers_text), section.count)
                val url = section.image
                sectionViewHolder.onBindFlagImage(mContext, baseStorageURL + url)
            }
        } else {
            mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
        }
    }

    fun filterNew(query: String) {
        // The query is lowercased with the default locale here, while names are lowercased with
        // Locale.ENGLISH.
        val filterPattern = query.lowercase(Locale.getDefault())
        // Use a backup list instead of Original data set here.
        val backupList: List<FavoritePeople> = mBaseAdapter.backupList

        val list = mutableListOf<FavoritePeople>()
        mBaseAdapter.filterKeyword = filterPattern.lowercase(Locale.getDefault())

        // Sections are cleared before the rebuild, so only headers for matching people remain.
        mSections.clear()
        list.clear()
        if (filterPattern.isEmpty()) {
            mSections = mBackupSections.clone()
            list.addAll(backupList)
        } else {
            var index = 0
            var indexGlobal = 0
            var localSection: FavoriteSection? = null
            val titles = mutableSetOf<String>()
            // Each distinct title creates one section, in the order its first match appears; a
            // later match with a title already seen increments the count of the most recently
            // created section.
            for (item in backupList) {
                val text = item?.completeName?.lowercase(Locale.ENGLISH) ?: return
                if (text.contains(filterPattern)) {
                    list.add(item)

                    // Alphabet sorting titles a match by the uppercased first letter of
                    // completeName.
                    val title = if (sortBy == R.id.sort_by_alphabet) {
                        item.completeName.substring(0, 1).uppercase(Locale.ENGLISH)
                    } else {
                        "Other"
                    }
                    if (titles.add(title)) {
                        localSection = FavoriteSection(indexGlobal, title)
                        localSection.image = ""
                        localSection.count = 1
                        // Each earlier header shifts this section's position by one
                        localSection.sectionedPosition = localSection.firstPosition + index
                        mSections.append(localSection.sectionedPosition, localSection)
                        index++
                    } else {
                        localSection?.run { this.count++ }
                    }
                    indexGlobal++
                }
            }
        }
        // The list adapter receives only the matches, in backupList order, which the section keys
        // above assume.
        mBaseAdapter.addFilterItems(list)
    }

    fun filter(query: String) {
        // Unlike filterNew, this lowercases both the query and the names with Locale.ENGLISH.
        val filterPattern = query.lowercase(Locale.ENGLISH)
        // Use a backup list instead of Original data set here.
        val backupList: List<FavoritePeople> = mBaseAdapter.backupList

        val list = mutableListOf<FavoritePeople>()
        mBaseAdapter.filterKeyword = filterPattern.lowercase(Locale.ENGLISH)

        mSections.clear()
        list.clear()
        if (filterPattern.isEmpty()) {
            mSections = mBackupSections.clone()
            list.addAll(backupList)
        } else {
            var index = 0
            var localSection: FavoriteSection? = null
            val titles = mutableSetOf<String>()
            for (item in backupList) {
                // A person without a completeName is skipped and the loop carries on.
                val text = item?.completeName?.lowercase(Locale.ENGLISH) ?: continue
                if (text.contains(filterPattern)) {
                    list.add(item)

                    val title = if (sortBy == R.id.sort_by_alphabet) { item.completeName.substring(0, 1).uppercase(Locale.ENGLISH) } else { "Other" }
                    if (titles.add(title)) {
                        // firstPosition is the match index. For matches Anna, Alex and Ben,
                        // section A gets key 0 and Ben's section gets 2 + 1 = 3, after the rows
                        // A(0), Anna(1) and Alex(2).
                        localSection = FavoriteSection(index, title)
                        localSection.image = ""
                        localSection.count = 1
                        // Earlier headers offset the key here, as in filterNew; titles already
                        // holds this section, so titles.size - 1 counts the earlier headers.
                        localSection.sectionedPosition = localSection.firstPosition + titles.size - 1
                        mSections.append(localSection.sectionedPosition, localSection)
                    } else {
                        localSection?.run { count++ }
                    }
                    // The index counts matches only, so people who don't match leave no gaps.
                    index++
                }
            }
        }
        mBaseAdapter.addFilterItems(list)
    }
}
