/*
 * Drives the launcher's start flows through Robolectric against one replacement server shared by
 * the whole class. openLogin builds each screen from the intent the previous one started. waitFor
 * advances the main looper until an asynchronous answer from the server shows up, and clickRow
 * lays out a RecyclerView so its rows exist before a tap. The tests log in, continue as guest,
 * request a registration number, pick an edition or walk through onboarding. They then assert on
 * the next started screen, a toast, saved preferences or the server's own profile record.
 */
package com.dalnobex.event.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.master.dialog.MasterDialogFragment
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonParser
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.b2b.onboarding.activities.SetupAccountActivity
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.Step1Fragment
import com.dalnobex.event.ui.b2b.onboarding.fragments.step2.Step2Fragment
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.register.RegisterActivity
import com.dalnobex.event.ui.signup.SignUpActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.EventServer
import java.time.Duration

/**
 * The start jobs from the launcher, against the replacement server: the edition's splash, login,
 * guest access, the registration number request, choosing an edition and changing the time zone.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    companion object {
        private lateinit var server: EventServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    /** Runs the main looper and its clock until value gives something. */
    private fun <T> waitFor(value: () -> T?): T {
        // At most 300 rounds, each moving the looper clock 100 ms and then sleeping 20 ms of real
        // time so work on other threads can finish. That allows about 30 s of looper time in all.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Because repeat is inline, this return leaves waitFor itself with the first non-null
            // value, not just the current round.
            value()?.let { return it }
            Thread.sleep(20)
        }
        fail("nothing came")
        // Assert.fail is a Java void method, so Kotlin does not know it never returns. This throw
        // gives the function an ending that type-checks against T.
        throw AssertionError()
    }

    /**
     * Robolectric hands out each recorded start only once, so successive calls on the same
     * activity see successive intents.
     */
    private fun nextScreen(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /**
     * Stays null until a toast exists whose custom view holds a text view with id text, which
     * keeps waitFor polling.
     */
    private fun toastText(): String = waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString() }

    /**
     * Walks from the launcher to SplashActivity and then to LoginActivity. It asserts each target
     * class before building the next screen from that exact intent, so extras set by one screen
     * reach the next.
     */
    private fun openLogin(): LoginActivity {
        val appSplash = Robolectric.buildActivity(AppSplashActivity::class.java).setup().get()
        val splashIntent = nextScreen(appSplash)
        assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        val loginIntent = nextScreen(splash)
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)
        return Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
    }

    private fun LoginActivity.logIn(email: String, registrationNumber: String) {
        findViewById<TextView>(R.id.edit_email).text = email
        findViewById<TextView>(R.id.edit_reg_no).text = registrationNumber
        findViewById<View>(R.id.btn_login).performClick()
    }

    private fun RecyclerView.clickRow(position: Int, viewId: Int) {
        // Measuring with 0 specs (unspecified) and laying out at 1080 by 1920 makes the detached
        // RecyclerView bind its visible rows. Without this, findViewHolderForAdapterPosition
        // returns null and the !! throws.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(viewId).performClick()
    }

    @Test
    fun launcherLeadsThroughTheEditionToLoginAndHome() {
        val login = openLogin()
        login.logIn("visitor@example.com", "270001")
        assertEquals(HomePageActivity::class.java.name, nextScreen(login).component?.className)
    }

    @Test
    fun wrongRegistrationNumberShowsTheServersMessage() {
        openLogin().logIn("visitor@example.com", "270002")
        assertEquals("Invalid e-mail or registration number", toastText())
    }

    @Test
    fun emptyRegistrationNumberIsRefusedBeforeAnyRequest() {
        val login = openLogin()
        login.logIn("visitor@example.com", "")
        // idle runs only the tasks already queued without advancing the clock. The empty number is
        // refused locally, so there is no reply to wait for.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(login.getString(R.string.reg_validation_msg), login.findViewById<TextView>(R.id.edit_reg_no).error)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun guestContinuesToHome() {
        val login = openLogin()
        login.findViewById<View>(R.id.text_continue_guest).performClick()
        assertEquals(HomePageActivity::class.java.name, nextScreen(login).component?.className)
    }

    @Test
    fun registrationNumberIsSentByMailAndSignUpOpensTheForm() {
        val login = openLogin()
        login.findViewById<TextView>(R.id.edit_email).text = "visitor@example.com"
        login.findViewById<View>(R.id.text_req_reg).performClick()
        // RegisterActivity is built from the exact intent the login started, keeping any extras
        // the login set.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, nextScreen(login)).setup().get()
        register.findViewById<View>(R.id.btn_request_register).performClick()
        assertEquals("Your registration number has been sent to visitor@example.com", toastText())

        // The login activity is reused here. nextScreen returns the sign-up start because the
        // register start was already taken off the queue.
        login.findViewById<View>(R.id.btn_signUp).performClick()
        val signUp = nextScreen(login)
        assertEquals(SignUpActivity::class.java.name, signUp.component?.className)
        assertEquals("https://portal.example/online-forms/27", signUp.getStringExtra("URL"))
    }

    @Test
    fun choosingAnEditionOpensItsSplash() {
        val login = openLogin()
        val intent = Intent(login, ExhibitionSelectionActivity::class.java)
            .putExtra(ExhibitionSelectionActivity.CHOOSE_EXHIBITION_KEY, true)
        val selection = Robolectric.buildActivity(ExhibitionSelectionActivity::class.java, intent).setup().get()
        val pager = selection.findViewById<ViewPager2>(R.id.rv_exhibition)
        // takeIf turns an empty adapter into null, so waitFor keeps pumping until the editions are
        // loaded. The ViewPager2's first child is its internal RecyclerView, whose row 0 container
        // is then tapped.
        waitFor { pager.adapter?.itemCount?.takeIf { it > 0 } }
        (pager.getChildAt(0) as RecyclerView).clickRow(0, R.id.container)
        assertEquals(SplashActivity::class.java.name, nextScreen(selection).component?.className)
    }

    @Test
    fun changedTimeZoneIsSavedAndReturned() {
        val login = openLogin()
        login.logIn("buyer@example.com", "270005")
        // The home start is consumed only to clear the queue. Onboarding is then opened directly
        // with IS_INITIAL_REQUEST false, the path for changing an existing time zone.
        nextScreen(login)
        val intent = Intent(login, OnBoardingActivity::class.java).putExtra(OnBoardingActivity.IS_INITIAL_REQUEST, false)
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        onBoarding.findViewById<View>(R.id.et_select_time_zone).performClick()
        // The zone picker is a MasterDialogFragment, and its view exists only after the fragment
        // transaction has run.
        val dialog = waitFor { onBoarding.supportFragmentManager.fragments.firstOrNull { it is MasterDialogFragment }?.view }
        dialog.findViewById<RecyclerView>(R.id.recycler_view).clickRow(0, android.R.id.text1)
        // Read after the tap, so the expected value is whatever zone row 0 put on screen rather
        // than a fixed name.
        val zone = onBoarding.findViewById<TextView>(R.id.et_select_time_zone).text.toString()
        onBoarding.findViewById<View>(R.id.btn_get_started).performClick()
        // takeIf { it } maps false to null, so waitFor waits until the activity calls finish.
        waitFor { onBoarding.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(onBoarding).resultCode)
        assertEquals(zone, onBoarding.easyPreference.getString("selected_time_zone", ""))
    }

    @Test
    fun b2bNewcomerIsOnboardedThroughTheSetupSteps() {
        val login = openLogin()
        login.logIn("newcomer@example.com", "270007")
        val onBoardingIntent = nextScreen(login)
        assertEquals(OnBoardingActivity::class.java.name, onBoardingIntent.component?.className)
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, onBoardingIntent).setup().get()
        onBoarding.findViewById<View>(R.id.et_select_time_zone).performClick()
        val zones = waitFor { onBoarding.supportFragmentManager.fragments.firstOrNull { it is MasterDialogFragment }?.view }
        zones.findViewById<RecyclerView>(R.id.recycler_view).clickRow(0, android.R.id.text1)
        onBoarding.findViewById<View>(R.id.btn_get_started).performClick()
        // From the initial onboarding, Get started leads to SetupAccountActivity rather than
        // finishing with a result.
        val intent = nextScreen(onBoarding)
        assertEquals(SetupAccountActivity::class.java.name, intent.component?.className)
        val setup = Robolectric.buildActivity(SetupAccountActivity::class.java, intent).setup().get()
        // Only a resumed Step1Fragment is taken, so its view and child fragment manager are ready
        // before they are used.
        val step1 = waitFor { setup.supportFragmentManager.fragments.firstOrNull { it is Step1Fragment && it.isResumed } as Step1Fragment? }
        val questions = step1.requireView().findViewById<RecyclerView>(R.id.matchMakingRecyclerView)
        // The question count is read once, after the list loads. For each question, its card is
        // tapped, the option dialog's first row is chosen, and the looper is idled so the answer
        // is applied before the next card.
        repeat(waitFor { questions.adapter?.itemCount?.takeIf { it > 0 } }) { question ->
            questions.clickRow(question, R.id.cardView)
            val options = waitFor { step1.childFragmentManager.fragments.firstOrNull { it is DialogFragment }?.view }
            options.findViewById<RecyclerView>(R.id.recycler_view).clickRow(0, android.R.id.text1)
            shadowOf(Looper.getMainLooper()).idle()
        }
        step1.requireView().findViewById<View>(R.id.btnProceed).performClick()
        val step2 = waitFor { setup.supportFragmentManager.fragments.firstOrNull { it is Step2Fragment && it.isResumed } }
        step2.requireView().findViewById<View>(R.id.btnProceed).performClick()
        assertEquals(HomePageActivity::class.java.name, nextScreen(setup).component?.className)
        assertEquals(1, setup.easyPreference.getInt("profile_complete_b2b", 0))
        // The server's profile, fetched with the token the app saved, must show completion set,
        // onboarding status cleared and every matchmaking criterion answered.
        val profile = JsonParser.parseString(AppDriver.post("api/profile", """{"token":"${setup.easyPreference.getString("token", "")}"}"""))
            .asJsonObject.getAsJsonObject("data")
        assertEquals(1, profile["b2b_completion_profile"].asInt)
        assertEquals(0, profile["b2b_onboarding_status"].asInt)
        assertTrue(profile.getAsJsonArray("b2b_match_making_criteria").all { it.asJsonObject.getAsJsonArray("answer").size() > 0 })
    }
}
