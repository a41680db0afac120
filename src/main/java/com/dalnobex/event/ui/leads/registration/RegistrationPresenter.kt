/*
 * Backs the lead capture form. It reads registrations, products and leads straight from Realm as
 * detached copies, and hands badge-scan lookups and saves to LeadDao, whose replies come back as
 * main-thread Messages with SUCCESS and MESSAGE in their data. Deleting is a local change inside a
 * Realm transaction, and lead lookups skip status 3. The view is read again on each use, so
 * callbacks are skipped once it has gone.
 */
package com.dalnobex.event.ui.leads.registration

import android.os.Handler
import android.os.Looper
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.LeadDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import io.realm.RealmList
import java.util.Date

class RegistrationPresenter(view: RegistrationContract.View) : BasePresenter<RegistrationContract.View>(view), RegistrationContract.Presenter {
    private val leadDao = LeadDao(view)
    /**
     * This getter calls RealmSingleton.getRealm() on every use instead of keeping one instance.
     */
    private val realm get() = RealmSingleton.getRealm()
    /**
     * Falls back to 0 when there is no view or preference manager; a query with 0 then matches no
     * real exhibitor's data.
     */
    private val exhibitorId get() = view?.appPreferenceManager?.exhibitorId ?: 0

    override fun fetchRegistration(registrationNumber: Int) {
        RealmSingleton.selectRecordAsCopy(RMRegistration::class.java, "registrationId", registrationNumber)
            ?.let { view?.registrationData(it) }
    }

    override fun fetchExhibitorLeadProducts() {
        val products = realm.where(RMExhibitorProduct::class.java).equalTo("exhibitorId", exhibitorId).findAll()
        // Detaching the products lets the view hold them outside Realm.
        val copies = realm.copyFromRealm(products)
        view?.onBindExhibitorLeadProducts(RealmList<RMExhibitorProduct>().apply { addAll(copies) })
    }

    override fun fetchLeadRegisterDetail(leadId: String) {
        // A lead that does not exist leaves the form untouched.
        realm.where(RMLead::class.java).equalTo("exhibitorLeadId", leadId).findFirst()
            ?.let { view?.onBindLeadDetail(realm.copyFromRealm(it)) }
    }

    override fun fetchExistingLeadDetail(registrationId: Int) {
        findLead(registrationId)?.let { view?.onBindLeadDetail(realm.copyFromRealm(it)) }
    }

    /**
     * Looks for this exhibitor's lead for the registration, leaving out deleted leads (status 3).
     */
    private fun findLead(registrationId: Int) = realm.where(RMLead::class.java)
        .equalTo("exhibitorId", exhibitorId).equalTo("registrationId", registrationId).notEqualTo("status", 3).findFirst()

    override fun fetchScanRegistrationDetail(registrationId: String) {
        val view = view ?: return
        // Only numeric ids can be checked for an existing lead. For example, "1234" with a live
        // lead shows the prompt and skips the network; a non-numeric id goes straight to the
        // fetch.
        registrationId.toIntOrNull()?.let { if (findLead(it) != null) return view.showAlreadyExistLeadPrompt(it) }
        // When offline, the call ends before any dialog is shown.
        if (!view.isNetworkConnected) return view.showToastMessage(R.string.no_internet)
        view.showProgressDialog(view.getStringRes(R.string.fetch_details))
        leadDao.getScanRegistrationDetail(registrationId, Handler(Looper.getMainLooper()) { msg ->
            this.view?.hideProgressDialog()
            // obj may be null, and then the branch below shows LeadDao's message instead.
            val connection = msg.obj as RMConnection?
            if (msg.data.getBoolean("SUCCESS") && connection != null) {
                this.view?.onBindRegistrationDetail(RMRegistration().apply {
                    // Only part of the registration is filled, from the connection; a non-numeric
                    // scanned id becomes 0.
                    this.registrationId = registrationId.toIntOrNull() ?: 0
                    firstName = connection.firstName
                    lastName = connection.lastName
                    email = connection.email
                    // A null phone becomes empty.
                    mobile = connection.phone ?: ""
                    entityName = connection.company
                })
            } else this.view?.showToastMessage(msg.data.getString("MESSAGE"))
            // Returning true marks the message as handled.
            true
        })
    }

    override fun saveLead(leadDetail: RMLead) {
        // LeadDao stores the lead under this exhibitor; its SUCCESS flag picks the view callback.
        leadDao.saveRegistration(exhibitorId, leadDetail, Handler(Looper.getMainLooper()) { msg ->
            if (msg.data.getBoolean("SUCCESS")) view?.onRegistrationSuccess()
            else view?.onRegistrationFailed(msg.data.getString("MESSAGE") ?: "")
            true
        })
    }

    override fun deleteLead(leadDetail: RMLead) {
        // The lead is looked up again inside the transaction, because leadDetail may be a detached
        // copy that Realm cannot write through. If no stored lead matches, nothing changes.
        realm.executeTransaction {
            it.where(RMLead::class.java).equalTo("exhibitorLeadId", leadDetail.exhibitorLeadId).findFirst()?.apply {
                status = 3
                isSynced = false
                // updatedAt records the deletion time along with the unsynced flag.
                updatedAt = Date()
            }
        }
        // The screen closes even when no stored lead matched.
        view?.closeActivity()
    }
}
