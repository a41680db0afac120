package com.dalnobex.event.ui.home.home

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.session.list.adapter.HomeSessionListAdapter
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.MultiStateSingleTon
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.util.ArrayList
import java.util.Locale

class HomeFragment : BaseFragment(),
    OnRecyclerViewClickListener,
    View.OnClickListener, HomePageActivity.FragmentInterface, ReloadScreen, ReloadAttendees {

    var sessionListAdapter: HomeSessionListAdapter? = null

    private lateinit var multiStateViewLectures: MultiStateView
    private lateinit var multiStateView: MultiStateView
    private lateinit var multiStateMyProductsLayout: MultiStateView

    private lateinit var upcomingSessions: RealmResults<RMSession>
    private lateinit var upcomingSessionsChangeListener: RealmChangeListener<RealmResults<RMSession>>

    private var showEbagdeDialog: ShowEbadge? = null
    private var textSectionTitle: TextView? = null

    /**
     * Shows only the lectures section, in its loading state, until the first query result arrives
     * through the change listener.
     */
    private fun upcomingSessionsView() {
        if (!isAdded) return
        gone(multiStateView)
        gone(multiStateMyProductsLayout)
        show(multiStateViewLectures)
        createSessionsRecyclerView()
        // State 3 stands for loading here and is replaced by state 0 once sessions arrive; the
        // loader is tinted with the primary color.
        multiStateViewLectures.setViewState(3)
        MultiStateSingleTon.loadingLoaderTint(multiStateViewLectures, mPrimaryColor)

        // Field names and values are parallel arrays, so each name pairs with the value at the
        // same index. Keep both arrays the same length and in the same order.
        upcomingSessions = RealmSingleton.fetchRealmListWithBackLinkMultiple(
            RMSession::class.java,
            arrayOf("editionId", "isVirtual", "videoIdLink", "videoStatus"),
            arrayOf(baseActivity.editionID, 1, 1, 2),
            "endTime",
            DateTimeUtil.getInstance().currentDate, "startTime"
          , 5
        )
        // The listener removes itself on its first call, so the list is filled once per call of
        // this method. Later Realm changes to these results are not shown.
        upcomingSessionsChangeListener = RealmChangeListener<RealmResults<RMSession>> { sessions ->
            upcomingSessions.removeChangeListener(upcomingSessionsChangeListener)
            // Content is shown only while the fragment is attached and at least one session came
            // back.
            if (isAdded && sessions!!.isNotEmpty() && isAdded) {
                multiStateViewLectures.setViewState(0)
                if (sessions.isValid) {
                    // The section header is reused for live sessions, so its text is replaced and
                    // "view all" is hidden.
                    view!!.findViewById<AppCompatTextView>(R.id.text_upcoming_lectures)
                        ?.let {
                            val upcmLiveCase =
                                String.format(
                                    getString(R.string.upcming_live_se_le),
                                    getString(R.string.sessions)
                                )
                            it.text = upcmLiveCase
                        }
                    view!!.findViewById<AppCompatTextView>(R.id.text_lectures_view_all)
                        ?.let {
                            hide(it)
                        }
                    textSectionTitle?.let {
                        gone(it)
                    }

                    // Bottom margin is applied on the lectures container's own layout params
                    // before the items are added.
                    val customParams = multiStateViewLectures.layoutParams
                    applyBottomMargin(customParams)
                    sessionListAdapter?.addRealmResultItems(sessions)
                }
            }
            // No live sessions: fall back to the upcoming lectures
            if (sessions == null || sessions.isEmpty()) {
                // Passing false to the lecture view keeps this path apart from a direct lecture
                // load.
                upcomingLecturesView(false)
            }

        }
        // Registered after the field is assigned, because the listener body reads that same field
        // to unregister itself.
        upcomingSessions.addChangeListener(upcomingSessionsChangeListener)
    }

    /**
     * Builds the home tiles locally instead of reading them from the database. Exhibitors get
     * Leads and Messaging, everyone else gets E-Badge. My Agenda and My Favorites always come
     * last.
     */
    private fun getLocalModuleList(appEditionId: Int, type: String, userType: String?): List<RMAppModule> {
        val moduleList: MutableList<RMAppModule> = ArrayList()

        val responseLeadsModule = RMAppModule()
        responseLeadsModule.appModuleId = 20
        responseLeadsModule.editionId = appEditionId
        responseLeadsModule.moduleOrder = 18
        responseLeadsModule.name = "Leads"
        responseLeadsModule.type = type
        responseLeadsModule.loginReq = 1
        responseLeadsModule.moduleIdentifier = getString(R.string.leads)
        // When no Arabic identifier is present, the localized identifier is copied in, so RTL
        // lookups always have text.
        responseLeadsModule.moduleIdentifierArabic =
            if (TextUtils.isEmpty(responseLeadsModule.moduleIdentifierArabic)) responseLeadsModule.moduleIdentifier else responseLeadsModule.moduleIdentifierArabic
        responseLeadsModule.desc = getString(R.string.check_your_leads)
        responseLeadsModule.status = 1

        /*For Messaging*/
        val responseMessagingModule = RMAppModule()
        responseMessagingModule.appModuleId = 21
        responseMessagingModule.editionId = appEditionId
        responseMessagingModule.moduleOrder = 19
        responseMessagingModule.name = "Messaging"
        responseMessagingModule.type = type
        responseMessagingModule.loginReq = 1
        responseMessagingModule.moduleIdentifier = getString(R.string.messaging_label)
        responseMessagingModule.moduleIdentifierArabic =
            if (TextUtils.isEmpty(responseMessagingModule.moduleIdentifierArabic)) responseMessagingModule.moduleIdentifier else responseMessagingModule.moduleIdentifierArabic
        responseMessagingModule.desc = getString(R.string.view_your_messages)
        responseMessagingModule.status = 1

        val productsModule = RMAppModule()
        productsModule.appModuleId = 21
        productsModule.editionId = appEditionId
        productsModule.moduleOrder = 19
        productsModule.name = "My Products"
        productsModule.type = type
        productsModule.loginReq = 1
        productsModule.desc = getString(R.string.view_my_products)
        productsModule.status = 1

        val responseEbadgeModule = RMAppModule()
        responseEbadgeModule.appModuleId = 17
        responseEbadgeModule.editionId = appEditionId
        responseEbadgeModule.moduleOrder = 15
        responseEbadgeModule.name = "E-Badge"
        responseEbadgeModule.type = type
        responseEbadgeModule.loginReq = 1
        responseEbadgeModule.moduleIdentifier = getString(R.string.e_badge)
        responseEbadgeModule.moduleIdentifierArabic =
            if (TextUtils.isEmpty(responseEbadgeModule.moduleIdentifierArabic)) responseEbadgeModule.moduleIdentifier else responseEbadgeModule.moduleIdentifierArabic
        responseEbadgeModule.desc = getString(R.string.check_your_e_badge)
        responseEbadgeModule.status = 1

        val responseAgendaModule = RMAppModule()
        responseAgendaModule.appModuleId = 18
        responseAgendaModule.editionId = appEditionId
        responseAgendaModule.moduleOrder = 16
        responseAgendaModule.name = "My Agenda"
        responseAgendaModule.type = type
        responseAgendaModule.loginReq = 1
        responseAgendaModule.moduleIdentifier = getString(R.string.my_agenda)
        responseAgendaModule.moduleIdentifierArabic =
            if (TextUtils.isEmpty(responseAgendaModule.moduleIdentifierArabic)) responseAgendaModule.moduleIdentifier else responseAgendaModule.moduleIdentifierArabic
        responseAgendaModule.desc = getString(R.string.check_your_agenda)
        responseAgendaModule.status = 1

        val responseMyFavoriteModule = RMAppModule()
        responseMyFavoriteModule.appModuleId = 19
        responseMyFavoriteModule.editionId = appEditionId
        responseMyFavoriteModule.moduleOrder = 17
        responseMyFavoriteModule.type = type
        responseMyFavoriteModule.loginReq = 1
        responseMyFavoriteModule.name = "My Favorites"
        responseMyFavoriteModule.moduleIdentifier = getString(R.string.my_favorite)
        responseMyFavoriteModule.moduleIdentifierArabic =
            if (TextUtils.isEmpty(responseMyFavoriteModule.moduleIdentifierArabic)) responseMyFavoriteModule.moduleIdentifier else responseMyFavoriteModule.moduleIdentifierArabic
        responseMyFavoriteModule.desc = getString(R.string.view_your_favorite_items)
        responseMyFavoriteModule.status = 1

        // A null or unknown userType takes the non-exhibitor branch and gets E-Badge.
        if (userType == EnumMobilePersona.EXHIBITOR.string) {
            moduleList.add(responseLeadsModule)
            moduleList.add(responseMessagingModule)
        } else {
            moduleList.add(responseEbadgeModule)
        }

        moduleList.add(responseAgendaModule)
        moduleList.add(responseMyFavoriteModule)

        // Each tile gets its icon, description and action here; without this pass, clicks would
        // carry no action.
        for (appModule in moduleList) {
            updateAppEditionModule(appModule)
        }
        return moduleList
    }

    /**
     * Fills in the icon and derived action for one module. Names are matched exactly and
     * case-sensitively against the English names set when building the list. A module with a null
     * type returns early and keeps no icon or action.
     */
    private fun updateAppEditionModule(appEditionModule: RMAppModule?) {
        // In RTL the Arabic identifier is preferred and falls back to the default one when empty.
        val identifier =
            if (baseActivity.isRtl) if (TextUtils.isEmpty(appEditionModule!!.moduleIdentifierArabic)) appEditionModule.moduleIdentifier else appEditionModule.moduleIdentifierArabic else appEditionModule!!.moduleIdentifier
        val name = appEditionModule.name
        if (appEditionModule.type == null) return

        when {
            name.contentEquals("Leads") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_visitor_home
                appEditionModule.desc = getString(R.string.check_your_leads)
            }

            name.contentEquals("E-Badge") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_e_badge
            }

            name.contentEquals("My Products") || name.contentEquals("Products") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_my_products_svg
                appEditionModule.desc = getStringRes(R.string.menu_my_products_sub_title)
            }

            name.contentEquals("Messaging") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_messaging_home
                appEditionModule.desc = getString(R.string.connect_with_visitors)
            }

            name.contentEquals("My Favorites") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_favorites_svg
            }

            name.contentEquals("My Agenda") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_my_agenda_svg
            }
        }

       // Runs of spaces or hyphens become one underscore, then the name is upper-cased. "E-Badge"
       // gives "E_BADGE", "My Agenda" gives "MY_AGENDA" and an empty name gives "". Locale.ENGLISH
       // keeps the result the same on devices with locales whose case rules differ, such as
       // Turkish.
       appEditionModule.action = if (name.isEmpty()) "" else name.replace("[\\s-]+".toRegex(), "_").uppercase(Locale.ENGLISH)
        Log.d("Modules2Identifier", identifier)
        Log.d("Modules2String", name)
        Log.d("Modules2Action", appEditionModule.action)
    }

    /**
     * Routes a click by the runtime type of the clicked item. Types not listed here are ignored.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        if (obj is RMAppModule) {
            val action = obj.action
            Log.d("Action", action)
            // Every locally built module sets loginReq to 1, so guests always get the login prompt
            // for these tiles.
            if (editionPreferences.isGuestUser && obj.loginReq == 1) {
                (baseActivity as HomePageActivity).showLoginAlertDialog()
            } else {

                // Compares against the action derived from the "E-Badge" name. An already created
                // dialog is reused, otherwise the full-screen badge is opened.
                if (obj.action == "E_BADGE") {
                    if (showEbagdeDialog != null) {
                        showEbagdeDialog!!.show()
                    } else {
                        showFullScreenEbadge()
                    }
                } else {
                                        // Any other action goes to side-menu navigation together
                                        // with the label for the current layout direction.
                                        val identifier = if (this.baseActivity.isRtl) if (TextUtils.isEmpty(obj.moduleIdentifierArabic)) obj.moduleIdentifier else obj.moduleIdentifierArabic else obj.moduleIdentifier
                    (requireActivity() as HomePageActivity).replaceFragmentsFromSideMenu(obj.action, identifier)
                }
            }


        } else if (obj is RMExhibitor) {
            val exhibitor = (obj 
            ) as RMExhibitor
            val exhibitorFragment =
                ExhibitorDetailActivity.newInstance(exhibitor.exhibitorId)
            (requireActivity() as HomePageActivity).showFragment(exhibitorFragment)
        } else if (obj is RMExhibitorProduct) {
            val exhibitorProduct = (obj 
            ) as RMExhibitorProduct
            val productDetailActivity = ProductDetailActivity.newInstance(
                exhibitorProduct.exhibitorProductId,
                "",
                false
            )
            (requireActivity() as HomePageActivity).showFragment(productDetailActivity)
        } else if (obj is RMLecture) {
            val lecture = (obj 
            ) as RMLecture
            val lectureDetailFragment =
                LectureDetailActivity.newInstance(lecture.id, lecture.name, position)
            (requireActivity() as HomePageActivity).showFragment(lectureDetailFragment)
        } else if (obj is RMSession) {
            val session = (obj 
            ) as RMSession
            val sessionDetailActivity =
                SessionDetailActivity.newInstance(session.id, session.name)
            (requireActivity() as HomePageActivity).showFragment(sessionDetailActivity)
        } else if (obj is AllPeople) {
            val allPeople = (obj 
            ) as AllPeople
            val peopleDetailActivity =
                PeopleDetailActivity.newInstance(allPeople.registrationId)
            (requireActivity() as HomePageActivity).showFragment(peopleDetailActivity)
        } else if (obj is Meeting) {
            val meeting = (obj 
            ) as Meeting
            val meetingDetailFragment =
                MeetingDetailFragment.newInstance(meeting.meetingId)
            (requireActivity() as HomePageActivity).showFragment(meetingDetailFragment)
        }
    }

    override fun onResume() {
        super.onResume()

        // Skips the sync while one is already running or when offline, so two syncs never overlap
        // from here.
        if (!AppConstants.syncInProcess && isNetworkConnected()) {
            (baseActivity as HomePageActivity).callSyncApi()
        } else {
            Log.d("SyncApiAsync", "Method Not Called")
        }

        // The preference flag asks for a B2B reload the next time this screen resumes.
        if (easyPreference.getBoolean("reload_home_for_b2b", false)) {
            reloadB2BApis()
        }

        Log.d("Inbox", "onResume: 1" + (baseActivity as HomePageActivity).curTabId)
        // Every resume selects the first tab, whatever tab was current before.
        if (baseActivity is HomePageActivity) {
            (baseActivity as HomePageActivity).selectTab(0)
        }
        toggleBottomBarVisibility("on_resume")
    }

}
