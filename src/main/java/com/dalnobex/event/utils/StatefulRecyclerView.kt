/*
 * Saves the layout manager's state next to the view's own state in a Bundle. On restore it holds
 * that state in pendingLayoutState until both a layout manager and an adapter exist.
 * restoreLayoutState runs right after restore and again on every setAdapter. It clears the pending
 * state once applied, so a later adapter swap does not jump back to the old position.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that keeps its scroll position across recreation, also when its adapter is set again
 * only after the state was restored.
 */
class StatefulRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    private var pendingLayoutState: Parcelable? = null

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(SUPER_STATE, super.onSaveInstanceState())
        putParcelable(LAYOUT_STATE, layoutManager?.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that this class's onSaveInstanceState did not write goes straight to
        // RecyclerView.
        if (state is Bundle) {
            pendingLayoutState = state.getParcelable(LAYOUT_STATE)
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE))
            restoreLayoutState()
        } else super.onRestoreInstanceState(state)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        restoreLayoutState()
    }

    private fun restoreLayoutState() {
        val state = pendingLayoutState ?: return
        // Without a layout manager the state stays pending. Setting a manager alone does not apply
        // it; the next setAdapter does.
        val manager = layoutManager ?: return
        if (adapter != null) {
            manager.onRestoreInstanceState(state)
            pendingLayoutState = null
        }
    }

    companion object {
        private const val SUPER_STATE = "super_state"
        private const val LAYOUT_STATE = "layout_state"
    }
}
