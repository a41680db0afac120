/*
 * Walks the app's start-up screen by screen, for at most eight screens. For each, it settles the
 * looper one second at a time for up to 20 seconds, filling the login screen once if it appears,
 * until another activity is started. It then prints the visible texts, saves a screenshot and
 * builds the started activity. The walk ends at the first screen that starts nothing within those
 * 20 seconds, and the server runs only for the duration of the test.
 */
package com.dalnobex.event

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.EventServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start on its host. It starts the replacement server (stubs/server) on 127.0.0.1:8080, launches the
 * manifest's launcher intent under Robolectric, follows each screen that the app opens and prints what it shows;
 * a screenshot of each goes to target/start/. Run it with `mvn -B -q test -Dtest=AppStart`.
 * On the login screen it does what a user would: it logs in as the seed's visitor, or with `-Dstart.email=…
 * -Dstart.regno=…` as that user, or with `-Dstart.guest=true` continues as a guest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    private lateinit var server: EventServer
    /**
     * Numbers the screenshots in the order taken, so the files sort in the order of the walk.
     */
    private var shot = 0

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest's launcher, started as a new process starts it (with the manifest's providers).
        var activity = AppDriver.launch()
        // Fails early if the activity that launch builds is not the manifest's launcher activity.
        check(activity.componentName == launcher.component) { "the launcher is ${launcher.component}" }
        repeat(8) {
            var intent: Intent? = null
            for (second in 0 until 20) {
                settle(1000)
                // Each read takes the intent off the queue, so each start is followed only once.
                intent = shadowOf(app).nextStartedActivity
                if (intent != null) break
                // act runs only after a second without a start, so the form is filled once the
                // screen is up.
                act(activity)
            }
            show(activity)
            val opened = intent ?: return
            // setup builds the started activity from its intent and takes it to resumed; the
            // previous activity is left as it is.
            activity = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup().get()
        }
    }

    /**
     * Does the user's part on the login screen, once: continues as a guest with `-Dstart.guest=true`, else logs in
     * with `-Dstart.email` and `-Dstart.regno` (the seed's visitor when they are not given).
     */
    private var acted = false
    private fun act(activity: Activity) {
        // Matched by simple class name. The acted flag keeps the login from being repeated if the
        // screen comes back.
        if (acted || activity.javaClass.simpleName != "LoginActivity") return
        if (System.getProperty("start.guest") == "true") {
            activity.findViewById<View>(R.id.text_continue_guest).performClick()
        } else {
            activity.findViewById<TextView>(R.id.edit_email).text = System.getProperty("start.email", "visitor@example.com")
            activity.findViewById<TextView>(R.id.edit_reg_no).text = System.getProperty("start.regno", "270001")
            activity.findViewById<View>(R.id.btn_login).performClick()
        }
        acted = true
    }

    /** Runs the main looper while the server answers on its own threads. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Each step advances the looper clock by 100 ms but sleeps only 20 ms, so looper time
            // runs ahead of wall time while the server threads still get real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collect(root, texts)
        println("== ${activity.javaClass.simpleName}")
        texts.forEach { println("   $it") }
        // A window not yet laid out has zero size, so only its texts are printed.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/${++shot}-${activity.javaClass.simpleName}.png")
            file.parentFile!!.mkdirs()
            // PNG is lossless, so the quality value of 100 has no effect on it.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   (screenshot: $file)")
        }
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // isShown is false under any hidden ancestor, so hidden subtrees are skipped whole. Line
        // breaks are flattened so each text prints on a single line.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().replace('\n', ' ')
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
