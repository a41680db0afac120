/*
 * Models one person from the B2B people endpoints as a Realm object that Gson fills from server
 * JSON and Realm stores by registrationId. Server fields carry @SerializedName and @Expose. The
 * favourite flags other than favoriteUser, localUniqueId and the three insertOrder values have
 * neither, so no server key is given for them. The constructor sets defaults that remain when a
 * JSON document lacks those keys. getCompleteName builds a display name by joining the stored
 * salutation to the name fields.
 */
package com.dalnobex.event.networking.b2b.allpeople;

import android.text.TextUtils;

import com.dalnobex.event.dao.db.RealmSingleton;
import com.dalnobex.event.enums.EnumMobilePersona;
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * One person of the B2B directory, keyed by registrationId. Java, because callers use both
 * accessor calls and property syntax.
 */
public class AllPeople extends RealmObject {

    /**
     * Selection state of a picker screen; not stored.
     */
    @Ignore
    private boolean isSelected;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("middle_name")
    @Expose
    private String middleName;

    /**
     * As the primary key, this decides the stored row. Realm's insertOrUpdate or
     * copyToRealmOrUpdate replaces a stored person with the same id, while copyToRealm throws on a
     * duplicate.
     */
    @PrimaryKey
    @SerializedName("registration_id")
    @Expose
    private int registrationId;

    /**
     * getCompleteName looks this id up in RMSalutation; an id with no stored row just leaves out
     * the prefix.
     */
    @SerializedName("salutation_id")
    @Expose
    private int salutationId;

    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;

    @SerializedName("group_detail")
    @Expose
    private GroupDetail groupDetail;

    @SerializedName("job_title")
    @Expose
    private JobTitle jobTitle;

    /**
     * Links to the Country row keyed by its own countryId; the int countryId field below is read
     * from a separate JSON key.
     */
    @SerializedName("country")
    @Expose
    private Country country;

    @SerializedName("meeting_id")
    @Expose
    private int meetingId;

    @SerializedName("exhibitor_id")
    @Expose
    private int exhibitorId;

    /**
     * Holds the JSON value booth_availability under the name online, which getOnline and setOnline
     * read and write.
     */
    @SerializedName("booth_availability")
    @Expose
    private int online;

    @SerializedName("user_bio")
    @Expose
    private String userBio;

    @SerializedName("country_id")
    @Expose
    private int countryId;

    /**
     * Starts as the empty unmanaged list from the constructor; a matchmaking_interests array in
     * the JSON replaces it.
     */
    @SerializedName("matchmaking_interests")
    @Expose
    private RealmList<MatchMakingInterest> matchmakingInterests;

    @SerializedName("client_matchmaking_criterias")
    @Expose
    private ClientMatchmakingCriterias clientMatchmakingCriterias;

    /**
     * Kept as the int the server sends, not as a boolean.
     */
    @SerializedName("can_chat")
    @Expose
    private int canChat;

    @SerializedName("screen_color")
    @Expose
    private String screenColor;

    @SerializedName("entity_name")
    @Expose
    private String entityName;

    /**
     * Keeps the GUEST value set by the constructor when the JSON has no mobile_persona.
     */
    @SerializedName("mobile_persona")
    @Expose
    private int mobilePersona;

    /**
     * Not the primary key; it stays 0 unless a caller sets it.
     */
    private int localUniqueId;

    /**
     * Has no JSON name, unlike favoriteUser, which the server sends.
     */
    private int myFavorite;

    /**
     * Uses the same favorite_user name that favouritePeople sends, where 1 marks a favourite and 0
     * unmarks it.
     */
    @SerializedName("favorite_user")
    @Expose
    private int favoriteUser;

    /**
     * Has no JSON name, like myFavorite, and is 0 until set.
     */
    private int favoritedMe;

    /**
     * This and insertOrderFavoritedMe stay 0 until set, unlike insertOrder, which the constructor
     * fills.
     */
    private long insertOrderFavorite;

    private long insertOrderFavoritedMe;

    private long insertOrder;

    /**
     * A new person starts as a guest with empty names, ordered by creation time (nanoTime, so only
     * within one process run).
     */
    public AllPeople() {
        // Gson builds objects through this no-arg constructor, which Realm also requires, so keys
        // missing from the JSON keep these defaults; an explicit JSON null still overwrites a
        // String field.
        firstName = "";
        // Gives the list a non-null start so items can be added without a null check.
        matchmakingInterests = new RealmList<>();
        mobilePersona = EnumMobilePersona.GUEST.getValue();
        screenColor = "";
        // Every construction takes a new value, including each Gson parse, and an update write
        // carries that new value into the stored row.
        insertOrder = System.nanoTime();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public int getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(int registrationId) {
        this.registrationId = registrationId;
    }

    public int getSalutationId() {
        return salutationId;
    }

    public void setSalutationId(int salutationId) {
        this.salutationId = salutationId;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public GroupDetail getGroupDetail() {
        return groupDetail;
    }

    public void setGroupDetail(GroupDetail groupDetail) {
        this.groupDetail = groupDetail;
    }

    public JobTitle getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(JobTitle jobTitle) {
        this.jobTitle = jobTitle;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public int getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(int exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getUserBio() {
        return userBio;
    }

    public void setUserBio(String userBio) {
        this.userBio = userBio;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public RealmList<MatchMakingInterest> getMatchmakingInterests() {
        return matchmakingInterests;
    }

    public void setMatchmakingInterests(RealmList<MatchMakingInterest> matchmakingInterests) {
        this.matchmakingInterests = matchmakingInterests;
    }

    public ClientMatchmakingCriterias getClientMatchmakingCriterias() {
        return clientMatchmakingCriterias;
    }

    public void setClientMatchmakingCriterias(ClientMatchmakingCriterias clientMatchmakingCriterias) {
        this.clientMatchmakingCriterias = clientMatchmakingCriterias;
    }

    public int getCanChat() {
        return canChat;
    }

    public void setCanChat(int canChat) {
        this.canChat = canChat;
    }

    public String getScreenColor() {
        return screenColor;
    }

    public void setScreenColor(String screenColor) {
        this.screenColor = screenColor;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public int getMobilePersona() {
        return mobilePersona;
    }

    public void setMobilePersona(int mobilePersona) {
        this.mobilePersona = mobilePersona;
    }

    public int getLocalUniqueId() {
        return localUniqueId;
    }

    public void setLocalUniqueId(int localUniqueId) {
        this.localUniqueId = localUniqueId;
    }

    public int getMyFavorite() {
        return myFavorite;
    }

    public void setMyFavorite(int myFavorite) {
        this.myFavorite = myFavorite;
    }

    public int getFavoriteUser() {
        return favoriteUser;
    }

    public void setFavoriteUser(int favoriteUser) {
        this.favoriteUser = favoriteUser;
    }

    public int getFavoritedMe() {
        return favoritedMe;
    }

    public void setFavoritedMe(int favoritedMe) {
        this.favoritedMe = favoritedMe;
    }

    public long getInsertOrderFavorite() {
        return insertOrderFavorite;
    }

    public void setInsertOrderFavorite(long insertOrderFavorite) {
        this.insertOrderFavorite = insertOrderFavorite;
    }

    public long getInsertOrderFavoritedMe() {
        return insertOrderFavoritedMe;
    }

    public void setInsertOrderFavoritedMe(long insertOrderFavoritedMe) {
        this.insertOrderFavoritedMe = insertOrderFavoritedMe;
    }

    public long getInsertOrder() {
        return insertOrder;
    }

    public void setInsertOrder(long insertOrder) {
        this.insertOrder = insertOrder;
    }

    /**
     * Salutation (looked up in Realm on every read), first, middle and last name, e.g. "Dr Ana Lee".
     */
    public String getCompleteName() {
        StringBuilder stringBuilder = new StringBuilder();
        // Runs the salutation lookup on every call, so building many names runs one lookup per
        // name.
        RMSalutation rmSalutation = RealmSingleton.INSTANCE.selectRecordAsCopyWithNotDeleted(RMSalutation.class, "salutationId", salutationId);
        // When no row matches, the name starts directly with firstName and no leading space is
        // added.
        if (rmSalutation != null) {
            stringBuilder.append(rmSalutation.getSalutation());
            stringBuilder.append(" ");
        }
        stringBuilder.append(firstName);
        // TextUtils.isEmpty treats null and "" alike, so a missing middle or last name adds no
        // stray space; with no salutation row, first name "A", middle null and last "B", the
        // result is "A B".
        if (!TextUtils.isEmpty(middleName)) {
            stringBuilder.append(" ");
            stringBuilder.append(middleName);
        }
        if (!TextUtils.isEmpty(lastName)) {
            stringBuilder.append(" ");
            stringBuilder.append(lastName);
        }
        return stringBuilder.toString();
    }
}
