/*
 * Declares the accessors through which Realm reads and writes the stored columns of a meeting
 * record. The columns are scalar ids and status flags, times held as strings, a Date, a long
 * insertion counter, a list of participants, and single links to location, sub-location, host and
 * invitee. Every column is exposed as a getter and setter pair, and callers reach the meeting's
 * data only through these methods. Several ids appear twice, once as a raw number such as hostId
 * or locationId and once as a linked object such as host or location. Nothing here keeps the two
 * in step, so code that sets one must set the other.
 */
package io.realm;

import com.dalnobex.event.networking.b2b.meeting.Host;
import com.dalnobex.event.networking.b2b.meeting.Invitee;
import com.dalnobex.event.networking.b2b.meeting.Location;
import com.dalnobex.event.networking.b2b.meeting.Participant;
import com.dalnobex.event.networking.b2b.meeting.SubLocation;

import java.util.Date;

public interface com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface {
    public int realmGet$localUniqueId();
    public void realmSet$localUniqueId(int value);
    public int realmGet$meetingId();
    public void realmSet$meetingId(int value);
    public String realmGet$startOfMeeting();
    public void realmSet$startOfMeeting(String value);
    public String realmGet$endOfMeeting();
    public void realmSet$endOfMeeting(String value);
    public int realmGet$durationOfMeeting();
    public void realmSet$durationOfMeeting(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$hostId();
    public void realmSet$hostId(int value);
    public int realmGet$inviteeId();
    public void realmSet$inviteeId(int value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public int realmGet$locationId();
    public void realmSet$locationId(int value);
    public int realmGet$isVirtual();
    public void realmSet$isVirtual(int value);
    /**
     * subLocationId is a boxed Integer, so unlike the int ids above it can be null. A primitive
     * int column cannot hold null, so a missing value there has to be some number such as 0.
     */
    public Integer realmGet$subLocationId();
    public void realmSet$subLocationId(Integer value);
    /**
     * participants is a to-many link. For a managed meeting the RealmList is backed by the
     * database, so adding or removing elements writes through and needs an open write transaction.
     */
    public RealmList<Participant> realmGet$participants();
    public void realmSet$participants(RealmList<Participant> value);
    public String realmGet$hostProfileImage();
    public void realmSet$hostProfileImage(String value);
    public String realmGet$inviteeProfileImage();
    public void realmSet$inviteeProfileImage(String value);
    public int realmGet$recommendedOrMmc();
    public void realmSet$recommendedOrMmc(int value);
    /**
     * meetingDate is a Date kept alongside the string columns dateOfMeeting, startOfMeeting and
     * endOfMeeting. None of these is derived from another here, so callers must write them
     * together.
     */
    public Date realmGet$meetingDate();
    public void realmSet$meetingDate(Date value);
    public Integer realmGet$meetingTypeId();
    public void realmSet$meetingTypeId(Integer value);
    public int realmGet$meetingStarted();
    public void realmSet$meetingStarted(int value);
    public String realmGet$inviteeCheckIn();
    public void realmSet$inviteeCheckIn(String value);
    public String realmGet$inviteeCheckOut();
    public void realmSet$inviteeCheckOut(String value);
    public String realmGet$hostCheckIn();
    public void realmSet$hostCheckIn(String value);
    public String realmGet$hostCheckOut();
    public void realmSet$hostCheckOut(String value);
    public String realmGet$currentServerTime();
    public void realmSet$currentServerTime(String value);
    public String realmGet$reasonForDecline();
    public void realmSet$reasonForDecline(String value);
    public String realmGet$reasonForNotAttend();
    public void realmSet$reasonForNotAttend(String value);
    public Integer realmGet$cancelledUserId();
    public void realmSet$cancelledUserId(Integer value);
    public int realmGet$meetingStatus();
    public void realmSet$meetingStatus(int value);
    public String realmGet$dateOfMeeting();
    public void realmSet$dateOfMeeting(String value);
    public Integer realmGet$proposedBy();
    public void realmSet$proposedBy(Integer value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    /**
     * insertOrder is a long, so sorting by it orders records numerically. The value is supplied by
     * callers, not computed by this accessor.
     */
    public long realmGet$insertOrder();
    public void realmSet$insertOrder(long value);
    /**
     * The four single links below are nullable object references. Setting one to null clears the
     * link without deleting the target object.
     */
    public Location realmGet$location();
    public void realmSet$location(Location value);
    public SubLocation realmGet$subLocation();
    public void realmSet$subLocation(SubLocation value);
    public Host realmGet$host();
    public void realmSet$host(Host value);
    public Invitee realmGet$invitee();
    public void realmSet$invitee(Invitee value);
}
