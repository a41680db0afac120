/*
 * Binds lecture rows for a RecyclerView backed by BaseRealmRecyclerViewAdapter: each row shows the
 * lecture name (highlighted when a filter keyword is set), location, date range, a computed
 * duration badge, an agenda icon and a live marker. Clicks start in LectureViewHolder, which maps
 * the adapter position through the optional section listener and then calls back into this
 * adapter's onViewClick. onViewClick looks up the lecture and forwards it to the outer
 * OnRecyclerViewClickListener. The public flags are read on every bind, so they must be set before
 * rows are bound.
 */
package com.dalnobex.event.ui.session.list.adapter

import android.annotation.SuppressLint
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
import com.dalnobex.event.databinding.HomeLectureItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.ParentChildPositions
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.parseAsHtml
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class HomeLectureListAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMLecture, RecyclerView.ViewHolder>(context), OnViewClickListener {

    var isLoggedIn : Boolean = false
    var isNetworkConnected : Boolean = false
    /**
     * Stored with each bound lecture's id in ParentChildPositions.
     */
    var parentPosition: Int = -1
    var agendaEnabled: Boolean = true
    /**
     * When true, each bound row's parent layout gets the window background colour.
     */
    var fromHome: Boolean = false
    var fromSessionDetail: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HomeLectureItemViewBinding.inflate(layoutInflater, parent, false)
        return LectureViewHolder(
            binding,
            this,
            sectionListener,
            mPrimaryColor
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as LectureViewHolder
        holder.binding.run {
            val lecture = getItem(position)
            val mName = lecture.name.parseAsHtml()
            textLectureName.text = mName
            val keyword = filter

            // A null or empty keyword keeps the plain parsed name. Otherwise highlighting in
            // mPrimaryColor is attempted, and an empty span result falls back to the plain name.
            if (keyword.isNullOrEmpty()) {
                textLectureName.text = mName
            } else {

                val txtSpanned = TextColorUtil.getInstance().getSpanTextAll(
                    mName.toString(),
                    filter,mPrimaryColor
                )

                if (txtSpanned.isNullOrEmpty()) {
                    textLectureName.text = mName
                } else {
                    textLectureName.setText(txtSpanned, TextView.BufferType.SPANNABLE)
                }
            }

            if (fromHome) {
                parentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.windowBackground
                    )
                )
            }
            val location = lecture.location?.name
            // A null location or an empty location name both show the literal "Others".
            infoLocation.text = if (!location.isNullOrEmpty()) location else "Others"
            // Renders as "startUIDate, startUITime - endUITime", so the end date is never shown.
            infoDate.text = "%s, %s - %s".format(
                lecture.startUIDate,
                lecture.startUITime,
                lecture.endUITime
            )

            Log.d("ItemClicked", "ItemClickedLectures" + lecture.agenda)

            // The "added" icon appears only when an agenda exists and its status is exactly 1. A
            // null agenda or any other status shows the "add" icon.
            if (lecture.agenda != null) {
                if (lecture.agenda?.status == 1) {
                    imgAgenda.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_added_agenda_svg
                        )
                    )

                } else {
                    imgAgenda.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_add_agenda_svg
                        )
                    )

                }
            } else {
                imgAgenda.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_add_agenda_svg
                    )
                )
            }

            ParentChildPositions.add(lecture.id, parentPosition)

            // Both endtime and starttime must be non-null, or the bind throws a
            // NullPointerException.
            val diff = lecture.endtime!!.time - lecture.starttime!!.getTime()

            // Worked example: a diff of 5,400,000 ms gives diffHour 1 and diffMinute 90 % 60 = 30,
            // producing the hr string for 1 followed by ", 30" and the mins string. For 2,700,000
            // ms there are no hours, so the minute part uses R.string.min with no comma.
            val diffHour =
                (diff / (60 * 60 * 1000)).toInt()
            val diffMinute =
                (diff / (60 * 1000)).toInt() % 60

            var duration = ""

            if (diffHour > 0) duration = diffHour.toString() + " " + context.getString(R.string.hr)
            if (diffMinute > 0) {

                duration += if (duration == "") diffMinute.toString() + " " + context.getString(R.string.min)
                else ", " + diffMinute + " " + context.getString(R.string.mins)
            }

            txtTime.setText(duration)
            // SRC_IN recolours the badge background drawable with the primary colour while keeping
            // its shape.
            txtTime.background.setColorFilter(
                PorterDuffColorFilter(
                    mPrimaryColor,
                    PorterDuff.Mode.SRC_IN
                )
            )
            // A duration under one minute, or a negative one, leaves the string empty and hides
            // the badge.
            if (TextUtils.isEmpty(duration)) {
                txtTime.hide()
            } else {
                txtTime.show()
            }

            Log.v("DataDiff0",""+isLoggedIn)
            Log.v("DataDiff1",""+isAllowed(lecture.isVirtual))
            Log.v("DataDiff2",""+isAllowed(lecture.videoIdLink))
            Log.v("DataDiff3",""+lecture.videoStatus)
            // All four conditions must hold to show the live marker: logged in, isAllowed for both
            // isVirtual and videoIdLink, and videoStatus equal to 2.
            if(isLoggedIn&&isAllowed(lecture.isVirtual)
                &&isAllowed(lecture.videoIdLink)
                &&lecture.videoStatus==2){
                txtLiveStatus.show()
            }else{
                txtLiveStatus.gone()
            }
        }
    }

    /**
     * Wires the agenda icon and the item view to the same onItemClick, and tints the agenda icon
     * once at creation rather than on each bind.
     */
    class LectureViewHolder(
        val binding: HomeLectureItemViewBinding,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?,
        mTintColor: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imgAgenda.setOnClickListener { onItemClick(it) }
            binding.itemView.setOnClickListener { onItemClick(it) }

            ImageViewCompat.setImageTintList(
                binding.imgAgenda, ColorStateList.valueOf(
                    mTintColor
                )
            )
        }

        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            // The position is NO_POSITION while the holder is detached or pending layout, and such
            // clicks are dropped.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // Translate the adapter position into the section-aware position when sections are used
            val sectionPos = if (sectionListener != null) {
                val sectionPosition = sectionListener.getSectionedPosition(position)

                // A failed section mapping shows a toast instead of a click. This cast requires
                // the view's context to be a BaseActivity.
                if (sectionPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(R.string.failed_to_find_position)
                    )
                    return
                }
                sectionPosition
            } else {
                position
            }
            onViewClickListener?.onViewClick(binding.root as ViewGroup, view, sectionPos)
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        Log.d("LecturesListClick", items.size.toString())
        // The position arriving here is the section-mapped one when a section listener exists, and
        // it is passed straight to getItem.
        Log.d("ItemClicked", "ItemClickedis" + getItem(position).name)

        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Both the keyword and each name are lowercased with Locale.ENGLISH, so matching is a
     * case-insensitive substring test; for example, "Card" matches "Cardiology Update".
     */
    fun filter(keyword: String) {
        var text = keyword
        text = text.lowercase(Locale.ENGLISH)
        val backupList = getBackupList_2()
        val newList: MutableList<RMLecture> = ArrayList()
        // The keyword is stored before the list is rebuilt.
        setFilterKeyword(text)
        newList.clear()
        // An empty keyword copies the whole backup list, which restores every lecture.
        if (text.isEmpty()) {
            newList.addAll(backupList)
        } else {
            for (wp in backupList) {
                if (wp.name.lowercase(Locale.ENGLISH).contains(text)) {
                    newList.add(wp)
                }
            }
        }
        // Only the matched lectures from the backup list are handed to addFilterItems.
        addFilterItems(newList)
    }
}
