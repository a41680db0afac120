/*
 * Covers a delegate's CME attendance at one session through the UI. The session is reached from
 * the side menu's session list. Its attendance card opens a code dialog, which is filled either by
 * typing or by a scanner result fed in by hand. The saved code then appears on the card, in the
 * my-codes list and, after a refresh, in the server's rows. Another test reads the registration QR
 * from the session's bottom sheet and decodes the bitmap with ZXing. The server is started before
 * each test and stopped after it.
 */
package com.dalnobex.event.ui.cpd

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.ui.base.ActionBottomDialogFragment
import com.dalnobex.event.ui.cpd.list.CMECodeDialogFragment
import com.dalnobex.event.ui.cpd.list.FragmentCPDList
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.leads.QRScannerActivity
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.list.SessionListActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.EventServer

/**
 * A delegate's attendance jobs at a session: the CME code entered or scanned, the list of my codes,
 * and the registration QR shown to check in.
 */
@RunWith(RobolectricTestRunner::class)
class CmeJobsTest {
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    private fun openSession(home: HomePageActivity, name: String): SessionDetailActivity {
        home.replaceFragmentsFromSideMenu("SESSIONS", "Sessions")
        AppDriver.pump(home, 3)
        val list = AppDriver.shown<SessionListActivity>(home).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The title must match exactly, and first throws if no row has it. The click goes to the
        // row's inner item view, not to the row.
        AppDriver.rows(list).first { it.findViewById<TextView>(R.id.text_title).text.toString() == name }
            .findViewById<View>(R.id.session_item_view).performClick()
        AppDriver.pump(home, 3)
        // The type argument is inferred from the return type, so if another screen is shown, this
        // lookup fails.
        return AppDriver.shown(home)
    }

    private fun cmeDialog(session: SessionDetailActivity): View {
        // The attendance card must be visible for this session before it is tapped.
        assertEquals(View.VISIBLE, session.requireView().findViewById<View>(R.id.layout_cpd_attendance).visibility)
        session.requireView().findViewById<View>(R.id.layout_cpd_attendance).performClick()
        // Idling the main looper runs the pending fragment transaction, so the dialog's view
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is a child of the session fragment and is found by its tag.
        return (session.childFragmentManager.findFragmentByTag("cmeDialog") as CMECodeDialogFragment).requireView()
    }

    @Test
    fun scanTheCodeOfASessionThenSeeItInMyCmeCodesAndOnTheServer() {
        val home = AppDriver.loginAsDelegate()
        val session = openSession(home, "Robots in Cleaning")
        val dialog = cmeDialog(session)

        // The camera is a device: the scanner's answer is fed where the app receives it.
        while (shadowOf(home).nextStartedActivityForResult != null) continue // starts before the tap
        // The loop above drains every start request already recorded. The next request read is
        // therefore the scanner launched by this tap.
        dialog.findViewById<View>(R.id.btn_scan).performClick()
        val scan = shadowOf(home).nextStartedActivityForResult
        assertEquals(QRScannerActivity::class.java.name, scan.intent.component?.className)
        // RESULT_OK, with the code under the scanner's REGISTRATION_ID key, is what the dialog
        // reads. The code lands directly in the code field.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(QRScannerActivity.REGISTRATION_ID, "ROB27"))
        assertEquals("ROB27", dialog.findViewById<EditText>(R.id.edit_auth).text.toString())
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Once OK succeeds, the dialog is removed and the card's subtitle shows the code.
        assertEquals(null, session.childFragmentManager.findFragmentByTag("cmeDialog"))
        assertEquals("ROB27", session.requireView().findViewById<CardAgendaView>(R.id.layout_cpd_attendance).subTitle)

        home.replaceFragmentsFromSideMenu("CME_CODE", "My CME codes")
        AppDriver.pump(home, 3)
        val codes = AppDriver.shown<FragmentCPDList>(home)
        val rows = AppDriver.rows(codes.requireView().findViewById(R.id.recycler_view))
        // Each row pairs a session name with its code. This test entered only one code, so the
        // other row was already there before the scan.
        assertEquals(listOf("Robots in Cleaning" to "ROB27", "Opening Keynote" to "KEY27"), rows.map {
            it.findViewById<TextView>(R.id.text_name).text.toString() to it.findViewById<TextView>(R.id.text_title).text.toString()
        })

        // onRefreshListener is nullable, and the !! fails the test if the screen set none. The ten
        // pump rounds that follow give the upload time to finish.
        codes.onRefreshListener!!.onRefresh() // the user pulls the list down
        AppDriver.pump(home, 10)
        // associate keeps the last code for each session id, so a duplicate row for the same
        // session would hide the earlier one.
        val onServer = AppDriver.serverRows("SessionCME").map { it.asJsonObject }
            .associate { it["session_id"].asInt to it["cme_code"].asString }
        assertEquals(mapOf(4001 to "KEY27", 4002 to "ROB27"), onServer)
    }

    @Test
    fun aCmeCodeIsRequired() {
        val home = AppDriver.loginAsDelegate()
        val dialog = cmeDialog(openSession(home, "Robots in Cleaning"))
        // With the field emptied, OK leaves the dialog open and shows the required-field message
        // in its error line.
        dialog.findViewById<EditText>(R.id.edit_auth).setText("")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        val error = dialog.findViewById<TextView>(R.id.text_error_msg)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(home.getString(R.string.err_msg_field_required), error.text.toString())
    }

    @Test
    fun showMyRegistrationQrToCheckInToASession() {
        val home = AppDriver.loginAsDelegate()
        val session = openSession(home, "Robots in Cleaning")
        // This btn_scan is on the session screen, not in the dialog. It opens the bottom sheet
        // that holds the QR.
        session.requireView().findViewById<View>(R.id.btn_scan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = (session.childFragmentManager.findFragmentByTag("BOTTOM_DIALOG") as ActionBottomDialogFragment).requireView()
        assertEquals("Dana Delegate", sheet.findViewById<TextView>(R.id.txt_name).text.toString())
        val qr = (sheet.findViewById<ImageView>(R.id.img_qr_code).drawable as BitmapDrawable).bitmap
        // The decoded text is compared as a whole string.
        assertEquals("27_270002_4002_0", decode(qr))
    }

    private fun decode(bitmap: Bitmap): String {
        // getPixels fills ARGB ints row by row, with the stride equal to the width, which is the
        // layout RGBLuminanceSource expects. For example, a 200x200 bitmap gives 40000 entries.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns luminance into black and white. QRCodeReader.decode throws
        // NotFoundException when it finds no code, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
