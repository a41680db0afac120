/*
 * Binds product category rows: the name, coloured by the filter keyword when one is set, and a
 * singular, plural or empty product count. Clicks go from the holder's item view through
 * onItemClick. There the adapter position is mapped through the section listener when one exists,
 * then passed to onViewClick, which looks up the category and forwards it to the recycler click
 * listener. filter narrows the shown items from backupList without changing it.
 */
package com.dalnobex.event.ui.product.category.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ProductCategoryItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class ProductCategoryListAdapter(context: Context, recyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRealmRecyclerViewAdapter<RMProductCategory, RecyclerView.ViewHolder>(context, recyclerViewClickListener), OnViewClickListener {

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // position must already index this adapter's items, which is why the holder maps sectioned
        // positions first.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductCategoryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter itself is the holder's click listener, which routes clicks back to
        // onViewClick.
        return ProductCategoryViewHolder(binding, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ProductCategoryViewHolder

        val productCategory: RMProductCategory = getItem(position)
        val title = productCategory.name
        // With a keyword set, the matching text in the title is coloured with the primary colour
        // through a spannable.
        if (filter.isNullOrEmpty()) {
            holder.binding.textTitle.text = title
        } else {
            val spannable = TextColorUtil.getInstance().getSpanTextAll(title, filter, mPrimaryColor)
            holder.binding.textTitle.setText(spannable, TextView.BufferType.SPANNABLE)
        }
        val productCount: Int = productCategory.productCount
        // Exactly 1 uses the singular string and more than 1 the plural one. Zero or a negative
        // count shows the no-products text.
        if (productCount > 0) {
            holder.binding.textCount.text =
                if (productCount == 1) String.format(Locale.ENGLISH, context.getString(R.string.product_text), productCount) else String.format(Locale.ENGLISH, context.getString(R.string.products_text), productCount)
        } else {
            holder.binding.textCount.text = context.getString(R.string.txt_no_products)
        }
    }

    /**
     * Case-insensitive search over backupList. An empty keyword shows every item again.
     */
    fun filter(keyword: String) {
        val filterKeyword = keyword.lowercase(Locale.ENGLISH)
        val filteredList = ArrayList<RMProductCategory>()

        filteredList.clear()
        setFilterKeyword(filterKeyword)
        if (filterKeyword.isEmpty()) {
            filteredList.addAll(backupList)
        } else {
            for (i in backupList.indices) {
                val field = backupList[i]
                val name = field.name.lowercase(Locale.ENGLISH) ?: ""
                if (name.contains(filterKeyword)) {
                    filteredList.add(field)
                }
            }
        }
        addFilterItems(filteredList)
    }

    class ProductCategoryViewHolder(
        val binding: ProductCategoryItemViewBinding, primaryColor: Int,
        onViewClickListener: OnViewClickListener?, sectionListener: IRealmSectionPosition?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val onViewClickListener: OnViewClickListener?
        private val sectionListener: IRealmSectionPosition?
         fun onItemClick(view: View) {
            // In a sectioned list this position still counts header rows, so the section listener
            // translates it when present.
            val actualPosition: Int = absoluteAdapterPosition
            if (actualPosition == RecyclerView.NO_POSITION) return
            sectionListener?.getSectionedPosition(actualPosition)?.let { pos ->
                if (pos == RecyclerView.NO_POSITION) (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position)) else {
                    this.onViewClickListener?.onViewClick(binding.root as ViewGroup, view, pos)
                }
            } ?: this.onViewClickListener?.onViewClick(binding.root as ViewGroup, view, actualPosition)
        }

        //View Holder Constructor
        init {
            // Only the binding's itemView child gets the click handler, not the whole root. The
            // lambda reads the listener fields at click time, so assigning them on the next lines
            // still takes effect.
            binding.itemView.setOnClickListener { view -> onItemClick(view) }
            this.onViewClickListener = onViewClickListener
            this.sectionListener = sectionListener
        }
    }
    /**
     * Running total of recycled holders, logged with tag onViewRecycled. Nothing resets it.
     */
    var count = 0
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        Log.d("onViewRecycled", (++count).toString())
        super.onViewRecycled(holder)
    }
}
