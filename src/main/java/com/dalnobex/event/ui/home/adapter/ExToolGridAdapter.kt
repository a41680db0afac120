/*
 * Shows a grid of app modules, where each cell has a title in the chosen language, a description,
 * an icon and an arrow that becomes a lock or a chevron. The adapter's isGuestUser, isRtl,
 * loggedIn and type values are copied into each holder when it is created. Holders keep their own
 * copies, so changing these on the adapter later reaches only holders created afterwards. Clicks
 * on a cell go to the holder's onClickPerform, with this adapter as the holder's listener, and
 * onViewClick passes the module at that position to the outer listener.
 */
package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ExToolGridMenuItemViewBinding
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.appmodules.RMAppModule

class ExToolGridAdapter(
    var isGuestUser: Boolean = true,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<RMAppModule, BaseRecyclerViewHolder<RMAppModule>>(
        context,
        onRecyclerViewClickListener
    ), OnViewClickListener {
    var loggedIn: Boolean = false

    var type: String = EnumMobilePersona.GUEST.string

    var isRtl: Boolean = false

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<RMAppModule> {
        val binding = ExToolGridMenuItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder takes the adapter's current flags at creation time and never reads the
        // adapter again.
        Log.d("ExToolsCreate", "$loggedIn")
        return GridVH(
            isGuestUser,
            isRtl,
            context,
            binding,
            mPrimaryColor,
            this,
            loggedIn,
            type
        )
    }

    override fun onBindViewHolder(
        viewHolder: BaseRecyclerViewHolder<RMAppModule>,
        position: Int
    ) {
        val item = getItem(position)
        viewHolder.onBindView(item, position)
    }

    class GridVH(
        var isGuestUser: Boolean = true,
        var isRtl: Boolean = true,
        var context: Context,

        val binding: ExToolGridMenuItemViewBinding,
        primaryColor: Int,
        viewClickListener: OnViewClickListener,
        var loggedIn: Boolean,
        var userType: String

    ) :
        BaseRecyclerViewHolder<RMAppModule>(binding.root, viewClickListener) {

        /**
         * This captures the layout's original arrow before any bind changes it, so every bind can
         * reset a recycled holder's arrow.
         */
        private val defaultArrow = binding.imgArrow.drawable

        init {
            binding.itemView.setOnClickListener { view -> onClickPerform(view) }
            // The card tint is set once per holder, not on each bind.
            binding.cardIcon.setCardBackgroundColor(primaryColor)
        }

        override fun onBindView(item: RMAppModule, position: Int) {
            // The Arabic identifier is shown when isRtl is true.
            binding.textTitle.text =
                if (isRtl) item.moduleIdentifierArabic else item.moduleIdentifier
            binding.textSubTitle.text = item.desc
            // The arrow is reset first so that a lock or chevron left over from a previous item is
            // not carried onto this one.
            binding.imgArrow.setImageDrawable(defaultArrow)
            // A menuIconDrawable above zero is used as a resource id. Otherwise the icon is
            // cleared and the login lock check below is skipped.
            if (item.menuIconDrawable > 0) {
                binding.imgIcon.setImageResource(item.menuIconDrawable)
                if (item.loginReq == 1) {
                    if (isGuestUser) binding.imgArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_lock
                        )
                    )
                }
            } else {
                binding.imgIcon.setImageDrawable(null)
            }

            Log.d(
                "ExToolsBind",
                "" + item.loginReq + isGuestUser + userType + loggedIn
            )

            // This persona check runs last and overrides the earlier arrow. For example, with
            // loginReq 1, isGuestUser true, a non-guest userType and loggedIn true, the lock set
            // above is replaced by the chevron. A GUEST persona always gets the lock, whatever
            // loginReq is.
            if (userType == EnumMobilePersona.GUEST.string) {
                binding.imgArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_lock
                    )
                )
            } else if (loggedIn) {
                binding.imgArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_chevron_right
                    )
                )
            }
        }
    }
}
