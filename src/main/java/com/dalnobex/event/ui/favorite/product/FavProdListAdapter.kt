/*
 * Binds favourite products from a Realm-backed list into rows that show the product name, a title
 * and a thumbnail. A row click goes from the view holder to this adapter's onViewClick. The
 * adapter then looks up the item at that position and forwards it to the outer listener together
 * with the parent, the clicked view and the position. When the base class holds a non-empty
 * filter, the name is shown as spanned text built with the primary colour.
 */
package com.dalnobex.event.ui.favorite.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.loadImageWithRequestOptions

class FavProdListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseRealmRecyclerViewAdapter<RMExhibitorProduct, RecyclerView.ViewHolder>(context), OnViewClickListener {

    class FavProdViewHolder(itemView: View, primaryColor: Int, private val onViewClickListener: OnViewClickListener?) : RecyclerView.ViewHolder(itemView) {
        var imgProduct: AppCompatImageView = itemView.findViewById(com.dalnobex.ifm2022.R.id.img_product)
        var textTitle: TextView = itemView.findViewById(com.dalnobex.ifm2022.R.id.text_title)
        var textName: TextView = itemView.findViewById(com.dalnobex.ifm2022.R.id.text_prod_name)

        init {
            this.itemView.findViewById<View>(com.dalnobex.ifm2022.R.id.item_view).setOnClickListener { onItemClick(it) }
        }

        fun onBindThumbnail(context: Context, imageUrl: String) {
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.product_place_holder)
            loadImageWithRequestOptions(context, imageUrl, imgProduct, requestOptions)
        }

        fun onItemClick(view: View) {
            // This is NO_POSITION when the holder is no longer tied to an item, such as during
            // removal. Returning there keeps getItem from being called with an invalid index.
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION)
                return
            onViewClickListener?.onViewClick(this.itemView as ViewGroup, view, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FavProdViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fav_prod_item_view, parent, false), mPrimaryColor, this)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FavProdViewHolder
        val item = getItem(position)
        val prodName = item.name
        // The title is the first exhibitor's catalogName, or "" when the list is empty or that
        // name is null. It is null only when exhibitorList itself is null, and then the title text
        // is not set.
        val title = item.exhibitorList?.run { if (size>0) firstOrNull()?.catalogName ?: "" else "" }
        title?.let {
            holder.textTitle.text = title
        }
        if (!filter.isNullOrEmpty()) {
            val sb = TextColorUtil.getInstance().getSpanTextAll(prodName, filter, mPrimaryColor)
            holder.textName.setText(sb, TextView.BufferType.SPANNABLE)
        } else {
            holder.textName.text = prodName
        }
        // The thumbnail URL is baseStorageURL joined directly to the path of the product's first
        // image.
        holder.onBindThumbnail(context,baseStorageURL+item.productImages.firstOrNull()?.path)

    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position comes from the holder's absoluteAdapterPosition, which was already checked
        // against NO_POSITION.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position),parent,view,position)
    }
}
