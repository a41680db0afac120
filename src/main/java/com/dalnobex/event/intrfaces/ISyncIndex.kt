/*
 * The new page receives that index through onActiveIndex.
 */
package com.dalnobex.event.intrfaces

/**
 * A page that takes over the item index of the page shown before it.
 */
interface ISyncIndex {
    fun onActiveIndex(index: Int)
}
