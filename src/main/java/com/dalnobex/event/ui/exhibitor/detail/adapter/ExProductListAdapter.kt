/*
 * Binds Realm-backed exhibitor products into grid cells. Each holder gets one click listener when
 * it is created, and each bind fills the name, the first category and the first image. A click
 * looks up the holder's position at tap time, so it stays correct after the list shifts.
 */
package com.dalnobex.event.ui.exhibitor.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ExProductItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.utils.loadWithPlaceHolder

/**
 * Grid of an exhibitor's (or sponsor's) products: first image, name and first category. A tap
 * hands the product to the listener.
 */
class ExProductListAdapter(context: Context, private val listener: OnRecyclerViewClickListener?) :
    BaseRealmRecyclerViewAdapter<RMExhibitorProduct, RecyclerView.ViewHolder>(context) {

    /**
     * The stable id comes from the product id, so a product keeps its id when the live results
     * reorder.
     */
    override fun getItemId(position: Int): Long = getItem(position).exhibitorProductId.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ExProductItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ProductVH(binding)
        // The listener is set once per holder rather than on every bind, and the position is
        // resolved only when the cell is tapped.
        binding.itemView.setOnClickListener { view -> onClick(holder, view) }
        return holder
    }

    private fun onClick(holder: RecyclerView.ViewHolder, view: View) {
        val position = holder.absoluteAdapterPosition
        // NO_POSITION means the holder is being removed, or the data changed before layout, so the
        // tap is dropped.
        if (position != RecyclerView.NO_POSITION) listener?.onItemViewClick(getItem(position), holder.itemView as ViewGroup, view, position)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val binding = (viewHolder as ProductVH).binding
        val product = getItem(position)
        binding.textProdName.text = product.name
        // With no categories or a null list, the label is set to empty text so a recycled cell
        // does not keep stale text.
        binding.textProdCategory.text = product.exProductsCategoriesList?.firstOrNull()?.name ?: ""
        binding.textProdCategory.setTextColor(mPrimaryColor)
        val image = product.productImages.firstOrNull()?.path
        // A relative image path is prefixed with baseStorageURL; with no image, null is passed so
        // the placeholder shows.
        loadWithPlaceHolder(context, if (image == null) null else baseStorageURL + image, binding.imgExProd, R.drawable.product_place_holder)
    }

    class ProductVH(val binding: ExProductItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
