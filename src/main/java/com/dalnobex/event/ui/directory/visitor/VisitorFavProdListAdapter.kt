/*
 * Adapter of the product-fan list, reusing VisitorVH rows and their click wiring. Each bind looks
 * up the liked product in the local Realm by exhibitorProductId and shows its name in place of the
 * job title.
 */
package com.dalnobex.event.ui.directory.visitor

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct

/**
 * Visitors who favourited one of the exhibitor's products, each with the product's name. A tap
 * hands the row to the listener, which opens the chat.
 */
class VisitorFavProdListAdapter(context: Context, listener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<RMVisitorsFavProduct, RecyclerView.ViewHolder>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VisitorVH.create(parent, mPrimaryColor) { holder, view ->
            val position = holder.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) recyclerViewClickListener?.onItemViewClick(getItem(position), holder.itemView as ViewGroup, view, position)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The lookup runs on every bind. A product missing from the local data gives null, and the
        // row then shows the visitor's title instead.
        val product = RealmSingleton.selectRecordAsCopy(RMExhibitorProduct::class.java, "exhibitorProductId", item.exhibitorProductId)
        (holder as VisitorVH).bind(item.registration, product?.name)
    }
}
