/*
 * Lets a pager tell its pages when they gain or lose the visible slot.
 */
package com.dalnobex.event.intrfaces

/**
 * A pager page told when it becomes the shown page (onResumeFragment) or stops being it.
 */
interface FragmentLifecycle {
    fun onPauseFragment()
    fun onResumeFragment()
}
