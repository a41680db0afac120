/*
 * Shows exhibitor app messages as a list of visitor rows with each visitor's name, company and job
 * title. Each VisitorViewHolder passes its clicks to the adapter through the OnViewClickListener
 * it is given. onViewClick then turns the position into the item and hands both to the listener
 * given to the constructor. Unread rows are drawn in bold, and the message icon is tinted with the
 * adapter's primary color.
 */
package com.dalnobex.event.ui.directory.message

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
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
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage

class ExMessagingAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseRecyclerViewAdapter<RMExhibitorAppMessage, BaseRecyclerViewHolder<RMExhibitorAppMessage>>(context, onRecyclerViewClickListener), OnViewClickListener {
    /**
     * Looks up the item at the clicked position and forwards it with the parent, view and
     * position; with no listener set, the click is dropped.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        if (recyclerViewClickListener != null)
            recyclerViewClickListener!!.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<RMExhibitorAppMessage> {
        val view = inflater.inflate(R.layout.visitor_item_view, parent, false)
        // The adapter itself is the holder's OnViewClickListener, which routes row clicks back
        // into onViewClick.
        return VisitorViewHolder(view, this)
    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<RMExhibitorAppMessage>, position: Int) {
        val rmExhibitorAppMsg = getItem(position)
        viewHolder.onBindView(rmExhibitorAppMsg, position)
    }

    inner class VisitorViewHolder(itemView: View, onViewClickListener: OnViewClickListener) : BaseRecyclerViewHolder<RMExhibitorAppMessage>(itemView, onViewClickListener) {
        var textName: TextView = itemView.findViewById(R.id.text_visitor_name)
        private var textCompany: TextView = itemView.findViewById(R.id.text_company)
        private var textJobTitle: TextView = itemView.findViewById(R.id.text_job_title)
        private var imgMessage: ImageView = itemView.findViewById(R.id.img_message)

        init {
            itemView.setOnClickListener { v -> onClickPerform(v) }
            // The tint reads mPrimaryColor when this holder is created, so the color must be set
            // before the first holders are built, as the fragment does before attaching the
            // adapter.
            ImageViewCompat.setImageTintList(imgMessage, ColorStateList.valueOf(this@ExMessagingAdapter.mPrimaryColor))
        }

        override fun onBindView(item: RMExhibitorAppMessage, position: Int) {
            val visitorInfo = item.visitorInfo
            // The !! makes a non-null visitorInfo a precondition: a message without one throws a
            // NullPointerException here.
            textName.text = visitorInfo!!.fullName
            textCompany.text = visitorInfo.entityName
            textJobTitle.text = visitorInfo.userTitle
            // read == 1 marks a message that has not been opened yet; those are shown in bold
            val isUnread = item.read == 1
            // NORMAL is set explicitly so that a recycled row doesn't keep the bold of the item it
            // showed before. All three fields get the same style, so a row is either fully bold or
            // fully normal.
            textName.setTypeface(null, if (isUnread) Typeface.BOLD else Typeface.NORMAL)
            textCompany.setTypeface(null, if (isUnread) Typeface.BOLD else Typeface.NORMAL)
            textJobTitle.setTypeface(null, if (isUnread) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
