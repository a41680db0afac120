/*
 * Every push lands in both a per-tab stack and the shared history. A pop by tab removes that
 * fragment's newest history entry. A pop without a tab takes the newest history entry and removes
 * that fragment from its tab's stack. Both paths keep the two structures in step.
 */
package com.dalnobex.event.multibackstack

import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.dalnobex.event.R
import com.dalnobex.event.ui.base.BaseActivity

/**
 * Keeps one stack of fragments per bottom tab, plus the order in which fragments were pushed over
 * all tabs, so Back can return to the tab a fragment came from.
 */
abstract class BackStackActivity : BaseActivity() {

    /**
     * Created on first use by stackOf, so even asking for a size adds an empty stack for that tab.
     */
    private val tabStacks = SparseArray<ArrayDeque<Fragment>>()
    private val history = ArrayDeque<Pair<Int, Fragment>>()

    private fun stackOf(tabId: Int): ArrayDeque<Fragment> =
        tabStacks.get(tabId) ?: ArrayDeque<Fragment>().also { tabStacks.put(tabId, it) }

    /** The fragment shown in the home screen's container. */
    fun getCurrentDefaultFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_attacher)

    protected fun pushFragmentToBackStack(tabId: Int, fragment: Fragment) {
        stackOf(tabId).addLast(fragment)
        history.addLast(tabId to fragment)
    }

    /** The fragment last pushed on this tab, taken off its stack; null when the tab has none. */
    protected fun popFragmentFromBackStack(tabId: Int): Fragment? {
        val fragment = stackOf(tabId).removeLastOrNull() ?: return null
        // Matches by identity and takes the last match, so a fragment pushed twice loses only its
        // newest entry.
        val index = history.indexOfLast { it.first == tabId && it.second === fragment }
        if (index >= 0) history.removeAt(index)
        return fragment
    }

    /** The fragment pushed last on any tab, with its tab; null when every stack is empty. */
    protected fun popFragmentFromBackStack(): Pair<Int, Fragment>? {
        // Push A on tab 1, B on tab 2, then C on tab 1, and history is [1A, 2B, 1C]. This call
        // returns (1, C) and leaves tab 1 holding only A; the next call returns (2, B).
        val last = history.removeLastOrNull() ?: return null
        val stack = stackOf(last.first)
        val index = stack.indexOfLast { it === last.second }
        if (index >= 0) stack.removeAt(index)
        return last
    }

    protected fun popFragmentFromBackStackUsingMap(): Pair<Int, Fragment>? = popFragmentFromBackStack()

    protected fun backStackSize(tabId: Int): Int = stackOf(tabId).size

    /** Leaves only the tab's root, the first fragment pushed on it. */
    protected fun resetBackStackToRoot(tabId: Int) {
        val stack = stackOf(tabId)
        while (stack.size > 1) {
            val removed = stack.removeLast()
            // Removes every history entry for this fragment on this tab, not just the last one.
            history.removeAll { it.first == tabId && it.second === removed }
        }
    }

    protected fun clearBackStack(tabId: Int) {
        stackOf(tabId).clear()
        // Drops the root too, unlike resetBackStackToRoot.
        history.removeAll { it.first == tabId }
    }
}
