/*
 * Declares the field accessors for a people record held in Realm storage: each persisted field
 * gets a realmGet$ reader and a realmSet$ writer of the same type. GroupDetail, JobTitle, Country
 * and ClientMatchmakingCriterias fields hold single linked objects, and matchmakingInterests holds
 * a RealmList of MatchMakingInterest.
 */
package io.realm;

import com.dalnobex.event.networking.b2b.allpeople.ClientMatchmakingCriterias;
import com.dalnobex.event.networking.b2b.allpeople.Country;
import com.dalnobex.event.networking.b2b.allpeople.GroupDetail;
import com.dalnobex.event.networking.b2b.allpeople.JobTitle;
import com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest;

/**
 * The interface has one getter and one matching setter per field, so adding or renaming a field
 * means changing both methods together.
 */
public interface com_dalnobex_event_networking_b2b_allpeople_AllPeopleRealmProxyInterface {

    public String realmGet$firstName();

    public String realmGet$lastName();

    public String realmGet$middleName();

    public int realmGet$registrationId();

    public int realmGet$salutationId();

    public String realmGet$profilePicture();

    public GroupDetail realmGet$groupDetail();

    public JobTitle realmGet$jobTitle();

    public Country realmGet$country();

    public int realmGet$meetingId();

    public int realmGet$exhibitorId();

    /**
     * online, canChat, mobilePersona and the favorite fields are stored as int values, not
     * boolean.
     */
    public int realmGet$online();

    public String realmGet$userBio();

    public int realmGet$countryId();

    public RealmList<MatchMakingInterest> realmGet$matchmakingInterests();

    public ClientMatchmakingCriterias realmGet$clientMatchmakingCriterias();

    public int realmGet$canChat();

    public String realmGet$screenColor();

    public String realmGet$entityName();

    public int realmGet$mobilePersona();

    public int realmGet$localUniqueId();

    public int realmGet$myFavorite();

    public int realmGet$favoriteUser();

    public int realmGet$favoritedMe();

    /**
     * Three separate long insertOrder values are kept, one each for the plain, favorite and
     * favorited-me orderings.
     */
    public long realmGet$insertOrderFavorite();

    public long realmGet$insertOrderFavoritedMe();

    public long realmGet$insertOrder();

    public void realmSet$firstName(String value);

    public void realmSet$lastName(String value);

    public void realmSet$middleName(String value);

    public void realmSet$registrationId(int value);

    public void realmSet$salutationId(int value);

    public void realmSet$profilePicture(String value);

    public void realmSet$groupDetail(GroupDetail value);

    public void realmSet$jobTitle(JobTitle value);

    public void realmSet$country(Country value);

    public void realmSet$meetingId(int value);

    public void realmSet$exhibitorId(int value);

    public void realmSet$online(int value);

    public void realmSet$userBio(String value);

    public void realmSet$countryId(int value);

    /**
     * The setter takes a whole RealmList, so the list is replaced as one value rather than changed
     * item by item.
     */
    public void realmSet$matchmakingInterests(RealmList<MatchMakingInterest> value);

    public void realmSet$clientMatchmakingCriterias(ClientMatchmakingCriterias value);

    public void realmSet$canChat(int value);

    public void realmSet$screenColor(String value);

    public void realmSet$entityName(String value);

    public void realmSet$mobilePersona(int value);

    public void realmSet$localUniqueId(int value);

    public void realmSet$myFavorite(int value);

    public void realmSet$favoriteUser(int value);

    public void realmSet$favoritedMe(int value);

    public void realmSet$insertOrderFavorite(long value);

    public void realmSet$insertOrderFavoritedMe(long value);

    public void realmSet$insertOrder(long value);
}
