/*
 * Shows the all-people list with section headers wrapped around a plain item adapter
 * (mBaseAdapter). View type 0 and header positions are handled here, and every other view type and
 * position is shifted and passed on to that adapter. Headers live in mSections, keyed by their
 * adapter position. The filter methods rebuild the headers from the item adapter's backupList
 * after picking the rows whose full name contains the keyword. sortBy decides both the header
 * layout created and the key rows are grouped by, so it has to be set before a filter call, and
 * each filter ends by handing the matched rows to addFilterItems.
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
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.CountrySectionViewHolder
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.utils.gone
import java.util.Locale

class AllPeopleSectionAdapter(context: Context, allPeopleListAdapter: AllPeopleAdapter) :
    BaseSectionRecyclerViewAdapter<AllPeopleSection, AllPeople, RecyclerView.ViewHolder>(
        context, allPeopleListAdapter
    ) {

    /**
     * Top and bottom margin for country headers only, read once from resources when the adapter is
     * built.
     */
    private val dimensionPixelSize =
        context.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)

    /**
     * Holds a sort id compared against R.id.sort_by_alphabet and R.id.sort_by_country; 0 or any
     * other value puts every filtered row under one "Other" header.
     */
    var sortBy = 0

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        Log.d("AllPeopleSectionAdapter", "onCreateViewHolder: $typeView")
        val holder: RecyclerView.ViewHolder
        // view type 0 is the section header; item types are shifted by one
        if (typeView == 0) {
            // The header layout is picked when the holder is created, so holders made under one
            // sortBy can still be bound after it changes; onBindViewHolder checks the holder class
            // rather than sortBy for that reason.
            if (sortBy == R.id.sort_by_country) {
                val binding =
                    CountrySecHeaderItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                // Inflating with the RecyclerView as parent but without attaching gives the root
                // RecyclerView.LayoutParams, so this cast holds; the params are assigned back so
                // the margins take effect.
                val params = binding.root.layoutParams as RecyclerView.LayoutParams
                params.setMargins(
                    0,
                    dimensionPixelSize,
                    0,
                    dimensionPixelSize
                )
                binding.root.layoutParams = params
                holder = CountrySectionViewHolder(binding)
            } else {
                val binding =
                    SectionHeaderItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                holder = SectionViewHolder(binding)
            }
        } else {
            // Item view types are raised by one so that 0 stays free for headers; subtracting
            // restores the item adapter's own type.
            holder = mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
        return holder
    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        // Header positions index mSections directly by adapter position; any other position is
        // converted with getSectionedPosition before it reaches the item adapter.
        if (isSectionHeaderPosition(position)) {
            if (sectionViewHolder is SectionViewHolder) {
                sectionViewHolder.binding.textSectionTitle.text =
                    mSections[position].title
            } else if (sectionViewHolder is CountrySectionViewHolder) {
                val allPeopleSection = mSections[position]
                //bind section header data
                with(sectionViewHolder) {
                    binding.textTitle.text = allPeopleSection.title
                    gone(binding.textCount)
                    // The count text is filled even though the view is hidden; Locale.ENGLISH
                    // keeps the number in Western digits whatever the device locale.
                    binding.textCount.text = String.format(
                        Locale.ENGLISH,
                        mContext.getString(R.string.people_text),
                        allPeopleSection.count
                    )
                    onBindFlagImage(
                        mContext,
                        baseStorageURL + allPeopleSection.image
                    )
                }
            }
        } else {
            mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
        }
    }

    /**
     * Ids are just adapter positions, so an id identifies a row only until filtering or sorting
     * moves it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Lowercases the keyword with the device locale but names with Locale.ENGLISH, then builds
     * sections the same way as filter.
     */
    fun filterNew(keyword: String) {
        val searchKeyword = keyword.lowercase(Locale.getDefault())
        val backupList: MutableList<AllPeople?> = mBaseAdapter.backupList
        val modifiedList: MutableList<AllPeople> = ArrayList()
        mBaseAdapter.filterKeyword = searchKeyword.lowercase(Locale.getDefault())
        mSections.clear()
        modifiedList.clear()
        // An empty keyword restores the sections saved in mBackupSections and shows every row of
        // backupList unchanged.
        if (searchKeyword.isEmpty()) {
            mSections = mBackupSections.clone()
            modifiedList.addAll(backupList as Collection<AllPeople>)
        } else {
            for (people in backupList) {
                if (people == null) continue

                // Plain substring match on the full name, so "an" matches both "Anna" and "Ivan".
                if (people.completeName.lowercase(Locale.ENGLISH)
                        .contains(searchKeyword.lowercase(Locale.getDefault()))
                ) {
                    modifiedList.add(people)
                }
            }

            // Collects every key that already has a header, so each key gets one header per filter
            // run.
            val sets: MutableSet<String?> = HashSet()

            var sectionLetter: String
            var mAllPeopleSection: AllPeopleSection? = null
            var countA = 0
            var newItemSize = 0

            // A header is placed before the first row of each new key, shifted by the headers
            // already added. Example: sorted by alphabet, the matches Anna, Alex and Ben give
            // header A at first position 0 and sectioned position 0, with a count of 2. Header B
            // gets first position 2 plus one earlier header, which is sectioned position 3. The
            // rows are header A, Anna, Alex, header B, Ben.
            for (i in modifiedList.indices) {
                val people = modifiedList[i]
                sectionLetter =
                    when (sortBy) {
                        R.id.sort_by_alphabet ->
                            people.firstName
                                .substring(0, 1).uppercase(Locale.ENGLISH)


                        R.id.sort_by_country ->
                            people.country?.countryName ?: "Other"


                        else -> {
                            "Other"
                        }
                    }
                // A key already seen adds no header; its row only raises the count of the most
                // recently created section, so headers and counts line up with keys only when
                // backupList is ordered by the current sort key.
                if (sets.add(sectionLetter)) {
                    //new label
                    countA = 1

                    mAllPeopleSection =
                        AllPeopleSection(i, sectionLetter)
                    // The flag comes from the section's first row and is shown only by country
                    // headers.
                    mAllPeopleSection.image = people.country?.flagImage
                    mAllPeopleSection.count = 1
                    // shift by the number of headers already inserted before this one
                    mAllPeopleSection.setSectionedPosition(
                        mAllPeopleSection.getFirstPosition() + newItemSize
                    )
                    mSections.append(
                        mAllPeopleSection.getSectionedPosition(),
                        mAllPeopleSection
                    )
                    newItemSize++
                } else {
                    countA++
                    mAllPeopleSection?.count = countA
                }
            }
        }
        // Runs on both paths, so the item adapter receives the rows that match the sections just
        // built.
        mBaseAdapter.addFilterItems(modifiedList)
    }

    /**
     * Same flow as filterNew, but it lowercases both the keyword and the names with Locale.ENGLISH
     * and skips rows whose completeName is null.
     */
    fun filter(keyword: String) {
        val searchKeyword = keyword.lowercase(Locale.ENGLISH)
        val backupList: MutableList<AllPeople?> = mBaseAdapter.backupList
        val modifiedList: MutableList<AllPeople> = ArrayList()
        mBaseAdapter.filterKeyword = searchKeyword.lowercase(Locale.ENGLISH)
        mSections.clear()
        modifiedList.clear()
        // An empty keyword again means the full backup list with the saved sections.
        if (searchKeyword.isEmpty()) {
            mSections = mBackupSections.clone()
            modifiedList.addAll(backupList as Collection<AllPeople>)
        } else {
            for (people in backupList) {
                if (people == null) continue
                if (people.completeName?.lowercase(Locale.ENGLISH)
                        ?.contains(searchKeyword.lowercase(Locale.ENGLISH)) == true
                ) {
                    modifiedList.add(people)
                }
            }
            val sets: MutableSet<String?> = HashSet()

            var sectionLetter: String
            var mAllPeopleSection: com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSection? =
                null
            var countA = 0
            var newItemSize = 0
            for (i in modifiedList.indices) {
                val people = modifiedList[i]
                sectionLetter =
                    when (sortBy) {
                        R.id.sort_by_alphabet ->
                            people.firstName
                                .substring(0, 1).uppercase(Locale.ENGLISH)


                        R.id.sort_by_country ->
                            people.country?.countryName ?: "Other"

                        else -> {
                            "Other"
                        }
                    }
                // Same grouping as in filterNew: a new key opens a section whose sectioned
                // position is its first row index plus the number of headers before it.
                if (sets.add(sectionLetter)) {
                    //new label
                    countA = 1

                    mAllPeopleSection =
                        com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSection(
                            i,
                            sectionLetter
                        )
                    mAllPeopleSection.image = people.country?.flagImage
                    mAllPeopleSection.count = 1
                    // shift by the number of headers already inserted before this one
                    mAllPeopleSection.setSectionedPosition(
                        mAllPeopleSection.getFirstPosition() + newItemSize
                    )

                    mSections.append(
                        mAllPeopleSection.getSectionedPosition(),
                        mAllPeopleSection
                    )
                    newItemSize++
                } else {
                    countA++
                    mAllPeopleSection?.count = countA
                }
            }
        }
        mBaseAdapter.addFilterItems(modifiedList)
    }
}
