/*
 * Binds the exhibitor's leads to rows and narrows them with a keyword search. filter rebuilds the
 * shown items from backupList, the full set kept by BaseRealmRecyclerViewAdapter, so repeated
 * searches always start from every lead.
 */
package com.dalnobex.event.ui.leads.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.LeadItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.utils.DateTimeUtil
import java.util.Locale

/** The exhibitor's leads: name, company, who captured them and when; a row or its message icon is tapped. */
class LeadListAdapter(context: Context, listener: OnRecyclerViewClickListener) :
    BaseRealmRecyclerViewAdapter<RMLead, LeadListAdapter.LeadVH>(context, listener) {

    class LeadVH(val binding: LeadItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadVH =
        LeadVH(LeadItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LeadVH, position: Int) {
        val lead = getItem(position)
        holder.binding.textName.text = lead.name
        holder.binding.textCompany.text = lead.company
        holder.binding.textCreatedBy.text = lead.createdByName
        /**
         * DateTimeUtil formats updatedAt, so the time shown is when the lead last changed.
         */
        holder.binding.textDateTime.text = DateTimeUtil.getFormattedString(lead.updatedAt)
        /**
         * The row and its message icon call the same listener; the clicked view passed as the
         * third argument tells them apart.
         */
        holder.binding.itemView.setOnClickListener { recyclerViewClickListener?.onItemViewClick(lead, holder.binding.root, it, position) }
        holder.binding.layoutMessage.setOnClickListener { recyclerViewClickListener?.onItemViewClick(lead, holder.binding.root, it, position) }
    }

    /** Keeps the leads whose name, company or e-mail holds the keyword; an empty keyword shows all. */
    fun filter(keyword: String) {
        // Lowercased with the English locale and trimmed, so "  ACME " matches a company "Acme
        // Corp".
        val key = keyword.lowercase(Locale.ENGLISH).trim()
        // The keyword is also handed to the base adapter through setFilterKeyword.
        setFilterKeyword(key)
        items.clear()
        items.addAll(backupList.filter {
            // A null name, company or e-mail never matches, but a lead is kept if any one field
            // matches.
            key.isEmpty() || listOf(it.name, it.company, it.email).any { f -> f?.lowercase(Locale.ENGLISH)?.contains(key) == true }
        })
        // The whole list is redrawn, because the filter can remove or restore rows anywhere in it.
        notifyDataSetChanged()
    }
}
