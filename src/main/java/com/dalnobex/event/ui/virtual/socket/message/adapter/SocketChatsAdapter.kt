/*
 * Lists the chats by name and forwards taps. Each holder is built with this adapter as its
 * OnViewClickListener, and a click on item_view goes to the base holder's onClickPerform.
 * onViewClick then looks up the chat at that position and hands it to the screen's listener. The
 * message icon is tinted with the primary color once per created holder, and binding sets only the
 * name.
 */
package com.dalnobex.event.ui.virtual.socket.message.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.messaging.SocketChatHistory

/**
 * One row per live chat: the other person's name; a tap opens the chat.
 */
class SocketChatsAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<SocketChatHistory, BaseRecyclerViewHolder<SocketChatHistory>>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // With no listener the tap is dropped.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<SocketChatHistory> =
        ChatViewHolder(inflater.inflate(R.layout.visitor_messaging_item_view, parent, false))

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<SocketChatHistory>, position: Int) {
        holder.onBindView(getItem(position), position)
    }

    /**
     * The holder is inner so it can read mPrimaryColor, and it gets this adapter as its click
     * target.
     */
    inner class ChatViewHolder(view: View) : BaseRecyclerViewHolder<SocketChatHistory>(view, this@SocketChatsAdapter) {
        private val textName: TextView = view.findViewById(R.id.text_title)

        init {
            ImageViewCompat.setImageTintList(view.findViewById<ImageView>(R.id.img_message), ColorStateList.valueOf(mPrimaryColor))
            // The click listener sits on item_view and is set once per holder, not on every bind.
            view.findViewById<View>(R.id.item_view).setOnClickListener { onClickPerform(it) }
        }

        override fun onBindView(item: SocketChatHistory, position: Int) {
            // Only the name is bound; the rest of the row keeps what init set.
            textName.text = item.name
        }
    }
}
