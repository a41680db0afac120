/*
 * Shows products under section headers by wrapping a MyProductListAdapter: view type 0 is a header
 * row, and every other type is created and bound by the wrapped adapter. Headers live in
 * mSections, keyed by their position in the combined list. filter rebuilds the headers from the
 * wrapped adapter's backupList and hands it the matching products; an empty keyword restores the
 * backed-up sections instead.
 */
package com.dalnobex.event.ui.product.userlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.databinding.SectionHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.product.list.adapter.ProductSection

import java.util.Locale

class MyProductSectionAdapter(
    context: Context,
    productListAdapter: MyProductListAdapter
) :
    BaseRealmSectionRecyclerViewAdapter<ProductSection, RMExhibitorProduct, RecyclerView.ViewHolder>(
        context,
        productListAdapter
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        typeView: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (typeView == 0) {
            val binding =
                SectionHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            viewHolder = SectionViewHolder(binding)
        } else {
            // Types above 0 belong to the wrapped adapter, so one is subtracted to give it back
            // its own type number.
            viewHolder = mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        sectionViewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (isSectionHeaderPosition(position)) {
            val holder = sectionViewHolder as SectionViewHolder
            // mSections is keyed by sectioned position (see filter), so the adapter position finds
            // the header directly.
            val section = mSections[position]
            val textSectionTitle = holder.binding.textSectionTitle
            // In category sort the header also shows how many products it holds, e.g. "Tools (3)";
            // otherwise it shows only the title.
            textSectionTitle.text = if (mBaseAdapter.sortBy == R.id.sort_by_product_category) String.format(
                Locale.ENGLISH, "%s (%d)", section.title, section.count
            ) else section.title
        } else {
            mBaseAdapter.onBindViewHolder(
                sectionViewHolder,
                getSectionedPosition(position)
            )
        }
    }

    fun filter(keyword: String) {
        var keyword = keyword
        keyword = keyword.lowercase(Locale.ENGLISH)
        val sortBy = mBaseAdapter.sortBy
        val itemList = mBaseAdapter.backupList
        val products: MutableList<RMExhibitorProduct> =
            ArrayList()
        keyword = keyword.lowercase(Locale.ENGLISH)

        mBaseAdapter.setFilterKeyword(keyword)
        mSections.clear()
        // The backup is cloned so that the clear() on the next filter call cannot empty the backup
        // itself.
        if (keyword.isEmpty()) {
            mSections = mBackupSections.clone()
            products.addAll(itemList)
            mBaseAdapter.addFilterItems(products)
            return
        }
        val sections = HashSet<String>()
        val size = itemList.size
        val max = 0
        var section: ProductSection? = null
        var pos = 0
        var secIndex = 0
        var count = max
        while (secIndex < size) {
            val item = itemList[secIndex]
            // This is a case-insensitive substring match on the name, and a null name never
            // matches. The keyword is non-empty here, so any matching name has at least one
            // character and substring(0, 1) cannot fail. Name keys keep their case, so "apple" and
            // "Apple" give separate sections.
            if (item != null && item.name
                    ?.lowercase(Locale.ENGLISH)
                    ?.contains(keyword) == true
            ) {
                products.add(item)
                // The key is the first category's name, or "Other" when there is no category or its
                // name is null. When sorted by name it is the name's first character, or "" when
                // the name is null.
                val key =
                    (if (sortBy == R.id.sort_by_product_category)
                        (item.exProductsCategoriesList?.firstOrNull()?.name ?: "Other")
                    else item.name?.substring(0, 1)) ?: ""
                if (sections.add(key)) {
                    section = ProductSection(pos, key, 1)
                    // A header's position is pos (matched items so far) plus count (headers so
                    // far). For example, matches A1, A2 and B1 put headers at 0 and 3, with B1 at
                    // 4.
                    section.sectionedPosition = section.firstPosition + count
                    mSections.append(section.sectionedPosition, section)
                    count++
                } else {
                    // an already seen key adds to the most recently created section
                    section?.count = section?.count!! + 1
                }
                pos++
            }
            secIndex++
        }
        // The wrapped adapter receives only the matches, in backupList order, which is the order
        // the header positions were counted in.
        mBaseAdapter.addFilterItems(products)
    }
}
