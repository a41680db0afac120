/*
 * Set the callback, the items and the search flag before the view is created, because onCreateView
 * reads them once to build the list and wire the search field and buttons. Search keeps the item
 * list whole and changes only which indices are shown, so every position sent to the callback or
 * the host refers to the full list. Apply, when allowed, hands copies of the checked items and
 * positions to the activity and then dismisses; Reset leaves the dialog open.
 */
package com.dalnobex.event.helper.multiselect

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.MultiSelectDialogBinding
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show

/**
 * A dialog listing items with check boxes, drawn and recorded by the MultiSelectCallBack. "Apply"
 * (at least minimumSelection checked) hands the checked items and their positions to the host
 * activity (a MultiSelectDialogListener); "Reset" unchecks all. setShowSearch adds a search field.
 */
class MultiSelectDialogWithOutSearchFragment<T> : DialogFragment() {

    interface MultiSelectDialogListener<T> {
        fun onMultiSelectResponse(dialog: Dialog?, parentPosition: Int, viewId: Int, tList: MutableList<T>?, childPositions: HashSet<Int>?)
    }

    /**
     * Passed back to the host unchanged with the result; nothing here reads it.
     */
    var parentPosition: Int = 0
    /**
     * With the default of 1, Apply does nothing until at least one item is checked.
     */
    var minimumSelection: Int = 1
    private var showSearch = false
    private val items = ArrayList<T>()
    private var callBack: MultiSelectCallBack<T, RecyclerView.ViewHolder>? = null
    private var binding: MultiSelectDialogBinding? = null

    @Suppress("UNCHECKED_CAST")
    fun <VH : RecyclerView.ViewHolder> setMultiSelectCallBack(callBack: MultiSelectCallBack<T, VH>) {
        // The cast changes only the declared holder type; the callback gets back the holders its
        // own onCreateView made.
        this.callBack = callBack as MultiSelectCallBack<T, RecyclerView.ViewHolder>
    }

    fun setShowSearch(showSearch: Boolean) {
        this.showSearch = showSearch
    }

    fun addItems(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MultiSelectDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        // Without a callback the dialog shows the bare layout and no button is wired, so even
        // Close does nothing.
        val callBack = callBack ?: return binding.root
        val adapter = ItemsAdapter(callBack)
        binding.recyclerView.layoutManager = callBack.getLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        if (showSearch) binding.editSearch.show() else binding.editSearch.gone()
        // The clear icon starts hidden and shows only while the search text is not empty.
        binding.imgClear.gone()
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                adapter.filter(s?.toString())
                if (s.isNullOrEmpty()) binding.imgClear.gone() else binding.imgClear.show()
            }
        })
        // Setting empty text runs afterTextChanged, which filters with the empty text and hides
        // the icon again.
        binding.imgClear.setOnClickListener { binding.editSearch.setText("") }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnReset.setOnClickListener {
            // Resets both the callback's item flags and its position set, then redraws every row.
            callBack.resetCheckedList(items)
            callBack.resetCheckedPositions()
            adapter.notifyDataSetChanged()
        }
        binding.btnFilter.setOnClickListener { view ->
            val checked = callBack.getCheckedList(items)
            // Example: with minimumSelection 2 and one item checked, the tap is ignored and the
            // dialog stays open, with no message.
            if (checked.size < minimumSelection) return@setOnClickListener
            @Suppress("UNCHECKED_CAST")
            (activity as? MultiSelectDialogListener<T>)?.onMultiSelectResponse(
                dialog, parentPosition, view.id, checked.toMutableList(), HashSet(callBack.getCheckedPositions())
            )
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        // Cleared so the layout is not held after its views are gone.
        binding = null
        super.onDestroyView()
    }

    /** The rows of the items that match the search text; positions are those in the full list. */
    private inner class ItemsAdapter(private val callBack: MultiSelectCallBack<T, RecyclerView.ViewHolder>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), MultiSelectCallBack.OnCheckChangedListener<T, RecyclerView.ViewHolder> {

        /**
         * Built from items when the adapter is made, so items added later appear only after a
         * search change.
         */
        private var shown: List<Int> = items.indices.toList()

        fun filter(text: String?) {
            // Example: items a, b and c with only b and c matching give [1, 2]; row 0 then binds b
            // with position 1.
            shown = items.indices.filter { callBack.filterData(text, items[it]) }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            callBack.onCreateView(LayoutInflater.from(parent.context), parent, viewType, this)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            callBack.onBindView(holder, items[shown[position]], shown[position])
        }

        override fun getItemCount(): Int = shown.size

        override fun onCheckedChange(vh: RecyclerView.ViewHolder, isChecked: Boolean, position: Int) {
            // A row beyond the end of shown is ignored instead of throwing.
            val index = shown.getOrNull(position) ?: return
            callBack.onCheckedChange(vh, items[index], isChecked, index)
        }
    }
}
