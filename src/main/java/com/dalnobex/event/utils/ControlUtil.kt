package com.dalnobex.event.utils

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

    /** Shows message as the field's error; null clears it. */
    fun setEditError(editText: EditText, message: String?) {
        editText.error = message
        if (message != null) editText.requestFocus()
    }

    fun setTilError(textInputLayout: TextInputLayout, message: String?) {
        textInputLayout.error = message
        textInputLayout.isErrorEnabled = message != null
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
