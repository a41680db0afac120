/*
 * Shows a speaker's sessions as rows bound from RMSession objects that the Realm base adapter
 * holds. A tap travels from the view holder's click listener back to this adapter as a position,
 * and the adapter turns that position into the session it passes to the screen's listener. Items
 * arrive through addItems, and rows can only be bound after that.
 */
package com.dalnobex.event.ui.speaker.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.HomeSessionItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.parseAsHtml
import io.realm.RealmResults

/**
 * The sessions a speaker takes part in: name, date and time. A tap hands the session to the
 * listener.
 */
class SpeakerSessionListAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRealmRecyclerViewAdapter<RMSession, SpeakerSessionListAdapter.SessionViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    /**
     * Hands the Realm results to the base adapter. Both onBindViewHolder and onViewClick then read
     * them by position through getItem.
     */
    fun addItems(sessions: RealmResults<RMSession>) = addRealmResultItems(sessions)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SessionViewHolder(HomeSessionItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun onBindViewHolder(viewHolder: SessionViewHolder, position: Int) {
        val session = getItem(position)
        viewHolder.binding.textTitle.text = session.name.parseAsHtml()
        viewHolder.binding.infoDate.text = session.startUIDate
        // Joins start and end into one range, e.g. "10:00 - 11:30".
        viewHolder.binding.infoTime.text = String.format("%s - %s", session.startUITime, session.endUITime)
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    class SessionViewHolder(val binding: HomeSessionItemViewBinding, onViewClickListener: OnViewClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.sessionItemView.setOnClickListener {
                // A holder that is being removed or is not yet laid out reports NO_POSITION, and
                // such a tap is dropped so that no session is looked up for it.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    onViewClickListener.onViewClick(binding.root, it, absoluteAdapterPosition)
            }
        }
    }
}
