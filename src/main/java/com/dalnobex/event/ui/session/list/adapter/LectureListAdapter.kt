/*
 * Binds lecture records into list rows, showing the name with search highlighting, session, first
 * course, location, date range, a duration chip, an agenda icon and a live badge.
 * LectureViewHolder catches clicks on the agenda icon and on the row, maps the adapter position
 * through sectionListener when one is set, and hands it to onViewClick, which looks up the lecture
 * and calls the outer OnRecyclerViewClickListener. filter() rebuilds the shown items from the
 * backup list by a case-insensitive name match and stores the keyword that onBindViewHolder later
 * reads for highlighting. The public flags are read on every bind, so they need to be set before
 * rows are bound.
 */
package com.dalnobex.event.ui.session.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.databinding.LectureItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.ParentChildPositions
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.parseAsHtml
import com.dalnobex.event.utils.show

import java.util.Locale

class LectureListAdapter :
    BaseRealmRecyclerViewAdapter<RMLecture, RecyclerView.ViewHolder>, OnViewClickListener {

    var isNetworkConnected: Boolean = false
    var fromSessionDetail:Boolean = false
    var fromHome:Boolean = false
    var agendaEnabled:Boolean = true
    /**
     * Recorded against each bound lecture id in ParentChildPositions; stays -1 unless the caller
     * assigns it.
     */
    var parentPosition = -1

    /**
     * One of the four conditions that must all hold for the live badge to show.
     */
    var isLoggedIn: Boolean = false
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?

    constructor(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener?) : super(context) {
        this.onRecyclerViewClickListener = onRecyclerViewClickListener
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        // Uses the lecture id when the item exists, otherwise falls back to the row position.
        return item?.id?.toLong() ?: position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LectureItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LectureViewHolder(binding, this, sectionListener, mPrimaryColor)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as LectureViewHolder
        val item = getItem(position)
        // The HTML is parsed once, and that result is used for both the plain and the highlighted
        // text.
        val itemName = parseAsHtml(item.name)
        holder.binding.textLectureName.text = itemName
        val filter = filter
        // The keyword saved by filter(); when it is null or empty the plain name is shown,
        // otherwise matches are coloured with the primary colour, and an empty span result falls
        // back to the plain name.
        if (filter.isNullOrEmpty()) {
            holder.binding.textLectureName.text = itemName
        } else {
            val spanText = TextColorUtil.getInstance().getSpanTextAll(
                itemName,
                filter,
                mPrimaryColor
            )
            if (spanText.isNullOrEmpty()) {
                holder.binding.textLectureName.text = itemName
            } else {
                holder.binding.textLectureName.setText(spanText, TextView.BufferType.SPANNABLE)
            }
        }

        // The text is set in both branches; handleItemVisibility further down sets infoSession
        // visibility again, so its result is what finally shows.
        if (fromSessionDetail) {
            holder.binding.infoSession.gone()
            holder.binding.infoSession.text = item.session?.name
        } else {
            holder.binding.infoSession.show()
            holder.binding.infoSession.text = item.session?.name
        }

        if (fromHome) {
            holder.binding.parentLayout.setBackgroundColor(
                ContextCompat.getColor(context, R.color.windowBackground)
            )
        }

        // Only the first entry of the session's item list is shown; a missing or empty name hides
        // the view.
        val firstItem = item.session?.itemsList?.firstOrNull()?.name
        holder.binding.infoCourse.visibility =
            if (TextUtils.isEmpty(firstItem)) View.GONE else View.VISIBLE
        holder.binding.infoCourse.text = firstItem ?: ""

        val locationName = item.location?.name
        // A missing or empty location name is replaced by the literal "Others".
        holder.binding.infoLocation.text = if (locationName.isNullOrEmpty()) "Others" else locationName
        Log.d("START_UI_DATE", "onBindViewHolder: ${item?.name}//${item?.id}")
        holder.binding.infoDate.text =
            String.format("%s, %s - %s", item.startUIDate, item.startUITime, item.endUITime)

        Log.d("ItemClicked", "ItemClickedLectures" + item.agenda)
        // Only an agenda with status 1 gets the "added" icon; any other status, or no agenda at
        // all, gets the "add" icon.
        if (item.agenda != null) {
            if (item.agenda!!.status == 1) {
                holder.binding.imgAgenda.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_added_agenda_svg
                    )
                )
            } else {
                holder.binding.imgAgenda.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_add_agenda_svg
                    )
                )
            }
        } else {
            holder.binding.imgAgenda.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_add_agenda_svg
                )
            )
        }

        // Runs on every bind, so scrolling records the id-to-parentPosition pair again each time.
        ParentChildPositions.add(item.id, parentPosition)
        handleItemVisibility(holder, sortBy)

        // Duration in milliseconds; both times must be non-null or the !! throws. Example:
        // 5,400,000 ms gives 1 hour and 90 % 60 = 30 minutes.
        val lengthInTime = item.endtime!!.time - item.starttime!!.time
        val hours: Int = (lengthInTime / (1000 * 60 * 60)).toInt() // hours, use int
        val mins: Int = (lengthInTime / (1000 * 60)).toInt() % 60

        var lengthText: String = ""

        if (hours > 0) {
            lengthText = lengthText + "${hours.toString()} ${context.getString(R.string.hr)}"
        }
        // The singular minute string is used only when there is no hour part; 45 minutes gives "45
        // min" and 1 h 5 m gives "1 hr, 5 mins" (resource text). Under one minute the text stays
        // empty and the chip is hidden below.
        if (mins > 0) {
            lengthText =
                lengthText + "${if (lengthText == "") "" else ", "}${mins.toString()} ${if (lengthText == "") context.getString(R.string.min) else context.getString(R.string.mins)}"
        }

        Log.d("LECTURE_LIST_ADAPTER", "onBindViewHolder: ${hours}/${mins}")
        holder.binding.txtTime.text = lengthText
        // Tints the chip's background drawable with the primary colour.
        holder.binding.txtTime.background.colorFilter = PorterDuffColorFilter(mPrimaryColor, PorterDuff.Mode.SRC_ATOP)
        if (TextUtils.isEmpty(lengthText)) {
            holder.binding.txtTime.hide()
        } else {
            holder.binding.txtTime.show()
        }

        Log.v("DataDiff0", "" + isLoggedIn)
        Log.v("DataDiff1", "" + item.isVirtual.isAllowed())
        Log.v("DataDiff2", "" + item.videoIdLink?.isAllowed())
        Log.v("DataDiff3", "showLiveStatusAdapter" + item.videoStatus)
        Log.v("DataDiff3", "showLiveStatusAdapter" + item.name)

        // The badge shows only when logged in, both virtual and video-link checks pass, and
        // videoStatus equals 2.
        if (isLoggedIn && item.isVirtual.isAllowed() && item.videoIdLink?.isAllowed() == true && item.videoStatus == 2)
            holder.binding.txtLiveStatus.show()
        else
            holder.binding.txtLiveStatus.gone()
    }

    /**
     * Receives a position the holder has already mapped; a position that no longer fits the items
     * is caught and printed rather than crashing.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        try {
            onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * The tint colour is applied once, when the holder is created, not on each bind.
     */
    class LectureViewHolder(
        val binding: LectureItemViewBinding,
        onViewClickListener: OnViewClickListener?,
        sectionListener: IRealmSectionPosition?,
        mTintColor: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        private val onViewClickListener: OnViewClickListener? = onViewClickListener
        private val sectionListener: IRealmSectionPosition? = sectionListener

        init {
            // The agenda icon and the whole row both go through onItemClick, so the listener tells
            // them apart by the view passed.
            binding.imgAgenda.setOnClickListener { onItemClick(it) }
            binding.itemView.setOnClickListener { onItemClick(it) }
            ImageViewCompat.setImageTintList(
                binding.imgAgenda,
                ColorStateList.valueOf(mTintColor)
            )
        }

        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            // NO_POSITION means the row is no longer tied to an adapter position, so the click is
            // dropped.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // The view's context is cast to BaseActivity to show the toast, so this path needs to
            // run inside one.
            if (sectionListener != null) {
                // check and update position if the current adapter is section adapter
                val sectionedPosition = sectionListener!!.getSectionedPosition(position)
                if (sectionedPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(binding.root as ViewGroup, view, sectionedPosition)
            } else {
                onViewClickListener?.onViewClick(binding.root as ViewGroup, view, position)
            }
        }
    }

    /**
     * Case folding uses Locale.ENGLISH on both keyword and names, so results don't depend on the
     * device locale; an empty keyword restores the full backup list.
     */
    fun filter(keyword: String) {
        val lowercaseKeyword = keyword.lowercase(Locale.ENGLISH)
        val backupList = getBackupList_2()
        val filterList = ArrayList<RMLecture>()
        // The keyword is stored before the new items are applied, so the rows bound afterwards are
        // highlighted with it.
        setFilterKeyword(lowercaseKeyword)
        filterList.clear()
        if (lowercaseKeyword.isEmpty()) {
            filterList.addAll(backupList)
        } else {
            for (i in backupList.indices) {
                val c = backupList[i]
                val text: String = c.name.lowercase(Locale.ENGLISH)
                if (text.contains(lowercaseKeyword)) {
                    filterList.add(c)
                }
            }
        }
        addFilterItems(filterList)
    }

    /**
     * infoSession is hidden unless sortByTypeId is 0 or 1; sorting by location hides the location,
     * sorting by course hides the course, and any other value shows both again.
     */
    private fun handleItemVisibility(viewHolder: LectureViewHolder, sortByTypeId: Int) {
        viewHolder.binding.infoSession.visibility = View.GONE
        if (sortByTypeId in 0..1) {
            viewHolder.binding.infoSession.visibility = View.VISIBLE
        } else if (sortByTypeId == R.id.sort_by_location) {
            // don't show location
            viewHolder.binding.infoLocation.visibility = View.GONE
        } else if (sortByTypeId == R.id.sort_by_course) {
            // don't show course
            viewHolder.binding.infoCourse.visibility = View.GONE
        } else {
            viewHolder.binding.infoLocation.visibility = View.VISIBLE
            viewHolder.binding.infoCourse.visibility = View.VISIBLE
        }
    }
}
