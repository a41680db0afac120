/*
 * Builds the option lists for the sort and filter menus of several list screens, where each entry
 * is a FilterModel holding a section title, a view id and a localized label, plus a result count
 * for meetings. Most builders only read string resources from the given context. The session
 * builder also queries Realm for tracks, and the meetings builder drops statuses with no results.
 * The two section methods walk such a list and place one FilterSection header per distinct section
 * title into a SparseArray. The selection fields live on a singleton, so every caller in the
 * process reads and writes the same values.
 */
package com.dalnobex.event.filter

import android.content.Context
import android.util.Log
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.utils.isHuawei

object FilterData {

    /**
     * Set of chosen option positions, held by the object so it stays the same across screens until
     * a caller replaces it or changes its contents.
     */
    var selectedPositions=HashSet<Int>()
    /**
     * Single chosen option position. It starts at 0, so the first entry counts as selected until a
     * caller changes it.
     */
    var selectedPosition=0

    // The same two values in the getter/setter form some screens call them by.
    @JvmName("selectedPositionsOf")
    fun getSelectedPositions(): HashSet<Int> = selectedPositions

    @JvmName("selectedPositionOf")
    fun getSelectedPosition(): Int = selectedPosition

    /**
     * The JvmName annotations are needed because the properties already generate
     * getSelectedPosition and setSelectedPosition on the JVM, and functions with the same
     * signatures would clash.
     */
    @JvmName("updateSelectedPosition")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }


    /**
     * Exhibitor sort options in order type, alphabetical and country. The country label switches
     * to the region wording when isHuawei returns true.
     */
    fun exhibitorFiltersArray(context: Context = MyApp.getMyAppContext()):List<FilterModel>{

        val filtersList: MutableList<FilterModel> = ArrayList()
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_type,context.getString(R.string.type_)))
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_alphabet,context.getString(R.string.alphabetical_label)))
        if("ifm"!="aeedc" && "ifm"!="derma")
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_country,if (isHuawei())context.getString(R.string.country_region_)else context.getString(R.string.item_country)))

        return filtersList

    }

    /**
     * Speaker sort options: alphabetical, then country (with the same Huawei label switch as the
     * exhibitor list), then role.
     */
    fun speakersFilterArray(context: Context = MyApp.getMyAppContext()):List<FilterModel>{

        val filtersList: MutableList<FilterModel> = ArrayList()
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_alphabet,context.getString(R.string.alphabetical_label)))
        if("ifm"!="aeedc" && "ifm"!="derma")
            filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_country,if (isHuawei())context.getString(R.string.country_region_)else context.getString(R.string.item_country)))
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_role,context.getString(R.string.role)))

        return filtersList

    }

    /**
     * People sort options, with recommendation first, then alphabetical, then company. This list
     * has no country option.
     */
    fun allPeopleFilterArray(context: Context = MyApp.getMyAppContext()):List<FilterModel>{

        val filtersList: MutableList<FilterModel> = ArrayList()

        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_recommendation,context.getString(R.string.alphabetical_recommended)))
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_alphabet,context.getString(R.string.alphabetical_label)))
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_company,context.getString(R.string.item_company)))

        return filtersList

    }




    /**
     * Product sort options. The category entry here uses the prod_category string, while the
     * my-products list uses product_category for the same id.
     */
    fun productsFiltersArray(context: Context = MyApp.getMyAppContext()):List<FilterModel>{

        val filtersList: MutableList<FilterModel> = ArrayList()
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_type,context.getString(R.string.type_)))
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_alphabet,context.getString(R.string.alphabetical_label)))
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_product_category,context.getString(R.string.prod_category)))

        return filtersList

    }


    /**
     * Sort options for the user's own products: alphabetical, then category.
     */
    fun myProductsFiltersArray(context: Context = MyApp.getMyAppContext()):List<FilterModel>{

        val filtersList: MutableList<FilterModel> = ArrayList()
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_alphabet,context.getString(R.string.alphabetical_label)))
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_product_category,context.getString(R.string.product_category)))

        return filtersList

    }





    /**
     * editionId has no default and follows a defaulted context. A caller that wants the default
     * context must therefore pass editionId by name, for example sessionsFilterArray(editionId =
     * 5).
     */
    fun sessionsFilterArray(context: Context = MyApp.getMyAppContext(),editionId: Int):List<FilterModel>{

        val filtersList: MutableList<FilterModel> = ArrayList()
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_course,context.getString(R.string.course)))
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_location,context.getString(R.string.location)))
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_date,context.getString(R.string.date)))

        // The track filter is only offered when the edition has tracks with lectures
        val trackCount=RealmSingleton.getActiveWithNonEmptyCountOnly(RMTrack::class.java,"editionId",editionId,"lectures")
        // A count of 0, such as for an edition whose tracks all have empty lectures, leaves only
        // course, location and date in the list.
        if(trackCount>0) {
            filtersList.add(FilterModel(context.getString(R.string.sort_by_label),
                    R.id.sort_by_track,
                    context.getString(R.string.track)))
        }
        return filtersList

    }


    /**
     * Each meeting status reads its count from a fixed slot of countArray, from 0 for ALL to 11
     * for ROLE_AS_PARTICIPANT. A non-null array shorter than 12 makes get throw. With a null array
     * every count becomes 0, and the final filter then returns an empty list.
     */
    fun meetingsFilters(context: Context= MyApp.getMyAppContext(), countArray: Array<Int>?=null):List<FilterModel>{

        val filtersList: MutableList<FilterModel> = ArrayList()

        // All entries share the filter_by section title. Their labels come from the enum rather
        // than from resources, so they are not localized through the context.
        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_all,
                EnumMeetingStatus.ALL.string,
                resultsCount = countArray?.get(0) ?:0))

        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_pending,
                EnumMeetingStatus.PENDING.string,
                resultsCount = countArray?.get(1) ?:0))

        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_confirmed,
                EnumMeetingStatus.CONFIRMED.string,
                resultsCount = countArray?.get(2) ?: 0))

        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_rejected,
                EnumMeetingStatus.REJECTED.string,
                resultsCount = countArray?.get(3) ?: 0))

        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_attended,
                EnumMeetingStatus.ATTENDED.string,
                resultsCount = countArray?.get(4) ?: 0))

        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_cancelled,
                EnumMeetingStatus.CANCELLED.string,
                resultsCount = countArray?.get(5) ?: 0))

        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_no_show,
                EnumMeetingStatus.NO_SHOW.string,
                resultsCount = countArray?.get(6) ?: 0))

        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_with_draw,
                EnumMeetingStatus.WITH_DRAW.string,
                resultsCount = countArray?.get(7) ?: 0))

        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_can_t_attend,
                EnumMeetingStatus.CANT_ATTEND.string,
                resultsCount = countArray?.get(8) ?: 0))


        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_as_host,
                EnumMeetingStatus.ROLE_AS_HOST.string,
                resultsCount = countArray?.get(9) ?: 0))

        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_as_invitee,
                EnumMeetingStatus.ROLE_AS_INVITEE.string,
                resultsCount = countArray?.get(10) ?: 0))

        filtersList.add(FilterModel(context.getString(R.string.filter_by), R.id.filter_by_as_participant,
                EnumMeetingStatus.ROLE_AS_PARTICIPANT.string,
                resultsCount = countArray?.get(11) ?: 0))

        // Only statuses that have results are offered
        return filtersList.filter { it.resultsCount!=0 }
    }

    /**
     * Lead sort options: alphabetical, date, and the user who created the lead.
     */
    fun leadsFilterArray(context: Context = MyApp.getMyAppContext()):List<FilterModel>{

        val filtersList: MutableList<FilterModel> = ArrayList()
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_alphabet,context.getString(R.string.alphabetical_label)))
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_date,context.getString(R.string.date)))
        filtersList.add(FilterModel(context.getString(R.string.sort_by_label),R.id.sort_by_user,context.getString(R.string.created_by)))

        return filtersList
    }




    /**
     * Groups the default exhibitor options into section headers. The loop is the same as in
     * getFilterForCustomList but adds a debug log line per entry, and it cannot take a custom
     * list.
     */
    fun getFiltersAndSortBySections(): SparseArray<FilterSection> {
        return try {
            val filterSectionArray = SparseArray<FilterSection>()
            val filterSet = HashSet<String>()
            var count = 0
            var filterSection: FilterSection
            var sectionCount = 0
            exhibitorFiltersArray().forEachIndexed { index, filterModel ->
                Log.d("FilterCREARE","getFiltersAndSortBySections: "+filterModel.sectionTitle)
                // HashSet.add returns true only for a section title not seen before, so only the
                // first entry of each title creates a header.
                if (filterSet.add(filterModel.sectionTitle)) {
                    count = 1
                    filterSection = FilterSection(index, filterModel.sectionTitle)
                    filterSection.count = count
                    // The key is firstPosition plus the number of headers already placed. For
                    // titles A, A, B this gives A the key firstPosition + 0 and B the key
                    // firstPosition + 1, so each earlier header shifts later rows down by one.
                    filterSection.sectionedPosition = filterSection.firstPosition + sectionCount++
                    filterSectionArray.append(filterSection.sectionedPosition, filterSection)

                } else {
                    count +=1
                    filterSection = FilterSection()
                    filterSection.count = count
                }

            }
            filterSectionArray
        } catch (e: Exception) {
            // Any exception during the build, such as a failed resource lookup, yields an empty
            // array instead of being passed to the caller.
            SparseArray()
        }

    }



    /**
     * Same sectioning as getFiltersAndSortBySections, but applied to whichever list the caller
     * passes, for example speakersFilterArray(). Entries should be grouped by title, because a
     * title that appears again later is treated as seen and gets no new header.
     */
    fun getFilterForCustomList(filtersList:List<FilterModel> =exhibitorFiltersArray()): SparseArray<FilterSection> {
        return try {
            val filterSectionArray = SparseArray<FilterSection>()
            val filterSet = HashSet<String>()
            var count = 0
            var filterSection: FilterSection
            var sectionCount = 0
            filtersList.forEachIndexed { index, filterModel ->
                if (filterSet.add(filterModel.sectionTitle)) {
                    count = 1
                    filterSection = FilterSection(index, filterModel.sectionTitle)
                    filterSection.count = count
                    // append is used rather than put because the keys rise with each new header.
                    // SparseArray.append is efficient only when the key is greater than every
                    // existing key.
                    filterSection.sectionedPosition = filterSection.firstPosition + sectionCount++
                    filterSectionArray.append(filterSection.sectionedPosition, filterSection)

                } else {
                    count++
                    filterSection = FilterSection()
                    filterSection.count = count
                }

            }
            filterSectionArray
        } catch (e: Exception) {
            // An empty SparseArray on failure lets callers iterate without a null check, but it
            // cannot be told apart from a list that has no sections.
            SparseArray()
        }

    }
}
