/*
 * Shows the participants chosen for a meeting, one row each with photo, name, entity and country,
 * and lets the user remove some of them while selection mode is on. onCreateViewHolder builds a
 * PeopleVH that sends row taps back to this adapter's onViewClick, which passes every click on to
 * the recyclerViewClickListener from the base class. Tapping the remove icon on a removable row
 * opens a confirmation dialog, and its positive button deletes that row from list.
 * isInSelectionMode, hostId and inviteeId are read at bind and click time, so they should be set
 * before binding, and rows show changes to them only after a rebind.
 */
package com.dalnobex.event.ui.b2b.agenda.adapter

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.meeting.Participant
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.TextColorUtil

class MeetingSelectedParticipantsAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<Participant, RecyclerView.ViewHolder>(
    context, onRecyclerViewClickListener
), OnViewClickListener {

    /**
     * When true, rows that canBeUpdated rejects show a clickable remove icon instead of the
     * chevron.
     */
    var isInSelectionMode = false
    /**
     * Ids compared against meetingParticipantId in canBeUpdated; a row matching inviteeId or
     * hostId keeps the chevron and cannot be removed.
     */
    var inviteeId = 0
    var hostId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_added_participants, parent, false)
        // The adapter passes itself as the click listener, so row taps reach onViewClick; when the
        // base adapter's sectionListener is set, it remaps the position first.
        return PeopleVH(view, this.mPrimaryColor, this as OnViewClickListener, this.sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as PeopleVH
        val item: Participant = getItem(position) as Participant

        // The name is tinted with the primary color via getSpanText and is shown only when details
        // exist; otherwise the view is hidden.
        item.details?.let { vh.textName.show(); vh.textName.text = TextColorUtil.getInstance().getSpanText(it.name, this.mPrimaryColor) }?: vh.textName.gone()

        // With a country the title reads "Alpha, Peru " including the trailing space; without one
        // it is the entity name alone, and a null details formats as the text "null".
        if (item.details?.country?.countryName != null ){
            vh.textTitle.text = String.format("%s, %s ", item.details!!.entityName, item.details!!.country!!.countryName)
        } else {
            vh.textTitle.text = String.format("%s", item.details?.entityName)
        }

        Log.d("MeetingSelectedParti", "onBindViewHolder: ${item.profileImage}")
        vh.onBindImage(item.profileImage)

        // Host, invitee and id-0 rows always get a non-clickable chevron; other rows get the
        // remove icon only in selection mode.
        if (canBeUpdated(item)) {
            vh.imgSelected.show()
            vh.imgSelected.setBackgroundResource(R.drawable.ic_chevron_right)
            vh.imgSelected.isClickable = false
        } else {
            if (isInSelectionMode) {
                vh.imgSelected.show()
                vh.imgSelected.setBackgroundResource(R.drawable.ic_remove_participants)
                vh.imgSelected.isClickable = true
                // The listener captures the position at bind time and calls onViewClick directly,
                // skipping the section mapping done in PeopleVH.onItemClick.
                vh.imgSelected.setOnClickListener { v: View? ->
                    this.onViewClick(vh.itemView as ViewGroup, v as View, position)
                }
            } else {
                vh.imgSelected.show()
                vh.imgSelected.setBackgroundResource(R.drawable.ic_chevron_right)
                vh.imgSelected.isClickable = false
            }
        }
        vh.imgSelected.show()

    }

    class PeopleVH(
        itemView: View,
        mPrimaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) :
        RecyclerView.ViewHolder(itemView) {

        var userImage: ImageView = itemView.findViewById(R.id.imgPerson)
        var textName: TextView = itemView.findViewById(R.id.text_name)
        var textTitle: TextView = itemView.findViewById(R.id.text_title)
        var parentView: View = itemView.findViewById(R.id.item_view)
        var imgSelected: ImageView = itemView.findViewById(R.id.img_remove_selection)

        private val placeHolder = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.speakers_place_holder
        )

        init {
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener {
                this.onItemClick(it)
            }
        }

        fun onItemClick(view: View) {
            // NO_POSITION means the holder is no longer bound to an item, so the tap is dropped.
            val position = this.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (this.sectionListener != null) {
                val sectionedPosition: Int =
                    this.sectionListener.getSectionedPosition(position)
                // -1 means the position could not be mapped; the toast goes through the hosting
                // BaseActivity, so the view's context must be one.
                if (sectionedPosition == -1) {
                    (view.context as BaseActivity)
                        .showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(this.itemView as ViewGroup, view, sectionedPosition)
            } else {
                onViewClickListener?.onViewClick(this.itemView as ViewGroup, view, position)
            }
        }

        fun onBindImage(imageUrl: String?) {
            Log.d("MEETING_IMAGES", "onBindImage: IMAGE" + imageUrl)
            userImage.loadWithPlaceHolder(imageUrl, R.drawable.profile_place_holder)
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val item = getItem(position) as Participant
        // Only the remove icon in selection mode can open the dialog, yet the external listener is
        // still called for every click, including a remove tap before it is confirmed.
        if (isInSelectionMode && view.id == R.id.img_remove_selection) {
            if (!canBeUpdated(item)) {
                this.onRemoveClick(view.context, position)
            }
        }
        recyclerViewClickListener?.onItemViewClick(item, parent, view, position)
    }

    private fun removeParticipant(position: Int) {
        // Later rows are rebound from position onward so their positions stay current; for
        // example, removing index 2 of 5 leaves 4 items and rebinds from index 2.
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, list.size)
    }

    // Unassigned participants, the host and the invitee cannot be removed
    private fun canBeUpdated(item: Participant): Boolean {
        // With hostId 7 and inviteeId 9, ids 0, 7 and 9 return true and are kept, while id 12
        // returns false and can be removed.
        return item.meetingParticipantId == 0 || item.meetingParticipantId == hostId || item.meetingParticipantId == inviteeId
    }

    private fun onRemoveClick(context: Context, position: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.remove_participant)
            .setPositiveButton(R.string.sure) { dialog: DialogInterface?, id: Int ->
                removeParticipant(
                    position
                )
            }
            .setNegativeButton(R.string.cancel) { dialog, id -> dialog.cancel() }
        val dialog = builder.create()
        // Only the buttons close the dialog; the negative button cancels it and leaves the list
        // unchanged.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
