package com.dalnobex.event.ui.b2b

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.AppDriver.clickable
import com.dalnobex.event.AppDriver.texts
import com.dalnobex.event.R
import com.dalnobex.event.master.dialog.MasterDialogSingleSelectionWithOutSearchFragment
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleFragment
import com.dalnobex.event.ui.b2b.allpeople.list.filter.FiltersActivity
import com.dalnobex.event.ui.home.HomePageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import server.EventServer

/** Browsing the edition's B2B people with the matchmaking filters, from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class B2bPeopleJobsTest {
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    /** Taps the row of the list that shows this text. */
    private fun tapRow(list: RecyclerView, text: String) {
        val row = AppDriver.rows(list).first { r -> texts(r).any { it.contains(text) } }
        (clickable(row) ?: row).performClick()
    }

    /** Touches the middle of the list's row that shows this text, as a finger does. */
    private fun touchRow(list: RecyclerView, text: String) {
        val row = AppDriver.rows(list).first { r -> texts(r).any { it.contains(text) } }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t, action, row.width / 2f, row.height / 2f, 0))
        }
    }

    /** The first names of the people the list shows. */
    private fun names(list: RecyclerView) =
        listOf("Sara", "Omar", "Nadia").filter { n -> AppDriver.rows(list).any { r -> texts(r).any { it.contains(n) } } }

    /** Opens the filters from the list's toolbar; then [apply] hands their result back to the list. */
    private fun openFilters(home: Activity, people: View): Pair<Intent, FiltersActivity> {
        people.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_filter).actionView!!.performClick()
        val request = shadowOf(home).nextStartedActivityForResult.intent
        return request to AppDriver.pump(Robolectric.buildActivity(FiltersActivity::class.java, request).setup().get(), 3) as FiltersActivity
    }

    private fun apply(home: Activity, request: Intent, filters: FiltersActivity) {
        filters.findViewById<View>(R.id.btnProceed).performClick()
        assertTrue(filters.isFinishing)
        shadowOf(home).receiveResult(request, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        AppDriver.pump(home, 3)
    }

    /** Opens the filters, picks this answer of this question and applies them. */
    private fun filter(home: Activity, people: View, question: String, answer: String) {
        val (request, filters) = openFilters(home, people)
        tapRow(filters.findViewById(R.id.matchMakingRecyclerView), question)
        AppDriver.pump(filters, 2)
        val dialog = filters.supportFragmentManager.fragments.filterIsInstance<MasterDialogSingleSelectionWithOutSearchFragment>().single()
        tapRow(dialog.requireView().findViewById(R.id.recycler_view), answer)
        AppDriver.pump(filters, 2)
        apply(home, request, filters)
    }

    private fun openPeople(home: HomePageActivity): View {
        home.replaceFragmentsFromSideMenu("ALL_PEOPLE", "Attendees")
        AppDriver.pump(home, 3)
        return AppDriver.shown<AllPeopleFragment>(home).requireView()
    }

    @Test
    fun browseAttendeesFilterThemAndOpenAProfile() {
        val home = AppDriver.login("buyer@example.com", "270005")
        val people = openPeople(home)
        val list = people.findViewById<RecyclerView>(R.id.rv_all_people)
        assertEquals(listOf("Sara", "Omar", "Nadia"), names(list))
        val sara = AppDriver.rows(list).first { r -> texts(r).any { it.contains("Sara") } }
        assertEquals(listOf("Interested in: Security", "Markets: UAE"), texts(sara.findViewById(R.id.flexMatchInterest)))

        filter(home, people, "Role", "Seller")
        assertEquals(listOf("Sara"), names(list))

        touchRow(list, "Sara")
        AppDriver.pump(home, 3)
        val profile = AppDriver.shown<PeopleDetailActivity>(home).requireView()
        assertTrue(texts(profile).any { it.contains("Sara Seller") })
    }

    @Test
    fun reopenedFiltersKeepTheChoiceAndClearAllShowsEveryoneAgain() {
        val home = AppDriver.login("buyer@example.com", "270005")
        val people = openPeople(home)
        val list = people.findViewById<RecyclerView>(R.id.rv_all_people)
        filter(home, people, "Role", "Buyer")
        assertEquals(listOf("Omar"), names(list))

        val (request, filters) = openFilters(home, people)
        val role = AppDriver.rows(filters.findViewById(R.id.matchMakingRecyclerView)).first { r -> texts(r).contains("Role") }
        assertTrue(texts(role).contains("Buyer"))
        filters.onOptionsItemSelected(RoboMenuItem(R.id.item_submit))
        apply(home, request, filters)
        assertEquals(listOf("Sara", "Omar", "Nadia"), names(list))
        // Clear all keeps one sort question in what is sent.
        assertEquals(1, Regex("\"sort_by\"").findAll(shadowOf(filters).resultIntent.getStringExtra(FiltersActivity.FILTER_DATA)!!).count())

        // A check box question's answer is sent too.
        filter(home, people, "Interests", "Energy")
        assertEquals(listOf("Omar"), names(list))
    }
}
