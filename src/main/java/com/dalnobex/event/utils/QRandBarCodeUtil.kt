/*
 * Turns a string into a black-on-white QR code bitmap with ZXing at the highest error correction
 * level. When encoding fails, for example when the data is too long for a QR code, it logs the
 * message and returns null.
 */
package com.dalnobex.event.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.nio.charset.Charset
import java.util.HashMap

object QRandBarCodeUtil {

    fun createQRCode(qrCodeData: String, charset: Charset = Charset.forName("UTF-8"), qrCodeheight: Int = 500, qrCodewidth: Int = 500): Bitmap? {
        val hintMap = HashMap<EncodeHintType, Any>()
        hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        try {
            // The text is first passed through the given charset, so characters it cannot
            // represent are replaced before encoding. With the UTF-8 default, ordinary text is
            // unchanged.
            val result = MultiFormatWriter().encode(String(qrCodeData.toByteArray(charset), charset)
                                    , BarcodeFormat.QR_CODE, qrCodewidth, qrCodeheight, hintMap)
            val w = result.width
            val h = result.height
            val pixels = IntArray(w * h)
            var y: Int
            for (row in 0 until h) {
                y = row * w
                for (col in 0 until w) {
                    pixels[y + col] = if (result[col, row]) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, w, 0, 0, w, h)
            }
            return bitmap

        } catch (e: Exception) {
            Log.e("QrGenerate", e.message.toString())
        }
        return null
    }

}
