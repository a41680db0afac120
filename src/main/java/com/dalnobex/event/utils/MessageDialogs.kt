/*
 * Two helpers for user messages. One is a dialog from LayoutGeneralMessageBinding that closes only
 * through its OK button; the other is a three-part styled string whose middle part is bold.
 */
package com.dalnobex.event.utils

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dalnobex.event.R
import com.dalnobex.event.databinding.LayoutGeneralMessageBinding

/**
 * A message dialog with an OK button; the title defaults to the type's (R.string.error for ERROR).
 */
fun loadGeneralMessageDialog(activity: AppCompatActivity, type: MessageType, title: String?, message: String?) {
    if (activity.isFinishing || activity.isDestroyed) return
    val binding = LayoutGeneralMessageBinding.inflate(LayoutInflater.from(activity))
    // A non-null title, even an empty one, is shown as given; only null falls back to the type's
    // string.
    binding.textTitle.text = title ?: when (type) {
        MessageType.ERROR -> activity.getString(R.string.error)
    }
    // A null message shows an empty body.
    binding.textErrorMessage.text = message ?: ""
    val dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.btnOk.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/**
 * "first" and "third" in the given colour around "second" in bold, e.g. "Meeting with Ann on"
 * + " 12 May, 10:00 " + "has been created".
 */
fun getSpannableText(first: String, second: String, third: String, color: Int): Spanned {
    val builder = SpannableStringBuilder()
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking this span, so each part keeps
    // its own style.
    builder.append(first, ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The middle part is bold but keeps the view's text colour, because only the first and third
    // parts get a ForegroundColorSpan.
    builder.append(second, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(third, ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Copies the built text, with its spans, into a SpannableString.
    return SpannableString(builder)
}
