/*
 * Builds and shows a one-button dialog from LayoutMeetingCreatedDialogBinding, then on OK calls
 * the optional reload hook of PeopleDetailActivity.
 */
package com.dalnobex.event.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dalnobex.event.databinding.LayoutMeetingCreatedDialogBinding
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity

/**
 * Tells the user the meeting was created; OK closes the dialog and reloads the meeting list.
 */
fun AppCompatActivity.loadMeetingSuccess(
    spannable: SpannableString,
    reloadMeetingListingApi: PeopleDetailActivity.ReloadMeetingListingApi?
) {
    // Skips showing when the activity is finishing or destroyed, since a window can no longer be
    // added to it.
    if (isFinishing || isDestroyed) return
    val binding = LayoutMeetingCreatedDialogBinding.inflate(LayoutInflater.from(this))
    binding.textErrorMessage.text = spannable
    // Not cancelable, so the OK button is the only way to close it.
    val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(false).create()
    // A transparent window background lets the layout's own shape show instead of the default
    // dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.btnOk.setOnClickListener {
        dialog.dismiss()
        reloadMeetingListingApi?.reloadApi()
    }
    dialog.show()
}
