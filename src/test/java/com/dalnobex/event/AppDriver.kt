/*
 * Test helpers that drive the real app under Robolectric against a local server on port 8080.
 * launch resets process-wide state and plants the push token before starting the splash screen.
 * pump idles the main looper while the server threads answer and moves on to each in-app activity
 * the current one starts. login chains these through the login form and the first sync. The other
 * helpers lay views out at phone size, read their texts and clickable children, and call the
 * server directly, as the sync API or another device would.
 */
package com.dalnobex.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.splash.AppSplashActivity
import com.dalnobex.event.ui.virtual.socket.SocketConnector
import com.dalnobex.event.utils.EasyPreference
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.EventServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Runs the app as a user does against the replacement server on 127.0.0.1:8080: from the launcher
 * through splash and login to home, following each activity the current one starts.
 */
object AppDriver {

    /** Starts the replacement server on the app's port, waiting while another run still holds it. */
    fun startServer(): EventServer {
        // Retries for up to 600 seconds while the port is still bound. A final attempt then lets
        // its BindException reach the caller.
        repeat(600) {
            try {
                return EventServer.start(8080)
            } catch (e: java.net.BindException) {
                Thread.sleep(1000)
            }
        }
        return EventServer.start(8080)
    }

    /** Lets the main looper and the network calls run for about rounds x 0.6 s. */
    fun pump(activity: Activity, rounds: Int = 10): Activity {
        // current follows each in-app activity that gets started, so the caller gets back the
        // latest screen.
        var current = activity
        repeat(rounds) {
            // First runs what is already due. Then 100 ms of wall time lets the server threads
            // reply. Then idleFor advances the looper clock by 500 ms, so handler posts delayed
            // within that span run.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Only starts within the app's own package are followed. Reading the next started
            // intent removes it, and for any other intent the previous activity stays current.
            val next = shadowOf(current).nextStartedActivity
            if (next?.component != null && next.component!!.packageName == current.packageName) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                // The new activity is built from the started intent, so it sees the intent's
                // extras, and setup takes it through create, start and resume.
                current = Robolectric.buildActivity(type, next).setup().get()
            }
        }
        return current
    }

    /**
     * Starts the app as a new process does and opens its launcher, with the push token that Play
     * services issued to the device in place (see [issueDeviceToken]). Firebase and the process lifecycle
     * (which the sync checks for the foreground) start through providers of the manifest, which
     * Robolectric does not start by itself; and as one JVM runs every test, the process-wide state that
     * an earlier test left (the lifecycle's counts of started activities, a sync still marked running,
     * the socket client's channels and the local broadcast receivers of earlier screens) is set back
     * to a new process's.
     */
    fun launch(): Activity {
        // A fresh registry, zeroed counters, and pause and stop both marked as sent match a
        // process with no started activity. The next activity start then moves the process
        // lifecycle to started again.
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) =
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("mRegistry", LifecycleRegistry(owner))
        set("mStartedCounter", 0)
        set("mResumedCounter", 0)
        set("mPauseSent", true)
        set("mStopSent", true)
        AppConstants.syncInProcess = false
        SocketConnector.disconnectFromSocket()
        // Nulling the static instance makes the next getInstance call create a manager with no
        // receivers.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // Written before Firebase initialises through its provider, matching a device where the
        // token was stored earlier.
        issueDeviceToken()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // The splash screen gets a bare MAIN intent, as the launcher sends, and setup runs it to
        // resumed.
        return Robolectric.buildActivity(AppSplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    }

    /** The push token that the device's Google Play services issued to this installation. */
    const val DEVICE_TOKEN = "device-token-0001"

    /**
     * Google Play services' part, as on a device where the app registered for push messages earlier:
     * the token it issued sits in Firebase Messaging's own store, the preferences file
     * com.google.android.gms.appid, under the key "|T|<sender id>|*" of the default app, as JSON with
     * the token, the app's version code it was issued for and when (a week's validity), beside the
     * marker in the no-backup folder that tells the store it was not restored from a backup.
     */
    private fun issueDeviceToken() {
        val context = RuntimeEnvironment.getApplication()
        // createNewFile returns false and leaves the marker as it is when it already exists, so
        // repeated launches don't fail.
        File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup").createNewFile()
        @Suppress("DEPRECATION")
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        val token = JSONObject().put("token", DEVICE_TOKEN).put("appVersion", versionCode.toString())
            .put("timestamp", System.currentTimeMillis())
        // commit writes synchronously, so the entry is stored before the providers start.
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|" + context.getString(R.string.gcm_defaultSenderId) + "|*", token.toString()).commit()
    }

    /** Launches the app, logs in with the seed's e-mail and registration number and waits for the first sync. */
    fun login(email: String, registration: String): HomePageActivity {
        // About 12 s of wall and looper time lets the splash screen hand over to the login screen.
        var activity = pump(launch(), 20)
        activity.findViewById<EditText>(R.id.edit_email).setText(email)
        activity.findViewById<EditText>(R.id.edit_reg_no).setText(registration)
        activity.findViewById<View>(R.id.btn_login).performClick()
        activity = pump(activity, 30)
        // home rebuilds itself once its first sync is stored; a slow machine may still be syncing
        var rounds = 0
        // Waits up to 60 more single rounds while the sync flag stays set. The final three rounds
        // let home rebuild, and the cast fails if login did not end on home.
        while (AppConstants.syncInProcess && rounds++ < 60) activity = pump(activity, 1)
        return pump(activity, 3) as HomePageActivity
    }

    fun loginAsDelegate() = login("delegate@example.com", "270002")

    /** The last fragment of this type on home, waiting a little while a slow machine has not yet shown it. */
    inline fun <reified T : Fragment> shown(home: HomePageActivity): T {
        // Makes up to 20 tries of about 0.6 s each. If the fragment never appears, the final
        // last() throws NoSuchElementException.
        repeat(20) {
            home.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        return home.supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /** Lays the list out so its rows exist, and returns the row views. */
    fun rows(list: RecyclerView): List<View> {
        // An exact 1080 x 8000 px measure gives the list room to bind many rows at once. Only rows
        // that fit that height exist as children.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Lays a screen out at phone size, so its pagers make their pages. */
    fun layOut(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
    }

    /** The rows of one table the server keeps for the logged-in user, through its sync API. */
    fun serverRows(table: String): JsonArray {
        val context = RuntimeEnvironment.getApplication()
        val body = JsonObject().apply {
            // Sends the session token the app stored at login, so the server answers for that
            // user.
            addProperty("token", EasyPreference.with(context).getString("token", ""))
            addProperty("edition_id", 27)
            add("sync", JsonArray().apply { add(JsonObject().apply { addProperty("type", table) }) })
        }
        val connection = URL("http://127.0.0.1:8080/api/sync").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        val reply = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        // Reads data.sync[0].value.create from the reply, the array of the one table asked for.
        return reply.getAsJsonObject("data").getAsJsonArray("sync")[0].asJsonObject
            .getAsJsonObject("value").getAsJsonArray("create")
    }

    /** Posts a JSON body to the replacement server, as another device would; answers the reply's text. */
    fun post(path: String, body: String): String {
        val connection = URL("http://127.0.0.1:8080/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // On a status of 400 or above, inputStream throws an IOException instead of returning the
        // error text.
        return connection.inputStream.bufferedReader().readText()
    }

    /** A seed user signs in on another phone, with the app's own login request; answers that session's token. */
    fun signInElsewhere(email: String, registration: Int): String {
        // The device id is built from the e-mail, so each seed user signs in from a device of its
        // own, distinct from the app's.
        val login = GuestRequest().apply { appEditionId = 1; this.email = email; registrationID = registration; deviceId = "$email-phone" }
        return JsonParser.parseString(post("api/login", Gson().toJson(login))).asJsonObject.getAsJsonObject("data")["token"].asString
    }

    /** Every text a view shows, its children's in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view itself or its first descendant that takes clicks. */
    fun clickable(view: View): View? {
        // Searches depth-first in child order. A view with its own click listener wins over its
        // children, the earliest subtree with one wins among siblings, and the result is null when
        // none has one.
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }
}
