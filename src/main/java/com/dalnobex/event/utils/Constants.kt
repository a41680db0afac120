/*
 * Shared fixed text, here one generic error message.
 */
package com.dalnobex.event.utils

object Constants {
    const val ERROR_OCCURED = "Some error occurred"
}
