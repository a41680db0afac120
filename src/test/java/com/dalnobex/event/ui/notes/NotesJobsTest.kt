/*
 * Follows one note through its life as a delegate: it is written from the event guide's feedback
 * entry, found in the notes list, then deleted from its editor. Every step is checked on screen
 * and, after a pull to refresh that syncs, in the server's OfflineNotes table. notes reopens the
 * list through the side menu after each editor session, and the test replaces its list reference
 * with the new view before reading titles. pull fires the list's refresh listener directly.
 */
package com.dalnobex.event.ui.notes

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.ui.enotes.EnotesActivity
import com.dalnobex.event.ui.guide.EventGuideActivity
import com.dalnobex.event.ui.home.HomePageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import server.EventServer

/** The delegate's notes, from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class NotesJobsTest {
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Each call goes through the side menu and returns the newly shown fragment's root, so titles
     * never read a list from before the editor ran.
     */
    private fun notes(home: HomePageActivity): View {
        home.replaceFragmentsFromSideMenu("E_NOTES", "E Notes")
        AppDriver.pump(home, 3)
        return AppDriver.shown<NotesFragment>(home).requireView()
    }

    private fun rows(list: View) = AppDriver.rows(list.findViewById<RecyclerView>(R.id.rv_notes))
    private fun titles(list: View) = rows(list).map { it.findViewById<TextView>(R.id.text_title).text.toString() }

    /** A pull on the list, as the user's finger does it. */
    private fun pull(list: View) {
        val swipe = list.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // SwipeRefreshLayout calls its listener only from a touch gesture; setRefreshing(true)
        // does not, so the private mListener is read by reflection and invoked as the gesture
        // would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun serverTitles() = AppDriver.serverRows("OfflineNotes").map { it.asJsonObject["title"].asString }

    @Test
    fun writeFeedbackFromTheEventGuideThenFindItAndDeleteItInMyNotes() {
        val home = AppDriver.loginAsDelegate()
        // Tab 1 hosts the event guide, checked through shown on the next line.
        home.selectTab(1, true)
        AppDriver.pump(home, 3)
        AppDriver.shown<EventGuideActivity>(home).requireView().findViewById<View>(R.id.layout_feedback).performClick()
        // A var, because the editor is reassigned when the saved note is reopened for deletion.
        var editor: Activity = AppDriver.pump(home, 3)
        assertTrue(editor is EnotesActivity)
        editor.findViewById<EditText>(R.id.edit_title).setText("Feedback")
        editor.findViewById<EditText>(R.id.edit_notes).setText("Great keynote, more seats please.")
        editor.findViewById<View>(R.id.toolbar_submit).performClick()
        AppDriver.pump(editor, 3)
        assertTrue(editor.isFinishing)

        var list = notes(home)
        // Locally the new note is listed before Keynote, while the server lists Keynote first, so
        // each order is checked on its own.
        assertEquals(listOf("Feedback", "Keynote"), titles(list))
        pull(list)
        AppDriver.pump(home, 10)
        assertEquals(listOf("Keynote", "Feedback"), serverTitles())

        // Deleting the note open in the editor removes that note, not another of the user's.
        rows(list).first().findViewById<View>(R.id.item_view).performClick()
        // The first row is the new Feedback note, as the titles above show, so the editor opens
        // with its body.
        editor = AppDriver.pump(home, 3)
        assertEquals("Great keynote, more seats please.", editor.findViewById<EditText>(R.id.edit_notes).text.toString())
        editor.onOptionsItemSelected(RoboMenuItem(R.id.item_delete))
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.pump(editor, 3)
        assertTrue(editor.isFinishing)
        list = notes(home)
        // Only Feedback goes, first from the list and, after the next pull, from the server.
        assertEquals(listOf("Keynote"), titles(list))
        pull(list)
        AppDriver.pump(home, 10)
        assertEquals(listOf("Keynote"), serverTitles())
    }
}
