package com.dalnobex.event.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson

/**
 * The app's key-value store: the default SharedPreferences. Changes made through a Builder
 * (add..., remove) are written only by save(); a Builder that is kept, as BaseActivity
 * keeps one, carries unsaved changes until its next save(). Reads always show what was saved.
 */
object EasyPreference {

    @JvmStatic
    fun with(context: Context): Builder = Builder(context)

    class Builder(context: Context) {
        private val preferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context.applicationContext ?: context)
        private var editor: SharedPreferences.Editor? = null

        private fun edit(): SharedPreferences.Editor =
            editor ?: preferences.edit().also { editor = it }

        fun addBoolean(key: String, value: Boolean): Builder = apply { edit().putBoolean(key, value) }

        fun addInt(key: String, value: Int): Builder = apply { edit().putInt(key, value) }

        fun addString(key: String, value: String?): Builder = apply { edit().putString(key, value) }

        /** Stores the object as JSON; getObject reads it back. */
        fun addObject(key: String, value: Any?): Builder =
            apply { edit().putString(key, if (value == null) null else Gson().toJson(value)) }

        fun remove(key: String): Builder = apply { edit().remove(key) }

        fun save() {
            editor?.commit()
            editor = null
        }

        fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

        fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

        fun getString(key: String, defaultValue: String): String =
            preferences.getString(key, defaultValue) ?: defaultValue

        @JvmName("getStringOrNull")
        fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

        /** Null when the key is absent or its JSON does not fit the class. */
        fun <T> getObject(key: String, classOfT: Class<T>): T? {
            val json = preferences.getString(key, null) ?: return null
            return try {
                Gson().fromJson(json, classOfT)
            } catch (e: Exception) {
                null
            }
        }
    }
}
