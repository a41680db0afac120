/*
 * Defaults to position 0, an empty title and no options; every field can be changed after the
 * object is made.
 */
package com.dalnobex.event.filter

/**
 * Heading of a group of filter options: firstPosition is the index of its first option,
 * sectionedPosition the heading's row in the list with headings, count its number of options.
 */
class FilterSection(var firstPosition: Int = 0, var title: String = "") {
    var sectionedPosition: Int = 0
    var count: Int = 0
}
