/*
 * Keeps the header test and the row-to-item mapping in one place for both section adapters.
 */
package com.dalnobex.event.helper.recyclerview.section

import android.util.SparseArray

/**
 * Position arithmetic of a list with section headers: sections are keyed by the header's
 * position in the combined list, so a header at key k stands before every item shown after it.
 */
internal object SectionPositions {

    fun isHeader(sections: SparseArray<*>, position: Int): Boolean = sections.indexOfKey(position) >= 0

    /** Index of the item shown at this combined position (the headers above it are skipped). */
    fun itemIndex(sections: SparseArray<*>, position: Int): Int {
        // Counts the headers at or before the row, relying on SparseArray keeping its keys
        // ascending. With headers at 0 and 3, row 4 skips 2 and shows item 2, and row 1 shows item
        // 0.
        var offset = 0
        for (i in 0 until sections.size()) {
            if (sections.keyAt(i) > position) break
            offset++
        }
        return position - offset
    }
}
