/*
 * Checks that LanguageSwitcher persists the chosen language in the default shared preferences, so
 * a later instance reads that choice instead of its start locale. It also checks that
 * ContextWrapper.wrap gives a context whose configuration carries the locale and its layout
 * direction.
 */
package com.dalnobex.event.rosetta

import android.content.Context
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageSwitcherTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun firstLaunchStoresTheStartLanguageAndLaterLaunchesKeepTheChoice() {
        // On a fresh preference store, the start locale passed in is the one reported.
        assertEquals("en", LanguageSwitcher(context, Locale.ENGLISH).currentLocale.language)

        // This instance is thrown away at once; only what it wrote to preferences carries over.
        LanguageSwitcher(context, Locale.ENGLISH).switchLanguage(Locale("ar"))

        // A new switcher (the next activity) reads the stored choice, not its start language.
        assertEquals("ar", LanguageSwitcher(context, Locale.ENGLISH).currentLocale.language)
        assertEquals("ar", PreferenceManager.getDefaultSharedPreferences(context)
            .getString(LanguageSwitcher.KEY_LANGUAGE, null))
    }

    @Test
    fun wrappedContextUsesTheLocaleAndItsLayoutDirection() {
        val wrapped = ContextWrapper.wrap(context, Locale("ar"))

        assertEquals("ar", wrapped.resources.configuration.locales[0].language)
        // Arabic is written right to left, so the wrapped configuration must switch layout
        // direction as well as locale.
        assertEquals(android.view.View.LAYOUT_DIRECTION_RTL, wrapped.resources.configuration.layoutDirection)
    }
}
