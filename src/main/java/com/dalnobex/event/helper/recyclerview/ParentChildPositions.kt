/*
 * A single map shared by the whole app, from child id to parent position. A later add for the same
 * id replaces the earlier entry.
 */
package com.dalnobex.event.helper.recyclerview

/**
 * Remembers under which parent row each child item (by id) was last bound.
 */
object ParentChildPositions {
    private val parentOfChild = HashMap<Int, Int>()

    fun add(childId: Int, parentPosition: Int) {
        parentOfChild[childId] = parentPosition
    }
}
