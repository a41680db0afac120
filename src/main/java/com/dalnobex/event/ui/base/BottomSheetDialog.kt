package com.dalnobex.event.ui.base

/**
 * The Material bottom sheet dialog, under the name some screens import it by.
 */
typealias BottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
