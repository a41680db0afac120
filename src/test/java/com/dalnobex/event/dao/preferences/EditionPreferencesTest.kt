/*
 * Writes a logged-in session straight through EasyPreference and reads it back through
 * AppPreferences' edition preferences. It then checks which values removeAll clears and which it
 * keeps.
 */
package com.dalnobex.event.dao.preferences

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.dalnobex.event.utils.EasyPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditionPreferencesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun sessionWrittenAtLoginIsSeenAndRemovedAtLogout() {
        // These keys must match the ones the edition preferences read, so renaming a key on either
        // side fails the test.
        EasyPreference.with(context)
            .addString("token", "t-1")
            .addBoolean("is_user_logged_in", true)
            .addInt("reg_no", 7)
            .addInt("selected_app_edition_id", 3)
            .save()
        val edition = AppPreferences(context).editionPreferences
        assertEquals("t-1", edition.token)
        assertEquals(true, edition.isUserLoggedIn)

        // Called on the same instance whose getters are checked next, so they must reflect the
        // removal at once.
        edition.removeAll()

        assertEquals("", edition.token)
        assertFalse(edition.isUserLoggedIn)
        // The user and the chosen edition stay known, as the logout queries need them.
        assertEquals(7, AppPreferences(context).registrationNumber)
        assertEquals(3, AppPreferences(context).activeAppEditionId)
    }
}
