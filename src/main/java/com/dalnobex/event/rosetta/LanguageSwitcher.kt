/*
 * Reads and writes the chosen language code in SharedPreferences and offers a single-choice dialog
 * to change it. Only the language part of a Locale is stored, so country and script are dropped.
 * setSupportedLocales must be called before showing the dialog, or the dialog lists just the
 * first-launch locale.
 */
package com.dalnobex.event.rosetta

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.dalnobex.event.R
import java.util.Locale

/**
 * Keeps the user's language in "user_preferred_language" (default SharedPreferences), the key
 * BaseActivity reads when it wraps each activity's context. On the first launch it stores
 * firstLaunchLocale.
 */
class LanguageSwitcher(context: Context, firstLaunchLocale: Locale) {

    /**
     * Uses the application context when there is one, so holding the preferences does not keep an
     * activity alive.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext ?: context)
    private var supportedLocales: Set<Locale> = setOf(firstLaunchLocale)

    init {
        // Runs only when no choice is stored yet; an existing choice is never overwritten here.
        if (!preferences.contains(KEY_LANGUAGE)) {
            preferences.edit().putString(KEY_LANGUAGE, firstLaunchLocale.language).apply()
        }
    }

    fun setSupportedLocales(locales: Set<Locale>) {
        supportedLocales = locales
    }

    /**
     * Rebuilt from the stored code on each read; "en" is used when the key is absent, and a stored
     * "fr" gives Locale("fr") with no country.
     */
    val currentLocale: Locale
        get() = Locale(preferences.getString(KEY_LANGUAGE, "en") ?: "en")

    /** Stores the language; it applies to activities created from now on. */
    fun switchLanguage(locale: Locale) {
        // commit writes at once, unlike apply in init, so the value is saved before the dialog
        // restarts or recreates the activity.
        preferences.edit().putString(KEY_LANGUAGE, locale.language).commit()
    }

    /**
     * Lists the supported languages, each named in its own language. Picking another one stores
     * it and then restarts the app from its launcher screen (restartApp) or recreates this
     * activity, so the new language shows.
     */
    fun showChangeLanguageDialog(activity: Activity, primaryColor: Int, actionColor: Int, restartApp: Boolean) {
        // Sorted by language code, not by shown name: de, en, fr.
        val locales = supportedLocales.sortedBy { it.language }
        val names = locales.map { locale ->
            locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        }.toTypedArray()
        // Gives -1 when the stored language is not in the set, which leaves no item checked.
        val checked = locales.indexOfFirst { it.language == currentLocale.language }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.change_language)
            .setSingleChoiceItems(names, checked) { dialog, which ->
                dialog.dismiss()
                val chosen = locales[which]
                if (chosen.language != currentLocale.language) {
                    switchLanguage(chosen)
                    if (restartApp) {
                        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                        if (intent != null) {
                            // Clears the old task, so no activity built with the previous language
                            // stays behind.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            activity.startActivity(intent)
                            activity.finishAffinity()
                        } else activity.recreate()
                    } else activity.recreate()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            // An actionColor of 0 falls back to primaryColor.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(actionColor.takeIf { it != 0 } ?: primaryColor)
        }
        dialog.show()
    }

    companion object {
        const val KEY_LANGUAGE = "user_preferred_language"
    }
}
