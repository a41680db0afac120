/*
 * Token changes go to InboxDao. For a push, onMessageReceived builds one Bundle of extras and
 * sends the matching local broadcasts; only when none had a receiver does it pass the same extras
 * to notify. Every action is ACTION_PREFIX, then a kind, then the edition id or the visitor and
 * exhibitor ids, so receivers must build their filters from the same strings.
 */
package com.dalnobex.event.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.InboxDao
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.helper.mvp.DataManager
import com.dalnobex.event.ui.home.HomePageActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random

/**
 * Firebase push messages. A new device token is registered with the server for the active edition.
 * A push whose data names VISITOR_REG_ID and EXHIBITOR_ID is a visitor-exhibitor message and
 * reloads the open message lists and conversation; any other push is an announcement for the
 * inbox list and the home screen's banner. Both go to the open screens as local broadcasts first,
 * and become a system notification, which opens the home screen with the push's data, only when no
 * screen took them.
 */
class MyMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        val dataManager = DataManager(applicationContext)
        val preferences = dataManager.appPreferenceManager.editionPreferences
        try {
            // The edition's current notification setting is sent with the token; a failure inside
            // the update is recorded with Crashlytics instead of propagating out of the service.
            InboxDao(dataManager).updateNewFCMToken(preferences, preferences.isNotificationEnabled, token)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // A push without a numeric edition_id is dropped entirely, with no broadcast and no
        // notification; "12" gives 12, while a missing or non-numeric value returns here.
        val editionId = data["edition_id"]?.toIntOrNull() ?: return
        // The data payload wins over the notification payload, and a push with neither leaves an
        // empty title.
        val title = data["title"] ?: remoteMessage.notification?.title ?: ""
        val body = data["body"] ?: remoteMessage.notification?.body ?: ""
        val extras = Bundle().apply {
            putInt("edition_id", editionId)
            putInt("app_edition_id", data["app_edition_id"]?.toIntOrNull() ?: -1)
            putString("title", title)
            putString("body", body)
        }
        val broadcasts = LocalBroadcastManager.getInstance(this)
        val visitorId = data["VISITOR_REG_ID"]?.toIntOrNull()
        val exhibitorId = data["EXHIBITOR_ID"]?.toIntOrNull()
        // Both ids must parse; a push with only one of them is treated as an announcement.
        val taken = if (visitorId != null && exhibitorId != null) {
            extras.putInt("VISITOR_REG_ID", visitorId)
            extras.putInt("EXHIBITOR_ID", exhibitorId)
            extras.putString("MSG_RECEIVED_FROM_NAME", data["MSG_RECEIVED_FROM_NAME"] ?: title)
            val listed = broadcasts.sendBroadcast(Intent("$ACTION_PREFIX.MESSAGE_INTENT.$editionId"))
            // The send comes first in the || so it always runs; "listed || send" would skip the
            // chat broadcast whenever a list screen took the first one. With edition 12, visitor 5
            // and exhibitor 7, the actions end in MESSAGE_INTENT.12 and CHAT_INTENT_5_7.
            broadcasts.sendBroadcast(Intent("$ACTION_PREFIX.CHAT_INTENT_${visitorId}_$exhibitorId")) || listed
        } else {
            val listed = broadcasts.sendBroadcast(Intent("$ACTION_PREFIX.ANNOUNCEMENT.$editionId").putExtras(extras)
                .putExtra("PUSH_NOTIFICATION", true))
            broadcasts.sendBroadcast(Intent("$ACTION_PREFIX.HOME_PAGE.$editionId").putExtras(extras)
                .putExtra("PUSH_NOTIFICATION", true)) || listed
        }
        // sendBroadcast returns true when some receiver matched, so an open screen suppresses the
        // system notification.
        if (!taken && AppPreferences(this).editionPreferences.isNotificationEnabled) notify(title, body, extras)
    }

    private fun notify(title: String, body: String, extras: Bundle) {
        val channelId = getString(R.string.message_notification_channel_id)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId,
                getString(R.string.message_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The same random number is the request code and the notification id, so each push gets
        // its own notification and FLAG_UPDATE_CURRENT does not overwrite an earlier
        // notification's extras.
        val requestCode = getRandomRequestCode()
        // With CLEAR_TOP and SINGLE_TOP, a home screen already in the task is brought forward with
        // these extras instead of a new one being stacked.
        val open = Intent(this, HomePageActivity::class.java).putExtras(extras)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, requestCode, open, PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        manager.notify(requestCode, notification)
    }

    companion object {
        private const val ACTION_PREFIX = "com.dalnobex.ifm2022"

        /** A fresh positive id, so each notification gets its own PendingIntent and slot. */
        fun getRandomRequestCode(): Int = Random.nextInt(1, Int.MAX_VALUE)
    }
}
