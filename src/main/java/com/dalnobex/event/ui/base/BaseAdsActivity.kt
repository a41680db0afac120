/*
 * Lets every activity built on it react to two local broadcasts while it is started: a forced
 * logout and a request to show a full-screen banner ad. A forced logout shows an optional error
 * toast, logs out locally and hides the progress dialog. The ad list is read from the Realm store
 * in onCreate, matching the current edition and a type of 2. The receiver is registered in onStart
 * and removed in onStop, so only an activity between those two calls gets these broadcasts.
 */
package com.dalnobex.event.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.utils.customToast

import org.parceler.Parcels

abstract class BaseAdsActivity : BaseAnimationActivity() {

    private var adsManager: LocalBroadcastManager? = null
    /**
     * Both action checks run one after the other, so each incoming intent is tested against both
     * actions.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.d("BASE_ADS_ACTIVITY", action + intent.extras)
            if (action.equals("FORCE_LOGOUT")) {
                // The toast appears only when the sender added a message extra; the local logout
                // and hiding the dialog happen either way.
                if (intent.hasExtra("message"))
                    this@BaseAdsActivity.customToast(
                        message = intent.getStringExtra("message"),
                        isSuccess = false
                    )
                localLogout()
                hideProgressDialog()
            }

            if (intent.action == "SHOW_FULL_SCREEN_BANNER") {
                // An intent without the show extra is ignored as a whole, even though reading it
                // would otherwise default to false.
                if (intent.hasExtra("show")) {
                    val show = intent.getBooleanExtra("show", false)
                    val currentIndex = intent.getIntExtra("current_index", 0)
                    val lastIndex = intent.getIntExtra("last_index", 0)
                    val ads = Parcels.unwrap<RMAds>(intent.getParcelableExtra("ads_object"))
                    Log.d("BASE_ADS_ACTIVITY", "onReceive: $show$currentIndex$lastIndex")
                    Log.d("BASE_ADS_ACTIVITY", "onReceive: ${this@BaseAdsActivity.currentIndex}")
                    Log.d("BASE_ADS_ACTIVITY", "onReceive: ${this@BaseAdsActivity.currentIndex}")
                    Log.d("BASE_ADS_ACTIVITY", "onReceive: $ads")

                    if (show) {
                        // The index sent in the intent picks the ad, and nothing is shown when no
                        // ads were loaded. For example, current_index 1 with three stored ads
                        // shows the second ad.
                        if (fullScreenAds.size > 0) {
                            // The same stayTime goes to both showFullScreenAd and
                            // hideFullScreenAd, so the dismissal uses the shown ad's own value.
                            val stayTime = fullScreenAds[currentIndex].stayTime

                            // The image URL is the storage base URL followed directly by the ad's
                            // image path; no separator is added here.
                            showFullScreenAd(
                                "${storageUrl()}${fullScreenAds[currentIndex].image}",
                                fullScreenAds[currentIndex].isSkippable,
                                stayTime
                            )

                            finishTimer()

                            hideFullScreenAd(stayTime) {
                            }

                            fullScreenDialog?.setOnDismissListener {
                            }
                        }
                    }
                }
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The query arrays are matched pairwise: editionId against getEditionID(), and type
        // against 2.
        fullScreenAds =
            RealmSingleton.fetchAsMutableList(
                RMAds::class.java,
                arrayOf("editionId", "type"),
                arrayOf(getEditionID(), 2)
            )



    }


    override fun onStart() {
        super.onStart()
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()

    }


    /**
     * An IllegalArgumentException from unregistering is only printed, so onStop finishes either
     * way.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(MyApp.getMyAppContext())
                .unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }


    private fun registerReceiver() {
        // getInstance returns one manager per process, so senders using any context reach this
        // receiver.
        adsManager = LocalBroadcastManager.getInstance(MyApp.getMyAppContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction("FORCE_LOGOUT")
        intentFilter.addAction("SHOW_FULL_SCREEN_BANNER")

        // Registered on every onStart and removed on every onStop, which keeps one registration
        // per start–stop cycle.
        adsManager?.registerReceiver(bReceiver, intentFilter)
    }


}
