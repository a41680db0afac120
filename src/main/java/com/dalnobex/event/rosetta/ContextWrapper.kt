/*
 * Takes a copy of the context's configuration, changes only its locale and layout direction, and
 * returns a new wrapper over the context built from that copy.
 */
package com.dalnobex.event.rosetta

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * A Context whose resources use the given locale; activities wrap their base context with it so
 * their strings and layout direction follow the language the user chose.
 */
class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {

    companion object {
        @JvmStatic
        fun wrap(context: Context, locale: Locale): ContextWrapper {
            // Works on a copy, so the resources of the context passed in keep their old
            // configuration.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return ContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
