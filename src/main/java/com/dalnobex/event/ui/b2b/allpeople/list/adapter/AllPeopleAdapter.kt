/*
 * Renders a list of AllPeople entries in a RecyclerView with three row kinds chosen by
 * registrationId: person rows, a "load more" button footer and a loading footer. Clicks start in
 * the view holders, are mapped to item positions through the optional ISectionPosition, and come
 * back to the adapter. There they either go to recyclerViewClickListener via onViewClick or, in
 * selection mode, to onItemClick, which toggles isSelected within maxSelection and reports through
 * RemainingCount or MaxSelectionDone. isInSelectionMode is read both when holders are created and
 * when they are bound, so it should be set before the list is shown. filter rebuilds the list from
 * backupList, and setDataUsingDiffUtils replaces the items with animated changes.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.AllPeopleFooterBinding
import com.dalnobex.event.databinding.AllPeopleItemViewBinding
import com.dalnobex.event.databinding.FooterLoaderBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnItemSelectionListener
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.fillVectorColor
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import java.util.Locale

class AllPeopleAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<AllPeople,
            RecyclerView.ViewHolder>(context, onRecyclerViewClickListener), OnViewClickListener,
    OnItemSelectionListener {

    var onItemSelectionListener: OnItemSelectionListener? = null
        private set
    /**
     * Decides both the click route wired into each new PeopleVH and whether rows show match data
     * or the selection mark.
     */
    var isInSelectionMode = false
    var isSectionExist: Boolean = false
    var showRemoveIcon = false
    var minSelection: Int = 0
    /**
     * Upper bound on selected rows checked after each toggle; with the default 0, every selection
     * attempt is reverted.
     */
    var maxSelection: Int = 0
    var remainingSelection: Int = 0
    var maxReached: MaxSelectionDone? = null
    var remaining: RemainingCount? = null

    /**
     * Reads isSelected across every item, including footer items, and returns a new list so later
     * changes to items do not alter it.
     */
    fun getCheckedList(): List<AllPeople> {
        val list = items
        return list.filter {
            it.isSelected
        }
    }

    /**
     * Uses registrationId as the stable id, so a row keeps its id when items shift. If the lookup
     * throws or yields null, the position itself is returned.
     */
    override fun getItemId(position: Int): Long {
        var pos = position.toLong()
        try {
            val member = items[position]
            member?.let {
                pos = member.registrationId.toLong()
            }
        } catch (e: Exception) {

        }
        return pos
    }


    /**
     * The viewType values come from getItemViewType: 1 is the loading footer, 2 the load-more
     * footer, and anything else a person row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        Log.d("AllPeopleAdapter", "onCreateViewHolder: $viewType")
        return when (viewType) {
            1 -> {
                val binding = FooterLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadMoreLoaderViewHolder(binding, this, sectionListener)
            }
            2 -> {
                val binding = AllPeopleFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadMoreViewHolder(binding, this, sectionListener)
            }
            else -> {
                val binding = AllPeopleItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // A holder gets the selection listener only if selection mode is on when it is
                // created. Holders made earlier keep their plain click routing until they are
                // recreated.
                PeopleVH(
                    binding,
                    mPrimaryColor,
                    this,
                    if (isInSelectionMode) this else null,
                    sectionListener
                )
            }
        }
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is PeopleVH) {
            onPeopleView(viewHolder, position)
        }  else if (viewHolder is LoadMoreViewHolder) {
            onLoadMoreViewHolder(viewHolder, position)
        }else if (viewHolder is LoadMoreLoaderViewHolder) {
            onLoadMoreLoaderViewHolder(viewHolder, position)
        }

    }

    /**
     * Gives the load-more button a stroke background and text in the primary color; the position
     * is not needed.
     */
    private fun onLoadMoreViewHolder(viewHolder: LoadMoreViewHolder, position: Int) {
        val drawable = DrawableUtil.setButtonStrokeDrawable(
            view = viewHolder.binding.btnLoadMore,
            mColor = mPrimaryColor,
            horizontal = 10f
        )
        viewHolder.binding.btnLoadMore.background = drawable
        viewHolder.binding.btnLoadMore.setTextColor(mPrimaryColor)

    }

    private fun onLoadMoreLoaderViewHolder(viewHolder: LoadMoreLoaderViewHolder, position: Int) {
        viewHolder.binding.txtLoading.setTextColor(mPrimaryColor)

    }

    /**
     * Every view is set again on each bind because holders are recycled and would otherwise keep
     * values from the previous person.
     */
    private fun onPeopleView(viewHolder: PeopleVH, position: Int) {
        val people = getItem(position) as AllPeople
        viewHolder.binding.textName.text = people.completeName
        Log.d("PEOPLE_ADAPTER", "onBindViewHolder: " + position + "--" + people.completeName)

        if (people.country?.countryName != null) {
            // With a country the title reads "X, Y " (note the trailing space); without one it is
            // just the entity name.
            viewHolder.binding.textTitle.text = String.format(
                "%s, %s ", people.entityName, people.country?.countryName
            )
        } else {
            viewHolder.binding.textTitle.text = String.format(
                "%s", people.entityName
            )
        }

        val group = people.groupDetail
        // A group badge takes precedence: its color and name are used. Otherwise the person's
        // screenColor and persona name fill the same badge. Either color is resolved by
        // ColorUtil.getIntColor together with mPrimaryColor.
        if (group != null) {

            val color = ColorUtil.getIntColor(group.color, mPrimaryColor)
            val drawable = DrawableUtil.setTextFilledDrawable(
                viewHolder.binding.txtPersonType, color
            )
            viewHolder.binding.txtPersonType.background = drawable
            viewHolder.binding.txtPersonType.text = group.name
            Log.d("PEOPLE_ADAPTER_FAV", "onBindViewHolder Group: $color")

        } else{
            val color = ColorUtil.getIntColor(people.screenColor, mPrimaryColor)
            val drawable = DrawableUtil.setTextFilledDrawable(
                viewHolder.binding.txtPersonType, color
            )
            viewHolder.binding.txtPersonType.background = drawable
            viewHolder.binding.txtPersonType.text = getPersonaName(people.mobilePersona)
            Log.d("PEOPLE_ADAPTER_FAV", "onBindViewHolder NoGroup: $color")

        }

        if (!isInSelectionMode) {
            val drawable = DrawableUtil.setTextFilledDrawable(
                viewHolder.binding.txtMatchPercent, mPrimaryColor
            )
            viewHolder.binding.txtMatchPercent.background = drawable
            // Falls back to 0 percent when there are no matchmaking criteria or no percentage.
            viewHolder.binding.txtMatchPercent.text = String.format(context.getString(R.string.match) , people.clientMatchmakingCriterias?.matchmakingCriteriaPercentage?:0)
        } else {
            hide(viewHolder.binding.txtMatchPercent)
        }

        viewHolder.onBindImage(people.profilePicture)


        if (!isInSelectionMode) {
            // Tags are added as child views, so old ones must be cleared first or a recycled row
            // would pile up tags from earlier people.
            if (viewHolder.binding.flexMatchInterest.childCount > 0) viewHolder.binding.flexMatchInterest.removeAllViews()
            val realmList = people.clientMatchmakingCriterias?.matchmakingHtml

            if (realmList != null) {
                show(viewHolder.binding.flexMatchInterest)
                // at most three tags, the rest is summarised in a "more" tag
                val list = if (realmList.size > 3)
                    realmList.subList(0, 3)
                else
                    realmList
                list.forEachIndexed { i, s ->
                    createTagTextView(viewHolder, i, s.toString(), true)

                }
                // For example, 5 interests give 3 outlined tags plus a plain tag with the count 5
                // - 3 = 2. That tag gets id 4 (list.size + 1), while the first three get ids 0 to
                // 2.
                if (realmList.size > 3) {
                    createTagTextView(
                        viewHolder,
                        list.size + 1,
                        String.format(context.getString(R.string.more_items), realmList.size - list.size),
                        false
                    )
                }
            } else {
                gone(viewHolder.binding.flexMatchInterest)
            }


        } else {
            gone(viewHolder.binding.flexMatchInterest)

        }


        // The check mark is tinted and then shown only for selected people, so recycled rows do
        // not keep a stale mark.
        if (isInSelectionMode) {
            fillVectorColor(
                viewHolder.binding.imgSelected,
                R.drawable.ic_people_selection,
                mPrimaryColor,
                "vector_icon"
            )
            if (people.isSelected) show(viewHolder.binding.imgSelected)
            else gone(viewHolder.binding.imgSelected)
        }

    }

    /**
     * Builds one chip for the interest flexbox. The chips_outline background is replaced in both
     * branches: by a primary stroke for real tags, or by nothing for the "more" tag.
     */
    private fun createTagTextView(
        holder: PeopleVH,
        i: Int,
        text: String,
        applyBackground: Boolean
    ) {
        val tv1 = TextView(holder.itemView.context)
        tv1.background = ContextCompat.getDrawable(
            holder.itemView.context,
            R.drawable.chips_outline_shape_with_padding
        )
        val params = FlexboxLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tv1.id = i
        tv1.tag = i
        tv1.layoutParams = params
        // params was already assigned to the view, so these margins (0 left, 3 px elsewhere) still
        // apply.
        params.setMargins(0, 3, 3, 3)
        if (applyBackground) {
            tv1.background = DrawableUtil.setButtonStrokeDrawable(
                tv1,
                mPrimaryColor
            )
            tv1.setTextColor(mPrimaryColor)
        } else {
            tv1.background = null
            tv1.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.lbl_text_color))
        }

        tv1.text = text
        tv1.textSize = 10f
        holder.binding.flexMatchInterest.addView(tv1)

        // Setting a listener, even an empty one, makes the chip clickable, so taps on it are
        // consumed and do not reach the row's click listener.
        tv1.setOnClickListener {
        }
    }

    /**
     * Normalises the keyword by lowercasing it with the English locale and trimming characters
     * with codes up to 32, then keeps it in filter. For example, " Li " becomes "li" and keeps
     * every backupList entry whose lowercased completeName contains "li". An empty keyword
     * restores all of backupList.
     */
    fun filter(keyword: String) {
        var keyword = keyword
        filter = keyword.lowercase(Locale.ENGLISH).trim { it.code <= 32 }
        keyword = filter
        list.clear()
        if (keyword.isEmpty()) {
            list.addAll(backupList)
        } else {
            for (member in backupList) {
                val name = member.completeName.lowercase(Locale.ENGLISH)
                if (name.contains(keyword)) {
                    list.add(member)
                }
            }
        }
    }


    /**
     * Receives an already-mapped item position from a holder and passes the item to the outer
     * listener. For the load-more footer this item is the one with registrationId 0.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val people = getItem(position) as AllPeople
        if (recyclerViewClickListener != null) {
            recyclerViewClickListener.onItemViewClick(
                people,
                parent, view,
                position
            )

        }
    }

    /**
     * Counts after the toggle has been applied. Deselecting can only lower the count, so only a
     * new selection can push it over maxSelection.
     */
    private fun lessThenOrEqualToMax(): Boolean {
        return items.filter { it.isSelected }.size <= maxSelection
    }

    fun selectedItems(): Int {
        return items.filter { it.isSelected }.size
    }

    /**
     * Only its text color is set when bound; the stored listeners are not wired to any view here.
     */
    class LoadMoreLoaderViewHolder(val binding: FooterLoaderBinding,
                                   private val onViewClickListener: OnViewClickListener?,
                                   private val sectionListener: ISectionPosition?) :
        RecyclerView.ViewHolder(binding.root)


    class LoadMoreViewHolder(
        val binding: AllPeopleFooterBinding,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnLoadMore.setOnClickListener { view ->
                onItemClick(view)
            }
        }

        /**
         * NO_POSITION means the holder is detached or its position is pending a layout pass, so
         * the click is dropped. The context must be a BaseActivity for the toast cast to succeed.
         */
        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            if (sectionListener != null) {
                val mPosition = sectionListener.getSectionedPosition(position)
                if (mPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(
                    binding.root as ViewGroup, view,
                    mPosition
                )
            } else {
                onViewClickListener?.onViewClick(
                    binding.root as ViewGroup, view,
                    position
                )
            }

        }
    }

    // registrationId 0 marks the load-more footer, -1 the loading footer
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            -1 -> -1
            else -> {
                when {
                    // The checks run in order, so a real person must have a registrationId other
                    // than 0 and -1.
                    items[position].registrationId == 0 -> 2
                    items[position].registrationId == -1 -> 1
                    else -> 0
                }
            }
        }
    }
    /**
     * position is the mapped item index used to read the person, while adapterPosition is the raw
     * row used for notifyItemChanged. They differ when section headers shift the rows.
     */
    override fun onItemClick(obj:Any, view: View, adapterPosition: Int, position: Int) {
        Log.d("SECTIONS_CLICK", "onViewClick: $adapterPosition $position")
        val people = getItem(position) as AllPeople
        Log.d("SECTIONS_CLICK", "onViewClick: ${people.completeName}")
        // The registrationId check keeps the load-more footer from being toggled. Only taps on the
        // photo or the row container change the selection.
        if (isInSelectionMode && people.registrationId != 0) {
            when (view.id) {
                com.dalnobex.ifm2022.R.id.imgPerson, com.dalnobex.ifm2022.R.id.item_view -> {
                    people.isSelected = !people.isSelected
                    // For example, with maxSelection 3 and three people already selected,
                    // selecting a fourth makes the count 4, so the flag is reset and onMaxReached
                    // fires with no redraw. The count passed to onRemainingCount is the number
                    // selected, not the number left.
                    if (lessThenOrEqualToMax()) {
                        notifyItemChanged(adapterPosition)
                        remaining?.onRemainingCount(selectedItems())
                    } else {
                        people.isSelected = false
                        maxReached?.onMaxReached()
                    }
                }
            }
        }
    }


    class PeopleVH(
        val binding: AllPeopleItemViewBinding,
        mPrimaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val onItemSelectionListener: OnItemSelectionListener? = null,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        private var placeHolder: Drawable? = null
        init {
            // binding.itemView is a view inside the row layout, distinct from the holder's own
            // itemView. In selection mode its taps become selection toggles instead of plain
            // clicks.
            binding.itemView.setOnClickListener {
                if (onItemSelectionListener == null)
                    onItemClick(it)
                else onItemSelected(it)
            }
            // The photo gets its own listener only in selection mode; otherwise taps on it are
            // handled by whatever view contains it.
            if (onItemSelectionListener != null) {
                binding.imgPerson.setOnClickListener { view -> onItemSelected(view) }
            }
            placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)
        }


        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // A mapped position of -1 means the row has no matching item, for example a section
            // header, so a toast is shown and nothing is forwarded.
            if (sectionListener != null) {
                val mPosition = sectionListener.getSectionedPosition(position)
                if (mPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(
                    binding.root as ViewGroup, view,
                    mPosition
                )
            } else {
                onViewClickListener?.onViewClick(
                    binding.root as ViewGroup, view,
                    position
                )
            }

        }

        /**
         * Passes both positions onward: absoluteAdapterPosition for refreshing the row, and the
         * mapped one for finding the person.
         */
        private fun onItemSelected(view: View) {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            if (sectionListener != null) {
                val mPosition = sectionListener.getSectionedPosition(position)
                Log.d("SECTIONS_CLICK", "onItemClick: $absoluteAdapterPosition -- $mPosition")
                if (mPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onItemSelectionListener?.onItemClick(
                    binding.root as ViewGroup, view, absoluteAdapterPosition, mPosition
                )
            } else {
                onItemSelectionListener?.onItemClick(
                    binding.root as ViewGroup, view, absoluteAdapterPosition, position
                )
            }

        }


        fun onBindImage(imageUrl: String?) {
            binding.imgPerson.loadWithPlaceHolder(imageUrl, R.drawable.profile_place_holder)

        }


    }
        /**
         * The diff is computed against the current items before updateItemsOnly replaces them.
         * PeopleDiffCallback needs the old list as it was, and calculateDiff runs on the calling
         * thread.
         */
        fun setDataUsingDiffUtils(newData: List<AllPeople>) {
            val diffResult = DiffUtil.calculateDiff(PeopleDiffCallback(items, newData))
            diffResult.dispatchUpdatesTo(this)
            updateItemsOnly(newData)
        }

    /**
     * Called when a selection toggle would exceed maxSelection, after the toggle has been undone.
     */
    interface MaxSelectionDone {
        fun onMaxReached()
    }


    /**
     * Receives the current number of selected items after each accepted toggle.
     */
    interface RemainingCount {
        fun onRemainingCount(count:Int)
    }
}
