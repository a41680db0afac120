/*
 * Shows a people list in a RecyclerView with section headers placed between the items, and
 * rebuilds those headers when the list is filtered by name. Creating and binding views goes
 * through a wrapped base adapter: header positions are handled here, and every other position and
 * view type is handed to that adapter after it is adjusted. The `sortBy` value picks both the
 * header layout and the key that groups people into sections. Filtering reads the base adapter's
 * backup list, regroups the matches into fresh section entries, and then gives the matching items
 * back to the base adapter.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.CountrySecHeaderItemViewBinding
import com.dalnobex.event.databinding.SectionHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.CountrySectionViewHolder
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.utils.gone
import java.util.Locale

class AllPeopleRealmSectionAdapter(context: Context,
                                   allPeopleListAdapter: AllPeopleRealmResultsAdapter) :
        BaseRealmSectionRecyclerViewAdapter<AllPeopleSection, AllPeople, RecyclerView.ViewHolder>(context, allPeopleListAdapter) {

    /**
     * Used only as the top and bottom margin of country headers.
     */
    private val dimensionPixelSize: Int = mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)
    /**
     * Holds a menu id such as `R.id.sort_by_country` or `R.id.sort_by_alphabet`; any other value
     * puts every match into one "Other" section when filtering.
     */
    var sortBy: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        Log.d("AllPeopleSectionAdapter", "onCreateViewHolder: $typeView")
        // view type 0 is a section header; item view types are shifted by one
        return if (typeView == 0) {
            // The header layout is fixed when a holder is created, so a change to `sortBy` only
            // affects headers created after it.
            if (sortBy == R.id.sort_by_country) {
                val binding = CountrySecHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val params: RecyclerView.LayoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
                params.setMargins(0, dimensionPixelSize, 0, dimensionPixelSize)
                binding.root.layoutParams = params
                CountrySectionViewHolder(binding)
            } else {
                val binding = SectionHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder(binding)
            }
        } else {
            // Subtracting one undoes the shift, so the base adapter receives its own view type.
            mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
    }


    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        // `mSections` is keyed by adapter position, so a header is looked up directly by
        // `position`.
        if (isSectionHeaderPosition(position)) {
            val section = mSections[position]
            if (sectionViewHolder is SectionViewHolder) {
                sectionViewHolder.apply {
                    binding.textSectionTitle.text = section.title
                }
            } else if (sectionViewHolder is CountrySectionViewHolder) {
                sectionViewHolder.apply {
                    binding.textTitle.text = section.title
                    gone(binding.textCount)
                    binding.textCount.text = String.format(Locale.ENGLISH, mContext.getString(R.string.people_text), section.count)
                    onBindFlagImage(mContext, baseStorageURL + section.image)
                }
            }
        } else {
            // Item positions are mapped through `getSectionedPosition` before the base adapter
            // binds them.
            mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
        }
    }


    /**
     * Works the same way as `filter`, except that the keyword is lowercased with the default
     * locale rather than English.
     */
    fun filterNew(keyword: String) {
        var textLength = keyword.lowercase(Locale.getDefault())
        val backupList = mBaseAdapter.backupList
        val itemFilteredList: ArrayList<AllPeople> = arrayListOf()

        textLength = textLength.lowercase(Locale.getDefault())

        // The keyword is passed on before the sections and items are rebuilt.
        mBaseAdapter.setFilterKeyword(textLength)

        mSections.clear()
        itemFilteredList.clear()
        if (textLength.isEmpty()) {
            // An empty keyword restores the saved sections and the full backup list.
            mSections = mBackupSections.clone()
            itemFilteredList.addAll(backupList)
        } else {
            var sec: AllPeopleSection? = null
            var sectionCount = 0
            var position = 0
            var sectionIndex = 0
            val secIndexes = HashSet<String>()
            for (i in 0 until backupList.size) {
                // Null entries are skipped and do not advance `position`.
                val item: AllPeople? = backupList[i] ?: continue
                // Matching is a case-insensitive substring test on the complete name.
                if (item!!.completeName.lowercase(Locale.ENGLISH).contains(textLength)) {

                    itemFilteredList.add(item)

                    val visitedCountry = when (sortBy) {
                        R.id.sort_by_alphabet -> {
                            item.firstName.substring(0, 1).uppercase(Locale.ENGLISH);
                        }
                        R.id.sort_by_country -> {
                            item.country?.countryName ?: "Other"
                        }
                        else -> {
                            "Other"
                        }
                    }

                    // `HashSet.add` returns true only the first time a key appears, so a new
                    // header is created only for a key that has not been seen yet.
                    if (secIndexes.add(visitedCountry)) {
                        sec = AllPeopleSection(position, visitedCountry)
                        sec.image = item.country?.flagImage
                        sec.count = 1
                        // each earlier header shifts the section's adapter position by one
                        sec.sectionedPosition = sec.firstPosition + sectionIndex
                        mSections.append(sec.sectionedPosition, sec)
                        sectionIndex++
                        sectionCount = 1
                    } else {
                        // `sec` is always the most recently created section, so a repeated key
                        // adds to that section's running count.
                        sectionCount++
                        sec?.count = sectionCount
                    }

                    // `position` counts only matches, so it is each item's index in the filtered
                    // list.
                    position++
                }

            }
        }
        // The base adapter receives only the matching items, without headers; the header slots
        // come from `mSections`.
        mBaseAdapter.addFilterItems(itemFilteredList)
    }

    /**
     * Lowercases the keyword, collects every person whose complete name contains it, and builds
     * one section for each new grouping key in list order.
     */
    fun filter(keyword: String) {
        var textLength = keyword.lowercase(Locale.ENGLISH)

        val backupList = mBaseAdapter.backupList
        val itemFilteredList: ArrayList<AllPeople> = arrayListOf()

        textLength = textLength.lowercase(Locale.ENGLISH)

        mBaseAdapter.setFilterKeyword(textLength)

        mSections.clear()
        itemFilteredList.clear()
        if (textLength.isEmpty()) {
            mSections = mBackupSections.clone()
            itemFilteredList.addAll(backupList)
        } else {
            var sec: AllPeopleSection? = null
            var sectionCount = 0
            var position = 0
            var sectionIndex = 0
            val secIndexes = HashSet<String>()
            for (i in 0 until backupList.size) {
                val item: AllPeople? = backupList[i] ?: continue
                if (item!!.completeName.lowercase(Locale.ENGLISH).contains(textLength)) {

                    itemFilteredList.add(item)

                    val visitedCountry = when (sortBy) {
                        R.id.sort_by_alphabet -> {
                            item.firstName.substring(0, 1).uppercase(Locale.ENGLISH);
                        }
                        R.id.sort_by_country -> {
                            // A person with no country is grouped under "Other".
                            item.country?.countryName ?: "Other"
                        }
                        else -> {
                            "Other"
                        }
                    }

                    if (secIndexes.add(visitedCountry)) {
                        sec = AllPeopleSection(position, visitedCountry)
                        sec.image = item.country?.flagImage
                        sec.count = 1
                        // The key is the first matching item's index in the filtered list, plus
                        // one for each earlier header.
                        sec.sectionedPosition = sec.firstPosition + sectionIndex
                        mSections.append(sec.sectionedPosition, sec)
                        sectionIndex++
                        sectionCount = 1
                    } else {
                        sectionCount++
                        sec?.count = sectionCount
                    }

                    position++
                }

            }
        }
        // Handing over the filtered items is the last step, after `mSections` has been fully
        // rebuilt.
        mBaseAdapter.addFilterItems(itemFilteredList)
    }
}
