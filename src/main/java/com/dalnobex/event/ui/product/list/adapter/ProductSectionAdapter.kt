/*
 * Wraps ProductListAdapter to insert section headers between products, grouping them by the
 * wrapped adapter's current sort mode. View type 0 means a header; any other type is reduced by
 * one and passed to the wrapped adapter. Non-header rows are bound by the wrapped adapter at the
 * position returned by getSectionedPosition. filter recomputes both the matching products and the
 * headers from the wrapped adapter's backupList, then hands the products back through
 * addFilterItems.
 */
package com.dalnobex.event.ui.product.list.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.SectionHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import java.util.Locale

class ProductSectionAdapter(context: Context, productListAdapter: ProductListAdapter) :
    BaseSectionRecyclerViewAdapter<ProductSection, RMExhibitorProduct, RecyclerView.ViewHolder>(
        context,
        productListAdapter
    ) {
    private val dimensionPixelSize: Int =
        context.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)


    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        // Headers are view type 0: sorting by type uses an image header layout, and every other
        // sort uses a plain text header.
        return if (typeView == 0) {

            if (mBaseAdapter.sortBy == R.id.sort_by_type) {

                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.sponsor_header_item_view, parent, false)

                ProductTypeSectionViewHolder(view)
            }
            else{
                val bind =
                    SectionHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 SectionViewHolder(bind)
            }
        } else {
            // Non-header types are reduced by one before the product adapter creates the holder.
            mBaseAdapter.onCreateViewHolder(
                parent,
                typeView - 1
            )
        }
    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {

            // The holder's class decides the binding, not sortBy, so a header is always bound to
            // match the layout it was inflated with.
            if(sectionViewHolder is ProductTypeSectionViewHolder) {

                val productSection: ProductSection = mSections[position]
                // The URL is the base storage URL plus the section's imageUrl, which filter fills
                // in only for the type sort.
                sectionViewHolder.onBindThumbnail(mContext,
                    mBaseAdapter.baseStorageURL+productSection.imageUrl

                )
                sectionViewHolder.title.text = productSection.title
                Log.d("IMAGE_URL_PRODUCT", "onBindViewHolder: ${mBaseAdapter.baseStorageURL+productSection.imageUrl}")
            }else{
                val sectionViewHolderCasted = sectionViewHolder as SectionViewHolder
                sectionViewHolderCasted.binding.textSectionTitle.text = mSections[position].title
            }
        } else {
            mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
        }
    }

    fun filter(keyword: String) {
        // Unlike ProductListAdapter.filter, surrounding spaces are not trimmed here and take part
        // in the match.
        var keyword = keyword.lowercase(Locale.ENGLISH)

        val sortBY = mBaseAdapter.sortBy
        val list: List<RMExhibitorProduct> = mBaseAdapter.backupList


        val ourList: ArrayList<RMExhibitorProduct> =
            ArrayList<RMExhibitorProduct>()

        keyword = keyword.lowercase(Locale.ENGLISH)
        mBaseAdapter.filterKeyword = keyword
        mSections.clear()
        // An empty keyword restores a copy of the backup sections and every product, leaving
        // mBackupSections itself unchanged for later filters.
        if (keyword.isEmpty()) {
            mSections = mBackupSections.clone()
            ourList.addAll(list)
            mBaseAdapter.addFilterItems(ourList)
            return
        }

        val stringHashSet: MutableSet<String> =
            HashSet<String>()
        var productSection: ProductSection? = null
        // relativePosition counts matched products so far, and sectionIndexInc counts the headers
        // already created.
        var referencePosition = 0
        var sectionIndexInc = 0
        var relativePosition = 0

        for (i in list.indices) {
            val product: RMExhibitorProduct = list[i]
            val lowerCase: String = product.name.lowercase(Locale.ENGLISH)
            // The keyword is non-empty at this point, so a match implies a non-empty name and
            // substring(0, 1) below cannot run past the end.
            if (lowerCase.contains(keyword)) {
                ourList.add(product)
                var sectionHeading: String = "Other"
                when (sortBY) {
                    R.id.sort_by_alphabet -> {
                        // The first character keeps its original case, so "apple" and "Avocado"
                        // fall under the different headings "a" and "A".
                        sectionHeading = product.name.substring(0, 1)
                    }
                    R.id.sort_by_exhibitor -> {
                        val exhibitorList=product.exhibitorList
                        sectionHeading = exhibitorList?.firstOrNull()?.catalogName ?: "Other"
                    }
                    R.id.sort_by_product_category -> {
                        val productCategory=product.exProductsCategoriesList
                        // The category sort falls back to "Others", while the other modes fall
                        // back to "Other".
                        sectionHeading = productCategory?.firstOrNull()?.name ?: "Others"
                    }
                    R.id.sort_by_type -> {
                        sectionHeading = product.linkOfProductType?.name ?: "Other"
                    }
                    else-> {
                        sectionHeading = product.name.substring(0, 1)
                    }
                }

                // add returns true only for the first product with a given heading, so each
                // heading creates exactly one section.
                val addIfNotPresentHeading: Boolean = stringHashSet.add(sectionHeading)
                if (addIfNotPresentHeading) {
                    productSection = ProductSection(relativePosition, sectionHeading,1)
                    // A header's position is its first product's index among the matches plus the
                    // headers before it: with matches Apple, Avocado and Banana under the alphabet
                    // sort, A sits at 0+0=0 and B at 2+1=3, after Apple at 1 and Avocado at 2.
                    productSection.setSectionedPosition(productSection.firstPosition + sectionIndexInc)
                    // Only the type sort gives a header an image; every other sort gets an empty
                    // imageUrl.
                    if(sortBY == R.id.sort_by_type){

                        productSection.imageUrl = product.linkOfProductType?.image

                    }
                    else{
                        productSection.imageUrl = ""
                    }
                    mSections.append(productSection.sectionedPosition, productSection)
                    sectionIndexInc++
                } else {
                   referencePosition+= 1
                    if (productSection != null)
                        productSection.count = referencePosition
                }
                relativePosition++
            }
        }
        // Products are passed to the wrapped adapter in backupList order, the same order used to
        // compute the section positions above.
        mBaseAdapter.addFilterItems(ourList)
    }
}
