/*
 * Only ERROR exists, so the when in loadGeneralMessageDialog has a single branch.
 */
package com.dalnobex.event.utils

/** Kind of a general message dialog. */
enum class MessageType {
    ERROR
}
