/*
 * Keeps fragment instance states and bundles so that a fragment that is removed and built again
 * can start from what it held. saveState takes a state from the FragmentManager while the fragment
 * is attached. restoreState gives it back under the same key to a new fragment that is not yet
 * attached. Bundles go into one map by key or another map by fragment object. The companion holds
 * one shared helper, replaced when the FragmentManager changes.
 */
package com.dalnobex.event.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentStateHelper(val fragmentManager: FragmentManager) {

    /**
     * Values may be null because saveFragmentInstanceState returns a nullable state, and
     * restoreState skips a null entry.
     */
    val fragmentSavedStates: MutableMap<String, Fragment.SavedState?> = mutableMapOf()
    val savedBundleFragmentReference: MutableMap<Fragment, Bundle> = mutableMapOf()
    val saveBundleDataReference: MutableMap<String, Bundle?> = mutableMapOf()

    fun restoreState(
        fragment: Fragment,
        key: String
    ) {
        // setInitialSavedState is only allowed before the fragment is added, hence the isAdded
        // check.
        fragmentSavedStates[key]?.takeIf { !fragment.isAdded }?.let {
            fragment.setInitialSavedState(it)
        }
    }

    fun restoreBundleData(
        fragment: Fragment,
        bundle: Bundle?,
        key: String
    ) {
        // The bundle is stored only when the key already has a saved state and the fragment is
        // detached; a null bundle then overwrites any earlier entry.
        fragmentSavedStates[key]?.takeIf { !fragment.isAdded }?.let {
            saveBundleDataReference[key] = bundle
        }
    }

    fun saveState(
        fragment: Fragment,
        key: String
    ) {
        if (fragment.isAdded) {
            fragmentSavedStates[key] = fragmentManager.saveFragmentInstanceState(
                fragment,
            )
        }
    }

    fun saveBundleData(
        fragment: Fragment,
        bundle: Bundle,
        key: String
    ) {
        if (fragment.isAdded) {
            saveBundleDataReference[key] = bundle
        }
    }

    fun saveFragmentBundleData(
        fragment: Fragment,
        bundle: Bundle,
    ) {
        if (fragment.isAdded) {
            savedBundleFragmentReference[fragment] = bundle
        }
    }

    companion object {
        @Volatile
        var INSTANCE: FragmentStateHelper? = null
        /**
         * A helper is created on the first call and again whenever a different fragmentManager is
         * passed; states and bundle data saved by key are carried over to the new helper.
         */
        fun getInstance(fragmentManager: FragmentManager) {
            // The unlocked check avoids locking when the manager is unchanged, and the locked
            // recheck makes racing threads with the same new manager build one helper.
            if (INSTANCE?.fragmentManager !== fragmentManager) {
                synchronized(this) {
                    val current = INSTANCE
                    if (current?.fragmentManager !== fragmentManager) {
                        INSTANCE = FragmentStateHelper(fragmentManager).also { helper ->
                            current?.let {
                                helper.fragmentSavedStates.putAll(it.fragmentSavedStates)
                                helper.saveBundleDataReference.putAll(it.saveBundleDataReference)
                            }
                        }
                    }
                }
            }
        }
    }
}
