/*
 * Shows a session's speakers as a flat list that mixes role headers and speaker rows.
 * getItemViewType picks the row kind from each ListItem's type, and a null item falls back to a
 * header. onCreateViewHolder builds a speaker or header holder from that kind. onBindViewHolder
 * fills a row only when the holder and item kinds agree. Only speaker holders get this adapter as
 * their click listener, so onViewClick forwards the tapped item and position to the screen's
 * listener.
 */
package com.dalnobex.event.ui.session.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.b2b.agenda.model.DateGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.GeneralGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerRolesSectionedAdapter
import com.dalnobex.event.utils.ViewUtils

/**
 * The speakers of a session grouped by role: a DateGenericItem row with the role name, then a
 * GeneralGenericItem row per speaker. A tap on a speaker hands its GeneralGenericItem to the
 * listener.
 */
class SessionSpeakerListPerRoleAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<ListItem?, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    /** The session whose speakers are listed. */
    var sessionId = 0

    /**
     * A null entry is drawn as a header, so it never reaches the speaker row's cast.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.type ?: ListItem.TYPE_DATE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ListItem.TYPE_GENERAL) {
            // The adapter is passed as the click listener here and not to headers, so taps reach
            // onViewClick from speaker rows only.
            SpeakerRolesSectionedAdapter.SpeakerVH(
                inflater.inflate(R.layout.speaker_item_view, parent, false), mPrimaryColor, this, null
            )
        } else {
            SpeakerRolesSectionedAdapter.SectionViewHolder(inflater.inflate(R.layout.section_header_item_view, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Both checks must hold; a holder and item of different kinds leave the row as it was
        // rather than failing a cast.
        if (holder is SpeakerRolesSectionedAdapter.SpeakerVH && item is GeneralGenericItem<*>) {
            val speaker = item.data as RMSpeaker
            holder.textName.text = speaker.fullNameWithSalutation
            holder.textTitle.text = ViewUtils.fromHtml(speaker.speakerTitle)
            // The stored image value is a path appended to the base storage URL, so a row whose
            // image value is empty asks for the base URL itself.
            holder.onBindImage(baseStorageURL + speaker.speakerImage)
        } else if (holder is SpeakerRolesSectionedAdapter.SectionViewHolder && item is DateGenericItem<*>) {
            holder.textTitle.text = item.date
        }
    }

    /**
     * Hands over the raw list item, a GeneralGenericItem wrapping the RMSpeaker, so the listener
     * must unwrap data itself.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }
}
