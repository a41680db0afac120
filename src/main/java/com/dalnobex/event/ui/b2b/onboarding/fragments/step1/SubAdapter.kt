/*
 * Shows a parent MatchMaking's options as outlined chips in a RecyclerView, reading either
 * checkedOptions or profileCheckedOptions depending on forProfile. Each chip is tinted with
 * primaryColor. When a listener is supplied, a click reports the parent position, the chip
 * position and the option.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.utils.DrawableUtil

class SubAdapter(
    val parentData: MatchMaking,
    val forProfile: Boolean = false,
    val primaryColor: Int,
    val parentPosition:Int,
    private val childClickListener: OnChildItemClickListener?
) : RecyclerView.Adapter<ViewHolder>() {

    private val TAG:String = "ChildAdapter"

    /**
     * The count and the binding both switch on forProfile, so every bound position indexes the
     * same list that was counted.
     */
    override fun getItemCount() = if (!forProfile)parentData.checkedOptions.size else parentData.profileCheckedOptions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.txtTitle?.text = if (!forProfile)parentData.checkedOptions[position]?.label else parentData.profileCheckedOptions[position]?.label

        childClickListener?.let { onClickListener ->
            holder.itemView.setOnClickListener {
                // The option is looked up when the chip is tapped, using the position captured at
                // bind time, so it reflects the list's contents at that moment.
                val option = if (!forProfile) parentData.checkedOptions[position] else parentData.profileCheckedOptions[position]
                onClickListener.onChildItemClick(it,parentPosition,position,option)
            }
        }

        val drawable: Drawable = DrawableUtil.setButtonStrokeDrawable(holder.txtTitle, primaryColor)
        holder.txtTitle.background = drawable
        holder.txtTitle.setTextColor(primaryColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_chips_outline, parent, false)
        return ViewHolder(view)
    }
}
