/*
 * Works the decline, cancel and cannot-attend actions on a B2B meeting through the UI, with a
 * fresh EventServer for each test. Each result is checked both on the detail page and in the
 * server's own record. meetings opens My Agenda on its meetings tab, and open taps a row through
 * to MeetingDetailFragment. giveReason fills in CancelMeetingActivity and hands its result back to
 * the home activity by hand, because Robolectric does not deliver activity results itself.
 * serverMeeting reads a meeting straight from the server with the token the app stored at login,
 * so the checks do not rest on the app's own copy.
 */
package com.dalnobex.event.ui.b2b

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.AppDriver
import com.dalnobex.event.AppDriver.texts
import com.dalnobex.event.R
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.b2b.agenda.actions.CancelMeetingActivity
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.MeetingActionsBottomSheet
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.EventServer
import java.net.URL

/** Declining and cancelling a meeting from its detail page, as a B2B user of the seed does it. */
@RunWith(RobolectricTestRunner::class)
class B2bMeetingActionsJobsTest {
    /**
     * Replaced before each test, so each one starts from the server's seed.
     */
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * first throws NoSuchElementException when no laid-out row shows the name.
     */
    private fun row(list: RecyclerView, name: String) = AppDriver.rows(list).first { r -> texts(r).any { it.contains(name) } }

    /** My Agenda's meetings tab. */
    private fun meetings(home: HomePageActivity): RecyclerView {
        // Opens My Agenda through the side menu key, as a menu tap would.
        home.replaceFragmentsFromSideMenu("MY_AGENDA", "My Agenda")
        AppDriver.pump(home, 3)
        val agenda = AppDriver.shown<MyAgendaListV2Fragment>(home).requireView()
        // Lays the agenda out before and after moving the pager to page 3, the meetings tab, so
        // that page and its list have views to find.
        AppDriver.layOut(agenda)
        agenda.findViewById<ViewPager2>(R.id.viewpager).currentItem = 3
        AppDriver.layOut(agenda)
        AppDriver.pump(home, 5)
        return agenda.findViewById(R.id.rv_meetings)
    }

    /** Taps the meeting with this person and returns its detail page. */
    private fun open(home: HomePageActivity, list: RecyclerView, name: String): View {
        row(list, name).performClick()
        AppDriver.pump(home, 5)
        return AppDriver.shown<MeetingDetailFragment>(home).requireView()
    }

    /** Gives the reason on the screen the tap starts, submits it and hands its answer back. */
    private fun giveReason(home: HomePageActivity, tap: () -> Unit, reason: String) {
        tap()
        // Takes the start request before pumping, because receiveResult has to be given that same
        // intent.
        val request = shadowOf(home).peekNextStartedActivityForResult().intent
        val screen = AppDriver.pump(home, 2) as CancelMeetingActivity
        screen.findViewById<EditText>(R.id.edit_comment).setText(reason)
        // The submit menu item is the step that sets the screen's result code and data.
        shadowOf(screen).clickMenuItem(R.id.item_submit)
        // The result code and intent are copied from the reason screen to the home activity, which
        // hands them on to the waiting caller.
        shadowOf(home).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppDriver.pump(home, 5)
    }

    private fun serverMeeting(id: Int): JsonObject {
        val token = EasyPreference.with(RuntimeEnvironment.getApplication()).getString("token", "")
        val reply = URL("http://127.0.0.1:8080/b2b/meetings?token=$token&edition_id=27").readText()
        // single throws if the meeting is missing from the list or appears twice.
        return JsonParser.parseString(reply).asJsonObject.getAsJsonObject("data").getAsJsonArray("meetings")
            .map { it.asJsonObject }.single { it["meeting_id"].asInt == id }
    }

    @Test
    fun declineARequestAndCancelAConfirmedMeeting() {
        val home = AppDriver.login("buyer@example.com", "270005")
        var list = meetings(home)

        // Omar's pending request to the buyer: declined with a reason.
        var detail = open(home, list, "Omar")
        // The reject button opens the reason screen, and giveReason finishes it.
        giveReason(home, { detail.findViewById<View>(R.id.btn_reject).performClick() }, "Fully booked that day")
        assertEquals("Rejected", detail.findViewById<TextView>(R.id.text_status).text.toString())
        assertEquals("Fully booked that day", detail.findViewById<TextView>(R.id.lbl_rejection).text.toString())
        // The server has to hold status 2 alongside the "Rejected" label the page shows.
        assertEquals(2, serverMeeting(7002)["meeting_status"].asInt)

        // The buyer's confirmed meeting with Sara: cancelled from the actions sheet.
        // Back shows My Agenda again, on its meetings tab.
        home.onBackPressed()
        // These checks confirm that Back resumed the same agenda on page 3 and kept the tab strip
        // in step with the pager.
        AppDriver.pump(home, 3)
        assertTrue(AppDriver.shown<MyAgendaListV2Fragment>(home).isResumed)
        val agenda = AppDriver.shown<MyAgendaListV2Fragment>(home).requireView()
        AppDriver.layOut(agenda)
        AppDriver.pump(home, 5)
        assertEquals(3, agenda.findViewById<ViewPager2>(R.id.viewpager).currentItem)
        assertEquals(3, agenda.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
        // The list is looked up again from the agenda view that is showing now, instead of reusing
        // the one found before navigating.
        list = agenda.findViewById(R.id.rv_meetings)
        // The declined meeting's row now reads "Rejected" in the list as well.
        assertEquals(true, texts(row(list, "Omar")).contains("Rejected"))
        detail = open(home, list, "Sara")
        // The actions label opens MeetingActionsBottomSheet as a child of the detail fragment,
        // under its TAG.
        detail.findViewById<View>(R.id.lbl_actions).performClick()
        AppDriver.pump(home, 2)
        val sheet = AppDriver.shown<MeetingDetailFragment>(home).childFragmentManager
            .findFragmentByTag(MeetingActionsBottomSheet.TAG) as MeetingActionsBottomSheet
        giveReason(home, { sheet.requireView().findViewById<View>(R.id.btn_cancel_meeting).performClick() }, "Trip called off")
        assertEquals("Cancelled", detail.findViewById<TextView>(R.id.text_status).text.toString())
        // Once the meeting is cancelled, the actions label is no longer shown.
        assertFalse(detail.findViewById<View>(R.id.lbl_actions).isShown)
        assertEquals(4, serverMeeting(7001)["meeting_status"].asInt)
        // The server records the buyer, 270005, as the user who cancelled.
        assertEquals(270005, serverMeeting(7001)["cancelled_user_id"].asInt)
    }

    /** Only the host cancels a confirmed meeting: the invitee is offered "cannot attend" instead. */
    @Test
    fun theInviteeOfAConfirmedMeetingCannotAttendButNotCancel() {
        // Logs in as the seller, the invitee of confirmed meeting 7001, and opens it through the
        // row that names the other party.
        val home = AppDriver.login("seller@example.com", "270006")
        val detail = open(home, meetings(home), "Bilal")
        detail.findViewById<View>(R.id.lbl_actions).performClick()
        AppDriver.pump(home, 2)
        val sheet = (AppDriver.shown<MeetingDetailFragment>(home).childFragmentManager
            .findFragmentByTag(MeetingActionsBottomSheet.TAG) as MeetingActionsBottomSheet).requireView()
        // The cancel button is gone for the invitee; the withdraw button carries the cannot-attend
        // label instead.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.btn_cancel_meeting).visibility)
        val withdraw = sheet.findViewById<TextView>(R.id.btn_with_draw_request)
        assertEquals("Cannot attend", withdraw.text.toString())
        giveReason(home, { withdraw.performClick() }, "Flight delayed")
        assertEquals("Cant Attend", detail.findViewById<TextView>(R.id.text_status).text.toString())
        assertEquals("Flight delayed", detail.findViewById<TextView>(R.id.lbl_rejection).text.toString())
        // Status 7 goes with the "Cant Attend" label and the reason shown on the page.
        assertEquals(7, serverMeeting(7001)["meeting_status"].asInt)
    }
}
