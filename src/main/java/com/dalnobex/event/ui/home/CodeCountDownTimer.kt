/*
 * Drains a square progress bar over a countdown and, once time runs out, shows a blurred copy of
 * the code image with an overlay. MyCountDownTimer calls onTick with the time left and calls
 * onFinish at the end.
 */
package com.dalnobex.event.ui.home

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.utils.GlideBlurTransformation
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView

class CodeCountDownTimer(
    private val futureInMillis: Long,
    countDownInterval: Long,
    private val squareProgressBar: SquareProgressView,
    private val activity: HomePageActivity,
    private val bitmap: Bitmap?,
    private val codeView: AppCompatImageView,
    private val params: ConstraintLayout.LayoutParams,
    private val overlayLayout: ConstraintLayout
) :
    MyCountDownTimer(futureInMillis, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Remaining share of the whole duration on a 0–100 scale: with futureInMillis 10000 and
        // 2500 left, 2500.0 / 10000 * 100 = 25.0.
        val progressPercent = millisUntilFinished.toDouble() / futureInMillis * 100
        squareProgressBar.progress = progressPercent
    }

    override fun onFinish() {
        // All view work is skipped once the activity is finishing or destroyed.
        if (!activity.isDestroyed && !activity.isFinishing) {
            squareProgressBar.progress = 0.0
            Glide.with(activity.applicationContext).load(bitmap)
                .apply(RequestOptions().transform(GlideBlurTransformation())).into(codeView)
            params.setMargins(0, 0, 0, 0)
            overlayLayout.show()
        }
    }
}
