/*
 * Binds announcements to rows where unread items show a dot in the primary color and a bold title.
 * A click travels from the row's item_view to the holder's onItemClick, then to this adapter's
 * onViewClick, and finally to the outer OnRecyclerViewClickListener together with the item at that
 * position. The adapter passes itself to each holder as its click listener.
 */
package com.dalnobex.event.ui.announcement

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil

class AnnouncementListAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMNotification, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * Each holder takes mPrimaryColor at creation, and its dot background is set only once, in
     * init, so holders that already exist keep the older color.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnnouncementListAdapter.InboxViewHolder(
            inflater.inflate(R.layout.inbox_item_view, parent, false),
            mPrimaryColor,
            this
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val inboxViewHolder: InboxViewHolder = viewHolder as InboxViewHolder
        val rmNotification: RMNotification = getItem(position)
        inboxViewHolder.textTitle.setText(rmNotification.title)
        inboxViewHolder.textDescription.setText(rmNotification.body)
        // The date shown is the stored notificationReceiveTime string, not the formatted dates
        // computed below.
        inboxViewHolder.textDate.setText(rmNotification.notificationReceiveTime)

        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows line up the
        // same way.
        inboxViewHolder.viewCircle.visibility =
            if (rmNotification.isRead) View.INVISIBLE else View.VISIBLE
        inboxViewHolder.textTitle.setTypeface(
            null,
            if (!rmNotification.isRead) Typeface.BOLD else Typeface.NORMAL
        )

        // Both formatted dates (dd-MM-yyyy) are used only for the debug log below and are never
        // displayed.
        val notifyAt = DateTimeUtil.getInstance()
            .getDate("dd-MM-yyyy", rmNotification.notifyAt.time)
        val formattedDate =
            DateTimeUtil.getInstance()
                .getDate("dd-MM-yyyy", rmNotification.createdAt.time)
        Log.d(
            "PushNotifications",
            "onBindViewHolder: " + rmNotification.title + " " +
                    rmNotification.notificationReceiveTime + " " +
                    rmNotification.duration
        )
        Log.d(
            "PushNotifications",
            "onBindViewHolder: " + rmNotification.title + " " +
                    notifyAt + " " +
                    formattedDate
        )

    }

    /**
     * Resolves the clicked position to the announcement object before handing it to the outer
     * listener, which may be null.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(
            getItem(position),
            parent,
            view,
            position
        )
    }

    class InboxViewHolder(
        itemView: View,
        primaryColor: Int,
        onViewClickListener: OnViewClickListener?
    ) :
        RecyclerView.ViewHolder(itemView) {
        var imgArrow: ImageView = itemView.findViewById(R.id.img_arrow)
        var viewCircle: View = itemView.findViewById(R.id.view_circle)
        var textTitle: TextView = itemView.findViewById(R.id.text_title)
        var textDescription: TextView = itemView.findViewById(R.id.text_description)
        var textDate: TextView = itemView.findViewById(R.id.text_date)
        private var onViewClickListener: OnViewClickListener? = null

        init {
            this.onViewClickListener = onViewClickListener
            // Only the item_view child handles clicks, not the whole itemView.
            itemView.findViewById<View>(R.id.item_view).setOnClickListener { view ->
                onItemClick(
                    view
                )
            }
            val circleDrawable = DrawableUtil.getCircleDrawable(primaryColor)
            viewCircle.background = circleDrawable
        }

        fun onItemClick(view: View) {
            // The position is NO_POSITION when the holder is no longer bound, for example during a
            // removal, so such clicks are dropped.
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // itemView is passed as the parent argument, cast to ViewGroup.
            onViewClickListener?.onViewClick(itemView as ViewGroup?, view, position)
        }
    }
}
