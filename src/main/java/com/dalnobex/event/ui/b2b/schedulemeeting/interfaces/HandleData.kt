/*
 * Callback carrying chosen registration ids from a step to its host.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.interfaces

/**
 * A wizard step hands its host the registration ids of the participants it chose.
 */
interface HandleData {
    fun passData(selectedIds: ArrayList<Int>)
}
