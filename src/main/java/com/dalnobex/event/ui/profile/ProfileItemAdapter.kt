package com.dalnobex.event.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ProfileItemViewBinding
import com.dalnobex.event.utils.gone

/** The rows of a profile tab: each a label (text_hint) over the user's value (text_title), read-only. */
class ProfileItemAdapter : RecyclerView.Adapter<ProfileItemAdapter.ViewHolder>() {
    var items: List<Pair<String, String>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ProfileItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.btnAction.gone()
        holder.binding.textHint.text = items[position].first
        holder.binding.textTitle.text = items[position].second
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: ProfileItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
