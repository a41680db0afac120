/*
 * Shows a list of CPD certificate groups, where each row has the group's title above a nested
 * vertical list of that group's certificates. The parent adapter inflates each row and builds a
 * new CertificatesChildAdapter every time a row with certificates is bound. A click on a row's
 * item_view goes to GridVH.onItemClick, which may map the position through the section listener
 * and then calls this adapter's onViewClick. onViewClick passes the matching certificate group to
 * the outer click listener. Clicks inside the nested lists go to onChildClickListener, which each
 * child adapter receives.
 */
package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.DrawableUtil

class CertificatesParentAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener,
    var onChildClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<ProfileDetail.CpdCertificate, RecyclerView.ViewHolder>(
    context,
    onRecyclerViewClickListener
), OnViewClickListener {


    /**
     * This field is replaced on every bind that has certificates, so it holds the child adapter of
     * the row bound last, not of any particular visible row.
     */
    var certificatesChildAdapter: CertificatesChildAdapter? = null

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position comes from GridVH. It is the sectioned position when a section listener
        // exists, otherwise the absolute adapter position, and getItem looks it up in that
        // numbering.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridVH {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_certificate, parent, false)

        // The holder gets this adapter as its click listener, so row clicks come back through
        // onViewClick.
        return GridVH(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast is needed because the declared holder type is RecyclerView.ViewHolder, and
        // onCreateViewHolder only ever returns GridVH.
        val holder = viewHolder as GridVH
        val item = getItem(position)
        holder.textTitle.text = item.name

        // When certificates is null, the nested adapter is cleared and nothing below runs, so a
        // recycled holder keeps only the layout manager it already had.
        if (item.certificates == null) holder.recyclerView.adapter = null
        item.certificates?.let { childList ->

            val context = context

            // A new LinearLayoutManager is made on every bind and replaces the one a recycled
            // holder already had.
            val manager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            holder.recyclerView.layoutManager = manager
            holder.recyclerView.setHasFixedSize(true)

            // Nested certificate clicks go to onChildClickListener, not to the outer row listener.
            certificatesChildAdapter =
                CertificatesChildAdapter(this@CertificatesParentAdapter.context, onChildClickListener)
            certificatesChildAdapter?.let {
                it.addItems(childList)
                // Nested scrolling is turned off so the inner list does not take part in nested
                // scrolling with the outer list.
                holder.recyclerView.isNestedScrollingEnabled = false
                holder.recyclerView.adapter = it
            }

        }

    }

    class GridVH(
        view: View,
        val primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(view) {
        var textTitle: TextView = itemView.findViewById(R.id.txt_item_text)
        var recyclerView: RecyclerView

        init {
            // Only the item_view child reacts to taps, and its clicks go through onItemClick to
            // resolve the position.
            itemView.findViewById<View>(R.id.item_view).setOnClickListener { view -> onItemClick(view) }

            recyclerView = itemView.findViewById(R.id.rvSub)

            // The divider is added once here, in init, so rebinding a recycled holder never stacks
            // extra decorations. If applyDrawableColor returns null, the decoration keeps its
            // default drawable.
            val itemDecoration = DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL)
            DrawableUtil.applyDrawableColor(
                ContextCompat.getDrawable(itemView.context, R.drawable.simple_divider_line),
                ContextCompat.getColor(itemView.context, R.color.md_grey_200)
            )?.let { itemDecoration.setDrawable(it) }
            recyclerView.addItemDecoration(itemDecoration)

        }

        fun onItemClick(view: View) {
            // When the holder is not tied to an adapter item, the position is NO_POSITION and the
            // click is ignored.
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return


            if (sectionListener != null) {
                // If the section listener can't map the position, for example it returns
                // NO_POSITION, the user sees a toast and no click is forwarded.
                val sectionedPosition = sectionListener.getSectionedPosition(position)
                if (sectionedPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(
                            R.string.failed_to_find_position
                        )
                    )
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
            } else onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
        }
    }
}
