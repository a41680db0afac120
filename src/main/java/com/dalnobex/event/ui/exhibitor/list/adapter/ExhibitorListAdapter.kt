/*
 * Lists exhibitors through view binding, with the same behaviour as the home list: stable ids from
 * exhibitor ids, keyword filtering over backupList with highlighted names, and taps routed through
 * the optional section mapper to the outer listener. Each holder also gives its logo image a fixed
 * transition name for shared-element transitions. Logos load at their natural requested size with
 * only a placeholder, with no size override or scaling option.
 */
package com.dalnobex.event.ui.exhibitor.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.databinding.ExhibitorListItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class ExhibitorListAdapter(
        context: Context,
        private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMExhibitor, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * Stable ids come from exhibitorId, or from the position when the item or the id is null, so
     * id 7 gives 7 and a missing id at row 2 gives 2.
     */
    override fun getItemId(position: Int): Long {
        return (items[position] as RMExhibitor?)?.exhibitorId?.toLong() ?: position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The generated binding replaces manual findViewById calls, and the holder keeps it so
        // that binding code can reach the views directly.
        val view = ExhibitorListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExhibitorVH(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as ExhibitorVH
        val exhibitor = getItem(position)
        vh.binding.textBooth.text = exhibitor.boothNumber
        // An empty or null keyword leaves the name plain; otherwise TextColorUtil builds a
        // spannable from the name, the keyword and the primary color.
        if (filter.isNullOrEmpty()) {
            vh.binding.textExName.text = exhibitor.catalogName
        }else{
            vh.binding.textExName.setText(TextColorUtil.getInstance().getSpanTextAll(exhibitor.catalogName, filter, mPrimaryColor), TextView.BufferType.SPANNABLE)
        }

        // The stored logo path gets the storage URL here, and the resize endpoint is added in
        // onBindThumbnail.
        val exhibitorLogo = baseStorageURL + exhibitor.logo
        vh.onBindThumbnail(context, exhibitorLogo)
    }

    /**
     * Receives the sectioned position when sections are in use, so the item lookup matches the
     * data rather than the visible row.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Matching is a case-insensitive substring test in Locale.ENGLISH; keyword "expo" keeps
     * "Global EXPO Ltd", and entries with a null catalog name are kept only when the keyword is
     * empty.
     */
    fun filter(keyword: String) {
        val filterString = keyword.lowercase(Locale.ENGLISH)
        val desiredList = ArrayList<RMExhibitor>()
        val catalogList = backupList
        setFilterKeyword(filterString)
        desiredList.clear()
        // An empty keyword restores the full backupList.
        if (filterString.isEmpty()) {
            desiredList.addAll(catalogList)
        } else {
            for (i in catalogList.indices) {
                val catalog = catalogList[i]
                val string = catalog.catalogName?.lowercase(Locale.ENGLISH) ?: ""
                if (string.contains(filterString)) {
                    desiredList.add(catalog)
                }
            }
        }
        addFilterItems(desiredList)
    }

    class ExhibitorVH(
        val binding: ExhibitorListItemViewBinding, primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) : RecyclerView.ViewHolder(binding.root) {

        private val exhibitorPlaceHolder = ContextCompat.getDrawable(itemView.context, R.drawable.exhibitor_place_holder)

        init {
            // The whole item view is the click target, and the position is looked up at click
            // time.
            binding.itemView.setOnClickListener {
                this.onItemClick(it)
            }
            // Every holder uses the same transition name string, so a shared-element transition
            // matches whichever image view is passed to it.
            ViewCompat.setTransitionName(binding.imgExhibitor, binding.imgExhibitor.context.getString(R.string.exhibitor))
        }

        // Translates the adapter position into the sectioned position when sections are used
        fun onItemClick(view: View) {
            val position: Int = absoluteAdapterPosition
            // A holder detached from any row reports NO_POSITION, and the click is dropped.
            if(position == RecyclerView.NO_POSITION){
                return
            }

            if (sectionListener != null) {
                val actualPosition: Int = sectionListener.getSectionedPosition(position)

                // When the section mapper fails, the user sees a toast and nothing is forwarded;
                // this relies on the context being a BaseActivity.
                if (actualPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(
                            view.context.getString(R.string.failed_to_find_position)
                    )
                } else {
                    onViewClickListener?.onViewClick(binding.root, view, actualPosition)
                }
            } else {
                onViewClickListener?.onViewClick(binding.root, view, position)
            }
        }

        fun onBindThumbnail(context: Context, url: String?) {
            // Glide loads through the resize endpoint with only a placeholder, so the image view's
            // own scale settings decide how the logo fits.
            Glide.with(context).load("${ApiServiceUtil.getBaseUrl()}resize.php?file_path=$url").apply(RequestOptions().placeholder(exhibitorPlaceHolder)).into(binding.imgExhibitor)
        }
    }
}
