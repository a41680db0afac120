package com.dalnobex.event.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs the image (a box blur over a scaled-down copy), for backgrounds behind a sharp copy.
 */
class GlideBlurTransformation(private val radius: Int = 8, private val sampling: Int = 4) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = maxOf(toTransform.width / sampling, 1)
        val height = maxOf(toTransform.height / sampling, 1)
        val small = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        val blurred = boxBlur(pixels, width, height, radius)
        val output = pool.get(width, height, Bitmap.Config.ARGB_8888)
        output.setPixels(blurred, 0, width, 0, 0, width, height)
        return output
    }

    private fun boxBlur(src: IntArray, w: Int, h: Int, r: Int): IntArray {
        val tmp = IntArray(src.size)
        val out = IntArray(src.size)
        pass(src, tmp, w, h, r, horizontal = true)
        pass(tmp, out, w, h, r, horizontal = false)
        return out
    }

    private fun pass(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        for (y in 0 until h) for (x in 0 until w) {
            var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
            for (k in -r..r) {
                val xx = if (horizontal) (x + k).coerceIn(0, w - 1) else x
                val yy = if (horizontal) y else (y + k).coerceIn(0, h - 1)
                val c = src[yy * w + xx]
                a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
            }
            dst[y * w + x] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideBlurTransformation$radius$sampling".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is GlideBlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = ("GlideBlurTransformation$radius$sampling").hashCode()
}
