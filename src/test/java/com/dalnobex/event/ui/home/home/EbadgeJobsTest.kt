/*
 * Opens the delegate's full e-badge page and checks its fields, including the content of its QR
 * image decoded with ZXing. The badge tab first shows a badge dialog; a tap on that dialog's QR
 * image opens the EbadgeFragment, whose lists are then read row by row.
 */
package com.dalnobex.event.ui.home.home

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.EventServer

/** The delegate's e-badge page, from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class EbadgeJobsTest {
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    private fun decode(bitmap: Bitmap): String {
        // getPixels fills the array row by row with ARGB values, using the bitmap's width as
        // stride.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // decode throws NotFoundException when the image holds no readable code, which fails the
        // test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun myEbadgePageShowsMyQrCodeNameCategoryPrivilegesAndOptions() {
        val home = AppDriver.loginAsDelegate()
        home.selectTab(2, true)
        AppDriver.pump(home, 2)
        // Of the shown dialogs, the last one holding a QR image is the badge dialog, and tapping
        // its code opens the full page.
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<ImageView>(R.id.qrcode) }.last().performClick()
        AppDriver.pump(home, 3)

        val page = AppDriver.shown<EbadgeFragment>(home).requireView()
        assertEquals("Dr Dana Delegate", page.findViewById<TextView>(R.id.txt_name).text.toString())
        assertEquals("Delegate", page.findViewById<TextView>(R.id.txt_category_type).text.toString())
        val qr = page.findViewById<ImageView>(R.id.img_qr_code).drawable as BitmapDrawable
        // The QR image must decode to exactly this registration number.
        assertEquals("270002", decode(qr.bitmap))
        fun texts(list: Int) = AppDriver.rows(page.findViewById(list))
            .map { it.findViewById<TextView>(R.id.txt_item_text).text.toString() }
        assertEquals(listOf("Conference, all days", "Gala dinner"), texts(R.id.rv_priviliges))
        assertEquals(listOf("Workshop: CAFM in practice"), texts(R.id.rv_options))
    }
}
