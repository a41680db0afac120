/*
 * Drives the session, lecture, agenda and speaker screens under Robolectric: each test logs in,
 * switches home's content through a side-menu key, and pumps before reading views. openSession and
 * pickFilter bundle the shared navigation; the filter sheet is taken as the latest dialog, so it
 * has to be opened just before use. The agenda tests fake the device calendar and its permissions,
 * then check the inserted calendar event, the scheduled alarm, the posted notification and the
 * server's MyAgenda tables, and take them all back by removing the lecture. Server checks go
 * through serverIds and use membership, so row order never matters.
 */
package com.dalnobex.event.ui.session

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.CalendarContract
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.dao.db.RMLocalNotification
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.filter.FilterBottomDialog
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.service.CreateWorkManagerOrAlarmManager
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.customWebView.WebViewFallbackActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.session.list.SessionListActivity
import com.dalnobex.event.ui.speaker.detail.SpeakerDetailActivity
import com.dalnobex.event.ui.speaker.list.SpeakerListActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import server.EventServer

/**
 * The programme jobs as the seed's delegate (and, for the agenda with meetings, its buyer) does them, from the app's start against the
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

    /**
     * Reads one integer column from every row of a server table; callers test membership with in.
     */
    private fun serverIds(table: String, key: String) = AppDriver.serverRows(table).map { it.asJsonObject[key].asInt }

    /** Opens the session list, then the session of the row with this title. */
    private fun openSession(home: HomePageActivity, title: String): View {
        home.replaceFragmentsFromSideMenu("SESSIONS", "Sessions")
        AppDriver.pump(home, 3)
        val list = AppDriver.shown<SessionListActivity>(home).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // first, not single, so a repeated title opens its earliest row.
        AppDriver.rows(list).first { it.findViewById<TextView>(R.id.text_title).text.toString() == title }
            .findViewById<View>(R.id.session_item_view).performClick()
        AppDriver.pump(home, 3)
        return AppDriver.shown<SessionDetailActivity>(home).requireView()
    }

    /** Opens the screen's filter sheet from its toolbar and picks the option with this label. */
    private fun pickFilter(home: HomePageActivity, screen: View, label: String) {
        // The filter item is an action view, so the click goes to that view, not to
        // onOptionsItemSelected, and the sheet it opens is the latest dialog.
        screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_filter).actionView!!.performClick()
        val sheet = ShadowDialog.getLatestDialog() as FilterBottomDialog
        AppDriver.rows(sheet.filtersRecyclerView)
            .first { it.findViewById<TextView>(R.id.txt_item_name)?.text?.toString() == label }
            .findViewById<View>(R.id.checkbox_select).performClick()
        AppDriver.pump(home, 3)
    }

    @Test
    fun browseSearchAndFilterSessionsThenOpenOne() {
        val home = AppDriver.loginAsDelegate()
        home.replaceFragmentsFromSideMenu("SESSIONS", "Sessions")
        AppDriver.pump(home, 3)
        val sessions = AppDriver.shown<SessionListActivity>(home).requireView()
        val list = sessions.findViewById<RecyclerView>(R.id.recycler_view)
        val filter = sessions.findViewById<TextView>(R.id.text_filter)
        // The default grouping is by day; text_filter names the current group, and btn_next moves
        // to the next one, as in Conference Room A to Innovation Stage below.
        assertEquals("Day 1", filter.text.toString())
        assertEquals(listOf("Opening Keynote", "Robots in Cleaning"), titles(list))

        sessions.findViewById<EditText>(R.id.et_search).setText("airport")
        AppDriver.pump(home, 3)
        // The search matches more than titles: "airport" keeps Robots in Cleaning.
        assertEquals(listOf("Robots in Cleaning"), titles(list))
        sessions.findViewById<EditText>(R.id.et_search).setText("")
        AppDriver.pump(home, 3)

        pickFilter(home, sessions, "Location")
        assertEquals("Conference Room A", filter.text.toString())
        // Net Zero Buildings shows only under the location grouping, since it is not among Day 1's
        // sessions.
        assertEquals(listOf("Opening Keynote", "Net Zero Buildings"), titles(list))
        sessions.findViewById<View>(R.id.btn_next).performClick()
        AppDriver.pump(home, 3)
        assertEquals("Innovation Stage", filter.text.toString())
        assertEquals(listOf("Robots in Cleaning"), titles(list))

        // Clear all goes back to the sessions by course.
        sessions.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_filter).actionView!!.performClick()
        (ShadowDialog.getLatestDialog() as FilterBottomDialog).txtClearAll.performClick()
        // After Clear all the list is grouped by day again, starting at Day 1.
        AppDriver.pump(home, 3)
        assertEquals("Day 1", filter.text.toString())
        assertEquals(listOf("Opening Keynote", "Robots in Cleaning"), titles(list))

        AppDriver.rows(list).first { it.findViewById<TextView>(R.id.text_title).text.toString() == "Robots in Cleaning" }
            .findViewById<View>(R.id.session_item_view).performClick()
        AppDriver.pump(home, 3)
        val detail = AppDriver.shown<SessionDetailActivity>(home).requireView()
        // contains rather than equals, so extra text around the name still passes.
        assertTrue(detail.findViewById<TextView>(R.id.text_session_name).text.contains("Robots in Cleaning"))
    }

    @Test
    fun aLectureOnMyAgendaGetsItsReminderAndCalendarEventUntilItIsTakenOff() {
        val home = AppDriver.loginAsDelegate()
        val session = openSession(home, "Opening Keynote")
        // Its room has a floor plan: the location card offers it, here and on its lecture.
        fun offersPlan(card: CardAgendaView) = card.subTitle to card.isClickable
        assertEquals(home.getString(R.string.view_location) to true, offersPlan(session.findViewById(R.id.layout_location)))
        AppDriver.rows(session.findViewById(R.id.rv_lecture)).first().findViewById<View>(R.id.item_view).performClick()
        AppDriver.pump(home, 3)
        val lecture = AppDriver.shown<LectureDetailActivity>(home).requireView()
        assertEquals("Welcome", lecture.findViewById<TextView>(R.id.text_lecture_name).text.toString())
        assertEquals(home.getString(R.string.view_location) to true, offersPlan(lecture.findViewById(R.id.layout_location)))

        // The device has one calendar, and the app may use it.
        shadowOf(home.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // Calendar queries return one row with _ID 1, so the app finds a calendar, and the shadow
        // records each insert for the checks below.
        val calendar = shadowOf(home.contentResolver)
        calendar.setCursor(CalendarContract.Calendars.CONTENT_URI, RoboCursor().apply {
            setColumnNames(listOf(CalendarContract.Calendars._ID))
            setResults(arrayOf(arrayOf<Any>(1L)))
        })

        lecture.findViewById<View>(R.id.img_ic_agenda).performClick()
        AppDriver.pump(home, 5)
        // The start time is read from Realm for lecture 5001, so the checks follow the stored
        // value instead of a fixed one.
        val start = RealmSingleton.getRealm().where(RMLecture::class.java).equalTo("id", 5001).findFirst()!!.starttime!!.time
        val event = calendar.insertStatements.single { it.uri == CalendarContract.Events.CONTENT_URI }.contentValues
        assertEquals("Welcome", event.getAsString(CalendarContract.Events.TITLE))
        assertEquals(start, event.getAsLong(CalendarContract.Events.DTSTART))
        val alarms = shadowOf(home.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.nextScheduledAlarm!!
        // The reminder is set ten minutes before start, 10 × 60 × 1000 = 600000 ms, with a
        // tolerance of 60000 ms either side.
        assertTrue(Math.abs(alarm.triggerAtTime - (start - 10 * 60 * 1000)) < 60_000)
        assertTrue(5001 in serverIds("MyAgenda", "lecture_id"))

        // The alarm posts the reminder.
        CreateWorkManagerOrAlarmManager.ReminderReceiver().onReceive(home, shadowOf(alarm.operation).savedIntent)
        val notifications = shadowOf(home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertTrue("Welcome" in notifications.map { shadowOf(it).contentTitle.toString() })

        // A second tap on the same icon asks for confirmation, and the positive button takes the
        // lecture off.
        lecture.findViewById<View>(R.id.img_ic_agenda).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.pump(home, 5)
        // Taking it off removes the local notification record with the lecture's id, the scheduled
        // alarm and the server's MyAgenda row.
        assertNull(RealmSingleton.getRealm().where(RMLocalNotification::class.java).equalTo("id", 5001).findFirst())
        assertNull(alarms.nextScheduledAlarm)
        assertFalse(5001 in serverIds("MyAgenda", "lecture_id"))
    }

    @Test
    fun aBuyerPutsASessionAndALectureOnMyAgendaAndSeesThemBesideTheMeetings() {
        val home = AppDriver.login("buyer@example.com", "270005")
        val session = openSession(home, "Opening Keynote")
        // The session is added from its date and time card and the lecture from its row icon; the
        // single ten-round pump covers both syncs.
        session.findViewById<CardAgendaView>(R.id.layout_date_time).txtAddToMyAgenda.performClick()
        AppDriver.rows(session.findViewById(R.id.rv_lecture)).first().findViewById<View>(R.id.img_agenda).performClick()
        AppDriver.pump(home, 10)
        assertTrue(4001 in serverIds("MyAgendaSession", "session_id"))
        assertTrue(5001 in serverIds("MyAgenda", "lecture_id"))

        home.replaceFragmentsFromSideMenu("MY_AGENDA", "My Agenda")
        AppDriver.pump(home, 3)
        val agenda = AppDriver.shown<MyAgendaListV2Fragment>(home)
        val tabs = agenda.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The four tabs come in this order, and the indexes passed to page follow it.
        assertEquals(listOf("All", "Lectures", "Sessions", "Meetings"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Moves the pager without smooth scrolling, lays out around the pump so the page's lists
        // have rows to read, and takes that page's fragment from the adapter by the same index.
        fun page(index: Int): View {
            agenda.viewPager.setCurrentItem(index, false)
            AppDriver.layOut(agenda.requireView())
            AppDriver.pump(home, 3)
            AppDriver.layOut(agenda.requireView())
            return agenda.mSectionsPagerAdapter.fragments[index].requireView()
        }
        // The agenda lists days, each with a nested rv_lecture; mapNotNull keeps only rows that
        // have the given text view, so one walk reads either lecture names or meeting details.
        fun rows(tab: View, id: Int) = AppDriver.rows(tab.findViewById(R.id.rv_agenda)).flatMap { day ->
            AppDriver.rows(day.findViewById(R.id.rv_lecture)).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }
        }
        val all = page(0)
        assertEquals(listOf("Welcome"), rows(all, R.id.text_lecture_name))
        // The meetings come from the buyer's seed, compared as a set because their order is not
        // checked.
        assertEquals(setOf("Sara Seller", "Omar Osman"), rows(all, R.id.txt_meeting_detail).toSet())
        assertEquals(listOf("Welcome"), rows(page(1), R.id.text_lecture_name))
        // The Sessions tab shows the session's title in the same text_lecture_name view as
        // lectures.
        assertEquals(listOf("Opening Keynote"), rows(page(2), R.id.text_lecture_name))
        val meetings = AppDriver.rows(page(3).findViewById(R.id.rv_meetings))
        assertEquals(setOf("Sara Seller", "Omar Osman"), meetings.mapNotNull { it.findViewById<TextView>(R.id.txt_meeting_detail)?.text?.toString() }.toSet())
    }

    @Test
    fun joiningALiveSessionOpensItsLivePage() {
        val home = AppDriver.loginAsDelegate()
        val session = openSession(home, "Robots in Cleaning")
        val join = session.findViewById<FloatingTextButton>(R.id.fab_join_meeting)
        // The join button is visible only for a live session, and it reads "Join now".
        assertEquals(View.VISIBLE, join.visibility)
        assertEquals(home.getString(R.string.join_now), join.title)

        join.performClick()
        // Idling the main looper runs the click's posted work, so the page has been started before
        // nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(home).nextStartedActivity
        assertEquals(WebViewFallbackActivity::class.java.name, page.component!!.className)
        // Base64.DEFAULT appends a line break, so the expected string equals the extra only if it
        // is encoded with the same flags as the one that built it.
        val encoded = { text: String -> Base64.encodeToString(text.toByteArray(), Base64.DEFAULT) }
        assertEquals(
            "http://127.0.0.1:8080/b2b/fm-expo-2027/live-session-lecture/" + encoded("session-4002") + "/" + encoded("270002-3-27"),
            page.getStringExtra("URL")
        )
    }

    @Test
    fun browseSearchAndFilterSpeakersOpenOneAndFavouriteIt() {
        val home = AppDriver.loginAsDelegate()
        home.replaceFragmentsFromSideMenu("SPEAKERS", "Speakers")
        AppDriver.pump(home, 3)
        val speakers = AppDriver.shown<SpeakerListActivity>(home).requireView()
        val list = speakers.findViewById<RecyclerView>(R.id.rv_speaker)
        fun names() = AppDriver.rows(list).mapNotNull { it.findViewById<TextView>(R.id.text_name)?.text?.toString() }
        // Compared as a set, since the list's order is not checked here.
        assertEquals(setOf("Dr Amira Saleh", "Mr Jonas Weber"), names().toSet())

        speakers.findViewById<EditText>(R.id.et_search).setText("weber")
        AppDriver.pump(home, 3)
        assertEquals(listOf("Mr Jonas Weber"), names())
        speakers.findViewById<EditText>(R.id.et_search).setText("")
        AppDriver.pump(home, 3)

        pickFilter(home, speakers, "Country")
        // Grouping by country adds header rows with a flag; their titles, in list order, are the
        // countries sorted alphabetically.
        val countries = AppDriver.rows(list).filter { it.findViewById<View>(R.id.img_flag) != null }
            .map { it.findViewById<TextView>(R.id.text_title).text.toString() }
        assertEquals(listOf("Germany", "United Arab Emirates"), countries)

        // The safe calls skip header rows, which have no text_name.
        AppDriver.rows(list).first { it.findViewById<TextView>(R.id.text_name)?.text?.toString() == "Mr Jonas Weber" }
            .findViewById<View>(R.id.item_view).performClick()
        AppDriver.pump(home, 3)
        val speaker = AppDriver.shown<SpeakerDetailActivity>(home).requireView()
        assertEquals("Mr Jonas Weber", speaker.findViewById<TextView>(R.id.text_name).text.toString())

        speaker.findViewById<View>(R.id.img_fav_speaker).performClick()
        AppDriver.pump(home, 5)
        // The favourite click syncs speaker 802 to the server's FavSpeaker table.
        assertTrue(802 in serverIds("FavSpeaker", "speaker_id"))
    }
}
