package io.realm;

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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Realm module mediator that routes each model class to its own RealmProxy helper. Any model class
 * that is not listed in the insert chain below cannot be stored through this mediator. A call for
 * such a class ends in the exception at the end of insert, even if the class itself is a valid
 * model. So adding a model means adding both its import and a branch here.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one object through the helper for its class and returns that helper's long result
     * unchanged. The cache map is passed straight through; this method neither reads nor changes
     * it. A null object fails at getClass() with a NullPointerException before any branch runs,
     * because instanceof on null is false. Realm only allows the helpers' writes inside a write
     * transaction on this realm, so callers must already be in one.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {

        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Each test is an exact Class equality, not instanceof. So the order of branches never
        // changes which helper runs; it only changes cost. There are 87 branches, so a class near
        // the end, such as RMLocalNotification, is compared 87 times per call. A plain subclass of
        // a model that is not itself a proxy matches none of them and reaches the exception. Two
        // branches for the same class would leave the second one unreachable.
        if (clazz.equals(RMVisitorsFavProduct.class)) {
            // Each cast names the same class the test just matched. A proxy object extends that
            // class, so the cast cannot throw ClassCastException. If a branch is copied for a new
            // model, the test and the cast must be changed together.
            return com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.insert(realm, (RMVisitorsFavProduct) object, cache);
        } else if (clazz.equals(RMVisitorsFavExhibitor.class)) {
            return com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.insert(realm, (RMVisitorsFavExhibitor) object, cache);
        } else if (clazz.equals(UserSession.class)) {
            return com_dalnobex_event_networking_response_user_UserSessionRealmProxy.insert(realm, (UserSession) object, cache);
        } else if (clazz.equals(RMVotingSubject.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.insert(realm, (RMVotingSubject) object, cache);
        } else if (clazz.equals(RMVotingQuestion.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.insert(realm, (RMVotingQuestion) object, cache);
        } else if (clazz.equals(RMVotingOption.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.insert(realm, (RMVotingOption) object, cache);
        } else if (clazz.equals(RMVotingCategory.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.insert(realm, (RMVotingCategory) object, cache);
        } else if (clazz.equals(RMVotingAnswer.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insert(realm, (RMVotingAnswer) object, cache);
        } else if (clazz.equals(RMTrack.class)) {
            return com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.insert(realm, (RMTrack) object, cache);
        } else if (clazz.equals(RMSponsorCategory.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.insert(realm, (RMSponsorCategory) object, cache);
        } else if (clazz.equals(RMSponsor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.insert(realm, (RMSponsor) object, cache);
        } else if (clazz.equals(RMSpeaker.class)) {
            // RMSpeaker, RMItemBased and RMFavoriteSpeaker share a package but are separate
            // classes, and each needs its own helper.
            return com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.insert(realm, (RMSpeaker) object, cache);
        } else if (clazz.equals(RMItemBased.class)) {
            return com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.insert(realm, (RMItemBased) object, cache);
        } else if (clazz.equals(RMFavoriteSpeaker.class)) {
            return com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.insert(realm, (RMFavoriteSpeaker) object, cache);
        } else if (clazz.equals(RMSession.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insert(realm, (RMSession) object, cache);
        } else if (clazz.equals(RMAgendaSession.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.insert(realm, (RMAgendaSession) object, cache);
        } else if (clazz.equals(RMSessionSpeaker.class)) {
            // The pivot classes get their own branches like any other model. Inserting a speaker
            // elsewhere does not route through these branches.
            return com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.insert(realm, (RMSessionSpeaker) object, cache);
        } else if (clazz.equals(RMLectureSpeaker.class)) {
            return com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.insert(realm, (RMLectureSpeaker) object, cache);
        } else if (clazz.equals(RMPartnerType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.insert(realm, (RMPartnerType) object, cache);
        } else if (clazz.equals(RMPartner.class)) {
            return com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.insert(realm, (RMPartner) object, cache);
        } else if (clazz.equals(RMLecture.class)) {
            return com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insert(realm, (RMLecture) object, cache);
        } else if (clazz.equals(RMAgenda.class)) {
            return com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.insert(realm, (RMAgenda) object, cache);
        } else if (clazz.equals(RMSalutation.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.insert(realm, (RMSalutation) object, cache);
        } else if (clazz.equals(RMRole.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.insert(realm, (RMRole) object, cache);
        } else if (clazz.equals(RMLocation.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.insert(realm, (RMLocation) object, cache);
        } else if (clazz.equals(RMItem.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.insert(realm, (RMItem) object, cache);
        } else if (clazz.equals(RMFloorPlan.class)) {
            return com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.insert(realm, (RMFloorPlan) object, cache);
        } else if (clazz.equals(RMGeoFence.class)) {
            return com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.insert(realm, (RMGeoFence) object, cache);
        } else if (clazz.equals(RMMyBag.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.insert(realm, (RMMyBag) object, cache);
        } else if (clazz.equals(RMExhibitorBrochure.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insert(realm, (RMExhibitorBrochure) object, cache);
        } else if (clazz.equals(RMProductType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.insert(realm, (RMProductType) object, cache);
        } else if (clazz.equals(RMProductImage.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.insert(realm, (RMProductImage) object, cache);
        } else if (clazz.equals(RMProductCategory.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.insert(realm, (RMProductCategory) object, cache);
        } else if (clazz.equals(RMLeadProduct.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.insert(realm, (RMLeadProduct) object, cache);
        } else if (clazz.equals(RMLead.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.insert(realm, (RMLead) object, cache);
        } else if (clazz.equals(RMFavoriteProduct.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.insert(realm, (RMFavoriteProduct) object, cache);
        } else if (clazz.equals(RMFavoriteExhibitor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.insert(realm, (RMFavoriteExhibitor) object, cache);
        } else if (clazz.equals(RMExhibitorType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.insert(realm, (RMExhibitorType) object, cache);
        } else if (clazz.equals(RMExhibitorProduct.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insert(realm, (RMExhibitorProduct) object, cache);
        } else if (clazz.equals(RMExhibitor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insert(realm, (RMExhibitor) object, cache);
        } else if (clazz.equals(RMCountry.class)) {
            // RMCountry, Country and FavoriteCountry are three unrelated classes in different
            // packages. They are matched by Class object, so a similar name never sends one to
            // another's helper.
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insert(realm, (RMCountry) object, cache);
        } else if (clazz.equals(RMConnection.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.insert(realm, (RMConnection) object, cache);
        } else if (clazz.equals(RMCmeSession.class)) {
            return com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.insert(realm, (RMCmeSession) object, cache);
        } else if (clazz.equals(RMCmeLecture.class)) {
            return com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.insert(realm, (RMCmeLecture) object, cache);
        } else if (clazz.equals(RMAds.class)) {
            return com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.insert(realm, (RMAds) object, cache);
        } else if (clazz.equals(RMAuthor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insert(realm, (RMAuthor) object, cache);
        } else if (clazz.equals(RMAbstractType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.insert(realm, (RMAbstractType) object, cache);
        } else if (clazz.equals(RMAbstractContent.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insert(realm, (RMAbstractContent) object, cache);
        } else if (clazz.equals(RMAbstract.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.insert(realm, (RMAbstract) object, cache);
        } else if (clazz.equals(RMNote.class)) {
            return com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.insert(realm, (RMNote) object, cache);
        } else if (clazz.equals(RMVisitorInfo.class)) {
            return com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.insert(realm, (RMVisitorInfo) object, cache);
        } else if (clazz.equals(RMJobTitle.class)) {
            return com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.insert(realm, (RMJobTitle) object, cache);
        } else if (clazz.equals(RMExhibitorInfo.class)) {
            return com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.insert(realm, (RMExhibitorInfo) object, cache);
        } else if (clazz.equals(RMExhibitorAppMessage.class)) {
            return com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.insert(realm, (RMExhibitorAppMessage) object, cache);
        } else if (clazz.equals(RMUserExhibitor.class)) {
            return com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.insert(realm, (RMUserExhibitor) object, cache);
        } else if (clazz.equals(RMRegistration.class)) {
            return com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.insert(realm, (RMRegistration) object, cache);
        } else if (clazz.equals(RMEvent.class)) {
            return com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.insert(realm, (RMEvent) object, cache);
        } else if (clazz.equals(RMEdition.class)) {
            return com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.insert(realm, (RMEdition) object, cache);
        } else if (clazz.equals(RMCpdConfiguration.class)) {
            return com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.insert(realm, (RMCpdConfiguration) object, cache);
        } else if (clazz.equals(RMAppEdition.class)) {
            return com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insert(realm, (RMAppEdition) object, cache);
        } else if (clazz.equals(RMApp.class)) {
            return com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.insert(realm, (RMApp) object, cache);
        } else if (clazz.equals(RMAppModule.class)) {
            return com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.insert(realm, (RMAppModule) object, cache);
        } else if (clazz.equals(RMAppExtraModule.class)) {
            return com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.insert(realm, (RMAppExtraModule) object, cache);
        } else if (clazz.equals(RMNotification.class)) {
            return com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.insert(realm, (RMNotification) object, cache);
        } else if (clazz.equals(SubLocation.class)) {
            return com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.insert(realm, (SubLocation) object, cache);
        } else if (clazz.equals(ReserveMeetingTime.class)) {
            return com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.insert(realm, (ReserveMeetingTime) object, cache);
        } else if (clazz.equals(Participant.class)) {
            return com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insert(realm, (Participant) object, cache);
        } else if (clazz.equals(Meeting.class)) {
            return com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.insert(realm, (Meeting) object, cache);
        } else if (clazz.equals(Location.class)) {
            // Location in the meeting package is not RMLocation from the items package. Both have
            // branches, and swapping their casts would throw at run time.
            return com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.insert(realm, (Location) object, cache);
        } else if (clazz.equals(Invitee.class)) {
            return com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.insert(realm, (Invitee) object, cache);
        } else if (clazz.equals(Host.class)) {
            return com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.insert(realm, (Host) object, cache);
        } else if (clazz.equals(Details.class)) {
            return com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.insert(realm, (Details) object, cache);
        } else if (clazz.equals(FavoriteValue.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insert(realm, (FavoriteValue) object, cache);
        } else if (clazz.equals(FavoritePeople.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.insert(realm, (FavoritePeople) object, cache);
        } else if (clazz.equals(FavoriteMatchMakingInterest.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insert(realm, (FavoriteMatchMakingInterest) object, cache);
        } else if (clazz.equals(FavoriteJobTitle.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.insert(realm, (FavoriteJobTitle) object, cache);
        } else if (clazz.equals(FavoriteGroupDetail.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.insert(realm, (FavoriteGroupDetail) object, cache);
        } else if (clazz.equals(FavoriteCountry.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.insert(realm, (FavoriteCountry) object, cache);
        } else if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.insert(realm, (FavoriteClientMatchmakingCriterias) object, cache);
        } else if (clazz.equals(Value.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.insert(realm, (Value) object, cache);
        } else if (clazz.equals(MatchMakingInterest.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insert(realm, (MatchMakingInterest) object, cache);
        } else if (clazz.equals(JobTitle.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.insert(realm, (JobTitle) object, cache);
        } else if (clazz.equals(GroupDetail.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.insert(realm, (GroupDetail) object, cache);
        } else if (clazz.equals(Country.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(ClientMatchmakingCriterias.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.insert(realm, (ClientMatchmakingCriterias) object, cache);
        } else if (clazz.equals(AllPeople.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.insert(realm, (AllPeople) object, cache);
        } else if (clazz.equals(RMLocalNotification.class)) {
            return com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.insert(realm, (RMLocalNotification) object, cache);
        } else {
            // Reached for any class with no branch above, including a class that would be valid if
            // it were added. getMissingProxyClassException builds the exception and this line
            // throws it, so nothing is written and no row value is returned.
            throw getMissingProxyClassException(clazz);
        }
    }
}
