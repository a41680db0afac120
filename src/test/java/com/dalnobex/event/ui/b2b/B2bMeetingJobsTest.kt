/*
 * Covers two basic B2B jobs of a seed user, each against a fresh EventServer. In the first, a
 * meeting request is accepted from My Agenda. In the second, people are favourited and the two
 * Favourites tabs are read. shows and tapRow look for rows by their text, and tapRow scrolls a
 * horizontal list until the row has been laid out. serverMeetings returns the logged-in user's
 * meetings as the server holds them, read with the token the app stored.
 */
package com.dalnobex.event.ui.b2b

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.AppDriver
import com.dalnobex.event.AppDriver.clickable
import com.dalnobex.event.AppDriver.texts
import com.dalnobex.event.R
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.favorite.list.FavoriteFragment
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.utils.EasyPreference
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
import server.EventServer
import java.net.URL

/**
 * The B2B jobs as the B2B users of the seed do them, from the app's start against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class B2bMeetingJobsTest {
    /**
     * Replaced before each test, so every test begins from the server's seed.
     */
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Only rows that are laid out at this moment count.
     */
    private fun shows(list: RecyclerView, text: String) = AppDriver.rows(list).any { r -> texts(r).any { it.contains(text) } }

    /** Taps the row of the list that shows this text (on the view with this id, if given). */
    private fun tapRow(list: RecyclerView, text: String, id: Int = 0) {
        fun find() = AppDriver.rows(list).firstOrNull { r -> texts(r).any { it.contains(text) } }
        var row = find()
        // A horizontal list lays out only the rows that fit: scroll on until the row is made.
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            if (row != null) break
            list.scrollToPosition(i)
            row = find()
        }
        checkNotNull(row) { "no row with $text in " + AppDriver.rows(list).map { texts(it) } + " of " + list.adapter?.itemCount }
        // An id of 0 means none was given: then the row's clickable child is tapped, otherwise the
        // row itself.
        val target = if (id != 0) row.findViewById(id) else clickable(row) ?: row
        target.performClick()
    }

    /** The logged-in user's meetings as the server keeps them. */
    private fun serverMeetings(): List<JsonObject> {
        val token = EasyPreference.with(RuntimeEnvironment.getApplication()).getString("token", "")
        val reply = URL("http://127.0.0.1:8080/b2b/meetings?token=$token&edition_id=27").readText()
        return JsonParser.parseString(reply).asJsonObject.getAsJsonObject("data").getAsJsonArray("meetings").map { it.asJsonObject }
    }

    @Test
    fun myMeetingsOpenOneAndAcceptIt() {
        val home = AppDriver.login("buyer@example.com", "270005")
        home.replaceFragmentsFromSideMenu("MY_AGENDA", "My Agenda")
        AppDriver.pump(home, 3)
        val agenda = AppDriver.shown<MyAgendaListV2Fragment>(home).requireView()
        AppDriver.layOut(agenda)
        // Page 3 of the agenda pager is the meetings tab; layOut on both sides of the switch gives
        // the list its rows.
        agenda.findViewById<ViewPager2>(R.id.viewpager).currentItem = 3
        AppDriver.layOut(agenda)
        AppDriver.pump(home, 5)
        val list = agenda.findViewById<RecyclerView>(R.id.rv_meetings)
        // Both of the buyer's seeded meetings are listed before either one is opened.
        assertTrue(shows(list, "Sara") && shows(list, "Omar"))

        tapRow(list, "Omar")
        AppDriver.pump(home, 5)
        val detail = AppDriver.shown<MeetingDetailFragment>(home).requireView()
        detail.findViewById<View>(R.id.btn_accept).performClick()
        AppDriver.pump(home, 5)
        assertEquals("Confirmed", detail.findViewById<TextView>(R.id.text_status).text.toString())
        // The server has to hold status 1 for meeting 7002 alongside the "Confirmed" label.
        assertEquals(1, serverMeetings().single { it["meeting_id"].asInt == 7002 }["meeting_status"].asInt)
    }

    /** Opens the person's profile from the recommended people on home. */
    private fun openProfile(home: com.dalnobex.event.ui.home.HomePageActivity, name: String): View {
        AppDriver.pump(home, 5)
        tapRow(home.findViewById(R.id.home_recyclerview_recommended_people), name)
        AppDriver.pump(home, 3)
        return AppDriver.shown<PeopleDetailActivity>(home).requireView()
    }

    @Test
    fun favouriteAPersonAndSeeWhoFavouritedMe() {
        val home = AppDriver.login("buyer@example.com", "270005")
        // The favourite icon on the profile of the second person in the list, who is also the one
        // later shown as having favourited the buyer.
        openProfile(home, "Omar").findViewById<View>(R.id.imgFavorite).performClick()
        AppDriver.pump(home, 3)
        home.replaceFragmentsFromSideMenu("MY_FAVORITES", "Favourites")
        AppDriver.pump(home, 3)
        val favourites = AppDriver.shown<FavoriteActivity>(home)
        AppDriver.layOut(favourites.requireView())
        AppDriver.pump(home, 3)
        // Moving to page 1 makes the pager create the "favourited me" tab, so both
        // FavoriteFragments exist.
        favourites.requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        AppDriver.layOut(favourites.requireView())
        AppDriver.pump(home, 3)
        // tab picks the fragment by its IS_MY_FAVORITE argument; single fails if that tab was
        // never created or exists twice.
        fun tab(mine: Boolean) = favourites.childFragmentManager.fragments.filterIsInstance<FavoriteFragment>()
            .single { it.requireArguments().getBoolean(FavoriteFragment.IS_MY_FAVORITE) == mine }.requireView()
        fun page(mine: Boolean) = tab(mine).findViewById<RecyclerView>(R.id.rv_favoites)
        // The buyer's own favourites hold both people, while "favourited me" holds only the one
        // who favourited the buyer.
        assertTrue(shows(page(true), "Sara") && shows(page(true), "Omar"))
        assertTrue(shows(page(false), "Omar") && !shows(page(false), "Sara"))
        // Load more on "favourited me" asks for that tab's next page, which has no one.
        tab(false).findViewById<View>(R.id.btn_load_more).performClick()
        AppDriver.pump(home, 3)
        // Exactly one matching row: loading the empty next page must neither repeat nor drop rows
        // already shown.
        assertEquals(1, AppDriver.rows(page(false)).count { r -> texts(r).any { it.contains("Omar") } })
        assertTrue(!shows(page(false), "Sara"))

        // From "My favourites" to Omar's profile and Back: the same tab, resumed, with its own rows.
        favourites.requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem = 0
        AppDriver.layOut(favourites.requireView())
        tapRow(page(true), "Omar")
        AppDriver.pump(home, 3)
        // shown fails the test if the profile screen did not come up.
        AppDriver.shown<PeopleDetailActivity>(home)
        home.onBackPressed()
        AppDriver.pump(home, 3)
        assertTrue(AppDriver.shown<FavoriteActivity>(home).isResumed)
        AppDriver.layOut(favourites.requireView())
        AppDriver.pump(home, 3)
        // After Back, the pager is still on page 0 and the tab still lists both favourites.
        assertEquals(0, favourites.requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem)
        assertTrue(shows(page(true), "Sara") && shows(page(true), "Omar"))
    }
}

