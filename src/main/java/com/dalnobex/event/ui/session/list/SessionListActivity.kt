/*
 * Shows an event's sessions or lectures in one RecyclerView, grouped into categories that the user
 * steps through with previous and next buttons or picks from a popup list. A fetch asks the
 * presenter for categories for the current sortById. The presenter answers through
 * updateCategoryList, which picks an index and calls setSelectedItemPosition, which in turn asks
 * for that category's lectures; results come back through updateLectureList or updateSessionList,
 * which attach the matching adapter on a posted runnable. Search text, sort mode, category index,
 * bar states and the layout manager state are saved in onSaveInstanceState and read back on
 * recreation. A local broadcast receiver, registered from onStart to onStop, stops the refresh
 * spinner and refetches when the sync service reports back.
 */
package com.dalnobex.event.ui.session.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.PopupWindowCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.model.agenda.RegistrationLecture
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterBottomDialog
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BottomOffsetDecoration
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.session.list.adapter.LectureListAdapter
import com.dalnobex.event.ui.session.list.adapter.SessionFilterAdapter
import com.dalnobex.event.ui.session.list.adapter.SessionListAdapter
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.FullSizePopupSpinner
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.ScrollStateHolder
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.delayedTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import com.rd.utils.DensityUtils

import io.realm.RealmList

import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements the presenter's view contract and also acts as an app bar offset listener, which is
 * added in onResume and removed in onPause so swipe refresh is only toggled while resumed.
 */
class SessionListActivity : BaseFragment(), SessionListContract.View,
    AppBarLayout.OnOffsetChangedListener {

    private lateinit var textFilter: TextView

    private var mToolbar: Toolbar? = null
    private lateinit var btnPrev: ImageButton
    private lateinit var btnNext: ImageButton
    private var presenter: SessionListContract.Presenter? = null

    /**
     * Both adapters live for the whole view; the RecyclerView holds only one at a time, and
     * resetSearch and performFilter check which one is attached before filtering.
     */
    private var mLectureListAdapter: LectureListAdapter? = null
    private var mSessionListAdapter: SessionListAdapter? = null

    /**
     * Zero means no preselected location or track; onViewCreated and updateCategoryList only use
     * these ids when they are above 0.
     */
    private var locationId = 0
    private var trackId = 0

    /**
     * Menu id of the current sort mode; it is passed to every presenter fetch, and
     * updateFilterLabel uses it to pick the toolbar subtitle.
     */
    private var sortById = R.id.sort_by_course

    private lateinit var emptyLayout: EmptyStateLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var filterLayout: ViewGroup

    /**
     * Categories for the current sort mode; mSelectedItemPosition indexes into this list, and
     * updateCategoryList replaces it.
     */
    private var categoryList: MutableList<SessionFilterDetail> = Collections.emptyList()

    private lateinit var showCaseView: ViewGroup
    var sortItem: MenuItem? = null
    private var trackCount: Int = 0

    private var bManager: LocalBroadcastManager? = null

    var isBottomBarHidden: Boolean = false
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value
    /**
     * Stays -1 until a category list arrives or saved state is restored.
     */
    private var mSelectedItemPosition = -1
    var selectedFilterIndex: Int = 0
    /**
     * Set when the view is rebuilt from a bundle; it keeps the restored category index and
     * triggers the one-time scroll restore. A filter pick from the bottom sheet clears it.
     */
    var fromSavedState = false
    /**
     * Last category bound by onBindFilterText; the reload broadcast refetches lectures for it.
     */
    private var sessionFilterDetail = SessionFilterDetail()

    private var mPopupWindow: FullSizePopupSpinner.SpinnerPopupWindow? = null

    private lateinit var recyclerView: RecyclerView
    private var agendaTask: AsyncTask<Int, Void, RegistrationLecture>? = null
    private lateinit var badgeFilter: AppCompatTextView

    private var searchEditText: EditText? = null
    var filterApplied: Boolean = false
    private var scrollStateHolder: ScrollStateHolder? = null
    var addDelay: Boolean = true
    var filterText: String? = null
    var appBarLayout: AppBarLayout? = null
    private var mGestureDetector: GestureDetector? = null
    var filterPosition: Int = 0
    /**
     * Layout manager state written in saveScrollPositions and read in restore; it is applied once
     * after the first list binds.
     */
    private var mListState: Parcelable? = null
    /**
     * Guards the scroll restore so it runs at most once per fragment instance; onDestroy resets
     * it.
     */
    private var positionRestored: Boolean = false
    private val onScrollListener = object : RecyclerView.OnScrollListener() {}
    private val KEY_RECYCLER_STATE = "recycler_state"

    //region Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The bundle is null on first creation and holds saved state on recreation.
        scrollStateHolder = ScrollStateHolder(savedInstanceState)
        return inflater.inflate(R.layout.activity_session_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The string fallback applies only when no arguments exist; arguments without "title" give
        // an empty string.
        val title = arguments?.getString("title", "") ?: getString(R.string.sessions)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
        val imgBackButton = requireView().findViewById<AppCompatImageButton>(R.id.imgBackButton)
        // The last argument is passed as true; createThemedToolbar belongs to the base class.
        createThemedToolbar(toolbar, toolbarTitle, imgBackButton, title, true)
        addDelay = arguments?.getBoolean("DELAY", true) ?: true
        val param: ConstraintLayout.LayoutParams =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        // Title gets a 56 dp start margin (converted to pixels) and an end margin equal to the
        // action bar height; the subtitle below gets the same insets.
        param.setMargins(
            DimensionUtil.dpToPx(
                requireContext(),
                56f
            ), 0, getActionbarHeight(baseActivity!!), 0
        )
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = param
        val subParam: ConstraintLayout.LayoutParams =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams
        subParam.setMargins(
            DimensionUtil.dpToPx(
                requireContext(),
                56f
            ), 0, getActionbarHeight(baseActivity!!), 0
        )
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams = subParam
        recyclerView = requireView().findViewById(R.id.recycler_view)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        filterLayout = requireView().findViewById(R.id.layout_filter)
        textFilter = requireView().findViewById(R.id.text_filter)
        btnNext = requireView().findViewById(R.id.btn_next)
        btnPrev = requireView().findViewById(R.id.btn_prev)
        showCaseView = requireView().findViewById(R.id.show_case_container)
        // Looked up as EditTextRichDrawable but kept only as a plain EditText.
        searchEditText= requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)

        btnNext.setOnClickListener { onNextClick() }

        btnPrev.setOnClickListener { onPrevClick() }

        filterLayout.setOnClickListener { v: View -> onClickFilter(v) }

        ControlUtil.getInstance().setUpLinearRecyclerView(
            recyclerView,
            RecyclerView.VERTICAL,
            true
        )

        mLectureListAdapter = LectureListAdapter(
            requireContext(),
            onItemLectureClickListener
        )
        // The login state is copied once here; it is not updated later in this class.
        mLectureListAdapter?.isLoggedIn = baseActivity!!.isLoggedIn
        mSessionListAdapter = SessionListAdapter(
            requireContext(), onItemSessionClickListener,
            onItemLectureClickListener
        )
        mSessionListAdapter?.isLoggedIn = baseActivity!!.isLoggedIn
        // Stable ids let the session adapter keep row identity across notifyDataSetChanged.
        mSessionListAdapter?.setHasStableIds(true)
        // Adds 72 dp below the list through BottomOffsetDecoration.
        val cardInsets = DensityUtils.dpToPx(72)
        val bottomOffsetDecoration = BottomOffsetDecoration(cardInsets)
        recyclerView.addItemDecoration(bottomOffsetDecoration)
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.itemAnimator = null
        // A preselected location switches the default sort to location before any fetch.
        if (locationId > 0) {
            sortById =  R.id.sort_by_location
        }
        // The presenter is created only once per fragment instance and is reattached to each new
        // view.
        if (presenter == null) {
            presenter = SessionListPresenter(this)
        }
        presenter?.onViewAttached(this)
        // Records the latest app bar state so onSaveInstanceState can store its value.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int) {
                appBarState=state
            }
        })
        // HideShowScrollListener decides when to call onHide and onShow; this fragment only hides
        // or shows the bottom bar in response.
        val onItemScrollListener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                hideBottomBar()
            }

            override fun onShow() {
                showBottomBar()
            }
        }
        // onViewStateRestored runs restorePreviousStates again later with the same bundle, so the
        // same fields are set twice.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
            // Syncs the listener with the restored bar state so its next hide or show matches what
            // is on screen.
            onItemScrollListener.setControlsVisible(!isBottomBarHidden)
        }
        recyclerView.addOnScrollListener(onItemScrollListener)
        applyThemeAndFetchData()
    }

    //region Utils Method
    private fun applyThemeAndFetchData() {
        val activity = baseActivity
        // Theming is skipped when there is no base activity; the refresh listener, the fetch and
        // the search setup still run.
        if (activity != null) {
            filterLayout.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.pop_up_drop_shadow_selectable
            )
            textFilter.setTextColor(activity.getPrimaryColor())
            btnNext.setColorFilter(activity.getPrimaryColor())
            btnPrev.setColorFilter(activity.getPrimaryColor())
            btnNext.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.btn_selectable_background
            )
            btnPrev.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.btn_selectable_background
            )
            swipeRefreshLayout.setColorSchemeColors(activity.getPrimaryColor())
            mLectureListAdapter?.setPrimaryColor(activity.getPrimaryColor())
            mSessionListAdapter?.setPrimaryColor(activity.getPrimaryColor())
        }

        // Pull to refresh clears the search and asks the host to sync; this requires the host to
        // be HomePageActivity. The spinner is stopped later by the broadcast receiver.
        swipeRefreshLayout.setOnRefreshListener {
            filterText=null
            resetSearch()
            (baseActivity as HomePageActivity).callSyncApi()
        }

        // false is passed on the first load; the refresh menu item and Clear all pass true.
        fetchSessionList(false)

        // The tutorial overlay is added 300 ms later on the main thread.
        Handler(Looper.getMainLooper())
            .postDelayed({ initShowCaseView() }, 300)
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the bottom bar state, which may come from saved state, each time the fragment
        // resumes.
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter and allows a later instance state to be restored again.
        presenter?.onViewDestroy()
        positionRestored = false;
    }
    //endregion

    //region Adapter Item onClickListeners
    private val onItemLectureClickListener =
        OnRecyclerViewClickListener { o: Any, group: ViewGroup?, view: View, i: Int ->
            if (o !is RMLecture) return@OnRecyclerViewClickListener
            // Items that are not RMLecture are ignored above. A tap on the img_agenda view changes
            // the lecture's agenda entry; a tap anywhere else opens the lecture detail fragment,
            // passing the adapter index along.
            val id = o.id
            if (view.id == com.dalnobex.ifm2022.R.id.img_agenda) {
                // Guests get a confirmation that leads to login and no agenda change. The dialog
                // cannot be cancelled by back or an outside touch, so only its buttons close it.
                if (editionPreferences.isGuestUser) {
                    val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.guest_agenda_prompt_msg)
                        .setPositiveButton(
                            R.string.str_continue
                        ) { _: DialogInterface?, _: Int -> LoginActivity.navigate(requireActivity()) }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                    alertDialog.setCancelable(false)
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                } else {
                    // Agenda changes are sent only with a network connection; otherwise a toast is
                    // shown.
                    if (isNetworkConnected) {
                        Log.d("SessionListActivityId", o.id.toString())
                        Log.d("SessionListActivityName", o.name)
                        // Status 1 asks for a removal confirmation first; any other status,
                        // including a null agenda, sends action 1 straight away.
                        if (o.agenda?.status == 1) {
                            val alertDialog = AlertDialog.Builder(
                                requireContext(),
                                R.style.AlertDialogTheme_Remove
                            )
                                .setTitle(R.string.confirmation)
                                .setMessage(R.string.update_agenda_confirmation)
                                .setPositiveButton(
                                    R.string.remove
                                ) { dialog: DialogInterface?, which: Int ->
                                    if (o.agenda?.canBeRemoved != 0)
                                        // Action 3 is sent only when canBeRemoved is not 0, so a
                                        // null agenda also passes this check.
                                        presenter?.updateAgenda(editionID, o, 3, i)
                                }
                                .setNegativeButton(R.string.cancel, null)
                                .create()
                            alertDialog.setCancelable(false)
                            alertDialog.setCanceledOnTouchOutside(false)
                            alertDialog.show()
                        } else {
                            presenter?.updateAgenda(editionID, o, 1, i)
                        }
                    } else {
                        showToastMessage(R.string.no_internet)
                    }
                }
            } else {
                val fragment = LectureDetailActivity.newInstance(id, o.name, i)
                (activity as HomePageActivity).showFragment(fragment)
            }
        }

    private val onItemSessionClickListener =
        OnRecyclerViewClickListener { o: Any, group: ViewGroup?, view: View, i: Int ->
            KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
            if (o is RMSession) {
                val sessionDetail = o
                val fragment = SessionDetailActivity.newInstance(sessionDetail.id, sessionDetail.name)
                (activity as HomePageActivity).showFragment(fragment)
            }
        }

    /**
     * Redraws the whole attached adapter; the cast requires both list adapters to extend
     * BaseRealmRecyclerViewAdapter.
     */
    override fun updateAgendaSuccess(position: Int, lecture: RMLecture) {
        (recyclerView.adapter as BaseRealmRecyclerViewAdapter<*, *>).notifyDataSetChanged()
    }

    override fun onTrackMenuItemValidate(count: Int) {
        // Stores the count the presenter reports after isTrackAvailable.
        trackCount = count
    }

    //endregion

    // region Filter
    private fun onNextClick() {
        // Does nothing without categories. Otherwise it clears the search, moves one index forward
        // unless already at the last one, and scrolls to the top. For example, with 3 categories
        // at index 2 the index stays 2, but the search is still cleared.
        if (categoryList.size == 0) return
        val size = categoryList.size - 1
        resetSearch()
        if (mSelectedItemPosition < size) {
            setSelectedItemPosition(mSelectedItemPosition + 1)
        }
        recyclerView.scrollToPosition(0)
    }

    /**
     * Clears the field text and the keyword of whichever adapter is attached, then forgets any
     * restored filterText so updateSessionList won't reapply it.
     */
    private fun resetSearch() {
        searchEditText?.text?.clear()
        when (recyclerView.adapter) {
            is LectureListAdapter -> {
                mLectureListAdapter?.setFilterKeyword("")
            }
            is SessionListAdapter -> {
                mSessionListAdapter?.setFilterKeyword("")
            }
            else -> {

            }
        }
        filterText = null
    }

    private fun searchViewEditText() {
        searchEditText?.apply {
            // The hint is the search_text format filled with the current toolbar title; the
            // sessions label is used only when the title view is not found.
            val searchLabel = getString(R.string.search_text)
            val title = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)?.text ?: getString(R.string.search_sessions_label)
            val resultLabel = String.format(searchLabel, title)
            hint = resultLabel
            // delayedTextChanged passes the field's text to performFilter.
            delayedTextChanged() {
                performFilter(it)
            }
        }
    }

    /**
     * Lowercases with the English locale and trims before filtering, so "  Keynote " becomes
     * "keynote". The lecture branch trims every char up to the space char, and the session branch
     * trims whitespace. Nothing happens when neither adapter is attached.
     */
    private fun performFilter(filter: String) {
        when (recyclerView.adapter) {
            is LectureListAdapter -> {
                mLectureListAdapter?.apply {
                    val filterPattern = filter.lowercase(Locale.ENGLISH)
                    this.filter(filterPattern.trim { it <= ' ' })
                }
            }
            is SessionListAdapter -> {
                mSessionListAdapter?.apply {
                    val filterPattern = filter.lowercase(Locale.ENGLISH)
                    this.filterSessionsAndLecturesNew(filterPattern.trim())
                }
            }
            else -> {

            }
        }
    }

    private fun onPrevClick() {
        // Mirror of onNextClick: it clears the search, steps back unless at index 0, and scrolls
        // to the top.
        if (categoryList.size == 0) return
        resetSearch()
        if (mSelectedItemPosition > 0) {
            setSelectedItemPosition(mSelectedItemPosition - 1)
        }
        recyclerView.scrollToPosition(0)
    }

    private fun onClickFilter(anchor: View) {
        // The popup opens only when there are at least two categories. Any open popup is dismissed
        // at once before a new one is built.
        if (categoryList.isEmpty() || categoryList.size == 1) return
        mPopupWindow?.dismissRightAway()
        val layoutInflater = LayoutInflater.from(requireContext())
        // Inflated without a parent, since the popup window becomes its container.
        @SuppressLint("InflateParams") val popupView: View =
            layoutInflater.inflate(R.layout.spinner_drop_down_popup, null, false)
        val list: RecyclerView =
            popupView.findViewById(R.id.spinner_drop_down_popup__recyclerView)
        list.setHasFixedSize(true)
        val layoutManger = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManger
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), layoutManger.orientation)
        var drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.simple_divider_line
        )
        // The divider is tinted light grey and added only if the drawable resolved.
        drawable = DrawableUtil.applyDrawableColor(
            drawable,
            ContextCompat.getColor(requireContext(), R.color.md_grey_100)
        )
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
            list.addItemDecoration(dividerItemDecoration)
        }
        val overlay: View = popupView.findViewById(R.id.spinner_drop_down_popup__overlay)
        val itemsContainer: View = popupView.findViewById(R.id.spinner_drop_down_popup__itemsContainer)
        // With the pivot at the top edge and scaleY going from 0 to 1 over 150 ms, the items
        // container grows downward.
        itemsContainer.pivotY = 0f
        itemsContainer.scaleY = 0f
        itemsContainer.animate()
            .scaleY(1f)
            .setDuration(150)
            .start()
        mPopupWindow = FullSizePopupSpinner.SpinnerPopupWindow(
            popupView, overlay, itemsContainer
        )
        mPopupWindow!!.isOutsideTouchable = true
        mPopupWindow!!.isTouchable = true
        mPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerViewItemClick = AtomicBoolean(false)

        // On API 21 and up the pre-Lollipop shadow view is hidden and the list gets a white
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupView.findViewById<View>(R.id.spinner_drop_down_popup__preLollipopShadow)
                .visibility = View.GONE
            list.setBackgroundColor(Color.WHITE)
        }

        // Picking a row clears the search, dismisses the popup and selects that index, which
        // fetches its lectures.
        val mAdapter =
            SessionFilterAdapter(
                requireContext(),
                OnRecyclerViewClickListener { o: Any?, group: ViewGroup?, view: View?, i: Int ->
                    recyclerViewItemClick.set(true)
                    resetSearch()
                    mPopupWindow?.dismiss()
                    setSelectedItemPosition(i)
                })
        mAdapter.addItems(categoryList)
        list.adapter = mAdapter
        overlay.setOnClickListener { mPopupWindow?.dismiss() }
        // The overlay fades in over 150 ms alongside the list, and tapping it dismisses the popup.
        overlay.alpha = 0f
        overlay.animate()
            .alpha(1f)
            .setDuration(150)
            .start()
        mPopupWindow?.setOnDismissListener {
        }
        // Animation style 0 turns off the window's own animation, so only the view animations
        // above play.
        mPopupWindow?.animationStyle = 0
        // The popup is anchored to the tapped filter bar with no offset.
        PopupWindowCompat.showAsDropDown(mPopupWindow!!, anchor, 0, 0, Gravity.TOP)
    }

    /**
     * The index is stored even when out of range; lectures are fetched and the label rebound only
     * for a valid index. With 4 categories, index 5 is stored but nothing is fetched.
     */
    private fun setSelectedItemPosition(selectedItemPosition: Int) {
        mSelectedItemPosition = selectedItemPosition
        val sessionFilter = if (categoryList.indices.contains(mSelectedItemPosition)) {
            categoryList[mSelectedItemPosition]
        } else null
        if (sessionFilter != null) {
            presenter?.fetchLectureList(sortById, sessionFilter, false)
            onBindFilterText(sessionFilter)
        }
    }

    private fun onBindFilterText(sessionFilterDetail: SessionFilterDetail?) {
        // INVISIBLE keeps the buttons' space. With a single category at index 0, both buttons are
        // hidden.
        btnPrev.visibility = if (mSelectedItemPosition == 0) View.INVISIBLE else View.VISIBLE
        btnNext.visibility =
            if (mSelectedItemPosition == categoryList.size - 1) View.INVISIBLE else View.VISIBLE

        sessionFilterDetail?.let {
            // Set as SPANNABLE so the text can be cast to Spannable for the underline below.
            textFilter.setText(sessionFilterDetail.name, TextView.BufferType.SPANNABLE)
            val textPaint = TextPaint(Paint())
            textPaint.baselineShift = 10
            val underlineSpan = UnderlineSpan()
            underlineSpan.updateDrawState(textPaint)
            // The underline covers the whole name and is skipped for a null or empty name.
            if (!sessionFilterDetail.name.isNullOrEmpty()) {
                (textFilter.text as Spannable).setSpan(
                    underlineSpan,
                    0,
                    sessionFilterDetail.name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Remembered so a reload broadcast can refetch this category.
            this.sessionFilterDetail = sessionFilterDetail
        }
    }

    //endregion
    private fun fetchSessionList(b: Boolean) {

        // Expands the app bar and jumps the list to the top before requesting categories for
        // sortById; b is forwarded to the presenter unchanged.
        val appBar = requireView().findViewById<AppBarLayout>(R.id.appbar)
        appBar?.setExpanded(true, true)
        recyclerView.scrollToPosition(0)

        presenter?.fetchCategoryList(sortById, b)
    }

    /**
     * Presenter callback with a new category set. A non-empty list picks a start index and selects
     * it, which starts a lecture fetch. An empty list resets the index to 0, binds an empty
     * session list and shows the empty state.
     */
    override fun updateCategoryList(
        sortByTypeId: Int,
        categoryList: MutableList<SessionFilterDetail>
    ) {
        val activity = baseActivity
        if (activity != null) {
            // The presenter answers whether tracks exist through onTrackMenuItemValidate.
            presenter?.isTrackAvailable(activity.selectedAppEditionId)
        }
        Log.d("CategoryList1", categoryList.size.toString())
        this.categoryList.clear()
        this.categoryList = categoryList
        Log.d("CategoryList2", categoryList.size.toString())

        for (category in categoryList) {
            Log.d("DataCount", category.dataCount.toString())
        }

        if (categoryList.isNotEmpty()) {
            // The start index defaults to 0 and moves to the preselected location or track when
            // that sort is active. For example, sorting by location with locationId 7 at index 2
            // gives 2.
            var position = 0
            if (sortByTypeId == R.id.sort_by_location && locationId > 0) {
                position = findSelectionById(locationId)
            }
            if (sortByTypeId == R.id.sort_by_track && trackId > 0) {
                position = findSelectionById(trackId)
            }
            // After a restore, the saved index wins over the computed one.
            if (!fromSavedState) {
                this.mSelectedItemPosition = position
            }
            setSelectedItemPosition(mSelectedItemPosition)
        } else {
            this.mSelectedItemPosition = 0
            // Each of the four known sort ids binds the same empty session list; any other id
            // binds nothing.
            when (sortByTypeId) {
                R.id.sort_by_location -> updateSessionList(
                    trackId,
                    sortByTypeId,
                    RealmList<RMSession>()
                )
                R.id.sort_by_date -> updateSessionList(
                    trackId,
                    sortByTypeId,
                    RealmList<RMSession>()
                )
                R.id.sort_by_course -> updateSessionList(
                    trackId,
                    sortByTypeId,
                    RealmList<RMSession>()
                )
                R.id.sort_by_track -> updateSessionList(
                    trackId,
                    sortByTypeId,
                    RealmList<RMSession>()
                )
            }
            // Also empties both adapters and refreshes the subtitle.
            sessionEmptyVisibility(true)
        }
    }

    /**
     * Returns the index of the first category whose id matches, or 0 when the id is 0 or not
     * found; it is used for both location and track ids.
     */
    private fun findSelectionById(locationId: Int): Int {
        if (locationId == 0) return 0
        var position = 0
        for (i in 0 until categoryList.size) {
            val item = categoryList[i]
            if (locationId == item.id) {
                position = i
                break
            }
        }
        return position
    }

    override fun updateLectureList(sortByTypeId: Int, lectureDetails: RealmList<RMLecture>) {
        // Posted to the RecyclerView's queue. The adapter is swapped only if a different one is
        // attached, and the items are then added.
        recyclerView.post(Runnable {
            mLectureListAdapter?.setSortBy(sortByTypeId)
            if (recyclerView.adapter !is LectureListAdapter) {
                recyclerView.adapter = mLectureListAdapter
            }
            mLectureListAdapter?.addItems(lectureDetails)
            // On the first bind after recreation, the saved layout manager state is applied 50 ms
            // later, after the new rows have been handed to the adapter.
            if (fromSavedState && !positionRestored) {
                recyclerView.postDelayed({
                    positionRestored=true
                    recyclerView.layoutManager?.onRestoreInstanceState(mListState)
                }, 50)
            }

        })

        // Runs at once, before the posted runnable.
        updateFilterLabel()
        Log.d("LecturesList", lectureDetails.size.toString())
    }

    override fun updateSessionList(
        trackId: Int,
        sortByTypeId: Int,
        sessionDetails: RealmList<RMSession>
    ) {
        Log.d("TrackId", trackId.toString())
        // Same flow as updateLectureList, with two additions: the track id goes to the adapter,
        // and a restored filterText is reapplied once the items are in.
        recyclerView.post(Runnable {
            mSessionListAdapter?.setSortBy(sortByTypeId)
            mSessionListAdapter?.trackId = trackId
            if (recyclerView.adapter !is SessionListAdapter) {
                recyclerView.adapter = mSessionListAdapter
            }
            mSessionListAdapter?.addItems(sessionDetails)
            filterText?.let {
                performFilter(it)
            }
            if (fromSavedState && !positionRestored) {
                recyclerView.postDelayed({
                    positionRestored=true
                    recyclerView.layoutManager?.onRestoreInstanceState(mListState)
                }, 50)
            }
        })
        updateFilterLabel()
        Log.d("SessionsList", sessionDetails.size.toString())
    }

    private fun updateFilterLabel() {

        // single requires exactly one filter entry with the current sortById and throws otherwise.
        val filterLabel = FilterData.sessionsFilterArray(requireContext(), editionID)
            .single { sortById == it.sortById }
        val toolBarSubtitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
        toolBarSubtitle?.text = filterLabel.label
    }

    override fun swipeRefreshing(b: Boolean) {
        // The sort menu item is disabled while a refresh is shown.
        this.swipeRefreshLayout.isRefreshing = b
        sortItem?.isEnabled = !b
    }

    override fun dropDownEnabled(b: Boolean) {
        // Enables or disables the whole filter bar without hiding it; filterVisibility below hides
        // it instead.
        filterLayout.isEnabled = b
        textFilter.isEnabled = b
        btnNext.isEnabled = b
        btnPrev.isEnabled = b
    }

    override fun filterVisibility(b: Boolean) {
        btnNext.isEnabled = b
        btnPrev.isEnabled = b
        filterLayout.visibility = if (b) View.VISIBLE else View.GONE
    }

    override fun sessionEmptyVisibility(b: Boolean) {
        emptyLayout.apply {
            // Both adapters are emptied and the subtitle refreshed on every call, whether b is
            // true or false.
            visibility = if (b) View.VISIBLE else View.GONE
            fillVectorColors(R.drawable.ic_no_sessions, mPrimaryColor)
        }
        mSessionListAdapter?.removeAll()
        mLectureListAdapter?.removeAll()
        updateFilterLabel()
    }

    //region Menu
    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        menuInflater.inflate(R.menu.menu_session_list, menu)
        // The filter item's action view must be a ConstraintLayout holding a badge. The badge
        // shows only when a filter is applied and at least one position is selected.
        sortItem = menu.findItem(R.id.item_filter)
        val constraintLayout = sortItem?.actionView as ConstraintLayout
        badgeFilter = constraintLayout.findViewById(R.id.badge)
        if (filterApplied && FilterData.selectedPositions.size > 0) {
            badgeFilter.visibility = View.VISIBLE
        } else badgeFilter.visibility = View.INVISIBLE
        // The click listener sits on the action view itself, which opens the bottom sheet filter.
        constraintLayout.setOnClickListener {
            showFiltersBottomDialog()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Refresh passes true to the presenter. The sort items check themselves, switch
            // sortById and refetch with false.
            R.id.item_refresh -> {
                fetchSessionList(true)
                return true
            }
            R.id.sort_by_track, R.id.sort_by_location, R.id.sort_by_date, R.id.sort_by_course -> {
                item.isChecked = true
                sortById = item.itemId
                fetchSessionList(false)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
    //endregion

    private fun initShowCaseView() {
        // Returns early once the tutorial has been dismissed. Otherwise it builds a one-off
        // overlay in showCaseView, and its button saves the flag and removes the overlay.
        if (appPreferenceManager.isSessionTutorialShown){
            return
        }

        showCaseView.removeAllViews()
        val layoutInflater = baseActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.layout_show_case,showCaseView,false)
        try {
            view?.let {
                val title = it.findViewById<TextView>(com.dalnobex.ifm2022.R.id.text_title)
                title.setText(R.string.refresh_and_navigate)
                val subTitle = it.findViewById<TextView>(com.dalnobex.ifm2022.R.id.text_sub_title)
                subTitle.setText(R.string.swipe_down_refresh)
                val btnGotIt = it.findViewById<AppCompatButton>(R.id.btn_got_it)
                ViewCompat.setBackgroundTintList(btnGotIt, ColorStateList.valueOf(mActionColor))
                btnGotIt.setOnClickListener {
                    appPreferenceManager.isSessionTutorialShown = true
                    showCaseView.removeAllViews()
                    showCaseView.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        showCaseView.addView(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Redraws the nested lecture list of the session adapter when the lecture request finishes
        // with OK.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_LECTURE_CODE) {
            mSessionListAdapter?.lectureListAdapter?.notifyDataSetChanged()
        }
        Log.d("SortBy", sortById.toString())
    }


    private fun createSyncApiCall() {
        CallAndParseSyncApi(
            requireActivity(),
            mPrimaryColor,
            getAppToken(),
            getEditionID(),
            getRegistrationNumber()
        ).callSyncWebApi(false, null, true, false)
    }


    /**
     * Only the SaveDataService.TAG action is handled. With an isShow extra, only false stops the
     * spinner and hides the sync progress. Without isShow, any reload extra, true or false, stops
     * the spinner and refetches lectures for the last bound category.
     */
    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(SaveDataService.TAG)) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchLectureList(sortById, sessionFilterDetail, false)
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so broadcasts are handled only while the
        // fragment is started.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private fun registerReceiver() {
        this.bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        this.bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // Any IllegalArgumentException from unregistering is printed and swallowed.
        try {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun showFiltersBottomDialog() {
        // Seeds the shared FilterData.selectedPosition so the dialog highlights the current
        // choice; the adapters are attached after the dialog is shown.
        FilterData.selectedPosition = selectedFilterIndex
        val bottomDialog = FilterBottomDialog(mPrimaryColor, requireContext())
        bottomDialog.showDialog()
        prepareFilterAdapter(
            bottomDialog,
            bottomDialog.filtersRecyclerView,
            bottomDialog.txtClearAll
        )
    }

    /**
     * Fills the bottom sheet with the session filter options. A row tap sets sortById from the
     * FilterModel, marks a filter as applied, drops saved-state precedence so new categories start
     * from the computed index, clears the search, refetches, updates the shared selection and
     * badge, then dismisses the dialog.
     */
    private fun prepareFilterAdapter(
        dialog: BottomSheetDialog, filterRecyclerView: RecyclerView, txtClearAll: AppCompatTextView
    ) {
        val list = FilterData.sessionsFilterArray(requireContext(), editionID)
        val filterForCustomList = FilterData.getFilterForCustomList(list)
        val filterListAdapter = FilterListAdapter(requireContext())
        val filterSectionAdapter = FilterSectionAdapter(requireContext(), filterListAdapter)
        filterListAdapter.setRecyclerClickListener { `object`: Any?, group: ViewGroup?, view: View?, position: Int ->
            if (`object` !is FilterModel) return@setRecyclerClickListener
            sortById = `object`.sortById
            sortById = `object`.sortById
            Log.d("PrepareFilter", "$sortById--${R.id.sort_by_course}")
            filterApplied = true
            fromSavedState = false
            resetSearch()
            fetchSessionList(false)
            // A selected row adds its position and becomes selectedFilterIndex; a deselected row
            // only removes its position.
            if (`object`.isSelected) {
                FilterData.selectedPositions.add(position)
                selectedFilterIndex = position
            } else {
                FilterData.selectedPositions.remove(position)
            }
            val previousPosition = filterListAdapter.getPreviousPosition()
            // A previous position of -1 hides the badge whatever the set holds; otherwise the
            // badge follows whether any positions remain.
            if (previousPosition == -1) {
                badgeFilter.visibility = View.INVISIBLE
            } else {
                if (FilterData.selectedPositions.size > 0) {
                    badgeFilter.visibility = View.VISIBLE
                } else badgeFilter.visibility = View.INVISIBLE
            }
            dialog.dismiss()
        }
        ControlUtil.getInstance().setUpLinearRecyclerView(
            filterRecyclerView,
            RecyclerView.VERTICAL,
            false,
            true
        )

        // The sectioned adapter is used when custom filter sections exist; otherwise the flat list
        // is shown.
        val enabled = filterForCustomList.size() > 0
        filterSectionAdapter.enableSectionListener(enabled)
        filterListAdapter.setPrimaryColor(mPrimaryColor)
        if (enabled) {
            filterSectionAdapter.addItems(filterForCustomList, list)
            filterRecyclerView.adapter = filterSectionAdapter
        } else {
            filterListAdapter.addItems(list)
            filterRecyclerView.adapter = filterListAdapter
        }
        filterListAdapter.selectItem(FilterData.selectedPosition)
        // Clear all resets the shared selection, the badge and the sort to course, then refetches
        // with true; the dialog stays open.
        txtClearAll.setOnClickListener { v: View? ->
            FilterData.selectedPositions.clear()
            filterListAdapter.items.forEach { it.isSelected = false }
            filterListAdapter.notifyDataSetChanged()
            filterListAdapter.setPreviousPosition(-1)
            badgeFilter.visibility = View.INVISIBLE
            FilterData.selectedPosition = 0
            filterListAdapter.selectItem(FilterData.selectedPosition)
            filterApplied = false
            resetSearch()
            sortById = R.id.sort_by_course
            fetchSessionList(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // sortById is saved under APPLIED_FILTER and the category index under SORTING_POSITION;
        // restorePreviousStates reads the same keys.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, getBottomBarVisibilityState())
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value )
        outState.putInt(AppConstants.APPLIED_FILTER, sortById)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putString(AppConstants.FILTER_TEXT,searchEditText?.text.toString())
        outState.putInt(AppConstants.SORTING_POSITION,mSelectedItemPosition)
        scrollStateHolder?.onSaveInstanceState(outState);
        // Also stores the layout manager state in mListState.
        saveScrollPositions(outState)
        Log.d("Session", "Saved" + mSelectedItemPosition)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs restorePreviousStates again for a non-null bundle, after onViewCreated has already
        // done so.
        if (savedInstanceState != null) {
            restorePreviousStates(savedInstanceState)
        }
    }

    /**
     * Copies the saved values back into fields and the shared FilterData. A stored app bar value
     * of 1 collapses the app bar, and the saved index becomes mSelectedItemPosition, which
     * updateCategoryList then keeps.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        this.isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        this.filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        this.isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        this.filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        this.sortById = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        this.filterPosition = savedInstanceState.getInt(AppConstants.SORTING_POSITION)
        FilterData.selectedPosition=savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        if (isAppBarExpanded == 1) {
            appBarLayout?.setExpanded(false)
        }
        mSelectedItemPosition = filterPosition
        selectedFilterIndex=FilterData.selectedPosition
        restore(savedInstanceState)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Swipe refresh is only enabled while the app bar is fully expanded
        swipeRefreshLayout.isEnabled = verticalOffset == 0
    }

    override fun onPause() {
        super.onPause()
        // Removes the listener added in onResume, keeping one registration per resumed period.
        appBarLayout?.removeOnOffsetChangedListener(this);
    }

    @SuppressLint("RestrictedApi")
    private fun saveScrollPositions(bundle: Bundle) {

        val recyclerViewLayoutManager = recyclerView.layoutManager
        // Captures the layout manager state at save time; a null layout manager stores null.
        mListState = recyclerViewLayoutManager?.onSaveInstanceState()
        bundle.putParcelable(KEY_RECYCLER_STATE, mListState)
    }
    private fun restore(bundle: Bundle){
        // Only reads the state back; updateLectureList and updateSessionList apply it.
        mListState = bundle.getParcelable(KEY_RECYCLER_STATE)
    }

    companion object {
        const val SESSION_LOCATION_ID = "session_location_id"
        private const val TAG = "SessionListActivity"

        @JvmStatic
        fun newInstance(title: String, addDelay: Boolean = true): SessionListActivity {
            val args = Bundle()
            val sessionListActivity = SessionListActivity()
            args.putString("title", title)
            args.putBoolean("DELAY", addDelay)
            sessionListActivity.arguments = args
            return sessionListActivity
        }
        /**
         * Request code matched in onActivityResult to redraw the nested lecture list.
         */
        const val REQ_LECTURE_CODE = 10
    }
}
