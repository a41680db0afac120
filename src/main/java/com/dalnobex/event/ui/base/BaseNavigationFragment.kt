/*
 * Keeps one inflated root view across view recreation. The first call inflates it, and later calls
 * detach it from its old parent so the same view can be returned again.
 */
package com.dalnobex.event.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class BaseNavigationFragment : BaseFragment() {
    private var rootView: View? = null
    var hasInitializedRootView = false
    fun getPersistentView(inflater: LayoutInflater?, container: ViewGroup?,
                          savedInstanceState: Bundle?, layout: Int): View? {
        if (rootView == null) {

            // Inflate the layout for this fragment
            rootView = inflater?.inflate(layout, container, false)
        } else {
            // A view that still has a parent cannot be added to a new container, so it is removed
            // first.
            val parent = rootView!!.parent
            val parentViewGroup = if (parent is ViewGroup) parent else null
            parentViewGroup?.removeView(rootView)
        }
        return rootView
    }
}
