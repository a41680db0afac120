/*
 * Top-level functions that take the receiver as their first argument, so callers without extension
 * syntax, such as Java code, can reach the image helpers. Most delegate to ImageExtention.kt, and
 * a few build Glide requests themselves.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

// Plain-call forms of the image helpers in ImageExtention.kt, and the ones only called so.

fun loadImageAsBitmap(context: Context, imageUrl: String?, imageView: ImageView, placeHolder: Int = 0) =
    context.loadImageAsBitmap(imageUrl, imageView, placeHolder)

fun loadImageWithRequestOptions(context: Context, imageUrl: String?, imageView: ImageView, options: RequestOptions) =
    context.loadImageWithRequestOptions(imageUrl, imageView, options)

fun loadWithPlaceHolder(context: Context, imageUrl: String?, imageView: ImageView, placeHolder: Int) =
    context.loadWithPlaceHolder(imageUrl, imageView, placeHolder)

fun loadWithPlaceHolderAndSize(fragment: Fragment, imageUrl: String?, imageView: ImageView, placeHolder: Int, size: Int) =
    fragment.loadWithPlaceHolderAndSize(imageUrl, imageView, placeHolder, size)

/**
 * Always passes radius 0, which loadImageCustomSize raises to 1 before building RoundedCorners.
 */
fun loadImageCustomSize(fragment: Fragment, url: String?, width: Int, height: Int, imageView: ImageView, loader: Drawable) =
    fragment.loadImageCustomSize(url, width, height, imageView, 0, loader)

fun loadImageWithLoader(context: Context, url: String?, imageView: ImageView, loader: Drawable) {
    // No size or rounding is applied here; the loader drawable is shown while the request runs.
    Glide.with(context).load(url).placeholder(loader).into(imageView)
}

fun onBindThumbnailImage(imageView: ImageView, url: String?, options: RequestOptions) {
    // Uses the view's own context as the Glide scope, so the load follows that context's
    // lifecycle.
    Glide.with(imageView.context).load(url).apply(options).into(imageView)
}

/**
 * Plain-call form of Bitmap.getRoundedCornerBitmap; the input bitmap is left unchanged and a new
 * one is returned.
 */
fun getRoundedCornerBitmap(bitmap: Bitmap, radius: Int): Bitmap = bitmap.getRoundedCornerBitmap(radius)

/** Name of the asset in folder whose name starts with name (e.g. "icon_header.png"); name when none does. */
fun getImageUrl(context: Context, folder: String, name: String): String =
    context.assets.list(folder)?.firstOrNull { it.startsWith(name) } ?: name
