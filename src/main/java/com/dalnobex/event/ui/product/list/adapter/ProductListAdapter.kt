/*
 * Displays exhibitor products in a RecyclerView as cards, each showing the product's first
 * category, its name and a thumbnail. filter narrows the shown list from backupList by a
 * case-insensitive name match and stores the keyword. onBindViewHolder then uses that keyword to
 * color the matching text in the primary color. Each ProductViewHolder reports taps back to the
 * adapter through OnViewClickListener, mapping the position through the section listener when one
 * is set. The adapter then passes the item at that position on to the outer click listener.
 */
package com.dalnobex.event.ui.product.list.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ProductItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class ProductListAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<RMExhibitorProduct, RecyclerView.ViewHolder>(
    context
), OnViewClickListener {
    /**
     * Every view type gets the same product card, and sectionListener is handed to the holder so
     * its clicks can be mapped when the list is wrapped in a section adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bind = ProductItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(bind, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ProductViewHolder
        val product = getItem(position) as RMExhibitorProduct
        val productName: String = product.name
        val categoryList = product.exProductsCategoriesList

        // Only the first category is shown, and an empty or null list clears the title so a
        // recycled holder does not keep a previous product's category.
        if (!categoryList.isNullOrEmpty()) {
                 holder.binding.textTitle.text= categoryList.first()?.name
        } else {
            holder.binding.textTitle.text = ""
        }

        // While a filter is active, the matching text of the name is colored with mPrimaryColor
        // through TextColorUtil; otherwise plain text is set, which also replaces any spans left
        // on a recycled holder.
        if (!this.filter.isNullOrEmpty()) {
            val spanTextAll = TextColorUtil.getInstance().getSpanTextAll(
                productName, this.filter, mPrimaryColor
            )
            holder.binding.textProdName.setText(spanTextAll, TextView.BufferType.SPANNABLE)
        } else {
            holder.binding.textProdName.text = productName
        }

        // A null URL lets Glide use its fallback placeholder; otherwise the first image's path is
        // appended to the base storage URL.
        if (product.productImages.isNullOrEmpty()) {
            holder.onBindThumbnail(this.context, null)
        } else {
            val thumbImage: String = this.getBaseStorageURL() + product.productImages.first()?.path
            holder.onBindThumbnail(this.context, thumbImage)
        }
    }


    /**
     * Rebuilds list from backupList without modifying backupList, so filtering with an empty or
     * blank keyword brings every product back.
     */
    fun filter(keyword: String) {
        // Lowercased with the English locale and stripped of leading and trailing characters up to
        // the space character, e.g. "  Pen " becomes "pen", which matches "Fountain Pen".
        this.filter = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        list.clear()
        if (this.filter.isNullOrEmpty()) {
            list.addAll(backupList)
        } else {
            for (entries in backupList) {
                if (entries.name.lowercase(Locale.ENGLISH).contains(this.filter!!)) {
                    list.add(entries)
                }
            }
        }
        // Any number of rows may have changed, so the RecyclerView is told to rebind everything.
        notifyDataSetChanged()
    }

    /**
     * When a section listener is present, position arrives already mapped by
     * ProductViewHolder.onItemClick.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    class ProductViewHolder(
        val binding: ProductItemViewBinding,
        primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Maps the tapped holder to an item position and forwards it to onViewClickListener, with
         * the card root as the parent.
         */
        fun onItemClick(view: View) {
            val pos = getAbsoluteAdapterPosition()

            // NO_POSITION means the holder has no current adapter position, so the tap is ignored.
            if (pos != RecyclerView.NO_POSITION) {
                if (this.sectionListener != null) {
                    val sectionedPosition = sectionListener.getSectionedPosition(pos)
                    // When the section listener cannot map the position, the user sees a toast
                    // through the hosting BaseActivity and no click is forwarded.
                    if (sectionedPosition != RecyclerView.NO_POSITION) {
                        onViewClickListener?.onViewClick(binding.root as ViewGroup, view, sectionedPosition)
                    } else {
                        (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_them))
                    }
                } else {
                    onViewClickListener?.onViewClick(binding.root as ViewGroup, view, pos)
                }
            }
        }

        init {
            // The listener is registered once per holder, so clicks read the position at tap time
            // rather than at bind time.
            binding.itemView.setOnClickListener { view: View -> this.onItemClick(view) }
        }


        fun onBindThumbnail(context: Context, imageUrl: String?) {
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.md_red_500),
                ContextCompat.getColor(context, R.color.md_blue_500),
                ContextCompat.getColor(context, R.color.publish_status_color)
            )

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, colors
            )
            gradientDrawable.cornerRadius = 100f
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            // Glide shows the same product placeholder while loading, on error, and when imageUrl
            // is null.
            Glide.with(context).load(imageUrl).apply(RequestOptions().placeholder(R.drawable.product_place_holder))
                .error(R.drawable.product_place_holder).fallback(R.drawable.product_place_holder)
                .into(this.binding.imgProduct)
        }
    }
}
