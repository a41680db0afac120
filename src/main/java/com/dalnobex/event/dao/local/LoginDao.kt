/*
 * Reads the signed-in user's registration from Realm using the registration number preference. It
 * answers in three forms: a returned value, a thrown 401, or a Handler message. Every lookup
 * queries again through getRegistration, so each call reflects what is stored at that moment.
 */
package com.dalnobex.event.dao.local

import android.os.Bundle
import android.os.Handler
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.authuser.RMRegistration

/**
 * The signed-in user as stored at login: the RMRegistration whose id is the "reg_no" preference.
 */
class LoginDao(private val dataManager: IDataManager) {

    /**
     * What the upload and notification calls need to know of the user.
     */
    class UserDetail(val registrationId: Int, val exhibitorId: Int, val regCategoryId: Int)

    /**
     * The registration id of the signed-in user, 0 for a guest.
     */
    val registrationId: Int
        get() = dataManager.appPreferenceManager.registrationNumber

    private fun getRegistration(): RMRegistration? =
        RealmSingleton.selectRecordAsCopy(RMRegistration::class.java, "registrationId", registrationId)

    /**
     * Throws a 401 WebServiceException when no registration is stored, i.e. the user is not
     * signed in.
     */
    @Throws(WebServiceException::class)
    fun getUserDetail(editionId: Int): UserDetail {
        val registration = getRegistration()
                ?: throw WebServiceException(dataManager.getStringRes(R.string.registration_number_not_found), 401)
        // A registration without an exhibitor or a category gives 0 for that value.
        return UserDetail(registration.registrationId, registration.exhibitorId ?: 0,
                registration.registrationCategoryId ?: 0)
    }

    /**
     * The exhibitor the user works for, 0 when none.
     */
    fun getUserExhibitorId(editionId: Int): Int {
        // Falls back to the exhibitorId preference both when no registration is stored and when
        // the registration has no exhibitor.
        return getRegistration()?.exhibitorId ?: dataManager.appPreferenceManager.exhibitorId
    }

    /**
     * Sends the user's name, email and phone in the message's data, or what = NOT_FOUND when no
     * registration is stored.
     */
    fun getActiveUserDetail(handler: Handler) {
        val msg = handler.obtainMessage()
        val registration = getRegistration()
        if (registration == null) {
            // When nothing is found, the message carries no data. Otherwise what stays at
            // obtainMessage's default of 0, so handlers can tell the two cases apart by what.
            msg.what = NOT_FOUND
        } else {
            // The handler must read these values with the same key names.
            msg.data = Bundle().apply {
                putInt("registration_id", registration.registrationId)
                putString("first_name", registration.firstName)
                putString("last_name", registration.lastName)
                putString("email", registration.email)
                putString("mobile", registration.mobile)
            }
        }
        handler.sendMessage(msg)
    }

    /**
     * Sends the user's exhibitor (RMUserExhibitor) in msg.obj with SUCCESS, or a message when the
     * user belongs to no exhibitor.
     */
    fun getUserExhibitorInfo(appEditionId: Int, handler: Handler) {
        val msg = handler.obtainMessage()
        val data = Bundle()
        msg.data = data
        // A missing registration and a registration with no exhibitor both end in the not-found
        // message.
        val exhibitor = getRegistration()?.exhibitor
        if (exhibitor != null) {
            msg.obj = exhibitor
            data.putBoolean("SUCCESS", true)
        } else {
            data.putString("MESSAGE", dataManager.getStringRes(R.string.exhibitor_detail_not_found))
        }
        handler.sendMessage(msg)
    }

    companion object {
        /**
         * getActiveUserDetail sets this as msg.what, and its value matches the HTTP not-found
         * code.
         */
        const val NOT_FOUND = 404
    }
}
