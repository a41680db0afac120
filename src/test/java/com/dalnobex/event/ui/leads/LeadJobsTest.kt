/*
 * Drives the exhibitor's lead screens end to end under Robolectric: each test logs in, opens the
 * Leads list through the side menu, and starts forms by clicks whose started intents are captured
 * so results can be fed back. The helpers chain in a fixed order. open clicks and returns the
 * started screen with its request. scan and check fill the form. close or save finishes the form,
 * delivers its result to home and pumps until the list reloads. Assertions read both the visible
 * rows and the server's ExLead and ExLeadProduct tables, so every step checks what was shown and
 * what was synced.
 */
package com.dalnobex.event.ui.leads

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.leads.list.LeadListActivity
import com.dalnobex.event.ui.leads.registration.LeadRegistrationActivity
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.EventServer

/**
 * The exhibitor's lead jobs as the seed's exhibitor does them, from the app's start against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class LeadJobsTest {
    /**
     * A fresh server for each test, started before and stopped after, so no test sees another's
     * leads.
     */
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Switches home's content to the Leads list with the same side-menu key the drawer uses, pumps
     * three rounds so the fragment is attached, and returns its root view for lookups.
     */
    private fun leads(home: HomePageActivity): View {
        home.replaceFragmentsFromSideMenu("LEADS", "Leads")
        AppDriver.pump(home, 3)
        return AppDriver.shown<LeadListActivity>(home).requireView()
    }

    /** The lead rows, without the group headers. */
    private fun leadRows(list: RecyclerView) = AppDriver.rows(list).filter { it.findViewById<View>(R.id.text_name) != null }
    /**
     * Names come in on-screen order, so the assertions also check sorting: after the first save
     * Dana Delegate comes before Vera Visitor.
     */
    private fun names(list: RecyclerView) = leadRows(list).map { it.findViewById<TextView>(R.id.text_name).text.toString() }

    /** Opens the screen the click starts; returns it with the request to hand its result back by. */
    private fun open(parent: Activity, click: View): Pair<Activity, Intent> {
        // The click must come first, because peekNextStartedActivityForResult only sees what that
        // click started; the screen returned is whatever is shown after pumping.
        click.performClick()
        val request = shadowOf(parent).peekNextStartedActivityForResult().intent
        return AppDriver.pump(parent, 2) to request
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private fun close(parent: Activity, request: Intent, child: Activity) {
        // One round lets the child's finish take effect; the assertion fails at once if the form
        // stayed open, instead of delivering no result.
        AppDriver.pump(child, 1)
        assertTrue(child.isFinishing)
        // Robolectric does not pass results between activities by itself, so the child's result
        // code and data go to the parent explicitly under the original request intent, which
        // carries the request code the parent matches on.
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AppDriver.pump(parent, 3)
    }

    /** The camera is a device: the scanner's result handler gets the code. */
    private fun scan(form: Activity, code: String) {
        // The scanner is opened and closed like any child screen, but it gets a decoded QR result
        // handed straight to handleResult instead of camera frames, and its result then returns to
        // the form.
        val (scanner, request) = open(form, form.findViewById(R.id.btn_scan))
        (scanner as QRScannerActivity).handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))
        close(form, request, scanner)
    }

    /**
     * single fails if the product label is missing or shown twice; performClick toggles the box,
     * so a product already checked becomes unchecked.
     */
    private fun check(form: Activity, product: String) = AppDriver.rows(form.findViewById(R.id.rv_leads))
        .map { it.findViewById<CheckBox>(R.id.check_ex_product) }.single { it.text == product }.performClick()

    /** Saves the form and hands it back to the list, which reloads after the sync. */
    private fun save(home: Activity, form: Activity, request: Intent) {
        form.findViewById<View>(R.id.btn_save).performClick()
        close(home, request, form)
        // Ten rounds after close cover the sync and the list's reload, because the callers read
        // the list and the server tables right after.
        AppDriver.pump(home, 10)
    }

    /**
     * The tap target is the matching row's item_view; single fails if two leads share the name.
     */
    private fun row(list: RecyclerView, name: String) =
        leadRows(list).single { it.findViewById<TextView>(R.id.text_name).text.toString() == name }.findViewById<View>(R.id.item_view)

    @Test
    fun scanBadgesToCaptureTwoLeadsInARowThenEditOneAndDeleteOne() {
        val home = AppDriver.login("exhibitor@example.com", "270003")
        val list = leads(home).findViewById<RecyclerView>(R.id.recycler_view)
        // The exhibitor starts with exactly one lead.
        assertEquals(listOf("Vera Visitor"), names(list))

        val (form, request) = open(home, AppDriver.shown<LeadListActivity>(home).requireView().findViewById(R.id.fab_add))
        // The add button starts the registration form for result.
        assertTrue(form is LeadRegistrationActivity)
        // Scanning 270002 fills name and company from that registration, which the next two lines
        // check.
        scan(form, "270002")
        assertEquals("Dana Delegate", form.findViewById<EditText>(R.id.edit_name).text.toString())
        assertEquals("City Hospital", form.findViewById<EditText>(R.id.edit_company).text.toString())
        check(form, "Hygiene Monitor")
        form.findViewById<View>(R.id.btn_save).performClick()
        close(home, request, form)
        AppDriver.pump(home, 10)

        assertEquals(listOf("Dana Delegate", "Vera Visitor"), names(list))
        // The stored lead is found by registration_id; its exhibitor_lead_id then links it to
        // product rows, and the single id 3002 shows the one checked product was saved with it.
        val lead = AppDriver.serverRows("ExLead").map { it.asJsonObject }.single { it["registration_id"].asInt == 270002 }
        assertEquals("City Hospital", lead["company"].asString)
        val products = AppDriver.serverRows("ExLeadProduct").map { it.asJsonObject }
            .filter { it["exhibitor_lead_id"] == lead["exhibitor_lead_id"] }.map { it["exhibitor_product_id"].asInt }
        assertEquals(listOf(3002), products)

        // A second lead in a row, then one edited and one deleted, while the list has a group a letter.
        val (second, again) = open(home, AppDriver.shown<LeadListActivity>(home).requireView().findViewById(R.id.fab_add))
        scan(second, "270005")
        save(home, second, again)
        // Bilal Buyer sorts first, so the new lead's letter group comes before the existing ones.
        assertEquals(listOf("Bilal Buyer", "Dana Delegate", "Vera Visitor"), names(list))

        // Tapping a row opens the same form for editing, also started for result.
        val (edit, editRequest) = open(home, row(list, "Dana Delegate"))
        edit.findViewById<EditText>(R.id.edit_notes).setText("Call after the show.")
        save(home, edit, editRequest)
        // The note is read from the server row, so the edit must have synced, not just shown.
        assertEquals("Call after the show.", AppDriver.serverRows("ExLead").map { it.asJsonObject }.single { it["registration_id"].asInt == 270002 }["note"].asString)

        val (delete, deleteRequest) = open(home, row(list, "Bilal Buyer"))
        // Deleting goes through the options menu and then the confirm dialog; last() picks the
        // newest dialog, since earlier dialogs stay in the shown list.
        delete.onOptionsItemSelected(RoboMenuItem(R.id.item_delete))
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        close(home, deleteRequest, delete)
        AppDriver.pump(home, 10)
        assertEquals(listOf("Dana Delegate", "Vera Visitor"), names(list))
        // Only the deleted registration is gone; sorting makes the check independent of the
        // server's row order.
        assertEquals(listOf(270001, 270002), AppDriver.serverRows("ExLead").map { it.asJsonObject["registration_id"].asInt }.sorted())
    }

    @Test
    fun searchEditChatWithAndDeleteALead() {
        val home = AppDriver.login("exhibitor@example.com", "270003")
        val page = leads(home)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // One pump per text change is enough for the filter; "towers" keeps Vera, "hospital"
        // matches no lead here, and an empty text restores the full list.
        page.findViewById<EditText>(R.id.et_search).setText("towers")
        AppDriver.pump(home, 1)
        assertEquals(listOf("Vera Visitor"), names(list))
        page.findViewById<EditText>(R.id.et_search).setText("hospital")
        AppDriver.pump(home, 1)
        assertEquals(emptyList<String>(), names(list))
        page.findViewById<EditText>(R.id.et_search).setText("")
        AppDriver.pump(home, 1)

        // The row's message area starts SocketChatActivity directly, and the extra carries the
        // lead's user id, 270001.
        leadRows(list).single().findViewById<View>(R.id.layout_message).performClick()
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(SocketChatActivity::class.java.name, chat.component!!.className)
        assertEquals(270001, chat.getIntExtra("TO_USER_ID", 0))

        // Declared var so the delete step below can reuse the names; destructuring cannot assign
        // to existing variables, hence the let there.
        var (form, request) = open(home, leadRows(list).single().findViewById(R.id.item_view))
        assertEquals("Wants a demo in April.", form.findViewById<EditText>(R.id.edit_notes).text.toString())
        form.findViewById<EditText>(R.id.edit_notes).setText("Demo booked for 9 March.")
        // The saved products end as only 3002, the Hygiene Monitor id from the first test, so
        // these two toggles uncheck Floor Robot R2 and check Hygiene Monitor.
        check(form, "Floor Robot R2")
        check(form, "Hygiene Monitor")
        form.findViewById<View>(R.id.btn_save).performClick()
        close(home, request, form)
        AppDriver.pump(home, 10)
        // single holds because this server starts with one lead, the one just edited.
        val lead = AppDriver.serverRows("ExLead").single().asJsonObject
        assertEquals("Demo booked for 9 March.", lead["note"].asString)
        assertEquals(listOf(3002), AppDriver.serverRows("ExLeadProduct").map { it.asJsonObject["exhibitor_product_id"].asInt })

        open(home, leadRows(list).single().findViewById(R.id.item_view)).let { form = it.first; request = it.second }
        form.onOptionsItemSelected(RoboMenuItem(R.id.item_delete))
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        close(home, request, form)
        AppDriver.pump(home, 10)
        assertEquals(emptyList<String>(), names(list))
        // Deleting the only lead leaves the server's ExLead table empty.
        assertEquals(0, AppDriver.serverRows("ExLead").size())
    }

    /** A badge of someone already a lead offers that lead for editing; an unknown badge is refused. */
    @Test
    fun aScannedBadgeOfALeadOffersItsLeadAndAnUnknownBadgeIsRefused() {
        val home = AppDriver.login("exhibitor@example.com", "270003")
        val (form, _) = open(home, leads(home).findViewById(R.id.fab_add))
        // A badge that already belongs to a lead brings up a dialog; confirming it loads that
        // lead, shown by its existing notes in the form.
        scan(form, "270001")
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.pump(form, 1)
        assertEquals("Vera Visitor", form.findViewById<EditText>(R.id.edit_name).text.toString())
        assertEquals("Wants a demo in April.", form.findViewById<EditText>(R.id.edit_notes).text.toString())

        // The second scan reuses the same form.
        scan(form, "999999")
        // The toast uses a custom view, so its text is read from that view's R.id.text TextView.
        assertEquals("No registration found for this badge", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
    }
}
