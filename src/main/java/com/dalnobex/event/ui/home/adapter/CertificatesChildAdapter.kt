/*
 * Lists certificates by name using the item_privilige layout, with click handling written into
 * GridVH itself instead of a shared base holder. A tap on the item_view child is turned into an
 * adapter position, translated through the optional section listener when one is set, and passed
 * to this adapter's onViewClick. onViewClick looks up the certificate and forwards it to the outer
 * click listener.
 */
package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.ui.base.BaseActivity

class CertificatesChildAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<ProfileDetail.Certificate, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GridVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_privilige, parent, false)
        return GridVH(view, mPrimaryColor, this@CertificatesChildAdapter, sectionListener)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ){
        // The cast assumes every holder was created by onCreateViewHolder as a GridVH.
        val vh = viewHolder as GridVH
        val certificate = getItem(position) as ProfileDetail.Certificate
        vh.textTitle.text = certificate.name
    }

    class GridVH(view: View, primaryColor: Int, private val onViewClickListener: OnViewClickListener?, private val sectionListener: ISectionPosition?) :
        RecyclerView.ViewHolder(view) {

        val primaryColor: Int
        var textTitle: TextView

        init {
            this.primaryColor = primaryColor
            textTitle = itemView.findViewById(R.id.txt_item_text)
            itemView.findViewById<View>(com.dalnobex.ifm2022.R.id.item_view).setOnClickListener(this::onItemClick)
        }

        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition ?: return
            // -1 is RecyclerView.NO_POSITION, seen while the holder has no current adapter
            // position, so the click is ignored.
            if (position == -1) return

            val pos: Int
            // With a section listener, the position is converted to the sectioned one, and a -1
            // result shows a toast and drops the click. The cast requires the view's context to be
            // a BaseActivity. Without a listener, the adapter position is used as it is.
            if (null != sectionListener) {
                pos = sectionListener.getSectionedPosition(position)
                if (pos == -1) {
                    (view.context as BaseActivity)
                        .showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
            } else {
                pos = position
            }

            onViewClickListener?.onViewClick(itemView as ViewGroup, view, pos)
        }
    }
}
