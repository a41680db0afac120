/*
 * Binds RMExhibitorProduct rows held by BaseRealmRecyclerViewAdapter and routes every tap through
 * one path. The view holder maps the tapped row to a product index, and the adapter looks that
 * product up. The screen's listener then gets the product, the tapped view and the index. filter
 * narrows the rows to names containing a keyword and highlights the match.
 */
package com.dalnobex.event.ui.product.userlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.databinding.MyProductItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

/**
 * Rows of the exhibitor's own products: name, category, image, publish state with its switch, and
 * an edit button. Taps on the row, the edit button and the switch go to the listener with the
 * tapped view, so the screen tells them apart by view id.
 */
class MyProductListAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMExhibitorProduct, RecyclerView.ViewHolder>(context), OnViewClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MyProductItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter is each holder's click listener, and sectionListener lets the holder skip
        // over section headers.
        return MyProductVH(binding, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as MyProductVH
        val product = getItem(position)
        // With a filter keyword active, every match in the name is coloured with the primary
        // colour.
        if (filter.isNullOrEmpty()) {
            vh.binding.textProdName.text = product.name
        } else {
            vh.binding.textProdName.setText(TextColorUtil.getInstance().getSpanTextAll(product.name, filter, mPrimaryColor), TextView.BufferType.SPANNABLE)
        }
        // A product without categories shows an empty category line.
        vh.binding.textTitle.text = product.exProductsCategoriesList?.firstOrNull()?.name ?: ""
        val published = product.published == 1
        vh.binding.textStatus.text = context.getString(if (published) R.string.published else R.string.un_published)
        // Setting isChecked does not fire the switch's click listener, so binding never reports a
        // tap.
        vh.switchPublish.isChecked = published
        val image = product.productImages.firstOrNull()?.path
        // Paths are relative to baseStorageURL. With no image the model is null, and the
        // placeholder, which is also the error drawable, is shown.
        Glide.with(context).load(if (image == null) null else baseStorageURL + image)
            .apply(RequestOptions().placeholder(R.drawable.product_place_holder).error(R.drawable.product_place_holder))
            .into(vh.binding.imgProduct)
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // position is already the product index from MyProductVH.onItemClick.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    fun filter(keyword: String) {
        // Lower-casing both sides with the English locale makes the match case-insensitive: the
        // keyword "Tea" matches "Green TEA".
        val filterString = keyword.lowercase(Locale.ENGLISH)
        setFilterKeyword(filterString)
        // Searches backupList each time rather than the previous result.
        addFilterItems(backupList.filter { it.name.lowercase(Locale.ENGLISH).contains(filterString) })
    }

    class MyProductVH(
        val binding: MyProductItemViewBinding,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) : RecyclerView.ViewHolder(binding.root) {

        /** The publish switch of the row; its id is the one the screen checks for. */
        val switchPublish = SwitchCompat(binding.root.context).apply { id = R.id.switch_publish }

        init {
            binding.layoutContent.addView(switchPublish)
            binding.itemView.setOnClickListener { onItemClick(it) }
            binding.btnEditProduct.setOnClickListener { onItemClick(it) }
            switchPublish.setOnClickListener { onItemClick(it) }
        }

        // A row position counts the section headers; the listener gets the product's index.
        private fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // Without a section listener the row position is used as it is; if the mapping yields
            // NO_POSITION, the tap is dropped.
            val itemPosition = sectionListener?.getSectionedPosition(position) ?: position
            if (itemPosition != RecyclerView.NO_POSITION) onViewClickListener?.onViewClick(binding.root, view, itemPosition)
        }
    }
}
