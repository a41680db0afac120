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
 * Holds the lookups that map each Realm model class to its simple name and back again.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
