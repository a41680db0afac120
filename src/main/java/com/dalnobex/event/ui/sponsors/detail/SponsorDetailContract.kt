/*
 * Declares the sponsor page's calls. The presenter reads the sponsor locally and asks the server
 * for the exhibitor's people and for one person's profile. The view binds the sponsor and shows or
 * hides the product, brand and member sections.
 */
package com.dalnobex.event.ui.sponsors.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.Brands
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import io.realm.RealmList

/**
 * MVP contract of the sponsor page: the sponsor from the local data with its exhibitor's products,
 * and for B2B users the exhibitor's people.
 */
interface SponsorDetailContract {
    interface View : IBaseView {
        fun onBindSponsorDetail(sponsorDetail: RMSponsor)
        fun populateExProductList(productDetails: RealmList<RMExhibitorProduct>)
        fun hideProductsView()
        fun hideBrandsView()
        fun hideMembersView()
        fun showBrandsLayout(brands: MutableList<Brands>)
        fun showMembersLayout(members: MutableList<AllPeople>)
        /**
         * The presenter calls this once the person returned to fetchUserDetail is non-null.
         */
        fun navigateToDetailScreen(registrationId: Int, recommendation: Int)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchSponsorDetail(editionId: Int, sponsorId: Int)

        /** The people of the sponsor's exhibitor. */
        fun callApi(token: String, editionId: Int, exhibitorId: Int)
        fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommended: Int)
    }
}
