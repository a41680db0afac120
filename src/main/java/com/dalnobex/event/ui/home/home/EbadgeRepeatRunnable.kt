/*
 * Wraps a call to HomeFragment.onEbadgeRepeat in a Runnable, so that it can be posted again and
 * again; handler and action are Ref.ObjectRef holders, so the callee sees whatever they hold at
 * run time.
 */
package com.dalnobex.event.ui.home.home

import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import kotlin.jvm.internal.Ref

class EbadgeRepeatRunnable(
    private val binding: EbadgeBottomSheetFullNewBinding,
    private val handler: Ref.ObjectRef<*>,
    private val action: Ref.ObjectRef<*>,
    private val delay: Long
) : Runnable {
    override fun run() {
        // Passes all four captured values unchanged to HomeFragment.onEbadgeRepeat each time this
        // runnable is posted.
        HomeFragment.onEbadgeRepeat(binding, handler, action, delay)
    }
}
