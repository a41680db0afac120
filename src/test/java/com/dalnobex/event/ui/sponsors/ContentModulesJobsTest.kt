/*
 * Exercises content modules reached from the home drawer, against a fresh replacement server for
 * each test. A user logs in through AppDriver, and open asks HomePageActivity to swap in a
 * side-menu module and returns the fragment that ends up shown. Row texts are then compared by
 * view id. Links the app hands to its web fallback screen are taken from the application's start
 * queue, unwrapped to the file address and fetched over HTTP to check they are PDFs.
 */
package com.dalnobex.event.ui.sponsors

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.customWebView.WebViewFallbackActivity
import com.dalnobex.event.ui.epostersabstracts.detail.AbstractDetailActivity
import com.dalnobex.event.ui.epostersabstracts.list.AbstractListActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.partners.list.PartnerListActivity
import com.dalnobex.event.ui.sponsors.detail.SponsorDetailActivity
import com.dalnobex.event.ui.sponsors.list.SponsorListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.EventServer
import java.net.URL

/**
 * Sponsors, partners, e-posters and the attendance certificate, as a delegate of the seed reaches
 * them from the app's start against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class ContentModulesJobsTest {
    /**
     * Started before and stopped after every test, so each test begins from the server's starting
     * state, untouched by other tests.
     */
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    private inline fun <reified T : Fragment> open(home: HomePageActivity, key: String, title: String): View {
        home.replaceFragmentsFromSideMenu(key, title)
        return shownAfter<T>(home).requireView()
    }

    private inline fun <reified T : Fragment> shownAfter(home: HomePageActivity): T {
        // Three pump rounds let the module swap and its pending work run. The reified T tells
        // AppDriver.shown which fragment type to expect.
        AppDriver.pump(home, 3)
        return AppDriver.shown(home)
    }

    /** The next activity the app started (left unstarted: pump would open it). */
    private fun started(): Intent {
        // Up to 20 tries, each idling the main looper and then sleeping 100 ms, about 2 s in all.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no activity started")
    }

    /**
     * mapNotNull skips rows that lack the id, so a list mixing section headers and items yields
     * one list per kind, in screen order.
     */
    private fun texts(rows: List<View>, id: Int) = rows.mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun browseSponsorsByCategoryAndOpenOne() {
        val home = AppDriver.loginAsDelegate()
        val list = open<SponsorListActivity>(home, "SPONSORS", "Sponsors")
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        val rows = AppDriver.rows(recycler)
        assertEquals(listOf("Platinum Sponsor", "Media Partner"), texts(rows, R.id.text_section_name))
        assertEquals(listOf("BrightClean Systems", "FM Weekly"), texts(rows, R.id.text_name))

        // rows[1] is the first item, right after the Platinum Sponsor header, so its detail names
        // that sponsor and its category.
        rows[1].findViewById<View>(R.id.item_view).performClick()
        val detail = shownAfter<SponsorDetailActivity>(home).requireView()
        assertEquals("BrightClean Systems", detail.findViewById<TextView>(R.id.text_name).text.toString())
        assertEquals("Platinum Sponsor", detail.findViewById<TextView>(R.id.text_category).text.toString())
    }

    @Test
    fun browsePartnersByType() {
        val home = AppDriver.loginAsDelegate()
        val list = open<PartnerListActivity>(home, "PARTNERS", "Partners")
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        val rows = AppDriver.rows(recycler)
        assertEquals(listOf("Association", "Supporting Partner"), texts(rows, R.id.text_section_name))
        assertEquals(listOf("FM Council", "Green Building Forum"), texts(rows, R.id.text_name))
    }

    /** The link the app opened: the server's file when its web screen shows it in a document viewer. */
    private fun openedLink(): String {
        val intent = started()
        assertEquals(WebViewFallbackActivity::class.java.name, intent.component?.className)
        // The fallback screen receives the file wrapped in a viewer address, and the part after
        // url= is the file link. If url= is absent, substringAfter returns the whole extra.
        return intent.getStringExtra("URL")!!.substringAfter("url=")
    }

    /**
     * Reads up to the first five bytes and compares them with the PDF header signature. A shorter
     * or empty file fails the comparison.
     */
    private fun isPdf(link: String) = URL(link).openStream().use { String(it.readNBytes(5)) } == "%PDF-"

    @Test
    fun openAnAbstractDownloadItsPosterAndMeetItsAuthor() {
        // The author's account is signed in separately, so the abstract's detail can offer her
        // meeting and her profile.
        AppDriver.signInElsewhere("seller@example.com", 270006)
        val home = AppDriver.login("buyer@example.com", "270005")
        val list = open<AbstractListActivity>(home, "ABSTRACTS", "Abstracts")
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        val rows = AppDriver.rows(recycler)
        assertEquals(listOf("Research", "Case Study"), texts(rows, R.id.text_section_name))
        assertEquals(listOf("Metering and Behaviour", "Robot Cleaning at Scale"), texts(rows, R.id.text_name))

        // rows[3] is the second item, after the Case Study header, matching the name asserted on
        // the detail.
        rows[3].findViewById<View>(R.id.item_view).performClick()
        val detail = shownAfter<AbstractDetailActivity>(home).requireView()
        assertEquals("Robot Cleaning at Scale", detail.findViewById<TextView>(R.id.text_name).text.toString())
        detail.findViewById<View>(R.id.layout_download_eposter).performClick()
        val poster = openedLink()
        assertEquals("http://127.0.0.1:8080/abstracts/71/poster.pdf", poster)
        assertTrue(isPdf(poster))

        // The author is signed in and in a confirmed meeting with the buyer: join it, then open her profile.
        detail.findViewById<View>(R.id.btn_go_to_meeting).performClick()
        // The meeting room opens as a started activity carrying its link in the URL extra, not as
        // a fragment.
        assertTrue(started().getStringExtra("URL")!!.endsWith("/b2b/meeting-room/7001"))
        detail.findViewById<View>(R.id.click_layout).performClick()
        val profile = shownAfter<PeopleDetailActivity>(home)
        assertEquals(270006, profile.requireArguments().getInt("people_detail_id"))

        // Back shows the abstract again, resumed.
        home.onBackPressed()
        val again = shownAfter<AbstractDetailActivity>(home)
        assertTrue(again.isResumed)
        assertEquals("Robot Cleaning at Scale", again.requireView().findViewById<TextView>(R.id.text_name).text.toString())
    }

    @Test
    fun getMyAttendanceCertificate() {
        val home = AppDriver.loginAsDelegate()
        // This module opens a link directly instead of showing a fragment, so the test waits for
        // the start rather than calling open.
        home.replaceFragmentsFromSideMenu("CERTIFICATES", "Certificates")
        val certificate = openedLink()
        assertEquals("http://127.0.0.1:8080/storage/certificates/270002.pdf", certificate)
        assertTrue(isPdf(certificate))
    }
}
