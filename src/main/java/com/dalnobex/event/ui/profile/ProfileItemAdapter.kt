/*
 * Shows a profile tab as a read-only list where each item is a label and value pair: the first
 * string is bound as the hint and the second as the title. The row's action button is hidden on
 * every bind.
 */
package com.dalnobex.event.ui.profile

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ProfileItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.utils.gone

/** The rows of a profile tab: each a label (text_hint) over the user's value (text_title), read-only. */
class ProfileItemAdapter(context: Context) : BaseRecyclerViewAdapter<Pair<String, String>, ProfileItemAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ProfileItemViewBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row layout carries an action button. Profile rows never act on it, so every bound
        // row, recycled ones included, has it hidden.
        holder.binding.btnAction.gone()
        holder.binding.textHint.text = getItem(position).first
        holder.binding.textTitle.text = getItem(position).second
    }

    class ViewHolder(val binding: ProfileItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
