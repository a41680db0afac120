/*
 * Shows a bottom sheet with a close image and a reserve-meeting button, built through newInstance
 * so that its arguments carry a color and an edition id. onViewCreated tints the button's text and
 * compound drawables with that color, or dismisses the sheet when there are no arguments. Both
 * views report clicks to onClick, which forwards the tapped view to the listener given by
 * setOnItemCLickListener and then closes the sheet. The binding and the listener are both cleared
 * in onDetach.
 */
package com.dalnobex.event.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnobex.event.R
import com.dalnobex.event.databinding.MeetingReserveTimeBinding

class MeetingReserveBottomSheet : BottomSheetDialogFragment(),
    View.OnClickListener {
    private var _binding: MeetingReserveTimeBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDetach clears it.
     */
    private val binding get() = _binding!!
    private var itemClickListener: ItemClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MeetingReserveTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet created without newInstance has no arguments and closes itself. If a bundle
        // lacks COLOR, the default 0 is a fully transparent color.
        arguments?.let {
            binding.btnReserveMeeting.setTextColor(it.getInt(COLOR, 0))
            setTextViewDrawableColor(
                binding.btnReserveMeeting,
                it.getInt(COLOR, 0)
            )
        } ?: dismiss()

        // Both views share one handler, so the listener must tell them apart by the view it
        // receives, for example by its id.
        binding.imgClose.setOnClickListener(this)
        binding.btnReserveMeeting.setOnClickListener(this)
    }

    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        for (drawable in textView.compoundDrawablesRelative) {
            if (drawable != null) {
                // SRC_IN paints the color over each drawable's visible pixels and keeps its alpha.
                // Start, top, end or bottom slots that hold no drawable come back null and are
                // skipped.
                drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(view: View)
    }

    override fun onDetach() {
        super.onDetach()
        itemClickListener = null
        _binding = null
    }

    override fun onClick(view: View) {
        // The listener runs before the dismiss. With no listener set, either click only closes the
        // sheet.
        itemClickListener?.onItemClick(view)
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    companion object {
        const val TAG = "ActionBottomDialog"
        const val ACTION = "MEETING_ACTION"
        const val COLOR = "COLOR"
        const val EDITION_ID = "EDITION_ID"

        fun newInstance(primaryColor: Int, editionId: Int): MeetingReserveBottomSheet {
            val bundle = Bundle()
            val fragment = MeetingReserveBottomSheet()
            bundle.putInt(COLOR, primaryColor)
            bundle.putInt(EDITION_ID, editionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The listener is kept only until onDetach clears it.
     */
    fun setOnItemCLickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }
}
