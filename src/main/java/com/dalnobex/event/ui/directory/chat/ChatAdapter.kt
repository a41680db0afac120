/*
 * Feeds a RecyclerView chat thread from a mutable list of messages, in which a null entry stands
 * for a loading row. getItemViewType decides for each message whether it was sent or received by
 * comparing its from field with the side indicated by userExhibitorId. onCreateViewHolder then
 * inflates the matching sender, receiver or progress layout. The sender and receiver holders
 * linkify the message text and report long presses back to the adapter, which passes the message
 * text to TextUtils.copyText. Plain clicks are forwarded to the optional
 * OnRecyclerViewClickListener, and callers grow the list through addAllItem, addItem and
 * addItemAt.
 */
package com.dalnobex.event.ui.directory.chat

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewLongClickListener
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.utils.TextUtils

class ChatAdapter(
    private val context: Context,
    private val recyclerViewClickListener: OnRecyclerViewClickListener?
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnViewClickListener,
    OnViewLongClickListener {

    /**
     * Null entries are allowed and render as progress rows; binding for sender and receiver rows
     * assumes a non-null item.
     */
    val list: MutableList<RMExhibitorAppMessage?> = ArrayList()

    /**
     * Tints sent-message bubbles at bind time and the spinner when a progress holder is created,
     * so set it before rows are inflated.
     */
    var primaryColor: Int = Color.WHITE

    companion object {
        const val MSG_RECEIVER = 0
        const val MSG_SENDER = 1
        const val MSG_PROGRESS = 2

        const val VISITOR = "Visitor"
        const val EXHIBITOR = "Exhibitor"
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list and returns null for a
     * progress placeholder.
     */
    fun getItem(position: Int): RMExhibitorAppMessage? {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Example: a message with userExhibitorId 5 and from "Exhibitor" is MSG_SENDER, while the same
     * message with userExhibitorId 0 is MSG_RECEIVER, since then only "Visitor" counts as sent.
     * Any other from value counts as received.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return MSG_PROGRESS

        var isReceived: Boolean = if (item.userExhibitorId > 0) {
            !item.from.contentEquals(EXHIBITOR)
        } else {
            !item.from.contentEquals(VISITOR)
        }

        return if (isReceived) MSG_RECEIVER else MSG_SENDER
    }

    /**
     * Any view type other than the three constants reaches the else branch and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MSG_RECEIVER -> ReceiverViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.receiver_item_view, parent, false), this)

            MSG_SENDER -> SenderViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.sender_item_view, parent, false), this)

            MSG_PROGRESS -> ProgressViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_progress_item_view, parent, false), primaryColor)

            else -> {
                throw IllegalArgumentException(context.getString(R.string.view_type_not_found))
            }
        }
    }

    /**
     * Progress rows get the nullable item; the other holders use !!, which holds because
     * getItemViewType routes every null entry to MSG_PROGRESS.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SenderViewHolder -> {
                holder.onBindView(getItem(position)!!)
            }
            is ReceiverViewHolder -> {
                holder.onBindView(getItem(position)!!)
            }
            is ProgressViewHolder -> {
                holder.onBindView(getItem(position))
            }
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * A missing item or a null message copies an empty string.
     */
    override fun onViewLongClick(parent: ViewGroup?, view: View, position: Int) {
        val item = getItem(position)
        val text = item?.message ?: ""

        TextUtils.copyText(context, text)
    }

    /**
     * notifyDataSetChanged rebinds every row, even when the appended list is empty.
     */
    fun addAllItem(list: List<RMExhibitorAppMessage>) {
        this.list.addAll(list)
        this.notifyDataSetChanged()
    }

    /**
     * Passing null appends a progress row. The insert is reported at the new last index, for
     * example index 3 after the list grows from 3 to 4 items.
     */
    fun addItem(item: RMExhibitorAppMessage?) {
        this.list.add(item)
        this.notifyItemInserted(itemCount - 1)
    }

    /**
     * The position may range from 0 to the current size, and later rows shift down by one.
     */
    fun addItemAt(position: Int, item: RMExhibitorAppMessage) {
        this.list.add(position, item)
        this.notifyItemInserted(position)
    }

    /**
     * Changes only the backing list; no notify call is made here.
     */
    fun removeAt(position: Int) {
        this.list.removeAt(position)
    }

    /**
     * Holder for messages sent by the current side, with the adapter itself passed in as the
     * long-press listener.
     */
    inner class SenderViewHolder(view: View, private val onViewLongClickListener: OnViewLongClickListener): RecyclerView.ViewHolder(view) {

        private val textSenderName: TextView = view.findViewById(R.id.text_sender_name)
        private val textSenderDate: TextView = view.findViewById(R.id.text_sender_date)
        private val textMessage: TextView = view.findViewById(R.id.text_msg_content)
        private val receiverMsgContainer: ConstraintLayout = view.findViewById(R.id.sender_msg_container)

        init {
            // Reuse the spannable passed to setText so links added afterwards stay attached
            textMessage.setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence?): Spannable {
                    // setText hands over the message as a plain String: that one is wrapped.
                    return source as? Spannable ?: super.newSpannable(source)
                }
            })

            // absoluteAdapterPosition is NO_POSITION while the row is being removed or not yet
            // bound; the press is then left unconsumed.
            textMessage.setOnLongClickListener {
                val position = this.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onViewLongClickListener.onViewLongClick(itemView as ViewGroup, it, position)
                    return@setOnLongClickListener true
                }

                return@setOnLongClickListener false
            }
        }

        fun onBindView(item: RMExhibitorAppMessage) {
            val userType = item.from
            // A sent message from a visitor hides the name line, while exhibitor messages show the
            // exhibitor's full name.
            textSenderName.visibility = if (userType.contentEquals(VISITOR)) View.GONE else View.VISIBLE

            textSenderName.text = when (userType) {
                EXHIBITOR -> {
                    item.exhibitorInfo?.fullName
                }
                VISITOR -> {
                    item.visitorInfo?.fullName
                }
                else -> null
            }

            // Setting the text as SPANNABLE, together with the factory set in init, gives
            // LinkifyCompat a spannable to receive web, email, phone and map spans.
            textMessage.setText(item.message, TextView.BufferType.SPANNABLE)
            LinkifyCompat.addLinks(textMessage, Linkify.ALL)
            textSenderDate.text = "%s %s".format(item.createdDate, item.createdTime)
            (receiverMsgContainer.background as GradientDrawable).apply {
                setColor(primaryColor)
                receiverMsgContainer.background = this
            }
        }
    }

    /**
     * Mirrors SenderViewHolder for incoming messages but leaves the bubble colour as the layout
     * defines it.
     */
    inner class ReceiverViewHolder(view: View, private val onViewLongClickListener: OnViewLongClickListener): RecyclerView.ViewHolder(view) {
        private val textReceiverName: TextView = view.findViewById(R.id.text_receiver_name)
        private val textReceiverDate: TextView = view.findViewById(R.id.text_receiver_date)
        private val textMessage: TextView = view.findViewById(R.id.text_receiver_msg)
        private val receiverMsgContainer: ConstraintLayout = view.findViewById(R.id.receiver_msg_container)

        init {
            // Reuse the spannable passed to setText so links added afterwards stay attached
            textMessage.setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence?): Spannable {
                    return source as? Spannable ?: super.newSpannable(source)
                }
            })

            textMessage.setOnLongClickListener {
                val position = this.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onViewLongClickListener.onViewLongClick(itemView as ViewGroup, it, position)
                    return@setOnLongClickListener true
                }

                return@setOnLongClickListener false
            }
        }

        fun onBindView(item: RMExhibitorAppMessage) {
            val userType = item.from
            // The receiver's name is always hidden, even though its text is still filled in below.
            textReceiverName.visibility = View.GONE

            textReceiverName.text = when (userType) {
                EXHIBITOR -> {
                    item.exhibitorInfo?.fullName
                }
                VISITOR -> {
                    item.visitorInfo?.fullName
                }
                else -> null
            }

            textMessage.setText(item.message, TextView.BufferType.SPANNABLE)
            LinkifyCompat.addLinks(textMessage, Linkify.ALL)
            textReceiverDate.text = "%s %s".format(item.createdDate, item.createdTime)
        }
    }

    /**
     * Shows an indeterminate spinner for a null list entry, with its tint fixed when the holder is
     * created.
     */
    inner class ProgressViewHolder(view: View, private val primaryColor: Int): RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = view.findViewById(R.id.progressBar1)

        init {
            progressBar.indeterminateDrawable.colorFilter = PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
        }

        /**
         * Nothing varies from row to row, so binding does nothing.
         */
        fun onBindView(item: RMExhibitorAppMessage?) {

        }
    }
}
