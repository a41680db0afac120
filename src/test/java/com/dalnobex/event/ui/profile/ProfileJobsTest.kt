package com.dalnobex.event.ui.profile

import android.view.View
import android.widget.TextView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.ui.home.home.HomeFragment
import com.dalnobex.event.ui.news.NewsFeedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.EventServer

/** The delegate's own profile and the news feed, opened from home. */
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
        val home = AppDriver.loginAsDelegate()
        AppDriver.shown<HomeFragment>(home).requireView().findViewById<View>(R.id.text_initials).performClick()
        val profile = AppDriver.pump(home, 3)
        assertTrue(profile is ProfileDetailActivity)
        assertEquals("Dana Delegate", profile.findViewById<TextView>(R.id.txtFullName).text.toString())
        assertEquals("City Hospital", profile.findViewById<TextView>(R.id.txtDesignation).text.toString())
    }

    /** The drawer's entry opens the feed: the seed's tweets that mention the edition's @fmexpo, newest first. */
    @Test
    fun theNewsFeedListsTheTweetsMentioningTheEdition() {
        val home = AppDriver.loginAsDelegate()
        val sections = AppDriver.rows(home.findViewById(R.id.nav_recycler_view))
        val entry = sections.flatMap { AppDriver.rows(it.findViewById(R.id.sub_nav_recycler_view)) }
            .single { it.findViewById<TextView>(R.id.menu_title).text == "Twitter Feeds" }
        entry.findViewById<View>(R.id.nav_item_view).performClick()
        val feed = AppDriver.pump(home, 3)
        assertTrue(feed is NewsFeedActivity)
        val rows = AppDriver.rows(feed.findViewById(R.id.recycler_view)).map { AppDriver.texts(it).take(3) }
        assertEquals(listOf(
            listOf("Facility Ops Weekly", "@fmweekly", "Counting down to @fmexpo 2027: three halls of smart building tech this March."),
            listOf("Green Buildings Council", "@greenbuildings", "Our panel on energy-efficient cooling is confirmed at @FMExpo. See you in Dubai!"),
            listOf("BrightClean Systems", "@brightclean", "Live demos of our cleaning robots at stand H1-A10 during @fmexpo.")), rows)
        assertEquals(View.GONE, feed.findViewById<View>(R.id.empty_layout).visibility)
    }
}
