/*
 * The dialog calls onCreateView and onBindView to build rows, filterData on each search change,
 * onCheckedChange when a row's box changes, and the checked-list and position methods on Apply and
 * Reset. The dialog keeps no checked state of its own, so all of it lives in the implementation.
 */
package com.dalnobex.event.helper.multiselect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * What a multi-select dialog needs from its caller for items of type T: their rows, the search
 * match, and the record of which items are checked.
 */
interface MultiSelectCallBack<T, VH : RecyclerView.ViewHolder> {

    /** A row tells the dialog that its box was checked or unchecked. */
    interface OnCheckChangedListener<T, VH : RecyclerView.ViewHolder> {
        /**
         * position is the row in the dialog's filtered list; the dialog turns it into the item and
         * its full-list index before calling onCheckedChange below.
         */
        fun onCheckedChange(vh: VH, isChecked: Boolean, position: Int)
    }

    fun onCreateView(inflater: LayoutInflater, parent: ViewGroup, viewType: Int, onCheckChangedListener: OnCheckChangedListener<T, VH>): VH
    fun onBindView(holder: VH, t: T, position: Int)
    /** Whether the item matches the search text (everything matches an empty one). */
    fun filterData(filterText: String?, data: T?): Boolean
    fun onCheckedChange(vh: VH, t: T, isChecked: Boolean, childPosition: Int)
    fun getCheckedList(list: List<T>): List<T>
    fun resetCheckedList(list: List<T>)
    fun getLayoutManager(context: Context): RecyclerView.LayoutManager
    fun getCheckedPositions(): HashSet<Int>
    fun resetCheckedPositions()
}
