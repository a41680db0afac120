/*
 * Lists selected participants, one row per AllPeople entry with an avatar, a name and an
 * entity/country line, and routes row taps back to the owning screen. A tap on a row's item_view
 * goes to PeopleVH.onItemClick, which maps the holder position through the optional
 * ISectionPosition. It then reaches this adapter's onViewClick, which looks up the person and
 * calls the OnRecyclerViewClickListener given at construction. The remove-selection icon is hidden
 * on every bind.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.mikhaellopez.circularimageview.CircularImageView

class SelectedParticipantsAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder>(
    context, onRecyclerViewClickListener
), OnViewClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_added_participants, parent, false)

        // Each holder gets this adapter as its click target and the inherited sectionListener for
        // position mapping; viewType is ignored because every row uses the same layout.
        return PeopleVH(
            view,
            mPrimaryColor,
            this,
            sectionListener
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as PeopleVH
        val people = getItem(position) as AllPeople
        vh.textName.text = people.completeName


        // With a country the subtitle reads entity name, comma, country ("Entity, Country ");
        // without one it shows the entity name alone.
        val countryName = people.country?.countryName
        if (countryName != null)
            vh.textTitle.text =
                String.format("%s, %s ", people.entityName, countryName)
        else
            vh.textTitle.text = String.format("%s", people.entityName)

        vh.onBindImage(people.profilePicture)

        // Hidden on every bind, so the removal icon does not show in this list.
        gone(vh.imgSelected)
    }

    /**
     * position comes from PeopleVH.onItemClick and is already mapped through sectionListener when
     * one is set, so getItem is called with that mapped value.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val people = getItem(position) as AllPeople
        recyclerViewClickListener?.onItemViewClick(people, parent, view, position)
    }

    /**
     * Looks up the row views once in init and turns a tap on the row container into an onViewClick
     * call.
     */
    class PeopleVH(
        itemView: View,
        mPrimaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) :
        RecyclerView.ViewHolder(itemView) {


        var userImage: ImageView
        var textName: TextView
        var textTitle: TextView
        var parentView: View
        var imgSelected: ImageView

        private var placeHolder: Drawable? = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.speakers_place_holder
        )

        init {
            userImage = itemView.findViewById<CircularImageView>(R.id.imgPerson)
            textName = itemView.findViewById<AppCompatTextView>(R.id.text_name)
            textTitle = itemView.findViewById<AppCompatTextView>(R.id.text_title)
            parentView = itemView.findViewById<ConstraintLayout>(R.id.item_view)
            imgSelected = itemView.findViewById<AppCompatImageView>(R.id.img_remove_selection)

            // Only the item_view container listens for taps, and the tapped view is passed along.
            parentView.setOnClickListener { v ->
                onItemClick(
                    v
                )
            }

        }

        fun onItemClick(view: View) {
            // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not
            // tied to a row, so such taps are dropped.
            val position = absoluteAdapterPosition
            if (position == -1) return
            else if (sectionListener != null) {
                val newPosition = sectionListener.getSectionedPosition(position)
                // A -1 from the mapping ends the tap with a toast; this needs the view's context
                // to be a BaseActivity, or the cast throws.
                if (newPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(R.string.failed_to_find_position)
                    )
                    return
                }
                onViewClickListener?.onViewClick(
                    itemView as ViewGroup,
                    view,
                    newPosition
                )
            } else
                onViewClickListener?.onViewClick(
                    itemView as ViewGroup,
                    view,
                    position
                )
        }


        /**
         * Loads the URL into the circular avatar, with profile_place_holder shown until it loads
         * or when it fails.
         */
        fun onBindImage(imageUrl: String?) =
            userImage.loadWithPlaceHolder(
                imageUrl,
                R.drawable.profile_place_holder
            )
    }
}
