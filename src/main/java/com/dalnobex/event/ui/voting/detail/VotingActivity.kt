/*
 * Shows one voting subject as a pager of question pages, with a footer that holds Prev/Next
 * buttons and a page counter. onCreate reads the subject id, batch count and status from the
 * intent extras, closes the screen on a bad id or an unhandled status, wires the views and creates
 * the presenter. onApplyTheme styles the toolbar and buttons and then asks the presenter for the
 * subject, which comes back through onBindSubject. onBindSubject sorts the questions, builds one
 * fragment per question and installs them in the pager. mSelectedItemPosition is shared by the
 * page listener and both button handlers, and updateView redraws the footer from it.
 */
package com.dalnobex.event.ui.voting.detail

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalnobex.event.R
import com.dalnobex.event.custom.MyViewPager
import com.dalnobex.event.helper.StateDrawableBuilder
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.voting.quiz.MultiQuizFragment
import com.dalnobex.event.ui.voting.quiz.QuizFragment
import com.dalnobex.event.ui.voting.result.QuizResultFragment
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.DrawableUtil
import io.realm.RealmList

class VotingActivity : BaseAnimationActivity(), VotingContract.View {

    companion object {
        /**
         * Keys for the intent extras that onCreate reads; a caller must supply all three under
         * these names.
         */
        const val SUBJECT_ID: String = "subject_id"
        const val SUBJECT_BACTH_COUNT: String = "batch_count"
        const val SUBJECT_STATUS: String = "subject_status"
    }

    private lateinit var textSubject: TextView
    private lateinit var textPageCount: TextView
    private lateinit var btnNext: AppCompatButton
    private lateinit var btnPrev: AppCompatButton
    private lateinit var footerContainer: ViewGroup

    private lateinit var viewPager: MyViewPager

    private var presenter: VotingContract.Presenter? = null

    /**
     * One page per question, in sorted question order, rebuilt by onBindSubject; its size is the
     * page count that updateView and both click handlers use.
     */
    private val pageFragments = ArrayList<BaseFragment>()
    /**
     * Replaced by the subject's list in onBindSubject, so getQuestion(position) lines up with the
     * pager page at that position.
     */
    private var votingQuestions: RealmList<RMVotingQuestion> = RealmList()
    private var mSubjectStatus: String? = null
    /**
     * Zero-based current page, written by onPageSelected, by both click handlers and by the reset
     * in onBindSubject.
     */
    private var mSelectedItemPosition: Int = 0

    /**
     * Stays 0 when there are no extras and becomes -1 when the extra is absent, and either value
     * closes the screen in onCreate.
     */
    var mSubjectId: Int = 0
    var batchCount: Int = 1

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Fires for swipes as well as button moves, so the footer stays in step however the page
        // changes.
        override fun onPageSelected(position: Int) {
            mSelectedItemPosition = position
            updateView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voting)

        intent.extras?.let {
            mSubjectId = it.getInt(SUBJECT_ID, -1)
            batchCount = it.getInt(SUBJECT_BACTH_COUNT, 1)
            mSubjectStatus = it.getString(SUBJECT_STATUS, null)
        }

        if (mSubjectId <= 0) {
            showToastMessage(getString(R.string.id_not_found))
            closeActivity()
            return
        }

        // Only these two statuses produce pages in onBindSubject, so any other value, including a
        // null from a missing extra, closes the screen silently.
        if (mSubjectStatus != "In progress" && mSubjectStatus != "Closed") {
            closeActivity()
            return
        }

        textSubject = findViewById(R.id.text_subject)
        textPageCount = findViewById(R.id.text_page_count)
        footerContainer = findViewById(R.id.layout_footer)

        // NAVIGATION BUTTONS
        btnNext = findViewById<AppCompatButton>(R.id.btn_next).apply {
            // Passes the button itself because onClickNext branches on its id, which updateView
            // swaps between next and finish.
            setOnClickListener {
                onClickNext(it)
            }
        }
        btnPrev = findViewById<AppCompatButton>(R.id.btn_prev).apply {
            setOnClickListener {
                onClickPrev()
            }
        }

        viewPager = findViewById<MyViewPager>(R.id.my_view_pager).apply {
            addOnPageChangeListener(onPageChangeListener)
        }
        presenter = VotingPresenter(this)
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<AppCompatTextView>(R.id.toolbar_title),
            getString(R.string.voting), true, mPrimaryColor
        )
        // Both buttons stay disabled until a subject is bound, and updateView then enables them to
        // suit the current page.
        btnPrev.isEnabled = false
        btnNext.isEnabled = false

        btnPrev.setTextColor(buttonTextSelector)
        btnPrev.background = getSelectionDrawable(mPrimaryColor)

        btnNext.setTextColor(buttonTextSelector)
        btnNext.background = getSelectionDrawable(mPrimaryColor)

        // editionID comes from the base activity, so the subject is requested only after theming
        // has run.
        presenter?.fetchSubject(editionID, mSubjectId, batchCount)
    }

    private fun updateView() {
        val pageCount = pageFragments.size
        // For example, position 0 with 3 pages shows "1 of 3".
        textPageCount.text = String.format("%d of %d", mSelectedItemPosition + 1, pageCount)
        btnPrev.isEnabled = (mSelectedItemPosition > 0)

        // With no pages, pageCount - 1 is -1, so this is false and the button keeps its Next
        // label, while the footer is hidden anyway.
        val lastPageReached = mSelectedItemPosition == (pageCount - 1)
        btnNext.isEnabled = true
        // The view id records the button's mode and is read back by onClickNext; comparing old and
        // new ids rebuilds the background only when the mode flips.
        val oldId = btnNext.id
        @IdRes var newId: Int
        if (lastPageReached) {
            btnNext.text = getString(R.string.finish)
            newId = R.id.btn_finish
        } else {
            btnNext.text = getString(R.string.next_q)
            newId = com.dalnobex.ifm2022.R.id.btn_next
        }
        btnNext.id = newId
        if (oldId != newId) {
            when (newId) {
                R.id.btn_finish -> {
                    // On the last page the button becomes a finish button with a fixed red
                    // background.
                    btnNext.background = getSelectionDrawable(Color.parseColor("#C62828"))
                }
                com.dalnobex.ifm2022.R.id.btn_next -> {
                    btnNext.background = getSelectionDrawable(primaryColor)
                }
            }
        }
    }

    /**
     * Moves one page back unless already on the first page, then redraws the footer straight away.
     */
    private fun onClickPrev() {
        val pageCount = pageFragments.size
        if (pageCount > 1 && mSelectedItemPosition > 0) {
            mSelectedItemPosition -= 1
            viewPager.setCurrentItem(mSelectedItemPosition, true)
            updateView()
        }
    }

    private fun onClickNext(view: View) {
        when (view.id) {
            R.id.btn_finish -> {
                // Closes without calling setSuccessIntent or setCancelIntent here.
                closeActivity()
            }
            com.dalnobex.ifm2022.R.id.btn_next -> {
                val pageCount = pageFragments.size
                // For example, with 3 pages at position 1 this moves to 2, and updateView then
                // turns the button into Finish.
                if (pageCount > 1 && mSelectedItemPosition < (pageCount - 1)) {
                    mSelectedItemPosition += 1
                    viewPager.setCurrentItem(mSelectedItemPosition, true)
                    updateView()
                }
            }
        }
    }

    override fun onBindSubject(subject: RMVotingSubject) {
        this.votingQuestions = subject.votingQuestions

        // Sorting writes to the Realm-managed list, so it runs inside a transaction; if realm is
        // null the safe call skips the sort and keeps the delivered order.
        this.votingQuestions.realm?.executeTransaction {
            if (this.votingQuestions.size > 1) {

                // For example, questionOrder values 3, 1, 2 become 1, 2, 3.
                this.votingQuestions.sortWith(Comparator { o, o1 ->
                    compareValues(o.questionOrder, o1.questionOrder)
                })
            }
        }

        textSubject.text = subject.name
        val pageCount = this.votingQuestions.size
        mSelectedItemPosition = 0
        // Prev is hidden for a single question, and the footer and counter are hidden when there
        // are no questions.
        btnPrev.visibility = if (pageCount > 1) View.VISIBLE else View.GONE
        footerContainer.visibility = if (pageCount > 0) View.VISIBLE else View.GONE
        textPageCount.visibility = if (pageCount > 0) View.VISIBLE else View.GONE

        pageFragments.clear()

        // index is the page position passed to each fragment, and it matches the sorted list so
        // getQuestion(index) returns the same question.
        var index = 0
        votingQuestions.forEach {

            when (mSubjectStatus) {
                "In progress" -> {
                    // Only multiselect equal to 1 gives the multi-choice page; any other value
                    // gives a single-choice page.
                    if (it.multiselect == 1) {
                        pageFragments.add(MultiQuizFragment.newInstance(it.id, index))
                    } else {
                        pageFragments.add(QuizFragment.newInstance(it.id, index))
                    }
                }
                "Closed" -> {
                    // The result page takes its batch count from the question's first linked
                    // subject, or 1 when there is none.
                    val viewablePoll = it?.subjects?.firstOrNull()
                    val batchesCount = viewablePoll?.batchesCount ?: 1
                    pageFragments.add(QuizResultFragment.newInstance(it.id, batchesCount, index))
                }
            }
            index += 1
        }
        this.supportFragmentManager.let {
            viewPager.adapter = QuizPagerAdapter(it, pageFragments)
        }
        // Keeps every page alive so that moving between questions does not recreate fragments.
        viewPager.offscreenPageLimit = pageCount
        viewPager.currentItem = 0

        updateView()

    }

    /**
     * An out-of-range position throws inside the try and gives null, so callers must handle a
     * missing question.
     */
    fun getQuestion(position: Int): RMVotingQuestion? {
        var question: RMVotingQuestion? = null
        try {
            question = votingQuestions[position]
        } catch (e: Exception) {
        }
        return question
    }

    /**
     * The dialog cannot be cancelled or dismissed by an outside touch, so OK, which closes the
     * screen, is the only way out.
     */
    override fun subjectNotFound(message: String) {
        val alertDialog = AlertDialog.Builder(this)
            .setMessage(getString(R.string.poll_not_ready))
            .setPositiveButton(R.string.ok) { _, _ -> closeActivity() }
            .create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    override fun swipeRefreshing(refreshing: Boolean) {}

    /**
     * Serves the fragments built in onBindSubject by position; with this behavior only the visible
     * page is resumed.
     */
    class QuizPagerAdapter(fm: FragmentManager, private val mPageFragments: List<BaseFragment>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(positoin: Int): Fragment = mPageFragments[positoin]

        override fun getCount(): Int = mPageFragments.size
    }

    /**
     * Builds a new list on each read: white when enabled, grey when disabled, and the accent
     * colour from the platform attribute on Lollipop and later or from the app attribute before
     * that.
     */
    private val buttonTextSelector: ColorStateList
        get() {
            val disable = ContextCompat.getColor(this, R.color.md_grey_600)
            val colorAccent: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ColorUtil.getAttributeColor(this, android.R.attr.colorAccent)
            } else {
                ColorUtil.getAttributeColor(this, R.attr.img_tint_color)
            }
            return ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_pressed)),
                    intArrayOf(Color.WHITE, disable, colorAccent)
            )
        }

    /**
     * Flat state drawable: the given colour normally, grey when disabled, red when selected, and
     * the colour darkened by factor 0.8 when pressed.
     */
    private fun getSelectionDrawable(primaryColor: Int): Drawable {
        val disableColor = ContextCompat.getColor(this, R.color.md_grey_300)

        return StateDrawableBuilder()
                .setNormalDrawable(DrawableUtil.getShapeDrawable(0f, primaryColor))
                .setDisabledDrawable(DrawableUtil.getShapeDrawable(0f, disableColor))
                .setSelectedDrawable(DrawableUtil.getShapeDrawable(0f, Color.RED))
                .setPressedDrawable(DrawableUtil.getShapeDrawable(0f, ColorUtil.manipulateColor(primaryColor, 0.8f)))
                .build()
    }

    /**
     * Sets an OK result with an empty intent and leaves the screen open.
     */
    fun setSuccessIntent() {
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Sets a cancelled result with an empty intent and leaves the screen open.
     */
    fun setCancelIntent() {
        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
    }

    /**
     * Steps from the pager's current item instead of mSelectedItemPosition, and relies on
     * onPageSelected to update that position and the footer.
     */
    fun moveToNextTab() {
        val nextTab = viewPager.currentItem + 1
        viewPager.setCurrentItem(nextTab, true)
    }

    fun moveToPreviousTab() {
        val nextTab = viewPager.currentItem - 1
        viewPager.setCurrentItem(nextTab, true)
    }
}
