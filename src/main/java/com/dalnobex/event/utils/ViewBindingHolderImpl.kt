/*
 * Holds a fragment's view binding only while the fragment's view lifecycle lives. initBinding
 * stores the binding, registers this object on the view lifecycle and runs the optional callback.
 * When that lifecycle emits ON_DESTROY, onStateChanged calls onDestroyView, which unregisters the
 * observer and clears the binding. Any later requireBinding call then throws, naming the
 * fragment's class.
 */
package com.dalnobex.event.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ViewBindingHolderImpl<T : ViewBinding> : ViewBindingHolder<T>, LifecycleObserver, LifecycleEventObserver {

    override var binding: T? = null

    private lateinit var fragmentName: String

    var lifecycle: Lifecycle? = null

    fun onDestroyView() {
        this.lifecycle?.removeObserver(this)
        this.lifecycle = null
        binding = null
    }

    /**
     * Runs block only when a binding exists; otherwise it throws IllegalStateException with the
     * stored fragment name.
     */
    override fun requireBinding(block: ((T) -> Unit)?): T {
        return binding?.also {
            block?.invoke(it)
        } ?: error("Accessing binding outside of Fragment lifecycle: $fragmentName")
    }

    override fun initBinding(binding: T, fragment: Fragment, onBound: ((T) -> Unit)?): View {
        this.binding = binding
        this.lifecycle = fragment.viewLifecycleOwner.lifecycle
        this.lifecycle?.addObserver(this)

        // Anonymous classes have no simple name, hence the fallback.
        fragmentName = fragment::class.simpleName ?: "N/A"

        onBound?.invoke(binding)

        return binding.root
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> onDestroyView()
                    else -> {

                    }
                }
    }
}
