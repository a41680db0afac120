/*
 * Performs one step of a repeating scroll: it moves the logo strip 48 dp toward its start, then
 * posts the held Runnable again. The Ref holders let the caller swap or clear the handler and the
 * action between steps.
 */
package com.dalnobex.event.ui.home

import android.os.Handler
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.rd.utils.DensityUtils
import kotlin.jvm.internal.Ref

/**
 * One step of the badge's hold-to-scroll in the other direction: scrolls the sponsor logos back,
 * then posts the held action again on its handler after delayMillis.
 */
fun runDelayedAction(
    binding: EbadgeBottomSheetFullNewBinding,
    handlerRef: Ref.ObjectRef<Handler>,
    actionRef: Ref.ObjectRef<Runnable>,
    delayMillis: Long
) {
    binding.horizontalScrollView.smoothScrollBy(-DensityUtils.dpToPx(48), 0)
    // Nothing is posted when the handler reference holds null.
    handlerRef.element?.postDelayed(actionRef.element, delayMillis)
}
