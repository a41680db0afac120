/*
 * Runnable that hands its binding, delay and the shared handler and action boxes to
 * runDelayedAction, so that function sees the handler the touch listeners set or clear.
 */
package com.dalnobex.event.ui.home

import android.os.Handler
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import kotlin.jvm.internal.Ref

class DelayedActionRunnable(
    private val binding: EbadgeBottomSheetFullNewBinding,
    private val handlerRef: Ref.ObjectRef<Handler>,
    private val actionRef: Ref.ObjectRef<Runnable>,
    private val delayMillis: Long
) : Runnable {
    override fun run() {
        runDelayedAction(binding, handlerRef, actionRef, delayMillis)
    }
}
