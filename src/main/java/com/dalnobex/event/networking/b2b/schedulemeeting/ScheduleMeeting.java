/*
 * Plain Gson bean, not stored in Realm, mapping meeting_type_id, minimum_participants and
 * maximum_participants to three ints that stay 0 when their key is absent. The getters and setters
 * only read and write their field, so a caller building one by hand must set all three values
 * itself.
 */
package com.dalnobex.event.networking.b2b.schedulemeeting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The meeting type a meeting is scheduled with and how many participants it takes. Parcelled by
 * the hand-written ScheduleMeeting$$Parcelable beside it.
 */
public class ScheduleMeeting {

    @SerializedName("meeting_type_id")
    @Expose
    private int meetingTypeId;

    @SerializedName("minimum_participants")
    @Expose
    private int minimumParticipants;

    @SerializedName("maximum_participants")
    @Expose
    private int maximumParticipants;

    public int getMeetingTypeId() {
        return meetingTypeId;
    }

    public void setMeetingTypeId(int meetingTypeId) {
        this.meetingTypeId = meetingTypeId;
    }

    public int getMinimumParticipants() {
        return minimumParticipants;
    }

    public void setMinimumParticipants(int minimumParticipants) {
        this.minimumParticipants = minimumParticipants;
    }

    public int getMaximumParticipants() {
        return maximumParticipants;
    }

    public void setMaximumParticipants(int maximumParticipants) {
        this.maximumParticipants = maximumParticipants;
    }
}
