/*
 * Rebuilds a key-to-Parcelable map from the nested bundle that an earlier instance saved. On save
 * it writes the map back into a nested bundle under the same key, so both sides rely on
 * STATE_BUNDLE_KEY. A null saved state, or one without the nested bundle, leaves the map empty.
 */
package com.dalnobex.event.utils

import android.os.Bundle
import android.os.Parcelable

/**
 * Carries the scroll states a screen saved, by key, across recreation of the screen.
 */
class ScrollStateHolder(savedInstanceState: Bundle?) {
    private val scrollStates = HashMap<String, Parcelable?>()

    init {
        savedInstanceState?.getBundle(STATE_BUNDLE_KEY)?.let { bundle ->
            bundle.keySet().forEach { key -> scrollStates[key] = bundle.getParcelable(key) }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        val bundle = Bundle()
        scrollStates.forEach { (key, state) -> bundle.putParcelable(key, state) }
        outState.putBundle(STATE_BUNDLE_KEY, bundle)
    }

    companion object {
        private const val STATE_BUNDLE_KEY = "scroll_state_bundle"
    }
}
