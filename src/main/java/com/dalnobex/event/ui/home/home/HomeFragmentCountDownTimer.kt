/*
 * Counts a square progress view down from 100 as the countdown runs. When time runs out, it blurs
 * a code bitmap into an image view and shows an overlay.
 */
package com.dalnobex.event.ui.home.home

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.utils.GlideBlurTransformation
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView

class HomeFragmentCountDownTimer(
    private val futureInMillis: Long,
    countDownInterval: Long,
    private val squareProgressBar: SquareProgressView,
    private val fragment: HomeFragment,
    private val bitmap: Bitmap,
    private val codeView: AppCompatImageView,
    private val params: ConstraintLayout.LayoutParams,
    private val overlayLayout: ConstraintLayout
) : MyCountDownTimer(futureInMillis, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // This is the percentage of time remaining: with 2500 of 10000 ms left it gives 25.0, and
        // futureInMillis must be non-zero.
        val progress = (millisUntilFinished.toDouble() / futureInMillis) * 100
        squareProgressBar.progress = progress
    }

    override fun onFinish() {
        // requireContext below throws when the fragment is detached, so a finish after detach does
        // nothing.
        if (!fragment.isAdded) return

        squareProgressBar.progress = 0.0

        // Blur the code image and show the overlay once the countdown expires
        Glide.with(fragment.requireContext()).load(bitmap)
            .apply(RequestOptions().transform(GlideBlurTransformation()))
            .into(codeView)

        // The margins are cleared on the layout params object passed in by the caller.
        params.setMargins(0, 0, 0, 0)
        overlayLayout.show()
    }
}
