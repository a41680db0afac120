/*
 * Shows a Realm-backed list of event sessions in a RecyclerView, with two row layouts: session
 * rows that hold a nested lecture list, and simpler break rows. The filter methods start from the
 * base adapter's backup list, store a per-session list of filtered lectures on each RMSession, and
 * hand the surviving sessions to addFilterItems. When a filter keyword is set, binding reads those
 * stored lectures back through getFilteredLectures, so a filter method must run before the rows
 * are bound. A tap on a session row goes from SessionViewHolder to this adapter's onViewClick,
 * which passes the session at that position to the outer click listener.
 */
package com.dalnobex.event.ui.session.list.adapter

import android.content.Context
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.SessionBreakItemViewBinding
import com.dalnobex.event.databinding.SessionItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.DividerItemDecorator
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isEqualTo
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.parseAsHtml
import com.dalnobex.event.utils.search
import com.dalnobex.event.utils.show
import io.realm.RealmList
import java.util.Locale

/**
 * The outer click listener is optional and receives taps on whole rows; lecture taps go to
 * onItemLectureClickListener, which is handed to every nested LectureListAdapter.
 */
class SessionListAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?,
    private val onItemLectureClickListener: OnRecyclerViewClickListener,
) : BaseRealmRecyclerViewAdapter<RMSession, RecyclerView.ViewHolder>(context),
    OnViewClickListener {

    companion object {
        const val IS_SESSION = 0
        const val IS_BREAK = 1
    }

    /**
     * These public flags are copied into each nested lecture adapter at bind time, so a change
     * only shows on rows bound after it is made.
     */
    var agendaEnabled = true
    var trackId = 0
    /**
     * Replaced with a new adapter on every session bind, so it holds the adapter of the most
     * recently bound row, not of any particular row.
     */
    var lectureListAdapter: LectureListAdapter? = null
    var isLoggedIn = false
    private val scrollStates = HashMap<String, Parcelable?>()
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override fun getItemId(position: Int): Long {
        val item = items[position]
        // Uses the session id as a stable id and falls back to the position when the slot holds
        // null.
        return if (item != null) item.id.toLong() else position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // A nonzero isClickable value selects the break layout; zero selects the session layout.
        return if (!getItem(position).isClickable.isZero()) IS_BREAK else IS_SESSION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type from getItemViewType decides which binding is inflated; both holders get
        // this adapter as their click callback.
        val viewHolder: RecyclerView.ViewHolder = if (viewType == IS_SESSION) {
            val binding =
                SessionItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SessionViewHolder(binding, this)
        } else {
            val binding = SessionBreakItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            BreakViewHolder(binding, this)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val sessionDetail = getItem(position)
        // Dispatches on the holder's class rather than on the view type, so each holder is bound
        // by its matching method.
        if (viewHolder is BreakViewHolder) {
            onBindBreakViewHolder(position, viewHolder, sessionDetail)
        } else if (viewHolder is SessionViewHolder) {
            onBindSessionViewHolder(position, viewHolder, sessionDetail)
        }
    }

    @Suppress("deprecation")
    private fun onBindSessionViewHolder(
        parentPosition: Int,
        viewHolder: SessionViewHolder,
        sessionDetail: RMSession,
    ) {
        // The session name is parsed as HTML before any highlighting is applied.
        val title = parseAsHtml(sessionDetail.name)
        Log.d("SESSION_TEST", "onBindSessionViewHolder: $filter")
        if (filter.isNullOrEmpty()) {
            viewHolder.bi.textTitle.text = title
        } else {
            // With an active filter, every occurrence of the keyword in the title is coloured with
            // the primary colour; an empty span result falls back to the plain title.
            val spanTextAll = TextColorUtil.getInstance().getSpanTextAll(
                title,
                filter,
                mPrimaryColor
            )
            if (spanTextAll.isNullOrEmpty()) {
                viewHolder.bi.textTitle.text = title
            } else {
                viewHolder.bi.textTitle.setText(spanTextAll, TextView.BufferType.SPANNABLE)
            }
        }
        viewHolder.bi.infoDate.text = String.format("%s", sessionDetail.startUIDate)
        viewHolder.bi.infoTime.text =
            String.format("%s - %s", sessionDetail.startUITime, sessionDetail.endUITime)
        // The lecture source depends on the mode. With no filter it is the track's lectures when
        // sorting by track, otherwise all sorted lectures. With a filter it is the list that a
        // filter method stored on the session.
        val sessionLectureList: RealmList<RMLecture>?
        if (filter.isNullOrEmpty()) {
            sessionLectureList = if (sortBy == R.id.sort_by_track) {
                sessionDetail.getLecturesByTrack(trackId)
            } else {
                sessionDetail.sortedLectures
            }
        } else {
            sessionLectureList = sessionDetail.getFilteredLectures()
        }
        // The live badge needs all four conditions: a logged-in user, the session's virtual flag
        // and video link both allowed, and a video status of exactly 2.
        if (isLoggedIn && sessionDetail.isVirtual.isAllowed() && sessionDetail.videoIdLink.isAllowed() && sessionDetail.videoStatus == 2) {
            viewHolder.bi.txtLiveStatus.show()
        } else {
            viewHolder.bi.txtLiveStatus.gone()
        }
        // An isClickable value of 1 turns off row clicks and hides the arrow; any other value
        // turns them on and shows it.
        if (sessionDetail.isClickable.isEqualTo(1)) {
            viewHolder.bi.sessionItemView.setClickable(false)
            viewHolder.bi.imgArrow.gone()
        } else {
            viewHolder.bi.sessionItemView.setClickable(true)
            viewHolder.bi.imgArrow.show()
        }
        // With a null lecture list the nested RecyclerView keeps whatever adapter and layout
        // manager it had from an earlier bind.
        if (sessionLectureList != null) {
            val layoutManager = LinearLayoutManager(context)
            viewHolder.bi.rvLecture.layoutManager = layoutManager
            // A new nested adapter is built for every bind and configured with this adapter's
            // colour, keyword, sort order and login state before it is attached.
            lectureListAdapter = LectureListAdapter(context, onItemLectureClickListener)
            lectureListAdapter?.agendaEnabled = agendaEnabled
            lectureListAdapter?.setPrimaryColor(mPrimaryColor)
            // The keyword is passed only when one is set, so lecture names are highlighted only in
            // filter mode.
            filter?.let { lectureListAdapter?.setFilterKeyword(it) }
            lectureListAdapter?.addItems(sessionLectureList)
            // Records which session row this lecture list belongs to, so lecture callbacks can
            // refer back to it.
            lectureListAdapter?.parentPosition = parentPosition
            lectureListAdapter?.setSortBy(sortBy)
            lectureListAdapter?.setHasStableIds(true)
            lectureListAdapter?.isLoggedIn = isLoggedIn

            Log.d("SessionsListInner", sessionLectureList.size.toString())

            val dividerItemDecoration: RecyclerView.ItemDecoration =
                DividerItemDecorator(viewHolder.bi.rvLecture.context)
            // Recycled holders keep their decorations, so adding one on each bind would stack
            // dividers. The check looks only for DividerItemDecorator instances, not for the
            // DividerItemDecoration added in the holder's constructor.
            if ((0 until viewHolder.bi.rvLecture.itemDecorationCount).none { viewHolder.bi.rvLecture.getItemDecorationAt(it) is DividerItemDecorator }) {
                viewHolder.bi.rvLecture.addItemDecoration(dividerItemDecoration)
            }

            viewHolder.bi.rvLecture.adapter = lectureListAdapter
            viewHolder.bi.rvLecture.setHasFixedSize(true)
            // Change animations are switched off and the animator is then removed. After the first
            // bind the animator is null, so this block is skipped on later binds of the same
            // holder.
            if (viewHolder.bi.rvLecture.itemAnimator != null) {
                (viewHolder.bi.rvLecture.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations =
                    false
                viewHolder.bi.rvLecture.itemAnimator?.changeDuration = 0
                viewHolder.bi.rvLecture.itemAnimator = null
            }
        }
    }

    @Suppress("deprecation")
    private fun onBindBreakViewHolder(
        parentPosition: Int,
        viewHolder: BreakViewHolder,
        breakDetail: RMSession,
    ) {
        Log.d("SEARCH_SESSIONS", "onBindBreakViewHolder: $filter")
        // Unlike session titles, break titles are used as raw text and not parsed as HTML.
        val title = breakDetail.name
        if (filter.isNullOrEmpty()) {
            viewHolder.binding.textTitle.text = title
        } else {
            val spanTextAll = TextColorUtil.getInstance().getSpanTextAll(
                title,
                filter,
                mPrimaryColor
            )
            if (spanTextAll.isNullOrEmpty()) {
                viewHolder.binding.textTitle.text = title
            } else {
                viewHolder.binding.textTitle.setText(spanTextAll, TextView.BufferType.SPANNABLE)
            }
        }

        // Date and time range are shown on two lines, for example "Mon 3\n10:00 - 10:30".
        viewHolder.binding.textDateTime.text = String.format(
            "%s\n%s - %s",
            breakDetail.startUIDate,
            breakDetail.startUITime,
            breakDetail.endUITime
        )
    }

    override fun onViewClick(
        parent: ViewGroup?,
        view: View,
        position: Int,
    ) {
        // Hands the whole session at the tapped position to the outer listener; with no listener
        // the tap does nothing.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    fun filterSessionsAndLectures(keyword: String) {
        // Both the keyword and the names are lowercased with the English locale, so the match
        // ignores case.
        val lCaseKeyword = keyword.lowercase(Locale.ENGLISH)
        var filteredList: RealmList<RMSession> = getBackUpRealmList()
        val filteredSessions: RealmList<RMSession> = RealmList<RMSession>()
        setFilterKeyword(lCaseKeyword)
        filteredSessions.clear()
        // An empty keyword skips the loop, and the unfiltered backup list is shown again.
        if (lCaseKeyword.isNotEmpty()) {
            for (index in filteredList.indices) {
                val session = filteredList[index]
                var filteredLectures = RealmList<RMLecture>()
                if (session != null) {
                    // A session whose name contains the keyword keeps all of its lectures. For
                    // example, with "ai", a session named "AI Day" with three lectures keeps all
                    // three.
                    if (session.name.lowercase(Locale.ENGLISH).contains(lCaseKeyword)) {
                        filteredLectures =
                            if (sortBy == R.id.sort_by_track) {
                                session.getLecturesByTrack(trackId)
                            } else {
                                session.sortedLectures
                            }
                        session.setFilteredLectures(filteredLectures)
                    } else {
                        // If the name does not match, only matching lectures are kept. For
                        // example, "Keynote" with lectures "Intro" and "AI ethics" keeps only "AI
                        // ethics".
                        val mSessionLectures =
                            if (sortBy == R.id.sort_by_track) {
                                session.getLecturesByTrack(trackId)
                            } else {
                                session.sortedLectures
                            }
                        for ((_, lecture) in mSessionLectures.withIndex()) {
                            if (lecture.name.lowercase(Locale.ENGLISH).contains(lCaseKeyword)) {
                                filteredLectures.add(lecture)
                            }
                        }
                        session.setFilteredLectures(filteredLectures)
                    }
                }
                // A session survives only if it has at least one lecture left, so a name match
                // with no lectures is dropped. A null entry leaves the list empty and is skipped
                // as well.
                if (filteredLectures.isNotEmpty()) {
                    filteredSessions.add(session)
                }
            }
            filteredList = filteredSessions
        }

        addFilterItems(filteredList)
    }

    fun filterSessionsAndLecturesNew(keyword: String) {
        val lCaseKeyword = keyword.lowercase(Locale.ENGLISH)
        var filteredList: RealmList<RMSession> = getBackUpRealmList()
        val filteredSessions: RealmList<RMSession> = RealmList<RMSession>()
        setFilterKeyword(lCaseKeyword)
        filteredSessions.clear()
        if (lCaseKeyword.isNotEmpty()) {
            for (index in filteredList.indices) {
                val session = filteredList[index]
                if (session != null) {
                    // Each session's keep-or-drop decision is made by
                    // getFilteredSessionWithLecturesNew, which returns null for sessions to drop.
                    val filteredSession = getFilteredSessionWithLecturesNew(session, lCaseKeyword)
                    if (filteredSession != null) {
                        filteredSessions.add(filteredSession)
                    }
                }
            }
            filteredList = filteredSessions
        }

        addFilterItems(filteredList)
    }

    /**
     * Returns every lecture when searchString is null; otherwise returns only lectures whose names
     * contain it. With inSession set, it returns every lecture when none match.
     */
    private fun getFilteredLectures(
        sessionDetail: RMSession,
        inSession: Boolean = false,
        searchString: String? = null,
    ): RealmList<RMLecture> {
        val filteredLectures = RealmList<RMLecture>()
        val mSessionLectures =
            if (sortBy == R.id.sort_by_track) {
                sessionDetail.getLecturesByTrack(trackId)
            } else {
                sessionDetail.sortedLectures
            }
        if (searchString != null) {
            for ((_, lecture) in mSessionLectures.withIndex()) {
                if (lecture.name.lowercase(Locale.ENGLISH).contains(searchString)) {
                    filteredLectures.add(lecture)
                }
            }
            if (inSession && filteredLectures.isEmpty()) {
                filteredLectures.addAll(mSessionLectures)
            }
        } else {
            filteredLectures.addAll(mSessionLectures)
        }
        return filteredLectures
    }

    /**
     * Never drops a session. Both branches keep only the matching lectures, and when none match
     * the session keeps all of its lectures.
     */
    private fun getFilteredSessionWithLectures(
        sessionDetail: RMSession,
        searchString: String,
    ): RMSession {
        val sName = sessionDetail.name.lowercase(Locale.ENGLISH)
        val filteredLectures = RealmList<RMLecture>()
        val mSessionLectures =
            if (sortBy == R.id.sort_by_track) {
                sessionDetail.getLecturesByTrack(trackId)
            } else {
                sessionDetail.sortedLectures
            }
        if (sName.contains(searchString)) {
            for ((_, lecture) in mSessionLectures.withIndex()) {
                if (lecture.name.lowercase(Locale.ENGLISH).contains(searchString)) {
                    filteredLectures.add(lecture)
                }
            }
        } else {
            mSessionLectures.forEach { lecture ->
                if (lecture.name.lowercase(Locale.ENGLISH).contains(searchString)) {
                    filteredLectures.add(lecture)
                }
            }
        }
        if (filteredLectures.isEmpty()) {
            filteredLectures.clear()
            filteredLectures.addAll(mSessionLectures)
        }
        sessionDetail.setFilteredLectures(filteredLectures)
        return sessionDetail
    }

    private fun getFilteredSessionWithLecturesNew(
        sessionDetail: RMSession,
        searchString: String,
    ): RMSession? {
        val sName = sessionDetail.name.lowercase(Locale.ENGLISH)
        val filteredLectures = RealmList<RMLecture>()
        val mSessionLectures =
            if (sortBy == R.id.sort_by_track) {
                sessionDetail.getLecturesByTrack(trackId)
            } else {
                sessionDetail.sortedLectures
            }
        // Matching here goes through the search helper rather than contains, for lecture names and
        // for the session name alike.
        for ((_, lecture) in mSessionLectures.withIndex()) {
            if (search(lecture.name.lowercase(Locale.ENGLISH),searchString)) {
                filteredLectures.add(lecture)
            }
        }
        // A name match brings in all lectures only when no lecture matched on its own. For
        // example, "AI Day" with one lecture matching "ai" keeps just that one lecture.
        if (filteredLectures.isEmpty() && search(sName,searchString)) {
            filteredLectures.addAll(mSessionLectures)
        }
        sessionDetail.setFilteredLectures(filteredLectures)
        // Returns null, dropping the session, when no lecture matched and the session name does
        // not match either.
        return if (sessionDetail.getFilteredLectures().isNullOrEmpty() && !search(sName,searchString)) {
            null
        } else {
            sessionDetail
        }
    }

    /**
     * Matches lecture names only, always against sortedLectures, so the track sort and the session
     * name play no part here.
     */
    fun filter(keyword: String) {
        val lCaseKeyword = keyword.lowercase(Locale.ENGLISH)
        var filteredList: RealmList<RMSession> = getBackUpRealmList()
        val filteredSessions: RealmList<RMSession> = RealmList<RMSession>()
        setFilterKeyword(lCaseKeyword)
        filteredSessions.clear()
        if (lCaseKeyword.isNotEmpty()) {
            for (index in filteredList.indices) {
                val session = filteredList[index]
                val filteredLectures = RealmList<RMLecture>()
                if (session != null) {
                    session.sortedLectures.forEach { lecture ->
                        if (lecture.name.lowercase(Locale.ENGLISH).contains(lCaseKeyword)) {
                            filteredLectures.add(lecture)
                        }
                    }
                    session.setFilteredLectures(filteredLectures)
                }
                // Sessions with no matching lecture, and null entries, are left out of the result.
                if (filteredLectures.isNotEmpty()) {
                    filteredSessions.add(session)
                }
            }
            filteredList = filteredSessions
        }

        addFilterItems(filteredList)
    }

    fun updateAgendaStatus(
        position: Int,
        lecture: RMLecture,
    ) {

    }

    /**
     * The constructor wires the click and the grey divider once per created holder, not once per
     * bind.
     */
    class SessionViewHolder(
        val bi: SessionItemViewBinding,
        private val onViewClickListener: OnViewClickListener?,
    ) : RecyclerView.ViewHolder(bi.root) {
        init {

            bi.sessionItemView.setOnClickListener { v ->
                onItemClick(v)
            }

            val dividerItemDecoration =
                DividerItemDecoration(
                    bi.root.context,
                    DividerItemDecoration.VERTICAL
                )
            val drawable = DrawableUtil.applyDrawableColor(
                ContextCompat.getDrawable(bi.root.context, R.drawable.simple_divider_line),
                ContextCompat.getColor(bi.root.context, R.color.md_grey_200)
            )

            drawable?.let { dividerItemDecoration.setDrawable(it) }
            bi.rvLecture.addItemDecoration(dividerItemDecoration)
        }

        fun onItemClick(view: View) {
            // NO_POSITION means the holder is no longer tied to an adapter item, for example while
            // it is being removed, so the click is ignored.
            val pos = absoluteAdapterPosition
            if (pos == RecyclerView.NO_POSITION) {
                return
            }

            // Forwards the row root, the tapped view and the adapter position to the adapter's
            // onViewClick.
            onViewClickListener?.onViewClick(bi.root as ViewGroup, view, pos)
        }
    }

    class BreakViewHolder(
        val binding: SessionBreakItemViewBinding,
        private val onViewClickListener: OnViewClickListener?,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onItemClick(view: View) {
            // Uses the same position guard as session rows before forwarding the click.
            val pos = absoluteAdapterPosition
            if (pos == RecyclerView.NO_POSITION) {
                return
            }

            onViewClickListener?.onViewClick(binding.root as ViewGroup, view, pos)
        }
    }
}
