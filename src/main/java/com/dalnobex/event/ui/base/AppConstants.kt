/*
 * Process-wide singleton holding mutable session state (app, edition and event ids, access token,
 * sync flag, time zone) next to fixed keys, formats, tab indices, URL prefixes and two video URL
 * builders. Every reader shares the same object, so a value written by one screen is seen by all
 * others, with no locking around the vars. StaticFieldLeak lint warnings are suppressed for the
 * whole object.
 */
package com.dalnobex.event.ui.base

import android.annotation.SuppressLint

@SuppressLint("StaticFieldLeak")
object AppConstants {
    /** Joins a registration's alias and its code on the badge. */
    const val SPACE_SEPARATOR = " "


    /**
     * These start at zero or empty and hold meaningful values only after some code assigns them;
     * readers before that see the defaults.
     */
    var activeAppId: Int = 0
    var editionId: Int = 0
    var eventId: Int = 0
    var syncInProcess = false
    var accessToken = ""
    /**
     * Starts at -1, unlike the zero defaults of the ids above.
     */
    var registrationCategoryId = -1
    var eventTimeZone = ""
    /**
     * These keys are declared var, so reassigning one changes the key for every caller in the
     * process.
     */
    var FIRST_TIME_OPEN = "first_time_open"
    var SCROLL_STATE = "scroll_state"
    var APP_BAR_STATE = "app_bar_state"
    var BOTTOM_BAR_STATE = "bottom_bar_state"
    var LOAD_MORE_VISIBLE = "load_more_visible"
    var FILTER_TEXT = "filter_text"
    var OFFSET = "offset"
    var LIMIT = "limit"
    var LAST_ITEM_POSITION = "last_item_position"
    var APPLIED_FILTER = "applied_filter"
    var APPLIED_FILTER_POSITION = "applied_filter_position"
    var SELECTED_POSITIONS = "selected_positions"
    var SORTING_POSITION = "sorting_position"
    var FILTER_APPLIED = "is_filter_applied"
    var APPLIED_ENUM = "applied_enum"
    var APPLIED_ENUM_VALUE = "applied_enum_value"
    var SCROLL_X = "scroll_x"
    var SCROLL_Y = "scroll_y"
    var ACTIVE_TAB = "current_active_tab"

    // Database version
    var DATABASE_VERSION = 11

    var APP_EXTRA_MODULES = "app_extra_modules"


    /**
     * Delay in milliseconds, here half a second.
     */
    const val TEXT_WATCHER_TIME_OUT_DELAY: Long = 500

    // Image Extension
    const val JPEG = ".jpeg"
    const val JPG = ".jpg"
    const val PNG = ".png"
    const val GIF = ".gif"

    //date formats
    const val SERVER_DATE_TIME_FORMAT: String = "dd-MM-yyyy"
    const val REALM_TEST_FORMAT: String = "yyyy-MM-dd@HH:mm:ss:SSS"

    const val ANDROID = "Android"

    /**
     * Entries include the leading dot, so a name such as photo.png matches via ".png", not "png".
     */
    val ALLOWED_IMAGE_EXTENSION = arrayOf(PNG, JPG, JPEG, GIF)

    /**
     * Tab order is home 0, info 1, ebadge 2, notifications 3.
     */
    const val INFO_TAB_INDEX = 1
    const val HOME_TAB_INDEX = 0
    const val EBADGE_TAB_INDEX = 2
    const val NOTIFICATIONS_TAB_INDEX = 3
    const val INVALID_OR_NOT_REQUIRED = -1

    const val VIMEO_PLAYER_SEEK_POSITION = "vimeo_player_seek_position"
    const val YOU_TUBE_PLAYER_SEEK_POSITION = "you_tube_player_seek_position"

    const val DEFAULT_SORT_BY_TITLE = "sort_by"
    const val DEFAULT_SORT_BY_ID = -1

    const val GEO_FENCE_UPDATED = "GEO_FENCE_UPDATED_OR_CREATED"

    const val MIN_ALLOWED_AGE = 18

    var RANDOM_REQUEST_CODE = 33


    /**
     * Each prefix ends in an open url= parameter, so the document's address is appended as its
     * value.
     */
    const val PDF_BASE_URL = "https://docs.google.com/gview?embedded=true&url="
    const val PDF_BASE_URL_DRIVE = "http://drive.google.com/viewerng/viewer?embedded=true&url="
    const val LAST_SHOWN_AD_INDEX_KEY = "last_shown_ad_index_key"
    const val RELOAD_HOME_FOR_B2B = "reload_home_for_b2b"


    const val EXHIBITOR_LOGO_BASE_URL = "https://portal.organizer.example/resize.php?file_path="
    const val VIMEO_THUMBNAIL_BASE_URL = "https://api.organizer.example/video_thumbnail.php?file_path="
    const val SIGN_UP_BASE_URL = "https://portal.organizer.example/online-forms/"
    const val LIVE_SESSION_LECTURE = "live-session-lecture/"
    const val LIVE_LECTURE_SESSION_ID_BASE = "session-"
    const val LIVE_LECTURE_LECTURE_ID_BASE = "lecture-"
    const val PEOPLE_DATA_CACHE_SECTIONS = "people_data_cache_sections"
    const val PEOPLE_DATA_CACHE_DATA = "people_data_cache_data"
    const val delimiter = "_"

    /**
     * Type codes 1 and 2, declared var and so changeable at runtime.
     */
    var SPONSOR = 1
    var PARTNER = 2

    /**
     * The id is inserted unescaped into the path; id 123 gives a URL ending in video/123 with
     * autoplay=1 and title, byline and portrait turned off.
     */
    fun getVimeoVideoUrl(videoId: String) =
        "http://player.vimeo.com/video/$videoId?player_id=player&autoplay=1&title=0&byline=0&portrait=0&api=1"

    /**
     * Builds the maxresdefault.jpg thumbnail path for the given video id.
     */
    fun getYouTubeThumbnailUrl(videoId: String) =
        "https://img.youtube.com/vi/$videoId/maxresdefault.jpg"
}
