/*
 * Wraps AbstractListAdapter to insert abstract-type headers between abstracts, passing item rows
 * to it. Headers are stored in mSections, keyed by their position in the combined list. Any other
 * position is converted to an item position before the wrapped adapter binds it. filter rebuilds
 * this header map for the matching abstracts and gives the matches to the wrapped adapter, so
 * headers and items stay in step.
 */
package com.dalnobex.event.ui.epostersabstracts.list.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.databinding.SponsorHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.utils.loadImageWithRequestOptions
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

class AbstractSectionAdapter(context: Context, listAdapter: AbstractListAdapter) :
  BaseRealmSectionRecyclerViewAdapter<AbstractHeaderSection, RMAbstract, RecyclerView.ViewHolder>(
    context,
    listAdapter
  ) {
  var abstractBaseUrl = ""
  override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
    // view type 0 is the section header, the rest are shifted item types
    return if (typeView == 0) {
      val binding =
        SponsorHeaderItemViewBinding.inflate(
          LayoutInflater.from(parent.context), parent, false)

      SectionViewHolder(binding)
    } else {
      mBaseAdapter.onCreateViewHolder(parent, typeView - 1)
    }
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    if (isSectionHeaderPosition(position)) {
      val section = mSections[position]
      val holder = viewHolder as SectionViewHolder
      val imgUrl = abstractBaseUrl + section.imageUrl
      holder.onBindThumbnail(mContext, imgUrl)
      holder.view.textSectionName.text = section.getTitle()
    } else {
      // getSectionedPosition maps the combined position back to an index into the wrapped
      // adapter's items.
      mBaseAdapter.onBindViewHolder(viewHolder, getSectionedPosition(position))
    }
  }

  fun filter(keyword: String) {
    // Unlike the list adapter's filter, this keyword is not trimmed, so surrounding spaces take
    // part in the match.
    val text: String = keyword.lowercase(Locale.ENGLISH)
    val list: List<RMAbstract> =  mBaseAdapter.backupList
    val selectedData = ArrayList<RMAbstract>()
     mBaseAdapter.setFilterKeyword(text.lowercase(Locale.ENGLISH))
    mSections.clear()
    selectedData.clear()
    if (text.isEmpty()) {
      // The backup map is cloned, so later filtering clears and appends to a copy and the
      // unfiltered headers stay intact.
      mSections = mBackupSections.clone()
      selectedData.addAll(list)
    } else {

      var title: String?
      var addThisHeader: Boolean
      val extractedTitleSet: MutableSet<String> = HashSet()
      var sectionPosition = 0
      var sectionCount = 0
      var sectionTitleCounter = 0
      var sectionData: AbstractHeaderSection? = null
      for (index in list.indices) {
        var productTitle = ""
        val `packagingItem2Query` = list[index]
        // A missing abstract or title leaves an empty string, which never contains the non-empty
        // keyword, so that abstract is skipped.
        if (`packagingItem2Query` != null) {
          val tempTitle = `packagingItem2Query`.title
          if (tempTitle != null) {
            productTitle = tempTitle.lowercase(Locale.ENGLISH)
          }
        }
        if (productTitle.contains(text)) {
          selectedData.add(list[index])
          title = list[index]?.linkOfAbstractType?.name ?: "Others"
          addThisHeader = extractedTitleSet.add(title)
          if (addThisHeader) {
            sectionTitleCounter = 1
            // sectionCount counts matches only, so positions fit the filtered items. For example,
            // matches of types A, B, B put A at 0 and B's first item at 1, with sectioned position
            // 1 + 1 = 2 and a count of 2.
            sectionData =  AbstractHeaderSection(sectionCount, title, 1)
            sectionData.imageUrl = list[index]?.linkOfAbstractType?.image
            sectionData.sectionedPosition = sectionData.firstPosition + sectionPosition
            mSections.append(sectionData.sectionedPosition, sectionData)
            sectionPosition++
          } else {
            sectionTitleCounter++
            sectionData?.setCount(sectionTitleCounter)
          }
          sectionCount++
        }
      }
    }
    // Only the matches are passed on; the wrapped adapter already received the keyword above,
    // before its items change.
    mBaseAdapter.addFilterItems(selectedData)
  }

  class SectionViewHolder(  val view: SponsorHeaderItemViewBinding) : RecyclerView.ViewHolder(
    view.root
  ) {

    init {
      view.parentLayout.setBackgroundColor(
        ContextCompat.getColor(
          view.root.context, R.color.gray_color
        )
      )
    }


    fun onBindThumbnail(context: Context, imageUrl: String) {
      Log.d("PartnersListAdapter", "onBindViewHolder Categrory: $imageUrl")

      // Header badges are requested at 40 pixels, a tenth of the row thumbnails' 400.
      val options = RequestOptions().override(40).centerInside()
      loadImageWithRequestOptions(context, imageUrl, view.imgSponsorBadge, options)
    }
  }
}
