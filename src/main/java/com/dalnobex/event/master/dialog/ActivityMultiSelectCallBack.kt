/*
 * Supplies the row views and the selection logic that a multi-select list uses for business
 * activities. Check state lives on each BusinessActivity item, and a separate set records the
 * adapter positions reported as checked. filterData decides whether a row is shown and also
 * remembers the filter text, which onBindView then highlights in the primary color. Each holder
 * captures the primary color for its checkbox tint when it is created, so setPrimaryColor only
 * affects rows created afterwards.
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
import com.dalnobex.event.master.model.BusinessActivityResponse.BusinessActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class ActivityMultiSelectCallBack : MultiSelectCallBack<BusinessActivity, ActivityMultiSelectCallBack.SpinnerVH> {
    @ColorInt
    private var primaryColor = Color.GREEN
    /**
     * Positions are added on check and removed on uncheck. They are cleared only by
     * resetCheckedPositions, not by resetCheckedList.
     */
    private val positions = HashSet<Int>()
    /**
     * Holds the last text passed to filterData. A non-empty value makes onBindView highlight
     * matching text.
     */
    private var sFilter: String? = null

    fun setPrimaryColor(@ColorInt primaryColor: Int) {
        this.primaryColor = primaryColor
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        onCheckChangedListener: MultiSelectCallBack.OnCheckChangedListener<BusinessActivity, SpinnerVH>,
    ): SpinnerVH {
        return SpinnerVH(
            inflater.inflate(R.layout.simple_list_item_check_1, parent, false),
            primaryColor,
            onCheckChangedListener,
        )
    }

    override fun onBindView(holder: SpinnerVH, t: BusinessActivity, position: Int) {
        holder.checkBox.setSingleLine(true)
        // If a recycled checkbox held a different state, setting isChecked here can fire the
        // holder's change listener.
        holder.checkBox.isChecked = t.isChecked
        if (!sFilter.isNullOrEmpty()) {
            holder.checkBox.setText(
                TextColorUtil.getInstance()
                    .getSpanTextAll(t.name, sFilter, primaryColor),
                TextView.BufferType.SPANNABLE,
            )
        } else {
            holder.checkBox.text = t.name
        }
    }

    class SpinnerVH(
        itemView: View,
        @ColorInt primaryColor: Int,
        onViewClickListener: MultiSelectCallBack.OnCheckChangedListener<BusinessActivity, SpinnerVH>?,
    ) : RecyclerView.ViewHolder(itemView) {
        private val onViewClickListener: MultiSelectCallBack.OnCheckChangedListener<BusinessActivity, SpinnerVH>?
        var checkBox: AppCompatCheckBox

        init {
            this.onViewClickListener = onViewClickListener
            checkBox = itemView.findViewById(R.id.check_box)
            checkBox.setOnCheckedChangeListener { _, isChecked -> onCheckedChangeListener(isChecked) }
            CompoundButtonCompat.setButtonTintList(
                checkBox,
                ColorStateList.valueOf(primaryColor),
            )
            // Forces right-to-left layout for this checkbox, which moves the box to the other side
            // of its label.
            ViewCompat.setLayoutDirection(checkBox, ViewCompat.LAYOUT_DIRECTION_RTL)
        }

        private fun onCheckedChangeListener(isChecked: Boolean) {
            // Changes are ignored while the holder has no adapter position, for example after its
            // item was removed.
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            onViewClickListener?.onCheckedChange(
                this,
                isChecked,
                position,
            )
        }
    }

    override fun filterData(filterText: String?, data: BusinessActivity?): Boolean {
        sFilter = filterText
        // A null or empty filter, or a null item, keeps the row. Otherwise the match is a
        // case-insensitive substring test in which only the filter is trimmed. For example, the
        // filter " Tex " becomes "tex" and matches "Textiles".
        return if (filterText.isNullOrEmpty() || data == null) true else data.name!!.lowercase(Locale.getDefault())
            .contains(filterText.lowercase(Locale.getDefault()).trim { it <= ' ' })
    }

    override fun onCheckedChange(vh: SpinnerVH, t: BusinessActivity, isChecked: Boolean, childPosition: Int) {
        t.isChecked = isChecked
        if (t.isChecked) {
            positions.add(childPosition)
        } else {
            positions.remove(childPosition)
        }
    }

    /**
     * The result is built from each item's isChecked flag rather than the positions set, so it
     * depends only on the list passed in.
     */
    override fun getCheckedList(list: List<BusinessActivity>): List<BusinessActivity> {
        val result = ArrayList<BusinessActivity>()
        for (businessActivity in list) {
            if (businessActivity.isChecked) {
                result.add(businessActivity)
            }
        }
        return result
    }

    override fun resetCheckedList(list: List<BusinessActivity>) {
        for (businessActivity in list) {
            businessActivity.isChecked = false
        }
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getCheckedPositions(): HashSet<Int> {
        return positions
    }

    override fun resetCheckedPositions() {
        positions.clear()
    }
}
