/*
 * Long-press counterpart of OnViewClickListener, with the same row, view and position arguments.
 */
package com.dalnobex.event.helper.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view holder tells its adapter that one of its views was long-pressed.
 */
public interface OnViewLongClickListener {
    void onViewLongClick(ViewGroup parent, View view, int position);
}
