/*
 * Declares Realm's accessors for a speaker: name, email, title, bio and image strings, numeric ids
 * and flags, an update Date, and relations to sessions and lectures. Relations appear in three
 * forms: raw id lists (sessionIds, lectureIds) held as RealmList<Integer>, object lists (sessions,
 * lectures), and getter-only RealmResults over pivot records that point at this speaker. No form
 * is derived from another here, so code that changes one must keep the others aligned itself.
 */
package io.realm;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry;
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker;

import java.util.Date;

public interface com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$registrationId();
    public void realmSet$registrationId(int value);
    public int realmGet$editionId();
    public void realmSet$editionId(int value);
    public int realmGet$salutationId();
    public void realmSet$salutationId(int value);
    public String realmGet$speakerLastName();
    public void realmSet$speakerLastName(String value);
    public String realmGet$speakerFirstName();
    public void realmSet$speakerFirstName(String value);
    public String realmGet$speakerMiddleName();
    public void realmSet$speakerMiddleName(String value);
    public String realmGet$speakerEmail();
    public void realmSet$speakerEmail(String value);
    public int realmGet$countryId();
    public void realmSet$countryId(int value);
    public String realmGet$speakerImage();
    public void realmSet$speakerImage(String value);
    public String realmGet$speakerTitle();
    public void realmSet$speakerTitle(String value);
    public String realmGet$speakerBio();
    public void realmSet$speakerBio(String value);
    public int realmGet$speakerRoleId();
    public void realmSet$speakerRoleId(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$published();
    public void realmSet$published(int value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public int realmGet$featured();
    public void realmSet$featured(int value);
    /**
     * sessionSpeaker and lectureSpeaker have no setters because a RealmResults model field is an
     * inverse relation. Realm rebuilds it from the pivot rows that link to this speaker.
     */
    public RealmResults<RMSessionSpeaker> realmGet$sessionSpeaker();
    public RealmResults<RMLectureSpeaker> realmGet$lectureSpeaker();
    /**
     * A RealmList<Integer> stores plain numbers rather than links, so an id kept here stays even
     * after the matching session row is deleted.
     */
    public RealmList<Integer> realmGet$sessionIds();
    public void realmSet$sessionIds(RealmList<Integer> value);
    public RealmList<Integer> realmGet$lectureIds();
    public void realmSet$lectureIds(RealmList<Integer> value);
    public RealmList<RMSession> realmGet$sessions();
    public void realmSet$sessions(RealmList<RMSession> value);
    public RealmList<RMLecture> realmGet$lectures();
    public void realmSet$lectures(RealmList<RMLecture> value);
    public String realmGet$entity();
    public void realmSet$entity(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    /**
     * spCountry and spSalutation are object links paired with the int columns countryId and
     * salutationId. The int ids cannot be null and always read as some number, while these links
     * can be null.
     */
    public RMCountry realmGet$spCountry();
    public void realmSet$spCountry(RMCountry value);
    public RMSalutation realmGet$spSalutation();
    public void realmSet$spSalutation(RMSalutation value);
    public RMFavoriteSpeaker realmGet$favoriteSpeaker();
    public void realmSet$favoriteSpeaker(RMFavoriteSpeaker value);
}
