/*
 * Watches the device clock. While the activity is resumed with an invalid time setting, as judged
 * by isTimeValid, it waits 500 ms, then shows a message, goes back and opens the system date
 * settings. A receiver registered for the activity's whole lifetime records time or time zone
 * changes in a flag.
 */
package com.dalnobex.event.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import com.dalnobex.event.R

import java.util.Timer
import java.util.TimerTask

class BaseValidAutoTimeAndTimeZoneActivity : BaseAnimationActivity() {
    var timer: Timer? = null

    private val timeChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_TIME_CHANGED
                || action == Intent.ACTION_TIMEZONE_CHANGED
            ) {
                timeChangeCalled = true
            }
        }
    }
    private var timeChangeCalled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate pairs with unregistering in onDestroy; intentFilters supplies
        // the actions to listen for.
        registerReceiver(timeChangedReceiver, intentFilters())
    }



    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(timeChangedReceiver)
        // Cancelling the timer keeps a pending task from running after the activity is destroyed.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (!isTimeValid(this))
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // A TimerTask runs on the timer's background thread, so the message, back
                        // navigation and settings launch are posted to the main thread.
                        runOnUiThread {
                            showCustomMessage(getString(R.string.check_date_time_zone), false)
                            onBackPressed()
                            startActivityForResult(
                               Intent(Settings.ACTION_DATE_SETTINGS),
                                0
                            )
                        }
                    }
                }, 500)
            }
    }



}
