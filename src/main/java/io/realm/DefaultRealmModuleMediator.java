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
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Realm proxy mediator of the default module; holds the set of model classes it registers.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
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
}
