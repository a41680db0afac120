/*
 * Binds Realm abstracts to rows showing a title, description and thumbnail, and filters them by a
 * title keyword. When a section adapter wraps it, the inherited sectionListener makes each view
 * holder convert the tapped adapter position, which counts headers, into an item position. That
 * position is passed to onViewClick, which gives the item to the outer click listener. filter
 * rebuilds items from backupList and stores the keyword that onBindViewHolder highlights.
 */
package com.dalnobex.event.ui.epostersabstracts.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.databinding.AbstractsItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class AbstractListAdapter(
  context: Context,
  onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
  BaseRealmRecyclerViewAdapter<RMAbstract, RecyclerView.ViewHolder>(context), OnViewClickListener {

  private val onRecyclerViewClickListener  =   onRecyclerViewClickListener
  /**
   * Prefix joined to each abstract's thumbnail path to form its image URL; it stays empty until
   * the owner sets it.
   */
  var abstractBaseUrl = ""
  fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(
      layoutRes,
      this, false
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    val binding =
      AbstractsItemViewBinding.inflate(
        LayoutInflater.from(parent.context), parent,false)
    return MyViewHolder(
      binding,
      mPrimaryColor,
      this,
      sectionListener)

  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    val holder = viewHolder as MyViewHolder
    val section = getItem(position)
    holder.binding.textName.text = section.title
    // With no keyword, the plain title set above stays. Otherwise it is replaced by a spannable
    // title that marks the keyword in the primary colour.
    if (!filter.isNullOrEmpty()) {
      val textToSpan = TextColorUtil.getInstance().getSpanTextAll(section.title,
        filter, mPrimaryColor)
      holder.binding.textName.setText(textToSpan, TextView.BufferType.SPANNABLE)
    }
    holder.binding.textDescription.text = section.description
    val imageUrl = abstractBaseUrl + section.thumbnail
Log.d("PartnersListAdapter", "onBindViewHolder: $imageUrl")
    holder.onBindThumbnail(context, imageUrl)
  }

  override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
    onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
  }

  fun filter(keyword: String)
  {

    // Lower-casing with a fixed locale keeps matching independent of the device language; the trim
    // drops leading and trailing spaces and control characters.
    var text:String = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' };
    this.filter = text;
    items.clear();
    // An empty keyword restores the full backup list. Otherwise, items keeps backup order and
    // holds only abstracts whose title contains the keyword, so "card" matches "Cardiac Imaging".
    if (text.isEmpty()){
      items.addAll(backupList)
    }
    else {

      for (item in this.backupList) {
        if (item.title.lowercase(Locale.ENGLISH).contains(text))
          items.add(item)
      }
    }
    notifyDataSetChanged();
  }



  class MyViewHolder(
    val binding: AbstractsItemViewBinding,
    val primaryColor: Int,
    private val onViewClickListener: OnViewClickListener?,
    private val sectionListener: IRealmSectionPosition?
  ) : RecyclerView.ViewHolder(binding.root) {

    init {
      binding.itemView.setOnClickListener { view: View -> onItemClick(view) }
        ImageViewCompat.setImageTintList(
        binding.imgArrow,
        ColorStateList.valueOf(primaryColor)
      )
    }

    fun onItemClick(view: View) {
      // The position is RecyclerView.NO_POSITION (-1) while the item is being removed or a layout
      // is pending, so such taps are dropped.
      val adapterPosition = absoluteAdapterPosition
      if (adapterPosition == RecyclerView.NO_POSITION) return
      if (sectionListener != null) {
        val sectionPosition = sectionListener.getSectionedPosition(adapterPosition)
        // -1 means the tapped position did not map to an item. The toast needs the view's context
        // to be a BaseActivity, or the cast throws.
        if (sectionPosition == -1) {
          (view.context as BaseActivity)
            .showToastMessage(view.context.getString(R.string.failed_to_find_position))
          return
        }
        if (onViewClickListener != null)
          onViewClickListener.onViewClick(
            binding.root as ViewGroup?, view,
            sectionPosition
          )
      } else {
        if (onViewClickListener != null) onViewClickListener.onViewClick(
          binding.root as ViewGroup?, view,
          adapterPosition
        )
      }
    }

    fun onBindThumbnail(context: Context, imageUrl: String?) {

      // Glide sizes the image to 400 pixels and fits it inside the view, showing the placeholder
      // until loading finishes.
      Glide.with(context).load(imageUrl).apply(
        RequestOptions().override(400).centerInside()
          .placeholder(R.drawable.sponsor_place_holder)
      ).into(binding.imgSponsor)

    }
  }


}
