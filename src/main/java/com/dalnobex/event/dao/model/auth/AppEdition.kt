/*
 * Holds one app edition record, filled either by Gson from JSON through the serialized names or
 * from a local database row through parseCursorDetail. That method also builds fresh nested Event
 * and Edition objects from prefixed columns and derives their formatted start and end strings. The
 * two color getters turn the stored color strings into Android color ints and fall back to a fixed
 * default when a string is absent or unparseable.
 */
package com.dalnobex.event.dao.model.auth

import android.database.Cursor
import android.graphics.Color

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.utils.DateTimeUtil

class AppEdition {

    /**
     * JSON supplies this as "id", but parseCursorDetail reads it from the "_id" column.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null

    /**
     * The database column for this is "ae_order", not "order".
     */
    @SerializedName("order")
    @Expose
    var order: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("splash_screen")
    @Expose
    var splashScreen: String? = null

    /**
     * Non-null Int flags keep 0 when the JSON has no value; the cursor reads them from
     * "login_button_enable" and "login_message_enable".
     */
    @SerializedName("enable_login_button")
    @Expose
    var enableLoginButton: Int = 0

    @SerializedName("enable_login_message")
    @Expose
    var enableLoginMessage: Int = 0

    @SerializedName("login_message")
    @Expose
    var loginMessage: String? = null

    @SerializedName("primary_color")
    @Expose
    var primaryColor: String? = null

    /**
     * The cursor stores this in the "action_color" column.
     */
    @SerializedName("exhibitor_action_color")
    @Expose
    var exhibitorActionColor: String? = null

    @SerializedName("home_slider_1")
    @Expose
    var homeSlider1: String? = null

    @SerializedName("home_slider_2")
    @Expose
    var homeSlider2: String? = null

    @SerializedName("home_slider_3")
    @Expose
    var homeSlider3: String? = null

    /**
     * parseCursorDetail discards any existing instance and replaces it with a new one holding only
     * the columns it reads.
     */
    @SerializedName("edition")
    @Expose
    var edition: Edition? = null

    @SerializedName("event")
    @Expose
    var event: Event? = null

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name and throws on anything
     * else. For example, "#FF5722" yields 0xFFFF5722, while null or "abc" leaves the default in
     * place.
     */
    fun getPrimaryColorInt(): Int {
        var color = Color.parseColor("#9E9E9E")
        try {
            if (primaryColor != null)
                color = Color.parseColor(primaryColor)
        } catch (ex: Exception) {
            // invalid color string: keep the default grey
        }

        return color
    }

    /**
     * Same fallback as getPrimaryColorInt, applied to exhibitorActionColor.
     */
    fun getActionColorInt(): Int {
        var color = Color.parseColor("#9E9E9E")
        try {
            if (exhibitorActionColor != null)
                color = Color.parseColor(exhibitorActionColor)
        } catch (ex: Exception) {
            // invalid color string: keep the default grey
        }

        return color
    }

    /**
     * Reads the row the cursor currently points at, so the caller must position it first.
     * getColumnIndexOrThrow throws if any named column is missing, so the query must select every
     * event_, edition_ and app edition column listed here. The method mutates this object and
     * returns it, which allows chaining such as AppEdition().parseCursorDetail(cursor).
     */
    fun parseCursorDetail(cursor: Cursor): AppEdition {
        id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"))
        eventId = cursor.getInt(cursor.getColumnIndexOrThrow("event_id"))
        editionId = cursor.getInt(cursor.getColumnIndexOrThrow("edition_id"))
        order = cursor.getInt(cursor.getColumnIndexOrThrow("ae_order"))
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
        logo = cursor.getString(cursor.getColumnIndexOrThrow("logo"))
        splashScreen = cursor.getString(cursor.getColumnIndexOrThrow("splash_screen"))
        enableLoginButton = cursor.getInt(cursor.getColumnIndexOrThrow("login_button_enable"))
        enableLoginMessage = cursor.getInt(cursor.getColumnIndexOrThrow("login_message_enable"))
        loginMessage = cursor.getString(cursor.getColumnIndexOrThrow("login_message"))
        primaryColor = cursor.getString(cursor.getColumnIndexOrThrow("primary_color"))
        exhibitorActionColor = cursor.getString(cursor.getColumnIndexOrThrow("action_color"))
        homeSlider1 = cursor.getString(cursor.getColumnIndexOrThrow("home_slider_1"))
        homeSlider2 = cursor.getString(cursor.getColumnIndexOrThrow("home_slider_2"))
        homeSlider3 = cursor.getString(cursor.getColumnIndexOrThrow("home_slider_3"))

        // Only description, fullName, website and logo are filled here; any other Event data is
        // not loaded from this row.
        event = Event()
        event?.description = cursor.getString(cursor.getColumnIndexOrThrow("event_description"))
        event?.fullName = cursor.getString(cursor.getColumnIndexOrThrow("event_full_name"))
        event?.website = cursor.getString(cursor.getColumnIndexOrThrow("event_website"))
        event?.logo = cursor.getString(cursor.getColumnIndexOrThrow("event_logo"))

        edition = Edition()
        edition?.editionManagerName =
            cursor.getString(cursor.getColumnIndexOrThrow("edition_manager_name"))
        edition?.editionManagerEmail =
            cursor.getString(cursor.getColumnIndexOrThrow("edition_manager_email"))
        edition?.editionManagerPhone =
            cursor.getString(cursor.getColumnIndexOrThrow("edition_manager_phone"))
        edition?.description = cursor.getString(cursor.getColumnIndexOrThrow("edition_description"))
        edition?.addressLine1 = cursor.getString(cursor.getColumnIndexOrThrow("edition_add_line_1"))
        edition?.addressLine2 = cursor.getString(cursor.getColumnIndexOrThrow("edition_add_line_2"))
        edition?.footerInformation =
            cursor.getString(cursor.getColumnIndexOrThrow("edition_footer_info"))
        // The raw start and end strings must be set before the derived fields below, because each
        // of those is formatted from them.
        edition?.start = cursor.getString(cursor.getColumnIndexOrThrow("start_date_time"))
        edition?.end = cursor.getString(cursor.getColumnIndexOrThrow("end_date_time"))
        edition?.twitterMention = cursor.getString(cursor.getColumnIndexOrThrow("twitter_mention"))
        edition?.logo = cursor.getString(cursor.getColumnIndexOrThrow("edition_logo"))
        edition?.termsUrl = cursor.getString(cursor.getColumnIndexOrThrow("terms_url"))

        // Each derived start field reformats edition.start through DateTimeUtil with its own
        // pattern. "dd MMM" gives a day and a short month, "dd MMMM" gives the full month name,
        // and "yyyy" gives the year. "hh:mm aa" gives a 12-hour time, so hour 14 appears as "02"
        // with PM.
        if (edition != null)
            edition?.startDateMonth =
                DateTimeUtil.getInstance().getServiceDateAsString(edition?.start, "dd MMM")

        if (edition != null)
            edition?.startDateFullMonth =
                DateTimeUtil.getInstance().getServiceDateAsString(edition?.start, "dd MMMM")

        if (edition != null)
            edition?.startYear =
                DateTimeUtil.getInstance().getServiceDateAsString(edition?.start, "yyyy")

        if (edition != null)
            edition?.startTime =
                DateTimeUtil.getInstance().getServiceDateAsString(edition?.start, "hh:mm aa")

        // The end fields mirror the start ones, using the same four patterns applied to
        // edition.end.
        if (edition != null)
            edition?.endDateMonth =
                DateTimeUtil.getInstance().getServiceDateAsString(edition?.end, "dd MMM")

        if (edition != null)
            edition?.endDateFullMonth =
                DateTimeUtil.getInstance().getServiceDateAsString(edition?.end, "dd MMMM")

        if (edition != null)
            edition?.endYear =
                DateTimeUtil.getInstance().getServiceDateAsString(edition?.end, "yyyy")

        if (edition != null)
            edition?.endTime =
                DateTimeUtil.getInstance().getServiceDateAsString(edition?.end, "hh:mm aa")

        return this
    }
}
