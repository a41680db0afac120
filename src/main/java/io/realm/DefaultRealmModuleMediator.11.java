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

/**
 * Module mediator that routes Realm model classes to their generated proxies.
 * The bulk insert-or-update dispatch picks the proxy for the first model's class,
 * writes that model, then hands the rest of the iterator to the same proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every model in the collection through the generated proxy chosen by the first
     * element's class. An empty collection does nothing. A null collection throws
     * NullPointerException when objects.iterator() is called. A null first element throws when
     * first.getClass() is called, before anything is written. Only the first element's class is
     * checked here. Every later element goes to that same proxy, so callers must pass a collection
     * holding one model class; a mixed collection needs one call per class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is shared by the one-element write and the bulk write. Its position
        // alone splits the collection: next() takes element one, and the bulk proxy call gets
        // whatever the iterator has left. Calling next() again or creating a fresh iterator
        // between the two calls would skip an element or write the first one twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same map goes to both the single write and the bulk write, so entries recorded while
        // writing the first object are still there for the rest. The initial capacity is only a
        // size hint. For example, HashMap(100) gets a table of 128 slots and resizes once it holds
        // more than 96 entries, at the default 0.75 load factor. An empty collection still builds
        // the map, but nothing uses it.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements there is no class to dispatch on. Returning quietly is what makes an
        // empty collection a no-op rather than an exception.
        if (iterator.hasNext()) {
            // The class of the first element decides which proxy handles the whole collection.
            RealmModel first = iterator.next();
            // Both chains below use exact Class.equals, never instanceof. A proxy instance's own
            // class is the generated subclass, which is not on the list, so without the
            // getSuperclass step any proxy instance would fall to the exception. The same exact
            // match means a plain subclass of a model class, one that is not a RealmObjectProxy,
            // is not matched either and reaches the exception.
            Class<?> clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();

            // No class is listed twice and every test is exact equality, so at most one branch can
            // match. Branch order has no effect on which proxy runs; it only sets how many
            // comparisons run before the match. Keep this list in the same order and with the same
            // entries as the chain that handles the remaining elements, so both pick the same
            // proxy.
            if (clazz.equals(RMVisitorsFavProduct.class)) {
                // The cast cannot fail here. clazz equals RMVisitorsFavProduct.class only when
                // first is that class or a proxy whose superclass is that class. Either way it is
                // an instance of RMVisitorsFavProduct. The same reasoning holds for every cast in
                // this chain.
                com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.insertOrUpdate(realm, (RMVisitorsFavProduct) first, cache);
            } else if (clazz.equals(RMVisitorsFavExhibitor.class)) {
                com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.insertOrUpdate(realm, (RMVisitorsFavExhibitor) first, cache);
            } else if (clazz.equals(UserSession.class)) {
                com_dalnobex_event_networking_response_user_UserSessionRealmProxy.insertOrUpdate(realm, (UserSession) first, cache);
            } else if (clazz.equals(RMVotingSubject.class)) {
                com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.insertOrUpdate(realm, (RMVotingSubject) first, cache);
            } else if (clazz.equals(RMVotingQuestion.class)) {
                com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.insertOrUpdate(realm, (RMVotingQuestion) first, cache);
            } else if (clazz.equals(RMVotingOption.class)) {
                com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.insertOrUpdate(realm, (RMVotingOption) first, cache);
            } else if (clazz.equals(RMVotingCategory.class)) {
                com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.insertOrUpdate(realm, (RMVotingCategory) first, cache);
            } else if (clazz.equals(RMVotingAnswer.class)) {
                com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insertOrUpdate(realm, (RMVotingAnswer) first, cache);
            } else if (clazz.equals(RMTrack.class)) {
                com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.insertOrUpdate(realm, (RMTrack) first, cache);
            } else if (clazz.equals(RMSponsorCategory.class)) {
                com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.insertOrUpdate(realm, (RMSponsorCategory) first, cache);
            } else if (clazz.equals(RMSponsor.class)) {
                com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.insertOrUpdate(realm, (RMSponsor) first, cache);
            } else if (clazz.equals(RMSpeaker.class)) {
                com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.insertOrUpdate(realm, (RMSpeaker) first, cache);
            } else if (clazz.equals(RMItemBased.class)) {
                com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.insertOrUpdate(realm, (RMItemBased) first, cache);
            } else if (clazz.equals(RMFavoriteSpeaker.class)) {
                com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.insertOrUpdate(realm, (RMFavoriteSpeaker) first, cache);
            } else if (clazz.equals(RMSession.class)) {
                com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insertOrUpdate(realm, (RMSession) first, cache);
            } else if (clazz.equals(RMAgendaSession.class)) {
                com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.insertOrUpdate(realm, (RMAgendaSession) first, cache);
            } else if (clazz.equals(RMSessionSpeaker.class)) {
                com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.insertOrUpdate(realm, (RMSessionSpeaker) first, cache);
            } else if (clazz.equals(RMLectureSpeaker.class)) {
                com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.insertOrUpdate(realm, (RMLectureSpeaker) first, cache);
            } else if (clazz.equals(RMPartnerType.class)) {
                com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.insertOrUpdate(realm, (RMPartnerType) first, cache);
            } else if (clazz.equals(RMPartner.class)) {
                com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.insertOrUpdate(realm, (RMPartner) first, cache);
            } else if (clazz.equals(RMLecture.class)) {
                com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insertOrUpdate(realm, (RMLecture) first, cache);
            } else if (clazz.equals(RMAgenda.class)) {
                com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.insertOrUpdate(realm, (RMAgenda) first, cache);
            } else if (clazz.equals(RMSalutation.class)) {
                com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.insertOrUpdate(realm, (RMSalutation) first, cache);
            } else if (clazz.equals(RMRole.class)) {
                com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.insertOrUpdate(realm, (RMRole) first, cache);
            } else if (clazz.equals(RMLocation.class)) {
                // RMLocation and the b2b Location further down are separate classes from different
                // packages, each with its own proxy. They are told apart by Class object, so
                // look-alike names cannot route to the wrong branch. Copying a branch and changing
                // only part of a name, though, would pair a class with another class's proxy and
                // cast.
                com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.insertOrUpdate(realm, (RMLocation) first, cache);
            } else if (clazz.equals(RMItem.class)) {
                com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.insertOrUpdate(realm, (RMItem) first, cache);
            } else if (clazz.equals(RMFloorPlan.class)) {
                com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.insertOrUpdate(realm, (RMFloorPlan) first, cache);
            } else if (clazz.equals(RMGeoFence.class)) {
                com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.insertOrUpdate(realm, (RMGeoFence) first, cache);
            } else if (clazz.equals(RMMyBag.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.insertOrUpdate(realm, (RMMyBag) first, cache);
            } else if (clazz.equals(RMExhibitorBrochure.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insertOrUpdate(realm, (RMExhibitorBrochure) first, cache);
            } else if (clazz.equals(RMProductType.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.insertOrUpdate(realm, (RMProductType) first, cache);
            } else if (clazz.equals(RMProductImage.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.insertOrUpdate(realm, (RMProductImage) first, cache);
            } else if (clazz.equals(RMProductCategory.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.insertOrUpdate(realm, (RMProductCategory) first, cache);
            } else if (clazz.equals(RMLeadProduct.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.insertOrUpdate(realm, (RMLeadProduct) first, cache);
            } else if (clazz.equals(RMLead.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.insertOrUpdate(realm, (RMLead) first, cache);
            } else if (clazz.equals(RMFavoriteProduct.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.insertOrUpdate(realm, (RMFavoriteProduct) first, cache);
            } else if (clazz.equals(RMFavoriteExhibitor.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.insertOrUpdate(realm, (RMFavoriteExhibitor) first, cache);
            } else if (clazz.equals(RMExhibitorType.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.insertOrUpdate(realm, (RMExhibitorType) first, cache);
            } else if (clazz.equals(RMExhibitorProduct.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insertOrUpdate(realm, (RMExhibitorProduct) first, cache);
            } else if (clazz.equals(RMExhibitor.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insertOrUpdate(realm, (RMExhibitor) first, cache);
            } else if (clazz.equals(RMCountry.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insertOrUpdate(realm, (RMCountry) first, cache);
            } else if (clazz.equals(RMConnection.class)) {
                com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.insertOrUpdate(realm, (RMConnection) first, cache);
            } else if (clazz.equals(RMCmeSession.class)) {
                com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.insertOrUpdate(realm, (RMCmeSession) first, cache);
            } else if (clazz.equals(RMCmeLecture.class)) {
                com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.insertOrUpdate(realm, (RMCmeLecture) first, cache);
            } else if (clazz.equals(RMAds.class)) {
                com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.insertOrUpdate(realm, (RMAds) first, cache);
            } else if (clazz.equals(RMAuthor.class)) {
                com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insertOrUpdate(realm, (RMAuthor) first, cache);
            } else if (clazz.equals(RMAbstractType.class)) {
                com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.insertOrUpdate(realm, (RMAbstractType) first, cache);
            } else if (clazz.equals(RMAbstractContent.class)) {
                com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insertOrUpdate(realm, (RMAbstractContent) first, cache);
            } else if (clazz.equals(RMAbstract.class)) {
                com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.insertOrUpdate(realm, (RMAbstract) first, cache);
            } else if (clazz.equals(RMNote.class)) {
                com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.insertOrUpdate(realm, (RMNote) first, cache);
            } else if (clazz.equals(RMVisitorInfo.class)) {
                com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.insertOrUpdate(realm, (RMVisitorInfo) first, cache);
            } else if (clazz.equals(RMJobTitle.class)) {
                com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.insertOrUpdate(realm, (RMJobTitle) first, cache);
            } else if (clazz.equals(RMExhibitorInfo.class)) {
                com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.insertOrUpdate(realm, (RMExhibitorInfo) first, cache);
            } else if (clazz.equals(RMExhibitorAppMessage.class)) {
                com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.insertOrUpdate(realm, (RMExhibitorAppMessage) first, cache);
            } else if (clazz.equals(RMUserExhibitor.class)) {
                com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.insertOrUpdate(realm, (RMUserExhibitor) first, cache);
            } else if (clazz.equals(RMRegistration.class)) {
                com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.insertOrUpdate(realm, (RMRegistration) first, cache);
            } else if (clazz.equals(RMEvent.class)) {
                com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.insertOrUpdate(realm, (RMEvent) first, cache);
            } else if (clazz.equals(RMEdition.class)) {
                com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.insertOrUpdate(realm, (RMEdition) first, cache);
            } else if (clazz.equals(RMCpdConfiguration.class)) {
                com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.insertOrUpdate(realm, (RMCpdConfiguration) first, cache);
            } else if (clazz.equals(RMAppEdition.class)) {
                com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insertOrUpdate(realm, (RMAppEdition) first, cache);
            } else if (clazz.equals(RMApp.class)) {
                com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.insertOrUpdate(realm, (RMApp) first, cache);
            } else if (clazz.equals(RMAppModule.class)) {
                com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.insertOrUpdate(realm, (RMAppModule) first, cache);
            } else if (clazz.equals(RMAppExtraModule.class)) {
                com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.insertOrUpdate(realm, (RMAppExtraModule) first, cache);
            } else if (clazz.equals(RMNotification.class)) {
                com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.insertOrUpdate(realm, (RMNotification) first, cache);
            } else if (clazz.equals(SubLocation.class)) {
                com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.insertOrUpdate(realm, (SubLocation) first, cache);
            } else if (clazz.equals(ReserveMeetingTime.class)) {
                com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.insertOrUpdate(realm, (ReserveMeetingTime) first, cache);
            } else if (clazz.equals(Participant.class)) {
                com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insertOrUpdate(realm, (Participant) first, cache);
            } else if (clazz.equals(Meeting.class)) {
                com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.insertOrUpdate(realm, (Meeting) first, cache);
            } else if (clazz.equals(Location.class)) {
                // Location here is the class imported from the b2b meeting package. It is not
                // RMLocation from the items package, which is handled earlier in the chain.
                com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.insertOrUpdate(realm, (Location) first, cache);
            } else if (clazz.equals(Invitee.class)) {
                com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.insertOrUpdate(realm, (Invitee) first, cache);
            } else if (clazz.equals(Host.class)) {
                com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.insertOrUpdate(realm, (Host) first, cache);
            } else if (clazz.equals(Details.class)) {
                com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.insertOrUpdate(realm, (Details) first, cache);
            } else if (clazz.equals(FavoriteValue.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insertOrUpdate(realm, (FavoriteValue) first, cache);
            } else if (clazz.equals(FavoritePeople.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.insertOrUpdate(realm, (FavoritePeople) first, cache);
            } else if (clazz.equals(FavoriteMatchMakingInterest.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insertOrUpdate(realm, (FavoriteMatchMakingInterest) first, cache);
            } else if (clazz.equals(FavoriteJobTitle.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.insertOrUpdate(realm, (FavoriteJobTitle) first, cache);
            } else if (clazz.equals(FavoriteGroupDetail.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.insertOrUpdate(realm, (FavoriteGroupDetail) first, cache);
            } else if (clazz.equals(FavoriteCountry.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.insertOrUpdate(realm, (FavoriteCountry) first, cache);
            } else if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
                com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.insertOrUpdate(realm, (FavoriteClientMatchmakingCriterias) first, cache);
            } else if (clazz.equals(Value.class)) {
                com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.insertOrUpdate(realm, (Value) first, cache);
            } else if (clazz.equals(MatchMakingInterest.class)) {
                com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insertOrUpdate(realm, (MatchMakingInterest) first, cache);
            } else if (clazz.equals(JobTitle.class)) {
                com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.insertOrUpdate(realm, (JobTitle) first, cache);
            } else if (clazz.equals(GroupDetail.class)) {
                com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.insertOrUpdate(realm, (GroupDetail) first, cache);
            } else if (clazz.equals(Country.class)) {
                // Country here is the b2b allpeople class. RMCountry and FavoriteCountry are
                // separate classes with their own branches and proxies, so a Country element never
                // reaches their writers.
                com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.insertOrUpdate(realm, (Country) first, cache);
            } else if (clazz.equals(ClientMatchmakingCriterias.class)) {
                com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.insertOrUpdate(realm, (ClientMatchmakingCriterias) first, cache);
            } else if (clazz.equals(AllPeople.class)) {
                com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.insertOrUpdate(realm, (AllPeople) first, cache);
            } else if (clazz.equals(RMLocalNotification.class)) {
                // This is the last of 87 listed classes. An RMLocalNotification collection costs
                // 87 equals checks here and 87 more in the second chain: 174 per call, not per
                // element, because the class is resolved only once. A new model class needs a
                // branch in both chains. If it is in this chain only, one-element collections
                // work, but larger ones write the first object and then throw from the second
                // chain.
                com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.insertOrUpdate(realm, (RMLocalNotification) first, cache);
            } else {
                // Reached only when the first element's class has no branch. Nothing has been
                // written yet at this point, so the collection is left entirely unstored. The
                // exception object comes from the inherited getMissingProxyClassException and is
                // thrown here rather than returned.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection ends here. The first element was already taken by next(),
            // so for larger collections the iterator now stands at element two. The bulk call
            // below starts there and never sees the first object again.
            if (iterator.hasNext()) {
                // This chain mirrors the one above and tests the same clazz, which the first write
                // already matched. Each branch must name the same proxy as its twin above.
                // Otherwise element one and the rest of the collection would be written by
                // different proxies.
                if (clazz.equals(RMVisitorsFavProduct.class)) {
                    // The bulk overload receives the iterator itself, not an element. It consumes
                    // the remaining elements with the shared cache. The mediator does no
                    // per-element class check beyond the first, so a later element of another
                    // class is handed to this proxy unchanged.
                    com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMVisitorsFavExhibitor.class)) {
                    com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserSession.class)) {
                    com_dalnobex_event_networking_response_user_UserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMVotingSubject.class)) {
                    com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMVotingQuestion.class)) {
                    com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMVotingOption.class)) {
                    com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMVotingCategory.class)) {
                    com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMVotingAnswer.class)) {
                    com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMTrack.class)) {
                    com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMSponsorCategory.class)) {
                    com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMSponsor.class)) {
                    com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMSpeaker.class)) {
                    com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMItemBased.class)) {
                    com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMFavoriteSpeaker.class)) {
                    com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMSession.class)) {
                    com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMAgendaSession.class)) {
                    com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMSessionSpeaker.class)) {
                    com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMLectureSpeaker.class)) {
                    com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMPartnerType.class)) {
                    com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMPartner.class)) {
                    com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMLecture.class)) {
                    com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMAgenda.class)) {
                    com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMSalutation.class)) {
                    com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMRole.class)) {
                    com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMLocation.class)) {
                    com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMItem.class)) {
                    com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMFloorPlan.class)) {
                    com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMGeoFence.class)) {
                    com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMMyBag.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitorBrochure.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMProductType.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMProductImage.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMProductCategory.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMLeadProduct.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMLead.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMFavoriteProduct.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMFavoriteExhibitor.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitorType.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitorProduct.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitor.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMCountry.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMConnection.class)) {
                    com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMCmeSession.class)) {
                    com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMCmeLecture.class)) {
                    com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMAds.class)) {
                    com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMAuthor.class)) {
                    com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMAbstractType.class)) {
                    com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMAbstractContent.class)) {
                    com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMAbstract.class)) {
                    com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMNote.class)) {
                    com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMVisitorInfo.class)) {
                    com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMJobTitle.class)) {
                    com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitorInfo.class)) {
                    com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMExhibitorAppMessage.class)) {
                    com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMUserExhibitor.class)) {
                    com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMRegistration.class)) {
                    com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMEvent.class)) {
                    com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMEdition.class)) {
                    com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMCpdConfiguration.class)) {
                    com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMAppEdition.class)) {
                    com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMApp.class)) {
                    com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMAppModule.class)) {
                    com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMAppExtraModule.class)) {
                    com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMNotification.class)) {
                    com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubLocation.class)) {
                    com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReserveMeetingTime.class)) {
                    com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Participant.class)) {
                    com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Meeting.class)) {
                    com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Location.class)) {
                    com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Invitee.class)) {
                    com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Host.class)) {
                    com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Details.class)) {
                    com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteValue.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoritePeople.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteMatchMakingInterest.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteJobTitle.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteGroupDetail.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteCountry.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
                    com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Value.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MatchMakingInterest.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(JobTitle.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupDetail.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientMatchmakingCriterias.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AllPeople.class)) {
                    com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMLocalNotification.class)) {
                    // This is the final branch, matching line 289. Any class added above must
                    // appear here too, in the same position, for multi-element collections to
                    // work.
                    com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // While the two chains list the same classes, this line cannot be reached:
                    // clazz already matched a branch in the first chain, and the same test is
                    // repeated here. If the chains drift apart, the exception fires after the
                    // first object has been written and before any of the rest, leaving the
                    // collection partly stored.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
