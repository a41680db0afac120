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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy mediator of the default module; holds the set of model classes it registers.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * These are the model classes this module covers. The same set instance is handed to every
     * caller of getModelClasses. It has to list exactly the classes that newInstance can build, or
     * Realm's view of the schema and the object factory disagree.
     *
     * Filled once by the static block below, which class initialization runs a single time. The
     * JVM's class-initialization locking means every thread sees the fully built set through this
     * final field.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity matches the 87 classes added below. With HashSet's default load
        // factor of 0.75, a capacity of 87 rounds up to a 128-slot table with a resize threshold
        // of 96, so all 87 entries fit without rehashing. Going past 96 entries only costs one
        // rehash; it does not change the result. Keep the number in step with the count when
        // classes are added or removed.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(87);
        // Insertion order carries no meaning, since a HashSet neither keeps nor exposes it. The
        // grouping of the lines below is only for reading. Adding the same class twice is silently
        // ignored, which leaves the set one entry smaller than the capacity suggests.
        modelClasses.add(RMVisitorsFavProduct.class);
        modelClasses.add(RMVisitorsFavExhibitor.class);

        modelClasses.add(UserSession.class);

        modelClasses.add(RMVotingSubject.class);
        modelClasses.add(RMVotingQuestion.class);
        modelClasses.add(RMVotingOption.class);
        modelClasses.add(RMVotingCategory.class);
        modelClasses.add(RMVotingAnswer.class);

        modelClasses.add(RMTrack.class);
        modelClasses.add(RMSponsorCategory.class);
        modelClasses.add(RMSponsor.class);
        modelClasses.add(RMSpeaker.class);
        modelClasses.add(RMItemBased.class);
        modelClasses.add(RMFavoriteSpeaker.class);
        modelClasses.add(RMSession.class);
        modelClasses.add(RMAgendaSession.class);
        modelClasses.add(RMSessionSpeaker.class);
        modelClasses.add(RMLectureSpeaker.class);
        modelClasses.add(RMPartnerType.class);
        modelClasses.add(RMPartner.class);
        modelClasses.add(RMLecture.class);
        modelClasses.add(RMAgenda.class);
        modelClasses.add(RMSalutation.class);
        modelClasses.add(RMRole.class);
        modelClasses.add(RMLocation.class);
        modelClasses.add(RMItem.class);
        modelClasses.add(RMFloorPlan.class);
        modelClasses.add(RMGeoFence.class);
        modelClasses.add(RMMyBag.class);
        modelClasses.add(RMExhibitorBrochure.class);
        modelClasses.add(RMProductType.class);
        modelClasses.add(RMProductImage.class);
        modelClasses.add(RMProductCategory.class);
        modelClasses.add(RMLeadProduct.class);
        modelClasses.add(RMLead.class);
        modelClasses.add(RMFavoriteProduct.class);
        modelClasses.add(RMFavoriteExhibitor.class);
        modelClasses.add(RMExhibitorType.class);
        modelClasses.add(RMExhibitorProduct.class);
        modelClasses.add(RMExhibitor.class);
        modelClasses.add(RMCountry.class);
        modelClasses.add(RMConnection.class);
        modelClasses.add(RMCmeSession.class);
        modelClasses.add(RMCmeLecture.class);
        modelClasses.add(RMAds.class);
        modelClasses.add(RMAuthor.class);
        modelClasses.add(RMAbstractType.class);
        modelClasses.add(RMAbstractContent.class);
        modelClasses.add(RMAbstract.class);
        modelClasses.add(RMNote.class);

        modelClasses.add(RMVisitorInfo.class);
        modelClasses.add(RMJobTitle.class);
        modelClasses.add(RMExhibitorInfo.class);
        modelClasses.add(RMExhibitorAppMessage.class);

        modelClasses.add(RMUserExhibitor.class);
        modelClasses.add(RMRegistration.class);
        modelClasses.add(RMEvent.class);
        modelClasses.add(RMEdition.class);
        modelClasses.add(RMCpdConfiguration.class);
        modelClasses.add(RMAppEdition.class);
        modelClasses.add(RMApp.class);
        modelClasses.add(RMAppModule.class);
        modelClasses.add(RMAppExtraModule.class);
        modelClasses.add(RMNotification.class);

        modelClasses.add(SubLocation.class);
        modelClasses.add(ReserveMeetingTime.class);
        modelClasses.add(Participant.class);
        modelClasses.add(Meeting.class);
        modelClasses.add(Location.class);
        modelClasses.add(Invitee.class);
        modelClasses.add(Host.class);
        modelClasses.add(Details.class);
        // The favpeople classes mirror the allpeople ones further down, such as FavoriteCountry
        // beside Country and FavoritePeople beside AllPeople. Each is still its own class and
        // needs its own line, because registering one does not cover its counterpart.
        modelClasses.add(FavoriteValue.class);
        modelClasses.add(FavoritePeople.class);
        modelClasses.add(FavoriteMatchMakingInterest.class);
        modelClasses.add(FavoriteJobTitle.class);
        modelClasses.add(FavoriteGroupDetail.class);
        modelClasses.add(FavoriteCountry.class);
        modelClasses.add(FavoriteClientMatchmakingCriterias.class);
        // The set compares Class objects, so similarly named models from different packages are
        // separate entries. Examples are JobTitle, FavoriteJobTitle and RMJobTitle, or Country,
        // FavoriteCountry and RMCountry. Dropping one of these lines removes only that class.
        modelClasses.add(Value.class);
        modelClasses.add(MatchMakingInterest.class);
        modelClasses.add(JobTitle.class);
        modelClasses.add(GroupDetail.class);
        modelClasses.add(Country.class);
        modelClasses.add(ClientMatchmakingCriterias.class);
        modelClasses.add(AllPeople.class);

        // This class lives in the dao.db package rather than under networking, but it is
        // registered in the same set as every other model.
        modelClasses.add(RMLocalNotification.class);
        // Publishing an unmodifiable view means any add or remove through MODEL_CLASSES throws
        // UnsupportedOperationException. The local modelClasses reference goes out of scope when
        // this block ends, so no code here keeps a handle to the mutable set behind the view.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /*
     * Marks this class as a Realm module whose model classes make up the schema. Each model class it
     * should cover needs an entry in the map below. A class left out has no expected schema returned
     * for it here.
     */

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

    /*
     * Maps each model class in this module to its proxy class, so schema work for any model goes
     * through one entry point. The proxy classes are named without imports, so they share the io.realm
     * package. Moving this class to another package would break every reference below. The class is
     * package-private, so only code in io.realm can use it directly.
     */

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

    /*
     * Holds the lookups that map each Realm model class to its simple name and back again.
     */

    /**
     * This is the forward half of a pair with getClazzImpl, and the two tables must stay
     * one-to-one: 87 classes and 87 names. A model added to only one method resolves in one
     * direction and throws in the other. For example, RMApp.class gives "RMApp" here, and "RMApp"
     * gives RMApp.class there.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This check runs before any comparison, so a class it rejects never reaches the table
        // below.
        checkClass(clazz);
        // Class.equals compares the Class objects themselves, so only the exact model class
        // matches. A subclass of a listed model skips every branch and reaches the exception at
        // the end. Each class appears once, so branch order changes only how many comparisons run,
        // never the result. At worst that is 87 checks before the throw.
        if (clazz.equals(RMVisitorsFavProduct.class)) {
            return "RMVisitorsFavProduct";
        } else if (clazz.equals(RMVisitorsFavExhibitor.class)) {
            return "RMVisitorsFavExhibitor";
        } else if (clazz.equals(UserSession.class)) {
            return "UserSession";
        } else if (clazz.equals(RMVotingSubject.class)) {
            return "RMVotingSubject";
        } else if (clazz.equals(RMVotingQuestion.class)) {
            return "RMVotingQuestion";
        } else if (clazz.equals(RMVotingOption.class)) {
            return "RMVotingOption";
        } else if (clazz.equals(RMVotingCategory.class)) {
            return "RMVotingCategory";
        } else if (clazz.equals(RMVotingAnswer.class)) {
            return "RMVotingAnswer";
        } else if (clazz.equals(RMTrack.class)) {
            return "RMTrack";
        } else if (clazz.equals(RMSponsorCategory.class)) {
            return "RMSponsorCategory";
        } else if (clazz.equals(RMSponsor.class)) {
            return "RMSponsor";
        } else if (clazz.equals(RMSpeaker.class)) {
            return "RMSpeaker";
        } else if (clazz.equals(RMItemBased.class)) {
            return "RMItemBased";
        } else if (clazz.equals(RMFavoriteSpeaker.class)) {
            return "RMFavoriteSpeaker";
        } else if (clazz.equals(RMSession.class)) {
            return "RMSession";
        } else if (clazz.equals(RMAgendaSession.class)) {
            return "RMAgendaSession";
        } else if (clazz.equals(RMSessionSpeaker.class)) {
            return "RMSessionSpeaker";
        } else if (clazz.equals(RMLectureSpeaker.class)) {
            return "RMLectureSpeaker";
        } else if (clazz.equals(RMPartnerType.class)) {
            return "RMPartnerType";
        } else if (clazz.equals(RMPartner.class)) {
            return "RMPartner";
        } else if (clazz.equals(RMLecture.class)) {
            return "RMLecture";
        } else if (clazz.equals(RMAgenda.class)) {
            return "RMAgenda";
        } else if (clazz.equals(RMSalutation.class)) {
            return "RMSalutation";
        } else if (clazz.equals(RMRole.class)) {
            return "RMRole";
        } else if (clazz.equals(RMLocation.class)) {
            return "RMLocation";
        } else if (clazz.equals(RMItem.class)) {
            return "RMItem";
        } else if (clazz.equals(RMFloorPlan.class)) {
            return "RMFloorPlan";
        } else if (clazz.equals(RMGeoFence.class)) {
            return "RMGeoFence";
        } else if (clazz.equals(RMMyBag.class)) {
            return "RMMyBag";
        } else if (clazz.equals(RMExhibitorBrochure.class)) {
            return "RMExhibitorBrochure";
        } else if (clazz.equals(RMProductType.class)) {
            return "RMProductType";
        } else if (clazz.equals(RMProductImage.class)) {
            return "RMProductImage";
        } else if (clazz.equals(RMProductCategory.class)) {
            return "RMProductCategory";
        } else if (clazz.equals(RMLeadProduct.class)) {
            return "RMLeadProduct";
        } else if (clazz.equals(RMLead.class)) {
            return "RMLead";
        } else if (clazz.equals(RMFavoriteProduct.class)) {
            return "RMFavoriteProduct";
        } else if (clazz.equals(RMFavoriteExhibitor.class)) {
            return "RMFavoriteExhibitor";
        } else if (clazz.equals(RMExhibitorType.class)) {
            return "RMExhibitorType";
        } else if (clazz.equals(RMExhibitorProduct.class)) {
            return "RMExhibitorProduct";
        } else if (clazz.equals(RMExhibitor.class)) {
            return "RMExhibitor";
        } else if (clazz.equals(RMCountry.class)) {
            return "RMCountry";
        } else if (clazz.equals(RMConnection.class)) {
            return "RMConnection";
        } else if (clazz.equals(RMCmeSession.class)) {
            return "RMCmeSession";
        } else if (clazz.equals(RMCmeLecture.class)) {
            return "RMCmeLecture";
        } else if (clazz.equals(RMAds.class)) {
            return "RMAds";
        } else if (clazz.equals(RMAuthor.class)) {
            return "RMAuthor";
        } else if (clazz.equals(RMAbstractType.class)) {
            return "RMAbstractType";
        } else if (clazz.equals(RMAbstractContent.class)) {
            return "RMAbstractContent";
        } else if (clazz.equals(RMAbstract.class)) {
            return "RMAbstract";
        } else if (clazz.equals(RMNote.class)) {
            return "RMNote";
        } else if (clazz.equals(RMVisitorInfo.class)) {
            return "RMVisitorInfo";
        } else if (clazz.equals(RMJobTitle.class)) {
            return "RMJobTitle";
        } else if (clazz.equals(RMExhibitorInfo.class)) {
            return "RMExhibitorInfo";
        } else if (clazz.equals(RMExhibitorAppMessage.class)) {
            return "RMExhibitorAppMessage";
        } else if (clazz.equals(RMUserExhibitor.class)) {
            return "RMUserExhibitor";
        } else if (clazz.equals(RMRegistration.class)) {
            return "RMRegistration";
        } else if (clazz.equals(RMEvent.class)) {
            return "RMEvent";
        } else if (clazz.equals(RMEdition.class)) {
            return "RMEdition";
        } else if (clazz.equals(RMCpdConfiguration.class)) {
            return "RMCpdConfiguration";
        } else if (clazz.equals(RMAppEdition.class)) {
            return "RMAppEdition";
        } else if (clazz.equals(RMApp.class)) {
            return "RMApp";
        } else if (clazz.equals(RMAppModule.class)) {
            return "RMAppModule";
        } else if (clazz.equals(RMAppExtraModule.class)) {
            return "RMAppExtraModule";
        } else if (clazz.equals(RMNotification.class)) {
            return "RMNotification";
        } else if (clazz.equals(SubLocation.class)) {
            return "SubLocation";
        } else if (clazz.equals(ReserveMeetingTime.class)) {
            return "ReserveMeetingTime";
        } else if (clazz.equals(Participant.class)) {
            return "Participant";
        } else if (clazz.equals(Meeting.class)) {
            return "Meeting";
        } else if (clazz.equals(Location.class)) {
            return "Location";
        } else if (clazz.equals(Invitee.class)) {
            return "Invitee";
        } else if (clazz.equals(Host.class)) {
            return "Host";
        } else if (clazz.equals(Details.class)) {
            return "Details";
        } else if (clazz.equals(FavoriteValue.class)) {
            return "FavoriteValue";
        } else if (clazz.equals(FavoritePeople.class)) {
            return "FavoritePeople";
        } else if (clazz.equals(FavoriteMatchMakingInterest.class)) {
            return "FavoriteMatchMakingInterest";
        } else if (clazz.equals(FavoriteJobTitle.class)) {
            return "FavoriteJobTitle";
        } else if (clazz.equals(FavoriteGroupDetail.class)) {
            return "FavoriteGroupDetail";
        } else if (clazz.equals(FavoriteCountry.class)) {
            return "FavoriteCountry";
        } else if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
            return "FavoriteClientMatchmakingCriterias";
        } else if (clazz.equals(Value.class)) {
            return "Value";
        } else if (clazz.equals(MatchMakingInterest.class)) {
            return "MatchMakingInterest";
        } else if (clazz.equals(JobTitle.class)) {
            return "JobTitle";
        } else if (clazz.equals(GroupDetail.class)) {
            return "GroupDetail";
        } else if (clazz.equals(Country.class)) {
            return "Country";
        } else if (clazz.equals(ClientMatchmakingCriterias.class)) {
            return "ClientMatchmakingCriterias";
        } else if (clazz.equals(AllPeople.class)) {
            return "AllPeople";
        } else if (clazz.equals(RMLocalNotification.class)) {
            return "RMLocalNotification";
        } else {
            // Any class outside the 87 listed ends here, so the method never returns a null name.
            // Because matching uses the exact class, this is also where a subclass of a listed
            // model ends up.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This is the inverse of getSimpleClassNameImpl. For every class C listed there, passing its
     * returned name here gives back C. A name listed here but not returned there, or spelled
     * differently, breaks that round trip.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Every branch below calls equals on className itself. A null name that got past this
        // point would fail with a NullPointerException at the first comparison, not at the
        // exception at the end.
        checkClassName(className);
        // Matching is exact and case-sensitive on the whole string. "RMAppEdition" does not stop
        // at the earlier "RMApp" branch, and "rmapp" or a package-qualified name matches nothing.
        // No two names here are equal, so branch order does not affect which class comes back.
        if (className.equals("RMVisitorsFavProduct")) {
            return RMVisitorsFavProduct.class;
        } else if (className.equals("RMVisitorsFavExhibitor")) {
            return RMVisitorsFavExhibitor.class;
        } else if (className.equals("UserSession")) {
            return UserSession.class;
        } else if (className.equals("RMVotingSubject")) {
            return RMVotingSubject.class;
        } else if (className.equals("RMVotingQuestion")) {
            return RMVotingQuestion.class;
        } else if (className.equals("RMVotingOption")) {
            return RMVotingOption.class;
        } else if (className.equals("RMVotingCategory")) {
            return RMVotingCategory.class;
        } else if (className.equals("RMVotingAnswer")) {
            return RMVotingAnswer.class;
        } else if (className.equals("RMTrack")) {
            return RMTrack.class;
        } else if (className.equals("RMSponsorCategory")) {
            return RMSponsorCategory.class;
        } else if (className.equals("RMSponsor")) {
            return RMSponsor.class;
        } else if (className.equals("RMSpeaker")) {
            return RMSpeaker.class;
        } else if (className.equals("RMItemBased")) {
            return RMItemBased.class;
        } else if (className.equals("RMFavoriteSpeaker")) {
            return RMFavoriteSpeaker.class;
        } else if (className.equals("RMSession")) {
            return RMSession.class;
        } else if (className.equals("RMAgendaSession")) {
            return RMAgendaSession.class;
        } else if (className.equals("RMSessionSpeaker")) {
            return RMSessionSpeaker.class;
        } else if (className.equals("RMLectureSpeaker")) {
            return RMLectureSpeaker.class;
        } else if (className.equals("RMPartnerType")) {
            return RMPartnerType.class;
        } else if (className.equals("RMPartner")) {
            return RMPartner.class;
        } else if (className.equals("RMLecture")) {
            return RMLecture.class;
        } else if (className.equals("RMAgenda")) {
            return RMAgenda.class;
        } else if (className.equals("RMSalutation")) {
            return RMSalutation.class;
        } else if (className.equals("RMRole")) {
            return RMRole.class;
        } else if (className.equals("RMLocation")) {
            return RMLocation.class;
        } else if (className.equals("RMItem")) {
            return RMItem.class;
        } else if (className.equals("RMFloorPlan")) {
            return RMFloorPlan.class;
        } else if (className.equals("RMGeoFence")) {
            return RMGeoFence.class;
        } else if (className.equals("RMMyBag")) {
            return RMMyBag.class;
        } else if (className.equals("RMExhibitorBrochure")) {
            return RMExhibitorBrochure.class;
        } else if (className.equals("RMProductType")) {
            return RMProductType.class;
        } else if (className.equals("RMProductImage")) {
            return RMProductImage.class;
        } else if (className.equals("RMProductCategory")) {
            return RMProductCategory.class;
        } else if (className.equals("RMLeadProduct")) {
            return RMLeadProduct.class;
        } else if (className.equals("RMLead")) {
            return RMLead.class;
        } else if (className.equals("RMFavoriteProduct")) {
            return RMFavoriteProduct.class;
        } else if (className.equals("RMFavoriteExhibitor")) {
            return RMFavoriteExhibitor.class;
        } else if (className.equals("RMExhibitorType")) {
            return RMExhibitorType.class;
        } else if (className.equals("RMExhibitorProduct")) {
            return RMExhibitorProduct.class;
        } else if (className.equals("RMExhibitor")) {
            return RMExhibitor.class;
        } else if (className.equals("RMCountry")) {
            return RMCountry.class;
        } else if (className.equals("RMConnection")) {
            return RMConnection.class;
        } else if (className.equals("RMCmeSession")) {
            return RMCmeSession.class;
        } else if (className.equals("RMCmeLecture")) {
            return RMCmeLecture.class;
        } else if (className.equals("RMAds")) {
            return RMAds.class;
        } else if (className.equals("RMAuthor")) {
            return RMAuthor.class;
        } else if (className.equals("RMAbstractType")) {
            return RMAbstractType.class;
        } else if (className.equals("RMAbstractContent")) {
            return RMAbstractContent.class;
        } else if (className.equals("RMAbstract")) {
            return RMAbstract.class;
        } else if (className.equals("RMNote")) {
            return RMNote.class;
        } else if (className.equals("RMVisitorInfo")) {
            return RMVisitorInfo.class;
        } else if (className.equals("RMJobTitle")) {
            return RMJobTitle.class;
        } else if (className.equals("RMExhibitorInfo")) {
            return RMExhibitorInfo.class;
        } else if (className.equals("RMExhibitorAppMessage")) {
            return RMExhibitorAppMessage.class;
        } else if (className.equals("RMUserExhibitor")) {
            return RMUserExhibitor.class;
        } else if (className.equals("RMRegistration")) {
            return RMRegistration.class;
        } else if (className.equals("RMEvent")) {
            return RMEvent.class;
        } else if (className.equals("RMEdition")) {
            return RMEdition.class;
        } else if (className.equals("RMCpdConfiguration")) {
            return RMCpdConfiguration.class;
        } else if (className.equals("RMAppEdition")) {
            return RMAppEdition.class;
        } else if (className.equals("RMApp")) {
            return RMApp.class;
        } else if (className.equals("RMAppModule")) {
            return RMAppModule.class;
        } else if (className.equals("RMAppExtraModule")) {
            return RMAppExtraModule.class;
        } else if (className.equals("RMNotification")) {
            return RMNotification.class;
        } else if (className.equals("SubLocation")) {
            return SubLocation.class;
        } else if (className.equals("ReserveMeetingTime")) {
            return ReserveMeetingTime.class;
        } else if (className.equals("Participant")) {
            return Participant.class;
        } else if (className.equals("Meeting")) {
            return Meeting.class;
        } else if (className.equals("Location")) {
            return Location.class;
        } else if (className.equals("Invitee")) {
            return Invitee.class;
        } else if (className.equals("Host")) {
            return Host.class;
        } else if (className.equals("Details")) {
            return Details.class;
        } else if (className.equals("FavoriteValue")) {
            return FavoriteValue.class;
        } else if (className.equals("FavoritePeople")) {
            return FavoritePeople.class;
        } else if (className.equals("FavoriteMatchMakingInterest")) {
            return FavoriteMatchMakingInterest.class;
        } else if (className.equals("FavoriteJobTitle")) {
            return FavoriteJobTitle.class;
        } else if (className.equals("FavoriteGroupDetail")) {
            return FavoriteGroupDetail.class;
        } else if (className.equals("FavoriteCountry")) {
            return FavoriteCountry.class;
        } else if (className.equals("FavoriteClientMatchmakingCriterias")) {
            return FavoriteClientMatchmakingCriterias.class;
        } else if (className.equals("Value")) {
            return Value.class;
        } else if (className.equals("MatchMakingInterest")) {
            return MatchMakingInterest.class;
        } else if (className.equals("JobTitle")) {
            return JobTitle.class;
        } else if (className.equals("GroupDetail")) {
            return GroupDetail.class;
        } else if (className.equals("Country")) {
            return Country.class;
        } else if (className.equals("ClientMatchmakingCriterias")) {
            return ClientMatchmakingCriterias.class;
        } else if (className.equals("AllPeople")) {
            return AllPeople.class;
        } else if (className.equals("RMLocalNotification")) {
            return RMLocalNotification.class;
        } else {
            // Any name not in the table ends here with an exception, so the method never returns
            // null. Each string above must match, character for character, the one
            // getSimpleClassNameImpl returns for the same class. A typo in either list shows up
            // only as this exception.
            throw getMissingProxyClassException(className);
        }
    }

    /*
     * Package-private, so only code in the io.realm package can reach this mediator directly. Every
     * model class imported above is named in the check below, so a model class added to the imports
     * must also be added there.
     */

    /**
     * Answers whether the given model class is one this mediator treats as having a primary key.
     * It returns true for every class it lists and false for any class it does not. Nothing here
     * reads the class's fields, so the answer comes only from the list, not from the class itself.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also matches subclasses and implementors, so a class derived from any
        // listed model answers true as well, not just the exact class. The checks are joined with
        // ||, so evaluation stops at the first match, and the order of the terms changes only how
        // many checks run, never the result. A null clazz is not handled: the first
        // isAssignableFrom call throws NullPointerException before any other term is tried. Some
        // names differ only by the RM prefix, such as Country and RMCountry, or JobTitle and
        // RMJobTitle. They are imported from different packages and are separate classes, so each
        // needs its own term. Leaving one out makes that class answer false even when the other is
        // present.
        return RMVisitorsFavProduct.class.isAssignableFrom(clazz) || RMVisitorsFavExhibitor.class.isAssignableFrom(clazz)
                || UserSession.class.isAssignableFrom(clazz) || RMVotingSubject.class.isAssignableFrom(clazz)
                || RMVotingQuestion.class.isAssignableFrom(clazz) || RMVotingOption.class.isAssignableFrom(clazz)
                || RMVotingCategory.class.isAssignableFrom(clazz) || RMVotingAnswer.class.isAssignableFrom(clazz)
                || RMTrack.class.isAssignableFrom(clazz) || RMSponsorCategory.class.isAssignableFrom(clazz)
                || RMSponsor.class.isAssignableFrom(clazz) || RMSpeaker.class.isAssignableFrom(clazz)
                || RMItemBased.class.isAssignableFrom(clazz) || RMFavoriteSpeaker.class.isAssignableFrom(clazz)
                || RMSession.class.isAssignableFrom(clazz) || RMAgendaSession.class.isAssignableFrom(clazz)
                || RMSessionSpeaker.class.isAssignableFrom(clazz) || RMLectureSpeaker.class.isAssignableFrom(clazz)
                || RMPartnerType.class.isAssignableFrom(clazz) || RMPartner.class.isAssignableFrom(clazz)
                || RMLecture.class.isAssignableFrom(clazz) || RMAgenda.class.isAssignableFrom(clazz)
                || RMSalutation.class.isAssignableFrom(clazz) || RMRole.class.isAssignableFrom(clazz)
                || RMLocation.class.isAssignableFrom(clazz) || RMItem.class.isAssignableFrom(clazz)
                || RMFloorPlan.class.isAssignableFrom(clazz) || RMGeoFence.class.isAssignableFrom(clazz)
                || RMMyBag.class.isAssignableFrom(clazz) || RMExhibitorBrochure.class.isAssignableFrom(clazz)
                || RMProductType.class.isAssignableFrom(clazz) || RMProductImage.class.isAssignableFrom(clazz)
                || RMProductCategory.class.isAssignableFrom(clazz) || RMLeadProduct.class.isAssignableFrom(clazz)
                || RMLead.class.isAssignableFrom(clazz) || RMFavoriteProduct.class.isAssignableFrom(clazz)
                || RMFavoriteExhibitor.class.isAssignableFrom(clazz) || RMExhibitorType.class.isAssignableFrom(clazz)
                || RMExhibitorProduct.class.isAssignableFrom(clazz) || RMExhibitor.class.isAssignableFrom(clazz)
                || RMCountry.class.isAssignableFrom(clazz) || RMConnection.class.isAssignableFrom(clazz)
                || RMCmeSession.class.isAssignableFrom(clazz) || RMCmeLecture.class.isAssignableFrom(clazz)
                || RMAds.class.isAssignableFrom(clazz) || RMAuthor.class.isAssignableFrom(clazz)
                || RMAbstractType.class.isAssignableFrom(clazz) || RMAbstractContent.class.isAssignableFrom(clazz)
                || RMAbstract.class.isAssignableFrom(clazz) || RMNote.class.isAssignableFrom(clazz)
                || RMVisitorInfo.class.isAssignableFrom(clazz) || RMJobTitle.class.isAssignableFrom(clazz)
                || RMExhibitorInfo.class.isAssignableFrom(clazz) || RMExhibitorAppMessage.class.isAssignableFrom(clazz)
                || RMUserExhibitor.class.isAssignableFrom(clazz) || RMRegistration.class.isAssignableFrom(clazz)
                || RMEvent.class.isAssignableFrom(clazz) || RMEdition.class.isAssignableFrom(clazz)
                || RMCpdConfiguration.class.isAssignableFrom(clazz) || RMAppEdition.class.isAssignableFrom(clazz)
                || RMApp.class.isAssignableFrom(clazz) || RMAppModule.class.isAssignableFrom(clazz)
                || RMAppExtraModule.class.isAssignableFrom(clazz) || RMNotification.class.isAssignableFrom(clazz)
                || SubLocation.class.isAssignableFrom(clazz) || ReserveMeetingTime.class.isAssignableFrom(clazz)
                || Participant.class.isAssignableFrom(clazz) || Meeting.class.isAssignableFrom(clazz)
                || Location.class.isAssignableFrom(clazz) || FavoritePeople.class.isAssignableFrom(clazz)
                || FavoriteJobTitle.class.isAssignableFrom(clazz) || FavoriteCountry.class.isAssignableFrom(clazz)
                || JobTitle.class.isAssignableFrom(clazz) || Country.class.isAssignableFrom(clazz)
                || AllPeople.class.isAssignableFrom(clazz) || RMLocalNotification.class.isAssignableFrom(clazz);
    }

    /*
     * This is the module mediator. It maps each model class of this module to its proxy class and
     * reports the full set of model classes. Realm calls it whenever a stored row has to be turned
     * into a Java object.
     */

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

    /*
     * Mediator for the default Realm module, routing generic model operations to the generated proxy
     * of each model class. The branch list below is a closed set: it must name every model class in
     * the module, one branch each.
     */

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

    /*
     * Realm module mediator that routes each model class to its own RealmProxy helper. Any model class
     * that is not listed in the insert chain below cannot be stored through this mediator. A call for
     * such a class ends in the exception at the end of insert, even if the class itself is a valid
     * model. So adding a model means adding both its import and a branch here.
     */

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

    /*
     * Maps each model class of this module to its proxy class and dispatches work to it. Each proxy
     * name is the model's package with dots turned into underscores, then the simple name, then
     * "RealmProxy". For example, com.dalnobex.event.dao.db.RMLocalNotification maps to
     * com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.
     */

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

    /*
     * Module for the model classes this mediator dispatches on. Every model class written through
     * insertOrUpdate needs an import, its own branch there and a matching generated proxy; without the
     * branch, insertOrUpdate throws for that class.
     */

    // Picks the generated proxy for a model's class and delegates the insert or update to it.
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are instances of generated proxy subclasses that implement
        // RealmObjectProxy, so their model class is one level up. Unmanaged objects are already
        // the model class. A null object fails the instanceof test and then throws
        // NullPointerException at getClass(). Only one superclass step is taken, so a subclass of
        // a model that is not a proxy keeps its own class and falls through to the final else.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each branch compares Class objects for exact equality rather than using instanceof, so
        // the order of branches carries no meaning. Each model may appear only once, since a
        // second branch for the same class could never run. The chain is linear, so the last model
        // is reached only after every earlier test fails. The cache map is passed through
        // unchanged, so each proxy works on the same map the caller supplied, and the long it
        // returns is handed back as is.
        if (clazz.equals(RMVisitorsFavProduct.class)) {
            // The cast cannot fail, because the equals test guarantees the model class and a proxy
            // instance is a subclass of it. The same holds for every cast in this chain, as long
            // as each cast names the class tested in its own branch.
            return com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavProductRealmProxy.insertOrUpdate(realm, (RMVisitorsFavProduct) object, cache);
        } else if (clazz.equals(RMVisitorsFavExhibitor.class)) {
            return com_dalnobex_event_networking_response_visitordirectory_RMVisitorsFavExhibitorRealmProxy.insertOrUpdate(realm, (RMVisitorsFavExhibitor) object, cache);
        } else if (clazz.equals(UserSession.class)) {
            return com_dalnobex_event_networking_response_user_UserSessionRealmProxy.insertOrUpdate(realm, (UserSession) object, cache);
        } else if (clazz.equals(RMVotingSubject.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingSubjectRealmProxy.insertOrUpdate(realm, (RMVotingSubject) object, cache);
        } else if (clazz.equals(RMVotingQuestion.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingQuestionRealmProxy.insertOrUpdate(realm, (RMVotingQuestion) object, cache);
        } else if (clazz.equals(RMVotingOption.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingOptionRealmProxy.insertOrUpdate(realm, (RMVotingOption) object, cache);
        } else if (clazz.equals(RMVotingCategory.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingCategoryRealmProxy.insertOrUpdate(realm, (RMVotingCategory) object, cache);
        } else if (clazz.equals(RMVotingAnswer.class)) {
            return com_dalnobex_event_networking_response_syncresponse_voting_RMVotingAnswerRealmProxy.insertOrUpdate(realm, (RMVotingAnswer) object, cache);
        } else if (clazz.equals(RMTrack.class)) {
            return com_dalnobex_event_networking_response_syncresponse_tracks_RMTrackRealmProxy.insertOrUpdate(realm, (RMTrack) object, cache);
        } else if (clazz.equals(RMSponsorCategory.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorCategoryRealmProxy.insertOrUpdate(realm, (RMSponsorCategory) object, cache);
        } else if (clazz.equals(RMSponsor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sponsors_RMSponsorRealmProxy.insertOrUpdate(realm, (RMSponsor) object, cache);
        } else if (clazz.equals(RMSpeaker.class)) {
            return com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxy.insertOrUpdate(realm, (RMSpeaker) object, cache);
        } else if (clazz.equals(RMItemBased.class)) {
            return com_dalnobex_event_networking_response_syncresponse_speakers_RMItemBasedRealmProxy.insertOrUpdate(realm, (RMItemBased) object, cache);
        } else if (clazz.equals(RMFavoriteSpeaker.class)) {
            return com_dalnobex_event_networking_response_syncresponse_speakers_RMFavoriteSpeakerRealmProxy.insertOrUpdate(realm, (RMFavoriteSpeaker) object, cache);
        } else if (clazz.equals(RMSession.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxy.insertOrUpdate(realm, (RMSession) object, cache);
        } else if (clazz.equals(RMAgendaSession.class)) {
            return com_dalnobex_event_networking_response_syncresponse_sessions_RMAgendaSessionRealmProxy.insertOrUpdate(realm, (RMAgendaSession) object, cache);
        } else if (clazz.equals(RMSessionSpeaker.class)) {
            return com_dalnobex_event_networking_response_syncresponse_pivot_RMSessionSpeakerRealmProxy.insertOrUpdate(realm, (RMSessionSpeaker) object, cache);
        } else if (clazz.equals(RMLectureSpeaker.class)) {
            return com_dalnobex_event_networking_response_syncresponse_pivot_RMLectureSpeakerRealmProxy.insertOrUpdate(realm, (RMLectureSpeaker) object, cache);
        } else if (clazz.equals(RMPartnerType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerTypeRealmProxy.insertOrUpdate(realm, (RMPartnerType) object, cache);
        } else if (clazz.equals(RMPartner.class)) {
            return com_dalnobex_event_networking_response_syncresponse_partners_RMPartnerRealmProxy.insertOrUpdate(realm, (RMPartner) object, cache);
        } else if (clazz.equals(RMLecture.class)) {
            return com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxy.insertOrUpdate(realm, (RMLecture) object, cache);
        } else if (clazz.equals(RMAgenda.class)) {
            return com_dalnobex_event_networking_response_syncresponse_lectures_RMAgendaRealmProxy.insertOrUpdate(realm, (RMAgenda) object, cache);
        } else if (clazz.equals(RMSalutation.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMSalutationRealmProxy.insertOrUpdate(realm, (RMSalutation) object, cache);
        } else if (clazz.equals(RMRole.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMRoleRealmProxy.insertOrUpdate(realm, (RMRole) object, cache);
        } else if (clazz.equals(RMLocation.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMLocationRealmProxy.insertOrUpdate(realm, (RMLocation) object, cache);
        } else if (clazz.equals(RMItem.class)) {
            return com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxy.insertOrUpdate(realm, (RMItem) object, cache);
        } else if (clazz.equals(RMFloorPlan.class)) {
            return com_dalnobex_event_networking_response_syncresponse_floor_plan_RMFloorPlanRealmProxy.insertOrUpdate(realm, (RMFloorPlan) object, cache);
        } else if (clazz.equals(RMGeoFence.class)) {
            return com_dalnobex_event_networking_response_syncresponse_fencing_RMGeoFenceRealmProxy.insertOrUpdate(realm, (RMGeoFence) object, cache);
        } else if (clazz.equals(RMMyBag.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMMyBagRealmProxy.insertOrUpdate(realm, (RMMyBag) object, cache);
        } else if (clazz.equals(RMExhibitorBrochure.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_mybag_RMExhibitorBrochureRealmProxy.insertOrUpdate(realm, (RMExhibitorBrochure) object, cache);
        } else if (clazz.equals(RMProductType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductTypeRealmProxy.insertOrUpdate(realm, (RMProductType) object, cache);
        } else if (clazz.equals(RMProductImage.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductImageRealmProxy.insertOrUpdate(realm, (RMProductImage) object, cache);
        } else if (clazz.equals(RMProductCategory.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMProductCategoryRealmProxy.insertOrUpdate(realm, (RMProductCategory) object, cache);
        } else if (clazz.equals(RMLeadProduct.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadProductRealmProxy.insertOrUpdate(realm, (RMLeadProduct) object, cache);
        } else if (clazz.equals(RMLead.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMLeadRealmProxy.insertOrUpdate(realm, (RMLead) object, cache);
        } else if (clazz.equals(RMFavoriteProduct.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteProductRealmProxy.insertOrUpdate(realm, (RMFavoriteProduct) object, cache);
        } else if (clazz.equals(RMFavoriteExhibitor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMFavoriteExhibitorRealmProxy.insertOrUpdate(realm, (RMFavoriteExhibitor) object, cache);
        } else if (clazz.equals(RMExhibitorType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorTypeRealmProxy.insertOrUpdate(realm, (RMExhibitorType) object, cache);
        } else if (clazz.equals(RMExhibitorProduct.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxy.insertOrUpdate(realm, (RMExhibitorProduct) object, cache);
        } else if (clazz.equals(RMExhibitor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxy.insertOrUpdate(realm, (RMExhibitor) object, cache);
        } else if (clazz.equals(RMCountry.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMCountryRealmProxy.insertOrUpdate(realm, (RMCountry) object, cache);
        } else if (clazz.equals(RMConnection.class)) {
            return com_dalnobex_event_networking_response_syncresponse_exhibitor_RMConnectionRealmProxy.insertOrUpdate(realm, (RMConnection) object, cache);
        } else if (clazz.equals(RMCmeSession.class)) {
            return com_dalnobex_event_networking_response_syncresponse_cme_RMCmeSessionRealmProxy.insertOrUpdate(realm, (RMCmeSession) object, cache);
        } else if (clazz.equals(RMCmeLecture.class)) {
            return com_dalnobex_event_networking_response_syncresponse_cme_RMCmeLectureRealmProxy.insertOrUpdate(realm, (RMCmeLecture) object, cache);
        } else if (clazz.equals(RMAds.class)) {
            return com_dalnobex_event_networking_response_syncresponse_ads_RMAdsRealmProxy.insertOrUpdate(realm, (RMAds) object, cache);
        } else if (clazz.equals(RMAuthor.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAuthorRealmProxy.insertOrUpdate(realm, (RMAuthor) object, cache);
        } else if (clazz.equals(RMAbstractType.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractTypeRealmProxy.insertOrUpdate(realm, (RMAbstractType) object, cache);
        } else if (clazz.equals(RMAbstractContent.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractContentRealmProxy.insertOrUpdate(realm, (RMAbstractContent) object, cache);
        } else if (clazz.equals(RMAbstract.class)) {
            return com_dalnobex_event_networking_response_syncresponse_abstracts_RMAbstractRealmProxy.insertOrUpdate(realm, (RMAbstract) object, cache);
        } else if (clazz.equals(RMNote.class)) {
            return com_dalnobex_event_networking_response_notes_RMNoteRealmProxy.insertOrUpdate(realm, (RMNote) object, cache);
        } else if (clazz.equals(RMVisitorInfo.class)) {
            return com_dalnobex_event_networking_response_messaging_RMVisitorInfoRealmProxy.insertOrUpdate(realm, (RMVisitorInfo) object, cache);
        } else if (clazz.equals(RMJobTitle.class)) {
            return com_dalnobex_event_networking_response_messaging_RMJobTitleRealmProxy.insertOrUpdate(realm, (RMJobTitle) object, cache);
        } else if (clazz.equals(RMExhibitorInfo.class)) {
            return com_dalnobex_event_networking_response_messaging_RMExhibitorInfoRealmProxy.insertOrUpdate(realm, (RMExhibitorInfo) object, cache);
        } else if (clazz.equals(RMExhibitorAppMessage.class)) {
            return com_dalnobex_event_networking_response_messaging_RMExhibitorAppMessageRealmProxy.insertOrUpdate(realm, (RMExhibitorAppMessage) object, cache);
        } else if (clazz.equals(RMUserExhibitor.class)) {
            return com_dalnobex_event_networking_response_authuser_RMUserExhibitorRealmProxy.insertOrUpdate(realm, (RMUserExhibitor) object, cache);
        } else if (clazz.equals(RMRegistration.class)) {
            return com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxy.insertOrUpdate(realm, (RMRegistration) object, cache);
        } else if (clazz.equals(RMEvent.class)) {
            return com_dalnobex_event_networking_response_authapp_RMEventRealmProxy.insertOrUpdate(realm, (RMEvent) object, cache);
        } else if (clazz.equals(RMEdition.class)) {
            return com_dalnobex_event_networking_response_authapp_RMEditionRealmProxy.insertOrUpdate(realm, (RMEdition) object, cache);
        } else if (clazz.equals(RMCpdConfiguration.class)) {
            return com_dalnobex_event_networking_response_authapp_RMCpdConfigurationRealmProxy.insertOrUpdate(realm, (RMCpdConfiguration) object, cache);
        } else if (clazz.equals(RMAppEdition.class)) {
            return com_dalnobex_event_networking_response_authapp_RMAppEditionRealmProxy.insertOrUpdate(realm, (RMAppEdition) object, cache);
        } else if (clazz.equals(RMApp.class)) {
            return com_dalnobex_event_networking_response_authapp_RMAppRealmProxy.insertOrUpdate(realm, (RMApp) object, cache);
        } else if (clazz.equals(RMAppModule.class)) {
            return com_dalnobex_event_networking_response_appmodules_RMAppModuleRealmProxy.insertOrUpdate(realm, (RMAppModule) object, cache);
        } else if (clazz.equals(RMAppExtraModule.class)) {
            return com_dalnobex_event_networking_response_appmodules_RMAppExtraModuleRealmProxy.insertOrUpdate(realm, (RMAppExtraModule) object, cache);
        } else if (clazz.equals(RMNotification.class)) {
            return com_dalnobex_event_networking_response_announcements_RMNotificationRealmProxy.insertOrUpdate(realm, (RMNotification) object, cache);
        } else if (clazz.equals(SubLocation.class)) {
            return com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.insertOrUpdate(realm, (SubLocation) object, cache);
        } else if (clazz.equals(ReserveMeetingTime.class)) {
            return com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxy.insertOrUpdate(realm, (ReserveMeetingTime) object, cache);
        } else if (clazz.equals(Participant.class)) {
            return com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insertOrUpdate(realm, (Participant) object, cache);
        } else if (clazz.equals(Meeting.class)) {
            return com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy.insertOrUpdate(realm, (Meeting) object, cache);
        } else if (clazz.equals(Location.class)) {
            return com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.insertOrUpdate(realm, (Location) object, cache);
        } else if (clazz.equals(Invitee.class)) {
            return com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.insertOrUpdate(realm, (Invitee) object, cache);
        } else if (clazz.equals(Host.class)) {
            return com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.insertOrUpdate(realm, (Host) object, cache);
        } else if (clazz.equals(Details.class)) {
            return com_dalnobex_event_networking_b2b_meeting_DetailsRealmProxy.insertOrUpdate(realm, (Details) object, cache);
        } else if (clazz.equals(FavoriteValue.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insertOrUpdate(realm, (FavoriteValue) object, cache);
        } else if (clazz.equals(FavoritePeople.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy.insertOrUpdate(realm, (FavoritePeople) object, cache);
        } else if (clazz.equals(FavoriteMatchMakingInterest.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insertOrUpdate(realm, (FavoriteMatchMakingInterest) object, cache);
        } else if (clazz.equals(FavoriteJobTitle.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.insertOrUpdate(realm, (FavoriteJobTitle) object, cache);
        } else if (clazz.equals(FavoriteGroupDetail.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.insertOrUpdate(realm, (FavoriteGroupDetail) object, cache);
        } else if (clazz.equals(FavoriteCountry.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.insertOrUpdate(realm, (FavoriteCountry) object, cache);
        } else if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
            return com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.insertOrUpdate(realm, (FavoriteClientMatchmakingCriterias) object, cache);
        } else if (clazz.equals(Value.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_ValueRealmProxy.insertOrUpdate(realm, (Value) object, cache);
        } else if (clazz.equals(MatchMakingInterest.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_MatchMakingInterestRealmProxy.insertOrUpdate(realm, (MatchMakingInterest) object, cache);
        } else if (clazz.equals(JobTitle.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_JobTitleRealmProxy.insertOrUpdate(realm, (JobTitle) object, cache);
        } else if (clazz.equals(GroupDetail.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_GroupDetailRealmProxy.insertOrUpdate(realm, (GroupDetail) object, cache);
        } else if (clazz.equals(Country.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
        } else if (clazz.equals(ClientMatchmakingCriterias.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_ClientMatchmakingCriteriasRealmProxy.insertOrUpdate(realm, (ClientMatchmakingCriterias) object, cache);
        } else if (clazz.equals(AllPeople.class)) {
            return com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxy.insertOrUpdate(realm, (AllPeople) object, cache);
        } else if (clazz.equals(RMLocalNotification.class)) {
            // A proxy name is the model's fully qualified name with dots turned into underscores,
            // followed by RealmProxy. For example, com.dalnobex.event.dao.db.RMLocalNotification
            // gives com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy. A renamed or moved model
            // needs the import, the class test, the cast and this call changed together.
            return com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy.insertOrUpdate(realm, (RMLocalNotification) object, cache);
        } else {
            // Reached for any class without a branch below, including subclasses of listed models,
            // because every test is an exact equals. The exception is built by the base mediator
            // and thrown here, so no proxy is called and nothing is written for such an object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Module mediator that routes Realm model classes to their generated proxies.
     * The bulk insert-or-update dispatch picks the proxy for the first model's class,
     * writes that model, then hands the rest of the iterator to the same proxy.
     */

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

    /*
     * Realm uses this class to turn a model class into the proxy that reads its JSON. Every model
     * class that goes into the default schema must have a matching branch in the dispatch below.
     */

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

    /*
     * This mediator maps each model class in the module to its proxy, one class at a time. The proxy
     * name is the model's fully qualified name with dots turned into underscores, plus "RealmProxy".
     * For example, com.dalnobex.event.dao.db.RMLocalNotification maps to
     * com_dalnobex_event_dao_db_RMLocalNotificationRealmProxy. A model class with no branch in the
     * dispatch below ends in the exception at the bottom, even if its proxy class exists.
     */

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

    /*
     * Dispatches work for the models of this module to their matching proxy classes. Every model
     * imported above needs its own branch below. A model added to the module without one is never
     * copied here and ends in the exception at the end of the method.
     */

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

    /*
     * Mediator for the app's Realm model classes. The embedded-type check
     * reports false for every listed model and rejects any class it does not know.
     */

    /**
     * Reports whether a model class is an embedded Realm type. Every class listed below answers
     * false, so none of them is treated as an object owned by a parent object. The match is by
     * exact Class equality, not by assignability. A subclass of a listed model, or any class not
     * listed, finds no branch and ends in the exception at the bottom. A null argument fails with
     * a NullPointerException before any branch, because equals is called on the argument itself.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Check which Realm model class is being requested. Return the appropriate value.
        if (clazz.equals(RMVisitorsFavProduct.class)) {
            // Branch order never changes the result, since every branch returns the same value.
            // Order only decides how many comparisons run before a match. There are 87 listed
            // classes, so this first one costs one comparison and the last one costs 87. If a
            // class here ever needs to answer true, only its own branch changes; moving it in the
            // chain would make no difference.
            return false;
        } else if (clazz.equals(RMVisitorsFavExhibitor.class)) {
            return false;
        } else if (clazz.equals(UserSession.class)) {
            return false;
        } else if (clazz.equals(RMVotingSubject.class)) {
            return false;
        } else if (clazz.equals(RMVotingQuestion.class)) {
            return false;
        } else if (clazz.equals(RMVotingOption.class)) {
            return false;
        } else if (clazz.equals(RMVotingCategory.class)) {
            return false;
        } else if (clazz.equals(RMVotingAnswer.class)) {
            return false;
        } else if (clazz.equals(RMTrack.class)) {
            return false;
        } else if (clazz.equals(RMSponsorCategory.class)) {
            return false;
        } else if (clazz.equals(RMSponsor.class)) {
            return false;
        } else if (clazz.equals(RMSpeaker.class)) {
            return false;
        } else if (clazz.equals(RMItemBased.class)) {
            return false;
        } else if (clazz.equals(RMFavoriteSpeaker.class)) {
            return false;
        } else if (clazz.equals(RMSession.class)) {
            return false;
        } else if (clazz.equals(RMAgendaSession.class)) {
            return false;
        } else if (clazz.equals(RMSessionSpeaker.class)) {
            return false;
        } else if (clazz.equals(RMLectureSpeaker.class)) {
            return false;
        } else if (clazz.equals(RMPartnerType.class)) {
            return false;
        } else if (clazz.equals(RMPartner.class)) {
            return false;
        } else if (clazz.equals(RMLecture.class)) {
            return false;
        } else if (clazz.equals(RMAgenda.class)) {
            return false;
        } else if (clazz.equals(RMSalutation.class)) {
            return false;
        } else if (clazz.equals(RMRole.class)) {
            return false;
        } else if (clazz.equals(RMLocation.class)) {
            // This RMLocation entry and the Location entry further down are separate classes from
            // different packages. Each needs its own branch, and matching one never answers for
            // the other.
            return false;
        } else if (clazz.equals(RMItem.class)) {
            return false;
        } else if (clazz.equals(RMFloorPlan.class)) {
            return false;
        } else if (clazz.equals(RMGeoFence.class)) {
            return false;
        } else if (clazz.equals(RMMyBag.class)) {
            return false;
        } else if (clazz.equals(RMExhibitorBrochure.class)) {
            return false;
        } else if (clazz.equals(RMProductType.class)) {
            return false;
        } else if (clazz.equals(RMProductImage.class)) {
            return false;
        } else if (clazz.equals(RMProductCategory.class)) {
            return false;
        } else if (clazz.equals(RMLeadProduct.class)) {
            return false;
        } else if (clazz.equals(RMLead.class)) {
            return false;
        } else if (clazz.equals(RMFavoriteProduct.class)) {
            return false;
        } else if (clazz.equals(RMFavoriteExhibitor.class)) {
            return false;
        } else if (clazz.equals(RMExhibitorType.class)) {
            return false;
        } else if (clazz.equals(RMExhibitorProduct.class)) {
            return false;
        } else if (clazz.equals(RMExhibitor.class)) {
            return false;
        } else if (clazz.equals(RMCountry.class)) {
            // RMCountry, Country and FavoriteCountry each appear as their own entry. Because the
            // comparison is on the Class object, similar simple names never stand in for one
            // another.
            return false;
        } else if (clazz.equals(RMConnection.class)) {
            return false;
        } else if (clazz.equals(RMCmeSession.class)) {
            return false;
        } else if (clazz.equals(RMCmeLecture.class)) {
            return false;
        } else if (clazz.equals(RMAds.class)) {
            return false;
        } else if (clazz.equals(RMAuthor.class)) {
            return false;
        } else if (clazz.equals(RMAbstractType.class)) {
            return false;
        } else if (clazz.equals(RMAbstractContent.class)) {
            return false;
        } else if (clazz.equals(RMAbstract.class)) {
            return false;
        } else if (clazz.equals(RMNote.class)) {
            return false;
        } else if (clazz.equals(RMVisitorInfo.class)) {
            return false;
        } else if (clazz.equals(RMJobTitle.class)) {
            // RMJobTitle, JobTitle and FavoriteJobTitle are three distinct classes with separate
            // branches. Removing any one of them makes calls for that class throw, even while the
            // other two still match.
            return false;
        } else if (clazz.equals(RMExhibitorInfo.class)) {
            return false;
        } else if (clazz.equals(RMExhibitorAppMessage.class)) {
            return false;
        } else if (clazz.equals(RMUserExhibitor.class)) {
            return false;
        } else if (clazz.equals(RMRegistration.class)) {
            return false;
        } else if (clazz.equals(RMEvent.class)) {
            return false;
        } else if (clazz.equals(RMEdition.class)) {
            return false;
        } else if (clazz.equals(RMCpdConfiguration.class)) {
            return false;
        } else if (clazz.equals(RMAppEdition.class)) {
            return false;
        } else if (clazz.equals(RMApp.class)) {
            return false;
        } else if (clazz.equals(RMAppModule.class)) {
            return false;
        } else if (clazz.equals(RMAppExtraModule.class)) {
            return false;
        } else if (clazz.equals(RMNotification.class)) {
            return false;
        } else if (clazz.equals(SubLocation.class)) {
            return false;
        } else if (clazz.equals(ReserveMeetingTime.class)) {
            return false;
        } else if (clazz.equals(Participant.class)) {
            return false;
        } else if (clazz.equals(Meeting.class)) {
            return false;
        } else if (clazz.equals(Location.class)) {
            return false;
        } else if (clazz.equals(Invitee.class)) {
            return false;
        } else if (clazz.equals(Host.class)) {
            return false;
        } else if (clazz.equals(Details.class)) {
            return false;
        } else if (clazz.equals(FavoriteValue.class)) {
            // The Favorite* entries parallel the AllPeople group of types (Value,
            // MatchMakingInterest, JobTitle, GroupDetail, Country, ClientMatchmakingCriterias).
            // They are still separate classes, so a type added to one group needs its own branch.
            // A matching type in the other group does not cover it.
            return false;
        } else if (clazz.equals(FavoritePeople.class)) {
            return false;
        } else if (clazz.equals(FavoriteMatchMakingInterest.class)) {
            return false;
        } else if (clazz.equals(FavoriteJobTitle.class)) {
            return false;
        } else if (clazz.equals(FavoriteGroupDetail.class)) {
            return false;
        } else if (clazz.equals(FavoriteCountry.class)) {
            return false;
        } else if (clazz.equals(FavoriteClientMatchmakingCriterias.class)) {
            return false;
        } else if (clazz.equals(Value.class)) {
            return false;
        } else if (clazz.equals(MatchMakingInterest.class)) {
            return false;
        } else if (clazz.equals(JobTitle.class)) {
            return false;
        } else if (clazz.equals(GroupDetail.class)) {
            return false;
        } else if (clazz.equals(Country.class)) {
            return false;
        } else if (clazz.equals(ClientMatchmakingCriterias.class)) {
            return false;
        } else if (clazz.equals(AllPeople.class)) {
            return false;
        } else if (clazz.equals(RMLocalNotification.class)) {
            // This class comes from a different package than the networking models but is answered
            // the same way. Any model class in this module needs a branch regardless of its
            // package.
            return false;
        } else {
            // Any class without a branch reaches this point, including a model added to the app
            // but not to this chain. The call then throws instead of returning a value, so a new
            // model class needs a branch here before it is used with this mediator.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * A mediator for the default module. It answers Realm's per-class questions for the model classes
     * named in updateEmbeddedObject. Nothing is stored on the instance, so all behaviour comes from
     * the methods alone.
     */

    /**
     * None of the module's model classes is embedded, so every known model type
     * fails with a not-embedded error and any other type with a missing-proxy error.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed instances are generated proxy subclasses of the model class, so the model class
        // is the superclass. A plain model instance passed here has RealmObject or Object as its
        // superclass, matches no branch, and reaches the missing-proxy error below. A null
        // managedObject throws NullPointerException on getClass(). The realm, unmanagedObject,
        // cache and flags arguments are never read, so their values have no effect.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        // Class.equals is an exact identity match, so a subclass of a model class does not match
        // its parent's branch. Each class appears in exactly one branch and each branch throws at
        // once, so the order of the checks has no effect on the outcome. New model classes can be
        // added anywhere before the final throw.
        if (clazz.equals(com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct.class)) {
            // The string literal repeats the fully qualified name of the class tested on the line
            // above. It is not derived from the Class object. If a model class is renamed or moved
            // to another package, both the class literal and this string must change together, or
            // the error message will name a class that no longer exists.
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.user.UserSession.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.user.UserSession");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.speakers.RMItemBased.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.speakers.RMItemBased");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.sessions.RMSession.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.sessions.RMSession");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.partners.RMPartnerType.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.partners.RMPartnerType");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.partners.RMPartner.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.partners.RMPartner");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.items.RMSalutation.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.items.RMSalutation");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.items.RMRole.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.items.RMRole");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.items.RMLocation.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.items.RMLocation");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.items.RMItem.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.items.RMItem");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.fencing.RMGeoFence.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.fencing.RMGeoFence");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductType.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductType");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLeadProduct.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLeadProduct");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorType.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorType");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.ads.RMAds.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.ads.RMAds");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.notes.RMNote.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.notes.RMNote");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.messaging.RMVisitorInfo.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.messaging.RMVisitorInfo");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.messaging.RMJobTitle.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.messaging.RMJobTitle");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.messaging.RMExhibitorInfo.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.messaging.RMExhibitorInfo");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authuser.RMUserExhibitor.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.authuser.RMUserExhibitor");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authuser.RMRegistration.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.authuser.RMRegistration");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authapp.RMEvent.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.authapp.RMEvent");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authapp.RMEdition.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.authapp.RMEdition");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authapp.RMCpdConfiguration.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.authapp.RMCpdConfiguration");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authapp.RMAppEdition.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.authapp.RMAppEdition");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.authapp.RMApp.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.authapp.RMApp");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.appmodules.RMAppModule.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.appmodules.RMAppModule");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.appmodules.RMAppExtraModule.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.appmodules.RMAppExtraModule");
        }
        if (clazz.equals(com.dalnobex.event.networking.response.announcements.RMNotification.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.response.announcements.RMNotification");
        }
        // The b2b classes in this group and the two following have no RM prefix, unlike most of
        // the other model classes. They are still matched and rejected in exactly the same way as
        // the rest.
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.SubLocation.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.meeting.SubLocation");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Participant.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.meeting.Participant");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Meeting.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.meeting.Meeting");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Location.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.meeting.Location");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Invitee.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.meeting.Invitee");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Host.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.meeting.Host");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.meeting.Details.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.meeting.Details");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteValue.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.favpeople.FavoriteValue");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoritePeople.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.favpeople.FavoritePeople");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteMatchMakingInterest.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.favpeople.FavoriteMatchMakingInterest");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteJobTitle.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.favpeople.FavoriteJobTitle");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteGroupDetail.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.favpeople.FavoriteGroupDetail");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteCountry.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.favpeople.FavoriteCountry");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.favpeople.FavoriteClientMatchmakingCriterias.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.favpeople.FavoriteClientMatchmakingCriterias");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.Value.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.allpeople.Value");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest");
        }
        // Several model classes share a simple name or differ only by prefix across packages.
        // Examples are JobTitle here, RMJobTitle in messaging and FavoriteJobTitle in favpeople,
        // or Country here and RMCountry in exhibitor. Matching is by Class object, which includes
        // the package, so these never collide. When editing, keep the fully qualified name in the
        // string literal in step with the package.
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.JobTitle.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.allpeople.JobTitle");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.GroupDetail.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.allpeople.GroupDetail");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.Country.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.allpeople.Country");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.ClientMatchmakingCriterias.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.allpeople.ClientMatchmakingCriterias");
        }
        if (clazz.equals(com.dalnobex.event.networking.b2b.allpeople.AllPeople.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.networking.b2b.allpeople.AllPeople");
        }
        // This is the last listed model class. A model class left out of this chain is reported
        // with the missing-proxy error instead of the not-embedded error. The list must therefore
        // be kept in step with the module's model classes for the error kind to stay accurate.
        if (clazz.equals(com.dalnobex.event.dao.db.RMLocalNotification.class)) {
            throw getNotEmbeddedClassException("com.dalnobex.event.dao.db.RMLocalNotification");
        }
        // Reached only when the superclass matches none of the classes listed above. Since every
        // branch throws, this method never returns normally for any input. A caller that treats it
        // as a no-op update will always get an exception: the not-embedded one for a known type,
        // this one for anything else. If a model class is made embedded later, its branch must be
        // replaced with a real update rather than deleted, or it falls through to this line.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports, as a fixed constant, that the Realm bytecode transformer has been applied for this
     * module. The value does not depend on any runtime state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
