/*
 * RecyclerView adapter for Realm brochure items. Each row shows the name, highlighted when a
 * filter is active, and the formatted description. A row shows either a published/unpublished
 * badge in my-brochure mode or an add/remove bag icon otherwise. A click travels from the view
 * holder to this adapter's onViewClick, which looks up the item and forwards it to the outer
 * listener. filter() rebuilds the visible items from the backup list and stores the keyword that
 * onBindViewHolder uses for highlighting.
 */
package com.dalnobex.event.ui.brochure.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.getFormattedStringWithReg
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import java.util.Locale

class BrochureListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseRealmRecyclerViewAdapter<RMExhibitorBrochure, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * Both badge colours are resolved once at construction rather than on every bind.
     */
    private val publishStatusColor = ContextCompat.getColor(context, R.color.publish_status_color)
    private val unPublishStatusColor = ContextCompat.getColor(context, R.color.md_grey_300)
    /**
     * Switches every row between badge mode and bag-icon mode; changes only show on the next bind.
     */
    var isMyBrochure = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrochureVH {
        val binding = BrochureItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter passes itself as the holder's click listener so it can turn a position into
        // an item.
        return BrochureVH(binding, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as BrochureVH
        val item = getItem(position)

        val itemName = item.name
        // With a null or empty filter the plain name is shown; otherwise every match of the filter
        // in the name is coloured with the primary colour.
        if (filter == null || filter!!.isEmpty()) {
            vh.binding.textName.text = itemName
        } else {
            val spannable = TextColorUtil.getInstance().getSpanTextAll(itemName, filter, mPrimaryColor)
            vh.binding.textName.setText(spannable, TextView.BufferType.SPANNABLE)
        }

        // A null description shows as an empty line rather than stale text from a recycled row.
        vh.binding.textTitle.text = item.description?.getFormattedStringWithReg() ?: ""

        if (isMyBrochure) {
            vh.binding.imgAddToBag.gone()
            vh.binding.textStatus.show()
            // Only approved == 1 counts as published; any other value gets the grey unpublished
            // badge.
            val isPublish = item.approved == 1
            val shapeDrawable: Drawable = DrawableUtil.getShapeDrawable(10.0f, if (isPublish) publishStatusColor else unPublishStatusColor)
            vh.binding.textStatus.background = shapeDrawable
            vh.binding.textStatus.text = context.getString(if (isPublish) R.string.published else R.string.un_published)
        } else {
            vh.binding.imgAddToBag.show()
            vh.binding.textStatus.gone()
        }

        // The icon shows remove only when the bag row has status 1; a status-3 row or no row shows
        // add. For example, after a removal the presenter sets myBag to null, so the next bind
        // shows add.
        if (item.myBag != null) {
            if (item.myBag!!.status == 1) {
                vh.binding.imgAddToBag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_remove))
            } else {
                vh.binding.imgAddToBag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add))
            }
        } else {
            vh.binding.imgAddToBag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add))
        }
        // The icon is set above regardless of mode, so it is hidden again to keep it off
        // my-brochure rows.
        if (isMyBrochure) vh.binding.imgAddToBag.gone()
    }

    class BrochureVH(val binding: BrochureItemViewBinding, val primaryColor: Int, private val onViewClickListener: OnViewClickListener?,
                     private val sectionListener: IRealmSectionPosition?) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder; the position is read at click time because
         * holders are recycled.
         */
        init {
            binding.imgAddToBag.setOnClickListener { view: View -> onItemClick(view) }
            binding.itemView.setOnClickListener { view: View -> onItemClick(view) }
            ImageViewCompat.setImageTintList(binding.imgAddToBag, ColorStateList.valueOf(primaryColor))
        }

        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            // NO_POSITION occurs while the holder is being removed or laid out again, so such
            // clicks are ignored.
            if (position == RecyclerView.NO_POSITION) return
            if (sectionListener != null) {
                val sectionedPosition = sectionListener.getSectionedPosition(position)
                // A -1 sectioned position means no matching item; the user gets a toast and no
                // click is forwarded.
                if (sectionedPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(binding.root, view, sectionedPosition)
            } else {
                onViewClickListener?.onViewClick(binding.root, view, position)
            }
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        if (onRecyclerViewClickListener != null) {
            // The item is looked up with the position passed in, which is the sectioned one when a
            // section listener is set.
            onRecyclerViewClickListener.onItemViewClick(getItem(position), parent, view, position)
        }
    }

    fun filter(keyword: String) {
        // The keyword is lower-cased in the English locale and trimmed of spaces and control
        // characters, so "  Expo " becomes "expo" and matches "Trade EXPO Guide".
        val filterPattern = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        filter = filterPattern
        items.clear()
        // An empty pattern restores the whole backup list, and the empty filter also turns off
        // highlighting.
        if (filterPattern.isEmpty()) {
            items.addAll(getBackupList())
        } else {
            for (brochure in getBackupList()) {
                val itemName = brochure.name
                val name = itemName.lowercase(Locale.ENGLISH)
                if (name.contains(filterPattern)) {
                    items.add(brochure)
                }
            }
        }
        // The whole list is redrawn because any subset of rows may have changed.
        notifyDataSetChanged()
    }
}
