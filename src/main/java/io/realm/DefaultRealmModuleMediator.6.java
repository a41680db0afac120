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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * This is the module mediator. It maps each model class of this module to its proxy class and
 * reports the full set of model classes. Realm calls it whenever a stored row has to be turned
 * into a Java object.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * These are the model classes this module covers. The same set instance is handed to every
     * caller of getModelClasses, so any change made through one caller is seen by all. It has to
     * list exactly the classes that newInstance can build, or Realm's view of the schema and the
     * object factory disagree.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Creates a proxy object for clazz bound to the given row of baseRealm. baseRealm arrives as
     * Object and is cast to BaseRealm when stored, so passing anything else fails with
     * ClassCastException before any proxy is built. The returned object reads and writes through
     * the row; it holds no detached copy of the data.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
            List<String> excludeFields) {
        // The proxy constructors below take their realm, row, column info and field options from
        // this context rather than from arguments. It must therefore be filled before any proxy is
        // created in this method. The context object is fetched once, so the same instance that is
        // set here is the one cleared in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This is set before checkClass, not after, so there is exactly one state to undo.
            // Whatever checkClass or a constructor does, the finally block resets the context the
            // same way. The acceptDefaultValue flag and the excludeFields list are handed on
            // unchanged; this method does not read them.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // clazz is checked only after the context is set, so a rejected class still passes
            // through the finally block and leaves the thread's context clear.
            checkClass(clazz);

            // Matching uses equals on the Class object, so it is an exact match only. A subclass
            // of a model class matches no branch and ends in the missing-proxy exception. Because
            // no two branches test the same class, their order does not change the result; it only
            // sets how many comparisons a class further down the chain costs.
            if (clazz.equals(RMVisitorsFavProduct.class)) {
                // Each proxy is named after its model's full package path with dots replaced by
                // underscores, plus "RealmProxy". For example, RMNote in
                // com.dalnobex.event.networking.response.notes pairs with
                // com_dalnobex_event_networking_response_notes_RMNoteRealmProxy. clazz.cast hands the
                // proxy back typed as E and throws ClassCastException if a branch ever paired a
                // model with a proxy of an unrelated type.
                return clazz.cast(new com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy());
            } else if (clazz.equals(RMVisitorsFavExhibitor.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy());
            } else if (clazz.equals(UserSession.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_user_UserSessionRealmProxy());
            } else if (clazz.equals(RMVotingSubject.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy());
            } else if (clazz.equals(RMVotingQuestion.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy());
            } else if (clazz.equals(RMVotingOption.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy());
            } else if (clazz.equals(RMVotingCategory.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy());
            } else if (clazz.equals(RMVotingAnswer.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy());
            } else if (clazz.equals(RMTrack.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy());
            } else if (clazz.equals(RMSponsorCategory.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy());
            } else if (clazz.equals(RMSponsor.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy());
            } else if (clazz.equals(RMSpeaker.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy());
            } else if (clazz.equals(RMItemBased.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy());
            } else if (clazz.equals(RMFavoriteSpeaker.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy());
            } else if (clazz.equals(RMSession.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy());
            } else if (clazz.equals(RMAgendaSession.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy());
            } else if (clazz.equals(RMSessionSpeaker.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy());
            } else if (clazz.equals(RMLectureSpeaker.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy());
            } else if (clazz.equals(RMPartnerType.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy());
            } else if (clazz.equals(RMPartner.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy());
            } else if (clazz.equals(RMLecture.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy());
            } else if (clazz.equals(RMAgenda.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy());
            } else if (clazz.equals(RMSalutation.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy());
            } else if (clazz.equals(RMRole.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy());
            } else if (clazz.equals(RMLocation.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy());
            } else if (clazz.equals(RMItem.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy());
            } else if (clazz.equals(RMFloorPlan.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy());
            } else if (clazz.equals(RMGeoFence.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy());
            } else if (clazz.equals(RMMyBag.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy());
            } else if (clazz.equals(RMExhibitorBrochure.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy());
            } else if (clazz.equals(RMProductType.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy());
            } else if (clazz.equals(RMProductImage.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy());
            } else if (clazz.equals(RMProductCategory.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy());
            } else if (clazz.equals(RMLeadProduct.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy());
            } else if (clazz.equals(RMLead.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy());
            } else if (clazz.equals(RMFavoriteProduct.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy());
            } else if (clazz.equals(RMFavoriteExhibitor.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy());
            } else if (clazz.equals(RMExhibitorType.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy());
            } else if (clazz.equals(RMExhibitorProduct.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy());
            } else if (clazz.equals(RMExhibitor.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy());
            } else if (clazz.equals(RMCountry.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy());
            } else if (clazz.equals(RMConnection.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy());
            } else if (clazz.equals(RMCmeSession.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy());
            } else if (clazz.equals(RMCmeLecture.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy());
            } else if (clazz.equals(RMAds.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy());
            } else if (clazz.equals(RMAuthor.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy());
            } else if (clazz.equals(RMAbstractType.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy());
            } else if (clazz.equals(RMAbstractContent.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy());
            } else if (clazz.equals(RMAbstract.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy());
            } else if (clazz.equals(RMNote.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_notes_RMNoteRealmProxy());
            } else if (clazz.equals(RMVisitorInfo.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy());
            } else if (clazz.equals(RMJobTitle.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy());
            } else if (clazz.equals(RMExhibitorInfo.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy());
            } else if (clazz.equals(RMExhibitorAppMessage.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy());
            } else if (clazz.equals(RMUserExhibitor.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy());
            } else if (clazz.equals(RMRegistration.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy());
            } else if (clazz.equals(RMEvent.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_authapp_RMEventRealmProxy());
            } else if (clazz.equals(RMEdition.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy());
            } else if (clazz.equals(RMCpdConfiguration.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy());
            } else if (clazz.equals(RMAppEdition.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy());
            } else if (clazz.equals(RMApp.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_authapp_RMAppRealmProxy());
            } else if (clazz.equals(RMAppModule.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy());
            } else if (clazz.equals(RMAppExtraModule.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy());
            } else if (clazz.equals(RMNotification.class)) {
                return clazz.cast(new com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy());
            } else if (clazz.equals(SubLocation.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy());
            } else if (clazz.equals(ReserveMeetingTime.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy());
            } else if (clazz.equals(Participant.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy());
            } else if (clazz.equals(Meeting.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy());
            } else if (clazz.equals(Location.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy());
            } else if (clazz.equals(Invitee.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy());
            } else if (clazz.equals(Host.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_meeting_HostRealmProxy());
            } else if (clazz.equals(Details.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy());
            } else if (clazz.equals(FavoriteValue.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy());
            } else if (clazz.equals(FavoritePeople.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy());
            } else if (clazz.equals(FavoriteMatchMakingInterest.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy());
            } else if (clazz.equals(FavoriteJobTitle.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy());
            } else if (clazz.equals(FavoriteGroupDetail.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy());
            } else if (clazz.equals(FavoriteCountry.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy());
            } else if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy());
            } else if (clazz.equals(Value.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy());
            } else if (clazz.equals(MatchMakingInterest.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy());
            } else if (clazz.equals(JobTitle.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy());
            } else if (clazz.equals(GroupDetail.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy());
            } else if (clazz.equals(ClientMatchmakingCriterias.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy());
            } else if (clazz.equals(AllPeople.class)) {
                return clazz.cast(new com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy());
            } else if (clazz.equals(RMLocalNotification.class)) {
                // RMLocalNotification lives in a different package tree from the other models. Its
                // proxy name follows the same rule with that package: com.dalnobex.event.dao.db
                // becomes the prefix com_dalnobex_event_dao_db_.
                return clazz.cast(new com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy());
            } else {
                // This is reached for any class that has no branch above, including a class absent
                // from MODEL_CLASSES. A new model class needs both a branch here and an entry in
                // that set; with only the set entry, every attempt to materialise a row of that
                // class fails at this point.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // The context is cleared on every exit: a normal return, the missing-proxy exception,
            // and any exception from checkClass or a constructor. Without this, the realm and row
            // from this call would stay attached to the thread and could be read by the next
            // object built there.
            objectContext.clear();
        }
    }

    /**
     * Reports the model classes of this module. Nothing is copied; the shared static set is
     * returned on each call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }
}
