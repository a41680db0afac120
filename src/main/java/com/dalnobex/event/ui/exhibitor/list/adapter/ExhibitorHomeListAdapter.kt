/*
 * Shows exhibitors in a RecyclerView as rows of booth number, catalog name and logo, on top of a
 * Realm-backed base adapter that supplies the items, backupList, the filter keyword, the primary
 * color and an optional section mapper. filter narrows backupList by a case-insensitive substring
 * match on catalog name and hands the result to the base class, and binding then highlights the
 * keyword in names. A tap runs from ExhibitorVH.onItemClick, which maps the row through the
 * section mapper when one is set, to onViewClick, which looks up the item and passes it to the
 * outer listener.
 */
package com.dalnobex.event.ui.exhibitor.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class ExhibitorHomeListAdapter(
        context: Context,
        private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMExhibitor, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * Uses the exhibitor id as the stable id and falls back to the position when the item or its
     * id is null; for example an item with exhibitorId 42 gives 42, while an item without one at
     * position 3 gives 3.
     */
    override fun getItemId(position: Int): Long {
        return (items[position] as RMExhibitor?)?.exhibitorId?.toLong() ?: position.toLong()
    }

    /**
     * Each holder gets this adapter as its click target, plus the base class's section listener,
     * so clicks come back through onViewClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_item_view, parent, false)
        return ExhibitorVH(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as ExhibitorVH
        val exhibitor = getItem(position)
        vh.textBooth.text = exhibitor.boothNumber
        // With no keyword the name is plain text; otherwise the name, keyword and primary color go
        // to TextColorUtil and the returned text is set as spannable.
        if (filter.isNullOrEmpty()) {
            vh.textName.text = exhibitor.catalogName
        }else{
            vh.textName.setText(TextColorUtil.getInstance().getSpanTextAll(exhibitor.catalogName, filter, mPrimaryColor), TextView.BufferType.SPANNABLE)
        }

        // The logo path is prefixed with the base storage URL here, and onBindThumbnail then wraps
        // it again in the resize endpoint.
        val exhibitorLogo = baseStorageURL + exhibitor.logo
        vh.onBindThumbnail(context, exhibitorLogo)
    }

    /**
     * When a section listener exists this position is already the sectioned one, so getItem
     * resolves the data item rather than the raw row.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Lowercasing both sides with Locale.ENGLISH makes the match case-insensitive and independent
     * of the device locale; for example keyword "Acme" keeps a catalog named "ACME Tools", and a
     * null catalog name counts as an empty string, so that entry is dropped for any non-empty
     * keyword.
     */
    fun filter(keyword: String) {
        val filterString = keyword.lowercase(Locale.ENGLISH)
        val desiredList = ArrayList<RMExhibitor>()
        val catalogList = backupList
        setFilterKeyword(filterString)
        desiredList.clear()
        // An empty keyword puts every entry of backupList back.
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
        view: View, primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) : RecyclerView.ViewHolder(view) {

        private val exhibitorPlaceHolder = ContextCompat.getDrawable(itemView.context, R.drawable.exhibitor_place_holder)
        var textName: TextView = view.findViewById<View>(R.id.text_ex_name) as TextView
        var textBooth: TextView = view.findViewById<View>(R.id.text_booth) as TextView
        var imgExhibitor: ImageView = view.findViewById<View>(R.id.img_exhibitor) as ImageView

        /**
         * The listener is attached once per holder, and the position is read when the click
         * happens, so a recycled holder reports its current row.
         */
        init {
            val constraint: ConstraintLayout = view.findViewById(R.id.item_view)
            constraint.setOnClickListener {
                this.onItemClick(it)
            }
        }

        // Translates the adapter position into the sectioned position when sections are used
        fun onItemClick(view: View) {
            // NO_POSITION means the holder is not tied to a row at the moment, for example while
            // it is being removed, so the click is ignored.
            val position: Int = absoluteAdapterPosition
            if(position == RecyclerView.NO_POSITION){
                return
            }

            if (sectionListener != null) {
                val actualPosition: Int = sectionListener.getSectionedPosition(position)

                // A row the section mapper cannot resolve shows a toast instead of being
                // forwarded; the cast needs the hosting context to be a BaseActivity.
                if (actualPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(
                            view.context.getString(R.string.failed_to_find_position)
                    )
                } else {
                    onViewClickListener?.onViewClick(itemView as ViewGroup, view, actualPosition)
                }
            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }
        }

        /**
         * Glide fetches the logo through the resize endpoint and shows the placeholder until it
         * loads; override(200) sets the requested size, and centerInside fits the image inside the
         * view.
         */
        fun onBindThumbnail(context: Context, url: String?) {
            Glide.with(context).load("${ApiServiceUtil.getBaseUrl()}resize.php?file_path=$url").apply(RequestOptions().override(200).placeholder(exhibitorPlaceHolder).centerInside()).into(imgExhibitor)
        }
    }
}
