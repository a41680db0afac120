/*
 * All work happens in the constructor, so creating an instance is the call, and nothing is kept
 * afterwards. Setting and cancelling build the same intent with the item id as request code, which
 * is how a cancel finds the alarm set earlier. The stored RMLocalNotification links the two
 * halves: the receiver reads its title, location and tag when the alarm goes off.
 */
package com.dalnobex.event.service

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RMLocalNotification
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.ui.home.HomePageActivity

/**
 * Sets, or cancels, the reminder of an agenda item (a lecture). With a callback the reminder is
 * stored as the item's RMLocalNotification and an alarm goes off initialDelay ms from now (at once
 * when that time has passed); [ReminderReceiver] then posts a notification that opens
 * HomePageActivity on the item (extras editionId, id, title, type). Without a callback the item's
 * alarm is cancelled.
 */
class CreateWorkManagerOrAlarmManager(
    context: Context,
    editionId: Int,
    id: Int,
    userId: Int,
    initialDelay: Long = 0,
    title: String = "",
    location: String = "",
    type: String = "lecture",
    workManagerCreateEvent: WorkManagerCreateEvent?
) {

    interface WorkManagerCreateEvent {
        /** The reminder is stored and its alarm set. */
        fun onCreated() {}
    }

    init {
        // Extras are ignored when PendingIntents are compared, so a cancel built with an empty
        // title still matches the alarm set for the same id.
        val intent = Intent(context, ReminderReceiver::class.java)
            .putExtra("editionId", editionId)
            .putExtra("id", id)
            .putExtra("title", title)
            .putExtra("type", type)
        // One alarm per item: the request code is the item id, so a new one replaces the old.
        val pendingIntent = PendingIntent.getBroadcast(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (workManagerCreateEvent == null) {
            // Removes the pending alarm only; any stored RMLocalNotification row is left in place.
            alarmManager.cancel(pendingIntent)
        } else {
            // Saved before the alarm is set, so the row already exists when the receiver looks it
            // up by id.
            RealmSingleton.copyObjectT(RMLocalNotification().also {
                it.id = id
                it.userId = userId
                it.editionId = editionId
                // Example: type "lecture" and id 12 give the tag "lecture-12", which together with
                // the id names the posted notification.
                it.notificationTag = "$type-$id"
                it.lectureTitle = title
                it.lectureLocation = location
            })
            // set lets the system delay delivery; an initialDelay of 600000 fires about ten
            // minutes from now, a negative one at once.
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + initialDelay.coerceAtLeast(0),
                pendingIntent
            )
            workManagerCreateEvent.onCreated()
        }
    }

    /**
     * Posts the reminder when its alarm goes off, unless the item has left the agenda since (its
     * RMLocalNotification is gone).
     */
    class ReminderReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getIntExtra("id", 0)
            val reminder = RealmSingleton.selectRecordAsCopy(RMLocalNotification::class.java, "id", id) ?: return
            val open = Intent(context, HomePageActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtras(intent)
            // The request code is the item id again, so reminders of different items keep separate
            // open intents.
            val contentIntent = PendingIntent.getActivity(
                context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O; creating one that already exists just updates
            // its name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, context.getString(R.string.lectures), NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_added_agenda_svg)
                .setContentTitle(reminder.lectureTitle)
                .setContentText(reminder.lectureLocation)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build()
            // Tag and id together identify the notification, so a later reminder for the same item
            // replaces the one already shown.
            manager.notify(reminder.notificationTag, id, notification)
        }
    }

    companion object {
        const val CHANNEL_ID = "agenda_reminders"
    }
}
