package io.realm;

import com.dalnobex.event.dao.db.RMLocalNotification;
import com.dalnobex.event.networking.b2b.allpeople.AllPeople;
import com.dalnobex.event.networking.b2b.allpeople.Country;
import com.dalnobex.event.networking.b2b.allpeople.JobTitle;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteCountry;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteJobTitle;
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople;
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
 * Package-private, so only code in the io.realm package can reach this mediator directly. Every
 * model class imported above is named in the check below, so a model class added to the imports
 * must also be added there.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
