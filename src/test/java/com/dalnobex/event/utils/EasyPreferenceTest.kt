/*
 * Checks, under Robolectric with the application context, that EasyPreference changes become
 * readable only after save(), and that remove followed by save deletes a key. Every read goes
 * through a new with(context) builder, not the one that wrote.
 */
package com.dalnobex.event.utils

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EasyPreferenceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun addedValuesAreStoredOnlyBySave() {
        val kept = EasyPreference.with(context)
        kept.addBoolean("CLEAR_SESSION", false)
        assertEquals(true, EasyPreference.with(context).getBoolean("CLEAR_SESSION", true))

        // A kept builder writes its earlier unsaved change with its next save.
        kept.addInt("reg_no", 42).save()
        assertEquals(false, EasyPreference.with(context).getBoolean("CLEAR_SESSION", true))
        assertEquals(42, EasyPreference.with(context).getInt("reg_no", 0))
    }

    @Test
    fun removeAndSaveDeletesTheKey() {
        EasyPreference.with(context).addString("token", "abc").save()
        EasyPreference.with(context).remove("token").save()
        assertEquals("", EasyPreference.with(context).getString("token", ""))
        // Reading the default preferences file directly tells a deleted key apart from one stored
        // as an empty string, which the getString check above cannot do.
        assertFalse(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).contains("token"))
    }
}
