/*
 * Compares two speaker lists for DiffUtil. DiffUtil calls the size methods first and then the two
 * comparisons on pairs of positions to work out inserts, removals, moves and changed rows.
 */
package com.dalnobex.event.ui.speaker.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker

/**
 * Tells the speaker list which rows changed between two lists: a speaker is the same row by id,
 * with the same content while its name, title and image are unchanged.
 */
class SpeakersDiffCallBack(private val oldList: List<RMSpeaker>, private val newList: List<RMSpeaker>) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * Only runs for pairs that areItemsTheSame matched. A change to any field other than these
     * three does not redraw the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.fullNameWithSalutation == new.fullNameWithSalutation &&
            old.speakerTitle == new.speakerTitle && old.speakerImage == new.speakerImage
    }
}
