package com.dalnobex.event.ui.virtual.socket

/**
 * Names of the real-time chat channels: each user listens on its own channel, an exhibitor's
 * staff on the exhibitor's ("e"), everyone else on the registration's ("u"), the same letters the
 * chat screens pass as TYPE.
 */
object SocketConstants {
    @JvmStatic
    fun getChannelName(uniqueUserIdentifier: Int, isExhibitor: Boolean): String =
        "chat." + (if (isExhibitor) "e." else "u.") + uniqueUserIdentifier
}
