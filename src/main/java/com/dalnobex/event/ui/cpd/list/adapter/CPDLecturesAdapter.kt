/*
 * Shows CPD lectures as rows with the lecture name and CME code, and passes row clicks to an
 * optional OnRecyclerViewClickListener. filter narrows items from backupList by a case-insensitive
 * substring match on the lecture name. It also stores the keyword so onBindViewHolder can
 * highlight matches in the primary colour. A click goes from SponsorVH.onItemClick, which maps the
 * position through sectionListener when one is set, back to onViewClick here, which looks up the
 * item and forwards it.
 */
package com.dalnobex.event.ui.cpd.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class CPDLecturesAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) :
    BaseRealmRecyclerViewAdapter<RMCmeLecture, RecyclerView.ViewHolder>(context),
    OnViewClickListener {
    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    fun inflate(parent: ViewGroup, layoutRes: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutRes, parent, false)
    }

    /**
     * Every view type gets the same cpd_item_view row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorVH {
        return SponsorVH(
            inflate(parent, R.layout.cpd_item_view),
            mPrimaryColor,
            this,
            sectionListener
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as SponsorVH
        val item = getItem(position)
        val name = item.lecture?.name
        // With no active keyword the plain name is set. Otherwise TextColorUtil builds text from
        // the name, keyword and primary colour, and BufferType.SPANNABLE keeps that span on
        // screen.
        if (filter.isNullOrEmpty()) {
            vh.textName.text = name
        } else {
            vh.textName.setText(
                TextColorUtil.getInstance().getSpanTextAll(name, filter, mPrimaryColor),
                TextView.BufferType.SPANNABLE
            )
        }

        // The CME code goes into the text_title view as the second line of the row.
        vh.textDescription.text = item.cmeCode
    }

    /**
     * When a section listener exists, the position has already been mapped, so getItem receives an
     * index into this adapter's own items.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    fun filter(keyword: String) {
        // Lowercases the keyword and trims every character at or below a space, so "  Heart "
        // becomes "heart".
        val text = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        // Stored before the rebuild so that the binds triggered by notifyDataSetChanged highlight
        // the new keyword.
        filter = text
        items.clear()
        // An empty keyword restores every item from backupList.
        if (text.isEmpty()) {
            items.addAll(backupList)
        } else {
            for (survey in backupList) {
                // Entries with a null lecture are left out of any non-empty filter result.
                survey.lecture?.let {
                    if (it.name.lowercase(Locale.ENGLISH).contains(text)) {
                        items.add(survey)
                    }
                }
            }
        }

        // The whole list is redrawn; no item-level change notifications are sent.
        notifyDataSetChanged()
    }

    class SponsorVH(
        view: View,
        val primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) : RecyclerView.ViewHolder(view) {
        var textName: TextView = view.findViewById<AppCompatTextView>(R.id.text_name)
        var textDescription: TextView = view.findViewById<AppCompatTextView>(R.id.text_title)
        var imgArrow: ImageView = view.findViewById<AppCompatImageView>(R.id.img_arrow)

        init {
            view.findViewById<View>(com.dalnobex.ifm2022.R.id.item_view).setOnClickListener { o ->
                onItemClick(o)
            }
            // Tints the arrow with the primary colour once, when the holder is created.
            ImageViewCompat.setImageTintList(imgArrow, ColorStateList.valueOf(primaryColor))
        }

        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            // NO_POSITION means the holder is not currently bound to an adapter position, so the
            // click is ignored.
            if (position == DiffUtil.DiffResult.NO_POSITION) {
                return
            }
            sectionListener?.let {
                // Converts the position from the sectioned list to the item list. If that fails, a
                // toast is shown and the click is dropped. This step assumes the view's context is
                // a BaseActivity.
                val sectioningPosition = it.getSectionedPosition(position)
                if (sectioningPosition == DiffUtil.DiffResult.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(R.string.failed_to_find_position)
                    )
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectioningPosition)
            } ?: run {
                // Without a section listener, the raw adapter position is passed on.
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }

        }
    }
}
