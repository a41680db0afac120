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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * Marks this class as a Realm module whose model classes make up the schema. Each model class it
 * should cover needs an entry in the map below. A class left out has no expected schema returned
 * for it here.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns one schema description per model class, keyed by that model's Class object. Key and
     * value must name the same model. Each proxy lives in package io.realm and is named after the
     * model's full package path with dots turned into underscores, followed by RealmProxy. For
     * example, com.dalnobex.event.dao.db.RMLocalNotification pairs with
     * com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy. Pairing a class with another class's
     * proxy would hand that class the wrong schema.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for the 87 entries put below. HashMap rounds 87 up to a table of 128 buckets, and
        // with the default load factor of 0.75 the resize threshold is 96. All 87 puts therefore
        // fit without rehashing. When model classes are added, raise this number with them. Past
        // 96 entries the map resizes once, which is still correct, only slower. Because this is a
        // HashMap, iteration order does not follow the order of the puts.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(87);
        // Entries are grouped by package. Only the Class key decides identity, so a class put
        // twice keeps just its last value. The map then holds 86 entries instead of 87, and no
        // error is raised.
        map.put(RMVisitorsFavProduct.class, io.realm.com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMVisitorsFavExhibitor.class, io.realm.com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserSession.class, io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMVotingSubject.class, io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMVotingQuestion.class, io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMVotingOption.class, io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMVotingCategory.class, io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMVotingAnswer.class, io.realm.com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMTrack.class, io.realm.com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMSponsorCategory.class, io.realm.com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMSponsor.class, io.realm.com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMSpeaker.class, io.realm.com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMItemBased.class, io.realm.com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMFavoriteSpeaker.class, io.realm.com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMSession.class, io.realm.com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMAgendaSession.class, io.realm.com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMSessionSpeaker.class, io.realm.com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMLectureSpeaker.class, io.realm.com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMPartnerType.class, io.realm.com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMPartner.class, io.realm.com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMLecture.class, io.realm.com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMAgenda.class, io.realm.com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMSalutation.class, io.realm.com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMRole.class, io.realm.com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.getExpectedObjectSchemaInfo());
        // RMLocation here and Location in the b2b meeting package are separate classes with
        // different simple names. Each has its own proxy and its own entry, so neither can stand
        // in for the other.
        map.put(RMLocation.class, io.realm.com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMItem.class, io.realm.com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMFloorPlan.class, io.realm.com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMGeoFence.class, io.realm.com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMMyBag.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMExhibitorBrochure.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMProductType.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMProductImage.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMProductCategory.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMLeadProduct.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMLead.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMFavoriteProduct.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMFavoriteExhibitor.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMExhibitorType.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMExhibitorProduct.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMExhibitor.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.getExpectedObjectSchemaInfo());
        // RMCountry, FavoriteCountry and Country are three separate keys, each paired with the
        // proxy from its own package. Merging or dropping one changes the schema.
        map.put(RMCountry.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMConnection.class, io.realm.com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMCmeSession.class, io.realm.com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMCmeLecture.class, io.realm.com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMAds.class, io.realm.com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMAuthor.class, io.realm.com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMAbstractType.class, io.realm.com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMAbstractContent.class, io.realm.com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMAbstract.class, io.realm.com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMNote.class, io.realm.com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMVisitorInfo.class, io.realm.com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.getExpectedObjectSchemaInfo());
        // RMJobTitle, FavoriteJobTitle and JobTitle are likewise separate keys with separate
        // proxies.
        map.put(RMJobTitle.class, io.realm.com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMExhibitorInfo.class, io.realm.com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMExhibitorAppMessage.class, io.realm.com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMUserExhibitor.class, io.realm.com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMRegistration.class, io.realm.com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMEvent.class, io.realm.com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMEdition.class, io.realm.com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMCpdConfiguration.class, io.realm.com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMAppEdition.class, io.realm.com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMApp.class, io.realm.com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMAppModule.class, io.realm.com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMAppExtraModule.class, io.realm.com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RMNotification.class, io.realm.com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.getExpectedObjectSchemaInfo());
        // The b2b classes carry no RM prefix, so names such as Location, Country, JobTitle, Value
        // and Details are short and generic. The import list fixes which package each one means,
        // and the proxy name on the same line repeats that package. If a second class with the
        // same simple name is imported, the file stops compiling until one of them is fully
        // qualified.
        map.put(SubLocation.class, io.realm.com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReserveMeetingTime.class, io.realm.com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Participant.class, io.realm.com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Meeting.class, io.realm.com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Location.class, io.realm.com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Invitee.class, io.realm.com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Host.class, io.realm.com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Details.class, io.realm.com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.getExpectedObjectSchemaInfo());
        // The favpeople classes mirror the allpeople names with a Favorite prefix, such as
        // FavoriteValue and Value, or FavoritePeople and AllPeople. They are distinct models, and
        // each pair needs both of its entries.
        map.put(FavoriteValue.class, io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FavoritePeople.class, io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FavoriteMatchMakingInterest.class, io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FavoriteJobTitle.class, io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FavoriteGroupDetail.class, io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FavoriteCountry.class, io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FavoriteClientMatchmakingCriterias.class, io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.getExpectedObjectSchemaInfo());
        // Value is the plain allpeople class from the imports, not a library type. Its key and its
        // proxy both come from the b2b allpeople package.
        map.put(Value.class, io.realm.com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatchMakingInterest.class, io.realm.com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(JobTitle.class, io.realm.com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GroupDetail.class, io.realm.com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Country.class, io.realm.com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientMatchmakingCriterias.class, io.realm.com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AllPeople.class, io.realm.com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.getExpectedObjectSchemaInfo());
        // RMLocalNotification comes from the dao.db package rather than the networking packages.
        // It still belongs to this same module and needs its entry like the response models.
        map.put(RMLocalNotification.class, io.realm.com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.getExpectedObjectSchemaInfo());
        // Every call builds and returns a new map, so a caller that changes the returned map does
        // not affect later calls.
        return map;
    }

}
