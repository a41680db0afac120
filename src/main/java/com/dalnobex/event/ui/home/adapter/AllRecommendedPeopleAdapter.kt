/*
 * Displays recommended people in a RecyclerView, each row showing a photo, name, entity name with
 * country, a match percentage and a colored group or persona label. Rows are built by PeopleVH. A
 * tap on a row goes from the holder's onItemClick, which converts the adapter position through the
 * optional section listener, to this adapter's onViewClick, which looks up the person and forwards
 * it to the outer click listener. filter rebuilds the visible list from backupList by name match,
 * and getItemId identifies rows by registration id rather than by position.
 */
package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ItemRecommendedPeopleBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.loadWithPlaceHolder
import java.util.Locale

class AllRecommendedPeopleAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    /**
     * Uses the person's registrationId as the row id, so position 3 holding registrationId 1042
     * gives 1042. A null entry keeps the position, and any exception, such as an out-of-range
     * index, also falls back to the position.
     */
    override fun getItemId(position: Int): Long {
        try {

            val people = items[position]
            var id = position
            people?.let {
                id = it.registrationId
            }
            return id.toLong()
        } catch (_: Exception) {

        }
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ItemRecommendedPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PeopleVH(itemBinding, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        (viewHolder as PeopleVH).apply {
            itemBinding.run {
                viewHolder.onBindImage(getItem(position).profilePicture)

                textName.text = getItem(position).completeName
                // The title is "entityName, countryName " with a trailing space only when both
                // country and its countryName are present; otherwise it is just entityName. For
                // example, entity X in country Y reads "X, Y ".
                getItem(position).country?.let {
                    it.countryName?.let {
                        textTitle.text =
                            String.format("%s, %s ", getItem(position).entityName, it)
                    } ?: kotlin.run {
                        textTitle.text = String.format("%s", getItem(position).entityName)
                    }
                } ?: kotlin.run {
                    textTitle.text = String.format("%s", getItem(position).entityName)
                }

                // The match badge is filled with the primary color and shows the percentage
                // through the match string resource, using 0 when no matchmaking criteria are
                // attached.
                txtMatchPercent.background = DrawableUtil.setTextFilledDrawable(txtMatchPercent,mPrimaryColor)
                txtMatchPercent.text = String.format(context.getString(R.string.match),
                    getItem(position).clientMatchmakingCriterias?.matchmakingCriteriaPercentage ?: 0)

                // A group detail, when present, supplies both the label and its color. Otherwise
                // the label comes from the mobile persona and the color from screenColor, with the
                // primary color handed to getIntColor as the second argument in both cases.
                getItem(position).groupDetail?.let {
                    val textColor = ColorUtil.getIntColor(it.color,mPrimaryColor)
                    txtPersonType.background = DrawableUtil.setTextFilledDrawable(txtPersonType,textColor)
                    txtPersonType.text = it.name
                }?: kotlin.run {
                    val textColor = ColorUtil.getIntColor(
                        getItem(position).screenColor,
                        mPrimaryColor
                    )
                    txtPersonType.background = DrawableUtil.setTextFilledDrawable(txtPersonType,textColor)
                    txtPersonType.text = getPersonaName(getItem(position).mobilePersona)
                }
                // Holders are reused across rows, so tags added for an earlier row are removed and
                // the interest area is hidden on every bind.
                if (flexMatchInterest.childCount > 0)
                    flexMatchInterest.removeAllViews()

                hide(flexMatchInterest)
                Log.d(
                    "AllPeopleAdapter",
                    "onBindViewHolder: " + getItemViewType(position)
                )
            }
        }
    }

    /**
     * Builds one chip TextView for the interest area, using i as both id and tag. Filled chips get
     * a primary-colored stroke and text; the others drop the background and use the label text
     * color. Margins are set after the params are assigned, which still applies because the same
     * params object is changed before the view is added.
     */
    private fun createTagTextView(holder: PeopleVH, i: Int, text: String, isFilled: Boolean) {

        val tagView = TextView(holder.itemView.context)
        tagView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.chips_outline_shape_with_padding)
        val param = FlexboxLayoutManager.LayoutParams(
            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT,
            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
        )
        tagView.id = i
        tagView.tag = i
        tagView.layoutParams = param
        param.setMargins(0, 3, 3, 3)
        if (isFilled) {
            tagView.background = DrawableUtil.setButtonStrokeDrawable(tagView,mPrimaryColor)
            tagView.setTextColor(mPrimaryColor)
        } else {
            tagView.background = null
            tagView.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.lbl_text_color
                )
            )
        }
        tagView.text = text
        tagView.textSize = 10F
        holder.itemBinding.flexMatchInterest.addView(tagView)

        tagView.setOnClickListener {
        }
    }

    class PeopleVH(
        val itemBinding: ItemRecommendedPeopleBinding,
        mPrimaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private var placeHolder: Drawable? = null

        init {
            // Only clicks on the binding's itemView child, not the whole root, trigger
            // onItemClick.
            itemBinding.itemView.setOnClickListener(this::onItemClick)
            placeHolder =
                ContextCompat.getDrawable(itemBinding.root.context, R.drawable.speakers_place_holder)
        }

        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition ?: return
            // -1 is RecyclerView.NO_POSITION, returned while the holder has no current adapter
            // position, so the click is ignored.
            if (position == -1) return

            val pos: Int
            // With a section listener, the adapter position is translated into the sectioned
            // position, and a -1 result shows a toast and drops the click. The cast requires the
            // view's context to be a BaseActivity. Without a listener, the adapter position is
            // used unchanged.
            if (null != sectionListener) {
                pos = sectionListener.getSectionedPosition(position)
                if (pos == -1) {
                    (view.context as BaseActivity)
                        .showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
            } else {
                pos = position
            }

            // The root is passed as the parent, and the translated position is what the adapter's
            // onViewClick uses to fetch the person.
            onViewClickListener?.onViewClick(itemBinding.root as ViewGroup, view, pos)
        }

        fun onBindImage(imageUrl: String?) {
            itemBinding.imgPerson.loadWithPlaceHolder(
                imageUrl,
                placeHolder = R.drawable.profile_place_holder
            )
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Log.d("AllPeopleAdapter", "####onViewDetached -> $holder")
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d("AllPeopleAdapter", "####onViewAttached -> $holder")
    }

    /**
     * Lowercases the keyword with Locale.ENGLISH so the result does not depend on the device
     * locale, and trims leading and trailing characters up to a space. list is then cleared and
     * refilled from backupList. An empty keyword restores everyone; otherwise only people whose
     * lowercased completeName contains the keyword are kept, so "  ANN " matches any name
     * containing "ann".
     */
    fun filter(keyword: String) {
        filter = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }

        list.clear()
        if (filter.isEmpty()) {
            list.addAll(backupList)
        } else {
            for (people in backupList) {
                if (people.completeName.lowercase(Locale.ENGLISH).contains(filter))
                    list.add(people)
            }
        }
    }

    /**
     * position is the value produced by PeopleVH.onItemClick, already section-translated when a
     * section listener is set.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }
}
