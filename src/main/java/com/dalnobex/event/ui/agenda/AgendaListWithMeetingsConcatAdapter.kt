/*
 * Shows agenda groups as rows, each with a section label and a nested list that chains four child
 * adapters: pending meetings, reservations, lectures and meetings. A row holder builds its child
 * adapters once, shares one view pool with the other rows' nested lists, and records its chained
 * adapter in a list. Binding a row empties all four child adapters and refills them from that
 * group. Removing a reservation finds the row's chained adapter, deletes the child entry and,
 * after a delay, drops the whole group if no reservations remain.
 */
package com.dalnobex.event.ui.agenda

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.ConcatFourAdapter
import com.dalnobex.event.helper.recyclerview.OnParentChildClickListener
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.ui.agenda.lecture.AgendaLecturesSubListAdapter
import com.dalnobex.event.ui.b2b.agenda.adapter.MeetingsAdapter
import com.dalnobex.event.ui.b2b.agenda.adapter.ReservationsAdapter
import com.dalnobex.event.utils.DividerItemDecorator

/**
 * userSelectedTimeZone, isForAll, parentPosition and registrationNumber are read only in
 * onCreateViewHolder, so changing them later affects only holders created afterwards.
 */
class AgendaListWithMeetingsConcatAdapter(
    var userSelectedTimeZone: String, var isForAll: Boolean = false, context: Context,

    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?,
    private val onItemLectureClickListener: OnRecyclerViewClickListener,
    private val onMeetingsItemClickListener: OnRecyclerViewClickListener,
    private val onParentChildClickListener: OnParentChildClickListener?
) : BaseRecyclerViewAdapter<AgendaGroup, RecyclerView.ViewHolder>(context),
    OnViewClickListener {

    /**
     * Passed to each new holder, which hands it to its reservation adapter at construction.
     * Binding a group that has reservations overwrites that value with the row position.
     */
    var parentPosition = 0
    var registrationNumber = 0
    /**
     * This single pool is set on every row's nested list, so child item views can be reused from
     * one row to another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Each holder's init adds to this list, concatAdapterAt reads it when a row is not laid out,
     * and removeReservation removes the entry of a group it drops.
     */
    private val concatAdapters = mutableListOf<ConcatFourAdapter>()

    /**
     * Every view type gets this same holder class, which is why onBindViewHolder can cast without
     * checking.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.agenda_item_view,
            parent,
            false
        )
        return MyAgendaViewHolder(
            parentPosition, userSelectedTimeZone, registrationNumber,
            isForAll, viewPool, view, this,
            onItemLectureClickListener, onMeetingsItemClickListener, onParentChildClickListener,mPrimaryColor
        )
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = viewHolder as MyAgendaViewHolder
        val item: AgendaGroup = getItem(position)
        holder.textYear.text = item.sectionLabel
        // The child lists are emptied first, so a null or empty list leaves its child adapter
        // empty.
        holder.pendingMeetingsAdapter.removeAll()
        holder.reservationAdapter.removeAll()
        holder.mLectureListAdapterLectures.removeAll()
        holder.meetingsAdapter.removeAll()
        item.pendingMeetings?.let {
            if (it.isNotEmpty()) {
                holder.pendingMeetingsAdapter.addItems(it)
            }
        }
        item.reservations?.let {
            if (it.isNotEmpty()) {
                // This is set only when the group has reservations. Otherwise the adapter keeps
                // the position from its construction or from an earlier bind.
                holder.reservationAdapter.parentPosition = position
                Log.d("ABCDEFGH","onBindViewHolder 0: ${holder.reservationAdapter.itemCount}")
                holder.reservationAdapter.addItems(it)
                Log.d("ABCDEFGH","onBindViewHolder 1: ${it.size}--${position}")
                Log.d("ABCDEFGH","onBindViewHolder 2: ${holder.reservationAdapter.itemCount}")

            }
        }

        item.lectureDetails?.let {
            if (it.isNotEmpty()) {
                holder.mLectureListAdapterLectures.addItems(it)
            }
        }
        item.meetings?.let {
            if (it.isNotEmpty()) {
                holder.meetingsAdapter.addItems(it)
            }
        }
        Log.d("ABCDEFGH","Checking Parent Adapter$position")
    }

    private var attachedRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedRecyclerView = null
    }

    /**
     * The holder currently laid out at that position is preferred. When the row is off screen, the
     * list is indexed by the same position instead. For example, position 5 with only three
     * recorded entries throws IndexOutOfBoundsException.
     */
    private fun concatAdapterAt(parentPosition: Int): ConcatFourAdapter =
        (attachedRecyclerView?.findViewHolderForAdapterPosition(parentPosition) as? MyAgendaViewHolder)
            ?.concatAdapter ?: concatAdapters[parentPosition]

    /**
     * The clicked row's group is looked up by position and passed on. Without a row listener the
     * click is dropped.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * The constructor arguments are values copied from the outer adapter at creation time. The
     * four child adapters and their chained adapter live as long as the holder and are refilled on
     * every bind.
     */
    inner class MyAgendaViewHolder(
        var parentPosition: Int = 0,
        var userSelectedTimeZone: String, registrationNumber: Int, isForAll: Boolean,
        viewPool: RecyclerView.RecycledViewPool,
        view: View,
        onViewClickListener: OnViewClickListener,
        onLectureItemClickListener: OnRecyclerViewClickListener?,
        onMeetingsItemClickListener: OnRecyclerViewClickListener?,
        onParentChildClickListener: OnParentChildClickListener?,
        mPrimaryColor: Int
    ) :
        RecyclerView.ViewHolder(view) {
        var rvLecture: RecyclerView
        var textYear: TextView
        var pendingMeetingsAdapter: MeetingsAdapter
        var reservationAdapter: ReservationsAdapter
        var mLectureListAdapterLectures: AgendaLecturesSubListAdapter
        var meetingsAdapter: MeetingsAdapter
        var concatAdapter: ConcatFourAdapter
        private val onViewClickListener: OnViewClickListener

        init {
            rvLecture = view.findViewById(R.id.rv_lecture)
            textYear = view.findViewById<AppCompatTextView>(R.id.text_year)
            rvLecture.addItemDecoration(DividerItemDecorator(rvLecture.context))

            // This instance is built with false, and meetingsAdapter is built with true. Both get
            // the same registration number and primary colour.
            pendingMeetingsAdapter = MeetingsAdapter(
                userSelectedTimeZone,
                false, view.context, onMeetingsItemClickListener
            ).also {
                it.registrationNumber = registrationNumber
                it.setPrimaryColor(mPrimaryColor)
            }

            rvLecture.setRecycledViewPool(viewPool)
            rvLecture.addItemDecoration(DividerItemDecorator(rvLecture.context))

            reservationAdapter = ReservationsAdapter(
                parentPosition,
                userSelectedTimeZone, false, view.context, onMeetingsItemClickListener,
                onParentChildClickListener
            ).also {
               it.setPrimaryColor(mPrimaryColor)
            }
            rvLecture.setRecycledViewPool(viewPool)
            rvLecture.addItemDecoration(DividerItemDecorator(rvLecture.context))
            mLectureListAdapterLectures =
                AgendaLecturesSubListAdapter(isForAll, view.context, onLectureItemClickListener)
                    .also {
                        it.setPrimaryColor(mPrimaryColor)
                    }
            rvLecture.setRecycledViewPool(viewPool)
            rvLecture.addItemDecoration(DividerItemDecorator(rvLecture.context))

            meetingsAdapter = MeetingsAdapter(
                userSelectedTimeZone,
                true, view.context, onMeetingsItemClickListener
            ).also {
                it.registrationNumber = registrationNumber
                it.setPrimaryColor(mPrimaryColor)
            }
            rvLecture.setRecycledViewPool(viewPool)
            // The order of the arguments fixes the order of sections in the nested list. The
            // reservation adapter is passed second, and removeReservation works on secondAdapter.
            @Suppress("UNCHECKED_CAST")
            concatAdapter = ConcatFourAdapter(
                pendingMeetingsAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>,
                reservationAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>,
                mLectureListAdapterLectures as RecyclerView.Adapter<RecyclerView.ViewHolder>,
                meetingsAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            )
            rvLecture.adapter = concatAdapter
            Log.d("ConcatAdapter", "CALLED")
            // One entry is appended each time a row holder is created, so this list runs in holder
            // creation order.
            this@AgendaListWithMeetingsConcatAdapter.concatAdapters.add(concatAdapter!!)
            this.onViewClickListener = onViewClickListener
        }
    }

    /**
     * This method only sends notifications and leaves the list untouched. Both calls cover the row
     * at parentPosition, and the second also covers the size minus one rows after it.
     */
    fun removeItem(parentPosition: Int, size: Int) {

        notifyItemChanged(parentPosition)
        notifyItemRangeChanged(parentPosition, size)
    }

    /**
     * childPosition must index the group's reservation list, and parentPosition must be a current
     * group position. Example: removing child 0 from a group at position 2 that has one
     * reservation empties the list. After the delay the group is found again and removed.
     */
    fun removeReservation(parentPosition: Int, childPosition: Int) {
        Log.d("ConcatAdapterTest", "removeReservation: $parentPosition--${this.parentPosition}")
        val adapter = concatAdapterAt(parentPosition).secondAdapter
        (adapter as BaseRecyclerViewAdapter<*, *>).list.removeAt(childPosition)
        (adapter as BaseRecyclerViewAdapter<*, *>).notifyItemRemoved(childPosition)
        (adapter as BaseRecyclerViewAdapter<*, *>).notifyItemRangeChanged(
            childPosition,
            adapter.list.size
        )
        Log.d("COUNT", "removeReservation: ${adapter.itemCount}")
        Log.d("COUNT", "removeReservation: ${adapter.list.size}")

        // Once the removal has settled, drop the whole group if it has no reservations left
        val group = getItem(parentPosition)
        Handler(Looper.getMainLooper()).postDelayed({
            // The group's position and size are read again once the delay has passed, so they
            // reflect any removals made in the meantime; a group dropped meanwhile is left alone.
            val position = list.indexOf(group)
            if (position == -1) return@postDelayed
            val groupAdapter = concatAdapterAt(position)
            // The size comes from the reservation list itself, so removals made by other calls
            // during the delay are counted too.
            val size = (groupAdapter.secondAdapter as BaseRecyclerViewAdapter<*, *>).list.size
            if (size <= 0) {
                lastItemRemoved(position, size)
                // The entry is removed by identity. Later entries shift down one index, which
                // changes what the positional fallback in concatAdapterAt returns for them.
                concatAdapters.remove(groupAdapter)
            } else {
                // A group that still has reservations gets a full refresh of its chained adapter,
                // covering all four child lists.
                groupAdapter.notifyDataSetChanged()
            }
        }, 350)
    }

    /**
     * removeReservation calls this only when the size is 0, so the range notification covers no
     * rows and removeItemAt carries the change.
     */
    private fun lastItemRemoved(parentPosition: Int, size: Int) {
        removeItemAt(parentPosition)
        notifyItemRangeChanged(parentPosition, size)
    }
}
