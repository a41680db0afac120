package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * A mediator for the default module. It answers Realm's per-class questions for the model classes
 * named in updateEmbeddedObject. Nothing is stored on the instance, so all behaviour comes from
 * the methods alone.
 */
@RealmModule()
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
