/*
 * Lists voting options, each showing its name, its percentage to one decimal place and a progress
 * bar tinted with the primary color. Clicks reported by the holders are passed to the optional
 * recyclerViewClickListener along with the item at that position. Each bind sets the bar to the
 * integer part of totalPercentage and animates it up from 0.
 */
package com.dalnobex.event.ui.voting.result

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption

class ResultListAdapter(context: Context,
                        recyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseRealmRecyclerViewAdapter<RMVotingOption, ResultListAdapter.OptionVH>(context, recyclerViewClickListener), OnViewClickListener {

    /**
     * When no listener was supplied, the click is dropped.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH {
        val itemView = inflater.inflate(R.layout.quiz_result_item_view, parent, false)
        // mPrimaryColor is read as an Int each time a holder is created, so a color set later only
        // reaches holders created after that.
        return OptionVH(itemView, this@ResultListAdapter.mPrimaryColor, this)
    }

    override fun onBindViewHolder(viewHolder: OptionVH, position: Int) {
        val votingOption = getItem(position)
        viewHolder.onBindView(votingOption, position)
    }

    class OptionVH(view: View, primaryColor: Int, onViewClickListener: OnViewClickListener) : BaseRealmRecyclerViewHolder<RMVotingOption>(view, onViewClickListener) {
        private val textOption: TextView = view.findViewById(R.id.text_option)
        private val textPercentage: TextView = view.findViewById(R.id.text_vote_percentage)
        private val progressVote: ProgressBar = view.findViewById(R.id.progress_vote)
        init {
            // API 22 and up tint the existing bar; API 21 and lower get a layered drawable built
            // from the primary color.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                progressVote.progressTintList = ColorStateList.valueOf(primaryColor)
            } else {
                progressVote.progressDrawable = getProgressDrawable(primaryColor)
            }
        }
        /**
         * The layer order is background, then secondary progress, then progress. The ids tell
         * ProgressBar which layer to clip for each value, and each ClipDrawable reveals its color
         * from the start edge in proportion to its level.
         */
        private fun getProgressDrawable(primaryColor: Int): Drawable {
            val backColor = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.parseColor("#E0E0E0"))
                cornerRadius = 8F
            }
            val progressColor = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(primaryColor)
                cornerRadius = 8F
            }
            val secondaryProgressColor = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(primaryColor)
                cornerRadius = 8F
            }
            val progress = ClipDrawable(progressColor, Gravity.START, ClipDrawable.HORIZONTAL)
            val secondaryProgress = ClipDrawable(secondaryProgressColor, Gravity.START, ClipDrawable.HORIZONTAL)
            return LayerDrawable(arrayOf(backColor, secondaryProgress, progress)).apply {
                setId(0, android.R.id.background)
                setId(1, android.R.id.secondaryProgress)
                setId(2, android.R.id.progress)
            }
        }

        override fun onBindView(item: RMVotingOption, position: Int) {
            textOption.text = item.name

            val result = item.totalPercentage
            // 66.666 becomes "66.7%"; String.format uses the default locale, so the decimal
            // separator may differ.
            val percentage = String.format("%.1f%s", result, "%")
            textPercentage.text = percentage
            // toInt truncates, so 66.7 sets the bar to 66.
            val resultInt: Int = result.toInt()
            progressVote.progress = resultInt
            // The bar is animated from 0 up to the value set above over 1500 ms, and this restarts
            // every time the holder is bound.
            val animation = ObjectAnimator.ofInt(progressVote, "progress", 0, resultInt)
            animation.duration = 1500
            animation.start()
        }
    }
}
