package com.dalnobex.event.utils

import android.text.SpannableString
import androidx.appcompat.app.AppCompatActivity
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity

// Plain-call form of loadMeetingSuccess in MeetingSuccessDialog.kt.

fun loadMeetingSuccess(
    activity: AppCompatActivity,
    spannable: SpannableString,
    reloadMeetingListingApi: PeopleDetailActivity.ReloadMeetingListingApi?
) = activity.loadMeetingSuccess(spannable, reloadMeetingListingApi)
