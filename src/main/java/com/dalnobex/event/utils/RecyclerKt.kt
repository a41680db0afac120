/*
 * Saves a RecyclerView's layout manager state into a Bundle and restores it from that Bundle half
 * a second after the restore call. The JvmName makes Java callers see these functions on class
 * RecyclerKt.
 */
@file:JvmName("RecyclerKt")

package com.dalnobex.event.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

val RecyclerView.KEY_RECYCLER_VIEW_STATE: String
    get() = "recycler_view_state"

fun RecyclerView.saveLayoutManagerState(outState: Bundle) {
    outState.putParcelable(KEY_RECYCLER_VIEW_STATE, this.layoutManager?.onSaveInstanceState())
}

fun RecyclerView.postRestoreLayoutManagerState(savedState: Bundle?) {
    val state = savedState?.getParcelable<Parcelable>(KEY_RECYCLER_VIEW_STATE)
    postDelayed({
        this.layoutManager?.onRestoreInstanceState(state)
    }, 500)
}
