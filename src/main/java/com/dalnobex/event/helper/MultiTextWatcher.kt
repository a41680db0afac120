/*
 * Each registerEditText call adds a separate TextWatcher that forwards the three events to the
 * shared callback along with its own field. Both methods return the watcher, so calls can be
 * chained.
 */
package com.dalnobex.event.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * One text watcher for several fields: each change is passed to the callback with the field it
 * happened in.
 */
class MultiTextWatcher {

    interface IMultiTextWatcher {
        fun beforeTextChanged(editText: EditText, charSequence: CharSequence, i: Int, i1: Int, i2: Int)
        fun onTextChanged(editText: EditText, text: CharSequence, i: Int, i1: Int, i2: Int)
        fun afterTextChanged(editText: EditText, editable: Editable)
    }

    /**
     * Read at every event, so the callback can be set before or after fields are registered; while
     * it is null, changes are dropped.
     */
    private var callback: IMultiTextWatcher? = null

    fun setCallback(callback: IMultiTextWatcher): MultiTextWatcher {
        this.callback = callback
        return this
    }

    fun registerEditText(editText: EditText): MultiTextWatcher {
        // Registering the same field twice adds two listeners, and each change then reaches the
        // callback twice.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                callback?.beforeTextChanged(editText, s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                callback?.onTextChanged(editText, s, start, before, count)
            }

            override fun afterTextChanged(editable: Editable) {
                callback?.afterTextChanged(editText, editable)
            }
        })
        return this
    }
}
