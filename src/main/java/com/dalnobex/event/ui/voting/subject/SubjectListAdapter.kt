/*
 * Lists voting subjects in a RecyclerView, filling each row with its title, description, thumbnail
 * and a status line with an action label picked from votingStatus. filterList rebuilds items from
 * backupList with a case-insensitive substring match on the name, and it stores the filter so rows
 * highlight the matched text. Row clicks go from VoteVH back to this adapter's onViewClick, which
 * passes the item at that position to recyclerViewClickListener.
 */
package com.dalnobex.event.ui.voting.subject

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.databinding.SubjectItemView2Binding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.onBindThumbnailImage

import java.util.Locale

class SubjectListAdapter(context: Context,
                         onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRealmRecyclerViewAdapter<RMVotingSubject, SubjectListAdapter.VoteVH>(context, onRecyclerViewClickListener), OnViewClickListener {

  /**
   * Looks up the item by the clicked position and passes it to the listener along with the
   * original view and position.
   */
  override fun onViewClick(parent: ViewGroup, view: View, position: Int) {
    recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteVH {
    // Passing this adapter as the OnViewClickListener sends row clicks back to onViewClick.
    return VoteVH(SubjectItemView2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
        mPrimaryColor, baseStorageURL, this)
  }

  override fun onBindViewHolder(viewHolder: VoteVH, position: Int) {
    getItem(position).run {
      viewHolder.binding.textTitle.text = name
      viewHolder.binding.textDescription.text = description

      // When a filter is active, the plain title is replaced with styled text built from the name,
      // the filter and the primary colour.
      if (filter.isNullOrEmpty().not())
      {
        val style = TextColorUtil.getInstance().getSpanTextAll(name, filter, mPrimaryColor)
        viewHolder.binding.textTitle.setText(style, TextView.BufferType.SPANNABLE)
      }
      else
      {
        viewHolder.binding.textTitle.text = name
      }

      val requestOptions = RequestOptions()
          .placeholder(R.drawable.voting_place_holder)
          .error(R.drawable.voting_place_holder)
      // The URL is plain concatenation, so image must be a path relative to baseStorageURL, and
      // failures fall back to the placeholder.
      onBindThumbnailImage(viewHolder.binding.imgSubject, baseStorageURL + this.image, requestOptions)

      // Only these exact strings match. Any other value, including a different case or null,
      // matches no branch, so a recycled holder keeps the previous row's status and action text.
      when(this.votingStatus) {
        "In progress"-> viewHolder.updateInProgressStatus()
        "Not started"-> viewHolder.updateNotStartedStatus()
        "Closed" -> viewHolder.updateClosedStatus()
      }
    }
  }

  class VoteVH(val binding: SubjectItemView2Binding, primaryColor: Int, val storageUrl: String,
               onViewClickListener: OnViewClickListener): BaseRecyclerViewHolder<RMVotingSubject>(binding.root, onViewClickListener) {
    /**
     * Both labels are resolved once per holder, not on every bind.
     */
    private val actionViewResults = binding.root.context.getString(R.string.action_view_results)
    private val actionVoteNow = binding.root.context.getString(R.string.action_vote_now)
    var color: Int = 0
    private val gColor: Int

    init {
      this.color = primaryColor
      // The action label gets a green background built once here, so status changes alter only its
      // text and visibility.
      val id: Int = ContextCompat.getColor(binding.root.context, R.color.md_green_500)
      this.gColor = id

      // A tap anywhere on the item view goes to onClickPerform.
      binding.votingItemView.setOnClickListener(this::onClickPerform)
      binding.textAction.background = DrawableUtil.getShapeDrawable(12f, gColor)
    }

    /**
     * Sets the same title, description and status as onBindViewHolder, but without the highlight
     * or thumbnail.
     */
    override fun onBindView(item:RMVotingSubject, position: Int) {
      binding.textTitle.text = item.name
      binding.textDescription.text = item.description

      Log.d("METHOD_CALLED", "onBindView: IMage LOAD")

      when(item.votingStatus){
        "In progress"-> updateInProgressStatus()
        "Not started" -> updateNotStartedStatus()
        "Closed" -> updateClosedStatus()
      }
    }

    fun updateNotStartedStatus() {
      binding.textStatus.text = itemView.context.getString(R.string.poll_not_started)
      // INVISIBLE keeps the label's space so the row does not shift, and the text is cleared so no
      // old label lingers.
      binding.textAction.visibility = View.INVISIBLE
      binding.textAction.text = null
    }

    fun updateInProgressStatus() {
      binding.textStatus.text = itemView.context.getString(R.string.poll_started)
      binding.textAction.text = actionVoteNow
      binding.textAction.visibility = View.VISIBLE
    }

    fun updateClosedStatus() {
      binding.textStatus.text = itemView.context.getString(R.string.poll_closed)
      binding.textAction.text = actionViewResults
      binding.textAction.visibility = View.VISIBLE
    }
  }

  public fun filterList(newFilter: String){
    // Lowercases with the English locale and trims leading and trailing characters up to a space,
    // including control characters, so "  Budget\n" becomes "budget".
    val filterClean = newFilter.lowercase(Locale.ENGLISH).trim { it <= ' ' }
    filter = filterClean
    //clears the array list
    items.clear()

    //checks if the search text is empty
    if (filterClean.isEmpty()){
      items.addAll(backupList)
    }
    else{
      backupList.forEach{
        // This is a case-insensitive substring test, so the filter "budget" keeps "Annual Budget",
        // and items keeps the order of backupList.
        if (it.name.lowercase(Locale.ENGLISH).contains(filterClean)) {
          items.add(it)
        }
      }
    }
    //calls the found list to the recycler view
    notifyDataSetChanged()
  }
}
