/*
 * Runs the same clock check as the activity version, but from inside a fragment. It uses the host
 * baseActivity to register the receiver, check the time and run UI work. The receiver lives from
 * onCreateView to onDestroyView. Each onResume with an invalid time schedules a task 500 ms later
 * that shows a message, triggers back on the host and opens the date settings.
 */
package com.dalnobex.event.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalnobex.event.R
import com.dalnobex.event.ui.home.HomePageActivity

import java.util.Timer
import java.util.TimerTask

class BaseValidAutoTimeAndTimeZoneFragment : BaseFragment() {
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The receiver is registered on the host activity, so it must be removed from the same
        // activity in onDestroyView.
        baseActivity.registerReceiver(timeChangedReceiver, baseActivity.intentFilters())

        return super.onCreateView(inflater, container, savedInstanceState)
    }

   override fun onDestroyView() {
        super.onDestroyView()

        baseActivity.unregisterReceiver(timeChangedReceiver)
        // Cancelling the timer stops a pending task once the fragment's view is gone.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // The scheduled task casts the host to HomePageActivity, so this fragment must be hosted
        // by that activity when the task runs.
        if (!baseActivity.isTimeValid(requireContext()))
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Timer threads cannot touch views, so the work goes through the host's
                    // runOnUiThread.
                    baseActivity.runOnUiThread {
                        showCustomMessage(getString(R.string.check_date_time_zone), false)
                        (baseActivity as HomePageActivity).onBackPressed()
                        // This is the fragment's own startActivityForResult, so any result comes
                        // back to this fragment with request code 0.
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
