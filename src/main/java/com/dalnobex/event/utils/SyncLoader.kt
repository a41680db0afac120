/*
 * Adds and removes a sync indicator on top of an activity's content frame. The indicator is found
 * again by its view tag instead of being held in a field, so the object keeps no reference to any
 * activity. showSyncProgress does nothing when the content frame is missing or an indicator is
 * already there; hideSyncProgress removes it by the same tag.
 */
package com.dalnobex.event.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalnobex.event.databinding.SyncProgressLayoutBinding

/**
 * The "loading data" indicator over an activity while a sync runs: a full-screen loader on the
 * first launch, otherwise a thin progress strip at the top (below the action bar with
 * addTopMargin). One is shown at a time per activity.
 */
object SyncLoader {
    private const val TAG = "sync_progress_layout"

    fun showSyncProgress(firstLaunch: Boolean, activity: Activity, color: Int, message: String, addTopMargin: Boolean) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Repeated show calls during one sync are ignored, so the first indicator's mode and
        // message stay.
        if (content.findViewWithTag<View>(TAG) != null) return
        val binding = SyncProgressLayoutBinding.inflate(LayoutInflater.from(activity), content, false)
        binding.root.tag = TAG
        binding.textStatus.text = message
        // Both bars get the colour, whichever one stays visible.
        binding.progressBar.setOuterColor(color)
        binding.progressBarHor.indeterminateTintList = android.content.res.ColorStateList.valueOf(color)
        val params: FrameLayout.LayoutParams
        if (firstLaunch) {
            binding.progressBarHor.gone()
            // In full-screen mode the spinner and status text cover the whole content, and only
            // the horizontal bar is hidden.
            params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            binding.progressBar.gone()
            binding.textStatus.gone()
            params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The margin equals the action bar height from getActionbarHeight, so the strip sits
            // just below the bar.
            if (addTopMargin) params.topMargin = getActionbarHeight(activity)
        }
        // Added as the last child, so it draws above the existing content.
        content.addView(binding.root, params)
    }

    /** Removes the indicator, if one is shown. */
    fun hideSyncProgress(activity: Activity, isSuccess: Boolean) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.findViewWithTag<View>(TAG)?.let { content.removeView(it) }
    }
}
