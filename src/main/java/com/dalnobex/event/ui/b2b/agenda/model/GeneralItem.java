/*
 * Wraps one Meeting as a list row that always reports TYPE_GENERAL, the item counterpart of
 * DateItem in the meetings grouped by date.
 */
package com.dalnobex.event.ui.b2b.agenda.model;

import com.dalnobex.event.networking.b2b.meeting.Meeting;

/**
 * One meeting under its date header.
 */
public class GeneralItem extends ListItem {
    private Meeting meeting;

    public Meeting getMeeting() {
        return meeting;
    }

    public void setMeeting(Meeting meeting) {
        this.meeting = meeting;
    }

    @Override
    public int getType() {
        return TYPE_GENERAL;
    }
}
