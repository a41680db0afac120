package com.dalnobex.event.ui.base

import com.dalnobex.event.utils.EasyPreference

/**
 * Gives a presenter the screen's preference store.
 */
open class IBaseRepository(val easyPreference: EasyPreference.Builder)
