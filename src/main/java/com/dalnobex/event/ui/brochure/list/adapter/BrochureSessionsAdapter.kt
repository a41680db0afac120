/*
 * Lists CME sessions by session name and CME code, and can narrow the list with a keyword,
 * highlighting the matched text in the primary color. Each row click goes from the view holder to
 * this adapter's onViewClick, which looks up the session and forwards it to the optional outer
 * listener. When a section listener is present, the holder first turns its adapter position into a
 * sectioned position. filter rebuilds the shown list from backupList and saves the keyword, which
 * onBindViewHolder reads when it highlights.
 */
package com.dalnobex.event.ui.brochure.list.adapter

import android.content.Context
import android.content.res.ColorStateList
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
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class BrochureSessionsAdapter(
    context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<RMCmeSession, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * The holder keeps its row views, tints the arrow with the primary color and turns clicks into
     * positions.
     */
    class SponsorVH(
        view: View,
        val primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(view) {
        var textName: TextView = view.findViewById<AppCompatTextView>(R.id.text_name)
        var textDescription: TextView = view.findViewById<AppCompatTextView>(R.id.text_title)
        var imgArrow: ImageView = view.findViewById<AppCompatImageView>(R.id.img_arrow)

        init {
            // The click target is the item_view child, not the whole row.
            view.findViewById<View>(com.dalnobex.ifm2022.R.id.item_view).setOnClickListener { view -> onItemClick(view) }
            ImageViewCompat.setImageTintList(imgArrow, ColorStateList.valueOf(primaryColor))
        }

        fun onItemClick(view: View) {
            val adapterPosition = absoluteAdapterPosition
            // A holder being removed or not yet laid out has no position, so the click is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (sectionListener != null) {
                val sectionedPosition = sectionListener.getSectionedPosition(adapterPosition)
                // A sectioned position of -1 means the row could not be mapped, so the user sees a
                // toast and the click is not forwarded.
                if (sectionedPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(R.string.failed_to_find_position)
                    )
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
            } else {
                // Without a section listener, the adapter position is used as it is.
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, adapterPosition)
            }
        }
    }


    /**
     * Inflates with the parent for its layout params but does not attach, so the RecyclerView can
     * add the row itself.
     */
    fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorVH {
        return SponsorVH(parent.inflate(R.layout.cpd_item_view), mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: SponsorVH = viewHolder as SponsorVH
        val session: RMCmeSession = getItem(position)
        val title: String? = session.session?.name
        // The property is copied into a local val so the null check below can smart-cast it.
        val filter: String? = filter

        if (filter.isNullOrEmpty()) {
            holder.textName.text = title
        } else {
            holder.textName.apply {
                // With a keyword set, the name is shown as a spannable with the matches colored in
                // the primary color.
                setText(TextColorUtil.getInstance().getSpanTextAll(title, filter, mPrimaryColor), TextView.BufferType.SPANNABLE)
            }
        }
        holder.textDescription.text = session.cmeCode
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position has already been resolved by the holder and is used as an index into the
        // current list.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    fun filter(keyword: String) {
        // The keyword is lowercased and stripped of leading and trailing characters up to and
        // including space.
        filter = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        list.clear()
        if (filter.isNullOrEmpty()) {
            list.addAll(backupList)
        } else {
            for (cp: RMCmeSession in backupList) {
                // Sessions with no session object never match a non-empty keyword.
                if (cp.session?.let { it.name.lowercase(Locale.ENGLISH).contains(filter!!) } == true) {
                    list.add(cp)
                }
            }
        }
        // The whole list is redrawn, because filtering can change any row.
        notifyDataSetChanged()
    }
}
