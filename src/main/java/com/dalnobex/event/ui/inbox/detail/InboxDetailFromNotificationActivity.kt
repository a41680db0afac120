/*
 * Shows a notification's title and body, taken straight from intent extras, without loading
 * anything from storage. If either extra or the whole bundle is missing, it shows a toast and
 * closes. Each onResume clears all of the app's shown notifications. The companion object holds an
 * action string and cancel helpers: one clears everything, one cancels by tag and id, and one by
 * id alone.
 */
package com.dalnobex.event.ui.inbox.detail

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.TextViewClickMovement
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity

class InboxDetailFromNotificationActivity : BaseActivity() {

    private var presenter: InboxDetailContract.Presenter? = null
    private lateinit var textDate: TextView
    private lateinit var textMessage: TextView
    private lateinit var textTime: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox_detail_from_notifications)
        textDate = findViewById(R.id.text_date)
        textMessage = findViewById(R.id.text_msg)
        textTime = findViewById(R.id.text_time)
        getAppEditionDetail()
        val bundle: Bundle? = intent.extras
        if (null != bundle) {
            val title: String? = bundle.getString("title")
            val body: String? = bundle.getString("body")
            // Both extras are required; a notification with a title but no body still closes the
            // screen.
            if (title == null || body == null) {
                showToastMessage(getString(R.string.notification_detail_not_found))
                finish()
                return
            }
            // Binding happens only in onCreate, so the content does not change on later resumes.
            onBindInboxDetail(title, body)
        } else {
            showToastMessage(getString(R.string.notification_detail_not_found))
            finish()
            return
        }
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            "",
            true,
            mPrimaryColor)
    }

    override fun onResume() {
        super.onResume()
        // Uses the overload that calls cancelAll, so every notification this app has posted is
        // removed, not only the one that was opened.
        cancelNotification(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    private fun onBindInboxDetail(title: String, body: String) {
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            title, true, mPrimaryColor)
        textMessage.text = body
        textMessage.movementMethod = TextViewClickMovement(this)
    }

    companion object {

        /**
         * Action string exposed for code that builds or matches announcement intents.
         */
        const val NOTIFY_ACTION = "com.dalnobex.ifm2022.ANNOUNCEMENT"
        fun cancelNotification(context: Context) {
            val notificationManager: NotificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }

        fun cancelNotification(context: Context, id: Int, tag: String) {
            val notificationManager: NotificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
            // Removes only a notification posted with this exact tag and id pair.
            notificationManager.cancel(tag, id)
        }

        fun cancelNotification(context: Context, id: Int) {
            // Only this overload catches exceptions and records them to Crashlytics; the other two
            // overloads let exceptions propagate.
            try {
                val ns: String = Context.NOTIFICATION_SERVICE
                val notificationManager: NotificationManager =
                    context.getSystemService(ns) as NotificationManager
                // cancel(id) matches notifications posted with this id and a null tag.
                notificationManager.cancel(id)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }
}
