package com.dalnobex.event.ui.b2b

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.master.dialog.MasterDialogSingleSelectionWithOutSearchFragment
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleFragment
import com.dalnobex.event.ui.b2b.allpeople.list.filter.FiltersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the row of the list that shows this text (on the view with this id, if given). */
    private fun tapRow(list: RecyclerView, text: String, id: Int = 0) {
        val row = AppDriver.rows(list).first { r -> texts(r).any { it.contains(text) } }
        (if (id != 0) row.findViewById(id) else clickable(row) ?: row).performClick()
    }

    /** The first names of the people the list shows. */
    private fun names(list: RecyclerView) =
        listOf("Sara", "Omar", "Nadia").filter { n -> AppDriver.rows(list).any { r -> texts(r).any { it.contains(n) } } }

    /** Opens the filters from the list's toolbar, picks this answer of this question and applies them. */
    private fun filter(home: Activity, people: View, question: String, answer: String) {
        people.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_filter).actionView!!.performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        val filters = AppDriver.pump(Robolectric.buildActivity(FiltersActivity::class.java, request.intent).setup().get(), 3)
        tapRow(filters.findViewById(R.id.matchMakingRecyclerView), question)
        AppDriver.pump(filters, 2)
        val dialog = (filters as FiltersActivity).supportFragmentManager.fragments
            .filterIsInstance<MasterDialogSingleSelectionWithOutSearchFragment>().single()
        tapRow(dialog.requireView().findViewById(R.id.recycler_view), answer)
        AppDriver.pump(filters, 2)
        filters.findViewById<View>(R.id.btnProceed).performClick()
        assertTrue(filters.isFinishing)
        shadowOf(home).receiveResult(request.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        AppDriver.pump(home, 3)
    }

    @Test
    fun browseAttendeesFilterThemAndOpenAProfile() {
        val home = AppDriver.login("buyer@example.com", "270005")
        home.replaceFragmentsFromSideMenu("ALL_PEOPLE", "Attendees")
        AppDriver.pump(home, 3)
        val people = AppDriver.shown<AllPeopleFragment>(home).requireView()
        val list = people.findViewById<RecyclerView>(R.id.rv_all_people)
        assertEquals(listOf("Sara", "Omar", "Nadia"), names(list))

        filter(home, people, "Role", "Seller")
        assertEquals(listOf("Sara"), names(list))

        tapRow(list, "Sara", R.id.item_view)
        AppDriver.pump(home, 3)
        val profile = AppDriver.shown<PeopleDetailActivity>(home).requireView()
        assertTrue(texts(profile).any { it.contains("Sara Seller") })
    }
}
