/*
 * Shows notes in a RecyclerView and highlights the current filter keyword in each title. Each
 * holder sends clicks on its item view back to the adapter through OnViewClickListener. The
 * adapter then resolves the position to its RMNote before calling the recycler view click
 * listener. filter rebuilds the visible items from backupList and stores the keyword, so
 * onBindViewHolder can colour the matching text with the primary color.
 */
package com.dalnobex.event.ui.notes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalnobex.event.databinding.NotesItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.notes.RMNote
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class NotesAdapter(context: Context, recyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRealmRecyclerViewAdapter<RMNote, ViewHolder>(context, recyclerViewClickListener),
    OnViewClickListener {
    class ConnectionViewHolder(
        val binding: NotesItemViewBinding,
        primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?
    ) : ViewHolder(binding.root) {
        init {
            binding.itemView.setOnClickListener { view ->
                this.onItemClick(view)
            }
        }

        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            // A holder that is being removed or is not yet laid out reports NO_POSITION, so the
            // click is dropped rather than looking up an invalid item.
            if (position == RecyclerView.NO_POSITION) return
            onViewClickListener?.onViewClick(binding.root as ViewGroup, view, position)
        }

    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ConnectionViewHolder(
            NotesItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mPrimaryColor,
            this
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates ConnectionViewHolder.
        val holder = viewHolder as ConnectionViewHolder
        val item = getItem(position)
        val title = item.title
        // filter holds the lowercased, trimmed keyword stored by filter(); when it is null or
        // empty the title is shown without spans.
        if (filter.isNullOrEmpty().not()) {
            holder.binding.textTitle.setText(
                TextColorUtil.getInstance().getSpanTextAll(title, filter, mPrimaryColor),
                TextView.BufferType.SPANNABLE
            )
        } else {
            holder.binding.textTitle.text = title
        }
        holder.binding.textNotes.text = item.notes
        holder.binding.textDateTime.text = item.updatedAtTimeString.toString()

    }

    fun filter(keyword: String) {
        // Lowercasing with Locale.ENGLISH and trimming characters up to space turns " Meeting "
        // into "meeting", which is then compared with titles lowercased the same way.
        val trimmedKeyword = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        filter = trimmedKeyword
        items.clear()
        // An empty keyword restores every note from backupList. Otherwise only notes whose title
        // contains the keyword are kept, so "meet" keeps "Team Meeting".
        if (trimmedKeyword.isEmpty()) {
            items.addAll(backupList)
        } else {
            for (t in backupList) {
                val name = t.title
                if (name.lowercase(Locale.ENGLISH).contains(trimmedKeyword)) {
                    items.add(t)
                }
            }
        }
        // The whole list has been rebuilt, so every row is redrawn rather than individual changes
        // being notified.
        notifyDataSetChanged()
    }
}
