/*
 * Declares the lead form's MVP contract: the presenter loads the staff member's registration, the
 * exhibitor's products and an existing or scanned lead, saves or deletes the lead, and answers
 * through these view callbacks.
 */
package com.dalnobex.event.ui.leads.registration

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import io.realm.RealmList

interface RegistrationContract {
    interface View : IBaseView {
        /** The user's own registration (the exhibitor's staff member capturing the lead). */
        fun registrationData(registrationData: RMRegistration)
        /** The scanned visitor's details, to fill the form. */
        fun onBindRegistrationDetail(registrationData: RMRegistration)
        /**
         * A detached copy of a stored lead, used to fill the form for editing.
         */
        fun onBindLeadDetail(leadDetail: RMLead)
        /**
         * All products of the signed-in exhibitor, as detached copies.
         */
        fun onBindExhibitorLeadProducts(exLeadProducts: RealmList<RMExhibitorProduct>)
        /**
         * Called when LeadDao reports the save as successful.
         */
        fun onRegistrationSuccess()
        /**
         * message is LeadDao's failure text, or empty when it gave none.
         */
        fun onRegistrationFailed(message: String)
        /**
         * The scanned visitor already has a live lead for this exhibitor; the id can be passed to
         * fetchExistingLeadDetail.
         */
        fun showAlreadyExistLeadPrompt(registrationId: Int)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * registrationNumber is matched against a stored registration's registrationId; nothing is
         * called back when there is no match.
         */
        fun fetchRegistration(registrationNumber: Int)
        fun fetchExhibitorLeadProducts()
        /**
         * leadId is matched against exhibitorLeadId.
         */
        fun fetchLeadRegisterDetail(leadId: String)
        /**
         * Looks up this exhibitor's lead for the registration, skipping deleted leads.
         */
        fun fetchExistingLeadDetail(registrationId: Int)
        /** A scanned badge: an existing lead of that visitor is offered for editing, else the visitor's details are fetched. */
        fun fetchScanRegistrationDetail(registrationId: String)
        fun saveLead(leadDetail: RMLead)
        /** Marks the lead deleted (status 3) and unsynced, so the next sync removes it on the server. */
        fun deleteLead(leadDetail: RMLead)
    }
}
