/*
 * Declares the exhibitor page exchange. Local reads answer through onBindUserDetail,
 * onBindExhibitorDetail and populateExProductList. Favourite and bag changes answer through
 * favoriteUpdated and localMyBagUpdated, each with an added or removed text. The B2B calls answer
 * through showMembersLayout, handleChatUi and the two navigation methods.
 */
package com.dalnobex.event.ui.exhibitor.detail

import com.ct7ct7ct7.androidvimeoplayer.model.VimeoThumbnail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.Brands
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import io.realm.RealmList

/**
 * MVP contract of the exhibitor page: the exhibitor with its products and brochures from the local
 * data, its favourite star and bag, a business card dropped as a lead, and for B2B users the
 * exhibitor's people with their online state and meetings.
 */
interface ExhibitorDetailContract {
    interface View : IBaseView {
        fun onBindUserDetail(loginDetail: RMRegistration)
        fun onBindExhibitorDetail(exhibitorDetail: RMExhibitor)
        /**
         * Receives an unmanaged RealmList already filtered to the products this viewer may see.
         */
        fun populateExProductList(productDetails: RealmList<RMExhibitorProduct>)
        fun productProgressBarVisibility(visibility: Boolean)
        fun setProductErrorMsg(message: String?)
        /**
         * message is the added or removed string, matching favorite.
         */
        fun favoriteUpdated(favorite: Boolean, message: String)
        fun localMyBagUpdated(add: Boolean, message: String)
        fun showBrandsLayout(brands: List<Brands>)
        fun showMembersLayout(members: List<AllPeople>)
        /**
         * ExhibitorDetailPresenter passes 1 when any of the exhibitor's people has canChat 1,
         * otherwise 0; with no people, it is not called at all.
         */
        fun handleChatUi(canChat: Int)
        fun navigateToDetailScreen(registrationID: Int, recommended: Int)
        fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting)
        fun loadVimeoThumbnail(vimeoThumbnail: VimeoThumbnail)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchUserInfo()
        fun fetchExhibitorDetail(editionId: Int, exhibitorId: Int)

        /** The B2B part: the exhibitor's people, who can be chatted with and met. */
        fun callApi(token: String, editionId: Int, exhibitorId: Int)

        /**
         * previousReference is a detached copy of the favourite row as it was when the exhibitor
         * was bound.
         */
        fun changeFavorite(previousReference: RMFavoriteExhibitor?, editionId: Int, exhibitorId: Int, favorite: Boolean, registrationNumber: Int)
        /**
         * With add false, the brochure's bag row is written for removal; a null brochure makes the
         * presenter do nothing.
         */
        fun addToMyBag(previousReference: RMMyBag?, editionId: Int, add: Boolean, rmExhibitorBrochure: RMExhibitorBrochure?)
        /**
         * The outcome arrives as a custom message rather than through a callback of its own.
         */
        fun saveLead(exhibitorId: Int, leadDetail: RMLead)
        fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int)
        fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommended: Int)
        /**
         * Cancels the B2B calls still pending; finished calls are no longer tracked.
         */
        fun cancelApiCall()
    }
}
