/*
 * Reuses the whole agenda fragment with isForAll turned off, so it fetches lectures alone and
 * titles its empty state with the lectures string.
 */
package com.dalnobex.event.ui.agenda.list

import android.os.Bundle
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendasWithMeetingsMultiViewActivity

/**
 * The lectures tab of My Agenda: the lectures on the user's agenda, one row per day.
 */
class AgendaLecturesListActivity : AgendasWithMeetingsMultiViewActivity() {

    override val isForAll = false

    companion object {
        @JvmStatic
        fun newInstance(title: String) = AgendaLecturesListActivity().apply {
            arguments = Bundle().apply { putString("title", title) }
        }
    }
}
