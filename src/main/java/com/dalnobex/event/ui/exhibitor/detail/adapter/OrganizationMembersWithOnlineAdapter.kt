/*
 * Renders a flat list of DataItem rows and picks a header layout or a person layout from each
 * item's type. Person rows reuse OrganizationMembersAdapter.MemberVH and its bind, then set the
 * online dot and the meeting button, which that bind leaves alone.
 */
package com.dalnobex.event.ui.exhibitor.detail.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ItemOrganizationMembersBinding
import com.dalnobex.event.databinding.SectionItemBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.show

/**
 * The organisation's people under "online" and "offline" headers. Each person row shows whether
 * the person is online, and a go-to-meeting button when a confirmed meeting with them exists.
 * Taps on a row or on that button hand the row's GeneralItem to the listener with the tapped view.
 */
class OrganizationMembersWithOnlineAdapter(context: Context, listener: OnRecyclerViewClickListener?) :
    BaseRecyclerViewAdapter<DataItem, RecyclerView.ViewHolder>(context, listener) {

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // People use their registrationId, and headers get negative ids: position 0 gives -1 and
        // position 2 gives -3. This keeps header ids apart from any registration id of zero or
        // above.
        return if (item is GeneralItem<*>) (item.data as AllPeople).registrationId.toLong() else -position - 1L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Header holders get no click listener, so taps on headers never reach the listener.
        if (viewType == DataItem.TYPE_SECTION) return SectionVH(SectionItemBinding.inflate(inflater, parent, false))
        val binding = ItemOrganizationMembersBinding.inflate(inflater, parent, false)
        val holder = OrganizationMembersAdapter.MemberVH(binding)
        binding.itemView.setOnClickListener { view -> onClick(holder, view) }
        // The row and the button report the same item and position; only the view argument tells
        // them apart.
        binding.btnGoToMeeting.setOnClickListener { view -> onClick(holder, view) }
        return holder
    }

    private fun onClick(holder: RecyclerView.ViewHolder, view: View) {
        val position = holder.absoluteAdapterPosition
        if (position != RecyclerView.NO_POSITION) recyclerViewClickListener?.onItemViewClick(getItem(position), holder.itemView as ViewGroup, view, position)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (viewHolder is SectionVH) {
            viewHolder.binding.textMembersCaption.text = (item as SectionItem<*>).section
            // The header layout's view-all link is not used in this list.
            viewHolder.binding.textViewAllMembers.gone()
            return
        }
        // Every non-section row must be a GeneralItem holding an AllPeople, or this cast throws.
        val person = (item as GeneralItem<*>).data as AllPeople
        val holder = viewHolder as OrganizationMembersAdapter.MemberVH
        holder.bind(context, person, baseStorageURL)
        // Set in both branches on every bind, so a recycled holder never keeps another person's
        // status.
        if (person.online.isAllowed()) holder.binding.viewOnlineStatus.show() else holder.binding.viewOnlineStatus.gone()
        // Only a positive meetingId shows the button; zero or a negative value hides it.
        if (person.meetingId > 0) {
            holder.binding.btnGoToMeeting.show()
            // Tinted with the theme's action colour each time the button is shown.
            holder.binding.btnGoToMeeting.backgroundTintList = ColorStateList.valueOf(mActionColor)
        } else {
            holder.binding.btnGoToMeeting.gone()
        }
    }

    class SectionVH(val binding: SectionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
