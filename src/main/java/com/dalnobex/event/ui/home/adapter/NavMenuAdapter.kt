/*
 * Builds the side drawer as a two-level list: the outer adapter binds one header row per section
 * and gives each section its own RowAdapter. A section's rows inherit an offset equal to the
 * number of rows in all earlier sections, so row clicks reach the listener from
 * BaseRecyclerViewAdapter with a drawer-wide position. isGuest is read each time a row binds, so a
 * change shows only after the rows are bound again.
 */
package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.NavMenuItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.ui.home.NavigationMenuDetail

/**
 * Side drawer list. Each item is a section (its title, then its rows in a nested list); a tap on
 * a row reaches listener with that row and its position counted across all sections, so no two
 * rows of the drawer share a position. Guests see a lock on rows that need a login.
 */
class NavMenuAdapter(
    var isGuest: Boolean,
    context: Context,
    listener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<NavigationMenuDetail, NavMenuAdapter.SectionVH>(context, listener) {

    /**
     * Each section gets a fresh vertical LinearLayoutManager for its nested row list; the nested
     * adapter is set later, in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionVH {
        val binding = NavMenuItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.subNavRecyclerView.layoutManager = LinearLayoutManager(parent.context)
        // Turning off nested scrolling lets the rows take their full height, so the drawer list is
        // the only thing that scrolls.
        binding.subNavRecyclerView.isNestedScrollingEnabled = false
        return SectionVH(binding)
    }

    override fun onBindViewHolder(holder: SectionVH, position: Int) {
        val section = getItem(position)
        val binding = holder.binding
        binding.menuTitle.text = section.menuTitle
        // Zero leaves the layout's own title colour in place; only a non-zero primary colour
        // replaces it.
        if (mPrimaryColor != 0) binding.menuTitle.setTextColor(mPrimaryColor)
        // A section header uses only its title; the icon and arrow belong to rows.
        binding.menuIcon.visibility = View.GONE
        binding.menuArrow.visibility = View.GONE
        // Counts the rows of every earlier section, treating a null row list as 0. For example, if
        // sections 0 and 1 hold 3 and 2 rows, section 2 gets offset 5, so its first row reports
        // position 5.
        val offset = list.take(position).sumOf { it.subNavigationMenuDetailList?.size ?: 0 }
        // A new RowAdapter is attached on every bind, so a recycled holder never keeps another
        // section's rows or offset.
        binding.subNavRecyclerView.adapter = RowAdapter(section.subNavigationMenuDetailList ?: emptyList(), offset)
    }

    /**
     * Both levels use this holder, since headers and rows inflate the same layout.
     */
    class SectionVH(val binding: NavMenuItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Made inner so that it can read isGuest and the outer adapter's click listener when binding
     * and clicking.
     */
    private inner class RowAdapter(
        private val rows: List<NavigationMenuDetail>,
        private val offset: Int
    ) : RecyclerView.Adapter<SectionVH>() {

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionVH {
            val binding = NavMenuItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // A row inflates the same layout as a header, but a row has no rows of its own, so the
            // nested list is hidden.
            binding.subNavRecyclerView.visibility = View.GONE
            return SectionVH(binding)
        }

        override fun onBindViewHolder(holder: SectionVH, position: Int) {
            val row = rows[position]
            val binding = holder.binding
            binding.menuTitle.text = row.menuTitle
            // menuIcon is a drawable resource id; 0 or below means the row has no icon.
            if (row.menuIcon > 0) {
                binding.menuIcon.setImageResource(row.menuIcon)
                binding.menuIcon.visibility = View.VISIBLE
            } else {
                binding.menuIcon.visibility = View.GONE
            }
            // The lock appears only for guests on rows with loginReq 1; a signed-in user never
            // sees it.
            if (isGuest && row.loginReq == 1) {
                binding.menuArrow.setImageResource(R.drawable.ic_lock)
                binding.menuArrow.visibility = View.VISIBLE
            } else {
                binding.menuArrow.visibility = View.GONE
            }
            binding.navItemView.setOnClickListener { view ->
                val rowPosition = holder.bindingAdapterPosition
                // The position is read when the click happens, not at bind time. While the row is
                // being removed or rebound the position is NO_POSITION, so the click is dropped
                // rather than indexing rows with -1.
                if (rowPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Adding offset turns the row's index within its section into its position across
                // the whole drawer.
                recyclerViewClickListener?.onItemViewClick(rows[rowPosition], binding.root, view, offset + rowPosition)
            }
        }
    }
}
