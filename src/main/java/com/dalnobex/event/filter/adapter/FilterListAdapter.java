/*
 * Selection lives in the FilterModel objects themselves, and previousPosition holds the index of
 * the last one selected. A tap goes to FilterViewHolder.onClick, which finds the option's index
 * and calls toggle before the listener, so the listener sees the new state. selectItem sets a
 * selection from code in the same way but does not call the listener. Every change redraws the
 * whole list.
 */
package com.dalnobex.event.filter.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.databinding.ItemFilterViewBinding;
import com.dalnobex.event.filter.FilterModel;
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter;

/**
 * The options of a filter sheet. A tap selects an option, or unselects it when it was selected;
 * without multi-select, selecting one unselects the one before. previousPosition is the selected
 * option, -1 when none is. The click listener gets the option and its index.
 */
public class FilterListAdapter extends BaseRecyclerViewAdapter<FilterModel, RecyclerView.ViewHolder> {

    private int previousPosition = -1;
    /**
     * When true, selecting one option leaves the others as they are, and previousPosition then
     * holds only the latest one selected.
     */
    private boolean multiSelect = false;

    public FilterListAdapter(Context context) {
        super(context);
    }

    public int getPreviousPosition() {
        return previousPosition;
    }

    /**
     * Only the index changes: no option's flag is set or cleared, and nothing is redrawn.
     */
    public void setPreviousPosition(int previousPosition) {
        this.previousPosition = previousPosition;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /** Marks the option at position selected, as a tap on an unselected one would, without telling the listener. */
    public void selectItem(int position) {
        // Positions out of range, -1 included, are ignored.
        if (position < 0 || position >= list.size()) return;
        // Example, single select with option 1 selected: selectItem(2) clears 1, sets 2 and stores
        // 2. If previousPosition already equals the position, nothing is cleared. The size check
        // skips an index left over from a longer list.
        if (!multiSelect && previousPosition != -1 && previousPosition != position && previousPosition < list.size()) {
            list.get(previousPosition).setSelected(false);
        }
        list.get(position).setSelected(true);
        previousPosition = position;
        notifyDataSetChanged();
    }

    private void toggle(int position) {
        FilterModel item = list.get(position);
        // Example, single select: with option 1 selected, a tap on 2 clears 1 and selects 2; a
        // second tap on 2 clears it and sets previousPosition to -1.
        if (item.isSelected()) {
            item.setSelected(false);
            if (previousPosition == position) previousPosition = -1;
        } else {
            if (!multiSelect && previousPosition != -1 && previousPosition < list.size()) {
                list.get(previousPosition).setSelected(false);
            }
            item.setSelected(true);
            previousPosition = position;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(ItemFilterViewBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        FilterModel item = getItem(position);
        viewHolder.binding.txtItemName.setText(item.getLabel());
        // A count of 0 or less hides the count view, so an option built without a count shows only
        // its label.
        if (item.getResultsCount() > 0) {
            viewHolder.binding.txtItemResultCount.setVisibility(View.VISIBLE);
            viewHolder.binding.txtItemResultCount.setText(String.valueOf(item.getResultsCount()));
        } else {
            viewHolder.binding.txtItemResultCount.setVisibility(View.GONE);
        }
        viewHolder.binding.checkboxSelect.setChecked(item.isSelected());
        // When mPrimaryColor is 0, the box tint and the text color stay as the layout sets them.
        if (mPrimaryColor != 0) {
            CompoundButtonCompat.setButtonTintList(viewHolder.binding.checkboxSelect, ColorStateList.valueOf(mPrimaryColor));
            // defaultTextColor, read when the holder was made, restores the layout's color on a
            // recycled row that last showed a selected option.
            viewHolder.binding.txtItemName.setTextColor(item.isSelected() ? mPrimaryColor : viewHolder.defaultTextColor);
        }
    }

    private class FilterViewHolder extends RecyclerView.ViewHolder {
        final ItemFilterViewBinding binding;
        final int defaultTextColor;

        FilterViewHolder(ItemFilterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultTextColor = binding.txtItemName.getCurrentTextColor();
            // The row and its box share one listener, so a tap on either does the same thing; the
            // redraw then resets the box from the model.
            View.OnClickListener onClick = v -> onClick(v);
            binding.itemView.setOnClickListener(onClick);
            binding.checkboxSelect.setOnClickListener(onClick);
        }

        private void onClick(View view) {
            int row = getAbsoluteAdapterPosition();
            // While the row is being removed or laid out its position is NO_POSITION, and the tap
            // is dropped.
            if (row == RecyclerView.NO_POSITION) return;
            // When a section adapter is in front, the list row also counts headings, so it goes
            // through getSectionedPosition before the options are indexed.
            int position = sectionListener != null ? sectionListener.getSectionedPosition(row) : row;
            toggle(position);
            if (recyclerViewClickListener != null) {
                // Called after toggle, so the option's isSelected already shows the new state.
                recyclerViewClickListener.onItemViewClick(getItem(position), (ViewGroup) itemView, view, position);
            }
        }
    }
}
