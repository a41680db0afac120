/*
 * Measures how long one play of a Glide GIF takes and reports it in whole seconds to a
 * GifAnimationCompleted listener. The constructor picks one of two paths. With callAnimListener,
 * the drawable is set to one loop and its start and end callbacks are timed. Otherwise, a
 * background thread polls the frame index until the last frame shows, then posts the result
 * through mHandler on the main looper. timeDelay is sent unchanged when a measurement is rejected
 * and is overwritten by each accepted one.
 */
package com.dalnobex.event.ui.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.dalnobex.event.intrfaces.GifAnimationCompleted
import com.dalnobex.event.utils.isGreaterThenZero
import java.util.concurrent.TimeUnit

class HandleGif(
    var timeDelay: Long,
    callAnimListener: Boolean = true,
    val resource: GifDrawable,
    val gifAnimationCompleted: GifAnimationCompleted
) {

    /**
     * Counts arrivals at the last frame in the polling path; only the first one reports.
     */
    private var playedCount: Int = 0

    /**
     * Holds milliseconds in the listener path and nanoseconds in the polling path; each
     * measurement uses one unit only.
     */
    private var gifStart:Long = 0
    private var gifEnd:Long = 0
    private val mHandler : Handler
    init {

        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                synchronized(this) {
                    val data = msg.data
                    Log.d(TAG, "handleMessage1: ----${data}")
                    // Falls back to the current timeDelay if the message carries no value.
                    val timeDelayedLong = data.getLong(TIME_DELAY, timeDelay)
                    gifAnimationCompleted.onAnimationEnd(
                        timeDelayedLong
                    )
                    Log.d(TAG, "handleMessage2: ----${timeDelayedLong}")
                }
            }
        }

        if(callAnimListener) handleGifUsingAnimationListener()
        else handleGifTime()

    }


    private fun handleGifUsingAnimationListener() {
        resource.apply {
            // play the animation only once
            setLoopCount(1)

            // measures how long one run of the animation takes
            registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {

                // This method is called whenever the animation starts.
                override fun onAnimationStart(drawable: Drawable) {
                    super.onAnimationStart(drawable)
                    gifStart = System.currentTimeMillis()
                }

                // This method is called whenever the animation completes.
                override fun onAnimationEnd(drawable: Drawable) {
                    super.onAnimationEnd(drawable)
                    gifEnd = System.currentTimeMillis()
                    val test = gifEnd - gifStart
                    if(test.isGreaterThenZero()){
                        // The conversion truncates: a run of 2500 ms gives 2, and one under 1000
                        // ms gives 0.
                        timeDelay = TimeUnit.SECONDS.convert(test, TimeUnit.MILLISECONDS)
                    }

                    Log.d(TAG, "onAnimationEnd: $timeDelay")
                    // Called directly from the drawable callback, not through mHandler.
                    gifAnimationCompleted.onAnimationEnd(timeDelay)
                }
            })
        }
    }

    private fun handleGifTime() {
        // Timing starts when polling starts, so any wait before the drawable runs is counted too.
        gifStart = System.nanoTime()
        // polls the drawable until the last frame is first reached
        Thread {
        while (true) {
            if (resource.isRunning) {
                // frameIndex is zero-based, so with 12 frames the last one is index 11.
                if (resource.frameIndex == resource.frameCount - 1 && ++playedCount == 1) {
                    gifEnd = System.nanoTime()
                    val test = gifEnd - gifStart
                    if(test.isGreaterThenZero()){
                        // For example, 3,200,000,000 ns becomes 3 seconds.
                        timeDelay = TimeUnit.SECONDS.convert(test, TimeUnit.NANOSECONDS)
                    }
                    Log.d(TAG, "onAnimationEnd: $timeDelay")
                     // Posting moves the listener call from this worker thread onto the main
                     // thread.
                     with(mHandler.obtainMessage()){
                         val bundle = Bundle()
                         bundle.putLong(TIME_DELAY,timeDelay)
                         data = bundle
                         mHandler.sendMessage(this)
                     }
                    break

                }

                // An interrupt ends polling and is checked on each pass while the drawable is
                // running.
                if (Thread.interrupted()) break
            }
        }
        }.start()
    }

    companion object {
         private const val TAG = "HandleGif"
         private const val TIME_DELAY = "time_delay"
    }

}
