/*
 * Runs the app's own network layer, NetworkController's API calls and CallAndParseSyncApi's sync,
 * against an EventServer started once for the whole class. Each asynchronous call goes through
 * call, which catches the IApiResponse callback as a Pair of result and error. The wait is done by
 * waitFor, which idles Robolectric's main looper until a condition holds or 20 seconds pass. login
 * supplies the token the sync test needs. sync raises AppConstants.syncInProcess itself and waits
 * until it is false again. The server has to be bound before the first test, so startServer
 * retries a busy port and stopServer releases it after the last test.
 */
package com.dalnobex.event.networking

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.dalnobex.event.dao.model.auth.AuthAppRequest
import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.dao.model.auth.LoginResponse
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.authapp.AuthAppData
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.ui.base.AppConstants
import io.realm.Realm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.EventServer
import java.net.BindException
import java.util.Date

/**
 * The app's API calls and its sync against the replacement server, on the base_url setting.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {

    @Test
    fun authAppAnswersTheEditionsAndRefusesUnknownKeys() {
        val api = NetworkController.getInstance().apiMethods
        // The error half is dropped here, so if the call fails, data!! fails the test.
        val (data, _) = call<BaseResponse<AuthAppData>> { NetworkController.getInstance().NetworkCall(api.authApp(AuthAppRequest()), it) }
        // The storage URL the server hands out has to point back at the same local server.
        assertTrue(data!!.data.storageUrl.startsWith("http://127.0.0.1:8080/"))
        assertTrue(data.data.appEditions.any { it.editionId == EDITION })

        // Only accessKey differs from the default request, so the refusal can come from the key
        // alone.
        val wrongKeys = AuthAppRequest().apply { accessKey = "not-the-key" }
        val (_, error) = call<BaseResponse<AuthAppData>> { NetworkController.getInstance().NetworkCall(api.authApp(wrongKeys), it) }
        // The cast fails the test if the call succeeded (error is null) or failed with some other
        // throwable.
        assertEquals("This application is not registered", (error as FailureException).error.message)
    }

    @Test
    fun loginAcceptsTheRegistrationNumberOfTheEmailOnly() {
        // VISITOR is the registration number that goes with the email guestRequest always sends;
        // login throws if no token comes back.
        assertTrue(login(VISITOR).isNotEmpty())

        // Same email, but VISITOR + 1 (270002) is a number that does not belong to it.
        val (_, error) = call<BaseResponse<LoginResponse>> {
            NetworkController.getInstance().NetworkCall(NetworkController.getInstance().apiMethods.login(guestRequest(VISITOR + 1)), it)
        }
        assertEquals("Invalid e-mail or registration number", (error as FailureException).error.message)
    }

    /**
     * A product made favourite on the device goes out with the next sync and comes back from the
     * server as a synced row linked to its product.
     */
    @Test
    fun syncSendsAFavouriteAndStoresItBack() {
        // Logs in before anything else, because both syncs need the token.
        val token = login(VISITOR)
        // the device starts the manifest's providers before any activity; Robolectric leaves that to its host
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.dalnobex.event.lifecycle-process")
        // A plain Activity is enough to serve as the context CallAndParseSyncApi takes.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The first sync loads the edition's data, so the product row exists for the favourite to
        // link to once the second sync brings the favourite back.
        sync(activity, token)
        // The favourite is written with isSynced false, which marks it as one the device still has
        // to send.
        Realm.getDefaultInstance().executeTransaction { realm ->
            val favorite = RMFavoriteProduct()
            favorite.exhibitorProductId = PRODUCT
            favorite.editionId = EDITION
            favorite.userId = VISITOR
            favorite.updatedAt = Date()
            favorite.status = 1
            favorite.isSynced = false
            realm.copyToRealmOrUpdate(favorite)
        }

        // This second sync carries the favourite out and stores the server's copy back.
        sync(activity, token)

        // Both lookups fail through !! if the row is absent, so a missing favourite or product
        // fails as clearly as a wrong flag does.
        val realm = Realm.getDefaultInstance()
        val stored = realm.where(RMFavoriteProduct::class.java).equalTo("exhibitorProductId", PRODUCT).findFirst()
        assertTrue(stored!!.isSynced)
        val product = realm.where(RMExhibitorProduct::class.java).equalTo("exhibitorProductId", PRODUCT).findFirst()
        assertNotNull(product!!.favoriteProduct)
    }

    /**
     * Raises the flag before starting the sync, so waitFor cannot return at once just because the
     * sync has not begun yet.
     */
    private fun sync(activity: Activity, token: String) {
        AppConstants.syncInProcess = true
        CallAndParseSyncApi(activity, 0, token, EDITION, VISITOR).callSyncWebApi(false, null, false, false)
        waitFor { !AppConstants.syncInProcess }
    }

    /**
     * Returns the session token, or throws an AssertionError that carries the call's error as its
     * cause.
     */
    private fun login(registrationId: Int): String {
        val (data, error) = call<BaseResponse<LoginResponse>> {
            NetworkController.getInstance().NetworkCall(NetworkController.getInstance().apiMethods.login(guestRequest(registrationId)), it)
        }
        return data?.data?.token ?: throw AssertionError("login failed", error)
    }

    /**
     * Email, device and app edition are always the same; only the registration number varies
     * between requests.
     */
    private fun guestRequest(registrationId: Int) = GuestRequest().apply {
        appEditionId = APP_EDITION
        email = "visitor@example.com"
        registrationID = registrationId
        deviceId = "test-device"
    }

    /**
     * start receives the listener and has to pass it on to NetworkCall. Whichever callback fires
     * sets result once, leaving the other side of the Pair null. waitFor pumps the main looper so
     * that callbacks posted there get to run.
     */
    private fun <T> call(start: (IApiResponse<T>) -> Unit): Pair<T?, Throwable?> {
        var result: Pair<T?, Throwable?>? = null
        start(object : IApiResponse<T> {
            override fun onSuccess(response: T) {
                result = response to null
            }

            override fun onError(throwable: Throwable) {
                result = null to throwable
            }
        })
        waitFor { result != null }
        return result!!
    }

    /**
     * Each round checks the condition, runs whatever is queued on the main looper, then sleeps 10
     * ms. After 20 000 ms without success it throws an AssertionError.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The tests assert on these ids, so they must match what the server's seed holds for the
     * edition, the visitor and the product.
     */
    companion object {
        private const val APP_EDITION = 1
        private const val EDITION = 27
        private const val VISITOR = 270001
        private const val PRODUCT = 3002
        /**
         * Stays null until a start succeeds; the retry loop and stopServer both rely on that.
         */
        private var server: EventServer? = null

        /** The base_url setting names port 8080; another run holding it is waited for. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // A BindException means another run still holds the port. The loop retries every 500
            // ms for up to 120 s and then rethrows; any other exception ends the loop at once.
            val end = System.currentTimeMillis() + 120_000
            while (server == null) {
                try {
                    server = EventServer.start(8080)
                } catch (e: BindException) {
                    if (System.currentTimeMillis() > end) throw e
                    Thread.sleep(500)
                }
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Null-safe, because startServer may have thrown before any server was bound.
            server?.stop()
        }
    }
}
