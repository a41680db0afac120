/*
 * Holds one option's fixed text and count, plus a mutable selection flag that the filter adapters
 * set and read.
 */
package com.dalnobex.event.filter

/**
 * One filter or sort option: shown as label under the heading sectionTitle; sortById names the
 * option, resultsCount is how many items it matches (0 = not shown).
 */
class FilterModel(
    val sectionTitle: String,
    val sortById: Int,
    val label: String,
    val resultsCount: Int = 0
) {
    var isSelected: Boolean = false
}
