/*
 * Binds each Realm lecture into the shared AgendaItemViewHolder. A tap goes from the holder to
 * this adapter as an OnViewClickListener, and on to the screen's OnRecyclerViewClickListener with
 * the lecture at that position.
 */
package com.dalnobex.event.ui.agenda.lecture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.AgendaSubItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.parseAsHtml
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.toggleVisibility

/**
 * The lectures of one day of the user's agenda: name, time, place, session and course. In the
 * "all" tab (isForAll) each row also carries its type mark. A tap hands the lecture to the
 * listener.
 */
class AgendaLecturesSubListAdapter(
    private val isForAll: Boolean,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMLecture, AgendaLecturesSubListAdapter.AgendaItemViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    /**
     * viewType is ignored: every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AgendaItemViewHolder(AgendaSubItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun onBindViewHolder(viewHolder: AgendaItemViewHolder, position: Int) {
        val lecture = getItem(position)
        // The time line joins the start and end UI times with " - ". The course is the name of the
        // first item in the session's itemsList, and null when there is no session or no item. The
        // live badge needs isVirtual and videoIdLink to pass isAllowed and videoStatus to equal 2.
        viewHolder.bind(
            lecture.name, lecture.startUIDate, "${lecture.startUITime} - ${lecture.endUITime}",
            lecture.location?.name, lecture.session?.name, lecture.session?.itemsList?.firstOrNull()?.name,
            lecture.isVirtual.isAllowed() && lecture.videoIdLink.isAllowed() && lecture.videoStatus == 2, isForAll
        )
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * One agenda row (agenda_sub_item_view), shared by the lecture and session lists.
     */
    class AgendaItemViewHolder(val binding: AgendaSubItemViewBinding, onViewClickListener: OnViewClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.itemView.setOnClickListener {
                // absoluteAdapterPosition is NO_POSITION while the row is being removed or not yet
                // laid out, so such taps are dropped instead of reaching getItem.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    onViewClickListener.onViewClick(binding.root as ViewGroup, it, absoluteAdapterPosition)
            }
        }

        fun bind(
            name: String?, date: String?, time: String, location: String?, session: String?, course: String?,
            live: Boolean, showType: Boolean
        ) {
            // The name is parsed as HTML, so markup in it is rendered rather than shown as text.
            binding.textLectureName.text = name.parseAsHtml()
            binding.infoDateTime.text = date
            binding.infoTime.text = time
            binding.infoLocation.text = location
            // Each optional line is hidden when its text is null or empty.
            binding.infoLocation.toggleVisibility(!location.isNullOrEmpty())
            binding.infoSession.text = session
            binding.infoSession.toggleVisibility(!session.isNullOrEmpty())
            binding.infoCourse.text = course
            binding.infoCourse.toggleVisibility(!course.isNullOrEmpty())
            // txtTime is always hidden; the date and time go to infoDateTime and infoTime instead.
            binding.txtTime.gone()
            binding.txtAgendaType.toggleVisibility(showType)
            if (live) binding.txtLiveStatus.show() else binding.txtLiveStatus.gone()
        }
    }
}
