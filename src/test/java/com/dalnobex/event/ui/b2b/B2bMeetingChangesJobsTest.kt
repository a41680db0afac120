package com.dalnobex.event.ui.b2b

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.AppDriver
import com.dalnobex.event.AppDriver.clickable
import com.dalnobex.event.AppDriver.texts
import com.dalnobex.event.R
import com.dalnobex.event.master.dialog.MasterDialogFragment
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.b2b.agenda.actions.ProposeNewTimeActivity
import com.dalnobex.event.ui.b2b.agenda.actions.UpdateParticipantsActivity
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step1.ScheduleMeetingStep1Fragment
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.ScheduleMeetingStep2Fragment
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.ScheduleMeetingStep3Fragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.MeetingActionsBottomSheet
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.EventServer
import java.net.URL

/**
 * Changing a meeting once it is made: another time proposed, the participants updated, and two
 * B2B users of the seed answering each other's requests, each logged in in turn.
 */
@RunWith(RobolectricTestRunner::class)
class B2bMeetingChangesJobsTest {
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    /** Taps the row of the list that shows this text. */
    private fun tapRow(list: RecyclerView, text: String) {
        val row = AppDriver.rows(list).firstOrNull { r -> texts(r).any { it.contains(text) } }
        checkNotNull(row) { "no row with $text in " + AppDriver.rows(list).map { texts(it) } }
        (clickable(row) ?: row).performClick()
    }

    /** The logged-in user's meeting as the server keeps it. */
    private fun serverMeeting(id: Int): JsonObject {
        val token = EasyPreference.with(RuntimeEnvironment.getApplication()).getString("token", "")
        val reply = URL("http://127.0.0.1:8080/b2b/meetings?token=$token&edition_id=27").readText()
        return JsonParser.parseString(reply).asJsonObject.getAsJsonObject("data").getAsJsonArray("meetings")
            .map { it.asJsonObject }.single { it["meeting_id"].asInt == id }
    }

    /** Opens My Agenda's meetings tab and the meeting whose row shows this text. */
    private fun openMeeting(home: HomePageActivity, text: String): MeetingDetailFragment {
        home.replaceFragmentsFromSideMenu("MY_AGENDA", "My Agenda")
        AppDriver.pump(home, 3)
        val agenda = AppDriver.shown<MyAgendaListV2Fragment>(home).requireView()
        AppDriver.layOut(agenda)
        agenda.findViewById<ViewPager2>(R.id.viewpager).currentItem = 3
        AppDriver.layOut(agenda)
        AppDriver.pump(home, 5)
        tapRow(agenda.findViewById(R.id.rv_meetings), text)
        AppDriver.pump(home, 5)
        return AppDriver.shown(home)
    }

    /** Taps a pick field and the choice with this text in the list it opens. */
    private fun pick(screen: Activity, field: View, dialogs: FragmentManager, choice: String) {
        field.performClick()
        AppDriver.pump(screen, 3)
        dialogs.fragments.filterIsInstance<MasterDialogFragment>().lastOrNull()?.let { tapRow(it.requireView().findViewById(R.id.recycler_view), choice) }
        AppDriver.pump(screen, 3)
    }

    /** Opens the screen the click starts from the meeting; hands its result back once it finishes. */
    private fun <T : Activity> openFrom(home: HomePageActivity, click: () -> Unit): Pair<T, () -> Unit> {
        click()
        @Suppress("UNCHECKED_CAST")
        val screen = AppDriver.pump(home, 3) as T
        return screen to {
            AppDriver.pump(screen, 2)
            assertTrue(screen.isFinishing)
            shadowOf(home).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            AppDriver.pump(home, 5)
        }
    }

    private fun logOut(home: HomePageActivity) {
        val sections = AppDriver.rows(home.findViewById(R.id.nav_recycler_view))
        sections.flatMap { AppDriver.rows(it.findViewById<RecyclerView>(R.id.sub_nav_recycler_view)) }
            .first { it.findViewById<TextView>(R.id.menu_title).text == home.getString(R.string.nav_log_out) }
            .findViewById<View>(R.id.nav_item_view).performClick()
        AppDriver.pump(home, 3)
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.pump(home, 10)
    }

    private fun shown(detail: MeetingDetailFragment, id: Int) = detail.requireView().findViewById<View>(id).isShown

    /**
     * The check: the buyer asks the seller for a meeting, the seller sees it and proposes
     * another time, and the buyer sees that proposal waiting for the answer.
     */
    @Test
    fun buyerSchedulesSellerProposesAnotherTimeBuyerSeesIt() {
        var home = AppDriver.login("buyer@example.com", "270005")
        AppDriver.pump(home, 5)
        tapRow(home.findViewById(R.id.home_recyclerview_recommended_people), "Sara")
        AppDriver.pump(home, 3)
        val schedule = AppDriver.shown<PeopleDetailActivity>(home).requireView().findViewById<TextView>(R.id.layout_schedule_meeting)
        assertEquals(home.getString(R.string.schedule_a_meeting) + "\n" + home.getString(R.string.click_here_to_schedule_meeting), schedule.text.toString())
        schedule.performClick()
        val wizard = AppDriver.pump(home, 5) as ScheduleMeetingActivity
        fun <T> step(type: Class<T>) = wizard.supportFragmentManager.fragments.filterIsInstance(type).single()
        step(ScheduleMeetingStep1Fragment::class.java).requireView().findViewById<View>(R.id.btnProceed).performClick()
        AppDriver.pump(wizard, 3)
        val step2 = step(ScheduleMeetingStep2Fragment::class.java)
        for ((field, choice) in listOf(R.id.etLocation to "Business Lounge", R.id.etDate to "10", R.id.etDuration to "30")) {
            pick(wizard, step2.requireView().findViewById(field), step2.childFragmentManager, choice)
        }
        assertTrue(step2.requireView().findViewById<View>(R.id.tilDate).isShown)
        tapRow(step2.requireView().findViewById(R.id.optionsRecyclerView), "10:00")
        step2.requireView().findViewById<View>(R.id.btnProceed).performClick()
        AppDriver.pump(wizard, 3)
        val step3 = step(ScheduleMeetingStep3Fragment::class.java).requireView()
        assertEquals("Ms Sara Seller", step3.findViewById<TextView>(R.id.text_name).text.toString())
        step3.findViewById<View>(R.id.btnProceed).performClick()
        AppDriver.pump(wizard, 5)
        assertTrue(wizard.isFinishing)
        logOut(home)

        home = AppDriver.login("seller@example.com", "270006")
        var detail = openMeeting(home, "10:00")
        val id = detail.requireArguments().getInt(MeetingDetailFragment.MEETING_ID)
        assertTrue(shown(detail, R.id.btn_accept) && !shown(detail, R.id.layout_add_participants))
        val (screen, close) = openFrom<ProposeNewTimeActivity>(home) {
            detail.requireView().findViewById<View>(R.id.lbl_actions).performClick()
            AppDriver.pump(home, 3)
            detail.childFragmentManager.fragments.filterIsInstance<MeetingActionsBottomSheet>().single()
                .requireView().findViewById<View>(R.id.btn_propose_new_time).performClick()
        }
        pick(screen, screen.findViewById(R.id.etDate), screen.supportFragmentManager, "09")
        pick(screen, screen.findViewById(R.id.etDuration), screen.supportFragmentManager, "30")
        val slots = screen.findViewById<RecyclerView>(R.id.optionsRecyclerView)
        // the buyer's 14:00 meeting with Omar that day takes its slot
        assertTrue(AppDriver.rows(slots).flatMap { texts(it) }.let { it.contains("01:30 PM") && !it.contains("02:00 PM") })
        tapRow(slots, "12:00")
        shadowOf(screen).clickMenuItem(R.id.item_submit)
        close()
        assertEquals("Pending", detail.requireView().findViewById<TextView>(R.id.text_status).text.toString())
        assertTrue(!shown(detail, R.id.btn_accept))
        val stored = serverMeeting(id)
        assertEquals(270006, stored["proposed_by"].asInt)
        assertEquals("2027-03-09 12:00:00", stored["date_of_meeting"].asString + " " + stored["start_of_meeting"].asString)
        logOut(home)

        home = AppDriver.login("buyer@example.com", "270005")
        detail = openMeeting(home, "12:00")
        assertEquals(id, detail.requireArguments().getInt(MeetingDetailFragment.MEETING_ID))
        assertTrue(shown(detail, R.id.btn_accept))
    }

    @Test
    fun hostAddsAParticipantToAMeeting() {
        val home = AppDriver.login("buyer@example.com", "270005")
        val detail = openMeeting(home, "Sara")
        val (screen, close) = openFrom<UpdateParticipantsActivity>(home) {
            detail.requireView().findViewById<View>(R.id.layout_add_participants).performClick()
        }
        screen.findViewById<View>(R.id.layout_add_participants).performClick()
        val request = shadowOf(screen).peekNextStartedActivityForResult().intent
        val people = AppDriver.pump(screen, 5)
        tapRow(people.findViewById(R.id.rv_all_people), "Omar")
        shadowOf(people).clickMenuItem(R.id.item_submit)
        shadowOf(screen).receiveResult(request, shadowOf(people).resultCode, shadowOf(people).resultIntent)
        AppDriver.pump(screen, 2)
        screen.findViewById<View>(R.id.btnProceed).performClick()
        close()
        assertEquals(listOf(270005, 270006, 270008), serverMeeting(7001).getAsJsonArray("participants").map { it.asJsonObject["maestro_reg_id"].asInt })
        assertTrue(AppDriver.rows(detail.requireView().findViewById(R.id.participantsRecyclerView)).flatMap { texts(it) }.any { it.contains("Omar") })
    }
}
