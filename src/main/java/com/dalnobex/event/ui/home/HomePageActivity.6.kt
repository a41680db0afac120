package com.dalnobex.event.ui.home

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseBackStackActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.home.adapter.NavMenuAdapter
import java.util.Locale

class HomePageActivity : BaseBackStackActivity(),
    HomePageContract.View, OnRecyclerViewClickListener,
    BottomNavigationBar.OnTabSelectedListener, View.OnClickListener, OnListenerTriggered,
    ShowEbadge {

    private var navMenuAdapter: NavMenuAdapter? = null
    private val moduleTypeActivity = "ACTIVITY"
    private val moduleTypeSponsor = "MEDIA_AND_SPONSOR"
    private val moduleTypeLegal = "LEGAL"
    private val moduleTypeExtra = "Extras"
    /**
     * Used as the action of every extra module, so those entries differ by label, type and link,
     * not by action.
     */
    private val moduleTypeExtaModule = "EXTRA_MODULES"
    private var reloadAttendees: ReloadAttendees? = null


    // Rebuilds the side menu: sorts the app modules and extra modules into menu
    // sections and pushes the resulting menu list to the navigation adapter.
    private fun updateSideMenuItems(exploreList: List<RMAppModule>, extraModules: List<RMAppExtraModule>, type: String) {
        Log.d("UserType", type.toString())
        // Clearing first lets the method be called again without duplicating sections.
        navMenuAdapter?.removeAll()
        setMenuList(exploreList)
        RealmSingleton.getTableCountAsInt(RMAppEdition::class.java)
        val activityList = ArrayList<NavigationMenuDetail>()
        val sponsorList = ArrayList<NavigationMenuDetail>()
        val extraList = ArrayList<NavigationMenuDetail>()
        val legalList = ArrayList<NavigationMenuDetail>()
        // Uses the order of the last extra module, which is the highest only if extraModules
        // arrives sorted by order. Fixed extras get one more, e.g. a last order of 7 gives them 8,
        // so they sort after every extra module. An empty list gives them 1.
        val lastOrderModule: Int = if (extraModules.isNotEmpty()) {
            extraModules.last().order
        } else {
            0
        }
        for (me in exploreList) {
            // In RTL layouts the Arabic identifier is shown, falling back to the default one when
            // it is null or empty. Matching below always uses the name, so the language has no
            // effect on which branch runs.
            val identifier: String = if (isRtl()) {
                if (TextUtils.isEmpty(me.moduleIdentifierArabic))
                    me.moduleIdentifier
                else
                    me.moduleIdentifierArabic
            } else {
                me.moduleIdentifier
            }
            val name = me.name
            Log.d("Modules1Identifier", identifier)
            Log.d("Modules1String", name)
            // This returns from the whole method, not just this module. The adapter was already
            // cleared above, so no sections are added and the recommended-people reload is
            // skipped.
            if (me.type == null)
                return
            // Derives the action key from the English name, e.g. "Floor Plan" becomes
            // "FLOOR_PLAN". Locale.ENGLISH keeps the uppercasing the same whatever the device
            // locale is, for example for 'i' under Turkish.
            me.action = if (name.isEmpty()) ""
            else
                name.replace(" ", "_").uppercase(Locale.ENGLISH)
            Log.d("Modules1Action", me.action)
            when {
                name.contentEquals("Exhibitors") -> {
                    me.menuIconDrawable = R.drawable.ic_exhibitor_nav
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier,
                            identifier, me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Sessions") -> {
                    me.menuIconDrawable = R.drawable.ic_session_nav

                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Speakers") -> {
                    me.menuIconDrawable = R.drawable.ic_speaker_nav
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Floor Plan") -> {
                    me.menuIconDrawable = R.drawable.ic_floor_plan_nav
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Exhibitor Products") -> {
                    me.menuIconDrawable = R.drawable.ic_product_categories_nav
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }

                name.contentEquals("Attendees") -> {
                    me.menuIconDrawable = R.drawable.ic_attendees
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Brochures") -> {
                    // Brochures are listed only for the exhibitor persona. For any other persona
                    // the module is dropped.
                    if (type == EnumMobilePersona.EXHIBITOR.string) {
                        me.menuIconDrawable = R.drawable.ic_menu_brochure
                        activityList.add(
                            NavigationMenuDetail(
                                me.moduleOrder, me.action, identifier, identifier,
                                me.menuIconDrawable, me.loginReq, 2
                            )
                        )
                    }
                }
                name.contentEquals("My Bag") -> {
                    me.menuIconDrawable = R.drawable.menu_my_bag
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Voting") -> {
                    me.menuIconDrawable = R.drawable.nav_voting_icon
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("My Agenda") -> {
                    if (type == EnumMobilePersona.EXHIBITOR.string) {
                        me.menuIconDrawable = R.drawable.ic_my_agenda_svg
                        activityList.add(
                            NavigationMenuDetail(
                                me.moduleOrder, me.action, identifier, identifier,
                                me.menuIconDrawable, me.loginReq, 2
                            )
                        )
                    }
                }
                name.contentEquals("Abstracts") -> {
                    me.menuIconDrawable = R.drawable.ic_e_badge
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Certificates") -> {
                    me.menuIconDrawable = R.drawable.ic_certificate_menu
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }


                name.contentEquals("Offline Notes") || name.contentEquals("E Notes") -> {
                    me.menuIconDrawable = R.drawable.ic_e_notes
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Sponsors") -> {
                    me.menuIconDrawable = R.drawable.ic_sponsors_nav
                    sponsorList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier,
                            identifier, me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Partners") -> {
                    me.menuIconDrawable = R.drawable.ic_schedule_meeting
                    sponsorList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Twitter Feeds") -> {
                    me.menuIconDrawable = R.drawable.ic_twitter_nav
                    sponsorList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                // Carries R.id.item_change_language as well, unlike the other module entries.
                name.contentEquals("Switch Language") -> {
                    me.menuIconDrawable = 0
                    extraList.add(
                        NavigationMenuDetail(
                            lastOrderModule + 1, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2,
                            R.id.item_change_language
                        )
                    )
                }

                // These modules ignore moduleOrder and take the shared order after the extra
                // modules.
                name.contentEquals("CME Code") -> {
                    me.menuIconDrawable = 0
                    extraList.add(
                        NavigationMenuDetail(
                            lastOrderModule + 1, me.action, identifier,
                            identifier, me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("All People") -> {
                    me.menuIconDrawable = 0
                    extraList.add(
                        NavigationMenuDetail(
                            lastOrderModule + 1, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                // Leads are never added to any list. Only the icon is reset, and only for
                // exhibitors.
                name.contentEquals("Leads") -> {
                    if (type == EnumMobilePersona.EXHIBITOR.string) {
                        me.menuIconDrawable = 0
                    }
                }
            }
        }
        // load extra modules
        if (extraModules.size > 0) {
            val registration = fetchRegistrationDetails()
            // Without registration details the user is treated as a guest when matching
            // extra-module personas.
            val persona = registration?.mobilePersona ?: EnumMobilePersona.GUEST.value
            for (module in extraModules) {
                // A module whose persona matches the user's persona, or the ALL value, is added
                // once. Modules for any other persona are dropped.
                when (module.persona) {
                    persona -> extraList.add(
                        NavigationMenuDetail(
                            module.order, moduleTypeExtaModule,
                            module.label, module.loginReq, module.type, module.linkAttachment,
                            2
                        )
                    )
                    EnumMobilePersona.ALL.value -> extraList.add(
                        NavigationMenuDetail(
                            module.order, moduleTypeExtaModule,
                            module.label, module.loginReq, module.type, module.linkAttachment,
                            2
                        )
                    )
                }
            }

        }
        // Legal always gets these two entries, so its section is always shown. This list is never
        // sorted and stays privacy policy, then terms.
        legalList.add(
            NavigationMenuDetail(
                R.id.item_privacy_policy,
                getString(R.string.privacy_policy), 0, 2
            )
        )
        legalList.add(
            NavigationMenuDetail(
                R.id.item_terms, getString(R.string.terms_of_use),
                0, 2
            )
        )

        // The time-zone entry appears only when B2B access is allowed. Its label is the selected
        // time zone, not a string resource.
        if (isB2BAccessAllowed()) {
            val timeZone = getSelectedTimeZone()
            extraList.add(
                NavigationMenuDetail(
                    lastOrderModule + 1, R.id.item_user_time_zone,
                    timeZone, 0, 2
                )
            )
        }
        extraList.add(
            NavigationMenuDetail(
                lastOrderModule + 1, R.id.item_support,
                getString(R.string.support), 0, 2
            )
        )

        extraList.add(
            NavigationMenuDetail(
                lastOrderModule + 1, R.id.item_about,
                getString(R.string.about_app), 0, 2
            )
        )
        // Log out is offered only to a logged-in user.
        if (isLoggedIn) {

            extraList.add(
                NavigationMenuDetail(
                    lastOrderModule + 1, R.id.item_log_out,
                    getString(R.string.nav_log_out), 0, 2
                )
            )
        }


        // Sections are added in a fixed order: activities, media and sponsors, legal, extras. A
        // section is added only when its list is not empty.
        val sections = ArrayList<NavigationMenuDetail>()
        // Activities follow moduleOrder. The sponsor list is never sorted, so it keeps the order
        // of exploreList.
        activityList.sortBy { it.order }
        if (activityList.isNotEmpty())
            sections.add(
                NavigationMenuDetail(
                    getString(R.string.menu_activities),
                    moduleTypeActivity, activityList
                )
            )
        if (sponsorList.isNotEmpty())
            sections.add(
                NavigationMenuDetail(
                    getString(R.string.menu_media_sponsor),
                    moduleTypeSponsor, sponsorList
                )
            )
        if (legalList.isNotEmpty()) {
            sections.add(
                NavigationMenuDetail(
                    getString(R.string.menu_legal),
                    moduleTypeLegal, legalList
                )
            )
        }
        if (extraList.isNotEmpty()) {
            // sortBy is stable, so items that share lastOrderModule + 1 keep the order they were
            // added in: switch language, CME code and all people, then time zone, support, about
            // and log out.
            extraList.sortBy { it.order }
            sections.add(
                NavigationMenuDetail(
                    getString(R.string.menu_extras),
                    moduleTypeExtra, extraList
                )
            )
        }

        navMenuAdapter?.addItems(sections)
        Log.d("HomePageActivity", "callRecommendedPeopleApi: SIDE_MENU_UPDATED")
        // The recommended-people reload runs only after the menu is rebuilt, when the user is
        // logged in and the check_attendees_module preference is set.
        val isAttendees = easyPreference.getBoolean("check_attendees_module", false)
        if (isLoggedIn && isAttendees) {
            reloadAttendees?.reloadRecommendedPeople()
        }
    }

}
