package com.dalnobex.event.utils

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

object FullSizePopupSpinner {
    /**
     * A full-screen popup list: the overlay dims the screen behind the items container. On
     * dismiss both fade and fold away before the window closes.
     */
    class SpinnerPopupWindow(contentView: View, private val overlay: View, private val itemsContainer: View) :
        PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {

        private var dismissing = false

        override fun dismiss() {
            if (dismissing) return
            dismissing = true
            overlay.animate().alpha(0f).setDuration(ANIMATION_MILLIS).start()
            itemsContainer.animate().scaleY(0f).setDuration(ANIMATION_MILLIS)
                .withEndAction { super.dismiss() }
                .start()
        }

        /** Closes at once, without the fold. */
        fun dismissRightAway() = super.dismiss()

        companion object {
            private const val ANIMATION_MILLIS = 150L
        }
    }
}
