/*
 * Checks a user's own profile and the news feed, each reached from home. The first test logs in as
 * the buyer, opens the profile from the home avatar, and reads each tab's list as flat texts,
 * which alternate label and value. The second walks the navigation drawer's two nested lists to
 * the feed entry and reads each tweet row. Both compare whole lists, so order and count matter as
 * well as content.
 */
package com.dalnobex.event.ui.profile

import android.view.View
import android.widget.TextView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.ui.home.home.HomeFragment
import com.dalnobex.event.ui.news.NewsFeedActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.EventServer

/** A user's own profile (its tabs of details, matchmaking answers and interests) and the news feed, opened from home. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun viewMyProfileFromTheHomeAvatar() {
        val home = AppDriver.login("buyer@example.com", "270005")
        // The initials view in the home avatar is what opens the profile.
        AppDriver.shown<HomeFragment>(home).requireView().findViewById<View>(R.id.text_initials).performClick()
        val profile = AppDriver.pump(home, 3)
        assertTrue(profile is ProfileDetailActivity)
        assertEquals("Bilal Buyer", profile.findViewById<TextView>(R.id.txtFullName).text.toString())
        assertEquals("Head of Purchasing, Gulf Facilities Group", profile.findViewById<TextView>(R.id.txtDesignation).text.toString())
        val tabs = profile.findViewById<TabLayout>(R.id.tabs)
        // Selecting a tab by clicking its view swaps the shown list; the rows are then flattened
        // into their texts, so label and value alternate as in the expected lists below.
        fun tab(position: Int, list: Int): List<String> {
            tabs.getTabAt(position)!!.view.performClick()
            return AppDriver.rows(profile.findViewById(list)).flatMap { AppDriver.texts(it) }
        }
        assertEquals(listOf("Salutation", "Mr", "Name", "Bilal Buyer", "E-mail", "buyer@example.com", "Mobile", "+971500270005",
            "Country", "United Arab Emirates", "Job title", "Head of Purchasing"), tab(0, R.id.recycler_view))
        assertEquals(listOf("Company", "Gulf Facilities Group", "Entity type", "Private", "Industry", "Facility Management",
            "Business activity", "Cleaning services", "City", "Dubai"), tab(1, R.id.recycler_view))
        // Matchmaking rows hold a title and a nested list, so each is rebuilt as title plus joined
        // child texts; for example "Interests" with children Cleaning and Security gives
        // "Interests: Cleaning, Security".
        tab(2, R.id.match_making_recycler_view)
        assertEquals(listOf("Role: Buyer", "Interests: Cleaning, Security", "Markets: UAE"),
            AppDriver.rows(profile.findViewById(R.id.match_making_recycler_view)).map {
                it.findViewById<TextView>(R.id.lblTitle).text.toString() + ": " + AppDriver.texts(it.findViewById(R.id.childRecyclerView)).joinToString()
            })
        assertEquals(listOf("Cleaning Equipment"), tab(3, R.id.rv_interest))
        // The empty message is hidden, so the interests tab shows its row rather than an empty
        // state.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.emptyText).visibility)
    }

    /** The drawer's entry opens the feed: the seed's tweets that mention the edition's @fmexpo, newest first. */
    @Test
    fun theNewsFeedListsTheTweetsMentioningTheEdition() {
        val home = AppDriver.loginAsDelegate()
        // The drawer is a list of sections, each with its own sub-list; flattening both levels
        // lets single find the one "Twitter Feeds" entry wherever it sits.
        val sections = AppDriver.rows(home.findViewById(R.id.nav_recycler_view))
        val entry = sections.flatMap { AppDriver.rows(it.findViewById(R.id.sub_nav_recycler_view)) }
            .single { it.findViewById<TextView>(R.id.menu_title).text == "Twitter Feeds" }
        entry.findViewById<View>(R.id.nav_item_view).performClick()
        val feed = AppDriver.pump(home, 3)
        assertTrue(feed is NewsFeedActivity)
        // take(3) keeps name, handle and text, dropping any later texts in a row.
        val rows = AppDriver.rows(feed.findViewById(R.id.recycler_view)).map { AppDriver.texts(it).take(3) }
        // The expected list includes the tweet that writes the mention as "@FMExpo", so the feed
        // takes it despite the case.
        assertEquals(listOf(
            listOf("Facility Ops Weekly", "@fmweekly", "Counting down to @fmexpo 2027: three halls of smart building tech this March."),
            listOf("Green Buildings Council", "@greenbuildings", "Our panel on energy-efficient cooling is confirmed at @FMExpo. See you in Dubai!"),
            listOf("BrightClean Systems", "@brightclean", "Live demos of our cleaning robots at stand H1-A10 during @fmexpo.")), rows)
        assertEquals(View.GONE, feed.findViewById<View>(R.id.empty_layout).visibility)
    }
}
