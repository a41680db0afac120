/*
 * Gives DiffUtil two list snapshots and compares them with caller-supplied functions. itemsCompare
 * decides whether two positions hold the same item, and contentCompare, which defaults to
 * equality, decides whether such a pair is unchanged. Both look up positions directly in the
 * lists.
 */
package com.dalnobex.event.helper.recyclerview

import androidx.recyclerview.widget.DiffUtil

class ItemsDiffCallback<T>(private val oldList: List<T>,
                           private val newList: List<T>,
                           private val itemsCompare: (T, T) -> Boolean,
                           private val contentCompare: (T, T) -> Boolean = { o, n -> o == n}) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
     return itemsCompare(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return contentCompare(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }
}
