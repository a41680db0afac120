/*
 * Pairs each status or filter with a number and a label, read through getValue and getString.
 * Values 0 to 7 are status codes and 8 to 10 are role filters.
 */
package com.dalnobex.event.enums;

/**
 * Meeting status (value = the meeting's meetingStatus code) and the meeting filters. string is the
 * filter label; with spaces turned to underscores and upper-cased it gives the constant's name.
 * The ROLE_AS_ constants filter by the user's role in the meeting.
 */
public enum EnumMeetingStatus {
    /**
     * ALL's -1 lies outside the 0 to 10 range of the other constants.
     */
    ALL(-1, "All"),
    PENDING(0, "Pending"),
    CONFIRMED(1, "Confirmed"),
    REJECTED(2, "Rejected"),
    ATTENDED(3, "Attended"),
    CANCELLED(4, "Cancelled"),
    NO_SHOW(5, "No Show"),
    /**
     * The label has a space in it, so the name rule gives WITH_DRAW, not WITHDRAW.
     */
    WITH_DRAW(6, "With Draw"),
    CANT_ATTEND(7, "Cant Attend"),
    ROLE_AS_HOST(8, "Role As Host"),
    ROLE_AS_INVITEE(9, "Role As Invitee"),
    ROLE_AS_PARTICIPANT(10, "Role As Participant");

    private final int value;
    private final String string;

    EnumMeetingStatus(int value, String string) {
        this.value = value;
        this.string = string;
    }

    public int getValue() {
        return value;
    }

    public String getString() {
        return string;
    }
}
