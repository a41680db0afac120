/*
 * Lists organisation people through a shared MemberVH whose bind fills the name, title, person
 * type and picture and hides the match and removal widgets. This adapter then hides the meeting
 * button and the online dot, which OrganizationMembersWithOnlineAdapter toggles instead after
 * calling the same bind. A click resolves the position at tap time and passes the person to the
 * base class's listener.
 */
package com.dalnobex.event.ui.exhibitor.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ItemOrganizationMembersBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadWithPlaceHolder

/**
 * The people of an exhibitor's or sponsor's organisation: picture, name and job title. A tap hands
 * the person to the listener.
 */
class OrganizationMembersAdapter(context: Context, listener: OnRecyclerViewClickListener?) :
    BaseRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder>(context, listener) {

    /**
     * The stable id is the person's registrationId, so rows keep their ids across reorders.
     */
    override fun getItemId(position: Int): Long = getItem(position).registrationId.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOrganizationMembersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MemberVH(binding)
        binding.itemView.setOnClickListener { view -> onClick(holder, view) }
        return holder
    }

    private fun onClick(holder: RecyclerView.ViewHolder, view: View) {
        val position = holder.absoluteAdapterPosition
        if (position != RecyclerView.NO_POSITION) recyclerViewClickListener?.onItemViewClick(getItem(position), holder.itemView as ViewGroup, view, position)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as MemberVH).bind(context, getItem(position), baseStorageURL)
        // Hidden on every bind because MemberVH.bind leaves these two views untouched.
        viewHolder.binding.btnGoToMeeting.gone()
        viewHolder.binding.viewOnlineStatus.gone()
    }

    /**
     * Shared with OrganizationMembersWithOnlineAdapter, so any change to bind affects both lists.
     */
    class MemberVH(val binding: ItemOrganizationMembersBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, person: AllPeople, storageUrl: String) {
            binding.textName.text = person.completeName
            // The job title name is used first, then the entity name, then empty text.
            binding.textTitle.text = person.jobTitle?.name ?: person.entityName ?: ""
            binding.txtPersonType.text = person.groupDetail?.name ?: ""
            binding.txtMatchPercent.gone()
            binding.imgRemoveSelection.gone()
            // Without a profile picture, null is passed and the profile placeholder shows.
            loadWithPlaceHolder(context, person.profilePicture?.let { storageUrl + it }, binding.imgPerson, R.drawable.profile_place_holder)
        }
    }
}
