package io.realm;

import com.dalnobex.event.dao.db.RMLocalNotification;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm uses this class to turn a model class into the proxy that reads its JSON. Every model
 * class that goes into the default schema must have a matching branch in the dispatch below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The "cast" warning is suppressed because clazz.cast already returns E, which makes the
     * leading (E) cast redundant. Keep clazz.cast: it checks the proxy's result against clazz at
     * run time.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class check from the Realm base mediator runs first, so dispatch only starts after
        // that check.
        checkClass(clazz);

        // Each branch uses clazz.equals, so only the exact model class matches. A subclass, or a
        // proxy class handed in as clazz, matches no branch and ends at the throw at the bottom.
        // Because the matches are exact, the order of the branches does not change the result. The
        // list runs by package name, newest-looking packages first, so keep that order when adding
        // a branch.
        if (clazz.equals(com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.user.UserSession.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_user_UserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.speakers.RMItemBased.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.sessions.RMSession.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.partners.RMPartnerType.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.partners.RMPartner.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.items.RMSalutation.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.items.RMRole.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RMLocation here and Location under b2b.meeting are separate models. Matching is by Class
        // object, not simple name, so similar names never collide. Keep the fully qualified names
        // when editing.
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.items.RMLocation.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.items.RMItem.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.fencing.RMGeoFence.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductType.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLeadProduct.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorType.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RMCountry is one of several country models, along with b2b.allpeople.Country and
        // b2b.favpeople.FavoriteCountry. Each one has its own branch and its own proxy.
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.ads.RMAds.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RMNote is the only model shown from the notes package. A new model there needs its own
        // branch like this one.
        if (clazz.equals(com.dalnobex.event.networking.response.notes.RMNote.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.messaging.RMVisitorInfo.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.messaging.RMJobTitle.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.messaging.RMExhibitorInfo.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authuser.RMUserExhibitor.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authuser.RMRegistration.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authapp.RMEvent.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authapp.RMEdition.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authapp.RMCpdConfiguration.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authapp.RMAppEdition.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authapp.RMApp.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.appmodules.RMAppModule.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.appmodules.RMAppExtraModule.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.response.announcements.RMNotification.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The b2b packages below use plain class names without the RM prefix. They are dispatched
        // the same way, and each proxy name is the full package path with dots turned into
        // underscores, plus RealmProxy.
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.SubLocation.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Participant.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Meeting.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // This Location in b2b.meeting is not the same class as syncresponse.items.RMLocation
        // above. Each one has its own proxy.
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Location.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Invitee.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Host.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Details.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The favpeople models mirror the allpeople ones further down, for example FavoriteValue
        // and Value. They are still different classes with separate proxies, so a JSON object
        // parsed as one cannot be returned as the other.
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteValue.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoritePeople.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteMatchMakingInterest.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteJobTitle.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteGroupDetail.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteCountry.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteClientMatchmakingCriterias.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Value, Country and JobTitle in allpeople share simple names with classes in other
        // packages. Only the package path in the class literal and the proxy name tells them
        // apart.
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.Value.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.JobTitle.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.GroupDetail.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.Country.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.ClientMatchmakingCriterias.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.AllPeople.class)) {
            return (E) clazz.cast(com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RMLocalNotification lives in dao.db rather than in the networking response packages, and
        // is referenced through its import. It follows the same rule: exact class match, then its
        // own proxy.
        if (clazz.equals(RMLocalNotification.class)) {
            return (E) clazz.cast(com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Any class with no branch above ends here, including null-free classes outside this
        // schema, subclasses and proxy classes. The call returns the exception and this line
        // throws it, so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

}
