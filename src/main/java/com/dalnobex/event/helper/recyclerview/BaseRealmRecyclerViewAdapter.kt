/*
 * Backs a RecyclerView with two Realm lists: items is what the adapter shows and counts, while
 * backupList keeps the full set so a filtered view can be rebuilt from it. Add, remove and update
 * calls change both lists in step and then notify the adapter. addFilterItems and the private add
 * and remove helpers touch items alone. Subclasses supply view holders and binding, and the
 * setters store the section listener, colors, storage URL, sort key and filter keyword for their
 * use.
 */
package com.dalnobex.event.helper.recyclerview

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

abstract class BaseRealmRecyclerViewAdapter<T : RealmModel, VH : RecyclerView.ViewHolder>(
    protected val context: Context,
    protected val recyclerViewClickListener: OnRecyclerViewClickListener?
) : RecyclerView.Adapter<VH>(), RealmAdapterDataHandler<T> {

    /**
     * Obtained once from the context given at construction.
     */
    protected val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override val items = RealmList<T>()
    /**
     * Holds every item, so after addFilterItems narrows items the full set is still available
     * here.
     */
    val backupList= RealmList<T>()
    open var baseStorageURL = ""
    protected var filter: String? = null
    var sortBy = 0

    protected var sectionListener: IRealmSectionPosition? = null
    protected var mPrimaryColor: Int = 0
    protected var mActionColor: Int = 0

    val ITEM = 0
    val PROGRESS = 1
    val FOOTER = 2
    val RESET_VIEW = -1

    /**
     * Builds an adapter with no click listener.
     */
    constructor(context: Context) : this(context, null)

/**
 * Counts only items, so a filtered list reports its filtered size.
 */
override fun getItemCount(): Int {
        return items.size
    }

    override fun addRealmItem(t: T) {
        items.add(t)
        backupList.add(t)
        notifyItemInserted(itemCount - 1)
    }

    /**
     * Inserts into items, and into backupList before the element it displaces, or at the end.
     */
    override fun addItemAt(position: Int, t: T) {
        // Example: with items [A, B], backupList [A, X, B] and position 1, B sits at backup index
        // 2, so t goes there, giving [A, X, t, B]. A position equal to items.size appends to both
        // lists.
        val backupIndex = if (position < items.size) backupList.indexOf(items[position]) else -1
        items.add(position, t)
        if (backupIndex == -1) backupList.add(t) else backupList.add(backupIndex, t)
        notifyItemInserted(position)
    }

    override fun addItems(t: RealmList<T>) {
        backupList.clear()
        items.clear()
        addAllItem(t)
    }

    override fun addRealmResultItems(t: RealmResults<T>) {
        backupList.clear()
        items.clear()
        addRealmResultAllItem(t)
    }

    /**
     * Sends no change notification, so the caller must notify the adapter itself.
     */
    override fun replaceItems(t: RealmList<T>) {
        backupList.clear()
        items.clear()
        backupList.addAll(t)
        items.addAll(t)
    }

    override fun addAllItem(tList: RealmList<T>) {
        backupList.addAll(tList)
        items.addAll(tList)
        notifyDataSetChanged()
        Log.d("AllItems",items.size.toString())
        Log.d("AllItems",backupList.size.toString())
    }

    fun addRealmResultAllItem(tList: RealmResults<T>) {
        backupList.addAll(tList)
        items.addAll(tList)
        notifyDataSetChanged()
    }

    /**
     * Touches items only and leaves backupList as it was; positions at or past the end are
     * ignored.
     */
    private fun remove(position: Int) {
        if (position < itemCount) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    // A position of -1 appends the item at the end
    private fun add(t: T, index: Int) {
        var position = index
        if (position == -1) {
            position = itemCount
        }
        items.add(position, t)
        notifyItemInserted(position)
    }


    /**
     * position must lie within items.
     */
    override fun getItem(position: Int): T {
        return items[position]!!
    }

    override fun removeAll() {
        items.clear()
        backupList.clear()
        notifyDataSetChanged()
    }

    /**
     * Removes the element at position from items, and that same element from backupList.
     */
    override fun removeItemAt(position: Int) {
        val removed = items.removeAt(position)
        backupList.remove(removed)
        notifyItemRemoved(position)
    }

    /**
     * Does nothing when t is not in items. The row at index is reported as removed.
     */
    override fun removeItem( t: T) {
        // The index is taken before removal so the notification names the row the item held;
        // indexOf and remove both act on the first match.
        val index = items.indexOf(t)
        if (index == -1) return
        items.remove(t)
        backupList.remove(t)
        notifyItemRemoved(index)
    }

    fun getBackupList_2(): List<T> {
        return backupList
    }

    fun getBackUpRealmList(): RealmList<T> {
        return backupList
    }

    /**
     * Callers also reach baseStorageURL, backupList and sortBy in their Java getter and setter
     * form; these give that form under other JVM names, beside the properties' own accessors.
     */
    @JvmName("backupListOf")
    fun getBackupList(): RealmList<T> = backupList

    @JvmName("baseStorageURLOf")
    fun getBaseStorageURL(): String = baseStorageURL

    @JvmName("updateBaseStorageURL")
    fun setBaseStorageURL(baseStorageURL: String?) {
        // A null URL is stored as an empty string.
        this.baseStorageURL = baseStorageURL ?: ""
    }

    @JvmName("updateSortBy")
    fun setSortBy(sortBy: Int) {
        this.sortBy = sortBy
    }

    fun setFilterKeyword(filterKeyword: String) {
        this.filter = filterKeyword
    }

    /**
     * Replaces the shown items but keeps backupList whole, so filtering can later start again from
     * the full set.
     */
    fun  addFilterItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setRealmSectionListener(sectionListener: IRealmSectionPosition?) {
        this.sectionListener = sectionListener
    }

    fun setPrimaryColor(primaryColor: Int) {
        this.mPrimaryColor = primaryColor
    }

    fun setActionColor(actionColor: Int) {
        this.mActionColor = actionColor
    }

    /**
     * Writes position in items, and replaces the same element wherever it sits in backupList.
     */
    override fun updateItemAt(position: Int, t: T) {
        Log.d("UpdateItems", "" + items.size +position)
        Log.d("UpdateItems", "" + backupList.size +position)
        val old = items[position]
        items[position] = t
        // old is looked up by equality in backupList; if it is absent there, only items changes.
        // The whole list is redrawn rather than one row.
        val backupIndex = backupList.indexOf(old)
        if (backupIndex != -1) backupList[backupIndex] = t
        notifyDataSetChanged()
    }
    fun updateUI(intent: Intent) {
    }
    open fun clearItems(){
        backupList.clear()
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Like replaceItems, both lists are reset with no notification.
     */
    fun addItemsWithOutNotify(t: RealmList<T>){
        backupList.clear()
        items.clear()
        backupList.addAll(t)
        items.addAll(t)
    }
    /**
     * Binds nothing here; subclasses provide the binding.
     */
    override fun onBindViewHolder(viewHolder: VH, position: Int) {

    }

}
