/*
 * Maps one person entry from a favorites JSON payload onto a Realm record keyed by registrationId,
 * with the nested country, job title, group and matchmaking objects stored with it. Gson fills the
 * annotated fields. The favorite counters, insert-order timestamps and localUniqueId carry no JSON
 * annotations and keep their defaults unless assigned. completeName reads a salutation record from
 * the local database on every access and joins it with the name parts.
 */
package com.dalnobex.event.networking.b2b.favpeople

import android.text.TextUtils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class FavoritePeople : RealmObject() {

    @Ignore
    var isSelected: Boolean = false
    /**
     * Primary key, so Realm keeps at most one stored row per registrationId.
     */
    @SerializedName("registration_id")
    @Expose
    @PrimaryKey
    var registrationId: Int = 0
    @SerializedName("can_chat")
    @Expose
    var canChat: Int = 0
    @SerializedName("country")
    @Expose
    var country: FavoriteCountry? = null
    @SerializedName("country_id")
    @Expose
    var countryId: Int = 0
    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int = 0
    @SerializedName("meeting_id")
    @Expose
    var meetingId: Int = 0
    @SerializedName("entity_name")
    @Expose
    var entityName: String? = null
    @SerializedName("favorite_user")
    @Expose
    var favoriteUser: Int = 0
    @SerializedName("client_matchmaking_criterias")
    @Expose
    var clientMatchmakingCriterias: FavoriteClientMatchmakingCriterias? = null
    @SerializedName("first_name")
    @Expose
    var firstName: String = ""
    @SerializedName("last_name")
    @Expose
    var lastName: String? = null
    @SerializedName("middle_name")
    @Expose
    var middleName: String? = null
    @SerializedName("group_detail")
    @Expose
    var groupDetail: FavoriteGroupDetail? = null
    @SerializedName("matchmaking_interests")
    @Expose
    var matchmakingInterests: RealmList<FavoriteMatchMakingInterest> = RealmList()
    @SerializedName("mobile_persona")
    @Expose
    var mobilePersona: Int = 0
    @SerializedName("profile_picture")
    @Expose
    var profilePicture: String? = null
    @SerializedName("job_title")
    @Expose
    var jobTitle: FavoriteJobTitle? = null
    @SerializedName("salutation_id")
    @Expose
    var salutationId: Int = 0
    @SerializedName("user_bio")
    @Expose
    var userBio: String? = null
    /**
     * The JSON key booth_availability is stored under the name online.
     */
    @SerializedName("booth_availability")
    @Expose
    var online: Int = 0

    var myFavorite: Int = 0
    /**
     * The setter is renamed on the JVM because its default name, setFavoritedMe(int), would clash
     * with the explicit function below; the two insert-order properties are renamed for the same
     * reason.
     */
    @set:JvmName("assignFavoritedMe")
    var favoritedMe: Int = 0
    @SerializedName("screen_color")
    @Expose
    var screenColor: String = ""
    var insertOrder: Long = 0

    @set:JvmName("assignInsertOrderFavoritedMe")
    var insertOrderFavoritedMe: Long = 0
    @set:JvmName("assignInsertOrderFavorite")
    var insertOrderFavorite: Long = 0
    var localUniqueId: Int = 0

    /**
     * Setters for callers that use the call form.
     */
    fun setFavoritedMe(favoritedMe: Int) {
        this.favoritedMe = favoritedMe
    }

    fun setInsertOrderFavoritedMe(insertOrder: Long) {
        insertOrderFavoritedMe = insertOrder
    }

    fun setInsertOrderFavorite(insertOrder: Long) {
        insertOrderFavorite = insertOrder
    }

    /**
     * Built anew on each read: the salutation and a space when a matching record exists, then the
     * first name, then the middle and last names, each preceded by a space when non-empty. For
     * example, salutation Dr, first Sam, middle null and last Roe give "Dr Sam Roe".
     */
    val completeName: String
        get() {
            val stringBuilder = StringBuilder()
            val rmSalutation = RealmSingleton.selectRecordAsCopyWithNotDeleted(RMSalutation::class.java, "salutationId", salutationId)
            if (rmSalutation != null) {
                stringBuilder.append(rmSalutation.salutation)
                stringBuilder.append(" ")
            }
            stringBuilder.append(firstName)
            // TextUtils.isEmpty is true for both null and "", so a missing part adds no stray
            // space.
            if (!TextUtils.isEmpty(middleName)) {
                stringBuilder.append(" ")
                stringBuilder.append(middleName)
            }
            if (!TextUtils.isEmpty(lastName)) {
                stringBuilder.append(" ")
                stringBuilder.append(lastName)
            }
            return stringBuilder.toString()
        }

    private fun withSalutation(): String {
        val completeName = completeName
        return " $completeName"
    }

    /**
     * Runs after the property initializers, so GUEST replaces the 0 default of mobilePersona.
     * insertOrder takes System.nanoTime(), which orders only objects created within the same
     * process run.
     */
    init {
        firstName = ""
        matchmakingInterests= RealmList()
        mobilePersona = EnumMobilePersona.GUEST.value
        screenColor=""
        insertOrder = System.nanoTime()
    }
}
