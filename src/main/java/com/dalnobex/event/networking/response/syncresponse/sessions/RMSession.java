/*
 * Realm model of one programme session, filled by Gson from sync rows. The session itself holds
 * to-one links to its location and agenda row and a list of speakers. Lectures, items, speaker
 * pivots and CME rows point at the session instead, and Realm exposes them here as back-links.
 * getSortedLectures sorts and filters those back-linked lectures, and getLecturesByTrack narrows
 * its result further. The UI date and time strings are formatted through DateTimeUtil on every
 * call and are never stored.
 */
package com.dalnobex.event.networking.response.syncresponse.sessions;

import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.dalnobex.event.networking.response.syncresponse.items.RMItem;
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker;
import com.dalnobex.event.utils.DateTimeUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A session of the programme with its place, lectures, speakers and the user's agenda mark. Java,
 * because callers use both accessor calls and property syntax.
 */
public class RMSession extends RealmObject implements SyncRequired, SaveEditionId {

    /**
     * Realm primary key, matched against the session ids that agenda, lecture and pivot rows
     * carry.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Has no SerializedName or Expose mark, unlike the server fields. It implements
     * SaveEditionId's editionId.
     */
    private int editionId;

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("heading")
    @Expose
    private String heading;

    /**
     * Defaults to the moment the object is built, so the display methods get a Date even when the
     * JSON has no start_time. A null reaches them only through setStartTime.
     */
    @SerializedName("start_time")
    @Expose
    private Date startTime = new Date();

    /**
     * Same default as startTime, so isSameDate and getEndUITime have a value to format.
     */
    @SerializedName("end_time")
    @Expose
    private Date endTime = new Date();

    @SerializedName("session_location_id")
    @Expose
    private int sessionLocationId;

    @SerializedName("is_virtual")
    @Expose
    private int isVirtual;

    @SerializedName("video_id_link")
    @Expose
    private int videoIdLink;

    /**
     * 2 while the session is streaming live.
     */
    @SerializedName("video_status")
    @Expose
    private int videoStatus;

    @SerializedName("video_on_demand")
    @Expose
    private int videoOnDemand;

    /**
     * 1 for a break row that opens nothing.
     */
    @SerializedName("is_clickable")
    @Expose
    private int isClickable;

    /**
     * Linked by sessionLocationId, the agenda's sessionId and the speaker rows when the sync
     * saves them.
     */
    private RMLocation sessionLocation;

    /**
     * To-one Realm link, so it is null whenever no agenda row is linked. Callers must check for
     * that before reading the status.
     */
    private RMAgendaSession agendaSession;

    /**
     * Starts empty rather than null, so callers can iterate it on a fresh copy.
     */
    private RealmList<RMSpeaker> speakers = new RealmList<>();

    /**
     * Realm back-link to every RMItem whose sessions list holds this session. Realm fills it only
     * on a managed object, so on a copy it stays null. The field is final because Realm requires
     * that of LinkingObjects.
     */
    @LinkingObjects("sessions")
    private final RealmResults<RMItem> itemsList = null;

    /**
     * Back-link to lectures whose session field points here. getSortedLectures depends on it and
     * checks it for null.
     */
    @LinkingObjects("session")
    private final RealmResults<RMLecture> lecturesList = null;

    /**
     * Back-link to the session–speaker pivot rows. Like the others, it is null on an unmanaged
     * copy.
     */
    @LinkingObjects("session")
    private final RealmResults<RMSessionSpeaker> sessionSpeaker = null;

    @LinkingObjects("session")
    private final RealmResults<RMCmeSession> sessionCmeCode = null;

    /**
     * The lectures a list search kept; not stored.
     */
    @Ignore
    private RealmList<RMLecture> filteredLectures = new RealmList<>();

    /**
     * Defaults to the build time when the JSON has no updated_at.
     */
    @SerializedName("updated_at")
    @Expose
    private Date updatedAt = new Date();

    /**
     * Implements SyncRequired's status. Lectures read 3 from this same property as deleted and are
     * skipped in getSortedLectures.
     */
    private int status = 1;

    /**
     * Starts true, so a session read from sync JSON counts as synced.
     */
    private boolean isSynced = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEditionId() {
        return editionId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getSessionLocationId() {
        return sessionLocationId;
    }

    public void setSessionLocationId(int sessionLocationId) {
        this.sessionLocationId = sessionLocationId;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public int getVideoIdLink() {
        return videoIdLink;
    }

    public void setVideoIdLink(int videoIdLink) {
        this.videoIdLink = videoIdLink;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public int getVideoOnDemand() {
        return videoOnDemand;
    }

    public void setVideoOnDemand(int videoOnDemand) {
        this.videoOnDemand = videoOnDemand;
    }

    public int getIsClickable() {
        return isClickable;
    }

    public void setIsClickable(int isClickable) {
        this.isClickable = isClickable;
    }

    public RMLocation getSessionLocation() {
        return sessionLocation;
    }

    public void setSessionLocation(RMLocation sessionLocation) {
        this.sessionLocation = sessionLocation;
    }

    public RMAgendaSession getAgendaSession() {
        return agendaSession;
    }

    public void setAgendaSession(RMAgendaSession agendaSession) {
        this.agendaSession = agendaSession;
    }

    public RealmList<RMSpeaker> getSpeakers() {
        return speakers;
    }

    public void setSpeakers(RealmList<RMSpeaker> speakers) {
        this.speakers = speakers;
    }

    /**
     * Returns null, not an empty result, on a session that is not managed by Realm.
     */
    public RealmResults<RMItem> getItemsList() {
        return itemsList;
    }

    public RealmResults<RMLecture> getLecturesList() {
        return lecturesList;
    }

    public RealmResults<RMSessionSpeaker> getSessionSpeaker() {
        return sessionSpeaker;
    }

    public RealmResults<RMCmeSession> getSessionCmeCode() {
        return sessionCmeCode;
    }

    public RealmList<RMLecture> getFilteredLectures() {
        return filteredLectures;
    }

    public void setFilteredLectures(RealmList<RMLecture> filteredLectures) {
        this.filteredLectures = filteredLectures;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Named by Kotlin's rule for an is-prefixed property, so this pair implements SyncRequired's
     * isSynced.
     */
    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        this.isSynced = synced;
    }

    /**
     * The session's lectures that are not deleted (status 3), earliest first. Empty for a copy that
     * is not stored in Realm.
     */
    public RealmList<RMLecture> getSortedLectures() {
        // A fresh, unmanaged list is built on each call, so adding to or removing from the result
        // never changes what is stored.
        RealmList<RMLecture> lectures = new RealmList<>();
        if (lecturesList == null) return lectures;
        // sort returns a new ascending view by the lecture's starttime field and leaves
        // lecturesList unchanged. For lectures at 10:00 (status 1), 09:00 (status 3) and 11:00
        // (status 1), the result is [10:00, 11:00].
        for (RMLecture lecture : lecturesList.sort("starttime")) {
            if (lecture.getStatus() != 3) lectures.add(lecture);
        }
        return lectures;
    }

    /**
     * The sorted lectures of one track.
     */
    public RealmList<RMLecture> getLecturesByTrack(int trackId) {
        // Built on getSortedLectures, so the start-time order and the status-3 filter carry over.
        RealmList<RMLecture> lectures = new RealmList<>();
        for (RMLecture lecture : getSortedLectures()) {
            // The track id is a nullable Integer. Checking for null before the == comparison
            // avoids unboxing null, which would throw. With trackId 4 and lectures on tracks 4,
            // null and 7, only the first is kept.
            Integer lectureTrackId = lecture.getSessionTrackId();
            if (lectureTrackId != null && lectureTrackId == trackId) lectures.add(lecture);
        }
        return lectures;
    }

    /**
     * Display forms of startTime and endTime, worked out on each read: "05 Mar 2024",
     * "Tuesday, 05 Mar 2024" and "02:30 PM".
     */
    public String getStartUIDate() {
        return DateTimeUtil.getInstance().getServiceDateAsString(startTime, "dd MMM yyyy", false);
    }

    public String getStartUIDateDay() {
        return DateTimeUtil.getInstance().getServiceDateAsString(startTime, "EEEE, dd MMM yyyy", false);
    }

    public String getEndUIDateDay() {
        return DateTimeUtil.getInstance().getServiceDateAsString(endTime, "EEEE, dd MMM yyyy", false);
    }

    public String getStartUITime() {
        // hh is a 12-hour clock and aa adds the AM/PM marker, so 14:30 shows as 02:30 PM.
        return DateTimeUtil.getInstance().getServiceDateAsString(startTime, "hh:mm aa", false);
    }

    public String getEndUITime() {
        return DateTimeUtil.getInstance().getServiceDateAsString(endTime, "hh:mm aa", false);
    }

    /**
     * True when the session starts and ends on the same calendar day.
     */
    public boolean isSameDate() {
        // Compares whole formatted days, not instants. A start at 23:00 on 05 Mar 2024 and an end
        // at 01:00 on 06 Mar 2024 give false, while 09:00 to 17:00 on the same day gives true. The
        // end date is formatted with the same pattern and flag as getStartUIDate so that the two
        // strings compare like for like.
        return getStartUIDate().equals(DateTimeUtil.getInstance().getServiceDateAsString(endTime, "dd MMM yyyy", false));
    }
}
