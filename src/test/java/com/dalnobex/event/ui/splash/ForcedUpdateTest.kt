/*
 * Checks the version gate. With the server's store reporting a newer app version,
 * AppSplashActivity must show an AlertDialog that names that version and must start no further
 * activity. The server is stopped in finally, so a failed assertion does not leave it running.
 */
package com.dalnobex.event.ui.splash

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalnobex.event.AppDriver
import com.google.gson.JsonObject
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The version gate: a server that names a newer app version keeps the launcher on an update
 * dialog that cannot be dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {

    @Test
    fun newerVersionOnTheServerForcesAnUpdate() {
        val server = AppDriver.startServer()
        // The store holds its app JSON in a private field, so reflection opens it. The version is
        // set before the launcher is built and asks for it.
        val store = server.store
        (store.javaClass.getDeclaredField("app").apply { isAccessible = true }.get(store) as JsonObject)
            .addProperty("android_version", "1.2.0")
        try {
            val appSplash = Robolectric.buildActivity(AppSplashActivity::class.java).setup().get()
            var dialog: AlertDialog? = null
            // Each of the 300 rounds advances the looper clock 100 ms and sleeps 20 ms while the
            // reply arrives. Once a dialog is found, the remaining rounds do nothing.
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
