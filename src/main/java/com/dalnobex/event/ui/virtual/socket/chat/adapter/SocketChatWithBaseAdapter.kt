/*
 * Picks one of three row kinds per item in getItemViewType, builds each kind in onCreateViewHolder
 * and binds only message rows. The list is changed only through removeAt, addItemAt,
 * addLoadMoreItem and addAllItemsUsingDiffUtils, and each one announces exactly the rows it
 * touched. MessageViewHolder serves both the sender and the receiver layouts because it takes
 * their view ids as parameters. A containerId of 0 means the row has no bubble to tint.
 */
package com.dalnobex.event.ui.virtual.socket.chat.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.ItemsDiffCallback
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.TextUtils

/**
 * The messages of one live chat, newest first: the list is laid out reversed, so position 0 is
 * the bottom row. The user's own messages use the sender row, the others the receiver row; a null
 * item is the loading row shown while older messages load.
 */
class SocketChatWithBaseAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<SocketMessage?, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener) {

    override fun getItemViewType(position: Int): Int {
        // A null item gives MSG_PROGRESS. isMine() must equal exactly 1 for the sender row, so any
        // other value, such as 0 or 2, gives the receiver row.
        val item = getItem(position) ?: return MSG_PROGRESS
        return if (item.isMine() == 1) MSG_SENDER else MSG_RECEIVER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MSG_SENDER -> MessageViewHolder(inflater.inflate(R.layout.sender_item_view, parent, false),
                R.id.text_msg_content, R.id.text_sender_date, R.id.text_sender_name, R.id.sender_msg_container)
            // Receiver rows pass containerId 0, so their holder has no container and their bubble
            // color is never changed.
            MSG_RECEIVER -> MessageViewHolder(inflater.inflate(R.layout.receiver_item_view, parent, false),
                R.id.text_receiver_msg, R.id.text_receiver_date, R.id.text_receiver_name, 0)
            else -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.chat_progress_item_view, parent, false)) {
                init {
                    itemView.findViewById<ProgressBar>(R.id.progressBar1).indeterminateTintList =
                        android.content.res.ColorStateList.valueOf(mPrimaryColor)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row's null item returns here before the cast, so only message holders reach
        // MessageViewHolder.
        val item = getItem(position) ?: return
        (holder as MessageViewHolder).bind(item)
    }

    fun removeAt(position: Int) {
        list.removeAt(position)
        // Announcing only the removed index lets the later rows shift up by one without a full
        // rebind.
        notifyItemRemoved(position)
    }

    fun addItemAt(position: Int, item: SocketMessage) {
        list.add(position, item)
        notifyItemInserted(position)
    }

    /** The loading row, at the end of the list (the top of the screen). */
    fun addLoadMoreItem() {
        list.add(null)
        // The loader is appended last, so its index is list.size - 1. For example, with 20
        // messages it lands at index 20.
        notifyItemInserted(list.size - 1)
    }

    /**
     * Adds the messages not shown yet (by id) after the shown ones, announcing only the rows that
     * changed.
     */
    fun addAllItemsUsingDiffUtils(items: List<SocketMessage>) {
        // A snapshot of the current rows, loader row included, becomes the old list of the diff.
        val old = ArrayList(list)
        // These are the ids of the shown messages; mapNotNull skips the loader's null.
        val shown = old.mapNotNull { it?.id }.toSet()
        // Items whose id is already shown keep their old place and data. New ones are appended, in
        // the given order, after every current row.
        val merged = ArrayList(old).apply { addAll(items.filter { it.id !in shown }) }
        // Rows are matched by id, and the loader row matches itself because null == null.
        val diff = DiffUtil.calculateDiff(ItemsDiffCallback(old, merged, { o, n -> o?.id == n?.id }))
        // The diff is computed before the list changes and dispatched after. When the RecyclerView
        // gets the updates, the adapter's count already matches the merged list.
        list.clear()
        list.addAll(merged)
        diff.dispatchUpdatesTo(this)
    }

    inner class MessageViewHolder(view: View, textId: Int, dateId: Int, nameId: Int, containerId: Int) :
        RecyclerView.ViewHolder(view) {
        private val textMessage: TextView = view.findViewById(textId)
        private val textDate: TextView = view.findViewById(dateId)
        /**
         * A containerId of 0 means there is no bubble; the receiver layout passes 0.
         */
        private val container: View? = if (containerId == 0) null else view.findViewById(containerId)

        init {
            // The other person's name is the screen's title, so rows show none.
            view.findViewById<View>(nameId).visibility = View.GONE
            // A long press copies the message text, and returning true consumes the press.
            textMessage.setOnLongClickListener {
                TextUtils.copyText(context, textMessage.text.toString())
                true
            }
        }

        /**
         * The bubble is recolored on every bind, but only when its background is a
         * GradientDrawable.
         */
        fun bind(item: SocketMessage) {
            textMessage.text = item.message
            textDate.text = DateTimeUtil.getInstance()
                .getServiceDateAsString(item.serverTimeStamp, "dd MMM yyyy hh:mm aa", false)
            (container?.background as? GradientDrawable)?.setColor(mPrimaryColor)
        }
    }

    /**
     * These are the row types of this adapter. SocketChatSectionAdapter keeps 0 for headings and
     * passes every other type here less one.
     */
    companion object {
        const val MSG_RECEIVER = 0
        const val MSG_SENDER = 1
        const val MSG_PROGRESS = 2
    }
}
