package com.dalnobex.event.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout

/**
 * Set-up of lists and form fields shared by the screens.
 */
class ControlUtil private constructor() {

    /** A vertical (1) or horizontal (0) list, optionally of fixed size and with dividers. */
    @JvmOverloads
    fun setUpLinearRecyclerView(
        recyclerView: RecyclerView,
        orientation: Int = RecyclerView.VERTICAL,
        hasFixedSize: Boolean = true,
        showDivider: Boolean = false
    ) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        recyclerView.setHasFixedSize(hasFixedSize)
        if (showDivider) setUpRecyclerViewDivider(recyclerView, orientation)
    }

    /** A vertical list of the given fixed-size setting. */
    fun setUpLinearRecyclerView(recyclerView: RecyclerView, hasFixedSize: Boolean) =
        setUpLinearRecyclerView(recyclerView, RecyclerView.VERTICAL, hasFixedSize)

    fun setUpRecyclerViewDivider(recyclerView: RecyclerView?, orientation: Int) {
        recyclerView?.addItemDecoration(DividerItemDecoration(recyclerView.context, orientation))
    }

    /** Dividers between the rows of a vertical list only, none after the last row. */
    @Suppress("UNUSED_PARAMETER")
    fun setUpRecyclerViewDividerOnlyItems(recyclerView: RecyclerView, orientation: Int) {
        recyclerView.addItemDecoration(DividerItemDecorator(recyclerView.context))
    }

    /** Shows message as the field's error; null clears it. */
    fun setEditError(editText: EditText, message: String?) {
        editText.error = message
        if (message != null) editText.requestFocus()
    }

    fun setTilError(textInputLayout: TextInputLayout, message: String?) {
        textInputLayout.error = message
        textInputLayout.isErrorEnabled = message != null
    }

    /** Clears the field's error as soon as its text is changed. */
    fun removeError(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                editText.error = null
            }
        })
    }

    /** Empties the field and clears its error. */
    fun resetField(editText: EditText) {
        editText.setText("")
        editText.error = null
    }

    companion object {
        private val instance = ControlUtil()

        @JvmStatic
        fun getInstance(): ControlUtil = instance
    }
}
