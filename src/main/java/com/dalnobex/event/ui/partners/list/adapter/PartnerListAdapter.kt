/*
 * Shows partners as rows with name, description and thumbnail, and reports row clicks to an
 * optional listener with the item's index in this adapter's list. When sectionListener is set,
 * rows sit among section headers, so MyViewHolder converts the clicked adapter position back to a
 * list index before calling onViewClick. filter rebuilds items from backupList and stores the
 * keyword, which onBindViewHolder uses to highlight matching text in the primary colour.
 */
package com.dalnobex.event.ui.partners.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import com.mikhaellopez.circularimageview.CircularImageView
import java.util.Locale

class PartnerListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseRealmRecyclerViewAdapter<RMPartner, RecyclerView.ViewHolder>(context), OnViewClickListener{

    /**
     * Inflates without attaching, since RecyclerView adds the row to the parent itself.
     */
    fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, false)
    }

    /**
     * viewType is ignored because every row uses the same layout; the holder gets sectionListener
     * so it can map positions when headers are shown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent.inflate(R.layout.abstracts_item_view), mPrimaryColor,
            this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MyViewHolder
        val data = getItem(position)
        val name = data.getName()

        // Plain text is set in the else branch so a recycled row loses highlight spans left from
        // an earlier keyword.
        if (!filter.isNullOrEmpty()) {
            val spannedName = TextColorUtil.getInstance().getSpanTextAll(name, filter, mPrimaryColor)
            holder.textName.setText(spannedName, TextView.BufferType.SPANNABLE)
        } else {
            holder.textName.text = name
        }
        holder.textDescription.text = data.getDescription() ?: ""

        // The logo path is stored relative and is joined to baseStorageURL here.
        val url = baseStorageURL + data.getLogoThumbnail()
        Log.d("PartnersListAdapter", "onBindViewHolder: $url")
        holder.onBindThumbnail(context, url)
    }

    /**
     * position is already a list index, because MyViewHolder.onItemClick converts header-aware
     * positions before calling this.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    class MyViewHolder(view: View, val primaryColor: Int, private val onViewClickListener: OnViewClickListener?,
                       private val sectionListener: IRealmSectionPosition?) : RecyclerView.ViewHolder(view){

        var textName: TextView = view.findViewById<AppCompatTextView>(R.id.text_name)
        var textDescription: TextView = view.findViewById<AppCompatTextView>(R.id.text_description)
        var imgArrow: ImageView = view.findViewById<AppCompatImageView>(R.id.img_arrow)
        private var imgSponsor: ImageView = view.findViewById<CircularImageView>(R.id.img_sponsor)

        /**
         * The click handler and arrow tint are set once per holder, since neither depends on the
         * bound row.
         */
        init {
            view.findViewById<View>(com.dalnobex.ifm2022.R.id.item_view).setOnClickListener(::onItemClick)

            ImageViewCompat.setImageTintList(imgArrow, ColorStateList.valueOf(primaryColor))
        }

        /**
         * With headers at 0 and 3, a click on adapter position 4 is mapped by sectionListener to
         * list index 2 before being reported.
         */
        fun onItemClick(view: View) {
            // get position
            val position = absoluteAdapterPosition

            // check if item still exists
            if (position == RecyclerView.NO_POSITION)
                return

            // if this position is part of section, get actual item position
            if (sectionListener != null) {
                val sectionPosition = sectionListener.getSectionedPosition(position)
                if (sectionPosition == -1) { // it means, position is not part of the item position
                    // The cast requires the row to live in a BaseActivity; any other context type
                    // throws ClassCastException.
                    val baseActivity = view.context as BaseActivity
                    baseActivity.showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }

                onViewClickListener?.onViewClick(itemView as ViewGroup?, view, sectionPosition)

            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup?, view, position)
            }
        }

        fun onBindThumbnail(context: Context, imageUrl: String?) {
            // The image is scaled to at most 400 px and fitted inside the view, with the
            // placeholder shown until it arrives.
            val options = RequestOptions()
                .override(400)
                .centerInside()
                .placeholder(R.drawable.sponsor_place_holder)
            Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imgSponsor)
        }
    }

    fun filter(keyword: String) {
        // Lower-casing with a fixed locale keeps matching the same on every device language, and
        // the trim drops spaces and control characters, so "  Gold " becomes "gold".
        val query = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        filter = query
        // items is refilled from backupList each time, so each keyword filters the full set rather
        // than the previous result.
        items.clear()
        if (query.isEmpty()) {
            items.addAll(backupList)
        } else {
            for (data in backupList) {
                val s = data.getName()?.lowercase(Locale.ENGLISH)
                // Matching is a plain substring test on the lower-cased name, so "old" matches
                // "Gold".
                if (s!!.contains(query)) {
                    items.add(data)
                }
            }
        }
        // A full refresh is used because both the row count and the highlighting change.
        notifyDataSetChanged()
    }
}
