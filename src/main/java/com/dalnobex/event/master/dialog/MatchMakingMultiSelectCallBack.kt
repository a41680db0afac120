/*
 * Draws matchmaking options as tickable rows for the generic multi-select list and answers its
 * filter and selection queries. filterData both decides whether an option passes the search and
 * stores the text that onBindView highlights. The two resets are separate calls: resetCheckedList
 * clears the flags on a list, and resetCheckedPositions empties the index set.
 */
package com.dalnobex.event.master.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.multiselect.MultiSelectCallBack
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

/**
 * The rows of a matchmaking question's options in the multi-select dialog, as
 * ActivityMultiSelectCallBack does for business activities: the checked state lives on each
 * option's checked flag, and positions tracks the checked rows.
 */
class MatchMakingMultiSelectCallBack : MultiSelectCallBack<MatchMakingOptions, MatchMakingMultiSelectCallBack.SpinnerVH> {
    /**
     * Read when each holder is created, for the box tint, and on every bind for the highlight. Set
     * it before the list is shown so all rows match.
     */
    @ColorInt
    var primaryColor = Color.GREEN
    private val positions = HashSet<Int>()
    /**
     * Last text given to filterData, kept untrimmed; null or empty draws rows without
     * highlighting.
     */
    private var sFilter: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        onCheckChangedListener: MultiSelectCallBack.OnCheckChangedListener<MatchMakingOptions, SpinnerVH>,
    ): SpinnerVH = SpinnerVH(inflater.inflate(R.layout.simple_list_item_check_1, parent, false), primaryColor, onCheckChangedListener)

    override fun onBindView(holder: SpinnerVH, t: MatchMakingOptions, position: Int) {
        holder.checkBox.setSingleLine(true)
        // Set from the option on every bind, since a recycled holder still shows the previous
        // row's state.
        holder.checkBox.isChecked = t.checked
        if (!sFilter.isNullOrEmpty()) {
            holder.checkBox.setText(
                TextColorUtil.getInstance().getSpanTextAll(t.label, sFilter, primaryColor),
                TextView.BufferType.SPANNABLE,
            )
        } else {
            holder.checkBox.text = t.label
        }
    }

    class SpinnerVH(
        itemView: View,
        @ColorInt primaryColor: Int,
        private val onViewClickListener: MultiSelectCallBack.OnCheckChangedListener<MatchMakingOptions, SpinnerVH>?,
    ) : RecyclerView.ViewHolder(itemView) {
        var checkBox: AppCompatCheckBox = itemView.findViewById(R.id.check_box)

        init {
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                val position = absoluteAdapterPosition
                // NO_POSITION means the holder is not bound to a row, so the change is dropped
                // rather than reported against a wrong index.
                if (position != RecyclerView.NO_POSITION) onViewClickListener?.onCheckedChange(this, isChecked, position)
            }
            CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(primaryColor))
            // An RTL layout direction draws the box on the right side of the row.
            ViewCompat.setLayoutDirection(checkBox, ViewCompat.LAYOUT_DIRECTION_RTL)
        }
    }

    override fun filterData(filterText: String?, data: MatchMakingOptions?): Boolean {
        sFilter = filterText
        // An empty filter or null data lets the row through. Otherwise both sides are lowercased
        // with the device locale and only the filter is trimmed, so " tea " matches "Green Tea".
        return if (filterText.isNullOrEmpty() || data == null) true else data.label.lowercase(Locale.getDefault())
            .contains(filterText.lowercase(Locale.getDefault()).trim())
    }

    override fun onCheckedChange(vh: SpinnerVH, t: MatchMakingOptions, isChecked: Boolean, childPosition: Int) {
        t.checked = isChecked
        // A set, so ticking the same row twice leaves one entry.
        if (isChecked) positions.add(childPosition) else positions.remove(childPosition)
    }

    override fun getCheckedList(list: List<MatchMakingOptions>): List<MatchMakingOptions> = list.filter { it.checked }

    override fun resetCheckedList(list: List<MatchMakingOptions>) {
        list.forEach { it.checked = false }
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context)

    /**
     * Returns the live set, not a copy.
     */
    override fun getCheckedPositions(): HashSet<Int> = positions

    override fun resetCheckedPositions() {
        positions.clear()
    }
}
