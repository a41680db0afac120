/*
 * A RecyclerView adapter over brochures. Each row shows the name, highlighted when a filter is
 * set, the description and an add or remove icon chosen by the myBag status. filter rebuilds the
 * shown items from backupList by a case-insensitive name match. A click goes from BrochureVH to
 * the adapter as OnViewClickListener, then to onRecyclerViewClickListener with the item. When a
 * sectionListener is set, the position is first mapped through it.
 */
package com.dalnobex.event.ui.bag.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.BrochureItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.formattedStringWithReg
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class MyBagListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseRealmRecyclerViewAdapter<RMExhibitorBrochure, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * Inflates without attaching to the receiver, leaving the RecyclerView to attach the row.
     */
    fun ViewGroup.inflate(layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrochureVH {
        val binding = BrochureItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter passes itself as the click listener, together with the base adapter's
        // primary colour and section listener.
        return BrochureVH(binding, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as BrochureVH
        getItem(position).let {
            //name
            val name = it.name
            // When a filter is set, TextColorUtil builds span text from the name, the filter and
            // the primary colour. BufferType.SPANNABLE keeps those spans on the TextView.
            if (!filter.isNullOrEmpty()) {
                val spanTextAll = TextColorUtil.getInstance()
                        .getSpanTextAll(name, filter, mPrimaryColor)
                viewHolder.binding.textName.setText(spanTextAll, TextView.BufferType.SPANNABLE)
            } else {
                viewHolder.binding.textName.text = name
            }

            //title
            viewHolder.binding.textTitle.text =  it.description?.formattedStringWithReg ?: ""

            //add to bag, remove from bag
                viewHolder.binding.imgAddToBag.show()
                // A missing myBag counts as status 3. So a null myBag or status 3 shows ic_add,
                // and any other status, such as 1 from the presenter, shows ic_remove.
                if ((it.myBag?.status ?: 3) != 3) viewHolder.binding.imgAddToBag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_remove)) else viewHolder.binding.imgAddToBag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add))
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position may already be mapped by BrochureVH through the section listener.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    fun filter(keyword: String) {
        // The ENGLISH locale makes the match independent of the device locale. The trim drops
        // spaces and control characters at both ends, so "  Expo " becomes "expo".
        val filterKeyword = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        filter = filterKeyword
        // The items are rebuilt from backupList every time, so typing "ex" and then "e" still
        // searches the full list, not the earlier result.
        items.clear()
        if (filterKeyword.isEmpty()) {
            items.addAll(backupList)
        } else {
            for (rmEvent in backupList) {
                // Only the name is lowercased here; it is not trimmed, so the keyword may match
                // leading or trailing spaces inside it.
                if (rmEvent.name.lowercase(Locale.ENGLISH).contains(filterKeyword)) items.add(rmEvent)
            }
        }
        // A full refresh, because any number of rows may have appeared or gone.
        notifyDataSetChanged()
    }


    class BrochureVH(val binding: BrochureItemViewBinding, @ColorInt val primaryColor: Int, private val onViewClickListener: OnViewClickListener?, private val sectionListener: IRealmSectionPosition?) : RecyclerView.ViewHolder(binding.root) {

        init {
            //wish list
            binding.imgAddToBag.setOnClickListener { v -> onItemClick(v) }
            binding.itemView.setOnClickListener { v -> onItemClick(v) }
            // The icon is tinted with the primary colour once, when the holder is created, rather
            // than on every bind.
            ImageViewCompat.setImageTintList(binding.imgAddToBag, ColorStateList.valueOf(primaryColor))
        }

        fun onItemClick(view: View) {
            sectionListener?.let {
                val position = absoluteAdapterPosition
                // NO_POSITION appears while the adapter is changing, and such a click is dropped.
                if (position == RecyclerView.NO_POSITION) return
                // With a section listener, the adapter position is turned into a sectioned
                // position. A result of -1 shows a toast, and the click goes no further.
                val sectionedPosition = it.getSectionedPosition(position)
                if (sectionedPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(binding.root, view, sectionedPosition)
                return
            }
            // Without a section listener, the raw absolute position is passed on.
            absoluteAdapterPosition.apply {
                if (this == RecyclerView.NO_POSITION) return
                onViewClickListener?.onViewClick(binding.root, view, this)
            }
        }

    }

}
