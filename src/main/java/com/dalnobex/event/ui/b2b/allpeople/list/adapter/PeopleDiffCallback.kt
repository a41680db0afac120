/*
 * Compares two snapshots of people for DiffUtil, so that a list update touches only rows that
 * moved, appeared, went away or changed.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dalnobex.event.networking.b2b.allpeople.AllPeople

/**
 * Rows are the same person when their registration ids match, and unchanged when the name and
 * the selection tick match too.
 */
class PeopleDiffCallback(private val oldList: List<AllPeople>, private val newList: List<AllPeople>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].registrationId == newList[newItemPosition].registrationId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // A person whose picture or company changed, but whose name and tick did not, counts as
        // unchanged and is not rebound.
        return old.completeName == new.completeName && old.isSelected == new.isSelected
    }
}
