/*
 * Binds a list of FavoritePeople to person cards in a RecyclerView, relying on
 * BaseRecyclerViewAdapter for getItem, list, backupList, filter, mPrimaryColor and the click
 * listeners. onBindViewHolder fills each PeopleVH with the name, an entity/country title, a match
 * badge, a persona badge, the profile image and up to three interest chips plus a "more" chip. A
 * tap on a row goes from PeopleVH.onItemClick through an optional ISectionPosition mapping to this
 * adapter's onViewClick. That method looks up the item and hands it to the
 * OnRecyclerViewClickListener. filter rebuilds list from backupList by matching names.
 */
package com.dalnobex.event.ui.b2b.favorite.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.fillVectorColor
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadWithPlaceHolder
import java.util.Locale

class FavoriteAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<FavoritePeople, RecyclerView.ViewHolder>(
        context, onRecyclerViewClickListener
    ),
    OnViewClickListener {
    /**
     * Read only while binding, so changing it affects rows bound afterwards, not rows already on
     * screen.
     */
    var isInSelectionMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.all_people_item_view, parent, false)
        // Every viewType gets the same layout, and the adapter passes itself as the
        // OnViewClickListener so holder clicks come back to onViewClick.
        return PeopleVH(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PeopleVH.
        val vh = holder as PeopleVH
        val peopleItem = getItem(position)
        Log.d("CompleteResponse", "onBindViewHolder: ${peopleItem.getString()}")
        vh.textName.text = peopleItem.completeName
        Log.d("PEOPLE_ADAPTER", "onBindViewHolder: ${peopleItem.completeName}")
        val countryName = peopleItem.country

        // With a country name the title reads "Entity, Country " (trailing space included);
        // otherwise it is the entity name alone.
        if (countryName != null && countryName.countryName != null) {
            vh.textTitle.text = String.format(
                "%s, %s ",
                peopleItem.entityName,
                peopleItem.country?.countryName.toString()
            )
        } else {
            vh.textTitle.text = "${peopleItem.entityName}"
        }


        vh.matchPercentage.background =
            DrawableUtil.setTextFilledDrawable(vh.matchPercentage, mPrimaryColor)

        // R.string.match is a format pattern given the criteria percentage, or 0 when there are no
        // matchmaking criteria.
        val percentage = String.format(
            context.getString(R.string.match),
            peopleItem.clientMatchmakingCriterias?.matchmakingCriteriaPercentage ?: 0
        )
        vh.matchPercentage.text = percentage

        // Group detail takes precedence for the persona badge; its color falls back to the primary
        // color when getIntColor cannot use it, and the mobile persona is only used without a
        // group.
        if (peopleItem.groupDetail != null) {
            val color: Int = ColorUtil.getIntColor(
                peopleItem.groupDetail?.color,
                mPrimaryColor
            )
            vh.personPersona.background =
                DrawableUtil.setTextFilledDrawable(vh.personPersona, color)
            vh.personPersona.text = peopleItem.groupDetail?.name
        } else {
            val color: Int = ColorUtil.getIntColor(peopleItem.screenColor, mPrimaryColor)
            vh.personPersona.background =
                DrawableUtil.setTextFilledDrawable(vh.personPersona, color)
            val personaString = getPersonaName(peopleItem.mobilePersona)
            vh.personPersona.text = personaString
        }

        vh.onBindImage(peopleItem.profilePicture)

        // Holders are recycled, so chips from the previous bind are removed first or they would
        // pile up; visibility is reset because an earlier bind may have hidden the box.
        if (vh.flexBoxLayout.childCount > 0) {
            vh.flexBoxLayout.removeAllViews()
        }
        vh.flexBoxLayout.visibility = View.VISIBLE
        if (peopleItem.clientMatchmakingCriterias != null) {
            if (peopleItem.clientMatchmakingCriterias!!.matchmakingHtml != null) {
                // Create a TextView dynamically and set dataList value in this TextView and add that to FlexLayout.
                val originalList = peopleItem.clientMatchmakingCriterias!!.matchmakingHtml
                // Example: five entries give chips 0, 1 and 2, then a "more" chip with id 4 whose
                // count is 5 - 3 = 2; exactly three entries produce no "more" chip.
                val subIndex = 3 // Set a limit of sublist to 3.
                //newList contains the elements of originalList upto a limit of 3.
                val newList = if (originalList!!.size > subIndex) peopleItem.clientMatchmakingCriterias!!.matchmakingHtml!!
                    .subList(0, subIndex) else originalList
                if (newList != null) {
                    for (index in 0 until newList.size) {
                        createTagTextView(vh, index, newList[index], true)
                    }
                    if (originalList.size > 3) {
                        val index1 = newList.size + 1
                        val moreItems = context.getString(R.string.more_items)
                        val more = String.format(moreItems, originalList.size - newList.size)
                        createTagTextView(vh, index1, more, false)
                    }

                } else {
                    vh.flexBoxLayout.gone()
                }
            } else {
                vh.flexBoxLayout.gone()
            }

        } else {
            vh.flexBoxLayout.gone()
        }

        // In selection mode the selection icon is tinted but kept hidden, and a tap on the photo
        // reports the position captured at bind time.
        if (isInSelectionMode) {
            vh.imgSelected.fillVectorColor(
                R.drawable.ic_people_selection,
                mPrimaryColor,
                "vector_icon"
            )
            vh.imgSelected.gone()
            vh.userImage.setOnClickListener {
                onViewClick(holder.itemView as ViewGroup, it, position)
            }
        } else {
            // Clearing the listener stops a recycled view from keeping the selection-mode click
            // handler of an earlier bind.
            vh.userImage.setOnClickListener(null)
            vh.userImage.isClickable = false
        }

    }

    /**
     * Builds one chip and appends it to the holder's flex box; applyBackground true gives a
     * primary-colored stroke and text, false gives plain label-colored text for the "more" chip.
     */
    private fun createTagTextView(
        vh: PeopleVH,
        index: Int,
        text: String,
        applyBackground: Boolean
    ) {
        val tv = TextView(vh.itemView.context)
        tv.background = ContextCompat.getDrawable(
            vh.itemView.context,
            R.drawable.chips_outline_shape_with_padding
        )
        val layoutParams = FlexboxLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Both id and tag are the chip's index, so ids repeat across rows but are unique within
        // one row.
        tv.id = index
        tv.tag = index
        tv.layoutParams = layoutParams
        // The margins are set on the same params object already assigned to the view, so they
        // still take effect at layout.
        layoutParams.setMargins(0, 3, 3, 3) // three pixels on top, right and bottom

        if (applyBackground) {
            tv.background = DrawableUtil.setButtonStrokeDrawable(tv, mPrimaryColor)
            tv.setTextColor(mPrimaryColor)
        } else {
            tv.background = null
            tv.setTextColor(
                ContextCompat.getColor(
                    vh.itemView.context,
                    R.color.lbl_text_color
                )
            )
        }
        tv.text = text
        tv.textSize = 10F
        vh.flexBoxLayout.addView(tv)
        // An empty listener makes the chip clickable, so taps on a chip are consumed there instead
        // of reaching the row's click listener.
        tv.setOnClickListener { }
    }

    /**
     * position is already an item position, mapped through the section listener when there is one,
     * so it indexes getItem directly; nothing is forwarded when no listener is set.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val clickedItem = getItem(position)
        recyclerViewClickListener?.onItemViewClick(clickedItem, parent, view, position)
    }

    /**
     * The keyword is lowercased with the English locale and trimmed of characters up to space,
     * e.g. "  Ann " becomes "ann" and matches "Joanna Smith"; an empty query restores every entry
     * of backupList.
     */
    fun filter(keyword: String) {
        val query = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        // The normalized query is stored in filter before list is rebuilt from backupList.
        filter = query
        list.clear()
        if (query.isEmpty()) {
            list.addAll(backupList)
        } else {
            for (item in backupList) {
                if (item.completeName.lowercase(Locale.ENGLISH).contains(query)) {
                    list.add(item)
                }
            }
        }

    }

    /**
     * Looks up its views once at construction so binding does not repeat findViewById.
     */
    class PeopleVH(
        itemView: View,
        mPrimaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        var userImage: ImageView
        var textName: TextView
        var textTitle: TextView
        var personPersona: TextView
        var matchPercentage: TextView
        var flexBoxLayout: FlexboxLayout
        var parentView: View
        var imgSelected: ImageView
        private var placeHolder: Drawable? =
            ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)

        init {
            userImage = itemView.findViewById(R.id.imgPerson)
            textName = itemView.findViewById(R.id.text_name)
            textTitle = itemView.findViewById(R.id.text_title)
            personPersona = itemView.findViewById(R.id.txt_person_type)
            matchPercentage = itemView.findViewById(R.id.txt_match_percent)
            this.flexBoxLayout = itemView.findViewById(R.id.flexMatchInterest)
            parentView = itemView.findViewById<ConstraintLayout>(R.id.item_view)
            imgSelected = itemView.findViewById(R.id.img_selected)
            // The whole item_view area is the tap target for a row.
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener { v: View ->
                onItemClick(
                    v
                )
            }
        }

        /**
         * absoluteAdapterPosition is NO_POSITION while the holder is detached or being removed, so
         * the tap is ignored then.
         */
        fun onItemClick(view: View) {
            val adapterPosition = this.absoluteAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val modifyPosition: Int
            if (sectionListener != null) {
                // if in section mode find real object's position
                modifyPosition = sectionListener.getSectionedPosition(adapterPosition)
                if (modifyPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(
                            R.string.failed_to_find_position
                        )
                    )
                    return
                }
                onViewClickListener?.onViewClick(
                    itemView as ViewGroup,
                    view,
                    modifyPosition
                )
            } else onViewClickListener?.onViewClick(itemView as ViewGroup, view, adapterPosition)
        }

        /**
         * Loads the picture into userImage, showing the profile placeholder in its place while
         * loading or when no image is available.
         */
        fun onBindImage(imageUrl: String?) {
            userImage.loadWithPlaceHolder(imageUrl, R.drawable.profile_place_holder)
        }


    }

}
