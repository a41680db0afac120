/*
 * Kotlin extensions that build Glide requests for an ImageView. Each picks a Glide scope (a
 * context, a fragment or the view's context), sets a source URL and optional placeholder, error
 * image, size, transform or listener, then hands the request to into(), after which Glide loads
 * asynchronously. getRoundedCornerBitmap works directly on bitmaps, without Glide.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

// Image loading through Glide. A null or empty URL shows the placeholder (if any).

fun loadImage(context: Context, url: String?, imageView: ImageView, listener: RequestListener<Drawable>?) {
    Glide.with(context).load(url).listener(listener).into(imageView)
}

fun Context.loadImageAsBitmap(imageUrl: String?, imageView: ImageView, placeHolder: Int = 0) {
    val request = Glide.with(this).asBitmap().load(imageUrl)
    // A placeholder of 0 means none, so the request then goes out with no placeholder or error
    // image; otherwise the same resource covers both.
    if (placeHolder != 0) request.placeholder(placeHolder).error(placeHolder).into(imageView)
    else request.into(imageView)
}

fun Context.loadImageWithRequestOptions(imageUrl: String?, imageView: ImageView, options: RequestOptions) {
    Glide.with(this).load(imageUrl).apply(options).into(imageView)
}

fun Context.loadWithPlaceHolder(imageUrl: String?, imageView: ImageView, placeHolder: Int) {
    Glide.with(this).load(imageUrl).placeholder(placeHolder).error(placeHolder).into(imageView)
}

fun ImageView.loadWithPlaceHolder(imageUrl: String?, placeHolder: Int) {
    context.loadWithPlaceHolder(imageUrl, this, placeHolder)
}

fun ImageView.onBindImage(imageUrl: String?) {
    Glide.with(context).load(imageUrl).into(this)
}

/** Loads the image at most size pixels on each side. */
fun Fragment.loadWithPlaceHolderAndSize(imageUrl: String?, imageView: ImageView, placeHolder: Int, size: Int) {
    Glide.with(this).load(imageUrl).override(size).placeholder(placeHolder).error(placeHolder).into(imageView)
}

fun Fragment.loadImageWithPlaceHolder(url: String?, placeHolderImg: Int, imageView: ImageView, errorHolderImg: Int) {
    Glide.with(this).load(url).placeholder(placeHolderImg).error(errorHolderImg).into(imageView)
}

/** Loads the image scaled to width x height with rounded corners, showing loader meanwhile. */
fun Fragment.loadImageCustomSize(url: String?, width: Int, height: Int, imageView: ImageView, radius: Int, loader: Drawable) {
    // maxOf(radius, 1) keeps the radius positive, because Glide's RoundedCorners rejects a radius
    // of 0 or less; the 0 passed by loadImageCustomSize in ImageFunctions.kt becomes 1.
    Glide.with(this).load(url).override(width, height).transform(RoundedCorners(maxOf(radius, 1)))
        .placeholder(loader).into(imageView)
}

/** A spinning loader in the given colour, to show while an image loads. */
fun Context.createLoader(color: Int): CircularProgressDrawable =
    CircularProgressDrawable(this).apply {
        // Stroke width and radius are in pixels; a colour of 0 falls back to gray.
        strokeWidth = 5f
        centerRadius = 30f
        setColorSchemeColors(if (color == 0) Color.GRAY else color)
    }

/** A copy of the bitmap with corners rounded by radius pixels. */
fun Bitmap.getRoundedCornerBitmap(radius: Int): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val rect = Rect(0, 0, width, height)
    // Clears the new bitmap to fully transparent, so the area outside the rounded rectangle stays
    // see-through.
    canvas.drawARGB(0, 0, 0, 0)
    canvas.drawRoundRect(RectF(rect), radius.toFloat(), radius.toFloat(), paint)
    // SRC_IN keeps the source bitmap's pixels only where the rounded rectangle was already drawn,
    // so the picture takes the rounded shape.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)
    return output
}
