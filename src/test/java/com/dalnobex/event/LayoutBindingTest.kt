/*
 * Inflates the about layout through its generated binding in a themed context. It checks that the
 * binding's fields hold the views with the matching ids, including the root of the included
 * toolbar.
 */
package com.dalnobex.event

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.dalnobex.event.databinding.ActivityAboutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The build's resources and the committed binding classes meet: a layout inflates through its binding. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @Test
    fun aboutLayoutInflatesThroughItsBindingUnderTheAppTheme() {
        // Applying the app theme lets theme attributes used by the layout resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ActivityAboutBinding.inflate(LayoutInflater.from(context))
        assertEquals(R.id.text_version, binding.textVersion.id)
        assertEquals(R.id.toolbar_include, binding.toolbarInclude.root.id)
    }
}
