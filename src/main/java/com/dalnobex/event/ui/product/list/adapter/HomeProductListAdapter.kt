/*
 * Shows exhibitor products in a RecyclerView: each row gets the product name, its first category
 * name and a thumbnail loaded by Glide. filter() rebuilds the visible items from backupList and
 * stores the query, so onBindViewHolder highlights it in the name using mPrimaryColor. Clicks
 * travel from ProductViewHolder, which maps the row position through the section listener when one
 * is set, to this adapter's onViewClick and then to the outer listener along with the item at that
 * position. items, backupList, filter, baseStorageURL, mPrimaryColor and sectionListener are
 * inherited from BaseRealmRecyclerViewAdapter.
 */
package com.dalnobex.event.ui.product.list.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.databinding.HomeItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class HomeProductListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRealmRecyclerViewAdapter<RMExhibitorProduct, RecyclerView.ViewHolder>(context), OnViewClickListener {


    /**
     * Every view type gets the same holder. The adapter passes itself as the OnViewClickListener,
     * so holder clicks come back to onViewClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mBinding = HomeItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(mBinding, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as ProductViewHolder
        val binding: HomeItemViewBinding = myViewHolder.binding
        val exhibitorProduct = getItem(position)
        val name = exhibitorProduct!!.name
        // The first category name fills the booth label; with no categories the label is
        // cleared.
        if (exhibitorProduct != null && (exhibitorProduct!!.exProductsCategoriesList != null && !exhibitorProduct!!.exProductsCategoriesList.isEmpty())) {
            binding.textBooth.text = exhibitorProduct.exProductsCategoriesList.first()?.name
        } else {
            binding.textBooth.text = ""
        }
        // With a non-empty stored query, the name is rendered as the span TextColorUtil builds for
        // that query in the primary colour. With an empty query, the plain name is shown.
        if (!TextUtils.isEmpty(filter)) {
            val spannable: Spannable =
                TextColorUtil.getInstance().getSpanTextAll(name, filter, mPrimaryColor)

            binding.textExName.setText(spannable, TextView.BufferType.SPANNABLE)
        } else {
            binding.textExName.text = name
        }


        Log.d("ImageSize", "" + exhibitorProduct!!.productImages.size)
        // The thumbnail is the first image path appended to baseStorageURL; with no images the
        // placeholder is shown.
        if (exhibitorProduct.productImages.size > 0) {
            holder.onBindThumbnail(context, baseStorageURL + exhibitorProduct.productImages.first()?.path)
        } else {
            holder.onBindThumbnail(context, null)
        }

    }


    @SuppressLint("DefaultLocale")
    fun filter(keyword: String) {
        // The keyword is lowercased in the English locale, and every leading and trailing
        // character up to and including space is trimmed, control characters included. For
        // example, "  Tea " becomes "tea".
        val query = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        filter = query

        // items is cleared and refilled from backupList on every call, so one filter never narrows
        // the result of a previous one. An empty query restores the whole backup list.
        items.clear()

        if (query.isEmpty()) {
            items.addAll(backupList)
        } else {
            // Keep the backup items whose name contains the keyword
            val result = backupList.filter {
                // Matching is a substring test on lowercased names. For example, "tea" matches
                // "Green Tea" because that name becomes "green tea".
                it.name.lowercase(Locale.ENGLISH).contains(query)
            }
            items.addAll(result)
        }

        // The whole list is refreshed, since any number of rows may have been added or removed.
        notifyDataSetChanged()
    }


    /**
     * position may already be a sectioned position mapped by the holder, and it is passed to
     * getItem as is.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }


    class ProductViewHolder(
        val binding: HomeItemViewBinding, primaryColor: Int, private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) :
        RecyclerView.ViewHolder(binding.root) {


        init {
            binding.itemView.setOnClickListener { v: View -> onItemClick(v) }
        }

        fun onItemClick(view: View) {
            // absoluteAdapterPosition is NO_POSITION while the holder is not bound to a position,
            // for example after its item was removed. Such clicks are ignored.
            val pos = absoluteAdapterPosition
            if (pos == RecyclerView.NO_POSITION)
                return

            // map to the sectioned position when sections are used
            sectionListener?.let {
                // When the sectioned position cannot be found, a toast is shown through the
                // hosting BaseActivity and the click is dropped instead of being forwarded.
                val adapterPosition = it.getSectionedPosition(pos)
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_them))
                    return
                }

                onViewClickListener?.onViewClick(binding.root as ViewGroup?, view, adapterPosition)
                return
            }


            onViewClickListener?.onViewClick(binding.root as ViewGroup?, view, pos)
        }


        fun onBindThumbnail(context: Context, url: String?) {
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.md_red_500),
                ContextCompat.getColor(context, R.color.md_blue_500),
                ContextCompat.getColor(context, R.color.publish_status_color)
            )
            val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            val radius = 100f //corner radius
            gd.cornerRadius = radius
            gd.gradientType = GradientDrawable.LINEAR_GRADIENT
            // A null url shows the fallback drawable and a failed load shows the error drawable;
            // both use the same image as the placeholder. override(200) asks Glide for a 200 by
            // 200 pixel target, and centerCrop fills it.
            Glide.with(context).load(url)
                .apply(
                    RequestOptions()
                        .override(200)
                        .centerCrop()
                        .placeholder(R.drawable.product_place_holder)
                )
                .error(R.drawable.product_place_holder)
                .fallback(R.drawable.product_place_holder)
                .into(binding.imgExhibitor)
        }

    }

}
