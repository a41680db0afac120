/*
 * Lists matchmaking questions, one card per question, each with a title, a status icon and a
 * nested flexbox list of options driven by SubAdapter. The parentData list passed to the
 * constructor is swapped for a new empty list, so rows come only from addItems or reAddItems.
 * Selections are stored in checkedOptions or profileCheckedOptions through the update methods.
 * Each row's icon turns filled and primary-coloured once the list that forOnBoarding selects is
 * non-empty. All nested lists share one view pool, and the constructor flags can strip the card's
 * radius, padding, icon and foreground.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalnobex.event.R
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.pascalCaseWithSpace
import java.util.ArrayList
import java.util.Locale

class ParentAdapter(
    val removeRadius: Boolean = false,
    val removeBackground: Boolean = false,
    var parentData: MutableList<MatchMaking>,
    val forOnBoarding: Boolean = false,
    val showProfileTitle: Boolean = false,
    val primaryColor: Int,
    private val onParentClickListener: OnParentItemClickListener?,
    val onChildClickListener: OnChildItemClickListener?,
) : RecyclerView.Adapter<ParentAdapter.ViewHolder>() {

    interface OnParentItemClickListener {
        fun onParentItemClick(view: View, parentPosition: Int, data: MatchMaking)
    }

    /**
     * Holds only the SubAdapter made by the most recent bind, so notifying it refreshes just that
     * one row's options; other rows refresh through the parent's notify, which rebinds them with
     * new SubAdapters.
     */
    private var childAdapter: SubAdapter? = null
    /**
     * Shared by every row's nested list so option views can be reused across rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    init {
        // Starts empty; items are filled in through addItems() or reAddItems()
        parentData = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_interest, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.itemView.tag = position
        // The listeners capture the position at bind time; every data change in this class calls
        // notifyDataSetChanged, which rebinds rows and renews these positions.
        holder.itemView.addSingleClickListener {
            onParentClickListener?.onParentItemClick(
                holder.itemView,
                position,
                parentData[position]
            )
        }
        // With no parent listener the icon is made non-clickable, and the item-view click becomes
        // a no-op through the safe call.
        if (onParentClickListener != null) {
            holder.imgIcon.isClickable = true
            holder.imgIcon.isFocusable = true
            holder.imgIcon.setOnClickListener {
                onParentClickListener.onParentItemClick(it, position, parentData[position])
            }

        } else {
            holder.imgIcon.isClickable = false
            holder.imgIcon.isFocusable = false
        }

        // The profile title goes through pascalCaseWithSpace; otherwise displayTitle is shown as
        // is.
        val title = if (showProfileTitle) {
            Log.d("PROFILE_TITLE", "onBindViewHolder: SHOWING_PROFILE_TITLE${parentData[position].userProfileTitle}")
            Log.d("PROFILE_TITLE", "onBindViewHolder: SHOWING_PROFILE_TITLE${parentData[position].displayTitle}")
            parentData[position].userProfileTitle.pascalCaseWithSpace()
        } else {
            parentData[position].displayTitle
        }
        // Compared ignoring case, so a title of "Country" or "COUNTRY" is replaced with a string
        // resource that differs on Huawei devices.
        holder.labelTitle?.text = if (title.equals("country", true)) {
            if (isHuawei()) {
                holder.itemView.context.getString(R.string.country_region_)
            } else {
                holder.itemView.context.getString(R.string.country_)
            }
        } else {
            title
        }

        val layoutManager = FlexboxLayoutManager(holder.childRecyclerView.context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START

        // Gets the row position so child clicks can report which question they belong to.
        childAdapter =
            SubAdapter(parentData[position], forOnBoarding, primaryColor, position, onChildClickListener)
        holder.childRecyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = childAdapter
            this.setRecycledViewPool(viewPool)
        }

        // Off onboarding the icon follows checkedOptions; on onboarding it follows
        // profileCheckedOptions.
        updateCustomAnswers(
            if (!forOnBoarding) parentData[position].checkedOptions else parentData[position].profileCheckedOptions,
            holder
        )
        // These flags are applied only when true and never reset on reuse; because every row
        // shares the same flags, recycled holders stay consistent.
        if (removeRadius) {
            holder.cardView.radius = 0f
            holder.cardView.useCompatPadding = false
        }
        if (removeBackground) {
            holder.imgIcon.hide()
            holder.cardView.foreground = null
            holder.imgIcon.background = null

        }

    }



    /**
     * An empty list gives the grey question icon, and any entry gives the filled icon tinted with
     * primaryColor.
     */
    private fun updateCustomAnswers(
        checkedAnswers: MutableList<MatchMakingOptions>,
        holder: ViewHolder
    ) {
        if (checkedAnswers.isNullOrEmpty()) {
            holder.imgIcon.setColorFilter(
                ContextCompat.getColor(holder.itemView.context, R.color.subtitle_color),
                PorterDuff.Mode.SRC_IN
            )
            holder.imgIcon.setImageResource(R.drawable.ic_bi_question_circle_not_fill)
        } else {
            holder.imgIcon.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
            holder.imgIcon.setImageResource(R.drawable.ic_data_filled)
        }

    }

    private fun updateParentAndChildAdapter() {
        this.notifyDataSetChanged()
        childAdapter?.notifyDataSetChanged()
    }

    /**
     * A null list leaves the data untouched, but the adapters are still refreshed.
     */
    fun updateChildItem(parentPosition: Int, checkedOptions: MutableList<MatchMakingOptions>?) {
        checkedOptions?.let { parentData[parentPosition].checkedOptions = it }
        updateParentAndChildAdapter()
    }

    /**
     * Same as updateChildItem, but writes profileCheckedOptions, which drives the icon when
     * forOnBoarding is true.
     */
    fun updateChildItemsForProfile(
        parentPosition: Int,
        checkedOptions: MutableList<MatchMakingOptions>?,
    ) {
        checkedOptions?.let { parentData[parentPosition].profileCheckedOptions = it }
        updateParentAndChildAdapter()
    }


    fun updateParentAdapter() {
        this.notifyDataSetChanged()
    }

    /**
     * Reaches only the last-bound row's SubAdapter.
     */
    fun updateChildAdapter() {
        childAdapter?.notifyDataSetChanged()
    }

    /**
     * Appends without checking for duplicates; calling it twice with the same list shows each
     * question twice.
     */
    fun addItems(parentItems: List<MatchMaking>) {
        parentData.addAll(parentItems)
        notifyDataSetChanged()
    }

    /**
     * Replaces the current rows entirely, unlike addItems.
     */
    fun reAddItems(parentItems: List<MatchMaking>) {
        parentData.clear()
        parentData.addAll(parentItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return parentData.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable because the layout may lack lblTitle; the title is then skipped through the
         * safe call.
         */
        val labelTitle: AppCompatTextView? = view.findViewById(R.id.lblTitle)
        val imgIcon: AppCompatImageView = view.findViewById(R.id.imgIcon)
        val cardView: CardView = view.findViewById(R.id.cardView)
        val childRecyclerView: RecyclerView = view.findViewById(R.id.childRecyclerView)
    }


    /**
     * Resets each option's checked flag and empties checkedOptions, but leaves
     * profileCheckedOptions as they are.
     */
    fun clearSelections() {
        parentData.forEach { parent ->
            parent.options.forEach { options ->
                options.checked = false
            }
            parent.checkedOptions.clear()
        }
        notifyDataSetChanged()
    }

    fun isHuawei(): Boolean {
        // Lowercased with Locale.ENGLISH so the result doesn't depend on the device locale's case
        // rules.
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ENGLISH)
        return manufacturer.contains("huawei")
    }
}
