/*
 * Lists a lecture's speakers from a Realm-backed adapter, one kind of row each. The subtitle is
 * the role that the speaker's lecture link gives for the lecture set through setLectureId. When
 * there is no such role, the speaker's HTML title is shown instead. Taps come back through
 * onViewClick as the RMSpeaker at that position.
 */
package com.dalnobex.event.ui.session.lecture.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerRolesSectionedAdapter
import com.dalnobex.event.utils.ViewUtils

/**
 * The speakers of a lecture, each with the role they have in it (or their title when the link has
 * no role). A tap hands the speaker to the listener.
 */
class LectureSpeakerListAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRealmRecyclerViewAdapter<RMSpeaker, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    /**
     * Selects which of a speaker's lecture links supplies the role. Set it before the list binds;
     * the default 0 matches no link, so every row would show the title.
     */
    private var lectureId = 0

    fun setLectureId(lectureId: Int) {
        this.lectureId = lectureId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SpeakerRolesSectionedAdapter.SpeakerVH(
            inflater.inflate(R.layout.speaker_item_view, parent, false), mPrimaryColor, this, null
        )

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as SpeakerRolesSectionedAdapter.SpeakerVH
        val speaker = getItem(position)
        holder.textName.text = speaker.fullNameWithSalutation
        // Takes the first link for this lecture; a null link list, no matching link or a null role
        // all give null.
        val role = speaker.lectureSpeaker?.firstOrNull { it.lectureId == lectureId }?.role?.name
        // For example, a speaker linked to lecture 9 with role "Chair" shows "Chair" when
        // lectureId is 9. When lectureId is 7 and that link has an empty role name, the speaker's
        // title is shown, rendered from HTML.
        holder.textTitle.text = if (role.isNullOrEmpty()) ViewUtils.fromHtml(speaker.speakerTitle) else role
        holder.onBindImage(baseStorageURL + speaker.speakerImage)
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }
}
