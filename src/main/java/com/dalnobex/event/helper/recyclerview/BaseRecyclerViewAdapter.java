/*
 * Holds a RecyclerView's rows in two parallel lists and offers the edits that subclasses and
 * screens call: whole replacement, paging appends, filtering and removal. addItems, updateItems
 * and the removals change both lists, while addFilterItems only narrows list. Because getItemCount
 * reads list, filtered-out items leave the screen but stay in backupList. Subclasses bind their
 * rows using the click listener, colours, storage URL, filter and sort id stored here.
 */
package com.dalnobex.event.helper.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.helper.recyclerview.section.ISectionPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a plain list. list (also read as items) is what is shown; backupList keeps every
 * item, so a filter can be undone. A section adapter that wraps this one sets sectionListener,
 * through which rows turn their position in the combined list back into an index of list.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Context context;
    protected final LayoutInflater inflater;
    protected OnRecyclerViewClickListener recyclerViewClickListener;
    protected ISectionPosition sectionListener;
    /**
     * The field is final, so getItems and getList hand out this live list itself. A caller that
     * edits it changes what the adapter shows without any notify.
     */
    protected final List<T> list = new ArrayList<>();
    protected final List<T> backupList = new ArrayList<>();
    /** Lower-case text of the active filter, or null. */
    protected String filter;
    protected String baseStorageURL = "";
    /** Id of the chosen sort; adapters lay out their rows by it. */
    protected int sortBy;
    protected int mPrimaryColor;
    protected int mActionColor;

    public BaseRecyclerViewAdapter(Context context) {
        // Starts with no click listener; setRecyclerClickListener can add one later.
        this(context, null);
    }

    public BaseRecyclerViewAdapter(Context context, OnRecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public T getItem(int position) {
        // Same bounds rule as List.get: the index must lie within list, not within the combined
        // rows of a section adapter.
        return list.get(position);
    }

    public List<T> getItems() {
        return list;
    }

    public List<T> getList() {
        return list;
    }

    public List<T> getBackupList() {
        return backupList;
    }

    /** Replaces the whole list (and its backup) and redraws. */
    public void addItems(List<T> items) {
        list.clear();
        backupList.clear();
        // Each list gets its own copy of the references, so later narrowing of list leaves
        // backupList whole.
        list.addAll(items);
        backupList.addAll(items);
        notifyDataSetChanged();
    }

    /** Shows only these items; the backup keeps the full set. */
    public void addFilterItems(List<T> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void removeAll() {
        list.clear();
        backupList.clear();
        notifyDataSetChanged();
    }

    /** Same as removeAll. */
    public void clearItems() {
        removeAll();
    }

    /** Appends a page of items (to the backup too). */
    public void updateItems(List<T> items) {
        // The size is read before appending. With 10 rows shown and a page of 5, rows 10 to 14 are
        // announced as inserted.
        int start = list.size();
        list.addAll(items);
        backupList.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Replaces the items without redrawing; the caller dispatches the changes (e.g. DiffUtil). */
    public void updateItemsOnly(List<T> items) {
        list.clear();
        backupList.clear();
        list.addAll(items);
        backupList.addAll(items);
    }

    public void removeItemAt(int position) {
        // list.remove(int) returns the removed item, and that item is then dropped from backupList
        // by equality (its first equal entry). A position outside list throws
        // IndexOutOfBoundsException.
        T item = list.remove(position);
        backupList.remove(item);
        notifyItemRemoved(position);
    }

    public void removeItem(T item) {
        int index = list.indexOf(item);
        // An item that isn't shown is left alone, even if backupList still holds it, and no change
        // is announced.
        if (index == -1) return;
        list.remove(index);
        backupList.remove(item);
        notifyItemRemoved(index);
    }

    public String getFilterKeyword() {
        return filter;
    }

    public void setFilterKeyword(String filterKeyword) {
        this.filter = filterKeyword;
    }

    public String getBaseStorageURL() {
        return baseStorageURL;
    }

    public void setBaseStorageURL(String baseStorageURL) {
        this.baseStorageURL = baseStorageURL;
    }

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setPrimaryColor(int primaryColor) {
        this.mPrimaryColor = primaryColor;
    }

    public void setActionColor(int actionColor) {
        this.mActionColor = actionColor;
    }

    public void setRecyclerClickListener(OnRecyclerViewClickListener recyclerViewClickListener) {
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    public void setSectionListener(ISectionPosition sectionListener) {
        this.sectionListener = sectionListener;
    }
}
