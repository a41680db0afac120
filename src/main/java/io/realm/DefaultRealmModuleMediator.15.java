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

/**
 * Mediator for the app's Realm model classes. The embedded-type check
 * reports false for every listed model and rejects any class it does not know.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
}
