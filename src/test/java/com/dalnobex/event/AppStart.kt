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
 * As a user would, `-Dstart.email=… -Dstart.regno=…` types those into the login screen and logs in;
 * `-Dstart.guest=true` continues as a guest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    private lateinit var server: EventServer
    private var shot = 0

    @Before
    fun startServer() {
        server = EventServer.start(8080)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens++ < 8) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            intent = null
            for (second in 0 until 20) {
                settle(1000)
                shadowOf(app).nextStartedActivity?.let { intent = it }
                if (intent != null) break
                if (act(activity)) continue
            }
            show(activity)
        }
    }

    /** Does the user's part on the login screen, once; true when it typed or tapped something. */
    private var acted = false
    private fun act(activity: Activity): Boolean {
        if (acted || activity.javaClass.simpleName != "LoginActivity") return false
        val email = System.getProperty("start.email")
        val regNo = System.getProperty("start.regno")
        when {
            email != null && regNo != null -> {
                activity.findViewById<TextView>(R.id.edit_email).text = email
                activity.findViewById<TextView>(R.id.edit_reg_no).text = regNo
                activity.findViewById<View>(R.id.button_login).performClick()
            }
            System.getProperty("start.guest") == "true" -> activity.findViewById<View>(R.id.text_continue_guest).performClick()
            else -> return false
        }
        acted = true
        return true
    }

    /** Runs the main looper while the server answers on its own threads. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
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
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/${++shot}-${activity.javaClass.simpleName}.png")
            file.parentFile!!.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   (screenshot: $file)")
        }
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().replace('\n', ' ')
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
