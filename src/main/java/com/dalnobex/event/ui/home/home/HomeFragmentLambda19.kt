package com.dalnobex.event.ui.home.home

import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import kotlin.jvm.internal.Ref

class HomeFragmentLambda19(
    private val binding: EbadgeBottomSheetFullNewBinding,
    private val first: Ref.ObjectRef<*>,
    private val second: Ref.ObjectRef<*>,
    private val delay: Long
) : Runnable {
    override fun run() {
        // Passes all four captured values unchanged to HomeFragment.onEbadgeRepeat each time this
        // runnable is posted.
        HomeFragment.onEbadgeRepeat(binding, first, second, delay)
    }
}
