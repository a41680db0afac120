/*
 * Lists the options of a voting question as checkboxes tinted in the primary colour. The adapter
 * builds each row holder with that colour and with itself as the click listener. A tap on the
 * checkbox goes through the holder to onViewClick, which looks up the option at that position and
 * passes it on to the screen's listener.
 */
package com.dalnobex.event.ui.voting.quiz

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.CompoundButtonCompat
import com.dalnobex.event.databinding.OptionItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption

/**
 * The options of a multiple-choice question as checkboxes, ticked where the user answered. A tap
 * reaches the listener with the checkbox already toggled.
 */
class MultiOptionListAdapter(context: Context, recyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRealmRecyclerViewAdapter<RMVotingOption, MultiOptionListAdapter.OptionVH>(context, recyclerViewClickListener),
    OnViewClickListener {

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // With no listener set, a tap only toggles the checkbox and nothing else happens.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Every row uses the same layout, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH =
        OptionVH(OptionItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false), mPrimaryColor, this)

    override fun onBindViewHolder(viewHolder: OptionVH, position: Int) {
        viewHolder.onBindView(getItem(position), position)
    }

    class OptionVH(val binding: OptionItemViewBinding, primaryColor: Int, onViewClickListener: OnViewClickListener) :
        BaseRealmRecyclerViewHolder<RMVotingOption>(binding.root, onViewClickListener) {

        init {
            // The tint is set once per holder, because every row of this adapter uses the same
            // colour.
            CompoundButtonCompat.setButtonTintList(binding.checkOption, ColorStateList.valueOf(primaryColor))
            binding.checkOption.setOnClickListener(::onClickPerform)
        }

        override fun onBindView(item: RMVotingOption, position: Int) {
            binding.checkOption.text = item.name
            // The checked state is set from the model on every bind, so a recycled row never keeps
            // the tick of the option it showed before.
            binding.checkOption.isChecked = item.isChecked
        }
    }
}
