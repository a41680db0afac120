/*
 * Shows speakers in a RecyclerView, grouped under role headers, and narrows them with a name
 * search. Each item's type picks its row: type 1 is a speaker row (GeneralGenericItem holding an
 * RMSpeaker), and any other type is a header (DateGenericItem whose date holds the role name).
 * filter() goes through backupList and puts the matching speakers in filteredSpeakers.
 * createSpeakersGroupPerRole() then turns them back into header-plus-speaker items in list. Clicks
 * go from SpeakerVH, through the optional ISectionPosition mapping, to onViewClick and then to the
 * outer click listener.
 */
package com.dalnobex.event.ui.speaker.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.BuildConfig
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.b2b.agenda.model.DateGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.GeneralGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.isEqualTo
import com.dalnobex.event.utils.loadWithPlaceHolder
import io.realm.RealmList
import java.util.Locale
import java.util.SortedMap

class SpeakerRolesSectionedAdapter(
    context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<ListItem, RecyclerView.ViewHolder>(
    context, onRecyclerViewClickListener
), OnViewClickListener {

    /*Speakers matching the current filter, used to build the grouped item list*/
    val filteredSpeakers = RealmList<RMSpeaker>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 builds a speaker row that reports clicks back to this adapter; every other type
        // builds a plain header row.
        if (viewType == 1) {
            val  itemView = LayoutInflater.from(parent.context).inflate(R.layout.speaker_item_view, parent, false)
            return SpeakerVH(itemView, mPrimaryColor, this, sectionListener)
        }

        val  itemView = LayoutInflater.from(parent.context).inflate(R.layout.section_header_item_view, parent, false)
        return SectionViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            1 -> {
                val speakerVH: SpeakerVH = viewHolder as SpeakerVH
                 // The cast relies on type 1 items always being GeneralGenericItem<RMSpeaker>, as
                 // createSpeakersGroupPerRole() builds them.
                 val data = (getItem(position) as GeneralGenericItem<RMSpeaker>).data
                speakerVH.textTitle.text = ViewUtils.fromHtml(data.speakerTitle)
                // The "derma" flavor shows the bare full name; other flavors show it with the
                // salutation. filter() applies the same rule, so the highlighted text matches the
                // text that was searched.
                val fullName = if (BuildConfig.FLAVOR == "derma") {
                    data.fullName
                } else {
                    data.fullNameWithSalutation
                }
                // While a search is active, every occurrence of the keyword in the name is
                // coloured with mPrimaryColor.
                if (!filter.isNullOrEmpty()) {
                    val textSpannable: SpannableString =
                        TextColorUtil.getInstance().getSpanTextAll(fullName, filter, mPrimaryColor)
                    speakerVH.textName.setText(textSpannable, TextView.BufferType.SPANNABLE)
                } else {
                    speakerVH.textName.text = fullName
                }
                // The image path is relative, so baseStorageURL is put in front of it.
                speakerVH.onBindImage(baseStorageURL + data.speakerImage)
            }
            else -> {
                val  sectionVH: SectionViewHolder = viewHolder as SectionViewHolder
                val data = (getItem(position) as DateGenericItem<String>).date
                sectionVH.textTitle.text = data
            }
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position comes from SpeakerVH and may already be mapped through ISectionPosition.
        // The item at that position is passed on with the click.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent,view,position)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    fun filter(keyword: String) {
        Log.d("SpeakerRolesSection", "filter: $keyword")
        // The keyword is lowercased with a fixed English locale and trimmed of control characters
        // and spaces. For example, "  Ann " becomes "ann", which matches the lowercased names
        // below.
        filter = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        list.clear()
        filteredSpeakers.clear()
        if (filter.isEmpty()) {
            // An empty keyword restores the full grouped list from backupList unchanged.
            list.addAll(backupList)
        } else {
            for (listItem in backupList) {
                // Only speaker items are tested; headers are skipped, because the matching
                // speakers are grouped again from scratch.
                if (listItem is GeneralGenericItem<*>) {
                    val speaker = listItem.data as RMSpeaker
                    val fullName = if (BuildConfig.FLAVOR == "derma") {
                        speaker.fullName.lowercase(Locale.ENGLISH)
                    } else {
                        speaker.fullNameWithSalutation.lowercase(Locale.ENGLISH)
                    }

                    if (fullName.contains(this.filter)) {
                        filteredSpeakers.add(speaker)

                        // The whole grouped list is rebuilt after each match, so list always
                        // reflects every match found so far. If nothing matches, list stays empty.
                        val  matchedList = createSpeakersGroupPerRole(filteredSpeakers)
                        list.clear()
                        list.addAll(matchedList)
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Fun to create Speakers Group Per Role
     * */
    private fun createSpeakersGroupPerRole(list: RealmList<RMSpeaker>): RealmList<ListItem> {
        val listItems = RealmList<ListItem>()
        val dataHashMap = groupDataIntoHashMap(list)
        for (roleName in dataHashMap.keys) {
            val roleItem = DateGenericItem<String>()
            roleItem.date = roleName
            listItems.add(roleItem)

            // Keys come from the map itself, so the lookup finds a value; if it did not, error()
            // would throw an IllegalStateException.
            val speakers = dataHashMap[roleName] ?: error("Other")

            for (speaker in speakers) {
                val listItem = GeneralGenericItem<RMSpeaker>()
                listItem.data = speaker
                listItems.add(listItem)
            }
        }
        return listItems
    }

    /*Getting the session and lecture roles and create dataHashMap that shows role related Speakers
    * */
    private fun groupDataIntoHashMap(list: RealmList<RMSpeaker>): SortedMap<String, RealmList<RMSpeaker>> {
        // Maps each role name to the speakers who hold it; one speaker can appear under several
        // roles.
        val groupedHashMap: MutableMap<String, RealmList<RMSpeaker>> =
            HashMap()
        for (speaker in list){
           /*Check if speaker has session or lecture roles if yes get the roles and add to list*/
            val rolesLst= HashSet<String>()
            speaker?.sessionSpeaker?.forEach {
                // A role only counts when the linked entry's speaker is published (value 1). A
                // missing role name falls back to "Other". For example, a session role "Chair"
                // plus a lecture with no role gives {"Chair", "Other"}.
                if (it.speaker?.published?.isEqualTo(1) == true)
                    rolesLst.add(it.role?.name ?:"Other")
            }
            speaker?.lectureSpeaker?.forEach {
                if (it.speaker?.published?.isEqualTo(1) == true)
                    rolesLst.add(it.role?.name ?:"Other")
            }
            rolesLst.forEach{
                if (groupedHashMap.containsKey(it)) {
                    // The contains check keeps a speaker from being listed twice under the same
                    // role.
                    if (!groupedHashMap[it]!!.contains(speaker) && speaker.published.isEqualTo(1)) {
                        groupedHashMap[it]!!.add(speaker)
                    }
                } else {
                    // The role key is created even when this speaker is not published, so that
                    // role's header can show with no rows under it.
                    val collectionSpeaker = RealmList<RMSpeaker>()
                    if (speaker.published.isEqualTo(1)){
                        collectionSpeaker.add(speaker)
                    }
                    groupedHashMap[it] = collectionSpeaker
                }
            }
        }

        // Sorted by natural String order, so headers come out alphabetical, with uppercase names
        // before lowercase.
        return groupedHashMap.toSortedMap()
    }

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textTitle: AppCompatTextView = view.findViewById(R.id.text_section_title)
    }

    class SpeakerVH(itemView: View,
        mPrimaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
        ) : RecyclerView.ViewHolder(itemView) {
        var imgSpeaker: ImageView = itemView.findViewById(R.id.img_speaker)
        var textName: TextView = itemView.findViewById(R.id.text_name)
        var textTitle: TextView = itemView.findViewById(R.id.text_title)
        var parentView: View = itemView.findViewById(R.id.item_view)
        /**
         * Loaded once per holder; onBindImage passes the placeholder resource id directly instead.
         */
        private var speakerPlaceHolder: Drawable? =  ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)

        init {
            parentView.setOnClickListener{ onItemClick(it) }
        }


        fun onItemClick(view: View) {
            // NO_POSITION is returned while the item is being removed or the layout is pending, so
            // that click is ignored.
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (sectionListener != null) {
                // The adapter position is turned into the position expected downstream. A result
                // of -1 stops the click and shows a toast. That toast needs the view's context to
                // be a BaseActivity.
                val actualPosition = sectionListener.getSectionedPosition(position)
                if (actualPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(
                            R.string.failed_to_find_position
                        )
                    )
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, actualPosition)
            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }
        }

        fun onBindImage(imageUrl: String?) {
            // Loads the URL into the image view, showing the speaker placeholder while it loads or
            // if the URL cannot be loaded.
            imgSpeaker.loadWithPlaceHolder(imageUrl, R.drawable.speakers_place_holder)
        }
    }
}
