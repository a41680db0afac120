/*
 * Reuses MeetingsAdapter's rows, filter and click handling. It adds public access to the primary
 * color, a way to empty the list, and meeting ids as item ids.
 */
package com.dalnobex.event.ui.b2b.agenda.adapter;

import android.content.Context;

import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener;

/**
 * The user's next confirmed meetings on home. Rows keep their meeting id as stable id.
 */
public class HomeUpcomingMeetingsAdapter extends MeetingsAdapter {

    public HomeUpcomingMeetingsAdapter(String userSelectedTimeZone, boolean isForAll, Context context,
                                       OnRecyclerViewClickListener onRecyclerViewClickListener) {
        super(userSelectedTimeZone, isForAll, context, onRecyclerViewClickListener);
    }

    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    public void clearItems() {
        removeAll();
    }

    @Override
    public long getItemId(int position) {
        // Rows are identified by their meeting id. When RecyclerView uses stable ids, two rows
        // carrying one meeting id would be taken for the same item.
        return getItem(position).getMeetingId();
    }
}
