/*
 * Shows one question's options as plain rows and maps a tapped row back to its option. addItems
 * and setParentPosition store what the dialog needs. onCreateView wraps each option in a
 * MasterData whose id is the option's index. onItemViewClick reads that id to fetch the option
 * from the stored list.
 */
package com.dalnobex.event.master.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnobex.event.databinding.DialogMasterListBinding;
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener;
import com.dalnobex.event.master.model.MasterData;
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions;
import com.dalnobex.event.ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one matchmaking question, to pick one from (no search). The pick goes to the host
 * (the parent fragment, else the activity) with the question's position and the option's index,
 * and the dialog closes.
 */
public class MasterDialogSingleSelectionWithOutSearchFragment extends BaseDialogFragment implements OnRecyclerViewClickListener {

    public interface IMasterItemSelectionListener {
        void onSpinnerDataSelected(int parentPosition, int childPosition, int viewId, MatchMakingOptions masterData);
    }

    /**
     * Read when onCreateView builds the rows, so addItems must be called before the view is
     * created.
     */
    private final List<MatchMakingOptions> items = new ArrayList<>();
    /**
     * Passed back unchanged as parentPosition; 0 when never set.
     */
    private int parentPosition;
    private IMasterItemSelectionListener listener;

    public static MasterDialogSingleSelectionWithOutSearchFragment newInstance() {
        return new MasterDialogSingleSelectionWithOutSearchFragment();
    }

    public void addItems(List<MatchMakingOptions> options) {
        items.clear();
        if (options != null) items.addAll(options);
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is preferred over the activity; when neither implements the
        // interface, taps only dismiss.
        if (getParentFragment() instanceof IMasterItemSelectionListener) {
            listener = (IMasterItemSelectionListener) getParentFragment();
        } else if (context instanceof IMasterItemSelectionListener) {
            listener = (IMasterItemSelectionListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogMasterListBinding binding = DialogMasterListBinding.inflate(inflater, container, false);
        binding.rlToolbar.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        // The labels are shown through MasterListAdapter; each row's position is the option's
        // index in items.
        List<MasterData> labels = new ArrayList<>();
        // With options [Yes, No, Maybe] the rows are MasterData(0, "Yes"), (1, "No") and (2,
        // "Maybe"), all active.
        for (int i = 0; i < items.size(); i++) labels.add(new MasterData(i, items.get(i).getLabel(), true));
        MasterListAdapter adapter = new MasterListAdapter(requireContext(), this);
        if (getBaseActivity() != null) adapter.setPrimaryColor(getBaseActivity().getPrimaryColor());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.addItems(labels);
        return binding.getRoot();
    }

    @Override
    public void onItemViewClick(Object item, ViewGroup parent, View view, int position) {
        if (listener != null && item instanceof MasterData) {
            // The row's valueId is the index: tapping "No" above gives childPosition 1, and
            // items.get(1) is the option sent.
            int childPosition = ((MasterData) item).getValueId();
            // viewId is always 0 here; the host tells questions apart by parentPosition.
            listener.onSpinnerDataSelected(parentPosition, childPosition, 0, items.get(childPosition));
        }
        // Closes on every tap, whether or not a listener received it.
        dismiss();
    }
}
