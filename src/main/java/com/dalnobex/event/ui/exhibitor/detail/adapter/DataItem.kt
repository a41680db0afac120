/*
 * Tags each row of a mixed list with a view type, so one adapter can choose a header layout or a
 * data layout for each position.
 */
package com.dalnobex.event.ui.exhibitor.detail.adapter

/**
 * One row of a list that mixes section headers (SectionItem) and data rows (GeneralItem).
 */
abstract class DataItem {
    /**
     * Returned as the RecyclerView view type, so the two constants must stay distinct.
     */
    abstract val type: Int

    companion object {
        const val TYPE_SECTION = 0
        const val TYPE_GENERAL = 1
    }
}

/** A header row; section is the text it shows. */
class SectionItem<T> : DataItem() {
    var section: String = ""
    override val type: Int get() = TYPE_SECTION
}

/** A data row carrying one item. */
class GeneralItem<T> : DataItem() {
    var data: T? = null
    override val type: Int get() = TYPE_GENERAL
}
