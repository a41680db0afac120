package com.dalnobex.event.ui.home

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.allpeople.ClientMatchmakingCriterias
import com.dalnobex.event.networking.b2b.allpeople.Country
import com.dalnobex.event.networking.b2b.allpeople.GroupDetail
import com.dalnobex.event.networking.b2b.allpeople.JobTitle
import com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest
import com.dalnobex.event.networking.b2b.allpeople.Value
import com.dalnobex.event.networking.b2b.favpeople.FavoriteClientMatchmakingCriterias
import com.dalnobex.event.networking.b2b.favpeople.FavoriteCountry
import com.dalnobex.event.networking.b2b.favpeople.FavoriteGroupDetail
import com.dalnobex.event.networking.b2b.favpeople.FavoriteJobTitle
import com.dalnobex.event.networking.b2b.favpeople.FavoriteMatchMakingInterest
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople
import com.dalnobex.event.networking.b2b.favpeople.FavoriteValue
import com.dalnobex.event.networking.b2b.meeting.Details
import com.dalnobex.event.networking.b2b.meeting.Host
import com.dalnobex.event.networking.b2b.meeting.Invitee
import com.dalnobex.event.networking.b2b.meeting.Location
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.Participant
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime
import com.dalnobex.event.networking.b2b.meeting.SubLocation
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.ui.base.BaseBackStackActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.directory.VisitorDirectoryActivity
import com.dalnobex.event.ui.home.adapter.NavMenuAdapter
import com.dalnobex.event.ui.inbox.list.InboxActivity
import com.dalnobex.event.ui.virtual.socket.SocketConnector
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.model.BaseSocketResponse
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.isZero
import io.realm.Realm
import java.io.File

class HomePageActivity : BaseBackStackActivity(), HomePageContract.View, OnRecyclerViewClickListener, BottomNavigationBar.OnTabSelectedListener, View.OnClickListener, OnListenerTriggered, ShowEbadge {
    companion object {
        private const val TAG = "HomePageActivity"

    }



    private var navMenuAdapter: NavMenuAdapter? = null

    private var fragmentInterfaceListener: FragmentInterface? = null

    private var reloadScreen: ReloadScreen? = null

    private var reloadAttendees: ReloadAttendees? = null

    interface FragmentInterface {
        fun sendDataMethod()
    }


    fun clearPeopleData() {
        try {
            // The async transaction runs on Realm's background thread, so this returns before the
            // rows are gone and a read made right after may still see them. All seven tables are
            // cleared in one transaction, so a failure leaves them all as they were. Errors raised
            // inside the async block are not caught by this try.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransactionAsync { realm ->
                    realm.delete(AllPeople::class.java)
                    realm.delete(MatchMakingInterest::class.java)
                    realm.delete(ClientMatchmakingCriterias::class.java)
                    realm.delete(JobTitle::class.java)
                    realm.delete(Value::class.java)
                    realm.delete(GroupDetail::class.java)
                    realm.delete(Country::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun clearFavoritePeopleData() {
        try {
            // Same pattern as clearPeopleData, applied to the favorite tables: asynchronous,
            // all-or-nothing, and errors are only printed.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransactionAsync { realm ->
                    realm.delete(FavoritePeople::class.java)
                    realm.delete(FavoriteMatchMakingInterest::class.java)
                    realm.delete(FavoriteClientMatchmakingCriterias::class.java)
                    realm.delete(FavoriteJobTitle::class.java)
                    realm.delete(FavoriteValue::class.java)
                    realm.delete(FavoriteGroupDetail::class.java)
                    realm.delete(FavoriteCountry::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun clearMeetingData() {
        try {
            // Same async, single-transaction clearing, here for every meeting-related table.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransactionAsync { realm ->
                    realm.delete(ReserveMeetingTime::class.java)
                    realm.delete(Details::class.java)
                    realm.delete(Host::class.java)
                    realm.delete(Invitee::class.java)
                    realm.delete(Location::class.java)
                    realm.delete(Meeting::class.java)
                    realm.delete(Participant::class.java)
                    realm.delete(SubLocation::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only one listener is kept. Each call replaces the previous one.
     */
    fun setOnDataListener(fragmentInterface: FragmentInterface) {
        fragmentInterfaceListener = fragmentInterface
    }

    fun setForceRefreshListener(reloadScreen: ReloadScreen) {
        this.reloadScreen = reloadScreen
    }

    fun setReloadAttendees(reloadAttendees: ReloadAttendees) {
        this.reloadAttendees = reloadAttendees
    }

    override fun invalidateNavigationMenu(multipleEvent: Boolean) {
        val navMenuDetailOneList = ArrayList(listOf(NavigationMenuDetail(R.id.item_terms, getString(R.string.terms_of_use), 0)
                , NavigationMenuDetail(R.id.item_privacy_policy, getString(R.string.privacy_policy), 0)))

        val navMenuDetailTwoList = ArrayList(listOf(NavigationMenuDetail(R.id.item_support, getString(R.string.support), 0)
                , NavigationMenuDetail(R.id.item_about, getString(R.string.about_app), 0)))


        val menuList:MutableList<NavigationMenuDetail> = mutableListOf()

        // The second argument is the group key that onActivityResult (request 4567) searches for,
        // so it must stay "Extras" for that group.
        menuList.addAll(MutableList(1) {NavigationMenuDetail(getString(R.string.menu_legal),"LEGAL",navMenuDetailOneList)})
        menuList.addAll(MutableList(1) {NavigationMenuDetail(getString(R.string.menu_extras),"Extras",navMenuDetailTwoList)})
        navMenuAdapter?.addItems(menuList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG,"requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]")
        when (requestCode) {

            1233 -> {
                if (resultCode == RESULT_OK) {
                    // A successful result from request 1233 switches the home screen to navigation
                    // position 2.
                    navigateTo(2)
                }
            }
            9337 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val filePath = data!!.data
                    val uri = filePath.toString()
                    val myFile = File(uri)
                    val path = myFile.absolutePath
                    showToastMessage(path)
                    if (uri.startsWith("content://")) {
                        var cursor: Cursor? = null
                        try {
                            cursor = this.contentResolver.query(filePath!!, null, null, null, null)
                            if (cursor != null && cursor.moveToFirst()) {
                                showToastMessage(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)))
                            }
                        } finally {
                            cursor?.close()
                        }
                    } else if (uri.startsWith("file://")) {
                        showToastMessage(myFile.name)
                    }

                }
            }
            4567->{
                if(resultCode == Activity.RESULT_OK){
                    if(data?.getBooleanExtra("reload_drawer",false) ?: false){
                        navMenuAdapter?.let { adapter ->
                            var parentItemPosition = -1
                            with(adapter.items){
                                // This probe matches the group built in invalidateNavigationMenu
                                // only if NavigationMenuDetail equality compares the fields set
                                // here. Changing the "Extras" key there breaks this lookup.
                                parentItemPosition = indexOf(NavigationMenuDetail("","Extras", emptyList<NavigationMenuDetail>()))
                            }
                            if(parentItemPosition!=-1){
                                var childItemPosition = -1
                                with(adapter.items[parentItemPosition]){
                                    if(this!=null && this.subNavigationMenuDetailList!=null){
                                        // The time-zone entry is looked up by its menu id alone.
                                        // When it is not in the list, the position stays -1 and
                                        // only the stored time zone below is updated.
                                        childItemPosition = this.subNavigationMenuDetailList!!.indexOf(NavigationMenuDetail(R.id.item_user_time_zone, ""))
                                    }
                                }
                                if(childItemPosition!=-1){
                                    with(adapter.items[parentItemPosition]){
                                        if(this.subNavigationMenuDetailList!=null){
                                            val menuDetail = this.subNavigationMenuDetailList!![childItemPosition]
                                            menuDetail?.menuTitle = getSelectedTimeZone()
                                        }
                                    }
                                }
                                // The whole parent row is refreshed because the changed title
                                // belongs to one of its child entries.
                                adapter.notifyItemChanged(parentItemPosition)
                                // The chosen zone is saved even when no menu row showed it, so
                                // later date formatting still uses it.
                                DateTimeUtil.getInstance().userSelectedTimeZone = getSelectedTimeZone()
                            }
                        }
                    }
                }

            }
        }
    }

    private fun initSocketConnections() {
        if(checkUserIsLoggedIn()){
            // A zero exhibitorId selects a channel built from registrationNumber with the flag
            // false. Any other value selects one built from exhibitorId with the flag true.
            val isExhibitor = isZero(appPreferenceManager.exhibitorId)

            SocketConnector.connectToSocket(
                this, (SocketConstants.getChannelName(
                    if(isExhibitor) registrationNumber
                    else appPreferenceManager.exhibitorId,
                    !isExhibitor)
                    )
            )
        }
    }

    override fun onEventTriggered(event: BaseSocketResponse?) {
        event?.let {
            displayEventData(event)
        }
    }

    private fun initLiveDataListener() {
        // Bound to this activity's lifecycle, so events are delivered only while it is at least
        // started. onEventTriggered sends events into the same handler through a second path.
        SocketConnector.receivedEvent.observe(this) {
            it?.let {
                displayEventData(it)
            }
        }
    }

    private fun displayEventData(event: Any?) {
        (event as? BaseSocketResponse)?.let {
            Log.d(TAG,"displayEventData: "+SocketConnector.getString(it.data)+"/"+appPreferenceManager.exhibitorId+"/"+registrationNumber)
            if (checkUserIsLoggedIn()) {
                // A null data or type gives false here rather than throwing, so such events are
                // dropped.
                if (it.data?.type.equals("u")) {
                    // "u" events are for a single user and are matched on registrationNumber. "e"
                    // events below are matched on exhibitorId instead.
                    if (it.data?.userId == registrationNumber) {
                        val headerFragment = supportFragmentManager.findFragmentById(R.id.fragment_attacher)
                        // If the inbox or directory screen is visible, it reloads in place. Any
                        // other screen gets a banner instead.
                        if (headerFragment is InboxActivity || headerFragment is VisitorDirectoryActivity)
                            it.data?.let { it1 -> sendReloadMessagesBroadCast(it1) }
                        else
                            it.data?.let { it1 -> sendBannerBroadCast(data = it1, actionColor = getActionColor()) }
                    }
                } else if (it.data?.type.equals("e")) {
                    //Handle event based data
                    if (it.data?.userId == appPreferenceManager.exhibitorId) {
                        val headerFragment = supportFragmentManager.findFragmentById(R.id.fragment_attacher)
                        if (headerFragment is InboxActivity || headerFragment is VisitorDirectoryActivity)
                            it.data?.let { it1 -> sendReloadMessagesBroadCast(it1) }
                        else
                            it.data?.let { it1 -> sendBannerBroadCast(data = it1, actionColor = getActionColor()) }
                    }
                }
            }
        }
    }


    private fun sendReloadMessagesBroadCast(data: SocketMessage, reloadChatHistory: Boolean = true) {
        val intent = Intent()
        // Receivers must register for exactly this action string. The broadcast goes through
        // LocalBroadcastManager, so it stays inside this app's process.
        intent.action = "message_received"
        intent.putExtra("reload_chat_history", reloadChatHistory)
        intent.putExtra("NAME", data.name)
        intent.putExtra("MESSAGE", data.message)
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }

    fun clearFavoriteDate(columnValue: Boolean) {
        // With true, rows are deleted by column "myFavorite" with value 1. With false, they are
        // deleted by column "favoritedMe" with value 2.
        RealmSingleton.deleteRowsFromTable(AllPeople::class.java, if (columnValue) "myFavorite" else "favoritedMe", if (columnValue) 1 else 2)
    }




}
