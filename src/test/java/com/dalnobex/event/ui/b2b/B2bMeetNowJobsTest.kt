/*
 * Checks the "Meet now" path into a virtual meeting room through AppDriver, with a fresh
 * EventServer for each test. Each test first signs the seller in through signInElsewhere, then
 * logs the buyer in and opens the seller's profile from the recommended people on home. row finds
 * a list row by its text, scrolling through the adapter's positions until that row has been laid
 * out. openProfile pumps the home activity before and after the tap, so the profile fragment is
 * showing by the time it is returned.
 */
package com.dalnobex.event.ui.b2b

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.AppDriver.clickable
import com.dalnobex.event.AppDriver.texts
import com.dalnobex.event.R
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.customWebView.WebViewFallbackActivity
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.home.HomePageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.EventServer
import java.net.URL

/** Meet now: joining the virtual meeting with a person who is signed in, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class B2bMeetNowJobsTest {
    /**
     * Started before each test and stopped after it, so every test begins from the server's seed.
     */
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    /** The row of the list that shows this text, scrolling a horizontal list on until it is made. */
    private fun row(list: RecyclerView, text: String): View {
        // Only rows that are laid out at this moment are searched.
        fun find() = AppDriver.rows(list).firstOrNull { r -> texts(r).any { it.contains(text) } }
        var row = find()
        // Scrolls position by position and stops as soon as the row appears. With no adapter or no
        // items the loop never runs, and checkNotNull fails with the text that was sought.
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            if (row != null) break
            list.scrollToPosition(i)
            row = find()
        }
        return checkNotNull(row) { "no row with $text" }
    }

    /** Opens the person's profile from the recommended people on home. */
    private fun openProfile(home: HomePageActivity, name: String): View {
        AppDriver.pump(home, 5)
        // Taps the row's clickable child if it has one, otherwise the row itself.
        row(home.findViewById(R.id.home_recyclerview_recommended_people), name).let { clickable(it) ?: it }.performClick()
        AppDriver.pump(home, 3)
        return AppDriver.shown<PeopleDetailActivity>(home).requireView()
    }

    @Test
    fun meetNowWithAPersonSignedInOpensTheMeetingRoom() {
        // Signs the seller in from another device first; the returned token is not needed in this
        // test.
        AppDriver.signInElsewhere("seller@example.com", 270006)
        val home = AppDriver.login("buyer@example.com", "270005")
        val meetNow = openProfile(home, "Sara").findViewById<TextView>(R.id.layout_meet_now)
        // Checks both visibility and label, because performClick would still fire on a hidden
        // view.
        assertTrue(meetNow.visibility == View.VISIBLE && meetNow.text == "Meet now")
        meetNow.performClick()
        // pump returns the activity on top; the cast fails the test if the meeting room did not
        // open.
        val room = AppDriver.pump(home, 5) as WebViewFallbackActivity
        val url = shadowOf(room.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The meeting id 7001 in the loaded path shows which meeting the room was opened for.
        assertEquals("http://127.0.0.1:8080/b2b/meeting-room/7001", url)
        // Fetches the room page directly, to confirm the server serves it with the seller's name.
        assertTrue(URL(url).readText().contains("Sara Seller"))
    }

    /** From the seller's company page: the meeting cancelled meanwhile can't be joined, and the app says so. */
    @Test
    fun aMeetingNoLongerConfirmedIsRefused() {
        // Keeps the seller's token so the meeting can be cancelled as the seller, outside the
        // buyer's app.
        val sellerToken = AppDriver.signInElsewhere("seller@example.com", 270006)
        val home = AppDriver.login("buyer@example.com", "270005")
        openProfile(home, "Sara").findViewById<View>(R.id.txt_organisation).performClick()
        AppDriver.pump(home, 5)
        val company = AppDriver.shown<ExhibitorDetailActivity>(home).requireView()
        val members = company.findViewById<RecyclerView>(R.id.recycler_view_members)
        // The list's first row is its header, which reads the members' online state.
        assertEquals("Members of this Organisation (Online)", texts(AppDriver.rows(members)[0]).first())
        val sara = row(members, "Sara")
        // The cancel goes straight to the server after the member rows are shown, so the app still
        // holds the meeting as confirmed when the button is tapped.
        AppDriver.post("b2b/meetings/status", """{"token":"$sellerToken","edition_id":27,"meeting_id":7001,"action":"CANCEL"}""")

        sara.findViewById<View>(R.id.btn_go_to_meeting).performClick()
        // No meeting room may open; the refusal is read from the custom view of the latest toast.
        assertFalse(AppDriver.pump(home, 5) is WebViewFallbackActivity)
        assertEquals("Meeting not started yet", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
    }
}
