/*
 * Shows one row per MatchMakingInterest: the question text, and in a flex container an outline
 * chip for each value whose selected flag is 1. Chips are tinted with the adapter's primary color;
 * values with any other flag are not shown.
 */
package com.dalnobex.event.ui.b2b.allpeople.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ItemAreaOfInterestBinding
import com.dalnobex.event.databinding.LayoutChipsOutlineBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest
import com.dalnobex.event.utils.DrawableUtil

/**
 * A person's matchmaking answers: each question with the options they chose as chips.
 */
class PeopleAreaOfInterestAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRecyclerViewAdapter<MatchMakingInterest, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener) {

    /**
     * Row ids are simply the positions.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        InterestViewHolder(ItemAreaOfInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val binding = (viewHolder as InterestViewHolder).binding
        val interest = getItem(position)
        binding.textName.text = interest.question
        // Holders are recycled, so the chips of the question shown before are cleared first;
        // otherwise they would pile up with each bind.
        binding.flexMatchInterest.removeAllViews()
        interest.values.filter { it.selected == 1 }.forEach { value ->
            val chip = LayoutChipsOutlineBinding.inflate(LayoutInflater.from(context), binding.flexMatchInterest, false)
            chip.textTitle.text = value.label
            // Text and stroke share the primary color, so each chip reads as an outline in the
            // theme's color.
            chip.textTitle.setTextColor(mPrimaryColor)
            chip.textTitle.background = DrawableUtil.setButtonStrokeDrawable(chip.textTitle, mPrimaryColor)
            binding.flexMatchInterest.addView(chip.root)
        }
    }

    class InterestViewHolder(val binding: ItemAreaOfInterestBinding) : RecyclerView.ViewHolder(binding.root)
}
