/*
 * Wraps ProductCategoryListAdapter and places alphabet header rows between its items. Header rows
 * come from mSections. Every other view type is shifted by one and handed to the wrapped adapter,
 * and item positions are mapped through getSectionedPosition before binding. filter rebuilds both
 * the wrapped adapter's item list and mSections from their backup copies, so the headers follow
 * the filtered items.
 */
package com.dalnobex.event.ui.product.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.SectionHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import io.realm.RealmList
import java.util.Locale

class CategorySectionAdapter(context: Context, productListAdapter: ProductCategoryListAdapter) :
    BaseRealmSectionRecyclerViewAdapter<CategoryHeaderSection, RMProductCategory, RecyclerView.ViewHolder>(context, productListAdapter) {

    private val dimensionPixelSize: Int

    /**
     * Type 0 is reserved for headers, so item types reach the wrapped adapter reduced by one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        return if (typeView == SECTION_TYPE) {
            val binding = SectionHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SectionViewHolder(binding)
        } else mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        // For an item row, the list position is converted to the wrapped adapter's own position
        // before delegating.
        if (isSectionHeaderPosition(position)) (sectionViewHolder as SectionViewHolder).binding.textSectionTitle.text = mSections[position].title else mBaseAdapter.onBindViewHolder(sectionViewHolder, getSectionedPosition(position))
    }

    /**
     * Filters by case-insensitive substring and recomputes headers over the matches only. An empty
     * keyword restores a clone of mBackupSections and the whole backup list, so the stored backup
     * is left as it was. Otherwise firstPosition is the index within the filtered list and
     * sectionedPosition adds the headers already placed. For matches Banana, Bean, Mango, B sits
     * at 0 with count 2 and M at 2 + 1 = 3.
     */
    fun filter(keyword: String) {

        val filterKeyword = keyword.lowercase(Locale.ENGLISH)
        val sortCommand = mBaseAdapter.sortBy
        val mBackupList: RealmList<RMProductCategory> = mBaseAdapter.backupList

        //Filter the data to show in list
        val filteredList = ArrayList<RMProductCategory>()
        // Passed on so the wrapped adapter holds the active keyword.
        mBaseAdapter.setFilterKeyword(filterKeyword.lowercase(Locale.ENGLISH))
        mSections.clear()

        var sectionKey: String
        if (filterKeyword.isEmpty()) {
            mSections = mBackupSections.clone()
            filteredList.addAll(mBackupList)
            mBaseAdapter.addFilterItems(filteredList)
        } else {
            var position = 0
            var mSectionPosition  = 0

            var currentSection: CategoryHeaderSection? = null
            // Used to declare the divider of alphabets sorting after search
            val mCheckByCharList = java.util.HashSet<String>()
            var itemPosition = 0
            var i1 = 0
            val mSize = mBackupList.size
            while (i1 < mSize) {
                val field = mBackupList.get(i1)
                // Entries with a null name never match.
                if (field?.name?.lowercase(Locale.ENGLISH)?.contains(filterKeyword) == true) {
                    filteredList.add(field)
                    // The letter keeps its original case, so the header shows the name's own first
                    // character.
                    sectionKey = field.name.substring(0, 1)
                    if (mCheckByCharList.add(sectionKey)) { //letter key
                        currentSection = CategoryHeaderSection(position, sectionKey, 1)
                        // mSectionPosition counts headers already appended, which shifts each new
                        // header past them.
                        currentSection.sectionedPosition = currentSection.firstPosition + mSectionPosition //position is a local variable that maintains the current position
                        mSections.append(currentSection.sectionedPosition, currentSection)
                        mSectionPosition++
                        itemPosition = 1
                    } else {
                        itemPosition++
                        if (currentSection != null) currentSection.setCount(itemPosition)
                    }
                    position++
                }
                i1++
            }
            mBaseAdapter.addFilterItems(filteredList)
        }
    }

    companion object {
        private const val SECTION_TYPE = 0
    }

    init {
        dimensionPixelSize = mContext.resources.getDimensionPixelSize(R.dimen.section_mgn_tp_btm)
    }
}
