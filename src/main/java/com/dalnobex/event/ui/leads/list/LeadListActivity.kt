/*
 * Shows the user's leads in a fragment hosted by HomePageActivity, either grouped under section
 * headers or as a flat list. A presenter loads the leads and calls back into onBindLeads,
 * emptyLayoutVisibility and refreshLayoutVisibility. The current sort is held in sortById, which
 * can come from a menu item, a row in the filter bottom sheet, or the saved instance state, and
 * each change is passed to presenter.populateLeads. Pull-to-refresh and a successful registration
 * result both start the host's sync. A local broadcast from SaveDataService then stops the spinner
 * and reloads the list.
 */
package com.dalnobex.event.ui.leads.list

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.leads.list.adapter.LeadHeaderSection
import com.dalnobex.event.ui.leads.list.adapter.LeadListAdapter
import com.dalnobex.event.ui.leads.list.adapter.LeadSectionAdapter
import com.dalnobex.event.ui.leads.registration.LeadRegistrationActivity
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.isZero

import io.realm.RealmList

class LeadListActivity : BaseFragment(), LeadListContract.View, OnRecyclerViewClickListener {

  /**
   * Row position of the last filter picked in the bottom sheet. It is set on selection and on
   * restore, and copied into FilterData.selectedPosition before the sheet opens so that row is
   * highlighted again.
   */
  var selectedFilterIndex = 0
  private var leadListAdapter: LeadListAdapter? = null
  private var sectionAdapter: LeadSectionAdapter? = null
  private var presenter: LeadListContract.Presenter? = null
  lateinit var recyclerView: RecyclerView
  private lateinit var fabAdd: FloatingTextButton
  lateinit var swipeRefreshLayout: SwipeRefreshLayout
  lateinit var emptyLayout: EmptyStateLayout
  private var toolbarSubtitle: AppCompatTextView? = null
  private var syncApi: CallAndParseSyncApi? = null


  private lateinit var badgeFilter: AppCompatTextView
  var appBarLayout: AppBarLayout? = null
  private var sortItem: MenuItem? = null
  /**
   * Restored from saved state and used in onViewCreated to set the initial visibility of the
   * hide/show scroll controls.
   */
  var isBottomBarHidden = false
  private var filterApplied = false
  /**
   * Restored search text. onSaveInstanceState writes it back out when the search field can no
   * longer be read.
   */
  var filterText: String? = null
  var fromSavedState = false
  private var bManager: LocalBroadcastManager? = null
  /**
   * A menu item id that serves two purposes: it is the sort key passed to the presenter, and it is
   * the key used to find the matching FilterData entry whose label becomes the toolbar subtitle.
   */
  private var sortById = R.id.sort_by_alphabet

  /**
   * Empties the flat adapter's items. The notify is posted through runOnUiThread, so this can be
   * called from any thread while the RecyclerView is still only touched on the main thread.
   */
  override fun clearLoadedData() {
    leadListAdapter?.removeAll()
    Log.d("Clear", leadListAdapter?.items?.size.toString())
    Log.d("Clear", leadListAdapter?.backupList?.size.toString())
    requireActivity().runOnUiThread {
      leadListAdapter?.notifyDataSetChanged()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
    // called, and the filter action and sort items would not appear.
    setHasOptionsMenu(true)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) = inflater.inflate(R.layout.activity_lead_list, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Here this listener only seeds the bottom-bar visibility from saved state. The listener
    // actually attached to the list is a separate instance created in onApplyThemeAndFetchData.
    val hideShowScrollListener = object : HideShowScrollListener() {
      override fun onHide() {
        (activity as HomePageActivity).hideBottomBar()
      }

      override fun onShow() {
        (activity as HomePageActivity).showBottomBar()
      }
    }

    // State is restored before the views are looked up. restorePreviousStates calls requireView,
    // which works here because the view already exists in onViewCreated.
    if (savedInstanceState != null) {
      fromSavedState = true
      restorePreviousStates(savedInstanceState)
      Log.d("BottomBar", isBottomBarHidden.toString())
      hideShowScrollListener.setControlsVisible(!isBottomBarHidden)
    }

    swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
    recyclerView = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)
    emptyLayout = requireView().findViewById(R.id.empty_layout)
    fabAdd = requireView().findViewById(R.id.fab_add)
    toolbarSubtitle = requireView().findViewById(R.id.toolbar_subtitle)
    fabAdd.setOnClickListener { onFabAddClick() }

    // getString with a default returns "" when arguments exist but have no "title" key. So the
    // my_leads fallback below applies only when arguments is null.
    val title = arguments?.getString("title", "")
    createThemedToolbar(
      requireView().findViewById<Toolbar>(R.id.toolbar),
      requireView().findViewById<AppCompatTextView>(R.id.toolbar_title),
      requireView().findViewById<AppCompatImageButton>(R.id.imgBackButton),
      title ?: getString(R.string.my_leads), true
    )

    (requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams)
      .let {
        // Leaves MARGIN_SIZE dp (56) at the left and a gap the height of the action bar at the
        // right of the title. The subtitle below gets the same margins.
        it.setMargins(
          DimensionUtil.dpToPx(requireContext(), MARGIN_SIZE),
          0,
          getActionbarHeight(baseActivity),
          0
        )
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = it
      }
    (requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams)
      .let {
        it.setMargins(
          DimensionUtil.dpToPx(requireContext(), MARGIN_SIZE),
          0,
          getActionbarHeight(baseActivity),
          0
        )
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams = it
      }

    // The subtitle stays blank until onBindLeads sets the label of the current sort.
    requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.text = ""

    // Paired with unRegisterReceiver in onDestroy.
    registerReceiver()

    ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true)

    // The section adapter wraps this same list adapter. onBindLeads later decides which of the two
    // is attached to the RecyclerView.
    leadListAdapter = LeadListAdapter(requireContext(), this)
    sectionAdapter = LeadSectionAdapter(requireContext(), leadListAdapter!!)

    recyclerView.adapter = sectionAdapter


    // The presenter is created once per fragment instance. A later onViewCreated on the same
    // instance reuses it and only re-attaches the view.
    if (presenter == null) {
      presenter = LeadListPresenter(this)
    }
    presenter?.onViewAttached(this)

    onApplyThemeAndFetchData()
  }

  private fun onApplyThemeAndFetchData() {

    // Applies the theme colours before the first load. The sort used is the default alphabet sort,
    // or the restored one when coming back from saved state.
    fabAdd.setCardBackgroundColor(mActionColor)
    leadListAdapter?.setPrimaryColor(mPrimaryColor)
    swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Enabled only when position 0 is fully visible. For example, once the list scrolls so
        // that position 3 is first, pull-to-refresh is disabled. The change is posted so it runs
        // after the scroll callback returns.
        val isRefreshable =
          ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0)
        recyclerView.post { swipeRefreshLayout.isEnabled = isRefreshable }
      }
    })
    // The refresh only starts the host's sync. The spinner is stopped later by the SaveDataService
    // broadcast handled in bReceiver.
    swipeRefreshLayout.setOnRefreshListener {
      (baseActivity as HomePageActivity).callSyncApi()
    }
    presenter?.populateLeads(sortById, false)


    // Together with the listener above, the refresh flag is recomputed both on each scroll step
    // and on each scroll-state change.
    recyclerView.addOnScrollListener(onScrollListener)
    recyclerView.addOnScrollListener(object : HideShowScrollListener() {
      override fun onHide() {
        (activity as HomePageActivity).hideBottomBar()
      }

      override fun onShow() {
        (activity as HomePageActivity).showBottomBar()
      }
    })
    searchViewEditText()
  }


  // Pull-to-refresh is only enabled while the first item is fully visible
  private val onScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      val isRefreshable =
        ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0)
      recyclerView.post { swipeRefreshLayout.isEnabled = isRefreshable }
    }
  }

  /**
   * Re-attaches the view on every resume. Because onViewCreated also attaches it, the first
   * display calls onViewAttached twice.
   */
  override fun onResume() {
    super.onResume()
    presenter?.onViewAttached(this)

  }


  override fun onDestroy() {
    super.onDestroy()
    unRegisterReceiver()
    // The receiver is removed before the presenter is told the view is gone, so a late broadcast
    // cannot trigger a reload afterwards.
    presenter?.onViewDestroy()
  }

  private fun onFabAddClick() {
    navigateTo(LeadRegistrationActivity::class.java, REG_REQUEST_CODE)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_exhibitor_list, menu)
    sortItem = menu.findItem(R.id.item_filter)
    // The filter item uses a custom action view with a badge. Clicks on it open the bottom sheet
    // directly and do not go through onOptionsItemSelected. The badge starts hidden each time the
    // menu is built.
    val actionView: ConstraintLayout = sortItem?.actionView as ConstraintLayout
    badgeFilter = actionView.findViewById<View>(R.id.badge) as AppCompatTextView
    badgeFilter.visibility = View.INVISIBLE
    actionView.setOnClickListener {
      showFiltersBottomDialog()
    }
  }

  /**
   * The ids used here come from the com.dalnobex.ifm2022 R class. A row tap opens registration in
   * update mode for the lead's exhibitorLeadId, and its result returns to onActivityResult. A
   * message tap opens chat only when the lead has a registrationId.
   */
  override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
    val model = obj as RMLead
    when (view.id) {
      com.dalnobex.ifm2022.R.id.item_view -> {
        val intent = Intent(requireActivity(), LeadRegistrationActivity::class.java)
        intent.action = "com.dalnobex.ifm2022.UPDATE_LEAD_ACTION"
        intent.putExtra("lead_detail_id", model.exhibitorLeadId)
        startActivityForResult(intent, REG_REQUEST_CODE)
      }
      com.dalnobex.ifm2022.R.id.layout_message -> {
        if (model.registrationId != null) {
          val bundle = Bundle()
          // When exhibitorId is zero, the channel is built from registrationNumber with the flag
          // false. Otherwise it is built from exhibitorId with the flag true.
          val isSocialConnect = appPreferenceManager.exhibitorId.isZero()
          bundle.putString(
            "channel_name",
            SocketConstants.getChannelName(
              if (isSocialConnect) registrationNumber else appPreferenceManager.exhibitorId,
              appPreferenceManager.exhibitorId != 0
            )
          )
          bundle.putString("MSG_RECEIVED_FROM_NAME", model.name)
          bundle.putInt("TO_USER_ID", model.registrationId!!) // RegId of other user
          bundle.putString("TYPE", "u")
          navigateTo(SocketChatActivity::class.java, bundle)

        }
      }
    }
  }

  /**
   * The adapter is cleared and then reattached inside the post, so the RecyclerView binds from
   * scratch. Non-empty sections select the section adapter; otherwise the flat list adapter is
   * used. Both adapters receive the sort id first.
   */
  override fun onBindLeads(mSections: SparseArray<LeadHeaderSection>, leadList: RealmList<RMLead>) {
    recyclerView.post {
      recyclerView.adapter = null
      val isEnabled = mSections.size() > 0
      sectionAdapter?.enableSectionListener(isEnabled)
      sectionAdapter?.setSortBy(sortById)
      leadListAdapter?.setSortBy(sortById)
      if (isEnabled) {
        sectionAdapter?.addItems(mSections, leadList)
        recyclerView.adapter = sectionAdapter
      } else {
        leadListAdapter?.addItems(leadList)
        recyclerView.adapter = leadListAdapter
      }
    }
    // single requires exactly one entry in leadsFilterArray with this sortById; if there are none
    // or several, it throws. The subtitle is set straight away, while the list update itself waits
    // for the post.
    FilterData.leadsFilterArray()
      .single { it.sortById == sortById }
      .also {
        toolbarSubtitle?.text = it.label
      }
  }

  /**
   * The three sort items replace sortById, reload without the reload flag, and return true to
   * consume the click. Any other item goes to the superclass.
   */
  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    R.id.sort_by_alphabet,
    R.id.sort_by_date, R.id.sort_by_user -> {
      sortById = item.itemId
      presenter?.populateLeads(sortById, false)
      true
    }
    else -> super.onOptionsItemSelected(item)
  }


  override fun emptyLayoutVisibility(visibility: Boolean) {
    Log.d("ABCD", visibility.toString())
    emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    // The empty-state icon is re-tinted with the primary colour on every call, including when the
    // layout is being hidden.
    emptyLayout.fillVectorColor(R.drawable.ic_no_visitor, mPrimaryColor)
  }

  override fun refreshLayoutVisibility(refreshing: Boolean) {
    swipeRefreshLayout.isRefreshing = refreshing
  }


  /**
   * The hint puts the toolbar title into the search_text format, falling back to search_leads when
   * the title text is null.
   */
  private fun searchViewEditText() {
    requireView().findViewById<EditTextRichDrawable?>(R.id.et_search)?.hint =
      String.format(getString(R.string.search_text),
          requireView().findViewById<AppCompatTextView?>(R.id.toolbar_title)?.text
              ?: getString(R.string.search_leads))
    requireView().findViewById<EditTextRichDrawable?>(R.id.et_search)?.afterTextChanged { source ->
      if (recyclerView.adapter is LeadListAdapter)
        leadListAdapter?.filter(source)
      else
        sectionAdapter?.filter(source)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only an OK result from the registration screen opened with REG_REQUEST_CODE shows the
    // spinner and starts a sync. The list reloads when the service broadcasts back.
    if (requestCode == REG_REQUEST_CODE) {
      if (resultCode == Activity.RESULT_OK) {
        if (presenter != null) {
          swipeRefreshLayout.isRefreshing = true
          (baseActivity as HomePageActivity).callSyncApi()
        }

      }
    }
  }

  private fun registerReceiver() {
    // Registration uses the app-local LocalBroadcastManager and listens only for the
    // SaveDataService.TAG action.
    bManager = LocalBroadcastManager.getInstance(requireContext())
    val intentFilter = IntentFilter()
    intentFilter.addAction(SaveDataService.TAG)
    bManager!!.registerReceiver(bReceiver, intentFilter)
  }

  /**
   * An "isShow" extra takes precedence over "reload". isShow=true only logs. isShow=false stops
   * the spinner and hides the sync loader. A "reload" extra of any value stops the spinner and
   * repopulates with the reload flag set to true.
   */
  private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      Log.d("LeadBug Broadcast", context.toString() + intent.action)
      if (intent.action.equals(SaveDataService.TAG)) {
        if (intent.hasExtra("isShow")) {
          if (intent.getBooleanExtra("isShow", false)) {
            Log.d("LeadBug Reload", "isShow")
          } else {
            Log.d("LeadBug Reload", "isHide")
            swipeRefreshLayout.isRefreshing = false
            SyncLoader.hideSyncProgress(requireActivity(), true)
          }
        } else if (intent.hasExtra("reload")) {
          Log.d("LeadBug Reload", intent.getBooleanExtra("reload", false).toString())
          swipeRefreshLayout.isRefreshing = false
          presenter?.populateLeads(sortById, true)
        }
      }
    }
  }

  private fun unRegisterReceiver() {
    try {
      // The IllegalArgumentException is caught so that an unregister for a receiver that is not
      // registered does not crash onDestroy.
      LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
    }
  }

  private fun showFiltersBottomDialog() {
    // FilterData.selectedPosition is shared state read by prepareFilterAdapter through selectItem,
    // so it must be set before the sheet is built.
    FilterData.selectedPosition = selectedFilterIndex
    val view = layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
    val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
    dialog.setContentView(view)
    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    val parentLayout: ConstraintLayout = view.findViewById(com.dalnobex.ifm2022.R.id.parent_layout)
    val recyclerView: RecyclerView = view.findViewById(R.id.rv_filters)
    val imgClose: AppCompatTextView = view.findViewById(com.dalnobex.ifm2022.R.id.img_close)
    val txtClearAll: AppCompatTextView = view.findViewById(R.id.txt_clear_all)
    txtClearAll.setTextColor(mPrimaryColor)
    imgClose.setOnClickListener { dialog.dismiss() }
    // The parent_layout background must be a GradientDrawable, or this cast throws. It is
    // recoloured white while keeping its shape.
    val gradientDrawable = parentLayout.background as GradientDrawable
    gradientDrawable.setColor(
        ContextCompat.getColor(
            requireContext(),
            R.color.white
        )
    )
    parentLayout.background = gradientDrawable
    dialog.show()
    // Called after show(), once the sheet's views are laid out inside the dialog.
    prepareFilterAdapter(dialog, recyclerView, txtClearAll)
  }

  private fun prepareFilterAdapter(
    dialog: BottomSheetDialog,
    recyclerView: RecyclerView,
    txtClearAll: AppCompatTextView,
  ) {
    val baseFilterList = FilterData.leadsFilterArray()
    val mSections = FilterData.getFilterForCustomList(baseFilterList)
    val filterListAdapter = FilterListAdapter(requireContext())
    val sectionAdapter = FilterSectionAdapter(requireContext(), filterListAdapter)
    // Tapping any filter row immediately applies its sortById and reloads the list. After that,
    // selectedPositions is updated according to the row's isSelected flag, the badge is refreshed,
    // and the sheet closes.
    filterListAdapter.setRecyclerClickListener { obj, _, _, position ->
      (obj?.let { it } as? FilterModel)?.let {
        sortById = (obj as FilterModel).sortById
        presenter?.populateLeads(sortById, false)
        if (it.isSelected) {
          selectedFilterIndex = position
          FilterData.selectedPositions.add(position)
        } else {
          FilterData.selectedPositions.remove(position)
        }
        if (filterListAdapter.previousPosition == -1) { // If previous position is -1 then hide the badge
          badgeFilter.visibility = View.INVISIBLE
        } else {
          // With a previous selection, the badge is shown whenever at least one selected position
          // is recorded.
          if (FilterData.selectedPositions.size > 0) {
            badgeFilter.visibility = View.VISIBLE
          } else {
            badgeFilter.visibility = View.INVISIBLE
          }

        }
        dialog.dismiss()
      }
    }

    ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true, true)
    // This follows the same rule as onBindLeads: use the section adapter when there are any
    // sections, otherwise the flat list.
    val isEnabled = mSections.size() > 0
    sectionAdapter.enableSectionListener(isEnabled)
    filterListAdapter.setPrimaryColor(mPrimaryColor)
    if (isEnabled) {
      sectionAdapter.addItems(mSections, baseFilterList)
      recyclerView.adapter = sectionAdapter
    } else {
      filterListAdapter.addItems(baseFilterList)
      recyclerView.adapter = filterListAdapter
    }

    // Highlights the row saved in FilterData.selectedPosition, such as the index copied in
    // showFiltersBottomDialog or restored from state.
    filterListAdapter.selectItem(FilterData.selectedPosition)
    // Clear all resets every shared selection to position 0 with alphabetical sort, hides the
    // badge and reloads. Unlike a row tap, it leaves the sheet open.
    txtClearAll.setOnClickListener {
      FilterData.selectedPositions.clear()
      for (item in filterListAdapter.items) {
        item.isSelected = false
      }
      filterListAdapter.notifyDataSetChanged()
      filterListAdapter.previousPosition = -1
      badgeFilter.visibility = View.INVISIBLE
      FilterData.selectedPosition = 0
      sortById = R.id.sort_by_alphabet
      filterListAdapter.selectItem(FilterData.selectedPosition)
      presenter?.populateLeads(sortById, false)
    }
  }

  /**
   * The search text is read from the live field. When the view is already gone, the last restored
   * filterText is saved instead.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, getBottomBarVisibilityState())
    outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
    outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
    outState.putInt(AppConstants.APPLIED_FILTER, sortById)
    outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
    outState.putString(
        AppConstants.FILTER_TEXT,
        view?.findViewById<EditTextRichDrawable?>(R.id.et_search)?.text?.toString() ?: filterText
    )
  }

  /**
   * This reads back every key written by onSaveInstanceState. The restored position is also added
   * to selectedPositions, so the shared filter state matches the restored sort.
   */
  private fun restorePreviousStates(savedInstanceState: Bundle) {
    isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
    filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
    isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
    filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
    sortById = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
    FilterData.selectedPosition =
        savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
    FilterData.selectedPositions.add(FilterData.selectedPosition)
    if (isAppBarExpanded == 1) { // if Collapsed
      requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
    }
    selectedFilterIndex = FilterData.selectedPosition
  }

  /**
   * Holds an EnumAppBarState value. It is compared with 1 in restorePreviousStates to collapse the
   * app bar.
   */
  var isAppBarExpanded = EnumAppBarState.EXPANDED.value

  companion object {
    /**
     * The request code links the startActivityForResult calls to the check in onActivityResult.
     */
    const val REG_REQUEST_CODE = 2
    /**
     * A value in dp, converted to pixels through DimensionUtil.dpToPx for the toolbar title and
     * subtitle margins.
     */
    const val MARGIN_SIZE = 56f
    private const val TAG: String = "LeadListActivity"

    @JvmStatic
    fun newInstance(title: String): LeadListActivity {
      return LeadListActivity().apply {
        val bundle = Bundle().apply {
          putString("title", title)
        }
        arguments = bundle
      }
    }
  }
}
