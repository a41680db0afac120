/*
 * Shows TimeSlots as wrapping chips and tracks which positions are checked. items holds the slots
 * in the order given, and checked holds positions into items in the order they were checked.
 * addItems, clearItems and setSelectedItemPosition reset checked along with the list, so a stored
 * position never outlives the list it indexed. A checked chip is drawn filled with primaryColor
 * and white text, an unchecked one outlined in primaryColor; primaryColor is 0 until set. Each
 * change calls notifyDataSetChanged, so the whole list is redrawn.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.schedulemeeting.TimeSlots
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.DrawableUtil

/**
 * The free slots of a day as chips. In edit mode a tap checks a slot; with multiSelect off,
 * checking one unchecks the others, so getSelected is the one slot chosen.
 */
class TimeSlotsAdapter(
    private val multiSelect: Boolean,
    private val context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : RecyclerView.Adapter<TimeSlotsAdapter.SlotViewHolder>() {

    private val items = mutableListOf<TimeSlots>()
    /**
     * The set keeps insertion order and stores each position once, so lastOrNull gives the most
     * recently checked position.
     */
    private val checked = linkedSetOf<Int>()
    private var editMode = false
    var primaryColor = 0

    /** The slot checked last, or null. */
    val getSelected: TimeSlots?
        get() = checked.lastOrNull()?.let { items.getOrNull(it) }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    /**
     * Slots come back in the order they were checked, not in list order.
     */
    fun getCheckedList(): List<TimeSlots> = checked.mapNotNull { items.getOrNull(it) }

    /** -1 unchecks every slot. */
    fun setSelectedItemPosition(position: Int) {
        checked.clear()
        // Any position outside the list, including -1, leaves nothing checked.
        if (position in items.indices) checked.add(position)
        notifyDataSetChanged()
    }

    fun addItems(list: List<TimeSlots>) {
        items.clear()
        items.addAll(list)
        checked.clear()
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        checked.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        val textView = AppCompatTextView(context)
        // Each chip gets 8 dp of padding and half of that as margin on every side, so neighbours
        // sit 8 dp apart.
        val padding = DimensionUtil.dpToPx(context, 8f)
        textView.setPadding(padding, padding, padding, padding)
        textView.layoutParams = FlexboxLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(padding / 2, padding / 2, padding / 2, padding / 2) }
        return SlotViewHolder(textView)
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        val slot = items[position]
        val view = holder.textView
        // Falls back to the raw time string when the slot has no display text.
        view.text = slot.timeStringForUi ?: slot.timeString
        val isChecked = checked.contains(position)
        view.background = if (isChecked) DrawableUtil.setButtonFilledDrawable(view, primaryColor)
        else DrawableUtil.setButtonStrokeDrawable(view, primaryColor)
        view.setTextColor(if (isChecked) Color.WHITE else primaryColor)
        view.setOnClickListener {
            // The position is read at tap time, because the bound position can be stale after the
            // list changes.
            val at = holder.absoluteAdapterPosition
            if (!editMode || at == RecyclerView.NO_POSITION) return@setOnClickListener
            // Tapping a checked chip unchecks it; with multiSelect off, checking clears the rest
            // first, so checked {2} followed by a tap on 5 gives {5}.
            if (checked.contains(at)) checked.remove(at) else {
                if (!multiSelect) checked.clear()
                checked.add(at)
            }
            notifyDataSetChanged()
            // The listener hears of the tap after the state has changed, with the slot at the
            // tapped position.
            onRecyclerViewClickListener?.onItemViewClick(items[at], view.parent as? ViewGroup, view, at)
        }
    }

    class SlotViewHolder(val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView)
}
