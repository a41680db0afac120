package com.dalnobex.event.ui.session

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.list.SessionListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.EventServer

/**
 * The programme jobs as a delegate of the seed does them, from the app's start against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class ProgrammeJobsTest {
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    private fun titles(list: RecyclerView) =
        AppDriver.rows(list).map { it.findViewById<TextView>(R.id.text_title).text.toString() }

    @Test
    fun browseSearchAndOpenASessionThenPutALectureOnMyAgenda() {
        val home = AppDriver.loginAsDelegate()
        home.replaceFragmentsFromSideMenu("SESSIONS", "Sessions")
        AppDriver.pump(home, 3)
        val sessions = AppDriver.shown<SessionListActivity>(home).requireView()
        val list = sessions.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("Day 1", sessions.findViewById<TextView>(R.id.text_filter).text.toString())
        assertEquals(listOf("Opening Keynote", "Robots in Cleaning"), titles(list))

        sessions.findViewById<EditText>(R.id.et_search).setText("airport")
        AppDriver.pump(home, 3)
        assertEquals(listOf("Robots in Cleaning"), titles(list))
        sessions.findViewById<EditText>(R.id.et_search).setText("")
        AppDriver.pump(home, 3)

        AppDriver.rows(list).first().findViewById<View>(R.id.session_item_view).performClick()
        AppDriver.pump(home, 3)
        val detail = AppDriver.shown<SessionDetailActivity>(home).requireView()
        assertTrue(detail.findViewById<TextView>(R.id.text_session_name).text.contains("Opening Keynote"))
        val lectures = AppDriver.rows(detail.findViewById(R.id.rv_lecture))
        assertEquals("Welcome", lectures.first().findViewById<TextView>(R.id.text_lecture_name).text.toString())

        lectures.first().findViewById<View>(R.id.img_agenda).performClick()
        AppDriver.pump(home, 10)
        val onServer = AppDriver.serverRows("MyAgenda").map { it.asJsonObject["lecture_id"].asInt }
        assertTrue(onServer.toString(), 5001 in onServer)
    }
}
