/*
 * Shows the guide screen for the current event edition: a header image, the title and description,
 * and date/time, location, contact, website, mail and feedback cards, all read from mAppEdition
 * and tinted with mPrimaryColor. onViewCreated first restores the saved bottom-bar state. initView
 * then finds the views, and onApplyThemeAndFetchData binds each card, mostly inside View.post
 * blocks. The date card drives the device-calendar features: eventCalendarExist searches the
 * calendar by title prefix and time window, and a click either deletes the matches or goes through
 * validateCalendarPermission and the request-code-11 result into addEventToCalender, which inserts
 * on a background thread. Bottom-bar visibility follows the app bar's collapse state and is
 * carried through the saved-state bundle, onStop and onResume.
 */
package com.dalnobex.event.ui.guide

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.custom.CardEventInfoView
import com.dalnobex.event.custom.ExpandableTextView
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.enotes.EnotesActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AppBarStateChangedListener
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.PhoneUtils
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hasHtmlTags
import com.dalnobex.event.utils.loadImageAsBitmap
import com.dalnobex.event.utils.show
import com.rd.utils.DensityUtils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A BaseFragment subclass; baseActivity, mAppEdition, mPrimaryColor and the bottom-bar helpers it
 * uses all come from that base class.
 */
class EventGuideActivity : BaseFragment() {
    private lateinit var expandableTextView: ExpandableTextView
    private lateinit var textEventTitle: TextView
    private var maxLines = 0
    private lateinit var imgLogo: ImageView
    /**
     * The joined address set by onBindLocation; it becomes the calendar event's location and stays
     * null when the edition has no address.
     */
    private var eventLocation: String? = null
    private lateinit var layoutLocation: CardEventInfoView
    private lateinit var layoutContact: CardEventInfoView
    private lateinit var layoutWebsite: CardEventInfoView
    private lateinit var layoutFeedback: CardEventInfoView
    private lateinit var layoutMail: CardEventInfoView
    private lateinit var layoutDescription: ViewGroup
    private lateinit var layoutDateTime: CardEventInfoView
    /**
     * The event's full name, set in onBindDescription; it is both the title and description of
     * inserted calendar events and the LIKE prefix used to find them again.
     */
    private var eventTitle: String? = null
    /**
     * Hold only the time of day parsed in onBindDateTime, for the duration label; the calendar
     * queries derive their dates again from edition.start and edition.end.
     */
    var eventStartDate: Date? = null
    var eventEndDate: Date? = null
    /**
     * Restored from the saved bundle and refreshed in onStop; onResume reads it to decide whether
     * to hide or show the bottom bar.
     */
    var isBottomBarHidden = false
    /**
     * While true, eventCalendarExist only reports matches and does not delete them; it is true
     * only around the first label check in onBindDateTime.
     */
    private var keepMatchedEvents = false

    companion object {

        @JvmStatic
        fun newInstance(): EventGuideActivity {
            // The arguments bundle is empty because the screen reads all its data from
            // mAppEdition.
            val args = Bundle()
            val fragment = EventGuideActivity()
            fragment.arguments = args
            return fragment
        }

        private const val TAG = "EventGuideActivity"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_event_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "$savedInstanceState")
        // Only a recreated fragment gets a bundle; a fresh one keeps isBottomBarHidden false and
        // so shows the bottom bar on resume.
        if (savedInstanceState != null)
            restorePreviousStates(savedInstanceState)
        initView()


    }

    private fun initView() {
        // Every lateinit view must be assigned here before onApplyThemeAndFetchData runs, because
        // the binders read these fields and would throw on an uninitialized property.
        imgLogo = requireView().findViewById(R.id.imgBackDrop)
        layoutDescription = requireView().findViewById(R.id.layout_description_container)
        textEventTitle = requireView().findViewById(R.id.text_event_title)
        expandableTextView = requireView().findViewById(R.id.text_description)
        layoutDateTime = requireView().findViewById(R.id.layout_date_time)
        layoutLocation = requireView().findViewById(R.id.layout_location)
        layoutWebsite = requireView().findViewById(R.id.layout_website)
        layoutContact = requireView().findViewById(R.id.layout_contact)
        layoutMail = requireView().findViewById(R.id.layout_mail)
        layoutFeedback = requireView().findViewById(R.id.layout_feedback)

        onApplyThemeAndFetchData()
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appbar)
        // When the app bar is fully expanded, HomePageActivity's bottom bar is shown; when it is
        // collapsed, the bar is hidden. Intermediate states change nothing. The cast requires
        // baseActivity to be a HomePageActivity.
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangedListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                Log.d("TEST", state.name)

                if (state === State.EXPANDED) {
                    (baseActivity as HomePageActivity).showBottomBar()
                } else if (state === State.COLLAPSED) {
                    (baseActivity as HomePageActivity).hideBottomBar()
                }
            }
        })
    }

    private fun onApplyThemeAndFetchData() {
        createThemedToolbar(
            requireView().findViewById<View>(R.id.toolbar) as Toolbar,
            requireView().findViewById<View>(R.id.toolbar_title) as AppCompatTextView,
            true,
            getString(R.string.event_guide)
        )

        // The edition's logo path is turned into a full URL by ApiServiceUtil and loaded as a
        // bitmap into the header backdrop.
        val logo = ApiServiceUtil.makeUrl(
            appPreferenceManager,
            mAppEdition.logo
        )
        Log.d(TAG, "onApplyThemeAndFetchData: $logo")
        loadImageAsBitmap(baseActivity, logo, imgLogo)
        // Records the line limit set on the view before expand() opens the description in full.
        maxLines = expandableTextView.maxLines
        expandableTextView.expand()
        onBindDescription()
        onBindDateTime()
        onBindLocation()
        initContact()
        initWebsite()
        initMail()
        initFeedback()
    }

    private fun onClickShowMore() {
        if (expandableTextView.isExpanded) {
            expandableTextView.collapse()
        } else {
            expandableTextView.expand()
        }
    }

    private fun onBindDescription() {
        // View.post defers the update until the view is attached and runs it on the UI thread.
        // eventTitle, which the calendar search and insert read, is set inside this block.
        layoutDescription.post {
            textEventTitle.text = mAppEdition.event?.fullName
            mAppEdition.edition?.description?.let {
                show(expandableTextView)
                // Text with HTML tags goes through ViewUtils.fromHtml and plain text is set as is.
                // A null description leaves the text view unset and not explicitly shown.
                expandableTextView.text = if (it.hasHtmlTags()) {
                    ViewUtils.fromHtml(it)
                } else it
            }
            // The container is made visible even without a description, so the title alone still
            // appears.
            layoutDescription.visibility = View.VISIBLE
            eventTitle = mAppEdition.event?.fullName
        }
    }


    private fun onBindDateTime() {
        layoutDateTime.post {
            val edition = mAppEdition.edition

            layoutDateTime.setIconColor(mPrimaryColor)
            // The title reads "startDateMonth - endDateMonth, endYear"; with a null edition, each
            // slot prints "null".
            layoutDateTime.setTitle("${edition?.startDateMonth} - " + "${edition?.endDateMonth}, ${edition?.endYear}")
            Log.d("EventDateServer", "${edition?.start}")
            Log.d("EventDateServer", "${edition?.end}")

            edition?.let {
                // The pattern keeps only the clock time, so the duration below compares times of
                // day and ignores which day each falls on.
                val sdf = SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH)

                // The edition's start and end are rendered with the same pattern that sdf parses
                // back just below.
                val startDateTimeStr = DateTimeUtil.getInstance().getServiceDateAsString(
                    edition.start,
                    "hh:mm:ss aa", false
                )
                val endDateTimeStr = DateTimeUtil.getInstance().getServiceDateAsString(
                    edition.end,
                    "hh:mm:ss aa", false
                )

                eventStartDate = sdf.parse(startDateTimeStr)
                eventEndDate = sdf.parse(endDateTimeStr)

                val d1 = eventEndDate
                val d2 = eventStartDate
                if (d2 != null && d1 != null) {
                    val diff = d1.time - d2.time
                    // Example: 09:00:00 AM to 05:30:00 PM gives diff = 30,600,000 ms, so hours =
                    // 8, and the logged time is "8:30" since 510 minutes % 60 = 30.
                    val hours = (diff / (1000 * 60 * 60)).toInt()

                    val time = String.format("%s", "$hours:${(diff / (1000 * 60)).toInt() % 60}")
                    Log.v("DataDiff", "$time")
                    // Only whole hours are shown and the remainder is dropped, so the example
                    // above reads "8 hr". An end clock time earlier than the start gives a
                    // negative count.
                    layoutDateTime.setTime(
                        "$hours ${getString(R.string.hr)}",
                        mPrimaryColor
                    )
                    // This check keeps the events it matches, so an event added earlier stays in
                    // the calendar and the label shows it as added.
                    keepMatchedEvents = true
                    // Without READ_CALENDAR this returns false, so the label offers "add" even if
                    // the event is already in the calendar.
                    val eventAdded = eventCalendarExist(requireContext(), DateTimeUtil.stringToDate(edition.start), DateTimeUtil.stringToDate(edition.end))
                    keepMatchedEvents = false
                    if (eventAdded) {
                        layoutDateTime.setAddToCalendar(
                            getString(R.string.added_to_device_calendar),
                            ContextCompat.getColor(requireContext(), R.color.md_red_500)
                        )

                    } else {
                        layoutDateTime.setAddToCalendar(
                            getString(R.string.add_to_device_calendar),
                            mPrimaryColor
                        )
                    }
                    // On a click, keepMatchedEvents is false, so any matching events are deleted
                    // (deleteEvent resets the label) and nothing is added. Only when nothing
                    // matches do the permission check and the insert start, so repeated clicks
                    // alternate between removing and adding.
                    layoutDateTime.txtAddToDeviceCalendar.setOnClickListener {
                        if (!eventCalendarExist(requireContext(), DateTimeUtil.stringToDate(edition.start), DateTimeUtil.stringToDate(edition.end))) {
                            validateCalendarPermission(DateTimeUtil.stringToDate(edition.start), DateTimeUtil.stringToDate(edition.end))
                        }
                    }


                }
            }
            // The subtitle is set whatever the edition holds; a null edition prints "null - null".
            layoutDateTime.setSubTitle("${edition?.startTime} - ${edition?.endTime}")

        }


    }


    fun addEvent() {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.type = "vnd.android.cursor.item/event"
        val beginTime = Calendar.getInstance()
        val startTime: Long = beginTime.timeInMillis
        val endTime: Long = (beginTime.timeInMillis + 60 * 60 * 1000)
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
        intent.putExtra(CalendarContract.Events.TITLE, "My RMEvent")
        intent.putExtra(
            CalendarContract.Events.DESCRIPTION,
            "This is a sample description"
        )
        intent.putExtra(
            CalendarContract.Events.EVENT_LOCATION,
            "My Guest House"
        )
        intent.putExtra(
            CalendarContract.Events.RRULE,
            "FREQ=YEARLY"
        )
        if (intent.resolveActivity(baseActivity.packageManager) != null) {
            startActivityForResult(intent, 100)
        }
    }


    private fun onBindLocation() {
        val edition = mAppEdition.edition

        val address1 = edition?.addressLine1
        val address2 = edition?.addressLine2
        // When both address lines are missing, the card is hidden and the method returns before
        // any click listener is attached.
        if (address1.isNullOrEmpty() && address2.isNullOrEmpty()) {
            gone(layoutLocation)
            return
        }
        layoutLocation.post {
            // A single missing part is still joined with the separator: "Main St" and null give
            // "Main St, ".
            val full_location = (address1 ?: "") + ", " + (address2 ?: "")
            layoutLocation.setIconColor(mPrimaryColor)
            layoutLocation.setTitle(full_location)
            eventLocation = full_location
            layoutLocation.setOnClickListener {
                try {
                    // The geo URI with a q parameter asks the map app to search for the encoded
                    // address rather than show the 0,0 coordinates.
                    val locationUri = Uri.parse(
                        "geo:0,0?q=" +
                                URLEncoder.encode(full_location, "UTF-8")
                    )

                    val mapIntent = Intent(Intent.ACTION_VIEW, locationUri).apply {
                        // Pinning the Google Maps package keeps other map apps out; without it,
                        // resolveActivity returns null and the not-found toast is shown.
                        setPackage("com.google.android.apps.maps")
                    }

                    if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(mapIntent)
                    } else {
                        showToastMessage(getString(R.string.google_maps_not_found))
                    }

                } catch (e: UnsupportedEncodingException) {
                    // URLEncoder.encode with a charset name declares UnsupportedEncodingException,
                    // so the failure shows a toast instead of opening maps.
                    e.printStackTrace()
                    showToastMessage(getString(R.string.failed_to_open_maps))
                }
            }
        }
    }

    private fun initContact() {
        val contactNo = mAppEdition.edition?.editionManagerPhone
        // Without a phone number the card keeps the visibility set in the layout and gets no click
        // handler. The same holds for website and mail below.
        if (contactNo.isNullOrEmpty()) {
            return
        }
        layoutContact.post {
            layoutContact.setIconColor(mPrimaryColor)
            layoutContact.setTitle(contactNo)
            layoutContact.setOnClickListener {
                // ACTION_DIAL only opens the dialer with the number filled in; no call is placed,
                // so no CALL_PHONE permission is involved.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contactNo")))
            }
            layoutContact.visibility = View.VISIBLE
        }
    }

    private fun initWebsite() {
        val website = mAppEdition.event?.website

        if (website.isNullOrEmpty()) {
            return
        }
        layoutWebsite.post {
            layoutWebsite.setIconColor(mPrimaryColor)
            layoutWebsite.setTitle(website)
            layoutWebsite.setOnClickListener {
                // The site opens through NetworkUtil with the primary colour passed along for the
                // browser styling.
                NetworkUtil.openChromeBrowser(
                    requireActivity(),
                    website,
                    mPrimaryColor
                )
            }
            layoutWebsite.visibility = View.VISIBLE
        }

    }

    private fun initMail() {
        val mailTo = mAppEdition.edition?.editionManagerEmail
        if (mailTo.isNullOrEmpty()) {
            return
        }
        layoutMail.post {
            layoutMail.setIconColor(mPrimaryColor)
            layoutMail.setTitle(mailTo)
            layoutMail.setOnClickListener {
                // buildUpon().build() gives back an equivalent mailto URI for the manager's
                // address.
                val uri = Uri.parse(
                    "mailto:$mailTo"
                )
                    .buildUpon()
                    .build()

                // ACTION_SENDTO with a mailto URI resolves only to apps that handle email
                // addresses. The chooser lets the user pick each time, and the toast covers the
                // case where no such app exists.
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(Intent.createChooser(intent, getString(R.string.send_email)))
                } else {
                    showToastMessage(getString(R.string.email_apps_not_found))
                }
            }

            layoutMail.visibility = View.VISIBLE
        }
    }

    private fun initFeedback() {
        // Unlike the other cards, this one is bound without any data check and always opens
        // EnotesActivity.
        layoutFeedback.setIconColor(mPrimaryColor)
        layoutFeedback.setOnClickListener {
            baseActivity.navigateTo(EnotesActivity::class.java)
        }
    }

    /**
     * Looks up matching calendar events and, unless keepMatchedEvents is set, removes the ones
     * found; returns whether any matched.
     */
    private fun eventCalendarExist(context: Context, startDate: Date, endDate: Date): Boolean {
        return try {
            // Without READ_CALENDAR the provider is not queried at all, and false is read by
            // callers as "not in the calendar".
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            // Both helpers return the instants unchanged, so the window runs exactly from the
            // edition's start to its end.
            val dtStart = getStartDay(startDate)
            val dtEnd = getEndDay(endDate)
            val projection = arrayOf(
                CalendarContract.Events._ID,
                CalendarContract.Events.CALENDAR_ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DELETED
            )
            // The query matches non-deleted events whose title starts with eventTitle and that lie
            // wholly inside the window. An event starting before the edition start or ending after
            // its end is not found.
            val selection =
                "( (${CalendarContract.Events.TITLE} LIKE ?) AND (${CalendarContract.Events.DTSTART} >= ? AND ${CalendarContract.Events.DTEND} <= ?) AND ( ${CalendarContract.Events.DELETED} != 1 ) )"
            // The trailing % makes LIKE a prefix match, so the title "Expo" also matches "Expo Day
            // 2". A null eventTitle searches for the literal prefix "null".
            val selectionArgs = arrayOf("$eventTitle%", dtStart.toString(), dtEnd.toString())
            val cursor = baseActivity.contentResolver.query(
                CalendarContract.Events.CONTENT_URI, projection,
                selection, selectionArgs, null
            )
            if (cursor != null) {
                // The result records whether at least one row matched, taken before any row is
                // deleted.
                val isExist = cursor.moveToFirst()
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        val eventID = cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID))
                        // Each matched row is deleted by its _ID unless keepMatchedEvents is set;
                        // each successful single-row delete also resets the label.
                        if (!keepMatchedEvents) deleteEvent(eventID)
                        cursor.moveToNext()
                    }
                }
                cursor.close()
                isExist
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun deleteEvent(eventID: Long) {
        val contentResolver = baseActivity.contentResolver
        val values = ContentValues()
        // Targets one event by appending its id to the Events content URI.
        val deleteUri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID)
        val rows: Int = contentResolver.delete(deleteUri, null, null)
        // The label goes back to the "add" text only when exactly one row was removed.
        if (rows == 1) {
            layoutDateTime.setAddToCalendar(
                getString(R.string.add_to_device_calendar),
                mPrimaryColor
            )
        }
    }

    /**
     * The Calendar round trip leaves the instant unchanged, so getStartDay(d) equals d.time.
     */
    private fun getStartDay(date: Date): Long {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.time = date
        return calendar.timeInMillis
    }

    /**
     * Returns the same value as getStartDay: the date's own epoch milliseconds, with no rounding
     * to a day boundary.
     */
    private fun getEndDay(date: Date): Long {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.time = date
        return calendar.timeInMillis
    }


    private fun validateCalendarPermission(startDate: Date?, endDate: Date?) {

        // When PhoneUtils.checkOSVersion(M) is false, the runtime permission step is skipped and
        // the event is inserted directly.
        if (PhoneUtils.checkOSVersion(Build.VERSION_CODES.M)) {
            // Both permissions are required: WRITE_CALENDAR for the insert, and READ_CALENDAR so
            // eventCalendarExist can find the event afterwards.
            if (PermissionUtil.hasPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_CALENDAR
                )
                && PermissionUtil.hasPermission(
                    requireActivity(),
                    Manifest.permission.READ_CALENDAR
                )
            ) {
                // The non-null assertions throw if either date is null.
                addEventToCalender(startDate!!, endDate!!)
            } else {
                // After an earlier refusal, a dialog sends the user to the app settings instead of
                // asking again.
                if (PermissionUtil.showRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_CALENDAR
                    )
                ) {
                    val alertDialog = AlertDialog.Builder(requireActivity())
                        .setTitle(getString(R.string.permission))
                        .setMessage(getString(R.string.enable_calendar_access_for_adding_event_into_calendar))
                        .setPositiveButton(R.string.go_to_setting) { dialog, which -> PhoneUtils.gotoApplicationSetting(requireActivity()) }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                    alertDialog.show()

                } else {
                    // Request code 11 is the value onRequestPermissionsResult matches to retry the
                    // insert.
                    PermissionUtil.requestPermissionFragment(
                        this, arrayOf(
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        ), 11
                    )
                }
            }

        } else {
            addEventToCalender(startDate!!, endDate!!)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 11) {
            // Only the first result, WRITE_CALENDAR, is checked. The retry then re-checks both
            // permissions, so a refused READ_CALENDAR leads back to the rationale dialog or
            // another request.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // Retries with the edition's own start and end dates, as the click handler does.
                val edition = mAppEdition.edition
                if (edition != null) {
                    validateCalendarPermission(DateTimeUtil.stringToDate(edition.start), DateTimeUtil.stringToDate(edition.end))
                }

            } else {
                // On refusal a toast is shown and no insert is attempted.
                showToastMessage(getString(R.string.permission_has_denied))
                return
            }
        }


    }

    private fun callCalendarList() {


        val EVENT_PROJECTION: Array<String> = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.ACCOUNT_NAME
        )

        val PROJECTION_ID_INDEX: Int = 0
        val PROJECTION_DISPLAY_NAME_INDEX: Int = 1
        val PROJECTION_ACCOUNT_NAME_INDEX: Int = 2

        val calendars: Uri = Uri.parse("content://com.android.calendar/calendars")

        val managedCursor = requireActivity().contentResolver.query(
            calendars,
            EVENT_PROJECTION,
            null,
            null,
            null
        )
        // Use the cursor to step through the returned records
        if (managedCursor != null) {
            if (managedCursor.moveToFirst()) {
                var cid: String?
                var displayName: String?
                var accountName: String?
                val idColumn: Int = managedCursor.getColumnIndex(EVENT_PROJECTION[PROJECTION_ID_INDEX])
                val displayColumn: Int = managedCursor.getColumnIndex(EVENT_PROJECTION[PROJECTION_DISPLAY_NAME_INDEX])
                val accountColumn: Int = managedCursor.getColumnIndex(EVENT_PROJECTION[PROJECTION_ACCOUNT_NAME_INDEX])
                do {
                    cid = managedCursor.getString(idColumn)
                    displayName = managedCursor.getString(displayColumn)
                    accountName = managedCursor.getString(accountColumn)
                    Log.d(
                        TAG,
                        String.format(
                            "####Default Calendar = ID %s - Name = %s - Acc Name = %s",
                            cid,
                            displayName,
                            accountName
                        )
                    )
                } while (managedCursor.moveToNext())
                managedCursor.close()
            }
            Log.d(TAG, "No calendar record")
        } else {
            Log.d(TAG, "Calendar not found")
        }


    }


    // add event to android calendar
    fun addEventToCalender(startDate: Date, endDate: Date) {

        Log.d(TAG, "$startDate--$endDate")
        // The progress dialog is shown on the UI thread before the worker starts; both the success
        // path and the catch hide it again through runOnUiThread.
        showProgressDialog(R.string.adding_event)
        // Provider queries and inserts run on a plain background thread, and every view update is
        // sent back with runOnUiThread.
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    val values = ContentValues()

                    // Writes to the first calendar the user may add events to. Without one, the
                    // catch below shows the failure message.
                    val calendarId = requireActivity().contentResolver.query(
                        CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
                        "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
                        arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null
                    )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: throw NullPointerException("No writable calendar")
                    values.put(CalendarContract.Events.CALENDAR_ID, calendarId)

                    // The title and description both come from eventTitle, so a null title stores
                    // a null title and description.
                    values.put(CalendarContract.Events.TITLE, eventTitle)

                    values.put(CalendarContract.Events.DESCRIPTION, eventTitle)

                    values.put(CalendarContract.Events.EVENT_LOCATION, eventLocation)

                    val calendar = java.util.Calendar.getInstance()

                    val tz = calendar.timeZone

                    // The event's time zone is stored as the short display name of the device's
                    // default zone.
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getDisplayName(false, TimeZone.SHORT))
                    // DTSTART and DTEND are the edition's exact instants in epoch milliseconds,
                    // the same values eventCalendarExist searches between.
                    values.put(
                        CalendarContract.Events.DTSTART,
                        this@EventGuideActivity.getStartDay(startDate)
                    )
                    values.put(
                        CalendarContract.Events.DTEND,
                        this@EventGuideActivity.getEndDay(endDate)
                    )
                    // Marks the event as having an alarm; the reminder row itself is inserted
                    // further down.
                    values.put(CalendarContract.Events.HAS_ALARM, 1)


                    var uri = requireActivity().contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                    if (uri == null) throw NullPointerException("Event Uri is null")
                    val eventId = uri.lastPathSegment
                    // The new row id is the last path segment of the returned URI. An empty
                    // segment gives 0, which leaves the label unchanged and is also written as the
                    // reminder's event_id.
                    val insertEventId = if (!eventId.isNullOrEmpty()) eventId.toLong() else 0L


                    baseActivity.runOnUiThread {
                        // The "added" label and red colour are applied only for a positive row id.
                        if (insertEventId > 0) {
                            layoutDateTime.setAddToCalendar(
                                getString(R.string.added_to_device_calendar),
                                ContextCompat.getColor(requireContext(), R.color.md_red_500)
                            )
                        }

                        Log.d("Insert", "$insertEventId")
                        hideProgressDialog()

                    }


                    // Reminder 5 minutes before the event
                    val values2 = ContentValues()
                    // The reminder links to the new event through event_id. The UI update posted
                    // above can run before this insert finishes.
                    values2.put("event_id", insertEventId)
                    values2.put("minutes", 5)
                    values2.put("method", 1)
                    requireActivity().contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values2)


                } catch (e: Exception) {
                    // On failure the progress dialog is hidden and the failure message shown, and
                    // the calendar label keeps its previous text.
                    baseActivity.runOnUiThread {
                        hideProgressDialog()
                        showCustomMessage(getString(R.string.failed_add_event), false)
                    }
                }

            }
        }
        thread.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves BaseFragment's current bottom-bar state so restorePreviousStates can put it back
        // into isBottomBarHidden.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
    }

    private fun restorePreviousStates(instanceState: Bundle) {
        isBottomBarHidden = instanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes inside HomePageActivity, tab index 1 is selected.
        if (baseActivity is HomePageActivity) {
            (baseActivity as HomePageActivity).selectTab(1)
        }
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }

    }

    override fun onStop() {
        super.onStop()
        // Captures the bottom-bar state when stopping, so the next onResume restores it even if
        // the fragment is not recreated.
        isBottomBarHidden = bottomBarVisibilityState
    }

    /**
     * Sets a bottom margin on the main layout
     */
    private fun bottomMarginToContent() {
        val rootLayout = requireView().findViewById<ConstraintLayout>(R.id.main_layout)
        var rootLayoutParams = rootLayout.layoutParams

        Log.d("Params", rootLayoutParams.toString())

        when (rootLayoutParams) {
            is FrameLayout.LayoutParams -> {
                rootLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                rootLayoutParams.height = 0

                val margins = rootLayoutParams.apply {
                    setMargins(
                        leftMargin,
                        topMargin,
                        rightMargin,
                        DensityUtils.dpToPx(72)
                    )
                }

                requireView().findViewById<ConstraintLayout>(R.id.main_layout).layoutParams =
                    rootLayoutParams
            }
        }
    }
}
