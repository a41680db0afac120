/*
 * Shows a list of exhibitor messages as rows, each with the exhibitor's catalog name and logo. The
 * adapter inflates each row and passes each holder the primary color, itself as the click
 * listener, and the storage URL prefix. A row tap goes through the holder's onClickPerform back to
 * onViewClick here. onViewClick looks up the item by position and forwards it to the listener
 * given to the constructor.
 */
package com.dalnobex.event.ui.inbox.message

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage

class VisitorMessagingAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<RMExhibitorAppMessage, BaseRecyclerViewHolder<RMExhibitorAppMessage>>(
        context,
        onRecyclerViewClickListener
    ), OnViewClickListener {

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // Because of the safe call, a tap is dropped when no RecyclerView click listener is set.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<RMExhibitorAppMessage> {
        // The storage URL is passed by value at creation, so a holder keeps whatever prefix was
        // set when it was built.
        return VMViewHolder(
            inflater.inflate(R.layout.visitor_messaging_item_view, parent, false),
            mPrimaryColor,
            this,
            baseStorageURL
        )
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<RMExhibitorAppMessage>, position: Int) {
        holder.onBindView(getItem(position), position)
    }

    class VMViewHolder(
        view: View,
        primaryColor: Int,
        onViewClickListener: OnViewClickListener,
        private val storageUrl: String
    ) : BaseRecyclerViewHolder<RMExhibitorAppMessage>(
        view,
        onViewClickListener
    ) {

        /**
         * The placeholder is loaded once per holder and reused on every bind while Glide fetches
         * the logo.
         */
        private val exPlaceHolderDrawable =
            ContextCompat.getDrawable(itemView.context, R.drawable.exhibitor_place_holder)
        var textName: TextView
        private var imgExhibitor: ImageView

        override fun onBindView(item: RMExhibitorAppMessage, position: Int) {
            val exhibitorDetail = item.exhibitorDetail

            // exhibitor name
            textName.text = exhibitorDetail?.catalogName
            // Only read == 1 gives a bold name; 0 or any other value gives normal weight.
            textName.setTypeface(null, if (item.read == 1) Typeface.BOLD else Typeface.NORMAL)

            // loading logo from url
            val logoUrl = "$storageUrl${exhibitorDetail?.logo}"
            // Loading into a recycled ImageView replaces any earlier Glide request for it, so a
            // stale logo does not land on a reused row.
            Glide.with(imgExhibitor.context)
                .load(logoUrl)
                .apply(RequestOptions().placeholder(exPlaceHolderDrawable))
                .into(imgExhibitor)

        }

        init {
            textName = view.findViewById(R.id.text_title)
            imgExhibitor = view.findViewById(R.id.img_exhibitor)

            // The message icon is tinted once here with the primary color, not on each bind.
            val image = view.findViewById<ImageView>(R.id.img_message)
            ImageViewCompat.setImageTintList(
                image,
                ColorStateList.valueOf(primaryColor)
            )

            // The whole row container is the click target.
            view.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener {
                onClickPerform(it)
            }
        }
    }
}
