/*
 * BaseSectionRecyclerViewAdapter implements it, and BaseRecyclerViewAdapter holds it as
 * sectionListener.
 */
package com.dalnobex.event.helper.recyclerview.section

/**
 * Turns a row's position in a list with section headers into the index of its item.
 */
interface ISectionPosition {
    fun getSectionedPosition(position: Int): Int
}
