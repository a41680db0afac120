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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps each model class of this module to its proxy class and dispatches work to it. Each proxy
 * name is the model's package with dots turned into underscores, then the simple name, then
 * "RealmProxy". For example, com.dalnobex.event.dao.db.RMLocalNotification maps to
 * com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the proxy that matches the first model's class and inserts that model,
    // then the remaining models through the iterator.
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. The first element is taken from it here, and the same
        // iterator, already past that element, is later handed to the bulk insert. Passing a fresh
        // objects.iterator() to the bulk call would insert the first model twice. A null
        // collection fails here with a NullPointerException.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The first model's insert and the bulk insert share this one cache, so both steps see
        // every entry the other recorded. The collection size is only an initial capacity. For 100
        // objects HashMap rounds up to 128 buckets with a threshold of 96, so a 97th entry makes
        // it resize rather than fail. A size of 0 is a legal capacity.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection ends here without touching the realm or throwing. Calling next()
        // without this check would throw NoSuchElementException.
        if (iterator.hasNext()) {
            RealmModel first = iterator.next();
            // A model that is already a proxy has the proxy class as its runtime class, so its
            // superclass is taken to get the model class the chain below compares against. Without
            // this, proxy instances would match no branch and fall through to the exception. A
            // null first element is not an instanceof anything, so first.getClass() then throws a
            // NullPointerException.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            // Only the first element's class is looked at, and it picks one proxy for the whole
            // collection. The comparison is exact class equality, so a subclass of a model matches
            // no branch. No two branches can both match, so the order of the branches does not
            // change the result.
            if (clazz.equals(RMVisitorsFavProduct.class)) {
                // The cast always succeeds on this path, because first is either exactly this
                // class or a proxy whose superclass is this class.
                com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.insert(realm, (RMVisitorsFavProduct) first, cache);
            } else if (clazz.equals(RMVisitorsFavExhibitor.class)) {
                com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.insert(realm, (RMVisitorsFavExhibitor) first, cache);
            } else if (clazz.equals(UserSession.class)) {
                com_dalnobex_event_networking_response_user_UserSessionRealmProxy.insert(realm, (UserSession) first, cache);
            } else if (clazz.equals(RMVotingSubject.class)) {
                com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.insert(realm, (RMVotingSubject) first, cache);
            } else if (clazz.equals(RMVotingQuestion.class)) {
                com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.insert(realm, (RMVotingQuestion) first, cache);
            } else if (clazz.equals(RMVotingOption.class)) {
                com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.insert(realm, (RMVotingOption) first, cache);
            } else if (clazz.equals(RMVotingCategory.class)) {
                com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.insert(realm, (RMVotingCategory) first, cache);
            } else if (clazz.equals(RMVotingAnswer.class)) {
                com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insert(realm, (RMVotingAnswer) first, cache);
            } else if (clazz.equals(RMTrack.class)) {
                com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.insert(realm, (RMTrack) first, cache);
            } else if (clazz.equals(RMSponsorCategory.class)) {
                com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.insert(realm, (RMSponsorCategory) first, cache);
            } else if (clazz.equals(RMSponsor.class)) {
                com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.insert(realm, (RMSponsor) first, cache);
            } else if (clazz.equals(RMSpeaker.class)) {
                com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.insert(realm, (RMSpeaker) first, cache);
            } else if (clazz.equals(RMItemBased.class)) {
                com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.insert(realm, (RMItemBased) first, cache);
            } else if (clazz.equals(RMFavoriteSpeaker.class)) {
                com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.insert(realm, (RMFavoriteSpeaker) first, cache);
            } else if (clazz.equals(RMSession.class)) {
                com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insert(realm, (RMSession) first, cache);
            } else if (clazz.equals(RMAgendaSession.class)) {
                com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.insert(realm, (RMAgendaSession) first, cache);
            } else if (clazz.equals(RMSessionSpeaker.class)) {
                com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.insert(realm, (RMSessionSpeaker) first, cache);
            } else if (clazz.equals(RMLectureSpeaker.class)) {
                com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.insert(realm, (RMLectureSpeaker) first, cache);
            } else if (clazz.equals(RMPartnerType.class)) {
                com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.insert(realm, (RMPartnerType) first, cache);
            } else if (clazz.equals(RMPartner.class)) {
                com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.insert(realm, (RMPartner) first, cache);
            } else if (clazz.equals(RMLecture.class)) {
                com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insert(realm, (RMLecture) first, cache);
            } else if (clazz.equals(RMAgenda.class)) {
                com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.insert(realm, (RMAgenda) first, cache);
            } else if (clazz.equals(RMSalutation.class)) {
                com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.insert(realm, (RMSalutation) first, cache);
            } else if (clazz.equals(RMRole.class)) {
                com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.insert(realm, (RMRole) first, cache);
            } else if (clazz.equals(RMLocation.class)) {
                com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.insert(realm, (RMLocation) first, cache);
            } else if (clazz.equals(RMItem.class)) {
                com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.insert(realm, (RMItem) first, cache);
            } else if (clazz.equals(RMFloorPlan.class)) {
                com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.insert(realm, (RMFloorPlan) first, cache);
            } else if (clazz.equals(RMGeoFence.class)) {
                com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.insert(realm, (RMGeoFence) first, cache);
            } else if (clazz.equals(RMMyBag.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.insert(realm, (RMMyBag) first, cache);
            } else if (clazz.equals(RMExhibitorBrochure.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insert(realm, (RMExhibitorBrochure) first, cache);
            } else if (clazz.equals(RMProductType.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.insert(realm, (RMProductType) first, cache);
            } else if (clazz.equals(RMProductImage.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.insert(realm, (RMProductImage) first, cache);
            } else if (clazz.equals(RMProductCategory.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.insert(realm, (RMProductCategory) first, cache);
            } else if (clazz.equals(RMLeadProduct.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.insert(realm, (RMLeadProduct) first, cache);
            } else if (clazz.equals(RMLead.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.insert(realm, (RMLead) first, cache);
            } else if (clazz.equals(RMFavoriteProduct.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.insert(realm, (RMFavoriteProduct) first, cache);
            } else if (clazz.equals(RMFavoriteExhibitor.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.insert(realm, (RMFavoriteExhibitor) first, cache);
            } else if (clazz.equals(RMExhibitorType.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.insert(realm, (RMExhibitorType) first, cache);
            } else if (clazz.equals(RMExhibitorProduct.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insert(realm, (RMExhibitorProduct) first, cache);
            } else if (clazz.equals(RMExhibitor.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insert(realm, (RMExhibitor) first, cache);
            } else if (clazz.equals(RMCountry.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insert(realm, (RMCountry) first, cache);
            } else if (clazz.equals(RMConnection.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.insert(realm, (RMConnection) first, cache);
            } else if (clazz.equals(RMCmeSession.class)) {
                com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.insert(realm, (RMCmeSession) first, cache);
            } else if (clazz.equals(RMCmeLecture.class)) {
                com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.insert(realm, (RMCmeLecture) first, cache);
            } else if (clazz.equals(RMAds.class)) {
                com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.insert(realm, (RMAds) first, cache);
            } else if (clazz.equals(RMAuthor.class)) {
                com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insert(realm, (RMAuthor) first, cache);
            } else if (clazz.equals(RMAbstractType.class)) {
                com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.insert(realm, (RMAbstractType) first, cache);
            } else if (clazz.equals(RMAbstractContent.class)) {
                com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insert(realm, (RMAbstractContent) first, cache);
            } else if (clazz.equals(RMAbstract.class)) {
                com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.insert(realm, (RMAbstract) first, cache);
            } else if (clazz.equals(RMNote.class)) {
                com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.insert(realm, (RMNote) first, cache);
            } else if (clazz.equals(RMVisitorInfo.class)) {
                com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.insert(realm, (RMVisitorInfo) first, cache);
            } else if (clazz.equals(RMJobTitle.class)) {
                com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.insert(realm, (RMJobTitle) first, cache);
            } else if (clazz.equals(RMExhibitorInfo.class)) {
                com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.insert(realm, (RMExhibitorInfo) first, cache);
            } else if (clazz.equals(RMExhibitorAppMessage.class)) {
                com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.insert(realm, (RMExhibitorAppMessage) first, cache);
            } else if (clazz.equals(RMUserExhibitor.class)) {
                com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.insert(realm, (RMUserExhibitor) first, cache);
            } else if (clazz.equals(RMRegistration.class)) {
                com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.insert(realm, (RMRegistration) first, cache);
            } else if (clazz.equals(RMEvent.class)) {
                com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.insert(realm, (RMEvent) first, cache);
            } else if (clazz.equals(RMEdition.class)) {
                com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.insert(realm, (RMEdition) first, cache);
            } else if (clazz.equals(RMCpdConfiguration.class)) {
                com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.insert(realm, (RMCpdConfiguration) first, cache);
            } else if (clazz.equals(RMAppEdition.class)) {
                com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insert(realm, (RMAppEdition) first, cache);
            } else if (clazz.equals(RMApp.class)) {
                com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.insert(realm, (RMApp) first, cache);
            } else if (clazz.equals(RMAppModule.class)) {
                com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.insert(realm, (RMAppModule) first, cache);
            } else if (clazz.equals(RMAppExtraModule.class)) {
                com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.insert(realm, (RMAppExtraModule) first, cache);
            } else if (clazz.equals(RMNotification.class)) {
                com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.insert(realm, (RMNotification) first, cache);
            } else if (clazz.equals(SubLocation.class)) {
                com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.insert(realm, (SubLocation) first, cache);
            } else if (clazz.equals(ReserveMeetingTime.class)) {
                com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.insert(realm, (ReserveMeetingTime) first, cache);
            } else if (clazz.equals(Participant.class)) {
                com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insert(realm, (Participant) first, cache);
            } else if (clazz.equals(Meeting.class)) {
                com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.insert(realm, (Meeting) first, cache);
            } else if (clazz.equals(Location.class)) {
                com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.insert(realm, (Location) first, cache);
            } else if (clazz.equals(Invitee.class)) {
                com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.insert(realm, (Invitee) first, cache);
            } else if (clazz.equals(Host.class)) {
                com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.insert(realm, (Host) first, cache);
            } else if (clazz.equals(Details.class)) {
                com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.insert(realm, (Details) first, cache);
            } else if (clazz.equals(FavoriteValue.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insert(realm, (FavoriteValue) first, cache);
            } else if (clazz.equals(FavoritePeople.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.insert(realm, (FavoritePeople) first, cache);
            } else if (clazz.equals(FavoriteMatchMakingInterest.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insert(realm, (FavoriteMatchMakingInterest) first, cache);
            } else if (clazz.equals(FavoriteJobTitle.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.insert(realm, (FavoriteJobTitle) first, cache);
            } else if (clazz.equals(FavoriteGroupDetail.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.insert(realm, (FavoriteGroupDetail) first, cache);
            } else if (clazz.equals(FavoriteCountry.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.insert(realm, (FavoriteCountry) first, cache);
            } else if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.insert(realm, (FavoriteClientMatchmakingCriterias) first, cache);
            } else if (clazz.equals(Value.class)) {
                com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.insert(realm, (Value) first, cache);
            } else if (clazz.equals(MatchMakingInterest.class)) {
                com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insert(realm, (MatchMakingInterest) first, cache);
            } else if (clazz.equals(JobTitle.class)) {
                com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.insert(realm, (JobTitle) first, cache);
            } else if (clazz.equals(GroupDetail.class)) {
                com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.insert(realm, (GroupDetail) first, cache);
            } else if (clazz.equals(Country.class)) {
                com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.insert(realm, (Country) first, cache);
            } else if (clazz.equals(ClientMatchmakingCriterias.class)) {
                com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.insert(realm, (ClientMatchmakingCriterias) first, cache);
            } else if (clazz.equals(AllPeople.class)) {
                com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.insert(realm, (AllPeople) first, cache);
            } else if (clazz.equals(RMLocalNotification.class)) {
                // This is the last listed model. Adding a model class means adding a branch here
                // and a matching branch in the bulk chain below, each naming the same proxy. If
                // the two differ, the first element and the rest would go to different proxies.
                com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.insert(realm, (RMLocalNotification) first, cache);
            } else {
                // An unlisted class throws here, before the bulk step, so this method writes none
                // of the collection. The exception object comes from getMissingProxyClassException
                // and is thrown at this point, not inside that call.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. Its only model was written by the single-object
            // insert above, and there is nothing left for the bulk call.
            if (iterator.hasNext()) {
                // The same clazz as above picks the bulk proxy, so every remaining element goes to
                // the proxy chosen by the first element. This method does not check the remaining
                // elements' classes.
                if (clazz.equals(RMVisitorsFavProduct.class)) {
                    // The iterator is past the first element at this point, so the bulk insert
                    // gets only the second and later elements. The shared cache carries what the
                    // first insert recorded.
                    com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMVisitorsFavExhibitor.class)) {
                    com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserSession.class)) {
                    com_dalnobex_event_networking_response_user_UserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMVotingSubject.class)) {
                    com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMVotingQuestion.class)) {
                    com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMVotingOption.class)) {
                    com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMVotingCategory.class)) {
                    com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMVotingAnswer.class)) {
                    com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMTrack.class)) {
                    com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMSponsorCategory.class)) {
                    com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMSponsor.class)) {
                    com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMSpeaker.class)) {
                    com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMItemBased.class)) {
                    com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMFavoriteSpeaker.class)) {
                    com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMSession.class)) {
                    com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMAgendaSession.class)) {
                    com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMSessionSpeaker.class)) {
                    com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMLectureSpeaker.class)) {
                    com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMPartnerType.class)) {
                    com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMPartner.class)) {
                    com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMLecture.class)) {
                    com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMAgenda.class)) {
                    com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMSalutation.class)) {
                    com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMRole.class)) {
                    com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMLocation.class)) {
                    com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMItem.class)) {
                    com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMFloorPlan.class)) {
                    com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMGeoFence.class)) {
                    com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMMyBag.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitorBrochure.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMProductType.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMProductImage.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMProductCategory.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMLeadProduct.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMLead.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMFavoriteProduct.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMFavoriteExhibitor.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitorType.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitorProduct.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitor.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMCountry.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMConnection.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMCmeSession.class)) {
                    com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMCmeLecture.class)) {
                    com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMAds.class)) {
                    com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMAuthor.class)) {
                    com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMAbstractType.class)) {
                    com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMAbstractContent.class)) {
                    com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMAbstract.class)) {
                    com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMNote.class)) {
                    com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMVisitorInfo.class)) {
                    com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMJobTitle.class)) {
                    com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitorInfo.class)) {
                    com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitorAppMessage.class)) {
                    com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMUserExhibitor.class)) {
                    com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMRegistration.class)) {
                    com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMEvent.class)) {
                    com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMEdition.class)) {
                    com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMCpdConfiguration.class)) {
                    com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMAppEdition.class)) {
                    com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMApp.class)) {
                    com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMAppModule.class)) {
                    com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMAppExtraModule.class)) {
                    com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMNotification.class)) {
                    com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubLocation.class)) {
                    com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReserveMeetingTime.class)) {
                    com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Participant.class)) {
                    com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Meeting.class)) {
                    com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Location.class)) {
                    com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Invitee.class)) {
                    com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Host.class)) {
                    com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Details.class)) {
                    com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteValue.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoritePeople.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteMatchMakingInterest.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteJobTitle.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteGroupDetail.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteCountry.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Value.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MatchMakingInterest.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JobTitle.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupDetail.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientMatchmakingCriterias.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AllPeople.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMLocalNotification.class)) {
                    // This must name the same proxy as the matching branch of the first chain, so
                    // all elements of the collection go to one proxy.
                    com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.insert(realm, iterator, cache);
                } else {
                    // The same clazz already passed the first chain, which throws for any unlisted
                    // class. So this line can only be reached if the two chains list different
                    // classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
