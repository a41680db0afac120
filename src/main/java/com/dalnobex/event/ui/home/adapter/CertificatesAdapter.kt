/*
 * Shows a profile's certificates as rows that each carry a single title. Each GridVH binds a
 * certificate by writing its name into the title view. A tap on the item_view child is handled by
 * the base holder's onClickPerform, with this adapter passed to the holder as its view click
 * listener. onViewClick fetches the certificate at the given position and hands it to the outer
 * click listener.
 */
package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener

class CertificatesAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<ProfileDetail.Certificate, BaseRecyclerViewHolder<ProfileDetail.Certificate>>(context, onRecyclerViewClickListener),
    OnViewClickListener {
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<ProfileDetail.Certificate> {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_item_certificate, parent, false)
        return GridVH(view, mPrimaryColor, this@CertificatesAdapter)
    }

    override fun onBindViewHolder(
        viewHolder: BaseRecyclerViewHolder<ProfileDetail.Certificate>,
        position: Int
    ) {
        // Binding is delegated to the holder's onBindView with the certificate at this position.
        viewHolder.onBindView(getItem(position), position)
    }

    class GridVH(itemView: View, primaryColor: Int, viewClickListener: OnViewClickListener) :
        BaseRecyclerViewHolder<ProfileDetail.Certificate>(itemView, viewClickListener) {

        private var textTitle: TextView

        /**
         * The title view and click target are looked up once per holder, not on each bind, because
         * holders are recycled.
         */
        init {
            textTitle = itemView.findViewById(R.id.txt_item_text)
            itemView.findViewById<View>(com.dalnobex.ifm2022.R.id.item_view).setOnClickListener(this::onClickPerform)
        }

        override fun onBindView(item: ProfileDetail.Certificate, position: Int) {
            textTitle.text = item.name
        }
    }

}
