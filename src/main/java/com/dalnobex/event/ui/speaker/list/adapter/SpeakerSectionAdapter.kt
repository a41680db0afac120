/*
 * Presents speakers as a sectioned RecyclerView list, with header rows placed among the rows of a
 * wrapped SpeakerListAdapter, which still creates and binds the speaker rows. Headers live in
 * mSections, keyed by their position in the combined list. The filtered speaker rows go to the
 * base adapter through addFilterItems, so each filter pass rebuilds both together. filter groups
 * matching speakers into consecutive runs by the current sortBy rule, while search regroups them
 * by the roles found in their session and lecture links. sortBy should be set before headers are
 * created, since it picks both the header layout and the title rule.
 */
package com.dalnobex.event.ui.speaker.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.BuildConfig
import com.dalnobex.event.R
import com.dalnobex.event.databinding.CountrySecHeaderItemViewBinding
import com.dalnobex.event.databinding.SectionHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.CountrySectionViewHolder
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isEqualTo
import com.dalnobex.event.utils.search
import io.realm.RealmList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.SortedMap

class SpeakerSectionAdapter(context: Context, speakerListAdapter: SpeakerListAdapter) :
        BaseRealmSectionRecyclerViewAdapter<SpeakerSection, RMSpeaker,
                RecyclerView.ViewHolder>(context, speakerListAdapter) {

    /**
     * Read once at construction; used as both the top and the bottom margin of country headers
     * only.
     */
    private val dimensionPixelSize: Int = mContext!!.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)

    /**
     * Holds one of the R.id.sort_by_* ids. The default 0 matches none of them, so headers use the
     * plain layout and filter titles every match "Other".
     */
    var sortBy: Int = 0

    /**
     * View type 0 is a header. Any other type is the base adapter's type plus one, so it is
     * shifted back before delegating.
     */
    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        return if (typeView == 0) {
            if (sortBy == R.id.sort_by_country) {
                val binding = CountrySecHeaderItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                val params = binding.root.layoutParams as RecyclerView.LayoutParams
                params.setMargins(0, dimensionPixelSize, 0, dimensionPixelSize)
                binding.root.layoutParams = params
                CountrySectionViewHolder(binding)
            } else {
                val binding = SectionHeaderItemViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                SectionViewHolder(binding)
            }
        } else {
            mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
    }

    /**
     * Header positions are looked up directly as keys in mSections. Every other position is mapped
     * through getSectionedPosition to an index in the base adapter's list.
     */
    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            if (sectionViewHolder is SectionViewHolder) {
                sectionViewHolder.binding.textSectionTitle.text = mSections[position].title
            } else if (sectionViewHolder is CountrySectionViewHolder) {
                val section = mSections[position]
                sectionViewHolder.binding.textTitle.text = section!!.title
                // The count text is filled even though its view is hidden, so showing it again
                // needs only a visibility change.
                gone(sectionViewHolder.binding.textCount)
                sectionViewHolder.binding.textCount.text = String.format(Locale.ENGLISH,
                        mContext.getString(R.string.speakers_text), section.count)
                val flagUrl = section.flagUrl
                // The stored flag path is relative and is joined to the storage base URL here.
                sectionViewHolder.onBindFlagImage(mContext, getBaseStorageURL() + flagUrl)
            }
        } else {
            mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
        }
    }

    /**
     * An empty keyword restores the saved sections and the full backup list. Otherwise it rebuilds
     * sections in a single pass over the backup list, in its stored order.
     */
    fun filter(keyword: String) {
        val value = keyword.lowercase(Locale.getDefault())

        val backupList: RealmList<RMSpeaker> = mBaseAdapter.backupList
        val filterList = ArrayList<RMSpeaker>()

        val filterValue = value.lowercase(Locale.getDefault())
        mBaseAdapter.setFilterKeyword(filterValue)

        mSections.clear()
        filterList.clear()
        if (filterValue.isEmpty()) {
            mSections = mBackupSections.clone()
            filterList.addAll(backupList)
        } else {
            var firstPosition = 0
            var section: SpeakerSection? = null
            var sectionCount = 0
            val allSectionTitle = HashSet<String>()
            var lastTitle: String? = null
            for (originalPosition in backupList.indices) {
                val speaker: RMSpeaker = backupList[originalPosition] ?: return
                // The "derma" build flavor matches on the plain full name, and other flavors match
                // on the name with its salutation. Both are lowercased before matching.
                val fullName: String = if (BuildConfig.FLAVOR == "derma") {
                    speaker.fullName!!.lowercase(Locale.ENGLISH)
                } else {
                    speaker.fullNameWithSalutation!!.lowercase(Locale.ENGLISH)
                }
                if (search(fullName, filterValue, true)) {
                    filterList.add(speaker)

                    // Alphabet sorting uses the uppercased first letter of the first name. Country
                    // and role sorting fall back to "Other" and "Others" respectively when the
                    // value is missing.
                    val sectionTitle = when (sortBy) {
                        R.id.sort_by_alphabet -> {
                            speaker.speakerFirstName!!.substring(0, 1).uppercase(Locale.ENGLISH)
                        }
                        R.id.sort_by_country -> {
                            speaker.spCountry?.countryName ?: "Other"

                        }
                        R.id.sort_by_role -> {
                            speaker.speakerRole ?: "Others"
                        }
                        else -> {
                            "Other"
                        }
                    }
                    // A title that differs from the previous match's title opens a section, so a
                    // title split by the sort gets a further header. A repeat increases the
                    // current section.
                    if (allSectionTitle.add(sectionTitle) || sectionTitle != lastTitle) {
                        lastTitle = sectionTitle
                        // Here firstPosition is the row's index among matched speakers only. For
                        // example, matches titled A, A, B give header A at 0 with rows at 1 and 2,
                        // then header B at 2 + 1 = 3.
                        section = SpeakerSection(firstPosition, sectionTitle)
                        section.flagUrl = speaker.spCountry?.flagImage
                        section.count = 1
                        // Every header placed before this one shifts its row by one
                        section.sectionedPosition = firstPosition + sectionCount
                        mSections.append(section.sectionedPosition, section)
                        sectionCount++
                    } else {
                        // A match that continues the current run only increases that header's
                        // count; its sectioned position stays the same.
                        section?.count = section?.count!! + 1
                    }
                    firstPosition++
                }
            }
        }

        // The rows are published after mSections is final, so positions and headers agree when the
        // base adapter refreshes.
        mBaseAdapter.addFilterItems(filterList)
    }

    /**
     * This variant ignores sortBy and always groups by role name. The two-argument search call
     * resolves to the imported utility, not to this method.
     */
    fun search(keyword : String){

        val value = keyword.lowercase(Locale.getDefault())

        val backupList: RealmList<RMSpeaker> = mBaseAdapter.backupList
        val filterList = ArrayList<RMSpeaker>()

        val filterValue = value.lowercase(Locale.getDefault())
        mBaseAdapter.setFilterKeyword(filterValue)

        mSections.clear()
        filterList.clear()
        if (filterValue.isEmpty()) {
            mSections = mBackupSections.clone()
            filterList.addAll(backupList)
        } else {
            for (originalPosition in backupList.indices) {
                val speaker: RMSpeaker = backupList[originalPosition] ?: return
                val fullName: String = if (BuildConfig.FLAVOR == "derma") {
                    speaker.fullName!!.lowercase(Locale.ENGLISH)
                } else {
                    speaker.fullNameWithSalutation!!.lowercase(Locale.ENGLISH)
                }
                // After every match, the whole filtered list is regrouped and flattened again, and
                // the sections are rebuilt from scratch. The state left after the last match
                // therefore covers all matches. With no match, sections and rows both end up
                // empty.
                if (search(fullName, filterValue)) {
                    filterList.add(speaker)

                    val groupedHashMap: SortedMap<String, ArrayList<RMSpeaker>> =
                            groupDataIntoHashMap(filterList)
                    val mainFilteredList: ArrayList<RMSpeaker> = speakersListPerRole(groupedHashMap)
                    filterList.clear()
                    filterList.addAll(mainFilteredList)

                    mSections.clear()
                    // Starting at -1 makes the first header land at 0. Each key then moves past
                    // its header and its rows. For example, role A with 2 speakers and role B with
                    // 1 give header A at 0, then header B at 0 + 2 + 1 = 3.
                    var firstPosition = -1
                    for ((key, value) in groupedHashMap) {
                        firstPosition += 1
                        val section = SpeakerSection(firstPosition, key)
                        section.count = value.size
                        // Unlike filter, firstPosition here already counts the earlier headers, so
                        // it equals the sectioned position.
                        section.sectionedPosition = section.firstPosition
                        mSections.append(section.sectionedPosition, section)
                        firstPosition += section.count
                    }
                }
            }
        }

        mBaseAdapter.addFilterItems(filterList)
    }

    /**
     * Maps each role name to the speakers linked to it. A speaker can appear under several roles,
     * but at most once per role.
     */
    private fun groupDataIntoHashMap(listOfPojos: java.util.ArrayList<RMSpeaker>): SortedMap<String, ArrayList<RMSpeaker>> {
        val groupedHashMap: HashMap<String, ArrayList<RMSpeaker>> = HashMap()
        for (eachEvent: RMSpeaker in listOfPojos) {
            val hashMapKeys: HashSet<String> = hashSetOf()

            eachEvent.sessionSpeaker?.forEach {
                // Only links whose nested speaker has published equal to 1 contribute a role. A
                // link without a role name counts as "Other".
                if (it.speaker?.published?.isEqualTo(1) == true) {
                    hashMapKeys.add(it.role?.name ?: "Other")
                }
            }

            eachEvent.lectureSpeaker?.forEach {
                if (it.speaker?.published?.isEqualTo(1) == true) {
                    hashMapKeys.add(it.role?.name ?: "Other")
                }
            }

            // A new key gets its list even when the current speaker is unpublished. Such a key can
            // stay empty and become a header with a count of zero.
            for (hashMapKey: String? in hashMapKeys) {
                if (groupedHashMap.containsKey(hashMapKey)) {
                    if (!groupedHashMap[hashMapKey]!!.contains(eachEvent) && eachEvent.published?.isEqualTo(1)!!) {
                        groupedHashMap[hashMapKey]!!.add(eachEvent)
                    }
                } else {
                    val list: ArrayList<RMSpeaker> = ArrayList()
                    if (eachEvent.published?.isEqualTo(1)!!) {
                        list.add(eachEvent)

                    }
                    groupedHashMap.put(hashMapKey!!, list)
                }

            }
        }
        // Sorting by key orders the sections by role name in natural string order.
        return groupedHashMap.toSortedMap()
    }

    /**
     * Concatenates the groups in key order, matching the header layout built in search. A speaker
     * under two roles therefore appears twice.
     */
    private fun speakersListPerRole(groupedHashMap: SortedMap<String, ArrayList<RMSpeaker>>): ArrayList<RMSpeaker> {
        val listsSpeakers: java.util.ArrayList<RMSpeaker> = ArrayList()
        for ((_, value1) in groupedHashMap) {
            listsSpeakers.addAll(value1)
        }
        return listsSpeakers
    }
}
