/*
 * Adds slide transitions: opening slides in from the right and out to the left, and finishing
 * reverses both directions.
 */
package com.dalnobex.event.ui.base

import android.os.Bundle

import com.dalnobex.event.R

abstract class BaseAnimationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)

    }


    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

}
