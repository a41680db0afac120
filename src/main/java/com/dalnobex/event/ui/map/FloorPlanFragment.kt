/*
 * onViewCreated reads the arguments, names the session location if one is given, and asks
 * FloorPlanPresenter for a plan. The presenter answers through onBindFloorPlanDetail, which
 * records the plan shown and, from the menu, builds the tabs once. It also answers through
 * onBindFloorPlanImage, which places the exhibitor markers after layout. floorPlanId is the shared
 * state: it starts as the argument, becomes the loaded plan's id, and the tab listener and
 * placeMarkers both read it. Choosing a tab calls initialize again, which comes back through the
 * same two callbacks.
 */
package com.dalnobex.event.ui.map

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.ExhibitorDao
import com.dalnobex.event.databinding.MarkerExhibitorBinding
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import com.google.android.material.tabs.TabLayout
import java.io.File

/**
 * A floor plan of the edition with its exhibitors marked at their places; a tap on a marker opens
 * the exhibitor. Opened from the menu it shows the main plan, with tabs for the edition's other
 * plans; opened from an exhibitor, session or lecture it shows that one's plan and points it out:
 * the exhibitor's marker stands out, a session location is named above the plan.
 */
class FloorPlanFragment : BaseFragment(), FloorPlanContract.View {

    private var presenter: FloorPlanContract.Presenter? = null
    /**
     * Holds the argument (0 for the main plan) until a plan is bound, then the id of the plan on
     * screen.
     */
    private var floorPlanId = 0
    private var fromMenu = false
    /**
     * 0 means nothing to point out, so every marker is drawn alike with its catalogue name.
     */
    private var exhibitorId = 0
    private var sessionLocationId = 0

    private lateinit var layoutPlan: FrameLayout
    private lateinit var imgPlan: ImageView
    private lateinit var textEmpty: AppCompatTextView
    private lateinit var textLocation: AppCompatTextView
    private lateinit var tabs: TabLayout
    private var plans: List<RMFloorPlan> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_floor_plan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            floorPlanId = it.getInt(FLOOR_PLAN_ID)
            fromMenu = it.getBoolean(FROM_MENU)
            exhibitorId = it.getInt(EXHIBITOR_ID)
            sessionLocationId = it.getInt(SESSION_LOCATION_ID)
        }
        createThemedToolbar(view.findViewById<Toolbar>(R.id.toolbar), view.findViewById(R.id.toolbar_title), getString(R.string.floor_plan), true)
        layoutPlan = view.findViewById(R.id.layout_plan)
        imgPlan = view.findViewById(R.id.img_floor_plan)
        textEmpty = view.findViewById(R.id.text_empty)
        textLocation = view.findViewById(R.id.text_location)
        tabs = view.findViewById(R.id.tab_floor_plans)

        // Only a positive id is looked up. An id with no stored location hides the label, just as
        // 0 does.
        val location = if (sessionLocationId > 0) RealmSingleton.selectRecordAsCopy(RMLocation::class.java, "sessionLocationId", sessionLocationId) else null
        if (location != null) textLocation.text = location.name else textLocation.gone()

        // An existing presenter is kept and attached again rather than replaced.
        if (presenter == null) presenter = FloorPlanPresenter(this)
        presenter?.onViewAttached(this)
        // fromMenu is passed as refreshLocation, and refresh is false, so a kept copy of the image
        // is used when there is one.
        presenter?.initialize(editionID, floorPlanId, fromMenu, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    override fun getFloorPlanDir(): File = File(requireContext().filesDir, "FloorPlan")

    override fun showEmptyLayoutVisibility(visibility: Boolean, message: String?) {
        if (visibility) {
            textEmpty.text = message
            textEmpty.show()
            layoutPlan.gone()
        } else {
            textEmpty.gone()
            layoutPlan.show()
        }
    }

    override fun onBindFloorPlanDetail(floorPlan: RMFloorPlan) {
        // Replaces a 0 argument with the real id, so the main plan can be found among the tabs and
        // its exhibitors queried.
        floorPlanId = floorPlan.floorPlanId
        view?.findViewById<AppCompatTextView>(R.id.toolbar_title)?.text = floorPlan.name
        // Only the menu entry gets tabs; a plan opened from an exhibitor, session or lecture stays
        // on that one plan.
        if (fromMenu) bindPlanTabs() else tabs.gone()
    }

    /** One tab per plan of the edition; choosing one loads that plan. */
    private fun bindPlanTabs() {
        // The tabs are built on the first bind that finds plans; later binds, such as the one
        // after a tab choice, only sync the selection.
        if (plans.isEmpty()) {
            // Plans of this edition whose status is not 3, ordered by id; a tab's position indexes
            // this list.
            plans = RealmSingleton.getRealm().where(RMFloorPlan::class.java).equalTo("editionId", editionID)
                .notEqualTo("status", 3).sort("floorPlanId").findAll().toList()
            // With exactly one plan the list stays set, so later binds skip this block and the
            // tabs stay hidden; with none, the query runs again on the next bind.
            if (plans.size < 2) {
                tabs.gone()
                return
            }
            // Tabs are added unselected; the tab of the current plan is selected at the end of
            // this method.
            plans.forEach { tabs.addTab(tabs.newTab().setText(it.name), false) }
            tabs.setSelectedTabIndicatorColor(mPrimaryColor)
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val id = plans[tab.position].floorPlanId
                    // Ignores the plan already shown. This happens when the select() below marks
                    // the tab of a plan just loaded, so that call starts no second load.
                    if (id != floorPlanId) presenter?.initialize(editionID, id, true, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        // For example, plans with ids 4, 7 and 9 and floorPlanId 7 give index 1. An id not in the
        // list gives -1 and leaves the selection as it is.
        val index = plans.indexOfFirst { it.floorPlanId == floorPlanId }
        if (index >= 0 && tabs.selectedTabPosition != index) tabs.getTabAt(index)?.select()
    }

    override fun onBindFloorPlanImage(bitmap: Bitmap) {
        imgPlan.setImageBitmap(bitmap)
        // Markers are placed once the image has its size on screen.
        layoutPlan.post { placeMarkers() }
    }

    /**
     * Each exhibitor's x and y are fractions of the plan's width and height; exhibitors without
     * them are not marked.
     */
    private fun placeMarkers() {
        // The posted call can run after the fragment has been detached, when requireContext()
        // would throw.
        if (!isAdded) return
        // Removes every child but the first, from the end down, so a previous plan's markers go
        // and the first child stays.
        for (i in layoutPlan.childCount - 1 downTo 1) layoutPlan.removeViewAt(i)
        val exhibitors: List<RMExhibitor> = ExhibitorDao(this).getMapExhibitorList(RealmSingleton.getRealm(), editionID, floorPlanId)
        for (exhibitor in exhibitors) {
            val x = exhibitor.xAxis ?: continue
            val y = exhibitor.yAxis ?: continue
            val marker = MarkerExhibitorBinding.inflate(layoutInflater, layoutPlan, false)
            val selected = exhibitor.exhibitorId == exhibitorId
            // With nothing to point out, every marker shows its catalogue name in the primary
            // colour. Otherwise only the chosen exhibitor does, and the rest show booth numbers on
            // grey.
            marker.textTitle.text = if (selected || exhibitorId == 0) exhibitor.catalogName else exhibitor.boothNumber
            marker.textTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            marker.textTitle.setBackgroundColor(if (selected || exhibitorId == 0) mPrimaryColor else ContextCompat.getColor(requireContext(), R.color.md_grey_600))
            marker.root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Uses the ImageView's own size: for example, x 0.25 on a view 800 px wide puts the
            // marker's left edge 200 px in.
            marker.root.translationX = (x * imgPlan.width).toFloat()
            marker.root.translationY = (y * imgPlan.height).toFloat()
            // Opens the exhibitor through HomePageActivity; under any other activity the tap does
            // nothing.
            marker.root.setOnClickListener {
                (activity as? HomePageActivity)?.showFragment(ExhibitorDetailActivity.newInstance(exhibitor.exhibitorId))
            }
            layoutPlan.addView(marker.root)
        }
    }

    companion object {
        private const val FLOOR_PLAN_ID = "floor_plan_id"
        private const val FROM_MENU = "from_menu"
        private const val EXHIBITOR_ID = "exhibitor_id"
        private const val SESSION_LOCATION_ID = "session_location_id"

        /**
         * floorPlanId 0 shows the edition's main plan; exhibitorId and sessionLocationId (0 for
         * none) say what to point out on it.
         */
        @JvmStatic
        fun newInstance(floorPlanId: Int, fromMenu: Boolean, exhibitorId: Int, sessionLocationId: Int): FloorPlanFragment {
            val fragment = FloorPlanFragment()
            fragment.arguments = Bundle().apply {
                putInt(FLOOR_PLAN_ID, floorPlanId)
                putBoolean(FROM_MENU, fromMenu)
                putInt(EXHIBITOR_ID, exhibitorId)
                putInt(SESSION_LOCATION_ID, sessionLocationId)
            }
            return fragment
        }
    }
}
