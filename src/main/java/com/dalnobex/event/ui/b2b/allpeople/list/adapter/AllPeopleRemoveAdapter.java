/*
 * Shows participants in the same row layout as the Realm list, with a remove icon that appears
 * only in selection mode. The rows live in the list of BaseRecyclerViewAdapter. Tapping the icon
 * drops that row and then notifies PeopleRemoved, while tapping the row itself reports the person
 * to the click listener. setInSelectionMode takes effect only on rows bound after it, because the
 * flag is read only in onBindViewHolder.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.R;
import com.dalnobex.event.databinding.ItemAddedParticipantsBinding;
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter;
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener;
import com.dalnobex.event.networking.b2b.allpeople.AllPeople;
import com.dalnobex.event.utils.ImageExtentionKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The participants chosen for a meeting. In selection mode each row has a remove icon; removing
 * a person tells the PeopleRemoved listener, and getCheckedList is who is left. Java, because
 * callers read the checked list both as a property and through its getter.
 */
public class AllPeopleRemoveAdapter extends BaseRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder> {

    /**
     * Fired after the row is gone, so a listener that calls getCheckedList already gets the
     * shorter list.
     */
    public interface PeopleRemoved {
        void onRemove();
    }

    /**
     * False by default, so the remove icon stays hidden until this is set.
     */
    private boolean inSelectionMode;
    private PeopleRemoved removed;

    public AllPeopleRemoveAdapter(Context context, OnRecyclerViewClickListener onRecyclerViewClickListener) {
        super(context, onRecyclerViewClickListener);
    }

    public void setInSelectionMode(boolean inSelectionMode) {
        this.inSelectionMode = inSelectionMode;
    }

    public void setRemoved(PeopleRemoved removed) {
        this.removed = removed;
    }

    public List<AllPeople> getCheckedList() {
        // Returns a new list, so callers can change it without altering the rows.
        return new ArrayList<>(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParticipantViewHolder(ItemAddedParticipantsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ParticipantViewHolder holder = (ParticipantViewHolder) viewHolder;
        AllPeople people = getItem(position);
        holder.binding.textName.setText(people.getCompleteName());
        String country = people.getCountry() == null ? null : people.getCountry().getCountryName();
        // With a country the line reads "E, C"; without one it shows only the entity name.
        holder.binding.textTitle.setText(country == null ? String.valueOf(people.getEntityName())
                : String.format("%s, %s", people.getEntityName(), country));
        ImageExtentionKt.loadWithPlaceHolder(holder.binding.imgPerson, people.getProfilePicture(), R.drawable.profile_place_holder);
        // Recomputed on each bind, so recycled rows follow the current mode.
        holder.binding.imgRemoveSelection.setVisibility(inSelectionMode ? View.VISIBLE : View.GONE);
        holder.binding.imgRemoveSelection.setOnClickListener(v -> {
            // Read at tap time because earlier removals move later rows up. NO_POSITION means the
            // row is already on its way out, so a second quick tap does nothing.
            int at = holder.getAbsoluteAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            removeItemAt(at);
            // The callback is optional and always runs after the removal.
            if (removed != null) removed.onRemove();
        });
        holder.binding.getRoot().setOnClickListener(v -> {
            int at = holder.getAbsoluteAdapterPosition();
            if (at != RecyclerView.NO_POSITION && recyclerViewClickListener != null)
                recyclerViewClickListener.onItemViewClick(getItem(at), (ViewGroup) holder.binding.getRoot(), v, at);
        });
    }

    static class ParticipantViewHolder extends RecyclerView.ViewHolder {
        final ItemAddedParticipantsBinding binding;

        ParticipantViewHolder(ItemAddedParticipantsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
