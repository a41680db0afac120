/*
 * Adapter-level click callback; unlike OnViewClickListener, which reports only the row, the view
 * and the position, it also passes the item.
 */
package com.dalnobex.event.helper.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Told which list item was tapped: the item itself, the row, the tapped view and the item's
 * position in the adapter's list.
 */
public interface OnRecyclerViewClickListener {
    void onItemViewClick(Object item, ViewGroup parent, View view, int position);
}
