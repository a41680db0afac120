/*
 * Shows brands as logo-and-name cells. Every bind sets each view, so recycled cells carry nothing
 * over from an earlier brand.
 */
package com.dalnobex.event.ui.exhibitor.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ExBrandsItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.exhibitor.Brands
import com.dalnobex.event.utils.loadWithPlaceHolder

/**
 * The brands an exhibitor or sponsor shows: logo and name.
 */
class ExhibitorBrandsAdapter(context: Context, listener: OnRecyclerViewClickListener?) :
    BaseRecyclerViewAdapter<Brands, RecyclerView.ViewHolder>(context, listener) {

    /**
     * Ids are positions, so a brand's id changes when the list reorders or items are inserted
     * before it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BrandVH(ExBrandsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val binding = (viewHolder as BrandVH).binding
        val brand = getItem(position)
        binding.textProdName.text = brand.name
        // Cleared because the second text field of the layout has no brand counterpart.
        binding.textProdCategory.text = ""
        // A null logo passes null so the exhibitor placeholder is drawn; otherwise the relative
        // path is joined to baseStorageURL.
        loadWithPlaceHolder(context, brand.logo?.let { baseStorageURL + it }, binding.imgExProd, R.drawable.exhibitor_place_holder)
    }

    class BrandVH(val binding: ExBrandsItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
