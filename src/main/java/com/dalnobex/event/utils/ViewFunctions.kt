/*
 * Plain-function forms of the view helpers, for callers who cannot use extension syntax. Three
 * helpers exist only here: a visibility check, the action bar height lookup that SyncLoader uses
 * for its top margin, and overflow icon tinting.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat

// Plain-call forms of helpers that ViewExtensions.kt gives as extensions.

fun gone(view: View) = view.gone()

fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun addSingleClickListener(view: View, action: (View) -> Unit) = view.addSingleClickListener(action)

fun getTrimedText(textView: TextView): String = textView.getTrimedText()

/**
 * The default pathName matches the extension's, so leaving it out behaves the same.
 */
fun fillVectorColor(imageView: ImageView, drawableRes: Int, color: Int, pathName: String = "vector_icon") =
    imageView.fillVectorColor(drawableRes, color, pathName)

fun applyColorFilter(drawable: Drawable, color: Int) = drawable.applyColorFilter(color)

fun showLoader(multiStateView: MultiStateView) = multiStateView.showLoader()

fun loadingLoaderTint(multiStateView: MultiStateView, color: Int) = multiStateView.loadingLoaderTint(color)

/** True while the view is shown. */
fun checkViewIsVisible(view: View): Boolean = view.visibility == View.VISIBLE

/** Height of the action bar in pixels (56dp when the theme gives none). */
fun getActionbarHeight(context: Context): Int {
    val value = TypedValue()
    // Resolves actionBarSize from the current theme and converts that dimension to pixels for the
    // display. In the fallback, a density of 2.75 gives 154 px.
    return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true))
        TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    else (56 * context.resources.displayMetrics.density).toInt()
}

/** Colours the toolbar's overflow (three dots) icon. */
fun setOverflowButtonColor(toolbar: Toolbar, color: Int) {
    toolbar.overflowIcon?.let {
        // Wrapped and mutated so the filter stays on this toolbar's icon, and reassigning it makes
        // the toolbar use the copy. SRC_ATOP paints the colour over the icon's opaque pixels only.
        // A toolbar without an overflow icon is left unchanged.
        val icon = DrawableCompat.wrap(it).mutate()
        icon.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        toolbar.overflowIcon = icon
    }
}
