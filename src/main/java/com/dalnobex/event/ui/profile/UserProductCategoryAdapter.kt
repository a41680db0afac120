/*
 * Lists product categories as checkboxes and stores each checked state on its
 * ProductCategoryDetail. When the user taps a row, onInterestCheckedChanged calls this adapter's
 * onViewClick. That method copies the checkbox state onto the item, rebinds the row and forwards
 * the event to the outer listener. filter narrows list from backupList, and checkedList reads
 * backupList, so checked items hidden by a filter are still counted.
 */
package com.dalnobex.event.ui.profile

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.dao.model.product.ProdCategoryResponse.ProductCategoryDetail
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.ifm2022.R

import java.util.Locale

class UserProductCategoryAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseRecyclerViewAdapter<ProductCategoryDetail, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener), OnViewClickListener {
    /**
     * This is read only when a holder is created, so a change affects only holders made
     * afterwards.
     */
    var isEditMode = false
    val checkedList: List<ProductCategoryDetail>
        get() {
            val itemList = backupList
            return itemList.filter {
                it.isChecked
            }
        }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val item = getItem(position) as ProductCategoryDetail
        // Only the checkbox updates the item, but the outer listener is called for any view.
        if (view.id == R.id.text_title) {
            item.isChecked = (view as CheckBox).isChecked
            notifyItemChanged(position)
        }
        if (recyclerViewClickListener != null) recyclerViewClickListener!!.onItemViewClick(item, parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InterestViewHolder(inflater.inflate(com.dalnobex.event.R.layout.layout_chips, parent, false), isEditMode, this)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as InterestViewHolder
        val item = getItem(position)

        val context = holder.itemView.context
        // Because this is posted, it runs later on the UI thread and replaces the holder's
        // ColorStateList with one fixed colour: primary when checked, grey otherwise.
        holder.textTitle.post {
            holder.textTitle.setTextColor(if (item.isChecked) mPrimaryColor else ContextCompat.getColor(context, com.dalnobex.event.R.color.md_grey_700))
        }
        // Setting this fires the checked-change listener, which ignores it because the button is
        // not pressed.
        holder.textTitle.isChecked = item.isChecked
        holder.textTitle.text = item.name
    }

    fun filter(keyword: String) {
        // Trimming chars <= ' ' removes leading and trailing spaces and control characters, and a
        // blank result shows every item.
        filter = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        list.clear()
        if (filter.isEmpty()) list.addAll(backupList) else {
            for (item in backupList) if (item.name.lowercase(Locale.ENGLISH).contains(filter)) list.add(item)
        }
        notifyDataSetChanged()
    }

    inner class InterestViewHolder(view: View, isEditMode: Boolean, private val onViewClickListener: OnViewClickListener?) : RecyclerView.ViewHolder(view) {
        var textTitle: AppCompatCheckBox

        init {
            textTitle = itemView.findViewById(com.dalnobex.event.R.id.text_title)
            textTitle.setOnCheckedChangeListener { compoundButton, b -> onInterestCheckedChanged(compoundButton,b)
            }
            val colors = ColorStateList(arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ), intArrayOf(
                ContextCompat.getColor(view.context, android.R.color.white),
                ContextCompat.getColor(view.context, com.dalnobex.event.R.color.md_grey_700)
            ))
            textTitle.setTextColor(colors)
            // Outside edit mode the checkboxes are disabled, so the user cannot toggle them.
            textTitle.isEnabled = isEditMode
        }

        private fun onInterestCheckedChanged(button:CompoundButton,isChecked:Boolean) {
            println("####pressed = ${button.isPressed}")
            // Only presses by the user count, so isChecked changes made while binding do nothing
            // here.
            if(!button.isPressed) return
            val pos = absoluteAdapterPosition
            // When there is no adapter position, the item cannot be updated, so the checkbox is
            // flipped back to match it.
            if (pos == RecyclerView.NO_POSITION) {
                button.isChecked = !isChecked
                return
            }
            onViewClickListener?.onViewClick((itemView as ViewGroup), button, pos)
        }
    }
}
