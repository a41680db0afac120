package com.dalnobex.event.ui.b2b.agenda.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ItemMeetingHistoryBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnParentChildClickListener
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime

/**
 * The times the user reserved (kept free of meetings) on one day of a grouped list, parentPosition
 * being that day's row. A tap reports the reservation with its day and its row in the day.
 */
class ReservationsAdapter(
    var parentPosition: Int,
    val userSelectedTimeZone: String,
    private val showType: Boolean,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?,
    private val onParentChildClickListener: OnParentChildClickListener?
) : BaseRecyclerViewAdapter<ReserveMeetingTime, ReservationsAdapter.ReservationViewHolder>(context, onRecyclerViewClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReservationViewHolder(ItemMeetingHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReservationViewHolder, position: Int) {
        val reservation = getItem(position)
        holder.binding.txtMeetingDetail.text = reservation.title
        holder.binding.txtMeetingDateTime.text =
            "${reservation.startUIDate}, ${reservation.startUITime} - ${reservation.endUITime}"
        holder.binding.txtAgendaType.visibility = if (showType) View.VISIBLE else View.GONE
        holder.binding.itemView.setOnClickListener {
            val row = holder.absoluteAdapterPosition
            if (row != RecyclerView.NO_POSITION)
                onParentChildClickListener?.onParentChildClick(getItem(row), it, parentPosition, row)
        }
    }

    class ReservationViewHolder(val binding: ItemMeetingHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
