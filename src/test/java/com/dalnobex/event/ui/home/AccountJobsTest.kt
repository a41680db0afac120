/*
 * Drives the app through account and settings jobs against an in-process EventServer and checks
 * both the screens and the server's stored state. Each test starts the server in startServer,
 * reaches a screen with AppDriver (launch, login, pump), acts on views, and reads the server's
 * private store back through serverState. Drawer rows are reached through drawer, toasts through
 * toasts, and a switch's touch through tap. The server is rebuilt for every test, so state written
 * by one test never reaches another.
 */
package com.dalnobex.event.ui.home

import android.app.Activity
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.ui.about.AboutActivity
import com.dalnobex.event.ui.customWebView.WebViewFallbackActivity
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity
import com.dalnobex.event.ui.intro.FullScreenDialogExample
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.setting.SettingActivity
import com.dalnobex.event.ui.splash.AppSplashActivity
import com.dalnobex.event.ui.support.SupportActivity
import com.dalnobex.event.utils.EasyPreference
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.gson.JsonObject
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.EventServer

/**
 * The account jobs against the replacement server: the offline notice at launch, and from the home
 * drawer switching the edition, logging out (and the logout forced by an ended session), the
 * first-start introduction, support, push notifications on and off in Settings, About with its
 * licences, and the terms and organiser links.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Set in startServer before every test and stopped in stopServer after it, so each test begins
     * from the server's seed state.
     */
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** One part of the server's state (its app row, sessions, support tickets, notification sign-ups). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> serverState(name: String): T =
        server.store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(server.store) as T

    /** Opens the drawer row with this title, as a tap on it does. */
    private fun drawer(home: HomePageActivity, title: String): Activity {
        // The outer drawer list holds sections, and each section row carries its own inner list of
        // entries.
        val sections = AppDriver.rows(home.findViewById(R.id.nav_recycler_view))
        // Entries of all sections are searched in order, and first throws NoSuchElementException
        // when no entry has this title; the click goes to the row's nav_item_view, not to the row
        // itself.
        sections.flatMap { AppDriver.rows(it.findViewById<RecyclerView>(R.id.sub_nav_recycler_view)) }
            .first { it.findViewById<TextView>(R.id.menu_title).text == title }
            .findViewById<View>(R.id.nav_item_view).performClick()
        // Three steps are pumped so the screen the tap opens is the one returned.
        return AppDriver.pump(home, 3)
    }

    /**
     * Only toasts whose view holds a TextView with R.id.text are kept; toasts without a view are
     * dropped by mapNotNull, and the list covers every toast shown so far in the test.
     */
    private fun toasts(): List<String> =
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull { it.view?.findViewById<TextView>(R.id.text)?.text?.toString() }

    /** A finger's tap on the view: down and up at its centre. */
    private fun tap(view: View) {
        // Both events use the same down time, so the pair reads as one short press; a view that is
        // not laid out has width and height 0 and is touched at (0, 0).
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The events go through the view's touch handling rather than performClick, so code
            // that reacts to touch events sees them.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0))
        }
    }

    @Test
    fun offlineAppShowsItsOfflineImageAndGoesNoFurther() {
        // serverState reads the store's private field of this name by reflection; a wrong name
        // throws NoSuchFieldException, and the unchecked cast only fails where the value is used.
        // The flag is set before launch so the first app request already sees it.
        serverState<JsonObject>("app").addProperty("show_offline_image", 1)
        val splash = AppDriver.pump(AppDriver.launch(), 10)
        assertTrue(splash is AppSplashActivity)
        assertNotNull(splash.findViewById<ImageView>(R.id.img_bg).drawable)
        // With the image shown, the splash neither opens a notice nor moves on.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun unloadableOfflineImageGivesANoticeWhoseRetryGoesOnOnceTheAppIsBack() {
        serverState<JsonObject>("app").apply {
            addProperty("show_offline_image", 1)
            // The path names a text file, which cannot load as an image, so the splash falls back
            // to the offline notice.
            addProperty("offline_image", "app/offline.txt")
        }
        val splash = AppDriver.pump(AppDriver.launch(), 10)
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(splash.getString(R.string.app_offline), notice.findViewById<TextView>(android.R.id.message)!!.text)

        // The flag is cleared before the retry is pressed; if it were cleared afterwards, the
        // retry would still find the app offline.
        serverState<JsonObject>("app").addProperty("show_offline_image", 0)
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.pump(splash, 20) is LoginActivity)
    }

    @Test
    fun editionIsSwitchedFromTheDrawerHeader() {
        val home = AppDriver.loginAsDelegate()
        // A tap on the drawer header opens the edition chooser.
        home.findViewById<View>(R.id.details_parent).performClick()
        val selection = AppDriver.pump(home, 3)
        assertTrue(selection is ExhibitionSelectionActivity)
        val pager = selection.findViewById<ViewPager2>(R.id.rv_exhibition)
        // The pager's first child is the first page's list, and a tap on its first row's container
        // picks that edition.
        AppDriver.rows(pager.getChildAt(0) as RecyclerView)[0].findViewById<View>(R.id.container).performClick()
        // the edition's splash, then home with the edition's session kept
        val home2 = AppDriver.pump(selection, 20)
        assertTrue(home2 is HomePageActivity)
        assertTrue((home2 as HomePageActivity).isLoggedIn)
    }

    @Test
    fun logOutAsksThenEndsTheSessionOnTheServer() {
        val home = AppDriver.login("visitor@example.com", "270001")
        // The token is read before logging out because logging out clears it; it is needed to look
        // the session up on the server afterwards.
        val token = EasyPreference.with(home).getString("token", "")
        drawer(home, home.getString(R.string.nav_log_out))
        // Several dialogs may have been shown, so the last AlertDialog is taken as the
        // confirmation.
        val confirm = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        assertEquals(home.getString(R.string.logout_confirmation), confirm.findViewById<TextView>(android.R.id.message)!!.text)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.pump(home, 10) is LoginActivity)
        assertFalse(serverState<Map<String, Any>>("sessions").containsKey(token))
        // Reading with "" as the default means that both a removed key and an emptied value pass.
        assertEquals("", EasyPreference.with(home).getString("token", ""))
    }

    @Test
    fun endedSessionLogsOutToLoginWithAMessage() {
        val home = AppDriver.login("visitor@example.com", "270001")
        // Emptying the server's sessions makes the stored token unknown, so the next authenticated
        // request is rejected.
        serverState<MutableMap<String, Any>>("sessions").clear()
        val support = drawer(home, home.getString(R.string.support))
        support.findViewById<TextView>(R.id.edit_comment).text = "Where is hall 2?"
        support.findViewById<View>(R.id.toolbar_submit).performClick()
        // home, below, hears of the 401 and takes the user to login
        assertTrue(AppDriver.pump(home, 10) is LoginActivity)
        // The toasts are passed as the failure message so a failing run shows which toasts did
        // appear.
        assertTrue(toasts().toString(), toasts().contains("Unauthorized"))
    }

    @Test
    fun introductionSlidesShowOnTheFirstStartOnly() {
        val home = AppDriver.login("visitor@example.com", "270001")
        val intro = AppDriver.shown<FullScreenDialogExample>(home)
        val pager = intro.requireView().findViewById<ViewPager>(R.id.viewPager)
        // The pager has no page views until it is laid out, so getChildAt(0) would return null
        // without this step.
        AppDriver.layOut(intro.requireView())
        assertEquals(3, pager.adapter!!.count)
        assertEquals("Plan your visit", pager.getChildAt(0).findViewById<TextView>(R.id.txtLabel).text)
        intro.requireView().findViewById<View>(R.id.txtSkip).performClick()
        AppDriver.pump(home, 1)
        // After Skip, the dialog fragment is no longer attached to the home screen.
        assertFalse(intro.isAdded)

        // A second launch of the same app reaches home directly, and the introduction must not be
        // added again.
        val next = AppDriver.pump(AppDriver.launch(), 20) as HomePageActivity
        assertTrue(next.supportFragmentManager.fragments.none { it is FullScreenDialogExample })
    }

    @Test
    fun supportMessageIsStoredByTheServer() {
        val home = AppDriver.login("visitor@example.com", "270001")
        val support = drawer(home, home.getString(R.string.support)) as SupportActivity
        // The email field is prefilled from the logged-in account.
        assertEquals("visitor@example.com", support.editEmail.text.toString())
        support.findViewById<TextView>(R.id.edit_comment).text = "Is there parking at hall 3?"
        support.findViewById<View>(R.id.toolbar_submit).performClick()
        AppDriver.pump(support, 5)
        // single() fails if the server stored no ticket or more than one.
        val ticket = serverState<List<JsonObject>>("tickets").single()
        assertEquals("Is there parking at hall 3?", ticket["message"].asString)
        assertEquals(270001, ticket["registration_id"].asInt)
        // The thank-you toast carries the id the server gave the ticket, so it proves the server's
        // reply reached the screen.
        assertTrue(toasts().toString(), toasts().contains("Thank you, we received your message (ticket ${ticket["id"].asInt})"))
    }

    @Test
    fun settingsSwitchTurnsPushNotificationsOffAndOnOnTheServer() {
        val home = AppDriver.login("exhibitor@example.com", "270003")
        val settings = drawer(home, home.getString(R.string.settings)) as SettingActivity
        val switch = settings.switchNotification
        // Both helpers re-read their source on every call, so each assertion sees the latest
        // server and preference state rather than a copy taken once.
        fun signUp() = serverState<Map<String, JsonObject>>("notificationUsers").values.single { it["registration_id"].asInt == 270003 }
        fun stored() = AppPreferences(settings).editionPreferences.isNotificationEnabled
        // The switch starts on, so the first tap turns notifications off (status 0) and the second
        // turns them back on (status 1).
        tap(switch)
        AppDriver.pump(settings, 3)
        assertEquals(0, signUp()["status"].asInt)
        assertEquals(AppDriver.DEVICE_TOKEN, signUp()["fcm_token"].asString)
        assertFalse(switch.isChecked)
        assertFalse(stored())
        tap(switch)
        AppDriver.pump(settings, 3)
        assertEquals(1, signUp()["status"].asInt)
        assertTrue(switch.isChecked)
        assertTrue(stored())

        // With no active network, the next tap must not reach the server.
        shadowOf(settings.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(switch)
        AppDriver.pump(settings, 1)
        // The switch stays checked and the server status stays 1, so the offline tap changes
        // nothing.
        assertTrue(switch.isChecked)
        assertTrue(toasts().toString(), toasts().contains(settings.getString(R.string.no_internet)))
        assertEquals(1, signUp()["status"].asInt)
    }

    @Test
    fun aboutShowsTheVersionAndTheLicences() {
        val home = AppDriver.login("visitor@example.com", "270001")
        val about = drawer(home, home.getString(R.string.about_app))
        assertTrue(about is AboutActivity)
        assertEquals("Version 1.1.1", about.findViewById<TextView>(R.id.text_version).text.toString())
        about.findViewById<View>(R.id.button).performClick()
        val licences = AppDriver.pump(about, 2)
        assertTrue(licences is OssLicensesMenuActivity)
        // The licences screen's only content is a ListView, found as the first child of the
        // content frame.
        val list = licences.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        // Items are matched by prefix, because each label may carry more than the library's name.
        assertTrue((0 until list.adapter.count).any { list.adapter.getItem(it).toString().startsWith("Retrofit") })
    }

    @Test
    fun termsAndOrganiserLinksOpenInTheWebScreen() {
        val home = AppDriver.login("visitor@example.com", "270001")
        val terms = drawer(home, home.getString(R.string.privacy_policy))
        assertTrue(terms is WebViewFallbackActivity)
        // The web screen loads the edition's terms PDF from the local server through a document
        // viewer address, not the PDF address itself.
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://127.0.0.1:8080/storage/editions/2027/terms.pdf",
            shadowOf(terms.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Home is still alive under the web screen, so the drawer can be opened again from it.
        val guide = drawer(home, "Visitor Guide")
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://127.0.0.1:8080/storage/editions/2027/visitor-guide.pdf",
            shadowOf(guide.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
