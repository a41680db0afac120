/*
 * Adapter of the exhibitor-fan list, plus the row holder VisitorVH, which the product-fan adapter
 * shares. VisitorVH.create inflates a row, tints its message icon with the adapter's mPrimaryColor
 * and wires the row click. The adapter supplies the click lambda, which turns the holder into an
 * item and position for the listener. Binding passes the fan's registration with no subject, so
 * the job title line shows.
 */
package com.dalnobex.event.ui.directory.visitor

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.VisitorItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor

/**
 * Visitors who favourited the exhibitor: name, company and title, with a message icon. A tap hands
 * the row to the listener, which opens the chat.
 */
class VisitorFavExListAdapter(context: Context, listener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<RMVisitorsFavExhibitor, RecyclerView.ViewHolder>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VisitorVH.create(parent, mPrimaryColor) { holder, view ->
            val position = holder.absoluteAdapterPosition
            // NO_POSITION means the row is being removed or laid out again, so the tap is ignored
            // rather than indexing the list with -1.
            if (position != RecyclerView.NO_POSITION) recyclerViewClickListener?.onItemViewClick(getItem(position), holder.itemView as ViewGroup, view, position)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VisitorVH).bind(getItem(position).registration, null)
    }
}

/** One visitor row of the directory lists. */
class VisitorVH(val binding: VisitorItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /** subject, when given, replaces the job title line (e.g. the product the visitor liked). */
    fun bind(visitor: RMVisitorInfo?, subject: String?) {
        binding.textVisitorName.text = visitor?.fullName
        binding.textCompany.text = visitor?.entityName
        // A null subject falls back to the visitor's title; with a null visitor, all three lines
        // get null text.
        binding.textJobTitle.text = subject ?: visitor?.userTitle
    }

    companion object {
        fun create(parent: ViewGroup, color: Int, onClick: (VisitorVH, android.view.View) -> Unit): VisitorVH {
            val holder = VisitorVH(VisitorItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ImageViewCompat.setImageTintList(holder.binding.imgMessage, ColorStateList.valueOf(color))
            // The listener is set once per holder and receives the holder, so the current position
            // can be looked up on each tap.
            holder.binding.itemView.setOnClickListener { onClick(holder, it) }
            return holder
        }
    }
}
