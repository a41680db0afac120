/*
 * BaseRealmSectionRecyclerViewAdapter implements it and hands it to its rows when sections are
 * enabled.
 */
package com.dalnobex.event.helper.recyclerview.section

/**
 * Turns a row's position in a list of Realm items with section headers into the index of its item.
 */
interface IRealmSectionPosition {
    fun getSectionedPosition(position: Int): Int
}
