/*
 * Builds a filter bottom sheet entirely in the constructor: it inflates the layout, exposes the
 * filter RecyclerView and clear-all text as public fields, and tints that text with the given
 * primary color. The close view dismisses the sheet, and showDialog displays it fully expanded.
 */
package com.dalnobex.event.filter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R

class FilterBottomDialog(mPrimaryColor: Int, context:Context): BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme){
    val offsetFromTop = 200
    /**
     * Assigned in init, so reading it after construction does not throw.
     */
    lateinit var filtersRecyclerView: RecyclerView
    lateinit var txtClearAll: AppCompatTextView

    init {
        val view = layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
        setContentView(view)

        val layout = view.findViewById<ConstraintLayout>(com.dalnobex.ifm2022.R.id.parent_layout)
        filtersRecyclerView = view.findViewById(R.id.rv_filters)
        val imgClose = view.findViewById<AppCompatTextView>(com.dalnobex.ifm2022.R.id.img_close)
        txtClearAll = view.findViewById(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)

        imgClose.setOnClickListener {
            dismiss()
        }

        // The layout background must be a GradientDrawable or this cast throws; recoloring keeps
        // its shape and fills it white.
        val shape = layout.background as GradientDrawable
        shape.setColor(ContextCompat.getColor(context, R.color.white))
        layout.background = shape

        // Opens at full height rather than a partial peek.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showDialog(){
        show()
    }
}
