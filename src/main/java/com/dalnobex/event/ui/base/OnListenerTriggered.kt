/*
 * Callback for socket events; the event may be null, so implementers must check it.
 */
package com.dalnobex.event.ui.base

import com.dalnobex.event.ui.virtual.socket.model.BaseSocketResponse

/**
 * Receives the events that arrive on the chat socket.
 */
interface OnListenerTriggered {
    fun onEventTriggered(event: BaseSocketResponse?)
}
