/*
 * Handles socket chat messages for activities that extend it. showNotification turns a message
 * into a system notification, while sendBannerBroadCast and showBanner show it as a top banner.
 * Edition, registration and exhibitor ids are read from EasyPreference again on every access. A
 * notification is posted only when the user is logged in or a guest, no local receiver took the
 * announcement broadcast, and notifications are enabled for the edition; tapping it opens
 * SocketChatActivity with the sender's details. When the app is not in the foreground, the banner
 * request is sent as a local broadcast under SOCKET_TAG instead of being drawn.
 */
package com.dalnobex.event.ui.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.andrognito.flashbar.Flashbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.local.ExhibitionDao
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.helper.mvp.DataManager
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.service.MyMessagingService
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.isZero

import org.parceler.Parcels

open class BaseSocketActivity : AppCompatActivity() {


    /**
     * Keys and action names shared with code that sends or receives the banner broadcast. DATA
     * carries a Parceler-wrapped SocketMessage and COLOR an int color.
     */
    companion object {
        const val SOCKET_TAG = "BaseSocketActivity"
        const val MESSAGE_RECEIVED = "message_received"
        const val RELOAD_CHAT_HISTORY = "reload_chat_history"
        const val SHOW_BANNER = "SHOW_BANNER"
        const val DATA = "SOCKET_DATA"
        const val MESSAGE = "MESSAGE"
        const val NAME = "NAME"
        const val COLOR = "COLOR"
    }

    /**
     * Each getter reads preferences on every access and returns 0 when the key is missing.
     */
    private val editionID get() = EasyPreference.with(this).getInt("edition_id", 0)
    private val appEditionId get() = EasyPreference.with(this).getInt("selected_app_edition_id", 0)
    private val registrationNumber get() = EasyPreference.with(this).getInt("reg_no", 0)
    private val exhibitorId get() = EasyPreference.with(this).getInt("exhibitor_id", 0)


    /**
     * As a fun interface, it lets a Kotlin lambda be passed wherever showInAppNotification expects
     * a BannerClicked.
     */
    fun interface BannerClicked {
        fun onBannerClicked(bar: Flashbar)
    }


    protected fun showNotification(data: SocketMessage) {

        try {


            val exhibitionID = editionID
            appEditionId
            val exhibitionDao = ExhibitionDao(DataManager(applicationContext))

            // The edition's primary color later becomes the notification's accent color.
            val bottomNavigationBackgroundColor =
                exhibitionDao.getAppEditionPrimaryColor(exhibitionID)
            exhibitionDao.getAppEditionActionColor(exhibitionID)

            val pref = EditionPreferences(applicationContext, exhibitionID)

            // A user who is neither logged in nor a guest gets no notification at all.
            if (!pref.isUserLoggedIn && !pref.isGuestUser) return


            /** notification flow **/
            val bc = Intent("com.dalnobex.ifm2022.ANNOUNCEMENT.$exhibitionID")
            // sendBroadcast returns true only if at least one registered receiver matched the
            // action. An open screen listening for this edition's announcements therefore takes
            // over, and the system notification is built only when no receiver matched.
            val sent = LocalBroadcastManager.getInstance(this).sendBroadcast(bc)

            if (!sent) {
                if (pref.isNotificationEnabled) {
                    val intent = Intent(this, SocketChatActivity::class.java)

                    // A non-zero exhibitor id marks the user as an exhibitor. The channel name is
                    // then built from the exhibitor id; otherwise it uses the registration number.
                    val isExhibitor = !exhibitorId.isZero()

                    intent.putExtra(
                        "channel_name",
                        SocketConstants.getChannelName(
                            uniqueUserIdentifier = if (isExhibitor) exhibitorId else registrationNumber,
                            isExhibitor
                        )
                    )
                    intent.putExtra("MSG_RECEIVED_FROM_NAME", data.name)
                    intent.putExtra("TO_USER_ID", data.userId)
                    intent.putExtra("TYPE", data.type)

                    val resultPendingIntent: PendingIntent?
                    // Create the TaskStackBuilder
                    val stackBuilder = TaskStackBuilder.create(this).apply {
                        // addNextIntentWithParentStack also adds the parent activities declared
                        // for SocketChatActivity, so pressing back from the chat screen opened by
                        // the notification leads to them.
                        addNextIntentWithParentStack(intent)
                    }
                    // Every call uses request code 0, and FLAG_UPDATE_CURRENT updates the extras
                    // of an existing matching pending intent instead of creating a new one.
                    resultPendingIntent =
                        stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

                    // getPendingIntent can return null, in which case no notification is posted.
                    if (resultPendingIntent == null) return


                    sendSocketChatNotification(
                        primaryColor = bottomNavigationBackgroundColor,
                        socketMessage = data,
                        pendingIntent = resultPendingIntent
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * requestCode becomes the notification id. Calling notify with an id that is already showing
     * replaces that notification.
     */
    private fun sendSocketChatNotification(
        requestCode: Int = MyMessagingService.getRandomRequestCode(),
        primaryColor: Int,
        socketMessage: SocketMessage,
        pendingIntent: PendingIntent?,
        tag: String? = null
    ) {

        try {
            val messageBody = socketMessage.message
            val title = socketMessage.name


            val messageNotificationChannelId =
                resources.getString(R.string.message_notification_channel_id)

            val messageNotificationChannelName =
                resources.getString(R.string.message_notification_channel_name)

            val messageNotificationBitmap =
                BitmapFactory.decodeResource(resources, R.drawable.ic_message_svg)




            // The sound, lights and vibration set here take effect below Android O; from O on, the
            // channel's settings govern them.
            val notificationBuilder =
                NotificationCompat.Builder(this, messageNotificationChannelId)
                    .setColor(primaryColor)
                    .setSmallIcon(R.drawable.ic_message_svg)
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pendingIntent)
                    .setContentInfo(title)
                    .setLargeIcon(messageNotificationBitmap)
                    .setLights(Color.GREEN, 1000, 300)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .apply {
                        setContentTitle(title)
                        setContentText(messageBody)
                    }


            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Creating a channel whose id already exists does not reset the user's changes to it,
            // so this can run for every notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(

                    messageNotificationChannelId,
                    messageNotificationChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = "channel description"
                    setShowBadge(true)
                    canShowBadge()
                    enableLights(true)
                    lightColor = Color.RED
                    enableVibration(true)
                    vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
                }
                notificationManager.createNotificationChannel(channel)
            }

            // Without a tag, the notification is keyed by its id alone; with a tag, by the tag and
            // id together. showNotification passes no tag, so the first branch applies there.
            if (tag.isNullOrEmpty())
                notificationManager.notify(requestCode, notificationBuilder.build())
            else
                notificationManager.notify(tag, requestCode, notificationBuilder.build())
        } catch (e: Exception) {
            // Failures here go to Crashlytics, whereas showNotification only prints its stack
            // trace.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    protected fun sendBannerBroadCast(
        showBanner: Boolean = true,
        data: SocketMessage,
        color: Int
    ) {
        // When MyApp reports this activity in the foreground, the banner is drawn at once and
        // showBanner is not passed on. Otherwise the data travels in a local broadcast to whatever
        // receiver listens for SOCKET_TAG.
        if ((applicationContext as MyApp).isOnForeground(this))

            showBanner(data, color)

        else {


            val intent = Intent()
            intent.action = SOCKET_TAG
            intent.putExtra(SHOW_BANNER, showBanner)
            // The SocketMessage is wrapped with Parceler so it can travel as a Parcelable extra;
            // receivers read it with Parcels.unwrap.
            intent.putExtra(DATA, Parcels.wrap(data))
            intent.putExtra(COLOR, color)
            val broadCast =
                LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
            Log.d("SocketBroadCast", "sendBannerBroadCast: $broadCast")
        }

    }


    /**
     * Shows a banner at the top for 3000 ms, with white title and message text on the given
     * background color.
     */
    protected fun showBanner(data: SocketMessage, color: Int) {
        val topBar = Flashbar.Builder(this)

            .gravity(Flashbar.Gravity.TOP)
            .title(data.name)
            .titleColor(ContextCompat.getColor(this, R.color.white))
            .titleSizeInSp(16f)
            .message(data.message)
            .messageColor(ContextCompat.getColor(this, R.color.white))
            .messageSizeInSp(15f)
            .backgroundColor(color)
            .duration(3000)
            .build()


        topBar.show()
    }

    /**
     * The same top banner for a pushed announcement; a tap on it goes to bannerClicked.
     */
    protected fun showInAppNotification(
        title: String,
        body: String,
        color: Int,
        bannerClicked: BannerClicked
    ) {
        Flashbar.Builder(this)
            .gravity(Flashbar.Gravity.TOP)
            .title(title)
            .titleColor(ContextCompat.getColor(this, R.color.white))
            .titleSizeInSp(16f)
            .message(body)
            .messageColor(ContextCompat.getColor(this, R.color.white))
            .messageSizeInSp(15f)
            .backgroundColor(color)
            .duration(3000)
            .listenBarTaps { bar -> bannerClicked.onBannerClicked(bar) }
            .build()
            .show()
    }

}
