/*
 * A read-only Gson model of the home summary: Gson fills the private fields and callers use the
 * getters.
 */
package com.dalnobex.event.dao.model.home;

import com.dalnobex.event.networking.b2b.allpeople.AllPeople;
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's B2B summary: pending meetings count, recommended people and meetings.
 */
public class HomeResponse {

    @SerializedName("meetings_count")
    @Expose
    private int meetingsCount;

    /**
     * Both fields start as empty objects, so a missing key gives no users or meetings instead of
     * null. An explicit JSON null still overwrites them.
     */
    @SerializedName("get_top_users")
    @Expose
    private List<AllPeople> getTopUsers = new ArrayList<>();

    @SerializedName("meetings")
    @Expose
    private MeetingParentObject meetings = new MeetingParentObject();

    public int getMeetingsCount() {
        return meetingsCount;
    }

    public List<AllPeople> getGetTopUsers() {
        return getTopUsers;
    }

    public MeetingParentObject getMeetings() {
        return meetings;
    }
}
