/*
 * Binds people held in Realm into the participant row layout that AllPeopleRemoveAdapter also
 * uses. Rows come from getItem of BaseRealmRecyclerViewAdapter, and taps go to the optional click
 * listener that the base class keeps. Nothing in this adapter changes the data. The remove icon of
 * the shared layout is always hidden here.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ItemAddedParticipantsBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.utils.loadWithPlaceHolder

/**
 * People stored in Realm, one row each (name, company and country, picture); a tap reports the
 * person.
 */
class AllPeopleRealmResultsAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRealmRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PeopleViewHolder(ItemAddedParticipantsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PeopleViewHolder
        val people = getItem(position)
        holder.binding.textName.text = people.completeName
        // Missing parts are dropped rather than shown as blanks. Entity E with no country gives
        // "E", both give "E, C", and neither gives an empty line.
        holder.binding.textTitle.text = listOfNotNull(people.entityName, people.country?.countryName).joinToString(", ")
        holder.binding.imgPerson.loadWithPlaceHolder(people.profilePicture, R.drawable.profile_place_holder)
        // Hidden on every bind, so a recycled row can never show the icon.
        holder.binding.imgRemoveSelection.visibility = View.GONE
        holder.binding.root.setOnClickListener { view ->
            val at = holder.absoluteAdapterPosition
            if (at != RecyclerView.NO_POSITION) recyclerViewClickListener?.onItemViewClick(getItem(at), holder.binding.root as ViewGroup, view, at)
        }
    }

    class PeopleViewHolder(val binding: ItemAddedParticipantsBinding) : RecyclerView.ViewHolder(binding.root)
}
