/*
 * Renders a string as a QR code or an ITF barcode bitmap with ZXing, drawing set modules in a
 * chosen colour on white. Both functions follow the same steps: encode to a BitMatrix, copy it row
 * by row into an ARGB pixel array, then build the bitmap. Any exception is printed and null is
 * returned.
 */
package com.dalnobex.event.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.EnumMap

object QRCodeGenerator {
    fun createQrCode(
        colorCode : Int = Color.BLACK,
        content: String,
        qrCodeHeight: Int = 500,
        qrCodeWidth: Int = 500
    ): Bitmap? {
        //Encoding charset to be used
        val encodingCharset = Charsets.UTF_8
        //Error checks and control levels
        val hintMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // Level H is the highest QR error correction, so the code stays readable when part of it
        // is damaged, at the cost of holding less data.
        hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        val bm: Bitmap?
        try {
            val byteArr = content.toByteArray(encodingCharset)
            val utf8CodeData = String(byteArr, encodingCharset)
            val result = MultiFormatWriter().encode(
                utf8CodeData, BarcodeFormat.QR_CODE, qrCodeWidth, qrCodeHeight, hintMap
            )
            val w = result.width
            val h = result.height
            val pixels = IntArray(w * h)
            var y: Int
            for (row in 0 until h) {
                // Pixels are stored row by row. With w = 500, the module at row 2, column 3 lands
                // at index 2 * 500 + 3 = 1003.
                y = row * w
                for (col in 0 until w) {
                    // -0x1 is 0xFFFFFFFF, opaque white, used for unset modules.
                    pixels[y + col] = if (result[col,row]) colorCode else -0x1
                }
            }
            bm =Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bm.setPixels(pixels, 0, w, 0, 0, w, h)
            return bm
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    fun createBarCode(
        colorCode : Int = Color.BLACK,
        text: String,
        height: Int = 0,
        width: Int = 0
    ): Bitmap? {
        //Encoding charset to be used
        val encodingCharset = Charsets.UTF_8
        //Error checks and control levels
        val hintMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        val bm: Bitmap?
        try {
            val byteArr = text.toByteArray(encodingCharset)
            val utf8CodeData = String(byteArr, encodingCharset)
            // ITF encodes digits in pairs, so text that is not an even-length string of digits
            // makes encode throw and the function returns null.
            val result = MultiFormatWriter().encode(
                utf8CodeData, BarcodeFormat.ITF, width, height, hintMap
            )
            val w = result.width
            val h = result.height
            val pixels = IntArray(w * h)
            var y: Int
            for (row in 0 until h) {
                y = row * w
                for (col in 0 until w) {
                    pixels[y + col] = if (result[col,row]) colorCode else -0x1
                }
            }
            bm =Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bm.setPixels(pixels, 0, w, 0, 0, w, h)
            return bm
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
