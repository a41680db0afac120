package com.dalnobex.event.ui.splash

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.EventServer
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/**
 * The version gate: a server that names a newer app version keeps the launcher on an update
 * dialog that cannot be dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {

    @Test
    fun newerVersionOnTheServerForcesAnUpdate() {
        val seed = JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs", "server", "seed.json")))).asJsonObject
        seed.getAsJsonObject("app").addProperty("android_version", "1.2.0")
        val seedFile = Files.createTempFile("seed", ".json")
        Files.write(seedFile, seed.toString().toByteArray())
        val server = EventServer.start(8080, seedFile)
        try {
            val appSplash = Robolectric.buildActivity(AppSplashActivity::class.java).setup().get()
            var dialog: AlertDialog? = null
            repeat(300) {
                if (dialog == null) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    dialog = ShadowDialog.getLatestDialog() as AlertDialog?
                    Thread.sleep(20)
                }
            }
            assertTrue(dialog!!.isShowing)
            assertTrue(dialog!!.findViewById<TextView>(android.R.id.message)!!.text.contains("1.2.0"))
            assertNull(shadowOf(appSplash).nextStartedActivity)
        } finally {
            server.stop()
        }
    }
}
