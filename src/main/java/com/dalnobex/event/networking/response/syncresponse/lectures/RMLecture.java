/*
 * Holds one lecture as a Realm object keyed by id. Gson fills the exposed columns, and
 * ParseSyncResponse sets editionId, status and isSynced through the Java accessors that match
 * SaveEditionId and SyncRequired. The session, location, track and agenda links never come from
 * the JSON: saveLectures resolves them from the id columns, and the session and agenda savers
 * reset them from the other side. lectureSpeaker and lectureCmeCode are backlinks that Realm
 * derives from the pivot rows' lecture field.
 */
package com.dalnobex.event.networking.response.syncresponse.lectures;

import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack;
import com.dalnobex.event.utils.DateTimeUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A lecture inside a session, with its place, track, speakers and the user's agenda mark. Java,
 * because callers use both accessor calls and property syntax.
 */
public class RMLecture extends RealmObject implements SyncRequired, SaveEditionId {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Has no serialized name; ParseSyncResponse sets it through setEditionId after Gson has filled
     * the row.
     */
    private int editionId;

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("description")
    @Expose
    private String description = "";

    /**
     * Has no default, so a row without starttime keeps null here, and the UI getters pass that
     * null on to DateTimeUtil.
     */
    @SerializedName("starttime")
    @Expose
    private Date starttime;

    @SerializedName("endtime")
    @Expose
    private Date endtime;

    @SerializedName("session_id")
    @Expose
    private int sessionId;

    @SerializedName("location_id")
    @Expose
    private int locationId;

    /**
     * Integer rather than int so the JSON can leave it null; saveLectures then passes null to
     * find, which skips the query and leaves track null.
     */
    @SerializedName("session_track_id")
    @Expose
    private Integer sessionTrackId;

    /**
     * isVirtual, videoIdLink, videoOnDemand and addToAgenda are plain ints that stay 0 when the
     * JSON lacks them.
     */
    @SerializedName("is_virtual")
    @Expose
    private int isVirtual;

    @SerializedName("video_id_link")
    @Expose
    private int videoIdLink;

    /**
     * 2 while the lecture is streaming live.
     */
    @SerializedName("video_status")
    @Expose
    private int videoStatus;

    @SerializedName("video_on_demand")
    @Expose
    private int videoOnDemand;

    @SerializedName("add_to_agenda")
    @Expose
    private int addToAgenda;

    /**
     * Linked by sessionId, locationId, sessionTrackId and the agenda's lectureId when the sync
     * saves lectures and agendas.
     */
    private RMSession session;

    /**
     * The RMLocation whose sessionLocationId equals locationId, or null when none is stored at the
     * time saveLectures runs.
     */
    private RMLocation location;

    /**
     * Null when sessionTrackId is null or when no RMTrack has that id.
     */
    private RMTrack track;

    /**
     * saveLecturesWithAgenda sets this to a saved agenda row, and back to null when that row has
     * status 3.
     */
    private RMAgenda agenda;

    /**
     * Realm fills this with the RMLectureSpeaker rows whose lecture field points here.
     * saveLectureSpeaker sets that field whatever the row's status, so rows with status 3 are
     * listed too.
     */
    @LinkingObjects("lecture")
    private final RealmResults<RMLectureSpeaker> lectureSpeaker = null;

    /**
     * Backlink of RMCmeLecture.lecture, which saveCMELectures sets from the CME row's lectureId.
     */
    @LinkingObjects("lecture")
    private final RealmResults<RMCmeLecture> lectureCmeCode = null;

    /**
     * Defaults to the moment the object was built when the JSON has no updated_at.
     */
    @SerializedName("updated_at")
    @Expose
    private Date updatedAt = new Date();

    /**
     * ParseSyncResponse sets 1, 2 or 3 by the list the row was read from; the savers' active
     * lookups skip rows with 3.
     */
    private int status = 1;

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

    public Date getStarttime() {
        return starttime;
    }

    public void setStarttime(Date starttime) {
        this.starttime = starttime;
    }

    public Date getEndtime() {
        return endtime;
    }

    public void setEndtime(Date endtime) {
        this.endtime = endtime;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public Integer getSessionTrackId() {
        return sessionTrackId;
    }

    public void setSessionTrackId(Integer sessionTrackId) {
        this.sessionTrackId = sessionTrackId;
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

    public int getAddToAgenda() {
        return addToAgenda;
    }

    public void setAddToAgenda(int addToAgenda) {
        this.addToAgenda = addToAgenda;
    }

    public RMSession getSession() {
        return session;
    }

    public void setSession(RMSession session) {
        this.session = session;
    }

    public RMLocation getLocation() {
        return location;
    }

    public void setLocation(RMLocation location) {
        this.location = location;
    }

    public RMTrack getTrack() {
        return track;
    }

    public void setTrack(RMTrack track) {
        this.track = track;
    }

    public RMAgenda getAgenda() {
        return agenda;
    }

    public void setAgenda(RMAgenda agenda) {
        this.agenda = agenda;
    }

    public RealmResults<RMLectureSpeaker> getLectureSpeaker() {
        return lectureSpeaker;
    }

    public RealmResults<RMCmeLecture> getLectureCmeCode() {
        return lectureCmeCode;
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
     * isSynced() and setSynced(boolean) are the Java forms of SyncRequired's isSynced property, so
     * ParseSyncResponse's model.isSynced assignment lands here.
     */
    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        this.isSynced = synced;
    }

    /**
     * Display forms of starttime and endtime, worked out on each read: "05 Mar 2024" and
     * "02:30 PM".
     */
    public String getStartUIDate() {
        // Formats again on every call, so the text always follows the current starttime.
        return DateTimeUtil.getInstance().getServiceDateAsString(starttime, "dd MMM yyyy", false);
    }

    public String getEndUIDate() {
        return DateTimeUtil.getInstance().getServiceDateAsString(endtime, "dd MMM yyyy", false);
    }

    public String getStartUITime() {
        return DateTimeUtil.getInstance().getServiceDateAsString(starttime, "hh:mm aa", false);
    }

    public String getEndUITime() {
        return DateTimeUtil.getInstance().getServiceDateAsString(endtime, "hh:mm aa", false);
    }

    /**
     * True when the lecture starts and ends on the same calendar day.
     */
    public boolean isSameDate() {
        // Compares the formatted day strings, so the time of day is ignored. A lecture running
        // from 11:00 PM to 01:00 AM the next day gives two different strings and returns false.
        return getStartUIDate().equals(getEndUIDate());
    }
}
