package com.dalnobex.event.helper.recyclerview.section

import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.SectionHeaderItemViewBinding

/**
 * Header row of a sectioned list, showing the section's title.
 */
class SectionViewHolder(val binding: SectionHeaderItemViewBinding) : RecyclerView.ViewHolder(binding.root)
