/*
 * Kotlin extensions for visibility, click throttling, text listening, drawable tinting, list
 * scrolling and MultiStateView states, each acting only on its receiver. The listener helpers keep
 * their state, such as the last click time or the pending text runnable, captured inside the
 * listener they register. So every call gets its own state. ViewFunctions.kt forwards several of
 * these as plain calls.
 */
package com.dalnobex.event.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.toggleVisibility(visible: Boolean) {
    // false gives GONE, which frees the view's space, not INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Hides the view only when it is shown, so a view already gone is not touched. */
fun View.checkVisibilityAndGone() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.checkVisibilityAndShow() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/** Greys the view out and stops it taking taps. */
fun View.disable() {
    isEnabled = false
    isClickable = false
    alpha = 0.5f
}

/** A click listener that ignores taps coming within a second of the last one it ran. */
fun View.addSingleClickListener(action: (View) -> Unit) {
    // The last run time lives in this listener's closure, so each call gets its own timer.
    // Starting at 0 lets the first tap through, because elapsedRealtime counts from boot.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // Ignored taps do not move lastClick, so taps at 0, 400 and 1100 ms run, skip and run.
        if (now - lastClick >= SINGLE_CLICK_INTERVAL) {
            lastClick = now
            action(view)
        }
    }
}

/**
 * Throttle window in milliseconds. It is measured on elapsedRealtime, so wall-clock changes do not
 * affect it.
 */
internal const val SINGLE_CLICK_INTERVAL = 1000L

/** Runs action with the text after each change. */
fun EditText.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable is passed on as "".
            action(editable?.toString() ?: "")
        }
    })
}

/** Runs action with the text once typing has paused for delayMillis. */
fun EditText.delayedTextChanged(delayMillis: Long = 400L, action: (String) -> Unit) {
    // Posting on the main looper means the action always runs on the UI thread.
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Each change cancels the pending run. Typing at 0, 100 and 200 ms with a 400 ms delay
            // gives one call at 600 ms, with the last text.
            pending?.let { handler.removeCallbacks(it) }
            // The text is captured when the change happens, not read when the runnable fires.
            val text = editable?.toString() ?: ""
            pending = Runnable { action(text) }.also { handler.postDelayed(it, delayMillis) }
        }
    })
}

/**
 * Null text gives "". The trimedText property below renames its Java getter, because a getter
 * named getTrimedText would clash with this function's JVM signature.
 */
fun TextView.getTrimedText(): String = text?.toString()?.trim() ?: ""

/** Java sees this getter as trimedTextOf, beside the getTrimedText function. */
@get:JvmName("trimedTextOf")
val TextView.trimedText: String
    get() = getTrimedText()

fun TextView.clear() {
    text = ""
}

/**
 * Shows the vector drawable with its paths in the given colour. pathName names the path the
 * caller means; the whole icon is tinted.
 */
fun ImageView.fillVectorColor(drawableRes: Int, color: Int, pathName: String = "vector_icon") {
    // Mutated so the tint does not change other drawables loaded from the same resource. An
    // unknown resource leaves the image unchanged.
    val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate() ?: return
    DrawableCompat.setTint(DrawableCompat.wrap(drawable), color)
    setImageDrawable(drawable)
}

/** Colours the shape found in this layered background under layerId. */
fun Drawable.applyColor(layerId: Int, color: Int) {
    // Uses the named layer when this is a LayerDrawable holding layerId, and the whole drawable
    // otherwise. Both are mutated, so shared state stays untouched.
    val layer = (this as? LayerDrawable)?.findDrawableByLayerId(layerId)?.mutate() ?: this.mutate()
    // Shapes get a new fill colour and keep their stroke and corners. Other drawables are
    // recoloured with SRC_IN, which keeps their alpha.
    when (layer) {
        is GradientDrawable -> layer.setColor(color)
        else -> layer.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

fun Drawable.applyColorFilter(color: Int) {
    // Filters the drawable as it is, without mutating; applyColorFilterIn below mutates first.
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun Drawable.applyColorFilterIn(color: Int) {
    mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/** Tells listener the direction of each scroll, with the list's scroll state. */
fun RecyclerView.addScrollListenerWithScrollState(listener: ScrollListenerWithState) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A dy of 0, as reported after a layout pass, calls neither method. A positive dy
            // means the list moved toward its end.
            if (dy > 0) listener.scrolledDown(recyclerView.scrollState)
            else if (dy < 0) listener.scrolledUp(recyclerView.scrollState)
        }
    })
}

fun MultiStateView.showLoader() {
    viewState = MultiStateView.VIEW_STATE_LOADING
}

fun MultiStateView.showContent() {
    viewState = MultiStateView.VIEW_STATE_CONTENT
}

fun MultiStateView.showError() {
    viewState = MultiStateView.VIEW_STATE_ERROR
}

/**
 * Tinting is handed to MultiStateSingleTon together with this view.
 */
fun MultiStateView.loadingLoaderTint(color: Int) {
    MultiStateSingleTon.loadingLoaderTint(this, color)
}

/** Fills the empty view: icon (tinted), title and subtitle (hidden when null). */
fun MultiStateView.setEmptySate(
    drawable: Int,
    color: Int,
    title: String,
    subTitle: String? = null,
    path: Array<String> = arrayOf("vector_icon")
) {
    // Only the first path name is used, and an empty array throws NoSuchElementException.
    MultiStateSingleTon.setEmptySate(this, drawable, color, path.first(), title, subTitle)
}

/** Like setEmptySate, for an empty view laid out with constraints; pathName may be null. */
fun MultiStateView.setEmptySateWithConstraint(
    drawable: Int,
    color: Int,
    pathName: String?,
    title: String,
    subTitle: String?
) {
    // A null pathName falls back to the same default name that setEmptySate uses.
    MultiStateSingleTon.setEmptySate(this, drawable, color, pathName ?: "vector_icon", title, subTitle)
}
