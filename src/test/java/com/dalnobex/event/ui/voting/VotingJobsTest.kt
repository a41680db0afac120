/*
 * Covers session polls opened from the home drawer, against a fresh replacement server for each
 * test. Tapping a poll row makes home start a poll screen for a result. started rebuilds that
 * screen from the queued intent, the test answers through its quiz fragments, and finish hands the
 * screen's result back to home as the system would. Answers are checked against the server's
 * Answer rows as option id and batch pairs, and a closed poll's results are read one batch tab at
 * a time.
 */
package com.dalnobex.event.ui.voting

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.AppDriver
import com.google.android.material.tabs.TabLayout
import com.dalnobex.event.R
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.voting.detail.VotingAnswersFragment
import com.dalnobex.event.ui.voting.quiz.MultiQuizFragment
import com.dalnobex.event.ui.voting.quiz.QuizFragment
import com.dalnobex.event.ui.voting.result.QuizResultFragment
import com.dalnobex.event.ui.voting.subject.SubjectListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.EventServer

/** A delegate's session polls from the drawer (VOTING), against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class VotingJobsTest {
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    private fun openPolls(home: HomePageActivity): SubjectListActivity {
        home.replaceFragmentsFromSideMenu("VOTING", "Voting")
        // Three pump rounds let the drawer swap and the poll list load before the shown fragment
        // is taken.
        AppDriver.pump(home, 3)
        return AppDriver.shown(home)
    }

    private fun pollRows(polls: SubjectListActivity) = AppDriver.rows(polls.requireView().findViewById(R.id.rv_subject))

    /** Drops the starts recorded so far (home reopens itself after a sync), so the next one is the tap's. */
    private fun forgetStarts(home: HomePageActivity) {
        // Each read removes one queued start, so the loop stops only once none is left. The
        // condition does all the work, which is why the body is empty.
        while (shadowOf(home).nextStartedActivityForResult != null) continue
    }

    private fun tapPoll(polls: SubjectListActivity, name: String) {
        forgetStarts(polls.requireActivity() as HomePageActivity)
        pollRows(polls).first { it.findViewById<TextView>(R.id.text_title).text.toString() == name }
            .findViewById<View>(R.id.voting_item_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The poll screen the list started, opened and laid out. */
    private fun started(home: HomePageActivity): FragmentActivity {
        // Expects the tap to have queued a start for a result. The class is loaded by the
        // component's name, so one helper builds whichever poll screen was started.
        val intent = shadowOf(home).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        AppDriver.pump(screen, 3)
        // Laying out the decor view gives the screen's lists a size so they bind their rows.
        AppDriver.layOut(screen.window.decorView)
        return screen
    }

    /** Finishes the poll screen and hands its result back to home, as the system does. */
    private fun finish(home: HomePageActivity, voting: Activity) {
        voting.findViewById<View>(R.id.btn_finish).performClick() // Next turns Finish on the last page
        assertTrue(voting.isFinishing)
        // Delivers the result code and data the poll screen set to home, as a returning activity
        // would. Ten pump rounds then let home process it.
        shadowOf(home).receiveResult(voting.intent, shadowOf(voting).resultCode, shadowOf(voting).resultIntent)
        AppDriver.pump(home, 10)
    }

    /**
     * Clicks the radio button whose label equals option; first throws if no label matches.
     */
    private fun choose(quiz: QuizFragment, option: String) =
        quiz.requireView().findViewById<RadioGroup>(R.id.rg_options).children
            .first { (it as RadioButton).text == option }.performClick()

    /**
     * Each server Answer row becomes an option id and batch number pair, sorted by option id so
     * the check does not depend on the order the rows were stored.
     */
    private fun myAnswers() = AppDriver.serverRows("Answer").map { it.asJsonObject }
        .map { it["voting_option_id"].asInt to it["batch_number"].asInt }.sortedBy { it.first }

    @Test
    fun voteInASessionPollThenSeeAClosedPollsResults() {
        val home = AppDriver.loginAsDelegate()
        val polls = openPolls(home)
        assertEquals(listOf("Opening Keynote Poll", "Summit Quiz", "Day One Feedback"),
            pollRows(polls).map { it.findViewById<TextView>(R.id.text_title).text.toString() })

        tapPoll(polls, "Opening Keynote Poll")
        val voting = started(home)
        val next = voting.findViewById<View>(R.id.btn_next)
        // The first page is a single-choice QuizFragment, and Next moves to a MultiQuizFragment
        // page.
        choose(voting.supportFragmentManager.fragments.filterIsInstance<QuizFragment>().single(), "Budgets")
        next.performClick()
        val multi = voting.supportFragmentManager.fragments.filterIsInstance<MultiQuizFragment>().single()
        AppDriver.rows(multi.requireView().findViewById(R.id.rv_options)).map { it.findViewById<CheckBox>(R.id.check_option) }
            .filter { it.text == "Robots" || it.text == "Sensors" }.forEach { it.performClick() }
        // Two pump rounds let the checkbox changes settle before Finish is pressed.
        AppDriver.pump(voting, 2)
        finish(home, voting)
        // Three rows: one for the single choice and one for each of the two ticked boxes, all in
        // batch 1.
        assertEquals(listOf(152 to 1, 154 to 1, 155 to 1), myAnswers())

        // A closed poll shows the server's counts, a tab per batch.
        tapPoll(polls, "Day One Feedback")
        val results = started(home)
        // Pairs each option label with its shown percentage from a batch page's result list.
        fun figures(batch: VotingAnswersFragment) = AppDriver.rows(batch.childFragmentManager.fragments.filterIsInstance<QuizResultFragment>()
            .single().requireView().findViewById(R.id.rv_result)).map {
            it.findViewById<TextView>(R.id.text_option).text.toString() to it.findViewById<TextView>(R.id.text_vote_percentage).text.toString()
        }
        // The first VotingAnswersFragment is batch 1's tab, and its single result page holds the
        // question.
        val batch = results.supportFragmentManager.fragments.filterIsInstance<VotingAnswersFragment>().first()
        val page = batch.childFragmentManager.fragments.filterIsInstance<QuizResultFragment>().single().requireView()
        assertEquals("Would you come back tomorrow?", page.findViewById<TextView>(R.id.text_question).text.toString())
        // Percentages are shown to one decimal place; for example, 2 votes of 3 read 66.7% and 1
        // of 3 reads 33.3%.
        assertEquals(listOf("Yes" to "66.7%", "No" to "33.3%"), figures(batch))

        // Batch 2's two votes are both No.
        results.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        AppDriver.pump(results, 3)
        AppDriver.layOut(results.window.decorView)
        // After tab 1 is selected, the last VotingAnswersFragment is batch 2's page. The screen is
        // laid out again so that page's rows exist.
        assertEquals(listOf("Yes" to "0.0%", "No" to "100.0%"), figures(results.supportFragmentManager.fragments.filterIsInstance<VotingAnswersFragment>().last()))
    }

    @Test
    fun aPollWithACodeOpensOnlyWithItAndKeepsOneAnswerAQuestion() {
        val home = AppDriver.loginAsDelegate()
        val polls = openPolls(home)
        tapPoll(polls, "Summit Quiz")
        // Instead of starting a screen, this poll first shows a dialog tagged authDialog in the
        // list's child fragment manager.
        val dialog = polls.childFragmentManager.findFragmentByTag("authDialog")!!.requireView()
        dialog.findViewById<EditText>(R.id.edit_auth).setText("XYZ")
        // Starts are cleared so the null check below proves the wrong code started nothing.
        forgetStarts(home)
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(home.getString(R.string.incorrect_code), dialog.findViewById<TextView>(R.id.text_error_msg).text.toString())
        assertNull(shadowOf(home).nextStartedActivityForResult)

        dialog.findViewById<EditText>(R.id.edit_auth).setText("NZB")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // The right code lets the list start the poll screen, and idling runs that start before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val voting = started(home)
        val quiz = voting.supportFragmentManager.fragments.filterIsInstance<QuizFragment>().single()
        choose(quiz, "About 20%")
        // Both options sit in one RadioGroup, so the second tap replaces the first and only one
        // answer is stored.
        choose(quiz, "About 40%")
        finish(home, voting)
        // The poll runs its second batch: the one answer left is counted there.
        assertEquals(listOf(158 to 2), myAnswers())
    }
}
