/*
 * Shows speakers in a RecyclerView. It narrows the full backup list into the displayed items using
 * a lowercased keyword, and highlights that keyword in each bound name. The filter string set by
 * filter or search stays on the adapter, so every later bind colors matches until a blank keyword
 * restores the whole list. Clicks go from SpeakerVH, which may translate the position through the
 * section listener, back to onViewClick, which hands the item to the registered listener. New data
 * arrives either through a synchronous DiffUtil pass (updateSpeakers, setSpeakers) or through the
 * background AsyncListDiffer (submitList).
 */
package com.dalnobex.event.ui.speaker.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.SpeakerItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.ItemsDiffCallback
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.loadWithPlaceHolder
import java.util.Locale

class SpeakerListAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRealmRecyclerViewAdapter<RMSpeaker, RecyclerView.ViewHolder>(
    context, onRecyclerViewClickListener
), OnViewClickListener {


    /**
     * Trimming drops leading and trailing characters up to and including the space, so "  Ann "
     * becomes "ann". Matching is a substring test against each backup entry's lowercased name, and
     * a blank keyword puts every backup entry back.
     */
    fun filter(keyword: String) {
        filter = keyword.lowercase(Locale.ENGLISH).trim {
            it <= ' '
        }
        items.clear()
        if (filter.isNullOrEmpty()) {
            items.addAll(backupList)
        } else {
            backupList.forEach {
                // name style depends on the build's customer type
                val name = if ("ifm" == "derma") {
                    it.fullName.lowercase(Locale.ENGLISH)
                }else{
                    it.fullNameWithSalutation.lowercase(Locale.ENGLISH)
                }
                if (name.contains(filter!!)) {
                    items.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Unlike filter, a speaker matches if either the plain full name or the salutation form
     * contains the query, and the matches are also returned. On a blank query the adapter's own
     * items list object is returned.
     */
    fun search(query: String): List<RMSpeaker> {
        filter = query.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        items.clear()
        if (filter.isNullOrEmpty()) {
            items.addAll(backupList)
            notifyDataSetChanged()
            return items
        } else {
            val result = backupList.filter { speaker: RMSpeaker ->
                speaker.fullName.lowercase(Locale.ENGLISH).contains(filter!!) ||
                    speaker.fullNameWithSalutation.lowercase(Locale.ENGLISH).contains(filter!!)
            }.toList()
            items.addAll(result)
            notifyDataSetChanged()
            return result
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SpeakerItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SpeakerVH(binding, mPrimaryColor, this, sectionListener)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Log.d("SpeakerAdapter", "####onViewDetached -> $holder")
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d("SpeakerAdapter", "####onViewAttached -> $holder")
    }


    /**
     * The cast holds because onCreateViewHolder only ever creates SpeakerVH.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as SpeakerVH
        val item = getItem(position)
        holder.binding.run {
            textTitle.text = ViewUtils.fromHtml(item.speakerTitle)
            // name style depends on the build's customer type
            val name = if ("ifm" == "derma") {
                item.fullName
            } else {
                item.fullNameWithSalutation
            }

            if (filter.isNullOrEmpty()) {
                textName.text = name

            } else {
                // With a filter active, the name, the filter and the primary color go to
                // TextColorUtil. The returned text is set as SPANNABLE so its spans are kept.
                val nameWithSpan = TextColorUtil.getInstance().getSpanTextAll(
                    name, filter, mPrimaryColor
                )
                textName.setText(nameWithSpan, TextView.BufferType.SPANNABLE)
            }

            // The URL is the storage base joined directly to the image path, with no separator
            // added here.
            holder.onBindImage(baseStorageURL + item.speakerImage)
        }
    }

    /**
     * The position may be a sectioned position from SpeakerVH. The item is looked up with it and
     * passed with the views to the registered listener.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        if (null != recyclerViewClickListener) {
            val item = getItem(position)
            recyclerViewClickListener?.onItemViewClick(item, parent, view, position)
        }
    }

    class SpeakerVH(
        val binding: SpeakerItemViewBinding,
        mPrimaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) : RecyclerView.ViewHolder(binding.root) {

        private var speakerPlaceHolder: Drawable?

        init {
            binding.itemView.setOnClickListener(this::onItemClick)
            speakerPlaceHolder = ContextCompat.getDrawable(
                binding.root.context, R.drawable.speakers_place_holder
            )
        }

        /**
         * absoluteAdapterPosition is NO_POSITION while the holder is unbound or being removed, so
         * such clicks are dropped. With a section listener, a translated position of -1 shows a
         * toast instead of a click, which requires the view's context to be a BaseActivity.
         * Without a section listener, the raw position is passed on.
         */
        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            sectionListener?.let { listener ->
                val sectionedPosition = listener.getSectionedPosition(position)
                if (sectionedPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(
                    binding.root as ViewGroup, view, sectionedPosition
                )
            } ?: run {
                onViewClickListener?.onViewClick(
                    binding.root as ViewGroup, view, position
                )
            }


        }

        fun onBindImage(imageUrl: String?) {
            binding.imgSpeaker.loadWithPlaceHolder(imageUrl, R.drawable.speakers_place_holder)
        }
    }


    /**
     * The diff is computed against the current items before they are replaced. Updates are
     * dispatched only after the new list is in place, so the counts match. Passing the items list
     * itself would empty both lists through clear.
     */
    fun updateSpeakers(speakers: List<RMSpeaker>) {
        val diffCallback = SpeakersDiffCallBack(items, speakers)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(speakers)
        diffResult.dispatchUpdatesTo(this)
    }


    /**
     * Rows are the same speaker when their ids are equal. Content equality relies on RMSpeaker's
     * equals.
     */
    private val diffCallBack = object : DiffUtil.ItemCallback<RMSpeaker>() {
        override fun areItemsTheSame(oldSpeaker: RMSpeaker, newSpeaker: RMSpeaker): Boolean {
            return oldSpeaker.id == newSpeaker.id
        }

        override fun areContentsTheSame(oldSpeaker: RMSpeaker, newSpeaker: RMSpeaker): Boolean {
            return oldSpeaker == newSpeaker
        }
    }

    /**
     * Computes diffs off the main thread and posts the resulting changes to this adapter.
     */
    private val differ = AsyncListDiffer(this, diffCallBack)

    override fun getItemId(position: Int): Long {
        // A null item or null id yields 0.
        return items[position]?.id?.hashCode()?.toLong() ?: 0L
    }


    fun setSpeakers(speakers: List<RMSpeaker>) {
        // Same flow as updateSpeakers, but identity comes from the id lambda given to
        // ItemsDiffCallback.
        val diffCallback = ItemsDiffCallback(items, speakers, { old, new -> old.id == new.id })
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(speakers)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * items is refilled in the commit callback, which the differ runs once the submitted list has
     * become its current list.
     */
    fun submitList(speakers: List<RMSpeaker>) {
        differ.submitList(speakers) {
            items.clear()
            items.addAll(speakers)
        }
    }
}
