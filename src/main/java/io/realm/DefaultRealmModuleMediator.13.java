package io.realm;

import android.util.JsonReader;

import com.dalnobex.event.dao.db.RMLocalNotification;
import com.dalnobex.event.networking.b2b.allpeople.AllPeople;
import com.dalnobex.event.networking.b2b.allpeople.ClientMatchmakingCriterias;
import com.dalnobex.event.networking.b2b.allpeople.Country;
import com.dalnobex.event.networking.b2b.allpeople.GroupDetail;
import com.dalnobex.event.networking.b2b.allpeople.JobTitle;
import com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest;
import com.dalnobex.event.networking.b2b.allpeople.Value;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteClientMatchmakingCriterias;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteCountry;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteGroupDetail;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteJobTitle;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteMatchMakingInterest;
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteValue;
import com.dalnobex.event.networking.b2b.meeting.Details;
import com.dalnobex.event.networking.b2b.meeting.Host;
import com.dalnobex.event.networking.b2b.meeting.Invitee;
import com.dalnobex.event.networking.b2b.meeting.Location;
import com.dalnobex.event.networking.b2b.meeting.Meeting;
import com.dalnobex.event.networking.b2b.meeting.Participant;
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime;
import com.dalnobex.event.networking.b2b.meeting.SubLocation;
import com.dalnobex.event.networking.response.announcements.RMNotification;
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule;
import com.dalnobex.event.networking.response.appmodules.RMAppModule;
import com.dalnobex.event.networking.response.authapp.RMApp;
import com.dalnobex.event.networking.response.authapp.RMAppEdition;
import com.dalnobex.event.networking.response.authapp.RMCpdConfiguration;
import com.dalnobex.event.networking.response.authapp.RMEdition;
import com.dalnobex.event.networking.response.authapp.RMEvent;
import com.dalnobex.event.networking.response.authuser.RMRegistration;
import com.dalnobex.event.networking.response.authuser.RMUserExhibitor;
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage;
import com.dalnobex.event.networking.response.messaging.RMExhibitorInfo;
import com.dalnobex.event.networking.response.messaging.RMJobTitle;
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo;
import com.dalnobex.event.networking.response.notes.RMNote;
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract;
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent;
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType;
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor;
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds;
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture;
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorType;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLeadProduct;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductType;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag;
import com.dalnobex.event.networking.response.syncresponse.fencing.RMGeoFence;
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;
import com.dalnobex.event.networking.response.syncresponse.items.RMItem;
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation;
import com.dalnobex.event.networking.response.syncresponse.items.RMRole;
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture;
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner;
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartnerType;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMItemBased;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker;
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor;
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory;
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack;
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer;
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory;
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption;
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion;
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject;
import com.dalnobex.event.networking.response.user.UserSession;
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor;
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * This mediator maps each model class in the module to its proxy, one class at a time. The proxy
 * name is the model's fully qualified name with dots turned into underscores, plus "RealmProxy".
 * For example, com.dalnobex.event.dao.db.RMLocalNotification maps to
 * com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy. A model class with no branch in the
 * dispatch below ends in the exception at the bottom, even if its proxy class exists.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes JSON stream creation for each model class to its generated proxy.
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The base-class check runs before any branch, so an argument it rejects never reaches a
        // proxy or the reader. The reader is therefore not advanced for that call.
        checkClass(clazz);

        // Matching uses Class.equals, which is exact identity of the class, not isAssignableFrom.
        // A subclass or proxy class object passed in matches no branch and falls through to the
        // throw. Because the tests are exact, at most one branch can match, so the order changes
        // only the cost and never the result. The first class here costs 1 comparison.
        // RMLocalNotification, the last of the 87 branches, costs 87.
        if (clazz.equals(RMVisitorsFavProduct.class)) {
            // clazz.cast checks the proxy's result against the requested class at run time. A
            // mismatch fails here with a ClassCastException rather than later at the caller. A
            // null result passes through as null. Any IOException thrown while the proxy reads the
            // stream is not caught in this method and reaches the caller unchanged.
            return clazz.cast(com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMVisitorsFavExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_user_UserSessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMVotingSubject.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMVotingQuestion.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMVotingOption.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMVotingCategory.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMVotingAnswer.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMTrack.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMSponsorCategory.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMSponsor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMItemBased.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMFavoriteSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAgendaSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMSessionSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMLectureSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMPartnerType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMPartner.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMLecture.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAgenda.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMSalutation.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMRole.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMLocation.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMItem.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMFloorPlan.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMGeoFence.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMMyBag.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMExhibitorBrochure.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMProductType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMProductImage.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMProductCategory.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMLeadProduct.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMLead.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMFavoriteProduct.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMFavoriteExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMExhibitorType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMExhibitorProduct.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMCountry.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMConnection.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMCmeSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMCmeLecture.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAds.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAuthor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAbstractType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAbstractContent.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAbstract.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMNote.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMVisitorInfo.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMJobTitle.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMExhibitorInfo.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMExhibitorAppMessage.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMUserExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMRegistration.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMEvent.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMEdition.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMCpdConfiguration.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAppEdition.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMApp.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAppModule.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAppExtraModule.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMNotification.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubLocation.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReserveMeetingTime.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Participant.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Meeting.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Location.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Invitee.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Host.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteValue.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoritePeople.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteMatchMakingInterest.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteJobTitle.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteGroupDetail.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteCountry.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Value.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MatchMakingInterest.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobTitle.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupDetail.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientMatchmakingCriterias.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AllPeople.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMLocalNotification.class)) {
            return clazz.cast(com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The base class builds the exception and this method throws it. No proxy is called
            // and the reader is left where it was. A class outside this module always ends here,
            // as does any class checkClass lets through without a matching branch.
            throw getMissingProxyClassException(clazz);
        }
    }
}
