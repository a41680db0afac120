/*
 * Realm model of a speaker, read by Gson from the sync JSON under the server's keys. The raw id
 * fields (sessions, lectures, country, salutation) sit next to the linked objects made from them,
 * so both forms exist at once and can differ until the links are rebuilt. Pivot rows that point at
 * the speaker are reached through Realm back-links rather than stored lists, and two computed
 * names build display text from the stored name parts.
 */
package com.dalnobex.event.networking.response.syncresponse.speakers

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A speaker with the sessions and lectures they speak at.
 */
open class RMSpeaker : RealmObject(), SyncRequired, SaveEditionId {

    /**
     * Realm keeps at most one row per id, so saving a speaker with an existing id updates that row
     * instead of adding a second one.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("registration_id")
    var registrationId: Int = 0

    /**
     * Has no JSON mapping; its value comes through the SaveEditionId contract and stays 0 until
     * that sets it.
     */
    override var editionId: Int = 0

    @Expose
    @SerializedName("salutation_id")
    var salutationId: Int = 0

    @Expose
    @SerializedName("speaker_last_name")
    var speakerLastName: String? = null

    @Expose
    @SerializedName("speaker_first_name")
    var speakerFirstName: String? = null

    @Expose
    @SerializedName("speaker_middle_name")
    var speakerMiddleName: String? = null

    @Expose
    @SerializedName("speaker_email")
    var speakerEmail: String? = null

    /**
     * Raw id only; spCountry holds the object made from it, and 0 is left when the JSON has no
     * country_id.
     */
    @Expose
    @SerializedName("country_id")
    var countryId: Int = 0

    @Expose
    @SerializedName("speaker_image")
    var speakerImage: String? = null

    @Expose
    @SerializedName("speaker_title")
    var speakerTitle: String? = null

    @Expose
    @SerializedName("speaker_bio")
    var speakerBio: String? = null

    @Expose
    @SerializedName("speaker_role_id")
    var speakerRoleId: Int = 0

    /**
     * Kept as the server's integer flag, not a Boolean, so callers compare it as a number;
     * featured below works the same way.
     */
    @Expose
    @SerializedName("published")
    var published: Int = 0

    @Expose
    @SerializedName("featured")
    var featured: Int = 0

    @Expose
    @SerializedName("entity")
    var entity: String? = null

    /**
     * Ids of the speaker's sessions and lectures as the sync sends them.
     */
    @Expose
    @SerializedName("sessions")
    var sessionIds: RealmList<Int> = RealmList()

    /**
     * Raw lecture ids, kept as sent; lectures holds the objects made from them.
     */
    @Expose
    @SerializedName("lectures")
    var lectureIds: RealmList<Int> = RealmList()

    /**
     * Linked from sessionIds, lectureIds, countryId and salutationId when the sync saves the
     * speakers, and from the favourites' speakerId.
     */
    var sessions: RealmList<RMSession> = RealmList()

    /**
     * No JSON mapping, so it stays empty until linked, and reading it before that shows no
     * lectures.
     */
    var lectures: RealmList<RMLecture> = RealmList()

    /**
     * Null until linked from countryId.
     */
    var spCountry: RMCountry? = null

    /**
     * When this is null or its text is empty, fullNameWithSalutation returns fullName alone.
     */
    var spSalutation: RMSalutation? = null

    /**
     * Null when no favourite is linked to this speaker.
     */
    var favoriteSpeaker: RMFavoriteSpeaker? = null

    /**
     * Read-only back-link that Realm fills with every RMSessionSpeaker whose speaker field points
     * at this row; it stays null on an object Realm does not manage.
     */
    @LinkingObjects("speaker")
    val sessionSpeaker: RealmResults<RMSessionSpeaker>? = null

    /**
     * Same kind of back-link for RMLectureSpeaker rows.
     */
    @LinkingObjects("speaker")
    val lectureSpeaker: RealmResults<RMLectureSpeaker>? = null

    /**
     * The role of the speaker in the list being shown; not stored.
     */
    @Ignore
    var roleId: Int = 0

    /**
     * Text of the role in roleId; like roleId it is not stored, so a fresh read from Realm brings
     * it back as null.
     */
    @Ignore
    var speakerRole: String? = null

    /**
     * Holds the time the object was built when the JSON has no updated_at.
     */
    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * SyncRequired state with no JSON key; every new object starts at 1.
     */
    override var status: Int = 1

    /**
     * Starts true, so a parsed speaker counts as synced until local code clears it.
     */
    override var isSynced: Boolean = true

    /**
     * First, middle and last name joined by single spaces, skipping empty parts.
     */
    val fullName: String
        get() = listOf(speakerFirstName, speakerMiddleName, speakerLastName).filter { !it.isNullOrEmpty() }.joinToString(" ")

    /**
     * The full name after the salutation, e.g. "Dr Ana Lee", or the full name alone.
     */
    val fullNameWithSalutation: String
        get() {
            val salutation = spSalutation?.salutation
            // Example: salutation "Prof" with only the last name "Lee" set gives "Prof Lee",
            // because fullName drops the null and empty parts first.
            return if (salutation.isNullOrEmpty()) fullName else "$salutation $fullName"
        }
}
