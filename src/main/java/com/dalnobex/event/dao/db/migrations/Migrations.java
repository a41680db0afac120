/*
 * Upgrades an app's on-device Realm database schema step by step, from the version stored on the
 * device up through the last block below. Realm passes a DynamicRealm, and each if block matches
 * exactly one old version, edits the schema, then increments oldVersion so the next block matches
 * in the same call. A device at version 1 therefore runs every block in order, while one at
 * version 9 runs only the blocks for 9, 10 and 11. Within a block, classes are created before any
 * field that links to them. When a required field is added to an existing class, transform fills
 * it in on every stored row.
 */
package com.dalnobex.event.dao.db.migrations;

import android.util.Log;

import com.dalnobex.event.enums.EnumMobilePersona;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Has no fields; all work happens in migrate, which reads and changes only the schema of the realm
 * it is handed.
 */
public class Migrations implements RealmMigration {

    /**
     * oldVersion is the schema version found on disk. newVersion is used only in the log line, so
     * the end point is fixed by the chain of blocks, not by this argument. An oldVersion of 0, or
     * above 11, matches no block and leaves the schema unchanged.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Logs the pair joined by two dashes, so a move from 3 to 12 would log "3--12" under the
        // tag RealmCompact.
        Log.d("RealmCompact",oldVersion+"--"+newVersion);

        RealmSchema schema        = realm.getSchema();
        // The get calls in this block are not null-checked, so this step expects RMRegistration
        // and RMAppModule to already exist in the stored schema.
        if (oldVersion == 1) {
            // A boxed Integer marked REQUIRED is stored as non-null, so every existing
            // registration row is given the GUEST persona value instead of being left without one.
            schema.get("RMRegistration")
                    .addField("mobilePersona", Integer.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("mobilePersona", EnumMobilePersona.GUEST.getValue()));

            // Existing registrations get an empty string for screenColor, and at the next step
            // existing modules get an empty string for moduleIdentifier, which keeps the
            // required-string rule true for old rows.
            schema.get("RMRegistration")
                    .addField("screenColor", String.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("screenColor", ""));

            schema.get("RMAppModule")
                    .addField("moduleIdentifier", String.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("moduleIdentifier", ""));

            // RMAds is a new class with no rows yet, so no transform is needed. title is its only
            // String field left nullable.
            schema.create("RMAds")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("title", String.class)
                    .addField("url", String.class, FieldAttribute.REQUIRED)
                    .addField("isSkippable", int.class, FieldAttribute.REQUIRED)
                    .addField("type", int.class, FieldAttribute.REQUIRED)
                    .addField("stayTime", int.class, FieldAttribute.REQUIRED)
                    .addField("showTime", int.class, FieldAttribute.REQUIRED)
                    .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                    .addField("fullImagePath", String.class, FieldAttribute.REQUIRED)
                    .addField("status", int.class, FieldAttribute.REQUIRED)
                    .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("editionId", int.class, FieldAttribute.REQUIRED)
                    .addField("image", String.class, FieldAttribute.REQUIRED);

            // In RMConnection, company and phone may be null, while every other String field is
            // required.
            schema.create("RMConnection")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("email", String.class, FieldAttribute.REQUIRED)
                    .addField("company", String.class)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("firstName", String.class, FieldAttribute.REQUIRED)
                    .addField("lastName", String.class, FieldAttribute.REQUIRED)
                    .addField("phone", String.class)
                    .addField("registrationId", int.class, FieldAttribute.REQUIRED)
                    .addField("editionId", int.class, FieldAttribute.REQUIRED);

            // Moves the loop-free chain on to the version 2 block in this same call. Without it, a
            // device at version 1 would stop here and never receive the later changes.
            oldVersion++;
        }
        if (oldVersion == 2) {


            // Existing sponsor categories start with order 0.
            schema.get("RMSponsorCategory")
                    .addField("order", Integer.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("order", 0));

            oldVersion++;
        }
        if (oldVersion == 3) {
            // RMNote is created unguarded, so this step assumes the class is not present yet.
            schema.create("RMNote")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("title", String.class, FieldAttribute.REQUIRED)
                .addField("notes", String.class, FieldAttribute.REQUIRED)
                .addField("createdAt", Date.class, FieldAttribute.REQUIRED)
                .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                .addField("status", int.class, FieldAttribute.REQUIRED)
                .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                .addField("editionId", int.class, FieldAttribute.REQUIRED)
                .addField("userId", int.class, FieldAttribute.REQUIRED);
            oldVersion++;
        }

        if (oldVersion == 4) {
            // RMAppExtraModule stores all of its numeric settings as primitive int fields, which
            // are implicitly non-null.
            schema.create("RMAppExtraModule")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("label", String.class, FieldAttribute.REQUIRED)
                    .addField("linkAttachment", String.class, FieldAttribute.REQUIRED)
                    .addField("type", int.class, FieldAttribute.REQUIRED)
                    .addField("loginReq", int.class, FieldAttribute.REQUIRED)
                    .addField("order", int.class, FieldAttribute.REQUIRED)
                    .addField("editionId", int.class, FieldAttribute.REQUIRED)
                    .addField("persona", int.class, FieldAttribute.REQUIRED);
            oldVersion++;
        }

        if (oldVersion == 5) {
            // From this block on, most create calls are guarded by a null check. Running a step
            // against a schema that already has the class then leaves that class as it is rather
            // than creating it a second time.
            if (schema.get("RMTrack")==null)
            {
                schema.create("RMTrack")
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("trackName", String.class, FieldAttribute.REQUIRED)
                        .addField("editionId", int.class, FieldAttribute.REQUIRED)
                        .addField("status", int.class, FieldAttribute.REQUIRED)
                        .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                        .addField("updatedAt", Date.class, FieldAttribute.REQUIRED);
            }
            // sessionTrackId is a nullable Integer, and existing lectures are set to null, meaning
            // no track.
            if (schema.get("RMLecture")!=null)
                        schema.get("RMLecture")
                        .addField("sessionTrackId", Integer.class)
                        .transform(obj -> obj.set("sessionTrackId", null));

            // RMTrack is certain to exist here because of the guarded create above, so the link
            // target passed to addRealmObjectField is not null. Existing lectures start with no
            // linked track.
            if (schema.get("RMLecture")!=null)
                                  schema.get("RMLecture")
                        .addRealmObjectField("track", schema.get("RMTrack"))
                        .transform(obj -> obj.set("track", null));

            oldVersion++;
        }

        if (oldVersion == 6) {
            // Existing modules get an empty Arabic identifier so that the required field holds a
            // value on old rows.
            if (schema.get("RMAppModule")!=null)
                schema.get("RMAppModule")
                        .addField("moduleIdentifierArabic", String.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("moduleIdentifierArabic", ""));
            oldVersion++;
        }

        if (oldVersion == 7) {

            // RMCmeSession uses a required String primary key. It links to RMSession, which this
            // migration never creates, so that class must already be in the stored schema.
            if (schema.get("RMCmeSession")==null)
                        schema.create("RMCmeSession")
                .addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("cmeCode", String.class, FieldAttribute.REQUIRED)
                .addField("editionId", int.class, FieldAttribute.REQUIRED)
                .addField("userId", int.class, FieldAttribute.REQUIRED)
                .addField("status", int.class, FieldAttribute.REQUIRED)
                .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                .addField("createdAt", Date.class, FieldAttribute.REQUIRED)
                .addField("sessionId", int.class, FieldAttribute.REQUIRED)
                .addRealmObjectField("session", schema.get("RMSession"));

            // Same layout as RMCmeSession, but keyed to a lecture through lectureId and linked to
            // RMLecture.
            if (schema.get("RMCmeLecture")==null)
                        schema.create("RMCmeLecture")
                .addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("cmeCode", String.class, FieldAttribute.REQUIRED)
                .addField("editionId", int.class, FieldAttribute.REQUIRED)
                .addField("userId", int.class, FieldAttribute.REQUIRED)
                .addField("status", int.class, FieldAttribute.REQUIRED)
                .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                .addField("createdAt", Date.class, FieldAttribute.REQUIRED)
                .addField("lectureId", int.class, FieldAttribute.REQUIRED)
                .addRealmObjectField("lecture", schema.get("RMLecture"));
            // Both flags default to false on existing editions. They are removed again by the
            // version 9 block, so a device starting below 9 adds them and drops them within one
            // migrate call.
            if (schema.get("RMAppEdition")!=null) {
                schema.get("RMAppEdition")
                        .addField("sessionBased", Boolean.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("sessionBased", false));
                schema.get("RMAppEdition")
                        .addField("lectureBased", Boolean.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("lectureBased", false));
            }
            oldVersion++;
        }

        if (oldVersion == 8){
            // The primary key is a boxed Integer marked REQUIRED, so ids are non-null, unlike a
            // nullable Integer key.
            if (schema.get("RMLocalNotification")==null)
            schema.create("RMLocalNotification")
                    .addField("id", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                    .addField("userId", int.class, FieldAttribute.REQUIRED)
                    .addField("editionId", int.class, FieldAttribute.REQUIRED)
                    .addField("notificationTag", String.class, FieldAttribute.REQUIRED)
                    .addField("lectureTitle", String.class, FieldAttribute.REQUIRED)
                    .addField("lectureLocation", String.class, FieldAttribute.REQUIRED);
            oldVersion++;

        }
        if (oldVersion == 9)
        {
            // RMCpdConfiguration is keyed by editionId, so it holds at most one row per edition.
            // It must be created before the cpdConfiguration link is added to RMAppEdition further
            // down in this block.
            if (schema.get("RMCpdConfiguration")==null)
                        schema.create("RMCpdConfiguration")
                    .addField("editionId", int.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                    .addField("sessionBased", Integer.class, FieldAttribute.REQUIRED)
                    .addField("lectureBased", Integer.class, FieldAttribute.REQUIRED);

            // RMMyBag has to exist before RMExhibitorBrochure is created below, because the
            // brochure's myBag field links to it.
            if (schema.get("RMMyBag")==null)
                        schema.create("RMMyBag")
                    .addField("id", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                    .addField("status", Integer.class, FieldAttribute.REQUIRED)
                    .addField("userId", Integer.class, FieldAttribute.REQUIRED)
                    .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                    .addField("editionId", int.class, FieldAttribute.REQUIRED);

            // latitude, longitude and radius are required boxed Doubles, so stored values are
            // never null.
            if (schema.get("RMGeoFence")==null)
            schema.create("RMGeoFence")
                    .addField("id", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                    .addField("entryMessage", String.class, FieldAttribute.REQUIRED)
                    .addField("exitMessage", String.class, FieldAttribute.REQUIRED)
                    .addField("latitude", Double.class, FieldAttribute.REQUIRED)
                    .addField("longitude", Double.class, FieldAttribute.REQUIRED)
                    .addField("radius", Double.class, FieldAttribute.REQUIRED)
                    .addField("status", int.class, FieldAttribute.REQUIRED)
                    .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                    .addField("editionId", int.class, FieldAttribute.REQUIRED);
            // The two boolean flags from version 7 are dropped here, and their values are not
            // copied into RMCpdConfiguration. Each existing edition instead starts with a null
            // cpdConfiguration link.
            if (schema.get("RMAppEdition")!=null) {
                schema.get("RMAppEdition")
                        .removeField("sessionBased")
                        .removeField("lectureBased");
                schema.get("RMAppEdition")
                        .addRealmObjectField("cpdConfiguration", schema.get("RMCpdConfiguration"))
                        .transform(obj -> obj.set("cpdConfiguration", null));
            }

            // Links to the RMMyBag class created earlier in this block. If the brochure class
            // already exists, none of this runs.
            if (schema.get("RMExhibitorBrochure")==null)
                        schema.create("RMExhibitorBrochure")
                    .addField("id", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                    .addField("exhibitorId", Integer.class, FieldAttribute.REQUIRED)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("description", String.class, FieldAttribute.REQUIRED)
                    .addField("files", String.class, FieldAttribute.REQUIRED)
                    .addField("approved", Integer.class, FieldAttribute.REQUIRED)
                    .addField("status", Integer.class, FieldAttribute.REQUIRED)
                    .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                    .addField("editionId", Integer.class, FieldAttribute.REQUIRED)
                    .addRealmObjectField("myBag", schema.get("RMMyBag"));

            // A new list field starts empty on each existing exhibitor, so no transform is needed.
            // RMExhibitorBrochure must already exist at this point, which the guarded create above
            // ensures.
            if (schema.get("RMExhibitor")!=null){
                schema.get("RMExhibitor")
                        .addRealmListField("exBrochureList", schema.get("RMExhibitorBrochure"));
            }

            // Existing favourite products get userId 0, and the next two steps do the same for
            // favourite exhibitors and agenda rows.
            if (schema.get("RMFavoriteProduct")!=null)
            {
                schema.get("RMFavoriteProduct")
                        .addField("userId", Integer.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("userId", 0));
            }

            if (schema.get("RMFavoriteExhibitor")!=null)
            {
                schema.get("RMFavoriteExhibitor")
                        .addField("userId", Integer.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("userId", 0));
            }

            if (schema.get("RMAgenda")!=null)
            {
                schema.get("RMAgenda")
                        .addField("userId", Integer.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("userId", 0));
            }
            oldVersion++;
        }

        // Like the first block, these get calls are unguarded, so RMRegistration must already
        // exist.
        if (oldVersion == 10)
        {

            // Both b2b fields are required Integers, and existing registrations start at 0 for
            // each.
            schema.get("RMRegistration")
                    .addField("b2bStatus", Integer.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("b2bStatus", 0));
            schema.get("RMRegistration")
                    .addField("b2bCompletionProfile", Integer.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("b2bCompletionProfile", 0));
            oldVersion++;
        }
        // The chain ends here: this block does not increment oldVersion, so nothing placed after
        // it would run in the same pass.
        if (oldVersion == 11)
        {
            // Value has no primary key. It must be created before MatchMakingInterest, whose
            // values list points at it.
            if (schema.get("Value")== null)
            {
                schema.create("Value")
                        .addField("label", String.class, FieldAttribute.REQUIRED)
                        .addField("selected", Integer.class, FieldAttribute.REQUIRED);
            }
            if (schema.get("MatchMakingInterest")== null)
            {
                schema.create("MatchMakingInterest")
                        .addField("question", String.class, FieldAttribute.REQUIRED)
                        .addRealmListField("values",schema.get("Value"));
            }
            // JobTitle and Country below each use a required Integer primary key, and their name
            // fields are nullable.
            if (schema.get("JobTitle")== null)
            {
                schema.create("JobTitle")
                        .addField("jobTitleId",Integer.class,FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("name",String.class);
            }
            if (schema.get("Country")== null)
            {
                schema.create("Country")
                        .addField("countryId",Integer.class,FieldAttribute.REQUIRED,FieldAttribute.PRIMARY_KEY)
                        .addField("countryName",String.class)
                        .addField("flagImage",String.class);
            }
            // matchmakingHtml is a list of plain Strings rather than a link to another class.
            if (schema.get("ClientMatchmakingCriterias")== null)
            {
                schema.create("ClientMatchmakingCriterias")
                        .addField("matchmakingCriteriaPercentage",Integer.class,FieldAttribute.REQUIRED)
                        .addRealmListField("matchmakingHtml",String.class);
            }
            // Details must exist before Participant is created at the end of this block, because
            // Participant links to it.
            if (schema.get("Details")== null)
            {
                schema.create("Details")
                        .addField("entityName",String.class,FieldAttribute.REQUIRED)
                        .addField("name",String.class,FieldAttribute.REQUIRED);
            }
            // Host and Invitee each hold only a single required name. The second guard sits on the
            // same line as the closing brace, but it is an independent check.
            if (schema.get("Host")== null)
            {
                schema.create("Host")
                        .addField("name",String.class,FieldAttribute.REQUIRED);

            }   if (schema.get("Invitee")== null)
            {
                schema.create("Invitee")
                        .addField("name",String.class,FieldAttribute.REQUIRED);

            }
            // Location and SubLocation each pair a required Integer key with a required name.
            if (schema.get("Location")== null)
            {
                schema.create("Location")
                        .addField("locationId",Integer.class,FieldAttribute.REQUIRED,FieldAttribute.PRIMARY_KEY)
                        .addField("locationName",String.class,FieldAttribute.REQUIRED);
            }
            if (schema.get("SubLocation")== null)
            {
                schema.create("SubLocation")
                        .addField("subLocationId",Integer.class,FieldAttribute.REQUIRED,FieldAttribute.PRIMARY_KEY)
                        .addField("subLocationName",String.class,FieldAttribute.REQUIRED);
            }
            // Participant links to Details, created earlier in this block. An existing Participant
            // class is left untouched.
            if (schema.get("Participant")== null)
            {
                schema.create("Participant")
                        .addField("meetingParticipantId",Integer.class,FieldAttribute.REQUIRED,FieldAttribute.PRIMARY_KEY)
                        .addRealmObjectField("details",schema.get("Details"));
            }

        }
    }

}
