/*
 * Configured through setters before it is shown, then driven by the fragment lifecycle. onAttach
 * picks the receiver of the pick, onCreateDialog applies the title, and onCreateView builds the
 * adapter and feeds it the stored items. The stored items live in the fragment rather than the
 * view, so addItems works both before and after the list exists. A row tap reports the item and
 * closes the dialog.
 */
package com.dalnobex.event.master.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnobex.event.databinding.DialogMasterListBinding;
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener;
import com.dalnobex.event.master.model.MasterData;
import com.dalnobex.event.ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of master values to pick one from, with a search field unless setShowSearch(false). The
 * pick goes to the host (the parent fragment, else the activity) with the view id the dialog was
 * opened for, and the dialog closes.
 */
public class MasterDialogFragment extends BaseDialogFragment implements OnRecyclerViewClickListener {

    public interface IMasterItemSelectionListener {
        void onSpinnerDataSelected(int viewId, MasterData masterData);
    }

    /**
     * The dialog's own list: addItems copies into it, so later changes to the caller's list do not
     * reach the dialog.
     */
    private final List<MasterData> items = new ArrayList<>();
    private String title;
    /**
     * Handed back unchanged with each pick, so a host that opens this dialog for several fields
     * can tell them apart; 0 when never set.
     */
    private int viewId;
    private boolean showSearch = true;
    /**
     * Null until onCreateView runs; addItems checks it to decide whether the list on screen must
     * be refreshed at once.
     */
    private MasterListAdapter adapter;
    /**
     * Stays null when neither the parent fragment nor the activity implements the interface; taps
     * then only close the dialog.
     */
    private IMasterItemSelectionListener listener;

    public static MasterDialogFragment newInstance() {
        return new MasterDialogFragment();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
    }

    /**
     * Items are kept until the list is shown, so they may be added before show().
     */
    public void addItems(List<MasterData> masterDataList) {
        items.clear();
        if (masterDataList != null) items.addAll(masterDataList);
        if (adapter != null) adapter.addItems(items);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment wins over the activity when both implement the interface.
        if (getParentFragment() instanceof IMasterItemSelectionListener) {
            listener = (IMasterItemSelectionListener) getParentFragment();
        } else if (context instanceof IMasterItemSelectionListener) {
            listener = (IMasterItemSelectionListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // onCreateDialog runs before onCreateView, so setTitle only takes effect when called
        // before the dialog is shown.
        dialog.setTitle(title);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogMasterListBinding binding = DialogMasterListBinding.inflate(inflater, container, false);
        adapter = new MasterListAdapter(requireContext(), this);
        if (getBaseActivity() != null) adapter.setPrimaryColor(getBaseActivity().getPrimaryColor());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.addItems(items);

        // One flag hides both the search bar and the divider under it, leaving only the list.
        int searchVisibility = showSearch ? View.VISIBLE : View.GONE;
        binding.rlToolbar.setVisibility(searchVisibility);
        binding.divider.setVisibility(searchVisibility);
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the adapter with the whole text now in the box, not just
                // the changed characters.
                adapter.filter(s.toString());
            }
        });
        // Setting empty text also goes through afterTextChanged, so the adapter is refiltered with
        // the empty string.
        binding.imgClear.setOnClickListener(v -> binding.editSearch.setText(""));
        return binding.getRoot();
    }

    @Override
    public void onItemViewClick(Object item, ViewGroup parent, View view, int position) {
        if (listener != null && item instanceof MasterData) {
            listener.onSpinnerDataSelected(viewId, (MasterData) item);
        }
        // Dismissed on every tap, even when no listener is set or the item is not MasterData.
        dismiss();
    }
}
