package com.dalnobex.event.utils

import android.util.Patterns

class ValidationUtil private constructor() {
    fun validateEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    companion object {
        private val instance = ValidationUtil()

        @JvmStatic
        fun getInstance(): ValidationUtil = instance
    }
}
