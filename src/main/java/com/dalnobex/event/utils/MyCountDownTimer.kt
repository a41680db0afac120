package com.dalnobex.event.utils

import android.os.CountDownTimer

/**
 * A countdown of millisInFuture, ticking every countDownInterval; subclasses say what happens on
 * each tick and at the end.
 */
abstract class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval)
