/*
 * Binds Meeting items to MeetingViewHolder rows and filters them. filterOnMeetingStatus walks
 * backupList, the source list kept by BaseRecyclerViewAdapter, and hands the matches to
 * addFilterItems. addItems reapplies the last filter, so new items never bypass it. Role filters
 * compare the host and invitee ids with registrationNumber, so it must be set before items are
 * added or a role is chosen. The adapter is every row's click listener and passes the tapped item
 * on to the OnRecyclerViewClickListener.
 */
package com.dalnobex.event.ui.b2b.agenda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.databinding.ItemMeetingHistoryBinding;
import com.dalnobex.event.enums.EnumMeetingStatus;
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter;
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener;
import com.dalnobex.event.helper.recyclerview.OnViewClickListener;
import com.dalnobex.event.networking.b2b.meeting.Meeting;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's meetings; filterOnMeetingStatus narrows them to a status or to the user's role.
 * Java, because callers set the registration number both as a property and through its setter.
 */
public class MeetingsAdapter extends BaseRecyclerViewAdapter<Meeting, RecyclerView.ViewHolder> implements OnViewClickListener {

    private final String userSelectedTimeZone;
    private final boolean isForAll;
    private int registrationNumber;
    /**
     * Starts at ALL, so items added before any filter is chosen are all shown.
     */
    private EnumMeetingStatus appliedStatus = EnumMeetingStatus.ALL;

    public MeetingsAdapter(String userSelectedTimeZone, boolean isForAll, Context context,
                           OnRecyclerViewClickListener onRecyclerViewClickListener) {
        super(context, onRecyclerViewClickListener);
        this.userSelectedTimeZone = userSelectedTimeZone;
        this.isForAll = isForAll;
    }

    public int getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(int registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    /** Keeps the applied filter: new items are shown through it. */
    @Override
    public void addItems(List<Meeting> items) {
        super.addItems(items);
        filterOnMeetingStatus(appliedStatus);
    }

    /**
     * ALL shows every meeting; a ROLE_AS_ status the meetings the user hosts, is invited to, or
     * only takes part in; any other status the meetings in that status.
     */
    public void filterOnMeetingStatus(EnumMeetingStatus status) {
        // Stored before filtering, so the next addItems filters by this status too.
        appliedStatus = status;
        List<Meeting> filtered = new ArrayList<>();
        for (Meeting meeting : backupList) {
            // registrationNumber defaults to 0. Until it is set, a meeting counts as the user's
            // only if its host or invitee id is 0, so most meetings fall under
            // ROLE_AS_PARTICIPANT.
            boolean host = meeting.getHostId() == registrationNumber;
            boolean invitee = meeting.getInviteeId() == registrationNumber;
            boolean keep;
            switch (status) {
                case ALL:
                    keep = true;
                    break;
                case ROLE_AS_HOST:
                    keep = host;
                    break;
                case ROLE_AS_INVITEE:
                    keep = invitee;
                    break;
                case ROLE_AS_PARTICIPANT:
                    // A user who is neither host nor invitee is a participant. For example, with
                    // hostId 5 and inviteeId 8, user 12 keeps the meeting and user 5 does not.
                    keep = !host && !invitee;
                    break;
                default:
                    // Real statuses are compared by their int value, the same value statusOf uses
                    // for labels.
                    keep = meeting.getMeetingStatus() == status.getValue();
            }
            if (keep) filtered.add(meeting);
        }
        addFilterItems(filtered);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter itself is the holder's click listener, so every row tap comes back to
        // onViewClick.
        return new MeetingViewHolder(ItemMeetingHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
    }

    /**
     * The date goes into the row only when isForAll is false, and the list with isForAll set shows
     * times alone.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MeetingViewHolder) holder).bind(getItem(position), registrationNumber, mPrimaryColor, !isForAll);
    }

    @Override
    public void onViewClick(ViewGroup parent, View view, int position) {
        // Without a listener, taps are ignored.
        if (recyclerViewClickListener != null) recyclerViewClickListener.onItemViewClick(getItem(position), parent, view, position);
    }
}
