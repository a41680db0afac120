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
 * Dispatches work for the models of this module to their matching proxy classes. Every model
 * imported above needs its own branch below. A model added to the module without one is never
 * copied here and ends in the exception at the end of the method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged copy of a managed object by passing it to the proxy of its exact model
     * class. maxDepth bounds how far linked objects are followed, and cache is handed on unchanged
     * to whichever single proxy runs. The unchecked cast to Class<E> rests on the existing
     * comment's assumption. clazz.cast then brings each proxy's result back to E without another
     * unchecked conversion.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Branches compare with equals, not isAssignableFrom, so only the exact model class
        // matches. A subclass of a model matches none of them and falls through to the exception.
        // Since each test is an exact match, a class can usefully appear in one branch only, and
        // the order of the branches does not change which proxy is chosen. The downcast of
        // realmObject cannot fail here, because this branch only runs when the object's parent
        // class is exactly RMVisitorsFavProduct. Each proxy name is the model's full package with
        // dots turned into underscores, followed by RealmProxy. For example,
        // com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct maps to
        // com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy. The
        // 0 is the starting depth, which the proxy counts up toward maxDepth.
        if (clazz.equals(RMVisitorsFavProduct.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.createDetachedCopy((RMVisitorsFavProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMVisitorsFavExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.createDetachedCopy((RMVisitorsFavExhibitor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_user_UserSessionRealmProxy.createDetachedCopy((UserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMVotingSubject.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.createDetachedCopy((RMVotingSubject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMVotingQuestion.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.createDetachedCopy((RMVotingQuestion) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMVotingOption.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.createDetachedCopy((RMVotingOption) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMVotingCategory.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.createDetachedCopy((RMVotingCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMVotingAnswer.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.createDetachedCopy((RMVotingAnswer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMTrack.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.createDetachedCopy((RMTrack) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMSponsorCategory.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.createDetachedCopy((RMSponsorCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMSponsor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.createDetachedCopy((RMSponsor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.createDetachedCopy((RMSpeaker) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMItemBased.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.createDetachedCopy((RMItemBased) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMFavoriteSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.createDetachedCopy((RMFavoriteSpeaker) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.createDetachedCopy((RMSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMAgendaSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.createDetachedCopy((RMAgendaSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMSessionSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.createDetachedCopy((RMSessionSpeaker) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMLectureSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.createDetachedCopy((RMLectureSpeaker) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMPartnerType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.createDetachedCopy((RMPartnerType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMPartner.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.createDetachedCopy((RMPartner) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMLecture.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.createDetachedCopy((RMLecture) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMAgenda.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.createDetachedCopy((RMAgenda) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMSalutation.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.createDetachedCopy((RMSalutation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMRole.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.createDetachedCopy((RMRole) realmObject, 0, maxDepth, cache));
        }
        // RMLocation from the items package and Location from the b2b meeting package are separate
        // model classes with separate proxies. Only the import decides which one the short name in
        // a branch refers to, and the package prefix in the proxy name keeps the two apart.
        if (clazz.equals(RMLocation.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.createDetachedCopy((RMLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMItem.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.createDetachedCopy((RMItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMFloorPlan.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.createDetachedCopy((RMFloorPlan) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMGeoFence.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.createDetachedCopy((RMGeoFence) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMMyBag.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.createDetachedCopy((RMMyBag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMExhibitorBrochure.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.createDetachedCopy((RMExhibitorBrochure) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMProductType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.createDetachedCopy((RMProductType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMProductImage.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.createDetachedCopy((RMProductImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMProductCategory.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.createDetachedCopy((RMProductCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMLeadProduct.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.createDetachedCopy((RMLeadProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMLead.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.createDetachedCopy((RMLead) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMFavoriteProduct.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.createDetachedCopy((RMFavoriteProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMFavoriteExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.createDetachedCopy((RMFavoriteExhibitor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMExhibitorType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.createDetachedCopy((RMExhibitorType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMExhibitorProduct.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.createDetachedCopy((RMExhibitorProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.createDetachedCopy((RMExhibitor) realmObject, 0, maxDepth, cache));
        }
        // RMCountry here, FavoriteCountry and Country further down are three separate model
        // classes. Each is tested and copied on its own, so a Country object never reaches this
        // branch.
        if (clazz.equals(RMCountry.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.createDetachedCopy((RMCountry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMConnection.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.createDetachedCopy((RMConnection) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMCmeSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.createDetachedCopy((RMCmeSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMCmeLecture.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.createDetachedCopy((RMCmeLecture) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMAds.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.createDetachedCopy((RMAds) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMAuthor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.createDetachedCopy((RMAuthor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMAbstractType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.createDetachedCopy((RMAbstractType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMAbstractContent.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.createDetachedCopy((RMAbstractContent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMAbstract.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.createDetachedCopy((RMAbstract) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMNote.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.createDetachedCopy((RMNote) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMVisitorInfo.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.createDetachedCopy((RMVisitorInfo) realmObject, 0, maxDepth, cache));
        }
        // RMJobTitle, FavoriteJobTitle and JobTitle are distinct classes in different packages.
        // Changing the import behind one of these short names would send its objects to another
        // model's proxy, or to the exception if that class is not listed.
        if (clazz.equals(RMJobTitle.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.createDetachedCopy((RMJobTitle) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMExhibitorInfo.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.createDetachedCopy((RMExhibitorInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMExhibitorAppMessage.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.createDetachedCopy((RMExhibitorAppMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMUserExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.createDetachedCopy((RMUserExhibitor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMRegistration.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.createDetachedCopy((RMRegistration) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMEvent.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.createDetachedCopy((RMEvent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMEdition.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.createDetachedCopy((RMEdition) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMCpdConfiguration.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.createDetachedCopy((RMCpdConfiguration) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMAppEdition.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.createDetachedCopy((RMAppEdition) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMApp.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.createDetachedCopy((RMApp) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMAppModule.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.createDetachedCopy((RMAppModule) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMAppExtraModule.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.createDetachedCopy((RMAppExtraModule) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RMNotification.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.createDetachedCopy((RMNotification) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubLocation.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.createDetachedCopy((SubLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ReserveMeetingTime.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.createDetachedCopy((ReserveMeetingTime) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Participant.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.createDetachedCopy((Participant) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Meeting.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.createDetachedCopy((Meeting) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Location.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.createDetachedCopy((Location) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Invitee.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.createDetachedCopy((Invitee) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Host.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.createDetachedCopy((Host) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Details.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.createDetachedCopy((Details) realmObject, 0, maxDepth, cache));
        }
        // The favpeople classes mirror the names of the allpeople classes below with a Favorite
        // prefix. They are still separate models, and every one of them needs its own branch.
        if (clazz.equals(FavoriteValue.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.createDetachedCopy((FavoriteValue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FavoritePeople.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.createDetachedCopy((FavoritePeople) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FavoriteMatchMakingInterest.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.createDetachedCopy((FavoriteMatchMakingInterest) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FavoriteJobTitle.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.createDetachedCopy((FavoriteJobTitle) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FavoriteGroupDetail.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.createDetachedCopy((FavoriteGroupDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FavoriteCountry.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.createDetachedCopy((FavoriteCountry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.createDetachedCopy((FavoriteClientMatchmakingCriterias) realmObject, 0, maxDepth, cache));
        }
        // Value resolves to the class in the b2b allpeople package, which is why its proxy name
        // carries that full package path. FavoriteValue above is a different class and has its own
        // branch.
        if (clazz.equals(Value.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.createDetachedCopy((Value) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MatchMakingInterest.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.createDetachedCopy((MatchMakingInterest) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(JobTitle.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.createDetachedCopy((JobTitle) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GroupDetail.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.createDetachedCopy((GroupDetail) realmObject, 0, maxDepth, cache));
        }
        // The simple name Country here is the b2b allpeople class from the imports, not RMCountry.
        // The package path in the proxy name is what ties this branch to that class.
        if (clazz.equals(Country.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClientMatchmakingCriterias.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.createDetachedCopy((ClientMatchmakingCriterias) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AllPeople.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.createDetachedCopy((AllPeople) realmObject, 0, maxDepth, cache));
        }
        // Last listed model. A class placed after the final branch or left out of the list
        // entirely ends up at the exception below.
        if (clazz.equals(RMLocalNotification.class)) {
            return clazz.cast(com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.createDetachedCopy((RMLocalNotification) realmObject, 0, maxDepth, cache));
        }
        // Reached when no branch matched. This happens for a model class with no branch above. It
        // also happens for an object that is not a proxy, since getSuperclass then gives the
        // model's own parent class rather than the model. Nothing has been copied by the time this
        // throws, and the cache has not been passed to any proxy.
        throw getMissingProxyClassException(clazz);
    }

}
