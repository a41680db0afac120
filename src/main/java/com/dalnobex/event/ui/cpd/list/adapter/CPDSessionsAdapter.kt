/*
 * Shows sessions as a list with each row's session name and cme code, highlighting the current
 * filter keyword in the name using the primary colour. A row click travels from SponsorVH to this
 * adapter's onViewClick and then to the outer listener together with the item at that position.
 * When a section listener is present, the holder converts its adapter position with
 * getSectionedPosition before passing it on. filter() rebuilds items from backupList and stores
 * the keyword in filter, and onBindViewHolder reads that same field, so rows bound after a filter
 * call show the new highlighting.
 */
package com.dalnobex.event.ui.cpd.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class CPDSessionsAdapter(
  context: Context,
  private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMCmeSession, RecyclerView.ViewHolder>(context),
  OnViewClickListener {

  /**
   * Holds one row's views and turns a tap on item_view into a position for the adapter, tinting
   * the arrow with the primary colour it is given.
   */
  class SponsorVH(view: View, val primaryColor: Int, private val onViewClickListener: OnViewClickListener?, private val sectionListener: IRealmSectionPosition?) : RecyclerView.ViewHolder(view) {
    var textName: TextView = view.findViewById<AppCompatTextView>(R.id.text_name)!!
    var textDescription: TextView = view.findViewById<AppCompatTextView>(R.id.text_title)!!
    var imgArrow: ImageView =  view.findViewById<AppCompatImageView>(R.id.img_arrow)!!
    init {
      view.findViewById<View>(com.dalnobex.ifm2022.R.id.item_view).setOnClickListener { v -> onItemClick(v) }
      ImageViewCompat.setImageTintList(imgArrow, ColorStateList.valueOf(primaryColor))
    }
    fun onItemClick(view: View) {
      // absoluteAdapterPosition is NO_POSITION while the holder is being removed or not yet laid
      // out, so such taps are dropped.
      val position = absoluteAdapterPosition
      if (position == RecyclerView.NO_POSITION) {
        return
      }
      sectionListener?.also {
        // With a section listener, the position passed on is the one from getSectionedPosition,
        // not the raw adapter position; the toast cast needs the row's context to be a
        // BaseActivity.
        val list = sectionListener.getSectionedPosition(position)

        if (list == RecyclerView.NO_POSITION) {
          (view.context as BaseActivity).showToastMessage(
            view.context.getString(R.string.failed_to_find_position)
          )
          return
        }
        onViewClickListener?.onViewClick(itemView as ViewGroup, view, list)
      } ?:run { onViewClickListener?.onViewClick(itemView as ViewGroup, view, position) }

    }



  }

  /**
   * Inflates without attaching to the parent, because RecyclerView attaches the row itself; the
   * parent only supplies layout params.
   */
  fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorVH {
    // The adapter passes itself as the click listener, so row taps return to onViewClick.
    return SponsorVH(parent.inflate(R.layout.cpd_item_view), mPrimaryColor, this,sectionListener)
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    val vh = viewHolder as SponsorVH
    val sponsor = getItem(position)
    val sessionName = sponsor.session?.name
    // With filter "card", "Cardiology" has its matches spanned in the primary colour; an empty
    // filter shows plain text.
    if (filter.isNullOrEmpty()) {
      vh.textName.text = sessionName
    }
    else {
      vh.textName.setText(
        TextColorUtil.getInstance().getSpanTextAll(
          sessionName,
          filter,
          mPrimaryColor
        ), TextView.BufferType.SPANNABLE
      )
    }
    vh.textDescription.text = sponsor.cmeCode
  }



  /**
   * The position is used directly with getItem, so with sections it must already be the converted
   * position.
   */
  override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
    onRecyclerViewClickListener?.onItemViewClick(
        getItem(position), parent, view, position
      )
  }

  fun filter(keyword: String) {

    // The keyword is lowercased and stripped of edge spaces and control characters, so "  Cardio "
    // becomes "cardio" and matches "Cardiology Update".
    filter  = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
    // The list is always rebuilt from backupList, so successive filters replace each other instead
    // of narrowing further.
    items.clear()
    if (filter.isNullOrEmpty()) {
      items.addAll(backupList)
    } else {
      for (i in backupList.indices) {
        val session = backupList[i].session
        // Entries with a null session never match; a non-null session's name must be non-null.
        if (session != null && session.name!!.lowercase(Locale.ENGLISH).contains(filter!!)) {
          items.add(backupList[i])
        }
      }
    }
    // A full refresh is used because the new list can differ at any position.
    notifyDataSetChanged()
  }


}
