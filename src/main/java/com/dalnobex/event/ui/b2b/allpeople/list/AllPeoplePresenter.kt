/*
 * Fetches people one page at a time for the list screen and keeps everyone loaded since the first
 * page, so that section headers can be numbered across pages. fetchAllPeople cancels any request
 * still running and builds a new one from the current filters, search and sort. It stores the
 * answer in Realm, then either starts a new list at offset 0 or appends a page. setFilters sets
 * the filters, which are read at every fetch, and loaded is reset on every first page.
 */
package com.dalnobex.event.ui.b2b.allpeople.list

import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSection
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Call
import java.util.Locale

class AllPeoplePresenter(view: AllPeopleContract.View) :
    BasePresenter<AllPeopleContract.View>(view), AllPeopleContract.Presenter {

    /**
     * Cancelled before each new fetch replaces it, and by cancelApiCalls.
     */
    private var callPeople: Call<BaseResponse<List<AllPeople>>>? = null
    private var filters: List<AnswerB2B>? = null

    /** Everyone loaded since the first page, for the section headers of later pages. */
    private val loaded = mutableListOf<AllPeople>()

    override fun setFilters(filters: List<AnswerB2B>?) {
        this.filters = filters
    }

    /**
     * The chosen answers as the server filters by them: {question id: [answers]}; the local sort
     * question (id -1) and unanswered questions are left out. Null when nothing is chosen.
     */
    private fun filterJson(): String? {
        val json = JsonObject()
        filters.orEmpty().forEach { answer ->
            val values = answer.answer
            // For answers 5 with [3, 7] and 8 with [], the result is {"5":[3,7]}; an answer that
            // is not a JSON array is skipped as well.
            if (answer.id != -1 && values is JsonArray && values.size() > 0) json.add(answer.id.toString(), values)
        }
        return if (json.size() == 0) null else json.toString()
    }

    /**
     * Any id other than the alphabet or company ones, including the recommendation id, sorts by
     * match.
     */
    private fun sortKey(sortBy: Int): String = when (sortBy) {
        R.id.sort_by_alphabet -> "name"
        R.id.sort_by_company -> "company"
        else -> "match"
    }

    override fun fetchAllPeople(
        registrationId: Int,
        editionId: Int,
        sortBy: Int,
        offset: Int,
        search: String?,
        lastItemPosition: Int,
        isRefreshing: Boolean
    ) {
        val view = view ?: return
        view.showLoader(offset, view.getStringRes(R.string.please_wait))
        callPeople?.cancel()
        // A blank search is sent as null, so whitespace alone filters nothing.
        callPeople = NetworkController.getInstance().b2BApi.fetchAllPeople(
            registrationId, editionId, offset, filterJson(), search?.takeIf { it.isNotBlank() }, sortKey(sortBy)
        )
        NetworkController.getInstance().NetworkCall(callPeople, object : IApiResponse<BaseResponse<List<AllPeople>>> {
            override fun onSuccess(response: BaseResponse<List<AllPeople>>) {
                val people = response.data.orEmpty()
                // Stored, so that the profile and the meeting wizard find the person by id.
                if (people.isNotEmpty()) RealmSingleton.copyListSyncT(people)
                // Storing happens before the view check, so the people are kept even if the screen
                // is already gone.
                val view = getView() ?: return
                view.hideLoader(offset)
                view.swipeRefreshing(false)
                // loaded is cleared before the empty check, so an empty first page also drops the
                // people of earlier pages.
                if (offset == 0) {
                    loaded.clear()
                    if (people.isEmpty()) {
                        view.emptyLayoutVisibility(true)
                        return
                    }
                    view.emptyLayoutVisibility(false)
                    loaded.addAll(people)
                    view.populateAllPeople(sections(sortBy, 0), people, offset, lastItemPosition, search, filters)
                } else if (people.isEmpty()) {
                    // An empty later page leaves the list as it is and only tells the user there
                    // is nothing more.
                    view.showCustomMessage(view.getStringRes(R.string.no_more_result_found), true)
                } else {
                    // from is where the new page starts in loaded, so sections returns only the
                    // headers that the new people open.
                    val from = loaded.size
                    loaded.addAll(people)
                    view.updatePeopleList(sections(sortBy, from), people, offset, lastItemPosition)
                }
            }

            override fun onError(throwable: Throwable) {
                val view = getView() ?: return
                view.hideLoader(offset)
                view.swipeRefreshing(false)
                // Only a failed first page shows the empty layout; a failed later page keeps the
                // people already shown.
                if (offset == 0) view.emptyLayoutVisibility(true)
                view.showCustomMessage(view.getStringRes(R.string.failed), false)
            }
        })
    }

    /**
     * Headers by first letter (alphabetical) or by company; none for the recommended order.
     * Keys are the header rows once earlier headers are counted in, e.g. Ann, Bob gives "A" at 0
     * and "B" at 2. Only the headers of people from index `from` on are returned.
     */
    private fun sections(sortBy: Int, from: Int): SparseArray<AllPeopleSection> {
        val sections = SparseArray<AllPeopleSection>()
        // The recommended order gets no headers, so the view shows a plain list.
        if (sortBy != R.id.sort_by_alphabet && sortBy != R.id.sort_by_company) return sections
        var current: AllPeopleSection? = null
        var headers = 0
        // Headers are rebuilt over everyone loaded, not just the new page. Row numbers therefore
        // continue from the earlier pages, and a group that spans two pages does not get a second
        // header.
        loaded.forEachIndexed { index, people ->
            val title = if (sortBy == R.id.sort_by_alphabet) people.firstName.take(1).uppercase(Locale.ENGLISH)
            else people.entityName.orEmpty()
            // Alphabetical titles are the first letter upper-cased with English rules, so an empty
            // first name gives an empty title. A header opens only when the title differs from the
            // previous person's, so equal titles that are not adjacent get separate headers.
            if (current?.title != title) {
                current = AllPeopleSection(index, title).also {
                    // Each earlier header shifts the rows by one; for example, the person at index
                    // 2 after two headers sits at row 4.
                    it.sectionedPosition = index + headers
                    it.image = people.country?.flagImage
                    // Headers before from were already sent with earlier pages, so they are left
                    // out here.
                    if (index >= from) sections.append(it.sectionedPosition, it)
                }
                headers++
            }
            // count grows for every person under the header, including people loaded before from.
            current?.count = (current?.count ?: 0) + 1
        }
        return sections
    }

    override fun cancelApiCalls() {
        callPeople?.cancel()
    }
}
