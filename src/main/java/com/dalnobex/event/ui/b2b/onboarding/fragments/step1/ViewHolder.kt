/*
 * Keeps the title text view of one chip row, found by id once when the holder is built rather than
 * on every bind.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R

/**
 * One chosen option chip of SubAdapter (layout_chips_outline).
 */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtTitle: AppCompatTextView = view.findViewById(R.id.text_title)
}
