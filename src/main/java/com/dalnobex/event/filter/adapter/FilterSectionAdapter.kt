/*
 * Draws heading rows of its own between the option rows. Option rows are created and drawn by the
 * wrapped FilterListAdapter, after the list position is turned into the option's index.
 */
package com.dalnobex.event.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.FilterSectionBinding
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.FilterSection
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter

/**
 * The options of a FilterListAdapter under the headings of their sections.
 */
class FilterSectionAdapter(context: Context, filterListAdapter: FilterListAdapter) :
    BaseSectionRecyclerViewAdapter<FilterSection, FilterModel, RecyclerView.ViewHolder>(context, filterListAdapter) {

    /**
     * View type 0 marks a heading; any other type goes to the base adapter one lower.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) HeaderViewHolder(FilterSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else mBaseAdapter.onCreateViewHolder(parent, viewType - 1)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            (holder as HeaderViewHolder).binding.txtSectionName.text = mSections[position].title
        } else {
            // The base adapter binds using the index that getSectionedPosition returns, the same
            // mapping FilterListAdapter uses on a tap.
            mBaseAdapter.onBindViewHolder(holder, getSectionedPosition(position))
        }
    }

    class HeaderViewHolder(val binding: FilterSectionBinding) : RecyclerView.ViewHolder(binding.root)
}
