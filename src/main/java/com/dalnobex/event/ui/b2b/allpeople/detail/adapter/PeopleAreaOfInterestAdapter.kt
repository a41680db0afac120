package com.dalnobex.event.ui.b2b.allpeople.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ItemAreaOfInterestBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest

/**
 * A person's matchmaking answers: each question with the answers they chose.
 */
class PeopleAreaOfInterestAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRecyclerViewAdapter<MatchMakingInterest, PeopleAreaOfInterestAdapter.InterestViewHolder>(context, onRecyclerViewClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InterestViewHolder(ItemAreaOfInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        val interest = getItem(position)
        holder.binding.textName.text = interest.question
        holder.binding.flexMatchInterest.removeAllViews()
        for (value in interest.values.filter { it.selected == 1 }) {
            holder.binding.flexMatchInterest.addView(TextView(context).apply { text = value.label })
        }
    }

    class InterestViewHolder(val binding: ItemAreaOfInterestBinding) : RecyclerView.ViewHolder(binding.root)
}
