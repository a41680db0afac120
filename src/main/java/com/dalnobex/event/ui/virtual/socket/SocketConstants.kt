/*
 * Builds a channel name from a prefix chosen by the flag plus the id, e.g. exhibitor 42 gives
 * "chat.exhibitor.42" and user 42 gives "chat.user.42".
 */
package com.dalnobex.event.ui.virtual.socket

/**
 * Names of the chat socket's channels. Every user listens on one channel: an exhibitor's staff on
 * their exhibitor's, anybody else on their registration's. The server broadcasts a message on the
 * receiver's channel under the same name.
 */
object SocketConstants {

    fun getChannelName(uniqueUserIdentifier: Int, isFromExhibitor: Boolean): String =
        (if (isFromExhibitor) "chat.exhibitor." else "chat.user.") + uniqueUserIdentifier
}
