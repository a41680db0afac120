package com.dalnobex.event.utils

/** An email and password pair. */
data class Credentials(val email: String, val password: String)
