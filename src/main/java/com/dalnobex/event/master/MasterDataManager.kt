/*
 * Downloads reference lists from the remote API and hands each result back to a caller's Handler.
 * The lists cover salutations, age groups, industries, entity types, business activities, job
 * titles, seniority, countries, states, cities and job functions. Every public fetch method
 * follows one path. It obtains a Message from the Handler and starts a worker thread. It builds an
 * API through getMasterAPI with a list-specific file name, runs the call synchronously and
 * validates it through ServiceValidationUtil. It then maps the records into MasterData, usually
 * sorts them, and posts the message. Success puts a "SUCCESS" flag in the bundle and the list in
 * obj; failure puts a status code in what and text under "MESSAGE".
 */
package com.dalnobex.event.master

import android.os.Bundle
import android.os.Handler
import android.os.Message

import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.master.model.BusinessActivityResponse.BusinessActivity
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.utils.ServiceValidationUtil

import java.io.File

/**
 * The type Master data manager.
 */
class MasterDataManager
/**
 * Instantiates a new Master data manager.
 *
 * @param dataManager    the data manager
 */
    (
    dataManager: IDataManager,
    private var mCacheInterceptor: NetworkController.CacheInterceptor? = null,
    private var mCacheDirectory: File? = null
) {
    // Assigned once in the init block below from the IDataManager. Every fetch reads
    // editionPreferences.token from it when its worker thread runs, not when the public method is
    // called.
    internal val appPreferences: AppPreferences

    // Builds a new ApiV2Methods on each call through the NetworkController singleton. The cache
    // directory and interceptor default to the constructor values, so callers normally pass only
    // fileName. A null constructor value is passed unchanged to getRetrofitWithCacheInterceptor.
    fun getMasterAPI(cacheDir:File? = mCacheDirectory,cacheInterceptor: NetworkController.CacheInterceptor? = mCacheInterceptor, fileName:String? = null): ApiV2Methods {
        return NetworkController.getInstance().getRetrofitWithCacheInterceptor(cacheDir,fileName,cacheInterceptor).create(
            ApiV2Methods::class.java)
    }
    // Kotlin runs initializers in declaration order, so appPreferences is assigned here before any
    // fetch method can run on the instance.
    init {
        appPreferences = dataManager.appPreferenceManager
    }

    /**
     * Gets salutation list.
     *
     */
    fun getSalutationList(
        handler: Handler
    ) {
        // Serves both as the message of the empty-data exception and as the fallback text handed
        // to validateDownloadException.
        val failedMessage = "Failed to download salutation list"
        // The call below blocks on execute(), so all work runs on this separate thread, and the
        // Handler carries the result back to its own looper.
        val thread = Thread {
            val msg = handler.obtainMessage()
            // The bundle is attached before the try, so the success and failure branches both
            // write into the bundle the receiver will read.
            val bundle = Bundle()
            msg.data = bundle
            try {
                val listResponse = getMasterAPI(fileName = "salutation").getSalutationList(appPreferences.editionPreferences.token).execute()
                // Runs before the emptiness check, so an unsuccessful HTTP response is reported
                // through whatever validateDownloadResponse raises rather than as the generic
                // empty-list error.
                ServiceValidationUtil.validateDownloadResponse(
                    listResponse,
                    failedMessage
                )
                // A null body, null data and zero-length data all count as failure here. The
                // thrown exception carries status 500 and reaches the catch below like any other
                // error.
                if (listResponse.body()?.data.isNullOrEmpty())throw WebServiceException(failedMessage,500)
                val list = listResponse.body()?.data?:listOf()
                // Unlike most lists here, salutations are not sorted and keep the server's order.
                // The !! on salutationId and salutation means one record with a missing field
                // throws, and the catch turns that into a failure for the whole list.
                msg.obj = list.asSequence().map { it.run { MasterData(salutationId!!, salutation!!,true) } }.toCollection(
                    java.util.ArrayList()
                )
                // Only set on success, so getBoolean("SUCCESS") on the receiving side is false
                // after a failure because the key is absent.
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                // Every exception, including the null assertions above, is normalized here. The
                // value 500 is supplied alongside the message, and whatever statusCode comes back
                // becomes msg.what.
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                // On success what is left as obtained, so a receiver should test the SUCCESS flag
                // rather than what.
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            // Reached on both paths, so each call produces exactly one message on the handler.
            handler.sendMessage(msg)
        }
        // The trailing lambda selects Kotlin's scope function run, not Thread.run(). This only
        // calls start(), so the body executes on the new thread and never on the caller's.
        thread.run { thread.start() }
    }

    /**
     * Gets age group list.
     *
     */
    fun getAgeGroupList(
        handler: Handler
    ) {
        val failedMessage = "Failed to download age group list"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                // Same flow as getSalutationList, under the file name "age_group".
                val listResponse = getMasterAPI(fileName = "age_group").getAgeGroupList(appPreferences.editionPreferences.token).execute()
                ServiceValidationUtil.validateDownloadResponse(
                    listResponse,
                    failedMessage
                )
                if (listResponse?.body()?.data.isNullOrEmpty())throw WebServiceException(failedMessage,500)
                val list = listResponse.body()?.data?:listOf()
                // Unlike salutations, the mapped list is sorted in place with
                // MasterData.MasterValueCompare, so the order the receiver sees depends on that
                // comparator.
                msg.obj = list.asSequence().map { MasterData(it.ageGroupId!!,it.ageGroup!!,true)}.toCollection(
                    java.util.ArrayList<MasterData>()).apply { sortWith(MasterData.MasterValueCompare()) }
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            handler.sendMessage(msg)
        }
        thread.run { thread.start() }
    }

    /**
     * Gets industry list.
     *
     */
    fun getIndustryList(
        handler: Handler
    ) {
        val failedMessage = "Failed to download industry list"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                // Same flow under the file name "industry", mapping industryId and name.
                val resList = getMasterAPI(fileName = "industry").getIndustryList(appPreferences.editionPreferences.token).execute()
                ServiceValidationUtil.validateDownloadResponse(
                    resList,
                    failedMessage
                )
                if (resList?.body()?.data.isNullOrEmpty())throw WebServiceException(failedMessage,500)
                val list = resList?.body()?.data?:listOf()
                msg.obj = list.asSequence().map { MasterData(it.industryId!!, it.name!!,true) }.toCollection(
                    java.util.ArrayList<MasterData>()).apply { sortWith(MasterData.MasterValueCompare()) }
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            handler.sendMessage(msg)
        }
        thread.run { thread.start() }
    }

    // Follows the same download, validate, map and sort sequence, mapping id and entityType under
    // the file name "entity_type".
    fun getEntityTypes(handler: Handler) {
        val failedMessage = "Failed to download entity type"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                val resList = getMasterAPI(fileName = "entity_type").getEntityTypes(appPreferences.editionPreferences.token).execute()
                ServiceValidationUtil.validateDownloadResponse(
                    resList,
                    failedMessage
                )
                if (resList?.body()?.data.isNullOrEmpty()) throw WebServiceException(failedMessage,500)
                val list = resList?.body()?.data?:listOf()
                msg.obj = list.asSequence().map { MasterData(it.id!!, it.entityType!!, true) }.toCollection(
                    java.util.ArrayList<MasterData>()).apply { sortWith(MasterData.MasterValueCompare()) }
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            handler.sendMessage(msg)
        }
        thread.run { thread.start() }
    }

    // Returns the raw BusinessActivity objects instead of MasterData and does not sort them. It
    // sets isChecked on the activities whose ids appear in the caller's selection.
    fun getBusinessActivities(industryId:Int,selectedList: List<BusinessActivity>?, handler: Handler){
        val failedMessage = "Failed to download activities"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                // industryId is appended to the file name, so industry 4 uses "activities_4" and
                // each industry gets a distinct name.
                val resList = getMasterAPI(fileName = "activities_$industryId").getBusinessActivities(appPreferences.editionPreferences.token,industryId).execute()
                ServiceValidationUtil.validateDownloadResponse(
                    resList,
                    failedMessage
                )
                if (resList?.body()?.data.isNullOrEmpty()) throw WebServiceException(failedMessage,500)
                val list = resList?.body()?.data?:listOf()
                // Marking is skipped when selectedList is null or empty. isChecked is only ever
                // set to true here and never cleared, so an unmatched activity keeps the value it
                // arrived with.
                if (!selectedList.isNullOrEmpty())
                // A nested scan compares ids. With server ids 1, 2 and 3 and a selection holding
                // id 2, only activity 2 is checked. The work grows as the list size times the
                // selection size.
                list.forEach { activity->
                   selectedList.forEach {
                       if (it.id ==activity.id)
                           activity.isChecked = true
                   }
                }

                // The posted list is the same instance whose items were just modified in place.
                msg.obj = list
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            handler.sendMessage(msg)
        }
        thread.run { thread.start() }
    }

    /**
     * Gets job textTitle list.
     *
     */
    fun getIndustryJobTitleList(industryId: Int, handler: Handler) {
        val failedMessage = "Failed to download job textTitle list"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                // Keyed by industry like the activities call; industry 4 uses
                // "industry_job_title_4".
                val resList = getMasterAPI(fileName = "industry_job_title_$industryId").getIndustryJobTitleList(appPreferences.editionPreferences.token,industryId).execute()
                ServiceValidationUtil.validateDownloadResponse(
                    resList,
                    failedMessage
                )
                // body()!! throws when the body is null. That exception is caught below like any
                // other, so the outcome is still a failure message.
                if (resList.body()!!.data.isNullOrEmpty()) throw WebServiceException(failedMessage,500)
                val list = resList.body()?.data?:listOf()
                val listMaster = list.asSequence().map { MasterData(it.jobTitleId!!,it.name!!,true) }.toCollection(java.util.ArrayList<MasterData>())
                // An "Others" entry with id 0 is inserted at index 0. The sort on the next line
                // runs afterwards, so its final position is decided by MasterValueCompare, not by
                // this insertion.
                listMaster.add(0, MasterData(0,"Others",true))
                msg.obj = listMaster.apply { sortWith(MasterData.MasterValueCompare()) }
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            handler.sendMessage(msg)
        }
        thread.run { thread.start() }
    }

    /**
     * Gets job textTitle list.
     *
     */
    fun getJobTitleList(handler: Handler) {
        val failedMessage = "Failed to download job textTitle list"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                // Same as getIndustryJobTitleList, but with no industry key and no added "Others"
                // entry.
                val resList = getMasterAPI(fileName = "job_title").getJobTitleList(appPreferences.editionPreferences.token).execute()
                ServiceValidationUtil.validateDownloadResponse(resList,failedMessage)
                if (resList.body()!!.data.isNullOrEmpty()) throw WebServiceException(failedMessage,500)
                val list = resList.body()?.data?:listOf()
                msg.obj = list.asSequence().map { MasterData(it.jobTitleId!!,it.name!!,true) }.toCollection(java.util.ArrayList<MasterData>()).apply { sortWith(MasterData.MasterValueCompare()) }
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            handler.sendMessage(msg)
        }
        thread.run { thread.start() }
    }

    /**
     * Gets entity list.
     *
     */
    fun getEntityList(handler: Handler) {
        val failedMessage = "Failed to download entity list"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                // Maps entityId and name under the file name "entity". Any null id or name fails
                // the whole list through the catch.
                val resList = getMasterAPI(fileName = "entity").getEntityList(appPreferences.editionPreferences.token).execute()
                ServiceValidationUtil.validateDownloadResponse(resList,failedMessage)
                if (resList.body()!!.data.isNullOrEmpty()) throw WebServiceException(failedMessage,500)
                val list = resList.body()?.data?:listOf()
                msg.obj = list.asSequence().map { MasterData(it.entityId!!, it.name!!, true) }.toCollection(
                    java.util.ArrayList<MasterData>()).apply { sortWith(MasterData.MasterValueCompare()) }
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            handler.sendMessage(msg)
        }
        thread.run { thread.start() }
    }

    /**
     * Gets seniority list.
     *
     */
    fun getSeniorityList(handler: Handler) {
        val failedMessage = "Failed to download seniority list"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                val resList = getMasterAPI(fileName = "seniority").getSeniorityList(appPreferences.editionPreferences.token).execute()
                ServiceValidationUtil.validateDownloadResponse(resList,failedMessage)
                if (resList.body()!!.data.isNullOrEmpty()) throw WebServiceException(failedMessage,500)
                val list = resList.body()?.data?:listOf()
                // The run block lets seniorityLevelId and seniorityLevel be read as members of
                // each record while mapping.
                msg.obj = list.asSequence().map { it.run { MasterData(seniorityLevelId!!, seniorityLevel!!, true) } }.toCollection(
                    java.util.ArrayList<MasterData>()).apply { sortWith(MasterData.MasterValueCompare()) }
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            handler.sendMessage(msg)
        }
        thread.run { thread.start() }
    }

    /**
     * Gets country list.
     *
     */
    fun getCountryList(handler: Handler) {
        val failedMessage = "Failed to download country list"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                val resList = getMasterAPI(fileName = "country").getCountryList(appPreferences.editionPreferences.token).execute()
                ServiceValidationUtil.validateDownloadResponse(resList,failedMessage)
                if (resList.body()!!.data.isNullOrEmpty())throw WebServiceException(failedMessage,500)
                val list = resList.body()?.data?:listOf()
                // Country records map countryId and country. This list is the unkeyed root that
                // getStateList and getCityList narrow down.
                msg.obj = list.asSequence().map { MasterData(it.countryId!!, it.country!!, true)}.toCollection(java.util.ArrayList<MasterData>()).apply { sortWith(MasterData.MasterValueCompare()) }
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            handler.sendMessage(msg)
        }
        thread.run { thread.start() }
    }

    /**
     * Gets state list.
     *
     */
    fun getStateList(countryId: Int, handler: Handler) {
        val failedMessage = "Failed to download state list"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                // Keyed by countryId, so country 5 uses "state_5" and country 7 uses "state_7".
                val resList = getMasterAPI(fileName = "state_$countryId").getStateList(appPreferences.editionPreferences.token,countryId).execute()
                ServiceValidationUtil.validateDownloadResponse(resList,failedMessage)
                if (resList.body()!!.data.isNullOrEmpty())throw WebServiceException(failedMessage,500)
                val list =resList.body()?.data?: listOf()
                // States are sorted with the same comparator as every other MasterData list here.
                msg.obj = list.asSequence().map { MasterData(it.stateId!!, it.state!!,true) }.toCollection(java.util.ArrayList<MasterData>()).apply { sortWith(MasterData.MasterValueCompare()) }
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            handler.sendMessage(msg)
        }
        thread.run { thread.start() }

    }

    fun getCityList(stateId: Int, handler: Handler) {
        val failedMessage = "Failed to download city list"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                // Keyed by stateId, so state 12 uses "city_12".
                val resList = getMasterAPI(fileName = "city_$stateId").getCityList(appPreferences.editionPreferences.token,stateId).execute()
                ServiceValidationUtil.validateDownloadResponse(resList,failedMessage)
                if (resList.body()!!.data.isNullOrEmpty())throw WebServiceException(failedMessage,500)
                val list = resList.body()?.data?:listOf()
                // Cities map cityId and name; a record missing either fails the whole download.
                msg.obj = list.asSequence().map {MasterData(it.cityId!!,it.name!!,true) }.toCollection(java.util.ArrayList<MasterData>()).apply { sortWith(MasterData.MasterValueCompare()) }
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }

            handler.sendMessage(msg)
        }
        thread.run { thread.start() }
    }

    fun getJobFunctionList(industryId: Int, handler: Handler) {
        val failedMessage = "Failed to download job function list"
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                // Unlike the other keyed calls, industryId comes before the token in this call's
                // argument list.
                val resList = getMasterAPI(fileName = "job_function_$industryId").getJobFunctionList(industryId,appPreferences.editionPreferences.token).execute()
                ServiceValidationUtil.validateDownloadResponse(resList,failedMessage)
                if (resList.body()!!.data.isNullOrEmpty())throw WebServiceException(failedMessage,500)
                val list = resList.body()?.data ?: listOf()
                // Maps jobFunctionId and jobFunction, then sorts with MasterValueCompare like the
                // other MasterData lists.
                msg.obj = list.asSequence().map { MasterData(it.jobFunctionId!!,it.jobFunction!!,true) }.toCollection(java.util.ArrayList<MasterData>()).apply { sortWith(MasterData.MasterValueCompare()) }
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(ex,failedMessage,500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE",exception.message)
            }
            // Posted whether or not the download succeeded, so a receiver waiting on this list
            // always gets an answer.
            handler.sendMessage(msg)
        }
        thread.run { thread.start() }
    }

}
