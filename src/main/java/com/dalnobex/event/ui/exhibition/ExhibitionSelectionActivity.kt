/*
 * Shows the stored app editions as a horizontally paged carousel and records the edition the user
 * picks before restarting at SplashActivity. handleIntent reads the extras, wires the ViewPager2
 * with ExhibitionListAdapter and a page transformer, and then asks ExhibitionListPresenter to
 * load. The presenter calls back onBindList or the empty-state methods. A tap on a page reaches
 * onEditionItemClicked, and storeActiveEditionPreferences writes the edition's ids and time zone
 * into preferences and DateTimeUtil, adding the user's registration values when a stored session
 * and registration exist.
 */
package com.dalnobex.event.ui.exhibition

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.splash.SplashActivity
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.getObject
import com.dalnobex.event.utils.isGreaterThenZero
import kotlin.math.abs

class ExhibitionSelectionActivity : BaseActivity(), ExhibitionListContract.View {
    /**
     * These values are the bounds that getAdapter clamps each page's vertical scale into.
     */
    val SCALE_MIN = 0.05f
    val SCALE_MAX = 1f
    /**
     * When true, the list is shown even if only one edition is stored.
     */
    private var mChooseExhibition = false
    lateinit var recyclerView: ViewPager2
    lateinit var textTitle: TextView
    lateinit var emptyLayout : EmptyStateLayout

    var presenter: ExhibitionListContract.Presenter? = null
    lateinit var adapter: ExhibitionListAdapter
    var currentIndex = 0


    /**
     * This screen has no refresh indicator, so the presenter's refresh calls have no effect here.
     */
    override fun setSwipeRefreshing(refreshing: Boolean) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exhibition_selection)
        statusBarLightMode(this@ExhibitionSelectionActivity, true)
        handleIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that handleIntent reads the new extras; it rebuilds the
        // presenter and the adapter each time.
        setIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        val b = intent.extras
        if (b != null) {
            mChooseExhibition = b.getBoolean(CHOOSE_EXHIBITION_KEY, false)
            // Defaults to 0 when the extra is absent.
            currentIndex = b.getInt(EDITION_INDEX)
        }
        emptyLayout = findViewById(R.id.empty_layout)
        recyclerView = findViewById(R.id.rv_exhibition)
        presenter = ExhibitionListPresenter(this@ExhibitionSelectionActivity)
        recyclerView.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        adapter = ExhibitionListAdapter(this@ExhibitionSelectionActivity, onExhibitionItemClickListener)
        adapter.setPrimaryColor(mPrimaryColor)
        recyclerView.adapter = adapter
        // Keeps up to three pages built on each side so the neighbours are already laid out for
        // the transformer.
        recyclerView.offscreenPageLimit = 3

        val nextItemVisibleOffset = resources.getDimensionPixelOffset(R.dimen.pageMargin)
        val currentItemHorizontalMarginOffset = resources.getDimensionPixelOffset(R.dimen.offsetImage)
        // This is the distance a neighbour is pulled in per page of offset. For example, with a 20
        // px margin and a 30 px offset it is 20 + 2 × 30 = 80 px.
        val pageTranslationX = nextItemVisibleOffset + 2 * currentItemHorizontalMarginOffset
        // shifts neighbouring pages towards the current one, shrinking and fading them
        val transformer = ViewPager2.PageTransformer { page, position ->
            val myOffset = position * -pageTranslationX
            // Pages further left than one step are pushed the opposite way, away from view.
            if (position < -1) {
                page.translationX = -myOffset
            } else if (position <= 1) {
                page.translationX = myOffset
                // At position 0.5 the page moves by −40 px for the 80 px example and its scale is
                // 0.95; across [-1, 1] the value stays within 0.9–1, so the clamp never bites.
                page.scaleY = getAdapter(1 - abs(position * 0.1f), SCALE_MIN, SCALE_MAX)
                // The alpha fades linearly but never drops below 0.5 for adjacent pages.
                page.alpha = 0.5f.coerceAtLeast(1 - abs(position))
            } else {
                // Pages more than one step to the right are fully hidden.
                page.alpha = 0f
                page.translationX = myOffset
            }
        }
        recyclerView.setPageTransformer(transformer)

        // Disabling clipping lets the padded edges show parts of the neighbouring pages.
        recyclerView.setClipToPadding(false)
        val recyclerViewMargin = resources.getDimensionPixelSize(R.dimen.spacing_s_large) + resources.getDimensionPixelSize(R.dimen.spacing_normal)
        findViewById<ViewPager2>(R.id.rv_exhibition).setPadding(recyclerViewMargin,recyclerViewMargin,recyclerViewMargin,recyclerViewMargin)

        presenter?.fetchAppList(false)
    }

    override fun onBindList(list: List<RMAppEdition>) {
        // Posting defers the work until the pager's pending layout has run.
        recyclerView.post {
            // With a single edition and no explicit request to choose, the selection is stored and
            // the user goes straight to SplashActivity.
            if (list.size == 1 && !mChooseExhibition) {
                //skip exhibition selections and redirect to splash
                storeActiveEditionPreferences(list[0])
                navigateTo(SplashActivity::class.java)
                finish()
            }
            adapter.addItems(list)
            isGreaterThenZero(currentIndex)
        }
    }

    override fun showErrorMessage(message: String?) {
        emptyLayout.setTitle(message)
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.post {
            // The visibility change is posted so that it applies on the view's own message queue.
            emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    private fun getAdapter(value: Float, min: Float, max: Float): Float {
        // Clamps value into [min, max]. For example, 1.2 becomes 1 and 0.01 becomes 0.05 with the
        // scale bounds.
        return max.coerceAtMost(min.coerceAtLeast(value))
    }

    private fun onEditionItemClicked(`object`: Any?) {
        // Taps are ignored unless the item is an edition whose id, eventId and editionId are all
        // positive.
        if (`object` !is RMAppEdition) return
        val appEdition = `object`
        if (appEdition.id <= 0) return
        if (appEdition.eventId <= 0) return
        if (appEdition.editionId <= 0) return

        //saving the selected edition in preferences
        storeActiveEditionPreferences(appEdition)
        val intent = Intent(this, SplashActivity::class.java)
        // These flags clear the current task so that SplashActivity starts as its new root.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    private val onExhibitionItemClickListener = OnRecyclerViewClickListener { `object`, _, _, _ ->
        onEditionItemClicked(`object`)
    }

    private fun storeActiveEditionPreferences(appEdition: RMAppEdition) {
        val appId = appEdition.id
        // Each value is saved immediately after it is added.
        getEasyPreference().addInt("selected_app_edition_id", appId).save()
        getEasyPreference().addInt("event_id", appEdition.eventId).save()
        getEasyPreference().addInt("edition_id", appEdition.editionId).save()
        // Falls back to the Asia/Dubai zone when the edition or its time zone is missing; the
        // stored value is then read back into DateTimeUtil.
        getEasyPreference().addString("event_time_zone", appEdition.edition?.timeZone ?: "Asia/Dubai").save()
        DateTimeUtil.getInstance().timeZone = getEasyPreference().getString("event_time_zone", "Asia/Dubai")
        // The session is matched by the edition's id, and the registration by the session's
        // userId.
        val sessionObject = RealmSingleton.selectRecordAsJavaModel(UserSession::class.java, "appId", appId)
        if (sessionObject != null) {
            val regObj = RealmSingleton.selectRecordAsJavaModel(RMRegistration::class.java, "registrationId", sessionObject.userId)
            if (regObj != null) {
                getEasyPreference().addInt("status_b2b", regObj.b2bStatus).save()
                // B2B access is allowed only when the stored status equals 1.
                DateTimeUtil.getInstance().b2bAccessAllowed = getEasyPreference().getInt("status_b2b", 0) == 1
                getEasyPreference().addString("selected_time_zone", regObj.timeZone ?: DateTimeUtil.getInstance().currentTimeZone).save()
                getEasyPreference().addInt("profile_complete_b2b", regObj.b2bCompletionProfile).save()
                // The profile is stored only when the session's profile detail converts to a
                // ProfileDetail.
                val profileDetail: ProfileDetail? = sessionObject.profileDetail?.getObject(ProfileDetail::class.java)
                if (profileDetail != null) getEasyPreference().addObject("user_registration_data", profileDetail)
                getEasyPreference().addInt("reg_no", regObj.registrationId).save()
                // A missing exhibitor id is stored as 0.
                getEasyPreference().addInt("exhibitor_id", regObj.exhibitorId ?: 0).save()
            }
        }
    }

    companion object {
        const val CHOOSE_EXHIBITION_KEY = "CHOOSE_EXHIBITION_KEY"
        const val EDITION_INDEX = "EDITION_INDEX"

        @JvmStatic
        fun navigateToSelectionAffinity(context: Context) {
            // No extras are sent, so mChooseExhibition stays false and a single edition skips the
            // selection.
            val intent = Intent(context, ExhibitionSelectionActivity::class.java)
            context.startActivity(intent)
            (context as Activity).finishAffinity()
        }

        @JvmStatic
        fun navigateToSelectionAffinity(context: Context, chooseExhibition: Boolean) {
            // The context must be an Activity; otherwise the cast after startActivity throws.
            val intent = Intent(context, ExhibitionSelectionActivity::class.java)
            val b = Bundle()
            b.putBoolean(ExhibitionSelectionActivity.CHOOSE_EXHIBITION_KEY, chooseExhibition)
            intent.putExtras(b)
            context.startActivity(intent)
            (context as Activity).finishAffinity()
        }
    }
}
