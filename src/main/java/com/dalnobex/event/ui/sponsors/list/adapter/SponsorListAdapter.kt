/*
 * Binds sponsors to rows and routes taps back as sponsor indices. Each holder gets the primary
 * colour, this adapter as its click target and the section listener when it is created.
 * onItemClick maps the tapped row to an index, and onViewClick looks up that sponsor for the
 * screen's listener. filter rebuilds the shown list from backupList and stores the text that
 * onBindViewHolder highlights, so the two always change together.
 */
package com.dalnobex.event.ui.sponsors.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.databinding.SponsorItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

/**
 * Sponsor rows: logo, name and description. The section adapters (sponsors by category, bag,
 * brochures) wrap it and pass it their header positions through sectionListener.
 */
class SponsorListAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRecyclerViewAdapter<RMSponsor, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SponsorItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder keeps the sectionListener present when it was created, so a listener set
        // later only reaches holders made after that.
        return SponsorVH(binding, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only makes SponsorVH holders, so this cast holds.
        val holder = viewHolder as SponsorVH
        val sponsor = getItem(position)
        // While a filter is set, its matches in the name are coloured with the primary colour.
        if (filter.isNullOrEmpty()) {
            holder.binding.textName.text = sponsor.name
        } else {
            holder.binding.textName.setText(
                TextColorUtil.getInstance().getSpanTextAll(sponsor.name, filter, mPrimaryColor),
                TextView.BufferType.SPANNABLE
            )
        }
        holder.binding.textDescription.text = sponsor.description ?: ""
        // The stored thumbnail path is appended to baseStorageURL by plain string joining.
        holder.onBindThumbnail(context, baseStorageURL + sponsor.logoThumbnail)
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * The flat list's search: rebuilt from backupList each time, so an empty keyword shows every
     * sponsor again.
     */
    fun filter(keyword: String) {
        // Lowercases with the English locale so the result does not depend on the device language,
        // and trims spaces and control characters from both ends; e.g. "  Gold " becomes "gold".
        val query = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        // Stored for onBindViewHolder, which colours the matches of this lowercased text.
        filter = query
        list.clear()
        if (query.isEmpty()) {
            list.addAll(backupList)
        } else {
            // Matches the text anywhere in the lowercased name; the description is not searched.
            backupList.filterTo(list) { it.name.lowercase(Locale.ENGLISH).contains(query) }
        }
        notifyDataSetChanged()
    }

    class SponsorVH(
        val binding: SponsorItemViewBinding,
        primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.itemView.setOnClickListener(::onItemClick)
            // The arrow is tinted once per holder, because the colour does not change when the row
            // is rebound.
            ImageViewCompat.setImageTintList(binding.imgArrow, ColorStateList.valueOf(primaryColor))
        }

        /**
         * Inside a section adapter the row's position counts the headers, so it is turned back
         * into the sponsor's index first.
         */
        private fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // Without a section adapter, the row position already is the sponsor's index. With
            // headings at rows 0 and 3, row 4 maps back to index 2.
            val index = sectionListener?.getSectionedPosition(position) ?: position
            if (index == RecyclerView.NO_POSITION) {
                (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                return
            }
            onViewClickListener?.onViewClick(itemView as ViewGroup, view, index)
        }

        fun onBindThumbnail(context: Context, imageUrl: String) {
            // Glide loads the image at a 400-pixel target size and scales it with centerInside to
            // fit without cropping. The placeholder shows until the load finishes.
            val options = RequestOptions().override(400).centerInside().placeholder(R.drawable.sponsor_place_holder)
            Glide.with(context).load(imageUrl).apply(options).into(binding.imgSponsor)
        }
    }
}
