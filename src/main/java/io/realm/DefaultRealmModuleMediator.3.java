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
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Maps each model class in this module to its proxy class, so schema work for any model goes
 * through one entry point. The proxy classes are named without imports, so they share the io.realm
 * package. Moving this class to another package would break every reference below. The class is
 * package-private, so only code in io.realm can use it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column layout that the proxy for clazz builds from schemaInfo. The argument is
     * passed on unchanged, and each proxy reads only its own class's table from it. This method
     * never returns null: every path either returns from a matching branch or throws at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the base-class check before any branch, so whatever it rejects never reaches the
        // dispatch below.
        checkClass(clazz);

        // Matching uses equals on the Class object, not isAssignableFrom, so only the exact model
        // class matches. A subclass of a model falls through every branch and reaches the
        // exception, so callers must pass the model class itself. Branches are listed in
        // descending order of fully qualified class name. For example, response.visitordirectory
        // comes before response.user, and networking comes before dao. Keep new entries in that
        // order so each class is easy to find and a duplicate is easy to spot. A class listed
        // twice would only ever reach its first branch.
        if (clazz.equals(RMVisitorsFavProduct.class)) {
            return com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMVisitorsFavExhibitor.class)) {
            return com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.createColumnInfo(schemaInfo);
        }
        // A proxy's name is the model's fully qualified name with dots turned into underscores and
        // "RealmProxy" appended. For example, com.dalnobex.event.networking.response.user.UserSession
        // maps to com_dalnobex_event_networking_response_user_UserSessionRealmProxy. Renaming or
        // moving a model class means changing its import and its branch together, or the class
        // falls through to the exception.
        if (clazz.equals(UserSession.class)) {
            return com_dalnobex_event_networking_response_user_UserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMVotingSubject.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMVotingQuestion.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMVotingOption.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMVotingCategory.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMVotingAnswer.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMTrack.class)) {
            return com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMSponsorCategory.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMSponsor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMSpeaker.class)) {
            return com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.createColumnInfo(schemaInfo);
        }
        // RMItemBased sits between RMSpeaker and RMFavoriteSpeaker because all three share the
        // speakers package and are ordered by simple name, descending.
        if (clazz.equals(RMItemBased.class)) {
            return com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMFavoriteSpeaker.class)) {
            return com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMSession.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMAgendaSession.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMSessionSpeaker.class)) {
            return com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMLectureSpeaker.class)) {
            return com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMPartnerType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMPartner.class)) {
            return com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMLecture.class)) {
            return com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMAgenda.class)) {
            return com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMSalutation.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMRole.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is the items-package location model, separate from the b2b meeting Location further
        // down; each has its own proxy and table.
        if (clazz.equals(RMLocation.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMItem.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMFloorPlan.class)) {
            return com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMGeoFence.class)) {
            return com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.createColumnInfo(schemaInfo);
        }
        // The mybag subpackage sorts ahead of the exhibitor classes themselves because lower-case
        // "m" compares above upper-case "R" in the name order.
        if (clazz.equals(RMMyBag.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMExhibitorBrochure.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMProductType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMProductImage.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMProductCategory.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMLeadProduct.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMLead.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMFavoriteProduct.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMFavoriteExhibitor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMExhibitorType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMExhibitorProduct.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMExhibitor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMCountry.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMConnection.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMCmeSession.class)) {
            return com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMCmeLecture.class)) {
            return com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMAds.class)) {
            return com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMAuthor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMAbstractType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMAbstractContent.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMAbstract.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMNote.class)) {
            return com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMVisitorInfo.class)) {
            return com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMJobTitle.class)) {
            return com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMExhibitorInfo.class)) {
            return com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMExhibitorAppMessage.class)) {
            return com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMUserExhibitor.class)) {
            return com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMRegistration.class)) {
            return com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMEvent.class)) {
            return com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMEdition.class)) {
            return com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMCpdConfiguration.class)) {
            return com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMAppEdition.class)) {
            return com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMApp.class)) {
            return com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMAppModule.class)) {
            return com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMAppExtraModule.class)) {
            return com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RMNotification.class)) {
            return com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubLocation.class)) {
            return com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReserveMeetingTime.class)) {
            return com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Participant.class)) {
            return com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Meeting.class)) {
            return com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.createColumnInfo(schemaInfo);
        }
        // Location here is the b2b meeting model, not RMLocation from the items package. The
        // package part of the proxy name keeps the two apart.
        if (clazz.equals(Location.class)) {
            return com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Invitee.class)) {
            return com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Host.class)) {
            return com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Details.class)) {
            return com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FavoriteValue.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FavoritePeople.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FavoriteMatchMakingInterest.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FavoriteJobTitle.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FavoriteGroupDetail.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FavoriteCountry.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.createColumnInfo(schemaInfo);
        }
        // Value from allpeople and FavoriteValue from favpeople are separate models with separate
        // proxies, even though their names differ only by prefix.
        if (clazz.equals(Value.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MatchMakingInterest.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.createColumnInfo(schemaInfo);
        }
        // This JobTitle from the allpeople package is a separate model from RMJobTitle and
        // FavoriteJobTitle, each with its own proxy and table. The package segment in each proxy
        // name keeps similar-looking names from colliding.
        if (clazz.equals(JobTitle.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GroupDetail.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        // Country here is the allpeople model; RMCountry and FavoriteCountry are separate entries
        // above with their own proxies.
        if (clazz.equals(Country.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClientMatchmakingCriterias.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AllPeople.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is the last of 87 exact-match checks, so this class costs 87 comparisons before it
        // is found. Lookup time grows linearly with the number of model classes. Each class
        // inserted into the list adds one comparison for every class listed after it.
        if (clazz.equals(RMLocalNotification.class)) {
            return com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached for any class without a branch above. That includes a model that is imported
        // here but never given a branch, and any class outside this module. The exception is
        // thrown rather than returned as a value, so no caller receives a null ColumnInfo.
        throw getMissingProxyClassException(clazz);
    }

}
