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
import java.util.Set;

/**
 * Mediator for the default Realm module, routing generic model operations to the generated proxy
 * of each model class. The branch list below is a closed set: it must name every model class in
 * the module, one branch each.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches obj to the copyOrUpdate of the generated proxy for its model class and returns
     * that result as E. The update, cache and flags arguments are passed along unchanged, so the
     * proxy works on the very map and set the caller supplied. A null obj never reaches a branch:
     * instanceof is false for null, so the ternary falls through to obj.getClass() and throws
     * NullPointerException before any schema lookup.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Matching uses exact Class equality, not instanceof. The order of the branches therefore
        // only changes how many comparisons run before a hit, never which branch is taken. A class
        // that merely extends one of these models matches nothing and ends in the exception at the
        // bottom. A managed object can match only because clazz was unwrapped above: its runtime
        // class is the generated proxy subclass, which equals none of the model classes listed
        // here.
        if (clazz.equals(RMVisitorsFavProduct.class)) {
            // Every branch follows one pattern that must stay consistent. The class literal passed
            // to getColumnInfo, the ColumnInfo subclass in the cast, the model cast on obj and the
            // proxy being called must all name the same model. Most mismatches fail to compile,
            // because the proxy's copyOrUpdate parameters are typed. The one that does not is a
            // wrong class literal in getColumnInfo: that still compiles, but the ColumnInfo cast
            // then throws ClassCastException at runtime. clazz.cast on the result turns the
            // proxy's model-typed return value into E without another unchecked cast.
            return clazz.cast(com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.RMVisitorsFavProductColumnInfo) realm.getSchema().getColumnInfo(RMVisitorsFavProduct.class), (RMVisitorsFavProduct) obj, update, cache, flags));
        } else if (clazz.equals(RMVisitorsFavExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.RMVisitorsFavExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMVisitorsFavExhibitor.class), (RMVisitorsFavExhibitor) obj, update, cache, flags));
        } else if (clazz.equals(UserSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_user_UserSessionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_user_UserSessionRealmProxy.UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class), (UserSession) obj, update, cache, flags));
        } else if (clazz.equals(RMVotingSubject.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.RMVotingSubjectColumnInfo) realm.getSchema().getColumnInfo(RMVotingSubject.class), (RMVotingSubject) obj, update, cache, flags));
        } else if (clazz.equals(RMVotingQuestion.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.RMVotingQuestionColumnInfo) realm.getSchema().getColumnInfo(RMVotingQuestion.class), (RMVotingQuestion) obj, update, cache, flags));
        } else if (clazz.equals(RMVotingOption.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.RMVotingOptionColumnInfo) realm.getSchema().getColumnInfo(RMVotingOption.class), (RMVotingOption) obj, update, cache, flags));
        } else if (clazz.equals(RMVotingCategory.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.RMVotingCategoryColumnInfo) realm.getSchema().getColumnInfo(RMVotingCategory.class), (RMVotingCategory) obj, update, cache, flags));
        } else if (clazz.equals(RMVotingAnswer.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.RMVotingAnswerColumnInfo) realm.getSchema().getColumnInfo(RMVotingAnswer.class), (RMVotingAnswer) obj, update, cache, flags));
        } else if (clazz.equals(RMTrack.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.RMTrackColumnInfo) realm.getSchema().getColumnInfo(RMTrack.class), (RMTrack) obj, update, cache, flags));
        } else if (clazz.equals(RMSponsorCategory.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.RMSponsorCategoryColumnInfo) realm.getSchema().getColumnInfo(RMSponsorCategory.class), (RMSponsorCategory) obj, update, cache, flags));
        } else if (clazz.equals(RMSponsor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.RMSponsorColumnInfo) realm.getSchema().getColumnInfo(RMSponsor.class), (RMSponsor) obj, update, cache, flags));
        } else if (clazz.equals(RMSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.RMSpeakerColumnInfo) realm.getSchema().getColumnInfo(RMSpeaker.class), (RMSpeaker) obj, update, cache, flags));
        } else if (clazz.equals(RMItemBased.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.RMItemBasedColumnInfo) realm.getSchema().getColumnInfo(RMItemBased.class), (RMItemBased) obj, update, cache, flags));
        } else if (clazz.equals(RMFavoriteSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.RMFavoriteSpeakerColumnInfo) realm.getSchema().getColumnInfo(RMFavoriteSpeaker.class), (RMFavoriteSpeaker) obj, update, cache, flags));
        } else if (clazz.equals(RMSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.RMSessionColumnInfo) realm.getSchema().getColumnInfo(RMSession.class), (RMSession) obj, update, cache, flags));
        } else if (clazz.equals(RMAgendaSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.RMAgendaSessionColumnInfo) realm.getSchema().getColumnInfo(RMAgendaSession.class), (RMAgendaSession) obj, update, cache, flags));
        } else if (clazz.equals(RMSessionSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.RMSessionSpeakerColumnInfo) realm.getSchema().getColumnInfo(RMSessionSpeaker.class), (RMSessionSpeaker) obj, update, cache, flags));
        } else if (clazz.equals(RMLectureSpeaker.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.RMLectureSpeakerColumnInfo) realm.getSchema().getColumnInfo(RMLectureSpeaker.class), (RMLectureSpeaker) obj, update, cache, flags));
        } else if (clazz.equals(RMPartnerType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.RMPartnerTypeColumnInfo) realm.getSchema().getColumnInfo(RMPartnerType.class), (RMPartnerType) obj, update, cache, flags));
        } else if (clazz.equals(RMPartner.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.RMPartnerColumnInfo) realm.getSchema().getColumnInfo(RMPartner.class), (RMPartner) obj, update, cache, flags));
        } else if (clazz.equals(RMLecture.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.RMLectureColumnInfo) realm.getSchema().getColumnInfo(RMLecture.class), (RMLecture) obj, update, cache, flags));
        } else if (clazz.equals(RMAgenda.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.RMAgendaColumnInfo) realm.getSchema().getColumnInfo(RMAgenda.class), (RMAgenda) obj, update, cache, flags));
        } else if (clazz.equals(RMSalutation.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.RMSalutationColumnInfo) realm.getSchema().getColumnInfo(RMSalutation.class), (RMSalutation) obj, update, cache, flags));
        } else if (clazz.equals(RMRole.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.RMRoleColumnInfo) realm.getSchema().getColumnInfo(RMRole.class), (RMRole) obj, update, cache, flags));
        } else if (clazz.equals(RMLocation.class)) {
            // RMLocation and the b2b meeting Location are separate classes from different
            // packages. Because the test compares Class objects, not simple names, neither branch
            // can capture the other's objects, whichever comes first.
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.RMLocationColumnInfo) realm.getSchema().getColumnInfo(RMLocation.class), (RMLocation) obj, update, cache, flags));
        } else if (clazz.equals(RMItem.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.RMItemColumnInfo) realm.getSchema().getColumnInfo(RMItem.class), (RMItem) obj, update, cache, flags));
        } else if (clazz.equals(RMFloorPlan.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.RMFloorPlanColumnInfo) realm.getSchema().getColumnInfo(RMFloorPlan.class), (RMFloorPlan) obj, update, cache, flags));
        } else if (clazz.equals(RMGeoFence.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.RMGeoFenceColumnInfo) realm.getSchema().getColumnInfo(RMGeoFence.class), (RMGeoFence) obj, update, cache, flags));
        } else if (clazz.equals(RMMyBag.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.RMMyBagColumnInfo) realm.getSchema().getColumnInfo(RMMyBag.class), (RMMyBag) obj, update, cache, flags));
        } else if (clazz.equals(RMExhibitorBrochure.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.RMExhibitorBrochureColumnInfo) realm.getSchema().getColumnInfo(RMExhibitorBrochure.class), (RMExhibitorBrochure) obj, update, cache, flags));
        } else if (clazz.equals(RMProductType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.RMProductTypeColumnInfo) realm.getSchema().getColumnInfo(RMProductType.class), (RMProductType) obj, update, cache, flags));
        } else if (clazz.equals(RMProductImage.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.RMProductImageColumnInfo) realm.getSchema().getColumnInfo(RMProductImage.class), (RMProductImage) obj, update, cache, flags));
        } else if (clazz.equals(RMProductCategory.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.RMProductCategoryColumnInfo) realm.getSchema().getColumnInfo(RMProductCategory.class), (RMProductCategory) obj, update, cache, flags));
        } else if (clazz.equals(RMLeadProduct.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.RMLeadProductColumnInfo) realm.getSchema().getColumnInfo(RMLeadProduct.class), (RMLeadProduct) obj, update, cache, flags));
        } else if (clazz.equals(RMLead.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.RMLeadColumnInfo) realm.getSchema().getColumnInfo(RMLead.class), (RMLead) obj, update, cache, flags));
        } else if (clazz.equals(RMFavoriteProduct.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.RMFavoriteProductColumnInfo) realm.getSchema().getColumnInfo(RMFavoriteProduct.class), (RMFavoriteProduct) obj, update, cache, flags));
        } else if (clazz.equals(RMFavoriteExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.RMFavoriteExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMFavoriteExhibitor.class), (RMFavoriteExhibitor) obj, update, cache, flags));
        } else if (clazz.equals(RMExhibitorType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.RMExhibitorTypeColumnInfo) realm.getSchema().getColumnInfo(RMExhibitorType.class), (RMExhibitorType) obj, update, cache, flags));
        } else if (clazz.equals(RMExhibitorProduct.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.RMExhibitorProductColumnInfo) realm.getSchema().getColumnInfo(RMExhibitorProduct.class), (RMExhibitorProduct) obj, update, cache, flags));
        } else if (clazz.equals(RMExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.RMExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMExhibitor.class), (RMExhibitor) obj, update, cache, flags));
        } else if (clazz.equals(RMCountry.class)) {
            // RMCountry, FavoriteCountry and the allpeople Country are three distinct classes,
            // each with its own proxy and column info. A Country object is never handled here, and
            // RMCountry never reaches the Country branch.
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.RMCountryColumnInfo) realm.getSchema().getColumnInfo(RMCountry.class), (RMCountry) obj, update, cache, flags));
        } else if (clazz.equals(RMConnection.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.RMConnectionColumnInfo) realm.getSchema().getColumnInfo(RMConnection.class), (RMConnection) obj, update, cache, flags));
        } else if (clazz.equals(RMCmeSession.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.RMCmeSessionColumnInfo) realm.getSchema().getColumnInfo(RMCmeSession.class), (RMCmeSession) obj, update, cache, flags));
        } else if (clazz.equals(RMCmeLecture.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.RMCmeLectureColumnInfo) realm.getSchema().getColumnInfo(RMCmeLecture.class), (RMCmeLecture) obj, update, cache, flags));
        } else if (clazz.equals(RMAds.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.RMAdsColumnInfo) realm.getSchema().getColumnInfo(RMAds.class), (RMAds) obj, update, cache, flags));
        } else if (clazz.equals(RMAuthor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.RMAuthorColumnInfo) realm.getSchema().getColumnInfo(RMAuthor.class), (RMAuthor) obj, update, cache, flags));
        } else if (clazz.equals(RMAbstractType.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.RMAbstractTypeColumnInfo) realm.getSchema().getColumnInfo(RMAbstractType.class), (RMAbstractType) obj, update, cache, flags));
        } else if (clazz.equals(RMAbstractContent.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.RMAbstractContentColumnInfo) realm.getSchema().getColumnInfo(RMAbstractContent.class), (RMAbstractContent) obj, update, cache, flags));
        } else if (clazz.equals(RMAbstract.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.RMAbstractColumnInfo) realm.getSchema().getColumnInfo(RMAbstract.class), (RMAbstract) obj, update, cache, flags));
        } else if (clazz.equals(RMNote.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.RMNoteColumnInfo) realm.getSchema().getColumnInfo(RMNote.class), (RMNote) obj, update, cache, flags));
        } else if (clazz.equals(RMVisitorInfo.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.RMVisitorInfoColumnInfo) realm.getSchema().getColumnInfo(RMVisitorInfo.class), (RMVisitorInfo) obj, update, cache, flags));
        } else if (clazz.equals(RMJobTitle.class)) {
            // RMJobTitle, the allpeople JobTitle and FavoriteJobTitle are separate models. Each
            // needs its own branch, because exact class matching never lets one stand in for
            // another.
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.RMJobTitleColumnInfo) realm.getSchema().getColumnInfo(RMJobTitle.class), (RMJobTitle) obj, update, cache, flags));
        } else if (clazz.equals(RMExhibitorInfo.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.RMExhibitorInfoColumnInfo) realm.getSchema().getColumnInfo(RMExhibitorInfo.class), (RMExhibitorInfo) obj, update, cache, flags));
        } else if (clazz.equals(RMExhibitorAppMessage.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.RMExhibitorAppMessageColumnInfo) realm.getSchema().getColumnInfo(RMExhibitorAppMessage.class), (RMExhibitorAppMessage) obj, update, cache, flags));
        } else if (clazz.equals(RMUserExhibitor.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.RMUserExhibitorColumnInfo) realm.getSchema().getColumnInfo(RMUserExhibitor.class), (RMUserExhibitor) obj, update, cache, flags));
        } else if (clazz.equals(RMRegistration.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.RMRegistrationColumnInfo) realm.getSchema().getColumnInfo(RMRegistration.class), (RMRegistration) obj, update, cache, flags));
        } else if (clazz.equals(RMEvent.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.RMEventColumnInfo) realm.getSchema().getColumnInfo(RMEvent.class), (RMEvent) obj, update, cache, flags));
        } else if (clazz.equals(RMEdition.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.RMEditionColumnInfo) realm.getSchema().getColumnInfo(RMEdition.class), (RMEdition) obj, update, cache, flags));
        } else if (clazz.equals(RMCpdConfiguration.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.RMCpdConfigurationColumnInfo) realm.getSchema().getColumnInfo(RMCpdConfiguration.class), (RMCpdConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(RMAppEdition.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.RMAppEditionColumnInfo) realm.getSchema().getColumnInfo(RMAppEdition.class), (RMAppEdition) obj, update, cache, flags));
        } else if (clazz.equals(RMApp.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.RMAppColumnInfo) realm.getSchema().getColumnInfo(RMApp.class), (RMApp) obj, update, cache, flags));
        } else if (clazz.equals(RMAppModule.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.RMAppModuleColumnInfo) realm.getSchema().getColumnInfo(RMAppModule.class), (RMAppModule) obj, update, cache, flags));
        } else if (clazz.equals(RMAppExtraModule.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.RMAppExtraModuleColumnInfo) realm.getSchema().getColumnInfo(RMAppExtraModule.class), (RMAppExtraModule) obj, update, cache, flags));
        } else if (clazz.equals(RMNotification.class)) {
            return clazz.cast(com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.RMNotificationColumnInfo) realm.getSchema().getColumnInfo(RMNotification.class), (RMNotification) obj, update, cache, flags));
        } else if (clazz.equals(SubLocation.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.SubLocationColumnInfo) realm.getSchema().getColumnInfo(SubLocation.class), (SubLocation) obj, update, cache, flags));
        } else if (clazz.equals(ReserveMeetingTime.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.ReserveMeetingTimeColumnInfo) realm.getSchema().getColumnInfo(ReserveMeetingTime.class), (ReserveMeetingTime) obj, update, cache, flags));
        } else if (clazz.equals(Participant.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.ParticipantColumnInfo) realm.getSchema().getColumnInfo(Participant.class), (Participant) obj, update, cache, flags));
        } else if (clazz.equals(Meeting.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.MeetingColumnInfo) realm.getSchema().getColumnInfo(Meeting.class), (Meeting) obj, update, cache, flags));
        } else if (clazz.equals(Location.class)) {
            // This is the b2b meeting Location, not RMLocation; objects of each type only ever
            // match their own branch.
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class), (Location) obj, update, cache, flags));
        } else if (clazz.equals(Invitee.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.InviteeColumnInfo) realm.getSchema().getColumnInfo(Invitee.class), (Invitee) obj, update, cache, flags));
        } else if (clazz.equals(Host.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.HostColumnInfo) realm.getSchema().getColumnInfo(Host.class), (Host) obj, update, cache, flags));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.DetailsColumnInfo) realm.getSchema().getColumnInfo(Details.class), (Details) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteValue.class)) {
            // Value and FavoriteValue are likewise distinct classes; FavoriteValue objects stop
            // here and never reach the Value branch further down.
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.FavoriteValueColumnInfo) realm.getSchema().getColumnInfo(FavoriteValue.class), (FavoriteValue) obj, update, cache, flags));
        } else if (clazz.equals(FavoritePeople.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.FavoritePeopleColumnInfo) realm.getSchema().getColumnInfo(FavoritePeople.class), (FavoritePeople) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteMatchMakingInterest.class)) {
            // The favourites counterpart of MatchMakingInterest. Both stay listed because neither
            // type matches the other's branch.
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.FavoriteMatchMakingInterestColumnInfo) realm.getSchema().getColumnInfo(FavoriteMatchMakingInterest.class), (FavoriteMatchMakingInterest) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteJobTitle.class)) {
            // The favourites JobTitle, kept apart from JobTitle and RMJobTitle by the exact class
            // comparison.
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.FavoriteJobTitleColumnInfo) realm.getSchema().getColumnInfo(FavoriteJobTitle.class), (FavoriteJobTitle) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteGroupDetail.class)) {
            // The favourites counterpart of GroupDetail, matched only by its own class.
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.FavoriteGroupDetailColumnInfo) realm.getSchema().getColumnInfo(FavoriteGroupDetail.class), (FavoriteGroupDetail) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteCountry.class)) {
            // The favourites variant of Country; its objects go through the FavoriteCountry proxy,
            // not the allpeople or exhibitor one.
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.FavoriteCountryColumnInfo) realm.getSchema().getColumnInfo(FavoriteCountry.class), (FavoriteCountry) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
            // The favourites counterpart of ClientMatchmakingCriterias, with a separate proxy and
            // column info.
            return clazz.cast(com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.FavoriteClientMatchmakingCriteriasColumnInfo) realm.getSchema().getColumnInfo(FavoriteClientMatchmakingCriterias.class), (FavoriteClientMatchmakingCriterias) obj, update, cache, flags));
        } else if (clazz.equals(Value.class)) {
            // The allpeople Value, separate from FavoriteValue above.
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.ValueColumnInfo) realm.getSchema().getColumnInfo(Value.class), (Value) obj, update, cache, flags));
        } else if (clazz.equals(MatchMakingInterest.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.MatchMakingInterestColumnInfo) realm.getSchema().getColumnInfo(MatchMakingInterest.class), (MatchMakingInterest) obj, update, cache, flags));
        } else if (clazz.equals(JobTitle.class)) {
            // The allpeople JobTitle; objects of RMJobTitle or FavoriteJobTitle never fall through
            // to this branch.
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.JobTitleColumnInfo) realm.getSchema().getColumnInfo(JobTitle.class), (JobTitle) obj, update, cache, flags));
        } else if (clazz.equals(GroupDetail.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.GroupDetailColumnInfo) realm.getSchema().getColumnInfo(GroupDetail.class), (GroupDetail) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            // The allpeople Country; it shares only a simple name with RMCountry and
            // FavoriteCountry, so it keeps its own branch.
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(ClientMatchmakingCriterias.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.ClientMatchmakingCriteriasColumnInfo) realm.getSchema().getColumnInfo(ClientMatchmakingCriterias.class), (ClientMatchmakingCriterias) obj, update, cache, flags));
        } else if (clazz.equals(AllPeople.class)) {
            return clazz.cast(com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.AllPeopleColumnInfo) realm.getSchema().getColumnInfo(AllPeople.class), (AllPeople) obj, update, cache, flags));
        } else if (clazz.equals(RMLocalNotification.class)) {
            // The only model in this module from the local database package rather than a network
            // response package; it still needs a branch like every other model.
            return clazz.cast(com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.RMLocalNotificationColumnInfo) realm.getSchema().getColumnInfo(RMLocalNotification.class), (RMLocalNotification) obj, update, cache, flags));
        } else {
            // Reached when clazz has no branch above. That covers a model class not listed in this
            // module, a subclass of a listed model, or a class unrelated to the schema. Every
            // model class added to the module needs its own branch here, or copies of its objects
            // end in this exception.
            throw getMissingProxyClassException(clazz);
        }
    }

}
