/*
 * Puts date headings and message rows in one RecyclerView and leaves the message rows to
 * mBaseAdapter. View type 0 builds a heading row. Any other type is passed on less one. Binding
 * tells the two kinds apart by holder class, not by position.
 */
package com.dalnobex.event.ui.virtual.socket.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.SectionHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.section.SectionViewHolder
import com.dalnobex.event.networking.response.messaging.SocketMessage

/**
 * The chat's messages under date headings; the message rows are chatAdapter's.
 */
class SocketChatSectionAdapter(context: Context, chatAdapter: SocketChatWithBaseAdapter) :
    BaseSectionRecyclerViewAdapter<ChatHeaderSection?, SocketMessage?, RecyclerView.ViewHolder>(context, chatAdapter) {

    /**
     * Subtracting one maps a type here back to the message adapter's own type. For example, type 2
     * here becomes 1, which is MSG_SENDER.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) SectionViewHolder(SectionHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else mBaseAdapter.onCreateViewHolder(parent, viewType - 1)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A heading's title is looked up in mSections by the row's own position. A message row is
        // bound at the index that getSectionedPosition returns for that row.
        if (holder is SectionViewHolder) holder.binding.textSectionTitle.text = mSections[position]?.title
        else mBaseAdapter.onBindViewHolder(holder, getSectionedPosition(position))
    }
}
