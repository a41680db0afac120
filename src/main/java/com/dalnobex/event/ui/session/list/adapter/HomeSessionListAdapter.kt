/*
 * Adapts a Realm-backed list of sessions to a RecyclerView, showing each item as either a full
 * session row or a compact break row depending on its clickable flag. Clicks travel from a session
 * row's holder to this adapter's onViewClick, which looks up the session at that position and
 * passes it to the optional outer listener. A keyword filter rebuilds the visible list from the
 * base class's backup list and stores the matching lectures on each session it keeps. isLoggedIn
 * and fromHome are read only at bind time, so changes to them appear only after rows are bound
 * again.
 */
package com.dalnobex.event.ui.session.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.HomeSessionItemViewBinding
import com.dalnobex.event.databinding.SessionBreakItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.parseAsHtml
import com.dalnobex.event.utils.show
import io.realm.RealmList
import java.util.Locale

class HomeSessionListAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) :
    BaseRealmRecyclerViewAdapter<RMSession, RecyclerView.ViewHolder>(context), OnViewClickListener {
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_BREAK = 1
    }

    /**
     * Controls the live banner in session rows; the banner never shows while this is false.
     */
    var isLoggedIn: Boolean = false
    var fromHome: Boolean = true
    /**
     * Uses the session's id as the stable row id, or the position when the item or its id is null.
     */
    override fun getItemId(position: Int): Long {
        return items[position]?.id?.toLong() ?: position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // An isClickable value of zero gives a full session row; any other value, such as 1, gives
        // a break row.
        return if (getItem(position).isClickable.isZero()) {
            TYPE_ITEM
        } else TYPE_BREAK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            // Both holders get this adapter as their click listener, so every row click comes back
            // through onViewClick.
            SessionViewHolder(
                HomeSessionItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), this
            )
        } else {
            BreakViewHolder(
                SessionBreakItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), this
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val sessionDetail = getItem(position)
        when (viewHolder) {
            is SessionViewHolder -> {
                onBindSessionViewHolder(position, viewHolder, sessionDetail)
            }

            is BreakViewHolder -> {
                onBindBreakViewHolder(position, viewHolder, sessionDetail)
            }

            else -> {}
        }
    }

    private fun onBindSessionViewHolder(
        parentPosition: Int,
        viewHolder: SessionViewHolder,
        sessionDetail: RMSession,
    ) {
        viewHolder.binding.apply {
            textTitle.text = sessionDetail.name.parseAsHtml()
            infoDate.text = String.format("%s", sessionDetail.startUIDate)
            infoTime.text = String.format(
                "%s - %s",
                sessionDetail.startUITime,
                sessionDetail.endUITime
            )
            // The background colour is set only for home use; otherwise the layout's own
            // background stays.
            if (fromHome) {
                sessionContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.windowBackground
                    )
                )
            }
        }
        // Live banner: logged in, virtual session with a video link, and video status 2
        if (isLoggedIn && sessionDetail.isVirtual.isAllowed() && sessionDetail.videoIdLink.isAllowed() && sessionDetail.videoStatus == 2) {
            // The banner is shown only when all four conditions hold. The else branch also hides a
            // banner left on a recycled row.
            viewHolder.binding.txtLiveStatus.show()
        } else {
            viewHolder.binding.txtLiveStatus.gone()
        }
    }

    private fun onBindBreakViewHolder(
        parentPosition: Int,
        viewHolder: BreakViewHolder,
        sessionDetail: RMSession,
    ) {
        // A null or empty filter keyword counts as not searching.
        val isSearching = filter?.isNotEmpty() == true
        // Breaks are hidden while a search filter is active
        viewHolder.binding.root.visibility = if (isSearching) View.GONE else View.VISIBLE
        viewHolder.binding.apply {
            textTitle.text = sessionDetail.name
            textDateTime.text = String.format(
                "%s\n%s - %s",
                sessionDetail.startUIDate,
                sessionDetail.startUITime,
                sessionDetail.endUITime
            )
        }
    }

    class SessionViewHolder(
        val binding: HomeSessionItemViewBinding,
        private val onViewClickListener: OnViewClickListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Only the card view inside a session row reacts to taps; the row's root view does
            // not.
            binding.sessionItemView.setOnClickListener { onItemClick(it) }
        }

        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            // absoluteAdapterPosition is NO_POSITION while the holder is being removed or the data
            // is changing, so such a tap is dropped.
            if (position == RecyclerView.NO_POSITION) return
            onViewClickListener?.onViewClick(binding.root, view, position)
        }
    }

    class BreakViewHolder(
        val binding: SessionBreakItemViewBinding,
        private val onViewClickListener: OnViewClickListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            onViewClickListener?.onViewClick(binding.root, view, position)
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The session is looked up by position at click time, so the listener gets whatever item
        // sits there now.
        onRecyclerViewClickListener?.onItemViewClick(
            getItem(position),
            parent,
            view,
            position
        )
    }

    fun filter(keyword: String) {
        // The keyword and lecture names are both lowercased with a fixed locale, so matching
        // ignores case the same way on every device.
        val key = keyword.lowercase(Locale.ENGLISH)
        val session = getBackUpRealmList()
        val filteredList = RealmList<RMSession?>()
        setFilterKeyword(key)
        filteredList.clear()
        // An empty key skips the loop and restores the full backup list, while each session's
        // filteredLectures keeps its earlier value.
        if (key.isNotEmpty()) {
            for (i in session.indices) {
                val sessionDetail = session[i]
                val filteredLectures = RealmList<RMLecture>()
                sessionDetail?.let {
                    // For example, with key "ai" and lectures "AI Basics" and "Cloud", only "AI
                    // Basics" is kept and the session stays in the list. A session with no match,
                    // or a null one, is dropped.
                    for ((_, lecture) in it.sortedLectures.withIndex())
                        if (lecture.name
                                .lowercase(Locale.ENGLISH)
                                .contains(key)
                        ) filteredLectures.add(lecture)

                    it.filteredLectures = filteredLectures
                }
                if (filteredLectures.isNotEmpty())
                    filteredList.add(sessionDetail)
            }
        }
        // The result always comes from the backup list, so each search starts again from every
        // session rather than from the last result.
        addFilterItems(if (key.isEmpty()) session else filteredList)
    }

    fun updateAgendaStatus(position: Int, lecture: RMLecture) {
        // The position and lecture are ignored; every visible row is redrawn.
        notifyDataSetChanged()
    }
}
