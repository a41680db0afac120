/*
 * Loads two lists of favorite people (the ones the user favorited, and the ones who favorited the
 * user) and hands them to the view. The lists come either from the network or from a local Realm
 * store. Network pages go through handlerDataResponse, which decides between the empty layout, a
 * message, a first-page populate or a later-page update. Realm reads go through
 * handlerDataResponseNew, which always populates. Both handlers build alphabetical section headers
 * only when sortBy equals R.id.sort_by_alphabet. The backup paths copy the Realm rows through JSON
 * and write them back asynchronously before showing them.
 */
package com.dalnobex.event.ui.b2b.favorite.list

import android.util.Log
import android.util.SparseArray
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople
import com.dalnobex.event.ui.b2b.favorite.list.adapter.FavoriteSection
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.util.HashSet
import java.util.Locale
import retrofit2.Call

class FavoritePresenter(view: FavoriteContract.View) :
    BasePresenter<FavoriteContract.View>(view), FavoriteContract.Presenter {
    private val TAG = "FavoritePresenter"
    /**
     * Only the latest request is kept here, so starting a second fetch replaces it and
     * cancelApiCalls can cancel only that last one.
     */
    private var callFavoritesApi: Call<BaseResponse<List<FavoritePeople>>>? = null

    /**
     * Kept as a field so the listener can remove itself and the results stay strongly referenced
     * while the asynchronous query is pending.
     */
    private lateinit var favPeoples: RealmResults<FavoritePeople>
    private lateinit var favPeoplesChangeListener: RealmChangeListener<RealmResults<FavoritePeople>>

    /**
     * Used by loadDataFromRealm in the same way as favPeoples, but as a separate pair so the two
     * loaders do not overwrite each other's listener.
     */
    private lateinit var peoples: RealmResults<FavoritePeople>
    private lateinit var peoplesChangeListener: RealmChangeListener<RealmResults<FavoritePeople>>


    override fun fetchMyFavorites(
        registrationId: Int,
        editionId: Int,
        sortBy: Int,
        offset: Int,
        lastItemPosition: Int
    ) {
        // With no attached view nothing is requested and no loader is shown.
        if (!isViewAttached()) return
        getView()?.apply {
            val message = getStringRes(R.string.please_wait)
            // The same offset is later passed to hideLoader, so show and hide stay paired for each
            // page.
            showLoader(offset, message)
            callFavoritesApi =
                NetworkController.getInstance().b2BApi.fetchUserFavourite(
                    registrationId,
                    editionId, offset
                )

            NetworkController.getInstance()
                .NetworkCall(callFavoritesApi,
                    object : IApiResponse<BaseResponse<List<FavoritePeople>>> {
                        override fun onSuccess(response: BaseResponse<List<FavoritePeople>>) {
                            // A null body is treated as an empty list, so a null first page ends
                            // in the empty layout through handlerDataResponse.
                            handlerDataResponse(this@apply, offset, response.data ?: emptyList(), lastItemPosition, sortBy)
                        }

                        override fun onError(throwable: Throwable) {
                            hideLoader(offset)
                            // The generic failure message is shown here, while fetchFavoritedMe
                            // only hides the loader on error.
                            showCustomMessage(getStringRes(R.string.failed),false)
                        }
                    })
        }

    }

    override fun fetchFavoritedMe(
        registrationId: Int,
        editionId: Int,
        sortBy: Int,
        offset: Int,
        lastItemPosition: Int
    ) {
        if (!isViewAttached()) return
        getView()?.apply {
            val message = getStringRes(R.string.please_wait)
            showLoader(offset, message)
            callFavoritesApi =
                NetworkController.getInstance().b2BApi.fetchUserFavouritedYou(
                    registrationId,
                    editionId, offset
                )

            NetworkController.getInstance()
                .NetworkCall(callFavoritesApi,
                    object : IApiResponse<BaseResponse<List<FavoritePeople>>> {
                        override fun onSuccess(response: BaseResponse<List<FavoritePeople>>) {

                            // A null body or an empty first page shows the empty layout without
                            // reaching handlerDataResponse.
                            if (response.data == null || (response.data.isEmpty() && offset == 0)) {
                                getView()?.emptyLayoutVisibility(true)
                            } else {
                                // Reached for any non-empty page and for empty pages past the
                                // first, which then get the no-more-results message.
                                handlerDataResponse(this@apply, offset, response.data, lastItemPosition, sortBy)
                            }

                        }

                        override fun onError(throwable: Throwable) {

                            hideLoader(offset)
                        }
                    })
        }
    }

    private fun handlerDataResponse(
        view: FavoriteContract.View,
        offset: Int,
        response: List<FavoritePeople>,
        lastItemPosition: Int,
        sortBy: Int = 0
    ) {
        view.hideLoader(offset)
        // When the sort is not alphabetical, the view receives this empty array, meaning no
        // headers.
        var favoritesSection = SparseArray<FavoriteSection>()
        if (sortBy == R.id.sort_by_alphabet) {
            favoritesSection = createAlphabeticalSections(response)
        }

        // An empty first page stops here after showing the empty layout, before any message is
        // shown.
        if (offset == 0) {
            if (response.isEmpty()) {
                view.emptyLayoutVisibility(true)
                return
            }
        }


        if (response.isEmpty()) {
            if (offset == 0) {
                view.showCustomMessage(view.getStringRes(R.string.no_record_found),true)

            } else {
                // An empty later page keeps the rows already shown and only reports that paging
                // has reached the end.
                view.showCustomMessage(view.getStringRes(R.string.no_more_result_found),true)
            }
        } else {
            if (offset == 0) {
                view.emptyLayoutVisibility(false)
                // The first page hides the empty layout and replaces the list; later pages append
                // using lastItemPosition.
                view.populateFavorites(favoritesSection, response, offset)
            } else {
                view.updateFavorites(favoritesSection, response, offset, lastItemPosition)
            }
        }

    }


    override fun cancelApiCalls() {
        // Safe-call, so calling this before any fetch does nothing.
        callFavoritesApi?.cancel()
    }

    /**
     * Sorts by firstName with the natural String order, then opens a new section each time an
     * uppercased first letter (Locale.ENGLISH) is seen for the first time. For example, Adam,
     * Anna, Bob gives section A with firstPosition 0, sectionedPosition 0 and count 2, and section
     * B with firstPosition 2, sectionedPosition 3 (2 plus one earlier header) and count 1.
     */
    private fun createAlphabeticalSections(
        alphaTopicFullList: List<FavoritePeople>,
        alreadySorted: Boolean = false
    ): SparseArray<FavoriteSection> {
        return try {
            val sortedLIst = if (!alreadySorted) {
                alphaTopicFullList.sortedWith(compareBy {
                    it.firstName
                })
            } else alphaTopicFullList

            val favoritesSectionTemp = SparseArray<FavoriteSection>()
            var favorite: FavoriteSection? = null
            val sectionNamesArrayList = HashSet<String>()
            var mSectionsNumber = 0
            var countSection = 0

            sortedLIst.forEachIndexed { listIndex, people ->

                val section = people.firstName.substring(0, 1)
                if (sectionNamesArrayList.add(section.uppercase(Locale.ENGLISH))) {
                    favorite =
                        FavoriteSection(
                            listIndex,
                            section.uppercase(Locale.ENGLISH),
                            1
                        )

                    favorite?.image = people.profilePicture
                    favorite?.sectionedPosition = favorite?.firstPosition!! + mSectionsNumber
                    // The key is the row index counting header rows, and keys are appended in
                    // increasing order.
                    favoritesSectionTemp.append(favorite?.sectionedPosition!!, favorite)
                    mSectionsNumber++
                    countSection = 1
                } else {

                    // Adds to the most recently created section, using a counter reset to 1
                    // whenever a new section starts.
                    favorite?.count = ++countSection
                }
            }

            favoritesSectionTemp
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure yields an empty array, so the list is shown without headers rather than
            // not at all.
            SparseArray()
        }


    }

    override fun loadDataFromRealm(
        limit: Long,
        sortBy: Int,
        offset: Int,
        favoriteType: Boolean,
        lastItemPosition: Int
    ) {

        Log.d(TAG, "loadDataFromRealm: $limit $favoriteType")
        if (!isViewAttached()) return
        getView()?.apply {

            // The field-name array and the value array are paired by index: favoriteUser must
            // equal 1, and the type field must equal 1 for myFavorite or 2 for favoritedMe. The
            // result is limited to limit rows, and the last argument picks the insert-order field
            // for that type.
            peoples = RealmSingleton.fetchDataWithOutStatus(
                FavoritePeople::class.java,
                arrayOf(
                    "favoriteUser",
                    if (favoriteType) "myFavorite" else "favoritedMe"
                ),
                arrayOf(1, if (favoriteType) 1 else 2),
                limit,
                if (favoriteType) "insertOrderFavorite" else "insertOrderFavoritedMe"

            )

            peoplesChangeListener = RealmChangeListener {


                val realm = RealmSingleton.getRealm()
                // copyFromRealm gives unmanaged objects, so the view holds a snapshot that later
                // database writes do not change.
                val list = realm.copyFromRealm(peoples)
                val topPeoples = list

                Log.d(
                    TAG,
                    "loadDataFromRealmFavoriteApproach: ${topPeoples.size} ${peoples.size}"
                )
                // Removing the listener on its first run makes each loadDataFromRealm call deliver
                // exactly one result.
                peoples.removeChangeListener(peoplesChangeListener)

                if (topPeoples.isNullOrEmpty()) {
                    getView()?.emptyLayoutVisibility(true)
                } else {
                    // Always populates rather than appends, whatever the offset.
                    handlerDataResponseNew(this, offset, topPeoples, lastItemPosition, sortBy)
                }

            }
            peoples.addChangeListener(peoplesChangeListener)
        }
    }


    private fun handlerDataResponseNew(
        view: FavoriteContract.View,
        offset: Int,
        response: List<FavoritePeople>,
        lastItemPosition: Int,
        sortBy: Int = 0
    ) {
        view.hideLoader(offset)
        var favoritesSection = SparseArray<FavoriteSection>()
        if (sortBy == R.id.sort_by_alphabet) {
            favoritesSection = createAlphabeticalSections(response)
        }
        // Replaces the list regardless of offset, unlike handlerDataResponse.
        view.populateFavorites(favoritesSection, response, offset)

    }

    /**
     * Runs the same query as loadDataFromRealm, but sends the result through
     * convertListFromFavoriteToAllPeople, which does not pass sortBy on, so this path shows no
     * section headers.
     */
    override fun checkForFavoriteFromBackUpAsync(
        limit: Long,
        sortBy: Int,
        offset: Int,
        favoriteType: Boolean,
        lastItemPosition: Int
    ) {
        Log.d(TAG, "checkForFavoriteBackUp: CALLED")
        if (!isViewAttached()) return
        getView()?.apply {

            favPeoples = RealmSingleton.fetchDataWithOutStatus(
                FavoritePeople::class.java,
                arrayOf(
                    "favoriteUser",
                    if (favoriteType) "myFavorite" else "favoritedMe"
                ),
                arrayOf(1, if (favoriteType) 1 else 2),
                limit,
                if (favoriteType) "insertOrderFavorite" else "insertOrderFavoritedMe"
            )
            favPeoplesChangeListener = RealmChangeListener {
                // Removed before doing any work so later changes to these results do not trigger
                // another write-and-show cycle.
                favPeoples.removeChangeListener(favPeoplesChangeListener)
                val realm = RealmSingleton.getRealm()
                val list = realm.copyFromRealm(favPeoples)
                val topPeoples = list
                if (topPeoples.isNullOrEmpty()) {
                    emptyLayoutVisibility(true)
                    return@RealmChangeListener
                }
                convertListFromFavoriteToAllPeople(topPeoples, offset, lastItemPosition)
            }
            favPeoples.addChangeListener(favPeoplesChangeListener)
        }

    }


    /**
     * Unlike the async variant, the query result is read immediately with no listener, and it
     * overwrites the favPeoples field the async variant uses.
     */
    override fun checkForFavoriteFromBackUpSync(
        limit: Long,
        sortBy: Int,
        offset: Int,
        favoriteType: Boolean,
        lastItemPosition: Int
    ) {
        Log.d(TAG, "checkForFavoriteBackUp: CALLED$favoriteType")
        if (!isViewAttached()) return
        getView()?.apply {

            favPeoples = RealmSingleton.fetchDataWithOutStatusSync(
                FavoritePeople::class.java,
                arrayOf(
                    "favoriteUser",
                    if (favoriteType) "myFavorite" else "favoritedMe"
                ),
                arrayOf(1, if (favoriteType) 1 else 2),
                limit,
                if (favoriteType) "insertOrderFavorite" else "insertOrderFavoritedMe"
            )
            val realm = RealmSingleton.getRealm()
            val list = realm.copyFromRealm(favPeoples)
            val topPeoples = list
            if (topPeoples.isNullOrEmpty()) {
                emptyLayoutVisibility(true)
            } else {
                convertListFromFavoriteToAllPeople(topPeoples, offset, lastItemPosition)

            }

        }

    }

    // Copies the list through a JSON round trip, stores the copy, then shows it
    private fun convertListFromFavoriteToAllPeople(
        favoritePeoples: List<FavoritePeople>,
        offset: Int,
        lastItemPosition: Int
    ) {
        // The Gson round trip produces plain objects with the same serialized field values,
        // detached from the Realm rows they came from.
        val typeT = object : TypeToken<MutableList<FavoritePeople>>() {}.type
        val toString = Gson().toJson(favoritePeoples, typeT)
        val typeU = object : TypeToken<MutableList<FavoritePeople>>() {}.type

        val toAllPeople = Gson().fromJson<List<FavoritePeople>>(toString, typeU)

        // The view is updated only after the insert succeeds; on failure nothing reaches the view.
        RealmSingleton.insertListAsyncT(
            toAllPeople,
            object : RealmSingleton.RealmCallBack {
                override fun onSuccess() {
                    // Since the callback is asynchronous, the view may have detached meanwhile, in
                    // which case the result is dropped.
                    getView()?.let { handlerDataResponseNew(it, offset, toAllPeople, lastItemPosition) }
                }

                override fun onFailed(error: Throwable) {
                }

            })

    }
}
