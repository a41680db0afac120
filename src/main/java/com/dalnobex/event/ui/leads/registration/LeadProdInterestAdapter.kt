/*
 * Shows the exhibitor's products as check boxes. The checked state lives in a set of product ids
 * rather than in the views, so recycled rows show the right state. Callers preset choices with
 * setChecked, reset them with clearSelection and read the result through checkItem.
 */
package com.dalnobex.event.ui.leads.registration

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.LeadProdInterestItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct

/** The exhibitor's products as check boxes: the ones the lead is interested in are checked. */
class LeadProdInterestAdapter(context: Context, listener: OnRecyclerViewClickListener?) :
    BaseRealmRecyclerViewAdapter<RMExhibitorProduct, LeadProdInterestAdapter.ProductVH>(context, listener) {
    /**
     * Holds the ids of the checked products; an id added twice is kept once.
     */
    private val checkedIds = LinkedHashSet<Int>()

    /** The checked products, in list order. */
    val checkItem: List<RMExhibitorProduct>
        get() = items.filter { it.exhibitorProductId in checkedIds }

    class ProductVH(val binding: LeadProdInterestItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Used to preset an existing choice; redrawing shows it on any row already on screen.
     */
    fun setChecked(product: RMExhibitorProduct) {
        checkedIds.add(product.exhibitorProductId)
        notifyDataSetChanged()
    }

    fun clearSelection() {
        checkedIds.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH =
        ProductVH(LeadProdInterestItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductVH, position: Int) {
        val product = getItem(position)
        holder.binding.checkExProduct.apply {
            // The listener is cleared before isChecked is set. Otherwise setting the state on a
            // recycled box would fire the previous product's listener and change that product's
            // selection.
            setOnCheckedChangeListener(null)
            text = product.name
            isChecked = product.exhibitorProductId in checkedIds
            // Zero leaves the box's default tint.
            if (mPrimaryColor != 0) CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(mPrimaryColor))
            // A tap only updates the set; no redraw is needed, because the box already shows the
            // new state.
            setOnCheckedChangeListener { _, checked ->
                if (checked) checkedIds.add(product.exhibitorProductId) else checkedIds.remove(product.exhibitorProductId)
            }
        }
    }
}
