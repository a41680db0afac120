/*
 * Callback carrying the chosen AllPeople records, not only their ids, to the host.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.interfaces

import com.dalnobex.event.networking.b2b.allpeople.AllPeople

/**
 * A wizard step hands its host the people it chose, for the later steps to show.
 */
interface HandleDataDynamic {
    fun onDynamicData(data: List<AllPeople>)
}
