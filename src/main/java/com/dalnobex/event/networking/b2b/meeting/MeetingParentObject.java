/*
 * Gson fills meetings from the "meetings" key; the list starts empty, so a missing key gives an
 * empty list, and getMeetings returns that same list, not a copy.
 */
package com.dalnobex.event.networking.b2b.meeting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The meetings list as the B2B API wraps it.
 */
public class MeetingParentObject {

    @SerializedName("meetings")
    @Expose
    private List<Meeting> meetings = new ArrayList<>();

    public List<Meeting> getMeetings() {
        return meetings;
    }
}
