/*
 * Takes over link taps from LinkMovementMethod. When the finger lifts, it finds the URLSpan under
 * the touch and opens its URL with an ACTION_VIEW intent. Every other touch goes to
 * LinkMovementMethod as usual.
 */
package com.dalnobex.event.helper.recyclerview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Makes the links in a message tappable: a tapped link opens in the browser or the app that
 * handles it.
 */
class TextViewClickMovement(private val context: Context) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
            // Converts touch coordinates to text coordinates by removing the padding and adding
            // the scroll. A touch at x 120 with 20 px of left padding and no scroll lands at text
            // x 100.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.url))
                if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
                // The tap counts as handled even when no app can open the link, so nothing else
                // reacts to it.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
