package com.dalnobex.event.ui.home

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardEventInfoView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.guide.EventGuideActivity
import com.dalnobex.event.ui.home.header.HeaderFragment
import com.dalnobex.event.ui.home.home.HomeFragment
import com.dalnobex.event.ui.speaker.list.SpeakerListActivity
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.BaseCursor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.EventServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The home jobs (home page, slider and full-screen ads, drawer, language, sync on resume, event
 * guide, device calendar, e-badge) as the seed's users do them, from the app's start against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    /** Every visible text under the view, in layout order. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is RecyclerView -> AppDriver.rows(view).flatMap { texts(it) }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The drawer's rows by title; a tap on one is a tap on its nav_item_view. */
    private fun drawerRows(home: HomePageActivity): Map<String, View> =
        AppDriver.rows(home.findViewById(R.id.nav_recycler_view)).flatMap { section ->
            AppDriver.rows(section.findViewById(R.id.sub_nav_recycler_view))
        }.associateBy { it.findViewById<TextView>(R.id.menu_title).text.toString() }

    private fun tab(home: HomePageActivity, position: Int) {
        home.getBottomBar()!!.getTabAt(position).performClick()
        AppDriver.pump(home, 3)
    }

    private fun home(home: HomePageActivity) = AppDriver.shown<HomeFragment>(home).requireView()

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun homeShowsTheSliderTilesRecommendationsAndUpcomingMeetingAndASliderAdOpensItsPage() {
        val home = AppDriver.login("buyer@example.com", "270005")
        AppDriver.pump(home, 10)
        val page = home(home)
        AppDriver.layOut(page)
        val slider = page.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, slider.adapter!!.count)
        assertEquals(listOf("E-Badge", "My agenda", "My favorite"),
            AppDriver.rows(page.findViewById(R.id.rv_tools)).map { texts(it).last() })
        assertEquals(listOf(listOf("H1-A10", "BrightClean Systems")),
            AppDriver.rows(page.findViewById(R.id.home_recyclerview)).map { texts(it) })
        val people = page.findViewById<RecyclerView>(R.id.home_recyclerview_recommended_people)
        val meetings = page.findViewById<RecyclerView>(R.id.home_meetings_recyclerview)
        // the names were bound while the first sync may still be storing the salutations: compare without them
        assertEquals(listOf("Nadia Newcomer", "Omar Osman", "Sara Seller"),
            AppDriver.rows(people).map { it.findViewById<TextView>(R.id.text_name).text.toString().split(" ").takeLast(2).joinToString(" ") })
        // only the confirmed meeting, shown with the other party
        val meeting = AppDriver.rows(meetings).map { texts(it) }.single()
        assertTrue(meeting.toString(), meeting.containsAll(listOf("Confirmed", "Sara Seller", "08 Mar 2027, 11:00 AM - 11:30 AM", "Business Lounge, Table 1")))

        val header = AppDriver.shown<HomeFragment>(home).childFragmentManager.fragments.filterIsInstance<HeaderFragment>().first().requireView()
        header.findViewById<View>(R.id.parent_frame).performClick()
        val web = AppDriver.pump(home, 3)
        assertTrue(web is CustomWebViewActivity)
        assertEquals("https://brightclean.example", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun theFullScreenAdShowsAfterItsShowTimeAndHidesAfterItsStayTime() {
        val home = AppDriver.loginAsDelegate()
        val ad = (1..80).firstNotNullOfOrNull {
            AppDriver.pump(home, 1)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.iv_preview_image) != null }
        }
        assertNotNull(ad)
        // the seed's interstitial may not be skipped
        assertEquals(View.INVISIBLE, ad!!.findViewById<View>(R.id.btnIvClose).visibility)
        AppDriver.pump(home, 7)
        assertFalse(ad.isShowing)
    }

    @Test
    fun theDrawerListsTheEditionsModulesAndOpensOne() {
        val home = AppDriver.loginAsDelegate()
        val rows = drawerRows(home)
        assertTrue(rows.keys.containsAll(listOf("Exhibitors", "Sessions", "Speakers", "Sponsors", "Change language", "Log out")))
        rows.getValue("Speakers").findViewById<View>(R.id.nav_item_view).performClick()
        AppDriver.pump(home, 3)
        val speakers = AppDriver.shown<SpeakerListActivity>(home).requireView()
        assertTrue(texts(speakers).containsAll(listOf("Speakers", "Dr Amira Saleh")))
    }

    @Test
    fun switchingToArabicRestartsTheAppRightToLeftWithTheArabicModuleNamesAndEnglishBringsEnglishBack() {
        var home = AppDriver.loginAsDelegate()
        fun choose(row: String, language: String) {
            drawerRows(home).getValue(row).findViewById<View>(R.id.nav_item_view).performClick()
            AppDriver.pump(home, 1)
            val choices = (latestDialog() as AlertDialog).listView
            val index = (0 until choices.adapter.count).first { choices.adapter.getItem(it).toString() == language }
            choices.performItemClick(choices.adapter.getView(index, null, choices), index, 0)
            home = AppDriver.pump(home, 30) as HomePageActivity
        }
        choose("Change language", "العربية")
        val rows = drawerRows(home).keys
        assertTrue(rows.toString(), rows.containsAll(listOf("العارضون", "الجلسات", "المتحدثون", "تغيير اللغة", "تسجيل الخروج")))
        assertTrue(texts(home(home)).containsAll(listOf("الشارة الإلكترونية", "جدولي")))
        assertTrue(home.isRtl)
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.window.decorView.layoutDirection)

        choose("تغيير اللغة", "English")
        assertTrue(drawerRows(home).keys.containsAll(listOf("Exhibitors", "Sessions", "Change language", "Log out")))
        assertTrue(texts(home(home)).containsAll(listOf("E-Badge", "My agenda")))
        assertEquals(View.LAYOUT_DIRECTION_LTR, home.window.decorView.layoutDirection)
    }

    @Test
    fun homeSyncsOnResumeSendingWhatChangedOnTheDevice() {
        val home = AppDriver.loginAsDelegate()
        AppDriver.pump(home, 5)
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.copyToRealmOrUpdate(RMFavoriteProduct().apply {
                exhibitorProductId = 3002
                editionId = 27
                userId = 270002
                updatedAt = Date()
                status = 1
                isSynced = false
            })
        }
        tab(home, 1)
        tab(home, 0)
        AppDriver.pump(home, 10)
        val onServer = AppDriver.serverRows("FavProduct").map { it.asJsonObject["exhibitor_product_id"].asInt }
        assertTrue(onServer.toString(), 3002 in onServer)
    }

    @Test
    fun theEventGuideShowsDatesVenueAndContactsAndAddsTheEventToTheCalendar() {
        val home = AppDriver.loginAsDelegate()
        tab(home, 1)
        val guide = AppDriver.shown<EventGuideActivity>(home).requireView()
        AppDriver.layOut(guide)
        val shown = texts(guide)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "08 Mar - 10 Mar, 2027", "Exhibition Centre, Hall 1-3, Sheikh Zayed Road, Dubai",
            "+971 4 000 0000", "https://fm-expo.example", "lina.haddad@fm-expo.example", "9 hr"
        )))
        guide.findViewById<View>(R.id.layout_contact).performClick()
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+971 4 000 0000", dial.data.toString())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        // The device's one calendar that the user may write to has id 3.
        shadowOf(home.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getLong(columnIndex: Int) = 3L
            override fun close() {}
        })
        guide.findViewById<CardEventInfoView>(R.id.layout_date_time).txtAddToDeviceCalendar.performClick()
        AppDriver.pump(home, 3)
        val event = shadowOf(home.contentResolver).insertStatements.first { it.uri == CalendarContract.Events.CONTENT_URI }.contentValues
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // the event is put in by its days
        assertEquals(format.parse("2027-03-08")!!.time, event.getAsLong(CalendarContract.Events.DTSTART))
        assertEquals(format.parse("2027-03-10")!!.time, event.getAsLong(CalendarContract.Events.DTEND))
        assertEquals("Facility Management Expo", event.getAsString(CalendarContract.Events.TITLE))
        assertEquals(3L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
    }

    @Test
    fun theBadgeTabAndTheBadgeTileShowMyBadge() {
        val home = AppDriver.loginAsDelegate()
        tab(home, 2)
        val badge = latestDialog()
        assertEquals("Dana Delegate", badge.findViewById<TextView>(R.id.txtFullName).text.toString())
        assertNotNull(badge.findViewById<android.widget.ImageView>(R.id.qrcode).drawable)
        badge.dismiss()

        val tile = AppDriver.rows(home(home).findViewById(R.id.rv_tools)).first { "E-Badge" in texts(it) }
        tile.performClick()
        AppDriver.pump(home, 2)
        val fromTile = latestDialog()
        assertTrue(fromTile.isShowing)
        assertEquals("Dana Delegate", fromTile.findViewById<TextView>(R.id.txtFullName).text.toString())
    }

    @Test
    fun aGuestAskingForTheBadgeGetsTheLoginPrompt() {
        val login = AppDriver.pump(AppDriver.launch(), 20)
        login.findViewById<View>(R.id.text_continue_guest).performClick()
        val home = AppDriver.pump(login, 30) as HomePageActivity
        tab(home, 2)
        val prompt = latestDialog()
        assertTrue(texts(prompt.window!!.decorView).contains(home.getString(R.string.guest_fav_prompt_msg)))
    }
}
