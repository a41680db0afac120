/*
 * Declares a fragment view-binding holder: initBinding stores a binding and returns its root view,
 * and requireBinding returns it or fails.
 */
package com.dalnobex.event.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 *使用 ViewBinding与 Fragment结合 持有 ViewBinding及提供访问 接口
 *
 */
interface ViewBindingHolder<T : ViewBinding> {

    val binding: T?

    fun initBinding(binding: T, fragment: Fragment, onBound: ((T) -> Unit)?): View

    fun requireBinding(block: ((T) -> Unit)?= null): T
}
