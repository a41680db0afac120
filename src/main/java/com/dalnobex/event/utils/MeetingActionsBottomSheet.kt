/*
 * Shows a bottom sheet of meeting actions, where an integer action code in the fragment arguments
 * decides which button groups are visible. Callers build it with newInstance, register an
 * ItemClickListener through setOnItemCLickListener, and then show it. In onViewCreated the sheet
 * reads its arguments, tints the propose button and its icons, and picks the groups to show. A tap
 * on any wired view reports that view and the stored action code to the listener, and then the
 * sheet dismisses. The binding exists from onCreateView until onDetach, and onDetach also drops
 * the listener.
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
import com.dalnobex.event.databinding.MeetingActionsBinding

class MeetingActionsBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    var NO_ACTION = -1
    var action = -1

    private var _binding: MeetingActionsBinding? = null

    private val binding get() = _binding!!

    companion object {

        const val TAG = "ActionBottomDialog"

        const val COLOR = "COLOR"
        const val EDITION_ID = "EDITION_ID"
        const val ACTION = "MEETING_ACTION"

        /**
         * The values go into the arguments Bundle rather than fields so that they are restored
         * with the fragment. The action defaults to 0, which shows the accept and reject group.
         */
        fun newInstance(
            primaryColor: Int,
            editionId: Int,
            action: Int = 0
        ): MeetingActionsBottomSheet {

            val args = Bundle()
            val fragment = MeetingActionsBottomSheet()
            args.putInt(COLOR, primaryColor)
            args.putInt(EDITION_ID, editionId)
            args.putInt(ACTION, action)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MeetingActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments

        if (bundle != null) {
            // If no color is given it falls back to 0, an ARGB value with zero alpha, so both the
            // text and the icons would be tinted fully transparent.
            val colorPrimary = bundle.getInt(COLOR, 0)
            bundle.getInt(EDITION_ID, 0)

            binding.btnProposeNewTime.setTextColor(colorPrimary)
            setTextViewDrawableColor(binding.btnProposeNewTime, colorPrimary)

            // The code is kept in a field because onClick reports it. With no arguments the field
            // keeps its initial value of -1.
            action = bundle.getInt(ACTION, 0)

            // Codes outside 0 to 8 match no branch, so every group keeps the visibility the layout
            // gives it. Code 0 likewise only shows the accept and reject group and leaves the
            // other groups as laid out.
            when (action) {
                0 -> {
                    binding.acceptRejectGroup.show()
                }

                1 -> {
                    binding.groupWithDraw.show()
                    binding.groupProposeNew.show()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.gone()
                }

                2 -> {
                    binding.groupCancel.show()
                    binding.groupProposeNew.show()
                    binding.acceptRejectGroup.gone()
                    binding.groupWithDraw.gone()
                }

                3 -> {
                    binding.groupProposeNew.show()
                    binding.acceptRejectGroup.gone()
                    binding.groupWithDraw.gone()
                    binding.groupCancel.gone()
                }

                // Shows the same groups as code 1 but changes the withdraw button text to
                // cannot_attend. Codes 5 and 8 differ from each other in the same way.
                4 -> {
                    binding.groupWithDraw.show()
                    binding.groupProposeNew.show()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.gone()
                    binding.btnWithDrawRequest.text = getString(R.string.cannot_attend)
                }

                5 -> {
                    binding.groupWithDraw.show()
                    binding.groupProposeNew.gone()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.gone()
                }

                6 -> {
                    binding.groupWithDraw.gone()
                    binding.groupProposeNew.gone()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.show()
                }

                7 -> {
                    binding.groupWithDraw.show()
                    binding.groupProposeNew.gone()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.show()
                    binding.btnWithDrawRequest.text = getString(R.string.cannot_attend)
                }

                8 -> {
                    binding.groupWithDraw.show()
                    binding.groupProposeNew.gone()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.gone()
                    binding.btnWithDrawRequest.text = getString(R.string.cannot_attend)
                }
            }

        } else {
            dismiss()
        }

        binding.imgClose.setOnClickListener(this)
        binding.btnAccept.setOnClickListener(this)
        binding.btnCancelMeeting.setOnClickListener(this)
        binding.btnProposeNewTime.setOnClickListener(this)
        binding.btnWithDrawRequest.setOnClickListener(this)
    }

    private fun setTextViewDrawableColor(textView: TextView, color: Int) {

        // The array holds the start, top, end and bottom drawables, with null where none is set,
        // which is why apply is called null-safely. SRC_IN keeps each icon's shape and alpha and
        // replaces its colors with the given color.
        for (drawable in textView.compoundDrawablesRelative) {

            drawable?.apply {
                setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            }
        }
    }

    /**
     * After this the binding getter throws. The listener is not saved across recreation, so a
     * restored sheet dismisses on a click without reporting it until a new listener is set.
     */
    override fun onDetach() {
        super.onDetach()
        itemClickListener = null
        _binding = null
    }

    /**
     * Every wired view sends the same action code, so the listener must tell the buttons apart by
     * the view, for example by its id.
     */
    override fun onClick(view: View) {
        itemClickListener?.onItemClick(view, action)
        dismiss()
    }

    interface ItemClickListener {
        fun onItemClick(view: View, action: Int)
    }

    private var itemClickListener: ItemClickListener? = null

    fun setOnItemCLickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
}
